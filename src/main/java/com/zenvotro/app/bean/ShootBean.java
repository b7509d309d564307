/*
 * Groups two lists of ShootItemBean, one for photos and one for videos. Each list is null until
 * set, and the getters return the stored list itself.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ShootBean {
    private List<ShootItemBean> photo;
    private List<ShootItemBean> video;

    public void setPhoto(List<ShootItemBean> photo) {
        this.photo = photo;
    }

    public void setVideo(List<ShootItemBean> video) {
        this.video = video;
    }

    public List<ShootItemBean> getPhoto() {
        return photo;
    }

    public List<ShootItemBean> getVideo() {
        return video;
    }
}
