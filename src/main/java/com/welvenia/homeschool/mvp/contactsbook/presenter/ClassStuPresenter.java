/*
 * Fetches a class address book using caller-supplied query parameters and passes the item list to
 * the view through queryClassAddressBookCallBack. A result passes bean.data, which may be null,
 * and an error passes null, so the callback must accept null.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IClassStuContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressDataItem;

import java.util.List;
import java.util.Map;

public class ClassStuPresenter extends BasePresenter<IClassStuContract.View> implements IClassStuContract.Presenter {
    @Override
    public void queryClassAddressBook(boolean mark, Map<String, Object> map) {
        // mark only controls showing the indicator; hideLoading runs on both result and error
        // regardless, so a silent refresh still hides any indicator already visible.
        if(mark){
            //显示进度条
            mView.showLoading(null);
        }
        XRetrofit.create(MyApiService.class)
                .queryClassAddressBook(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AddressDataItem>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<AddressDataItem>> bean) {
                        //隐藏进度条
                        mView.hideLoading();
                        // A null response only hides the indicator, and the callback is not
                        // called.
                        if (bean != null) {

                            mView.queryClassAddressBookCallBack(bean.data);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer keeps its error handling;
                        // after that the view is cleared with null.
                        super.onError(e);
                        mView.hideLoading();
                        mView.queryClassAddressBookCallBack(null);
                    }
                });
    }
}
