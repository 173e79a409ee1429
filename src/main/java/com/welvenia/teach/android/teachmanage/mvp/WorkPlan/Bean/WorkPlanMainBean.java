/*
 * Wraps one WorkPlanMain as the data of a BaseData response, so the whole response is Serializable
 * along with its payload.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class WorkPlanMainBean extends BaseData implements Serializable {

    public WorkPlanMain data;

    public WorkPlanMain getData() {
        return data;
    }

    public void setData(WorkPlanMain data) {
        this.data = data;
    }
}
