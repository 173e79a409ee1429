/*
 * Holds a name with a list of finance types; the list can be replaced through setData, but name
 * has no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.util.List;
import java.io.Serializable;
public class FinanceTypeBean implements Serializable {
    private List<FinanceType> data;

    public List<FinanceType> getData() {
        return data;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setData(List<FinanceType> data) {
        this.data = data;
    }
}
