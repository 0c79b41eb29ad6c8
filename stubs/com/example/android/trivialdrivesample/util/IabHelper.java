// Stand-in for the Play billing helper (com.example.android.trivialdrivesample.util.IabHelper): nothing is owned, every purchase fails unless a test says otherwise.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class IabHelper {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;

	private static final Set<String> ownedSkus = new CopyOnWriteArraySet<String>();
	private static volatile boolean nextPurchasePaid;

	private final Context context;
	private final String base64PublicKey;
	private boolean debugLogging;
	private boolean disposed;

	public IabHelper(Context context, String base64PublicKey) {
		this.context = context;
		this.base64PublicKey = base64PublicKey;
	}

	/** For tests only: the next purchase flow succeeds (true) or fails (false, the default). */
	public static void setNextPurchasePaid(boolean paid) {
		nextPurchasePaid = paid;
	}

	/** For tests only: the inventory holds owned purchases of these SKUs; no argument empties it (the default). */
	public static void setOwnedSkus(String... skus) {
		ownedSkus.clear();
		for (String sku : skus) {
			ownedSkus.add(sku);
		}
	}

	public void enableDebugLogging(boolean enable) {
		debugLogging = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.onIabSetupFinished(new IabResult(RESULT_OK, "Setup successful."));
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		final Inventory inventory = new Inventory();
		for (String sku : ownedSkus) {
			inventory.addPurchase(new Purchase(sku));
		}
		post(new Runnable() {
			@Override
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	/** Starts no activity; reports the purchase's end later on the main thread. */
	public void launchPurchaseFlow(Activity act, final String sku, int requestCode, final OnIabPurchaseFinishedListener listener) {
		final boolean paid = nextPurchasePaid;
		nextPurchasePaid = false;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onIabPurchaseFinished(new IabResult(RESULT_OK, "Success"), new Purchase(sku));
				} else {
					listener.onIabPurchaseFinished(new IabResult(RESULT_USER_CANCELED, "User canceled."), null);
				}
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		ownedSkus.remove(purchase.a());
		post(new Runnable() {
			@Override
			public void run() {
				listener.onConsumeFinished(purchase, new IabResult(RESULT_OK, "Successful consume of sku " + purchase.a()));
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		disposed = true;
	}

	/** Posts to the main thread; once disposed, nothing more is reported. */
	private void post(final Runnable runnable) {
		if (disposed) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!disposed) {
					runnable.run();
				}
			}
		});
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}
}
