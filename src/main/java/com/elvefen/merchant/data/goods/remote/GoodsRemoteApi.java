/*
 * Implements the goods remote calls: each method serializes its request parameter to JSON with the
 * injected handler, wraps it as a request body and calls the matching GoodsRemoteService method.
 * Most replies come wrapped in LibraryBaseResult and go through the inherited getResult, which
 * yields an Observable of the payload type. Some of these are then mapped further into app models
 * (goods list, categories, order statistics), while the three review-list calls return the service
 * response as is. The class keeps no state beyond its injected collaborators, so calls may be made
 * in any order.
 */
package com.elvefen.merchant.data.goods.remote;

import com.base.library.data.LibraryBaseResult;
import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.data.goods.function.CategoryFunction;
import com.elvefen.merchant.data.goods.function.GoodsManageFunction;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.GetSoStatisticsRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsCategoryRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsDeleteRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsInfoRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsListRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsManageDetailRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsReviewDeleteRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsReviewListRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsSaleRequestParam;
import com.elvefen.merchant.data.goods.request.PriceCalendarParam;
import com.elvefen.merchant.data.goods.request.PriceReviewListParam;
import com.elvefen.merchant.data.goods.request.ReviewGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.RevokePriceReviewParam;
import com.elvefen.merchant.data.goods.request.SaveCalendarPriceParam;
import com.elvefen.merchant.data.goods.response.GoodsCategoryResult;
import com.elvefen.merchant.data.goods.response.GoodsFoodReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsHotelReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsTicketReviewListResponse;
import com.elvefen.merchant.data.goods.response.PriceCalendarResult;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.data.goods.response.goods_manage_detail.GoodsManageDetailResult;
import com.elvefen.merchant.model.CategoryModel;
import com.elvefen.merchant.model.GoodsListModel;
import com.elvefen.merchant.model.SoStatisticsModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * description: 商品模块远程调用
 */
@Singleton
public class GoodsRemoteApi extends BaseRemoteApi implements IGoodsRemoteApi {

    /**
     * Retrofit interface whose annotated methods define the POST paths; every method in this class
     * calls exactly one of its methods.
     */
    private GoodsRemoteService mGoodsRemoteService;
    private IApplicationRepository mApplicationRepository;
    /**
     * Serializes each request parameter; its output is what getJsonRequestBody wraps for every
     * request.
     */
    private IJsonHandler mJsonHandler;

    /**
     * Built by dependency injection; each argument goes through Preconditions.checkNotNull before
     * being stored.
     */
    @Inject
    public GoodsRemoteApi(GoodsRemoteService goodsRemoteService,
                          IApplicationRepository applicationRepository,
                          IJsonHandler jsonHandler) {
        this.mGoodsRemoteService = Preconditions.checkNotNull(goodsRemoteService);
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        this.mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<GoodsListModel> getGoodsList(GoodsListRequestParam goodsListRequestParam) {
        // Serialization happens here, when the method is called, not later when the returned
        // Observable is subscribed.
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(goodsListRequestParam));

        // The list endpoint returns GoodsListResponse directly rather than a LibraryBaseResult, so
        // it skips getResult and is mapped straight into GoodsListModel by GoodsManageFunction.
        return mGoodsRemoteService.getGoodsList(requestBody)
                .map(new GoodsManageFunction());
    }

