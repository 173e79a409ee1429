/*
 * Score submission for a record id: total score, remark, state and one ScoreItemChild for each
 * child item scored. Its item type is ITEM_EVALUATION of InterviewEvaluationAdp, so the same
 * object can sit in that adapter's list.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewEvaluationAdp;

public class SubmitScoreBean implements Serializable, MultiItemEntity {

    public String rid;
    //总分
    public int totalScore;
    //备注
    public String reason;

    //状态
    public int state;
    //每一条子项选择的分数
    public List<ScoreItemChild> itemChild;

    @Override
    public int getItemType() {
        return InterviewEvaluationAdp.ITEM_EVALUATION;
    }
}
