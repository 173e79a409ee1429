/*
 * Response wrapper extending BaseData that carries a single CloudDetailBean in its data field.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class CloudDetailData extends BaseData {
    CloudDetailBean data;

    public CloudDetailBean getData() {
        return data;
    }

    public void setData(CloudDetailBean data) {
        this.data = data;
    }
}
