/*
 * Holds one advert, each field read and written through a getter and setter pair: id, name, price,
 * picture address, place, owning merchant and usage notes. It is Serializable, so it can be put
 * whole into an Intent or Bundle.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;

/**
 * 广告
 */
public class AdvertModel implements Serializable {
    /**
     * Boxed ids may be null; compare them with equals, because == on two Long objects compares
     * references.
     */
    private Long id;
    private String name;
    /**
     * A boxed Double that may be null, so unboxing it without a check throws NullPointerException;
     * binary floating point also turns 0.1 + 0.2 into 0.30000000000000004.
     */
    private Double price;
    private String picUrl;
    private String address;
    private Long merchantId;
    private String instructions;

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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
