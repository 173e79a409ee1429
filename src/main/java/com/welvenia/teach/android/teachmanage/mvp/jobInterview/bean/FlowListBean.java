/*
 * One step of an interview flow as returned by queryInterviewFlowList, carrying status, ids, a
 * date string, a title and child nodes. getItemType always returns the approval-row constant of
 * InterviewDetailAdp, so each instance is laid out as an approval row in that adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewDetailAdp;

public class FlowListBean implements Serializable, MultiItemEntity{
    public String status;
    public String offerid;
    public String tid;
    public String datestr;
    public String otype;
    public String title;
    public List<ChildsBean> childItems;

    @Override
    public int getItemType() {
        return InterviewDetailAdp.INTERVIEW_ITEM_APPROVAL;
    }
}
