/*
 * Holds a merchant's balance figures, a lock note and text, a customer-service value, a nested
 * main-account record and one boolean flag as plain mutable properties. Every amount is kept as
 * the string it arrives as; the sample block shows values such as 0.000, so callers must parse
 * before doing arithmetic. No method computes or checks anything: each getter returns what its
 * setter last stored, and unset fields read null or false.
 */
package com.zenvotro.app.bean;

public class MerchantDetailsBean {

    /**
     * amdMoneyAll : 0.000
     * amdMoneyAbal : 0.000
     * amdMoneyNbal : 0.000
     * amdMoneyLocked : 0.000
     * amdMoneyLockedTime : 0
     * amdMoneyLockedMemo :
     * mainAccountInfo : {"isStaffAccount":false,"accountAmount":""}
     * customer_service :
     * lockedText : 账户异常，给您带来不必要的麻烦请联系平台客服。
     */

    private String amdMoneyAll;
    private String amdMoneyAbal;
    private String amdMoneyNbal;
    private String amdMoneyLocked;
    /**
     * Kept as a String even though the sample shows 0, so a numeric check needs parsing first, and
     * an unset value is null rather than 0.
     */
    private String amdMoneyLockedTime;
    private String amdMoneyLockedMemo;
    /**
     * Null until set, so a chain such as getMainAccountInfo().isIsStaffAccount() needs a null
     * check first.
     */
    private MainAccountInfoBean mainAccountInfo;
    private String customer_service;
    private String lockedText;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean masterAmdMoneyPlanStatus;//yes显示油卡+按钮

    public boolean isMasterAmdMoneyPlanStatus() {
        return masterAmdMoneyPlanStatus;
    }

    public void setMasterAmdMoneyPlanStatus(boolean masterAmdMoneyPlanStatus) {
        this.masterAmdMoneyPlanStatus = masterAmdMoneyPlanStatus;
    }

    public String getAmdMoneyAll() {
        return amdMoneyAll;
    }

    public void setAmdMoneyAll(String amdMoneyAll) {
        this.amdMoneyAll = amdMoneyAll;
    }

    public String getAmdMoneyAbal() {
        return amdMoneyAbal;
    }

    public void setAmdMoneyAbal(String amdMoneyAbal) {
        this.amdMoneyAbal = amdMoneyAbal;
    }

    public String getAmdMoneyNbal() {
        return amdMoneyNbal;
    }

    public void setAmdMoneyNbal(String amdMoneyNbal) {
        this.amdMoneyNbal = amdMoneyNbal;
    }

    public String getAmdMoneyLocked() {
        return amdMoneyLocked;
    }

    public void setAmdMoneyLocked(String amdMoneyLocked) {
        this.amdMoneyLocked = amdMoneyLocked;
    }

    public String getAmdMoneyLockedTime() {
        return amdMoneyLockedTime;
    }

    public void setAmdMoneyLockedTime(String amdMoneyLockedTime) {
        this.amdMoneyLockedTime = amdMoneyLockedTime;
    }

    public String getAmdMoneyLockedMemo() {
        return amdMoneyLockedMemo;
    }

    public void setAmdMoneyLockedMemo(String amdMoneyLockedMemo) {
        this.amdMoneyLockedMemo = amdMoneyLockedMemo;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public String getLockedText() {
        return lockedText;
    }

    public void setLockedText(String lockedText) {
        this.lockedText = lockedText;
    }

    public MainAccountInfoBean getMainAccountInfo() {
        return mainAccountInfo;
    }

    public void setMainAccountInfo(MainAccountInfoBean mainAccountInfo) {
        this.mainAccountInfo = mainAccountInfo;
    }

    /**
     * Static nested, so it can be built without an outer instance; in the sample, isStaffAccount
     * is false and accountAmount is empty.
     */
    public static class MainAccountInfoBean {
        /**
         * isStaffAccount : false
         * accountAmount :
         */

        private boolean isStaffAccount;
        private String accountAmount;

        /**
         * The doubled Is comes from the field name isStaffAccount. Tools that derive property
         * names from accessor names would see a different name if this were renamed.
         */
        public boolean isIsStaffAccount() {
            return isStaffAccount;
        }

        public void setIsStaffAccount(boolean isStaffAccount) {
            this.isStaffAccount = isStaffAccount;
        }

        public String getAccountAmount() {
            return accountAmount;
        }

        public void setAccountAmount(String accountAmount) {
            this.accountAmount = accountAmount;
        }
    }
}
