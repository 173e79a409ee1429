/*
 * Scoring result for a template, holding status, reason, total score, child nodes and a list of
 * ScoreItemBean rows. It reports item type 101, which lets a multi-type adapter lay it out apart
 * from the 102 rows of ScoreItemBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class ScoreResultBean implements Serializable,MultiItemEntity{

    public String templateid;

    public String name;

    public int status;

    public String reason;

    public List<ChildsBean> childs;

    public int totalScore;

    public List<ScoreItemBean> data;
    @Override
    public int getItemType() {
        return 101;
    }
}
