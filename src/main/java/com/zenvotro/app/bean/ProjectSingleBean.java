/*
 * Represents one leaf project item with its display name, charges and state codes, plus a
 * client-side isSelect flag. state and rawState are separate fields, so code can change state and
 * still read the starting value back from rawState. Every accessor stores or returns its field
 * unchanged, and none checks the codes listed in the field comments.
 */
package com.zenvotro.app.bean;

public class ProjectSingleBean {

    /**
     * Not linked to rawState: setState leaves rawState as it is, so the two differ once state
     * changes.
     */
    private int state;
    private int rawState;//初始状态
    /**
     * Defaults to false; the accessors isSelect and setSelect follow the boolean property naming
     * form.
     */
    private boolean isSelect;
    private int cant_click;
    private String details_name;
    private int service_charge;

    public int getPrice_mchanged() {
        return price_mchanged;
    }

    public void setPrice_mchanged(int price_mchanged) {
        this.price_mchanged = price_mchanged;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so this order
     * changes nothing.
     */
    private int price_mchanged;   //工价是否发生变化 1是 0否

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stored exactly as given; a value outside the listed codes is kept without complaint.
     */
    private int type;  //1折叠 2合并子项目 3合并项目 0不做处理
    private int add_product;  //客户是否需要配件 2不需要 1需要
    private int button;  //状态按钮 0默认 1不用不要配件 2必须更换

    public int getAdd_product() {
        return add_product;
    }

    public void setAdd_product(int add_product) {
        this.add_product = add_product;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getShow_type3() {
        return show_type3;
    }

    public void setShow_type3(int show_type3) {
        this.show_type3 = show_type3;
    }

    private int show_type3;//是否显示服务索赔0否1是

    public int getHas_custom_working_cost() {
        return has_custom_working_cost;
    }

    public void setHas_custom_working_cost(int has_custom_working_cost) {
        this.has_custom_working_cost = has_custom_working_cost;
    }

    public String getCustom_working_cost() {
        return custom_working_cost;
    }

    public void setCustom_working_cost(String custom_working_cost) {
        this.custom_working_cost = custom_working_cost;
    }

    private int has_custom_working_cost;  //是否有自定义金额 0否 1是
    /**
     * A String, unlike the int service_charge, so it must be parsed before any arithmetic. Nothing
     * here ties its value to has_custom_working_cost.
     */
    private String custom_working_cost;   //自定义金额


    public int getRawState() {
        return rawState;
    }

    public void setRawState(int rawState) {
        this.rawState = rawState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCant_click(int cant_click) {
        this.cant_click = cant_click;
    }

    public void setDetails_name(String details_name) {
        this.details_name = details_name;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }

    public int getState() {
        return state;
    }

    public int getService_charge() {
        return service_charge;
    }

    public int getCant_click() {
        return cant_click;
    }

    public String getDetails_name() {
        return details_name;
    }

    public void setBrief_level(int brief_level) {
        this.brief_level = brief_level;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSingle_id(String single_id) {
        this.single_id = single_id;
    }

    public int getBrief_level() {
        return brief_level;
    }

    public String getBrief_name() {
        return brief_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getSingle_id() {
        return single_id;
    }

    /**
     * single_id and parent_id are Strings here, whereas ProjectSecondBean keeps single_id as an
     * int.
     */
    private String single_id;
    private String parent_id;
    private int brief_level;
    private String brief_name;


}
