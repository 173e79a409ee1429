/*
 * Fetches the class list that matches a name and hands it to the view. Loading is shown before the
 * request and hidden when a reply arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

import io.reactivex.Observable;

public class SearchParentPresenter extends BasePresenter<ISelectorParentSearchContract.View> implements ISelectorParentSearchContract.Presenter {

    @Override
    public void requestClassList(String name) {
        mView.showLoading("");
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<List<ClassListBean>>> observable = service.requestClassList(name);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>(){
            @Override
            protected void onResult(BaseResponse<List<ClassListBean>> response) {
               // Only status 200 forwards the list. Any other status gives the view no callback at
               // all, so it keeps its previous classes and no error message is shown here.
               if (response.status==200){
                   List<ClassListBean> list=response.data;
                   mView.classCallBack(list);
               }
                // Runs for every status, so loading is hidden whether or not classCallBack was
                // called.
                mView.hideLoading();
            }

        });
    }
}
