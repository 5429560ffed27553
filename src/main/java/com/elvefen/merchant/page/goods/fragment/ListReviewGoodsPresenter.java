/*
 * Presents a paged list of the merchant's goods under review for one verify status, showing the
 * food, hotel or ticket variant according to the current user's type. onStart hands the shared
 * goodsModels list to the view, loads the user and builds the request; refresh, loadMore and
 * noDataClick then call getData. getData picks the endpoint for the user type, turns each result
 * into a GoodsModel and keeps the raw result in the matching type list, then setListGoodsData
 * updates the view. Edit looks up the raw result by id to open the right edit page, and delete
 * calls the repository and then removes the row.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.DateUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.GoodsReviewDeleteRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsReviewListRequestParam;
import com.elvefen.merchant.data.goods.response.GoodsFoodReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsFoodReviewListResult;
import com.elvefen.merchant.data.goods.response.GoodsHotelReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsHotelReviewListResult;
import com.elvefen.merchant.data.goods.response.GoodsTicketReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsTicketReviewListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListReviewGoodsPresenter extends BaseRxJavaPresenter<ListReviewGoodsContract.View> implements ListReviewGoodsContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;


    /**
     * Set in onStart and read by initParam, getData and editClick, so those paths depend on
     * onStart having run first.
     */
    private User currentUser;
    /**
     * One request object reused for every list call, so its page number carries pagination state
     * between refresh, loadMore and error rollback.
     */
    GoodsReviewListRequestParam param = new GoodsReviewListRequestParam();
    /**
     * Raw results kept beside goodsModels so editClick can pass the full product data of a row to
     * an edit page.
     */
    List<GoodsFoodReviewListResult> foodList = new ArrayList<>();
    List<GoodsHotelReviewListResult> hotelList = new ArrayList<>();
    List<GoodsTicketReviewListResult> ticketList = new ArrayList<>();
    /**
     * The same list object goes to the view in onStart; this class only clears, appends to or
     * removes from it and never replaces it.
     */
    List<GoodsModel> goodsModels = new ArrayList<>();

    /**
     * Total count reported by the last successful list response; setListGoodsData compares it with
     * the loaded row count.
     */
    private int maxNum = 0;

    @Inject
    public ListReviewGoodsPresenter(IApplicationRepository applicationRepository,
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

        // The view gets the list before any data arrives, so later loads only change its contents
        // and call refreshGoodsListView.
        mView.initGoodsListView(goodsModels);
        currentUser = mUserRepository.getCurrentUser();
        // Must follow loading currentUser, because initParam reads the store and merchant ids from
        // it.
        initParam();

    }

    @Override
    public void onResume() {

        // Each resume reloads from page 1, replacing rows rather than appending.
        refresh();
    }

    @Override
    public void userVisible() {

        refresh();
    }

    /**
     * The merchant id is set only when the user has a non-empty one, and the page index the view
     * reports is used as the verify status filter.
     */
    private void initParam(){

        param.setStoreId(currentUser.getStoreId());
        if (!TextUtil.isEmpty(currentUser.getMerchantId())){
            param.setMerchantId(Long.parseLong(currentUser.getMerchantId()));
        }
        param.setVerifyStatus(mView.getPageIndex());
    }


    @Override
    public void refresh() {

        // Page 1 tells the response handlers to clear goodsModels and the type list before adding
        // rows.
        param.setPage(1);
        getData();
    }

    @Override
    public void loadMore() {

        // Advances before the request; if it fails, the error handler steps the page back.
        param.setPage(param.getPage() + 1);
        getData();
    }

    @Override
    public void noDataClick() {

        refresh();
    }

    @Override
    public void delClick(GoodsModel goodsModel, int position) {

        mView.showDeleteConfirmDialog(goodsModel, position);

    }

    @Override
    public void deleteDialogConfirmClick(GoodsModel goodsModel, int position) {

        // Rows without an id are ignored, since the id is parsed to a long for the request.
        if (TextUtil.isEmpty(goodsModel.goodsId)) return;

        // A separate local request object, so the list request field and its page state stay
        // untouched.
        GoodsReviewDeleteRequestParam param = new GoodsReviewDeleteRequestParam();
        param.setId(Long.parseLong(goodsModel.goodsId));

        mGoodsRepository.deleteReviewGoods(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {

                    @Override
                    protected void onResponse(Object response) {

                        // Removes the row only if the position is still inside the list, and then
                        // re-evaluates the empty and end-of-list state.
                        if (goodsModels.size() > position) goodsModels.remove(position);
                        setListGoodsData();
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });

    }

    @Override
    public void editClick(GoodsModel goodsModel) {

        if (TextUtil.isEmpty(goodsModel.goodsId)) return;

        // Only the branch for the user's type runs; a user of none of the three types gets no edit
        // page.
        if (currentUser.isFoodType()){

            for (GoodsFoodReviewListResult result : foodList){
                // Matches by comparing the row's string id with the result id as a string; results
                // without product data are skipped and the loop stops at the first match.
                if (goodsModel.goodsId.equals( String.valueOf(result.getId())) && result.getProductData() != null){
                    // Writes the row id into the product data before it is handed to the edit
                    // page.
                    result.getProductData().id = Long.parseLong(goodsModel.goodsId);
                    mView.openFoodEditPage(result.getProductData(), goodsModel.status, goodsModel.productVerifyContent);
                    break;
                }
            }

        }else if (currentUser.isHotelType()){

            for (GoodsHotelReviewListResult result : hotelList){
                if (goodsModel.goodsId.equals( String.valueOf(result.getId())) && result.getProductData() != null){
                    result.getProductData().id = Long.parseLong(goodsModel.goodsId);
                    mView.openHotelEditPage(result.getProductData(), goodsModel.status, goodsModel.productVerifyContent);
                    break;
                }
            }

        }else if (currentUser.isTicketType()){
            for (GoodsTicketReviewListResult result : ticketList){
                if (goodsModel.goodsId.equals( String.valueOf(result.getId())) && result.getProductData() != null){
                    result.getProductData().id = Long.parseLong(goodsModel.goodsId);
                    mView.openTicketEditPage(result.getProductData(), goodsModel.status, goodsModel.productVerifyContent);
                    break;
                }
            }
        }
    }


    private void getData(){
        // Same dispatch as editClick; a user of none of the three types sends no request.
        if (currentUser.isFoodType()){

            mGoodsRepository.getGoodsFoodReviewList(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GoodsFoodReviewListResponse>(mView) {

                        @Override
                        protected void onResponse(GoodsFoodReviewListResponse response) {

                            if (response.isSuccessful()){
                                // The total is stored before the rows are added, so
                                // setListGoodsData compares the new total with the new row count.
                                maxNum = response.getTotal();
                                // Page 1 replaces the list, while later pages append to it.
                                if (param.getPage() == 1){
                                    goodsModels.clear();
                                    foodList.clear();
                                }

                                // A null or empty page still reaches setListGoodsData, which then
                                // shows the empty view if no rows remain.
                                if (response.getData() != null && !response.getData().isEmpty()){
                                    for (GoodsFoodReviewListResult result : response.getData()){
                                        food2GoodsModel(result);
                                    }
                                }

                                setListGoodsData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            // On a failed first page the list empties; on a later page the page
                            // number steps back so the next loadMore asks for it again, e.g. page
                            // 3 fails, param returns to 2, and loadMore requests 3 again.
                            if (param.getPage() == 1) goodsModels.clear();
                            else param.setPage(param.getPage() - 1);
                            setListGoodsData();
                        }
                    });

        }else if (currentUser.isHotelType()){

            mGoodsRepository.getGoodsHotelReviewList(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GoodsHotelReviewListResponse>(mView) {

                        @Override
                        protected void onResponse(GoodsHotelReviewListResponse response) {

                            if (response.isSuccessful()){
                                maxNum = response.getTotal();
                                if (param.getPage() == 1){
                                    goodsModels.clear();
                                    hotelList.clear();
                                }

                                if (response.getData() != null && !response.getData().isEmpty()){
                                    for (GoodsHotelReviewListResult result : response.getData()){
                                        hotel2GoodsModel(result);
                                    }
                                }

                                setListGoodsData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            if (param.getPage() == 1) goodsModels.clear();
                            else param.setPage(param.getPage() - 1);
                            setListGoodsData();
                        }
                    });

        }else if (currentUser.isTicketType()){
            mGoodsRepository.getGoodsTicketReviewList(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<GoodsTicketReviewListResponse>(mView) {

                        @Override
                        protected void onResponse(GoodsTicketReviewListResponse response) {

                            if (response.isSuccessful()){
                                maxNum = response.getTotal();
                                if (param.getPage() == 1){
                                    goodsModels.clear();
                                    ticketList.clear();
                                }

                                if (response.getData() != null && !response.getData().isEmpty()){
                                    for (GoodsTicketReviewListResult result : response.getData()){
                                        ticket2GoodsModel(result);
                                    }
                                }

                                setListGoodsData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            if (param.getPage() == 1) goodsModels.clear();
                            else param.setPage(param.getPage() - 1);
                            setListGoodsData();
                        }
                    });

        }
    }


    /**
     * Returns the first prefix when the flag is true, the second when false, and an empty string
     * when it is null.
     */
    private String getTitleString(Boolean isNew){
        String titleString = "";

        if (isNew != null){
            titleString = (isNew) ? "新增" : "修改";
        }

        return titleString;
    }

    private void ticket2GoodsModel(GoodsTicketReviewListResult result){

        GoodsModel model = new GoodsModel();
        model.productVerifyContent = result.getProductVerifyContent();
        model.goodsId = String.valueOf(result.getId());

        // The title prefix needs both the product data and its edit object; if either is null the
        // title is the bare type label.
        String newString = ((result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null) ? getTitleString(result.getProductData().ggsProductEditVO.add) : "");
        model.reviewTitle = newString + "门票商品";
        model.goodsName = result.getProductName();
        // Price stays at the GoodsModel default unless the whole chain down to the price object is
        // present.
        if (result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null
                && result.getProductData().ggsProductEditVO.merchantProductPricePO != null){
            model.price = result.getProductData().ggsProductEditVO.merchantProductPricePO.marketPrice;
        }


        // Codes 1, 2 and 0 select the success, fail and to-be-reviewed status; any other value
        // calls no status setter.
        switch (result.getProductVerifyStatus()){
            case 1:
                model.setReviewSuccessStatus();
                break;
            case 2:
                model.setReviewFailStatus();
                break;
            case 0:
                model.setTobeReviewedStatus();
                break;
        }

        // A change time of zero leaves reviewTime unset instead of formatting it.
        if (result.getProductChangeTime() != 0){
            model.reviewTime = DateUtil.format(result.getProductChangeTime(), "yyyy-MM-dd HH:mm");
        }

        // The row and the raw result are appended together, so each type list grows in step with
        // goodsModels during a load.
        goodsModels.add(model);
        ticketList.add(result);
    }

    private void hotel2GoodsModel(GoodsHotelReviewListResult result){

        GoodsModel model = new GoodsModel();
        model.productVerifyContent = result.getProductVerifyContent();
        model.goodsId = String.valueOf(result.getId());

        // Hotel rows take the first picture of the category object, and only when that list is
        // non-empty.
        if (result.getProductData() != null && result.getProductData().ggsCategoryPO != null
                && result.getProductData().ggsCategoryPO.picture != null
                && result.getProductData().ggsCategoryPO.picture.size() > 0){
            model.picUrls.add(result.getProductData().ggsCategoryPO.picture.get(0));
        }

        String newText = ((result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null) ? getTitleString(result.getProductData().ggsProductEditVO.add) : "");
        model.reviewTitle = newText + "酒店商品";
        model.goodsName = result.getProductName();
        if (result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null
                && result.getProductData().ggsProductEditVO.merchantProductPricePO != null){
            model.price = result.getProductData().ggsProductEditVO.merchantProductPricePO.marketPrice;
        }


        switch (result.getProductVerifyStatus()){
            case 1:
                model.setReviewSuccessStatus();
                break;
            case 2:
                model.setReviewFailStatus();
                break;
            case 0:
                model.setTobeReviewedStatus();
                break;
        }

        if (result.getProductChangeTime() != 0){
            model.reviewTime = DateUtil.format(result.getProductChangeTime(), "yyyy-MM-dd HH:mm");
        }

        goodsModels.add(model);
        hotelList.add(result);
    }

    private void food2GoodsModel(GoodsFoodReviewListResult result){

        GoodsModel model = new GoodsModel();
        model.productVerifyContent = result.getProductVerifyContent();

        model.goodsId = String.valueOf(result.getId());

        // Food rows add the edit object's single picture URL whenever the edit object exists.
        if (result.getProductData() != null && result.getProductData().ggsProductEditVO != null){
            model.picUrls.add(result.getProductData().ggsProductEditVO.pictureUrl);
        }

        String newText = ((result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null) ? getTitleString(result.getProductData().ggsProductEditVO.add) : "");
        model.reviewTitle = newText + "美食商品";
        model.goodsName = result.getProductName();
        if (result.getProductData() != null
                && result.getProductData().ggsProductEditVO != null
                && result.getProductData().ggsProductEditVO.merchantProductPricePO != null){
            model.price = result.getProductData().ggsProductEditVO.merchantProductPricePO.marketPrice;
        }


        switch (result.getProductVerifyStatus()){
            case 1:
                model.setReviewSuccessStatus();
                break;
            case 2:
                model.setReviewFailStatus();
                break;
            case 0:
                model.setTobeReviewedStatus();
                break;
        }

        if (result.getProductChangeTime() != 0){
            model.reviewTime = DateUtil.format(result.getProductChangeTime(), "yyyy-MM-dd HH:mm");
        }

        goodsModels.add(model);
        foodList.add(result);
    }

    private void setListGoodsData(){
        // An empty list shows the no-data view and passes true to the refresh layout.
        if (goodsModels.size() == 0){
            mView.showNoDataView();
            mView.setRefreshLayoutState(true, true);
        }else {
            mView.showDataView();
            // The first argument is true once the loaded rows reach the total, e.g. total 25 with
            // 20 rows gives false and with 25 rows gives true.
            mView.setRefreshLayoutState(maxNum <= goodsModels.size(), true);
            mView.refreshGoodsListView();
        }
    }

}
