/*
 * Groups one order into nested parts: a header with status and schedule, the car with owner and
 * vin, times, remarks, a footer with number and times, and button codes. It also holds a sum
 * string, service and profit lists and a pics string. Each part has only fields with getters and
 * setters, so data goes in through setters and is read back unchanged. Nested parts and lists are
 * null until set, so a chain like getHeader().getStatus_code() needs a null check on the part
 * first.
 */
package com.zenvotro.app.bean;

import com.zenvotro.app.adapter.ServicesBean;
import java.util.List;

/**
 * A special order in detail (appv9/Order/detail).
 */
public class SpecialWaitOrderBean {
    /**
     * Null until setHeader runs; for example, new
     * SpecialWaitOrderBean().getHeader().getStatus_name() throws NullPointerException.
     */
    private HeaderBean header;
    private CarBean car;
    private TimesBean times;
    private RemarksBean remarks;
    /**
     * A string, not a number, so any arithmetic on it needs parsing where it is read.
     */
    private String sum;
    private FooterBean footer;
    private ButtonBean button;
    /**
     * The element type is imported from the adapter package; the list is stored and returned by
     * reference, not copied.
     */
    private List<ServicesBean> services;
    /**
     * Null until set, like services, so callers iterating either list must null-check first.
     */
    private List<ProfitBean> profit;
    /**
     * A single string, whereas CarBean.imags is a list; the two picture fields are set
     * independently.
     */
    private String oldandnew_pics;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public TimesBean getTimes() {
        return times;
    }

    public void setTimes(TimesBean times) {
        this.times = times;
    }

    public RemarksBean getRemarks() {
        return remarks;
    }

    public void setRemarks(RemarksBean remarks) {
        this.remarks = remarks;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public FooterBean getFooter() {
        return footer;
    }

    public void setFooter(FooterBean footer) {
        this.footer = footer;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public List<ProfitBean> getProfit() {
        return profit;
    }

    public void setProfit(List<ProfitBean> profit) {
        this.profit = profit;
    }

    public String getOldandnew_pics() {
        return oldandnew_pics;
    }

    public void setOldandnew_pics(String oldandnew_pics) {
        this.oldandnew_pics = oldandnew_pics;
    }

    public static class HeaderBean {
        /**
         * status_code and status_name are separate fields; updating the code does not update the
         * name, so set both together.
         */
        private int status_code;
        private String status_name;
        /**
         * The schedule date, start and end are separate strings, with no check that the start
         * comes before the end.
         */
        private String schedule_date;
        private String schedule_startime;
        private String schedule_endtime;

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getSchedule_date() {
            return schedule_date;
        }

        public void setSchedule_date(String schedule_date) {
            this.schedule_date = schedule_date;
        }

        public String getSchedule_startime() {
            return schedule_startime;
        }

        public void setSchedule_startime(String schedule_startime) {
            this.schedule_startime = schedule_startime;
        }

        public String getSchedule_endtime() {
            return schedule_endtime;
        }

        public void setSchedule_endtime(String schedule_endtime) {
            this.schedule_endtime = schedule_endtime;
        }
    }

    /**
     * A static nested class, so it can be built with new SpecialWaitOrderBean.CarBean() and
     * attached later through setCar.
     */
    public static class CarBean {
        private String license_plate;
        private String owner_name;
        private String owner_phone;
        private String brandname_detail;
        /**
         * Stored as given, with no length or format check.
         */
        private String vin;
        /**
         * Null until set; the getter returns the stored list, so adding images through it changes
         * this car.
         */
        private List<String> imags;

        public String getLicense_plate() {
            return license_plate;
        }

        public void setLicense_plate(String license_plate) {
            this.license_plate = license_plate;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getBrandname_detail() {
            return brandname_detail;
        }

        public void setBrandname_detail(String brandname_detail) {
            this.brandname_detail = brandname_detail;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public List<String> getImags() {
            return imags;
        }

        public void setImags(List<String> imags) {
            this.imags = imags;
        }
    }

    public static class TimesBean {
        /**
         * Both times are strings, not parsed dates, so ordering them or computing gaps between
         * them needs parsing first.
         */
        private String in_store_time;
        private String app_dep_return_time;

        public String getIn_store_time() {
            return in_store_time;
        }

        public void setIn_store_time(String in_store_time) {
            this.in_store_time = in_store_time;
        }

        public String getApp_dep_return_time() {
            return app_dep_return_time;
        }

        public void setApp_dep_return_time(String app_dep_return_time) {
            this.app_dep_return_time = app_dep_return_time;
        }
    }

    /**
     * The owner and platform remarks are two independent strings; either may be null when unset.
     */
    public static class RemarksBean {
        private String owner;
        private String platform;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    public static class FooterBean {
        private String no;
        private String create_time;
        private String rec_st_time;
        /**
         * gap_time is a string like the other footer times, so it is not computed here from
         * create_time or rec_st_time.
         */
        private String gap_time;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRec_st_time() {
            return rec_st_time;
        }

        public void setRec_st_time(String rec_st_time) {
            this.rec_st_time = rec_st_time;
        }

        public String getGap_time() {
            return gap_time;
        }

        public void setGap_time(String gap_time) {
            this.gap_time = gap_time;
        }
    }

    public static class ButtonBean {
        /**
         * Both codes are ints that default to 0, so an unset code cannot be told apart from a
         * stored 0.
         */
        private int gap_status_code;
        private int dep_status_code;
        /**
         * Unlike the two codes, this is a string and stays null until set.
         */
        private String logistics_id;

        public int getGap_status_code() {
            return gap_status_code;
        }

        public void setGap_status_code(int gap_status_code) {
            this.gap_status_code = gap_status_code;
        }

        public int getDep_status_code() {
            return dep_status_code;
        }

        public void setDep_status_code(int dep_status_code) {
            this.dep_status_code = dep_status_code;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }
    }
}
