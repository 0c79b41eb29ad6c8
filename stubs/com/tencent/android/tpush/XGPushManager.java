// Stand-in for the push SDK's manager (com.tencent.android.tpush.XGPushManager): no service, no network.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {
	/** The token a registration reports; no server hands one out here. */
	public static final String TOKEN = "local-push-token";

	/** Reports one successful registration to the callback, later, on the main thread. */
	public static void registerPush(Context context, final XGIOperateCallback callback) {
		if (callback == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(TOKEN, 0);
			}
		});
	}
}
