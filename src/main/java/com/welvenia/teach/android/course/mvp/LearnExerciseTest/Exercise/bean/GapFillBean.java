/*
 * Mutable gap-fill row pairing an answer string with an oid. getItemType always returns
 * DoExerciseAdapter.TYPE_GAP_FILL, so an adapter keyed on DoExerciseAdapter types shows it with
 * that row kind rather than TYPE_OPTION.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.DoExerciseAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class GapFillBean implements MultiItemEntity, Serializable {
    private String answer;
    private String oid;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public int getItemType() {
        return DoExerciseAdapter.TYPE_GAP_FILL;
    }
}
