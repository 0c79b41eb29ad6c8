/*
 * Level description filled by the XML handler; it turns its raw code string into bubble type ids.
 * resolveData picks a row index shared by colorSets and goldSets, then maps each comma- or
 * newline-separated code through that row. getColorSet and getGoldSet return the rows for the last
 * chosen index, or row 0 before any call.
 */
package com.cyvelix.bubblegame.bubbleLevel;

import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.game.util.RandomUtil;

public class LevelDataInfo {

	private int count;
	private String data;
	private int oneStarScore;
	private int twoStarScore;
	private int threeStarScore;

	/**
	 * Row index into both colorSets and goldSets, so the colour row and the gold row always match.
	 */
	private int setIndex;
	public int[][] colorSets = new int[][] { { BubbleType.color_1.getId(), BubbleType.color_0.getId(), BubbleType.color_2.getId(), BubbleType.color_4.getId() },
			{ BubbleType.color_3.getId(), BubbleType.color_0.getId(), BubbleType.color_2.getId(), BubbleType.color_4.getId() },
			{ BubbleType.color_1.getId(), BubbleType.color_0.getId(), BubbleType.color_5.getId(), BubbleType.color_4.getId() },
			{ BubbleType.color_3.getId(), BubbleType.color_0.getId(), BubbleType.color_5.getId(), BubbleType.color_4.getId() } };

	public int[][] goldSets = new int[][] { { BubbleType.gold_1.getId(), BubbleType.gold_0.getId(), BubbleType.gold_2.getId(), BubbleType.gold_4.getId() },
			{ BubbleType.gold_3.getId(), BubbleType.gold_0.getId(), BubbleType.gold_2.getId(), BubbleType.gold_4.getId() },
			{ BubbleType.gold_1.getId(), BubbleType.gold_0.getId(), BubbleType.gold_5.getId(), BubbleType.gold_4.getId() },
			{ BubbleType.gold_3.getId(), BubbleType.gold_0.getId(), BubbleType.gold_5.getId(), BubbleType.gold_4.getId() } };

	/**
	 * Returns source at index RandomUtil.nextInt(source.length), drawing from all ids of the row.
	 */
	private int pickRandom(final int[] source) {
		return source[RandomUtil.nextInt(source.length)];
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getOneStarScore() {
		return oneStarScore;
	}

	public void setOneStarScore(int oneStarScore) {
		this.oneStarScore = oneStarScore;
	}

	public int getTwoStarScore() {
		return twoStarScore;
	}

	public void setTwoStarScore(int twoStarScore) {
		this.twoStarScore = twoStarScore;
	}

	public int getThreeStarScore() {
		return threeStarScore;
	}

	public void setThreeStarScore(int threeStarScore) {
		this.threeStarScore = threeStarScore;
	}

	public int[] getColorSet() {
		return colorSets[setIndex];
	}

	public int[] getGoldSet() {
		return goldSets[setIndex];
	}

	/**
	 * Requires setData first. Newlines become commas before splitting, and data itself is
	 * overwritten with that form, which toString then shows. Codes 0..3 map to the row's colour
	 * ids, 5 maps to a random colour id plus 30, -2 maps to a random colour id, and 30..33 map to
	 * the row's gold ids; any other code is kept as is. E.g. "0,1\n30" with row 1 yields the ids
	 * of color_3, color_0 and gold_3.
	 */
	public int[] resolveData() {
		setIndex = RandomUtil.nextInt(colorSets.length);
		final int[] colorSet = getColorSet();
		final int[] goldSet = getGoldSet();
		data = data.replaceAll("\n", ",");
		final String[] datas = data.trim().split(",");
		int[] types = new int[datas.length];
		for (int i = 0; i < datas.length; ++i) {
			types[i] = Integer.parseInt(datas[i]);
			if (types[i] >= 0 && types[i] < 4) { // 普通泡泡
				types[i] = colorSet[types[i]];
			} else if (types[i] == 5) {
				types[i] = pickRandom(colorSet) + 30;
			} else if (types[i] == -2) { // 随机泡泡
				types[i] = pickRandom(colorSet);
			} else if (types[i] >= 30 && types[i] < 34) {// 金色泡泡
				types[i] = goldSet[types[i] - 30];
			}
		}
		return types;
	}

	@Override
	public String toString() {
		return "count is " + count + ",\n one star score is " + oneStarScore + ",\n two score is " + twoStarScore + ",\n three star score is " + threeStarScore
				+ ",\n data is " + data;
	}
}
