/*
 * Presenter for two paged information lists and their matching mark-as-read calls, each backed by
 * one remote endpoint. Every method builds the service with XRetrofit, runs the request through
 * the shared RxSchedulers transform and the view's bindToLife transform, then forwards the result
 * to a single view callback. On success the list calls pass the received list to the view, and on
 * failure they pass an empty list. The read calls report only the response message, and only on
 * success. All callbacks go through mView, so a view must be attached before any method runs.
 */
package com.welvenia.homeschool.mvp.family_sketch.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_sketch.IFamilySketyInfoContract;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FailySketcyinfoPresenter extends BasePresenter<IFamilySketyInfoContract.View> implements IFamilySketyInfoContract.Presenter {
    @Override
    public void infoszie(int page,int pagesize) {
        // page and pagesize reach the endpoint unchanged, and bindToLife ties this subscription to
        // the view.
        XRetrofit.create(MyApiService.class).showInfolist(page,pagesize).
                compose(RxSchedulers.observable()).
                compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyInfoBean>>>(){

                    @Override
                    protected void onResult(BaseResponse<List<FamilyInfoBean>> baseResponse) {
                        // The list is forwarded exactly as the server put it in data, with no
                        // filtering or copying here.
                        List<FamilyInfoBean> data = baseResponse.data;
                        mView.showInfosize(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure still calls showInfosize, after the base observer's own error
                        // handling, so the view gets a reply to the request in both outcomes.
                        List<FamilyInfoBean> data = new ArrayList<>();
                        mView.showInfosize(data);
                    }
                });
    }
    @Override
    public void inRead(String id) {
        XRetrofit.create(MyApiService.class).showInfoRead(id).
                compose(RxSchedulers.observable()).
                compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){

                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Only the message text reaches the view; any data in the response is
                        // ignored.
                        String msg = baseResponse.msg;
                        mView.showRead(msg);

                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets no showRead call; handling is left entirely to
                        // the base observer.
                        super.onError(e);
                    }
                });
    }
    @Override
    public void familyamtopereinfosize(int page, int pagesize) {
        // Both success and failure go to showfamilyamtopereinfo, with an empty list on failure.
        XRetrofit.create(MyApiService.class).showfamilyamtoInfolist(page,pagesize).
                compose(RxSchedulers.observable()).
                compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyInfoBean>>>(){

                    @Override
                    protected void onResult(BaseResponse<List<FamilyInfoBean>> baseResponse) {
                        List<FamilyInfoBean> data = baseResponse.data;
                        mView.showfamilyamtopereinfo(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The empty list keeps the view's list callback firing after an error, as
                        // in infoszie.
                        super.onError(e);
                        List<FamilyInfoBean> data = new ArrayList<>();
                        mView.showfamilyamtopereinfo(data);
                    }
                });

    }

    @Override
    public void familyamtopereinRead(String id) {
        XRetrofit.create(MyApiService.class).showfamilyamtoInfoRead(id).
                compose(RxSchedulers.observable()).
                compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){

                    @Override
                    protected void onResult(BaseResponse baseResponse) {

                        String msg = baseResponse.msg;
                        mView.showfamilyamtopereRead(msg);

                    }
                    @Override
                    public void onError(Throwable e) {
                        // As in inRead, a failure does not reach the view; only the base observer
                        // handles it.
                        super.onError(e);

                    }
                });
    }
}
