package com.zenvotro.backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Backend stand-in: a reply. As a JSONObject it is the JSON envelope the app reads
 * ({"code":200,"msg":"...","data":...}); raw(...) makes a reply of plain bytes instead.
 */
public class Reply extends JSONObject {
    public int status = 200;
    public String type = "application/json; charset=UTF-8";
    public byte[] bytes;

    /** Adds a top-level field (x_token, code_id, img, ...). */
    public Reply with(String key, Object value) {
        put(key, value);
        return this;
    }

    public static Reply raw(int status, String type, byte[] bytes) {
        Reply r = new Reply();
        r.status = status;
        r.type = type;
        r.bytes = bytes;
        return r;
    }
}
