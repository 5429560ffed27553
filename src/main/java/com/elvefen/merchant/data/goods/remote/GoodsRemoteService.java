package com.elvefen.merchant.data.goods.remote;

import com.base.library.data.LibraryBaseResult;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.data.goods.response.GetSoStatisticsResult;
import com.elvefen.merchant.data.goods.response.GoodsCategoryResult;
import com.elvefen.merchant.data.goods.response.GoodsFoodReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsHotelReviewListResponse;
import com.elvefen.merchant.data.goods.response.GoodsListResponse;
import com.elvefen.merchant.data.goods.response.GoodsTicketReviewListResponse;
import com.elvefen.merchant.data.goods.response.PriceCalendarResult;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.data.goods.response.goods_manage_detail.GoodsManageDetailResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * description: 商品模块
 */
@Singleton
public interface GoodsRemoteService {

    /**
     * 获取商品列表
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggsBack/listStoreAppProductInfoByPage.do")
    Observable<GoodsListResponse> getGoodsList(@Body RequestBody requestBody);

    /**
     * 获取商品详情
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/getAppProductDetail.do")
    Observable<LibraryBaseResult<AddOrEditFoodGoodsRequestParam>> getFoodGoodsInfo(@Body RequestBody requestBody);

    /**
     * 获取酒店商品详情
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/getAppProductDetail.do")
    Observable<LibraryBaseResult<AddOrEditHotelGoodsRequestParam>> getHotelGoodsInfo(@Body RequestBody requestBody);

    /**
     * 获取门票商品详情
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/getAppProductDetail.do")
    Observable<LibraryBaseResult<AddOrEditTicketGoodsRequestParam>> getTicketGoodsInfo(@Body RequestBody requestBody);

    /**
     * 获取美食商品审核列表
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/productInfoTempVerifyList.do")
    Observable<GoodsFoodReviewListResponse> getFoodGoodsReviewList(@Body RequestBody requestBody);


    /**
     * 获取酒店商品审核列表
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/productInfoTempVerifyList.do")
    Observable<GoodsHotelReviewListResponse> getHotelGoodsReviewList(@Body RequestBody requestBody);


    /**
     * 获取门票商品审核列表
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/productInfoTempVerifyList.do")
    Observable<GoodsTicketReviewListResponse> getTicketGoodsReviewList(@Body RequestBody requestBody);


    /**
     * 新增/编辑商品
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/saveOrUpdateAppProductInfoTempOpr.do")
    Observable<LibraryBaseResult<String>> addOrEditGoods(@Body RequestBody requestBody);

    /**
     * 审核商品
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/saveOrUpdateAppProductInfoTempOpr.do")
    Observable<LibraryBaseResult<Object>> reviewGoods(@Body RequestBody requestBody);

    /**
     * 商品上下架
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/extar/mp/product/ggs/canSale")
    Observable<LibraryBaseResult<Object>> setGoodsSale(@Body RequestBody requestBody);

    /**
     * 删除商品
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/extar/mp/product/ggs/delete")
    Observable<LibraryBaseResult<Object>> deleteGoods(@Body RequestBody requestBody);

    /**
     * 删除商品审核
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/revokeProductApproval.do")
    Observable<LibraryBaseResult<Object>> deleteReviewGoods(@Body RequestBody requestBody);


    /**
     * 获取类目
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/ggs/getCategoryInfo")
    Observable<LibraryBaseResult<List<GoodsCategoryResult>>> getGoodsCategory(@Body RequestBody requestBody);


    /**
     *
     * 获取商品详情
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/product/app/ggs/getAppProductDetail.do")
    Observable<LibraryBaseResult<GoodsManageDetailResult>> getGoodsManageDetail(@Body RequestBody requestBody);


    /**
     * 获取价格日历
     */
    @POST("api/back-product-web/back/mp/price/queryProductPriceCalendar")
    Observable<LibraryBaseResult<List<PriceCalendarResult>>> getPriceCalendar(@Body RequestBody requestBody);


    /**
     * 保存价格日历
     */
    @POST("api/back-product-web/back/mp/price/saveProductPriceCalendarRuleTemp")
    Observable<LibraryBaseResult<Object>> saveCalendarPrice(@Body RequestBody requestBody);


    /**
     * 获取数据统计
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("oms-web/so/getSoStatistics")
    Observable<LibraryBaseResult<GetSoStatisticsResult>> getSoStatistics(@Body RequestBody requestBody);

    /**
     * 获取价格审核列表
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/price/queryProductPriceCalendarTempListByPage")
    Observable<LibraryBaseResult<List<PriceReviewListResult>>> getPriceReviewList(@Body RequestBody requestBody);

    /**
     * 撤销价格审核
     *
     * @param requestBody 参数
     * @return 返回
     */
    @POST("api/back-product-web/back/mp/price/updateProductPriceCalendarTempStatus")
    Observable<LibraryBaseResult<Object>> revokePriceReview(@Body RequestBody requestBody);
}
