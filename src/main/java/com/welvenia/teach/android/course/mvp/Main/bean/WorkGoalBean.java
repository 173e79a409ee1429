/*
 * Serializable pair of a title and content. content alone has a setter, so it can be edited while
 * title stays as loaded.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class WorkGoalBean implements Serializable {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
