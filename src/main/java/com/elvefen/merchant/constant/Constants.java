/*
 * Gathers shared string keys and numeric codes as static fields. It covers user, address,
 * merchant, order, product and login data, page path fragments, tab and navigation positions, card
 * type codes and verification flow types. Most fields are final constants. Several are plain
 * statics that any code can reassign. One path is built from the device's external storage
 * location when the class loads.
 */
package com.elvefen.merchant.constant;

import android.os.Environment;

import java.io.File;

public class Constants {

	public static final String USER_IMAGEURL = "user_image_path";

	public static final String USER_IS_DISTRIBUTOR = "USER_IS_DISTRIBUTOR";

	public static final String USER_ID = "user_id";// 用户id

	public static final String USER_IMAGE = "user_image";// 用户头像

    public final static String ADDRESS_ID = "address_id";

    public final static String KEY_COMPANY_ID = "KEY_COMPANY_ID";

    /**
     * Computed once, when the class is first loaded, by joining the external storage directory,
     * "bbc" and separators; it ends with a separator, so a file name can be appended directly.
     */
    public static final String IMAGEPATH = Environment.getExternalStorageDirectory() + File.separator + "bbc" + File.separator;

    public final static String KEY_BASE_URL = "KEY_BASE_URL";

    public final static String KEY_H5_URL = "KEY_H5_URL";

    public static final String LOSINGTAP = "this_finish";

    public static final String PRODUCT_JUMP_TYPE = "product_jump_type";

    public static final String IM_TOGGLE = "IM_TOGGLE";

    /**
     * Unlike most keys here, this and the other page paths are not final, so any code can reassign
     * them at run time; each begins with a slash.
     */
    public static String URL_INDEX = "/index.html";

    public static String URL_CATEGORY = "/category.html";

    public static String URL_CART = "/cart.html";

    public static String URL_MY_HOME = "/my/home.html";

    /**
     * Despite the field name, the key string it stores is "token".
     */
    public static final String USER_LOGIN_UT = "token";

    public static final String USER_LATITUDE = "latitude";

    /**
     * Used as a prefix, "http:" does not match an "https:" string, because the fifth character
     * differs, while the bare "http" below matches both schemes.
     */
    public final static String HTTP_POINT="http:";
    public final static String HTTP = "http";

    public static final String USER_LONGITUDE = "longitude";

    public static final String H5_URL = "h5_url";

    public static final int HOME_POSITION_TREEE=2;



    /**
     * These final tab positions run from 0 to 4 in the order: order, advert, scan, goods, mine.
     */
    public static final int TAB_ORDER_INDEX = 0;

    public static final int TAB_ADVERT_INDEX = 1;

    public static final int TAB_SCAN_INDEX = 2;

    public static final int TAB_GOODS_INDEX = 3;

    public static final int TAB_MINE_INDEX = 4;


    public static final String APP_KEY = "app_key";



    public static final String BC_USER_ID = "bc_userId";

    public static final String BC_PASS = "bc_password";

    public static final String CART_NUMBER = "num";

    public static final String PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";

    public static final String FORM_H5_TOMAIN = "choose_item_h5";

    // tab 单独某一个界面
    public static final String GO_MAIN = "choose_item";

    // 当点击模块跳转到指定的url
    public static final String GO_MAIN_URL = "choose_item_url";

    public static final String RECEIVER_ID = "bc_receiveId";

    public static final String MOBILE = "mobile";

    public static final String NICK_NAME = "nickname";

    public static final String HEAD_PIC_URL = "headPicUrl";

    //用于分享
    public static final String SHARE_CODE ="shareCode";

    //判断第一次进入界面
    public static final String IS_FRIST_OPEAN_APP = "is_first_opean_app";

    public static final String DISTRIBUTOR_ID = "distributorId";

    public static final String MERCHANT_ID = "merchantId";

    public static final String MERCHANT_IDS = "merchantIds";

    public static final String NAVCATEGORY_ID = "navCategoryIds";

    public static final String NAVCATEGORY_NAME = "navCategoryNames";

