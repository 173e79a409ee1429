/*
 * A BaseData response whose data field holds the list of ChapterLevelOne entries, with plain get
 * and set accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ChapterSectionData extends BaseData {
    List<ChapterLevelOne> data;

    public List<ChapterLevelOne> getData() {
        return data;
    }

    public void setData(List<ChapterLevelOne> data) {
        this.data = data;
    }
}
