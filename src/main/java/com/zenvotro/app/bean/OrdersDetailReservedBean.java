/*
 * Describes a reserved order with two String fields and a list of WorkingPlanBean entries, where
 * each entry holds an image string, a photo id and an int datetime.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OrdersDetailReservedBean {

    private String area_manager;
    private String project_name;
    /**
     * Null until setWorking_plan runs; the getter returns the stored list itself.
     */
    private List<WorkingPlanBean> working_plan;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getArea_manager() {
        return area_manager;
    }

    public void setArea_manager(String area_manager) {
        this.area_manager = area_manager;
    }

    public List<WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setWorking_plan(List<WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    /**
     * Shares its simple name with OrdersDetailCompletedBean.WorkingPlanBean but is a separate type
     * with no title field, so code outside this class must name it through its outer class.
     */
    public static class WorkingPlanBean {

        private String img;
        private String photo_id;
        private int datetime;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public int getDatetime() {
            return datetime;
        }

        public void setDatetime(int datetime) {
            this.datetime = datetime;
        }
    }
}
