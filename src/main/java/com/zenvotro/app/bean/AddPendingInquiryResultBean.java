/*
 * Gathers the data for one pending inquiry line in two groups. The first holds order and part
 * identifiers, a count, a remark and an image id list. The second holds a part's name, code, price
 * and picture, a list of brand quotes (ProjectsPriceBean) and a list of QxbDataBean lookup
 * entries. Every field has a plain accessor pair with no checks, so values pass through unchanged.
 * imgId starts as an empty list, num as 1 and topic as an empty string, so their getters return
 * usable values before any setter runs; the other reference fields start as null.
 */
package com.zenvotro.app.bean;

import java.util.ArrayList;
import java.util.List;

public class AddPendingInquiryResultBean {
    private String orderNo;
    /**
     * An int count with default 0, separate from QxbDataBean.partNum, which is a String; the two
     * share a name but not a type.
     */
    private int partNum;
    private String partGroupId;
    private String goods_id;
    private String partsRemark;
    /**
     * Starts as a mutable empty ArrayList so callers can add ids without a null check. setImgId
     * replaces the reference outright, and passing null undoes that guarantee.
     */
    private List<String> imgId=new ArrayList<>();
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPartNum() {
        return partNum;
    }

    public void setPartNum(int partNum) {
        this.partNum = partNum;
    }

    public String getPartGroupId() {
        return partGroupId;
    }

    public void setPartGroupId(String partGroupId) {
        this.partGroupId = partGroupId;
    }

    public String getPartsRemark() {
        return partsRemark;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    /**
     * Returns the live list rather than a copy, so adding through the result changes this bean's
     * contents.
     */
    public List<String> getImgId() {
        return imgId;
    }

    public void setImgId(List<String> imgId) {
        this.imgId = imgId;
    }
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }


    /**
     * 配件名称
     */
    private String projectName;
    /**
     * oe编码
     */
    private String oem;
    /**
     * 售价,
     */
    private String s4_price;
    /***
     * 实拍图,
     */
    private String accessories_picture;
    /**
     * 配件报价及品牌,
     */
    private List<ProjectsPriceBean> projects_price;
    /**
     * 汽修宝,
     */
    private List<QxbDataBean> qxb_data;
    /**
     * 数量
     */
    private int num =1;
    private String img;
    /**
     * Starts as an empty string rather than null, so getTopic can be used in string operations
     * before setTopic runs.
     */
    private String topic="";
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getOem() {
        return oem;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public String getS4_price() {
        return s4_price;
    }

    public void setS4_price(String s4_price) {
        this.s4_price = s4_price;
    }

    public String getAccessories_picture() {
        return accessories_picture;
    }

    public void setAccessories_picture(String accessories_picture) {
        this.accessories_picture = accessories_picture;
    }

    /**
     * Returns the list given to setProjects_price, or null if none was given, since this field has
     * no initial value.
     */
    public List<ProjectsPriceBean> getProjects_price() {
        return projects_price;
    }

    public void setProjects_price(List<ProjectsPriceBean> projects_price) {
        this.projects_price = projects_price;
    }

    public List<QxbDataBean> getQxb_data() {
        return qxb_data;
    }

    public void setQxb_data(List<QxbDataBean> qxb_data) {
        this.qxb_data = qxb_data;
    }

    /**
     * Returns 1 until setNum is called, because num starts at 1, not the int default 0. setNum
     * accepts any int, including zero or negative values.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Static nested entry for one brand quote. All three values are Strings, so the caller must
     * parse the quoted price before any comparison or sum.
     */
    public static class ProjectsPriceBean {
        /**
         * 品牌名称
         */
        private String amBrandName;
        /**
         * 配件报价,
         */
        private String guidePrice;
        /**
         * 品牌ID,
         */
        private String amBrandId;

        public String getAmBrandName() {
            return amBrandName;
        }

        public void setAmBrandName(String amBrandName) {
            this.amBrandName = amBrandName;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getAmBrandId() {
            return amBrandId;
        }

        public void setAmBrandId(String amBrandId) {
            this.amBrandId = amBrandId;
        }
    }

    /**
     * Static nested entry for one lookup result about a part. Flags such as hasPartPic and
     * hasBrandPart are held as the strings "0" and "1" rather than booleans, so tests must compare
     * text, and a null matches neither value.
     */
    public static class QxbDataBean {
        /**
         * 是否识别实物图；0-无      1-有
         */
        private String hasPartPic;
        /**
         * OE名称,
         */
        private String oeName;
        /**
         * 配件编号,
         */
        private String partNum;
        /**
         * 标准件名称
         */
        private String stdPartName;
        /**
         * 品牌件是否存在；0-不存在 1-存在
         */
        private String hasBrandPart;
        /**
         * oe编码
         */
        private String oe;
        /**
         * oeId
         */
        private String oeId;

        /**
         * 品牌id
         */
        private String brandId;
        /**
         * 图标
         */
        private String icon;
        /**
         * VIN码
         */
        private String vin;
        /**
         * 车型id
         */
        private String amVehicleId;
        /**
         * 车型名称
         */
        private String carModelName;

        public String getOeId() {
            return oeId;
        }

        public void setOeId(String oeId) {
            this.oeId = oeId;
        }

        public String getHasBrandPart() {
            return hasBrandPart;
        }

        public void setHasBrandPart(String hasBrandPart) {
            this.hasBrandPart = hasBrandPart;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getStdPartName() {
            return stdPartName;
        }

        public void setStdPartName(String stdPartName) {
            this.stdPartName = stdPartName;
        }

        public String getHasPartPic() {
            return hasPartPic;
        }

        public void setHasPartPic(String hasPartPic) {
            this.hasPartPic = hasPartPic;
        }

        public String getOeName() {
            return oeName;
        }

        public void setOeName(String oeName) {
            this.oeName = oeName;
        }

        /**
         * Returns this entry's String partNum, not the outer bean's int partNum.
         */
        public String getPartNum() {
            return partNum;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        /**
         * 查询次数
         */
        private int accessTime;

        /**
         * accessTime is an int defaulting to 0 here, while AskResultRequestBean keeps a String
         * field of the same name, so values moved between the two beans need converting.
         */
        public int getAccessTime() {
            return accessTime;
        }

        public void setAccessTime(int accessTime) {
            this.accessTime = accessTime;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }



        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getAmVehicleId() {
            return amVehicleId;
        }

        public void setAmVehicleId(String amVehicleId) {
            this.amVehicleId = amVehicleId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }
    }
}
