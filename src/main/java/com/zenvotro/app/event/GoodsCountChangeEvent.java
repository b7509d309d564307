/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class GoodsCountChangeEvent {
    /**
     * 产品item修改
     */
}
