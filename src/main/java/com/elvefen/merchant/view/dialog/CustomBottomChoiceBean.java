package com.elvefen.merchant.view.dialog;

import android.view.View;

/**
 * A row of CustomBottomChoiceDialog: its text and what a tap on it does.
 */
public class CustomBottomChoiceBean {

    private final String name;
    private final View.OnClickListener clickListener;

    public CustomBottomChoiceBean(String name, View.OnClickListener clickListener) {
        this.name = name;
        this.clickListener = clickListener;
    }

    public String getName() {
        return name;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
