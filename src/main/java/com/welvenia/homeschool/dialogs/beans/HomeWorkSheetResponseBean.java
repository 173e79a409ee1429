/*
 * Response wrapper of an int status and a HomeWorkSheetBean list; data is null until filled, so
 * check it before iterating.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;
import java.util.List;

public class HomeWorkSheetResponseBean implements Serializable {
    private int status;
    private List<HomeWorkSheetBean> data;

    public int getStatus() {
        return status;
    }

    public List<HomeWorkSheetBean> getData() {
        return data;
    }
}
