/*
 * Describes one bottom-bar button: its label, id, selected flag and the pictures to show when
 * selected and not selected, given either as int picture ids or as URL strings. The two
 * constructors fill different halves: the five-argument one sets id and picture ids, while the
 * four-argument one sets picture URLs and leaves id and both picture ids at 0. Setters return this
 * so calls can be chained, and a ClickListener can be attached to receive an int position.
 */
package com.elvefen.merchant.model;

/**
 * 底部按钮模型
 */
public class BtmButtonModel {

    private String name;        //按钮名称
    private int id;        		//按钮Id
    private int noSelPicId;      //没选中的图片id
    private int selPicId;       //选中的图片id
    private boolean isSel; 				//是否选中

    private String noSelPicUrl;
    private String selPicUrl;

    public BtmButtonModel() {
    }

    public BtmButtonModel(int id, String name, int noSelPicId, int selPicId, boolean isSel) {
        this.id = id;
        this.name = name;
        this.noSelPicId = noSelPicId;
        this.selPicId = selPicId;
        this.isSel = isSel;
    }

    /**
     * id, noSelPicId and selPicId stay 0 here, so callers that read getId() must call setId
     * afterwards to get a distinct value.
     */
    public BtmButtonModel(String name, String noSelPicUrl, String selPicUrl, boolean isSel) {
        this.name = name;
        this.isSel = isSel;
        this.noSelPicUrl = noSelPicUrl;
        this.selPicUrl = selPicUrl;
    }

    public int getId() {
        return id;
    }

    public BtmButtonModel setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public BtmButtonModel setName(String name) {
        this.name = name;
        return this;
    }

    public int getNoSelPicId() {
        return noSelPicId;
    }

    public BtmButtonModel setNoSelPicId(int noSelPicId) {
        this.noSelPicId = noSelPicId;
        return this;
    }

    public int getSelPicId() {
        return selPicId;
    }

    public BtmButtonModel setSelPicId(int selPicId) {
        this.selPicId = selPicId;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    /**
     * The field already carries the is prefix, so its accessors are isSel() and setSel(); it
     * returns this like the other setters.
     */
    public BtmButtonModel setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public String getNoSelPicUrl() {
        return noSelPicUrl;
    }

    public BtmButtonModel setNoSelPicUrl(String noSelPicUrl) {
        this.noSelPicUrl = noSelPicUrl;
        return this;
    }

    public String getSelPicUrl() {
        return selPicUrl;
    }

    public BtmButtonModel setSelPicUrl(String selPicUrl) {
        this.selPicUrl = selPicUrl;
        return this;
    }

    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public BtmButtonModel setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * The callback gets only an int position, not the model; the caller that invokes onClick
     * decides what that position refers to.
     */
    public interface ClickListener {
        void onClick(int position);
    }

}
