/*
 * Stack that BubbleSafariAlgorithm uses when the game mode is 1; it overrides pickType. A weighted
 * pick makes up to three separate draws from PRACTICE_SHOT_WEIGHTS, testing fire, then laser, then
 * rainbow. An unweighted pick goes to the parent. generatedCount goes up on every call and appears
 * only in the log.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.game.util.RandomUtil;

import org.anddev.andengine.ext.AndLog;

public class FirstLevelStack extends BubbleSafariAlgorithm.BubbleStack{
	private String tag = FirstLevelStack.class.getSimpleName();
	private int generatedCount;
	public FirstLevelStack(int[] pDefaultOrder, int count, BubbleGame game) {
		super(pDefaultOrder, count, game);
	}
	
	@Override
	public int pickType(boolean pWeighted) {
		
		generatedCount++;
		int type = 0;
		if(pWeighted){
			// Each test draws again from PRACTICE_SHOT_WEIGHTS. If no special type is drawn, the pick is
			// uniform over types.
			if (RandomUtil.a(GameConstants.PRACTICE_SHOT_WEIGHTS) == 0){
				type = BubbleType.fire.getId();
			}else if(RandomUtil.a(GameConstants.PRACTICE_SHOT_WEIGHTS) == 1) {
				type = BubbleType.laser.getId();
			}else if(RandomUtil.a(GameConstants.PRACTICE_SHOT_WEIGHTS) == 2) {
				type = BubbleType.rainbow.getId();
			}else {
				type = types[random.nextInt(types.length)];
			}
		}
		else{
			type = super.pickType(false);
		}
		if(AndLog.enabled){AndLog.debug(tag, "count = " + generatedCount + "type = " + type);}
		return type;
	}
}
