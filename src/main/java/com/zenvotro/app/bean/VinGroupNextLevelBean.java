/*
 * Serializable record of a caption, an identify string and a list of parameter strings. The list
 * is kept by reference rather than copied, and it is null until set.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class VinGroupNextLevelBean implements Serializable {

    private String caption;
    private String identify;
    private List<String> params;

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public String getCaption() {
        return caption;
    }

    public String getIdentify() {
        return identify;
    }

    public List<String> getParams() {
        return params;
    }
}
