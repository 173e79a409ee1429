/*
 * Read-only payload: a list of HomeWorkIdBean entries and an int index, which is 0 when not
 * filled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class HomeWorkDataBean implements Serializable {
    private List<HomeWorkIdBean> list;
    private int index;

    public List<HomeWorkIdBean> getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }
}
