/*
 * Sends the view's requests for area lists, child binding, verification codes and info changes to
 * WelveniaApiService. Each call creates the service through XRetrofit, composes the response
 * stream with RxSchedulers and the view's bindToLife transformer, then subscribes a
 * ResultObserver. Results return to the view through mView, so a view must be attached before any
 * method is called. The address and info-change handlers treat status 200 as success, while the
 * bind and code handlers pass the status to the view unchecked.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IBindStuContact;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindSucessData;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChangeInfo;

import java.util.List;

public class BindStuPresenter extends BasePresenter<IBindStuContact.View> implements IBindStuContact.Presenter {

    @Override
    public void getAddress(String areaId) {
        XRetrofit.create(WelveniaApiService.class).getAdress(areaId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ProvinceBean>>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<List<ProvinceBean>> t) {
                        mView.hideLoading();
                        YLWLog.i("地区选择：" + new Gson().toJson(t));
                        // Only a 200 status with a non-empty list reaches callbackAddress; any
                        // other response just hides loading and leaves the view without data.
                        if (t.status == 200) {

                            List<ProvinceBean> lists = t.data;
                            if (lists != null && lists.size() > 0) {
                                mView.callbackAddress(lists);
                            }
                        }
                    }
                });
    }

    @Override
    public void bindChild(String type, String step, String areaId, String schoolId, String childname, String cardtype, String cardno,
                          String code, int relationtype, String pname, String idcard) {
        // Only the routing fields are logged; the child name, card number, code, parent name and
        // ID card are left out.
        YLWLog.i("请求参数：type:" + type + "\nstep:" + step + "\nareaid:" + areaId + "\nschoolid:" + schoolId +
                "\ncardtype:" + cardtype + "\nrelationtype:" + relationtype);

        XRetrofit.create(WelveniaApiService.class).bindChild(type, step, areaId, schoolId, childname, cardtype, cardno,
                code, relationtype, pname, idcard).compose(RxSchedulers.<BaseResponse<BindSucessData>>observable())
                .compose(mView.<BaseResponse<BindSucessData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BindSucessData>>() {

                    @Override
                    protected void onResult(BaseResponse<BindSucessData> bean) {
                        mView.hideLoading();
                        // Message, status and data are forwarded for every status, so bindCallback
                        // must check the status and handle null data itself.
                        mView.bindCallback(bean.msg, bean.status, bean.data);

                    }

                });
    }

    @Override
    public void requestCode(int type, String phone) {
        XRetrofit.create(WelveniaApiService.class).requestCode(type, phone)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse bean) {
                        mView.hideLoading();
                        // codeCallback receives the raw status, and the view decides whether the
                        // code was sent.
                        mView.codeCallback(bean.msg, bean.status);
                    }

                });
    }

    @Override
    public void changeInfo(String id, String type) {
        XRetrofit.create(WelveniaApiService.class).changeInfo(id, type)
                .compose(RxSchedulers.<BaseResponse<ChangeInfo>>observable())
                .compose(mView.<BaseResponse<ChangeInfo>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChangeInfo>>() {
                    @Override
                    protected void onResult(BaseResponse<ChangeInfo> bean) {
                        // Unlike the other handlers, this one never calls hideLoading.
                        if (bean.status == 200) {
                            mView.changeInfoSucess(bean.msg, bean.status, bean.data);
                        } else {
                            // A failed response with an empty message shows no toast and reaches
                            // no view callback.
                            if (!TextUtils.isEmpty(bean.msg)) {
                                MyApp.getInstance().ShowToast(bean.msg);
                            }
                        }
                    }

                });
    }
}
