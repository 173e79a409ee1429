/*
 * Requests one page of read-state records for the item identified by eid and hands the
 * BulletinReadData to the view. The five arguments go into the map unchanged and are sent to
 * getPolicyExperienceReadList. The request runs on RxSchedulers.observable() and is bound to the
 * view through bindToLife().
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.policy.IUserReadStateContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class UserReadStatePresenter extends BasePresenter<IUserReadStateContract.View> implements IUserReadStateContract.Presenter {

    @Override
    public void getPolicyExperienceReadList(String eid, int rtype, int pushtype, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("eid", eid);
        params.put("rtype", rtype);
        params.put("pushtype", pushtype);
        params.put("page", page);
        params.put("size", size);

        // This method shows the loading indicator but never calls hideLoading itself.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExperienceReadList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BulletinReadData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<BulletinReadData> result) {
                        // The view receives data only when success() is true, and nothing happens
                        // here for other responses.
                        if (result.success()) {
                            mView.setPolicyExperienceReadList(result.data);
                        }
                    }
                });
    }
}
