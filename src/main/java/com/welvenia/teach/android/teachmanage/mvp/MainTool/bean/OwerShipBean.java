package com.welvenia.teach.android.teachmanage.mvp.MainTool.bean;


import java.io.Serializable;
import java.util.List;

/**
 * Reply of the department tree (ownership groups): status 200 is success, data the titled groups.
 */
public class OwerShipBean implements Serializable {
    private int status;
    /**
     * Nothing here defaults data to an empty list, so it stays null until set; check status first.
     */
    private List<TitleBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TitleBean> getData() {
        return data;
    }

    public void setData(List<TitleBean> data) {
        this.data = data;
    }
}
