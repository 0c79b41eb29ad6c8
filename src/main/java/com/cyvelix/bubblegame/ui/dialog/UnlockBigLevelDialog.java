/*
 * Resource dialog that offers to unlock a big level on the map for money. It shows a money button
 * priced by getUnlockCost and a label with the star count. unlockLevel closes the dialog, charges
 * the given cost through billing, unlocks the icon on the map background, and reports the level
 * and cost to two analytics channels.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.AnalyticsEvent;
import com.cyvelix.bubblegame.AnalyticsTracker;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubblemap.BubbleMapBackground;
import com.cyvelix.bubblegame.bubblemap.BubbleMapBigLevelIcon;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.widget.AndButton3;

public class UnlockBigLevelDialog extends NotEnoughResourceDialog {
    private final BubbleMapBackground background;
    private final BubbleMapBigLevelIcon bigLevelIcon;

    public UnlockBigLevelDialog(final BubbleMapBackground background, int message,
            final BubbleMapBigLevelIcon bigLevelIcon, int opennedStar, int totalStar) {

        super(message, totalStar);
        this.background = background;
        this.bigLevelIcon = bigLevelIcon;

        // Stays after the field assignments, because the createButton override reads bigLevelIcon
        // through getUnlockCost.
        addButton();
        // The label is placed relative to button, so this call follows addButton.
        showCountLabel(opennedStar, totalStar);
    }

    void unlockLevel(int cost) {

        dismiss();
        // The amount charged is the cost argument; this method does not recompute it with
        // getUnlockCost.
        BillingFacade.getInstance().costMoney(cost);
        background.unlockBigLevel(bigLevelIcon);

        int big = bigLevelIcon.getLevel();
        BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(),
                "EVENT_UNLOCK_BIG_LEVEL",
                "\u89e3\u9501\u5173\u5361\uff1a" + big);

        // The event constant gets the level as extra data, and the cost is passed with it to the
        // tracker.
        final AnalyticsEvent event = com.cyvelix.bubblegame.AnalyticsEvent.unlock_big_level;
        event.setExtraData(big);
        AnalyticsTracker.getInstance().reportEvent(event, cost);
    }

    /**
     * 显示解锁系列级别需要的星星个数
     */
    private void showCountLabel(int opennedStar, int totalStar) {

        ImageStringEntity countLabel = new ImageStringEntity(24f, 30f, BubbleApplication.getTiledTexture(
                "number_0.png", 11, 1), BubbleApplication.slashDigitChars);
        // With 3 of 9 stars open, the label text becomes 3/9.
        countLabel.setText(opennedStar + "/" + totalStar);
        countLabel.c((b() - countLabel.b()) / 2,
                button.H() - countLabel.c() - 10);
        c(countLabel);
    }

    /**
     * Asks the price calculator for the icon's level. The button label shows this value.
     */
    final int getUnlockCost() {
    	return BubbleApplication.getInstance().getPriceCalculator().getBigLevelNeedMoney(bigLevelIcon.getLevel());
    }

    @Override
    protected AndButton3 createButton() {
        return UIUtil.createMoneyButton(ButtonSize.middle, FontStyle.font7,
                BubbleApplication.getInstance().getString(R.string.unlock), getUnlockCost());
    }

    @Override
    protected AndButton3.OnClickListener createButtonListener() {
        return new UnlockBigLevelButtonListener(this);
    }
}
