package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentNoticeReadStatusBean implements Serializable {
    private String cname;
    private List<ParentNoticeReadStatusBean.StatusInfo> data;

    public String getCname() {
        return cname;
    }

    public List<ParentNoticeReadStatusBean.StatusInfo> getData() {
        return data;
    }

    public static class StatusInfo implements Serializable {
    }
}
