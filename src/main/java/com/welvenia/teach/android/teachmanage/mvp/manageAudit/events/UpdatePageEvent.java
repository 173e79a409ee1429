package com.welvenia.teach.android.teachmanage.mvp.manageAudit.events;

/**
 * Asks open pages to reload: an id saying which page and a message saying why.
 */
public class UpdatePageEvent {
    private int messageId;
    private String message;

    /**
     * Both values are fixed at construction and there are no setters, so each reload request needs
     * a new event.
     */
    public UpdatePageEvent(int messageId, String message) {
        this.messageId = messageId;
        this.message = message;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }
}
