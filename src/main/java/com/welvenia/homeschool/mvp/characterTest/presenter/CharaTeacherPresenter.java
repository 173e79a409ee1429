/*
 * Three teacher-side requests each call showLoading before the request is built and hideLoading in
 * both onResult and onError, so the indicator is cleared on a result or a failure. They follow the
 * same XRetrofit, transformer and ResultObserver chain as the other presenters and forward
 * response.data to a matching view method. getTeacherdata also passes its type argument back to
 * the view alongside the list.
 */
package com.welvenia.homeschool.mvp.characterTest.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.characterTest.ICharaTeacherContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaTeacherBaseBean;

import java.util.List;

public class CharaTeacherPresenter extends BasePresenter<ICharaTeacherContract.View> implements ICharaTeacherContract.Presenter {

    @Override
    public void getTeacherdata(String termid, String cid, int type) {
        // Pairs with the hideLoading calls in both callbacks below; removing either one would
        // leave the indicator showing on that outcome.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getTealist(termid, cid, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CharaTeacherBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CharaTeacherBaseBean>> response) {
                        List<CharaTeacherBaseBean> studentList = response.data;
                        // type is the method argument captured by the anonymous observer and
                        // echoed back, so the view can tell which type the list answers.
                        mView.showTeacherbean(studentList, type);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getClassList(String termid) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .showClassList(termid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        List<GradeTarget> gradeTargets = response.data;
                        mView.showClassList(gradeTargets);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });

    }

    /**
     * This uses the teachertermlist endpoint, not termList as in CharaSponPresenter.getTermlist,
     * although both deliver to a view method named showTermList.
     */
    @Override
    public void getTermlist(String sid) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .teachertermlist(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        List<GradeTarget> gradeTargets = response.data;
                        mView.showTermList(gradeTargets);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // The indicator is hidden before the message is logged.
                        Log.d("onError",String.valueOf(e.getMessage()));
                    }
                });
    }
}
