package com.cyvelix.bubblegame.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyvelix.bubblegame.Play;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.googleplay.GooglePlayBilling;
import com.cyvelix.bubblegame.billing.mm.MMBilling;
import com.cyvelix.bubblegame.bubblescene.LevelPlayJobsTest;
import com.example.android.trivialdrivesample.util.IabHelper;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 38: buying money for real money; the billing stand-ins answer unpaid unless the test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MoneyShopJobsTest {

	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
	final LevelPlayJobsTest level = new LevelPlayJobsTest();
	final Play device = level.device;

	int count(String text) {
		return device.screen().split(text, -1).length - 1;
	}

	/** The carrier shop from the title's money slot: the introduction, the packs, an unpaid order, then a paid one. */
	@Test
	public void moneyShopSellsPacksOnlyWhenPaid() {
		level.start();
		device.tap(139, 44);
		device.play(1);
		assertTrue(device.screen().contains("MoneyIntroductionDialog"));
		device.tap(384, 1045);
		device.play(1);
		String shop = device.screen();
		assertFalse(shop.contains("MoneyIntroductionDialog"));
		assertTrue(shop.contains("BuyMoneyDialog"));
		assertTrue(shop.contains("\"80钻石\"") && shop.contains("\"400钻石\"") && shop.contains("\"800钻石\""));

		device.tap(154, 790);
		device.play(1);
		assertEquals(0, prefs.getInt("money", -1));
		assertTrue("the shop stays open", device.screen().contains("BuyMoneyDialog"));

		Purchase.setNextOrderPaid(true);
		device.tap(154, 790);
		device.play(1);
		assertEquals(80, prefs.getInt("money", -1));
		assertTrue("the title shows the money", device.screen().contains("number_0.png tiles 9,1 ("));

		device.tap(657, 224);
		device.play(1);
		assertFalse(device.screen().contains("BuyMoneyDialog"));
	}

	/** The Play variant: an unconsumed purchase is restored at start; an unpaid purchase fails with a toast, a paid one pays. */
	@Test
	public void playBillingRestoresFailsAndPays() {
		level.start();
		IabHelper.setOwnedSkus("android.test.purchased");
		GooglePlayBilling billing = new GooglePlayBilling();
		billing.init(device.controller.get());
		device.play(1);
		assertEquals(200, prefs.getInt("money", -1));

		billing.buyMoney();
		device.play(1);
		assertEquals(6, count("BuyMoneyEntity"));
		device.tap(154, 480);
		device.play(1);
		assertEquals("購買失敗,請檢查網路或稍候再試...", ShadowToast.getTextOfLatestToast());
		assertEquals(200, prefs.getInt("money", -1));

		IabHelper.setNextPurchasePaid(true);
		device.tap(154, 480);
		device.play(1);
		assertEquals(400, prefs.getInt("money", -1));
		assertEquals(app.getString(R.string.purchase_money_added), ShadowToast.getTextOfLatestToast());
		billing.onDestroy(device.controller.get());
	}

	/** The first-charge badge: on every pack that gives money until the first paid purchase, then gone. */
	@Test
	public void firstChargeBadgeLastsUntilTheFirstPaidPurchase() {
		// A returning player who has not bought yet (first_charge never written), back the same day.
		long now = System.currentTimeMillis();
		prefs.edit().putBoolean("old_consumer", true).putLong("last_time", now).putLong("energy_last_time", now)
				.putInt("energy", 12).putInt("extend_full_energy", 12).commit();
		level.start();
		MMBilling billing = new MMBilling();
		billing.init(device.controller.get());
		billing.buyMoney();
		device.play(1);
		assertEquals(3, count("first_charge.png"));

		device.tap(154, 790);
		device.play(1);
		assertEquals("unpaid: the badges stay", 3, count("first_charge.png"));

		Purchase.setNextOrderPaid(true);
		device.tap(154, 790);
		device.play(1);
		assertEquals(80, prefs.getInt("money", -1));
		assertFalse(prefs.getBoolean("first_charge", true));
		assertEquals(0, count("first_charge.png"));
	}
}
