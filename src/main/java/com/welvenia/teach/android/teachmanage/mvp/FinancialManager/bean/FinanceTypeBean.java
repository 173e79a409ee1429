package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.util.List;
import java.io.Serializable;
public class FinanceTypeBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    private String name;

    public String getName() {
        return name;
    }

}
