/*
 * Holds the app's server addresses, upload settings and page size, plus the logged-in user's state
 * as static fields. The host strings are fixed once, in declaration order, when the class loads.
 * Each user getter re-reads SPUtils and refreshes its static field. Each setter turns null into
 * that field's default and writes both memory and SPUtils. RetrofitManager reads the hosts and
 * isDebug directly and fetches the token through getToken, so a stored login is picked up after a
 * restart.
 */
package com.zenvotro.app.common;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.zenvotro.app.bean.MyMineBean;

/**
 * 描述：全局常量与登录用户信息。
 * Hosts come from the system property "zenvotro.host" (read once, when this class loads); without
 * it they keep their own names. The user's token and names are kept in SPUtils so a restarted app
 * stays logged in.
 */
public class CommonConstant {

    /**
     * Setting that points every host at one server, e.g. http://127.0.0.1:8080/ (ends with "/").
     */
    public static final String HOST_SETTING = "zenvotro.host";
    /**
     * Declared before the host fields because static initializers run in textual order; placed
     * after them, it would still be null when host() runs, and every host would keep its own name.
     */
    private static final String HOST = System.getProperty(HOST_SETTING);

    /**
     * RetrofitManager reads this on every create call to choose TEST_HOST over BASE_HOST, so
     * changing it affects later service proxies only.
     */
    public static boolean isDebug = false;
    public static final String BASE_HOST = host("https://server.app-host.example/");
    public static final String TEST_HOST = host("https://test.app-host.example/");
    public static final String HTML_BASE_URL = host("https://apphtml.app.example/") + "html/";
    /** 聊天页地址，不以"/"结尾 */
    public static final String CHAT_DEV_URL = host("https://chat.app.example/") + "chat";
    /** 上传地址 */
    public static final String UPLOAD_HOST = host("https://upload.example/");
    public static final String UPLOADS_HOST = host("https://uploads.example/");
    public static final String UPLOAD_IMAGE_URL = UPLOADS_HOST + "v2/tool/upload_image";
    public static final String IMAGE_DOMAIN = host("http://img.cdn.example/") + "img";

    /** 又拍云上传 */
    public static final String SPACE = "app-images";
    public static final String OPERATER = "app";
    public static final String PASSWORD = "app";
    /** save-key 模板：又拍云按上传日期、随机串和文件后缀生成每个文件自己的路径 */
    public static final String IMAGE_PATH = "/app_master/image/{year}{mon}{day}/{random32}{.suffix}";
    /**
     * A plain directory prefix ending in "/", unlike IMAGE_PATH it carries no placeholders for the
     * upload service to fill.
     */
    public static final String VIDEO_PATH = "/app_master/video/";
    public static final String app_key = "app_master";
    public static final String app_secret = "app_master";

    public static final int PAGE_SIZE = 10;

    public static int HOME_EVENT = -1;
    public static boolean IS_TOKEN_TIMEOUT = false;
    /**
     * These statics match SPUtils only after the matching getter or setter has run; reading
     * x_token directly before getToken gives "" even when a token is stored.
     */
    public static String x_token = "";
    public static String user_type = "1";
    public static String user_id = "";
    public static String user_name = "";
    public static String password = "";
    public static String member_id = "";
    public static String jump_page = "";
    public static String master_reward_punish = "";
    public static String cacheCommitAskData = "";
    public static double margin;
    public static double max_margin;

    /**
     * Keys defined here rather than in SPConstant; token, user type, user name and password use
     * SPConstant keys instead.
     */
    private static final String NICK_NAME = "NickName";
    private static final String REAL_NAME = "RealName";
    private static final String CITY_NAME = "CityName";
    private static final String OPEN_ID = "OpenId";
    private static final String USER_ID = "UserId";
    private static final String MY_MINE = "MyMine";

    private static String host(String own) {
        // An empty setting counts as absent. With a setting H, every host becomes exactly H and
        // only the suffixes differ: HTML_BASE_URL is H + "html/", IMAGE_DOMAIN is H + "img",
        // UPLOAD_IMAGE_URL is H + "v2/tool/upload_image".
        return HOST == null || HOST.isEmpty() ? own : HOST;
    }

    public static String getToken() {
        // Re-read on every call, so a token written by setToken or left from an earlier run is
        // returned even if x_token was never assigned in this process.
        x_token = SPUtils.getInstance().getString(SPConstant.x_token, "");
        return x_token;
    }

    public static void setToken(String token) {
        x_token = token == null ? "" : token;
        SPUtils.getInstance().put(SPConstant.x_token, x_token);
    }

    public static String getUserType() {
        user_type = SPUtils.getInstance().getString(SPConstant.UserType, "1");
        return user_type;
    }

    public static void setUserType(String userType) {
        // Null maps to "1", the same default getUserType reads back when nothing is stored, so
        // both paths agree.
        user_type = userType == null ? "1" : userType;
        SPUtils.getInstance().put(SPConstant.UserType, user_type);
    }

    public static String getUserId() {
        user_id = SPUtils.getInstance().getString(USER_ID, "");
        return user_id;
    }

    public static void setUserId(String userId) {
        user_id = userId == null ? "" : userId;
        SPUtils.getInstance().put(USER_ID, user_id);
    }

    public static String getUser_name() {
        user_name = SPUtils.getInstance().getString(SPConstant.UserName, "");
        return user_name;
    }

    public static void setUserName(String userName) {
        user_name = userName == null ? "" : userName;
        SPUtils.getInstance().put(SPConstant.UserName, user_name);
    }

    public static String getPassword() {
        // Only the in-memory copy: nothing is ever written to SPUtils for it, so after a restart
        // this returns "".
        return password;
    }

    public static void setPassword(String pwd) {
        password = pwd == null ? "" : pwd;
        // Deletes any value stored under SPConstant.UserPass, so the password lives only in this
        // process's memory.
        SPUtils.getInstance().remove(SPConstant.UserPass);
    }

    public static String getOpenId() {
        // Open id and the three name fields below have no static mirror; they are read from and
        // written to SPUtils directly.
        return SPUtils.getInstance().getString(OPEN_ID, "");
    }

    public static void setOpenId(String openId) {
        SPUtils.getInstance().put(OPEN_ID, openId == null ? "" : openId);
    }

    public static String getNickName() {
        return SPUtils.getInstance().getString(NICK_NAME, "");
    }

    public static void setNickName(String nickName) {
        SPUtils.getInstance().put(NICK_NAME, nickName == null ? "" : nickName);
    }

    public static String getRealName() {
        return SPUtils.getInstance().getString(REAL_NAME, "");
    }

    public static void setRealName(String realName) {
        SPUtils.getInstance().put(REAL_NAME, realName == null ? "" : realName);
    }

    public static String getCityName() {
        return SPUtils.getInstance().getString(CITY_NAME, "");
    }

    public static void setCityName(String cityName) {
        SPUtils.getInstance().put(CITY_NAME, cityName == null ? "" : cityName);
    }

    /**
     * 保存"我的"页信息，null清除
     */
    public static void saveMyMine(MyMineBean myMineBean) {
        if (myMineBean == null) {
            // Null stores an empty string instead of removing the key; otherwise the bean is saved
            // as a fastjson JSON string.
            SPUtils.getInstance().put(MY_MINE, "");
        } else {
            SPUtils.getInstance().put(MY_MINE, JSON.toJSONString(myMineBean));
        }
    }
}
