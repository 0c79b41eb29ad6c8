/*
 * Starts the gift-bag purchase after MMBilling.buyGiftBag posts it. It places the SDK order with
 * the gift-bag pay code, stores a fresh order id for callbacks to report, and logs a 6 CNY charge
 * request with 300 as its amount argument.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingUtil;

import org.anddev.andengine.ext.AndLog;

class BuyGiftBagTask implements Runnable {
	final MMBilling billing;
	
	BuyGiftBagTask(MMBilling billing) {
		this.billing = billing;
	}

	@Override
	public void run() {
		if(AndLog.enabled) AndLog.debug("MMBilling", "buy gift bag");
		billing.purchase.order(billing.context, "30000828482805", billing.purchaseListener);
		billing.orderId = BillingUtil.generateOrderId("");
		
		BubbleApplication.getInstance().getGameAnalysisTool().onChargeRequest(billing.orderId, "花费6购买礼包", 6.00d, "CNY", 300d, "移动MM_示例渠道");
	}
	
}
