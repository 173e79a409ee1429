/*
 * Loads, deletes and saves the recently used and common tool lists through CourseApiService and
 * reports each result to the CommonToolContract view. Every method builds the same chain: it
 * creates the service, runs the call through RxSchedulers.observable, binds it to the view's
 * lifecycle with bindToLife, and handles the response in a ResultObserver's onResult. Only
 * getRecentlyUsedTool calls showLoading first. The two queries and two deletes skip the view
 * callback when response.data is null, while saveCommonTool always forwards the status and data.
 */
package com.welvenia.teach.android.course.mvp.tool.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.tool.CommonToolContract;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;
import com.welvenia.teach.android.course.mvp.tool.bean.SaveCommonToolReq;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class CommonToolPresenter extends BasePresenter<CommonToolContract.View> implements CommonToolContract.Presenter {
    @Override
    public void getRecentlyUsedTool(int client) {
        mView.showLoading(null);

        XRetrofit.create(CourseApiService.class)
                .queryRecentlyToolList(client)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true, true){
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> response) {
                        // When data is null the view is not called at all, so nothing on it is
                        // updated.
                        if (response.data != null) {
                            mView.setRecentlyUsedToolData(response.data);
                        }
                    }
                });
    }

    @Override
    public void deleteRecentlyUsedTool(int client,String id) {
        // Unlike getRecentlyUsedTool, this method shows no loading indicator before the request.
        XRetrofit.create(CourseApiService.class)
                .deleteRecentlyUsedTool(client,id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true){
                    @Override
                    protected void onResult(BaseResponse response) {
                        // Only status is passed on, yet the call happens only when data is
                        // non-null. A response that carries a status but no data therefore gives
                        // the view no result.
                        if(response.data != null){
                            mView.deleteRecentlyUsedResult(response.status);
                        }
                    }
                });

    }

    @Override
    public void getCommonTool(int client) {
        XRetrofit.create(CourseApiService.class)
                .queryMyToolList(client)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true, true){
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> response) {
                        // This is the same null guard as the recently used query, and it leads to
                        // setCommonToolData instead.
                        if (response.data != null) {
                            mView.setCommonToolData(response.data);
                        }
                    }
                });
    }

    @Override
    public void deleteCommonTool(int client,String id) {
        XRetrofit.create(CourseApiService.class)
                .deleteMyTool(client,id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true){
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The status reaches deleteCommonToolResult only when data is present.
                        if (response.data !=null) {
                            mView.deleteCommonToolResult(response.status);
                        }
                    }
                });
    }

    @Override
    public void saveCommonTool(SaveCommonToolReq saveCommonToolReq) {
        XRetrofit.create(CourseApiService.class)
                .saveMyTools(saveCommonToolReq)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true, true){
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> response) {
                        // String.valueOf turns a null data into the text "null", so this log line
                        // cannot throw.
                        YLWLog.d("Tester","response.data ="+String.valueOf(response.data));
                        // There is no null check here, so saveCommonToolResult gets status and
                        // data as they are and must cope with a null list.
                        mView.saveCommonToolResult(response.status,response.data);
                    }
                });

    }
}
