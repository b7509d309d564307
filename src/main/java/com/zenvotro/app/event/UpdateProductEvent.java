/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class UpdateProductEvent {
    /**
     * 更新商品类型
     */
}
