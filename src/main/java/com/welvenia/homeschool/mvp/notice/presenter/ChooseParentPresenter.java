/*
 * Fetches the option lists a parent selector needs (level-one data, a sub list, grades, majors and
 * classes for an id) and hands each one to its own view callback. Every method builds a
 * MyApiService through XRetrofit, applies RxSchedulers.observable() and then mView.bindToLife(),
 * which ties the subscription to the view's lifecycle, and subscribes a ResultObserver. In
 * onResult a status of 200 sends the payload to the view. Any other status shows the server
 * message as a toast and calls no view callback. All methods except requestChooseParentLevelOne
 * show a loading indicator first and hide it in onResult.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.ISelectorParentRandContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;
import com.welvenia.homeschool.mvp.notice.bean.LevelOneDataBean;
import com.welvenia.homeschool.mvp.notice.bean.SubBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.GradeBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.MajorBean;

import java.util.List;

public class ChooseParentPresenter extends BasePresenter<ISelectorParentRandContract.View>
        implements ISelectorParentRandContract.Presenter {


    @Override
    public void requestChooseParentLevelOne(int type) {


        // A fresh service proxy is created on each call; nothing is cached in the presenter.
        MyApiService mApiService = XRetrofit.create(MyApiService.class);

        mApiService.requestLevelOne(type).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<LevelOneDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<LevelOneDataBean> levelOneDataBeanBaseResponse) {


                        if (levelOneDataBeanBaseResponse.status == 200) {

                            // The view receives the inner list from getData(), not the
                            // LevelOneDataBean wrapper. data must be non-null on a 200 status or
                            // this throws NullPointerException.
                            mView.requestCallback(levelOneDataBeanBaseResponse.data.getData());
                        } else {
                            MyApplication.getInstance().ShowToast(levelOneDataBeanBaseResponse.msg);
                        }

                    }
                });
    }

    @Override
    public void requestSub() {
        // Paired with hideLoading in onResult, which runs on both the 200 branch and the toast
        // branch.
        mView.showLoading("");
        MyApiService mApiService = XRetrofit.create(MyApiService.class);
        mApiService.requestSub2().compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SubBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SubBean>> dataBaseResponse) {


                        if (dataBaseResponse.status == 200) {
                            mView.requestSubCallback(dataBaseResponse.data, 0);
                        } else {
                            MyApplication.getInstance().ShowToast(dataBaseResponse.msg);
                        }
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void queryGradeData() {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).queryGradeData().compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<GradeBean>> bean) {
            // Unlike the other methods, the indicator is hidden before the status check, so the
            // grade callback or the toast runs after it is already gone.
            mView.hideLoading();
                if (bean.status == 200) {
                    mView.gradeCallback(bean.data);
                } else {
                    MyApplication.getInstance().ShowToast(bean.msg);
                }
            }
        });
    }

    @Override
    public void queryMajorData() {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).queryMajorData().compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<MajorBean>> bean) {

                if (bean.status == 200) {

                    List<MajorBean> majorList = bean.data;
                    mView.majorCallBack(majorList);

                } else {
                    MyApplication.getInstance().ShowToast(bean.msg);
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * fid is passed straight to the request, and on status 200 the returned list goes unchanged to
     * classCallBack.
     */
    @Override
    public void requestClassList(String fid) {

        mView.showLoading("");
        XRetrofit.create(MyApiService.class).requestClassList(fid).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassListBean>> tBaseResponse) {

                        if (tBaseResponse.status == 200) {

                            mView.classCallBack(tBaseResponse.data);

                        } else {
                            MyApplication.getInstance().ShowToast(tBaseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
