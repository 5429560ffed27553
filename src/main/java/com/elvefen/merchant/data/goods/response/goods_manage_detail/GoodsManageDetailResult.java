package com.elvefen.merchant.data.goods.response.goods_manage_detail;

/**
 * 商品详情
 */
public class GoodsManageDetailResult {
}
