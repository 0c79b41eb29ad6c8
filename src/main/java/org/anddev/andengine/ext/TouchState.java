/*
 * Turns the down, up, move and cancel events of one touch area into pressed-state changes, clicks
 * and long presses. A down marks a tap as pending and schedules a tap-timeout task. Two bits in
 * stateFlags record whether a tap is still pending and whether the area counts as pressed. An up
 * that arrives while pressed or tap-pending queues a release and, unless a long press already
 * fired, a click. Notifications are posted to a Handler on the main looper, so listeners run there
 * rather than on the caller's thread.
 */
package org.anddev.andengine.ext;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.anddev.andengine.input.touch.TouchEvent;

public class TouchState {
	
	/**
	 * Total long-press time in milliseconds, shared by every instance. scheduleLongPressCheck
	 * subtracts the delay that has already passed.
	 */
	public static long longPressDelay = 1000L;
	public static int tapTimeout = ViewConfiguration.getTapTimeout();
	public static TouchDispatcher defaultDispatcher;
	
	private static int nextFlagBit = 1;
	/**
	 * nextFlagBit is shifted before each assignment, so FLAG_TAP_PENDING is 2 and FLAG_PRESSED is
	 * 4, and bit 1 is never used. These constants must stay after nextFlagBit so that its
	 * initializer has already run.
	 */
	static final int FLAG_TAP_PENDING = (nextFlagBit <<= 1);
	static final int FLAG_PRESSED = (nextFlagBit <<= 1);
	int stateFlags = 0;
	
	private LongPressCheckTask longPressCheck;
	private ClickTask clickTask = null;
	private ReleaseTask releaseTask = null;
	LongPressTask longPressTask = null;
	private TapTimeoutTask tapTimeoutTask = null;
	private Runnable stateChangedTask = new TouchStateChangeTask(this);
	Handler handler;
	TouchStateListener stateListener;
	TouchClickListener clickListener;
	TouchLongPressListener longPressListener;
	/**
	 * Set once the long-press task has been posted; the next up event then skips the click.
	 */
	boolean longPressTriggered;
	private org.anddev.andengine.entity.scene.c touchArea;

	public TouchState(org.anddev.andengine.entity.scene.c touchArea) {
		if (touchArea == null)
			throw new RuntimeException("touchArea cannot be NULL!");
		this.touchArea = touchArea;
		// Every task posted through this handler runs on the main thread.
		handler = new Handler(Looper.getMainLooper());
	}

	private void scheduleLongPressCheck(int delay) {
		// Reset so an earlier long press cannot suppress the click of the current gesture.
		this.longPressTriggered = false;
		if (this.longPressCheck == null) {
			this.longPressCheck = new LongPressCheckTask(this);
		}
		// With a delay of 100, the check runs 900 ms after this call.
		this.handler.postDelayed(this.longPressCheck,
				longPressDelay - delay);
	}

	/**
	 * Schedules the long press check of the given state.
	 */
	static void startLongPressCheck(TouchState state, int delay) {
		state.scheduleLongPressCheck(delay);
	}

	/**
	 * Cancels the long press check if it is scheduled.
	 */
	private void cancelLongPressCheck() {
		if (this.longPressCheck != null) {
			this.handler.removeCallbacks(this.longPressCheck);
		}
	}

	/**
	 * Cancels the tap timeout timer, if it is scheduled.
	 */
	private void cancelTapTimeout() {
		// The pending flag is cleared only if a tap-timeout task exists, which is created on the
		// first down event.
		if (this.tapTimeoutTask != null) {
			// the tap timeout has not passed yet. Now it will never manifest into
			// FLAG_PRESSED
			this.stateFlags &= ~FLAG_TAP_PENDING;
			this.handler.removeCallbacks(this.tapTimeoutTask);
		}
	}

	/**
	 * Forwards state change notification to the listener, if there is one.
	 */
	final void notifyStateChanged() {
		AndLog.debug("TouchState", "Touch state changed.pressed=" + this.isPressed());
		if (this.stateListener != null) {
			// The listener reads the live state when the task runs, not when it was posted, so two
			// quick changes can report the same state twice.
			this.handler.post(this.stateChangedTask);
		}
	}

