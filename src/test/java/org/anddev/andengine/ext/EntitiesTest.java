/*
 * Tests two engine extension entities over a ten-tile digit strip: ImageStringEntity's char layout
 * and PhysicsTieldSprite's spin.
 */
package org.anddev.andengine.ext;

import static org.junit.Assert.assertEquals;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

/** The engine extension's entities: image text laid out at its char width, a physics sprite's spin. */
public class EntitiesTest {
	private final TiledTextureRegion digits = new TiledTextureRegion(null, 0, 0, 200, 26, 10, 1);

	@Test
	public void imageTextAdvancesByTheGivenCharWidth() {
		final ImageStringEntity text = new ImageStringEntity(24, 26, this.digits, "0123456789".toCharArray(), 8, 2);
		text.setText("123");
		// Each char advances by its width 24 plus the gap 2, so the third char starts at 2 x 26 =
		// 52, and three chars span 3 x 24 + 2 x 2 = 76, with no gap after the last.
		assertEquals(2 * (24 + 2), text.getQuads().get(2).x, 0);
		assertEquals(3 * 24 + 2 * 2, text.b(), 0);
	}

	@Test
	public void angularAccelerationSpeedsUpTheSpin() {
		final PhysicsTieldSprite sprite = new PhysicsTieldSprite(0, 0, 20, 26, this.digits);
		sprite.angularAcceleration = 1;
		sprite.c_(0.1f);
		sprite.c_(0.1f);
		assertEquals(2, sprite.angularVelocity, 0);
		assertEquals(1 + 2, sprite.s, 0);
		assertEquals(1, sprite.K(), 0);
	}
}
