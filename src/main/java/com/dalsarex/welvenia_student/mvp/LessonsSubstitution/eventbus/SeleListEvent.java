/*
 * Carries a list of rows and a list of ReportUserBean entries, both kept by reference. It has the
 * same shape as RefreshEvent and differs from it only by type.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

/**
 * @describe : 选择上报查看主管部门
 */

public class SeleListEvent{

    /**
     * Package-private like the other event list fields; null is accepted without complaint.
     */
    List<MultiItemEntity> mList;

    List<ReportUserBean>  mUserList;


    public SeleListEvent(List<MultiItemEntity> list,List<ReportUserBean> UserList){
        mList = list;
        mUserList = UserList;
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
