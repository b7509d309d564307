/*
 * Android Parcelable record for one list row: writeToParcel flattens nine data fields and the
 * isSel flag in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The public no-argument constructor builds an empty instance
 * for code that fills it through setters. isSel starts false and travels through the parcel with
 * the other fields.
 */
package com.zenvotro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetWaitAskPriceListBean implements Parcelable {
    private String goods_id;
    /**
     * datetime is an int, so it holds values only up to 2147483647; it goes through the parcel
     * with writeInt and readInt.
     */
    private int datetime;
    private String price;
    private String icon;
    private String project_name;
    private String other;
    private String carModelName;
    private String vinCode;
    private String CityName;

    /**
     * Reads in exactly the order writeToParcel writes: goods_id, datetime, price, icon,
     * project_name, other, carModelName, vinCode, CityName, then isSel. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong value, for
     * example a price string landing in icon.
     */
    protected GetWaitAskPriceListBean(Parcel in) {
        goods_id = in.readString();
        datetime = in.readInt();
        price = in.readString();
        icon = in.readString();
        project_name = in.readString();
        other = in.readString();
        carModelName = in.readString();
        vinCode = in.readString();
        CityName = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 that writeToParcel stores for
        // the flag.
        isSel = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR; the framework calls createFromParcel to rebuild
     * one bean and newArray to allocate a typed array of the given size, whose slots start as
     * null.
     */
    public static final Creator<GetWaitAskPriceListBean> CREATOR = new Creator<GetWaitAskPriceListBean>() {
        @Override
        public GetWaitAskPriceListBean createFromParcel(Parcel in) {
            return new GetWaitAskPriceListBean(in);
        }

        @Override
        public GetWaitAskPriceListBean[] newArray(int size) {
            return new GetWaitAskPriceListBean[size];
        }
    };

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getDatetime() {
        return datetime;
    }

    public void setDatetime(int datetime) {
        this.datetime = datetime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * Declared below the Parcel constructor that assigns it; the false initializer still runs
     * first, during construction, and the constructor body then overwrites it with the parcelled
     * byte.
     */
    private boolean isSel = false;

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public GetWaitAskPriceListBean() {
    }

    @Override
    public int describeContents() {
        // 0 says the parcelled data holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeInt(datetime);
        dest.writeString(price);
        dest.writeString(icon);
        dest.writeString(project_name);
        dest.writeString(other);
        dest.writeString(carModelName);
        dest.writeString(vinCode);
        dest.writeString(CityName);
        // A boolean goes out as a single byte, 1 for true and 0 for false, which the Parcel
        // constructor reads back with readByte.
        dest.writeByte((byte) (isSel ? 1 : 0));
    }
}
