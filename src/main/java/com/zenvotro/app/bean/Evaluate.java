/*
 * Holds one piece of text, an int grade and a list of image strings, with accessors that only
 * store or return them.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class Evaluate {
    private String content;
    private int grade;
    private List<String> img;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    /**
     * The accessor pair is spelled Grage but reads and writes the grade field.
     */
    public void setGrage(int grage) {
        this.grade = grage;
    }

    public String getContent() {
        return content;
    }

    public int getGrage() {
        return grade;
    }

    public List<String> getImg() {
        return img;
    }


}
