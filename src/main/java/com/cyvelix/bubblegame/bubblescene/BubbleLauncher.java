package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.detector.ClickDetector;

/**
 * The squirrel's launcher at the bottom of the board: shows the current shot at the launch point
 * and the next one in the slot below it, turns its barrel to the aim, and fires on a tap.
 */
public class BubbleLauncher extends Entity {
	private static final float WIDTH = 200;
	private static final float HEIGHT = 200;
	/**
	 * Launch point and next-shot slot, in local coordinates.
	 */
	private static final float[] LAUNCH_POINT = { 100, 100 };
	private static final float[] NEXT_POINT = { 100, 230 };

	final BubbleGame shooter;
	final ClickDetector clickDetector = new ClickDetector(new LauncherClickListener(this));
	private final LauncherTouchSprite touchArea;
	private final Sprite barrel;
	private final Sprite smoke;
	private Bubble currentBubble;
	private Bubble nextBubble;
	private boolean enabled;
	private boolean busy;

	public BubbleLauncher(BubbleGame game) {
		this.shooter = game;
		final Sprite base = new Sprite(0, 0, WIDTH, 160, BubbleApplication.getTextureRegion("launcher_part_1.png"));
		base.c(0, HEIGHT - 160);
		c(base);
		barrel = new Sprite(0, 0, 60, 120, BubbleApplication.getTextureRegion("launcher_part_2.png"));
		barrel.c(LAUNCH_POINT[0] - 30, LAUNCH_POINT[1] - 90);
		barrel.d(30, 90);
		c(barrel);
		final Sprite front = new Sprite(0, 0, WIDTH, 60, BubbleApplication.getTextureRegion("launcher_part_3.png"));
		front.c(0, HEIGHT - 60);
		c(front);
		smoke = new Sprite(0, 0, 124, 124, BubbleApplication.getTextureRegion("launcher_smoke.png"));
		smoke.c(LAUNCH_POINT[0] - 62, LAUNCH_POINT[1] - 62);
		smoke.b(false);
		c(smoke);
		touchArea = new LauncherTouchSprite(this, 0, 0, WIDTH, HEIGHT, BubbleApplication.getTextureRegion("launcher_part_1.png"));
		touchArea.c(0f);
		c(touchArea);
	}

	/**
	 * The launcher's tap area.
	 */
	public org.anddev.andengine.entity.scene.c getTouchArea() {
		return touchArea;
	}

	public float getWidth() {
		return WIDTH;
	}

	public float getHeight() {
		return HEIGHT;
	}

	public float getLaunchX() {
		return LAUNCH_POINT[0];
	}

	public float getLaunchY() {
		return LAUNCH_POINT[1];
	}

	/**
	 * Local to scene coordinates.
	 */
	public void toScene(float x, float y, float[] out) {
		final float[] scene = g(x, y);
		out[0] = scene[0];
		out[1] = scene[1];
	}

	/**
	 * Scene to local coordinates.
	 */
	public void toLocal(float x, float y, float[] out) {
		final float[] local = h(x, y);
		out[0] = local[0];
		out[1] = local[1];
	}

	/**
	 * Shows the current and the next shot of the board.
	 */
	public void refreshBubbles() {
		final int current = shooter.getAlgorithm().getCurrentBubbleType();
		final int next = shooter.getAlgorithm().getNextBubbleId();
		currentBubble = replace(currentBubble, current, LAUNCH_POINT);
		nextBubble = replace(nextBubble, next, NEXT_POINT);
		if (currentBubble != null) {
			currentBubble.b(enabled);
		}
		smoke.b(current == BubbleType.fire.getId());
	}

	private Bubble replace(Bubble shown, int type, float[] point) {
		if (shown != null && shown.getType() == type) {
			return shown;
		}
		if (shown != null) {
			BubbleApplication.getInstance().getEngine().a(new LauncherBubbleRecycleTask(this, shown));
		}
		if (type == -1) {
			return null;
		}
		final Bubble bubble = BubbleApplication.getInstance().getSpritePool().obtain(type);
		bubble.c(point[0] - bubble.b() / 2, point[1] - bubble.c() / 2);
		c(bubble);
		return bubble;
	}

	/**
	 * Back to the starting look: straight aim, no fire.
	 */
	public void resetState() {
		setAimAngle(0);
		busy = false;
		smoke.b(false);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (currentBubble != null) {
			currentBubble.b(enabled);
		}
	}

	/**
	 * Turns the barrel to the aim angle (radians, 0 straight up).
	 */
	public void setAimAngle(float angle) {
		barrel.e((float) Math.toDegrees(angle));
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public void stopFire() {
		smoke.b(false);
	}

	/**
	 * A new bubble may be loaded: the launcher takes input and no shot is settling.
	 */
	public boolean isReady() {
		return enabled && !busy;
	}
}
