package com.cyvelix.bubblegame;

public class DeployArgument {
	/* This is the actual deployment language. */
	public static final Language language = Language.cn;

	/**
	 * Not final, so it can be switched at run time.
	 */
	public static boolean debug = false;
}
