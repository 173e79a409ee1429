/*
 * One selectable finance type: an id, a display name and a seled flag that starts false and
 * changes only through setSeled, so selection state lives in each item.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;

public class FinanceType implements Serializable {
    private String typeid;
    private String name;
    private boolean seled;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSeled() {
        return seled;
    }

    public void setSeled(boolean seled) {
        this.seled = seled;
    }
}
