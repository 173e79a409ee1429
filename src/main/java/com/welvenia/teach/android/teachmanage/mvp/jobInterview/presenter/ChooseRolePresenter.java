/*
 * Fetches the role tree for a department and keyword and passes its first-level entries to the
 * view. getRoleList shows loading, calls requestChooseRole and hides loading once onResult runs.
 * On status 200 the LevelOneBean list is unwrapped from ChooseRoleDataBean and given to
 * roleCallBack; any other status shows a toast instead and leaves the view's list untouched.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.ChooseRoleContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ChooseRoleDataBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ChooseRolePresenter extends BasePresenter<ChooseRoleContract.View> implements ChooseRoleContract.Presenter {

    @Override
    public void getRoleList(String departId,String keyword) {
        mView.showLoading("加载中");
        XRetrofit.create(TeachApiService.class)
                .requestChooseRole(keyword,departId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChooseRoleDataBean>>(true,true) {
            @Override
            protected void onResult(BaseResponse<ChooseRoleDataBean> baseResponse) {
                mView.hideLoading();
                if (baseResponse.status == 200) {
                    List<LevelOneBean> list=baseResponse.data.getData();
                    mView.roleCallBack(list);
                } else {
                    // TextUtils.isEmpty covers both null and empty msg, so the toast falls back to
                    // the fixed text in either case.
                    MyApp.getInstance().ShowToast(TextUtils.isEmpty(baseResponse.msg)?"网络异常":baseResponse.msg);
                }
            }
        });

    }
}
