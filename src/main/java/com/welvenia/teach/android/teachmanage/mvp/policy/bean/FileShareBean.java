package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import java.io.Serializable;

/** A shared part of a policy: its type and content. */
public class FileShareBean implements Serializable {
    /**
     * Plain int code with no constants defined in this class. It is 0 until set.
     */
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
