/*
 * Presenter for the family sketch main screen that loads member lists, sketch and atmosphere
 * results and a guide, and sends two kinds of invitation, each through one remote endpoint. Every
 * method creates the service with XRetrofit and applies the shared RxSchedulers transform and the
 * view's bindToLife transform. On success it passes either the response data or the response
 * message to one view callback. No error handler here calls the view; each defers to the base
 * ResultObserver, so the view hears nothing after a failed request. The methods are independent
 * and share only mView, which must be attached first.
 */
package com.welvenia.homeschool.mvp.family_sketch.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_sketch.IFamilySketcyMainContract;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyAtmoResult;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyGuideBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;

import java.util.List;

public class FamilySketcyMainPresenter extends BasePresenter<IFamilySketcyMainContract.View> implements IFamilySketcyMainContract.Presenter {

    @Override
    public void getFamilystList(String keyword, int page) {
        // Keyword and page pass through unchanged, and the member list in data goes to
        // showFamilyMainList as received.
        XRetrofit.create(MyApiService.class).getfamliyList(keyword, page).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMemberBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamilyMemberBean>> baseResponse) {
                        List<FamilyMemberBean> data = baseResponse.data;
                        mView.showFamilyMainList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at the base observer and showFamilyMainList is not called,
                        // so a list already shown is not replaced.
                        super.onError(e);
                    }
                });
    }
    @Override
    public void getShowResult(String id) {
        //显示家庭结果

        XRetrofit.create(MyApiService.class).showFamilyResult(id).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilySketchWriteBean>>() {

                    @Override
                    protected void onResult(BaseResponse<FamilySketchWriteBean> baseResponse) {
                        // The sketch result object is handed to showResult without any check on
                        // its contents.
                        FamilySketchWriteBean data = baseResponse.data;
                        mView.showResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
    /**
     * Sends an invitation for the given id, and only the server's message comes back to the view.
     * Unlike the other calls in this class, its observer is built with two true flags, the same
     * pair FamilySketcyWritePresenter uses for its submission.
     */
    @Override
    public void sendfiling(String id) {
        //发送邀请
        XRetrofit.create(MyApiService.class).showsendinviation(id).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        String msg = baseResponse.msg;
                        mView.showSendfiling(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
    @Override
    public void getfamilyamtolist(String keyword, int type) {
        // The atmosphere list takes a keyword and an int type instead of a page, but returns the
        // same FamilyMemberBean list shape as getFamilystList.
        XRetrofit.create(MyApiService.class).getfamliyatmospList(keyword, type).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMemberBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamilyMemberBean>> baseResponse) {
                        List<FamilyMemberBean> data = baseResponse.data;
                        mView.showFamilyAmtoList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void getfamilyamtoresult(String id) {
        // The atmosphere result for the id arrives in data and is passed unchanged to
        // showFamilyamotresult.
        XRetrofit.create(MyApiService.class).getfamilyatmophere(id).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilyAtmoResult>>() {

                    @Override
                    protected void onResult(BaseResponse<FamilyAtmoResult> baseResponse) {

                        FamilyAtmoResult data = baseResponse.data;
                        mView.showFamilyamotresult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });



    }

    @Override
    public void getamtoinvation(String id) {
        // The atmosphere invitation mirrors sendfiling but uses a default-constructed observer,
        // and passes only msg to the view.
        XRetrofit.create(MyApiService.class).getfamilyatmophereinvaation(id).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        String msg = baseResponse.msg;
                        mView.showfamilyamtopereiination(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }
    @Override
    public void getguide() {
        // The guide request takes no arguments, and the FamilyGuideBean in data goes straight to
        // showfamilyguide.
        XRetrofit.create(MyApiService.class).showfamilyguide().compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilyGuideBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FamilyGuideBean> baseResponse) {
                        FamilyGuideBean data = baseResponse.data;
                        mView.showfamilyguide(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }
}
