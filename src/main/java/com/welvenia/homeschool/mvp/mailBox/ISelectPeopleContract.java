/*
 * Contract for a people picker. queryTeacherData and queryParentData take no arguments and deliver
 * results to setTeacherData and setParentData, which carry teachers and parents as different bean
 * types.
 */
package com.welvenia.homeschool.mvp.mailBox;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;

import java.util.List;

public interface ISelectPeopleContract {

    /**
     * 查询老师将数据返回代表人员
     */
    interface View extends BaseContract.BaseView {
        void setTeacherData(List<SelectPeopleBean> list);
        void setParentData(List<PeopleBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
         void queryTeacherData();
        void queryParentData();
    }
}
