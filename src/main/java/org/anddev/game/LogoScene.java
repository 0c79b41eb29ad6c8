/*
 * Shows a linear container of shapes on a 1,1,1 ColorBackground. Each time the scene is entered,
 * it waits the given delay and then notifies its LogoSceneListener. The constructor lays out the
 * container and adds a full-size curtain. enterScene schedules the delay through
 * LogoDelayModifier, and exitScene completes at once.
 */
package org.anddev.game;

import android.view.KeyEvent;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.ext.TransitionCallback;
import org.anddev.andengine.ext.TransitionScene;
import org.anddev.andengine.ext.layout.LinearContainer;

public class LogoScene extends GameScene implements TransitionScene{
	
	private final LinearContainer container;
	final LogoSceneListener listener;
	private final float delay;
	private final Curtain curtain;
	
	public LogoScene(final float width,final float height,final float space,
			final LogoSceneListener listener,float delay,RectangularShape... shapes){
		super();
		a(new ColorBackground(1,1,1));
		container = new LinearContainer(true,space);
		this.delay = delay;
		
		for(RectangularShape shape:shapes){
			
			container.addItem(shape,false);
		}
		// Positions the container at half the leftover space. For example, width 480 and b() of
		// 200 give (480 − 200) / 2 = 140.
		container.c((width - container.b())/2, (height - container.c())/2);
		curtain = new Curtain(width,height,1,1,1);
		
		this.listener = listener;
		this.c(container);
		this.c(curtain);
	}
	
	/**
	 * Delegates with a space argument of 0.
	 */
	public LogoScene(final float width,final float height, final LogoSceneListener listener, 
			final float time, RectangularShape... shapes) {
		this(width,height,0,listener, time, shapes);
	}
	
	// notifies the listener once the delay has passed
	private void scheduleNext(){	
		DelayModifier dm = new DelayModifier(delay,new LogoDelayModifier(this));
		this.a(dm);
	}

	@Override
	public void enterScene(TransitionCallback callback) {

		scheduleNext();
	}

	@Override
	public boolean handleKeyEvent(int keyCode, KeyEvent event) {

		// Reports no key event as consumed.
		return false;
	}

	@Override
	public void exitScene(TransitionCallback callback) {

		// Completes the exit at once, with no delay; a null callback throws a
		// NullPointerException.
		callback.onFinished();
	}

	@Override
	public void onSceneShown() {

		
	}

	@Override
	public void onSceneHidden() {

		
	}
}
