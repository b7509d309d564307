/*
 * Holds fourteen String fields whose names point to a vehicle and a driving licence, each with a
 * setter and a getter that only store or return the value, with no checks or conversion. Because
 * the class is Serializable and every field is a String, an instance can be written whole with
 * Java serialization. No field is linked to another: each setter changes only its own field, and
 * no method here derives one value from another.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class DriverInfoBean implements Serializable {
    /**
     * Every field is a String, including those named for dates and scores, so this class does no
     * date or number parsing, and any field not yet set reads back as null.
     */
    private String l_engine_number;
    private String l_everyone;
    private String l_id;
    private String l_model_number;
    private String l_number_plate;
    private String l_reg_date;
    private String l_vehicle_ide_code;
    private String l_file_number;
    private String l_car_drive;
    private String l_ini_license_time;
    private String l_license_number;
    /**
     * Kept apart from l_license_number; no method here copies or compares the two, so callers must
     * set each one themselves.
     */
    private String l_license_number_true;
    private String l_name;
    private String l_residual_score;

    /**
     * Setters store the argument as given, null or empty strings included.
     */
    public void setL_engine_number(String l_engine_number) {
        this.l_engine_number = l_engine_number;
    }

    public void setL_everyone(String l_everyone) {
        this.l_everyone = l_everyone;
    }


    public void setL_id(String l_id) {
        this.l_id = l_id;
    }

    public void setL_model_number(String l_model_number) {
        this.l_model_number = l_model_number;
    }

    public void setL_number_plate(String l_number_plate) {
        this.l_number_plate = l_number_plate;
    }

    public void setL_reg_date(String l_reg_date) {
        this.l_reg_date = l_reg_date;
    }

    public void setL_vehicle_ide_code(String l_vehicle_ide_code) {
        this.l_vehicle_ide_code = l_vehicle_ide_code;
    }

    public void setL_file_number(String l_file_number) {
        this.l_file_number = l_file_number;
    }

    public void setL_car_drive(String l_car_drive) {
        this.l_car_drive = l_car_drive;
    }

    public void setL_ini_license_time(String l_ini_license_time) {
        this.l_ini_license_time = l_ini_license_time;
    }

    public void setL_license_number(String l_license_number) {
        this.l_license_number = l_license_number;
    }

    public void setL_license_number_true(String l_license_number_true) {
        this.l_license_number_true = l_license_number_true;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public void setL_residual_score(String l_residual_score) {
        this.l_residual_score = l_residual_score;
    }

    /**
     * Getters return the stored reference unchanged, so a value never set comes back as null
     * rather than as an empty string.
     */
    public String getL_engine_number() {
        return l_engine_number;
    }

    public String getL_everyone() {
        return l_everyone;
    }

    public String getL_id() {
        return l_id;
    }

    public String getL_model_number() {
        return l_model_number;
    }

    public String getL_number_plate() {
        return l_number_plate;
    }

    public String getL_reg_date() {
        return l_reg_date;
    }

    public String getL_vehicle_ide_code() {
        return l_vehicle_ide_code;
    }

    public String getL_car_drive() {
        return l_car_drive;
    }

    public String getL_file_number() {
        return l_file_number;
    }

    public String getL_ini_license_time() {
        return l_ini_license_time;
    }

    public String getL_license_number() {
        return l_license_number;
    }

    public String getL_license_number_true() {
        return l_license_number_true;
    }

    public String getL_name() {
        return l_name;
    }

    public String getL_residual_score() {
        return l_residual_score;
    }


}
