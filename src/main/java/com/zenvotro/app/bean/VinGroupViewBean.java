/*
 * Serializable entry of a VinGroupTreeBean holding a title, one VinGroupSubViewBean and a list of
 * VinGroupContentBean items. Serializing it also serializes the view and each content item, so
 * those objects must be serializable at run time.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupViewBean implements Serializable {

    private String title;
    private VinGroupSubViewBean view;
    private List<VinGroupContentBean> content;

    public void setContent(List<VinGroupContentBean> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(VinGroupSubViewBean view) {
        this.view = view;
    }

    public String getTitle() {
        return title;
    }

    public List<VinGroupContentBean> getContent() {
        return content;
    }

    public VinGroupSubViewBean getView() {
        return view;
    }

}
