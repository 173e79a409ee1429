package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;

import java.util.List;

/**
 * 专用于 - 【单校】选人器【首页】的
 * Contract契约 -- 契约接口
 */

public interface SingleSchoolSelectorHomepageContract {

    //=================================================================   View(视图层-->V层)   ================================================================================================

    interface  View extends BaseContract.BaseView{

        /**
         * 接口回调 -数据获取成功
         * @param objectType
         * @param indexPage
         * @param datas
         */
        void peopleSelectorAll_getDatas(int objectType, int indexPage, List<DepartmentTenLevelSelectorOneBean> datas);

    }



    //=================================================================   Presenter(控制层-->P层)   ================================================================================================

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 子项是否允许被选中
         * @param allDatasBean
         * @return
         */
        public int isAllowSelection(AllDatasBean allDatasBean);

        /**
         * 检查是否与已选人(包含非当前子项的其他子项)重复
         */
        public int checkSamePerson(List<DepartmentTenLevelSelectorOneBean> areadyElectedPersonList,
                                   MultiItemEntity mEntity );

        /**
         *  添加到选中的类中
         */
        public DepartmentTenLevelSelectorOneBean checkNewOneBean(
                boolean isChecked,
                String selector_id,
                String sname,
                int selector_type,
                String stclassName,
                int selectorPerson_sex,
                String selectorPerson_picurl,
                String recordCode,
                String pid
        );


        /**
         * 选人器-【全部】
         */
        public void peopleSelectorAll(int isTeacher, int indexPage, String deptId);
    }

}
