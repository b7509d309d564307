/*
 * Groups two lists for one install entry, documents as DocBean and videos as InstallVideoBean,
 * each null until its setter stores the caller's list reference.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class InstallBean {

    private List<DocBean> doc;
    private List<InstallVideoBean> video;

    public void setVideo(List<InstallVideoBean> video) {
        this.video = video;
    }

    public void setDoc(List<DocBean> doc) {
        this.doc = doc;
    }

    public List<DocBean> getDoc() {
        return doc;
    }

    public List<InstallVideoBean> getVideo() {
        return video;
    }


}
