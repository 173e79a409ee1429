/*
 * Runs a tool menu search for a keyword and client. It hands the matching CommonToolBean list to
 * the view, or shows the response message as a toast when the status is not 200.
 */
package com.welvenia.teach.android.course.mvp.tool.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.tool.IToolSearchContract;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class ToolSearchPresenter extends BasePresenter<IToolSearchContract.View> implements IToolSearchContract.Presenter {
    @Override
    public void menusSearch(int client, String keyWord) {


        mView.showLoading("正在搜索");

        XRetrofit.create(CourseApiService.class)
                .menusSearch(client, keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> response) {
                     // Only status 200 counts as success. For example, status 500 shows
                     // response.msg and never calls updateView.
                     if(response.status  == 200){
                         List<CommonToolBean> data = response.data;
                         mView.updateView(data);

                     } else {
                         MyApp.getInstance().ShowToast(response.msg);
                     }
                        // Inside onResult, loading is hidden after either branch, which balances
                        // the showLoading call made before the request.
                        mView.hideLoading();
                    }
                });

    }
}
