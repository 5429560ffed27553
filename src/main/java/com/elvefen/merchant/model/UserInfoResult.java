/*
 * An empty holder with an empty nested class; neither carries any fields.
 */
package com.elvefen.merchant.model;

/**
 * 用户信息
 */
public class UserInfoResult {

    public static class UserInfoBean {
    }
}
