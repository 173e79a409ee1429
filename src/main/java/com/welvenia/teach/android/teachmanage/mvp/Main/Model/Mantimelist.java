/*
 * Read-only pair of a float value and a week label, which stay 0 and null unless set reflectively.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class Mantimelist implements Serializable {

    private float value;

    public float getValue() {
        return value;
    }

    private String week;

    public String getWeek() {
        return week;
    }
}
