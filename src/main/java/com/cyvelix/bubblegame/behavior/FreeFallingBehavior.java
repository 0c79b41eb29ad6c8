/*
 * Throws a bubble out along a slightly randomised angle and speed. It attaches a PhysicsHandler
 * subclass that bounces it between the side edges, plus an effect handler that ends its fall. Both
 * handlers share one update handler instance, and the effect handler reads its values each frame.
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.game.util.RandomUtil;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;

public class FreeFallingBehavior implements BubbleBehavior {
	final BubbleGame game;
	final int effectId;

	public FreeFallingBehavior(BubbleGame game, int effectId) {
		this.game = game;
		this.effectId = effectId;
	}

	private static float randomSpeed() {
		// The speed is 650 plus RandomUtil.nextInt(60).
		return RandomUtil.nextInt(60) + 650;
	}

	private static float randomAngle(float angle) {
		float maxAngleDiff = 0.08726646f;// 5 degrees in radians
		// Example: a launch angle of 1.0 gives a value between about 0.913 and 1.087.
		return RandomUtil.nextFloat(-maxAngleDiff, maxAngleDiff) + angle;
	}

	private org.anddev.andengine.engine.handler.a createEffectHandler(FreeFallingBehavior.FreeFallingUpdateHandler updateHandler,
			Bubble bubble) {
		return new FreeFallingEffectHandler(this, updateHandler, bubble);
	}

	@Override
	public void launch(Bubble bubble, float angle) {
		float angement = randomAngle(angle);
		float speed = randomSpeed();
		FreeFallingBehavior.FreeFallingUpdateHandler updateHandler = new FreeFallingBehavior.FreeFallingUpdateHandler(this,
				bubble, angement, speed);
		// The physics handler goes on first and the effect handler second. The effect handler
		// wraps that same instance.
		bubble.a(updateHandler);
		bubble.a(createEffectHandler(updateHandler, bubble));
	}

	static class FreeFallingUpdateHandler extends PhysicsHandler {
		final FreeFallingBehavior behavior;
		private final float angle;
		private final float speed;

		public FreeFallingUpdateHandler(
				FreeFallingBehavior behavior, Bubble bubble,
				float angle, float speed) {
			super(bubble);
			this.behavior = behavior;
			this.angle = angle;
			this.speed = speed;
			// The a call passes speed·sin(angle) and -speed·cos(angle). Example: angle 0 at speed
			// 680 gives (0, -680).
			c(313.8128F);
			a(this.speed * (float) Math.sin(this.angle), -this.speed
					* (float) Math.cos(this.angle));
		}

		@Override
		protected void a(float secondsElapsed, org.anddev.andengine.entity.b entity) {
			// The parent update runs first, so the edge test sees this frame's new G() value.
			super.a(secondsElapsed, entity);
			// bounce off the side walls
			if ((entity.G() < 0.0F) || (entity.G() + ((Bubble) entity).b() > 768.0F)) {
				// The sign of the value read through b() flips each frame that G() is below 0 or
				// G()+b() exceeds 768.
				b(-1.0F * b());
			}
		}
	}
}
