/*
 * Hosts the game on the engine, scene manager and texture loader held by the BubbleApplication
 * singleton, and wires startup screens and outside services into the activity lifecycle.
 * onLoadResources loads the loading textures and then builds the logo scene and the menu loading
 * scene. onLoadComplete switches to that logo scene when the engine's d() returns null. onCreate
 * initialises the billing, advertisement, full-screen ad and free-money facades, and the later
 * lifecycle callbacks forward to several of them.
 */
package com.cyvelix.bubblegame;

import android.content.Intent;
import android.os.Bundle;

import com.cyvelix.analysis.AnalyticsTracker;
import com.cyvelix.bubblegame.advertisement.AdvertisementFacade;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.billing.FreeMoneyGetterFacade;
import com.cyvelix.bubblegame.fullscreenadvertisement.FullScreenAdFacade;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.update.UmengUpdateAgent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.SceneManager;
import org.anddev.game.GameActivity;
import org.anddev.game.LogoScene;
import org.anddev.game.TextureLoader;

public class BubbleGameActivity extends GameActivity {
	private LogoScene logoScene;
	BubbleLoadingScene loadingScene;

	private BubbleLoadingScene createLoadingScene(final String pLoadingImageName) {
		// The auto_strory preference, default true, picks the listener: a StoryMenuLoader when
		// true, otherwise a MapMenuLoader. Either way the scene is a MainMenuLoadingScene over the
		// given image.
		LoadingListener listener = BubbleApplication.getInstance().getBooleanPref("auto_strory", true) ?
				createStoryLoader() : createMapLoader();
		return new MainMenuLoadingScene(this, listener, pLoadingImageName);
	}
	
	private LogoScene createLogoScene() {
		// Looks up the logo_mm.jpg region, so that asset must be loaded first, as onLoadResources
		// does before calling this.
		return new LogoScene(768, 1280, new LogoCompleteListener(this), 3, new RectangularShape[]{
				new Sprite(0, 0, 768, 1280, BubbleApplication.getTextureRegion("logo_mm.jpg"))
		});
	}
	
	final void showLogoScene(){
		// Unlike the stored logoScene, this builds a new LogoScene on every call, with a
		// LogoSceneLoadedListener and a 300x300 logo_cyvelix.png sprite, and sets it at once.
		getSceneManager().setScene(new LogoScene(768, 1280, new LogoSceneLoadedListener(this),
				2, new RectangularShape[]{
				new Sprite(0, 0, 300, 300, BubbleApplication.getTextureRegion("logo_cyvelix.png")),
		}));
	}
	
	private LoadingListener createStoryLoader() {
		return new StoryMenuLoader(this);
	}

	private LoadingListener createMapLoader() {
		return new MapMenuLoader(this);
	}
	
	@Override
	public Engine createEngine() {
		if (AndLog.enabled) {AndLog.debug("BubbleGameActivity", "on load engine!");}

		return BubbleApplication.getInstance().getEngine();
	}

	@Override
	public void onLoadResources() {
		if (AndLog.enabled) {AndLog.debug("BubbleGameActivity", "on load resource.");}
		

		// The assets are loaded before either scene is created, because both scene constructors
		// look up texture regions by name; menu_bg.jpg is read from under getStringsTexturePath.
		final TextureLoader textureLoader = BubbleApplication.getInstance().getTextureLoader();
		textureLoader.loadAsset("", "texture/loading/loading.sheet", false);
		textureLoader.loadAsset("logo_mm.jpg", "texture/loading/logo_mm.jpg", false);
		textureLoader.loadAsset("menu_bg.jpg", BubbleApplication.getStringsTexturePath() + "/" + "menu_bg.jpg", false);
		textureLoader.loadAsset("logo_cyvelix.png", "texture/loading/logo_cyvelix.png", false);
		textureLoader.loadAsset("logo_mm.jpg", "texture/loading/logo_mm.jpg", false);
		// Both scenes are built here, ahead of time, so onLoadComplete only has to switch to
		// logoScene.
		logoScene = createLogoScene();
		loadingScene = createLoadingScene("menu_bg.jpg");
	}

