/*
 * Serializable, read-only bean holding an int type, content and name text, and a list of Person
 * entries. The getter returns that list as held, and it is null until filled.
 */
package com.welvenia.teach.android.course.Model.MainData;

import com.welvenia.teach.android.course.Model.ClassExamine.Person;
import java.io.Serializable;
import java.util.List;

public class AttReportCdata implements Serializable {
    private int type;
    private String content;
    private List<Person> data;
    private String name;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<Person> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
