package com.zenvotro.app.event;

/**
 * EventBus 事件，无字段，接收方只看类型
 */
public class ChangePartsCheckFragmentEvnet {
}
