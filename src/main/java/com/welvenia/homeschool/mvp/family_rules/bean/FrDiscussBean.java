/*
 * Holds one discussion entry with name, content, user image, time, status and identifier, all
 * read-only strings. status is text, so checks on it compare strings rather than numbers.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrDiscussBean implements Serializable {
    private String name;
    private String content;
    private String userimg;
    private String time;
    private String status;
    private String rid;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getRid() {
        return rid;
    }
}
