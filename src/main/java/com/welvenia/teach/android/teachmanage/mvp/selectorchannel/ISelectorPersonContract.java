/*
 * Declares the view and presenter roles for choosing teachers. The presenter loads teacher data by
 * keyword with the current selection, or with kind, sub and grade filter lists as well, and the
 * view receives the raw BaseResponse. Selection is kept in step between the row list, a
 * string-keyed map and a removal list. clearAllState resets the rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Describe：方法规定类
 */
public interface ISelectorPersonContract {

    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);
        /**
         * Receives the iterator that is currently walking the selection map. Any removal during
         * that walk must go through this iterator, because removing from a standard Java map
         * mid-iteration makes its iterators fail.
         */
        void changeStateLevelTwo(StaffBean windBean, boolean isChecked, Iterator<Map.Entry<String, StaffBean>> currentIterator);
        void refreshResultData();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void clearAllState(List<MultiItemEntity> result);
        void backCheckedByMap(List<MultiItemEntity> result, Map<String, StaffBean> map);
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent windEvent, List<MultiItemEntity> mList);
        void backChecked(List<StaffBean>mRemoveList, List<MultiItemEntity> result);

        void requestTeacherData(String key, List<StaffBean> result);
        /**
         * Filtered load: the three string lists narrow the result, and selectList carries the
         * current picks.
         */
        void requestTeacherData(String key, List<String> kindList, List<String> subList, List<String> gradeList, List<StaffBean> selectList);
    }
}
