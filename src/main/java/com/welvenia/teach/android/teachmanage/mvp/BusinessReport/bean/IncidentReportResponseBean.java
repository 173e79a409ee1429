package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class IncidentReportResponseBean implements Serializable {
    private int status;
    private List<MultiItemEntity> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MultiItemEntity> getData() {
        return data;
    }

    public void setData(List<MultiItemEntity> data) {
        this.data = data;
    }
}
