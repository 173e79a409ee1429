package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

/**
 * Tells the car screens that a car was returned; the message says what happened.
 */
public class ReturnCarEvent {
    private String message;

    public ReturnCarEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
