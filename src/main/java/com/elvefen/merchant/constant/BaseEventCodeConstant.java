/*
 * Extends the library's event code set with integer codes for download progress, tab switches and
 * the order, advert, mine, price calendar, search and price review screens. The values run from 10
 * to 19, then jump to 155 for the merchant order tab.
 */
package com.elvefen.merchant.constant;

import com.base.library.common.EventCodeConstant;

public class BaseEventCodeConstant extends EventCodeConstant {

    public final static int CODE_ON_UPDATE_DOWNLOAD_PROGRESS = 10;

    public final static int CODE_TAB_SWITCH = 11;

    public final static int CODE_ORDER_LIST = 12;

    public final static int CODE_ADVERT_LIST = 13;
    public final static int CODE_MINE_UPDATE = 14;
    public final static int CODE_MERCHANT_ORDER_LIST = 15;

    public final static int CODE_PRICE_CALENDAR = 16;

    public final static int CODE_SEARCH_GOODS = 17;

    public final static int CODE_PRICE_REVIEW_LIST = 18;
    public final static int CODE_PRICE_REVIEW_TAB = 19;
    public final static int CODE_MERCHANT_ORDER_TAB = 155;


}
