/*
 * Converts between second-based timestamps and formatted text, and splits durations into days,
 * hours, minutes and seconds. Each format or parse builds a new SimpleDateFormat with Locale.CHINA
 * and the device's default time zone. The exception is the countdown formatter, which uses GMT.
 * There is no instance state, so newInstance only returns a fresh object for the instance methods.
 */
package com.zenvotro.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * 描述：时间工具。接口返回的时间戳单位为秒。
 */
public class DateUtil {

    private static final String DEFAULT = "yyyy-MM-dd HH:mm:ss";

    public static DateUtil newInstance() {
        return new DateUtil();
    }

    private static String format(long millis, String pattern) {
        // A fresh formatter on each call avoids sharing SimpleDateFormat, which is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public String getDateFormatDefult(long seconds) {
        return format(seconds * 1000, DEFAULT);
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd
     */
    public String getCurrentDateFormatDefult(int seconds) {
        // 1000L forces long multiplication; with int arithmetic, any value above 2,147,483 seconds
        // would overflow.
        return format(seconds * 1000L, "yyyy-MM-dd");
    }

    public String getDateFormatDefult(String seconds) {
        try {
            // Trims, then parses. Null or non-numeric input lands in the catch and is returned
            // unchanged.
            return getDateFormatDefult(Long.parseLong(seconds.trim()));
        } catch (Exception e) {
            return seconds;
        }
    }

    public String getDateFormatLastTime(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm");
    }

    public String getDateFormatLastTime(long seconds, String pattern) {
        return format(seconds * 1000, pattern);
    }

    /**
     * 秒数 -> HH:mm:ss
     */
    public String timeToHMS(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours do not wrap at 24, so 90061 gives 25:01:01; negative input shows 00:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 优惠券有效期
     */
    public String getYHJDate(long start, long end) {
        return format(start * 1000, "yyyy.MM.dd") + "-" + format(end * 1000, "yyyy.MM.dd");
    }

    public static String timeStamp2Date(String seconds) {
        try {
            return format(Long.parseLong(seconds.trim()) * 1000, "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * yyyy-MM-dd -> 秒级时间戳
     */
    public static String date2TimeStamp(String date) {
        long time = date2TimeLong(date);
        // A parse failure, reported as 0, becomes an empty string rather than "0".
        return time == 0 ? "" : String.valueOf(time);
    }

    public static int date2TimeLong(String date) {
        if (date == null) {
            return 0;
        }
        String[] patterns = {DEFAULT, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // Patterns are tried from longest to shortest. A value with only a day part fails
                // the first two and matches the last; if all fail, the loop ends and 0 is
                // returned.
                return (int) (new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime() / 1000);
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static String getDateTimeToDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getDateTimeToSSS(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(date);
    }

    /**
     * 两个日期相差的天数
     */
    public static long getDaySub(String begin, String end) {
        // Integer division truncates, so points 36 hours apart give 1. A side that cannot be
        // parsed counts as 0.
        return (date2TimeLong(end) - date2TimeLong(begin)) / (24 * 3600);
    }

    /**
     * 随机数字串
     */
    public static String getRandomNickname(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is a digit from 0 to 9; a length of 0 or less yields "".
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static String getInstallTime2(long seconds) {
        return format(seconds * 1000, "MM-dd HH:mm");
    }

    /**
     * 剩余毫秒数 -> pattern（如 HH:mm:ss）
     */
    public static String getCountdownTime(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        // GMT keeps the local offset out, so millis reads as a duration. With HH:mm:ss, 3,661,000
        // gives 01:01:01, and HH wraps after 24 hours.
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    /**
     * 剩余秒数 -> X天X小时X分
     */
    public static String refundCountDown(long seconds) {
        long[] t = split(seconds);
        // Seconds are dropped, so 90061 gives 1天1小时1分.
        return t[0] + "天" + t[1] + "小时" + t[2] + "分";
    }

    public static String partsCountDown(long seconds) {
        long[] t = split(seconds);
        // Left-to-right evaluation adds hours and days*24 as numbers before concatenating, so
        // 90061 gives 25小时1分1秒.
        return t[1] + t[0] * 24 + "小时" + t[2] + "分" + t[3] + "秒";
    }

    /**
     * 截止时间减当前时间，拆成 天、时、分、秒（秒级时间戳）
     */
    public static long[] timeSubtraction(long end, long now) {
        return split(end - now);
    }

    private static long[] split(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Negative input clamps to zero. The result holds days, hours from 0 to 23, minutes and
        // seconds, so 90061 gives {1, 1, 1, 1}.
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }

    /**
     * 今天 -> yyyyMMdd（与日历格子 DateEntity.date 同一数字形式）
     */
    public String getCurrentDateFormatDefult() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }
}
