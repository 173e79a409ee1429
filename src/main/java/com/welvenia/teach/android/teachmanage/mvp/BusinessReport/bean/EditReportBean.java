package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.util.List;

import java.io.Serializable;

public class EditReportBean implements Serializable {
    private String editReportStr;

    public String getEditReportStr() {
        return editReportStr;
    }

    public void setEditReportStr(String editReportStr) {
        this.editReportStr = editReportStr;
    }
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }
}
