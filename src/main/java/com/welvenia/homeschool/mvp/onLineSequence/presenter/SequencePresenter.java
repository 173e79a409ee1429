/*
 * Backs the screen that creates or edits a class sequence. It loads the classes to choose from,
 * loads an existing sequence by its analytical id so it can be edited, and submits the filled-in
 * SubmitSequence. Reading replies only reach the view on status 200. A failed submit is reported
 * with a toast that falls back to a generic network error string.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.ICreateSequenceContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSeqInfo;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SubmitSequence;

import java.util.List;

public class SequencePresenter extends BasePresenter<ICreateSequenceContract.View> implements ICreateSequenceContract.Presenter {
    @Override
    public void getClassList() {
        // The class list loads without a loading indicator, so this request does not block the
        // screen.
        XRetrofit.create(MyApiService.class)
                .getClassSeqInfo()
                .compose(RxSchedulers.<BaseResponse<List<ClassSeqInfo>>>observable())
                .compose(mView.<BaseResponse<List<ClassSeqInfo>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassSeqInfo>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassSeqInfo>> netData) {
                        // A null reply or any status other than 200 is ignored without a view
                        // callback. Only status 200 delivers the list.
                        if (netData != null && netData.status == 200) {
                            mView.getClassList(netData.data);
                        }
                    }
                });
    }

    @Override
    public void getSequenceDetail(String analyticalId) {
        // This loads one existing sequence so the screen can be filled for editing. The indicator
        // is hidden on both the result and the error path.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getSequenceDetail(analyticalId)
                .compose(RxSchedulers.<BaseResponse<SubmitSequence>>observable())
                .compose(mView.<BaseResponse<SubmitSequence>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitSequence>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitSequence> netData) {
                        mView.hideLoading();
                        // The null check comes after hideLoading, so even a null reply clears the
                        // indicator before it is dropped.
                        if (netData != null && netData.status == 200) {
                            SubmitSequence item = netData.data;
                            mView.getSequenceDetail(item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitInfo(SubmitSequence item) {
        // The indicator is hidden at the start of onResult. No onError override is present here,
        // so the error path depends on ResultObserver.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .submitSeqence(item)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse netData) {
                        mView.hideLoading();
                        // Status 200 hands the whole response to upLoadDataSucc, not just its
                        // data.
                        if (netData.status == 200) {
                            mView.upLoadDataSucc(netData);
                        } else {
                            // TextUtils.isEmpty is true for both null and "", so either kind of
                            // missing message shows str_net_error, read through the current
                            // activity. A message such as "class not found" is shown as it is.
                            if (TextUtils.isEmpty(netData.msg))
                                MyApplication.getInstance().ShowToast(MyApplication.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else MyApplication.getInstance().ShowToast(netData.msg);
                        }
                    }
                });
    }
}
