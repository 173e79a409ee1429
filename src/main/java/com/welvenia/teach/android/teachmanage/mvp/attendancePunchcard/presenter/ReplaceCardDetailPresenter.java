/*
 * Loads a single reissue record by its id and sends an approval decision for one, passing each
 * server reply to the bound view. Both requests go through a TeachApiService client, switch
 * threads with the shared RxSchedulers transformer, and are bound to the view's lifecycle before
 * subscribing. A status of 200 counts as success.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IReplaceCardDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ReplaceCardDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

public class ReplaceCardDetailPresenter extends BasePresenter<IReplaceCardDetailContract.View>
                                        implements IReplaceCardDetailContract.Presenter {

    @Override
    public void queryReplaceCardDetail(String reissueId) {

        // The step order is fixed for every request in this package: build the call, apply the
        // scheduler transformer, then bind it to the view lifecycle, then subscribe.
        XRetrofit.create(TeachApiService.class)
                .getAttendanceReissueDetails(reissueId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ReplaceCardDetailBean>>() {
                @Override
                protected void onResult(BaseResponse<ReplaceCardDetailBean> result) {

                    // Only a 200 reply reaches setData. Any other status shows the server's msg as
                    // a toast, and the view keeps whatever it already displayed.
                    if (result != null && result.status == 200){

                        ReplaceCardDetailBean replaceCardDetailBean = result.data;
                        mView.setData(replaceCardDetailBean);

                    }else {

                        MyApp.getInstance().ShowToast(result.msg);

                    }

                }

        });


    }

    @Override
    public void approvalReplaceCard(Map<String, Object> params) {

        // The params map is turned into a request body by XRetrofit.getRequestBody, so the
        // approval fields travel in the body rather than as separate arguments.
        XRetrofit.create(TeachApiService.class)
                .queryAttendanceApproveReissue(XRetrofit.getRequestBody(params))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse result) {
                        // Both branches report through the same getApprovalResult callback with
                        // the server msg; the boolean tells the view whether the approval went
                        // through.
                        if (result != null && result.status == 200){
                            mView.getApprovalResult(true, result.msg);
                        }else {
                            mView.getApprovalResult(false, result.msg);
                        }
                    }
                });

    }
}
