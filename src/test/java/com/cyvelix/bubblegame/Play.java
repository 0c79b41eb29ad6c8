package com.cyvelix.bubblegame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The device: starts the game as Android does and follows a script, e.g.
 * {@code mvn -q test -Dtest=Play -Dplay="wait 8; screen; tap 384 900; wait 2; screen; prefs"}.
 * {@code wait S}, {@code tap X Y}, {@code drag X1 Y1 X2 Y2}, {@code back}, {@code screen}, {@code prefs};
 * coordinates are the game's 768 x 1280 camera.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	static final float FRAME = 1 / 60f;

	public ActivityController<BubbleGameActivity> controller;
	public RenderSurfaceView view;

	@Test
	public void play() {
		start();
		for (String command : System.getProperty("play", "wait 8; screen").split(";")) {
			String[] word = command.trim().split("\\s+");
			float[] n = new float[word.length];
			for (int i = 1; i < word.length; i++) {
				n[i] = Float.parseFloat(word[i]);
			}
			System.out.println("> " + command.trim());
			switch (word[0]) {
			case "wait": play(n[1]); break;
			case "tap": tap(n[1], n[2]); break;
			case "drag": drag(n[1], n[2], n[3], n[4]); break;
			case "back": back(); break;
			case "screen": System.out.print(screen()); break;
			case "prefs": System.out.print(prefs()); break;
			case "": break;
			default: throw new IllegalArgumentException("unknown command: " + command);
			}
		}
	}

	public void start() {
		controller = Robolectric.buildActivity(BubbleGameActivity.class).setup();
		view = controller.get().findViewById(R.id.game_surfaceview);
		view.layout(0, 0, 480, 800);
	}

	/** Plays S seconds, frame by frame, no faster than real time, so the game's own threads keep up. */
	public void play(float seconds) {
		long start = System.nanoTime();
		for (float t = 0; t < seconds; t += FRAME) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(FRAME * 1000)));
			long ahead = Math.round(t * 1000) - (System.nanoTime() - start) / 1000000;
			if (ahead > 0) {
				try { Thread.sleep(ahead); } catch (InterruptedException e) { throw new RuntimeException(e); }
			}
		}
	}

	/** Plays S seconds at once, as fast as the frames run: for waits inside a level, where no other thread works. */
	public static void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		play(0.1f);
		touch(MotionEvent.ACTION_UP, x, y);
		play(0.1f);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 768f, y * view.getHeight() / 1280f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		play(0.05f);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			play(0.02f);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		play(0.1f);
	}

	public void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		play(0.1f);
	}

	/** The current scene and its child scenes as the player sees them: one line per visible entity on the screen, indented by depth. */
	public String screen() {
		if (controller.get().isFinishing()) {
			return "(the activity has finished)\n";
		}
		StringBuilder out = new StringBuilder();
		for (Scene scene = view.getEngine().d(); scene != null; scene = scene.Z()) {
			out.append(print(scene, 0));
		}
		return out.toString();
	}

	/** An entity's line and its children's; a plain container without a line of its own or a child on screen prints nothing. */
	static String print(Entity entity, int depth) {
		if (!entity.D()) {
			return "";
		}
		String what = "";
		float[] from = entity.g(0, 0);
		String bounds = String.format("(%.0f,%.0f)", from[0], from[1]);
		if (entity instanceof RectangularShape) {
			float[] to = entity.g(((RectangularShape) entity).b(), ((RectangularShape) entity).c());
			if (Math.max(from[0], to[0]) < 0 || Math.min(from[0], to[0]) > 768 || Math.max(from[1], to[1]) < 0 || Math.min(from[1], to[1]) > 1280) {
				return "";
			}
			bounds = String.format("(%.0f,%.0f)-(%.0f,%.0f)", from[0], from[1], to[0], to[1]);
		}
		if (entity instanceof Text) {
			what = '"' + ((Text) entity).getText() + '"';
		} else if (entity instanceof BaseSprite && ((BaseSprite) entity).l() != null) {
			what = ((BaseSprite) entity).l().getAssetName();
		} else if (entity instanceof SpriteBatch && !((SpriteBatch) entity).getQuads().isEmpty()) {
			StringBuilder tiles = new StringBuilder();
			for (SpriteBatch.Quad quad : ((SpriteBatch) entity).getQuads()) {
				tiles.append(tiles.length() == 0 ? quad.region.getAssetName() + " tiles " : ",").append(quad.tile);
			}
			what = tiles.toString();
		}
		StringBuilder children = new StringBuilder();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < entity.M(); i++) {
			Entity child = (Entity) entity.f(i);
			children.append(print(child, depth + 1));
			if (text != null && child instanceof Text && child.D()) {
				text.append(((Text) child).getText());
			} else {
				text = null;
			}
		}
		if (text != null && text.length() > 0) {
			what = '"' + text.toString() + '"';
			children.setLength(0);
		}
		if (what.isEmpty() && children.length() == 0 && !(entity instanceof Scene)) {
			return "";
		}
		if (entity.getClass() == Entity.class && what.isEmpty()) {
			return children.toString().replaceAll("(?m)^  ", "");
		}
		return "  ".repeat(depth) + entity.getClass().getSimpleName() + (what.isEmpty() ? "" : " " + what) + " " + bounds + "\n" + children;
	}

	public String prefs() {
		Map<String, ?> all = new TreeMap<>(controller.get().getSharedPreferences("bubble_game", Context.MODE_PRIVATE).getAll());
		StringBuilder out = new StringBuilder();
		all.forEach((key, value) -> out.append(key).append(" = ").append(value).append('\n'));
		return out.toString();
	}
}
