/*
 * Exposes advert data as a class marked @Singleton that implements the remote advert API itself.
 * It forwards each call unchanged to the injected remote API, so callers get the remote
 * Observables directly, with no caching or mapping in between.
 */
package com.elvefen.merchant.data.advert;

import com.base.library.util.Preconditions;
import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;
import com.elvefen.merchant.data.advert.request.AdvertCategoryRequestParam;
import com.elvefen.merchant.data.advert.request.AdvertListRequestParam;
import com.elvefen.merchant.model.AdvertCategoryModel;
import com.elvefen.merchant.model.AdvertListModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 广告 Repository
 *
 */


@Singleton
public class AdvertRepository implements IAdvertRemoteApi {

    // 广告 Remote Api
    private IAdvertRemoteApi mRemoteApi;

    @Inject
    public AdvertRepository(IAdvertRemoteApi api) {
        // Passes the API through Preconditions.checkNotNull before storing it; the two methods
        // below call it without any further null checks.
        this.mRemoteApi = Preconditions.checkNotNull(api);
    }

    /**
     * 获取 广告 分类列表
     */
    @Override
    public Observable<List<AdvertCategoryModel>> getAdvertCategory(AdvertCategoryRequestParam param) {
        return mRemoteApi.getAdvertCategory(param);
    }

    /**
     * 获取 广告 List
     */
    @Override
    public Observable<AdvertListModel> getAdvertList(AdvertListRequestParam param) {
        return mRemoteApi.getAdvertList(param);
    }
}
