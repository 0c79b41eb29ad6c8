package com.cyvelix.bubblegame;

public class DeployArgument {
	/* This is the actual deployment language. */
	public static final Language language = Language.cn;

	/**
	 * Not final, so it can be switched at run time.
	 */
	public static boolean debug = false;

	/**
	 * Development switches that would skip payment, locks, the energy check and the gold
	 * introduction. They stay false and final, so nothing can turn them on.
	 */
	public static final boolean freeUnlock = false;
	public static final boolean UNLOCK_ALL = false;
	public static final boolean skipEnergyCheck = false;
	public static final boolean skipGoldIntroduction = false;

	public static final boolean isRelease = false;
}
