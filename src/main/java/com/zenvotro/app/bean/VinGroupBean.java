/*
 * Top of the VinGroup data tree: descriptive strings, a number, a VinGroupDebugBean and a
 * VinGroupResultBean, with plain accessors. It implements Serializable, so default Java
 * serialization also writes the nested debug and result objects. Both of those classes implement
 * Serializable as well. Every object reachable from them must be serializable too, or writing
 * fails.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class VinGroupBean implements Serializable {

    private String object;
    private String version;
    private VinGroupDebugBean debug;
    /**
     * This is a primitive int, so it reads 0 when never set rather than null.
     */
    private int number;
    private String description;
    private VinGroupResultBean result;
    private String message;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDebug(VinGroupDebugBean debug) {
        this.debug = debug;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setResult(VinGroupResultBean result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public int getNumber() {
        return number;
    }

    public String getObject() {
        return object;
    }

    public VinGroupDebugBean getDebug() {
        return debug;
    }

    public VinGroupResultBean getResult() {
        return result;
    }
}
