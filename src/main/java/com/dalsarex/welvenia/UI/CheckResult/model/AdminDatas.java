/*
 * Serializable holder for two lists, data of AdminStrDataSon items and topThreeList of
 * AdminStrData items; both are exposed only through getters, and no setter is declared.
 */
package com.dalsarex.welvenia.UI.CheckResult.model;

import java.io.Serializable;
import java.util.List;

public class AdminDatas implements Serializable {
    private List<AdminStrDataSon> data;
    private List<AdminStrData> topThreeList;

    public List<AdminStrDataSon> getData() {
        return data;
    }

    public List<AdminStrData> getTopThreeList() {
        return topThreeList;
    }
}
