package com.elvefen.merchant.data.user.response;

/**
 * 用户信息, the reply is not wrapped in LibraryBaseResult
 */
public class UserDetailsResult {
    private String username;

    public String getUsername() {
        return username;
    }
}
