/*
 * Read-only page of GuestItemData entries plus an int total. The total is stored separately and
 * need not equal data.size().
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.util.List;

import java.io.Serializable;

public class GuestData implements Serializable {

    private List<GuestItemData> data;

    public List<GuestItemData> getData() {
        return data;
    }

    private int total;

    public int getTotal() {
        return total;
    }
}
