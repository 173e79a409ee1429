/*
 * One named point of graph data, pairing a name with a value.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: GraphDataBean. */
public class GraphDataBean implements Serializable {
    /**
     * value is a string, so it must be parsed before being plotted or summed.
     */
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
