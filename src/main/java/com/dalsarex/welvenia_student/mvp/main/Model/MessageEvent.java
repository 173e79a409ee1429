package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

/**
 * Posted on the EventBus by the school daily report; the fragments read the message code to
 * choose what to show.
 */
public class MessageEvent implements Serializable {
    /**
     * Mutable. setMessage changes the text for every subscriber holding the same instance.
     */
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
