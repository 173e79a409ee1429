/*
 * Keyword search over the staff address book: the presenter takes only the keyword, and the view
 * gets the results as MultiItemEntity rows rather than typed beans.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;

import java.util.List;

public interface IFacultyAddressBookSearch {

    interface View extends BaseContract.BaseView{
        void setData(List<MultiItemEntity> searchResults);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void teacherAddressSearch(String keyword);

    }

}
