/*
 * Serializable pair of a caption and a list of VinGroupViewBean entries. The list is shared by
 * reference and is null until set.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupTreeBean implements Serializable {

    private String caption;
    private List<VinGroupViewBean> views;

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setViews(List<VinGroupViewBean> views) {
        this.views = views;
    }

    public List<VinGroupViewBean> getViews() {
        return views;
    }

}