	@Override
	public void onResumeGame() {
	}

	@Override
	public void onPauseGame() {
	}

	@Override
	protected void createSurfaceView() {
		// The surface view is looked up in R.layout.main rather than created, so that layout must
		// contain game_surfaceview.
		super.setContentView(R.layout.main);
		surfaceView = findViewById(R.id.game_surfaceview);

		/* Setup SurfaceView. */
		surfaceView.setEGLConfigChooser(false);
		surfaceView.setRenderer(engine);
	}

	@Override
	public void onLoadComplete() {
		AndLog.debug("BubbleGameActivity", "on load complete!");
		// The logo scene is set only when the engine's d() returns null; otherwise whatever the
		// scene manager last set is left in place.
		if (getEngine().d() == null) {
			AndLog.debug("BubbleGameActivity", "engine's current scene is null!show loading scene!");
			getSceneManager().setScene(logoScene);
		}
	}

	public SceneManager getSceneManager() {
		return BubbleApplication.getInstance().getSceneManager();
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Billing receives every activity result, whatever the request code, after the superclass
		// has handled it.
		BillingFacade.getInstance().onActivityResult(this ,requestCode, resultCode, intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The facades are initialised here so that they are ready before onStart and onResume
		// forward calls to them.
		BillingFacade.getInstance().init(this);
		AdvertisementFacade.getInstance().init(this);
		FullScreenAdFacade.getInstance().init(this);
		FreeMoneyGetterFacade.getFreeMoneyGetter().init(this);
		BubbleApplication.getInstance().checkDailyPrize();
		
		if (BubbleApplication.getInstance().getOnlineParameter().isOpenUmengUpdate()){
			UmengUpdateAgent.a(this);
		}
		XGPushManager.registerPush(getApplicationContext(), new PushRegisterCallback(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		BillingFacade.getInstance().onDestroy(this);
		FreeMoneyGetterFacade.getFreeMoneyGetter().onDestroy(this);
		FullScreenAdFacade.getInstance().onDestroy(this);
		if(AndLog.enabled){AndLog.info("BubbleGameActivity", "关闭游戏前的准备.....");}
		if(!BubbleApplication.getInstance().getBoolPref("in_game")){
			if(AndLog.enabled){AndLog.info("BubbleGameActivity", "执行关闭游戏命令");}
			System.exit(0);
			if(AndLog.enabled){AndLog.info("BubbleGameActivity", "执行关闭游戏命令完毕");}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The user id from the analysis tool is passed back to it to get a tracker. A null tracker
		// leaves the application's stored tracker unchanged.
		final String userId = BubbleApplication.getInstance().getGameAnalysisTool().a(this);
		AnalyticsTracker tracker = BubbleApplication.getInstance().getGameAnalysisTool().a(userId);
		if(tracker != null){
			tracker.a(0);
			BubbleApplication.getInstance().setTracker(tracker);
		}
		
		if(AndLog.enabled){AndLog.debug("BubbleGameActivity", "onResume.... userId=" + userId);}
		BubbleApplication.getInstance().getGameAnalysisTool().a(0.0, "首次进入游戏奖励");
		BillingFacade.getInstance().onResume(this);
		FreeMoneyGetterFacade.getFreeMoneyGetter().onResume(this);
		// The money query is made after billing's onResume, and its result goes to a
		// MoneyLoadedListener for this activity.
		BillingFacade.getInstance().getCurrentMoney(new MoneyLoadedListener(this));
	}
	
	@Override
	protected void onStart() {
		// The full-screen ad facade is resumed in onStart and paused in onStop, not in onResume
		// and onPause, and both calls come before the superclass method.
		FullScreenAdFacade.getInstance().onResume(this);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		FullScreenAdFacade.getInstance().onPause(this);
		super.onStop();
	}
}
