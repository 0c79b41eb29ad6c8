/*
 * Builds and runs the screen for one level of the bubble game. The constructor creates the HUDs,
 * effect batches, launcher, aim line, bubble batch, a Box2D world with two static side walls and
 * three fruit baskets, and groups them into fixed layers. Game events come in through the
 * BubbleEventListener callbacks: popped, fired and falling bubbles are removed from the bubble
 * batch, and shot, elimination and falling-finished events call refreshBubbleRows to slide the
 * board to match its row count. initLevel must run after construction to fill the board and start
 * the first shot. The transition callbacks start and stop sound and music, and recycleScene
 * unloads the listed textures and the level background.
 */
package com.cyvelix.bubblegame.bubblescene;

import android.hardware.SensorManager;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ShineEffectAnimationBatch;
import com.cyvelix.bubblegame.ValueRange;
import com.cyvelix.bubblegame.advertisement.AdvertisementFacade;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;
import com.cyvelix.bubblegame.behavior.FixedAngleBehavior;
import com.cyvelix.bubblegame.behavior.LaserBehavior;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblefruit.BubbleBasketAnimation;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruitBasket;
import com.cyvelix.bubblegame.physics.CompositContactListener;
import com.cyvelix.bubblegame.state.GameScrollingState;
import com.cyvelix.bubblegame.ui.AimLine;
import com.cyvelix.bubblegame.ui.BubbleGameTitleHud;
import com.cyvelix.bubblegame.ui.BubblePrizeHud;
import com.cyvelix.bubblegame.ui.BubbleSpinHud;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.GameStatePanel;
import com.cyvelix.bubblegame.ui.GoodJobPanel;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.ShopPromptingEntity;
import com.cyvelix.bubblegame.ui.SinglePropShop;
import com.cyvelix.bubblegame.ui.StarLevelBar;

import java.util.Arrays;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.ext.TransitionScene;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;
import org.anddev.game.GameScene;

/**
 * Game scene for one level on a 768 by 1280 canvas. As a ValueRange it reports the bubble batch's
 * horizontal span: getLeft is the left edge (27.5) and getRight the right edge (740.5).
 */
public class BubbleScene extends GameScene implements ValueRange, BubbleEventListener, TransitionScene {
	/**
	 * Log tag; every debug call except the one in recycleScene and the one in
	 * BubbleScoreController is guarded by AndLog.enabled.
	 */
	private static final String TAG = "BubbleScene";
	/**
	 * Texture regions released by recycleScene; the level background is released separately
	 * because its name depends on the level.
	 */
	private static final String[] assetNames = {"game_over.png","level_complete.png","level_failed.png"
		,"launcher_part_1.png","launcher_part_2.png","launcher_part_3.png","launcher_smoke.png"
		,"basket_front.png","basket_left.png","basket_middle.png","basket_right.png"
		,"firewall.png","fire_hint_bg.png","squirrel0.png","squirrel1.png","squirrel2.png","squirrel3.png","squirrel4.png"
		,"squirrel5.png","squirrel6.png","squirrel7.png","squirrel8.png","squirrel9.png","squirrel10.png"
		,"squirrel11.png","squirrel12.png","good_job.png","big_pop.png","amazing_pop.png"
		,"mega_pop.png","big_drop.png","amazing_drop.png","mega_drop.png","shine.png","bonus_fruit.png"
		,"bubbles_cleared.png","heating_up.png","new_record.png","bird_0.png","bird_1.png"
		,"bird_2.png","aim_point.png","fruit0.png","fruit1.png","fruit2.png","fruit3.png","fruit4.png"
		,"fruit5.png","play_guide_0.png","play_guide_1.png","play_guide_2.png","bird_guide_0.png"
		,"bird_guide_1.png","bird_guide_2.png","arrow.png","basket_effect.png","bubble_pop.png"
		,"star_0.png","star_1.png","star_2.png","guide_bg_0.png","fire_explosion.png"
		,"spin_static_bg.png","spin_bar.png","spin_bar_bg.png","spin_bg.png","spin_frame.png","spin_scroll_bg.png"
		,"how_to_play.png","parrots.png","swap_bubble_arrow.png","level_bar_empty_star.png"
		,"level_bar_star.png","prize_bg.png","score_title.png","line.png" ,"laser.png"};
	
	
	/**
	 * Rows beyond nine, set on each refreshBubbleRows call; it is zero or negative while the board
	 * has nine rows or fewer, e.g. 12 rows give 3 and 7 rows give -2.
	 */
	private int rowOffset;

