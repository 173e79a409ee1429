/*
 * Fetches the class address book for a view. It optionally shows a loading indicator, sends the
 * parameter map through the StuApiService request, and hands the entry list back through the view
 * callback. On failure the view receives null instead, and the loading indicator is hidden on both
 * paths.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.IClassAddressBookContract;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

public class ClassAddressBookPresenter extends BasePresenter<IClassAddressBookContract.View> implements IClassAddressBookContract.Presenter {

    @Override
    public void queryClassAddressBook(boolean isProgress, Map<String, Object> map) {
        // The indicator is shown only when asked for, but hideLoading runs on every outcome either
        // way.
        if(isProgress){
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class)
                .queryClassAddressBook(map)
                .compose(RxSchedulers.<BaseResponse<List<AddressDataItem>>>observable())
                .compose(mView.<BaseResponse<List<AddressDataItem>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AddressDataItem>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<AddressDataItem>> response) {
                        mView.hideLoading();
                        // A null response hides the indicator but skips the callback, so the view
                        // hears nothing; a non-null response can still carry a null data list.
                        if(response!=null){
                            mView.queryClassAddressBookCallBack(response.data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Null signals failure to the view, so every implementation of the
                        // callback must accept a null list.
                        mView.queryClassAddressBookCallBack(null);
                    }
                });
    }
}
