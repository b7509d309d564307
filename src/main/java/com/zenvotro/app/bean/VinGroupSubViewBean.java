/*
 * Serializable view description with caption, type and identify strings, four string lists and a
 * parts-column object. Its fields match VinGroupDefinition one to one in name and type, although
 * the two classes are separate and share no code. VinGroupViewBean holds one of these as its view,
 * next to its title and content list.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupSubViewBean implements Serializable {

    private String caption;
    private String type;
    /**
     * Lists are stored and returned by reference, so a caller that edits a returned list edits
     * this object. Each list is null until set.
     */
    private List<String> column_type;
    private List<String> context_column;
    private List<String> fit;
    private List<String> header;
    private String identify;
    private VinGroupPartsColumnBean parts_column;

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setColumn_type(List<String> column_type) {
        this.column_type = column_type;
    }

    public void setContext_column(List<String> context_column) {
        this.context_column = context_column;
    }

    public void setFit(List<String> fit) {
        this.fit = fit;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setParts_column(VinGroupPartsColumnBean parts_column) {
        this.parts_column = parts_column;
    }

    public String getCaption() {
        return caption;
    }

    public String getType() {
        return type;
    }

    public List<String> getColumn_type() {
        return column_type;
    }

    public List<String> getContext_column() {
        return context_column;
    }

    public List<String> getFit() {
        return fit;
    }

    public List<String> getHeader() {
        return header;
    }

    public String getIdentify() {
        return identify;
    }

    public VinGroupPartsColumnBean getParts_column() {
        return parts_column;
    }
}
