package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.ui.dialog.AcornsDialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Modifier callback that plays the dialog's unlock animation with the big level minus one. For example,
 * level 3 passes 2.
 */
class AcornsDialogCloser extends EntityModifierAdapter {
	final BubbleMapBackground background;
	private final AcornsDialog dialog;
	private final int level;

	AcornsDialogCloser(BubbleMapBackground background, AcornsDialog dialog,int level) {
		this.background = background;
		this.dialog = dialog;
		this.level = level;
	}

	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		dialog.playUnlockAnimation(level-1);
	}
}
