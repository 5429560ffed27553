/*
 * Presenter for the goods management screen: it sets the screen title and builds the category list
 * that feeds the view's pager. onStart must run first, because it loads currentUser, and
 * getCategory reads that user when it builds the request. The ticket page fetches its categories
 * from GoodsRepository on the IO scheduler and shows them on the UI scheduler. Every other page
 * kind gets only a local list. The title bar's right icon routes to the matching "add goods" page,
 * using the same hotel, ticket and food checks as the title.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.GoodsCategoryRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.CategoryModel;
import com.elvefen.merchant.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsManagePresenter extends BaseRxJavaPresenter<GoodsManageContract.View>
        implements GoodsManageContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;

    /**
     * Loaded in onStart; getCategory reads its store id and merchant id.
     */
    private User currentUser;

    /**
     * Shared list handed to mView.initViewPage; the ticket callbacks add to it later, so it lives
     * as a field rather than a local.
     */
    private List<CategoryModel> categoryModels = new ArrayList<>();

    @Inject
    public GoodsManagePresenter(IApplicationRepository applicationRepository,
                                ISchedulerProvider schedulerProvider,
                                GoodsRepository goodsRepository,
                                UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(
                applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(
                schedulerProvider, "schedulerProvider cannot be null");
        this.mGoodsRepository = Preconditions.checkNotNull(
                goodsRepository, "goodsRepository cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(
                userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Must come before getCategory, which reads currentUser on the ticket branch.
        currentUser = mUserRepository.getCurrentUser();
        // The checks run in order and the first match wins; if no kind matches, the title is left
        // unchanged.
        if (mView.isHotelPage()) {
            mView.setTitleView("酒店商品管理");
        } else if (mView.isTicketPage()){
            mView.setTitleView("门票商品管理");
        }else if (mView.isFoodPage()){
            mView.setTitleView("美食商品管理");
        }
        getCategory();
    }

    private void getCategory() {
        // Only the ticket page asks the server; the else branch shows only the leading entry.
        if (mView.isTicketPage()) {
            // Clearing first stops a repeated onStart from stacking a second leading entry and old
            // results.
            categoryModels.clear();
            CategoryModel model = new CategoryModel();
            // Id 0 marks the leading 全部分类 entry, which always sits at index 0 ahead of any fetched
            // categories.
            model.setId(0L);
            model.setName("全部分类");
            categoryModels.add(model);

            GoodsCategoryRequestParam param = new GoodsCategoryRequestParam();
            param.setStoreId(currentUser.getStoreId());
            // The merchant id is a string; it is left unset when empty, and Long.parseLong throws
            // NumberFormatException if it is not numeric.
            if (!TextUtil.isEmpty(currentUser.getMerchantId()))
                param.setMerchantId(Long.parseLong(currentUser.getMerchantId()));
            mGoodsRepository.getGoodsCategory(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<List<CategoryModel>>(mView) {
                        @Override
                        protected void onResponse(List<CategoryModel> categoryModels) {
                            // The parameter shadows the field, so the outer instance is named
                            // explicitly; results are appended after the leading entry, for
                            // example 1 leading entry plus 3 fetched gives 4 pages.
                            GoodsManagePresenter.this.categoryModels.addAll(categoryModels);
                            mView.initViewPage(GoodsManagePresenter.this.categoryModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view's loading dialog is hidden explicitly on failure.
                            super.onError(e);
                            mView.hideLoadingDialog();
                            // On failure the pager still opens, with just the leading entry.
                            mView.initViewPage(GoodsManagePresenter.this.categoryModels);
                        }
                    });
        } else {
            categoryModels.clear();
            CategoryModel model = new CategoryModel();
            model.setId(0L);
            model.setName("全部分类");
            categoryModels.add(model);
            // Shows a one-page pager with no request.
            mView.initViewPage(categoryModels);
        }
    }


    @Override
    public void titleRightIVClick() {
        if (mView.isHotelPage()) {
            mView.openAddHotelGoodsPage();
        } else if (mView.isTicketPage()){
            mView.openAddTicketGoodsPage();
        }else if (mView.isFoodPage()){
            mView.openAddFoodGoodsPage();
        }
    }

}
