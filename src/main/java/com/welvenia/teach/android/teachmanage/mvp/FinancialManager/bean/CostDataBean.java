package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class CostDataBean implements Serializable {

    public static class Files implements Serializable {
    }
}
