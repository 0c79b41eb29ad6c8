package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

/**
 * A sprite sheet could not be read or parsed.
 */
public class TexturePackParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String message) {
		super(message);
	}

	public TexturePackParseException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
