/*
 * Serializable description of a view: type, caption and identify strings, the four string lists
 * column_type, context_column, header and fit, and a VinGroupPartsColumnBean. It has the same
 * eight fields and types as VinGroupSubViewBean, so code moving data between the two can copy them
 * one to one. A field added to one class is not added to the other.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupDefinition implements Serializable {

    private String type;
    private String caption;
    private String identify;
    /**
     * The list setters keep the caller's reference and the getters return it unchanged, so edits
     * to a returned list change this object. Each list is null until set.
     */
    private List<String> column_type;
    private List<String> context_column;
    private List<String> header;
    private List<String> fit;
    private VinGroupPartsColumnBean parts_column;

    public void setParts_column(VinGroupPartsColumnBean parts_column) {
        this.parts_column = parts_column;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public void setFit(List<String> fit) {
        this.fit = fit;
    }

    public void setContext_column(List<String> context_column) {
        this.context_column = context_column;
    }

    public void setColumn_type(List<String> column_type) {
        this.column_type = column_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public VinGroupPartsColumnBean getParts_column() {
        return parts_column;
    }

    public String getIdentify() {
        return identify;
    }

    public List<String> getHeader() {
        return header;
    }

    public List<String> getFit() {
        return fit;
    }

    public List<String> getContext_column() {
        return context_column;
    }

    public List<String> getColumn_type() {
        return column_type;
    }

    public String getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }
}
