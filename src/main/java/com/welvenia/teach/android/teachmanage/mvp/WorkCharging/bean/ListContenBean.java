/*
 * Holds an int status and a list of ContentBean items, both read-only from outside; unset, status
 * reads 0 and data null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class ListContenBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
    private List<ContentBean> data;

    public List<ContentBean> getData() {
        return data;
    }
}
