/*
 * Wraps a WorkPlanMain as the data of a BaseData response; data is null until it is set.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
