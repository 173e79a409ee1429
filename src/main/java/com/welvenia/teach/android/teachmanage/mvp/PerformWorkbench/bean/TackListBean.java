package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;

/**
 * Response of the service-time statistics: status and its data.
 */
public class TackListBean implements Serializable {
    private int status;
    private TackDataBean data;

    public int getStatus() {
        return status;
    }

    public TackDataBean getData() {
        return data;
    }
}
