/*
 * Hotel goods review list reply that carries its own code, a total and one list of records.
 */
package com.elvefen.merchant.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

import java.util.List;

/**
 * 酒店商品审核列表, the reply is not wrapped in LibraryBaseResult
 */
public class GoodsHotelReviewListResponse extends LibraryBaseResponse {
    private int total;
    private List<GoodsHotelReviewListResult> data;

    public int getTotal() {
        return total;
    }

    public List<GoodsHotelReviewListResult> getData() {
        return data;
    }

    /**
     * Success means the code is exactly the string "0". A null code gives false instead of
     * throwing.
     */
    public boolean isSuccessful() {
        return "0".equals(getCode());
    }
}
