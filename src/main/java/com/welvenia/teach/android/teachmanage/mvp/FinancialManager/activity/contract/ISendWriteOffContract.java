/*
 * Pairs the presenter and view for sending a write-off application. Each presenter call reports
 * back through a matching view method: picture names to submitPic(fns), uploaded documents to
 * submitFile with their SubFile entries, and the posted application to submitInfoSuccess. Upload
 * failures go to uploadPicFail or uploadFileFail.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.contract;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;

import java.util.List;

public interface ISendWriteOffContract {

    interface Presenter extends BaseContract.BasePresenter<ISendWriteOffContract.View> {
        void getUserInfo();
        void submitPic(List<String> picList, List<String> fns);
        void submitFile(List<String> fns, List<CallSelectData> fileList, List<SubFile> callFiles);
        void submitInfo(SubCost subCost);
    }

    interface View extends BaseContract.BaseView {
        void getUserInfo(TeaSondata data);
        void submitPic(List<String> fns);
        void submitFile(List<String> fns, List<SubFile> callFiles);
        void uploadPicFail();
        void uploadFileFail();
        void submitInfoSuccess(BaseResponse response);
    }
}
