/*
 * Each of the six methods here builds a MyApiService client through XRetrofit, calls one endpoint
 * with its arguments, applies RxSchedulers.observable() and the view's bindToLife() transformer,
 * and subscribes with a ResultObserver whose onResult passes the response data to a matching view
 * method. The only shared state is the inherited mView, which is dereferenced while the chain is
 * built, so a view must be attached before any method is called. The methods differ mainly in how
 * they handle failure. getEvaltelist sends an empty list and getInformlist calls showInfromError.
 * getTermlist and selectRed log the error, while selectdetails and invitations only defer to the
 * base handler, so the view hears nothing from them.
 */
package com.welvenia.homeschool.mvp.characterTest.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.characterTest.ICharaSponContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaInBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;

import java.util.ArrayList;
import java.util.List;

public class CharaSponPresenter extends BasePresenter<ICharaSponContract.View> implements ICharaSponContract.Presenter {

    /**
     * response.data goes to showTermList as is; no status check or filtering happens here.
     */
    @Override
    public void getTermlist(String sid) {
        XRetrofit.create(MyApiService.class)
                .termList(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        List<GradeTarget> gradeTargets = response.data;
                        mView.showTermList(gradeTargets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the local logging.
                        super.onError(e);
                        // Log.d is handed e.getMessage() through String.valueOf, as it can be null
                        // for exceptions that carry no message.
                        Log.d("onError",String.valueOf(e.getMessage()));

                    }
                });
    }

    /**
     * The four arguments reach evalualist in the same order they arrive here.
     */
    @Override
    public void getEvaltelist(String termid, String childid, String informant, String flag) {
        XRetrofit.create(MyApiService.class)
                .evalualist(termid, childid, informant, flag)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CharaSEvaluatBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CharaSEvaluatBaseBean>> response) {
                        List<CharaSEvaluatBaseBean> gradeTargets = response.data;
                        mView.showEvaltelist(gradeTargets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // showEvaltelist is called on both paths, with an empty list on failure,
                        // so the view gets a list result from this request either way.
                        ArrayList<CharaSEvaluatBaseBean> list = new ArrayList<>();
                        mView.showEvaltelist(list);
                    }
                });
    }

    @Override
    public void getInformlist() {
        XRetrofit.create(MyApiService.class)
                .showinfomlist()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TimeAanaListBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TimeAanaListBaseBean>> response) {
                        List<TimeAanaListBaseBean> gradeTargets = response.data;
                        mView.showInform(gradeTargets);
                    }

                    // Unlike getEvaltelist, a failure here goes to a separate view callback
                    // instead of an empty result.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showInfromError();
                    }
                });

    }

    /**
     * The parameter order is childid, termid, informant, and showCharaTealist receives them in
     * that order, while selectRed and getEvaltelist take termid before childid.
     */
    @Override
    public void selectdetails(String childid, String termid, String informant) {
        XRetrofit.create(MyApiService.class)
                .showCharaTealist(childid, termid, informant)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CharaDetailsBasebean>>() {
                    @Override
                    protected void onResult(BaseResponse<CharaDetailsBasebean> response) {
                        CharaDetailsBasebean gradeTargets = response.data;
                        mView.showCharaDetails(gradeTargets);
                    }

                    // No view callback runs on failure, so showCharaDetails is simply never called
                    // for this request.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void selectRed(String termid, String childid) {
        XRetrofit.create(MyApiService.class)
                .showredtotal(termid, childid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.showSelectRedList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // e.getMessage() is passed directly here, unlike the String.valueOf
                        // wrapping used with Log.d in getTermlist.
                        YLWLog.e(e.getMessage());
                    }
                });
    }

    @Override
    public void invitations(String termid, String childid, String inviteeid) {
        XRetrofit.create(MyApiService.class)
                .getinvites(termid, childid, inviteeid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CharaInBaseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CharaInBaseBean> response) {
                        // Only the success() flag reaches the view; the CharaInBaseBean payload in
                        // response.data is not used.
                        boolean status = response.success();
                        mView.showinvitations(status);
                    }

                    // A failure produces no showinvitations call, so the view receives no false
                    // status on error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
