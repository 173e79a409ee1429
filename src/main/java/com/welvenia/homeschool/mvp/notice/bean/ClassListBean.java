package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class ClassListBean implements Serializable {
    public int checkState;
    public String cid;
    public String cname;

    public int getCheckState() {
        return checkState;
    }
}
