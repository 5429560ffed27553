/*
 * Callback receiving the index of the newly current tab.
 */
package com.elvefen.merchant.view.tablayout;

public interface TabSelectListener {
    void select(int currentIndex);
}
