/*
 * Serializable group holding a groupName and the list of PerSonDatasItems under it. The list is
 * returned by reference.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;
import java.util.List;

public class PerSonDatas implements Serializable {
    private List<PerSonDatasItems> items;
    private String groupName;

    public List<PerSonDatasItems> getItems() {
        return items;
    }

    public String getGroupName() {
        return groupName;
    }
}
