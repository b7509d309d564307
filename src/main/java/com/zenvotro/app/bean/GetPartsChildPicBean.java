package com.zenvotro.app.bean;

import java.util.List;

/**
 * A part number's pictures, as findApplicableModelsFindInModelGetParts returns them.
 */
public class GetPartsChildPicBean {
    private List<ImageInfoBean> image_info;

    public List<ImageInfoBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<ImageInfoBean> image_info) {
        this.image_info = image_info;
    }
}
