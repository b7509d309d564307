/*
 * Holds one dated group of records: a date string, an int total, a show flag and a list of
 * RecordBean entries, each with a brief name, a title and content. There are only getters and
 * setters, so total and record.size() can differ unless both are set together.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ProjectChangeNotificationBean {

    private String date;
    /**
     * A plain int that reads 0 until set; it is never computed from record.
     */
    private int total;
    private boolean show;
    private List<RecordBean> record;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {

        private String brief_name;
        private String title;
        private String content;

        public String getBrief_name() {
            return brief_name;
        }

        public void setBrief_name(String brief_name) {
            this.brief_name = brief_name;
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
    }
}
