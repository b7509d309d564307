/*
 * Holds one reserved order as plain fields with getter and setter pairs, plus three nested holders
 * for work plan steps, a cost breakdown and a QR code pair. The outer class is not Parcelable, but
 * each nested holder is, so a single step, breakdown or code pair can go into a Parcel on its own.
 * No method computes or validates anything: each getter returns what its setter last stored, so
 * numeric fields read 0 and object fields read null until set.
 */
package com.zenvotro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor reads or writes the field directly with no copying, so a list passed to a setter
 * or taken from a getter stays shared with this object, and later changes on either side show on
 * both.
 */
public class OrdersReservedBean {
    private String state;

    /**
     * datetime, complete_time2, ok_time and start_time are int rather than long, so no value above
     * 2147483647 can be stored in them.
     */
    private int datetime;

    private String orders_id;
    private int complete_time2;
    private int ok_time;
    //工作计划
    private List<WorkingPlanBean> working_plan;
    /**
     * The field starts with a capital letter while the setCost_details parameter is spelled
     * cost_details, which is why that setter assigns without this; if both names were made
     * identical, the assignment would write the parameter to itself.
     */
    private CostDetailsBean Cost_details;
    private QR_codeBean QR_code;
    private String service_mode;
    private String address;
    private String car_type;
    private String order_type;
    private String classify;
    private String classify2;
    private String phone;
    private String car_msg;
    private String driver_name;
    private String remark;
    /**
     * Whole-number income, unlike price and master_price, which are double; a double cast down to
     * pass here loses its fraction, so 99.9 becomes 99.
     */
    private int anticipated_income;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    private String input;

    private String goods_name;

    public String getMaster_remark() {
        return master_remark;
    }

    public void setMaster_remark(String master_remark) {
        this.master_remark = master_remark;
    }

    private String master_remark;

    public double getMaster_price() {
        return master_price;
    }

    public void setMaster_price(double master_price) {
        this.master_price = master_price;
    }

    private double master_price;
    private int start_time;
    private String goods_id;
    private double price;
    private String single_id;
    /**
     * Stored apart from working_plan and never compared with working_plan.size(), so the two can
     * disagree unless the caller sets both.
     */
    private int working_plan_count;

    /**
     * video_count, max_photo and need_photo are independent ints; no accessor checks that
     * need_photo stays within max_photo or that any count is non-negative.
     */
    private int video_count;
    private int max_photo;

    public List<String> getMatters_attention() {
        return matters_attention;
    }

    public void setMatters_attention(List<String> matters_attention) {
        this.matters_attention = matters_attention;
    }

    private List<String> matters_attention;

    public void setNeed_photo(int need_photo) {
        this.need_photo = need_photo;
    }

    public void setMax_photo(int max_photo) {
        this.max_photo = max_photo;
    }

    /**
     * to_door_fee is a String while the other money fields are numeric, so any arithmetic on it
     * needs parsing first.
     */
    public void setTo_door_fee(String to_door_fee) {
        this.to_door_fee = to_door_fee;
    }

    public void setTo_door_fee_msg(String to_door_fee_msg) {
        this.to_door_fee_msg = to_door_fee_msg;
    }

    private int need_photo;

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getNeed_photo() {
        return need_photo;
    }

    public int getMax_photo() {
        return max_photo;
    }

    public int getVideo_count() {
        return video_count;
    }

    public String getTo_door_fee() {
        return to_door_fee;
    }

    public String getTo_door_fee_msg() {
        return to_door_fee_msg;
    }

    private String to_door_fee;
    private String to_door_fee_msg;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getClassify() {
        return classify;
    }

    public void setAnticipated_income(int anticipated_income) {
        this.anticipated_income = anticipated_income;
    }

    public int getAnticipated_income() {
        return anticipated_income;
    }

    public int getWorking_plan_count() {
        return working_plan_count;
    }

    public void setWorking_plan_count(int working_plan_count) {
        this.working_plan_count = working_plan_count;
    }

    public QR_codeBean getQR_code() {
        return QR_code;
    }

    public void setQR_code(QR_codeBean QR_code) {
        this.QR_code = QR_code;
    }

    public String getService_mode() {
        return service_mode;
    }

