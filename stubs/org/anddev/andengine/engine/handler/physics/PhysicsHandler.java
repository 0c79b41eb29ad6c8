// Plain stand-in for the AndEngine GLES1 engine class: moves its entity by velocity and acceleration (px/s, px/s²) each frame.
package org.anddev.andengine.engine.handler.physics;

import org.anddev.andengine.entity.b;

public class PhysicsHandler implements org.anddev.andengine.engine.handler.a {
	private final b mEntity;
	private float mVelocityX;
	private float mVelocityY;
	private float mAccelerationY;

	public PhysicsHandler(final b pEntity) {
		this.mEntity = pEntity;
	}

	/** Velocity X. */
	public float b() {
		return this.mVelocityX;
	}

	/** Sets velocity X. */
	public void b(final float pVelocityX) {
		this.mVelocityX = pVelocityX;
	}

	/** Velocity Y. */
	public float c() {
		return this.mVelocityY;
	}

	/** Sets acceleration Y. */
	public void c(final float pAccelerationY) {
		this.mAccelerationY = pAccelerationY;
	}

	/** Sets the velocity. */
	public void a(final float pVelocityX, final float pVelocityY) {
		this.mVelocityX = pVelocityX;
		this.mVelocityY = pVelocityY;
	}

	@Override
	public void c_(final float pSecondsElapsed) {
		this.a(pSecondsElapsed, this.mEntity);
	}

	/** One step for the bound entity. */
	protected void a(final float pSecondsElapsed, final b pEntity) {
		this.mVelocityY += this.mAccelerationY * pSecondsElapsed;
		pEntity.c(pEntity.G() + this.mVelocityX * pSecondsElapsed, pEntity.H() + this.mVelocityY * pSecondsElapsed);
	}

	@Override
	public void l_() {
		this.mVelocityX = 0;
		this.mVelocityY = 0;
		this.mAccelerationY = 0;
	}
}
