/*
 * Serializable but holds no state; the nested ParentBean is empty too.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class SearchByNameOrOENumberBean implements Serializable {

    public static class ParentBean {
    }
}
