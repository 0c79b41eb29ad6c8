// A plain stand-in for the AndEngine GLES1 engine class DynamicSpriteBatch: refilled through b() once per frame.
package org.anddev.andengine.entity.sprite.batch;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.opengl.texture.ITexture;

public abstract class DynamicSpriteBatch extends SpriteBatch {
	public DynamicSpriteBatch(final ITexture pTexture, final int pCapacity) {
		super(pTexture, pCapacity);
	}

	/** Refills the batch with a(sprite) calls; true when the content should be published. */
	protected abstract boolean b();

	/** Queues a sprite's quad; the sprite is not a child. */
	public void a(final BaseSprite pSprite) {
		final int tile = pSprite instanceof AnimatedSprite ? ((AnimatedSprite) pSprite).getCurrentTileIndex() : 0;
		queue(pSprite.l(), tile, pSprite.G(), pSprite.H(), pSprite.b(), pSprite.c());
	}

	@Override
	protected void b_(final float pSecondsElapsed) {
		super.b_(pSecondsElapsed);
		if (b()) {
			d();
		}
	}
}
