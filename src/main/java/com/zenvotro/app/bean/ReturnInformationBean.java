/*
 * Describes one return parcel: business name, package number, return company, return number, a
 * picture string and the goods inside, each a name with a count, plus three booleans. All parts
 * are plain fields with accessors, so the booleans start false and change only through their
 * setters.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A parcel to send back to a merchant (appv9/Logistics/returnGoodsInfo); edit marks one already sent.
 */
public class ReturnInformationBean {
    private String business_name;
    private String package_no;
    private String return_com;
    private String return_num;
    /**
     * A single string, not a list, so each parcel holds only one picture value.
     */
    private String return_picture;
    /**
     * Null until set; the getter returns the stored list, so adding goods through it changes this
     * bean directly.
     */
    private List<GoodsBean> goods;
    private boolean edit;
    /**
     * show and select are independent of edit and of each other; setting one never updates
     * another.
     */
    private boolean show;
    private boolean select;

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getPackage_no() {
        return package_no;
    }

    public void setPackage_no(String package_no) {
        this.package_no = package_no;
    }

    public String getReturn_com() {
        return return_com;
    }

    public void setReturn_com(String return_com) {
        this.return_com = return_com;
    }

    public String getReturn_num() {
        return return_num;
    }

    public void setReturn_num(String return_num) {
        this.return_num = return_num;
    }

    public String getReturn_picture() {
        return return_picture;
    }

    public void setReturn_picture(String return_picture) {
        this.return_picture = return_picture;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class GoodsBean {
        private String name;
        /**
         * An int count that defaults to 0; nothing here rejects negative values.
         */
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
