/*
 * Holds one order's data as a plain mutable object. Each private field is read and written only
 * through its own getter and setter, with no checks, conversions or links between fields. The
 * class implements Serializable, so a whole instance, including the pic list, can pass through
 * Java object serialization. No constructor is declared, so a new instance starts with numbers at
 * 0, isurgent false and every reference null until setters run.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Stored as a double but settable through two overloads, setTradeprice(double) and
     * setTradeprice(long), and both write this same field.
     */
    private double tradeprice;
    /**
     * Separate from car_type further down: the two are independent fields, so setting one leaves
     * the other unchanged.
     */
    private String cartype;
    /**
     * Kept as text, unlike tradeprice and master_price, which are doubles, so any arithmetic on it
     * needs the caller to parse it first.
     */
    private String accessprice;
    private double car_km;
    private String car_Vin;
    private String gbno;
    private String insurance;
    private String insurer;
    /**
     * Held as an int flag while isurgent is a boolean; the class gives no meaning to its values
     * and stores whatever is set.
     */
    private int isover;
    private String overdate;
    private String reportdate;
    private String reporturl;
    private String restmonth;
    private String restprice;
    private String shotname;
    private String stockarea;
    private String user_phonecode;
    private String user_tel;
    /**
     * id is a long while orders_id is a separate String; the two are stored independently.
     */
    private long id;
    private String url;
    private String apply_time;
    private int istate;
    private boolean isurgent;
    private String loantype;
    private String stockplace;
    /**
     * Because OrderBean is Serializable, serializing an instance also serializes this list and
     * each PicBean in it; a non-serializable list or element makes writeObject throw
     * NotSerializableException.
     */
    private List<PicBean> pic;
    /**
     * Only a getter exists for this field, so nothing in this class assigns it, and it reads null
     * unless it is filled from outside the setters.
     */
    private String expect_time;

    private String cheegu_address;//接单地址
    private String StorageLocation;//存车地址
    private long Submission_deadline;//提交期限

    private String logo;
    private String orders_id;
    private String car_type;
    private String car_brand;
    private double master_price;
    private long start_time;

    public void setTradeprice(double tradeprice) {
        this.tradeprice = tradeprice;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setAccessprice(String accessprice) {
        this.accessprice = accessprice;
    }

    public void setCar_km(double car_km) {
        this.car_km = car_km;
    }

    public void setCar_Vin(String car_Vin) {
        this.car_Vin = car_Vin;
    }

    public void setGbno(String gbno) {
        this.gbno = gbno;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public void setIsover(int isover) {
        this.isover = isover;
    }

    public void setOverdate(String overdate) {
        this.overdate = overdate;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getPic returns that same reference,
     * so later changes to the list show through the bean.
     */
    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public void setReporturl(String reporturl) {
        this.reporturl = reporturl;
    }

    public void setRestmonth(String restmonth) {
        this.restmonth = restmonth;
    }

    public void setRestprice(String restprice) {
        this.restprice = restprice;
    }

    public void setShotname(String shotname) {
        this.shotname = shotname;
    }

    public void setStockarea(String stockarea) {
        this.stockarea = stockarea;
    }

    public void setUser_phonecode(String user_phonecode) {
        this.user_phonecode = user_phonecode;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setIstate(int istate) {
        this.istate = istate;
    }

    public void setIsurgent(boolean isurgent) {
        this.isurgent = isurgent;
    }

    public void setLoantype(String loantype) {
        this.loantype = loantype;
    }

    public void setStockplace(String stockplace) {
        this.stockplace = stockplace;
    }

    /**
     * The long argument is widened to double, so values past 2^53 lose precision; for example,
     * 9007199254740993 is stored as 9007199254740992.
     */
    public void setTradeprice(long tradeprice) {
        this.tradeprice = tradeprice;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setCheegu_address(String cheegu_address) {
        this.cheegu_address = cheegu_address;
    }

    /**
     * The field name starts with an upper-case S while the parameter starts lower-case; Java names
     * are case-sensitive, so the bare StorageLocation refers to the field and no this. is needed.
     */
    public void setStorageLocation(String storageLocation) {
        StorageLocation = storageLocation;
    }

    /**
     * The same case-only difference as in setStorageLocation applies: the bare Submission_deadline
     * is the field, and the lower-case name is the parameter.
     */
    public void setSubmission_deadline(long submission_deadline) {
        Submission_deadline = submission_deadline;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public void setMaster_price(double master_price) {
        this.master_price = master_price;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getLogo() {
        return logo;
    }

    public String getCar_type() {
        return car_type;
    }

    public double getMaster_price() {
        return master_price;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getCheegu_address() {
        return cheegu_address;
    }

    public String getStorageLocation() {
        return StorageLocation;
    }

    public long getSubmission_deadline() {
        return Submission_deadline;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getIstate() {
        return istate;
    }

    public double getTradeprice() {
        return tradeprice;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getLoantype() {
        return loantype;
    }

    public String getStockplace() {
        return stockplace;
    }

    public double getCar_km() {
        return car_km;
    }

    public int getIsover() {
        return isover;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public String getAccessprice() {
        return accessprice;
    }

    public String getCar_Vin() {
        return car_Vin;
    }

    public String getCartype() {
        return cartype;
    }

    public String getGbno() {
        return gbno;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getInsurer() {
        return insurer;
    }

    public String getOverdate() {
        return overdate;
    }

    public String getReportdate() {
        return reportdate;
    }

    public String getReporturl() {
        return reporturl;
    }

    public String getRestmonth() {
        return restmonth;
    }

    public String getRestprice() {
        return restprice;
    }

    public String getShotname() {
        return shotname;
    }

    public String getStockarea() {
        return stockarea;
    }

    public String getUser_phonecode() {
        return user_phonecode;
    }

    public String getUser_tel() {
        return user_tel;
    }
}
