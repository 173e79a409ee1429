/*
 * Holds three strings for one titled row: a title, its content, and a text colour kept as a
 * String, so any parsing into a colour value happens wherever it is read.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class DutyTitleItemBean implements Serializable {
    private String title;
    private String content;
    private String textcolor;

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

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }
}
