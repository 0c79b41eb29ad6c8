// A plain stand-in for the AndEngine GLES1 engine class TMXObject: name, position, size, gid and properties of a map object.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

public class TMXObject {
	private final String name;
	private final int x, y, width, height, gid;
	private final ArrayList<TMXProperty> properties = new ArrayList<TMXProperty>();

	TMXObject(final String pName, final int pX, final int pY, final int pWidth, final int pHeight, final int pGid) {
		this.name = pName;
		this.x = pX;
		this.y = pY;
		this.width = pWidth;
		this.height = pHeight;
		this.gid = pGid;
	}

	public String a() {
		return this.name;
	}

	public int b() {
		return this.x;
	}

	public int c() {
		return this.y;
	}

	public int d() {
		return this.gid;
	}

	public ArrayList<TMXProperty> e() {
		return this.properties;
	}
}
