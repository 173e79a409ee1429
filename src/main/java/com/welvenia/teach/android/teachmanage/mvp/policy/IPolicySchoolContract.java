/*
 * One general statistics request takes a regulation id, a prefix code, department and post filters
 * and two date strings. Two View callbacks receive the results: one takes a RegPersonAndTeamBean,
 * the other a list of DepartLevelBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;

import java.util.List;

public interface IPolicySchoolContract {

    interface View extends BaseContract.BaseView{
        void analysisDataCallback(RegPersonAndTeamBean data);

        void teachersDataCallback(List<DepartLevelBean>  data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * This prefix list adds code 5 beyond the four codes listed for the receiver contract's
         * later requests.
         */
        void getSchoolGeneralStatisticsData(int regulationId,
                                            int prefix,//1:全校， 2：部门，第一层级 3：岗位层级  4:第一次教案层级 5:单一模块环节
                                            String departId,//部门id
                                            String depCodes,//部门id
                                            String postTypeId,
                                            String postCodes,
                                            String dateType,
                                            String dateEnd);
    }
}
