/*
 * Applies purchase results passed on by MMPurchaseListener to the game. It works through
 * BubbleApplication and through the MMBilling fields set before each purchase. Each success
 * callback reports billing.orderId to game analytics as a completed charge.
 */
package com.cyvelix.bubblegame.billing.mm;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.dialog.GiftBagDialog;

import org.anddev.andengine.ext.AndLog;

class MMBillingCallback implements PurchaseCallback {
	final MMBilling billing;

	MMBillingCallback(MMBilling billing) {
		this.billing = billing;
	}

	@Override
	public void onActive() {
		if(AndLog.enabled) AndLog.debug("MMBilling", "doActive" + billing.orderId);
	}

	@Override
	public void onSuccess(int buyMoney, float price) {
        BubbleApplication.getInstance().addMoney(buyMoney);
        // On the first charge, the flag is cleared and the shop dialog built in buyMoney is asked
        // to refresh its entities.
        if (BubbleApplication.getInstance().isFirstCharge()) {
        	BubbleApplication.getInstance().clearFirstCharge();
        	billing.moneyDialog.refreshEntities();
        }
        
        BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(), "EVENT_BUY_MONEY_BY_RMB", "花费金额：" + price);
        if(AndLog.enabled) AndLog.debug("MMBilling", "doSuccess = " + billing.orderId);
        BubbleApplication.getInstance().getGameAnalysisTool().onChargeSuccess(billing.orderId);
	}

	@Override
	public void onBuyBubble() {
		if(AndLog.enabled) AndLog.debug("MMBilling", "buyBubble = "
				+ billing.orderId);
		// Credits the bubble count stored by showBuyBubbleDialog.
		billing.bubbleState.onBuySucceeded(billing.bubbleCount);
		BubbleApplication.getInstance().getGameAnalysisTool().onChargeSuccess(billing.orderId);
	}

	@Override
	public void onBubbleDialogClosed() {
		// Called for a bubble pay code whose billing result is not a completed one, and hands
		// control back to the stored bubble state.
		billing.bubbleState.resetBuyInProgress();
	}

	@Override
	public void onGiftBagSuccess() {
	    if(AndLog.enabled) AndLog.debug("MMBilling", "buyGiftBagSuccess");
	    // The maximum energy is raised first, so the next line fills energy to the new maximum
	    // rather than the old one.
	    BubbleApplication.getInstance().upgradeExtendFullEnergy();
	    BubbleApplication.getInstance().setEnergy(BubbleApplication.getInstance().getExtendFullEnergy());
	    // The gift bag also grants 288 money and 888 gold.
	    billing.addMoney(288);
	    BubbleApplication.getInstance().addGold(888);
	    billing.scene.postDelayedStart();
	    
	    BubbleApplication.getInstance().setBuyGiftBag();
	    BubbleApplication.getInstance().getGameAnalysisTool().onChargeSuccess(billing.orderId);
	    GiftBagDialog.getInstance().hide();
	}
}
