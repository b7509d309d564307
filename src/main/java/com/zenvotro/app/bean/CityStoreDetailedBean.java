/*
 * A store's details held as a flat set of strings and flags, plus two string lists and three
 * nested types: a work-time pair and two coordinate holders. The two coordinate classes share no
 * type and nothing here relates one position to the other, so any comparison between them falls to
 * the caller. All three nested objects and both lists are null until set, while the three booleans
 * start false.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class CityStoreDetailedBean {

    private String merchantId;
    private String name;
    private String nickname;
    private String phone;
    private String address;
    private String remark;
    private String intcenterName;
    /**
     * Kept as a String, not a date type, so no format is enforced and ordering by it compares text
     * rather than time.
     */
    private String licenseIssuanceDate;
    private String oldShop;
    /**
     * favorite, invoiceOpen and state are primitives, so they read false until set; an unset value
     * cannot be told apart from an explicit false.
     */
    private boolean favorite;
    private boolean invoiceOpen;
    private boolean state;
    /**
     * album and carBrand are null until set, so callers must check for null before iterating
     * either of them.
     */
    private List<String> album;
    private List<String> carBrand;
    private WorktimeBean worktime;
    private UserPositionBean userPosition;
    private AutopilotTenderPositionBean autopilotTenderPosition;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getIntcenterName() {
        return intcenterName;
    }

    public void setIntcenterName(String intcenterName) {
        this.intcenterName = intcenterName;
    }

    public String getLicenseIssuanceDate() {
        return licenseIssuanceDate;
    }

    public void setLicenseIssuanceDate(String licenseIssuanceDate) {
        this.licenseIssuanceDate = licenseIssuanceDate;
    }

    public String getOldShop() {
        return oldShop;
    }

    public void setOldShop(String oldShop) {
        this.oldShop = oldShop;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isInvoiceOpen() {
        return invoiceOpen;
    }

    public void setInvoiceOpen(boolean invoiceOpen) {
        this.invoiceOpen = invoiceOpen;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<String> getAlbum() {
        return album;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public List<String> getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(List<String> carBrand) {
        this.carBrand = carBrand;
    }

    public WorktimeBean getWorktime() {
        return worktime;
    }

    public void setWorktime(WorktimeBean worktime) {
        this.worktime = worktime;
    }

    public UserPositionBean getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(UserPositionBean userPosition) {
        this.userPosition = userPosition;
    }

    public AutopilotTenderPositionBean getAutopilotTenderPosition() {
        return autopilotTenderPosition;
    }

    public void setAutopilotTenderPosition(AutopilotTenderPositionBean autopilotTenderPosition) {
        this.autopilotTenderPosition = autopilotTenderPosition;
    }

    /**
     * startime and endtime are free strings that nothing here compares, so an end earlier than the
     * start, such as 18:00 to 09:00, is stored as given.
     */
    public static class WorktimeBean {

        private String startime;
        private String endtime;

        public String getStartime() {
            return startime;
        }

        public void setStartime(String startime) {
            this.startime = startime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }

    /**
     * Both doubles default to 0.0, so a position of (0.0, 0.0) also results when neither setter
     * ran, and it cannot be told apart from a real point at those coordinates.
     */
    public static class UserPositionBean {

        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Has the same coordinate pair as UserPositionBean plus an address string. The two classes are
     * unrelated, so code that handles positions must treat each one separately.
     */
    public static class AutopilotTenderPositionBean {

        /**
         * The field, getter and setter all use this spelling, so a rename has to change all three
         * together.
         */
        private String adderss;
        private double latitude;
        private double longitude;

        public String getAdderss() {
            return adderss;
        }

        public void setAdderss(String adderss) {
            this.adderss = adderss;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
