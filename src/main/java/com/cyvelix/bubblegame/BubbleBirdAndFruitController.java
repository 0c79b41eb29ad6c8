package com.cyvelix.bubblegame;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;
import com.cyvelix.bubblegame.bubblefruit.BasketType;
import com.cyvelix.bubblegame.bubblescene.BubbleEventDispatcher;

import java.util.ArrayList;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * Owns the fruit let loose from the board: bubbles that fall turn into physics fruit that drop
 * into the baskets, and a hovering bird flies after each new fruit.
 */
public class BubbleBirdAndFruitController extends BubbleEventDispatcher.BubbleEventAdapter {
	/**
	 * Below this a fruit has missed every basket.
	 */
	private static final float LOST_Y = 1400;

	private final BubbleGame game;
	private final ArrayList<BubbleFruit> fruits = new ArrayList<BubbleFruit>();

	public BubbleBirdAndFruitController(BubbleGame game) {
		this.game = game;
	}

	/**
	 * Falling board bubbles become fruit at their cells.
	 */
	@Override
	public void onBubbleFalling(int[] cells, boolean wasFire) {
		for (int cell : cells) {
			final BubbleType type = BubbleType.fromId(game.getAlgorithm().getBubbleTypeAt(cell));
			if (type != null) {
				play(type.getImageType().getId(), game.getAlgorithm().getBubbleX(cell), game.getAlgorithm().getBubbleY(cell), 0, 0);
			}
		}
	}

	/**
	 * Lets a fruit of the image loose at (x, y) px with velocity (vx, vy) in metres per second.
	 */
	public void play(int imageId, float x, float y, float vx, float vy) {
		final BubbleImage image = BubbleImage.fromId(imageId);
		if (image == null) {
			return;
		}
		final BubbleFruit fruit = new BubbleFruit(image, x, y);
		final Body body = PhysicsFactory.a(game.getBubbleScene().getPhysicsWorld(), fruit, BodyType.DynamicBody,
				PhysicsFactory.a(1, 0.3f, 0.5f, false, (short) 1, (short) -1, (short) 0));
		body.setUserData(fruit);
		body.setLinearVelocity(vx, vy);
		fruit.setBody(body);
		fruits.add(fruit);
		game.getBubbleScene().addFruit(fruit);
		final BubbleBird bird = game.getBirdWorld().pickNormalBird();
		if (bird != null) {
			bird.moveTo(0.8f, x - bird.getWidth() / 2, Math.min(y, BubbleBird.maxY) - bird.getHeight() / 2,
					new BirdFinishedModifier(this, bird));
		}
	}

	/**
	 * A basket caught the fruit: gold and energy fruit pay out, and the fruit goes away.
	 */
	public void onFruitCaught(final BubbleFruit fruit, final BasketType basket) {
		game.getBubbleScene().playBasketAnimationFlag(basket, true);
		if (fruit.getImage() == BubbleImage.gold) {
			BubbleApplication.getInstance().addGold(1);
		} else if (fruit.getImage() == BubbleImage.energy) {
			EnergyAndNotificationUtil.addEnergy(1);
		}
		BubbleApplication.playSound("goal_pop.ogg");
		BubbleApplication.getInstance().getEngine().a(new Runnable() {
			@Override
			public void run() {
				remove(fruit);
			}
		});
	}

	private void remove(BubbleFruit fruit) {
		if (fruits.remove(fruit)) {
			fruit.getBody().getWorld().destroyBody(fruit.getBody());
			game.getBubbleScene().removeFruit(fruit);
		}
	}

	/**
	 * True once no fruit is in the air: every fruit was caught or has fallen past the screen.
	 */
	public boolean isFallingOver() {
		for (BubbleFruit fruit : new ArrayList<BubbleFruit>(fruits)) {
			if (fruit.H() > LOST_Y) {
				remove(fruit);
			}
		}
		return fruits.isEmpty();
	}
}
