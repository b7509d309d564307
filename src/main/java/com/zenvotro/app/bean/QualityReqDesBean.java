/*
 * Pairs an int id and a name with a select flag, all plain fields with getters and setters.
 */
package com.zenvotro.app.bean;

/**
 * A parts quality the master can ask prices for (qualityReqDes).
 */
public class QualityReqDesBean {
    private int id;
    private String name;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
