/*
 * Converts one page of the advert list response into an AdvertListModel, copying the server total
 * and turning each data entry into an AdvertModel in server order.
 */
package com.elvefen.merchant.data.advert.function;

import com.elvefen.merchant.data.advert.response.AdvertListResult;
import com.elvefen.merchant.model.AdvertListModel;
import com.elvefen.merchant.model.AdvertModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AdvertListFunction implements Function<AdvertListResult, AdvertListModel> {
    @Override
    public AdvertListModel apply(AdvertListResult advertListResult) throws Exception {

        AdvertListModel model = new AdvertListModel();

        List<AdvertModel> models = new ArrayList<>();

        // The list is attached while still empty and filled afterwards, so a response with null
        // data still yields a model with the total set and an empty list rather than a null one.
        model.setList(models);

        model.setTolNum(advertListResult.getTotal());

        if(advertListResult.getData() != null) {

            for(AdvertListResult.DataBean dataBean : advertListResult.getData()) {

                AdvertModel advertModel = new AdvertModel();

                advertModel.setId(dataBean.getId());

                // Display fields come from each entry's Chinese name, tax-inclusive sale price and
                // place-of-origin name.
                advertModel.setName(dataBean.getChineseName());

                advertModel.setPrice(dataBean.getSalePriceWithTax());

                advertModel.setPicUrl(dataBean.getPictureUrl());

                advertModel.setAddress(dataBean.getPlaceOriginName());

                advertModel.setMerchantId(dataBean.getMerchantId());

                models.add(advertModel);
            }
        }

        return model;
    }
}
