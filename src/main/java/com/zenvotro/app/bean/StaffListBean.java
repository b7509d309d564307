/*
 * Models a staff listing: a list of AttributionBean entries, each with a user id, nickname, phone,
 * job name and amount, plus one MainBean entry, alongside its own phone, nickname, user_id,
 * last_time, last_ip, identity and icon. Field names keep their snake_case form, so accessors such
 * as getUser_id carry the underscore. The nested types are static, so each can be built without an
 * outer instance. AttributionBean is the only one of the three types that implements Serializable,
 * so a single entry can go through Java serialization while the outer bean and MainBean cannot.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class StaffListBean {
    private String phone;
    private String nickname;
    private String user_id;
    /**
     * last_time and last_ip are plain strings, and no format is enforced on either here.
     */
    private String last_time;
    private String last_ip;
    private String identity;
    private String icon;
    /**
     * Null when never set, and an empty list is distinct from null, so code that iterates it must
     * handle both cases.
     */
    private List<AttributionBean> attribution;
    private MainBean main;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<AttributionBean> getAttribution() {
        return attribution;
    }

    public void setAttribution(List<AttributionBean> attribution) {
        this.attribution = attribution;
    }

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
     * class shape, and changing its fields breaks reading back earlier serialized copies.
     */
    public static class AttributionBean implements Serializable {
        private String userId;
        private String nickname;
        private String phone;
        private String jobName;
        /**
         * The amount is text here too; parse it before summing entries.
         */
        private String moneyAll;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getMoneyAll() {
            return moneyAll;
        }

        public void setMoneyAll(String moneyAll) {
            this.moneyAll = moneyAll;
        }
    }

    /**
     * The single main entry holds a name, phone, icon and login time but no id field, so it cannot
     * be matched to an attribution entry by user id.
     */
    public static class MainBean {
        private String nickname;
        private String phone;
        private String icon;
        private String loginTime;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }
    }
}
