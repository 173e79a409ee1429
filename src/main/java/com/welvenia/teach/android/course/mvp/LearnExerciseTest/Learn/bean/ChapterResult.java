/*
 * Response wrapper whose data is the list of ChapterBean chapters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterResult implements Serializable {
    private List<ChapterBean> data;

    public List<ChapterBean> getData() {
        return data;
    }
}
