package com.zenvotro.app.event;

import android.content.Intent;

/**
 * Carries a photo picker's result Intent from the activity that received it to the fragment that
 * asked for the photo.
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
