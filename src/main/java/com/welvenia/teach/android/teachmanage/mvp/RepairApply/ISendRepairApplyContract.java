/*
 * Declares the view and presenter roles for sending a new repair request. The presenter can fetch
 * a RepairRole, submit a SubRepair, and upload pictures given base64 strings, a Filebean list and
 * an Activity. The view has matching callbacks for the role, for submit success or error, and for
 * the uploaded Filebean list or an upload failure.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply;

import android.app.Activity;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;

import java.util.List;

public interface ISendRepairApplyContract {
    interface View extends BaseContract.BaseView{
        void getRepairRole(RepairRole repairRole);
        void submitInfoSuccess(BaseResponse str);
        void submitError(String str);
        void submitPic(List<Filebean> list);
        void uploadPicFail();
    }
    interface Presenter extends BaseContract.BasePresenter<ISendRepairApplyContract.View> {
        void reqRepairRole();
        void submitData(SubRepair subRepair);
        void submitPic(List<String> imgBase64,List<Filebean> filebeans , Activity activity);
    }
}
