package org.anddev.andengine.ext;

/**
 * No dialog is passed, so one instance cannot tell dialogs apart.
 */
public interface DialogVisibilityListener {

	/**
	 * will be called when a dialog shown.
	 */
	public void onDialogShow();
	
	/**
	 * will be called when a dialog hidden.
	 */
	public void onDialogHide();
	
}
