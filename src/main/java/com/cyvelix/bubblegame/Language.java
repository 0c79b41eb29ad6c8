/*
 * The languages the game distinguishes: cn, en and tw.
 */
package com.cyvelix.bubblegame;

public enum Language {
	
	cn, en, tw
	
}
