/*
 * Wraps one WorkPlanMainNew as the data of a BaseData response through a public field plus a
 * getter and setter pair.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class WorkPlanMainNewBean extends BaseData implements Serializable {

    public WorkPlanMainNew data;

    public WorkPlanMainNew getData() {
        return data;
    }

    public void setData(WorkPlanMainNew data) {
        this.data = data;
    }
}
