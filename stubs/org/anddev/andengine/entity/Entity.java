// A plain stand-in for the AndEngine GLES1 engine class Entity: real tree, transform, colour, handlers and modifiers; draws nothing.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.a;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Keeps a real child list, transform and per-frame update. Unlike AndEngine's Entity, it has no
 * ignore-update flag and no z-index sorting, so every attached child is updated, in attach order.
 */
public class Entity implements IEntity {
	/** x, y and rotation in degrees (public fields, written directly by some callers). */
	public float q;
	public float r;
	public float s;

	private final float initialX;
	private final float initialY;
	private b parent;
	private final ArrayList<b> children = new ArrayList<b>();
	private final ArrayList<a> updateHandlers = new ArrayList<a>();
	private final ArrayList<org.anddev.andengine.entity.modifier.a> modifiers = new ArrayList<org.anddev.andengine.entity.modifier.a>();

	private boolean visible = true;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	protected float rotationCenterX, rotationCenterY;
	private float scaleX = 1, scaleY = 1;
	protected float scaleCenterX, scaleCenterY;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.initialX = pX;
		this.initialY = pY;
		this.q = pX;
		this.r = pY;
	}

	// ---- position and tree

	@Override
	public float G() {
		return this.q;
	}

	@Override
	public float H() {
		return this.r;
	}

	@Override
	public void c(final float pX, final float pY) {
		this.q = pX;
		this.r = pY;
	}

	@Override
	public void b(final b pOther) {
		c(pOther.G(), pOther.H());
	}

	@Override
	public void c(final b pChild) {
		if (pChild.F() == this && this.children.contains(pChild)) {
			return;
		}
		if (pChild.F() != null) {
			pChild.F().d(pChild);
		}
		this.children.add(pChild);
		pChild.setParent(this);
	}

	@Override
	public boolean d(final b pChild) {
		if (!this.children.remove(pChild)) {
			return false;
		}
		pChild.setParent(null);
		return true;
	}

	@Override
	public boolean N() {
		return this.parent != null && this.parent.d(this);
	}

	@Override
	public void O() {
		final b[] all = this.children.toArray(new b[0]);
		this.children.clear();
		for (final b child : all) {
			child.setParent(null);
		}
	}

	@Override
	public b F() {
		return this.parent;
	}

	@Override
	public void setParent(final b pParent) {
		this.parent = pParent;
	}

	@Override
	public int M() {
		return this.children.size();
	}

	@Override
	public b f(final int pIndex) {
		return this.children.get(pIndex);
	}

	// ---- visibility, colour, transform

	@Override
	public void b(final boolean pVisible) {
		this.visible = pVisible;
	}

	public void setVisible(final boolean pVisible) {
		b(pVisible);
	}

	@Override
	public boolean D() {
		return this.visible;
	}

	@Override
	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	@Override
	public void a(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		a(pRed, pGreen, pBlue);
		c(pAlpha);
	}

	@Override
	public void c(final float pAlpha) {
		this.alpha = pAlpha;
	}

	@Override
	public void e(final float pRotation) {
		this.s = pRotation;
	}

	@Override
	public void d(final float pRotationCenterX, final float pRotationCenterY) {
		this.rotationCenterX = pRotationCenterX;
		this.rotationCenterY = pRotationCenterY;
	}

	@Override
	public void f(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	@Override
	public void f(final float pScaleCenterX, final float pScaleCenterY) {
		this.scaleCenterX = pScaleCenterX;
		this.scaleCenterY = pScaleCenterY;
	}

	@Override
	public float K() {
		return this.scaleX;
	}

	@Override
	public float L() {
		return this.scaleY;
	}

	// ---- modifiers and update handlers

	@Override
	public void a(final org.anddev.andengine.entity.modifier.a pModifier) {
		this.modifiers.add(pModifier);
	}

	@Override
	public boolean a(final org.anddev.andengine.entity.modifier.c pMatcher) {
		boolean removed = false;
		for (final org.anddev.andengine.entity.modifier.a modifier : this.modifiers.toArray(new org.anddev.andengine.entity.modifier.a[0])) {
			if (pMatcher.a(modifier)) {
				removed |= this.modifiers.remove(modifier);
			}
		}
		return removed;
	}

	@Override
	public void Q() {
		this.modifiers.clear();
	}

	@Override
	public void a(final a pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	@Override
	public boolean b(final a pUpdateHandler) {
		return this.updateHandlers.remove(pUpdateHandler);
	}

	@Override
	public boolean a(final org.anddev.andengine.engine.handler.b pMatcher) {
		boolean removed = false;
		for (final a handler : this.updateHandlers.toArray(new a[0])) {
			if (pMatcher.a(handler)) {
				removed |= this.updateHandlers.remove(handler);
			}
		}
		return removed;
	}

	// ---- coordinates: own transform is scale about the scale centre, rotation about the rotation centre, then position

	protected float[] toParent(final float pX, final float pY) {
		float x = this.scaleCenterX + (pX - this.scaleCenterX) * this.scaleX;
		float y = this.scaleCenterY + (pY - this.scaleCenterY) * this.scaleY;
		if (this.s != 0) {
			final double rad = Math.toRadians(this.s);
			final float cos = (float) Math.cos(rad);
			final float sin = (float) Math.sin(rad);
			final float dx = x - this.rotationCenterX;
			final float dy = y - this.rotationCenterY;
			x = this.rotationCenterX + dx * cos - dy * sin;
			y = this.rotationCenterY + dx * sin + dy * cos;
		}
		return new float[] { x + this.q, y + this.r };
	}

	protected float[] fromParent(final float pX, final float pY) {
		float x = pX - this.q;
		float y = pY - this.r;
		if (this.s != 0) {
			final double rad = Math.toRadians(-this.s);
			final float cos = (float) Math.cos(rad);
			final float sin = (float) Math.sin(rad);
			final float dx = x - this.rotationCenterX;
			final float dy = y - this.rotationCenterY;
			x = this.rotationCenterX + dx * cos - dy * sin;
			y = this.rotationCenterY + dx * sin + dy * cos;
		}
		return new float[] { this.scaleCenterX + (x - this.scaleCenterX) / this.scaleX, this.scaleCenterY + (y - this.scaleCenterY) / this.scaleY };
	}

	@Override
	public float[] g(final float pX, final float pY) {
		final float[] inParent = toParent(pX, pY);
		return this.parent == null ? inParent : this.parent.g(inParent[0], inParent[1]);
	}

	@Override
	public float[] h(final float pSceneX, final float pSceneY) {
		if (this.parent == null) {
			return fromParent(pSceneX, pSceneY);
		}
		final float[] inParent = this.parent.h(pSceneX, pSceneY);
		return fromParent(inParent[0], inParent[1]);
	}

	@Override
	public float[] b(final float[] pSceneXY) {
		return h(pSceneXY[0], pSceneXY[1]);
	}

	// ---- update and reset

	@Override
	public void c_(final float pSecondsElapsed) {
		b_(pSecondsElapsed);
	}

	/** The managed update: update handlers in order, then modifiers, then children. Safe against changes made meanwhile. */
	protected void b_(final float pSecondsElapsed) {
		if (!this.updateHandlers.isEmpty()) {
			for (final a handler : this.updateHandlers.toArray(new a[0])) {
				if (this.updateHandlers.contains(handler)) {
					handler.c_(pSecondsElapsed);
				}
			}
		}
		if (!this.modifiers.isEmpty()) {
			for (final org.anddev.andengine.entity.modifier.a modifier : this.modifiers.toArray(new org.anddev.andengine.entity.modifier.a[0])) {
				if (this.modifiers.contains(modifier)) {
					modifier.onUpdate(pSecondsElapsed, this);
					if (modifier.isFinished()) {
						this.modifiers.remove(modifier);
					}
				}
			}
		}
		if (!this.children.isEmpty()) {
			for (final b child : this.children.toArray(new b[0])) {
				if (child.F() == this) {
					child.c_(pSecondsElapsed);
				}
			}
		}
	}

	/** Back to the initial position, no rotation, scale 1, full colour, visible; modifiers, handlers and children are reset too. */
	@Override
	public void l_() {
		this.visible = true;
		this.q = this.initialX;
		this.r = this.initialY;
		this.s = 0;
		this.scaleX = 1;
		this.scaleY = 1;
		this.red = 1;
		this.green = 1;
		this.blue = 1;
		this.alpha = 1;
		for (final IModifier<b> modifier : this.modifiers.toArray(new org.anddev.andengine.entity.modifier.a[0])) {
			modifier.reset();
		}
		for (final a handler : this.updateHandlers.toArray(new a[0])) {
			handler.l_();
		}
		for (final b child : this.children.toArray(new b[0])) {
			child.l_();
		}
	}

	// ---- drawing (nothing is drawn)

	@Override
	public void b(final GL10 pGL, final Camera pCamera) {
		if (this.visible) {
			a(pGL, pCamera);
			for (final b child : this.children.toArray(new b[0])) {
				child.b(pGL, pCamera);
			}
		}
	}

	/** Draw-self hook; the stand-in draws nothing. */
	protected void a(final GL10 pGL, final Camera pCamera) {
	}
}
