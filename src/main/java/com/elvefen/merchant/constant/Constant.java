/*
 * Holds one app identifier string as a public compile-time constant.
 */
package com.elvefen.merchant.constant;

public class Constant {

    public static final String wxAppID = "YOUR_WX_APP_ID";

}
