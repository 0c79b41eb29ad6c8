// Stand-in for the update checker (com.umeng.update.UmengUpdateAgent): finds no update, shows nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	/** Checks for an update: there is none, so nothing is shown or reported. */
	public static void a(Context context) {
	}
}
