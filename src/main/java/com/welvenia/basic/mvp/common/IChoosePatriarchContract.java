/*
 * Declares a picker for parent contacts arranged by grade and class. The presenter looks up a
 * teacher's classes, a grade's class list and parent contacts, and the view receives class tabs,
 * class updates and the row list. Checked contacts are passed as ParentContactBean lists, and
 * separate setters take a committee id, a checked list and a boolean.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;

import java.util.List;

public interface IChoosePatriarchContract {

    interface View extends BaseContract.BaseView{

        /**
         * Besides the rows, the view gets an index and three flags in one call, so selection and
         * completion state arrive together.
         */
        void setDataList(List<MultiItemEntity> mList, boolean isSelected, boolean isCheckedId, int index, boolean isComplete);

        void setClassTabData(List<GradeTarget> gradeTargetList, GradeTarget currentGradeTarget, boolean postion);

        void updateClassInfo(List<GradeTarget> listClass, int selectPosition);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryTeacherClass(int gradeId, boolean from, GradeTarget currentGradeTarget);

        void getGradeClassList(int gradeId, String keyword, boolean key);

        void queryParentContact(String keyword, String itemId, int chooseId, boolean isCompute);

        void dealCheckData(List<MultiItemEntity> mList, List<ParentContactBean> structList, boolean isCheckedID);

        void getParentChoose(int classId, String targetInfoId, String keyword);

        /**
         * Takes the adapter rows and structList, while getCheckedAll takes only the rows; both
         * return the checked list directly instead of reporting through the view.
         */
        List<ParentContactBean> getCheckedData(List<MultiItemEntity> mAdapterList, List<ParentContactBean> structList, boolean isCheckedID);

        List<ParentContactBean> getCheckedAll(List<MultiItemEntity> mList, boolean isCheckedID);

        /**
         * Gives back an int index for currentNode relative to childList rather than a bean.
         */
        int getDeleteNodeIndex(List<ParentContactBean> childList, ParentContactBean currentNode);

        void setSchoolCommitteeChooseType(int schoolCommitteeId);

        void setCheckPersonList(List<ParentContactBean> checkedList);

        void setSentLetterParents(boolean sentLetterParents);
    }

}
