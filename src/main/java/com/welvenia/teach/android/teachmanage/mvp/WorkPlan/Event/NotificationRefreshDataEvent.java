package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event;

/**
 * Posted when work-plan data changed, so open screens reload; content is the changed text, if any.
 */
public class NotificationRefreshDataEvent {
    private String content;

    /**
     * Use when there is no text to pass; content is then null, so handlers must allow for it.
     */
    public NotificationRefreshDataEvent() {
    }

    public NotificationRefreshDataEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
