/*
 * Models a product feature and its list of option values for a multi-type list. ProductFeatureBean
 * holds the feature's id, parent id, name, current value and option list. Each OptionalBean
 * repeats id, pid, value, current and customize, and adds the itemType that the list adapter reads
 * through MultiItemEntity. No code here ties a feature to its options, so callers must keep pid,
 * current and customize consistent between the two levels.
 */
package com.zenvotro.app.bean;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A feature of a product category with its options (featureList); itemType 1 option, 2 add tile, 3 own option.
 */
public class ProductFeatureBean {
    private int id;
    private int pid;
    private String feature_name;
    private String value;
    private int current;
    private boolean customize;
    /**
     * Stays null until set, so code that loops over the options must handle that case.
     */
    private List<OptionalBean> optional;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getFeature_name() {
        return feature_name;
    }

    public void setFeature_name(String feature_name) {
        this.feature_name = feature_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isCustomize() {
        return customize;
    }

    public void setCustomize(boolean customize) {
        this.customize = customize;
    }

    public List<OptionalBean> getOptional() {
        return optional;
    }

    public void setOptional(List<OptionalBean> optional) {
        this.optional = optional;
    }

    /**
     * Implements MultiItemEntity so a multi-type adapter from that library can call getItemType to
     * pick a row layout for each option.
     */
    public static class OptionalBean implements MultiItemEntity {
        private int id;
        private int pid;
        private String value;
        private int current;
        private boolean customize;
        /**
         * Defaults to 0, which matches none of the three types in the class comment, so each
         * option needs its type set before it is shown.
         */
        private int itemType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public boolean isCustomize() {
            return customize;
        }

        public void setCustomize(boolean customize) {
            this.customize = customize;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

    }

}
