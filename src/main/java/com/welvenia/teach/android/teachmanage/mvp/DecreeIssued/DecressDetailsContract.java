/*
 * Pairs a view and presenter for one detail record and the actions on it. The presenter loads
 * details by an int id and a teacher id, adds or cancels a report entry, submits an option with a
 * status and a free-form map, and uploads files. Each call has a matching view callback, and
 * uploads report through three of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 描述:  政令-详情
 */
public interface DecressDetailsContract {

    interface View extends BaseContract.BaseView {

        void getDecressDetailsSuccess(boolean isFresh, String msg, DecressDetailBean decressDetailBean);

        void decressDetailsAddOrCancelBusinessReportSuccess(int status,boolean isFresh, String msg);

        void decressOptionSubmit(int status,boolean isFresh, String msg);



        void onUploadSuccFile(int sucNum, int errorNum);

        /**
         * Carries a String type just as submitPic takes one, next to the uploaded FileBean list.
         */
        void setUploadSuccess(String type, List<FileBean> upFileList);

        void setUploadError();
    }

    interface Presenter extends BaseContract.BasePresenter<DecressDetailsContract.View> {

        void getDecressDetails( int taskLinkId,String teacherId);

        /**
         * The int type argument picks between adding and cancelling, going by the callback's name;
         * the status passed in comes back in the matching callback.
         */
        void decressDetailsAddOrCancelBusinessReport(String decressId,String work_report_id,int type,String content);

        void decressOptionSubmit(int status,Map<String,Object> map);

        void submitPic(String type, List<String> fileListOne);//提交文件


    }

}
