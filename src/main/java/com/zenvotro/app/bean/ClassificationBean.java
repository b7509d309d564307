/*
 * Wraps a classification response: a result object holding the item list, a debug part, and the
 * version, message, object and number values. It has only getters and setters. The items are
 * reached through getResult().getList(), and getResult() returns null until setResult is called,
 * so callers must check it before going further.
 */
package com.zenvotro.app.bean;

public class ClassificationBean {


    private ClassificationResultBean result;
    private VinGroupDebugBean debug;
    private String version;
    private String message;
    private String object;
    private int number;

    public void setResult(ClassificationResultBean result) {
        this.result = result;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDebug(VinGroupDebugBean debug) {
        this.debug = debug;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public VinGroupDebugBean getDebug() {
        return debug;
    }

    public String getObject() {
        return object;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }
    public ClassificationResultBean getResult() {
        return result;
    }

    public int getNumber() {
        return number;
    }
}
