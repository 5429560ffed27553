/*
 * Contract for advert remote calls in app model terms: callers pass request parameters and get
 * Observables of mapped models, never raw server responses or request bodies.
 */
package com.elvefen.merchant.data.advert.remote;

import com.elvefen.merchant.data.advert.request.AdvertCategoryRequestParam;
import com.elvefen.merchant.data.advert.request.AdvertListRequestParam;
import com.elvefen.merchant.model.AdvertCategoryModel;
import com.elvefen.merchant.model.AdvertListModel;

import io.reactivex.Observable;

import java.util.List;

public interface IAdvertRemoteApi {

    Observable<List<AdvertCategoryModel>> getAdvertCategory(AdvertCategoryRequestParam requestParam);

    Observable<AdvertListModel> getAdvertList(AdvertListRequestParam requestParam);
}
