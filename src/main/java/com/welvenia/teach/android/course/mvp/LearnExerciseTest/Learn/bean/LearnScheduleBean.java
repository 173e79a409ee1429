/*
 * Read-only progress record: an int progress, photo and uname strings, and a detail list of
 * ScheduleDetailBean entries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class LearnScheduleBean implements Serializable {
    /**
     * Reads 0 if never assigned.
     */
    private int progress;
    private String photo;
    private String uname;
    private List<ScheduleDetailBean> detail;

    public int getProgress() {
        return progress;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUname() {
        return uname;
    }

    public List<ScheduleDetailBean> getDetail() {
        return detail;
    }
}
