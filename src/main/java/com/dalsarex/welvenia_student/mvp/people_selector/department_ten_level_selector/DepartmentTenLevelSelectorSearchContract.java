package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;

import java.util.List;

/**
 * Search variant of the selector contract. It has no isSearch flag and no recursion method, unlike
 * the main contract.
 */
public interface DepartmentTenLevelSelectorSearchContract {

    interface View extends BaseContract.BaseView {
        /**
         * 人员选择器接口
         * @param userid
         * @param userType
         * @param data
         */
        void peopleSelectorAll_getDatas(int userid,int userType, List<DepartmentTenLevelSelectorOneBean> data);
    }

    /**
     * Takes the same arguments as the main contract except isSearch, which this variant does not
     * use.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 人员选择器接口
         * @param userid     自己用户id
         * @param userType
         * @param type       用户类型，1老师，2家长，3学生
         * @param isRemoveMe 是否移除掉自己
         * @param file       是否读取档案
         * @param oldDatas   历史选择的旧数据
         */
        void peopleSelectorAll(int userid, int userType, String type, boolean isRemoveMe, boolean file, List<DepartmentTenLevelSelectorOneBean> oldDatas);
        /**
         * 检测该bean 是否數據重複
         * 若有重複數據，則重複的position 還回，若不重複，則返回-1
         * @param objects
         * @param object
         * @return
         */
        int checkSamePerson(List<DepartmentTenLevelSelectorOneBean> objects, MultiItemEntity object);
        /**
         * 检测该bean 是否數據重複
         * 若有重複數據，则返回当前对象，若不重複，则创建并返回对象
         * @return
         */
        DepartmentTenLevelSelectorOneBean checkNewOneBean(int type, boolean isChecked, int checkCount, String userid, String img, int num, String name, int stu, String pid, String pname, String sid);
    }
}
