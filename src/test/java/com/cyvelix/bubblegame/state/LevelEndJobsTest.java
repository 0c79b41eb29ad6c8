package com.cyvelix.bubblegame.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleSafariAlgorithm;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblescene.LevelPlayJobsTest;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 28 to 37 played from the map as a player does: taps at the camera coordinates of what the
 * screen shows. Waits inside a level run the engine's frames at once; loading screens run in real
 * time, because they load on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelEndJobsTest {
	private static final float ESCAPE = 881;

	private final LevelPlayJobsTest level = new LevelPlayJobsTest();
	private final Play device = level.device;

	/** A returning player who has passed the levels up to passed and holds the gold. */
	private void start(int passed, int gold) {
		level.start("old_consumer", true, "last_time", System.currentTimeMillis(), "energy", 12, "extend_full_energy", 12,
				"gold", gold, "max_normal_unlock_level", passed);
	}

	private void shootAt(BubbleSafariAlgorithm board, int cell) {
		device.tap(board.getBubbleX(cell), board.getBubbleY(cell));
		Play.run(2);
	}

	/** Plays in-level time until the screen shows what, for at most 10 s; returns the screen. */
	private String assertShows(String what) {
		for (int t = 0; t < 20 && !device.screen().contains(what); t++) {
			Play.run(0.5f);
		}
		String screen = device.screen();
		assertTrue(what + " is not on the screen:\n" + screen, screen.contains(what));
		return screen;
	}

	private void returnToMap(float x, float y) {
		device.tap(x, y);
		level.waitUntil(() -> device.view.getEngine().d() instanceof BubbleMapScene, 30);
	}

	/** Job 30: a shot on the trap; the escape costs money the player lacks, so giving up fails the level. */
	@Test
	public void trappedPlayerWithoutMoneyFailsTheLevel() {
		start(3, 0);
		BubbleGame game = level.playLevel(4);
		shootAt(game.getAlgorithm(), 35);
		assertTrue(game.getGameState() instanceof GetTrappedState);
		assertShows("GameStatePanel");
		device.tap(384, ESCAPE);
		assertShows("NotEnoughMoneyDialog");
		assertTrue(game.getGameState() instanceof GetTrappedState);
		device.tap(718, 621);
		device.tap(721, 601);
		Play.run(1.5f);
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
		BubbleGame game = level.playLevel(2);
		int current = game.getAlgorithm().getCurrentBubbleType();
		int next = game.getAlgorithm().getNextBubbleId();
		device.tap(384, 1230);
		assertEquals(next, game.getAlgorithm().getCurrentBubbleType());
		assertEquals(current, game.getAlgorithm().getNextBubbleId());
		device.tap(384, 600);
		for (int shot = 0; shot < 25; shot++) {
			device.tap(384, 600);
			Play.run(1.5f);
		}
		assertTrue(game.getGameState() instanceof BuyExtraBubbleState);
		device.tap(384, ESCAPE);
		Play.run(2);
		assertTrue(game.getGameState() instanceof BuyExtraBubbleState);
		assertEquals(0, game.getAlgorithm().getExtraBubbleCount());
		Play.run(31);
		assertTrue(game.getGameState() instanceof GameOverState);
		assertShows("GameOverPanel");
		returnToMap(384, 970);
	}

	/**
	 * Jobs 37, 32 and 33 in a first game: the first guide, a cleared board, the reward board shot down
	 * by the remaining shots, then the passed panel; its result is saved and the map unlocks level 2.
	 */
	@Test
	public void clearedLevelPlaysTheBonusAndSavesItsResult() {
		level.start();
		BubbleGame game = level.playLevel(1);
		assertShows("PlayAndBirdGuide");
		device.tap(383, 1085);
		BubbleSafariAlgorithm board = game.getAlgorithm();
		for (int shot = 0; shot < 25 && game.getGameState() instanceof CommonState; shot++) {
			int type = board.getCurrentBubbleType();
			if (type == board.getBubbleTypeAt(27) || type >= BubbleType.fire.getId()) {
				shootAt(board, 37);
			} else {
				device.tap(100, 700);
				Play.run(2);
			}
		}
		List<Class<?>> states = new ArrayList<>();
		boolean rewardsLeft = false;
		for (int t = 0; t < 120 && !(game.getGameState() instanceof LevelPassedState); t++) {
			if (!states.contains(game.getGameState().getClass())) {
				states.add(game.getGameState().getClass());
				rewardsLeft |= game.getGameState() instanceof BonusState && board.getNextIndex() >= 0;
			}
			Play.run(0.5f);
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
		assertEquals(1, level.prefs().getInt("max_normal_unlock_level", 0));
	}

	/** Job 35: undo bought with gold in the in-level shop takes back a shot into the corner, which cannot end level 2. */
	@Test
	public void inLevelShopSellsUndoForGold() {
		start(3, 200);
		BubbleGame game = level.playLevel(2);
		int score = game.getScore();
		level.shoot(709, 100);
		device.tap(716, 51);
		String shop = assertShows("undo_bg.png (");
		int card = shop.indexOf("undo_bg.png (") + "undo_bg.png (".length();
		device.tap(Float.parseFloat(shop.substring(card, shop.indexOf(',', card))) + 95, 800);
		Play.run(1);
		assertEquals(150, BubbleApplication.getInstance().getGold());
		assertEquals(1, game.getPropManager().getPropCount(PropType.undo));
		assertEquals(25, game.getAlgorithm().getExtraBubbleCount());
		assertEquals(score, game.getScore());
	}

	/** Jobs 37 and 36: the shop guide of level 7 offers instant fire; taking it starts fire mode. */
	@Test
	public void shopGuideOfferStartsFireMode() {
		start(6, 0);
		BubbleGame game = level.playLevel(7);
		assertShows("InstantFireGuide");
		device.tap(384, 640);
		Play.run(1);
		assertShows("SinglePropShop");
		device.tap(673, 1100);
		Play.run(1);
		assertTrue(game.getGameState() instanceof OnFireState);
		assertEquals(BubbleType.fire.getId(), game.getAlgorithm().getCurrentBubbleType());
		assertShows("FireWall");
	}

	/** Job 37: the spin guide of level 5; the guided spin wins a laser bubble and clears first_spin. */
	@Test
	public void spinGuideGivesTheFirstSpin() {
		start(4, 0);
		BubbleGame game = level.playLevel(5);
		assertShows("SpinGuide");
		device.tap(155, 1230);
		Play.run(5);
		assertShows("SpinSwapGuide");
		device.tap(265, 1230);
		assertEquals(BubbleType.laser.getId(), game.getAlgorithm().getCurrentBubbleType());
		assertFalse(level.prefs().getBoolean("first_spin", true));
	}
}
