/*
 * Read-only task row of the course chapter list, holding ctime, name, ltime, rname and userimg
 * strings and an integer state. Its item type is always TYPE_TASK_PROCESS, so every task uses the
 * task-process layout whatever its state; the state affects only what the row shows.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.CourseChapterSectionAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class CourseTask implements MultiItemEntity, Serializable {
    private String ctime;
    private String name;
    private String ltime;
    private String rname;
    private int state;
    private String userimg;

    public String getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public String getLtime() {
        return ltime;
    }

    public String getRname() {
        return rname;
    }

    public int getState() {
        return state;
    }

    public String getUserimg() {
        return userimg;
    }

    @Override
    public int getItemType() {
        return CourseChapterSectionAdp.TYPE_TASK_PROCESS;
    }
}
