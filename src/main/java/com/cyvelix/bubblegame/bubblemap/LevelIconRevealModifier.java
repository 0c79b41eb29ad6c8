/*
 * Modifier callback that calls b(true) on its point and adds one to the background's unlockCount;
 * the call that brings the count to pointAnimCount unlocks the icon, and a big icon is then also
 * handled as tapped.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class LevelIconRevealModifier extends EntityModifierAdapter {
	final BubbleMapBackground background;
	private final BubbleMapPoint point;
	private final BubbleMapLevelIcon icon;

	LevelIconRevealModifier(BubbleMapBackground background, BubbleMapPoint point, BubbleMapLevelIcon icon) {
		this.background = background;
		this.point = point;
		this.icon = icon;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		point.b(true);
		background.unlockCount++;
		// Checked with ==, so only the call that brings the count exactly to pointAnimCount
		// unlocks; later calls push it past and do nothing more.
		if (background.unlockCount == background.pointAnimCount) {
			if (icon.getType() == LevelIconType.normal) {
				background.unlockIcon(icon, background.levelActionFor(icon.getLevel()));
			} else {
				BubbleMapBigLevelIcon bigIcon = (BubbleMapBigLevelIcon) icon;
				background.unlockIcon(icon, background.bigIconAction(bigIcon));
				// click on big level
				background.onBigIconTapped(bigIcon);
			}
		}
	}
}
