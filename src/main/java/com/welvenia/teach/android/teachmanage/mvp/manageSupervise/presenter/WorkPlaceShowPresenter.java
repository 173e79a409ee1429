/*
 * Requests teaching-performance figures with a parameter map built by the caller and passes the
 * WorkPlaceShowBean result to the view's getTeachPerformance.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlaceShowContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceShowBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

public class WorkPlaceShowPresenter extends BasePresenter<IWorkPlaceShowContract.View> implements IWorkPlaceShowContract.Presenter {
    @Override
    public void getPerformance(Map<String, Object> map) {
        // The indicator is shown every time, unlike in FunInspPresenter, where a flag controls it.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getTeachPerformance(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<WorkPlaceShowBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<WorkPlaceShowBean> baseResponse) {
                        mView.hideLoading();
                        // Only status 200 reaches the view. Any other status shows a toast and
                        // leaves the view unchanged.
                        if (baseResponse.status == 200) {
                            mView.getTeachPerformance(baseResponse.data);
                        }else{

                            // TextUtils.isEmpty is true for null as well as for an empty string.
                            // In either case the network error string is read through MyApp's
                            // current activity; otherwise the server's own text is shown.
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {//其它错误
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }
                });
    }
}
