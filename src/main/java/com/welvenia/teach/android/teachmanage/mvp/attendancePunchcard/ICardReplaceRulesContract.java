/*
 * Declares the view and presenter for editing replace-card rules. submitCardReplaceRules sends a
 * map and reports back only a success flag. getAttendanceCheckgroupList fills the view with
 * CheckGroupListBean items.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;

import java.util.List;
import java.util.Map;

public interface ICardReplaceRulesContract {
    interface View extends BaseContract.BaseView {
        void submitCardReplaceRulesResult(boolean isSuccess);

        void setAttendanceGropList(List<CheckGroupListBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitCardReplaceRules(Map<String, Object> map);

        /**
         * 获取该学校下所有考勤班组
         */
        void getAttendanceCheckgroupList();
    }
}
