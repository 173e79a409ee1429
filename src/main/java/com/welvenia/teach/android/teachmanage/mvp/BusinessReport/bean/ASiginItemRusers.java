package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class ASiginItemRusers implements Serializable {
    private int beanType;

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }
}
