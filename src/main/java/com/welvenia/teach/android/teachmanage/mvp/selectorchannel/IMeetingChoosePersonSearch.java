/*
 * Declares the view and presenter roles for searching people to choose. The presenter searches by
 * part type and keyword, optionally narrowed by kind, sub and grade string lists. The view gets
 * the result as DepartmentBean groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;

public interface IMeetingChoosePersonSearch {

    interface View extends BaseContract.BaseView {
        void setData(List<DepartmentBean> beanList);
    }

    interface Presenter extends BaseContract.BasePresenter<IMeetingChoosePersonSearch.View> {
        void search(int partType, String key);
        void search(int partType, List<String> kindList, List<String> subList, List<String> gradeList, String key);

        /**
         * Decides whether a staff entry counts as selected by checking it against the row list
         * passed in.
         */
        boolean isChecked(StaffBean bean, List<MultiItemEntity> relationList);
    }
}
