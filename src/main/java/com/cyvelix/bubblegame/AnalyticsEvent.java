/*
 * Names the paid actions reported to analytics, each with a fixed label. Once a number is set with
 * setExtraData, getDisplayName appends it, so 3 gives "label, extraData=3".
 */
package com.cyvelix.bubblegame;

public enum AnalyticsEvent {

	buy_another_bubbles("再来25个泡泡"),

	spin("付费转动轮盘"),

	escape("摆脱陷阱"),

	buy_full_energy("补满活力"), 
	
	open_energy_increase("开启活力自增长"), 
	
	buy_energy("购买活力"), 
	
	unlock_big_level("解锁大关卡"), 
	
	;

	private final String label;

	/**
	 * -1 means unset. Each constant is one shared object, so a value set here stays for every
	 * later report of that event.
	 */
	private int extraData = -1;

	private AnalyticsEvent(final String label) {
		this.label = label;
	}

	public String getDisplayName() {
		return (extraData == -1) ? this.label : this.label + ", extraData="
				+ extraData;
	}

	public void setExtraData(int extraData) {
		this.extraData = extraData;
	}

}
