/*
 * Specialises BubbleAlgorithm with BubbleSafariComparator for matching types and a counted stack
 * as the shot supply. In mode 1 the stack is a FirstLevelStack, otherwise a plain BubbleStack.
 * Both lower the count on pop and raise it on push, and pop and peek return -1 once the count is
 * zero. addFireBubbles and addExtraBubbles change that stack from outside.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.ext.AndLog;

public class BubbleSafariAlgorithm extends BubbleAlgorithm {
	public static final class BubbleSafariComparator implements IntEqualityChecker {
		@Override
		public boolean isEqual(final int pValue1, final int pValue2) {
			// Two values match when they are equal or exactly 30 apart in either direction, so 5
			// matches 35 and -25 but not 65.
			boolean isEqual = true;
			
			if(pValue1 != pValue2){
				final int delta = pValue1 - pValue2;
				if(delta != 30 && delta != -30){
					isEqual = false;
				}
			}
			
			return isEqual;
		}
	}

	public static class BubbleStack extends BubbleAlgorithm.RandomBubbleStack {
		public int count;

		private boolean randomMode = true;
		private final BubbleGame game;

		public BubbleStack(final int[] pDefaultOrder, final int count, final BubbleGame game) {
			super(pDefaultOrder);
			this.count = count;
			this.game = game;
		}

		@Override
		public int pop() {
			int type = -1;

			// With a zero count, pop returns -1 and leaves the parent stack untouched.
			if (this.count == 0) {
				type = -1;
			} else {
				this.count--;
				// The count drops first. Then mode 1 draws with pickRandomType and randomMode;
				// other modes take the parent's next type in order.
				type = (game.getMode() == 1 ? super.pickRandomType(randomMode): super.pop());
			}

			return type;
		}

		@Override
		public int push(int pBubbleType) {
			// Each push adds one to the count, so a pushed bubble can be popped even when the
			// count was zero.
			this.count++;
			return super.push(pBubbleType);
		}

		@Override
		public int peek() {
			return this.count == 0 ? -1 : super.peek();
		}

		public void setCount(final int pCount) {
			this.count = pCount;
		}

		@Override
		public int peekSecond() {
			// Needs two counted bubbles: with a count of 1 this returns -1 even if the parent
			// holds more types.
			return this.count >= 2 ? super.peekSecond() : -1;
		}

		public void setRandomMode(boolean randomMode) {
			this.randomMode = randomMode;
		}

		public int getCount() {
			return count;
		}
	}

	public BubbleSafariAlgorithm(final int[] defaultOrder, final float pBubbleSize, final int pColumnCount, final int[] pShotWeights,
			final ValueRange pBoardBounds, final int count,final BubbleGame game) {
		// The stack class is fixed by game.getMode() at construction. The cast in getStack holds
		// for both choices, because FirstLevelStack extends BubbleStack.
		super(pBubbleSize, pColumnCount, pShotWeights, new BubbleSafariComparator(), pBoardBounds,
				game.getMode() == 1 ? new FirstLevelStack(defaultOrder, count,game) : new BubbleStack(defaultOrder, count,game));
	}
	
	public void addFireBubbles(){
		for(int i=0; i<3; i++){
			getStack().push(BubbleType.fire.getId());
		}
	}

	public int getExtraBubbleCount() {
		return getStack().getCount();
	}

	public BubbleStack getStack() {
		return (BubbleStack) this.stack;
	}

	public void addExtraBubbles(final int pCount) {
		AndLog.debug("BubbleSafariAlgorithm", "add bubble count " + pCount);
		// Only the count changes, with no types pushed: 5 left plus 10 gives 15.
		getStack().setCount(getExtraBubbleCount() + pCount);
	}
}
