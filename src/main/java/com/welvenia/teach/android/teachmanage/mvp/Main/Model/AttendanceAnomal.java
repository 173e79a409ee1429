/*
 * Read-only Serializable holder of two Strings, value and name, with getters and no setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class AttendanceAnomal implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    private String name;

    public String getName() {
        return name;
    }
}
