package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.Language;
import com.cyvelix.bubblegame.billing.googleplay.GooglePlayBilling;
import com.cyvelix.bubblegame.billing.mm.MMBilling;

/**
 * Holds the one billing channel of this build: the carrier MM channel for cn, Google Play for tw,
 * none otherwise.
 */
public class BillingFacade {

	/**
	 * 所有计费接口常量
	 *
	 */
	public enum BillingType {
		/** WP */
		WP,
		/** CM */
		CM_IAP,
		/** 网龙 */
		NetDragon,
		SKY,
		/** 亚马逊 */
		AMAZON
	}

	private static Billing billing;

	public static synchronized Billing getInstance() {
		if (billing == null) {
			billing = DeployArgument.language == Language.cn ? new MMBilling()
					: DeployArgument.language == Language.tw ? new GooglePlayBilling() : new NoBilling();
		}
		return billing;
	}
}
