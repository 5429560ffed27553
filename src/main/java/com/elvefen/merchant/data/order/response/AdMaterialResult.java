package com.elvefen.merchant.data.order.response;

import java.util.List;

/**
 * 广告物料与设计稿
 */
public class AdMaterialResult {
    private String materialRemark;
    private String designDraftRemark;
    private List<Pic> materialPicList;
    private List<Pic> designDraftPicList;

    public String getMaterialRemark() {
        return materialRemark;
    }

    public String getDesignDraftRemark() {
        return designDraftRemark;
    }

    public List<Pic> getMaterialPicList() {
        return materialPicList;
    }

    public List<Pic> getDesignDraftPicList() {
        return designDraftPicList;
    }

    public static class Pic {
        private String id;
        private String urlName;
        private String urlPath;

        public String getId() {
            return id;
        }

        public String getUrlName() {
            return urlName;
        }

        public String getUrlPath() {
            return urlPath;
        }
    }
}
