/*
 * Option row for the exercise list: xname and oname text, oid, and two mutable ints, flag and
 * exerciseType. getItemType always returns DoExerciseAdapter.TYPE_OPTION, so every option uses one
 * row kind regardless of exerciseType.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.DoExerciseAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class ExerciseOptionBean implements MultiItemEntity, Serializable {
    private String xname;
    private String oname;
    /**
     * Mutable through setFlag, so callers can change an option's flag in place after loading.
     */
    private int flag;
    private String oid;
    private int exerciseType;

    public String getXname() {
        return xname;
    }

    public String getOname() {
        return oname;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getOid() {
        return oid;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    @Override
    public int getItemType() {
        return DoExerciseAdapter.TYPE_OPTION;
    }
}
