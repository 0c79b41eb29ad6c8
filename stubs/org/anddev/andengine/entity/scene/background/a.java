// A plain stand-in for the AndEngine GLES1 engine background type (IBackground); nothing is drawn.
package org.anddev.andengine.entity.scene.background;

public interface a {
}
