/*
 * Defines the pair for creating a semester summary record. The presenter fetches the selectable
 * summary types and submits a filled form bean, and the view receives the type list or an add
 * confirmation.
 */
package com.welvenia.homeschool.mvp.classAccountBook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordAddSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;

import java.util.List;

public interface IClassAccountBookCreateContract {

    interface Presenter extends BaseContract.BasePresenter<IClassAccountBookCreateContract.View> {

        /**
         * 获取班级台账半期总结类型列表
         */
        void getSemesterSummarizingTypes();

        /**
         * 添加班级台账半期总结记录 表单数据
         *
         * @param bean
         */
        void addSemesterSummarizingRecord(SemesterSummarizingRecordAddSubmitBean bean);

    }

    /**
     * addSemesterSummarizingRecordSuccess carries no data, so a caller needing the new record must
     * reload it separately.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 获取班级台账半期总结类型列表成功
         *
         * @param typeList
         */
        void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> typeList);

        /**
         * 添加班级台账半期总结记录成功
         */
        void addSemesterSummarizingRecordSuccess();

    }
}
