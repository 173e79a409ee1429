/*
 * Leaf of the chapter tree: a plain multi-item entry, not expandable, with an id, a name and a
 * selection flag set through setSelect. Its item type is always LEVEL_THREE.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudChapterAdp;

import java.io.Serializable;

public class ChapterLevelThree implements MultiItemEntity, Serializable {
    private String fid;
    private boolean select;
    private String fname;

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
    public int getItemType() {
        return CourseCloudChapterAdp.LEVEL_THREE;
    }
}
