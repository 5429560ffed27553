/*
 * Declares an empty request parameter type for goods review; an instance carries no data.
 */
package com.elvefen.merchant.data.goods.request;

public class ReviewGoodsRequestParam {
}
