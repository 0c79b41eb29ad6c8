/*
 * Base activity that owns an Engine and its RenderSurfaceView and ties them to the Android
 * lifecycle. onCreate takes the engine from a(), applies its options to the window, and builds the
 * surface view with the engine as its renderer. onResume and onPause call resumeEngine and
 * pauseEngine only when the paused flag shows that the state really changes, so repeated callbacks
 * do nothing. Resuming takes a wake lock chosen by the engine options and pausing releases it.
 * Subclasses react through the onResumeGame and onPauseGame hooks.
 */
package org.anddev.andengine.ext;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseActivity;
import org.anddev.andengine.util.ActivityUtils;
import org.anddev.andengine.util.Debug;

/**
 * This class extends BaseActivity and provides a blue-prints for a game that
 * uses the AndEngine..
 * 
 * @see BaseActivity
 * @see org.anddev.andengine.engine.Engine
 * 
 */
public abstract class MyBaseGameActivity extends BaseActivity implements org.anddev.andengine.ui.a {
	/**
	 * Set while the engine is stopped. It starts true in onCreate so the first onResume runs
	 * resumeEngine, and onPause skips pauseEngine when it is already set.
	 */
	private boolean paused;
	/**
	 * Set after the first resumeEngine, so b() and f() run once per activity instance.
	 */
	private boolean initialized;

	/** 游戏引擎 */
	protected Engine engine;

	/** GL窗口（用于render 引擎图形内容等） */
	protected RenderSurfaceView surfaceView;

	/**
	 * Created only for wake lock options other than SCREEN_ON; it stays null otherwise, which
	 * releaseWakeLock checks.
	 */
	private WakeLock wakeLock;

