/*
 * Serializable pair of two strings, left and right, each with only a getter.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class SOMPeopleChangerItemChild implements Serializable {
    private String left;
    private String right;

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
