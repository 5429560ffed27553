/*
 * Shows one merchant's goods of a single type as a pull-to-refresh list and acts as the passive
 * view for ListGoodsPresenter. It keeps the type, category id and search flag, reports them to the
 * presenter through getters, and draws whatever list, empty state or dialog the presenter asks
 * for. Item buttons in the adapter, the empty-state tap, swipe gestures and search events all go
 * to the presenter, which owns the list data and every network call. The values are also stored in
 * the arguments and read back in initEvent, so a fragment rebuilt through the no-arg constructor
 * still reports the type and category it was created with.
 */
package com.elvefen.merchant.page.goods.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.PriceCalendarActivity;
import com.elvefen.merchant.page.goods.adapter.GoodsAdapter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.view.CustomDialog;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

/**
 * Description: 商品列表
 */
public class ListGoodsFragment extends BaseFragment<ListGoodsPresenter> implements ListGoodsContract.View, RefreshAction {

    /**
     * ListGoodsFragment_ViewBinding fills these four view fields from the layout and sets them
     * back to null on unbind.
     */
    @BindView(R.id.srl_goods)
    SmartRefreshLayout srl_goods;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_load_text)
    TextView tv_load_text;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Built in initGoodsListView over the presenter's own list, so notifying the adapter shows
     * changes the presenter made to that list.
     */
    GoodsAdapter goodsAdapter;
    /**
     * Holds the dialog built most recently; each show method replaces it with a fresh one.
     */
    CustomDialog customDialog;

    /**
     * Goods type code, also sent as the list filter: 11 hotel, 12 ticket, 13 food. The no-arg
     * constructor leaves it 0, which matches none of them, until the arguments are read back.
     */
    private int mType;
    /**
     * Category filter; 0 means no category, and the presenter then leaves categories out of the
     * request.
     */
    private long mCategoryId;
    /**
     * Only a search page reacts to the search event; a plain list ignores keywords.
     */
    private boolean isSearchPage = false;

    /**
     * Used when the system recreates the fragment; the fields stay at their defaults until
     * initEvent reads the saved arguments.
     */
    public ListGoodsFragment() {
    }

    public ListGoodsFragment(int type, long categoryId) {
        this(false, type, categoryId);
    }

    /**
     * Every value goes into the arguments Bundle as well as the fields, because only the Bundle
     * survives recreation through the no-arg constructor.
     */
    public ListGoodsFragment(boolean isSearchPage,int type, long categoryId) {
        this.isSearchPage = isSearchPage;
        this.mType = type;
        this.mCategoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchPage", isSearchPage);
        bundle.putInt("type", type);
        bundle.putLong("categoryId", categoryId);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_goods;
    }

    @Override
    protected void initEvent() {
        // Values in the arguments replace the ones the constructor set; with no arguments the
        // fields keep their constructor values.
        if (getArguments() != null) {
            isSearchPage = getArguments().getBoolean("isSearchPage");
            mType = getArguments().getInt("type");
            mCategoryId = getArguments().getLong("categoryId");
        }
        initRefresh(mContext);
    }

    /**
     * 重写 RefreshAction 方法
     * 必须重写
     * */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srl_goods;
    }
    /**
     * Both gestures go to the presenter, which sets page 1 for a refresh or the next page for
     * load-more before it fetches.
     */
    @Override
    public void refresh() {
        mPresenter.refresh();
    }
    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void openPriceCalendarPage(String goodsId, String goodsName) {
        PriceCalendarActivity.startActivity(mContext, goodsId,goodsName);
    }

    @Override
    public void showEditErrorDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("商品还在审核中，请等待审核完成后再试！");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // The dialog is shown only while the host activity is not finishing, so it is never
        // attached to a closing window.
        if (!customDialog.isShowing() && !getActivity().isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public boolean isFoodType() {
        return mType == 13;
    }

    @Override
    public boolean isHotelType() {
        return mType == 11;
    }

    @Override
    public boolean isTicketType() {
        return mType == 12;
    }

    @Override
    public long getCategoryId() {
        return mCategoryId;
    }

    @Override
    public void initGoodsListView(List<GoodsModel> goodsModels, User currentUser) {
        // The adapter keeps the presenter's list and reports item actions back; the delete
        // callback carries the position so the presenter can drop that entry once the server
        // confirms.
        goodsAdapter = new GoodsAdapter(goodsModels, currentUser, new GoodsAdapter.ClickListener() {
            @Override
            public void delClick(GoodsModel goodsModel, int i) {
                mPresenter.goodsItemDelClick(goodsModel, i);
            }

            @Override
            public void editClick(GoodsModel goodsModel) {
                mPresenter.goodsItemEditClick(goodsModel);
            }

            @Override
            public void onOrOffTheShelfClick(GoodsModel goodsModel) {
                mPresenter.goodsItemOnOrOffTheShelfClick(goodsModel);
            }

            @Override
            public void priceClick(GoodsModel goodsModel) {
                mPresenter.goodsItemPriceClick(goodsModel);
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider_12dp);
        // requireNonNull fails at once if the divider drawable cannot be loaded, rather than
        // setting a null drawable on the decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.addItemDecoration(dividerItemDecoration);
        rv_goods.setAdapter(goodsAdapter);
    }

    @Override
    public void refreshGoodsListView() {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshLayoutState(boolean noData, boolean end) {
        // noData true means nothing more can be loaded, so the footer shows the no-more text;
        // otherwise it shows the loading text, and both flags then go on to setRefreshState.
        if (noData) {
            tv_load_text.setText(getString(R.string.notMore));
        } else {
            tv_load_text.setText(getString(R.string.loadding));
        }
        setRefreshState(noData, end);
    }

    @Override
    public void showNoDataView() {
        // The empty view and the list are never visible together; the empty view can be tapped to
        // reload.
        ll_no_data.setVisibility(View.VISIBLE);
        rv_goods.setVisibility(View.GONE);
    }

    @Override
    public void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        rv_goods.setVisibility(View.VISIBLE);
    }

    /**
     * 点击Item删除按钮
     */
    @Override
    public void showDeleteConfirmDialog(GoodsModel goodsModel, int i) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("确认删除当前商品吗？");
        // The presenter deletes on the server only after this confirm; cancel just closes the
        // dialog.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(goodsModel, i);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing() && !getActivity().isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openFoodEditPage(AddOrEditFoodGoodsRequestParam param) {
        AddOrEditFoodGoodsActivity.startEdit(mContext, param);
    }

    @Override
    public void openHotelEditPage(AddOrEditHotelGoodsRequestParam param) {
        AddOrEditHotelGoodsActivity.startEdit(mContext,param);
    }

    @Override
    public void openTicketEditPage(AddOrEditTicketGoodsRequestParam param) {
        AddOrEditTicketGoodsActivity.startEdit(mContext, param);
    }

    @OnClick({R.id.ll_no_data})
    public void onClick(View view) {
        // ll_no_data is the only view wired to this handler, and a tap reloads from page one.
        switch (view.getId()) {
            case R.id.ll_no_data:
                mPresenter.noDataClick();
                break;
        }
    }

    /**
     * Receives keywords on the UI thread under the search-goods event code; the isSearchPage check
     * keeps a plain list from applying the keyword to its filter.
     */
    @OnSubscribe(code = BaseEventCodeConstant.CODE_SEARCH_GOODS, threadType = ThreadType.UI)
    public void onActionSearchEvent(String keyword) {
        if (isSearchPage) {
            mPresenter.actionSearchClick(keyword);
        }
    }


}
