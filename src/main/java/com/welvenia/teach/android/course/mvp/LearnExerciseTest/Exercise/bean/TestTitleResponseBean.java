/*
 * Response wrapper holding an integer status and the list of first-level self-test nodes returned
 * as data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;

public class TestTitleResponseBean implements Serializable {
    private int status;
    private List<SelfTestLevelOne> data;

    public int getStatus() {
        return status;
    }

    public List<SelfTestLevelOne> getData() {
        return data;
    }
}
