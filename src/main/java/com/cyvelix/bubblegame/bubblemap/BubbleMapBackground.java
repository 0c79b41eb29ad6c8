/*
 * Builds the scrollable level map. The loader parses map.tmx and feeds path points, normal level
 * icons and big level icons back through the register methods. The constructor then dims or
 * brightens four background layers, attaches only the points and icons that saved progress allows,
 * wires scrolling and touch, and centres the view on a level. Saved progress is the max normal and
 * max big unlock level plus which big levels are saved, and it decides what is shown, clickable or
 * shrunk. Later unlocks animate path points with staggered delays, and big icons unlock only once
 * enough stars are earned.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.analysis.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblemap.SmallLevelIcon.NormalLevelIcon;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.dialog.AcornsDialog;
import com.cyvelix.bubblegame.ui.dialog.UnlockBigLevelDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.game.TextureLoader;

public class BubbleMapBackground extends AndviewContainer {
	public static final String[] levelImages = { "big_lock_level.png",
			"level_nut.png", "lock_level.png", };
	/**
	 * Parent of the background layers, the point layer and the level icons; centerOnLevel passes
	 * its clamped offsets to it.
	 */
	Entity mapLayer = new Entity();
	final BubbleMapScene scene;
	private final BubbleMapLoader loader;
	/**
	 * Every path point from the map file, attached or not; initPoints and the animate methods
	 * filter it by normal and big level.
	 */
	private final ArrayList points = new ArrayList();
	final ArrayList normalIcons = new ArrayList();
	final ArrayList bigIcons = new ArrayList();
	/**
	 * Indexed by big level index: layer i is dimmed while i exceeds the max big unlock level.
	 */
	LevelBackgroundBase[] layers = new LevelBackgroundBase[4];
	private final Entity pointLayer = new Entity();
	private final Entity iconLayer = new Entity();
	ScrollDetector scrollDetector;
	/**
	 * Incremented once for each point animation started.
	 */
	int pointAnimCount;
	int unlockCount;

	/**
	 * Order matters: loadMap must run first because initPoints and initIcons read the lists it
	 * fills, and width and height must be 2048 before centerOnLevel clamps against them.
	 */
	public BubbleMapBackground(BubbleMapScene scene, int level) {
		this.scene = scene;
		loader = new BubbleMapLoader(this);
		loader.loadMap(BubbleApplication.getInstance().loadTmxMap("map.tmx"));
		initBackgrounds();
		c(mapLayer);
		mapLayer.c(pointLayer);
		mapLayer.c(iconLayer);
		width = 2048.0F;
		height = 2048.0F;
		initPoints();
		initIcons();
		initScroll();
		centerOnLevel(level);
	}

	/**
	 * Runs the animated unlock effect, then makes the icon clickable by setting its action and
	 * registering it as a touch area.
	 */
	void unlockIcon(BubbleMapLevelIcon icon, IconAction clickListener) {
		icon.unlock();
		icon.setClickListener(clickListener);
		this
				.registerTouchArea(icon);
		BubbleApplication.playSound("level_unlock.ogg");
	}

	public void unlockLevel(int level) {
		unlockNormalLevel(level);
	}

	public void registerBigIcon(BubbleMapBigLevelIcon icon) {
		bigIcons.add(icon);
	}

	public void registerPoint(BubbleMapPoint point) {
		points.add(point);
	}

	public void registerNormalIcon(NormalLevelIcon icon) {
		normalIcons.add(icon);
	}

	/**
	 * markSaved is called before the dialog opens; the dialog carries a BigLevelUnlockTask, an
	 * AcornsDialogCloser is scheduled after 0.8 s, and the level is stored as
	 * max_big_unlock_level.
	 */
	public void unlockBigLevel(BubbleMapBigLevelIcon icon) {
		int level = icon.getLevel();
		int lastLevel = icon.getLastLevel();
		BubbleApplication.getInstance().markSaved(icon.getLevel());
		AcornsDialog dialog = new AcornsDialog(new BigLevelUnlockTask(this,
				level, lastLevel, icon), level);
		dialog.show();
		this.a(
				new DelayModifier(0.8F, new AcornsDialogCloser(this,
						dialog, level)));
		BubbleApplication.getInstance().putInt(
				"max_big_unlock_level", level);
	}

	private void playPointAnimation(BubbleMapPoint point,
			BubbleMapLevelIcon icon) {
		AndLog.debug(
				"BubbleMapBackground", new StringBuilder(
						"play point animation ... level is ").append(
						point.getNormalLevel()).append(", index is ").append(point.getIndex()).append(", big level is ").append(
						point.getBigLevel()).toString());
		pointAnimCount++;
		// The point is attached to pointLayer only when point.F() returns null.
		if (point.F() == null)
			pointLayer.c(point);
		point.b(false);
		// Start is staggered by path position, 0.3 s times the point's index: index 0 starts at
		// once, index 4 after 1.2 s. LevelIconRevealModifier then runs with the icon.
		DelayModifier delay = new DelayModifier(
				0.3F * point.getIndex(),
				new LevelIconRevealModifier(
						this, point, icon));
		point.a(delay);
	}

	/**
	 * Level 4 and above always pass; lower levels need the stars summed over startLevel to
	 * lastLevel to reach getUnlockStarCount, e.g. 25 stars against a threshold of 30 fails.
	 */
	private boolean canUnlock(int level, int startLevel, int lastLevel) {
		return ((level >= 4) || (LevelInfoDao.sumStarNumbers(startLevel, lastLevel) >= getUnlockStarCount(level)));
	}

	IconAction levelActionFor(int level) {
		return LevelUtil.createPropAction(scene, level);
	}

	/**
	 * Saves the new max normal level, reports it, draws its stars, then reveals the path. When
	 * level + 1 matches a BIG_LEVEL_ENDS entry, the path of that big level is shown instead of the
	 * normal level's points.
	 */
	private void unlockNormalLevel(int level) {
		AndLog.debug("BubbleMapBackground", new StringBuilder()
				.append("unlock normal level ... level is ").append(level).toString());
		BubbleApplication.getInstance().putInt("max_normal_unlock_level", level);
		AnalyticsTracker ga = BubbleApplication.getInstance().getTracker();
		if (ga != null) {
			ga.trackLevelUnlocked(level);
		}
		drawUnlockStar(level);
		int bigLevelIndex = findBigLevelIndex(level);
		// normalIcons.get(level) picks by list position, not by icon level, so it relies on
		// registration order putting each icon at the index equal to its level.
		if (bigLevelIndex == -1)
			animatePointsForNormal((NormalLevelIcon) normalIcons.get(level));
		else {
			animatePointsForBig((BubbleMapBigLevelIcon) bigIcons
					.get(bigLevelIndex));
		}
	}

	void animatePointsForNormal(NormalLevelIcon icon) {
		int level = icon.getLevel();
		Iterator pointIterator = points.iterator();
		while (pointIterator.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) pointIterator.next();
			// Every point tagged with this normal level animates; the step sound plays once after
			// the loop, not per point.
			if (point.getNormalLevel() == level)
				playPointAnimation(point, icon);
		}
		BubbleApplication.playSound("step.ogg");
	}

	private void drawUnlockStar(int pLevel) {
		for (NormalLevelIcon icon : (ArrayList<NormalLevelIcon>) normalIcons) {
			// Only the first icon with a matching level gets the non-animated unlock effect and
			// its stars; the loop then stops.
			if (icon.getLevel() == pLevel) {
				AndLog.debug("BubbleMapBackground", new StringBuilder(
						"draw unlock star ... level is ").append(
						icon.getLevel()).append(", pLevel is ").append(pLevel).toString());
				icon.runUnlockEffect(false);
				icon.drawStars();
				break;
			}
		}
	}

	private void animatePointsForBig(BubbleMapBigLevelIcon icon) {
		int level = icon.getLevel();
		Iterator pointIterator = points.iterator();
		while (pointIterator.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) pointIterator.next();
			// Normal level -1 marks a big level's own path, so normal-level points that share the
			// big level number are skipped.
			if ((point.getBigLevel() == level) && (point.getNormalLevel() == -1))
				playPointAnimation(point, icon);
		}
		BubbleApplication.playSound("step.ogg");
	}

	private void attachNormalIcon(NormalLevelIcon icon) {
		icon.setClickListener(levelActionFor(icon.getLevel()));
		this
				.registerTouchArea(icon);
	}

	/**
	 * Keeps sx between 768 - width and 0.
	 */
	float clampScrollX(float sx) {
		// With width 2048 the lower bound is 768 - 2048 = -1280: -1500 becomes -1280, 100 becomes
		// 0, -600 stays.
		if (sx < 768.0F - width) {
			sx = 768.0F - width;
		} else if (sx > 0.0F) {
			sx = 0.0F;
		}
		return sx;
	}

	/**
	 * 384 and 640 are half of the 768 and 1280 used by the clamps, so the icon lands mid-span
	 * before clamping. With no matching icon x and y stay 0 and clamp to (0, 0); with duplicates
	 * the last match wins. Example: icon at (1000, 1500) gives (-616, -860), and -860 clamps to
	 * -768.
	 */
	private void centerOnLevel(int level) {
		float x = 0.0F;
		float y = 0.0F;
		for (NormalLevelIcon icon : (ArrayList<NormalLevelIcon>) normalIcons) {
			if (icon.getLevel() == level) {
				x = icon.G();
				y = icon.H();
			}
		}
		x = clampScrollX(384.0F - x);
		y = clampScrollY(640.0F - y);
		mapLayer.c(x, y);
	}

	private void attachBigIcon(BubbleMapBigLevelIcon icon) {
		icon.setClickListener(bigIconAction(icon));
		this
				.registerTouchArea(icon);
	}

	IconAction bigIconAction(BubbleMapBigLevelIcon icon) {
		return new BigLevelUnlockCallback(this, icon);
	}

	private void initBackgrounds() {
		layers[0] = new MapOneBackground();
		layers[1] = new MapTwoBackground();
		layers[2] = new MapThreeBackground();
		layers[3] = new MapFourBackground();
		// Layers 2 and 3 are passed (1162, 0) and (0, 1162); layers 0 and 1 keep their defaults.
		layers[2].c(1162.0F, 0.0F);
		layers[3].c(0.0F, 1162.0F);
		int maxBigLevelIndex = BubbleApplication.getInstance()
				.getMaxBigUnlockLevel();
		AndLog.debug("BubbleMapBackground", new StringBuilder(
				"create background ... max big unlock level is ").append(
				maxBigLevelIndex).toString());
		// Walks from index 3 down to 0, so layers are attached in reverse order. With a max big
		// unlock level of 1, layers 2 and 3 are dimmed and 0 and 1 brightened.
		for (int i = layers.length - 1; i >= 0; i--) {
			if (i > maxBigLevelIndex)
				layers[i].dim();
			else {
				layers[i].brighten();
			}
			mapLayer.c(layers[i]);
		}
	}

	private void initPoints() {
		int maxNormalUnlockLevel = BubbleApplication.getInstance()
				.getMaxNormalUnlockLevel();
		// If maxNormal + 1 ends a big level, the next normal level's points show only once big
		// level index + 1 is saved, and big path points show up to index + 1. Otherwise the stored
		// max big level is the threshold and points up to maxNormal + 1 show; maxNormal 5 shows
		// normal points up to 6.
		int index = findBigLevelIndex(maxNormalUnlockLevel);
		int maxUnlockBigLevel;
		if (index == -1) {
			maxUnlockBigLevel = BubbleApplication.getInstance()
					.getMaxBigUnlockLevel();
		} else {
			maxUnlockBigLevel = index + 1;
		}
		if (index != -1)
			if (BubbleApplication.getInstance().hasSaved(index + 1))
				maxNormalUnlockLevel++;
			else
				;
		else
			maxNormalUnlockLevel++;
		Iterator pointIterator = points.iterator();

		while (pointIterator.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) pointIterator.next();
			if (point.getNormalLevel() == -1) {
				if (point.getBigLevel() <= maxUnlockBigLevel)
					pointLayer.c(point);
			} else {
				if (point.getNormalLevel() <= maxNormalUnlockLevel)
					pointLayer.c(point);
			}

		}
	}

	void onBigIconTapped(BubbleMapBigLevelIcon icon) {
		int level = icon.getLevel();
		AndLog.debug("BubbleMapBackground", new StringBuilder(
				"get big icon listener ... icon level is ").append(level).toString());
		// Unsaved: unlock if canUnlock passes, else show the hint dialog with earned and required
		// stars. Saved: only an AcornsDialog with no task opens.
		if (!BubbleApplication.getInstance().hasSaved(level)) {
			if (canUnlock(icon.getLevel(), icon.getStartLevel(), icon.getLastLevel()))
				unlockBigLevel(icon);
			else {
				// Levels other than 1 to 3 fall through with a resource id of 0.
				int dialogResId = 0;
				switch (icon.getLevel()) {
				case 1:
					dialogResId = R.string.unlock_big_level_1_hint;
					break;
				case 2:
					dialogResId = R.string.unlock_big_level_2_hint;
					break;
				case 3:
					dialogResId = R.string.unlock_big_level_3_hint;
					break;
				default:
					break;
				}
				new UnlockBigLevelDialog(this, dialogResId, icon,
						LevelInfoDao.sumStarNumbers(icon.getStartLevel(), icon.getLastLevel()),
						getUnlockStarCount(icon.getLevel())).showDialog();
			}
		} else {
			new AcornsDialog(null, level).show();
		}
	}

	/**
	 * Entry level - 1 of a comma list is the threshold: for "10,30,60", level 2 gives 30. Only the
	 * whole string is trimmed, so each entry must be a bare integer; a level past the list throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int getUnlockStarCount(int level) {
		String counts = BubbleApplication.getInstance().getOnlineParameter()
				.getParameter("unlock_big_level_star_count");
		if ((counts == null) || (counts.equalsIgnoreCase("")))
			throw new RuntimeException("unlock_big_level_star_count error");
		String[] temp = counts.trim().split(",");
		return Integer.parseInt(temp[(level - 1)]);
	}

	private void initIcons() {
		int maxNormalUnlock = BubbleApplication.getInstance()
				.getMaxNormalUnlockLevel();
		int maxBigUnlock = BubbleApplication.getInstance()
				.getMaxBigUnlockLevel();
		int index = findBigLevelIndex(maxNormalUnlock);
		// the level whose icon shows the unlock effect next
		int nextLevel;
		// Same boundary rule as initPoints; when nextLevel stays at maxNormalUnlock, the stars
		// branch below takes that icon first, so no icon runs the unlock effect.
		if (index != -1) {
			if (!BubbleApplication.getInstance().hasSaved(index + 1))
				nextLevel = maxNormalUnlock;
			else
				nextLevel = maxNormalUnlock + 1;
		} else
			nextLevel = maxNormalUnlock + 1;
		Iterator iconIterator = normalIcons.iterator();
		NormalLevelIcon icon;
		int level;

		while (iconIterator.hasNext()) {
			icon = (NormalLevelIcon) iconIterator.next();
			mapLayer.c(icon);
			level = icon.getLevel();
			if (level <= maxNormalUnlock) { // 小于最大等级的图标
				icon.drawStars();
			} else if (level == nextLevel) {
				icon.runUnlockEffect(false);
			}
			if (DeployArgument.UNLOCK_ALL)
				attachNormalIcon(icon);
			else {
				// Without UNLOCK_ALL, icons up to one past the max unlocked level are clickable,
				// even at an unsaved big level boundary.
				if (level <= maxNormalUnlock + 1) {
					attachNormalIcon(icon);
				}
			}
			// Normal icons in a big level beyond the max unlocked one shrink; big icons below use
			// maxBigUnlock + 1, so the next big icon keeps full size.
			if (BubbleApplication.getInstance().convertToBigLevel(level) > maxBigUnlock) {
				icon.shrink();
			} else {
				icon.restoreScale();
			}
		}

		Iterator bigIconIterator = bigIcons.iterator();
		BubbleMapBigLevelIcon bigIcon;

		while (bigIconIterator.hasNext()) {
			bigIcon = (BubbleMapBigLevelIcon) bigIconIterator.next();

			mapLayer.c(bigIcon);
			if (bigIcon.getLevel() > (maxBigUnlock + 1)) {
				bigIcon.shrink();
			} else {
				bigIcon.restoreScale();
			}
			// A big icon becomes tappable once its last normal level is unlocked.
			if (DeployArgument.UNLOCK_ALL)
				attachBigIcon(bigIcon);
			else if (maxNormalUnlock >= bigIcon.getLastLevel())
				attachBigIcon(bigIcon);
		}
	}

	/**
	 * Returns the last index i where level + 1 equals BIG_LEVEL_ENDS[i], or -1 if there is none.
	 */
	private int findBigLevelIndex(int level) {
		int bigLevelIndex = GameConstants.BIG_LEVEL_ENDS.length - 1;
		for (; bigLevelIndex >= 0; bigLevelIndex--) {
			if ((level + 1) == GameConstants.BIG_LEVEL_ENDS[bigLevelIndex]) {
				return bigLevelIndex;
			}
		}
		return -1;
	}

	private void initScroll() {
		scrollDetector = new ScrollDetector(new MapScrollListener(
				this));
		this
				.setTouchAreaListener(new MapTouchListener(this));
	}

	public void unloadTextures() {
		TextureLoader textureLoader = BubbleApplication.getInstance()
				.getTextureLoader();
		// Each background layer unloads its own textures, then the three level images are released
		// by name.
		for (int i = layers.length - 1; i >= 0; i--)
			layers[i].unloadTextures(textureLoader);
		for (int i = levelImages.length - 1; i >= 0; i--)
			textureLoader.unloadRegion(levelImages[i]);
	}

	/**
	 * Keeps sy between 1280 - height and 0.
	 */
	final float clampScrollY(float sy) {
		// With height 2048 the lower bound is 1280 - 2048 = -768: -900 becomes -768 and 50 becomes
		// 0.
		if (sy > 0.0F)
			sy = 0.0F;
		else if (sy < 1280.0F - height)
			sy = 1280.0F - height;
		return sy;
	}
}
