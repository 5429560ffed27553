/*
 * Holds a reply with two picture lists, qualification pictures and contract pictures, each entry
 * giving an id, a name and a path. There are only getters, so the fields are filled from outside
 * and never changed here.
 */
package com.elvefen.merchant.data.order.response;

import java.util.List;

/**
 * 资质与合同图片
 */
public class ProveAndContractResult {
    private List<Pic> qualificationPicList;
    private List<Pic> contractPicList;

    public List<Pic> getQualificationPicList() {
        return qualificationPicList;
    }

    public List<Pic> getContractPicList() {
        return contractPicList;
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
