/*
 * Resource dialog that offers to unlock a special level for money, with a money button priced by
 * getUnlockCost for the icon's level. buyWithBilling asks billing for the current money and passes
 * it to UnlockSpecialMoneyListener. unlockSpecial charges the given cost, unlocks and shows the
 * icon, and logs one analytics event with the level and the cost.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubblemap.BubbleSpecialIcon;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.FontStyle;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.widget.AndButton3;

public class UnlockSpecialDialog extends NotEnoughResourceDialog {
    private final BubbleSpecialIcon icon;

    public UnlockSpecialDialog(final BubbleSpecialIcon icon, int message, Object... arguments) {

        super(message, arguments);
        this.icon = icon;

        // Runs after icon is set, because the createButton override reads it through
        // getUnlockCost.
        addButton();
    }
    
    /**
     * Money is deducted through costMoney, not BillingFacade. Then the unlock is recorded, the
     * chapter opens, and the level and cost are logged.
     */
    void unlockSpecial(int cost) {
    	BubbleApplication.getInstance().costMoney(cost);
        icon.unlockAndShow();
        BubbleApplication.getInstance().getAnalysisTool().onEvent(BubbleApplication.getInstance(),
                "EVENT_UNLOCK_SPECIAL_LEVEL",
                "\u7279\u6b8a\u5173\u5361\u7f16\u53f7\u4e3a\uff1a" + icon.getLevel()
                        + ", \u82b1\u8d39\u91d1\u989d\u4e3a\uff1a" + cost);
    }

    /**
     * The same price lookup labels the button. unlockSpecial charges whatever cost its caller
     * passes, not this value.
     */
    final int getUnlockCost() {
        return BubbleApplication.getInstance().getPriceCalculator().getSpecialLevelNeedMoney(icon.getLevel());
    }

    final void buyWithBilling() {
        BillingFacade.getInstance().getCurrentMoney(new UnlockSpecialMoneyListener(this));
    }

    @Override
    protected AndButton3 createButton() {
        return UIUtil.createMoneyButton(ButtonSize.middle, FontStyle.font7,
                BubbleApplication.getInstance().getString(R.string.unlock), getUnlockCost());
    }

    @Override
    protected AndButton3.OnClickListener createButtonListener() {
        return new UnlockSpecialButtonListener(this);
    }
}
