// Stand-in for the carrier purchase SDK (mm.purchasesdk.Purchase): every order ends unpaid unless a test says otherwise.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	/** A completed purchase, as the project reads it. */
	public static final int ORDER_OK = 102;
	/** The user left the order unpaid. */
	public static final int ORDER_CANCELLED = 401;

	private static final Purchase INSTANCE = new Purchase();

	private static volatile boolean nextOrderPaid;

	private String appId;
	private String appKey;

	private Purchase() {
	}

	public static Purchase getInstance() {
		return INSTANCE;
	}

	/** For tests only: the next order reports a completed purchase (true) or stays unpaid (false, the default). */
	public static void setNextOrderPaid(boolean paid) {
		nextOrderPaid = paid;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init finished";
		case ORDER_OK:
			return "order paid";
		case ORDER_CANCELLED:
			return "order cancelled";
		default:
			return "code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, final OnPurchaseListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	/** Reports the order's result later on the main thread; the info map always holds "Paycode". */
	public void order(Context context, String payCode, final OnPurchaseListener listener) {
		final int code = nextOrderPaid ? ORDER_OK : ORDER_CANCELLED;
		nextOrderPaid = false;
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		info.put("OrderType", "local");
		post(new Runnable() {
			@Override
			public void run() {
				listener.onBillingFinish(code, info);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
