/*
 * Carries one message string. The constructor sets it and setMessage can replace it later, so a
 * shared instance is mutable.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class MessageEvent implements Serializable {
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
