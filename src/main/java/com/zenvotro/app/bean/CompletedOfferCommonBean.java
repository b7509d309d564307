/*
 * Holds one completed order record: vehicle and order identifiers, status strings, appointment and
 * contact details, refund and return text, and several int times. Every accessor passes its value
 * straight through except getPo_cancel_time. While the stored cancel time is 0, that getter
 * derives it from the po_refund_passtime text and writes the result back into the field. The two
 * fields are therefore linked: once a non-zero cancel time has been stored or derived, later
 * changes to the refund text no longer change what getPo_cancel_time returns.
 */
package com.zenvotro.app.bean;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CompletedOfferCommonBean {

    private int po_add_time;
    private String po_frame_num;
    private String po_brand_mod;
    private String po_model;
    private String po_md_status;
    private String po_user_id;
    private String po_quote_id;
    private String po_is_acces;
    private String po_receipt_status;
    private int cs;
    private String cs_comment;
    private int code_time;
    private int comment;
    private String po_appt_memo;
    private String md_related_orders;
    private String po_status;
    private int po_pay_time;
    private String po_appt_time;
    /**
     * po_appt_way_name and the int po_appt_way are set separately, and nothing here keeps the text
     * and the number consistent.
     */
    private String po_appt_way_name;
    private int po_appt_way;
    private String king_also;
    private String default_subsidies;
    private String po_contact_name;
    private String po_contact_phone;
    private String status_remark;
    /**
     * getPo_cancel_time treats zero as unset. A value that is derived from the refund text is in
     * whole seconds since the epoch.
     */
    private int po_cancel_time;
    /**
     * getPo_cancel_time reads this with the pattern yyyy-MM-dd HH:mm:ss, using the default locale
     * and time zone.
     */
    private String po_refund_passtime;
    private String po_return_des;
    private String po_other_ins;


    public String getPo_other_ins() {
        return po_other_ins;
    }

    public void setPo_other_ins(String po_other_ins) {
        this.po_other_ins = po_other_ins;
    }

    public String getPo_refund_passtime() {
        return po_refund_passtime;
    }

    public void setPo_refund_passtime(String po_refund_passtime) {
        this.po_refund_passtime = po_refund_passtime;
    }

    public String getPo_return_des() {
        return po_return_des;
    }

    public void setPo_return_des(String po_return_des) {
        this.po_return_des = po_return_des;
    }

    /**
     * A stored non-zero value is returned as is. Otherwise null or empty refund text returns 0,
     * and any other text is parsed, converted to seconds and cached, so this getter can change the
     * bean's state.
     */
    public int getPo_cancel_time() {
        if(po_cancel_time==0){
            // TextUtils.isEmpty is true for both null and the empty string, so neither one reaches
            // the parser.
            if(TextUtils.isEmpty(po_refund_passtime)){
                return 0;
            }else {
                // A new formatter is built on every call, so no formatter state is shared between
                // calls. Parsing uses the device's default time zone, so the same text gives
                // different seconds on devices set to different zones.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    // parse is lenient by default and reads from the start of the text.
                    // Out-of-range fields such as month 13 roll over, and any text after a
                    // matching prefix is ignored.
                    long millisecond=simpleDateFormat.parse(po_refund_passtime).getTime();
                    // The division truncates, so 1500999 ms becomes 1500 s. The int cast keeps the
                    // value only up to 2147483647 seconds and wraps beyond that.
                    po_cancel_time=(int)(millisecond/1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return po_cancel_time;
    }

    /**
     * A non-zero value set here takes precedence over any refund text. Setting 0 lets the next
     * getPo_cancel_time call derive the value again.
     */
    public void setPo_cancel_time(int po_cancel_time) {
        this.po_cancel_time = po_cancel_time;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public void setStatus_remark(String status_remark) {
        this.status_remark = status_remark;
    }

    public String getPo_contact_phone() {
        return po_contact_phone;
    }

    public void setPo_contact_phone(String po_contact_phone) {
        this.po_contact_phone = po_contact_phone;
    }

    public String getPo_contact_name() {
        return po_contact_name;
    }

    public void setPo_contact_name(String po_contact_name) {
        this.po_contact_name = po_contact_name;
    }

    public String getKing_also() {
        return king_also;
    }

    public void setKing_also(String king_also) {
        this.king_also = king_also;
    }

    public String getDefault_subsidies() {
        return default_subsidies;
    }

    public void setDefault_subsidies(String default_subsidies) {
        this.default_subsidies = default_subsidies;
    }

    public String getPo_appt_time() {
        return po_appt_time;
    }

    public void setPo_appt_time(String po_appt_time) {
        this.po_appt_time = po_appt_time;
    }

    public String getPo_appt_way_name() {
        return po_appt_way_name;
    }

    public void setPo_appt_way_name(String po_appt_way_name) {
        this.po_appt_way_name = po_appt_way_name;
    }

    public int getPo_appt_way() {
        return po_appt_way;
    }

    public void setPo_appt_way(int po_appt_way) {
        this.po_appt_way = po_appt_way;
    }

    public String getPo_appt_memo() {
        return po_appt_memo;
    }

    public void setPo_appt_memo(String po_appt_memo) {
        this.po_appt_memo = po_appt_memo;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public int getPo_pay_time() {
        return po_pay_time;
    }

    public void setPo_pay_time(int po_pay_time) {
        this.po_pay_time = po_pay_time;
    }

    public int getPo_add_time() {
        return po_add_time;
    }

    public void setPo_add_time(int po_add_time) {
        this.po_add_time = po_add_time;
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

    public String getPo_model() {
        return po_model;
    }

    public void setPo_model(String po_model) {
        this.po_model = po_model;
    }

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
    }

    public String getPo_user_id() {
        return po_user_id;
    }

    public void setPo_user_id(String po_user_id) {
        this.po_user_id = po_user_id;
    }

    public String getPo_quote_id() {
        return po_quote_id;
    }

    public void setPo_quote_id(String po_quote_id) {
        this.po_quote_id = po_quote_id;
    }

    public String getPo_is_acces() {
        return po_is_acces;
    }

    public void setPo_is_acces(String po_is_acces) {
        this.po_is_acces = po_is_acces;
    }

    public String getPo_receipt_status() {
        return po_receipt_status;
    }

    public void setPo_receipt_status(String po_receipt_status) {
        this.po_receipt_status = po_receipt_status;
    }

    public int getCs() {
        return cs;
    }

    public void setCs(int cs) {
        this.cs = cs;
    }

    public String getCs_comment() {
        return cs_comment;
    }

    public void setCs_comment(String cs_comment) {
        this.cs_comment = cs_comment;
    }

    public int getCode_time() {
        return code_time;
    }

    public void setCode_time(int code_time) {
        this.code_time = code_time;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }
}
