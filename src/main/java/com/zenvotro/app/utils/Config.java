/*
 * Holds process-wide mutable state as public static fields, so one screen can write a value and a
 * later one read it. Nothing here synchronizes or persists them, so they restart at these defaults
 * with the process.
 */
package com.zenvotro.app.utils;

/**
 * 描述：页面之间传递的运行时状态
 */
public class Config {
    /** 首页要显示的tab：0首页 1订单 2消息 3我的 */
    public static int homeIndex = 0;
    /** 为1时安装订单页打开 orderIndex 指定的子页 */
    public static int type = 0;
    public static int orderIndex = 0;
    public static int homeTip = 0;
    public static boolean pushChat = false;
    public static String pushChatAddress = "";
    /** 聊天页地址，登录后生成 */
    public static String wechatAddress = "";
    public static String videoCachePath = "";
    public static String chejiaNumber = "";
    public static String carDescripe = "";
    public static String brandId = "";
    public static String epcId2 = "";
    public static String vin = "";
}
