package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;

import java.util.List;

/**
 * Contract for the tree people selector: the presenter loads and merges selection data and the
 * view receives the resulting top-level list.
 */
public interface DepartmentTenLevelSelectorContract {

    /**
     * The view gets back the same userid and userType that were passed to peopleSelectorAll,
     * together with the rebuilt tree.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 人员选择器接口
         * @param userid        自己用户id
         * @param userType
         * @param data
         */
        void peopleSelectorAll_getDatas(int userid,int userType, List<DepartmentTenLevelSelectorOneBean> data);
    }

    /**
     * The type parameter is a String here, while the beans store type as an int with the same 1,
     * 2, 3 meaning.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 人员选择器接口
         * @param userid     自己用户id
         * @param userType
         * @param type       用户类型，1老师，2家长，3学生
         * @param isRemoveMe 是否移除掉自己
         * @param file       是否读取档案（3有用）
         * @param oldDatas   历史选择的旧数据
         * @param isSearch   是否是 搜索，默认都是true
         */
        void peopleSelectorAll(int userid, int userType,String type, boolean isRemoveMe, boolean file,List<DepartmentTenLevelSelectorOneBean> oldDatas, boolean isSearch);
        /**
         * 人员选择器接口_数据递归
         * @param isCheckbox
         * @param oneBeans
         * @param oldDatas
         * @param file
         * @return
         */
        List<DepartmentTenLevelSelectorOneBean> peopleSelectorAll_one(boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> oneBeans, List<DepartmentTenLevelSelectorOneBean> oldDatas, boolean file);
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
