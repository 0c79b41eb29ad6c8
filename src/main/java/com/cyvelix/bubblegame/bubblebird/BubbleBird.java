/*
 * One bird: owns its animated sprite, a grade, and a state that BirdUpdateHandler,
 * BirdTypeChangeTask and BubbleBirdWorld read. flyIn moves the bird in from its spawn side and
 * registers its update handler. wander and jitter use moveTo's two-leg moves, which are kept
 * between 20 and 748 in x and below maxY. changeGrade queues a sprite swap, and flyAway sends the
 * bird off the side it is on with BirdRemoveModifier for cleanup.
 */
package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BubbleBird {
	/**
	 * Limit used by moveTo, which keeps finalY + c() + 5 at or below it; randomY also draws
	 * between 768 and this value. It is 130 beyond the first launch position's y.
	 */
	public static final float maxY = GameConstants.LAUNCH_POSITIONS[0][1] + 130;
	/**
	 * Five 40 ms frames, so each five-frame run lasts 200 ms.
	 */
	public static final long[] flapFrameDurations = new long[] { 40, 40, 40, 40, 40 };
	/**
	 * Width and height passed to every AnimatedSprite built here.
	 */
	public static final float[] birdSize = new float[] { 180, 150 };

	AnimatedSprite sprite;
	BirdState state;
	final BubbleGame game;
	private BirdGrade birdGrade;
	private int hitCount;
	float afterFlyTimer, normalTimer;
	BirdUpdateHandler updateHandler;

	/**
	 * Tiles are requested as 5 by 2; the animations below use frames 0..9.
	 */
	private TiledTextureRegion loadTiles(final String file) {
		return BubbleApplication.getTiledTexture(file, 5, 2);
	}

	/**
	 * Builds a fresh sprite at the old sprite's G() and H(), using the bird_<grade id>.png tiles.
	 * BirdTypeChangeTask calls N() on the old sprite before this, and its end listener attaches
	 * the new sprite.
	 */
	final void setGrade(final BirdGrade newGrade) {
		sprite = new AnimatedSprite(sprite.G(), sprite.H(), birdSize[0], birdSize[1], loadTiles("bird_" + newGrade.getId() + ".png"));
		this.birdGrade = newGrade;
	}

	/**
	 * Starts in fly_in at y 768 and at x either 0 or 768, the value flyIn later checks.
	 */
	public BubbleBird(final BubbleGame game) {
		this.game = game;
		this.state = BirdState.fly_in;
		this.sprite = new AnimatedSprite(RandomUtil.nextBoolean() ? 0 : 768, 768, birdSize[0], birdSize[1], loadTiles("bird_0.png"));
		sprite.a(new long[] { 200, 1000 }, 0, 1, true);
	}

	private float randomX() {
		return 0 + RandomUtil.nextInt(768);
	}

	private float randomY() {
		// Y from 768 plus nextInt(maxY - 768).
		return 768 + RandomUtil.nextInt((int) (maxY - 768));
	}

	/**
	 * Loops a 2-second sway anchored where the sprite is now: to x-20 and y-5, back, to x+20 and
	 * y+5, back, with 0.5 s per step.
	 */
	private LoopEntityModifier createHoverModifier() {
		float x = sprite.G();
		float y = sprite.H();
		return new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(0.5f, x, x - 20, y, y - 5), new MoveModifier(0.5f, x - 20, x, y - 5, y),
				new MoveModifier(0.5f, x, x + 20, y, y + 5), new MoveModifier(0.5f, x + 20, x, y + 5, y)));
	}

	private void registerUpdateHandler() {
		updateHandler = new BirdUpdateHandler(this);
		game.getBubbleScene().a(updateHandler);
	}

	private EntityModifierAdapter createAfterMoveModifier() {
		return new BirdAfterMoveModifier(this);
	}

	private void playFlapAnimation() {
		sprite.a(flapFrameDurations, new int[] { 5, 6, 7, 8, 9 }, -1);
	}

	private void animateFlying() {
		sprite.e(true);
		sprite.a(flapFrameDurations, new int[] { 0, 1, 2, 3, 4 }, -1);
	}

	private void animateHovering() {
		sprite.a(flapFrameDurations, new int[] { 0, 1, 2, 3, 4 }, -1);
	}

	/**
	 * animateLanding and animateTakeoff play the same frames 0..4 as animateFlying. They differ
	 * only in whether e() is called, which depends on l().j().
	 */
	private void animateLanding() {
		if (sprite.l().j()) {
			sprite.e(false);
		}
		sprite.a(flapFrameDurations, new int[] { 0, 1, 2, 3, 4 }, -1);
	}

	private void animateTakeoff() {
		if (!sprite.l().j()) {
			sprite.e(true);
		}
		sprite.a(flapFrameDurations, new int[] { 0, 1, 2, 3, 4 }, -1);
	}

	/**
	 * Same as enterAfterFlyState apart from the state: it plays frames 5..9 and adds the hover
	 * loop from the current position.
	 */
	public void enterNormalState() {
		setState(BirdState.normal);
		playFlapAnimation();
		sprite.a(createHoverModifier());
	}

	/**
	 * Moves in two legs, each lasting duration: first straight to (toX, toY), then on to a shifted
	 * point. The extra x goes up to nextInt(100) further in the direction of travel, or none if
	 * fromX equals toX. The extra y subtracts nextInt(100). Only the second leg carries
	 * afterMoveAdapter.
	 */
	public void moveTo(final float duration, final float toX, final float toY, final EntityModifierAdapter afterMoveAdapter) {
		float fromX = sprite.G();
		float fromY = sprite.H();

		float differX = 0;
		if (fromX < toX) {
			differX = RandomUtil.nextInt(100);
		} else if (fromX > toX) {
			differX = -RandomUtil.nextInt(100);
		}
		float differY = -RandomUtil.nextInt(100);
		float finalX = toX + differX;
		// Keeps x between 20 and 748 minus b(). E.g. with b() of 180, a finalX of 600 gives 600 +
		// 180 + 20 = 800 > 768, so finalX becomes 568.
		if (finalX - 20 < 0) {
			finalX = 20;
		} else if (finalX + sprite.b() + 20 > 768) {
			finalX = 748 - sprite.b();
		}
		float finalY = toY + differY;
		// Pulls finalY back so that finalY + c() stays at least 5 below maxY.
		if (finalY + sprite.c() + 5 > maxY) {
			finalY = maxY - sprite.c() - 5;
		}

		sprite.Q();
		sprite.a(new SequenceEntityModifier(new MoveModifier(duration, fromX, toX, fromY, toY, org.anddev.andengine.util.modifier.a.f.a()),
				new MoveModifier(duration, toX, finalX, toY, finalY, afterMoveAdapter, org.anddev.andengine.util.modifier.a.e.a())));
	}

	public void setState(BirdState state) {
		this.state = state;
	}

	/**
	 * Only queues a BirdTypeChangeTask through the engine's a(). The grade and sprite change when
	 * that task runs.
	 */
	public void changeGrade(BirdGrade newGrade) {
		BubbleApplication.getInstance().getEngine().a(new BirdTypeChangeTask(this, newGrade));
	}

	public boolean collidesWith(org.anddev.andengine.entity.shape.a pOtherShape) {
		return sprite.a(pOtherShape);
	}

	public void enterAfterFlyState() {
		setState(BirdState.after_fly_to_fruit);
		playFlapAnimation();
		sprite.a(createHoverModifier());
	}

	/**
	 * A bird spawned at x 0 aims its first leg at nextInt(384), and one spawned at 768 aims at 384
	 * + nextInt(384), so each stays on its entry half.
	 */
	public void flyIn() {
		float toX;
		if (sprite.G() == 0) {
			animateFlying();
			toX = RandomUtil.nextInt(384);
		} else {
			animateHovering();
			toX = 384 + RandomUtil.nextInt(384);
		}
		moveTo(1, toX, randomY(), createAfterMoveModifier());
		birdGrade = BirdGrade.origenalBird;
		registerUpdateHandler();
		BubbleApplication.playSound("bird_in_out.ogg");
	}

	/**
	 * Leaves toward the side it is on. Left of 384 it moves to x = -b(), otherwise to 768,
	 * reaching y 768 in 1 second. BirdRemoveModifier then queues the sprite's cleanup.
	 */
	public void flyAway() {
		final BirdRemoveModifier removeModifier = new BirdRemoveModifier(this);
		this.setState(BirdState.fly_away);

		float toX;
		if (sprite.G() < 384) {
			animateLanding();
			toX = -sprite.b();
		} else {
			animateTakeoff();
			toX = 768;
		}

		sprite.Q();
		sprite.a(new MoveModifier(1, sprite.G(), toX, sprite.H(), 768, removeModifier));
		BubbleApplication.playSound("bird_in_out.ogg");
	}

	public void wander() {
		final float duration = RandomUtil.nextFloat(0.5f, 1.5f);
		moveTo(duration, randomX(), randomY(), createAfterMoveModifier());
	}

	/**
	 * Small hop from the current position. x shifts by 30 + nextInt(30) in a random direction and
	 * y grows by nextInt(20), over moveTo's two 0.3 s legs.
	 */
	public void jitter() {
		float toX = RandomUtil.nextBoolean() ? 30 + RandomUtil.nextInt(30) : -(30 + RandomUtil.nextInt(30));
		float toY = RandomUtil.nextInt(20);
		moveTo(0.3f, toX + sprite.G(), toY + sprite.H(), createAfterMoveModifier());
	}

	/**
	 * The post-increment means the check sees 0, 1, 2, 3, 4 and so on, so the fifth call and every
	 * later one ask for origenalBird.
	 */
	public void countHit() {
		if (hitCount++ > 3) {
			changeGrade(BirdGrade.origenalBird);
		}
	}

	public AnimatedSprite getSprite() {
		return sprite;
	}

	public BirdGrade getGrade() {
		return birdGrade;
	}

	public BirdState getState() {
		return state;
	}

	public float getWidth() {
		return sprite.b();
	}

	public float getHeight() {
		return sprite.c();
	}
}