	/**
	 * @param clickListener the clickListener to set
	 */
	public void setClickListener(TouchClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * @param longPressListener the longPressListener to set
	 */
	public void setLongPressListener(TouchLongPressListener longPressListener) {
		this.longPressListener = longPressListener;
	}

	/**
	 * @param stateListener the stateListener to set
	 */
	public void setStateListener(TouchStateListener stateListener) {
		this.stateListener = stateListener;
	}

	public void setPressed(boolean b) {
		if (b) {
			this.stateFlags |= FLAG_PRESSED;
		} else {
			this.stateFlags &= ~FLAG_PRESSED;
		}
		// Notifies even if the flag did not change.
		this.notifyStateChanged();
	}

	public boolean isPressed() {
		return (this.stateFlags & FLAG_PRESSED) == FLAG_PRESSED;
	}

	public boolean handleTouchEvent(TouchEvent pTouchEvent) {
		AndLog.debug("TouchState", "on touch event.action=" + pTouchEvent.e());
		if (this.handler == null) {
			this.handler = new Handler();
		}
		final float x = pTouchEvent.b();
		final float y = pTouchEvent.c();
		switch (pTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			if (this.tapTimeoutTask == null) {
				this.tapTimeoutTask = new TapTimeoutTask(this);
			}
			this.stateFlags |= FLAG_TAP_PENDING;

			this.longPressTriggered = false;
			// The pressed flag is not set on down. ACTION_UP sets it itself if the tap is still
			// pending.
			this.handler.postDelayed(this.tapTimeoutTask, tapTimeout);
			break;
		case MotionEvent.ACTION_UP:
			final boolean tapPending = (this.stateFlags & FLAG_TAP_PENDING) != 0;
			
			boolean pressed = (this.stateFlags & FLAG_PRESSED) != 0;
			if (pressed || tapPending) {
				AndLog.debug("TouchState", "pressed when action up!");
				if (this.releaseTask == null)
					this.releaseTask = new ReleaseTask(this);
				// Released before the tap timeout: the pressed flag is set and announced first,
				// and the release task is queued after it on the same handler, so a quick tap is
				// still reported as a press.
				if (tapPending) {
					this.stateFlags |= FLAG_PRESSED;
					this.notifyStateChanged();
					this.handler.post(this.releaseTask);
				} else {
					// Handler.post returns false when the message cannot be queued, such as while
					// the looper is exiting. The release then runs at once on this thread.
					if (!this.handler.post(this.releaseTask))
						this.releaseTask.run();
				}
				// Must come after the flag reads above, because it clears FLAG_TAP_PENDING.
				this.cancelTapTimeout();
				
				// no long press action is performed.
				if (!this.longPressTriggered) {
					// Reached only if no long press fired. The pending check is removed so it
					// cannot fire after the finger is up.
					this.cancelLongPressCheck();
					if (this.clickListener != null) {
						AndLog.debug("TouchState", "perform click!");
						if (this.clickTask == null)
							this.clickTask = new ClickTask(this);
						this.handler.post(this.clickTask);
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// If the area's a() rejects the values, the pending tap is dropped and an active press
			// ends with a notification. A later up then finds neither flag and produces no click.
			if (!this.touchArea.a(x, y)) {
				AndLog.debug("TouchState", "move out of the touch area.x=" + x + ",y=" + y);
				this.cancelTapTimeout();
				if ((this.stateFlags & FLAG_PRESSED) != 0) {
					this.cancelLongPressCheck();
					this.stateFlags &= ~FLAG_PRESSED;
					this.notifyStateChanged();
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// Unlike ACTION_MOVE, this clears pressed and notifies even if the area was not
			// pressed.
			this.stateFlags &= ~FLAG_PRESSED;
			this.notifyStateChanged();
			this.cancelTapTimeout();
			break;
		default:
			// do nothing
			break;
		}
		// Every event is reported as handled.
		return true;
	}

}
