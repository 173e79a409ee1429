package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;
import java.util.List;

public class ReviewProgressBean implements Serializable {
    private List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data;

    public List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> getData() {
        return data;
    }

    public void setData(List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data) {
        this.data = data;
    }
}
