// A plain stand-in for the AndEngine GLES1 engine class TMXProperty: a name and a value.
package org.anddev.andengine.entity.layer.tiled.tmx;

public class TMXProperty {
	private final String name;
	private final String value;

	TMXProperty(final String pName, final String pValue) {
		this.name = pName;
		this.value = pValue;
	}

	public String a() {
		return this.name;
	}

	public String b() {
		return this.value;
	}
}
