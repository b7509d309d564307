/*
 * Holds a part group's list of projects; each project carries a name, a description, a numeric
 * part_id, and partGroupId and orderNo as strings. The outer bean only wraps the list. Nothing
 * here checks or sorts it, so it keeps the order the setter received and stays null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * Third-level parts of a part group (partsSearch): the projects to pick one from.
 */
public class PartsSearchBean {
    private List<ProjectsBean> projects;

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectsBean> projects) {
        this.projects = projects;
    }

    /**
     * Static nested, so a project can be built without a PartsSearchBean; an unset part_id reads
     * 0, while the string fields read null.
     */
    public static class ProjectsBean {
        private String name;
        private String describe;
        private int part_id;
        private String partGroupId;
        private String orderNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getPart_id() {
            return part_id;
        }

        public void setPart_id(int part_id) {
            this.part_id = part_id;
        }

        public String getPartGroupId() {
            return partGroupId;
        }

        public void setPartGroupId(String partGroupId) {
            this.partGroupId = partGroupId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }

}
