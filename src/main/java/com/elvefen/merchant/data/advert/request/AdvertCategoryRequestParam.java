/*
 * Request parameter sent as JSON when asking for advert categories.
 */
package com.elvefen.merchant.data.advert.request;

public class AdvertCategoryRequestParam {

    /**
     * name : 广告
     */

    String name;

    public AdvertCategoryRequestParam() {
        name = "广告";
    }
}
