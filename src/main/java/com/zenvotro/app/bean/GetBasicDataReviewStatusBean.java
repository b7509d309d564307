/*
 * Reports review status for two certifications, store and individual. Each is held in its own
 * nested bean with a show int, a status string and an i_msg string. The outer bean only stores the
 * two nested references. Both are null until set, so callers must check them before reading their
 * fields.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetBasicDataReviewStatusBean {
    private StoreCertificationBean store_certification;
    private IndividualCertificationBean individual_certification;

    public StoreCertificationBean getStore_certification() {
        return store_certification;
    }

    public void setStore_certification(StoreCertificationBean store_certification) {
        this.store_certification = store_certification;
    }

    public IndividualCertificationBean getIndividual_certification() {
        return individual_certification;
    }

    public void setIndividual_certification(IndividualCertificationBean individual_certification) {
        this.individual_certification = individual_certification;
    }

    /**
     * StoreCertificationBean and IndividualCertificationBean have the same three fields but are
     * separate static types, so one cannot be assigned where the other is expected.
     */
    public static class StoreCertificationBean {
        /**
         * An int, so an unset show reads as 0 rather than null.
         */
        private int show;
        private String status;
        private String i_msg;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getI_msg() {
            return i_msg;
        }

        public void setI_msg(String i_msg) {
            this.i_msg = i_msg;
        }
    }

    public static class IndividualCertificationBean {
        private int show;
        private String status;
        private String i_msg;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getI_msg() {
            return i_msg;
        }

        public void setI_msg(String i_msg) {
            this.i_msg = i_msg;
        }
    }
}
