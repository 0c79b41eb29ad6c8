/*
 * Billing channel that sells nothing: purchase and lifecycle hooks do nothing, while adding and
 * spending money go straight to the application's stored balance. getCurrentMoney hands a
 * NoBillingMoneyTask to the engine's a, and that task reports the balance to the listener.
 */
package com.cyvelix.bubblegame.billing;

import android.app.Activity;
import android.content.Intent;

import com.cyvelix.bubblegame.BubbleApplication;

/**
 * 游戏不接任何计费产品
 */
public class NoBilling implements Billing {

  @Override
  public void init(Activity context) {
    // 本计费渠道不需要初始化

  }

  @Override
  public void buyMoney() {
  }

  @Override
  public void addMoney(int money) {
    BubbleApplication.getInstance().addMoney(money);
  }

  @Override
  public void costMoney(int money) {
    BubbleApplication.getInstance().costMoney(money);
  }

  /**
   * Billing基类方法
   */
  @Override
  public boolean isBillingSupported() {
    // Always false here, matching buyMoney, which does nothing.
    return false;
  }

  @Override
  public void onDestroy(Activity context) {
  }

  @Override
  public void onResume(Activity context) {
  }

  @Override
  public void onActivityResult(Activity context, int requestCode, int resultCode,
                               Intent data) {
  }

  @Override
  public void getCurrentMoney(
      final GetCurrentMoneyFinishedListener changeMoneyFinishedListener) {
    BubbleApplication.getInstance().getEngine()
        .a(new NoBillingMoneyTask(this, changeMoneyFinishedListener));
  }

}
