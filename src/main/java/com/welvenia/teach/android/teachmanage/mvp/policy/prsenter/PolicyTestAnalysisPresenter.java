/*
 * Loads exam analysis data and the result of a QR-code lookup for policy exams, and passes each
 * ExamAnalysisBean to its own view callback. Neither method shows or hides a loading state. On
 * status 200 the data is forwarded as received, with no null check; any other status toasts the
 * server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestAnalysisContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class PolicyTestAnalysisPresenter extends BasePresenter<IPolicyTestAnalysisContract.View> implements IPolicyTestAnalysisContract.Presenter {
    /**
     * Sends the exam id under the key examid, along with type and userid, to the analysis
     * endpoint.
     */
    @Override
    public void getExamAnalysisData(String rid, int type, String userId){
        Map<String, Object> map = new HashMap<>();
        map.put("examid", rid);
        map.put("type", type);
        map.put("userid", userId);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExamAnalysisData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamAnalysisBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamAnalysisBean> baseResponse) {
                        if (baseResponse.status == 200){
                            ExamAnalysisBean data = baseResponse.data;
                            // data is forwarded without a null check, so dataCallback can receive
                            // null when the server sends no payload.
                            mView.dataCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Posts rid and type to the QR-code result endpoint and forwards the ExamAnalysisBean to
     * qrResultCallback.
     */
    @Override
    public void regulationQrCodeResult(String rid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        XRetrofit.create(TeachApiService.class)
                .policyQrCodeResult(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamAnalysisBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamAnalysisBean> baseResponse) {
                        // On a non-200 status the view gets no callback, only a toast; errors go
                        // to the base observer alone.
                        if (baseResponse.status == 200){
                            ExamAnalysisBean data = baseResponse.data;
                            mView.qrResultCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }


}
