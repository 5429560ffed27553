package com.elvefen.merchant.data.user.response;

/**
 * 用户协议
 */
public class UserAgreementResult {
    /**
     * Holds the title and content of one agreement, read-only through getters.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
