/*
 * Response wrapper extending BaseData whose data field carries the chapter list as ChapterLevelOne
 * entries.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class ChapterSectionData extends BaseData {
//    章节数据
    List<ChapterLevelOne> data;

    public List<ChapterLevelOne> getData() {
        return data;
    }

    public void setData(List<ChapterLevelOne> data) {
        this.data = data;
    }
}
