/*
 * Scene that plays the three-picture intro story. Entering it opens a curtain over the first
 * picture. After that, small listener classes, each holding a path back to this scene, chain
 * camera pans, zooms, delays, curtain moves and fades. The order is: first picture, pan, two focus
 * points, curtain close, second picture panned back from startPosition, cross-fade to the third
 * picture, then the callback's onStoryFinished. The sprites, curtain, layers and callback are
 * package-visible for those listeners; Back reports onStoryExit, and exiting unloads the story
 * textures.
 */
package com.cyvelix.bubblegame.story;

import android.view.KeyEvent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.advertisement.AdvertisementFacade;

import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.CameraMoveHandler;
import org.anddev.andengine.ext.CameraMoveListener;
import org.anddev.andengine.ext.CameraZoomHandler;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.ext.TransitionScene;
import org.anddev.game.Curtain;
import org.anddev.game.GameScene;

public class StoryScene extends GameScene implements TransitionScene{
	/**
	 * Camera centre set when story two opens; StoryTwoModifier then pans from here to (384, 640).
	 */
	private static final float[] startPosition = new float[]{
		350f, 380f
	};
	/**
	 * Target of the 7-second pan in panAndZoomCamera.
	 */
	private static final float[] firstFocus = new float[]{
		450f, 600f
	};
	/**
	 * Index 0 is the target of moveToSecondFocus's 7-second pan; index 1 is reached after it, in 2
	 * seconds, by StorySecondPanModifier.
	 */
	static final float[][] focusPoints = new float[][]{
		new float[]{630f, 250f},
		new float[]{370f, 200f}
	};
	final Sprite story1Sprite;
	final Sprite story2Sprite;
	private final Sprite story3Sprite;
	/**
	 * Length, in seconds, of story three's alpha fade from 0 to 1.
	 */
	private final float fadeDuration = 1.6f;
	
	final Curtain curtain;
	private final Entity curtainLayer = new Entity();
    private final Entity spriteLayer = new Entity();
    final StoryCallback callback;
	/**
	 * Builds all three 768x1280 story sprites up front, plus a 1536x2560 curtain. The pictures are
	 * added to spriteLayer only when each story step starts.
	 */
	public StoryScene(StoryCallback callback){
		super();
		this.a(new ColorBackground(1f,1f,1f));
		
		this.callback = callback;
		
		this.story1Sprite = new Sprite(0, 0, 768, 1280, BubbleApplication.getTextureRegion("story1.jpg"));
		this.story2Sprite = new Sprite(0, 0, 768, 1280, BubbleApplication.getTextureRegion("story2.jpg"));
		this.story3Sprite = new Sprite(0, 0, 768, 1280, BubbleApplication.getTextureRegion("story3.jpg"));
		this.curtain = new Curtain(1536, 2560);
		this.c(spriteLayer);
		this.c(curtainLayer);
		
		// Each offset is half the difference between 768x1280 and the curtain's b() and c()
		// values.
		this.curtain.c((768f-curtain.b())/2, (1280f-curtain.c())/2);
		this.curtainLayer.c(curtain);
	}
	/**
	 * Default move of 7 seconds. Both overloads wrap the caller's listener in
	 * CameraMoveChainListener, so the scene's b sees each finished move before the caller's
	 * listener does.
	 */
	private void moveCamera(float x, float y, CameraMoveListener listener){
		moveCamera(x,y,7f, listener);
	}
	void moveCamera(float x, float y,float duration, CameraMoveListener listener){
    	ZoomCamera camera = getCamera();
    	this.a(new CameraMoveHandler(camera, x, y,duration, new CameraMoveChainListener(this, listener)));
    }
	
	/**
	 * Plays the ocean music, adds the first picture and opens the curtain over 2 seconds;
	 * StoryIntroListener carries the chain on from there.
	 */
	private void showFirstStory(){
		BubbleApplication.getInstance().getMusicLoader().playMusic("bg_ocean.ogg", true);
		spriteLayer.c(story1Sprite);
		curtain.open(new StoryIntroListener(this), 2f);
	}
	/**
	 * A CameraZoomHandler with arguments 2 and .02 runs alongside the pan. Only the pan's
	 * StoryPanListener continues the story; the zoom's listener just calls b.
	 */
	final void panAndZoomCamera(){
		AndLog.debug("StoryScene", "move camera!");
		moveCamera(firstFocus[0],firstFocus[1],new StoryPanListener(this));
		this.a(new CameraZoomHandler(this.getCamera(), 2f, .02f, new CameraZoomListener(this)));
	}

	final void moveToSecondFocus(){
		moveCamera(focusPoints[0][0],focusPoints[0][1],new StorySecondPanListener(this));
	}
	/**
	 * Runs while the curtain is closed: it sets the camera to startPosition and b(2f), adds the
	 * second picture, then opens the curtain over 1 second.
	 */
	final void showStoryTwo(){
		if(AndLog.enabled)AndLog.debug("StoryScene", "show story 2!");
		
		this.getCamera().a(startPosition[0],startPosition[1]);
		this.getCamera().b(2f);
		spriteLayer.c(story2Sprite);
		curtain.open(new StoryTwoDelayListener(this), 1f);
	}
	/**
	 * StoryThreeModifier calls this right after starting story two's 0.8-second fade-out, so the
	 * two fades overlap.
	 */
	final void showStoryThree(){
		if(AndLog.enabled)AndLog.debug("StoryScene", "show story 3!");
		spriteLayer.c(story3Sprite);
		story3Sprite.a(new AlphaModifier(fadeDuration, 0f, 1f, new StoryThreeDelayModifier(this)));
	}

	/**
	 * Casts the engine's camera to ZoomCamera; any other camera type throws ClassCastException.
	 */
	final ZoomCamera getCamera(){
    	return (ZoomCamera)BubbleApplication.getInstance().getEngine().a();
    }
	@Override
	public void onSceneShown() {
	}

	/**
	 * (384, 640) is half of 768x1280, the size of the sprites.
	 */
	final void resetCamera(){
		this.getCamera().b(1f);
		this.getCamera().a(384f,640f);
	}
	@Override
	public void enterScene(TransitionCallback transitionCallback) {
		AdvertisementFacade.getInstance().hide();
		showFirstStory();		
	}

	@Override
	public boolean handleKeyEvent(int keyCode, KeyEvent event) {
		// Only Back pauses the music and calls onStoryExit, yet every key gets true.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_ocean.ogg");
			if(callback != null){
				callback.onStoryExit(this);
			}
		}
		return true;
	}

	@Override
	public void exitScene(TransitionCallback transitionCallback) {
		// The three story textures are unloaded before the camera reset and the transition's
		// onFinished.
		BubbleApplication.getInstance().getTextureLoader().unloadRegion("story1.jpg");
		BubbleApplication.getInstance().getTextureLoader().unloadRegion("story2.jpg");
		BubbleApplication.getInstance().getTextureLoader().unloadRegion("story3.jpg");
		resetCamera();
		transitionCallback.onFinished();
	}

	@Override
	public void onSceneHidden() {
		BubbleApplication.getInstance().getMusicLoader().pauseMusic("bg_ocean.ogg");
	}

}
