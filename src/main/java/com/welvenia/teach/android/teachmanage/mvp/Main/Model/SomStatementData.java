/*
 * Page of SomStatementItemData entries with a replaceable list and a read-only total. The total
 * has no setter and is not derived from the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;
import java.util.List;

public class SomStatementData implements Serializable {
    private List<SomStatementItemData> data;

    public List<SomStatementItemData> getData() {
        return data;
    }

    public void setData(List<SomStatementItemData> data) {
        this.data = data;
    }

    private int total;

    public int getTotal() {
        return total;
    }
}
