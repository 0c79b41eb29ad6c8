package org.anddev.andengine.ext.widget;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.util.GLHelper;

/**
 * Internal class for scissoring 
 */
final class ScissorStack {
	/**
	 * Throws on an empty stack; every pop must match an earlier push.
	 */
	List rects = new ArrayList();
	
	/**
	 * pop the scissor stack
	 */
	public void pop(GL10 gl) {
		GLHelper.g(gl);
		
		Rect top = (Rect)rects.remove(rects.size() - 1);
		
		if(rects.size() > 0) {
			top = (Rect)rects.get(rects.size() - 1);
			GLHelper.f(gl);
			gl.glScissor(top.left, top.top + top.height(), top.width(), top.height());
		}
	}
	
	/**
	 * push the stack. the new rectangle is clipped against
	 * the rectangles already on the stack.
	 */
	public void push(GL10 gl, int x, int y, int w, int h) {
		GLHelper.f(gl);
		
		// push(10, 50, 20, 30) stores Rect(10, 20, 30, 50) and sets glScissor(10, 50, 20, 30).
		Rect top = new Rect(x, y - h, x + w, y);
		rects.add(top);
		// Copy, so the stored rectangle stays unclipped while this one is narrowed by intersect.
		top = new Rect(top);			
		for(int i = rects.size() - 2; i >= 0; i--) {
			Rect r2 = (Rect)rects.get(i);
			if(r2.contains(top)) continue;				// r2 contains top
			if(top.intersect(r2)) continue;				// top intersects r2
			
			// zero size region
			top.right = top.left;
			top.bottom = top.top;
			break;
		}
		
		gl.glScissor(top.left, top.top + top.height(), top.width(), top.height());
	}
}
