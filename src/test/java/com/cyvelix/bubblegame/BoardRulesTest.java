/*
 * Checks the board rules on level 1 as the application loads it, and on shots played through
 * LevelPlayJobsTest. levelOne gives a fresh board to each pure rule test. The play tests shoot
 * loaded bubbles at scene points and compare the count of occupied cells before and after. Cells
 * are numbered as in the level's block map.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleSafariAlgorithm.BubbleSafariComparator;
import com.cyvelix.bubblegame.bubble.BombBubble;
import com.cyvelix.bubblegame.bubble.BubbleSpritePool;
import com.cyvelix.bubblegame.bubble.SpawnerBubble;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.bubblescene.LevelPlayJobsTest;
import com.cyvelix.bubblegame.state.ExtraEnergyState;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules level play rests on: matching three or more, dropping what no longer hangs, the walls
 * and the ceiling, each special bubble's effect, the score with its combos and stars.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
	/** The level scene's bounds: the board spans x 27.5 to 740.5 and starts at y 85. */
	static final ValueRange SCENE = new ValueRange() {
		public float getTop() {
			return 85;
		}

		// Scene x is board x shifted by the left bound, so board x 0 is scene x 27.5. getSceneY
		// shifts by the top of 85 in the same way.
		public float getSceneX(float x) {
			return 27.5f + x;
		}

		public float getLeft() {
			return 27.5f;
		}

		public float getSceneY(float y) {
			return 85 + y;
		}

		public float getRight() {
			return 740.5f;
		}
	};

	/** Level 1 as the level loader reads it, on a board model like the game's. */
	static BubbleAlgorithm levelOne() {
		final LevelData level = BubbleApplication.getInstance().loadLevelData(1);
		// The stack draws from the level's bubble types. The board holds the level's block map
		// only after setBubbleMap.
		final BubbleAlgorithm board = new BubbleAlgorithm(62, BubbleAlgorithm.COLUMNS, GameConstants.PRACTICE_SHOT_WEIGHTS, new BubbleSafariComparator(),
				SCENE, new BubbleAlgorithm.RandomBubbleStack(level.getTypes()));
		board.setBubbleMap(level.getBlocks());
		return board;
	}

	@Test
	public void threeOrMoreConnectedOfAColourMatch() {
		final BubbleAlgorithm board = levelOne();
		assertArrayEquals("the top left three", new int[] { 0, 1, 2 }, sorted(board.findEliminatedBubbles(1)));
		assertEquals("a pair does not", 0, board.findEliminatedBubbles(8).length);
		// Cell 10 gets cell 8's type plus 30, which the assertion treats as the gold bubble of
		// that colour. The pair at 8 and 9 then grows to four, with 10 and 21.
		board.setBubbleType(10, board.getBubbleTypeAt(8) + 30);
		assertArrayEquals("its gold bubble matches a colour", new int[] { 8, 9, 10, 21 }, sorted(board.findEliminatedBubbles(9)));
		assertEquals("a nut never matches", 0, board.findEliminatedBubbles(38).length);
		// With coconuts at 37 and 39, a search that starts on an obstacle finds nothing.
		board.setBubbleType(37, BubbleType.coconut.getId());
		board.setBubbleType(39, BubbleType.coconut.getId());
		assertEquals("nor do obstacles", 0, board.findEliminatedBubbles(37).length);
	}

	@Test
	public void whatNoLongerHangsFromTheCeilingFalls() {
		final BubbleAlgorithm board = levelOne();
		assertEquals(0, board.findFallingBubbles().length);
		// Clearing 27 leaves the nut at 38 hanging from 28; clearing 28 as well leaves it with no
		// support.
		board.clearBubbles(new int[] { 27 });
		assertEquals("one support is enough", 0, board.findFallingBubbles().length);
		board.clearBubbles(new int[] { 28 });
		assertArrayEquals("the nut falls", new int[] { 38 }, board.findFallingBubbles());
		board.clearBubbles(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 });
		// 13 cells are now cleared (27, 28 and the eleven of the top row), so the other 21 of the
		// 34 bubbles all fall.
		assertEquals("all falls without the top row", 34 - 13, board.findFallingBubbles().length);
	}

	@Test
	public void wallsAndCeilingStopABubbleAtItsEdge() {
		final BubbleAlgorithm board = levelOne();
		// Each wall and the ceiling stop a bubble 31 inside the scene bounds: 27.5 + 31 = 58.5,
		// 740.5 - 31 = 709.5 and 85 + 31 = 116.
		assertTrue(board.hitsLeftWall(58.5f, 500));
		assertFalse(board.hitsLeftWall(59.5f, 500));
		assertTrue(board.hitsRightWall(709.5f, 500));
		assertFalse(board.hitsRightWall(708.5f, 500));
		assertTrue(board.hitsCeiling(300, 116));
		assertFalse(board.hitsCeiling(300, 117));
		// From 384, 1100 at 45 degrees, the bubble moves 325.5 sideways to reach either wall line
		// and as far up, so y is 1100 - 325.5 = 774.5.
		assertArrayEquals("45 degrees left from the launcher", new float[] { 58.5f, 774.5f }, board.getLeftWallHitPoint(1, 384, 1100), 0.01f);
		assertArrayEquals("and right", new float[] { 709.5f, 774.5f }, board.getRightWallHitPoint(-1, 384, 1100), 0.01f);
	}

	@Test
	public void specialBubbleEffects() {
		final LevelPlayJobsTest play = new LevelPlayJobsTest();
		final BubbleGame game = play.playLevel1();
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		int before = LevelPlayJobsTest.occupied(board);
		game.loadBubble(BubbleType.rainbow.getId());
		play.shoot(214, 281);
		assertEquals("a rainbow takes the colour that pops most: eight go", before - 7, LevelPlayJobsTest.occupied(board));

		before = LevelPlayJobsTest.occupied(board);
		game.loadBubble(BubbleType.fire.getId());
		play.shoot(59, 100);
		assertEquals("fire burns four around where it lands", before - 4, LevelPlayJobsTest.occupied(board));

		before = LevelPlayJobsTest.occupied(board);
		game.loadBubble(BubbleType.laser.getId());
		play.shoot(59, 100);
		assertTrue("the laser clears its line", LevelPlayJobsTest.occupied(board) < before);

		game.loadBubble(BubbleType.bomb.getId());
		play.shoot(709, 100);
		final int bomb = cellOf(board, BubbleType.bomb.getId());
		assertTrue("a bomb sticks", bomb >= 0);

		before = LevelPlayJobsTest.occupied(board);
		game.loadBubble(BubbleType.water.getId());
		play.shoot(709, 100);
		// The count rises by one and no cell holds the water type, so the water bubble stayed on
		// the board as some other type.
		assertEquals("water takes a colour and stays", before + 1, LevelPlayJobsTest.occupied(board));
		assertEquals(-1, cellOf(board, BubbleType.water.getId()));
		// Read before the bomb goes off, so the loop at the end can check the cells that were
		// around it.
		final int[] around = board.getAdjacentBubbles(bomb);

		game.loadBubble(game.getLevelInfo().getTypes()[3]);
		play.shoot(709, 100);
		// Counting the water shot, this is the second landing since the bomb stuck, so the bomb is
		// still in its cell.
		assertEquals("the bomb counts down", bomb, cellOf(board, BubbleType.bomb.getId()));
		game.loadBubble(game.getLevelInfo().getTypes()[3]);
		play.shoot(709, 100);
		assertEquals("the third landing sets it off", -1, cellOf(board, BubbleType.bomb.getId()));
		for (int cell : around) {
			assertEquals("with what was around it", -1, board.getBubbleTypeAt(cell));
		}
		assertEquals("the nut still hangs", BubbleType.nut.getId(), board.getBubbleTypeAt(38));

		final BubbleSpritePool pool = BubbleApplication.getInstance().getSpritePool();
		final BombBubble reused = (BombBubble) pool.obtain(BubbleType.bomb.getId());
		assertTrue("the pool's bomb shows its count of 3 again", reused.getCurrentTileIndex() < 2);
		final SpawnerBubble spawner = (SpawnerBubble) pool.obtain(BubbleType.spawner.getId());
		spawner.freeze();
		pool.recycle(spawner);
		// Checks that obtain returns a spawner that is not frozen after a frozen one was recycled.
		assertFalse("a spawner frozen before it went back to the pool is not frozen on reuse",
				((SpawnerBubble) pool.obtain(BubbleType.spawner.getId())).isFrozen());
	}

	@Test
	public void scoreGrowsWithCombosAndGivesStars() {
		final LevelPlayJobsTest play = new LevelPlayJobsTest();
		final BubbleGame game = play.playLevel1();
		final int[] colour = game.getLevelInfo().getTypes();
		game.loadBubble(colour[2]);
		play.shoot(214, 281);
		// Eight popped at ten points each gives 80.
		assertEquals("eight popped, ten each", 80, game.getScore());
		game.loadBubble(colour[0]);
		play.shoot(90, 281);
		// Three more at 10 each, doubled for the combo, gives 80 + 60 = 140.
		assertEquals("three more in a row count double", 140, game.getScore());
		game.loadBubble(colour[3]);
		play.shoot(709, 100);
		assertEquals("a shot without a match", 140, game.getScore());
		game.loadBubble(colour[0]);
		play.shoot(740, 591);
		// The shot before had no match, so this one scores at the single rate again: 140 + 50 =
		// 190.
		assertEquals("starts the combo again", 190, game.getScore());
		assertEquals(1, game.getStarCount());
		assertTrue("no nut left: won", game.getGameState() instanceof ExtraEnergyState);
		play.device.play(1);
		// The score entity must show the tiles that LevelPlayJobsTest.tiles gives for the digits
		// of 190.
		assertTrue(play.device.screen().contains("NumberEntity texture/menu/number_0.png tiles " + LevelPlayJobsTest.tiles(190)));
		assertTrue("the star bar shows the first star", play.device.screen().contains("level_bar_star.png"));
	}

	/**
	 * Returns the index of the first cell that holds the type, or -1 when none does, as
	 * List.indexOf gives.
	 */
	static int cellOf(BubbleAlgorithm board, int type) {
		return Arrays.stream(board.getBubbles()).boxed().toList().indexOf(type);
	}

	/**
	 * Sorts in place and returns the same array, so results of findEliminatedBubbles compare
	 * whatever their order.
	 */
	static int[] sorted(int[] cells) {
		Arrays.sort(cells);
		return cells;
	}
}
