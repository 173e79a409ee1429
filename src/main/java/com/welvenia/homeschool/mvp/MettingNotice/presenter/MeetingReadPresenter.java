/*
 * Loads a meeting's read data for one id and hands it to the view. meetingRead shows loading,
 * calls the meetingRead endpoint through XRetrofit with the RxSchedulers and bindToLife
 * transformers, and hides loading on result. Status 200 passes the MtReadDataBean to updateView,
 * and any other status shows response.msg as a toast.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingReadContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.homeschool.mvp.MyApiService;

public class MeetingReadPresenter extends BasePresenter<IMeetingReadContract.View> implements IMeetingReadContract.Preseneter {



    @Override
    public void meetingRead(String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .meetingRead(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MtReadDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<MtReadDataBean> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            // response.data is passed to updateView as is, with no check on the
                            // data itself.
                            mView.updateView(response.data);
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
