/*
 * The phases a bird goes through, from flying in to flying away or changing type.
 */
package com.cyvelix.bubblegame.bubblebird;

public enum BirdState {
	fly_in, normal, after_fly_to_fruit, fly_to_fruit, fly_away, change_type;
}
