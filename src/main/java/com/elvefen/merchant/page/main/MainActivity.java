/*
 * Hosts four bottom tabs for orders, adverts, goods and mine, plus a scan button, and posts a
 * notification that reopens this activity with a store to show. initFragment uses storeId,
 * storeName and storeNum, so initEvent must have read them from the intent first. Tab clicks and
 * presenter callbacks select tabs by index through tabAdapter, whose change listener recolors the
 * tab icons and labels. An intent from the notification, when delivered through onNewIntent,
 * switches to the order tab, saves the store and tells the order list over RxBus.
 */
package com.elvefen.merchant.page.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.common.EventCodeConstant;
import com.base.library.util.LogUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;
import com.elvefen.merchant.page.advert.fragment.AdvertFragment;
import com.elvefen.merchant.page.goods.fragment.GoodsFragment;
import com.elvefen.merchant.page.main.adapter.FragmentTabAdapter;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.scan.ScanActivity;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.page.user.fragment.MineFragment;
import com.google.gson.Gson;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.iv_tab_merchant)
    ImageView ivTabMerchant;
    @BindView(R.id.iv_tab_ad)
    ImageView ivTabAd;
    @BindView(R.id.iv_tab_goods)
    ImageView ivTabGoods;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Index order in this list is the tab index used by setCurrentFragment and OnTabChanged: 0
     * orders, 1 advert, 2 goods, 3 mine.
     */
    private ArrayList<Fragment> fragments;
    private FragmentTabAdapter tabAdapter;
    private long storeId;
    private String storeName;
    private int storeNum;

    /**
     * Without extras, initEvent reads storeId 0, storeNum 0 and a null storeName, and these values
     * then reach MerchantOrderFragment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, long storeId, String storeName, int storeNum) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeNum", storeNum);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Missing extras fall back to 0 for the numbers and null for the name.
        storeId = getIntent().getLongExtra("storeId", 0);
        storeName = getIntent().getStringExtra("storeName");
        storeNum = getIntent().getIntExtra("storeNum", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // In this code only sendNotification puts orderResult on an intent; any other new intent
        // yields null here and only the log line runs.
        AuthStoreListResult.ListObj authStore = (AuthStoreListResult.ListObj) intent.getSerializableExtra("orderResult");
        LogUtil.d("OkHttpFactory", "info =========onNewIntent===========>" + new Gson().toJson(authStore));

        if (authStore != null) {
            // tabAdapter is created in initFragment, so this branch needs initFragment to have run
            // already.
            tabAdapter.setCurrentFragment(0);

            mPresenter.saveAuthStore(authStore);
            // Long.parseLong throws NumberFormatException if the store id string is null or not a
            // whole number, after saveAuthStore has already run.
            RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, new MerchantOrderMessage(Long.parseLong(authStore.getStoreId()), authStore.getStoreName()));
        }
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_TAB_SWITCH, threadType = ThreadType.UI)
    public void onSwitchTab(TabSwitchMessage message) {
        mPresenter.onSwitchTab(message);
    }

    @Override
    public void initFragment() {
        fragments = new ArrayList<>();
        // Only the order tab receives the store values read in initEvent.
        fragments.add(new MerchantOrderFragment(storeId, storeName, storeNum));
        fragments.add(new AdvertFragment());
        fragments.add(new GoodsFragment());
        fragments.add(new MineFragment());

        // R.id.fl_layout is passed as the container id along with the fragments in tab order.
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_layout);
    }

    @OnClick({R.id.ll_tab_merchant, R.id.ll_tab_goods, R.id.ll_tab_ad, R.id.ll_tab_scan, R.id.ll_tab_mine})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_merchant:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.ll_tab_ad:
                tabAdapter.setCurrentFragment(1);
                break;
            // Scan has no fragment index; it goes to the presenter and leaves the current tab
            // selected.
            case R.id.ll_tab_scan:
                mPresenter.tabScanClick();
                break;
            case R.id.ll_tab_goods:
                tabAdapter.setCurrentFragment(2);
                break;
            case R.id.ll_tab_mine:
                tabAdapter.setCurrentFragment(3);
                break;
        }
    }

    @Override
    public void showAdvert() {
        tabAdapter.setCurrentFragment(1);
    }

    @Override
    public void showMine() {
        tabAdapter.setCurrentFragment(3);
    }

    @Override
    public void openScanPage() {
        ScanActivity.start(mContext);
    }

    /**
     * Returns every tab to the unselected color and icon, so OnTabChanged only has to highlight
     * one.
     */
    private void resetChecked() {
        tvMerchant.setTextColor(getResources().getColor(R.color.color_b5b4be));
        tvAd.setTextColor(getResources().getColor(R.color.color_b5b4be));
        tvGoods.setTextColor(getResources().getColor(R.color.color_b5b4be));
        tvMine.setTextColor(getResources().getColor(R.color.color_b5b4be));
        ivTabMerchant.setImageResource(R.mipmap.ic_tab_merchant);
        ivTabAd.setImageResource(R.mipmap.ic_tab_ad);
        ivTabGoods.setImageResource(R.mipmap.ic_tab_goods);
        ivTabMine.setImageResource(R.mipmap.ic_tab_mine);
    }

    @Override
    public void initTabChange() {
        tabAdapter.setOnTabChangeListener(new FragmentTabAdapter.OnTabChangeListener() {
            @Override
            public void OnTabChanged(int currentPosition) {
                resetChecked();
                // A position outside 0 to 3 leaves every tab unselected after resetChecked.
                switch (currentPosition) {
                    case 0:
                        tvMerchant.setTextColor(getResources().getColor(R.color.color_2a65c3));
                        ivTabMerchant.setImageResource(R.mipmap.ic_tab_merchant_f);
                        break;
                    case 1:
                        tvAd.setTextColor(getResources().getColor(R.color.color_2a65c3));
                        ivTabAd.setImageResource(R.mipmap.ic_tab_ad_f);
                        break;
                    case 2:
                        tvGoods.setTextColor(getResources().getColor(R.color.color_2a65c3));
                        ivTabGoods.setImageResource(R.mipmap.ic_tab_goods_f);
                        break;
                    case 3:
                        tvMine.setTextColor(getResources().getColor(R.color.color_2a65c3));
                        ivTabMine.setImageResource(R.mipmap.ic_tab_mine_f);
                        break;
                }
            }
        });
    }

    /**
     * Starts at 0, so the first back press always falls into the more-than-2000 ms branch.
     */
    private long mFirstClick;

    @Override
    public void onBackPressed() {
        long secondClick = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second goes to the
        // presenter; a second press at 12500 would differ by 2500, show the prompt again and
        // restart the window.
        if (secondClick - mFirstClick > 2000) {
            showMessage("再次点击将退出应用程序");
            mFirstClick = secondClick;
        } else {
            mPresenter.onBackPressedTwiceClick();
        }
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(mContext);
    }

    @OnSubscribe(code = EventCodeConstant.CODE_UNAUTHORIZED, threadType = ThreadType.UI)
    public void onEventUnauthorized() {
        mPresenter.onEventUnauthorized();
    }

    /**
     * Every post uses this fixed id, so a new notification replaces the previous one instead of
     * stacking, and onDestroy can cancel it by the same id.
     */
    int notificationId = 1001;
    String channel_name = "新订单通知";
    String channel_id = "newOrderNotification";
    String description = "New order notification";
    NotificationManager notificationManager;

    @Override
    public void createNotificationChannel() {
        // Channels exist only from API 26; below that the manager is still fetched, because
        // sendNotification and onDestroy both use notificationManager and need this method to have
        // run first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, importance);
            channel.setDescription(description);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        } else {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
    }

    @Override
    public void sendNotification(AuthStoreListResult.ListObj authStore) {
        // The intent targets this activity and carries the store as orderResult, which onNewIntent
        // reads when the intent is delivered there.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("orderResult", authStore);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens the most recently sent store.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // channel_id matches the channel registered in createNotificationChannel, which the
        // builder needs on API 26 and above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel_id)
                .setContentTitle("订单提醒")
                .setContentText("您有待确认的订单")
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the order notification when the activity is destroyed, using the same fixed id
        // it was posted with.
        notificationManager.cancel(notificationId);
    }
}
