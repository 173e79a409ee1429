/*
 * Wraps a WorkPlanMainNew as the data of a BaseData response; data stays null until it is assigned
 * or passed to setData.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
