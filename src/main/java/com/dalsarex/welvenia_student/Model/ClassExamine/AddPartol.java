/*
 * Holds a title, a content string and an int type; the no-arg constructor leaves both strings null
 * and type 0.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class AddPartol implements Serializable {
    private String content;
    private int type;
    private String title;

    public AddPartol() {
    }

    /**
     * Arguments come as title, content, type, an order that differs from the field declaration
     * order, so check positions when calling.
     */
    public AddPartol(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
