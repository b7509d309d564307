/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RefreshShopCartCountEvent {
    /**
     * 刷新商城购物车数量的eventbus
     */
}
