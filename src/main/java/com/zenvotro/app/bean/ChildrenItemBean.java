/*
 * Holds one child node with the same String fields as ChildrenBean, but its own children are a
 * List of String, so the typed tree stops at this level. Each field has a plain getter and setter
 * with no checks. Being Serializable lets ChildrenBean serialize its list of these items.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class ChildrenItemBean implements Serializable {
    private String title;
    private String id;
    private String pid;
    private String aliases;
    private String cata;
    private String kinds;
    private String rank;
    private String image;
    private String thumb_pic;
    /**
     * is_visible is a String, not a boolean, so any text is accepted, and callers decide how to
     * read it.
     */
    private String is_visible;
    /**
     * Size and position values are Strings here too. Parse them before any arithmetic, and expect
     * null when they are unset.
     */
    private String width;
    private String height;
    private String top;
    private String left;
    /**
     * Unlike in ChildrenBean, children here holds plain Strings instead of beans, so this class
     * builds no deeper node objects.
     */
    private List<String> children;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCata(String cata) {
        this.cata = cata;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public List<String> getChildren() {
        return children;
    }
}
