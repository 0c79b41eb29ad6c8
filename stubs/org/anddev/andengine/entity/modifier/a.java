// A plain stand-in for the AndEngine GLES1 engine interface entity.modifier.a (IEntityModifier).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.IModifier;

public interface a extends IModifier<org.anddev.andengine.entity.b> {
	void a(b pListener);

	boolean b(b pListener);
}
