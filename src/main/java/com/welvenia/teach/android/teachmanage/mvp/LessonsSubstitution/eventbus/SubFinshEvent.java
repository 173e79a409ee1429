/*
 * Marker event with no data; its type alone is the message.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus;

/**
 * 在上报代课界面，界面消失
 */
public class SubFinshEvent {
    public SubFinshEvent() {
    }
}
