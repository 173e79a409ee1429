/*
 * Header data for one interview, delivered by queryInterviewDetail: flow title and status, offer
 * id, candidate name, child flow nodes and a few extra fields. getItemType always returns the
 * top-item constant of InterviewDetailAdp, so this bean is laid out as the header row of that
 * adapter's list.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewDetailAdp;

public class InterviewDetailsBean implements Serializable, MultiItemEntity {
    //流程名称
    public String title;
    //流程状态
    public String status;
    //求面试岗位
    public String offerid;
    //候选人姓名
    public String name;
    public String sname;
    public String url;
    //流程子节点
    public List<ChildsBean> childs;

    public int isButton;
    public String rid;

    @Override
    public int getItemType() {
        return InterviewDetailAdp.INTERVIEW_ITEM_TOP;
    }
}
