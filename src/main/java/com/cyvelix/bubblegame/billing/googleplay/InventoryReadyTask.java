/*
 * Runnable queued by loadInventory that calls a(null) on the given m callback, skipping a null
 * callback.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import com.example.android.trivialdrivesample.util.m;

class InventoryReadyTask implements Runnable{

  final GooglePlayBilling billing;

  private final m callback;

  InventoryReadyTask(GooglePlayBilling billing, m callback) {
    this.billing = billing;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (callback != null){
      callback.a(null);
    }
  }
}
