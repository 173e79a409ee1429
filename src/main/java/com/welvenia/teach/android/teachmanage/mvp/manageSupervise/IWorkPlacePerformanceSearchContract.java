/*
 * The presenter searches with a free-text string. The view receives MultiItemEntity items, so one
 * list can hold rows of different kinds for a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;

import java.util.List;

public interface IWorkPlacePerformanceSearchContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void teacherAddressSearch(String content);
    }

    interface View extends BaseContract.BaseView {
        void setData(List<MultiItemEntity> data);

    }
}
