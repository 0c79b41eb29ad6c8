// Stand-in for the Weibo open platforms (Sina, Tencent): it reaches no network and reports every post and follow as failed, later on the main thread.
package weibo.sdk;

import android.os.Handler;
import android.os.Looper;

public final class WeiboClient {
	/** The ret and error code of a request that could not reach the service. */
	public static final String RET_NO_NETWORK = "-1";
	public static final String ERROR_NO_NETWORK = "-1";

	public interface RequestListener {
		void onComplete();

		void onError(String ret, String errorCode);
	}

	private WeiboClient() {
	}

	public static void post(String platform, String accessToken, String text, RequestListener listener) {
		answer(listener);
	}

	/** Follows the app's own account on the platform. */
	public static void follow(String platform, String accessToken, RequestListener listener) {
		answer(listener);
	}

	private static void answer(final RequestListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError(RET_NO_NETWORK, ERROR_NO_NETWORK);
			}
		});
	}
}