    // 产品详情地址
    public static String PRODUCT_DETAILS = "/detail.html";


    public static final String UNION_ID = "id";

    public static final String UNION_UT = "ut";

    // 积分
    public static final String POINT_BALANCE = "pointBalance";

    // 是否绑定过手机 和 是否登录过
    public static final String LOGIN_STATE = "loginState";

    public static final String IS_YCARD = "y_card";

    public static final String AREA_CODE = "areaCode";

    public static final String CITY = "city";

    public static final String PROVINCE = "province";

    public static final String AREA_CODE_ADDRESS = "areaCode_address";

    // 支付时用户所在地区
    public static final String AREA_NAME = "area_name";

    // 支付类型
    public static String PAY_TYPE="ON_LINE";

    public static final String BUY_TYPE = "isQuickpurchase";

    // 支付列表
    public static final String PAY_LIST ="pay_list" ;

    public static final String ORDER_ID = "order_id";

    public static final String ORDER_MONEY = "order_money";
    public static final String ORDER_DELIVERYfEE = "order_deliveryFee";


    public static final String MSG_COUNT = "msg_count";

    public static final String SP_ID = "sp_id";

    public static final String MP_ID = "mpid";

    public static final  String PRO_ID="promotionid";

    public static final String PRODUCT_JSON = "productJson";

    /** 商品类型 */
    public static String BUSINESS_TYPE = "businessType";

    /** 促销类型 */
    public static String PROMOTION_TYPE = "promotion_type";

    /** 是否是礼品卡 */
    public static String IS_GIFT_CARD = "is_gift_card";

    public static final String IDENTIFYING_CODE = "identifying_code";

    public static final String SMS_REGISTER_MOBILE_PHONE = "smsRegisterPhone";

    public static final String REGISTER_MOBILE_PHONE = "registerPhone";

    public static final String FORGET_MOBILE_PHONE = "forgetPhone";

    public static final String LOGIN_MOBILE_PHONE = "loginPhone";

    public static final String LOGIN_USER_ID = "loginUserId";

    public static final String SERVICE_TOGGLE = "service_toggle";

    public static final String SEARCH_KEY = "keyword";//搜索关键字

    /**
     * These five ints hold the same 0 to 4 sequence as the tab positions above but are not final,
     * so they can change at run time.
     */
    public static int TAB_HOME_ZERO = 0;
    public static int TAB_HOME_ONE = 1;
    public static int TAB_HOME_TWO = 2;
    public static int TAB_HOME_THREE = 3;
    public static int TAB_HOME_FOUR = 4;

    /**
     * Starts as null and is not final, so readers must handle null until some code assigns it.
     */
    public static String YOULIKE_ID = null;



    /**
     * 底部导航 begin
     */

    public static final int HOME_FRAGMENT = 0;

    /**
     * Bottom navigation indices in this group are 0, 1, 3 and 4; none of these constants takes the
     * value 2.
     */
    public static final int CLASSIFY_FRAGMENT = 1;

    public static final int SHOPCART_FRAGMENT = 3;

    public static final int MY_FRAGMENT = 4;

    /** 底部导航 end */

    public static final Integer TYPE_V_GIFT_CARD = 33;

    /**
     * These card type codes, 33 to 36, are boxed Integer objects rather than int, so they unbox
     * automatically where an int is needed and should be compared with equals.
     */
    public static final Integer TYPE_R_GIFT_CARD = 34;

    public static final Integer TYPE_V_PICK_UP_CARD = 35;

    public static final Integer TYPE_R_PICEK_UP_CARD = 36;


    /**
     * Verification flow types are numbered 1 to 7: login, register, update password, find
     * password, update mobile, bind phone, coupon. All of them are non-final.
     */
    public static int LOGIN_TYPE = 1;

    public static int REGISTER_TYPE = 2;

    public static int UPDATE_PWD_TYPE = 3;

    public static int FIND_PWD_TYPE = 4;

    public static int UPDATE_MOBILE_TYPE = 5;

    public static int BIND_PHONE_TYPE = 6;

    public static int COUPON_TYPE = 7;


}
