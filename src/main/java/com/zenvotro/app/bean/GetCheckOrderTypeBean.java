/*
 * Wraps a single MdBean that carries three int values: car_set, used_car_inspection and
 * consulting_answers. getMd returns null until setMd runs, and each int reads 0 until its own
 * setter runs.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetCheckOrderTypeBean {
    private MdBean md;

    public MdBean getMd() {
        return md;
    }

    public void setMd(MdBean md) {
        this.md = md;
    }

    public static class MdBean {
        private int car_set;

        public int getCar_set() {
            return car_set;
        }

        public void setCar_set(int car_set) {
            this.car_set = car_set;
        }

        /**
         * Fields in MdBean are declared between the accessors; declaration order has no effect on
         * behaviour.
         */
        private int used_car_inspection;

        public int getUsed_car_inspection() {
            return used_car_inspection;
        }

        public void setUsed_car_inspection(int used_car_inspection) {
            this.used_car_inspection = used_car_inspection;
        }

        private int consulting_answers;

        public int getConsulting_answers() {
            return consulting_answers;
        }

        public void setConsulting_answers(int consulting_answers) {
            this.consulting_answers = consulting_answers;
        }
    }
}
