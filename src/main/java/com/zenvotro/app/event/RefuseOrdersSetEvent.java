/*
 * Event object carrying a list of BaseDateEntity items, set in the constructor and replaceable
 * through the setter.
 */
package com.zenvotro.app.event;

import com.zenvotro.app.bean.BaseDateEntity;

import java.util.List;

public class RefuseOrdersSetEvent {
    private List<BaseDateEntity> dateEntityList;

    /**
     * Keeps the caller's list reference without copying it, so sender and receivers share the same
     * list.
     */
    public RefuseOrdersSetEvent(List<BaseDateEntity> dateEntityList) {
        this.dateEntityList = dateEntityList;
    }

    public List<BaseDateEntity> getDateEntityList() {
        return dateEntityList;
    }

    public void setDateEntityList(List<BaseDateEntity> dateEntityList) {
        this.dateEntityList = dateEntityList;
    }
}
