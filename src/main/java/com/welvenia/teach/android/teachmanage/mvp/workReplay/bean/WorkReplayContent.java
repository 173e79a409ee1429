package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

/**
 * One review content line of a work replay: its text, its place in the list and what the user
 * last did with it.
 */
public class WorkReplayContent {
    /**
     * position and state are public and not set by the constructor. They read 0 and null until a
     * caller writes them.
     */
    public int position;
    public String content;
    public String state;

    public WorkReplayContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
