/*
 * Advert material reply holding remarks and picture lists for both the material and the design
 * draft.
 */
package com.elvefen.merchant.data.order.response;

import java.util.List;

/**
 * 广告物料与设计稿
 */
public class AdMaterialResult {
    private String materialRemark;
    private String designDraftRemark;
    /**
     * Both lists reuse the Pic type from ProveAndContractResult, and either list is null if the
     * reply lacks it.
     */
    private List<ProveAndContractResult.Pic> materialPicList;
    private List<ProveAndContractResult.Pic> designDraftPicList;

    public String getMaterialRemark() {
        return materialRemark;
    }

    public String getDesignDraftRemark() {
        return designDraftRemark;
    }

    public List<ProveAndContractResult.Pic> getMaterialPicList() {
        return materialPicList;
    }

    public List<ProveAndContractResult.Pic> getDesignDraftPicList() {
        return designDraftPicList;
    }
}
