/*
 * Key names shared by SPUtils storage and Intent extras. CommonConstant stores the token, user
 * type and user name under x_token, UserType and UserName, and only ever removes UserPass.
 */
package com.zenvotro.app.common;

/**
 * 描述：SharedPreferences 与 Intent 的键名
 */
public class SPConstant {
    public static final String x_token = "x_token";
    public static final String UserName = "UserName";
    public static final String UserPass = "UserPass";
    public static final String UserType = "UserType";
    public static final String JUMP_PAGE = "JUMP_PAGE";
    public static final String LEVEL_PAGE_URL = "LEVEL_PAGE_URL";
    public static final String LEVEL_PAGE_GRAGE = "LEVEL_PAGE_GRAGE";
    public static final String ENTER_FROM = "ENTER_FROM";
    public static final String SINGLE_ID = "SINGLE_ID";
    public static final String ORDER_ID = "ORDER_ID";
}
