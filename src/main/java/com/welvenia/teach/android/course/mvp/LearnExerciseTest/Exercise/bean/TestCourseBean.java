/*
 * Serializable, read-only holder of a course entry's icon, sname, sid and flag. As a
 * MultiItemEntity it returns the fixed view type TestYouselfAdapter.ITEM, so that adapter draws
 * every instance with one layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.TestYouselfAdapter;

public class TestCourseBean implements MultiItemEntity, Serializable {
    private String icon;
    private String sname;
    private String sid;
    private int flag;

    public String getIcon() {
        return icon;
    }

    public String getSname() {
        return sname;
    }

    public String getSid() {
        return sid;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public int getItemType() {
        return TestYouselfAdapter.ITEM;
    }
}
