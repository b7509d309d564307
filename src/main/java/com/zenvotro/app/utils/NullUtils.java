/*
 * Emptiness checks for a List and for a fastjson JSONArray that treat null and size zero alike:
 * both return true in either case, and false only when at least one element exists.
 */
package com.zenvotro.app.utils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class NullUtils {

    public static boolean listIsNull(List list) {
        if (list == null) {
            return true;
        } else {
            if (list.size() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isEmpty(JSONArray jsonArray) {
        if (jsonArray == null) {
            return true;
        } else {
            if (jsonArray.size() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
