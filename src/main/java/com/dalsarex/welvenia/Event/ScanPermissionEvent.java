package com.dalsarex.welvenia.Event;

/**
 * Posted on the default EventBus to ask the main screen to check the camera permission before
 * opening the QR scanner; message names the request ("checkCameraPermission").
 */
public class ScanPermissionEvent {

    /**
     * Set only in the constructor; there is no setter.
     */
    private String message;

    public ScanPermissionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
