/*
 * Declares the View and Presenter pair for examining public health areas. The Presenter loads a
 * period, a check list by type, duty type and date, and the area list, then sets areas with their
 * mark ids and send paths and submits a SubmitAreaExamine. The View receives each loaded value and
 * the results of submitting and uploading pictures.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthCheckGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreaExamine;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;

import java.util.List;

public interface IPublicHealthExamContract {
    interface View extends BaseContract.BaseView{
        /**
         * The View method shares its name with Presenter.getPeriod, but takes the resulting
         * GradeTarget, while the Presenter one takes an int.
         */
        void getPeriod(GradeTarget period);
        void getCheckList(HealthCheckGroupBean checkBean);
        void getAreaList(GradeTarget areas);
        void uploadAreas(List<SubmitAreasBean> areas);
        void submitInfoSuccess(BaseResponse response);
        void uploadMarkPicSucc(List<String> picpath);
        void uploadMarkPicFail();
        /**
         * Receives the same two parallel lists that setAreas takes, markId and sendPath, so
         * entries at one index belong together.
         */
        void uploadFeedMarkPicSucc(List<String> markId, List<String> sendPath);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getPeriod(int i);
        void getCheckList(String hygienictype_id,int dutytype,String checkdate);
        void getAreaList();
        /**
         * markId and sendPath are parallel lists that are paired by index, so they should have
         * equal length.
         */
        void setAreas(List<SubmitAreasBean> areas, List<String> markId, List<String> sendPath);
        void submitInfo(SubmitAreaExamine bean);
    }
}
