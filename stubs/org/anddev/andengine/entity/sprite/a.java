// A plain stand-in for the AndEngine GLES1 engine interface entity.sprite.a (animation listener).
package org.anddev.andengine.entity.sprite;

public interface a {
	/** The animation has ended. */
	void a(AnimatedSprite pAnimatedSprite);
}
