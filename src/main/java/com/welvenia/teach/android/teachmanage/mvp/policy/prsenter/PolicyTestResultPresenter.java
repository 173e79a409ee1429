/*
 * Loads the list of people with results for a policy exam and passes the ExamResultPersonBean to
 * examPersonListCallback. The request always carries type, etype, rid and search, and carries page
 * and size only when paging is requested. The subscription runs through RxSchedulers and the
 * view's bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestResultContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class PolicyTestResultPresenter extends BasePresenter<IPolicyTestResultContract.View> implements IPolicyTestResultContract.Presenter {

    /**
     * showLoading is called before the request is built; this method itself never calls
     * hideLoading.
     */
    @Override
    public void getExamResultPersonList(int type, int etype, String rid, int page, int size, String search, boolean isPaged){
        mView.showLoading(null);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("rid", rid);
        map.put("search", search);

        // With isPaged false, page and size are ignored and left out of the map, so the server
        // applies its own default.
        if (isPaged) {
            map.put("page", page);
            map.put("size", size);
        }
        XRetrofit.create(TeachApiService.class)
                .getPolicyExamResultPersonList(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamResultPersonBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ExamResultPersonBean> baseResponse) {
                        // Status 200 forwards data without a null check; any other status only
                        // toasts the server message.
                        if (baseResponse.status == 200) {
                            ExamResultPersonBean data = baseResponse.data;
                            mView.examPersonListCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

}
