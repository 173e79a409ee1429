/*
 * Header row of the course chapter list, holding a title and a progress string that the caller
 * sets. Its item type is always TYPE_TASK_HEAD, so every instance uses the adapter's task-head
 * layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.CourseChapterSectionAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class CourseHead implements MultiItemEntity, Serializable {
    private String title;
    private String progress;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getTitle() {
        return title;
    }

    public String getProgress() {
        return progress;
    }

    @Override
    public int getItemType() {
        return CourseChapterSectionAdp.TYPE_TASK_HEAD;
    }
}
