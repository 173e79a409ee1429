/*
 * Loads a regulation's details and handles approving or rejecting a reissue request.
 * getRegulationsDetail picks one of two service endpoints and composes the stream with
 * RxSchedulers.observable() and bindToLife. It then passes the RegulationsDetailsBean to
 * setRegulationsDetail. approveReissue posts a decision for the bean's rid and closes the activity
 * on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationsDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegulationsDetailsPresenter extends BasePresenter<IRegulationsDetailsContract.View> implements IRegulationsDetailsContract.Presenter {
    @Override
    public void getRegulationsDetail(String id, int etype, int role, boolean jurisdiction, int pushType) {
        mView.showLoading(null);
        TeachApiService teachApiService = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<RegulationsDetailsBean>> observable;
        // jurisdiction selects policyInfoDetails over getRegulationsDetail. Both take id, etype,
        // role and pushType and return the same response type, so the rest of the chain is shared.
        if (jurisdiction) {
            observable = teachApiService.policyInfoDetails(id, etype, role,pushType);
        } else {
            observable = teachApiService.getRegulationsDetail(id, etype, role,pushType);
        }
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegulationsDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<RegulationsDetailsBean> baseResponse) {
                        // The view is updated only when success() is true, and data is passed as
                        // is, without a null check.
                        if (baseResponse.success()) {
                            mView.setRegulationsDetail(baseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void approveReissue(String reason, RegulationsDetailsBean detailsBean, int status) {
        Map<String, Object> map = new HashMap<>();
        // detailsBean must not be null, since its rid is read directly. rid is sent under the key
        // cid, and status under state.
        map.put("cid", detailsBean.rid);
        map.put("state", status);
        map.put("reason", reason);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).approveReissue(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.success()) {
                            // On success, a status of 1 shows the fixed string resource, while any
                            // other status shows the server msg; the activity is then finished. On
                            // failure, msg is shown only if it is non-empty, and the screen stays
                            // open.
                            ToastUtil.showLogToast(getContext(), status == 1 ? getContext().getString(R.string.teach_str_approval_denied) : baseResponse.msg);
                            mView.getActivity().finish();
                        } else if (!TextUtils.isEmpty(baseResponse.msg)) {
                            ToastUtil.showLogToast(getContext(), baseResponse.msg);
                        }
                    }
                });
    }

}
