package com.zenvotro.app.bean;

/**
 * One reason to choose when asking for a deposit; id is the reason code sent.
 */
public class SpecialDepositBean {
    private String name;
    private int id;
    private boolean select;

    public SpecialDepositBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
