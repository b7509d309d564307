package com.zenvotro.app.bean;

import java.util.List;

/**
 * The raw vinGroup reply: its code and the part classes, read before they are copied into a
 * VinGroupBean2.
 */
public class FuckRequest {
    private int code;
    private String msg;
    private List<SearchByNameOrOENumberBean> classify_data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SearchByNameOrOENumberBean> getClassify_data() {
        return classify_data;
    }

    public void setClassify_data(List<SearchByNameOrOENumberBean> classify_data) {
        this.classify_data = classify_data;
    }
}
