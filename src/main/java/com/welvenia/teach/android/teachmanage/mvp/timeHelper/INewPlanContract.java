/*
 * Pairs the plan-creation view with its presenter. The presenter accepts a NewPlanRequestBean to
 * submit, requests for two GradeTarget lists, and a file upload, and the view declares a callback
 * for each. The upload takes selected call data, file beans and a Code list, and the view offers a
 * success callback with a Code list and a separate failure callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.NewPlanRequestBean;

import java.util.List;

public interface INewPlanContract {

    interface View  extends BaseContract.BaseView{
        void getNewPlanResultCallBack(BaseResponse<String> bean);
        void getRemindtype2(List<GradeTarget> list);
        void getRemindtype1(List<GradeTarget> list);
        void uploadFileSuccCallback(List<Code> beanList);
        void uploadFileFail();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getNewPlanResult(NewPlanRequestBean Planbean);
        void getRemindtype2();
        void getRemindtype1();
        void  uploadFile(List<CallSelectData> selectData, List<FileBean> accessoryBeanList,
                         List<Code> commitList);
    }
}
