// Plain stand-in for the AndEngine GLES1 engine class: the base game activity.
package org.anddev.andengine.ui.activity;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
