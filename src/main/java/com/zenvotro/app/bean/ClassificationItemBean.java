/*
 * Describes one node of a classification tree: title, id, pid and a list of ChildrenBean children,
 * plus display values such as image, thumb_pic and the four geometry fields left, top, width and
 * height. Every value is a String, including the ones that look numeric, so callers convert them.
 * The class is Serializable, so serialization succeeds only if the children list and its
 * ChildrenBean entries are serializable as well.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class ClassificationItemBean implements Serializable {

    private String title;
    private String id;
    /**
     * setChildren stores the given list itself and getChildren returns that same object, so a
     * change made through either side is seen by both.
     */
    private List<ChildrenBean> children;
    private String aliases;
    private String cata;
    private String height;
    private String image;
    /**
     * is_visible is a String and not a boolean, so callers compare its text.
     */
    private String is_visible;
    private String kinds;
    /**
     * left, top, width and height are kept as text with no unit or range check.
     */
    private String left;
    private String pid;
    private String rank;
    private String thumb_pic;
    private String top;
    private String width;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setCata(String cata) {
        this.cata = cata;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    public void setKinds(String kinds) {
        this.kinds = kinds;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setThumb_pic(String thumb_pic) {
        this.thumb_pic = thumb_pic;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getAliases() {
        return aliases;
    }

    public String getCata() {
        return cata;
    }

    public String getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getIs_visible() {
        return is_visible;
    }

    public String getKinds() {
        return kinds;
    }

    public String getLeft() {
        return left;
    }

    public String getPid() {
        return pid;
    }

    public String getRank() {
        return rank;
    }

    public String getThumb_pic() {
        return thumb_pic;
    }

    public String getTop() {
        return top;
    }

    public String getWidth() {
        return width;
    }
}
