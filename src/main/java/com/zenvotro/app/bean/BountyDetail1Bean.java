/*
 * Holds the data for a detail screen in plain fields with getters and setters: one text value, two
 * photo counts, one nested video record and a list of nested photo records. Nothing is computed.
 * Each getter returns exactly what its setter stored, and unset fields read null (objects) or 0
 * (ints). The two nested static classes are plain holders too, so the outer bean and its children
 * can be filled in any order.
 */
package com.zenvotro.app.bean;

import android.net.Uri;

import java.util.List;

public class BountyDetail1Bean {
    private String tab_one;
    /**
     * max_photo and need_photo are independent ints. No setter checks that one is below the other
     * or that either is non-negative, so the caller must apply any such rule.
     */
    private int max_photo;
    private int need_photo;
    private VideoBean video;
    private List<PhotoBean> photo;

    public void setTab_one(String tab_one) {
        this.tab_one = tab_one;
    }

    public String getTab_one() {
        return tab_one;
    }

    /**
     * Although it is declared between methods, this is an ordinary instance field that
     * setWarm_prompt and getWarm_prompt use further down.
     */
    private String warm_prompt;

    public void setMax_photo(int max_photo) {
        this.max_photo = max_photo;
    }

    public void setNeed_photo(int need_photo) {
        this.need_photo = need_photo;
    }

    public int getMax_photo() {
        return max_photo;
    }

    public int getNeed_photo() {
        return need_photo;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    public void setWarm_prompt(String warm_prompt) {
        this.warm_prompt = warm_prompt;
    }

    /**
     * Returns the stored list object itself, not a copy, so edits made through it change this
     * bean. It is null until setPhoto is called.
     */
    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public VideoBean getVideo() {
        return video;
    }

    public String getWarm_prompt() {
        return warm_prompt;
    }

    /**
     * Six String fields with plain accessors; none of them is parsed or validated here.
     */
    public static class VideoBean {
        private String tpv_link;
        private String tpv_password;
        private String tpv_remark;
        private String tpv_classify;
        private String tpv_id;
        private String tpv_be_assoc_id;

        public void setTpv_be_assoc_id(String tpv_be_assoc_id) {
            this.tpv_be_assoc_id = tpv_be_assoc_id;
        }

        public void setTpv_classify(String tpv_classify) {
            this.tpv_classify = tpv_classify;
        }

        public void setTpv_id(String tpv_id) {
            this.tpv_id = tpv_id;
        }

        public void setTpv_link(String tpv_link) {
            this.tpv_link = tpv_link;
        }

        public void setTpv_password(String tpv_password) {
            this.tpv_password = tpv_password;
        }

        public void setTpv_remark(String tpv_remark) {
            this.tpv_remark = tpv_remark;
        }

        public String getTpv_be_assoc_id() {
            return tpv_be_assoc_id;
        }

        public String getTpv_classify() {
            return tpv_classify;
        }

        public String getTpv_id() {
            return tpv_id;
        }

        public String getTpv_link() {
            return tpv_link;
        }

        public String getTpv_password() {
            return tpv_password;
        }

        public String getTpv_remark() {
            return tpv_remark;
        }
    }

    /**
     * Each photo entry can carry an Android Uri next to its img string and photo_id. The three are
     * set independently, so an entry may have any mix of them filled.
     */
    public static class PhotoBean {
        private Uri uri;

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        private String img;
        private String photo_id;

        public void setImg(String img) {
            this.img = img;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public String getImg() {
            return img;
        }

        public String getPhoto_id() {
            return photo_id;
        }
    }

}
