/*
 * Wraps one list of comment entries; getData returns it as stored, or null if absent.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.util.List;

import java.io.Serializable;

public class CommentListData implements Serializable {
    private List<CommentListBean> data;

    public List<CommentListBean> getData() {
        return data;
    }
}
