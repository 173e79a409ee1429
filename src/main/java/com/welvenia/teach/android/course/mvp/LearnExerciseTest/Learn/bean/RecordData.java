/*
 * Response wrapper whose getData returns the list of RecordBean rows, or null when none was
 * assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class RecordData implements Serializable {
    private List<RecordBean> data;

    public List<RecordBean> getData() {
        return data;
    }
}
