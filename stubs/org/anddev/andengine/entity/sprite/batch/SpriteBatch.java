// A plain stand-in for the AndEngine GLES1 engine class SpriteBatch: keeps the quads last submitted, draws nothing.
package org.anddev.andengine.entity.sprite.batch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class SpriteBatch extends Entity {
	/** One drawn quad: the region with its tile at the time, and the rectangle in the batch's coordinates. */
	public static class Quad {
		public final TextureRegion region;
		public final int tile;
		public final float x, y, width, height;

		Quad(final TextureRegion pRegion, final int pTile, final float pX, final float pY, final float pWidth, final float pHeight) {
			this.region = pRegion;
			this.tile = pTile;
			this.x = pX;
			this.y = pY;
			this.width = pWidth;
			this.height = pHeight;
		}
	}

	private final ITexture texture;
	private final int capacity;
	private final ArrayList<Quad> pending = new ArrayList<Quad>();
	private List<Quad> submitted = Collections.emptyList();

	public SpriteBatch(final ITexture pTexture, final int pCapacity) {
		this.texture = pTexture;
		this.capacity = pCapacity;
	}

	/** Queues one quad of the region's current tile. */
	public void a(final TextureRegion pRegion, final float pX, final float pY, final float pWidth, final float pHeight) {
		queue(pRegion, pRegion instanceof TiledTextureRegion ? ((TiledTextureRegion) pRegion).r() : 0, pX, pY, pWidth, pHeight);
	}

	void queue(final TextureRegion pRegion, final int pTile, final float pX, final float pY, final float pWidth, final float pHeight) {
		if (this.pending.size() >= this.capacity) {
			throw new IllegalStateException("SpriteBatch capacity " + this.capacity + " exceeded");
		}
		this.pending.add(new Quad(pRegion, pTile, pX, pY, pWidth, pHeight));
	}

	/** Publishes the queued quads in place of the previous ones. */
	public void d() {
		this.submitted = Collections.unmodifiableList(new ArrayList<Quad>(this.pending));
		this.pending.clear();
	}

	public List<Quad> getQuads() {
		return this.submitted;
	}
}
