package com.zenvotro.app.event;

/**
 * Posted when the old-and-new comparison photos of a special order were saved; url holds them.
 */
public class ComparedPhotoEvent {
    private String url;

    public ComparedPhotoEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
