/*
 * Declares the view and presenter roles for submitting a SubDispose, fetching a RepairRole, and
 * uploading pictures from base64 strings with a Filebean list and an Activity. The view receives
 * the role through getRepairRole, data outcomes through submitInfoSuccess or submitError, and
 * picture outcomes through submitPic or uploadPicFail.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply;

import android.app.Activity;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubDispose;

import java.util.List;

public interface IDisposeContract {
    interface View extends BaseContract.BaseView{
        void getRepairRole(RepairRole repairRole);
        void submitInfoSuccess(BaseResponse str);
        void submitError(String str);
        void submitPic(List<Filebean> list);
        void uploadPicFail();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitData(SubDispose subdispose);
        void reqRepairRole();
        void submitPic(List<String> imgBase64, List<Filebean> filebeans , Activity activity);
    }
}
