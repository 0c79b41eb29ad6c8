package com.cyvelix.bubblegame.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleSafariAlgorithm;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.story.StoryScene;
import com.cyvelix.bubblegame.ui.PropType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 28 to 37 played from the map as a player does: taps at the camera coordinates of what the
 * screen shows. Waits inside a level run the engine's frames at once; loading screens run in real
 * time, because they load on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelEndJobsTest {
	private static final float PLAY = 1041, ESCAPE = 881;

	private final Play device = new Play();

	/** A returning player who has passed the levels up to passed and holds the gold. */
	private void start(int passed, int gold) {
		prefs().edit().putBoolean("auto_strory", false).putBoolean("old_consumer", true)
				.putLong("last_time", System.currentTimeMillis()).putInt("energy", 12).putInt("extend_full_energy", 12)
				.putInt("gold", gold).putInt("max_normal_unlock_level", passed).commit();
		device.start();
		waitFor(() -> device.view.getEngine().d() instanceof BubbleMapScene, 40);
		device.play(2);
	}

	/** Taps the level icon once the map has come to rest, then Play in the prop shop, and waits for the board. */
	private BubbleGame enterLevel(float x, float y) {
		String icons = "";
		for (int t = 0; !icons.equals(icons = device.screen().replaceAll("(?m)^(?!\\s*NormalLevelIcon).*\n", "")); t++) {
			assertTrue("the map does not come to rest", t < 20);
			device.play(0.5f);
		}
		device.tap(x, y);
		waitFor(() -> device.screen().contains("PlayButton"), 10);
		device.play(1);
		device.tap(384, PLAY);
		waitFor(() -> game() != null && game().getGameState() instanceof CommonState, 30);
		device.play(1);
		return game();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
	}

	private BubbleGame game() {
		if (!(device.view.getEngine().d() instanceof BubbleScene)) {
			return null;
		}
		try {
			Field field = BubbleScene.class.getDeclaredField("game");
			field.setAccessible(true);
			return (BubbleGame) field.get(device.view.getEngine().d());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Plays in-level seconds at once. */
	private static void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void waitFor(BooleanSupplier condition, float seconds) {
		for (float t = 0; !condition.getAsBoolean(); t += 0.5f) {
			assertTrue("waited " + seconds + " s; screen:\n" + device.screen(), t < seconds);
			device.play(0.5f);
		}
	}

	private void shootAt(BubbleSafariAlgorithm board, int cell) {
		device.tap(board.getBubbleX(cell), board.getBubbleY(cell));
		run(2);
	}

	/** Plays in-level time until the screen shows what, for at most 10 s; returns the screen. */
	private String assertShows(String what) {
		for (int t = 0; t < 20 && !device.screen().contains(what); t++) {
			run(0.5f);
		}
		String screen = device.screen();
		assertTrue(what + " is not on the screen:\n" + screen, screen.contains(what));
		return screen;
	}

	private void returnToMap(float x, float y) {
		device.tap(x, y);
		waitFor(() -> device.view.getEngine().d() instanceof BubbleMapScene, 30);
	}

	/** Job 30: a shot on the trap; the escape costs money the player lacks, so giving up fails the level. */
	@Test
	public void trappedPlayerWithoutMoneyFailsTheLevel() {
		start(3, 0);
		BubbleGame game = enterLevel(280, 517);
		shootAt(game.getAlgorithm(), 35);
		assertTrue(game.getGameState() instanceof GetTrappedState);
		assertShows("GameStatePanel");
		device.tap(384, ESCAPE);
		assertShows("NotEnoughMoneyDialog");
		assertTrue(game.getGameState() instanceof GetTrappedState);
		device.tap(718, 621);
		device.tap(721, 601);
		run(1.5f);
		assertTrue(game.getGameState() instanceof GameOverState);
		assertEquals(0, BubbleApplication.getInstance().getMoney());
	}

	/**
	 * Jobs 37, 29 and 31: the swap guide swaps the shots; out of shots the unpaid purchase adds none, the
	 * countdown ends in the game-over panel and its button leads back to the map.
	 */
	@Test
	public void outOfShotsUnpaidCountdownEndsInGameOver() {
		start(1, 0);
		for (int t = 0; t < 6 && !device.screen().contains("GiftBagDialog"); t++) {
			device.play(0.5f);
		}
		if (device.screen().contains("GiftBagDialog")) {
			device.tap(653, 197);
		}
		BubbleGame game = enterLevel(325, 617);
		int current = game.getAlgorithm().getCurrentBubbleType();
		int next = game.getAlgorithm().getNextBubbleId();
		device.tap(384, 1230);
		assertEquals(next, game.getAlgorithm().getCurrentBubbleType());
		assertEquals(current, game.getAlgorithm().getNextBubbleId());
		device.tap(384, 600);
		for (int shot = 0; shot < 25; shot++) {
			device.tap(384, 600);
			run(1.5f);
		}
		assertTrue(game.getGameState() instanceof BuyExtraBubbleState);
		device.tap(384, ESCAPE);
		run(2);
		assertTrue(game.getGameState() instanceof BuyExtraBubbleState);
		assertEquals(0, game.getAlgorithm().getExtraBubbleCount());
		run(31);
		assertTrue(game.getGameState() instanceof GameOverState);
		assertShows("GameOverPanel");
		returnToMap(384, 970);
	}

	/**
	 * Jobs 37, 32 and 33 from the very start: the first guide, a cleared board, the reward board shot down
	 * by the remaining shots, then the passed panel; its result is saved and the map unlocks level 2.
	 */
	@Test
	public void clearedLevelPlaysTheBonusAndSavesItsResult() {
		device.start();
		waitFor(() -> device.view.getEngine().d() instanceof StoryScene, 40);
		device.back();
		waitFor(() -> device.view.getEngine().d() instanceof BubbleMapScene, 20);
		BubbleGame game = enterLevel(125, 917);
		assertShows("PlayAndBirdGuide");
		device.tap(383, 1085);
		BubbleSafariAlgorithm board = game.getAlgorithm();
		for (int shot = 0; shot < 25 && game.getGameState() instanceof CommonState; shot++) {
			int type = board.getCurrentBubbleType();
			if (type == board.getBubbleTypeAt(27) || type >= BubbleType.fire.getId()) {
				shootAt(board, 37);
			} else {
				device.tap(100, 700);
				run(2);
			}
		}
		List<Class<?>> states = new ArrayList<>();
		boolean rewardsLeft = false;
		for (int t = 0; t < 120 && !(game.getGameState() instanceof LevelPassedState); t++) {
			if (!states.contains(game.getGameState().getClass())) {
				states.add(game.getGameState().getClass());
				rewardsLeft |= game.getGameState() instanceof BonusState && board.getNextIndex() >= 0;
			}
			run(0.5f);
		}
		states.add(game.getGameState().getClass());
		assertEquals(List.of(ExtraEnergyState.class, BonusState.class, LevelPassedState.class), states);
		assertFalse(rewardsLeft);
		assertEquals(0, board.getExtraBubbleCount());
		device.play(1);
		assertShows("LevelPassedPanel");
		assertEquals(game.getScore(), LevelInfoDao.getScore(1));
		assertEquals(game.getStarCount(), LevelInfoDao.getStarNumber(1));
		returnToMap(384, 960);
		device.play(2);
		assertEquals(1, prefs().getInt("max_normal_unlock_level", 0));
	}

	/** Jobs 35 and 28: undo bought with gold in the in-level shop; pause, resume, and quit to the map. */
	@Test
	public void inLevelShopUndoAndPauseQuit() {
		start(3, 200);
		BubbleGame game = enterLevel(280, 517);
		int score = game.getScore();
		device.tap(100, 700);
		run(2);
		device.tap(716, 51);
		String shop = assertShows("undo_bg.png (");
		int card = shop.indexOf("undo_bg.png (") + "undo_bg.png (".length();
		device.tap(Float.parseFloat(shop.substring(card, shop.indexOf(',', card))) + 95, 800);
		run(1);
		assertEquals(150, BubbleApplication.getInstance().getGold());
		assertEquals(1, game.getPropManager().getPropCount(PropType.undo));
		assertEquals(25, game.getAlgorithm().getExtraBubbleCount());
		assertEquals(score, game.getScore());
		device.tap(47, 51);
		assertShows("GamePausePanel");
		device.tap(718, 500);
		assertFalse(device.screen().contains("GamePausePanel"));
		device.tap(47, 51);
		device.tap(384, 685);
		assertShows("ConfirmDialog");
		returnToMap(229, 895);
	}

	/** Jobs 37 and 36: the shop guide of level 7 offers instant fire; taking it starts fire mode. */
	@Test
	public void shopGuideOfferStartsFireMode() {
		start(6, 0);
		BubbleGame game = enterLevel(419, 417);
		assertShows("InstantFireGuide");
		device.tap(384, 640);
		run(1);
		assertShows("SinglePropShop");
		device.tap(673, 1100);
		run(1);
		assertTrue(game.getGameState() instanceof OnFireState);
		assertEquals(BubbleType.fire.getId(), game.getAlgorithm().getCurrentBubbleType());
		assertShows("FireWall");
	}

	/** Job 37: the spin guide of level 5; the guided spin wins a laser bubble and clears first_spin. */
	@Test
	public void spinGuideGivesTheFirstSpin() {
		start(4, 0);
		BubbleGame game = enterLevel(185, 457);
		assertShows("SpinGuide");
		device.tap(155, 1230);
		run(5);
		assertShows("SpinSwapGuide");
		device.tap(265, 1230);
		assertEquals(BubbleType.laser.getId(), game.getAlgorithm().getCurrentBubbleType());
		assertFalse(prefs().getBoolean("first_spin", true));
	}
}
