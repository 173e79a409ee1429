package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrAuthorityBean implements Serializable {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
