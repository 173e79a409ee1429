/*
 * Loads a policy exam list and an exam status for a view. Both methods show loading, send a
 * parameter map, and decide success by checking status == 200 rather than success(). On any other
 * status they toast the server's msg. Both hide loading from onResult whichever branch runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyExamListContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyExamListPresenter extends BasePresenter<IPolicyExamListContract.View> implements
        IPolicyExamListContract.Presenter{
    @Override
    public void getExamListData(String search) {
        // The search value is put into the map as given, even when it is null or empty.
        Map<String, Object> map = new HashMap<>();
        map.put("search", search);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getPolicyExamListData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MyExamResBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MyExamResBean>> t) {
                        if (t.status == 200) {
                            List<MyExamResBean> data = t.data;
                            // A null data list is replaced with an empty one, so dataCallback
                            // always receives a non-null list.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.dataCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                        // This is reached after both the 200 branch and the toast branch, so
                        // loading ends once a result has arrived.
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getExamStatus(int type, long startStamp, long endStamp) {
        Map<String, Object> map = new HashMap<>();
        // The type and the two stamps are sent unchanged under these exact keys.
        map.put("type", type);
        map.put("startStamp", startStamp);
        map.put("endStamp", endStamp);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getExamStatus(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    protected void onResult(BaseResponse<Integer> t) {
                        if (t.status == 200) {
                            Integer data = t.data;
                            // The Integer is forwarded as is, so the view may receive null if the
                            // server sent no data.
                            mView.examStatusCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
