/*
 * Serializable pair of title and content strings, both settable and returned unchanged, with null
 * for any value never set.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

/**
 * 一条目标：标题（“目标 n”）和内容。
 */
public class WorkGoalBean implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
