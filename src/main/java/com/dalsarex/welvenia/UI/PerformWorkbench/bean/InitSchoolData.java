/*
 * Response wrapper that carries one InitSchoolBean in data on top of the BaseData fields.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class InitSchoolData extends BaseData {

    InitSchoolBean data;

    public InitSchoolBean getData() {
        return data;
    }

    public void setData(InitSchoolBean data) {
        this.data = data;
    }

}
