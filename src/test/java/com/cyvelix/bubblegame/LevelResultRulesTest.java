/*
 * Checks what follows the end of a level: the state GameOverDetector chooses, the star thresholds
 * of level 2, the results saved through LevelInfoDao, and the trap escape refused for lack of
 * money. Each test starts from the same stored player, set up in startAsPlayerWhoPassedLevel5.
 * game builds a level without showing it; shownGame also puts its scene on screen.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubblescene.LevelPlayJobsTest;
import com.cyvelix.bubblegame.data.BubbleLevelInfo;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.state.BuyExtraBubbleState;
import com.cyvelix.bubblegame.state.CommonState;
import com.cyvelix.bubblegame.state.ExtraEnergyState;
import com.cyvelix.bubblegame.state.GameOverState;
import com.cyvelix.bubblegame.state.GetTrappedState;
import com.cyvelix.bubblegame.state.LevelPassedState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under the end of a level: the win and lose checks after a shot, the stars, the saved
 * results, and the paid ways on that end in failure while unpaid. Level 2 needs 100, 300 and 400
 * points for one to three stars.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelResultRulesTest {
	private final LevelPlayJobsTest level = new LevelPlayJobsTest();
	private final Play device = level.device;

	@Before
	public void startAsPlayerWhoPassedLevel5() {
		// Key and value pairs set the stored player: a recent last time, 12 energy, and level 5 as
		// the highest unlocked normal level.
		level.start("old_consumer", true, "last_time", System.currentTimeMillis(), "energy", 12, "extend_full_energy", 12,
				"max_normal_unlock_level", 5);
	}

	private static BubbleGame game(int level) {
		BubbleGame game = new BubbleGame(level, BubbleApplication.getInstance().loadLevelData(level), new PropManager(level));
		game.getBubbleScene().initLevel();
		// CommonState is the play state that the detector leaves in place while nuts and shots
		// remain.
		game.changeState(new CommonState(game));
		return game;
	}

	private static BubbleGame shownGame(int level) {
		BubbleGame game = game(level);
		BubbleApplication.getInstance().getSceneManager().setScene(game.getBubbleScene());
		Play.run(3);
		return game;
	}

	/**
	 * Clears nut cells one at a time by index; the detector is called only afterwards.
	 */
	private static void clearNuts(BubbleGame game) {
		for (int cell = 0; cell < game.getAlgorithm().getSize(); cell++) {
			if (game.getAlgorithm().getBubbleTypeAt(cell) == BubbleType.nut.getId()) {
				game.getAlgorithm().clearBubbles(new int[] { cell });
			}
		}
	}

	@Test
	public void winAndLoseChecksStarsAndSavedResults() {
		BubbleGame game = game(2);
		new GameOverDetector(game).checkGameOver();
		assertTrue("nuts and shots left: play goes on", game.getGameState() instanceof CommonState);
		game.getAlgorithm().getStack().setCount(0);
		new GameOverDetector(game).checkGameOver();
		assertTrue("nuts left, no shots: extra bubbles are offered", game.getGameState() instanceof BuyExtraBubbleState);
		BubbleGame won = game(2);
		clearNuts(won);
		new GameOverDetector(won).checkGameOver();
		assertTrue("no nuts left: the level is cleared", won.getGameState() instanceof ExtraEnergyState);

		// Each threshold is tried at its value and one below it; for example, 299 still gives one
		// star and 300 gives two.
		int[][] scoreStars = { { 99, 0 }, { 100, 1 }, { 299, 1 }, { 300, 2 }, { 399, 2 }, { 400, 3 } };
		for (int[] pair : scoreStars) {
			won.setScore(pair[0]);
			assertEquals("stars for " + pair[0], pair[1], won.getStarCount());
		}

		assertNull(LevelInfoDao.queryLevelInfo(9));
		assertEquals(0, LevelInfoDao.getScore(9));
		LevelInfoDao.insertLevelInfo(9, 500, 2);
		// Updating level 10, which has no row yet, still stores its result.
		LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(10, 200, 1));
		assertEquals(500, LevelInfoDao.getScore(9));
		assertEquals(200, LevelInfoDao.getScore(10));
		LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(9, 600, 3));
		assertEquals(600, LevelInfoDao.getScore(9));
		// Levels 9 and 10 now hold 3 and 1 stars, which sum to 4.
		assertEquals(4, LevelInfoDao.sumStarNumbers(8, 10));

		// A replay keeps the best score and the best stars apart; a level past the passed ones is new.
		LevelInfoDao.insertLevelInfo(2, 350, 2);
		// 120 would be one star and is below the saved 350, so both the saved score and the saved
		// two stars stay.
		won.setScore(120);
		won.changeState(new LevelPassedState(won));
		assertEquals(350, LevelInfoDao.getScore(2));
		assertEquals(2, LevelInfoDao.getStarNumber(2));
		// 450 beats both the saved score and the saved stars, so it saves 450 and three stars.
		won.setScore(450);
		won.changeState(new LevelPassedState(won));
		assertEquals(450, LevelInfoDao.getScore(2));
		assertEquals(3, LevelInfoDao.getStarNumber(2));
		// Level 6 lies past the passed level 5 and has no saved row, so passing it saves 250
		// directly.
		BubbleGame next = game(6);
		next.setScore(250);
		next.changeState(new LevelPassedState(next));
		assertEquals(250, LevelInfoDao.getScore(6));
	}

	@Test
	public void unpaidEscapeFromTheTrapEndsInGameOver() {
		BubbleGame game = shownGame(2);
		game.changeState(new GetTrappedState(game));
		Play.run(2);
		// This tap asks to pay for the escape; with no money the dialog appears and the state
		// stays trapped.
		device.tap(384, 881);
		assertTrue(device.screen().contains("NotEnoughMoneyDialog"));
		assertTrue(game.getGameState() instanceof GetTrappedState);
		device.tap(718, 621);
		// 31 runs let the escape countdown run out, which ends in GameOverState with the money
		// still at 0.
		Play.run(31);
		assertTrue("the escape countdown ran out", game.getGameState() instanceof GameOverState);
		assertEquals(25, game.getAlgorithm().getExtraBubbleCount());
		assertEquals(0, BubbleApplication.getInstance().getMoney());
	}
}
