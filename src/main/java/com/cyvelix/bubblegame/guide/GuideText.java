/*
 * Maps each tutorial message to an Android string resource id from R.string. TextNotice passes
 * getResId() to BubbleApplication.getInstance().getString and then sizes its dialog from the
 * rendered text. Among the uses shown, swap_bubble feeds SwapBubbleGuide, spin_guide feeds
 * SpinGuide, spin_swap_guide feeds SpinSwapGuide and coconut_bubble feeds CoconutBubbleStep.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.R;

public enum GuideText {
	swap_bubble(R.string.swap_bubble),
	fruit_into_basket(R.string.fruit_into_basket),
	bank_shot(R.string.bank_shot),
	coconut_bubble(R.string.coconut_bubble),
	steel_bubble(R.string.steel_bubble),
	hive_bubble(R.string.hive_bubble),
	spawner_bubble(R.string.spawner_bubble),
	fire_bubble(R.string.fire_bubble),
	game_shop(R.string.game_shop),
	spin_guide(R.string.spin_guide),
	cost_energy_level_guide(R.string.cost_energy_level_guide),
	spin_swap_guide(R.string.spin_swap_guide),
	
	extended_aim(R.string.extended_aim),
	undo(R.string.undo),
	instant_fire(R.string.instant_fire),
	
	first_shot(R.string.first_shot),
	second_shot(R.string.second_shot),
	third_shot(R.string.third_shot),
	speed_slot(R.string.speed_slot)
	;
	private final int resId;
	GuideText(int resId) {
		this.resId = resId;
	}
	
	public int getResId() {
		return resId;
	}
}
