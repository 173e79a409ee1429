/*
 * Response wrapper holding an integer status, a list of IdBean entries and a msg string returned
 * alongside them.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

import java.io.Serializable;

public class TopicIdListResponse implements Serializable {
    private int status;
    private List<IdBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<IdBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
