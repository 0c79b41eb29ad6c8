// A plain stand-in for the AndEngine GLES1 engine interface entity.modifier.c (modifier matcher).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.IModifier;

public interface c {
	boolean a(IModifier pModifier);
}
