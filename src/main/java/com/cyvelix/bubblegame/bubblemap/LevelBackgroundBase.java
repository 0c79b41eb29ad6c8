/*
 * Base for map background layers: a subclass names its textures and builds one sprite per name,
 * and the constructor passes each sprite to c from last to first. dim and brighten call a on every
 * sprite with 0.15 or 1.0 for all three arguments, and unloadTextures releases each named region
 * through the given loader.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.game.TextureLoader;

abstract class LevelBackgroundBase extends Entity {
	protected final String[] textureNames;
	protected final Sprite[] sprites;

	LevelBackgroundBase() {
		// Texture names must be set first, because the subclasses size their sprite arrays from
		// textureNames and read regions through getRegion.
		textureNames = createTextureNames();
		sprites = createSprites();

		for (int i = sprites.length - 1; i >= 0; i--) {
			c(sprites[i]);
		}
	}

	protected TextureRegion getRegion(int index) {
		return BubbleApplication.getTextureRegion(textureNames[index]);
	}

	protected abstract Sprite[] createSprites();

	protected abstract String[] createTextureNames();

	void unloadTextures(TextureLoader textureLoader) {
		for (int i = textureNames.length - 1; i >= 0; i--) {
			textureLoader.unloadRegion(textureNames[i]);
		}
	}

	void dim() {
		for (int i = sprites.length - 1; i >= 0; i--) {
			sprites[i].a(0.15f, 0.15f, 0.15f);
		}
	}

	void brighten() {
		for (int i = sprites.length - 1; i >= 0; i--) {
			sprites[i].a(1.0f, 1.0f, 1.0f);
		}
	}
}
