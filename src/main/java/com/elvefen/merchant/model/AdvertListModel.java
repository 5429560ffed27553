/*
 * Carries a list of AdvertModel entries alongside a total count; tolNum is set separately from
 * list, so it need not equal list.size().
 */
package com.elvefen.merchant.model;

import java.io.Serializable;
import java.util.List;

public class AdvertListModel  implements Serializable {
    private int tolNum;             //总条数
    private List<AdvertModel> list;

    public int getTolNum() {
        return tolNum;
    }

    public void setTolNum(int tolNum) {
        this.tolNum = tolNum;
    }

    public List<AdvertModel> getList() {
        return list;
    }

    public void setList(List<AdvertModel> list) {
        this.list = list;
    }
}
