/*
 * Holds one point of interest for a place list: title, snippet, city and area names, a latitude
 * and longitude pair, and a select flag for marking a chosen entry. Each field has a plain getter
 * and setter with no range or null checks.
 */
package com.zenvotro.app.bean;

public class PoiBean {

    private String title;
    private String snippet;
    private String cityName;
    private String adName;
    /**
     * Coordinates are plain doubles with no range checks; a bean never given a position reads 0.0
     * for both.
     */
    private double latitude;
    private double longitude;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
