/*
 * Holds one store-type option for a selectable list: an int id, an image string, a label, a note
 * and a selection flag that starts false.
 */
package com.zenvotro.app.bean;

public class SelectStoreTypeBean {
    private String ckv_image;
    private String text_val;
    private String note;
    private int ckv_id;
    private boolean isSelect;

    /**
     * This boolean getter uses the get prefix, so by JavaBeans naming getSelect and setSelect form
     * a property named select.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCkv_id() {
        return ckv_id;
    }

    public void setCkv_id(int ckv_id) {
        this.ckv_id = ckv_id;
    }

    public String getCkv_image() {
        return ckv_image;
    }

    public void setCkv_image(String ckv_image) {
        this.ckv_image = ckv_image;
    }

    public String getText_val() {
        return text_val;
    }

    public void setText_val(String text_val) {
        this.text_val = text_val;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
