/*
 * Google Play in-app billing for the game's money, built on IabHelper. init starts helper setup,
 * and SetupFinishedListener then consumes purchases still owned and fills buyMoneyTypes. buyMoney
 * shows the product dialog; a tap leads to launchPurchase, whose result listener calls
 * consumePurchase, and money is added only when that consume succeeds. The helper is shared by
 * every step and is null before init and after onDestroy.
 */
package com.cyvelix.bubblegame.billing.googleplay;

import android.app.Activity;
import android.content.Intent;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.Purchase;
import com.example.android.trivialdrivesample.util.m;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BuyMoneyType;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;
import com.cyvelix.bubblegame.ui.dialog.BuyMoneyDialog;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TouchAreaListener;

public class GooglePlayBilling implements Billing {

  private IabHelper helper;

  // 所有商品的类型
  List buyMoneyTypes = null;

  /**
   * Set in init; launchPurchase starts the flow from it and SetupFinishedListener passes it to the
   * analytics event.
   */
  Activity activity;

  /**
   * Built once from buyMoneyTypes on first show and reused, so a later rebuilt list does not reach
   * the dialog.
   */
  private BuyMoneyDialog buyMoneyDialog;

  private TouchAreaListener createTouchListener(final BuyMoneyType type) {
    return new BuyMoneyTouchListener(this, type);
  }

  /**
   * Consume runs asynchronously; PurchaseFinishedListener hides the progress dialog shown here and
   * adds the amount only on success.
   */
  final void consumePurchase(Purchase purchase, int amount, boolean showProgress) {
    if (showProgress) {
      BubbleApplication.getInstance().showProgressDialog("增加美鈔",
          "正在增加美鈔...");
    }
    helper.consumeAsync(purchase, new PurchaseFinishedListener(this, amount));
  }

  /**
   * 刷新所有商品信息
   */
  void loadInventory(m callback) {
    // Built from the local constants rather than a store query: each SKU becomes a BuyMoneyType
    // with its price and amount, with the SKU kept in tag for launchPurchase.
    buyMoneyTypes = new ArrayList<BuyMoneyType>();
    for (String sku : GooglePlayItemConstants.getSkus()) {
      float price = GooglePlayItemConstants.getPrice(sku);
      int amount = GooglePlayItemConstants.getAmount(sku);
      AndLog.debug("GooglePlayBilling", "设置购买类型.价格:" + price + ",能够购买到的美钞个数:"
          + amount + ",SKU:" + sku);
      BuyMoneyType buyMoneyType = new BuyMoneyType(price, amount, false);
      buyMoneyType.tag = sku;
      buyMoneyTypes.add(buyMoneyType);
    }
    // The callback is run by an InventoryReadyTask given to the engine; a null callback, as passed
    // from setup, is skipped.
    BubbleApplication.getInstance().getEngine()
        .a(new InventoryReadyTask(this, callback));
  }

  /**
   * 调用支付服务
   * @param sku
   */
  void launchPurchase(String sku) {
    // 10001 is the request code; the flow's result reaches PurchaseResultListener after
    // onActivityResult forwards it to the helper.
    helper.launchPurchaseFlow(activity, sku, 10001,
        new PurchaseResultListener(this, sku));

  }

  /**
   * 是否显示进度提示
   *
   * @param showProgress
   */
  void queryOwnedItems(boolean showProgress) {
    AndLog.debug("GooglePlayBilling", "GooglePlay计费接口初始化完成，查询用户已经购买到的物品");
    if (showProgress) {
      BubbleApplication.getInstance().showProgressDialog("查詢",
          "正在查詢已購買的虛擬物品...");
    }
    // 每次初始化完成后都自动查询 此时正在查询中....
    helper.queryInventoryAsync(
        new InventoryQueryListener(this, showProgress));
  }

  /**
   * 主菜单返回，唯一入口
   */
  @Override
  public void buyMoney() {
    // First call loads the list, then InventoryRefreshListener hides the progress and shows the
    // dialog; later calls show it directly.
    if (buyMoneyTypes == null) {
      BubbleApplication.getInstance().showProgressDialog("更新","正在更新商品列表...");
      loadInventory(new InventoryRefreshListener(this));
    } else {
      showBuyMoneyDialog();
    }
  }

  final void showBuyMoneyDialog() {
    if (buyMoneyDialog == null) {
      buyMoneyDialog = new BuyMoneyDialog(createBuyMoneyEntities(), false);
    }

    buyMoneyDialog.slideIn(0);
  }

  private BuyMoneyEntity[] createBuyMoneyEntities() {
    List<BuyMoneyType> buyMoneyTypes = this.buyMoneyTypes;
    BuyMoneyEntity[] buyMoneyEntities = new BuyMoneyEntity[buyMoneyTypes
        .size()];
    for (int i = 0; i < buyMoneyEntities.length; i++) {
      buyMoneyEntities[i] = new BuyMoneyEntity(buyMoneyTypes.get(i),
          createTouchListener(buyMoneyTypes.get(i)));
    }
    return buyMoneyEntities;
  }

  @Override
  public void addMoney(int money) {
    BubbleApplication.getInstance().addMoney(money);
  }

  /**
   * Billing基类方法
   */
  @Override
  public boolean isBillingSupported() {
    return false;
  }

  /**
   * 初始化GooglePlay的自动计费接口
   */
  @Override
  public void init(Activity context) {
    this.activity = context;
    BubbleApplication.getInstance().clearFirstCharge();
    AndLog.debug("GooglePlayBilling", "Creating IAB helper.");
    helper = new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");

    // enable debug logging (for a production application,
    // you should set this to false).
    helper.enableDebugLogging(true);

    AndLog.debug("GooglePlayBilling", "Starting setup.");
    // Setup is asynchronous, so the owned-item query and list loading wait for
    // SetupFinishedListener.
    helper.startSetup(
        new SetupFinishedListener(this));
  }

  @Override
  public void onDestroy(Activity context) {
    if (helper != null) {
      helper.dispose();
    }
    // Cleared so onActivityResult stops forwarding after destroy.
    helper = null;
  }

  @Override
  public void onResume(Activity context) {
  }

  @Override
  public void onActivityResult(Activity context, int requestCode, int resultCode,
                               Intent data) {
    if (helper != null) {
      helper.handleActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void getCurrentMoney(
      final GetCurrentMoneyFinishedListener changeMoneyFinishedListener) {
    BubbleApplication.getInstance().getEngine()
        .a(new MoneyQueryTask(this, changeMoneyFinishedListener));
  }

  @Override
  public void costMoney(int money){
    BubbleApplication.getInstance().costMoney(money);
  }

}
