/*
 * Advert list reply holding a total count and one list of advert entries.
 */
package com.elvefen.merchant.data.advert.response;

import java.util.List;

/**
 * 广告列表, the reply is not wrapped in LibraryBaseResult
 */
public class AdvertListResult {
    private int total;
    /**
     * Nothing sets a default here, so data is null when the reply has no list.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Wrapper types are used here, so id, price and merchant id are null when the reply omits
         * them. Unboxing one into a primitive, such as long id = bean.getId(), then throws
         * NullPointerException.
         */
        private Long id;
        private String chineseName;
        private Double salePriceWithTax;
        private String pictureUrl;
        private String placeOriginName;
        private Long merchantId;

        public Long getId() {
            return id;
        }

        public String getChineseName() {
            return chineseName;
        }

        public Double getSalePriceWithTax() {
            return salePriceWithTax;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPlaceOriginName() {
            return placeOriginName;
        }

        public Long getMerchantId() {
            return merchantId;
        }
    }
}
