/*
 * Rectangle used as a fade: open() runs an AlphaModifier from 1 to 0 and close() one from 0 to 1
 * over the given duration. Each modifier gets a listener that holds the caller's callback.
 */
package org.anddev.game;

import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.ext.TransitionCallback;

public class Curtain extends Rectangle {

	public Curtain(final float width, final float height) {
		// The colour defaults to 0, 0, 0.
		this(width, height, 0, 0, 0);
	}
	
	public Curtain(final float width, final float height, final float r , final float g , final float b) {
		super(0,0,width,height);
		a(r, g, b);
		b(false);
	}

	/** Do quite simply fade out動作 */
	public void open(final TransitionCallback callback , final float duration) {
		final AlphaModifier fadeOut = new AlphaModifier(duration, 1 , 0);
		b(true);
		// open() throws when F() is null; close() makes no such check.
		if(F() == null) {
			throw new RuntimeException("Curtain must be attach to an Entity!");
		} else {
			fadeOut.a(new CurtainFadeOutListener(this, fadeOut, callback));
			a(fadeOut);
		}
	}
	
	/** Do quite simply fade in動作 */
	public void close(final TransitionCallback callback , final float duration) {
		final AlphaModifier fadeIn = new AlphaModifier(duration,0 , 1);
		b(true);
		fadeIn.a(new CurtainFadeInListener(this, fadeIn, callback));
		a(fadeIn);
	}
}
