/*
 * Hive bubble with a hit counter that starts at 5. Activation shows the counter, starts the
 * looping bee sound, counts toward opening the prop shop and turns on the game's swarm attack
 * handler. A hive is activated by a direct hit, unless swarmBlocked is set, or by a hit that lists
 * one of its neighbours. After that, each hit while its row is at or past the scene's row offset
 * lowers the count. At zero the swarm flies on a curved path to the last launcher's position and
 * removes that launcher, or flies to a default point when none are left. restore flies a released
 * swarm home, and onRemoved raises the count again for undo.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.behavior.BubbleAttachHandler;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.UIUtil;
import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.QuadraticBezierMoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class HiveBubble extends Sprite implements Bubble {
    /**
     * The swarm's home position relative to the hive, as x then y; animateSwarm also averages it
     * into the curve's control point.
     */
    private static final float[]            SWARM_OFFSETS    = new float[] { -25, 50 };
    /**
     * Shared by every hive; countBeeHit sets it back to 0 each time it reaches the threshold.
     */
    private static int                      beeCounter       = 0;
    
    // when set, a hive hit directly is not activated
    public static boolean                   swarmBlocked     = false;
    
    BubbleCallback                          listener;
    /**
     * Hits left before release; it starts at 5 and returns to 5 after each release.
     */
    private int                             hitCount;
    /**
     * Set on release; restore only flies the swarm home when it is set.
     */
    private boolean                         released         = false;
    private ClickDetector                   clickDetector    = new ClickDetector(new HiveBubbleClickListener(this));
    private final NumberEntity              countDown        = UIUtil.createScoreNumber();
    private final AnimatedSprite            swarm;
    
    public HiveBubble() {
        super(0f, 0f, 79.0F, 86.0F, BubbleApplication.getTextureRegion("hive.png"));
        
        this.initCountDown();
        
        this.swarm = new AnimatedSprite(0f, 0f, 120.0F, 60.0F, BubbleApplication.getTiledTexture("swarm.png", 5, 2));
        
        this.initSwarm();
        
        this.d(false);
    }
    
    
    /**
     * Runs a scale change and a quadratic curve move on the swarm in parallel, each lasting 2
     * seconds, with the listener wrapped in a ForwardingModifierListener.
     */
    private void animateSwarm(final float fromX, final float fromY, final float toX, final float toY, final float startScale, final float endScale, final org.anddev.andengine.entity.modifier.b onFinishedListener) {
        final org.anddev.andengine.util.modifier.a.b easing = org.anddev.andengine.util.modifier.a.b.a();
        
        // 添加中间点，使蜂群不沿着一条直线运动
        final float centerX = (HiveBubble.SWARM_OFFSETS[0] + fromX) / 2 + RandomUtil.random(-400, 300);
        // The control point is the average of the home offset and the start, moved by a random
        // amount on each axis; for example, starting from (-25, 50), a draw of 100 on x gives an x
        // control point of 75.
        final float centerY = (HiveBubble.SWARM_OFFSETS[1] + fromY) / 2 + RandomUtil.random(-400, 300);
        
        final ScaleModifier scale = new ScaleModifier(2, startScale, endScale, easing);
        final QuadraticBezierMoveModifier move = new QuadraticBezierMoveModifier(2f, fromX, fromY, centerX, centerY, toX, toY, easing);
        
        final ParallelEntityModifier onFinished = new ParallelEntityModifier(new ForwardingModifierListener(this, onFinishedListener), scale, move);
        
        this.swarm.a(onFinished);
    }
    
    
    /**
     * A hit counts down only when the hive's row index is at least getRowOffset().
     */
    private boolean canReleaseAt(final BubbleGame game, final int swarmBubbleIndex) {
        return game.getAlgorithm().getRow(swarmBubbleIndex) >= game.getBubbleScene().getRowOffset();
    }
    
    
    /**
     * At 0 or below the swarm is released and the count goes back to 5; otherwise only the
     * displayed number changes. For example, a hit at count 1 releases the swarm and a hit at
     * count 4 shows 3.
     */
    private void decreaseCount(final BubbleGame game) {
        this.hitCount--;
        if (this.hitCount <= 0) {
            this.release(game);
            this.resetCount();
        } else {
            this.countDown.setNumber(this.hitCount);
        }
    }
    
    
    private void release(final BubbleGame game) {
        BubbleApplication.getInstance().getSoundLoader().playSoundOnce("bee_release.ogg");
        
        this.released = true;
        
        // The launcher count picks the target: with 3 launchers the swarm heads for
        // LAUNCH_POSITIONS[2] and that launcher is removed, while with none it heads for (260,
        // 1000) and nothing is removed.
        final int idx = game.getLauncherCount();
        boolean bombed = false;
        float tx = 260;
        float ty = 1000;
        if (idx - 1 >= 0) {
            bombed = true;
            
            final float[] launchPosition = GameConstants.LAUNCH_POSITIONS[idx - 1];
            
            tx = launchPosition[0];
            ty = launchPosition[1];
            
            game.removeLauncher();
        }
        
        final float sx = this.swarm.G();
        final float sy = this.swarm.H();
        final float[] coords = this.swarm.h(tx, ty);
        tx = coords[0];
        ty = coords[1];
        
        // idx - 1 is -1 when no launcher was removed, and bombed tells the listener which case
        // happened.
        this.animateSwarm(sx, sy, tx, ty, 1f, 2f, new BeeReleaseListener(this, bombed, game, idx - 1));
    }
    
    
    private static final void countBeeHit(final BubbleGame game) {
        // Activations in mode 1 are never counted. Because the counter is reset as soon as it
        // reaches 1, every counted activation opens the prop shop on block_bees.
        if (game.getMode() != 1) {
            HiveBubble.beeCounter++;
            
            if (HiveBubble.beeCounter >= 1) {
                HiveBubble.beeCounter = 0;
                game.getBubbleScene().showPropShop(PropType.block_bees);
            }
        }
    }
    
    
    private void initCountDown() {
        // Sets the count to 5 and attaches the countdown centred on the hive; b(false) here and
        // b(true) in activate are the calls that switch what isActive reads back.
        this.hitCount = 5;
        this.c(this.countDown);
        this.countDown.c((this.b() - this.countDown.b()) / 2, (this.c() - this.countDown.c()) / 2);
        this.countDown.b(false);
    }
    
    
    private void initSwarm() {
        this.swarm.c(HiveBubble.SWARM_OFFSETS[0], HiveBubble.SWARM_OFFSETS[1]);
        this.swarm.a(new long[] { 40, 40, 40, 40, 40, 40, 40, 40, 40 }, 0, 8, true);
        this.c(this.swarm);
    }
    
    
    private void resetCount() {
        this.countDown.b(false);
        this.hitCount = 5;
    }
    
    
    private static final void playLoop() {
        BubbleApplication.getInstance().getSoundLoader().playSoundLooping("bee_loop.ogg", true);
    }
    
    
    @Override
    public void update(final double radian) {
    }
    
    
    /**
     * Shows the remaining count, starts the looping bee music, counts toward the block_bees prop
     * and sets the swarm on the player.
     */
    public void activate(final BubbleGame game) {
        this.countDown.b(true);
        this.countDown.setNumber(this.hitCount);
        
        HiveBubble.playLoop();
        
        HiveBubble.countBeeHit(game);
        game.getSwarmAtkHandler().activate();
    }
    
    
    @Override
    public void onPlaced(final BubbleGame game, final int index) {
    }
    
    
    @Override
    public void onHit(final BubbleGame game, final int cell, final int type, final int[] neighbours, final int[] neighbourTypes, final int hitCell) {
        // The hive's position in the bubble batch; comparing it with hitCell tells a direct hit
        // from a hit elsewhere.
        final int index = game.getBubbleScene().getBubbleBatch().indexOf(this);
        
        // On a direct hit, the bubble at cell is removed unless its board type is -1. An idle hive is
        // then activated unless swarmBlocked is set, and that hit is not counted down.
        if (index == hitCell) {
            if (game.getAlgorithm().getBubbleTypeAt(cell) != -1) {
                game.removeBubbles(new int[] { cell }, false);
            }
            
            if (!this.isActive() && !HiveBubble.swarmBlocked) {
                this.activate(game);
                return;
            }
        }
        
        // A hive activated by this same direct hit has already returned above, so only later hits
        // count down.
        if (this.isActive() && this.canReleaseAt(game, index)) {
            this.decreaseCount(game);
        } else if (!this.isActive() && neighbours != null) {
            for (final int neig : neighbours) {
                // The isActive check stops repeat activations when several neighbours match.
                if (game.getAlgorithm().isNeighbor(neig, index) && !this.isActive()) {
                    this.activate(game);
                }
            }
        }
    }
    
    
    @Override
    public void setCallback(final BubbleCallback callback) {
        this.listener = callback;
    }
    
    
    @Override
    public boolean a(final TouchEvent touchEvent, final float touchX, final float touchY) {
        if (this.listener == null) {
            return super.a(touchEvent, touchX, touchY);
        }
        return this.clickDetector.d(touchEvent);
    }
    
    
    /**
     * Flies the swarm from where it is back to its home offset while scaling it from 2 to 1; a
     * swarm that was never released is left alone.
     */
    public void restore(final BubbleGame game) {
        if (this.released) {
            this.animateSwarm(this.swarm.G(), this.swarm.H(), HiveBubble.SWARM_OFFSETS[0], HiveBubble.SWARM_OFFSETS[1], 2F, 1F, new HiveResetListener(this));
        }
    }
    
    
    @Override
    public int getType() {
        return BubbleType.hive.getId();
    }
    
    
    @Override
    public BubbleAttachHandler createAttachHandler() {
        return BubbleAttachHandler.DEFAULT_ATTACHER;
    }
    
    
    @Override
    public void onRemoved() {
        // Undo only affects an active hive: at the full count of 5 the counter is reset, otherwise
        // the count goes up by one, for example from 3 back to 4.
        if (this.isActive()) {
            if (this.hitCount == 5) {
                this.resetCount();
            } else {
                this.incrementCount();
                this.countDown.setNumber(this.hitCount);
            }
        }
    }
    
    
    public void incrementCount() {
        this.hitCount++;
    }
    
    
    @Override
    public boolean isSpecial() {
        return false;
    }
    
    
    public boolean isActive() {
        return this.countDown.D();
    }
    
    
    @Override
    public void l_() {
        super.l_();
        this.initCountDown();
        this.initSwarm();
    }
}
