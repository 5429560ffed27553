/*
 * Describes the request body for adding or editing a hotel goods item, built on the shared
 * add-or-edit fields. The nested edit object carries after-sale text, price, product info and
 * product link records. A separate room category object sits beside the edit object on the outer
 * class. Unlike the food and ticket types, the edit object here has no description list, and its
 * product info starts with several values already set.
 */
package com.elvefen.merchant.data.goods.request;

import java.io.Serializable;
import java.util.List;

public class AddOrEditHotelGoodsRequestParam extends AddOrEditGoodsRequestParam {
    /**
     * Starts at 11, matching the nested product info type, while the room category object carries
     * its own store type default of 2.
     */
    public Integer type = 11;


    public GGSProductEditVO ggsProductEditVO;

    public static class GGSProductEditVO implements Serializable {

        public Boolean
                add;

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


        public ProductInfoVO productInfoVO; // 添加商品的大字段

        public static class ProductInfoVO implements Serializable {

            // 基础信息 1
            public Long id;
            public String chineseName;
            public Long categoryId;

            public Integer reserveDay;

            public String reserveTime;

            /**
             * These defaults (1, "1", 11, 1) are sent unless overwritten; the information flag is
             * a String "1" while the neighbouring flags are Integer.
             */
            public Integer numbers = 1;// 预计保留时间
            public String isShowInformation = "1";// 是否允许预住客信息保存
            public Integer type = 11;
            public Integer isRealName = 1;
            public Integer servings;// 用餐人数

            // 住宿须知 房型说明

            public String content1;// 住宿须知
            public String content2;// 房型说明
            public Integer reserveMaxDay;// 预计入住间数
            public Integer reserveMaxRoom;// 最多连住间数

        }

        public ProductVO productVO; // 添加商品的大字段

        public static class ProductVO implements Serializable {

            public Long id;

            public String thirdMerchantProductCode; // 添加编码

            public Long merchantId;

            public Long storeId;

        }


        public Integer stockNum;// 库存持有数 0

        public Long merchantId; // 商户id

        public Long storeId;// 门店Id

        public String storeName;// 门店名称

    }
    public GGSCategoryPO ggsCategoryPO;
    public static class GGSCategoryPO implements Serializable {
        public Integer isMargin;
        public Integer isWindows;
        public Long merchantId;
        public String name;
        /**
         * The picture list has no initial value, so it stays null until assigned, unlike the
         * description lists in the food and ticket types.
         */
        public List<String> picture;
        public String roomSize;
        public String shortName;
        public Long storeId;
        public Integer storeTypeParentNew = 2; // 酒店
        public String bedForm;
        public Integer extraBed; // 是否提供额外床位 0 否 1 是
        public String extraBedAmount; // 额外床位数
        public Long id;
        public String marginAmount; // 抵押物金额
        public String marketPrice; // 原价
        public String roomPersonNumber; // 可住人数
    }
}
