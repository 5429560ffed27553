package com.elvefen.merchant.model;

/**
 * 广告类目, a null id stands for all adverts
 */
public class AdvertCategoryModel {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
