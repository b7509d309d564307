/*
 * Describes one picture: its URL, format, index and size, an int scale, and a list of HotSportBean
 * entries, all held as set and returned unchanged.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ImageInfoBean {

    private String pic_format;
    /**
     * Height, width and index are Strings, not numbers, so layout code must parse them, for
     * example "640" to 640, and must handle null or non-numeric text itself.
     */
    private String pic_height;
    private String pic_index;
    private String pic_url;
    private String pic_width;
    private int scale;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show through
     * getHot_spots.
     */
    private List<HotSportBean> hot_spots;

    public void setHot_spots(List<HotSportBean> hot_spots) {
        this.hot_spots = hot_spots;
    }

    public void setPic_format(String pic_format) {
        this.pic_format = pic_format;
    }

    public void setPic_height(String pic_height) {
        this.pic_height = pic_height;
    }

    public void setPic_index(String pic_index) {
        this.pic_index = pic_index;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_width(String pic_width) {
        this.pic_width = pic_width;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public List<HotSportBean> getHot_spots() {
        return hot_spots;
    }

    public String getPic_format() {
        return pic_format;
    }

    public String getPic_height() {
        return pic_height;
    }

    public String getPic_index() {
        return pic_index;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_width() {
        return pic_width;
    }
}
