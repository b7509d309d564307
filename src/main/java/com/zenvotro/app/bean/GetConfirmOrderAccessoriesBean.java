/*
 * Holds one record of header values plus a list of line items as plain mutable state, with no
 * logic of its own. Each field has a getter and setter that store or return the value unchanged,
 * so nothing is validated, trimmed or copied. Unset fields keep Java's defaults: null for objects,
 * 0 for int, false for boolean. The data nests three deep: this object, the ChildBean items in
 * child, and the AfterSaleWarBean entries in each item's after_sale_war. Setters can be called in
 * any order, since none depends on another.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetConfirmOrderAccessoriesBean {

    private String user_id; // 用户id
    /**
     * A single String, so a set of ids travels as one piece of text; nothing in this class splits
     * or joins it, and the separator is whatever producer and consumer use.
     */
    private String pq_id_arr; // pq_id集合
    /**
     * Only 1 and 2 are described, but the setter accepts any int, and a bean never given this
     * value reads 0, which matches neither.
     */
    private int invoicing; // 1///1 电票 2 纸质
    private String city; // 市
    private String identifier; // 税号
    private String logistics; // 施工点
    private String companyAddress; // 公司地址
    private String bankAccount; // 开户银行
    private String phone; // 用户电话
    private String bill; // 账户
    /**
     * Primitive boolean, so "never set" and "false" look the same through isInsured; nailBox
     * behaves the same way.
     */
    private boolean insured; // 保价
    private boolean nailBox; // 木箱
    /**
     * An unset bean reads 0 here, which neither described value covers.
     */
    private int invoice_type; // 发票抬头 1 个人 2 公司
    private String lookUp; // 抬头名称
    private String recipient; // 收件人
    private String recipientPhone; // 收件人电话
    private String recipientAddress; // 收件人地址
    /**
     * The getter returns this same list object, so adding to or removing from it changes this
     * bean's contents; it is null until setChild runs.
     */
    private List<ChildBean> child;
    private String nickname;
    /**
     * The three ma_extract_* fields are separate from the recipient* fields; nothing here clears
     * one group when wlTypeSelect changes, so both groups can hold values at once.
     */
    private String ma_extract_address; // 自提地址
    private String ma_extract_name; // 自提人
    private String ma_extract_phone; // 自提电话
    /**
     * The default 0 is also the first described value, so an unset bean reads the same as one
     * explicitly set to 0.
     */
    private int wlType;//0 等待 1 物流
    /**
     * The same holds here: an untouched bean reads 0, the first described choice, and cannot be
     * told apart from an explicit 0.
     */
    private int wlTypeSelect;//物流或自提 0 物流 1 自提

    public int getWlTypeSelect() {
        return wlTypeSelect;
    }

    public void setWlTypeSelect(int wlTypeSelect) {
        this.wlTypeSelect = wlTypeSelect;
    }

    public String getMa_extract_address() {
        return ma_extract_address;
    }

    public void setMa_extract_address(String ma_extract_address) {
        this.ma_extract_address = ma_extract_address;
    }

    public String getMa_extract_name() {
        return ma_extract_name;
    }

    public void setMa_extract_name(String ma_extract_name) {
        this.ma_extract_name = ma_extract_name;
    }

    public String getMa_extract_phone() {
        return ma_extract_phone;
    }

    public void setMa_extract_phone(String ma_extract_phone) {
        this.ma_extract_phone = ma_extract_phone;
    }

    public int getWlType() {
        return wlType;
    }

    public void setWlType(int wlType) {
        this.wlType = wlType;
    }

    /**
     * Accessor names keep the underscore, so under JavaBeans introspection getUser_id/setUser_id
     * form a property named user_id; the other underscored pairs follow the same rule.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPq_id_arr() {
        return pq_id_arr;
    }

    public void setPq_id_arr(String pq_id_arr) {
        this.pq_id_arr = pq_id_arr;
    }

    public int getInvoicing() {
        return invoicing;
    }

    public void setInvoicing(int invoicing) {
        this.invoicing = invoicing;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    /**
     * Boolean fields use the is prefix, so their bean properties are named insured and nailBox.
     */
    public boolean isInsured() {
        return insured;
    }

    public void setInsured(boolean insured) {
        this.insured = insured;
    }

    public boolean isNailBox() {
        return nailBox;
    }

    public void setNailBox(boolean nailBox) {
        this.nailBox = nailBox;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getLookUp() {
        return lookUp;
    }

    public void setLookUp(String lookUp) {
        this.lookUp = lookUp;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * Static nested, so an item holds no reference to the enclosing bean and can be built on its
     * own as new GetConfirmOrderAccessoriesBean.ChildBean().
     */
    public static class ChildBean {

        private String goods_id; //订单id
        private String po_brand_mod; //品牌型号
        private String po_frame_num; //车架号
        private String other; //oe码
        private String project_name; //配件名称
        private String pq_part_type; //类型
        /**
         * Boxed Double, so it can be null; assigning getPrice() to a double unboxes it and throws
         * NullPointerException when the price was never set.
         */
        private Double price; //单价
        private int project_number; //数量
        private String pq_house_address; //仓库名称
        private String pq_spot; //仓库地址
        private String pq_guarantee; //质保期
        /**
         * An int defaulting to 0; pq_OTD_name below is a separate String, and nothing keeps the
         * two in step.
         */
        private int pq_OTD; //qotd报价时间
        private List<AfterSaleWarBean> after_sale_war;
        private String pq_brand_name; //零件品牌
        private String pq_OTD_name;
        private String pq_remark;
        /**
         * No comment lists its values. The QuoteBean in GetListInquiryDataDetailBean has a field
         * of the same name described as 1/2, but the two fields are independent.
         */
        private int pq_whether_to_pack;

        public int getPq_whether_to_pack() {
            return pq_whether_to_pack;
        }

        public void setPq_whether_to_pack(int pq_whether_to_pack) {
            this.pq_whether_to_pack = pq_whether_to_pack;
        }

        public String getPq_remark() {
            return pq_remark;
        }

        public void setPq_remark(String pq_remark) {
            this.pq_remark = pq_remark;
        }

        /**
         * Reads pq_spot_name, whose field is declared further down; Java resolves fields
         * regardless of their declaration order in the class body.
         */
        public String getPq_spot_name() {
            return pq_spot_name;
        }

        public void setPq_spot_name(String pq_spot_name) {
            this.pq_spot_name = pq_spot_name;
        }

        public String getPq_OTD_name() {
            return pq_OTD_name;
        }

        public void setPq_OTD_name(String pq_OTD_name) {
            this.pq_OTD_name = pq_OTD_name;
        }

        private String pq_spot_name;

        public String getPq_house_address() {
            return pq_house_address;
        }

        public void setPq_house_address(String pq_house_address) {
            this.pq_house_address = pq_house_address;
        }

        public String getPq_spot() {
            return pq_spot;
        }

        public void setPq_spot(String pq_spot) {
            this.pq_spot = pq_spot;
        }

        public String getPq_guarantee() {
            return pq_guarantee;
        }

        public void setPq_guarantee(String pq_guarantee) {
            this.pq_guarantee = pq_guarantee;
        }

        public int getPq_OTD() {
            return pq_OTD;
        }

        public void setPq_OTD(int pq_OTD) {
            this.pq_OTD = pq_OTD;
        }

        /**
         * Returns the stored list itself. Its elements are ChildBean.AfterSaleWarBean, a different
         * type from the same-named class nested in GetListInquiryDataDetailBean, so a list of one
         * cannot be passed to the other's setter without copying field by field.
         */
        public List<AfterSaleWarBean> getAfter_sale_war() {
            return after_sale_war;
        }

        public void setAfter_sale_war(List<AfterSaleWarBean> after_sale_war) {
            this.after_sale_war = after_sale_war;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public int getProject_number() {
            return project_number;
        }

        public void setProject_number(int project_number) {
            this.project_number = project_number;
        }

        public String getPo_brand_mod() {
            return po_brand_mod;
        }

        public void setPo_brand_mod(String po_brand_mod) {
            this.po_brand_mod = po_brand_mod;
        }

        public String getPo_frame_num() {
            return po_frame_num;
        }

        public void setPo_frame_num(String po_frame_num) {
            this.po_frame_num = po_frame_num;
        }

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }

        public String getPq_brand_name() {
            return pq_brand_name;
        }

        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }

        /**
         * Nested inside ChildBean, so references outside this file must use the path
         * GetConfirmOrderAccessoriesBean.ChildBean.AfterSaleWarBean.
         */
        public static class AfterSaleWarBean {

            private int asw_id;
            private String asw_title;
            private String asw_img;
            private String asw_msg;

            public int getAsw_id() {
                return asw_id;
            }

            public void setAsw_id(int asw_id) {
                this.asw_id = asw_id;
            }

            public String getAsw_title() {
                return asw_title;
            }

            public void setAsw_title(String asw_title) {
                this.asw_title = asw_title;
            }

            public String getAsw_img() {
                return asw_img;
            }

            public void setAsw_img(String asw_img) {
                this.asw_img = asw_img;
            }

            public String getAsw_msg() {
                return asw_msg;
            }

            public void setAsw_msg(String asw_msg) {
                this.asw_msg = asw_msg;
            }
        }
    }
}
