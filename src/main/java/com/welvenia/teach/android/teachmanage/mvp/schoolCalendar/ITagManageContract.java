/*
 * Defines the Presenter and View for managing schedule tags. The Presenter's void methods load,
 * submit and delete tags. The View receives the CategorysBean list, or a success flag plus message
 * through operateResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.TagManageBean;

import java.util.List;

public interface ITagManageContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void deleteSchoolTag(String id);

        void getSchoolTagList();

        void submitSchoolTag(TagManageBean tagManageBean);
    }


    interface View extends BaseContract.BaseView {
        void setSchoolTagList(List<CategorysBean> list);

        void operateResult(boolean result, String msg);
    }
}
