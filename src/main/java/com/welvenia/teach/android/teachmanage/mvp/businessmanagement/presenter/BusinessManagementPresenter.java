/*
 * Issues two API calls and passes their data to the view: getBusinessList sends the given request
 * map, and getBusinessStat sends a start time and an end time. Each call builds the service
 * through XRetrofit and applies the shared scheduler and view transformers. When a result arrives,
 * its data goes to the matching view callback only if the status is 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.IBusinessManagementContract;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessDataBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessStatBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

/**
 * Loads the business reports of the chosen area and the statistics that name the areas.
 */
public class BusinessManagementPresenter extends BasePresenter<IBusinessManagementContract.View> implements IBusinessManagementContract.Presenter {

    @Override
    public void getBusinessList(Map<String, Object> requestMap) {
        // The map is passed through unchanged; the caller chooses its keys, and the activity sends
        // only area.
        XRetrofit.create(TeachApiService.class).getBusinessList(requestMap)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<BusinessDataBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<BusinessDataBean>> baseResponse) {
                        // Any other status gives no callback, so the view never learns of it; data
                        // may still be null on a 200 and is passed on as it is.
                        if (baseResponse.status == 200) {
                            mView.getBusinessListCallBack(baseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void getBusinessStat(String stime, String etime) {
        // Both times go to the service as given; the activity passes empty strings.
        XRetrofit.create(TeachApiService.class).getBusinessStat(stime, etime)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BusinessStatBean>>() {
                    @Override
                    protected void onResult(BaseResponse<BusinessStatBean> baseResponse) {
                        if (baseResponse.status == 200) {
                            mView.getBusinessStatCallBack(baseResponse.data);
                        }
                    }
                });
    }
}
