/*
 * Describes a second-level project node that carries display data, two photo lists and a list of
 * ProjectSingleBean children. Besides the data fields, it keeps two flags, isExpand and isChecked,
 * which only their own setters change. Each list is stored and returned as the same reference, so
 * a caller that edits a list edits the bean's state.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class ProjectSecondBean {

    private int single_id;
    /**
     * parent_id is a String while single_id is an int, so comparing a child's parent to a node id
     * needs a conversion.
     */
    private String parent_id;
    private int brief_level;
    private String brief_name;
    private String details_name;
    private int new_n;
    private int cant_click;
    private int state;
    private int service_charge;
    /**
     * Its name starts with a capital letter, unlike the other fields, while its accessors are
     * named getProject_photo and setProject_photo.
     */
    private List<MapPhoto> Project_photo;
    private List<MapPhoto> base_map_photo;
    /**
     * Both flags default to false and are read through getExpand and getChecked rather than
     * through is-style getters.
     */
    private boolean isExpand;
    private boolean isChecked;
    /**
     * Holds the ProjectSingleBean children; it stays null until setChild is called, so code that
     * walks the children must guard against null.
     */
    private List<ProjectSingleBean> child;

    /**
     * Assigns the field without "this." because the parameter name differs from the field name.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getExpand() {
        return isExpand;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChild(List<ProjectSingleBean> child) {
        this.child = child;
    }

    public List<ProjectSingleBean> getChild() {
        return child;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setBrief_level(int brief_level) {
        this.brief_level = brief_level;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getBrief_level() {
        return brief_level;
    }

    public List<MapPhoto> getBase_map_photo() {
        return base_map_photo;
    }

    public void setBase_map_photo(List<MapPhoto> base_map_photo) {
        this.base_map_photo = base_map_photo;
    }

    public int getService_charge() {
        return service_charge;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }

    public List<MapPhoto> getProject_photo() {
        return Project_photo;
    }

    public void setProject_photo(List<MapPhoto> project_photo) {
        Project_photo = project_photo;
    }

    public int getNew_n() {
        return new_n;
    }

    public void setNew_n(int new_n) {
        this.new_n = new_n;
    }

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

    public int getCant_click() {
        return cant_click;
    }

    public void setCant_click(int cant_click) {
        this.cant_click = cant_click;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * A static nested record for one photo, used by both photo lists.
     */
    public static class MapPhoto {

        private String photo_id;
        private String img;
        private String title;

        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
