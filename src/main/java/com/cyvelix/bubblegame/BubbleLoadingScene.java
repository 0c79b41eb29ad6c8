/*
 * Loading screen that shows a background image, an animated runner on a strip, an acorn and the
 * version name, and reports completion through a LoadingListener. enterScene starts a
 * LoadingStartTask thread and shows an advertisement. Each onUpdate then steps the runner toward
 * runnerTargetX and checks isRunnerAtEnd, with finished making the completion step happen once.
 * updatePercent changes nothing itself; it hands a LoadingPercentTask for this scene to the
 * application engine. exitScene unloads the background, strip and runner textures before
 * signalling the transition callback.
 */
package com.cyvelix.bubblegame;

import android.view.KeyEvent;

import com.cyvelix.bubblegame.advertisement.AdvertisementFacade;

import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.ext.TransitionScene;
import org.anddev.game.GameScene;
import org.anddev.game.TextureLoader;

/**
 * Loading screen in which a runner moves along a strip. Once the runner reaches runnerMaxX, the
 * listener is told that loading is done.
 */
public class BubbleLoadingScene extends GameScene implements TransitionScene {
	final LoadingListener listener;
	private final Sprite acorn;
	private final Sprite runningBackground;
	private final AnimatedSprite runner;
	/**
	 * Starts at 20, the same value passed to runner.c at construction, so onUpdate moves nothing
	 * until this field is raised; nothing in this class raises it.
	 */
	float runnerTargetX = 20;
	/**
	 * Equals 580 minus runner.b(). isRunnerAtEnd tests runner.G() minus 20 against it: if b()
	 * returned 320, the limit is 260 and the end is reached once G() is 280 or more.
	 */
	final float runnerMaxX;
	private final Text progressText;

	private final String imageName;
	/**
	 * Stays true after the first update that finds the runner at the end, which blocks any further
	 * updatePercent(100) or onLoaded calls.
	 */
	private boolean finished;

	public BubbleLoadingScene(final LoadingListener pListener) {
		// The one-argument form takes its background name from BubbleApplication.randomStoryImage.
		this(pListener, BubbleApplication.randomStoryImage());
	}

	public BubbleLoadingScene(final LoadingListener pListener, final String pImageName) {
		final long start = System.currentTimeMillis();
		this.listener = pListener;
		this.imageName = pImageName;
		final Sprite background = new Sprite(0, 0, 768, 1280, BubbleApplication.getTextureRegion(this.imageName));
		
		a(new SpriteBackground(background));
		this.runner = new AnimatedSprite(0, 0, 320, 143, BubbleApplication.getTiledTexture("running.png",2,4));
		this.acorn = new Sprite(0, 0, 72, 87, BubbleApplication.getTextureRegion("acorn.png"));
		this.runningBackground = new Sprite(0, 0, 750, 236, BubbleApplication.getTextureRegion("bg_running.png"));
		// Computed after the runner is created because it reads runner.b().
		this.runnerMaxX = 580 - this.runner.b();
		this.progressText = new Text(0, 0, BubbleApplication.font, BubbleApplication.getInstance().getVersionName());
		c(this.runningBackground);
		c(this.runner);
		c(this.acorn);
		c(this.progressText);

		// The start position 20 matches runnerTargetX and the offset subtracted in isRunnerAtEnd.
		this.runner.c(20, 500);
		this.acorn.c(600, 550);
		// Centres the strip on the 768-wide screen: if b() returned 750, x is (768 - 750) / 2 = 9.
		this.runningBackground.c((768 - this.runningBackground.b()) / 2, 460);
		this.progressText.c(768 - this.progressText.b() - 20, 1280 - this.progressText.c());

		this.runner.a(100L);
		if (AndLog.enabled) {AndLog.debug("BubbleLoadingScene", "init bubble loading scene cost " + (System.currentTimeMillis() - start));}
	}
	
	private boolean isRunnerAtEnd(){
		return  (this.runner.G() - 20 >= this.runnerMaxX);
	}
	
	public void updatePercent(final int pPercent) {
		// The task for this scene and percent is passed to the engine's a() rather than run on the
		// caller's thread.
		BubbleApplication.getInstance().getEngine().a(new LoadingPercentTask(this, pPercent));
	}

	protected void onBackKey(BubbleLoadingScene sc) {
	}

	@Override
	public void enterScene(TransitionCallback pTransitionCallback) {
		// Each entry starts a new thread, so entering the scene twice starts two LoadingStartTask
		// threads.
		new Thread(new LoadingStartTask(this)).start();
		AdvertisementFacade.getInstance().show();
	}

	@Override
	public boolean handleKeyEvent(int pKeyCode, KeyEvent pEvent) {
		final boolean result;
		
		// Back is always consumed. The onBackKey hook here is empty, so subclasses decide
		// what Back does.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) { 
			onBackKey(this);
			result = true;
		}
		else{
			result = false;
		}
		
		return result;
	}
	
	@Override
	public void exitScene(TransitionCallback pTransitionCallback) {
		final TextureLoader textureLoader = BubbleApplication.getInstance().getTextureLoader();
		textureLoader.unloadRegion(this.imageName);
		textureLoader.unloadRegion("bg_running.png");
		textureLoader.unloadRegion("running.png");
		// The callback runs only after the three regions are unloaded, so the transition goes on
		// with those textures already released.
		pTransitionCallback.onFinished();
	}
	
	@Override
	protected void onUpdate(float pSecondsElapsed) {
		// Moves 8 units per update while below runnerTargetX, whatever time has elapsed.
		if (this.runner.G() < this.runnerTargetX){
			this.runner.c(this.runner.G() + 8.0f, this.runner.H());
		}
		
		// Once at the end, the 100 percent update and the listener call run once; a null listener
		// is skipped.
		if( isRunnerAtEnd() && !this.finished){
			this.finished = true;
			updatePercent(100);
			if(this.listener != null){
				this.listener.onLoaded(this);
			}
		}
		
		// The superclass update runs after the runner step and the end check in the same frame.
		super.onUpdate(pSecondsElapsed);
	}

	@Override
	public void onSceneShown() {

	}

	@Override
	public void onSceneHidden() {

	}
}
