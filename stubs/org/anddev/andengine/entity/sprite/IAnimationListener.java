// A plain stand-in for the AndEngine GLES1 engine interface IAnimationListener, the readable twin of entity.sprite.a.
package org.anddev.andengine.entity.sprite;

public interface IAnimationListener extends a {
	void onAnimationEnd(AnimatedSprite pAnimatedSprite);

	@Override
	default void a(final AnimatedSprite pAnimatedSprite) {
		onAnimationEnd(pAnimatedSprite);
	}
}
