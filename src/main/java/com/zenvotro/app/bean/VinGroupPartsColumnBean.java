/*
 * Serializable holder for a caption, an int index and a column string. The index is primitive, so
 * it reads 0 when unset, and that cannot be told apart from an explicit 0.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class VinGroupPartsColumnBean implements Serializable {

    private String caption;
    private int index;
    private String column;

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCaption() {
        return caption;
    }

    public int getIndex() {
        return index;
    }

    public String getColumn() {
        return column;
    }
}
