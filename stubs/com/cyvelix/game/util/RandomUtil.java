// Stand-in for the game utility library's random numbers (com.cyvelix.game.util.RandomUtil).
package com.cyvelix.game.util;

import java.util.Random;

public final class RandomUtil {
	private static final Random random = new Random();

	private RandomUtil() {
	}

	/** Uniform in [0, n); 0 when n is not positive. */
	public static int nextInt(int n) {
		return n <= 0 ? 0 : random.nextInt(n);
	}

	public static boolean nextBoolean() {
		return random.nextBoolean();
	}

	/** Uniform in [min, max). */
	public static float nextFloat(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	/** Uniform in [min, max], both ends included. */
	public static int random(int min, int max) {
		return min + nextInt(max - min + 1);
	}

	/** True with a probability of percent in 100. */
	public static boolean chance(int percent) {
		return random.nextInt(100) < percent;
	}

	/** Index i with a probability of weights[i] in the sum of the weights. */
	public static int randomIndexByWeight(int[] weights) {
		int sum = 0;
		for (int weight : weights) {
			sum += weight;
		}
		int draw = nextInt(sum);
		for (int i = 0; i < weights.length; i++) {
			draw -= weights[i];
			if (draw < 0) {
				return i;
			}
		}
		return -1;
	}

	/** The same draw as randomIndexByWeight. */
	public static int a(int[] weights) {
		return randomIndexByWeight(weights);
	}
}
