/*
 * Groups a list of ReadChildBean under a name, both read-only here; getChild returns the stored
 * list itself, not a copy.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
import java.util.List;
public class ReadStudentBean implements Serializable {
    private List<ReadChildBean> child;
    private String name;

    public List<ReadChildBean> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }
}
