/*
 * Wraps the picker's result Intent; MainActivity posts it for CHOOSE_REQUEST results with
 * RESULT_OK.
 */
package com.zenvotro.app.event;

import android.content.Intent;

/**
 * EventBus 事件
 */
public class AddPhotosIntentEvent {
    private Intent data;

    public AddPhotosIntentEvent(Intent data) {
        this.data = data;
    }

    public Intent getData() {
        return data;
    }
}
