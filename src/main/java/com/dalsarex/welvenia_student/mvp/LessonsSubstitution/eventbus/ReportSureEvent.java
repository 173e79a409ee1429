/*
 * A third class with the same list, list and int tag shape as ReportEvent and ReportReturnEvent.
 * Being its own type lets receivers that match on class handle it separately from those two.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * @describe : 上报主管部门的集合东西加上一条item界面
 */

public class ReportSureEvent {

    List<MultiItemEntity> mList;

    List<ReportUserBean> mUserList;

    /**
     * Private and unchecked: any int, including 0 or a negative value, is stored and returned
     * unchanged.
     */
    private int mTagFromFragment;

    public ReportSureEvent(List<MultiItemEntity> list, List<ReportUserBean> userlist, int tagFromFrag) {
        mList = list;
        mUserList = userlist;
        mTagFromFragment = tagFromFrag;
    }

    public int getTagFromFragment() {
        return mTagFromFragment;
    }

    public void setTagFromFragment(int tagFromFragment) {
        mTagFromFragment = tagFromFragment;
    }

    public List<MultiItemEntity> getList() {
        return mList;
    }

    public void setList(List<MultiItemEntity> list) {
        mList = list;
    }

    public List<ReportUserBean> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ReportUserBean> userList) {
        mUserList = userList;
    }
}
