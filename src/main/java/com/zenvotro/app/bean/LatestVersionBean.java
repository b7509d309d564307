/*
 * Describes the newest available version: its id, version name and number, size, classify and
 * resource strings, an int up_coerce and a message, each with a plain getter and setter.
 */
package com.zenvotro.app.bean;

public class LatestVersionBean {

    private int up_id;
    /**
     * The version exists twice, as the String up_version and the int up_version_num, and nothing
     * keeps them in step; compared as text, "10" sorts before "9", which int comparison avoids.
     */
    private String up_version;
    private int up_version_num;
    private String up_size;
    private String up_classify;
    private String up_resource;
    /**
     * up_coerce is an int that reads 0 when never set.
     */
    private int up_coerce;
    private String up_msg;

    public int getUp_id() {
        return up_id;
    }

    public void setUp_id(int up_id) {
        this.up_id = up_id;
    }

    public String getUp_version() {
        return up_version;
    }

    public void setUp_version(String up_version) {
        this.up_version = up_version;
    }

    public int getUp_version_num() {
        return up_version_num;
    }

    public void setUp_version_num(int up_version_num) {
        this.up_version_num = up_version_num;
    }

    public String getUp_size() {
        return up_size;
    }

    public void setUp_size(String up_size) {
        this.up_size = up_size;
    }

    public String getUp_classify() {
        return up_classify;
    }

    public void setUp_classify(String up_classify) {
        this.up_classify = up_classify;
    }

    public String getUp_resource() {
        return up_resource;
    }

    public void setUp_resource(String up_resource) {
        this.up_resource = up_resource;
    }

    public int getUp_coerce() {
        return up_coerce;
    }

    public void setUp_coerce(int up_coerce) {
        this.up_coerce = up_coerce;
    }

    public String getUp_msg() {
        return up_msg;
    }

    public void setUp_msg(String up_msg) {
        this.up_msg = up_msg;
    }
}
