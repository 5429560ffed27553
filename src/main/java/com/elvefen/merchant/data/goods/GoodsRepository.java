/*
 * Passes every goods request straight to the injected IGoodsRemoteApi and returns its Observable
 * unchanged. Because it implements that interface too, callers can use it wherever the api is
 * expected. It adds no scheduling, retries, caching or error handling, so those stay with the api
 * and the subscriber.
 */
package com.elvefen.merchant.data.goods;

import com.base.library.util.Preconditions;
import com.elvefen.merchant.data.goods.remote.IGoodsRemoteApi;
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

public class GoodsRepository implements IGoodsRemoteApi {
    /**
     * The only collaborator; it is set once in the constructor and every method forwards to it.
     */
    private IGoodsRemoteApi mRemoteApi;

    /**
     * remoteApi goes through Preconditions.checkNotNull, and the value that call returns is kept.
     */
    @Inject
    public GoodsRepository(IGoodsRemoteApi remoteApi) {
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * Returns the api's Observable as is, so when and on which thread the request runs is decided
     * by the api and the subscriber.
     */
    @Override
    public Observable<GoodsListModel> getGoodsList(GoodsListRequestParam param) {
        return mRemoteApi.getGoodsList(param);
    }

    /**
     * Food, hotel and ticket info use three calls that share GoodsInfoRequestParam; each result is
     * typed as the matching AddOrEdit…RequestParam class.
     */
    @Override
    public Observable<AddOrEditFoodGoodsRequestParam> getFoodGoodsInfo(GoodsInfoRequestParam param) {
        return mRemoteApi.getFoodGoodsInfo(param);
    }

    @Override
    public Observable<AddOrEditHotelGoodsRequestParam> getHotelGoodsInfo(GoodsInfoRequestParam param) {
        return mRemoteApi.getHotelGoodsInfo(param);
    }

    @Override
    public Observable<AddOrEditTicketGoodsRequestParam> getTicketGoodsInfo(GoodsInfoRequestParam param) {
        return mRemoteApi.getTicketGoodsInfo(param);
    }

    /**
     * Review lists are split the same way: one GoodsReviewListRequestParam type, three calls with
     * different response types.
     */
    @Override
    public Observable<GoodsFoodReviewListResponse> getGoodsFoodReviewList(GoodsReviewListRequestParam param) {
        return mRemoteApi.getGoodsFoodReviewList(param);
    }

    @Override
    public Observable<GoodsHotelReviewListResponse> getGoodsHotelReviewList(GoodsReviewListRequestParam param) {
        return mRemoteApi.getGoodsHotelReviewList(param);
    }

    @Override
    public Observable<GoodsTicketReviewListResponse> getGoodsTicketReviewList(GoodsReviewListRequestParam param) {
        return mRemoteApi.getGoodsTicketReviewList(param);
    }

    /**
     * Only this write returns a String; the other writes below return Observable<Object>, so their
     * callers get no typed body.
     */
    @Override
    public Observable<String> addOrEditGoods(AddOrEditGoodsRequestParam param) {
        return mRemoteApi.addOrEditGoods(param);
    }

    /**
     * Review, sale, delete and review-delete calls forward their own param types unchanged and
     * pass back Object results.
     */
    @Override
    public Observable<Object> reviewGoods(ReviewGoodsRequestParam param) {
        return mRemoteApi.reviewGoods(param);
    }

    @Override
    public Observable<Object> setGoodsSale(GoodsSaleRequestParam param) {
        return mRemoteApi.setGoodsSale(param);
    }

    @Override
    public Observable<Object> deleteGoods(GoodsDeleteRequestParam param) {
        return mRemoteApi.deleteGoods(param);
    }

    @Override
    public Observable<Object> deleteReviewGoods(GoodsReviewDeleteRequestParam param) {
        return mRemoteApi.deleteReviewGoods(param);
    }

    /**
     * Emits a whole List per response rather than one item at a time.
     */
    @Override
    public Observable<List<CategoryModel>> getGoodsCategory(GoodsCategoryRequestParam param) {
        return mRemoteApi.getGoodsCategory(param);
    }

    @Override
    public Observable<GoodsManageDetailResult> getGoodsManageDetail(GoodsManageDetailRequestParam param) {
        return mRemoteApi.getGoodsManageDetail(param);
    }

    /**
     * Reads calendar prices as a list; saveCalendarPrice below sends changes with its own param
     * type.
     */
    @Override
    public Observable<List<PriceCalendarResult>> getPriceCalendar(PriceCalendarParam priceCalendarParam) {
        return mRemoteApi.getPriceCalendar(priceCalendarParam);
    }

    @Override
    public Observable<Object> saveCalendarPrice(SaveCalendarPriceParam saveCalendarPriceParam) {
        return mRemoteApi.saveCalendarPrice(saveCalendarPriceParam);
    }

    /**
     * Statistics arrive as a single SoStatisticsModel per emission.
     */
    @Override
    public Observable<SoStatisticsModel> getSoStatistics(GetSoStatisticsRequestParam param) {
        return mRemoteApi.getSoStatistics(param);
    }

    /**
     * Returns price reviews as one list per emission.
     */
    @Override
    public Observable<List<PriceReviewListResult>> getPriceReviewList(PriceReviewListParam param) {
        return mRemoteApi.getPriceReviewList(param);
    }

    /**
     * Nothing here catches errors, so they surface from the api call or through the returned
     * Observable.
     */
    @Override
    public Observable<Object> revokePriceReview(RevokePriceReviewParam param) {
        return mRemoteApi.revokePriceReview(param);
    }

}
