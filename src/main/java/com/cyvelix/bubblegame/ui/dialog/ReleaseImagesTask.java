/*
 * Runnable that calls N() on one StringImages object. MenuPropLoadListener creates it and hands it
 * to the engine.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.StringImages;

class ReleaseImagesTask implements Runnable {
    final MenuPropLoadListener moveListener;
    private final StringImages images;

    ReleaseImagesTask(MenuPropLoadListener menuPropTextMoveListener, StringImages stringImages) {
        moveListener = menuPropTextMoveListener;
        images = stringImages;
    }

    @Override
    public void run() {
        images.N();
    }
}
