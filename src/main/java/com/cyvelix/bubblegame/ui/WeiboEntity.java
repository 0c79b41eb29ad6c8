package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Face of a weibo button: the platform's image ("sina" or "tencent" + "_1.png"), with an energy
 * icon at its right end when withEnergy is set.
 */
public class WeiboEntity extends Sprite {

	public WeiboEntity(String platformName, boolean withEnergy) {
		super(0, 0, BubbleApplication.getTextureRegion(platformName + "_1.png"));
		if (withEnergy) {
			Sprite energy = new Sprite(0, 0, 51, 79, BubbleApplication.getTextureRegion("energy.png"));
			energy.c(b() - energy.b(), (c() - energy.c()) / 2);
			c(energy);
		}
	}
}
