/*
 * Declares the Retrofit endpoints for adverts; both are POST calls whose body is a prebuilt JSON
 * RequestBody and whose reply arrives as an RxJava Observable.
 */
package com.elvefen.merchant.data.advert.remote;

import com.base.library.data.LibraryBaseResult;
import com.elvefen.merchant.data.advert.response.AdvertCategoryResult;
import com.elvefen.merchant.data.advert.response.AdvertListResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Singleton
public interface AdvertRemoteService {

    /**
     * getAdvertCategory : 获取广告类目列表
     */
    @POST("api/back-product-web/extra/mp/product/ggs/getCategoryInfo.do")
    Observable<LibraryBaseResult<List<AdvertCategoryResult>>> getAdvertCategory(@Body RequestBody body);

    /**
     * Unlike the category endpoint, this reply is not wrapped in LibraryBaseResult; the paged list
     * response type is returned whole.
     */
    @POST("api/back-product-web/extra/mp/product/ggs/listStoreProductInfoByPage.do")
    Observable<AdvertListResult> getAdvertList(@Body RequestBody body);
}
