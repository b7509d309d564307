/*
 * Serializable holder for request details: a client IP string, a nested VinGroupParametersBean, a
 * timestamp, a runtime and two signature strings, with plain getters and setters and no checks.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class VinGroupDebugBean implements Serializable {

    private String client_ip;
    /**
     * Serializing this object also serializes this nested object, so its class must be
     * serializable at run time.
     */
    private VinGroupParametersBean parameters;
    /**
     * The timestamp is a long and the runtime a double, so both read 0 when unset; this class
     * fixes no unit for either.
     */
    private long timestamp;
    private double runtime;
    private String sign_string;
    private String sign;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setParameters(VinGroupParametersBean parameters) {
        this.parameters = parameters;
    }

    public void setRuntime(double runtime) {
        this.runtime = runtime;
    }

    public void setSign_string(String sign_string) {
        this.sign_string = sign_string;
    }

    public String getSign() {
        return sign;
    }

    public double getRuntime() {
        return runtime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public String getSign_string() {
        return sign_string;
    }

    public VinGroupParametersBean getParameters() {
        return parameters;
    }
}
