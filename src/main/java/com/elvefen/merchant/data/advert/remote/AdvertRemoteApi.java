/*
 * Implements the advert remote calls: each method serializes its request parameter to JSON with
 * the injected handler, wraps it as a request body, posts it through the Retrofit service and maps
 * the reply to app models with a function from the function package. The category call first goes
 * through the base class's getResult, because that endpoint returns its list inside a
 * LibraryBaseResult and AdvertCategoryFunction takes the bare list. The list endpoint's response
 * is mapped directly.
 */
package com.elvefen.merchant.data.advert.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.advert.function.AdvertCategoryFunction;
import com.elvefen.merchant.data.advert.function.AdvertListFunction;
import com.elvefen.merchant.data.advert.request.AdvertCategoryRequestParam;
import com.elvefen.merchant.data.advert.request.AdvertListRequestParam;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.model.AdvertCategoryModel;
import com.elvefen.merchant.model.AdvertListModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

@Singleton
public class AdvertRemoteApi extends BaseRemoteApi implements IAdvertRemoteApi {

    private AdvertRemoteService mAdvertRemoteService;

    private IApplicationRepository mApplicationRepository;

    private IJsonHandler mJsonHandler;

    @Inject
    public AdvertRemoteApi(AdvertRemoteService advertRemoteService,
                           IApplicationRepository applicationRepository,
                           IJsonHandler jsonHandler) {

        this.mAdvertRemoteService = Preconditions.checkNotNull(advertRemoteService);

        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository);

        this.mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<List<AdvertCategoryModel>> getAdvertCategory(AdvertCategoryRequestParam requestParam) {

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(requestParam));

        return getResult(mAdvertRemoteService.getAdvertCategory(requestBody))
                .map(new AdvertCategoryFunction());
    }

    @Override
    public Observable<AdvertListModel> getAdvertList(AdvertListRequestParam requestParam) {

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(requestParam));

        // There is no getResult step here: AdvertListResult is mapped as it arrives, so its total
        // and data are read without the base class's unwrapping.
        return mAdvertRemoteService.getAdvertList(requestBody).map(new AdvertListFunction());
    }
}
