// Plain stand-in for the AndEngine GLES1 engine class: the update-handler matcher.
package org.anddev.andengine.engine.handler;

public interface b {
	public boolean a(a pUpdateHandler);
}
