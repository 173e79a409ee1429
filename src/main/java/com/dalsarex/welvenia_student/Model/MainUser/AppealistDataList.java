/*
 * Holds one appeal entry with a type, time, title, content and cid, all Strings stored through
 * get/set pairs with no checks.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AppealistDataList implements Serializable {
    private String type;
    /**
     * time is plain text; nothing here parses it, so any sorting by it compares characters, not
     * moments.
     */
    private String time;
    private String title;
    private String content;
    private String cid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

}
