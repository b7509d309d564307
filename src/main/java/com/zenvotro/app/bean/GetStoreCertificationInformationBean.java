/*
 * Gathers store certification data: business licence photos, name, code and address, a company, an
 * address, coordinates, house and location numbers, store hours, an alternate phone and a remark.
 * It also holds a second address set of names and ids, a whether_dust_workshop int and a photo_d
 * list. Every value sits in a private field behind one getter and one setter, with no validation
 * or conversion between fields. The two lists share the nested PhotoDBean type, and like every
 * reference field they are null until set and are stored and returned without copying.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetStoreCertificationInformationBean {
    /**
     * business_license and photo_d are both List<PhotoDBean>, since the qualified name on photo_d
     * names the same nested type. Entries can therefore move between the lists, but setting one
     * list never touches the other.
     */
    private List<PhotoDBean> business_license;
    private String photo_example;
    private String bus_license_name;
    /**
     * Kept as a String, so any leading zeros or letters in the value survive unchanged.
     */
    private String md_business_license_code;
    private String business_license_address;
    private String company;
    /**
     * address is stored beside province, city, district, street and detail_address. Nothing here
     * derives one from the others, so a caller that changes one must update the rest itself.
     */
    private String address;
    /**
     * Latitude and longitude are text; for example "121.47" stays exactly as given. A caller must
     * parse it before any numeric use.
     */
    private String latitude;
    private String longitude;
    private String md_detailed_house_num;
    /**
     * store_hours is free text, and this bean enforces no format on it.
     */
    private String store_hours;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail_address;
    private String alternate_phone;
    private String remark;
    private String md_location_num;
    /**
     * The bus* fields form a second address set of four names and four ids, separate from
     * province, city, district and street. Each is set on its own, so a name and its matching id
     * can disagree unless the caller updates both.
     */
    private String busProvince;
    private String busCity;
    private String busDistrict;
    private String busStreet;
    private String busProvinceId;
    private String busCityId;
    private String busDistrictId;
    private String busStreetId;
    /**
     * The only int among the scalar fields. It reads 0 until set, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int whether_dust_workshop;
    private List<GetStoreCertificationInformationBean.PhotoDBean> photo_d;

    public List<PhotoDBean> getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(List<PhotoDBean> business_license) {
        this.business_license = business_license;
    }

    public String getPhoto_example() {
        return photo_example;
    }

    public void setPhoto_example(String photo_example) {
        this.photo_example = photo_example;
    }

    public String getBus_license_name() {
        return bus_license_name;
    }

    public void setBus_license_name(String bus_license_name) {
        this.bus_license_name = bus_license_name;
    }

    public String getMd_business_license_code() {
        return md_business_license_code;
    }

    public void setMd_business_license_code(String md_business_license_code) {
        this.md_business_license_code = md_business_license_code;
    }

    public String getBusiness_license_address() {
        return business_license_address;
    }

    public void setBusiness_license_address(String business_license_address) {
        this.business_license_address = business_license_address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getMd_detailed_house_num() {
        return md_detailed_house_num;
    }

    public void setMd_detailed_house_num(String md_detailed_house_num) {
        this.md_detailed_house_num = md_detailed_house_num;
    }

    public String getStore_hours() {
        return store_hours;
    }

    public void setStore_hours(String store_hours) {
        this.store_hours = store_hours;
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

    public String getAlternate_phone() {
        return alternate_phone;
    }

    public void setAlternate_phone(String alternate_phone) {
        this.alternate_phone = alternate_phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMd_location_num() {
        return md_location_num;
    }

    public void setMd_location_num(String md_location_num) {
        this.md_location_num = md_location_num;
    }

    public String getBusProvince() {
        return busProvince;
    }

    public void setBusProvince(String busProvince) {
        this.busProvince = busProvince;
    }

    public String getBusCity() {
        return busCity;
    }

    public void setBusCity(String busCity) {
        this.busCity = busCity;
    }

    public String getBusDistrict() {
        return busDistrict;
    }

    public void setBusDistrict(String busDistrict) {
        this.busDistrict = busDistrict;
    }

    public String getBusStreet() {
        return busStreet;
    }

    public void setBusStreet(String busStreet) {
        this.busStreet = busStreet;
    }

    public String getBusProvinceId() {
        return busProvinceId;
    }

    public void setBusProvinceId(String busProvinceId) {
        this.busProvinceId = busProvinceId;
    }

    public String getBusCityId() {
        return busCityId;
    }

    public void setBusCityId(String busCityId) {
        this.busCityId = busCityId;
    }

    public String getBusDistrictId() {
        return busDistrictId;
    }

    public void setBusDistrictId(String busDistrictId) {
        this.busDistrictId = busDistrictId;
    }

    public String getBusStreetId() {
        return busStreetId;
    }

    public void setBusStreetId(String busStreetId) {
        this.busStreetId = busStreetId;
    }

    public int getWhether_dust_workshop() {
        return whether_dust_workshop;
    }

    public void setWhether_dust_workshop(int whether_dust_workshop) {
        this.whether_dust_workshop = whether_dust_workshop;
    }

    public List<GetStoreCertificationInformationBean.PhotoDBean> getPhoto_d() {
        return photo_d;
    }

    public void setPhoto_d(List<GetStoreCertificationInformationBean.PhotoDBean> photo_d) {
        this.photo_d = photo_d;
    }

    /**
     * Static, so PhotoDBean can be built without an outer instance. Each of its three strings,
     * photo_id, title and img, is null until set.
     */
    public static class PhotoDBean {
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
