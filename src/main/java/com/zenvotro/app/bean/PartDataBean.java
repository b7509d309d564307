/*
 * Groups a list of part rows with a list of image info entries; both lists are stored and returned
 * by reference and stay null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class PartDataBean {

    private List<PartDataRowBean> rows;
    private List<ImageInfoBean> image_info;

    public void setImage_info(List<ImageInfoBean> image_info) {
        this.image_info = image_info;
    }

    public void setRows(List<PartDataRowBean> rows) {
        this.rows = rows;
    }

    public List<ImageInfoBean> getImage_info() {
        return image_info;
    }

    public List<PartDataRowBean> getRows() {
        return rows;
    }
}
