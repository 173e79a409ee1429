/*
 * A BaseData response whose data field carries a single CloudDetailBean, exposed through plain
 * accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

public class CloudDetailData extends BaseData {
    CloudDetailBean data;

    public CloudDetailBean getData() {
        return data;
    }

    public void setData(CloudDetailBean data) {
        this.data = data;
    }
}
