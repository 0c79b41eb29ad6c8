package com.cyvelix.bubblegame.billing;

/**
 * 所有计费接口常量
 *
 */
public enum BillingFacade$BillingType {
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
