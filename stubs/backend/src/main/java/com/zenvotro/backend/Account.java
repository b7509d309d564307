package com.zenvotro.backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Backend stand-in: one account, a JSONObject of its fields (user_id, phone, password as the app
 * sends it (md5 hex), nickname, store, ...). Parts may keep more profile fields on it.
 */
public class Account extends JSONObject {
    public String id() {
        return getString("user_id");
    }

    public String phone() {
        return getString("phone");
    }
}
