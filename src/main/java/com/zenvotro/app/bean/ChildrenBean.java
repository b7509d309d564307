/*
 * Holds one node of a two-level tree: its title, ids, image fields, visibility flag and four
 * position values, all as Strings, plus a list of ChildrenItemBean children. Each field has a
 * plain getter and setter, and no value is parsed or checked. The class is Serializable, so Java
 * serialization can write it as long as the list object stored in children is serializable too.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class ChildrenBean implements Serializable {
    private String title;
    private String id;
    /**
     * pid is kept as a String next to id. This class does not check that it matches any other
     * node.
     */
    private String pid;
    private String aliases;
    private String cata;
    private String kinds;
    private String rank;
    private String image;
    private String thumb_pic;
    private String is_visible;
    /**
     * width, height, top and left are Strings, not numbers, so layout code must parse them. An
     * unset value is null, not 0.
     */
    private String width;
    private String height;
    private String top;
    private String left;
    private List<ChildrenItemBean> children;

    public void setWidth(String width) {
        this.width = width;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setThumb_pic(String thumb_pic) {
        this.thumb_pic = thumb_pic;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setKinds(String kinds) {
        this.kinds = kinds;
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChildren(List<ChildrenItemBean> children) {
        this.children = children;
    }

    public void setCata(String cata) {
        this.cata = cata;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWidth() {
        return width;
    }

    public String getTop() {
        return top;
    }

    public String getThumb_pic() {
        return thumb_pic;
    }

    public String getRank() {
        return rank;
    }

    public String getPid() {
        return pid;
    }

    public String getLeft() {
        return left;
    }

    public String getKinds() {
        return kinds;
    }

    public String getIs_visible() {
        return is_visible;
    }

    public String getImage() {
        return image;
    }

    public String getHeight() {
        return height;
    }

    public String getCata() {
        return cata;
    }

    public String getAliases() {
        return aliases;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this node. It is null until
     * setChildren is called.
     */
    public List<ChildrenItemBean> getChildren() {
        return children;
    }
}
