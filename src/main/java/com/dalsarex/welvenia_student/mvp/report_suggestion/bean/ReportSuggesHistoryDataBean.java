package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.io.Serializable;
import java.util.List;

public class ReportSuggesHistoryDataBean implements Serializable {
    private String theme;
    private List<Object> child;
    private String read;
    private String suggestid;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public List<Object> getChild() {
        return child;
    }

    public void setChild(List<Object> child) {
        this.child = child;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getSuggestid() {
        return suggestid;
    }

    public void setSuggestid(String suggestid) {
        this.suggestid = suggestid;
    }
}
