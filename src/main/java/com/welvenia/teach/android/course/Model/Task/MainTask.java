/*
 * Pairs an int num with an untyped Object payload that callers must cast themselves.
 */
package com.welvenia.teach.android.course.Model.Task;

import java.io.Serializable;

public class MainTask implements Serializable {
    private int num;
    private Object data;

    public int getNum() {
        return num;
    }

    public Object getData() {
        return data;
    }
}
