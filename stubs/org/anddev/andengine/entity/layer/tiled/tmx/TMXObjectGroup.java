// A plain stand-in for the AndEngine GLES1 engine class TMXObjectGroup: the objects of one group, in file order.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final String name;
	private final ArrayList<TMXObject> objects = new ArrayList<TMXObject>();

	TMXObjectGroup(final String pName) {
		this.name = pName;
	}

	public ArrayList<TMXObject> a() {
		return this.objects;
	}
}
