/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class CommitAskPriceEvent {
    //提交询价单报价
}
