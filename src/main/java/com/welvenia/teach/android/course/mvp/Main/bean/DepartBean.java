/*
 * Serializable holder of a single name string with a getter only.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class DepartBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
