/*
 * Store picker screen. It shows the stores loaded by ChoiceShopPresenter in a paged list, lets the
 * user tick one, and hands the choice to the presenter when the right-hand button is pressed. The
 * activity holds the state the presenter queries: the current selection, the store id to
 * preselect, and whether it was opened from login. The presenter owns paging and loading.
 * Depending on isFromLogin, the confirmed store either opens MainActivity or is posted on RxBus,
 * and then this screen closes.
 */
package com.elvefen.merchant.page.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.rxbus.RxBusUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.adapter.ChoiceShopAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChoiceShopActivity extends BaseActivity<ChoiceShopPresenter> implements ChoiceShopContract.View {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rvShop)
    RecyclerView rvShop;
    @BindView(R.id.tvBtnRight)
    TextView tvBtnRight;

    /**
     * Set by notMore once the last page has arrived; it blocks further loadMore calls and keeps
     * load-more disabled.
     */
    private boolean isNotMore;

    private ChoiceShopAdapter mAdapter;

    /**
     * Null until the presenter picks a default or the user taps a row; onBack does nothing while
     * it is null.
     */
    private AuthStoreListResult.ListObj selectItem;

    /**
     * Store to preselect as pages arrive. 0 means none, and it is cleared once a match is found or
     * the user picks a row.
     */
    private long storeId;

    private boolean isFromLogin;


    /**
     * Both extras are read back in initData; pass 0 as storeId when nothing should be preselected.
     */
    public static void startActivity(Context context, boolean isFromLogin, long storeId) {
        Intent intent = new Intent(context, ChoiceShopActivity.class);
        intent.putExtra("isFromLogin", isFromLogin);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choice_shop;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        tv_name.setText("选择店铺");
        tvBtnRight.setText("选择");
    }

    @Override
    public void initData() {
        // Called by the presenter's onStart before the first request, so these values are ready
        // when initChecked runs.
        storeId = getIntent().getLongExtra("storeId", 0);
        isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
    }

    @Override
    public long getStoreId() {
        return storeId;
    }

    @Override
    public void resetStoreId() {
        storeId = 0;
    }

    @Override
    public boolean isFromLogin() {
        return isFromLogin;
    }

    @Override
    public void initAdapter() {
        mAdapter = new ChoiceShopAdapter(new ArrayList<>());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.item_transparent_divider_20dp);
        // Fails fast if the divider drawable cannot be loaded, instead of passing null to the
        // decoration.
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);

        rvShop.setLayoutManager(new LinearLayoutManager(mContext));
        rvShop.addItemDecoration(dividerItemDecoration);
        rvShop.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AuthStoreListResult.ListObj> mData = adapter.getData();
                for (int i = 0; i < mData.size(); i++) {
                    // Exactly the tapped row ends up checked, and every other loaded row is
                    // unchecked.
                    mData.get(i).setChecked(position == i);
                    if (position == i) {
                        // Clearing storeId stops the presenter from overriding this manual pick
                        // when later pages arrive.
                        resetStoreId();
                        selectItem = mData.get(position);
                    }
                }
                // Refreshes the rows with the new check marks, then switches load-more off again
                // if the last page was already reached.
                mAdapter.setNewData(mData);
                if (isNotMore){
                    mAdapter.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            // The guard keeps the page number from advancing after notMore, even if the adapter
            // still fires this listener.
            if (!isNotMore){
                mPresenter.loadMore();
            }

        }, rvShop);

    }

    @Override
    public void setSelectItem(AuthStoreListResult.ListObj item) {
        selectItem = item;
    }


    @Override
    public void notMore() {
        isNotMore = true;
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void updateUi(List<AuthStoreListResult.ListObj> authStoreList) {
        mAdapter.setNewData(authStoreList);
    }

    @OnClick({R.id.rl_big_back, R.id.tvBtnRight})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tvBtnRight:
                // The presenter reads getSelectItem and decides whether to open MainActivity or
                // send the result back.
                mPresenter.onBack();
                break;
        }
    }

    @Override
    public AuthStoreListResult.ListObj getSelectItem() {
        return selectItem;
    }

    @Override
    public int getAuthStoreSize(){
        // Counts only the stores loaded so far, not a server-side total.
        return mAdapter.getData().size();
    }

    @Override
    public void startMainActivity(AuthStoreListResult.ListObj listObj) {
        // The store id string is parsed with Long.parseLong, so a non-numeric id throws
        // NumberFormatException.
        MainActivity.start(this, Long.parseLong(listObj.getStoreId()), listObj.getStoreName(), getAuthStoreSize());
        finish();
    }

    @Override
    public void sendMsg(AuthStoreListResult.ListObj listObj) {
        // Delivers the chosen store to listeners of CODE_MERCHANT_ORDER_LIST, then closes without
        // starting a new screen.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST,
                new MerchantOrderMessage(Long.parseLong(listObj.getStoreId()), listObj.getStoreName()));
        finish();
    }
}
