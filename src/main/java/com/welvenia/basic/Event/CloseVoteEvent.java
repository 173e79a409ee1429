package com.welvenia.basic.Event;

/** Posted when a vote or sequence was closed, so history lists reload ("closeVote"). */
public class CloseVoteEvent {
    private final String message;

    /**
     * The message is set once and never changes.
     */
    public CloseVoteEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
