/*
 * Read-only holder that pairs a name, a content string and an int type with a list of Person
 * entries; with no setters or constructor, its fields change only through serialization or
 * reflection.
 */
package com.welvenia.teach.android.teachmanage.Model.MainData;

import com.welvenia.basic.popwindows.bean.Person;

import java.io.Serializable;
import java.util.List;

public class AttReportCdata implements Serializable {
    private String content;
    private List<Person> data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public List<Person> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
