/*
 * Draws a freed fruit's image. Once a Box2D body is attached, each update moves and turns the
 * sprite to follow that body.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.badlogic.gdx.physics.box2d.Body;
import com.cyvelix.bubblegame.BubbleImage;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * A fruit let loose from the board: a sprite that follows its Box2D body (32 px per metre).
 */
public class BubbleFruit extends Sprite {
	private final BubbleImage image;
	private Body body;

	public BubbleFruit(BubbleImage image, float centerX, float centerY) {
		// Subtracts half the image size, so the fruit is centred on the given point.
		super(centerX - image.getWidth() / 2, centerY - image.getHeight() / 2, image.getWidth(), image.getHeight(),
				com.cyvelix.bubblegame.BubbleApplication.getTextureRegion(image.getFileName()));
		this.image = image;
	}

	public BubbleImage getImage() {
		return image;
	}

	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	@Override
	protected void b_(float secondsElapsed) {
		super.b_(secondsElapsed);
		// Without a body, the sprite stays where it was built.
		if (body != null) {
			// Body position is in metres and is multiplied by 32 for pixels: x = 5 m becomes 160
			// px before the offset.
			c(body.getPosition().x * 32 - b() / 2, body.getPosition().y * 32 - c() / 2);
			e((float) Math.toDegrees(body.getAngle()));
		}
	}
}
