/*
 * Declares the view and presenter sides of a selection screen whose rows are MultiItemEntity
 * items, with a chain of AdministrativeFramework levels running from the top bean down through
 * child levels one to four. Each child-level presenter method takes the parent bean together with
 * the list of next-level beans. The view is handed the built row list, a call to refresh checked
 * data, and a selected code.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildFourBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildOneBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildThreeBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildTwoBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.ReleaseRangeBean;

import java.util.List;

public interface IChooseDesignatedAreaContract {

    interface View extends BaseContract.BaseView{
        void setDataList(List<MultiItemEntity> auditStaffBeanList);

        void setCheckedData();

        void setSelected(String code);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes the ReleaseRangeBean, the current rows and a code in one call, so the range data
         * and the rows it applies to arrive together.
         */
        void checkTheStaff(ReleaseRangeBean releaseRangeBean, List<MultiItemEntity> mList, String code);

        void getListData(List<DesignatedAreaResultBean> searchResultList, int searchType);


        /**
         * The only presenter method in this contract that returns a value: it yields a
         * DesignatedAreaBean list from a ReleaseRangeBean instead of going through the view.
         */
        List<DesignatedAreaBean> getCheckResultData(ReleaseRangeBean releaseRangeBean);

        void setNoCurrentItemState(ReleaseRangeBean releaseRangeBean, List<MultiItemEntity> mList, String areasId, boolean isChecked, boolean isSelected, boolean isAll);

        /**
         * Unlike the child-level methods, the top level takes no parent bean, only the row list,
         * and takes isSelected where the child levels take isClick.
         */
        void setAdministrativeFramework(List<MultiItemEntity> mList, boolean isChecked, boolean isSelected, boolean isAll, boolean isSelectAll);
        void setAdministrativeFrameworkChildOne(AdministrativeFrameworkBean administrativeFrameworkBean, List<AdministrativeFrameworkChildOneBean> mList, boolean isChecked, boolean isClick, boolean isAll, boolean isSelectAll);

        void setAdministrativeFrameworkChildTwo(AdministrativeFrameworkChildOneBean administrativeFrameworkChildOneBean, List<AdministrativeFrameworkChildTwoBean> mList, boolean isChecked, boolean isClick, boolean isAll, boolean isSelectAll);

        void setAdministrativeFrameworkChildThree(AdministrativeFrameworkChildTwoBean administrativeFrameworkChildTwoBean, List<AdministrativeFrameworkChildThreeBean> mList, boolean isChecked, boolean isClick, boolean isAll, boolean isSelectAll);

        /**
         * The deepest level in the chain: its list holds AdministrativeFrameworkChildFourBean
         * items, and no method here takes a ChildFour bean as a parent.
         */
        void setAdministrativeFrameworkChildFour(AdministrativeFrameworkChildThreeBean administrativeFrameworkChildThreeBean, List<AdministrativeFrameworkChildFourBean> mList, boolean isChecked, boolean isClick, boolean isAll, boolean isSelectAll);
    }

}
