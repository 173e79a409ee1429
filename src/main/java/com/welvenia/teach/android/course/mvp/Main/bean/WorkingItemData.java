/*
 * Serializable holder of one name string, exposed by getName.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class WorkingItemData implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
