/*
 * Holds two lists: years, where each entry has a year, a series name and a select flag, and
 * content, the models, where each has a vehicle id and name, two int fields, a year and a select
 * flag. The lists are not linked by reference. A model ties to a year only through its own year
 * string, so matching the selected year to its models means comparing those strings.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * Years of a car series and the models of the selected year (brandModelList).
 */
public class SelectCarYearBean {
    private List<YearsBean> years;
    private List<ContentBean> content;

    public List<YearsBean> getYears() {
        return years;
    }

    public void setYears(List<YearsBean> years) {
        this.years = years;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class YearsBean {
        /**
         * The year is a string, so matching it against ContentBean.year needs equals and the same
         * formatting on both sides.
         */
        private String year;
        private String amSeriesName;
        private boolean select;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getAmSeriesName() {
            return amSeriesName;
        }

        public void setAmSeriesName(String amSeriesName) {
            this.amSeriesName = amSeriesName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

    public static class ContentBean {
        private String amVehicleId;
        private String amVehicleName;
        /**
         * Two plain ints with no meaning fixed here; both read 0 until set, because int fields
         * cannot be null.
         */
        private int q_qxb_id;
        private int q_ym_channel;
        private String year;
        /**
         * Each model keeps its own select flag, separate from the year's flag; changing one never
         * touches the other.
         */
        private boolean select;

        public String getAmVehicleId() {
            return amVehicleId;
        }

        public void setAmVehicleId(String amVehicleId) {
            this.amVehicleId = amVehicleId;
        }

        public String getAmVehicleName() {
            return amVehicleName;
        }

        public void setAmVehicleName(String amVehicleName) {
            this.amVehicleName = amVehicleName;
        }

        public int getQ_qxb_id() {
            return q_qxb_id;
        }

        public void setQ_qxb_id(int q_qxb_id) {
            this.q_qxb_id = q_qxb_id;
        }

        public int getQ_ym_channel() {
            return q_ym_channel;
        }

        public void setQ_ym_channel(int q_ym_channel) {
            this.q_ym_channel = q_ym_channel;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

}
