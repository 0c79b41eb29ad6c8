/*
 * Catalogue of bubble images: each constant pairs a numeric id with a texture file name, a width
 * and a height. fromId finds a constant by id through a map that is filled once from values() when
 * the enum is initialised.
 */
package com.cyvelix.bubblegame;

import java.util.HashMap;
import java.util.Map;

public enum BubbleImage {

	fruit0(0, "fruit0.png", 69,  71),

	fruit1(1, "fruit1.png", 58, 70),

	fruit2(2, "fruit2.png", 60, 45),

	fruit3(3, "fruit3.png", 66, 63),

	fruit4(4, "fruit4.png", 65, 59),

	fruit5(5, "fruit5.png", 55, 62),

	gold(6, "gold.png", 49,  50),

	coconut(7, "bubble6.png", 62, 62),

	hive(8, "hive.png", 79, 86),

	bomb(9, "bubble7.png", 62, 62),

	energy(10, "energy.png", 51, 79),

	/**
	 * steel reuses bomb's bubble7.png at the same size.
	 */
	steel(11, "bubble7.png", 62, 62),

	spawner(12, "spawner_single.png", 62, 62),

	nut(13, "nut.png", 62, 75),

	trap(14, "trap.png", 77, 60),

	money(15, "price_type_money.png", 58, 67),

	;

	private final int id;

	private final String fileName;

	private final float width;

	private final float height;

	/**
	 * Raw map from boxed int id to constant. Ids must be distinct, or a later constant replaces an
	 * earlier one. fromId returns null for an id that is not listed, for example 16.
	 */
	private static Map byId = new HashMap();

	static {
		BubbleImage[] allImages = values();
		for (BubbleImage image : allImages) {
			byId.put(image.getId(), image);
		}
	}

	public static BubbleImage fromId(int id) {
		return (BubbleImage) byId.get(id);
	}

	private BubbleImage(int id, String fileName,  float width, float height) {
		this.id = id;
		this.fileName = fileName;
		this.width = width;
		this.height = height;
	}

	public int getId() {
		return this.id;
	}

	public String getFileName() {
		return this.fileName;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
	

}
