/*
 * Serializable holder for one report line: an int type, a name, a text content and a list of
 * Person entries. getData returns the stored list itself, so changes made through it reach this
 * object.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.popwindows.bean.Person;
import java.io.Serializable;
import java.util.List;

/**
 * A content line of an attendance report form.
 */
public class AttReportCdata implements Serializable {
    private int type;
    private String name;
    private String content;
    /**
     * Stays null until setData is called.
     */
    private List<Person> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Person> getData() {
        return data;
    }

    public void setData(List<Person> data) {
        this.data = data;
    }
}
