/*
 * Wraps a list of GoodCarBean pairs, each an id string and an int count, for one request.
 */
package com.zenvotro.app.bean.request;

import java.util.List;

public class PurchaseQuantityRequest {
    private List<GoodCarBean> goodCar;

    public List<GoodCarBean> getGoodCar() {
        return goodCar;
    }

    public void setGoodCar(List<GoodCarBean> goodCar) {
        this.goodCar = goodCar;
    }

    public static class GoodCarBean {
        /**
         * Declaring this constructor removes the implicit no-arg one, so every GoodCarBean must be
         * built with both an id and a count, though the setters can change them later.
         */
        public GoodCarBean(String goodCarId, int num) {
            this.goodCarId = goodCarId;
            this.num = num;
        }

        private String goodCarId;
        private int num;

        public String getGoodCarId() {
            return goodCarId;
        }

        public void setGoodCarId(String goodCarId) {
            this.goodCarId = goodCarId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
