/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RegistenerResultEvent {
    /**
     * 认证结果的Event
     */
}
