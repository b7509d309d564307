/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class ChangeAskNumEvent {
    //修改询价单里数量
}
