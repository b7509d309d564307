/*
 * Models one question with an id, an int type, and title, content and depict text, plus its answer
 * options as a list of GetOptionsBean. Each option holds an id, option text and a select flag.
 * Selection lives on each option, so finding the chosen options means walking get_options and
 * checking isSelect on each one.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class QuestionnaireBean {

    private int id;
    /**
     * Nothing in this class gives the int type a meaning; it reads 0 until set.
     */
    private int type;
    private String title;
    private String content;
    private String depict;
    /**
     * Null until set; the getter and setter keep the underscore, so the bean property is named
     * get_options.
     */
    private List<GetOptionsBean> get_options;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public List<GetOptionsBean> getGet_options() {
        return get_options;
    }

    public void setGet_options(List<GetOptionsBean> get_options) {
        this.get_options = get_options;
    }

    public static class GetOptionsBean {

        private int id;
        private String option;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
