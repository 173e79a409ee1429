package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;

/**
 * The answer of a payment or cost application detail: status 200 carries the detail in data.
 */
public class CostBean implements Serializable {
    private int status;
    private String msg;
    private CostDataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CostDataBean getData() {
        // Use the detail only when status is 200, as the class comment says.
        return data;
    }
}
