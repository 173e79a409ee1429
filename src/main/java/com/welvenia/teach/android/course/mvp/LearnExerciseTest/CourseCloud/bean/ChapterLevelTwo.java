/*
 * Middle level of the chapter tree, between ChapterLevelOne and ChapterLevelThree. It is
 * expandable, holds its own leaf children, and carries an id, a name and a selection flag.
 * getLevel returns 1, one below the top's 0, which the expandable adapter uses to place it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudChapterAdp;

import java.io.Serializable;
import java.util.List;

public class ChapterLevelTwo extends AbstractExpandableItem<ChapterLevelThree> implements MultiItemEntity, Serializable {
    private List<ChapterLevelThree> child;
    private String fid;
    private boolean select;
    private String fname;

    public List<ChapterLevelThree> getChild() {
        return child;
    }

    public String getFid() {
        return fid;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFname() {
        return fname;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return CourseCloudChapterAdp.LEVEL_TWO;
    }
}
