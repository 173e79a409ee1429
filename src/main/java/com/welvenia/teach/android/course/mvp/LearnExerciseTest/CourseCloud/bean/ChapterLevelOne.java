/*
 * Top level of a three-level chapter tree, holding its ChapterLevelTwo children and a name.
 * getLevel returns 0 and the item type is LEVEL_ONE, which tell the expandable adapter where the
 * row sits and which layout to use.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudChapterAdp;

import java.io.Serializable;
import java.util.List;

public class ChapterLevelOne extends AbstractExpandableItem<ChapterLevelTwo> implements MultiItemEntity, Serializable {
    /**
     * This list is a separate field from the sub-item list that AbstractExpandableItem keeps for
     * itself.
     */
    private List<ChapterLevelTwo> child;
    private String fname;

    public List<ChapterLevelTwo> getChild() {
        return child;
    }

    public String getFname() {
        return fname;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return CourseCloudChapterAdp.LEVEL_ONE;
    }
}
