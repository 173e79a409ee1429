/*
 * Serializable, getter-only holder of a title and three strings named left, middle and right.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class CheckTitleEntity implements Serializable {
    private String title;
    private String left;
    private String middle;
    private String right;

    public String getTitle() {
        return title;
    }

    public String getLeft() {
        return left;
    }

    public String getMiddle() {
        return middle;
    }

    public String getRight() {
        return right;
    }
}
