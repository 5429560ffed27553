package com.elvefen.merchant.data.goods.remote;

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

/**
 * description: 商品
 */

public interface IGoodsRemoteApi {
    /**
     * 商品列表
     *
     * @param goodsListRequestParam 参数
     * @return 返回
     */
    Observable<GoodsListModel> getGoodsList(GoodsListRequestParam goodsListRequestParam);

    /**
     * 获取商品详情
     * @param goodsInfoRequestParam 参数
     * @return 返回
     */
    Observable<AddOrEditFoodGoodsRequestParam> getFoodGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam);

    /**
     * 获取商品详情
     * @param goodsInfoRequestParam 参数
     * @return 返回
     */
    Observable<AddOrEditHotelGoodsRequestParam> getHotelGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam);

    /**
     * 获取商品详情
     * @param goodsInfoRequestParam 参数
     * @return 返回
     */
    Observable<AddOrEditTicketGoodsRequestParam> getTicketGoodsInfo(GoodsInfoRequestParam goodsInfoRequestParam);


    /**
     * 获取商品审核列表
     * @param goodsReviewListRequestParam 参数
     * @return 返回
     */
    Observable<GoodsFoodReviewListResponse> getGoodsFoodReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam);

    /**
     * 获取商品审核列表
     * @param goodsReviewListRequestParam 参数
     * @return 返回
     */
    Observable<GoodsHotelReviewListResponse> getGoodsHotelReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam);

    /**
     * 获取商品审核列表
     * @param goodsReviewListRequestParam 参数
     * @return 返回
     */
    Observable<GoodsTicketReviewListResponse> getGoodsTicketReviewList(GoodsReviewListRequestParam goodsReviewListRequestParam);

    /**
     * 新增/编辑商品
     */
    Observable<String> addOrEditGoods(AddOrEditGoodsRequestParam addOrEditGoodsRequestParam);


    /**
     * 审核商品
     */
    Observable<Object> reviewGoods(ReviewGoodsRequestParam reviewGoodsRequestParam);

    /**
     * 上下架商品
     */
    Observable<Object> setGoodsSale(GoodsSaleRequestParam goodsSaleRequestParam);

    /**
     * 删除商品
     */
    Observable<Object> deleteGoods(GoodsDeleteRequestParam goodsDeleteRequestParam);

    /**
     * 删除审核商品
     */
    Observable<Object> deleteReviewGoods(GoodsReviewDeleteRequestParam goodsReviewDeleteRequestParam);


    /**
     * 获取类目
     *
     */
    Observable<List<CategoryModel>> getGoodsCategory(GoodsCategoryRequestParam goodsCategoryRequestParam);

    /**
     * 获取商品详情
     */
    Observable<GoodsManageDetailResult> getGoodsManageDetail(GoodsManageDetailRequestParam goodsManageDetailRequestParam);

    /**
     * 获取价格日历列表
     */
    Observable<List<PriceCalendarResult>> getPriceCalendar(PriceCalendarParam param);

    /**
     * 保存价格日历
     */
    Observable<Object> saveCalendarPrice(SaveCalendarPriceParam param);



    /**
     * 获取数据统计
     */
    Observable<SoStatisticsModel> getSoStatistics(GetSoStatisticsRequestParam goodsCategoryRequestParam);


    /**
     * 获取价格审核列表
     */
    Observable<List<PriceReviewListResult>> getPriceReviewList(PriceReviewListParam param);


    /**
     * 撤销价格审核
     */
    Observable<Object> revokePriceReview(RevokePriceReviewParam param);
}
