/*
 * Issues five independent list requests for a selection screen and hands each result to a matching
 * view callback. Each request follows the same chain: a Retrofit service from XRetrofit,
 * RxSchedulers for the threading, the view's bindToLife so the subscription follows the view's
 * lifecycle, then a ResultObserver whose onResult checks for status 200. On 200 the payload goes
 * to the view; on any other status the server message is shown as a toast and nothing reaches the
 * view. The presenter keeps no state, so calls may come in any order and may overlap.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentRandContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.LevelOneDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ChooseParentPresenter extends BasePresenter<ISelectorParentRandContract.View> implements ISelectorParentRandContract.Presenter {

    @Override
    public void requestChooseParentLevelOne(int id) {
        // This is the only request here that neither shows nor hides the loading indicator.
        XRetrofit.create(TeachApiService.class)
                .requestLevelOne(id)
                .compose(RxSchedulers.<BaseResponse<LevelOneDataBean>>observable())//进行异步操作
                .compose(mView.<BaseResponse<LevelOneDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<LevelOneDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<LevelOneDataBean> result) {
                        if (result.status==200){
                            // The response wraps a LevelOneDataBean, and only its inner getData()
                            // value is passed on, so result.data must be non-null whenever the
                            // status is 200.
                            mView.requestCallback(result.data.getData());
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void requestSub() {
        // The indicator is shown before the request is built, and the matching hideLoading is in
        // onResult, after either branch has run.
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestSub()
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SubBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SubBean>> result) {
                        if (result.status==200){
                            // This presenter always passes 0 as the second argument, and the
                            // subject list is handed over unchanged.
                            mView.requestSubCallback(result.data,0);
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryGradeData() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .queryGradeData()
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> result) {
                        // Unlike the other requests that show loading, this one hides the
                        // indicator before the status check, so it is already gone when
                        // gradeCallback or the toast runs.
                        mView.hideLoading();
                        if (result.status==200){
                            mView.gradeCallback(result.data);
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void queryMajorData() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .queryMajorData()
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> result) {
                        if (result.status==200){
                            // Success is decided by status 200 alone, so an empty major list is
                            // still passed to majorCallBack.
                            List<MajorBean> majorList = result.data;
                            mView.majorCallBack(majorList);
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void requestClassList(String grade) {
        // The grade string goes to requestClassList unchanged; nothing here checks it for null or
        // empty.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .requestClassList(grade)
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassListBean>> result) {
                        if (result.status==200){
                            List<ClassListBean> classList = result.data;
                            mView.classCallBack(classList);
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // The indicator is hidden after the branch, so classCallBack runs while it
                        // is still showing.
                        mView.hideLoading();
                    }
                });
    }
}
