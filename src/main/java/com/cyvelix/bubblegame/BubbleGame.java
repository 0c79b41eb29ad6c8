package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.bubblebird.BubbleBirdWorld;
import com.cyvelix.bubblegame.bubblescene.BubbleEventDispatcher;
import com.cyvelix.bubblegame.bubblescene.BubbleEventListener;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.bubblescene.BubbleScoreController;
import com.cyvelix.bubblegame.bubblescene.PopEffectController;
import com.cyvelix.bubblegame.bubblescene.SwarmAtkHandler;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.state.CommonState;
import com.cyvelix.bubblegame.state.GameState;
import com.cyvelix.bubblegame.ui.GamePausePanel;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.AndLog;

/**
 * One played level: owns the board model, the scene, the event dispatcher, the current state,
 * the score, the shot in flight and the undo history.
 */
public class BubbleGame implements StatusListener {
	private static final String TAG = "BubbleGame";

	/**
	 * The first level is played in mode 1, a practice run with random special shots.
	 */
	public enum LevelMode {
		normal, practice;

		public boolean isPractice() {
			return this == practice;
		}
	}

	/**
	 * Reward board after clearing: energy bubbles, or nuts when energy is already full.
	 */
	public enum RewardMode {
		energy, nut;

		public boolean isNut() {
			return this == nut;
		}
	}

	/**
	 * The pause dialog: the pause panel over the camera.
	 */
	public static class GamePauseDialog extends AndDialog {
		final BubbleGame game;

		GamePauseDialog(BubbleGame game) {
			super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());
			this.game = game;
			final GamePausePanel panel = new GamePausePanel(this, new PauseDialogContinueListener(this), new PauseDialogResumeListener(this));
			this.width = panel.getWidth();
			this.height = panel.getHeight();
			c(panel);
			for (org.anddev.andengine.entity.scene.c area : panel.getChildScenes()) {
				registerTouchArea(area);
			}
		}

		void show() {
			show(BubbleApplication.getInstance().getCamera());
		}

