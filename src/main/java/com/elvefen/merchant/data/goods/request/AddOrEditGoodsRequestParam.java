/*
 * Holds the id, merchant, store, flag and message fields that the food, hotel and ticket
 * add-or-edit request types inherit by extending it.
 */
package com.elvefen.merchant.data.goods.request;

import java.io.Serializable;

public class AddOrEditGoodsRequestParam implements Serializable {

    public Long id;

    public Long merchantId;

    public Long storeId;

    public String storeName;

    public String merchantName;

    public Boolean flag;

    public Boolean tempAdd;

    public String message; // 成功消息
}
