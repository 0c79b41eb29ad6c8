// A plain stand-in for the AndEngine GLES1 engine interface entity.modifier.b (modifier listener): a = finished, b = started.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.IModifier;

public interface b {
	/** Finished; the engine calls this form. By default it hands on to the (IModifier, Object) form. */
	default void a(final IModifier<org.anddev.andengine.entity.b> pModifier, final org.anddev.andengine.entity.b pItem) {
		a(pModifier, (Object) pItem);
	}

	/** Started; the engine calls this form. By default it hands on to the (IModifier, Object) form. */
	default void b(final IModifier<org.anddev.andengine.entity.b> pModifier, final org.anddev.andengine.entity.b pItem) {
		b(pModifier, (Object) pItem);
	}

	default void a(final IModifier pModifier, final Object pItem) {
	}

	default void b(final IModifier pModifier, final Object pItem) {
	}
}
