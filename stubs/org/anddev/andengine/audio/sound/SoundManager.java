// Plain stand-in for the AndEngine GLES1 engine class: owns the created sounds (plays nothing).
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager {
	private final ArrayList<Sound> mSounds = new ArrayList<Sound>();

	synchronized void add(final Sound pSound) {
		this.mSounds.add(pSound);
	}
}
