/*
 * Goods list reply: a total and a list of goods entries with picture, name, price text, attribute
 * text and sale state.
 */
package com.elvefen.merchant.data.goods.response;

import java.util.List;

/**
 * 商品列表, the reply is not wrapped in LibraryBaseResult
 */
public class GoodsListResponse {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String pictureUrl;
        private String chineseName;
        /**
         * marketPrice is text, so it is shown as received and no number is parsed here.
         */
        private String marketPrice;
        private String attributeEditStr;
        /**
         * canSale is an int that reads 0 when the reply omits it.
         */
        private int canSale;

        public long getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getAttributeEditStr() {
            return attributeEditStr;
        }

        public int getCanSale() {
            return canSale;
        }
    }
}
