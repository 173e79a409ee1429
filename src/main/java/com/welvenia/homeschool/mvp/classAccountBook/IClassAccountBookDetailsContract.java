/*
 * Defines the pair for an existing semester summary record. The presenter fetches the same type
 * list as the create contract, submits an edited form bean, or deletes a record by its id together
 * with its record_time. Each outcome reaches the view through its own Success callback.
 */
package com.welvenia.homeschool.mvp.classAccountBook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordUpdateSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;

import java.util.List;

public interface IClassAccountBookDetailsContract {

    interface Presenter extends BaseContract.BasePresenter<IClassAccountBookDetailsContract.View> {

        /**
         * 获取班级台账半期总结类型列表
         */
        void getSemesterSummarizingTypes();

        /**
         * 修改班级台账半期总结记录 表单数据
         *
         * @param bean
         */
        void updateSemesterSummarizingRecord(SemesterSummarizingRecordUpdateSubmitBean bean);

        /**
         * 删除班级台账半期总结记录
         *
         * @param id
         */
        void deleteSemesterSummarizingRecord(String id, String record_time);
    }

    /**
     * The update and delete callbacks take no arguments. The view therefore keeps track of which
     * record it changed.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 获取班级台账半期总结类型列表成功
         *
         * @param typeList
         */
        void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> typeList);


        /**
         * 修改班级台账半期总结记录成功
         */
        void updateSemesterSummarizingRecordSuccess();


        /***
         * 删除台账半期总结记录成功
         */
        void deleteSemesterSummarizingRecordSuccess();


    }
}
