/*
 * Fetches three lists for a function-inspection screen (identity entries, record targets and note
 * takers), each with its own request to TeachApiService and its own view callback. All three
 * methods follow one path: optionally show a loading indicator, build a parameter map, run the
 * request through the shared RxSchedulers transformer and the view's bindToLife, then hide the
 * indicator in both the result and error handlers. A status of 200 hands the data to the view. Any
 * other status shows a toast with the server message, or with the network error string when that
 * message is empty. A thrown error hands the callback null, so the view must accept a null list.
 * The three requests do not depend on each other and need no call order.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFunInspContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunInspPresenter extends BasePresenter<IFunInspContract.View> implements IFunInspContract.Presenter {

    @Override
    public void getIdentity(boolean showProgress) {
        // showProgress only decides whether the indicator is shown; hideLoading runs in both
        // handlers regardless, so the view must tolerate a hide with no matching show.
        if (showProgress) {
            mView.showLoading("");
        }
        // The identity request sends an empty map, with no parameters.
        HashMap<String, Object> map = new HashMap<>();

        XRetrofit.create(TeachApiService.class).getIdentity(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<IdentityDataBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<IdentityDataBean>> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.getIdentityCallBack(baseResponse.data);
                        } else {
                            // A non-200 status never calls getIdentityCallBack. The view only
                            // hears of a 200 reply or a thrown error, and a server-side failure
                            // shows as a toast alone.
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                // The fallback text is read through the current activity held by
                                // MyApp, so this branch needs an activity to be present.
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Null here marks a thrown failure apart from a 200 reply, which passes
                        // the server's data as it came.
                        mView.getIdentityCallBack(null);
                    }
                });
    }

    @Override
    public void getRecordTargetNew(boolean showProgress) {
        if (showProgress) {
            mView.showLoading("");
        }
        Map<String, Object> map = new HashMap<>();
        // Type is always the fixed string "6". This is the only one of the three requests whose
        // map is not empty.
        map.put("type", "6");

        XRetrofit.create(TeachApiService.class).getRecordTargetNew(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetMode>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<TargetMode>> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.getRecordTargetNewCallBack(baseResponse.data);
                        } else {
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // As with identities, a thrown error reaches the view as a null target
                        // list.
                        mView.getRecordTargetNewCallBack(null);
                    }
                });
    }

    @Override
    public void getNoteTaker(boolean showProgress) {
        if (showProgress) {
            mView.showLoading("");
        }
        HashMap<String, Object> map = new HashMap<>();

        // Same flow as getIdentity, with an empty map and a list of Person as the result.
        XRetrofit.create(TeachApiService.class).getNoteTaker(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Person>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<Person>> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.getNoteTakerCallBack(baseResponse.data);
                        } else {
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Null again signals a thrown error instead of a server reply.
                        mView.getNoteTakerCallBack(null);
                    }
                });
    }
}