	/**
	 * The one contact listener registered with the physics world; createBaskets adds each basket
	 * to it.
	 */
	private final CompositContactListener contactListener = new CompositContactListener();
	/**
	 * Index 0 is the left basket, 1 the middle and 2 the right; getCenterBasket returns index 1,
	 * and popBasket expects an index from 0 to 2.
	 */
	private final BubbleFruitBasket[] baskets = new BubbleFruitBasket[3];
	/**
	 * attachLayers hands these layers to the scene in a fixed order, aimLayer first and topLayer
	 * last; layers created here but not listed there are never attached.
	 */
	private Entity aimLayer = new Entity();
	private Entity bubbleLayer = new Entity();
	private Entity launcherLayer = new Entity();
	private Entity basketLayer = new Entity();
	private Entity effectLayer = new Entity();
	private Entity hudLayer = new Entity();
	/**
	 * Package-visible unlike its sibling layers; addFruit puts each fruit here.
	 */
	Entity fruitLayer = new Entity();
	private Entity basketFrameLayer = new Entity();
	private  Entity basketSpriteLayer = new Entity();
	private Entity topLayer = new Entity();
	private Entity overlayLayer = new Entity();

	
	/**
	 * The constructor registers the scene with this game object before any final field below is
	 * set, so a call from the game back into the scene during construction would find those fields
	 * still null.
	 */
	final BubbleGame game;
	/**
	 * selectBehavior returns laserBehavior only for laser bubbles; every other type is launched by
	 * fixedAngleBehavior.
	 */
	private final FixedAngleBehavior fixedAngleBehavior;
	private final LaserBehavior laserBehavior;
	final GoodJobPanel goodJobPanel;
	final BubbleSpriteBatch bubbleBatch;
	final BubbleLauncher launcher;
	private final StarLevelBar starLevelBar;
	private BubbleGameTitleHud titleHud;
	private BubbleSpinHud spinHud;
	final BubblePrizeHud prizeHud;
	private final ShineEffectAnimationBatch shineEffect;
	private final ShopPromptingEntity shopPrompting;
	private final SinglePropShop propShop;
	final AimLine aimLine;
	private final BubblePopAnimationBatch popAnimation;
	private final BubbleScoreAnimationBatch scoreAnimation;
	private BubbleBasketAnimation basketAnimation;
	private final FireExplosionBatch fireExplosion;
	private final PhysicsWorld physicsWorld;

	

