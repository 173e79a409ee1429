/*
 * Declares the contract between the parent-committee appointment screen and its presenter. The
 * Presenter methods request grade, class, department and committee data, and the View setters take
 * the matching result lists: the left tree, the right grouped members, and dropdown entries with a
 * flag. cancelCommittee and appointCommittee change committee membership.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.LeftListBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.RightListBean;

import java.util.List;

public interface IAppointCommitteeContract
{
    interface View extends BaseContract.BaseView
    {
        void setLefeListData(List<LeftListBean> listbean);

        void setRightListData(List<RightListBean> listbean);

        /**
         * 赋值给年级/组织结构下拉使用
         */
        void setDropDownData(List<GradeTarget> listbean, String flag);
    }

    interface Presenter extends BaseContract.BasePresenter<View>
    {
        /**
         * 年级组织结构列表取值
         */
        void queryGradeList();

        /**
         * 年级下面班级列表取值
         */
        void queryClassList();

        /**
         * 部门列表取值
         */
        void queryDepartmentList();

        /**
         * 家长委员会管理树形结构数据
         */
        void queryCommitteeLeft(int state);

        /**
         * 家长委员会管理右边列表
         */
        void queryCommitteeRight(String sid, int state, String keys);

        /**
         * 取消某个家长委员会成员
         */
        void cancelCommittee(String cuserid);

        /**
         * 添加家长委员会成员
         */
        void appointCommittee(String sid, String pid, String key, int type, String gradename);
    }
}
