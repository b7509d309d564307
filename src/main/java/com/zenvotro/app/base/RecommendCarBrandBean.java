/*
 * Holds one brand row for a multi-type list: getItemType returns whatever setItemType stored, and
 * spanSize carries a span width set by the caller. Setting the brand name also derives a
 * one-letter uppercase pinyin key.
 */
package com.zenvotro.app.base;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenvotro.app.utils.PinyinUtil;

/**
 * 车型列表Bean
 */
public class RecommendCarBrandBean implements MultiItemEntity {

    private int q_id;
    private int q_qxb_id;
    private String q_brand_name;
    private String q_initials;
    private int last_id;
    private String q_icon;
    private int itemType;
    private String pinyin;
    private int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getQ_id() {
        return q_id;
    }

    public void setQ_id(int q_id) {
        this.q_id = q_id;
    }

    public int getQ_qxb_id() {
        return q_qxb_id;
    }

    public void setQ_qxb_id(int q_qxb_id) {
        this.q_qxb_id = q_qxb_id;
    }

    public String getQ_brand_name() {
        return q_brand_name;
    }

    /**
     * Setting the name overwrites any pinyin stored earlier through setPinyin. If PinyinUtil
     * returns null or empty, that value is kept as is; otherwise only its first character
     * survives, uppercased, so "abc" becomes "A".
     */
    public void setQ_brand_name(String q_brand_name) {
        this.q_brand_name = q_brand_name;
        //根据品牌名设置拼音首字母（大写）
        pinyin = PinyinUtil.getChineseSpell(q_brand_name);
        if (!TextUtils.isEmpty(pinyin)) {
            pinyin = String.valueOf(pinyin.charAt(0)).toUpperCase();
        }
    }

    /**
     * Stored as given and not tied to the derived pinyin.
     */
    public String getQ_initials() {
        return q_initials;
    }

    public void setQ_initials(String q_initials) {
        this.q_initials = q_initials;
    }

    public String getQ_icon() {
        return q_icon;
    }

    public void setQ_icon(String q_icon) {
        this.q_icon = q_icon;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    /**
     * 设置列表种类
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-type adapter reads this to choose a layout; it is 0 until setItemType is called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
