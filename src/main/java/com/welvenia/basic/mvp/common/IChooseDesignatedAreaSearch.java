/*
 * Declares a search screen contract: the presenter searches from fuzzy text and a search type, and
 * the view receives the results as MultiItemEntity rows. Checked people and checked classes are
 * kept as separate lists of DesignatedAreaUserBean and ClassStudentTeacherBean.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;

import java.util.List;

public interface IChooseDesignatedAreaSearch {

    interface View extends BaseContract.BaseView{
        void setData(List<MultiItemEntity> searchResults);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String fuzzyText, int searchType);

        /**
         * Answers directly with a boolean rather than through the view, and takes the same two
         * types as removeCheckedPerson in the opposite order.
         */
        boolean hasPersion(List<DesignatedAreaUserBean> arrayUser, DesignatedAreaUserBean bean);

            void removeCheckedPerson(DesignatedAreaUserBean bean, List<DesignatedAreaUserBean> arrayUser);

        void removeCheckedClass(ClassStudentTeacherBean bean, List<ClassStudentTeacherBean> arrayClass);

        /**
         * Takes both checked lists in one call, people first and classes second.
         */
        void setCheckData(List<DesignatedAreaUserBean> arrayUser, List<ClassStudentTeacherBean> arrayClass);
    }

}
