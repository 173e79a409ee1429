/*
 * Declares the view and presenter roles for submitting a SubRepair, plus a separate picture upload
 * that takes base64 strings, a Filebean list and an Activity. The view has success and error
 * callbacks for the data step, and list or failure callbacks for the pictures.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply;

import android.app.Activity;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;

import java.util.List;

public interface IAssignOtherContract {
    interface View extends BaseContract.BaseView{
        void submitInfoSuccess(BaseResponse str);
        void submitError(String str);
        void submitPic(List<Filebean> list);
        void uploadPicFail();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitData(SubRepair subRepair);
        void submitPic(List<String> imgBase64,List<Filebean> filebeans , Activity activity);
    }
}
