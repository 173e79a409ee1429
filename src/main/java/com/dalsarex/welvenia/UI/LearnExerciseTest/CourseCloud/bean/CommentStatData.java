/*
 * Response wrapper extending BaseData that carries one CommentStatBean in its data field.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class CommentStatData extends BaseData {
    CommentStatBean data;

    public CommentStatBean getData() {
        return data;
    }

    public void setData(CommentStatBean data) {
        this.data = data;
    }
}
