/*
 * Aggregates an address and intro string with three single-object sections, a list of CustomBean
 * entries and a list of PartBean entries, all defined here as nested classes of plain getters and
 * setters. The nested classes are non-static inner classes, so each instance holds a hidden
 * reference to an enclosing HomeOtherBean and must be created through one, as outer.new
 * OneTagBean(). Their implicit constructors take that enclosing instance as a parameter, so none
 * of them has a true no-argument constructor.
 */
package com.zenvotro.app.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeOtherBean {


    private String address;

    /**
     * one_tag, two_tag and thr_tab are null until set, so getOne_tag().getEvaluate() on an unset
     * bean throws NullPointerException.
     */
    private OneTagBean one_tag;
    private String intro;

    private TwoTagBean two_tag;

    /**
     * thr_tab ends in tab while its siblings end in tag; the accessors follow the field as
     * setThr_tab and getThr_tab.
     */
    private ThreeTagBean thr_tab;
    /**
     * custom_project is typed as ArrayList, not List, so setCustom_project accepts only ArrayList
     * instances, unlike setThird_party.
     */
    private ArrayList<CustomBean> custom_project;

    public void setThird_party(List<PartBean> third_party) {
        Third_party = third_party;
    }

    public List<PartBean> getThird_party() {
        return Third_party;
    }

    /**
     * Third_party starts with a capital; setThird_party assigns it without this because the
     * parameter is lower-cased.
     */
    private List<PartBean> Third_party;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustom_project(ArrayList<CustomBean> custom_project) {
        this.custom_project = custom_project;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOne_tag(OneTagBean one_tag) {
        this.one_tag = one_tag;
    }

    public void setThr_tab(ThreeTagBean thr_tab) {
        this.thr_tab = thr_tab;
    }

    public void setTwo_tag(TwoTagBean two_tag) {
        this.two_tag = two_tag;
    }

    public ArrayList<CustomBean> getCustom_project() {
        return custom_project;
    }

    public OneTagBean getOne_tag() {
        return one_tag;
    }

    public String getAddress() {
        return address;
    }

    public String getIntro() {
        return intro;
    }

    public ThreeTagBean getThr_tab() {
        return thr_tab;
    }

    public TwoTagBean getTwo_tag() {
        return two_tag;
    }

    /**
     * Inner class, so creating one needs an existing HomeOtherBean, for example outer.new
     * CustomBean().
     */
    public class CustomBean {

        private String msg;
        private String img;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMsg() {
            return msg;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * evaluate is an int defaulting to 0, while attestation is a String defaulting to null.
     */
    public class OneTagBean {
        private String attestation;
        private int evaluate;

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public void setAttestation(String attestation) {
            this.attestation = attestation;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public String getAttestation() {
            return attestation;
        }
    }

    /**
     * All three values are Strings, so any number held in area or capacity must be parsed by the
     * caller.
     */
    public class TwoTagBean {
        private String area;
        private String capacity;
        private String focus_models;

        public void setArea(String area) {
            this.area = area;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setFocus_models(String focus_models) {
            this.focus_models = focus_models;
        }

        public String getArea() {
            return area;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getFocus_models() {
            return focus_models;
        }
    }

    /**
     * whether_open is a String, not a boolean, so callers must compare its text to decide its
     * meaning.
     */
    public class ThreeTagBean {
        private String operating;
        private String time_quantum;
        private String whether_open;

        public void setOperating(String operating) {
            this.operating = operating;
        }

        public void setTime_quantum(String time_quantum) {
            this.time_quantum = time_quantum;
        }

        public void setWhether_open(String whether_open) {
            this.whether_open = whether_open;
        }

        public String getOperating() {
            return operating;
        }

        public String getTime_quantum() {
            return time_quantum;
        }

        public String getWhether_open() {
            return whether_open;
        }
    }

    /**
     * sort is a plain int; nothing here orders the Third_party list by it, so any sorting is left
     * to callers.
     */
    public class PartBean {


        private int id;
        private String img;
        private String txt;
        private int sort;

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getImg() {
            return img;
        }

        public String getTxt() {
            return txt;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public int getId() {
            return id;
        }
    }
}
