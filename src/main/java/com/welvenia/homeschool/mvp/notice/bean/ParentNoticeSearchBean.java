package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentNoticeSearchBean implements Serializable {
    private String cname;
    private List<ParentNoticeSearchBean.ParentInfo> data;

    public String getCname() {
        return cname;
    }

    public List<ParentNoticeSearchBean.ParentInfo> getData() {
        return data;
    }

    public static class ParentInfo implements Serializable {
    }
}
