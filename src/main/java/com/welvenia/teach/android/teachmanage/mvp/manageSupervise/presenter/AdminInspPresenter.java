/*
 * Makes three network calls for the view: an identity list, a target list and a person list. Each
 * follows the same steps. It shows the loading indicator if asked, builds a request map and runs
 * the TeachApiService call through the RxSchedulers transformer and the view's bindToLife. It then
 * hides loading and hands the data to the matching view callback. A 200 status passes the data on.
 * Any other status only shows a toast, so the callback is not invoked, and an error invokes the
 * callback with null. The calls share no state and may be made in any order.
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
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IAdminInspContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminInspPresenter extends BasePresenter<IAdminInspContract.View> implements IAdminInspContract.Presenter{
    @Override
    public void getIdentity(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading("");
        }
        // The identity request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        XRetrofit.create(TeachApiService.class).getIdentity(map).compose(RxSchedulers.<BaseResponse<List<IdentityDataBean>>>observable()).compose(mView.<BaseResponse<List<IdentityDataBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<IdentityDataBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<IdentityDataBean>> list) {
                        mView.hideLoading();
                        // Only status 200 reaches getIdentityCallBack, and list.data is passed on
                        // as received.
                        if(list.status == 200){
                            mView.getIdentityCallBack(list.data);
                        }else {
                            // TextUtils.isEmpty is true for null or an empty string, and then the
                            // network-error string from the current activity is shown instead of
                            // the server's message.
                            if (TextUtils.isEmpty(list.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the observer's own error handling still
                        // happens, then the indicator is cleared and the callback receives null,
                        // which the view must handle.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getIdentityCallBack(null);
                    }
                });
    }

    @Override
    public void getRecordTargetNew(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading("");
        }
        Map<String, Object> map = new HashMap<>();
        // The target list is always requested with the fixed type "6", the same value
        // DepartmentSelfGovPresenter sends.
        map.put("type","6");
        XRetrofit.create(TeachApiService.class).getRecordTargetNew(map).compose(RxSchedulers.<BaseResponse<List<TargetMode>>>observable()).compose(mView.<BaseResponse<List<TargetMode>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetMode>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<TargetMode>> list) {
                        mView.hideLoading();
                        if(list.status == 200){
                            // Data goes to getRecordTargetNewCallBack only on status 200; other
                            // statuses end with a toast and no callback.
                            mView.getRecordTargetNewCallBack(list.data);
                        }else {
                            if (TextUtils.isEmpty(list.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // As in getIdentity, a failed request is reported to the view as a null
                        // list.
                        mView.getRecordTargetNewCallBack(null);
                    }
                });
    }

    @Override
    public void getNoteTaker(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading("");
        }
        // No parameters are sent for the person list.
        HashMap<String, Object> map = new HashMap<>();
        XRetrofit.create(TeachApiService.class).getNoteTaker(map).compose(RxSchedulers.<BaseResponse<List<Person>>>observable()).compose(mView.<BaseResponse<List<Person>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Person>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<Person>> list) {
                        mView.hideLoading();
                        if(list.status == 200){
                            // The Person list reaches getNoteTakerCallBack only on status 200.
                            mView.getNoteTakerCallBack(list.data);
                        }else {
                            if (TextUtils.isEmpty(list.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(list.msg);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // The note-taker callback gets null on error, so it has to tell a failed
                        // request apart from a list it received.
                        mView.getNoteTakerCallBack(null);
                    }
                });
    }
}
