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

    public static class StoreCertificationBean {
    }

    public static class IndividualCertificationBean {
    }
}
