/*
 * Page of repair history: two count strings, acount and bcount, and a list of RepairHistory
 * entries, all with getters and setters. The counts are text, so showing them needs no conversion
 * but arithmetic does, and the list is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistory;

import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistory;

import java.io.Serializable;
import java.util.List;

public class RepairHistoryList implements Serializable {
    private String acount;
    private String bcount;
    private List<RepairHistory> list;

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getBcount() {
        return bcount;
    }

    public void setBcount(String bcount) {
        this.bcount = bcount;
    }

    public List<RepairHistory> getList() {
        return list;
    }

    public void setList(List<RepairHistory> list) {
        this.list = list;
    }
}
