/*
 * A name with a setter and a value string with only a getter; both may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class StatisYearBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private String value;

    public String getValue() {
        return value;
    }
}
