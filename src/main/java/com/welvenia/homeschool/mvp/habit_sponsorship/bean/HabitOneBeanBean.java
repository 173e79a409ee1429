/*
 * Plain mutable pair of two Strings. Setters overwrite without checks and either value may be
 * null, so code that displays it must handle null.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

/**
 * A title/content line of a habit's details.
 */
public class HabitOneBeanBean implements Serializable {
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
