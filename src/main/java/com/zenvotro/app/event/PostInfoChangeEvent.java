package com.zenvotro.app.event;

/**
 * 邮寄信息发生改变
 */
public class PostInfoChangeEvent {
}
