package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.util.List;
import java.io.Serializable;

public class TaskNewBean implements Serializable {
    private String tid;

    public String getTid() {
        return tid;
    }
    private String tname;

    public String getTname() {
        return tname;
    }
    private String timestr;

    public String getTimestr() {
        return timestr;
    }
    private String num;

    public String getNum() {
        return num;
    }
    private List<Object> bars;

    public List<Object> getBars() {
        return bars;
    }
    private String content;

    public String getContent() {
        return content;
    }
}
