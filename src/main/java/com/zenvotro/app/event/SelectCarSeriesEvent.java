/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class SelectCarSeriesEvent {
    /**
     * 选择车系的Event
     */
}