	/**
	 * Order matters here: the launcher is placed before getLauncherCenter is read, because the aim
	 * line and the launching detector both take that point. The walls and baskets need
	 * physicsWorld, so they come after it.
	 */
	public BubbleScene(BubbleGame game) {
		super();
		this.game = game;
		this.game.setBubbleScene(this);
		
		fixedAngleBehavior=new FixedAngleBehavior(this.game);
		laserBehavior=new LaserBehavior(this.game);
		goodJobPanel=new GoodJobPanel();
		goodJobPanel.b(false);
		hudLayer.c(goodJobPanel);
		bubbleBatch = new BubbleSpriteBatch(this.game);
		bubbleLayer.c(bubbleBatch);
		// The x here is (768 - 713) / 2 = 27.5, the value getLeft returns. The y of 85 is the base
		// y used by refreshBubbleRows.
		bubbleBatch.c((768 - getBatchWidth()) /2 ,85);
		launcher=new BubbleLauncher(this.game);
		launcherLayer.c(launcher);
		a(launcher.getTouchArea());
		// Centred horizontally, with the launcher's bottom edge 80 above the bottom of the
		// 1280-high canvas.
		launcher.c((768 - launcher.getWidth()) / 2, 1280 - launcher.getHeight() - 80);
		float[] launcherCenter = getLauncherCenter();
		TextureRegion bg = BubbleApplication.getTextureRegion("line.png");
		// Two 30-wide strips along the left and right edges, 4 taller than the canvas.
		Sprite line1 = new Sprite(0,0,30,1284,bg);
		Sprite line2 = new Sprite(768 - 30,0,30,1284,bg);
		hudLayer.c(line1);
		hudLayer.c(line2);
		// The bar gets the level's one-, two- and three-star score thresholds, and updateScore
		// passes it every new score.
		starLevelBar=new StarLevelBar(this.game.getOneStarScore(),this.game.getTwoStarScore(),this.game.getThreeStarScore());
		starLevelBar.c(722, 830);		
		hudLayer.c(starLevelBar);
		titleHud = new BubbleGameTitleHud(this.game);
		hudLayer.c(titleHud);
		spinHud = new BubbleSpinHud(this.game);
		spinHud.c(0, 1280 - spinHud.getCenterY());
		hudLayer.c(spinHud);
		prizeHud = new BubblePrizeHud(this.game);
		prizeHud.c(768 - prizeHud.b(),1280 - prizeHud.c());
		a(prizeHud);
		hudLayer.c(prizeHud);
		shineEffect = new ShineEffectAnimationBatch();
		hudLayer.c(shineEffect);
		shopPrompting = new ShopPromptingEntity();
		hudLayer.c(shopPrompting);
		this.propShop = new SinglePropShop(this.game);
		hudLayer.c(propShop);
		float leftLimit = getLeft();
		float rightLimit = getRight();
		// The aim line is bounded by the batch edges 27.5 and 740.5 and uses 85, the same top y
		// that the batch starts at and that refreshBubbleRows uses for a short board.
		aimLine = new AimLine(this.game, BubbleApplication.getTiledTexture("aim_point.png", 6, 1), 
				launcherCenter[0], launcherCenter[1], leftLimit, rightLimit, 85);
		aimLayer.c(aimLine);
		popAnimation = new BubblePopAnimationBatch();
		bubbleLayer.c(popAnimation);
		scoreAnimation = new BubbleScoreAnimationBatch();
		effectLayer.c(scoreAnimation);
		basketAnimation = new BubbleBasketAnimation(basketLayer,effectLayer);
		fireExplosion = new FireExplosionBatch();

		effectLayer.c(fireExplosion);
		// Gravity points down the screen (positive y) with standard Earth strength, about 9.81.
		physicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.STANDARD_GRAVITY), true);
		createWalls();
		createBaskets();
		physicsWorld.a(contactListener);
		a(physicsWorld);
		a(new BubbleLaunchingDetector(game,launcherCenter[0],launcherCenter[1] ));
		// The background is chosen by level number; recycleScene unloads the region with the same
		// name.
		a(new SpriteBackground(new Sprite(0, 0, 768, 1280, BubbleApplication.getInstance().getTextureLoader().getRegion(BubbleGame.getBackgroundName(this.game.getLevel())))));
		
		attachLayers();
	}





	/**
	 * Takes a pooled bubble of the given type and moves it for 0.3 s from the point prizeHud gives
	 * for its second slot to the launcher centre. The point passed in is the slot corner plus 31,
	 * and 31 is taken off both ends of the move. When the move ends, BubbleDropListener receives
	 * the scene, the caller's listener and the bubble.
	 */
	private void flyBubbleToPrize(int bubbleId,
			EntityModifierAdapter listener) {
		Bubble prizeBubble = BubbleApplication.getInstance().getSpritePool().obtain(bubbleId);
		float[] prize_pp = prizeHud.g(prizeHud.getSecondX() + 31, prizeHud.getSecondY() + 31);
		float[] posLaunchCenterLTRB = getLauncherCenter();		
		prizeBubble.a(new MoveModifier(0.3f,
				prize_pp[0] - 31,
				posLaunchCenterLTRB[0] - 31,
				prize_pp[1] - 31,
				posLaunchCenterLTRB[1] - 31,
				new BubbleDropListener(this,listener,prizeBubble)));
		hudLayer.c(prizeBubble);
	}

	private void attachLayers() {
		c(aimLayer);
		c(launcherLayer);
		c(basketFrameLayer);
		c(bubbleLayer);
		c(fruitLayer);
		c(basketLayer);
		c(basketSpriteLayer);
		c(overlayLayer);
		c(effectLayer);
		c(hudLayer);
		c(topLayer);
	}

	//控制左右边墙的宽度
	private void createWalls() {
		// Each wall is 1 wide and 2560 tall, from y -1280 to 1280, so it covers the canvas and the
		// same height again above it.
		final Rectangle left = new Rectangle(0, -1280, 1, 2560);
		final Rectangle right = new Rectangle(768, -1280, 1, 2560);

		final FixtureDef wallFixtureDef = PhysicsFactory.a(0, 0.5f, 0.5f, false, (short) 2, (short) -1, (short) 0);
		PhysicsFactory.a(physicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.a(physicsWorld, right, BodyType.StaticBody, wallFixtureDef);
	}

	/**
	 * The switch maps index 0, 1 and 2 to the left, middle and right basket types; the loop bound
	 * is baskets.length, so it covers all three.
	 */
	private void createBaskets() {
		com.cyvelix.bubblegame.bubblefruit.BasketType basketType=null;
		for (int i = 0; i < baskets.length; i++) {
			switch (i) {
			case 0:
				basketType=com.cyvelix.bubblegame.bubblefruit.BasketType.left;
				break;
			case 1:
				basketType=com.cyvelix.bubblegame.bubblefruit.BasketType.middle;
				break;
			case 2:
				basketType=com.cyvelix.bubblegame.bubblefruit.BasketType.right;
				break;
			}
			baskets[i] = new BubbleFruitBasket(game, basketType, physicsWorld);
			// The basket and its front sprite are both placed at the same LAUNCH_POSITIONS entry,
			// but in different layers: the frame in basketFrameLayer, the front in
			// basketSpriteLayer.
			baskets[i].place(GameConstants.LAUNCH_POSITIONS[i][0], GameConstants.LAUNCH_POSITIONS[i][1]);
			basketFrameLayer.c(baskets[i]);
			contactListener.addListener(baskets[i]);
			Sprite sprite = baskets[i].getFront();
			sprite.c(GameConstants.LAUNCH_POSITIONS[i][0],GameConstants.LAUNCH_POSITIONS[i][1]);
			basketSpriteLayer.c(sprite);
		}

	}

	/**
	 * This is the reverse path of flyBubbleToPrize: launcher centre to the large prize slot in 0.3
	 * s, ending in BubbleRemoveListener.
	 */
	private void flyBubbleToSpin(int bubbleId,
			final EntityModifierAdapter onModifierFinished) {
		final Bubble prizeBubble = BubbleApplication.getInstance().getSpritePool().obtain(bubbleId);
		float[] posLaunchCenterLTRB = getLauncherCenter();		
		float[] prize_pp = prizeHud.g(prizeHud.getSecondX() + 31, prizeHud.getSecondY() + 31);
		prizeBubble.a(new MoveModifier(0.3f,posLaunchCenterLTRB[0] - 31, prize_pp[0] - 31, posLaunchCenterLTRB[1] - 31, prize_pp[1] - 31,
				new BubbleRemoveListener(this,onModifierFinished, prizeBubble)));
		hudLayer.c(prizeBubble);	

	}

	private void removeBubbles(int[] bubbles) {
		getBubbleBatch().removeBubbles(bubbles);
	}
	
	private BubbleBehavior selectBehavior(int type) {
		if (type == BubbleType.laser.getId()) {
			return laserBehavior;
		} else {
			return fixedAngleBehavior;
		}
	}
	
	public void showShopPrompt() {
		if(AndLog.enabled) {
			AndLog.debug(TAG, "显示内部商店提示");
		}
		shopPrompting.show();
	}
	
	public void hideShopPrompt() {
		shopPrompting.hide();
	}
	
	/**
	 * Sets the level up once the scene is built: the ceiling row, the board, the HUDs and the
	 * first shot.
	 */
	public void initLevel() {
		bubbleBatch.init();
		bubbleBatch.resetBubbles(true);
		titleHud.onShow();
		spinHud.onAttached();
		prizeHud.startPrizes();
		updateScore(game.getScore());
		updateTitleMode(game.getAlgorithm().getExtraBubbleCount());
		showTitleLevel(game.getLevel());
		onPlayerReady();
	}

	public BubbleGameTitleHud getTitleHud() {
		return titleHud;
	}

	public Entity getEffectLayer() {
		return effectLayer;
	}

	/**
	 * The scene point at this offset from the launcher centre.
	 */
	public float[] getPositionFromShooter(float offsetX, float offsetY) {
		// getLauncherCenter builds a new array on each call, so adding the offsets in place leaves
		// the launcher unchanged and the caller owns the result.
		float[] center = getLauncherCenter();
		center[0] += offsetX;
		center[1] += offsetY;
		return center;
	}

	public BubbleSpinHud getSpinHud() {
		return spinHud;
	}




	@Override
	public float getTop() {
		return bubbleBatch.H();
	}
	
	@Override
	public float getSceneX(float x) {
		return bubbleBatch.g(x,0f)[0];
	}
	






	/**
	 * Keeps the title score and the star bar in step.
	 */
	@Override
	public void updateScore(int score) {
		titleHud.updateValue(score);
		starLevelBar.setScore(score);
	}

	

	/**
	 * The behavior is chosen from the type of the pooled bubble rather than from the id argument,
	 * and the bubble is added to bubbleLayer before the behavior launches it at the given angle.
	 */
	@Override
	public void launchBubble(int id, float angle) {
		Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(id);
		BubbleBehavior behavior = selectBehavior(bubble.getType());
		float[] centerXY = getLauncherCenter();
		bubble.c(centerXY[0] - bubble.b() / 2, centerXY[1] - bubble.c() / 2);
		bubbleLayer.c(bubble);
		behavior.launch(bubble, angle);
	}
	
	@Override
	public void onShotDone(int id, int type) {
		refreshBubbleRows();	
	}
	/**
	 * Each non-null bubble except the one at index cell gets onHit. The counter i follows the
	 * array position, null slots included, so it stays equal to the cell number.
	 */
	@Override
	public void onBubblesCollided(int cell, int type, int[] neighbours, int[] neighbourTypes, int hitCell) {
		final Bubble[] bubbles = bubbleBatch.getBubbles();
		int i=0;
		for (Bubble bubble : bubbles) {
			if (bubble != null && cell != i) {
				bubble.onHit(game,cell, type,neighbours,neighbourTypes,hitCell);
			}
			i++;
		}
		// The tests use equality, so each warning plays only on a collision where exactly 10 or
		// exactly 5 extra bubbles are left, not on every collision below those counts.
		if(game.getAlgorithm().getExtraBubbleCount()==10) {
			BubbleApplication.playSound("almost_out_of_bubbles.ogg");
			BubbleApplication.getInstance().showToast(BubbleApplication.getInstance().getResources().getString(R.string.left_bubble_prompt,10));
		}
		if(game.getAlgorithm().getExtraBubbleCount()==5) {
			BubbleApplication.playSound("almost_out_of_bubbles.ogg");
			BubbleApplication.getInstance().showToast(BubbleApplication.getInstance().getResources().getString(R.string.left_bubble_prompt,5));
		}
		// The aim line is reset to the game's current launch angle after every collision.
		aimLine.setAngle(game.getLaunchAngle());
	}

	public void addFruit(BubbleFruit fruit) {
		fruitLayer.c(fruit); 
	}

	public void playBasketAnimation(com.cyvelix.bubblegame.bubblefruit.BasketType basketType) {
		basketAnimation.play(basketType);
	}

	public void playBasketAnimationCount(com.cyvelix.bubblegame.bubblefruit.BasketType basketType,int fruitsTransfered) {
		basketAnimation.play(basketType, fruitsTransfered);
	}

	public void playBasketAnimationFlag(com.cyvelix.bubblegame.bubblefruit.BasketType basketType,boolean pIsFruitReceived) {
		basketAnimation.play(basketType, pIsFruitReceived);
	}
	
	public void showPropShop(PropType propType) {
		// Uses the prop's own currency and passes -1 as the price; showPropShopWith passes an
		// explicit currency and price instead.
		this.propShop.show(this, propType,propType.getCurrency(), game.getLevel(),-1,true);
	}

	public void showPropShopWith(PropType propType,Currency currency,int price) {
		this.propShop.show(this, propType,currency, game.getLevel(),price,true);
	}

	public void showGoodJob(org.anddev.andengine.entity.modifier.b listener,float x,float y,float time) {
		goodJobPanel.b(true);
		// The caller's listener is wrapped in GoodJobFinishListener together with this scene.
		goodJobPanel.show(new GoodJobFinishListener(this,listener),x,y,time);
	}



	/**
	 * Runs on each entry to the scene: it plays the squirrel sound, restarts the background music,
	 * moves the game into GameScrollingState and hides the advertisement.
	 */
	@Override
	public void enterScene(TransitionCallback pCallback) {
		BubbleApplication.getInstance().getSoundLoader().playSoundOnce("squirrel_common.ogg");
		BubbleApplication.getInstance().getMusicLoader().replayMusic("bg_music.ogg", true);
		game.changeState(new GameScrollingState(game));
		AdvertisementFacade.getInstance().hide();
	}


	@Override
	public void onBubbleEliminated(int[] cells) {
		if(AndLog.enabled) {
			AndLog.debug(TAG, "after bubble elimated!");
		}
		refreshBubbleRows();
	}
	
	/**
	 * The log shows the angle both as a multiple of PI and in degrees; for example, pAngle = PI/2
	 * logs 0.5 and 90.
	 */
	@Override
	public void onBubbleFired(int[] bubbles, float pAngle) {
		if(AndLog.enabled) {
			final String formatted = String.format(
					"got fired +%s,pAngle=%s PI,pAngle=%s degree."
					, Arrays.toString(bubbles)
					, pAngle/Math.PI
					, MathUtils.a(pAngle));
			AndLog.debug(TAG, formatted);
		}
		removeBubbles(bubbles);
	}

	@Override
	public void onBubbleFalling(int[] bubbles,boolean wasFire) {
		if(AndLog.enabled) {
			AndLog.debug(TAG, "on bubble falling. "+Arrays.toString(bubbles));
		}
		removeBubbles(bubbles);
	}


	/**
	 * Only the back key is handled: it pauses the game and returns true so the event goes no
	 * further. Any other key returns false.
	 */
	@Override
	public boolean handleKeyEvent(int pKeyCode, KeyEvent pEvent) {
		switch(pKeyCode) {
		case KeyEvent.KEYCODE_BACK:
			game.pause();
			return true;
		}
		return false;
	}
	
	/**
	 * Converts a scene point into the launcher's own coordinates and returns it in a new array.
	 */
	public float[] toLauncherLocal(float x,float y) {
		float[] local = new float[2];
		launcher.toLocal(x, y, local);
		return local;
	}


	@Override
	public float getLeft() {
		return (768 - getBatchWidth()) /2 ;
	}
	

	@Override
	public float getSceneY(float y) {
		return bubbleBatch.g(0f,y)[1];
	}


	public void updateSpin(int spin) {
		spinHud.addSpin(spin);
	}
	
	@Override
	public void onBatchChanged(int cell, int type) {
		bubbleBatch.spawnBubble(cell, type);		
	}


	public void removeFruit(BubbleFruit fruit) {
		// The fruit is not removed here; a FruitDetachTask for it is passed to the engine.
		BubbleApplication.getInstance().getEngine().a(new FruitDetachTask(this,fruit));
	}

	/**
	 * All sounds stop before the callback fires; the background music is paused after it.
	 */
	@Override
	public void exitScene(TransitionCallback pCallback) {
        BubbleApplication.getInstance().getSoundLoader().stopAllSounds();
		pCallback.onFinished();
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_music.ogg");
	}
	

	/**
	 * A pop animation is placed at each cell's board position before the cells are removed from
	 * the batch, so the positions are read while the bubbles still exist.
	 */
	@Override
	public void onBubblePopped(int[] bubbles) {
		for (int pBubbleIndex : bubbles) {
			float pBubbleX = game.getAlgorithm().getBubbleX(pBubbleIndex);
			float pBubbleY = game.getAlgorithm().getBubbleY(pBubbleIndex);
			popAnimation.placeSprite(pBubbleX, pBubbleY,(org.anddev.andengine.entity.sprite.a)null );
		}
		removeBubbles(bubbles);
	}



	@Override
	public void onShotFinished(int[] cells,
			float pAngle) {
		if(AndLog.enabled) {
			AndLog.debug(TAG, "after bubble fired!");
		}
		refreshBubbleRows();
	}


	@Override
	public void onBubbleFallingFinished(int[] cells,
			boolean wasFire) {
		refreshBubbleRows();
	}


	@Override
	public float getRight() {
		return  (768 + getBatchWidth()) /2;
	}

	public void showTitleLevel(int level) {
		titleHud.c(level);
	}



	public Entity getOverlayLayer() {
		return overlayLayer;
	}



	public void updateTitleMode(int bubbleCount) {
		prizeHud.updateCounter();
	}



	public Entity getAimLayer() {
		return aimLayer;
	}


	/**
	 * pCurrentIndex must be 0, 1 or 2; a larger value throws ArrayIndexOutOfBoundsException.
	 */
	public void popBasket(int pCurrentIndex) {
		baskets[pCurrentIndex].dropOut();
	}


	public Entity getTopLayer() {
		return topLayer;
	}



	/**
	 * The launcher stays disabled while the current bubble flies in from the prize HUD;
	 * LauncherReadyListener receives the scene when that flight ends.
	 */
	@Override
	public void onPlayerReady() {
		launcher.refreshBubbles();
		launcher.setEnabled(false);
		prizeHud.updateCounter();
		int prizeId = game.getAlgorithm().getCurrentBubbleType();
		// -1 means there is no current bubble. Nothing flies, and the launcher and aim line are
		// handled here instead of through LauncherReadyListener.
		if (prizeId != -1) {
			flyBubbleToPrize(prizeId,new LauncherReadyListener(this));
		} else {
			launcher.setEnabled(true);
			aimLine.updateColor();
		}		
	}



	public Entity getBubbleLayer() {
		return bubbleLayer;
	}



	//暂停游戏，将UI等元素置于暂停界面
	public Scene buildPauseScene() {
		// Returns this scene itself. The board is reset with false, the prize HUD is disabled and
		// the launcher and aim line are brought into line with the current launch angle.
		bubbleBatch.resetBubbles(false);
		prizeHud.setEnabled(false);
		launcher.setAimAngle(game.getLaunchAngle());
		launcher.refreshBubbles();
		aimLine.updateColor();
		new GameStatePanel(BubbleApplication.getInstance().getString(R.string.game_pause_title),
				BubbleApplication.getInstance().getString(R.string.game_pause_desc), 
				0,
				null,
				null);
		return this;
	}
	
	public PhysicsWorld getPhysicsWorld() {
		return physicsWorld;
	}



	@Override
	public void onSceneShown() {
		// Music starts only when the player has music switched on.
		if (BubbleApplication.getInstance().isMusicOn()) {
			BubbleApplication.getInstance().getMusicLoader().playMusic("bg_music.ogg", true);
		}
	}
	
	public BubbleSpriteBatch getBubbleBatch() {
		return bubbleBatch;
	}



	/**
	 * Hiding the scene pauses the game as well as all music.
	 */
	@Override
	public void onSceneHidden() {
		game.pause();
		BubbleApplication.getInstance().getMusicLoader().pauseAllMusic();
		
	}



	public BubbleLauncher getLauncher() {
		return launcher;
	}



	public AimLine getAimLine() {
		return aimLine;
	}



	public BubbleScoreAnimationBatch getScoreAnimation() {
		return scoreAnimation;
	}



	public FireExplosionBatch getFireExplosion() {
		return fireExplosion;
	}



	public BubbleFruitBasket getCenterBasket() {
		return baskets[1];
	}



	public int getRowOffset() {
		return rowOffset;
	}
	
	
	/**
	 * Moves the bubble batch vertically to fit the row count. With nine rows or fewer the target y
	 * is 85; each row beyond nine lifts it 56 higher. The move takes 0.2 s per row of distance
	 * from H(), where the move starts, to the target, clamped to between 0.5 and 2.5 s. Example:
	 * 12 rows give rowOffset 3 and a target of 85 - 168 = -83; from 85 that is 3 rows, so 0.6 s. A
	 * one-row step of 0.2 s becomes 0.5 s.
	 */
	public void refreshBubbleRows() {
		float y = 85f;
		float secOffset = 0.5f;
		rowOffset = game.getAlgorithm().getRowCount() - 9;
		if(rowOffset > 0) {
			y = 85f - rowOffset * 56f;
		}
		bubbleBatch.a(new MoveYModifierMatcher(this));
		org.anddev.andengine.util.modifier.a.b listener = org.anddev.andengine.util.modifier.a.b.a();
		float durationSecondBase = Math.abs(y-bubbleBatch.H())/56f *0.2f;
		if(durationSecondBase<secOffset) {
			durationSecondBase=secOffset;
		} else {
			if(durationSecondBase>2.5f) {
				durationSecondBase=2.5f;
			}
		}
		// BubbleBatchMoveListener receives the target y when the move ends.
		bubbleBatch.a(
				new MoveYModifier(durationSecondBase, bubbleBatch.H(), y, new BubbleBatchMoveListener(this, y), listener));
	}



	public BubbleLauncher getLauncherInstance() {
		return launcher;
	}

	
	//获取发射器中心点所在的位置
	public float[] getLauncherCenter() {
		// A new two-element array on each call, holding the launcher's launch point in scene
		// coordinates.
		float[] bubbleFiringPositionLTRB = new float[2];
		launcher.toScene(launcher.getLaunchX(), launcher.getLaunchY(), bubbleFiringPositionLTRB);
		return bubbleFiringPositionLTRB;
	}
	
	public void recycleScene() {
		AndLog.debug(TAG, "Bubble scene recycle!");
		// The batch is cleared before the shared textures are unloaded.
		bubbleBatch.clearAll();
		for(String assetName:assetNames) {
			BubbleApplication.getInstance().getTextureLoader().unloadRegion(assetName);
		}
		String background = BubbleGame.getBackgroundName(game.getLevel());
		if(AndLog.enabled) {
			AndLog.debug(TAG, "unload background "+background);
		}
		BubbleApplication.getInstance().getTextureLoader().unloadRegion(background);
	}



	/**
	 * Centred on 768, a width of 713 leaves 27.5 on each side. getLeft, getRight and the batch x
	 * all come from this.
	 */
	public float getBatchWidth() {
		return 713f;
	}



	/**
	 * Two flights start together: the current bubble flies from the prize slot to the launcher and
	 * ends in PrizeHudEnableListener, and the next bubble flies from the launcher to the prize
	 * slot and ends in LauncherResumeListener. Both the launcher and the prize HUD are disabled
	 * before the flights start.
	 */
	public void resetForNextLevel() {
		launcher.resetState();
		launcher.refreshBubbles();
		launcher.setEnabled(false);
		prizeHud.updateCounter();
		prizeHud.setEnabled(false);
		int prizeId = game.getAlgorithm().getCurrentBubbleType();
		int spinId = game.getAlgorithm().getNextBubbleId();
		flyBubbleToPrize(prizeId,new PrizeHudEnableListener(this));
		flyBubbleToSpin(spinId,new LauncherResumeListener(this));
	}



	/**
	 * Like resetForNextLevel but without the flights, and it does not disable the launcher or the
	 * prize HUD.
	 */
	public void resetLauncher() {
		launcher.resetState();
		launcher.refreshBubbles();
		prizeHud.updateCounter();
	}



	public ShineEffectAnimationBatch getShineEffect() {
		return shineEffect;
	}



	public void resetBaskets() {
		// Calls putBack on each of the three baskets; popBasket calls dropOut on one.
		for (int i = 0; i < baskets.length; i++) {
			baskets[i].putBack();
		}		
	}


}