	/**
	 * 对指定EngineOptions参数进行处理的方法
	 */
	private void applyEngineOptions(final EngineOptions pEngineOptions) {
		// Called from onCreate before the surface view is created, so these window settings are in
		// place before the content view is set.
		if (pEngineOptions.c()) {
			ActivityUtils.a(this);
		}
		// 音量键控制音乐音频流
		if (pEngineOptions.i() || pEngineOptions.h()) {
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
		// 根据屏幕方向设置窗口方向
		switch (pEngineOptions.d()) {
		// Any other value leaves the requested orientation unchanged.
		case LANDSCAPE:
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		case PORTRAIT:
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		default:
			break;
		}
	}

	/**
	 * 对指定的参数进行获取并处理唤醒锁的
	 * 
	 * @param pWakeLockOptions
	 *            唤醒锁参数
	 */
	private void applyWakeLockOption(final org.anddev.andengine.engine.options.b pWakeLockOptions) {
		//判断是否需要特殊唤醒锁机制
		if (pWakeLockOptions == org.anddev.andengine.engine.options.b.SCREEN_ON) {
			// SCREEN_ON is handled through ActivityUtils.b and creates no wake lock, so
			// pauseEngine has nothing to release in this case.
			ActivityUtils.b(this);
		} else {
			// 获取电源管理器实例
			final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
			// 获得唤醒锁
			this.wakeLock = pm.newWakeLock(pWakeLockOptions.a() | PowerManager.ON_AFTER_RELEASE, "AndEngine");
			// If the WAKE_LOCK permission is missing, acquire throws SecurityException. The
			// exception is logged and the game runs without the lock; because the lock is not
			// held, releaseWakeLock skips it.
			try {
				// 锁定
				this.wakeLock.acquire();
				Debug.b("Wakelog is acquired!");
			} catch (final SecurityException e) {
				Debug.d("You have to add\n\t<uses-permission android:name=\"android.permission.WAKE_LOCK\"/>\n" + "to your AndroidManifest.xml !", e);
			}
		}
	}
	
	/**
	 * 用于启动Engine
	 */
	private void resumeEngine() {
		// 通过初始化变量判断是否是第一次初始化（若不是第一次则直接跳过）
		if(!this.initialized) {
			// These two calls run only on the first resume, before the engine and surface view
			// calls below.
			this.b();
			this.f();
			this.initialized = true;
		}
		this.paused = false;
		// 处理唤醒锁参数
		this.applyWakeLockOption(this.engine.j().j());
		// 调用打印日志
		Debug.a("engine onResume ....,activity="+this);
		//恢复引擎
		this.engine.o();
		// 恢复GLsurface
		this.surfaceView.b();
		// The order is engine o(), surface view b(), engine h(), then the onResumeGame hook.
		// pauseEngine mirrors it with p(), i(), then the surface view's a().
		this.engine.h();
		// 通知游戏已恢复
		this.onResumeGame();
	}
	
	/**
	 * 停止引擎
	 */
	private void pauseEngine() {
		// Set first so a later onPause does not run this again. The wake lock is released before
		// the engine is paused.
		this.paused =true;
		// 释放唤醒锁
		this.releaseWakeLock();
		// 引擎停止
		this.engine.p();
		this.engine.i();
		Debug.a("pause RenderSurfaceView ,activity="+this);
		this.surfaceView.a();
		this.onPauseGame();
	}
	
	// 释放唤醒锁
	private void releaseWakeLock() {
		// Skips both the SCREEN_ON case, where no lock exists, and a lock whose acquire failed.
		if (this.wakeLock != null && this.wakeLock.isHeld()) {
			this.wakeLock.release();
			Debug.b("Wakelog is released!");
		}
	}

	/**
	 * 引擎进入运行时操作
	 */
	public void onResumeGame() {

	}

	/**
	 * 引擎停止时所使用的操作方法
	 */
	public void onPauseGame() {

	}
	
	/**
	 * 用于初始化RenderSurfaceView
	 */
	protected void createSurfaceView() {
		// Needs the engine field to be set already, because the engine becomes the renderer;
		// onCreate calls this only after a().
		this.surfaceView = new RenderSurfaceView(this);
		// 不使用深度缓冲
		this.surfaceView.setEGLConfigChooser(false);
		// 设置渲染器，导入引擎
		this.surfaceView.setRenderer(this.engine);
		// 设置当前Activity布局view
		this.setContentView(this.surfaceView, this.createLayoutParams());
	}

	/**获取引擎实例
	 * 
	 * @return 
	 * 	返回获取Engine引擎实例
	 */
	public Engine getEngine() {
		return this.engine;
	}

	/**
	 * 初始化布局参数实例
	 * 
	 * @return
	 * 	返回这个方法中创建的布局参数（LayoutParams）
	 */
	protected FrameLayout.LayoutParams createLayoutParams() {
		// Fills the parent in both directions and centers the view. Subclasses can override this
		// to size the surface view differently.
		final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		frameLayoutParams.gravity = Gravity.CENTER;
		return frameLayoutParams;
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		Debug.a("Activity onCreate...pSvaedInstanceState="+pSavedInstanceState+",activity="+this);
		this.paused=true;
		// 调用a()方法获取Engine
		this.engine = this.a();
		// 调用applyEngineOptions方法，处理EngineOptions参数
		this.applyEngineOptions(this.engine.j());
		// 创建GLsurface
		this.createSurfaceView();
		// When the activity is recreated from saved state, the engine's o() is called here
		// already, before the normal resume path runs.
		if(pSavedInstanceState!=null){
			Debug.a("pSaveInstanceState is NOT NULL! mEngine onResume!");
			this.engine.o();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Debug.a("Activity onDestroy...,activity="+this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Debug.a("Activity onPause!,activity="+this);
		// 调用停止engine方法
		if(!this.paused){
			this.pauseEngine();
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Debug.a("onRestoreInstanceState! savedInstanceState= "+savedInstanceState+",activity="+this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Debug.a("Activity onResume!,activity="+this);
		// 调用启动engine方法
		if (this.paused) {
			this.resumeEngine();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Debug.a("onSaveInstanceState! outState="+outState+",activity="+this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Debug.a("Activity onStart!,activity="+this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Debug.a("Activity onStop!,activity="+this);
	}

}
