/*
 * Runnable for one prop entity that calls Q() and then N() on it, in that order.
 */
package com.cyvelix.bubblegame.ui;

class PropPurchaseRefreshTask implements Runnable
{
	PropPurchaseRefreshTask(SinglePropShop parent, PropGameEntity propEntity)
	{
		this.shop = parent;
		this.entity = propEntity;
	}

	@Override
	public void run()
	{
		entity.Q();
		entity.N();
	}

	final SinglePropShop shop;
	private final PropGameEntity entity;

}
