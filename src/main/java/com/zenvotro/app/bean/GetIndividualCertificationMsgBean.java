package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetIndividualCertificationMsgBean {
    private List<ClassifyBean> classify;
    private List<CarListBean> car_list;
    private String photo_example;
    private String address;
    private String name;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail_address;
    private List<MyPhotoBean> my_photo;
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

    public static class ClassifyBean {
    }

    public static class CarListBean {
    }

    public static class MyPhotoBean {
    }
}
