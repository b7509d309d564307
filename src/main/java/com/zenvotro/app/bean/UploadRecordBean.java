/*
 * Models the upload record data: a header with two money totals and a list of record entries. Each
 * entry carries an int id and state, a review note, an apply time, a number, an amount and a list
 * of picture entries that each hold one url. All amounts are strings and the ints default to 0, so
 * an entry never filled reports id 0 and state 0. Lists and nested beans are held by reference and
 * stay null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（流水返现上传记录）
 */
public class UploadRecordBean {
    private HeaderBean header;
    private List<ListBean> list;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Both totals are text; compare or add them only after parsing.
     */
    public static class HeaderBean {
        private String wait_money;
        private String water_cashback_money;

        public String getWait_money() {
            return wait_money;
        }

        public void setWait_money(String wait_money) {
            this.wait_money = wait_money;
        }

        public String getWater_cashback_money() {
            return water_cashback_money;
        }

        public void setWater_cashback_money(String water_cashback_money) {
            this.water_cashback_money = water_cashback_money;
        }

    }
    public static class ListBean {
        private int id;
        /**
         * State is an int code, and this class attaches no meaning to any of its values.
         */
        private int state;
        private String review_note;
        private String apply_time;
        private String no;
        private String money;
        private List<PicsBean> pics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getReview_note() {
            return review_note;
        }

        public void setReview_note(String review_note) {
            this.review_note = review_note;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * Each picture holds only a url string, and a null or empty url is passed through as it
         * is.
         */
        public static class PicsBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
