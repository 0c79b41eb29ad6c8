// Stand-in for the ad mediation SDK's custom platform list (com.cyvelix.mg.gg.adp.GgCustomEventPlatformEnum): no platforms.
package com.cyvelix.mg.gg.adp;

public enum GgCustomEventPlatformEnum {
}
