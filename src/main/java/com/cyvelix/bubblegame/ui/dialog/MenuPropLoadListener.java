/*
 * Modifier listener tied to one StringImages object from the menu prop shop. Its overridden
 * callback hands the engine a ReleaseImagesTask, and that task calls N() on those images when it
 * runs.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.StringImages;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class MenuPropLoadListener extends EntityModifierAdapter {
    final MenuPropShopDialog dialog;
    private final StringImages images;

    MenuPropLoadListener(MenuPropShopDialog menuPropShopDialog, StringImages stringImages) {

        dialog = menuPropShopDialog;
        images = stringImages;
    }

    @Override
    public void a(IModifier pModifier, org.anddev.andengine.entity.b pItem) {
        BubbleApplication.getInstance().getEngine().a(new ReleaseImagesTask(this, images));
    }
}
