/*
 * Models a first-level project page: one banner string plus a list of ProjectBean entries, each a
 * flat record of ids, names and two int counters. setProject stores the list reference and
 * getProject returns that same reference, so changes a caller makes to the list show up through
 * the bean.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ProjectFirstBean {
    private String banner;
    /**
     * Null until setProject is called, so callers that iterate it must check for null first.
     */
    private List<ProjectBean> project;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<ProjectBean> getProject() {
        return project;
    }

    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    /**
     * A static nested class, so instances need no enclosing ProjectFirstBean and can be created on
     * their own.
     */
    public static class ProjectBean {

        private int single_id;
        private String brief_name;
        private String details_name;
        private int all_num;
        private int check_all;

        public int getSingle_id() {
            return single_id;
        }

        public void setSingle_id(int single_id) {
            this.single_id = single_id;
        }

        public String getBrief_name() {
            return brief_name;
        }

        public void setBrief_name(String brief_name) {
            this.brief_name = brief_name;
        }

        public String getDetails_name() {
            return details_name;
        }

        public void setDetails_name(String details_name) {
            this.details_name = details_name;
        }

        public int getAll_num() {
            return all_num;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }

        public int getCheck_all() {
            return check_all;
        }

        public void setCheck_all(int check_all) {
            this.check_all = check_all;
        }
    }

}
