/*
 * Holds one store record: an id and contact text, two boolean flags, an album string and two
 * string lists, with plain accessors and no logic.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OnlineCityStoreBean {

    private String merchantId;
    private String nickname;
    private String phone;
    /**
     * favorite and state are booleans that default to false. Their getters use the is prefix, so
     * they are read with isFavorite and isState.
     */
    private boolean favorite;
    private boolean state;
    /**
     * album is a single string, while carBrand and description are lists stored and returned by
     * reference and null until set.
     */
    private String album;
    private List<String> carBrand;
    private List<String> description;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public List<String> getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(List<String> carBrand) {
        this.carBrand = carBrand;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }
}
