/*
 * Requests exam analysis data and regulation QR-code results from TeachApiService and passes each
 * ExamAnalysisBean to the view. Both methods build a HashMap of request parameters and run the
 * call on the shared schedulers bound to the view's lifecycle. On status 200 they hand result.data
 * to the view as it is, without a default; any other status shows the server message as a toast.
 * Neither method shows or hides a loading indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ITestAnalysisContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class TestAnalysisPresenter extends BasePresenter<ITestAnalysisContract.View> implements ITestAnalysisContract.Presenter {

    @Override
    public void getExamAnalysisData(String examid, int etype, String flag) {
        Map<String, Object> params = new HashMap<>();
        // The argument named flag is sent under the key userid, and etype under type rather than
        // etype as in the receiver statistics requests.
        params.put("examid", examid);
        params.put("type", etype);
        params.put("userid", flag);

        XRetrofit.create(TeachApiService.class).getExamAnalysisData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamAnalysisBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamAnalysisBean> result) {
                        if (result.status == 200) {
                            // Data is not defaulted here, so dataCallback receives null when the
                            // server answers 200 with no payload.
                            ExamAnalysisBean bean = result.data;
                            mView.dataCallback(bean);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void regulationQrCodeResult(String regId, int etype) {
        Map<String, Object> params = new HashMap<>();
        // regId is sent as rid, not systemid, and the response reuses ExamAnalysisBean as its
        // type.
        params.put("rid", regId);
        params.put("type", etype);
        XRetrofit.create(TeachApiService.class).regulationQrCodeResult(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamAnalysisBean>>() {
                               @Override
                               protected void onResult(BaseResponse<ExamAnalysisBean> result) {
                                   if (result.status == 200) {
                                       ExamAnalysisBean bean = result.data;
                                       // qrResultCallback is only reached on status 200 and may
                                       // also receive a null bean.
                                       mView.qrResultCallback(bean);
                                   } else {
                                       MyApp.getInstance().ShowToast(result.msg);
                                   }
                               }
                           }
                );
    }
}
