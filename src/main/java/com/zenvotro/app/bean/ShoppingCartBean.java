/*
 * Holds one shopping-cart entry (goods id, quantity, price, name, icon and several text fields)
 * plus a checked flag, and can be passed between Android components as a Parcelable. Writing and
 * reading go through writeToParcel and the Parcel constructor, which must handle the nine fields
 * in exactly the same order and with the same types. CREATOR is the entry point Android uses to
 * rebuild single instances and arrays. The checked flag is a boolean, so it travels as a single
 * byte.
 */
package com.zenvotro.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartBean implements Parcelable {
    private String goods_id;
    private int project_number;
    private double price;
    private String project_name;
    private String other;

    private String icon;
    private String mode_dis;
    private String express;


    /**
     * Checked state kept next to the entry data; it is written to and read from the Parcel like
     * the other fields, so it survives the round trip.
     */
    private boolean isCheck;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setMode_dis(String mode_dis) {
        this.mode_dis = mode_dis;
    }

    public String getIcon() {
        return icon;
    }

    public String getExpress() {
        return express;
    }

    public String getMode_dis() {
        return mode_dis;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }

    public double getPrice() {
        return price;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getProject_number() {
        return project_number;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getOther() {
        return other;
    }


    /**
     * Reads fields in the order writeToParcel wrote them. A Parcel has no field names, so a read
     * reordered or inserted here without the matching write shifts every later value. This is the
     * only declared constructor.
     */
    protected ShoppingCartBean(Parcel in) {
        goods_id = in.readString();
        project_number = in.readInt();
        price = in.readDouble();
        project_name = in.readString();
        other = in.readString();
        icon = in.readString();
        mode_dis = in.readString();
        express = in.readString();
        // Any non-zero byte becomes true, which matches the 1 or 0 written below.
        isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeInt(project_number);
        dest.writeDouble(price);
        dest.writeString(project_name);
        dest.writeString(other);
        dest.writeString(icon);
        dest.writeString(mode_dis);
        dest.writeString(express);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel in) {
            return new ShoppingCartBean(in);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };
}
