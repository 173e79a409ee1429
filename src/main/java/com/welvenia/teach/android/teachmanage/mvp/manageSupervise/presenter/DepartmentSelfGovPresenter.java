/*
 * Loads the identity list and the target list for the view. The request and response handling
 * matches AdminInspPresenter: an optional loading indicator and a TeachApiService call composed
 * with RxSchedulers and the view's bindToLife. Data is delivered only on status 200, any other
 * status shows a toast, and an error hands null to the callback. The two calls are independent and
 * can be made in any order.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IDepartmentSelfGovContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentSelfGovPresenter extends BasePresenter<IDepartmentSelfGovContract.View> implements IDepartmentSelfGovContract.Presenter {

    @Override
    public void getIdentity(boolean isShowLoading) {
        // Whether or not the indicator was shown, hideLoading runs on every outcome below.
        if(isShowLoading){
            mView.showLoading("");
        }
        HashMap<String, Object> map = new HashMap<>();
        XRetrofit.create(TeachApiService.class).getIdentity(map).compose(RxSchedulers.<BaseResponse<List<IdentityDataBean>>>observable()).compose(mView.<BaseResponse<List<IdentityDataBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<IdentityDataBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<IdentityDataBean>> list) {
                        mView.hideLoading();
                        // A non-200 status never reaches getIdentityCallBack, so the view hears
                        // only the toast.
                        if(list.status == 200){
                            mView.getIdentityCallBack(list.data);
                        }else {
                            // A null or empty server message falls back to the network-error
                            // string from the current activity.
                            if (TextUtils.isEmpty(list.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // After the observer's own error handling, the view is given null in place
                        // of the identity list.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getIdentityCallBack(null);
                    }
                });
    }

    @Override
    public void getRecordTargetNew(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading("");
        }
        Map<String, Object> map = new HashMap<>();
        // The fixed type "6" is always sent; callers cannot change it.
        map.put("type","6");
        XRetrofit.create(TeachApiService.class).getRecordTargetNew(map).compose(RxSchedulers.<BaseResponse<List<TargetMode>>>observable()).compose(mView.<BaseResponse<List<TargetMode>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetMode>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<TargetMode>> list) {
                        mView.hideLoading();
                        // Only on status 200 is list.data passed to getRecordTargetNewCallBack.
                        if(list.status == 200){
                            mView.getRecordTargetNewCallBack(list.data);
                        }else {
                            if (TextUtils.isEmpty(list.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A null target list marks a failed request, so the callback must accept
                        // null.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getRecordTargetNewCallBack(null);
                    }
                });
    }
}
