/*
 * Fetches the tab menus for a module, tid and client and hands the TabBean list to the view. It
 * shows loading first and runs the request through RxSchedulers.observable, bound to the view's
 * lifecycle. It calls setData only when response.success() is true.
 */
package com.welvenia.teach.android.course.mvp.tool.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.tool.ITabToolMenusContract;
import com.welvenia.teach.android.course.mvp.tool.bean.TabBean;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class TabToolMenusPresenter extends BasePresenter<ITabToolMenusContract.View> implements ITabToolMenusContract.Presenter {
    @Override
    public void getToolMenus(String moduleid, String tid, int client) {
        mView.showLoading(null);

        XRetrofit.create(CourseApiService.class)
                .getToolMenus(moduleid, tid, client)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TabBean>>>(true, true){
                    @Override
                    protected void onResult(BaseResponse<List<TabBean>> response) {
                        // A failed response leaves the view's data as it was, and on success data
                        // is passed on without a null check.
                        if(response.success()){
                            mView.setData(response.data);
                        }
                    }
                });
    }
}
