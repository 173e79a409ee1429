/*
 * Fetches the per-topic detail of an exam and passes the list of OneTopicBean items to the view.
 * The request carries examid, type from etype and userid from flag, and runs on the shared
 * schedulers bound to the view's lifecycle. On status 200 the list is delivered only when it is
 * non-null; other statuses show the server message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ITestTopicDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestTopicDetailPresenter extends BasePresenter<ITestTopicDetailContract.View> implements ITestTopicDetailContract.Presenter {

    @Override
    public void getExamDetailData(String examid, int etype, String flag) {
        // Shown before the parameters are built; hideLoading is reached through onResult or onError.
        mView.showLoading(null);
        Map<String, Object> params = new HashMap<>();
        // Same keys as the exam analysis request: examid, type and userid, with flag as the userid
        // value.
        params.put("examid", examid);
        params.put("type", etype);
        params.put("userid", flag);

        XRetrofit.create(TeachApiService.class).getExamDetailData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<OneTopicBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<OneTopicBean>> result) {
                        if (result.status == 200) {
                            List<OneTopicBean> list = result.data;
                            // A 200 with null data calls no callback, so the view keeps its
                            // previous topics; an empty list is still delivered.
                            if (list != null)
                                mView.dataCallback(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // Reached after either status branch, so the indicator is hidden on the
                        // toast path too.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, so its own error handling is
                        // kept before the indicator is dismissed.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
