/*
 * Advert order reply holding a code, status text, order and product amounts, a merchant and nested
 * orders that each contain item lines.
 */
package com.elvefen.merchant.data.order.response;

import java.io.Serializable;
import java.util.List;

/**
 * 广告订单
 */
public class OrderListResult implements Serializable {
    private String orderCode;
    private String orderStatusStr;
    /**
     * Both amounts are strings kept as the reply sends them, so no rounding happens here.
     */
    private String orderAmount;
    private String productAmount;
    private String merchantName;
    /**
     * Orders nest two levels: each Order holds items, and each Item gives a product name, a
     * quantity and two extra fields. Any of these lists is null if the reply lacks it.
     */
    private List<Order> orders;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<Order> getOrders() {
        return orders;
    }

    /**
     * Serializable, as is the outer record, so the whole tree can be written at once.
     */
    public static class Order implements Serializable {
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public static class Item implements Serializable {
            private String productCname;
            private int productItemNum;
            private String extField2;
            private String extField3;

            public String getProductCname() {
                return productCname;
            }

            public int getProductItemNum() {
                return productItemNum;
            }

            public String getExtField2() {
                return extField2;
            }

            public String getExtField3() {
                return extField3;
            }
        }
    }
}
