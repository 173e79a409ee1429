/*
 * A BaseData response whose data field carries a single CommentStatBean, exposed through plain
 * accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

public class CommentStatData extends BaseData {
    CommentStatBean data;

    public CommentStatBean getData() {
        return data;
    }

    public void setData(CommentStatBean data) {
        this.data = data;
    }
}
