/*
 * Kinds of bubble on the board, each with a numeric id and the BubbleImage it is drawn with.
 * fromId looks a kind up through a map built from values() at class initialisation and returns
 * null for unknown ids.
 */
package com.cyvelix.bubblegame;

import java.util.HashMap;
import java.util.Map;

public enum BubbleType {

	color_0(0, BubbleImage.fruit0),

	color_1(1, BubbleImage.fruit1),

	color_2(2, BubbleImage.fruit2),

	color_3(3, BubbleImage.fruit3),

	color_4(4, BubbleImage.fruit4),

	color_5(5, BubbleImage.fruit5),

	/**
	 * Gold kinds take ids 30 to 35 and all draw gold.png. No kind has an id from 19 to 29, so
	 * fromId(20) returns null.
	 */
	gold_0(30, BubbleImage.gold),

	gold_1(31, BubbleImage.gold),

	gold_2(32, BubbleImage.gold),

	gold_3(33, BubbleImage.gold),

	gold_4(34, BubbleImage.gold),

	gold_5(35, BubbleImage.gold),

	/**
	 * Type ids and image ids are separate numberings: coconut is type 6 but image 7.
	 */
	coconut(6, BubbleImage.coconut),

	steel(7, BubbleImage.steel),

	hive(8, BubbleImage.hive),

	spawner(9, BubbleImage.spawner),

	/**
	 * fire and rainbow borrow fruit0's image, and water and laser borrow fruit4's, so the image
	 * alone does not tell them apart from color_0 and color_4.
	 */
	fire(10, BubbleImage.fruit0),

	rainbow(11, BubbleImage.fruit0),

	water(12, BubbleImage.fruit4),

	laser(13, BubbleImage.fruit4),

	bomb(14, BubbleImage.bomb),

	energy(15, BubbleImage.energy),

	nut(16, BubbleImage.nut),

	trap(17, BubbleImage.trap),

	money(18, BubbleImage.money),

	;

	private final int id;

	private final BubbleImage imageType;

	private static Map byId = new HashMap();

	static {
		BubbleType[] allBubbleTypes = values();
		for (BubbleType bubbleType : allBubbleTypes) {
			byId.put(bubbleType.getId(), bubbleType);
		}
	}

	public static BubbleType fromId(int id) {
		return (BubbleType) byId.get(id);
	}

	private BubbleType(int id, BubbleImage imageType) {
		this.id = id;
		this.imageType = imageType;
	}

	public int getId() {
		return this.id;
	}

	public BubbleImage getImageType() {
		return this.imageType;
	}

}
