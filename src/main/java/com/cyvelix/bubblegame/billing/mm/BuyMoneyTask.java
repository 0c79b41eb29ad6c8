/*
 * Buys one money package after a shop-button touch posts it to the application handler. It reaches
 * MMBilling through the listener's billing field, replaces the shared order id, and orders the
 * package's pay code with the shared purchase listener. It then logs a charge request built from
 * the package's price and money count.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingUtil;
import com.cyvelix.bubblegame.billing.BuyMoneyType;

import org.anddev.andengine.ext.AndLog;

class BuyMoneyTask implements Runnable {
	final BuyButtonListener buttonListener;
	private final String payCode;
	private final BuyMoneyType moneyType;

	BuyMoneyTask(BuyButtonListener buttonListener, String payCode, BuyMoneyType moneyType) {
		this.buttonListener = buttonListener;
		this.payCode = payCode;
		this.moneyType = moneyType;
	}

	@Override
	public void run() {
		// The id is set before ordering, so callbacks that read billing.orderId report this
		// request.
		buttonListener.billing.orderId = BillingUtil.generateOrderId("");
		if(AndLog.enabled) AndLog.debug("MMBilling","getBuyLisener = " + buttonListener.billing.orderId);
		buttonListener.billing.purchase.order(buttonListener.billing.context, payCode,
				buttonListener.billing.purchaseListener);
		String title = MMBillingConstants.getBuyTitle(moneyType);
		// For the package worth 400 money, the description is 花费, then its price, then 购买400美钞.
		BubbleApplication.getInstance().getGameAnalysisTool().onChargeRequest(
				buttonListener.billing.orderId, "花费" + moneyType.getPrice() + title, moneyType.getPrice() , "CNY" , moneyType.getMoneyCount(), "移动MM_示例渠道");
	}
}
