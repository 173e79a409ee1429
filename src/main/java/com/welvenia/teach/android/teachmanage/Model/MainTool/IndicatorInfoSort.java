/*
 * Holds one indicator group: an id, a name and a list of IndicatorInfoChild entries, all fixed at
 * construction because the class has no setters. The getters return the stored list itself, so
 * changes made through it affect this object.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class IndicatorInfoSort implements Serializable {
    private static final long serialVersionUID = 1261211378793211251L;

    public IndicatorInfoSort(String id, String name, List<IndicatorInfoChild> child) {
        this.id = id;
        this.name = name;
        this.child = child;
    }

    @Override
    public String toString() {
        return "IndicatorInfoSort{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", child=" + child +
            '}';
    }

    private String id;
    private String name;
    private List<IndicatorInfoChild> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndicatorInfoChild> getChild() {
        return child;
    }
}
