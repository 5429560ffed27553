/*
 * Holds a tab's icon resource, label and login-check flag, matched against the constants.
 */
package com.elvefen.merchant.view.tablayout;

public class TabChooserBean {
    public int imagesrc;
    public String tabcontent;

    public int checkLogin;

    public static int UN_CHECKLOGIN = 0;
    public static int NEED_CHECKLOGIN = 1;

}
