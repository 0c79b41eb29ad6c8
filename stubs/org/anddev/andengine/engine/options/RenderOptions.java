// Plain stand-in for the AndEngine GLES1 engine class: render options (nothing is rendered, so they have no effect).
package org.anddev.andengine.engine.options;

public class RenderOptions {
	private boolean mExtensionsDisabled;

	/** Rendering switch; kept, without effect. */
	public RenderOptions b() {
		this.mExtensionsDisabled = true;
		return this;
	}
}
