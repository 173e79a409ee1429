/*
 * Serializable holder of a name and an int show, both read-only through getters.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class WorkingItemDataChild implements Serializable {
    private int show;
    private String name;

    public int getShow() {
        return show;
    }

    public String getName() {
        return name;
    }
}
