/*
 * Holds a goods list: the items in datas, plus maxNum, an int kept apart from the list that reads
 * 0 when never set.
 */
package com.elvefen.merchant.model;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsListModel {
    private int maxNum;
    private List<GoodsModel> datas;

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public List<GoodsModel> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsModel> datas) {
        this.datas = datas;
    }
}
