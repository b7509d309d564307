/*
 * Collects certification data: a list of ClassifyBean entries, a list of CarListBean entries, a
 * photo example string, a name, and an address held both whole and split into province, city,
 * district, street and detail. It also holds a list of MyPhotoBean photos plus latitude and
 * longitude. Every value is read and replaced through its own getter and setter, with no checks.
 * The three lists are stored and returned as the same references, so a caller that edits a
 * returned list also changes the bean.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetIndividualCertificationMsgBean {
    /**
     * Null until set, and no empty list is created here, so code that iterates must test for null
     * first.
     */
    private List<ClassifyBean> classify;
    private List<CarListBean> car_list;
    private String photo_example;
    /**
     * address sits beside the split province, city, district, street and detail_address fields.
     * Nothing here keeps the two forms in step, so a caller that changes one must update the other
     * itself.
     */
    private String address;
    private String name;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail_address;
    private List<MyPhotoBean> my_photo;
    /**
     * Coordinates are Strings, so a value such as "31.23" keeps its exact text. Any numeric use
     * needs the caller to parse it.
     */
    private String latitude;
    private String longitude;

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public void setCar_list(List<CarListBean> car_list) {
        this.car_list = car_list;
    }

    public String getPhoto_example() {
        return photo_example;
    }

    public void setPhoto_example(String photo_example) {
        this.photo_example = photo_example;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public List<MyPhotoBean> getMy_photo() {
        return my_photo;
    }

    public void setMy_photo(List<MyPhotoBean> my_photo) {
        this.my_photo = my_photo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * ClassifyBean pairs ay_id and ay_name with an int check that reads 0 until set.
     */
    public static class ClassifyBean {
        private String ay_id;

        public String getAy_id() {
            return ay_id;
        }

        public void setAy_id(String ay_id) {
            this.ay_id = ay_id;
        }

        private String ay_name;

        public String getAy_name() {
            return ay_name;
        }

        public void setAy_name(String ay_name) {
            this.ay_name = ay_name;
        }

        private int check;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }

    /**
     * CarListBean has q_id, q_brand_name and q_initials strings plus an int check of its own. It
     * shares no state with ClassifyBean's check.
     */
    public static class CarListBean {
        private String q_id;

        public String getQ_id() {
            return q_id;
        }

        public void setQ_id(String q_id) {
            this.q_id = q_id;
        }

        private String q_brand_name;

        public String getQ_brand_name() {
            return q_brand_name;
        }

        public void setQ_brand_name(String q_brand_name) {
            this.q_brand_name = q_brand_name;
        }

        private String q_initials;

        public String getQ_initials() {
            return q_initials;
        }

        public void setQ_initials(String q_initials) {
            this.q_initials = q_initials;
        }

        private int check;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }

    /**
     * MyPhotoBean has the same photo_id, title and img fields as
     * GetStoreCertificationInformationBean.PhotoDBean but is a distinct type. A list of one cannot
     * be passed where a list of the other is expected.
     */
    public static class MyPhotoBean {
        private String photo_id;
        private String title;
        private String img;

        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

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
