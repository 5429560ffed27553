/*
 * Drives the goods list. It builds one paged filter request from the current user and from the
 * view's type and category, loads pages into the single list that the view's adapter shares, and
 * handles the item actions for delete, edit, shelf toggling and the price calendar. onStart has to
 * run first, because it reads the user, fills the filter and gives the list to the view before the
 * first refresh. Every network call runs on the io scheduler and delivers on the ui scheduler.
 * List loads and successful deletes end in setListGoodsData, which keeps the empty view, the
 * footer state and the adapter in step with goodsModels.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsDeleteRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsInfoRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsListRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsManageDetailRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsSaleRequestParam;
import com.elvefen.merchant.data.goods.response.goods_manage_detail.GoodsManageDetailResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.GoodsListModel;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListGoodsPresenter extends BaseRxJavaPresenter<ListGoodsContract.View> implements ListGoodsContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;
    private User currentUser;
    /**
     * One request object reused across calls; refresh, loadMore and search change its page and
     * filters in place.
     */
    GoodsListRequestParam param = new GoodsListRequestParam();
    /**
     * The same instance the adapter displays, so it is cleared and filled in place rather than
     * replaced.
     */
    List<GoodsModel> goodsModels = new ArrayList<>();
    /**
     * Total count from the last list response, compared with the loaded size to decide whether
     * more pages exist.
     */
    private int maxNum = 0;
    List<Long> categoryIds = new ArrayList<>();

    @Inject
    public ListGoodsPresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              GoodsRepository goodsRepository,
                              UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The user has to be read before initParam, which takes the merchant and store ids from
        // it.
        currentUser = mUserRepository.getCurrentUser();
        initParam();
        //初始化商品列表Adapter
        mView.initGoodsListView(goodsModels, currentUser);
        refresh();
    }

    private void initParam(){
        param.getFilters().setType(mView.getType());
        // The merchant id is a string on the user and is parsed to a long only when it is
        // non-empty; an empty id leaves that filter unset.
        if (! TextUtil.isEmpty(currentUser.getMerchantId())){
            param.getFilters().setMerchantId(Long.valueOf(currentUser.getMerchantId()));
        }
        param.getFilters().setStoreId(currentUser.getStoreId());
        long categoryId = mView.getCategoryId();
        //分类 ID 默认是 0，不是 0 才使用
        if(categoryId != 0 ){
            categoryIds.add(categoryId);
        }
        // With no category the filter is set to null rather than to an empty list.
        if (categoryIds.size() > 0) {
            param.getFilters().setCategoryIds(categoryIds);
        }else{
            param.getFilters().setCategoryIds(null);
        }
    }

    @Override
    public void actionSearchClick(String keyword) {
        // An empty or null keyword clears the name filter; in both cases the search restarts at
        // page one.
        if(! TextUtil.isEmpty(keyword)){
            param.getFilters().setChineseName(keyword);
        }else{
            param.getFilters().setChineseName(null);
        }
        refresh();
    }

    @Override
    public void refresh() {
        param.setPage(1);
        getData();
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request, and onError lowers it again if the load
        // fails, so a retry asks for the same page.
        param.setPage(param.getPage()+1);
        getData();
    }

    @Override
    public void noDataClick() {
        refresh();
    }

    private void getData() {
        mGoodsRepository.getGoodsList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GoodsListModel>(mView) {
                    @Override
                    protected void onResponse(GoodsListModel result) {
                        maxNum = result.getMaxNum();
                        // Page 1 replaces the list and later pages append to it; a null or empty
                        // page adds nothing.
                        if(param.getPage() == 1){
                            goodsModels.clear();
                        }
                        if (result.getDatas() != null && !result.getDatas().isEmpty()) {
                            goodsModels.addAll(result.getDatas());
                        }
                        setListGoodsData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page empties the list, while a failed later page keeps
                        // what is loaded and undoes the page increase.
                        if(param.getPage() == 1){
                            goodsModels.clear();
                        }else{
                            param.setPage(param.getPage()-1);
                        }
                        setListGoodsData();
                    }
                });
    }

    private void setListGoodsData(){
        // An empty list shows the no-data view and ends the refresh with nothing more to load.
        if (goodsModels.size() == 0) {
            mView.showNoDataView();
            mView.setRefreshLayoutState(true, true);
        } else {
            mView.showDataView();
            // The no-more flag is true once at least maxNum items are loaded; for example, with
            // maxNum 25, 20 loaded items pass false and 25 pass true.
            mView.setRefreshLayoutState(maxNum <= goodsModels.size(), true);
            mView.refreshGoodsListView();
        }
    }

    @Override
    public void goodsItemDelClick(GoodsModel goodsModel, int i) {
        mView.showDeleteConfirmDialog(goodsModel, i);
    }

    @Override
    public void deleteDialogConfirmClick(GoodsModel goodsModel, int i) {
        // Items without an id are skipped; otherwise the id is parsed with Long.parseLong, which
        // throws NumberFormatException on text that is not a number.
        if (TextUtil.isEmpty(goodsModel.goodsId)) {
            return;
        }
        GoodsDeleteRequestParam deleteRequestParam = new GoodsDeleteRequestParam();
        deleteRequestParam.getProductIds().add(Long.parseLong(goodsModel.goodsId));
        mGoodsRepository.deleteGoods(deleteRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object result) {
                        // Removes by the position captured when the dialog opened, but only if the
                        // list is still that long; the entry is dropped locally without reloading
                        // the list.
                        if (goodsModels.size() > i) {
                            goodsModels.remove(i);
                        }
                        setListGoodsData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete only hides the loading dialog and shows the message; the
                        // list stays as it is.
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * 点击Item编辑
     */
    @Override
    public void goodsItemEditClick(GoodsModel goodsModel) {
        if (TextUtil.isEmpty(goodsModel.goodsId)) {
            return;
        }
        // This local param hides the list request field, so fetching details leaves the list
        // filter untouched.
        GoodsInfoRequestParam param = new GoodsInfoRequestParam();
        param.setProductId(Long.parseLong(goodsModel.goodsId));
        // The view's type chooses both the detail endpoint and the edit page; a type that matches
        // none of the three does nothing.
        if (mView.isFoodType()) {
            mGoodsRepository.getFoodGoodsInfo(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddOrEditFoodGoodsRequestParam>(mView) {
                        @Override
                        protected void onResponse(AddOrEditFoodGoodsRequestParam result) {
                            // When flag is false, the edit error dialog is shown instead of the
                            // edit page.
                            if(result.flag){
                                mView.openFoodEditPage(result);
                            }else{
                                mView.showEditErrorDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoadingDialog();
                            mView.showMessage(e.getMessage());
                        }
                    });
        }else if (mView.isHotelType()) {
            mGoodsRepository.getHotelGoodsInfo(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddOrEditHotelGoodsRequestParam>(mView) {
                        @Override
                        protected void onResponse(AddOrEditHotelGoodsRequestParam result) {
                            if(result.flag){
                                mView.openHotelEditPage(result);
                            }else{
                                mView.showEditErrorDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoadingDialog();
                            mView.showMessage(e.getMessage());
                        }
                    });
        }else if (mView.isTicketType()) {
            mGoodsRepository.getTicketGoodsInfo(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddOrEditTicketGoodsRequestParam>(mView) {
                        @Override
                        protected void onResponse(AddOrEditTicketGoodsRequestParam result) {
                            if(result.flag){
                                mView.openTicketEditPage(result);
                            }else{
                                mView.showEditErrorDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoadingDialog();
                            mView.showMessage(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void goodsItemOnOrOffTheShelfClick(GoodsModel item) {
        if (TextUtil.isEmpty(item.goodsId)) {
            return;
        }
        GoodsSaleRequestParam param = new GoodsSaleRequestParam();
        param.getProductIds().add(Long.parseLong(item.goodsId));
        // Asks for the opposite sale state: 1 becomes 0, and any other value becomes 1.
        if(item.canSale == 1){
            param.setCanSale(0);
        }else{
            param.setCanSale(1);
        }
        mGoodsRepository.setGoodsSale(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object result) {
                        // The local item takes the new state only after the server accepts it, and
                        // then the adapter redraws.
                        item.canSale = param.getCanSale();
                        mView.refreshGoodsListView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void goodsItemPriceClick(GoodsModel item) {
        // The id and name are passed on unchanged, even when the id is empty.
        mView.openPriceCalendarPage(item.goodsId,item.goodsName);
    }

    /**
     * Fetches management detail for one item; a success leaves the view unchanged, and an error
     * hides the loading dialog and shows its message.
     */
    private void getGoodsManageDetail(GoodsModel goodsModel){
        GoodsManageDetailRequestParam param = new GoodsManageDetailRequestParam();
        param.setProductId(Long.parseLong(goodsModel.goodsId));
        mGoodsRepository.getGoodsManageDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GoodsManageDetailResult>(mView) {
                    @Override
                    protected void onResponse(GoodsManageDetailResult result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
