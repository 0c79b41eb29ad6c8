package org.anddev.andengine.ext.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * A modifier listener with empty callbacks: a(...) when the modifier finishes, b(...) when it
 * starts. Subclasses override the ones they need, typed on the entity either as
 * {@link org.anddev.andengine.entity.b} or as {@link IEntity}.
 */
public abstract class EntityModifierAdapter implements org.anddev.andengine.entity.modifier.b {

	@Override
	public void a(final IModifier<org.anddev.andengine.entity.b> pModifier, final org.anddev.andengine.entity.b pItem) {
		if (pItem instanceof IEntity) {
			this.a(pModifier, (IEntity) pItem);
		}
	}

	@Override
	public void b(final IModifier<org.anddev.andengine.entity.b> pModifier, final org.anddev.andengine.entity.b pItem) {
		if (pItem instanceof IEntity) {
			this.b(pModifier, (IEntity) pItem);
		}
	}

	public void a(final IModifier<org.anddev.andengine.entity.b> pModifier, final IEntity pItem) {
	}

	public void b(final IModifier<org.anddev.andengine.entity.b> pModifier, final IEntity pItem) {
	}
}
