/*
 * Banner ad that serves the game's Advertisement calls and also receives the ad layout's listener
 * callbacks. init must run first: it builds the GgLayout hidden, registers this object as its
 * listener, and adds it over the activity's content inside a full-screen RelativeLayout. show and
 * hide only post a ShowAdTask or HideAdTask to the application handler, and those tasks change the
 * layout's visibility. isShowing reads that visibility. Whether banners show at all is read once,
 * in the constructor, from an online parameter, and the other listener callbacks log when AndLog
 * is enabled.
 */
package com.cyvelix.bubblegame.advertisement;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.mg.gg.adp.GgCustomEventPlatformEnum;
import com.cyvelix.mg.gg.av.GgLayout;
import com.cyvelix.mg.gg.controller.listener.GgListener;
import com.cyvelix.mg.gg.util.GgLayoutPosition;

import org.anddev.andengine.ext.AndLog;

public class MogoAd implements Advertisement, GgListener
{
	GgLayout layout;

	private Activity activity;
	private final boolean showBanner;

	public MogoAd()
	{
		super();
		this.showBanner = isBannerEnabled();
	}

	// 是否启用广告
	private static boolean isBannerEnabled()
	{
		// parseBoolean gives true only for "true" in any letter case. So "TRUE" enables banners,
		// while "1", "yes" or a null parameter give false.
		return Boolean.parseBoolean(BubbleApplication.getInstance().getOnlineParameter().getParameter("final_show_banner"));
	}

	@Override
	public void show()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "show ad" + showBanner);
		}
		if (showBanner)
		{
			// Returns without posting while the layout is VISIBLE. After init (GONE) or a hide
			// (INVISIBLE), a call to show posts again.
			if (isShowing())
			{
				if (AndLog.enabled)
				{
					AndLog.debug("MogoAd", "ad is showing");
				}
				return;
			}

			BubbleApplication.getInstance().getHandler().post(new ShowAdTask(this));
		}
	}

	@Override
	public void init(Activity activity)
	{
		this.activity = activity;
		layout = new GgLayout(activity, "YOUR_MOGO_APP_KEY",
				GgLayoutPosition.CENTER_BOTTOM, 0);
		layout.setVisibility(View.GONE);

		layout.setGgListener(this);

		RelativeLayout tmpRelativeLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		tmpRelativeLayout.addView(layout);
		activity.addContentView(tmpRelativeLayout, relativeLayoutParams);
	}

	@Override
	public void hide()
	{
		// Posts only while the layout is VISIBLE, so calling hide before any show posts nothing.
		if (isShowing())
		{
			BubbleApplication.getInstance().getHandler().post(new HideAdTask(this));
		}
	}

	public boolean isShowing()
	{
		return layout.getVisibility() == View.VISIBLE;
	}

	@Override
	public Class getCustomEvemtPlatformAdapterClass(GgCustomEventPlatformEnum arg0)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "GgCustomEventPlatformEnum");
		}
		return null;
	}

	@Override
	public void onClickAd(String arg0)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onClickAd");
		}
	}

	@Override
	public boolean onCloseAd()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onCloseAd");
		}
		return false;
	}

	@Override
	public void onCloseMogoDialog()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onCloseMogoDialog");
		}
	}

	@Override
	public void onFailedReceiveAd()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onFailedReceiveAd");
		}
	}

	@Override
	public void onRealClickAd()
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onRealClickAd");
		}
	}

	@Override
	public void onReceiveAd(ViewGroup arg0, String arg1)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onReceiveAd");
		}
	}

	@Override
	public void onRequestAd(String arg0)
	{
		if (AndLog.enabled)
		{
			AndLog.debug("MogoAd", "onRequestAd");
		}
	}

}
