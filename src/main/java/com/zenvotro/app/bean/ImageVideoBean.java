/*
 * Pairs image and video strings with an id and a title, plus an android.net.Uri that is set
 * separately and not derived from either string.
 */
package com.zenvotro.app.bean;

import android.net.Uri;

public class ImageVideoBean {

    private String img;
    private String photo_id;
    private String title;
    private String video;
    /**
     * uri stays null until setUri is called; nothing here fills it from img or video.
     */
    private Uri uri;

    public void setVideo(String video) {
        this.video = video;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }
}
