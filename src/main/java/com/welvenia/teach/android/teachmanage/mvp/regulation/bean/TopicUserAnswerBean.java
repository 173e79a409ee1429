/*
 * Serializable list row holding the user's answer string and an int type. getItemType always
 * returns TYPE_ANSWER, so the adapter picks that layout no matter what type holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TopicDetailAdapter;

import java.io.Serializable;

/** The user answer row of a topic detail. */
public class TopicUserAnswerBean implements MultiItemEntity, Serializable {
    private int type;
    private String answer;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int getItemType() {
        // Constant, not derived from the type field.
        return TopicDetailAdapter.TYPE_ANSWER;
    }
}
