/*
 * Loads one check-in setting record by id and submits an edited setting record. Each method sends
 * its request through XRetrofit's MyApiService and applies the shared RxSchedulers transformer and
 * the view's bindToLife transformer. It then subscribes with a ResultObserver that reads the
 * response status: 200 goes to a view callback, and any other status shows the server's msg as a
 * toast. Both methods use mView, so a view must be attached before either is called.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IClockInSettingInfoContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingInfoBean;

/**
 *
 * 打卡設置 打卡詳情
 * */
public class ClockInSettingInfoPresenter extends BasePresenter<IClockInSettingInfoContract.View> implements IClockInSettingInfoContract.Presenter {

    @Override
    public void getClockSetting(String uiId) {
        // The setting id goes to getClockSettingInfo unchanged, with no check here.
        XRetrofit.create(MyApiService.class)
                .getClockSettingInfo(uiId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClockSettingInfoBean>>(){
                    @Override
                    protected void onResult(BaseResponse<ClockSettingInfoBean> data) {
                        // Only status 200 is a success; data.data is handed to the view as it
                        // arrived.
                        if(data.status == 200){
                            mView.infoCallback(data.data);
                        }else {
                            // A non-200 reply never reaches the view, so the screen gets no
                            // failure callback and the user sees only the toast.
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    @Override
    public void clockSetting(ClockSettingBean uiId) {
        // Despite its name, uiId is the whole ClockSettingBean, turned into the request body by
        // XRetrofit.getRequestBody.
        XRetrofit.create(MyApiService.class)
                .clockSetting(XRetrofit.getRequestBody(uiId))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){
                    @Override
                    protected void onResult(BaseResponse data) {
                        // On 200 the view only hears that publishing succeeded; the reply carries
                        // no data that is used.
                        if(data.status == 200){
                            mView.publishSuccess();
                        }else {
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }
}
