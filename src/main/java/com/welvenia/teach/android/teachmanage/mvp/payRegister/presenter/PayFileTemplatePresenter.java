/*
 * Submits an uploaded payment file, identified by term, school and upload file name, and gives
 * feedback by status. Status 200 calls the view's queryfile, and 10004 shows a toast asking the
 * user to work from the template downloaded locally. Any other status gives no feedback at all.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRsFileTemplateContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PayFileTemplatePresenter extends BasePresenter<IPayRsFileTemplateContract.View> implements IPayRsFileTemplateContract.Presenter {
    @Override
    public void submitpaymentfile(String termid, String schoolid, String upfilename) {
        // This request shows no loading indicator, unlike the close-fee submission.
        XRetrofit.create(TeachApiService.class)
                .submitpaymentfile(termid, schoolid, upfilename)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.status == 200) {
                            // The view receives the status itself, which inside this branch is
                            // always 200.
                            mView.queryfile(t.status);
                        } else if (t.status == 10004) {
                            MyApp.getApp().ShowToast("请使用下载到本地的模板进行操作");
                        }
                    }
                });

    }
}
