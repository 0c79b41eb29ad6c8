/*
 * Outcomes that MMPurchaseListener reports after billing; MMBillingCallback implements them.
 */
package com.cyvelix.bubblegame.billing.mm;

interface PurchaseCallback {
	public void onActive();
	public void onSuccess(int buyMoney, float price);
    public void onBuyBubble();
    public void onBubbleDialogClosed() ;
	public void onGiftBagSuccess();
}
