/*
 * Fetches the tool menu tabs for a code, key and mark and passes them to the view. The request is
 * scheduled through RxSchedulers and bound to the view's lifecycle.
 */
package com.dalsarex.welvenia.mvp.tool.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.tool.ITabToolMenusContract;
import com.dalsarex.welvenia.mvp.tool.bean.TabBean;

import java.util.List;

public class TabToolMenusPresenter extends BasePresenter<ITabToolMenusContract.View> implements ITabToolMenusContract.Presenter {


    @Override
    public void getToolMenus(String code, String key, int mark) {
        // A loading indicator is shown before the request; nothing in this class hides it.
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .getToolMenus(code, key, mark)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TabBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<TabBean>> baseResponse) {
                        // Only responses that report success reach the view, and their data is
                        // passed on without a null check.
                        if (baseResponse.success())
                            mView.setData(baseResponse.data);
                    }
                });
    }
}