    public void setService_mode(String service_mode) {
        this.service_mode = service_mode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getClassify2() {
        return classify2;
    }

    public void setClassify2(String classify2) {
        this.classify2 = classify2;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public int getDatetime() {
        return datetime;
    }

    public void setDatetime(int datetime) {
        this.datetime = datetime;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getComplete_time2() {
        return complete_time2;
    }

    public void setComplete_time2(int complete_time2) {
        this.complete_time2 = complete_time2;
    }

    public int getOk_time() {
        return ok_time;
    }

    public void setOk_time(int ok_time) {
        this.ok_time = ok_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDriver_name() {
        return driver_name;
    }
    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCar_msg() {
        return car_msg;
    }

    public void setCar_msg(String car_msg) {
        this.car_msg = car_msg;
    }
    /**
     * Declared as the concrete ArrayList, so setProject_name accepts only ArrayList at compile
     * time, whereas working_plan and matters_attention accept any List.
     */
    private ArrayList<String> project_name;

    public ArrayList<String> getProject_name() {
        return project_name;
    }

    public void setProject_name(ArrayList<String> project_name) {
        this.project_name = project_name;
    }
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSingle_id() {
        return single_id;
    }

    public void setSingle_id(String single_id) {
        this.single_id = single_id;
    }

    public List<WorkingPlanBean> getWorking_plan() {
        return working_plan;
    }

    public void setWorking_plan(List<WorkingPlanBean> working_plan) {
        this.working_plan = working_plan;
    }

    public CostDetailsBean getCost_details() {
        return Cost_details;
    }

    public void setCost_details(CostDetailsBean cost_details) {
        Cost_details = cost_details;
    }

    /**
     * One work plan step: an img string, a title, a photo_id and a datetime int, flattened into a
     * Parcel in a fixed field order.
     */
    public static class WorkingPlanBean implements Parcelable {
        private String img;
        private String title;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns 0 because no written field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR
         * flag is not needed.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img);
            dest.writeString(this.title);
            dest.writeString(this.photo_id);
            dest.writeInt(this.datetime);
        }

        public WorkingPlanBean() {
        }

        /**
         * readString returns null wherever null was written, so null fields survive the round trip
         * unchanged.
         */
        protected WorkingPlanBean(Parcel in) {
            this.img = in.readString();
            this.title = in.readString();
            this.photo_id = in.readString();
            this.datetime = in.readInt();
        }

        /**
         * Android locates this public static field by the exact name CREATOR to rebuild instances;
         * createFromParcel delegates to the Parcel constructor and newArray returns an array of
         * nulls of the requested size.
         */
        public static final Creator<WorkingPlanBean> CREATOR = new Creator<WorkingPlanBean>() {
            @Override
            public WorkingPlanBean createFromParcel(Parcel source) {
                return new WorkingPlanBean(source);
            }

            @Override
            public WorkingPlanBean[] newArray(int size) {
                return new WorkingPlanBean[size];
            }
        };
    }

    /**
     * Five amounts held as doubles; total_prices is stored as given and never derived from the
     * other four, so a consistent breakdown depends on the caller setting it.
     */
    public static class CostDetailsBean implements Parcelable {

        private double installation_cost;
        private double Security_payments;
        private double voucher;
        private double project_deposit;
        private double total_prices;

        public double getInstallation_cost() {
            return installation_cost;
        }

        public void setInstallation_cost(double installation_cost) {
            this.installation_cost = installation_cost;
        }

        public double getSecurity_payments() {
            return Security_payments;
        }

        public void setSecurity_payments(double security_payments) {
            Security_payments = security_payments;
        }

        public double getVoucher() {
            return voucher;
        }

        public void setVoucher(double voucher) {
            this.voucher = voucher;
        }

        public double getTotal_prices() {
            return total_prices;
        }

        public void setTotal_prices(double total_prices) {
            this.total_prices = total_prices;
        }

        public double getProject_deposit() {
            return project_deposit;
        }

        public void setProject_deposit(double project_deposit) {
            this.project_deposit = project_deposit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.installation_cost);
            dest.writeDouble(this.Security_payments);
            dest.writeDouble(this.voucher);
            dest.writeDouble(this.project_deposit);
            dest.writeDouble(this.total_prices);
        }

        public CostDetailsBean() {
        }

        protected CostDetailsBean(Parcel in) {
            this.installation_cost = in.readDouble();
            this.Security_payments = in.readDouble();
            this.voucher = in.readDouble();
            this.project_deposit = in.readDouble();
            this.total_prices = in.readDouble();
        }

        public static final Parcelable.Creator<CostDetailsBean> CREATOR = new Parcelable.Creator<CostDetailsBean>() {
            @Override
            public CostDetailsBean createFromParcel(Parcel source) {
                return new CostDetailsBean(source);
            }

            @Override
            public CostDetailsBean[] newArray(int size) {
                return new CostDetailsBean[size];
            }
        };
    }

    /**
     * Pairs a code string with a message string. Its only constructor is protected and takes a
     * Parcel, so instances come from CREATOR, or from code in this package or in a subclass,
     * rather than from a public no-argument new.
     */
    public static class QR_codeBean implements Parcelable {

        private String qr_code;
        /**
         * Qr_code_msg differs from qr_code in case and suffix, and the setter parameter shares its
         * exact spelling, which is why setQr_code_msg needs this to assign.
         */
        private String Qr_code_msg;

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public void setQr_code_msg(String Qr_code_msg) {
            this.Qr_code_msg = Qr_code_msg;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getQr_code_msg() {
            return Qr_code_msg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.qr_code);
            dest.writeString(this.Qr_code_msg);
        }

        protected QR_codeBean(Parcel in) {
            this.qr_code = in.readString();
            this.Qr_code_msg = in.readString();
        }

        public static final Parcelable.Creator<QR_codeBean> CREATOR = new Parcelable.Creator<QR_codeBean>() {
            @Override
            public QR_codeBean createFromParcel(Parcel source) {
                return new QR_codeBean(source);
            }

            @Override
            public QR_codeBean[] newArray(int size) {
                return new QR_codeBean[size];
            }
        };
    }
}
