/*
 * Response wrapper that reports its outcome as a boolean success flag, not a numeric status, and
 * carries a list of TopicNewBean entries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class TopicResponseBean implements Serializable {
    private boolean success;
    private List<TopicNewBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<TopicNewBean> getData() {
        return data;
    }
}
