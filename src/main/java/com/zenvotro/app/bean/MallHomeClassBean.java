/*
 * Holds one class entry: an int id, an int parent_id, a name and a select boolean. parent_id only
 * stores a number; nothing here links entries into a tree, and an unset parent_id reads 0, like an
 * unset id.
 */
package com.zenvotro.app.bean;

public class MallHomeClassBean {

    private int id;
    private int parent_id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
