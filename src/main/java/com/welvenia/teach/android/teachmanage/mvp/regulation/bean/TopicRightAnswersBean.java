/*
 * Serializable list row holding a correct-answer string and an int type. As a MultiItemEntity it
 * always reports TYPE_ANSWER_CURRENT, so the list adapter draws it with that layout whatever type
 * holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TopicDetailAdapter;

import java.io.Serializable;

/** The right answer row of a topic detail. */
public class TopicRightAnswersBean implements MultiItemEntity, Serializable {
    private int type;
    private String correct;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    @Override
    public int getItemType() {
        // Fixed value; the type field does not change it.
        return TopicDetailAdapter.TYPE_ANSWER_CURRENT;
    }
}
