/*
 * Holds a detail record as a tree of plain mutable objects. The outer bean carries car_data, a
 * list of image strings and a quote list of QuoteBeanX. Each QuoteBeanX has its own quote list of
 * QuoteBean plus one QxbDataBean in po_custom_detail, and each QuoteBean has a list of
 * AfterSaleWarBean. All nested classes are static, so no child refers to its parent and any level
 * can be created alone. Accessors store and return values unchanged, lists included, and only
 * QxbDataBean implements Serializable.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetListInquiryDataDetailBean {

    private CarDataBean car_data;
    private List<QuoteBeanX> quote;
    /**
     * Entries are plain Strings, and the bean does not check their form.
     */
    private List<String> po_order_imgs;

    public List<String> getPo_order_imgs() {
        return po_order_imgs;
    }

    public void setPo_order_imgs(List<String> po_order_imgs) {
        this.po_order_imgs = po_order_imgs;
    }

    public CarDataBean getCar_data() {
        return car_data;
    }

    public void setCar_data(CarDataBean car_data) {
        this.car_data = car_data;
    }

    /**
     * Returns List<QuoteBeanX>, while QuoteBeanX.getQuote returns List<QuoteBean>, so the same
     * method name yields a different element type one level down.
     */
    public List<QuoteBeanX> getQuote() {
        return quote;
    }

    public void setQuote(List<QuoteBeanX> quote) {
        this.quote = quote;
    }

    /**
     * Its four fields repeat names found in GetListInquiryDataBean, such as app_brands and
     * po_frame_num. The two are unrelated types, so values must be copied field by field between
     * them.
     */
    public static class CarDataBean {

        private String app_brands; // 品牌
        private String po_frame_num; // 车架号
        private String po_brand_mod; // 车型
        private String po_car_model_vname; // 品牌型号vname

        public String getPo_car_model_vname() {
            return po_car_model_vname;
        }

        public void setPo_car_model_vname(String po_car_model_vname) {
            this.po_car_model_vname = po_car_model_vname;
        }

        public String getApp_brands() {
            return app_brands;
        }

        public void setApp_brands(String app_brands) {
            this.app_brands = app_brands;
        }

        public String getPo_frame_num() {
            return po_frame_num;
        }

        public void setPo_frame_num(String po_frame_num) {
            this.po_frame_num = po_frame_num;
        }

        public String getPo_brand_mod() {
            return po_brand_mod;
        }

        public void setPo_brand_mod(String po_brand_mod) {
            this.po_brand_mod = po_brand_mod;
        }
    }

    /**
     * Every field is filled only through its setter, and no method here derives one field from
     * another or checks them against each other.
     */
    public static class QuoteBeanX {

        /**
         * po_order_id and orderNo are separate fields, both described as order identifiers.
         * Nothing links them, so one can be set while the other stays null.
         */
        private String po_order_id;// 订单编号
        private String po_parts_name;
        private String po_other;
        private String po_4s_price;
        private List<QuoteBean> quote;
        private String t_msg;
        private String ym_name;
        /**
         * Unset also reads 0, so an item that never received this value looks the same as one
         * explicitly set to 0.
         */
        private int error_but; //0 显示 1隐藏
        /**
         * Kept apart from po_parts_name; setting one leaves the other unchanged.
         */
        private String po_parts_name_y; //配件名称原
        private String po_parts_remark;//配件备注信息

        /**
         * The field is named isSel, but its accessors are isSel and setSel, so under JavaBeans the
         * property is sel, not isSel. It defaults to false, and QuoteBean below follows the same
         * pattern.
         */
        private boolean isSel; // 自定义 是否被选中
        private String po_related_orders; //所有同一品牌
        private String po_status; // 订单展示状态
        private String orderNo;//订单id
        private String partGroupId;
        /**
         * One QxbDataBean per item, null until set. The getter returns the stored object, so
         * changes made through it show in this item.
         */
        private QxbDataBean po_custom_detail;
        /**
         * An int defaulting to 0. Nothing here keeps it in step with the item's index in any list.
         */
        private int position;
        private String po_brand_mod;//品牌型号
        private String partNum ;
        public String getPartNum() {
            return partNum;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }
        public String getPartGroupId() {
            return partGroupId;
        }

        public void setPartGroupId(String partGroupId) {
            this.partGroupId = partGroupId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }


        public String getPo_parts_remark() {
            return po_parts_remark;
        }

        public void setPo_parts_remark(String po_parts_remark) {
            this.po_parts_remark = po_parts_remark;
        }

        public String getPo_parts_name_y() {
            return po_parts_name_y;
        }

        public void setPo_parts_name_y(String po_parts_name_y) {
            this.po_parts_name_y = po_parts_name_y;
        }

        public int getError_but() {
            return error_but;
        }

        public void setError_but(int error_but) {
            this.error_but = error_but;
        }

        public String getYm_name() {
            return ym_name;
        }

        public void setYm_name(String ym_name) {
            this.ym_name = ym_name;
        }

        public String getT_msg() {
            return t_msg;
        }

        public void setT_msg(String t_msg) {
            this.t_msg = t_msg;
        }

        public String getPo_brand_mod() {
            return po_brand_mod;
        }

        public void setPo_brand_mod(String po_brand_mod) {
            this.po_brand_mod = po_brand_mod;
        }

        public QxbDataBean getPo_custom_detail() {
            return po_custom_detail;
        }

        public void setPo_custom_detail(QxbDataBean po_custom_detail) {
            this.po_custom_detail = po_custom_detail;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        public String getPo_order_id() {
            return po_order_id;
        }

        public void setPo_order_id(String po_order_id) {
            this.po_order_id = po_order_id;
        }

        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
        }

        public String getPo_other() {
            return po_other;
        }

        public void setPo_other(String po_other) {
            this.po_other = po_other;
        }

        public String getPo_4s_price() {
            return po_4s_price;
        }

        public void setPo_4s_price(String po_4s_price) {
            this.po_4s_price = po_4s_price;
        }

        public String getPo_related_orders() {
            return po_related_orders;
        }

        public void setPo_related_orders(String po_related_orders) {
            this.po_related_orders = po_related_orders;
        }

        public String getPo_status() {
            return po_status;
        }

        public void setPo_status(String po_status) {
            this.po_status = po_status;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public List<QuoteBean> getQuote() {
            return quote;
        }

        public void setQuote(List<QuoteBean> quote) {
            this.quote = quote;
        }

        /**
         * Static nested inside QuoteBeanX, so it is referenced as
         * GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean, and each instance stands alone.
         */
        public static class QuoteBean {

            private String nickname;
            private String business_phone; //型号code
            private String pq_part_type; //零件类型
            private String pq_house_address; //地址
            /**
             * Only 1 and 2 are described; an unset instance reads 0, which neither covers.
             */
            private int pq_whether_to_pack; //1在2不在
            /**
             * The price is text, so comparing the Strings directly orders them as text, e.g. "100"
             * sorts before "9". Sums and numeric sorts need parsing first.
             */
            private String pq_quote_price;//价格
            private String pq_guarantee;
            private int pq_OTD;
            private String pq_remark;
            /**
             * An int defaulting to 0, while parentId below is a String defaulting to null.
             */
            private int pq_id;// 报价询盘id
            private String parentId; // 上一级报价List 配件id
            private List<AfterSaleWarBean> after_sale_war;
            /**
             * Status codes are text, so a check reads "1".equals(getStatus()). An unset status is
             * null, and that check then returns false.
             */
            private String  status; //0 询盘 1 报价 2 新品 3 其他
            /**
             * classify and pq_classify are independent fields; no code here builds classify from
             * pq_classify or from anything else.
             */
            private String classify; //采购单编号 加类型组成
            private String pq_classify; //编号
            private String pq_bidder_id; //询价供方id
            private String pq_in_stock; //业务类型
            private String oe; //oe
            /**
             * A selection flag with bean property name sel, separate from QuoteBeanX.isSel.
             * Nothing here keeps the two levels' flags consistent.
             */
            private boolean isSel; //是否选中

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public String getPq_bidder_id() {
                return pq_bidder_id;
            }

            public void setPq_bidder_id(String pq_bidder_id) {
                this.pq_bidder_id = pq_bidder_id;
            }

            public int getPq_whether_to_pack() {
                return pq_whether_to_pack;
            }

            public void setPq_whether_to_pack(int pq_whether_to_pack) {
                this.pq_whether_to_pack = pq_whether_to_pack;
            }

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getPq_remark() {
                return pq_remark;
            }

            public void setPq_remark(String pq_remark) {
                this.pq_remark = pq_remark;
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

            public List<AfterSaleWarBean> getAfter_sale_war() {
                return after_sale_war;
            }

            public void setAfter_sale_war(List<AfterSaleWarBean> after_sale_war) {
                this.after_sale_war = after_sale_war;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getPq_id() {
                return pq_id;
            }

            public void setPq_id(int pq_id) {
                this.pq_id = pq_id;
            }

            public String getPq_classify() {
                return pq_classify;
            }

            public void setPq_classify(String pq_classify) {
                this.pq_classify = pq_classify;
            }

            public String getPq_quote_price() {
                return pq_quote_price;
            }

            public void setPq_quote_price(String pq_quote_price) {
                this.pq_quote_price = pq_quote_price;
            }

            public String getBusiness_phone() {
                return business_phone;
            }

            public void setBusiness_phone(String business_phone) {
                this.business_phone = business_phone;
            }

            public String getPq_house_address() {
                return pq_house_address;
            }

            public void setPq_house_address(String pq_house_address) {
                this.pq_house_address = pq_house_address;
            }

            public String getPq_in_stock() {
                return pq_in_stock;
            }

            public void setPq_in_stock(String pq_in_stock) {
                this.pq_in_stock = pq_in_stock;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPq_part_type() {
                return pq_part_type;
            }

            public void setPq_part_type(String pq_part_type) {
                this.pq_part_type = pq_part_type;
            }

            public boolean isSel() {
                return isSel;
            }

            public void setSel(boolean sel) {
                isSel = sel;
            }

            /**
             * A separate type from GetConfirmOrderAccessoriesBean.ChildBean.AfterSaleWarBean
             * despite identical fields, so values cannot be assigned across without copying.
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

        /**
         * Static nested, so serializing an instance writes only its own fields and not the
         * enclosing QuoteBeanX, which is not Serializable. All eleven fields are Strings, which
         * are Serializable, so default serialization covers them. No serialVersionUID is declared,
         * so the runtime computes one from the class shape; adding or removing a field makes
         * earlier serialized forms fail to deserialize.
         */
        public static class QxbDataBean implements Serializable {

            private String accessTime;
            private String brandId;
            private String epcId; //车型 编号
            private String customId;
            private String vin;
            /**
             * token and param are plain Strings that the bean neither parses nor checks.
             */
            private String token; // 千里眼数据
            private String param; // 千里眼参数
            private String is_return;
            private String amVehicleId;
            private String oe;
            private String oeId;

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getOeId() {
                return oeId;
            }

            public void setOeId(String oeId) {
                this.oeId = oeId;
            }

            public String getAmVehicleId() {
                return amVehicleId;
            }

            public void setAmVehicleId(String amVehicleId) {
                this.amVehicleId = amVehicleId;
            }

            public String getIs_return() {
                return is_return;
            }

            public void setIs_return(String is_return) {
                this.is_return = is_return;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getEpcId() {
                return epcId;
            }

            public void setEpcId(String epcId) {
                this.epcId = epcId;
            }

            public String getCustomId() {
                return customId;
            }

            public void setCustomId(String customId) {
                this.customId = customId;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            /**
             * Kept as a String, so any time arithmetic needs parsing, and this class fixes no
             * format for it.
             */
            public String getAccessTime() {
                return accessTime;
            }

            public void setAccessTime(String accessTime) {
                this.accessTime = accessTime;
            }
        }
    }
}
