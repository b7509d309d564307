/*
 * Groups example images into four lists. standard_example, personal_example and bank_example all
 * use StandardExampleBean, while below_mark uses the smaller BelowMarkBean. The outer bean only
 * stores and returns the list references, each null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class ImageInstance {
    private List<StandardExampleBean> standard_example;
    private List<BelowMarkBean> below_mark;
    /**
     * Shares StandardExampleBean with standard_example and bank_example, so one entry object can
     * be placed in more than one list.
     */
    private List<StandardExampleBean> personal_example;
    private List<StandardExampleBean> bank_example;

    public List<StandardExampleBean> getStandard_example() {
        return standard_example;
    }

    public void setStandard_example(List<StandardExampleBean> standard_example) {
        this.standard_example = standard_example;
    }

    public List<BelowMarkBean> getBelow_mark() {
        return below_mark;
    }

    public void setBelow_mark(List<BelowMarkBean> below_mark) {
        this.below_mark = below_mark;
    }

    public List<StandardExampleBean> getPersonal_example() {
        return personal_example;
    }

    public void setPersonal_example(List<StandardExampleBean> personal_example) {
        this.personal_example = personal_example;
    }

    public List<StandardExampleBean> getBank_example() {
        return bank_example;
    }

    public void setBank_example(List<StandardExampleBean> bank_example) {
        this.bank_example = bank_example;
    }

    public static class StandardExampleBean {
        private String title;
        /**
         * description is a String array that is stored and returned as the same array object, so a
         * caller writing into it changes this bean. It is null until set.
         */
        private String[] description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String[] getDescription() {
            return description;
        }

        public void setDescription(String[] description) {
            this.description = description;
        }
        /**
         * img is declared after the description accessors; the order has no effect.
         * StandardExampleBean holds three fields: title, description and img.
         */
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * BelowMarkBean has only img and title, with no description array.
     */
    public static class BelowMarkBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
