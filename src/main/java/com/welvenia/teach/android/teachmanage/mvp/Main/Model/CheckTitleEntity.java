/*
 * Read-only Serializable holder of four Strings, title, left, middle and right, each with a getter
 * and no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class CheckTitleEntity implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    private String left;

    public String getLeft() {
        return left;
    }

    private String middle;

    public String getMiddle() {
        return middle;
    }

    private String right;

    public String getRight() {
        return right;
    }
}
