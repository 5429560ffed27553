/*
 * Holds one picture as id, address and name, all strings through getter and setter pairs. Nothing
 * here checks that the address is valid or non-null.
 */
package com.elvefen.merchant.model;

/**
 * 图片
 */
public class ImgModel {
    private String id;
    private String imgUrl;
    private String imgName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
