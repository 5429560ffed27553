/*
 * Carries the index of the home tab to switch to, fixed at construction.
 */
package com.elvefen.merchant.model.rxbus;

/**
 * 切换首页tab
 */
public class TabSwitchMessage {
    private int index;

    public TabSwitchMessage(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
