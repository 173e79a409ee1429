package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One class in the "view more" list of a parent notice: the class name and its users.
 */
public class ClassReadGroupBean implements Serializable {
    private String cname;
    private List<ReadUserBean> data;

    public String getCname() {
        return cname;
    }

    /**
     * The list is returned as stored and may be null. ViewMoreAdapter passes it on as it is.
     */
    public List<ReadUserBean> getData() {
        return data;
    }
}
