/*
 * Carries a user profile summary as plain properties: monetary doubles, integer status codes and
 * strings. getNickname is the only accessor with logic; it turns a null nickname into an empty
 * string, so callers can show or concatenate it without a check. Every other String getter can
 * still return null. Primitive fields read 0 or 0.0 when unset, and some of those zeros overlap
 * with meaningful codes.
 */
package com.zenvotro.app.bean;

public class MyMineBean {

    /**
     * Stored as a double, so sums and comparisons of money can show binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double total_money;
    private int days;
    private String icon_store;
    private int finish_install_orders;
    /**
     * A String here, while total_money and money are doubles, so combining them needs parsing
     * first.
     */
    private String amdMoneyAll;
    private String withdrawalNoticeMsg;
    private int user_check_state;
    private int laravel_certification_code;
    private String laravel_certification;
    private String ohyState;
    private String ckv_name;
    /**
     * Unset, this reads 0, which matches none of the codes listed beside it.
     */
    private int md_margin_type;//1--已缴纳保证金 2--缴纳职务保证金 3--待审核保证金(跳转等待页面)
    private String store_certification;
    private String x_token;
    /**
     * The default 0 for an unset int equals the value listed as meaningful in the note, so missing
     * data and that state look the same.
     */
    private int xgjdPw;//0已设置 -1：筹建状态（只能查看业绩，不能修改业绩）
    /**
     * An int with no codes documented here; it reads 0 when unset.
     */
    private int txPw;

    private String user_id;//个人用户id
    private String phone;//手机号
    private String nickname;//昵称
    private String icon;//头像
    private String inviter_id;//月访id
    private String company;//供应商简称
    private String classify;
    /**
     * A double like money and total_money, so the same rounding caveat applies.
     */
    private double margin;//海西币数量
    /**
     * The codes are digits held in a String, so compare with equals, as in "2".equals(state), and
     * not with ==; unset reads null.
     */
    private String state;//用户身份：0--未审核1--普通用户2--正式用户 3--金牌用户 4--铂金用户
    private double money;//油卡金额
    private String member_id;//店铺id
    /**
     * Unset, this reads 0, the same as the closed setting in the note.
     */
    private int order_push;//订单推送：0--关闭1--打开
    /**
     * Set and read independently of margin and md_margin_type; nothing here keeps them consistent.
     */
    private double md_wx_margin_money;
    private int md_wx_margin_type;

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getIcon_store() {
        return icon_store;
    }

    public void setIcon_store(String icon_store) {
        this.icon_store = icon_store;
    }

    public int getFinish_install_orders() {
        return finish_install_orders;
    }

    public void setFinish_install_orders(int finish_install_orders) {
        this.finish_install_orders = finish_install_orders;
    }

    public String getAmdMoneyAll() {
        return amdMoneyAll;
    }

    public void setAmdMoneyAll(String amdMoneyAll) {
        this.amdMoneyAll = amdMoneyAll;
    }

    public String getWithdrawalNoticeMsg() {
        return withdrawalNoticeMsg;
    }

    public void setWithdrawalNoticeMsg(String withdrawalNoticeMsg) {
        this.withdrawalNoticeMsg = withdrawalNoticeMsg;
    }

    public int getUser_check_state() {
        return user_check_state;
    }

    public void setUser_check_state(int user_check_state) {
        this.user_check_state = user_check_state;
    }

    public int getLaravel_certification_code() {
        return laravel_certification_code;
    }

    public void setLaravel_certification_code(int laravel_certification_code) {
        this.laravel_certification_code = laravel_certification_code;
    }

    public String getLaravel_certification() {
        return laravel_certification;
    }

    public void setLaravel_certification(String laravel_certification) {
        this.laravel_certification = laravel_certification;
    }

    public String getOhyState() {
        return ohyState;
    }

    public void setOhyState(String ohyState) {
        this.ohyState = ohyState;
    }

    public String getCkv_name() {
        return ckv_name;
    }

    public void setCkv_name(String ckv_name) {
        this.ckv_name = ckv_name;
    }

    public int getMd_margin_type() {
        return md_margin_type;
    }

    public void setMd_margin_type(int md_margin_type) {
        this.md_margin_type = md_margin_type;
    }

    public String getStore_certification() {
        return store_certification;
    }

    public void setStore_certification(String store_certification) {
        this.store_certification = store_certification;
    }

    public String getX_token() {
        return x_token;
    }

    public void setX_token(String x_token) {
        this.x_token = x_token;
    }

    public int getTxPw() {
        return txPw;
    }

    public void setTxPw(int txPw) {
        this.txPw = txPw;
    }

    public int getXgjdPw() {
        return xgjdPw;
    }

    public void setXgjdPw(int xgjdPw) {
        this.xgjdPw = xgjdPw;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getNickname() {
        // The null check makes this getter never return null, unlike phone, icon and the other
        // String getters. An empty nickname and a missing one both come back as "".
        if (nickname == null) {
            return "";
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOrder_push() {
        return order_push;
    }

    public void setOrder_push(int order_push) {
        this.order_push = order_push;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public double getMd_wx_margin_money() {
        return md_wx_margin_money;
    }

    public void setMd_wx_margin_money(double md_wx_margin_money) {
        this.md_wx_margin_money = md_wx_margin_money;
    }

    public int getMd_wx_margin_type() {
        return md_wx_margin_type;
    }

    public void setMd_wx_margin_type(int md_wx_margin_type) {
        this.md_wx_margin_type = md_wx_margin_type;
    }
}
