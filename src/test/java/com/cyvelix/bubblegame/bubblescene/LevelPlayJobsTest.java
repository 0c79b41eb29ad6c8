/*
 * Tests level play by driving the whole app through a simulated device, the shared Play instance.
 * Each test writes saved preferences and starts the app, then waits for the map. It taps a level
 * icon and Play, then aims and fires by touch, advancing engine time with device.play between
 * steps. Assertions read the board model from BubbleSafariAlgorithm, the game state, preferences
 * and a text dump of the screen. find walks the entity tree of the current scene chain, and game()
 * reaches the BubbleGame through the BubbleScene it finds. The helpers are public so the other
 * test classes can drive the same device through an instance of this class.
 */
package com.cyvelix.bubblegame.bubblescene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleSafariAlgorithm;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.bubble.HiveBubble;
import com.cyvelix.bubblegame.bubblebird.BirdState;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon;
import com.cyvelix.bubblegame.state.BuyExtraBubbleState;
import com.cyvelix.bubblegame.state.CommonState;
import com.cyvelix.bubblegame.state.ExtraEnergyState;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.dialog.BubbleSpinDialog;
import com.cyvelix.bubblegame.ui.dialog.ConfirmDialog;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import mm.purchasesdk.Purchase;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Level play from the start (jobs 21 to 29): the game is started as Android starts it, the level
 * is picked on the map and played by touch, as the runner does.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayJobsTest {
	/** Level 1's cell in the row of four that holds its nut up, and the free cell under that row. */
	static final int SUPPORT = 28, UNDER_SUPPORT = 39, NUT = 38;

	/**
	 * Every touch, frame and screen dump in these helpers goes through this one device, so a test
	 * and the helpers it calls always see the same running app.
	 */
	public final Play device = new Play();

	// ===========================================================
	// Jobs
	// ===========================================================

	@Test
	public void job21_aimShootPopAndDrop() {
		final BubbleGame game = playLevel1();
		// Measured before any shot so the growth can be compared after the pop.
		final float starBar = starBar();
		game.getPropManager().applyProp(game, PropType.extended_aim);
		final float[] launcher = game.getBubbleScene().getLauncherCenter();
		// Pressing at x 767, just above the launcher, aims almost flat to the right, so any line
		// longer than a short run must bounce off the wall.
		device.touch(MotionEvent.ACTION_DOWN, 767, launcher[1] - 5);
		device.play(0.1f);
		// Read after 0.1 s of frames, once the aim line has been laid out for the touch.
		final int dots = game.getBubbleScene().getAimLine().getQuads().size();
		assertTrue("the extended aim bounces off the wall, within its 100 dots: " + dots, dots > 21 && dots <= 100);
		device.touch(MotionEvent.ACTION_CANCEL, 767, launcher[1] - 5);
		shootUnderTheNutSupport(game);
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		// Cells 26 to 29 are the row of four that contains SUPPORT (28); -1 is the board's empty
		// value.
		for (int cell = 26; cell <= 29; cell++) {
			assertEquals("popped", -1, board.getBubbleTypeAt(cell));
		}
		assertEquals("the nut no longer hangs and fell", -1, board.getBubbleTypeAt(NUT));
		assertTrue(game.getScore() >= 50);
		// The title draws the score as tiles of number_0.png. For example, a score of 50 must
		// appear as "tiles 6,1".
		assertTrue("score shown in the title", device.screen().contains("NumberEntity texture/menu/number_0.png tiles " + tiles(game.getScore())));
		assertTrue("star bar grew", starBar() > starBar);
		assertTrue("no nut left: the level is cleared", game.getGameState() instanceof ExtraEnergyState);
	}

	@Test
	public void job22_swapCurrentAndNext() {
		final BubbleGame game = playLevel1();
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		// Shots are spent at the top-left corner until current and next differ, otherwise a swap
		// could not be told apart from no swap.
		while (board.getCurrentBubbleType() == board.getNextBubbleId()) {
			shoot(59, 100);
		}
		final int current = board.getCurrentBubbleType(), next = board.getNextBubbleId(), shots = board.getExtraBubbleCount();
		final String shown = launcherShot();
		// The same point that shootUnderTheNutSupport taps to swap the shots.
		device.tap(385, 1243);
		device.play(1);
		assertEquals(next, board.getCurrentBubbleType());
		assertEquals(current, board.getNextBubbleId());
		// Swapping must not use up a shot.
		assertEquals(shots, board.getExtraBubbleCount());
		assertNotEquals("the launcher shows the new current shot", shown, launcherShot());
	}

	@Test
	public void job23_useTheSpecialBubbleWonOnTheSlot() {
		// The extra pair is tapped as a prop card in the shop before Play, the same tap job26
		// makes before its spin.
		final BubbleGame game = playLevel1(189, 800);
		// Taps the spin slot and gives the reel 5 s; the won type is kept in the spin_bubble_type
		// preference.
		device.tap(120, 1256);
		device.play(5);
		final int type = prefs().getInt("spin_bubble_type", -1);
		// Loading the won bubble must reset spin_bubble_type to -1, as checked below.
		device.tap(262, 1248);
		device.play(1);
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		assertEquals("the slot bubble is the next shot", type, board.getCurrentBubbleType());
		assertEquals(-1, prefs().getInt("spin_bubble_type", -1));
		final int before = occupied(board);
		shoot(214, 600);
		// Bomb and water shots are expected to stay on the board (one more cell); every other type
		// is expected to clear cells.
		if (type == BubbleType.bomb.getId() || type == BubbleType.water.getId()) {
			assertEquals("stuck on the board", before + 1, occupied(board));
		} else {
			assertTrue("cleared bubbles", occupied(board) < before);
		}
	}

	@Test
	public void job24_hiveSwarmAndSpawner() {
		start("max_normal_unlock_level", 25, "max_big_unlock_level", 2);
		BubbleGame game = playLevel(20);
		// Level 20 is expected to hold a HiveBubble at cell 39; the cast fails the test otherwise.
		final HiveBubble hive = (HiveBubble) game.getBubbleScene().getBubbleBatch().getBubble(39);
		assertFalse(hive.isActive());
		// A drag that starts and ends at one point is a press and lift there, which fires a shot.
		device.drag(400, 393, 400, 393);
		// Angles sampled every 0.25 s for 2 s without touching; more than one distinct value shows
		// the aim moving by itself.
		final Set<Float> aims = new HashSet<Float>();
		for (int i = 0; i < 8; i++) {
			device.play(0.25f);
			aims.add(game.getLaunchAngle());
		}
		assertTrue("a shot beside it wakes the hive", hive.isActive());
		assertTrue(BubbleApplication.getInstance().getSoundLoader().getSound("bee_loop.ogg").isPlaying());
		assertTrue("the swarm jiggles the aim", aims.size() > 1);
		// At most 9 shots, alternating the top corners, stopping as soon as the launcher count
		// drops from 3.
		for (int i = 0; i < 9 && game.getLauncherCount() == 3; i++) {
			shoot(i % 2 == 0 ? 59 : 709, 100);
		}
		assertEquals("the swarm took a basket", 2, game.getLauncherCount());

		quitLevel();
		game = playLevel(26);
		// Cells empty before the shot and filled after it are counted; 2 means the shot plus one
		// spawned bubble.
		final int[] before = game.getAlgorithm().getBubbles();
		shoot(307, 449);
		int added = 0;
		for (int cell = 0; cell < before.length; cell++) {
			if (before[cell] == -1 && game.getAlgorithm().getBubbleTypeAt(cell) != -1) {
				added++;
			}
		}
		assertEquals("the shot stuck under a nut, and the spawner put a bubble on the board", 2, added);
	}

	@Test
	public void job25_fruitIntoBasketsAndBirds() {
		final BubbleGame game = playLevel1();
		shootUnderTheNutSupport(game);
		assertNotNull("the nut fell as fruit", find(e -> e instanceof BubbleFruit));
		assertFalse("a bird came on the pop", game.getBirdWorld().getBirds().isEmpty());
		assertTrue("a bird flies to the fruit", game.getBirdWorld().getBirds().stream().anyMatch(b -> ((BubbleBird) b).getState() != BirdState.normal));
		// Gives the fruit up to 15 s to finish falling before the basket is checked.
		waitUntil(() -> game.getFruitManager().isFallingOver(), 15);
		assertTrue("the middle basket caught the nut", game.getBubbleScene().getCenterBasket().getFruitCount() > 0);
	}

	@Test
	public void job26_freeSpinThenUnpaidSpin() {
		start("max_normal_unlock_level", 2);
		BubbleGame game = playLevel(1, 189, 800);
		assertTrue(device.screen().contains("Viewport (30,1245)-(211,1268)"));
		device.tap(120, 1256);
		assertNotNull("the reel turns", find(e -> e instanceof BubbleSpinDialog));
		device.play(5);
		assertNull(find(e -> e instanceof BubbleSpinDialog));
		final int type = prefs().getInt("spin_bubble_type", -1);
		assertTrue(type >= BubbleType.fire.getId() && type <= BubbleType.bomb.getId());
		// The spin_bar_length preference must be 0 after the free spin; -1 would mean the key is
		// missing.
		assertEquals("the bar is used up", 0, prefs().getInt("spin_bar_length", -1));
		assertTrue("the won bubble sits in the slot", device.screen().contains(" (237,1223)-(287,1273)"));

		quitLevel();
		// With max_normal_unlock_level 2, level 2 is on the map; money is 0 because no money
		// preference was written.
		game = playLevel(2);
		device.tap(120, 1256);
		device.play(1);
		assertNotNull("a paid spin costs 10: no money", find(e -> e instanceof NotEnoughMoneyDialog));
		assertNull(find(e -> e instanceof BubbleSpinDialog));
		assertEquals(0, prefs().getInt("money", -1));
		assertEquals("the won bubble is kept", type, prefs().getInt("spin_bubble_type", -1));
	}

	@Test
	public void job27_dailyPrizeBubble() {
		// last_time is set 86400000 ms (24 h) back, and the test expects a returning player at
		// that age to hold prize_level 1.
		start("old_consumer", true, "energy", 12, "extend_full_energy", 12, "last_time", System.currentTimeMillis() - 86400000L);
		assertEquals(1, prefs().getInt("prize_level", 0));
		device.tap(384, 640);
		final BubbleGame game = playLevel(1);
		device.tap(384, 1085);
		device.play(1);
		final int shots = game.getAlgorithm().getExtraBubbleCount();
		// Captures the one digit after bubble in the sprite drawn at (525,1223). With no match,
		// replaceAll returns the whole screen and parseInt below throws.
		final String slot = device.screen().replaceAll("(?s).*CommonBubbleSprite texture/game/bubble(\\d).png \\(525,1223\\).*", "$1");
		device.tap(550, 1248);
		device.play(1);
		assertEquals("the prize bubble is the next shot", Integer.parseInt(slot), game.getAlgorithm().getCurrentBubbleType());
		// Using the prize is expected to add one shot as well as load the bubble.
		assertEquals(shots + 1, game.getAlgorithm().getExtraBubbleCount());
		assertEquals("the prize is used", 0, prefs().getInt("prize_level", -1));
	}

	@Test
	public void job28_pauseResumeAndQuit() {
		start("max_normal_unlock_level", 2);
		final BubbleGame game = playLevel(2);
		// (47,51) is the pause button, the first tap of quitLevel too.
		device.tap(47, 51);
		assertNotNull(find(e -> e instanceof BubbleGame.GamePauseDialog));
		final int shots = game.getAlgorithm().getExtraBubbleCount();
		// The shot count must not change while the pause dialog is up.
		shoot(300, 500);
		assertEquals("no shot while paused", shots, game.getAlgorithm().getExtraBubbleCount());
		// (718,500) closes the pause dialog.
		device.tap(718, 500);
		assertNull(find(e -> e instanceof BubbleGame.GamePauseDialog));
		shoot(709, 100);
		assertEquals("resumed", shots - 1, game.getAlgorithm().getExtraBubbleCount());
		waitUntil(() -> game.getGameState() instanceof CommonState && game.getBubbleScene().getLauncher().isReady(), 10);
		// Pausing and resuming the activity controller stands for sending the app to the
		// background and back.
		device.controller.pause();
		device.controller.resume();
		assertNotNull("sent to the background it pauses", find(e -> e instanceof BubbleGame.GamePauseDialog));
		device.tap(718, 500);
		// Back, then quit at (384,685); (539,895) cancels the confirm dialog and (229,895)
		// confirms it, as in quitLevel.
		device.back();
		device.tap(384, 685);
		assertNotNull(find(e -> e instanceof ConfirmDialog));
		device.tap(539, 895);
		assertNull(find(e -> e instanceof ConfirmDialog));
		assertTrue(game.getGameState() instanceof CommonState);
		device.back();
		device.tap(384, 685);
		device.tap(229, 895);
		waitUntil(() -> scene() instanceof BubbleMapScene, 10);
	}

	@Test
	public void job29_outOfShotsBuyExtraBubbles() {
		start("max_normal_unlock_level", 2);
		final BubbleGame game = playLevel(2);
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		// Shots alternate between the top corners until none are left.
		for (int i = 0; board.getExtraBubbleCount() > 0; i++) {
			shoot(i % 2 == 0 ? 59 : 709, 100);
		}
		assertEquals("told at 10 and at 5 shots left", 2, ShadowToast.shownToastCount());
		assertEquals("只剩5个泡泡了！", ShadowToast.getTextOfLatestToast());
		device.play(1);
		assertTrue(game.getGameState() instanceof BuyExtraBubbleState);
		assertTrue(device.screen().contains("\"购买泡泡\""));
		device.tap(384, 880);
		device.play(2);
		assertTrue("unpaid: still out of shots", game.getGameState() instanceof BuyExtraBubbleState);
		assertEquals(0, board.getExtraBubbleCount());
		// Makes the next order succeed, so the second tap on the buy button is paid and adds 25
		// shots.
		Purchase.setNextOrderPaid(true);
		device.tap(384, 880);
		device.play(2);
		assertEquals(25, board.getExtraBubbleCount());
		assertTrue("play resumes", game.getGameState() instanceof CommonState);
	}

	// ===========================================================
	// The device's part
	// ===========================================================

	/** Starts the game for a player past the story, with the saved preferences given as key, value pairs, and waits for the map. */
	public void start(Object... prefs) {
		// auto_strory is the key as the game stores it; false skips the story.
		final SharedPreferences.Editor editor = prefs().edit().putBoolean("auto_strory", false);
		// Values come in key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
		// Values that are not Boolean or Long are cast to Integer, so times must be passed as long
		// values, such as System.currentTimeMillis().
		for (int i = 0; i < prefs.length; i += 2) {
			final String key = (String) prefs[i];
			if (prefs[i + 1] instanceof Boolean) {
				editor.putBoolean(key, (Boolean) prefs[i + 1]);
			} else if (prefs[i + 1] instanceof Long) {
				editor.putLong(key, (Long) prefs[i + 1]);
			} else {
				editor.putInt(key, (Integer) prefs[i + 1]);
			}
		}
		// commit writes synchronously, so the values are stored before device.start launches the
		// app.
		editor.commit();
		device.start();
		waitUntil(() -> scene() instanceof BubbleMapScene, 40);
		device.play(1);
	}

	/** A first game: level 1, its tutorial closed. */
	public BubbleGame playLevel1(float... propCard) {
		start();
		final BubbleGame game = playLevel(1, propCard);
		// (384,1085) closes level 1's tutorial.
		device.tap(384, 1085);
		device.play(1);
		return game;
	}

	/** Taps the level on the map, the given prop cards and Play in the prop shop, and waits until the board takes shots. */
	public BubbleGame playLevel(final int level, float... propCard) {
		// find returns null when no visible icon shows the level, and the next line then throws
		// NullPointerException.
		final Entity icon = find(e -> e instanceof SmallLevelIcon && ((SmallLevelIcon) e).getLevel() == level);
		final float[] at = icon.g(35, 37);
		device.tap(at[0], at[1]);
		device.play(2);
		// propCard holds x, y pairs, each tapped in order in the prop shop.
		for (int i = 0; i < propCard.length; i += 2) {
			device.tap(propCard[i], propCard[i + 1]);
		}
		device.tap(384, 1040);
		// game() is null until a BubbleScene exists, so it is checked before its state is read.
		waitUntil(() -> game() != null && game().getGameState() instanceof CommonState, 20);
		device.play(1);
		return game();
	}

	/** Pause, quit, confirm: back on the map. */
	void quitLevel() {
		device.tap(47, 51);
		device.tap(384, 685);
		device.tap(229, 895);
		waitUntil(() -> scene() instanceof BubbleMapScene, 10);
		device.play(2);
	}

	/** Waits for the shot in the launcher, aims at the point by touch and lifts to fire, then lets the shot settle. */
	public void shoot(float x, float y) {
		// Fails with NullPointerException if called when no BubbleScene is shown.
		final BubbleLauncher launcher = game().getBubbleScene().getLauncher();
		waitUntil(() -> launcher.isReady(), 5);
		device.drag(x, y, x, y);
		// 1.5 s lets the shot fly, stick and resolve pops before the caller reads the board.
		device.play(1.5f);
	}

	/** Waits for a shot of the colour that holds level 1's nut up (swapping or spending others at the left), then banks it off the right wall under that row. */
	public void shootUnderTheNutSupport(BubbleGame game) {
		final BubbleSafariAlgorithm board = game.getAlgorithm();
		// The colour is read once, before any shot changes the board.
		final int colour = board.getBubbleTypeAt(SUPPORT);
		while (board.getCurrentBubbleType() != colour) {
			if (board.getNextBubbleId() == colour) {
				device.tap(385, 1243);
				device.play(0.5f);
			} else {
				shoot(59, 100);
			}
		}
		// The bank shot only lands under the row if that cell is still empty.
		assertEquals(-1, board.getBubbleTypeAt(UNDER_SUPPORT));
		shoot(740, 591);
	}

	public void waitUntil(BooleanSupplier condition, float seconds) {
		// Each step plays 0.25 s, and t is checked before each step. A 10 s limit allows 40 steps,
		// and a condition already true plays no frames.
		for (float t = 0; !condition.getAsBoolean(); t += 0.25f) {
			assertTrue("timed out:\n" + device.screen(), t < seconds);
			device.play(0.25f);
		}
	}

	public SharedPreferences prefs() {
		// Mode 0 is Context.MODE_PRIVATE; bubble_game is the file the game's own preferences use.
		return RuntimeEnvironment.getApplication().getSharedPreferences("bubble_game", 0);
	}

	Scene scene() {
		return device.view.getEngine().d();
	}

	public BubbleGame game() {
		// Null while no BubbleScene is visible, for example on the map.
		final Entity scene = find(e -> e instanceof BubbleScene);
		return scene == null ? null : ((BubbleScene) scene).game;
	}

	/** The first visible entity of the current scene and its child scenes that passes the test. */
	public Entity find(Predicate<Entity> test) {
		// Scenes are searched in order along the chain, so a match in an earlier scene wins.
		for (Scene scene = scene(); scene != null; scene = scene.Z()) {
			final Entity found = find(scene, test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * A depth-first, pre-order search. An entity that fails the first check hides its whole
	 * subtree, even children that would pass the test.
	 */
	static Entity find(Entity entity, Predicate<Entity> test) {
		if (!entity.D()) {
			return null;
		}
		if (test.test(entity)) {
			return entity;
		}
		for (int i = 0; i < entity.M(); i++) {
			final Entity found = find((Entity) entity.f(i), test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Cells holding -1 are empty; every other value counts as one bubble.
	 */
	public static int occupied(BubbleSafariAlgorithm board) {
		int count = 0;
		for (int type : board.getBubbles()) {
			count += type == -1 ? 0 : 1;
		}
		return count;
	}

	/** The height of the star bar's filling on screen. */
	float starBar() {
		// Captures the top and bottom y of level_bar_content.png's rectangle. For example,
		// (10,200)-(90,260) gives a height of 60.
		final String[] y = device.screen().replaceAll("(?s).*level_bar_content.png \\(\\d+,(\\d+)\\)-\\(\\d+,(\\d+)\\).*", "$1 $2").split(" ");
		return Float.parseFloat(y[1]) - Float.parseFloat(y[0]);
	}

	/** The launcher's current shot as the screen shows it. */
	String launcherShot() {
		// The two words that precede the sprite drawn at (353,1069) on its screen line, so it
		// changes when the shown shot changes.
		return device.screen().replaceAll("(?s).*\n\\s*(\\S+ \\S+) \\(353,1069\\).*", "$1");
	}

	/** The tiles of number_0.png that show the number: '/' is tile 0, digits follow. */
	public static String tiles(int number) {
		final StringBuilder tiles = new StringBuilder();
		for (char c : String.valueOf(number).toCharArray()) {
			// Each digit maps to its value plus 1, with commas between tiles, so 305 becomes
			// "4,1,6".
			tiles.append(tiles.length() == 0 ? "" : ",").append(c - '0' + 1);
		}
		return tiles.toString();
	}
}
