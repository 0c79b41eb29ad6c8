// A plain stand-in for the AndEngine GLES1 engine class SpriteBackground: keeps its sprite, draws nothing.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.BaseSprite;

public class SpriteBackground implements a {
	private final BaseSprite sprite;

	public SpriteBackground(final BaseSprite pSprite) {
		this.sprite = pSprite;
	}

	public BaseSprite getSprite() {
		return this.sprite;
	}
}
