/*
 * Maps a paged goods list response to a GoodsListModel. The total count is copied first, then each
 * data entry becomes a GoodsModel holding id, one picture URL, name, price, attribute text and
 * sale flag; GoodsRemoteApi.getGoodsList applies it to the raw service response.
 */
package com.elvefen.merchant.data.goods.function;

import com.base.library.util.NumberParseUtil;
import com.elvefen.merchant.data.goods.response.GoodsListResponse;
import com.elvefen.merchant.model.GoodsListModel;
import com.elvefen.merchant.model.GoodsModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageFunction implements Function<GoodsListResponse, GoodsListModel> {

    @Override
    public GoodsListModel apply(GoodsListResponse goodsListResponse) throws Exception {
        GoodsListModel goodsListModel = new GoodsListModel();
        // Total is set before the null check, so it is kept even when the response carries no
        // data.
        goodsListModel.setMaxNum(goodsListResponse.getTotal());

        List<GoodsModel> goodsModels = new ArrayList<>();
        // An empty list is passed before the null check, so the early return still has a list set
        // rather than none.
        goodsListModel.setDatas(goodsModels);

        // Null data returns the model with only total and the empty list instead of failing in the
        // loop.
        if (goodsListResponse.getData() == null) return goodsListModel;

        for (GoodsListResponse.DataBean dataBean: goodsListResponse.getData()) {
            GoodsModel goodsModel = new GoodsModel();

            goodsModel.goodsId = String.valueOf(dataBean.getId());
            goodsModel.picUrls.add(dataBean.getPictureUrl());
            goodsModel.goodsName = dataBean.getChineseName();
            goodsModel.price = NumberParseUtil.getDecimals(dataBean.getMarketPrice());
            goodsModel.attributeEditStr = dataBean.getAttributeEditStr();
            goodsModel.canSale = dataBean.getCanSale();

            goodsModels.add(goodsModel);
        }

        return goodsListModel;
    }
}