    /**
     * The food, hotel and ticket detail calls post to the same path in GoodsRemoteService; only
     * the declared result type differs, and that type decides what class the reply is read into.
     */
    @Override
    public Observable<AddOrEditFoodGoodsRequestParam> getFoodGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsInfoRequestParam));

        Observable<LibraryBaseResult<AddOrEditFoodGoodsRequestParam>> observable = mGoodsRemoteService
                .getFoodGoodsInfo(requestBody);

        // getResult turns the Observable of LibraryBaseResult<AddOrEditFoodGoodsRequestParam> into
        // one of the bare AddOrEditFoodGoodsRequestParam.
        return getResult(observable);
    }

    @Override
    public Observable<AddOrEditHotelGoodsRequestParam> getHotelGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsInfoRequestParam));

        Observable<LibraryBaseResult<AddOrEditHotelGoodsRequestParam>> observable = mGoodsRemoteService
                .getHotelGoodsInfo(requestBody);

        return getResult(observable);
    }

    @Override
    public Observable<AddOrEditTicketGoodsRequestParam> getTicketGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsInfoRequestParam));

        Observable<LibraryBaseResult<AddOrEditTicketGoodsRequestParam>> observable = mGoodsRemoteService
                .getTicketGoodsInfo(requestBody);

        return getResult(observable);
    }

    /**
     * The three review-list methods share one path and return the service response without
     * getResult, so callers receive the full response object rather than an unwrapped payload.
     */
    @Override
    public Observable<GoodsFoodReviewListResponse> getGoodsFoodReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsReviewListRequestParam));

        return mGoodsRemoteService.getFoodGoodsReviewList(requestBody);
    }

    @Override
    public Observable<GoodsHotelReviewListResponse> getGoodsHotelReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsReviewListRequestParam));

        return mGoodsRemoteService.getHotelGoodsReviewList(requestBody);
    }

    @Override
    public Observable<GoodsTicketReviewListResponse> getGoodsTicketReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsReviewListRequestParam));

        return mGoodsRemoteService.getTicketGoodsReviewList(requestBody);
    }

    @Override
    public Observable<String> addOrEditGoods(AddOrEditGoodsRequestParam addOrEditGoodsRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(addOrEditGoodsRequestParam));

        Observable<LibraryBaseResult<String>> observable =  mGoodsRemoteService
                .addOrEditGoods(requestBody);

        return getResult(observable);
    }

    /**
     * Posts to the same path as addOrEditGoods; only the request parameter type sets the two calls
     * apart, and here the payload is typed as Object.
     */
    @Override
    public Observable<Object> reviewGoods(ReviewGoodsRequestParam reviewGoodsRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(reviewGoodsRequestParam));


        Observable<LibraryBaseResult<Object>> observable = mGoodsRemoteService
                .reviewGoods(requestBody);

        return getResult(observable);
    }

    /**
     * Sale-state, delete and review-delete calls return the unwrapped payload typed as Object, so
     * nothing from it is converted here.
     */
    @Override
    public Observable<Object> setGoodsSale(GoodsSaleRequestParam goodsSaleRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsSaleRequestParam));


        Observable<LibraryBaseResult<Object>> observable = mGoodsRemoteService
                .setGoodsSale(requestBody);

        return getResult(observable);
    }

    @Override
    public Observable<Object> deleteGoods(GoodsDeleteRequestParam goodsDeleteRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsDeleteRequestParam));


        Observable<LibraryBaseResult<Object>> observable = mGoodsRemoteService
                .deleteGoods(requestBody);

        return getResult(observable);
    }

    @Override
    public Observable<Object> deleteReviewGoods(GoodsReviewDeleteRequestParam goodsReviewDeleteRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsReviewDeleteRequestParam));


        Observable<LibraryBaseResult<Object>> observable = mGoodsRemoteService
                .deleteReviewGoods(requestBody);

        return getResult(observable);
    }

    @Override
    public Observable<List<CategoryModel>> getGoodsCategory(GoodsCategoryRequestParam goodsCategoryRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(goodsCategoryRequestParam));


        Observable<LibraryBaseResult<List<GoodsCategoryResult>>> observable = mGoodsRemoteService
                .getGoodsCategory(requestBody);

        // Mapping runs after getResult, so CategoryFunction receives the plain
        // List<GoodsCategoryResult>; an exception it throws ends the stream with an error, as
        // RxJava map does.
        return getResult(observable).map(new CategoryFunction());
    }

    /**
     * Uses the same detail path as the three typed detail getters, reading the reply into
     * GoodsManageDetailResult instead.
     */
    @Override
    public Observable<GoodsManageDetailResult> getGoodsManageDetail(GoodsManageDetailRequestParam detailRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(detailRequestParam));

        Observable<LibraryBaseResult<GoodsManageDetailResult>> observable =  mGoodsRemoteService
                .getGoodsManageDetail(requestBody);

        return getResult(observable);
    }

    /**
     * The price calendar, calendar save, price review list and revoke calls all follow one
     * pattern: serialize, post, unwrap, with no further mapping.
     */
    @Override
    public Observable<List<PriceCalendarResult>> getPriceCalendar(PriceCalendarParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.getPriceCalendar(requestBody));
    }

    @Override
    public Observable<Object> saveCalendarPrice(SaveCalendarPriceParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.saveCalendarPrice(requestBody));
    }

    @Override
    public Observable<SoStatisticsModel> getSoStatistics(GetSoStatisticsRequestParam getSoStatisticsRequestParam) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler
                .toJson(getSoStatisticsRequestParam));

        // Only payNum and productAmount are copied from the unwrapped GetSoStatisticsResult into a
        // new SoStatisticsModel; any other field of the result is not carried over.
        return getResult(mGoodsRemoteService.getSoStatistics(requestBody))
                .map(result -> {
                    SoStatisticsModel soStatisticsModel = new SoStatisticsModel();
                    soStatisticsModel.setPayNum(result.getPayNum());
                    soStatisticsModel.setProductAmount(result.getProductAmount());
                    return soStatisticsModel;
                });
    }

    @Override
    public Observable<List<PriceReviewListResult>> getPriceReviewList(PriceReviewListParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.getPriceReviewList(requestBody));
    }

    /**
     * The service path for this call updates a price-calendar temp status; the parameter's JSON is
     * what selects the record and the new state.
     */
    @Override
    public Observable<Object> revokePriceReview(RevokePriceReviewParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));

        return getResult(mGoodsRemoteService.revokePriceReview(requestBody));
    }
}
