/*
 * Holds a response envelope: a number, version, message and object string, a VinGroupDebugBean,
 * and a PartsDataBean result that in turn wraps a VinGroupResultBean under data.
 */
package com.zenvotro.app.bean;

public class PartsSelectBean {
    private int number;
    private String version;
    private String message;
    private String object;
    private VinGroupDebugBean debug;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDebug(VinGroupDebugBean debug) {
        this.debug = debug;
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

    public void setResult(PartsDataBean result) {
        this.result = result;
    }

    /**
     * Reaching the VinGroupResultBean takes getResult().getData(), and either step returns null if
     * its field was never set.
     */
    private PartsDataBean result;

    public int getNumber() {
        return number;
    }

    public String getVersion() {
        return version;
    }

    public String getMessage() {
        return message;
    }

    public String getObject() {
        return object;
    }

    public VinGroupDebugBean getDebug() {
        return debug;
    }

    public PartsDataBean getResult() {
        return result;
    }
}
