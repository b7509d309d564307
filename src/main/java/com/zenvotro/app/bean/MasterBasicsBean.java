/*
 * Holds a profile record as flat text and int fields, plus a list of PhotoListBean entries, each a
 * title paired with an image string. The class only stores values: each getter returns what its
 * setter last received. Strings and the list start null, and ints start at 0.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class MasterBasicsBean {
    private String classify;
    private String nickname;
    /**
     * The list is stored and returned by reference without copying, so edits made through the
     * returned list show up in this bean.
     */
    private List<PhotoListBean> photo_list;
    private String company;
    /**
     * delivery_shop, to_shop_ver, alternate_phone and identity_ver are all int fields and read 0
     * when absent, which looks the same as an explicit 0.
     */
    private int delivery_shop;
    private int to_shop_ver;
    /**
     * The address is split into province, city, district and a free-text address line, and nothing
     * here joins them. For example, a caller builds a display line as province + city + district +
     * address.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String remark;
    private int alternate_phone;
    private int identity_ver;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<PhotoListBean> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<PhotoListBean> photo_list) {
        this.photo_list = photo_list;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getDelivery_shop() {
        return delivery_shop;
    }

    public void setDelivery_shop(int delivery_shop) {
        this.delivery_shop = delivery_shop;
    }

    public int getTo_shop_ver() {
        return to_shop_ver;
    }

    public void setTo_shop_ver(int to_shop_ver) {
        this.to_shop_ver = to_shop_ver;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAlternate_phone() {
        return alternate_phone;
    }

    public void setAlternate_phone(int alternate_phone) {
        this.alternate_phone = alternate_phone;
    }

    public int getIdentity_ver() {
        return identity_ver;
    }

    public void setIdentity_ver(int identity_ver) {
        this.identity_ver = identity_ver;
    }

    /**
     * One photo entry: title is its label text and img is its image string, both null until set.
     */
    public static class PhotoListBean {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
