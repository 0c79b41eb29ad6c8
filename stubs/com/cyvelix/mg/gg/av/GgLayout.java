// Stand-in for the ad mediation SDK's banner view (com.cyvelix.mg.gg.av.GgLayout): requests nothing, shows nothing, reports no ad.
package com.cyvelix.mg.gg.av;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.cyvelix.mg.gg.controller.listener.GgListener;

public class GgLayout extends RelativeLayout {
	private final String appKey;
	private final int position;

	public GgLayout(Activity activity, String appKey, int position, int fourth) {
		super(activity);
		this.appKey = appKey;
		this.position = position;
	}

	/** Reports once, later on the main thread, that no ad came. */
	public void setGgListener(final GgListener listener) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onFailedReceiveAd();
			}
		});
	}
}
