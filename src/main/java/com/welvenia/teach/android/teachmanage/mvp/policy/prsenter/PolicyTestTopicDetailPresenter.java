/*
 * Loads the question list of one policy exam for a detail screen. getExamDetailData packs the exam
 * id, the orgin value and the user id into a request map and calls the policy exam detail
 * endpoint. The returned OneTopicBean list goes to the view's dataCallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestTopicDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyTestTopicDetailPresenter extends BasePresenter<IPolicyTestTopicDetailContract.View> implements IPolicyTestTopicDetailContract.Presenter {

    @Override
    public void getExamDetailData(String id, int orgin, String userId) {
        // The spinner shown here is hidden through onResult or onError.
        mView.showLoading(null);

        // The map keys are sent exactly as written, so orgin goes out under the key type, not
        // under its own name.
        Map<String, Object> params = new HashMap<>();
        params.put("examid", id);
        params.put("type", orgin);
        params.put("userid", userId);

        XRetrofit.create(TeachApiService.class).getPolicyExamDetailData(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<OneTopicBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<OneTopicBean>> baseResponse) {
                        // Only status 200 reaches dataCallback; any other status shows the
                        // server's msg as a toast. A 200 reply with null data calls neither, but
                        // the spinner is still hidden below.
                        if(baseResponse.status == 200) {
                            List<OneTopicBean> data = baseResponse.data;
                            if (data != null) {
                                mView.dataCallback(data);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
