// Plain stand-in for the AndEngine GLES1 engine class: activity window helpers.
package org.anddev.andengine.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityUtils {
	/** Fullscreen: no title, no status bar (before setContentView). */
	public static void a(final Activity pActivity) {
		pActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/** Keeps the screen on. */
	public static void b(final Activity pActivity) {
		pActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
