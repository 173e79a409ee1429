/*
 * Pairs an int status with a list of TitleBean rows, both without setters; unset, status reads 0
 * and data stays null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;
import java.io.Serializable;

public class ListTitleBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
    private List<TitleBean> data;

    public List<TitleBean> getData() {
        return data;
    }
}
