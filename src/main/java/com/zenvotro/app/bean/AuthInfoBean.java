/*
 * Holds people_adress, two int fields, people_id_vaild_stardate and people_id_vaild_endate, and a
 * list of photo entries whose element type belongs to another bean.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class AuthInfoBean {
    private String people_adress;
    /**
     * Held as int, so values are limited to the int range; both int fields read 0 until set.
     */
    private int people_id_vaild_stardate;
    private int people_id_vaild_endate;
    /**
     * Reuses the nested PhotoDBean type of GetStoreCertificationInformationBean instead of
     * declaring its own, so any change to that type changes what this list holds.
     */
    private List<GetStoreCertificationInformationBean.PhotoDBean> photo_d;

    public String getPeople_adress() {
        return people_adress;
    }

    public void setPeople_adress(String people_adress) {
        this.people_adress = people_adress;
    }

    public int getPeople_id_vaild_stardate() {
        return people_id_vaild_stardate;
    }

    public void setPeople_id_vaild_stardate(int people_id_vaild_stardate) {
        this.people_id_vaild_stardate = people_id_vaild_stardate;
    }

    public int getPeople_id_vaild_endate() {
        return people_id_vaild_endate;
    }

    public void setPeople_id_vaild_endate(int people_id_vaild_endate) {
        this.people_id_vaild_endate = people_id_vaild_endate;
    }

    public List<GetStoreCertificationInformationBean.PhotoDBean> getPhoto_d() {
        return photo_d;
    }

    public void setPhoto_d(List<GetStoreCertificationInformationBean.PhotoDBean> photo_d) {
        this.photo_d = photo_d;
    }
}
