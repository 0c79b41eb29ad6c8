/*
 * Modifier adapter whose a override closes the scene's curtain over 0.5 seconds. It passes a
 * CurtainFadeListener, so the switch to story two runs once the close reports onFinished.
 */
package com.cyvelix.bubblegame.story;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class CurtainFadeModifier extends EntityModifierAdapter {
	final StorySecondPanDoneListener panListener;
	CurtainFadeModifier(StorySecondPanDoneListener panListener){
		this.panListener = panListener;
	}
	@Override
	public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
		panListener.modifier.panListener.scene.curtain.close(new CurtainFadeListener(this), 0.5f);
	}

}
