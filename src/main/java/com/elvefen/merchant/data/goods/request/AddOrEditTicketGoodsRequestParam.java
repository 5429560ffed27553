/*
 * Describes the request body for adding or editing a ticket goods item on top of the shared
 * add-or-edit fields. The nested edit object groups an initially empty description list,
 * after-sale text, price, product info and product link records. It also has its own merchant and
 * store fields, separate from the inherited ones. Its price record holds only an id and a market
 * price.
 */
package com.elvefen.merchant.data.goods.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddOrEditTicketGoodsRequestParam extends AddOrEditGoodsRequestParam {

    /**
     * Starts at 12, the same value as the nested product info type, so both must change together.
     */
    public Integer type = 12;


    public GGSProductEditVO ggsProductEditVO;

    public static class GGSProductEditVO implements Serializable {

        public Boolean add;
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

        }


        public ProductInfoVO productInfoVO; // 添加商品的大字段

        public static class ProductInfoVO implements Serializable {

            public String chineseName; // 商品名称

            public String shortChineseName;

            public Long categoryId;

            public String content1; // 说明

            public String content2; // 使用说明

            public Long id; // 主键

            public Integer isRealName; // 是否实名 0 不需要 1需要

            public Integer type = 12;

            /**
             * Starts at 1 unless assigned.
             */
            public Integer sort = 1;

            public Integer reserveDay; // 提前预约天数

            public String reserveTime; // 提前预约时间

            public Integer stockMaxPerson;

            public Integer validityType; // 有效期类型

        }

        public ProductVO productVO; // 添加商品的大字段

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
