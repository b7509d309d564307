package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class ImageInstance {
    private String standard_example;
    private String below_mark;
    private String personal_example;
    private String bank_example;

    public String getStandard_example() {
        return standard_example;
    }

    public void setStandard_example(String standard_example) {
        this.standard_example = standard_example;
    }

    public String getBelow_mark() {
        return below_mark;
    }

    public void setBelow_mark(String below_mark) {
        this.below_mark = below_mark;
    }

    public String getPersonal_example() {
        return personal_example;
    }

    public void setPersonal_example(String personal_example) {
        this.personal_example = personal_example;
    }

    public String getBank_example() {
        return bank_example;
    }

    public void setBank_example(String bank_example) {
        this.bank_example = bank_example;
    }

    public static class StandardExampleBean {
    }

    public static class BelowMarkBean {
    }
}
