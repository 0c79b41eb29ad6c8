/*
 * Listens to the MM SDK and turns billing results into PurchaseCallback calls. Only
 * onBillingFinish acts on a result: it chooses a callback from the result code and the Paycode
 * entry of the info map. The download, apply and unsubscribe hooks do nothing, and the init and
 * query results are only logged.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.billing.BuyMoneyType;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.anddev.andengine.ext.AndLog;

public class MMPurchaseListener implements OnPurchaseListener {
	private final String tag = "MMPurchaseListener";
	private final PurchaseCallback callback;

	public MMPurchaseListener(PurchaseCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap info) {
		if(AndLog.enabled) AndLog.debug(tag, "onBillingFinish");

		// codes 102 and 104 are handled as a completed purchase
		if (code != 102 && code != 104) {
			// 购买泡泡
			if (((String) info.get("Paycode")).equals("30000828482804")) {
				// A result that is not completed matters only for the bubble pay code; any other
				// pay code with such a result is ignored.
				callback.onBubbleDialogClosed();
			}
		} else {
			String payCode = (String) info.get("Paycode");

			if (payCode.equals("30000688222406")) {
				callback.onActive();
			}
			// 购买泡泡
			else if (payCode.equals("30000828482804")) {
				callback.onBuyBubble();
			} 
			// 购买礼包
			else if (payCode.equals("30000828482805")) {
				if(AndLog.enabled) AndLog.debug(tag, "paycode buy gift code");
				callback.onGiftBagSuccess();
			}
			// 购买物品
			else {
				// Any other completed pay code is treated as a money package; for example, code
				// 102 with Paycode 30000828482801 gives onSuccess(80, 2.0).
				BuyMoneyType type = MMBillingConstants.getBuyMoneyType(payCode);
				callback.onSuccess(type.getMoneyCount(), type.getPrice());
			}
			if(AndLog.enabled) AndLog.debug(tag, "payCode is " + payCode + ", orderType is "
					+ info.get("OrderType"));
		}

	}

	@Override
	public void onInitFinish(int code) {
		if(AndLog.enabled) AndLog.info(tag, "init_finish,code=" + code);
		String result = "初始化结果为" + Purchase.getReason(code);
	}

	@Override
	public void onQueryFinish(int code, HashMap info) {
		if(AndLog.enabled) AndLog.info(tag, "query_finish" + code);
	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

}
