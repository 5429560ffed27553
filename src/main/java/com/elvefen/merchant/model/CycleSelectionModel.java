/*
 * Holds one repeat-cycle option for a list: its label and a checked flag, which starts false until
 * setChecked is called.
 */
package com.elvefen.merchant.model;

/**
 * 重复周期选项
 */
public class CycleSelectionModel {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
