/*
 * Shows one prop-purchase entity at a time over a given scene and moves it in and out with
 * modifiers. show replaces any current entity without animation, builds a new PropGameEntity,
 * updates its price, and adds it with an enter modifier and its own PropPurchaseTouchListener. The
 * current entity is the only state kept between calls. removeCurrent takes it away with the exit
 * animation and clears the field. The non-animated removal path hands a PropPurchaseRefreshTask to
 * the engine through scheduleRemove.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.prop.PropAction;
import com.cyvelix.bubblegame.prop.PropManager;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;

public class SinglePropShop extends Entity {

	final BubbleGame game;
	final PropManager propManager;
	/**
	 * Null until setListener is called.
	 */
	PanelCallback listener;

	public SinglePropShop(BubbleGame game) {
		this.game = game;
		propManager = game.getPropManager();
	}

	public void setListener(PanelCallback listener) {
		this.listener = listener;
	}

	/**
	 * The entity on screen now, or null before the first show and after removeCurrent.
	 */
	private PropGameEntity currentEntity;

	public void show(Scene parentScene, PropType propType, Currency currency,
			int level, int specialLevel, boolean animate) {
		// Replacing goes through the non-animated path, so the old entity's refresh task is queued
		// at once instead of waiting for an exit animation.
		if (currentEntity != null) {
			removeEntity(parentScene, currentEntity, false);
		}

		currentEntity = new PropGameEntity(propManager, currency, propType,
				level, specialLevel);
		currentEntity.updatePrice();
		addEntity(parentScene, currentEntity, animate);
	}

	void scheduleRemove(PropGameEntity entity) {
		// Wraps the entity in a new PropPurchaseRefreshTask and gives it to the engine's a method
		// rather than calling run here.
		BubbleApplication.getInstance().getEngine()
				.a(new PropPurchaseRefreshTask(this, entity));
	}

	void removeCurrent(Scene parentScene) {
		if (currentEntity != null) {
			// The field is cleared right after this call, while the exit modifier may still be
			// running, so the next show starts with no current entity.
			removeEntity(parentScene, currentEntity, true);

			currentEntity = null;
		}
	}

	/**
	 * With animate set, the exit modifier (which holds a ShopRemoveModifier) finishes the removal.
	 * Otherwise a remove task is scheduled at once.
	 */
	private void removeEntity(Scene scene, PropGameEntity entity,
			boolean animate) {
		scene.b((org.anddev.andengine.entity.scene.c) entity);
		if (animate) {
			entity.a(createExitModifier(entity));
		} else {
			scheduleRemove(entity);
		}
	}

	private void addEntity(Scene scene, PropGameEntity entity, boolean animate) {
		// Passes 768 minus b() and 1280 minus c() to c; the y equals initY in createEnterModifier,
		// so the enter move ends where this call starts.
		entity.c(768 - entity.b(),
				1280 - entity.c());
		entity.a(createEnterModifier(scene, entity, animate));

		entity.setTouchAreaListener(new PropPurchaseTouchListener(this, entity, scene));

		scene.a(entity);
		c(entity);
	}

	/**
	 * Each call returns a new PropPurchaseCallback bound to this shop and the given entity.
	 */
	PropAction createCallback(PropGameEntity entity) {
		return new PropPurchaseCallback(this, entity);
	}

	/**
	 * Seconds; createExitModifier also derives its 0.4 s scale delay from this value (0.5 minus
	 * 0.1).
	 */
	private static final float ENTITY_ENTER_INTERVAL = 0.5f;
	private static final float ENTITY_ENTER_DURATION = 4;

	/**
	 * The animated path is a 0.5 s eased rise from y 1280 to initY, then a 4 s hold, after which
	 * ShopHideModifier hides the entity. The plain path only does the 0.5 s rise, with no hide step
	 * and no hold.
	 */
	private org.anddev.andengine.entity.modifier.a createEnterModifier(Scene scene, PropGameEntity entity,
			boolean animate) {
		// With entity.c() returning 300, the move runs from y 1280 to 980.
		final float initY = 1280 - entity.c();

		final org.anddev.andengine.entity.modifier.a groupModifier;

		final org.anddev.andengine.entity.modifier.b hideScheduleModifier = new ShopHideModifier(this,
				scene);

		if (animate) {
			final org.anddev.andengine.entity.modifier.a moveModifier = new MoveYModifier(ENTITY_ENTER_INTERVAL,
					1280, initY,
					org.anddev.andengine.util.modifier.a.g.a());

			final DelayModifier delayModifier = new DelayModifier(
					ENTITY_ENTER_DURATION);
			// ShopHideModifier is the first step of this sequence, ahead of the rise and the hold.
			groupModifier = new SequenceEntityModifier(hideScheduleModifier,
					moveModifier, delayModifier);
		} else {
			groupModifier = new MoveYModifier(ENTITY_ENTER_INTERVAL,
					1280, initY);
		}

		return groupModifier;
	}

	private org.anddev.andengine.entity.modifier.a createExitModifier(PropGameEntity entity) {

		final ShopRemoveModifier removeModifier = new ShopRemoveModifier(this,
				entity);
		// x runs from G() to 700 and y from H() to 0, over 0.5 s.
		final MoveModifier moveModifier = new MoveModifier(
				ENTITY_ENTER_INTERVAL, entity.G(), 700,
				entity.H(), 0);

		final float scaleInterval = 0.1f;
		final ScaleModifier scaleModifier = new ScaleModifier(scaleInterval, 1,
				0);
		// The 0.4 s delay makes the 0.1 s scale from 1 to 0 end exactly when the 0.5 s move ends.
		final DelayModifier delayModifier = new DelayModifier(
				ENTITY_ENTER_INTERVAL - scaleInterval);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
				delayModifier, scaleModifier);
		return new ParallelEntityModifier(removeModifier, moveModifier,
				sequenceEntityModifier);
	}

}
