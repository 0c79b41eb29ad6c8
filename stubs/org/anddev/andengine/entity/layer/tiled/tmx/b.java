// A plain stand-in for the AndEngine GLES1 engine class tmx.b (TMX tile set): first gid and image source.
package org.anddev.andengine.entity.layer.tiled.tmx;

public class b {
	private final int firstGid;
	private final String name;
	private String imageSource;

	b(final int pFirstGid, final String pName) {
		this.firstGid = pFirstGid;
		this.name = pName;
	}

	public int a() {
		return this.firstGid;
	}

	/** The tile set's image source, as written in the map. */
	public String b() {
		return this.imageSource;
	}

	void setImageSource(final String pImageSource) {
		this.imageSource = pImageSource;
	}
}
