package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the week list: status and the weeks.
 */
public class PreWeekResponseBean implements Serializable {
    private int status;
    private List<PreWeekBean> data;

    public int getStatus() {
        return status;
    }

    public List<PreWeekBean> getData() {
        return data;
    }
}
