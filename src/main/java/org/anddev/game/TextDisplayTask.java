/*
 * Reuses the application's single toast: it replaces the text, then shows it.
 */
package org.anddev.game;

class TextDisplayTask implements Runnable{

	private final String text;
	final GameApplication app;
	
	TextDisplayTask(final GameApplication app,final String text){
		
		this.app = app;
		this.text = text;
	}

	public void run() { 
		
		app.toast.setText(text);
		app.toast.show();
	}
	
}