		void close() {
			dismiss();
		}
	}

	/**
	 * Runs the current state every frame.
	 */
	final class FrameUpdater {
		void update(float pSecondsElapsed) {
			if (state != null) {
				state.onUpdate(pSecondsElapsed);
				state.onTimerUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Runs the end-of-shot checks once a shot has been resolved.
	 */
	final class StateChecker {
		void check() {
			if (shotResolved) {
				shotResolved = false;
				shooting = false;
				if (state != null && state.canShoot()) {
					gameOverDetector.checkGameOver();
				}
				if (state != null) {
					state.onShotReturned();
				}
				dispatcher.onPlayerReady();
			}
		}
	}

	/**
	 * Keeps the board sprites and the launcher in step with the model.
	 */
	final class BoardRenderer {
		void update() {
			getBubbleScene().getBubbleBatch().resetBubbles(false);
		}

		void refresh() {
			getBubbleScene().getLauncher().refreshBubbles();
		}
	}

	final int level;
	private final LevelData levelData;
	private final PropManager propManager;
	private final int mode;
	private BubbleScene scene;
	private final BubbleSafariAlgorithm algorithm;
	private final BubbleEventDispatcher dispatcher = new BubbleEventDispatcher();
	private final GameOverDetector gameOverDetector;
	private final BubbleGameSnapshotManager snapshotManager;
	private final BubbleBirdWorld birdWorld;
	private final BubbleBirdAndFruitController fruitManager;
	private final SwarmAtkHandler swarmAtkHandler;
	private GameState state;

	final FrameUpdater frameUpdater = new FrameUpdater();
	final StateChecker stateChecker = new StateChecker();
	final BoardRenderer board = new BoardRenderer();
	org.anddev.andengine.engine.handler.a updateHandler;
	boolean paused;
	Sprite animatingSprite;
	/**
	 * Shots in a row towards fire mode, restored on undo.
	 */
	int fireTriggerCount;

	private int score;
	private float launchAngle;
	private boolean shooting;
	private boolean shotResolved;
	private int extraBubblePurchaseCount;
	private int escapeCount;
	private int launcherCount = 3;
	private boolean goodJobShown;
	private GamePauseDialog pauseDialog;

	public BubbleGame(int levelId, LevelData levelData, PropManager propManager) {
		this.level = levelId;
		this.levelData = levelData;
		this.propManager = propManager;
		this.mode = levelId == 1 ? 1 : 0;
		new BubbleScene(this);
		this.algorithm = new BubbleSafariAlgorithm(levelData.getTypes(), 62, BubbleAlgorithm.COLUMNS, GameConstants.PRACTICE_SHOT_WEIGHTS, scene,
				levelData.getCount(), this);
		this.algorithm.setBubbleMap(levelData.getBlocks());
		this.gameOverDetector = new GameOverDetector(this);
		this.snapshotManager = new BubbleGameSnapshotManager(this);
		this.birdWorld = new BubbleBirdWorld(this);
		this.fruitManager = new BubbleBirdAndFruitController(this);
		this.swarmAtkHandler = new SwarmAtkHandler(this);
		this.updateHandler = swarmAtkHandler;
		dispatcher.addListener(scene);
		dispatcher.addListener(new BubbleScoreController(this));
		dispatcher.addListener(new PopEffectController(this));
		dispatcher.addListener(birdWorld);
		dispatcher.addListener(fruitManager);
		scene.a(new GameUpdateHandler(this));
		BubbleApplication.getInstance().addListener(this);
	}

	/**
	 * Background of the level's big level: background1.jpg to background4.jpg.
	 */
	public static String getBackgroundName(int level) {
		return "background" + (BubbleApplication.getInstance().convertToBigLevel(level) + 1) + ".jpg";
	}

	// ===========================================================
	// Level identity
	// ===========================================================

	public int getLevel() {
		return level;
	}

	public LevelData getLevelInfo() {
		return levelData;
	}

	public int getMode() {
		return mode;
	}

	public LevelMode getLevelMode() {
		return mode == 1 ? LevelMode.practice : LevelMode.normal;
	}

	public RewardMode getRewardMode() {
		final BubbleApplication app = BubbleApplication.getInstance();
		return app.getIntPref("energy") >= app.getExtendFullEnergy() ? RewardMode.nut : RewardMode.energy;
	}

	public PropManager getPropManager() {
		return propManager;
	}

	// ===========================================================
	// Parts
	// ===========================================================

	public BubbleScene getBubbleScene() {
		return scene;
	}

	public void setBubbleScene(BubbleScene scene) {
		this.scene = scene;
	}

	public BubbleSafariAlgorithm getAlgorithm() {
		return algorithm;
	}

	BoardRenderer getRenderer() {
		return board;
	}

	public BubbleGameSnapshotManager getSnapshotManager() {
		return snapshotManager;
	}

	public BubbleBirdWorld getBirdWorld() {
		return birdWorld;
	}

	public BubbleBirdAndFruitController getFruitManager() {
		return fruitManager;
	}

	public SwarmAtkHandler getSwarmAtkHandler() {
		return swarmAtkHandler;
	}

	/**
	 * Adds a listener of the game's events.
	 */
	public void addEventListener(BubbleEventListener listener) {
		dispatcher.addListener(listener);
	}

	/**
	 * Removes a listener of the game's events.
	 */
	public void removeEventListener(BubbleEventListener listener) {
		dispatcher.removeListener(listener);
	}

	// ===========================================================
	// States
	// ===========================================================

	public void changeState(GameState newState) {
		AndLog.debug(TAG, "change state to " + newState);
		final GameState old = state;
		state = newState;
		if (old != null) {
			old.onExit();
		}
		if (state == newState) {
			newState.onEnter();
		}
	}

	public GameState getGameState() {
		return state;
	}

	public void quitLevel() {
		BubbleApplication.getInstance().getSceneManager().setScene(new BubbleLoadingScene(new MapLoadingListener(this)));
	}

	public void pause() {
		if (paused || state == null || !state.canPause()) {
			return;
		}
		paused = true;
		pauseDialog = new GamePauseDialog(this);
		pauseDialog.show();
	}

	public void continueGame() {
		paused = false;
		if (pauseDialog != null) {
			pauseDialog.close();
			pauseDialog = null;
		}
		if (state != null) {
			state.onResume();
		}
	}

	/**
	 * The pause panel's quit was confirmed: leave the level.
	 */
	public void quitFromPause() {
		paused = false;
		quitLevel();
	}

	// ===========================================================
	// Score
	// ===========================================================

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
		dispatcher.updateScore(score);
	}

	public void increaseScore(int amount) {
		setScore(score + amount);
	}

	public int getStarCount() {
		if (score >= getThreeStarScore()) {
			return 3;
		} else if (score >= getTwoStarScore()) {
			return 2;
		} else if (score >= getOneStarScore()) {
			return 1;
		}
		return 0;
	}

	public int getOneStarScore() {
		return levelData.getOneStarScore();
	}

	public int getTwoStarScore() {
		return levelData.getTwoStarScore();
	}

	public int getThreeStarScore() {
		return levelData.getThreeStarScore();
	}

	public int getSpinFactor() {
		return 1;
	}

	/**
	 * "Good job" shows for fewer nuts than this falling at once, and only once per level.
	 */
	public int getGoodJobThreshold() {
		return goodJobShown ? 0 : 3;
	}

	public void markGoodJobShown() {
		goodJobShown = true;
	}

	public int getExtraBubblePurchaseCount() {
		return extraBubblePurchaseCount;
	}

	public void increaseExtraBubblePurchaseCount() {
		extraBubblePurchaseCount++;
	}

	public int getEscapeCount() {
		return escapeCount;
	}

	public void increaseEscapeCount() {
		escapeCount++;
	}

	// ===========================================================
	// Shooting
	// ===========================================================

	public float getLaunchAngle() {
		return launchAngle;
	}

	public void setLauncherAngle(float angle) {
		launchAngle = angle;
		scene.getLauncher().setAimAngle(angle);
		scene.getAimLine().setAngle(angle);
	}

	/**
	 * A tap on the launcher fires along the current aim when the state allows it.
	 */
	public void shoot() {
		if (!paused && state != null && state.canShoot() && scene.getLauncher().isReady()) {
			state.onShoot(launchAngle);
		}
	}

	public void shoot(float angle) {
		final int type = algorithm.getCurrentBubbleType();
		if (shooting || type == -1) {
			return;
		}
		snapshotManager.addSnapshot(type, score, fireTriggerCount, algorithm.getBubbles());
		algorithm.removeCurrent();
		shooting = true;
		launchAngle = angle;
		scene.getLauncher().setEnabled(false);
		if (type == BubbleType.fire.getId()) {
			fireTriggerCount = 0;
		}
		dispatcher.launchBubble(type, angle);
	}

	public void setShooting(boolean shooting) {
		this.shooting = shooting;
	}

	/**
	 * A shot is resolved: drops and end-of-shot checks run on the next frame.
	 */
	public void onShotFinished() {
		dropUnsupported(false);
		shotResolved = true;
	}

	public void refreshShooter() {
		scene.getLauncher().refreshBubbles();
	}

	/**
	 * Puts a bubble on top of the stack as the next shot.
	 */
	public void loadBubble(int type) {
		algorithm.getStack().push(type);
		refreshShooter();
		scene.updateTitleMode(algorithm.getExtraBubbleCount());
	}

	/**
	 * Swaps the current and the next shot.
	 */
	public void onPrizeBubbleTriggered() {
		if (shooting) {
			return;
		}
		if (algorithm.getNextBubbleId() != -1) {
			algorithm.getStack().swap();
			dispatcher.onPlayerReady();
		}
	}

	public void addBubbles(int count) {
		algorithm.addExtraBubbles(count);
		scene.updateTitleMode(algorithm.getExtraBubbleCount());
	}

	public void resumeAfterPurchase() {
		dispatcher.onPlayerReady();
	}

	public void startFireMode() {
		algorithm.addFireBubbles();
		dispatcher.onPlayerReady();
	}

	/**
	 * The type of the shot about to leave: -1 when there is none.
	 */
	public int getShotType() {
		return shooting ? -1 : algorithm.getCurrentBubbleType();
	}

	/**
	 * Where a bubble of this type sits on the board, -1 when none does.
	 */
	public int findBubbleIndex(int type) {
		if (type < 0) {
			return -1;
		}
		for (int i = 0; i < algorithm.getSize(); i++) {
			if (algorithm.getBubbleTypeAt(i) == type) {
				return i;
			}
		}
		return -1;
	}

	public int getLauncherCount() {
		return launcherCount;
	}

	/**
	 * The bees took the last basket still standing.
	 */
	public void removeLauncher() {
		if (launcherCount > 0) {
			launcherCount--;
			scene.popBasket(launcherCount);
		}
	}

	public void onHiveRestored(int position) {
		launcherCount = 3;
		scene.resetBaskets();
	}

	/**
	 * The bees found no basket: the squirrel is stung and loses its next shot.
	 */
	public void onSquirrelHurt() {
		BubbleApplication.playSound("squirrel_hurt.ogg");
		if (algorithm.getExtraBubbleCount() > 0) {
			algorithm.removeCurrent();
			dispatcher.onPlayerReady();
		}
	}

	/**
	 * Takes the next remaining shot for the bonus throw, -1 when none is left.
	 */
	public int pollBonusBubbleType() {
		final int type = algorithm.removeCurrent();
		scene.updateTitleMode(algorithm.getExtraBubbleCount());
		return type;
	}

	/**
	 * Plays out the remaining shots against the reward board, aiming beside the next reward bubble.
	 */
	public void update(float secondsElapsed) {
		if (shooting || shotResolved) {
			return;
		}
		int target = algorithm.getNextIndex();
		if (target >= 0 && algorithm.getExtraBubbleCount() > 0) {
			// The free cell beside the reward touches the bubbles it hangs from.
			final int beside = algorithm.getNeighborAt0Degrees(target);
			if (beside >= 0 && algorithm.getBubbleTypeAt(beside) == -1) {
				target = beside;
			}
			final float[] from = scene.getLauncherCenter();
			final float dx = algorithm.getBubbleX(target) - from[0];
			final float dy = algorithm.getBubbleY(target) - from[1];
			shoot((float) Math.atan2(dx, -dy));
		}
	}

	// ===========================================================
	// Board actions
	// ===========================================================

	/**
	 * A shot landed at cell: stores it, lets the board react, clears a match and what then falls.
	 */
	public void attachBubble(int cell, int type, boolean special, int hitCell) {
		algorithm.setBubbleType(cell, type);
		dispatcher.onBatchChanged(cell, type);
		final int[] neighbours = algorithm.getNeighborIndexes(cell);
		final int[] neighbourTypes = new int[neighbours.length];
		for (int i = 0; i < neighbours.length; i++) {
			neighbourTypes[i] = algorithm.getBubbleTypeAt(neighbours[i]);
		}
		dispatcher.onBubblesCollided(cell, type, neighbours, neighbourTypes, hitCell);
		final int[] matched = special ? algorithm.findEliminatedBubbles(cell) : new int[0];
		if (matched.length > 0) {
			dispatcher.onBubblePopped(matched);
			algorithm.clearBubbles(matched);
			dispatcher.onBubbleEliminated(matched);
			fireTriggerCount++;
		} else if (algorithm.getBubbleTypeAt(cell) == type) {
			fireTriggerCount = 0;
			dispatcher.onShotDone(cell, type);
		}
		onShotFinished();
	}

	/**
	 * A fire shot landed: the cells burn away and what no longer hangs falls.
	 */
	public void destroyBubbles(int[] cells, float velocityX, float velocityY) {
		final float angle = (float) Math.atan2(velocityX, -velocityY);
		if (cells.length > 0) {
			dispatcher.onBubbleFired(cells, angle);
			algorithm.clearBubbles(cells);
			dispatcher.onShotFinished(cells, angle);
		}
		onShotFinished();
	}

	/**
	 * Clears the cells (hive, bomb, laser).
	 */
	public void removeBubbles(int[] cells, boolean fallen) {
		if (cells.length == 0) {
			return;
		}
		dispatcher.onBubbleFired(cells, launchAngle);
		algorithm.clearBubbles(cells);
	}

	public void removeBubble(int cell) {
		removeBubbles(new int[] { cell }, false);
	}

	/**
	 * Drops what no longer hangs from the ceiling after removals outside a shot.
	 */
	public void updateBubbles(boolean fire) {
		dropUnsupported(fire);
	}

	public void dropBubbles(int[] cells, boolean fire) {
		if (cells.length == 0) {
			return;
		}
		dispatcher.onBubbleFalling(cells, fire);
		algorithm.clearBubbles(cells);
		dispatcher.onBubbleFallingFinished(cells, fire);
	}

	private void dropUnsupported(boolean fire) {
		dropBubbles(algorithm.findFallingBubbles(), fire);
	}

	/**
	 * Re-runs the end-of-shot checks after an explosion.
	 */
	public void checkState() {
		if (!shooting) {
			shotResolved = true;
		}
	}

	// ===========================================================
	// Banners
	// ===========================================================

	/**
	 * Shows a banner centred over the board, grows it in, holds it and fades it out.
	 */
	public void showEffect(Sprite sprite) {
		if (animatingSprite != null) {
			animatingSprite.Q();
			animatingSprite.N();
		}
		animatingSprite = sprite;
		sprite.N();
		sprite.c((768 - sprite.b()) / 2, (1280 - sprite.c()) / 2 - 100);
		sprite.c(1f);
		sprite.f(1f);
		scene.getTopLayer().c(sprite);
		sprite.a(new SequenceEntityModifier(new SpriteRemoveModifier(this, sprite), new ScaleModifier(0.3f, 0.2f, 1f),
				new DelayModifier(0.8f), new AlphaModifier(0.4f, 1f, 0f)));
	}

	// ===========================================================
	// StatusListener: refreshes the title HUD
	// ===========================================================

	@Override
	public void onMoneyChanged(int money) {
		scene.getTitleHud().setLeftValue(money);
	}

	/**
	 * The level's title shows no energy.
	 */
	@Override
	public void onEnergyChanged(int energy) {
	}

	@Override
	public void onGoldChanged(int gold) {
		scene.getTitleHud().setRightValue(gold);
	}
}
