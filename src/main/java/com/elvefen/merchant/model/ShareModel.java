/*
 * Holds the content to share: a link, its title, its text and an image URL; of the four, only the
 * link has a setter here.
 */
package com.elvefen.merchant.model;

/**
 * 分享内容
 */
public class ShareModel {
    private String url;
    private String title;
    private String text;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
