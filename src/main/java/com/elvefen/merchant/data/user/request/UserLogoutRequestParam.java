/*
 * Wraps the single ut value sent with a logout request, and it has no no-argument constructor.
 */
package com.elvefen.merchant.data.user.request;

public class UserLogoutRequestParam {
    private String ut;

    public UserLogoutRequestParam(String ut) {
        this.ut = ut;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }
}
