/*
 * Wraps one message string in a public field set at construction.
 */
package com.welvenia.basic.Event;

public class MiPushMessageEvent {

    public String Content;

    public MiPushMessageEvent(String Content){
        this.Content = Content;
    }
}
