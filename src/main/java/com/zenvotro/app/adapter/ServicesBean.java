/*
 * Carries one service or product line as plain fields with getters and setters. Nothing is checked
 * or derived: price is a double and num an int, stored separately, and select is a flag that stays
 * false until set.
 */
package com.zenvotro.app.adapter;

/**
 * A service or product of a special order, also offered for choice by SpecialProjectSelectDialog.
 */
public class ServicesBean {
    private int id;
    private String name;
    private int num;
    private double price;
    /**
     * The accessor names follow the spelling of catgory, so renaming the field also renames
     * getCatgory and setCatgory for every caller.
     */
    private int catgory;
    /**
     * is_addbymaster and is_paid are ints, not booleans; they read 0 until set, and no range is
     * enforced here.
     */
    private int is_addbymaster;
    private int is_paid;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCatgory() {
        return catgory;
    }

    public void setCatgory(int catgory) {
        this.catgory = catgory;
    }

    public int getIs_addbymaster() {
        return is_addbymaster;
    }

    public void setIs_addbymaster(int is_addbymaster) {
        this.is_addbymaster = is_addbymaster;
    }

    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
