/*
 * Holds the login response fields data, ut, password and identityType on top of whatever
 * LibraryBaseResponse carries, each exposed through a plain getter and setter.
 */
package com.elvefen.merchant.data.user.response;

import com.base.library.data.LibraryBaseResponse;

public class UserLoginResult extends LibraryBaseResponse {

    private String data;
    private String ut;
    private String password;

    /**
     * identityType is a primitive int, so it reads 0 rather than null when it was never set.
     */
    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    /**
     * 身份类型
     */
    private int identityType;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
