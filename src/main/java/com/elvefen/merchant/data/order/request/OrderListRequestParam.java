/*
 * Request parameters for the order management list. Deletion status, flag, platform and
 * all-channel values come preset, while paging is left to the caller.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 订单管理列表
 */
public class OrderListRequestParam {
    private int deleteStatus = 0;//删除状态
    private String flag = "fprs";
    /**
     * Both paging fields read 0 until set, and this class does no range check on them.
     */
    private int currentPage;//当前页
    private int platformId = 3;//平台id
    private int allChannel = 1;//所有渠道
    private int itemsPerPage;//每页的数量

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getAllChannel() {
        return allChannel;
    }

    public void setAllChannel(int allChannel) {
        this.allChannel = allChannel;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
