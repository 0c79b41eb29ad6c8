/*
 * Touch handler bound to one product entry of the buy-money dialog; when the event passes g(), it
 * plays a tap sound and posts a BuyMoneyTask for its product to the application's handler.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.ext.TouchAreaListener;
import org.anddev.andengine.input.touch.TouchEvent;

class BuyMoneyTouchListener implements TouchAreaListener {

  final GooglePlayBilling billing;

  private final BuyMoneyType type;

  BuyMoneyTouchListener(GooglePlayBilling billing, BuyMoneyType type) {
    this.billing = billing;
    this.type = type;
  }

  @Override
  public boolean onTouchArea(TouchEvent event, float pTouchAreaLocalX,
                             float pTouchAreaLocalY, org.anddev.andengine.a.a pTouchArea) {
    if (event.g()) {
      BubbleApplication.playSound("tap.ogg");
      BubbleApplication.getInstance().getHandler()
          .post(new BuyMoneyTask(this, type));
      // True marks the touch as handled; any event failing g() returns false.
      return true;
    }
    return false;
  }
}
