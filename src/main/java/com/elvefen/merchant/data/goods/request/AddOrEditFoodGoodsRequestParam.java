/*
 * Describes the request body for adding or editing a food goods item. The inherited merchant,
 * store and status fields sit on the outer object. The nested edit object groups descriptions,
 * after-sale text, price, product info and product link records. All fields are public with no
 * accessors, so whatever builds the request assigns them directly. The nested edit object keeps
 * its own merchant and store id and name fields, separate from the inherited ones, so filling one
 * set leaves the other null.
 */
package com.elvefen.merchant.data.goods.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增或编辑美食商品入参 对象
 */
public class AddOrEditFoodGoodsRequestParam extends AddOrEditGoodsRequestParam {

    /**
     * Starts at 13, the same value the nested product info type starts with; changing one without
     * the other leaves the two type fields disagreeing.
     */
    public Integer type = 13;


    public GGSProductEditVO ggsProductEditVO;

    public static class GGSProductEditVO implements Serializable {

        public Boolean add;
        /**
         * Starts as an empty list, so entries can be added straight away without a null check.
         */
        public List<DescribePOS> describePOS = new ArrayList<>();

        public static class DescribePOS implements Serializable {

            public String content;

            public Long id;

        }


        public AfterSalePO afterSalePO; // 费用说明 保险说明 保留时间

        public static class AfterSalePO implements Serializable {

            public String content;

            public Long id;

        }

        public String merchantName;

        public MerchantProductPricePO merchantProductPricePO; // 商品价格

        public static class MerchantProductPricePO implements Serializable {

            public Long id;

            public String marketPrice; // 市场价

            public String salePriceWithoutTax;

        }

        public String pictureUrl;


        public ProductInfoVO productInfoVO; // 美食 添加商品的大字段

        public static class ProductInfoVO implements Serializable {

            public String chineseName; // 商品名称

            public Long id; // 主键

            public String content1; // 说明

            public Integer type = 13;

            public Integer sort = 1;

            public String remark; // 预定须知

            public String useTime; // 使用时间

            public String disabledTime; // 闭馆时间 或 不使用时间

            public Integer isPrearranged;// 是否需提前预约

            public Integer reserveDay; // 提前预约天数

            public String reserveTime; // 提前预约时间

            public Integer validityType; // 有效期类型

            public String validityValue; // 有效期类型值

            public Integer isRealName; // 是否实名 0 不需要 1需要

        }

        public ProductVO productVO; // 美食 添加商品的大字段

        public static class ProductVO implements Serializable {

            public Long id;

            public String thirdMerchantProductCode; // 添加编码

            public Long merchantId;

            public Long storeId;
        }

        public Integer stockNum;// 库存持有数 0

        public Long merchantId;

        public Long storeId;

        public String storeName;

    }


}
