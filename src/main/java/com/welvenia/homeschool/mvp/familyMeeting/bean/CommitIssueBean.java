/*
 * Holds one issue raised for a family meeting: its text content, an id and an int status, each
 * read and set through accessors. Status is 0 until set.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class CommitIssueBean implements Serializable {
    private String content;
    private String id;
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
