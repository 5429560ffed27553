package com.elvefen.merchant.data.user.request;

/**
 * 修改密码入参, all three values are MD5 hashes
 */
public class ModifyPasswordRequestParam {
    private String password;    // 旧密码
    private String password1;   // 新密码
    private String password2;   // 确认新密码

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }
}
