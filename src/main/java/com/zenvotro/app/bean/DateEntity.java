/*
 * Extends BaseDateEntity with per-day calendar fields. The constructor only forwards year, month
 * and day to the parent, and callers assign the public fields directly, with hasRecord starting as
 * false.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

/**
 * 描述：每月日期实体类
 */
public class DateEntity extends BaseDateEntity implements Serializable {
    private static final long serialVersionUID = -6053739977785155088L;
    public boolean isSelfMonthDate;//是不是当前月的日期
    public boolean isNowDate;//是不是今天的日期
    public int weekDay;//星期
    public int date;//日期
    public boolean hasRecord = false;

    public DateEntity(int year, int month, int day){
        super(year, month, day);
    }

}
