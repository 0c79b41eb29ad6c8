/*
 * Starts the extra-bubble purchase after MMBilling.showBuyBubbleDialog posts it to the application
 * handler. It stores a fresh order id in MMBilling, places the SDK order with the bubble pay code,
 * and reports a 2 CNY charge request to analytics.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingUtil;

class BuyBubbleTask implements Runnable {
	final MMBilling billing;

	BuyBubbleTask(MMBilling billing) {
		this.billing = billing;
	}

	@Override
	public void run() {
		String title = MMBuyBubbleConstants.getBuyBubbleText();
		// This replaces any earlier id; the later onBuyBubble callback reports whatever id is
		// stored here.
		billing.orderId = BillingUtil.generateOrderId("");
		billing.purchase.order(billing.context, "30000828482804",
				billing.purchaseListener);
		BubbleApplication.getInstance().getGameAnalysisTool().onChargeRequest(
				billing.orderId, "花费2" + title, 2.0, "CNY", 0D, "移动MM_示例渠道");
	}
}
