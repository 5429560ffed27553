/*
 * Carries the fields of a login request: username, password, login type and two captcha variants,
 * filled either through one of the constructors or through setters. The password is stored as
 * given but is read back only through MD5Digest.hashKeyForDisk, so any code that reads it through
 * the getter receives the transformed value.
 */
package com.elvefen.merchant.data.user.request;

import com.elvefen.merchant.util.MD5Digest;

public class UserLoginRequestParam {
    private String username;
    private String password;
    private String captcha;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
    /**
     * 验证码
     */
    private String checkImageCode;

    /**
     * 验证码标识
     */
    private String imageKey;

    public UserLoginRequestParam() {
    }

    /**
     * Leaves captcha, checkImageCode and imageKey null, while the four-argument constructor
     * instead leaves type and captcha null.
     */
    public UserLoginRequestParam(String username, String password,String type) {
        this.username = username;
        this.password = password;
        this.type = type;

    }

    public UserLoginRequestParam(String username, String password,String checkImageCode, String imageKey) {
        this.username = username;
        this.password = password;
        this.checkImageCode = checkImageCode;
        this.imageKey = imageKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        // The transform runs on every read, so passing this result back into setPassword would
        // transform it twice.
        return MD5Digest.hashKeyForDisk(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCheckImageCode() {
        return checkImageCode;
    }

    public void setCheckImageCode(String checkImageCode) {
        this.checkImageCode = checkImageCode;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
