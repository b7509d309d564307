/*
 * Holds one vehicle entry as an int id, a second int field named y and a set of String fields,
 * including logo and name. Even the engine values are strings, so numeric use needs parsing by the
 * caller. It implements Serializable so an instance can be written and read by Java serialization.
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field makes copies serialized earlier unreadable.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class CarBrandBean implements Serializable {
    private String fullname;
    private String engine_EnvirStandard;
    private String v;
    private int y;
    /**
     * Kept as a String despite the ForFloat in its name, so a caller must parse it before any
     * comparison or arithmetic; a bad format shows up only then.
     */
    private String engine_ExhaustForFloat;
    private String engine_MaxPower;
    private String drive_type;
    private String gearbox_type;
    private String char_new;
    private String name;
    private String logo;
    /**
     * A primitive int, so an entry never given an id reads 0, which a lookup by id cannot tell
     * apart from a real id of 0.
     */
    private int id;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEngine_EnvirStandard() {
        return engine_EnvirStandard;
    }

    public void setEngine_EnvirStandard(String engine_EnvirStandard) {
        this.engine_EnvirStandard = engine_EnvirStandard;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getEngine_ExhaustForFloat() {
        return engine_ExhaustForFloat;
    }

    public void setEngine_ExhaustForFloat(String engine_ExhaustForFloat) {
        this.engine_ExhaustForFloat = engine_ExhaustForFloat;
    }

    public String getEngine_MaxPower() {
        return engine_MaxPower;
    }

    public void setEngine_MaxPower(String engine_MaxPower) {
        this.engine_MaxPower = engine_MaxPower;
    }

    public String getDrive_type() {
        return drive_type;
    }

    public void setDrive_type(String drive_type) {
        this.drive_type = drive_type;
    }

    public String getGearbox_type() {
        return gearbox_type;
    }

    public void setGearbox_type(String gearbox_type) {
        this.gearbox_type = gearbox_type;
    }

    public String getChar_new() {
        return char_new;
    }

    public void setChar_new(String char_new) {
        this.char_new = char_new;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
