/*
 * Billing implementation backed by the MM purchase SDK. init must run first, because every
 * purchase task reads purchase, context and purchaseListener from here. Purchases start in one of
 * three ways: the buyMoney dialog's buttons post BuyMoneyTask, showBuyBubbleDialog posts
 * BuyBubbleTask, and buyGiftBag posts BuyGiftBagTask. The SDK reports results through
 * MMPurchaseListener into MMBillingCallback, which reads the package-private fields that these
 * methods and tasks set beforehand. Money reads and changes are delegated to BubbleApplication.
 */
package com.cyvelix.bubblegame.billing.mm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BuyMoneyType;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.state.BuyExtraBubbleState;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;
import com.cyvelix.bubblegame.ui.dialog.BuyMoneyDialog;
import com.cyvelix.bubblegame.ui.dialog.GiftBagDialog;

import mm.purchasesdk.Purchase;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TouchAreaListener;

public class MMBilling implements Billing {
	private final String tag = "MMBilling";

	private final String currency = "CNY";
	private final String providerName = "移动MM_示例渠道";

	Purchase purchase;
	MMPurchaseListener purchaseListener;
	Context context;
	/**
	 * Each purchase task overwrites this, so only the most recent request's id is kept for the
	 * success callbacks.
	 */
	String orderId;

	/**
	 * Set by showBuyBubbleDialog and read by the bubble callbacks.
	 */
	int bubbleCount;
	BuyExtraBubbleState bubbleState;
	BubbleMapScene scene;
	BuyMoneyDialog moneyDialog;
	
	private TouchAreaListener createTouchListener(String payCode,
			BuyMoneyType moneyType) {
		return new BuyButtonListener(this, payCode, moneyType);
	}

	private BuyMoneyEntity[] buildBuyMoneyEntities() {
		// Entities follow the fixed order of getAllBuyMoneyTypes, and each button is bound to its
		// package's pay code.
		BuyMoneyType[] types = MMBillingConstants.getAllBuyMoneyTypes();
		BuyMoneyEntity[] entities = new BuyMoneyEntity[types.length];
		for (int i = 0; i < types.length; i++) {
			entities[i] = new BuyMoneyEntity(types[i], createTouchListener(
					MMBillingConstants.getPayCode(types[i]), types[i]));
		}
		return entities;
	}

	@Override
	public void buyMoney() {
		if(AndLog.enabled) AndLog.debug(tag, "buyMoney");
		// The dialog and its buttons are built once and reused; later calls only slide it in
		// again.
		if (moneyDialog == null) {
			moneyDialog = new BuyMoneyDialog(buildBuyMoneyEntities(), false);
		}
		moneyDialog.slideIn(0.0F);
	}

	@Override
	public void costMoney(int cost) {
		BubbleApplication.getInstance().costMoney(cost);
	}

	@Override
	public void init(Activity activity) {
		context = activity;
		purchase = Purchase.getInstance();
		purchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY");
		
		// The callback holds this instance, so SDK results update the fields below and the game
		// state.
		purchaseListener = new MMPurchaseListener(new MMBillingCallback(this));
		purchase.init(context, purchaseListener);
	}

	@Override
	public boolean isBillingSupported() {
		return false;
	}

	/** The money introduction is shown before the shop opens. */
	@Override
	public boolean needsIntroduction() {
		return true;
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		
	}

	public void onPause(Activity activity) {
		
		
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
		
		
	}

	@Override
	public void getCurrentMoney(GetCurrentMoneyFinishedListener listener) {
		// The answer comes synchronously from the locally stored balance.
		listener.onGetCurrentMoneyFinished(BubbleApplication.getInstance().getMoney());
	}

	public void showDialogOnScene(BubbleMapScene scene) {
		GiftBagDialog.getInstance().show(scene);
	}

	public void showBuyBubbleDialog(BuyExtraBubbleState bubbleState,
			int bubbleCount) {
		if(AndLog.enabled) AndLog.info(tag, "准备显示购买额外泡泡的dialog");
		// These are stored before posting because the task and the later callbacks read them from
		// this object rather than from parameters.
		this.bubbleCount = bubbleCount;
		this.bubbleState = bubbleState;
		BubbleApplication.getInstance().getHandler().post(new BuyBubbleTask(this));
	}

	@Override
	public void addMoney(int money) {
		BubbleApplication.getInstance().addMoney(money);
	}

	public void buyGiftBag(BubbleMapScene bubbleMapScene) {
		// onGiftBagSuccess calls postDelayedStart on this stored scene.
		scene = bubbleMapScene;
		BubbleApplication.getInstance().getHandler().post(new BuyGiftBagTask(this));
	}
}
