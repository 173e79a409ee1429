/*
 * Handles a demo button press. It sends a test request with two fixed arguments through the API
 * service, moves it onto the threads set by RxSchedulers and ties the subscription to the view's
 * lifecycle. It then pushes a fixed string to the view. That text does not come from the response,
 * and it is set right after subscribing.
 */
package com.dalsarex.welvenia.mvp.demo.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.demo.IDemoMVpContract;
import com.dalsarex.welvenia.mvp.demo.bean.DemoMvpBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;

public class DemoMVpPresenter extends BasePresenter<IDemoMVpContract.View> implements IDemoMVpContract.Presenter {
    @Override
    public void setMvpButtonValue() {
        // Fixed request arguments, passed to testDemoMvp in this order.
        String s = "参数1",s2="参数2";
        //真实联网请求数据,结果未处理
         XRetrofit.create(WelveniaApiService.class).testDemoMvp(s,s2)
        .compose(RxSchedulers.<BaseResponse<DemoMvpBean>>observable())
         .compose(mView.<BaseResponse<DemoMvpBean>>bindToLife())
        .subscribe(new ResultObserver<BaseResponse<DemoMvpBean>>() {
            // Empty: the response is received but not used, so the button text does not depend on
            // it. mView is dereferenced for bindToLife and for the text update, so the view must
            // be attached before this is called.
            @Override
            protected void onResult(BaseResponse<DemoMvpBean> result) {

            }
        });
        //这里模拟的是从服务器拿到数据,
        mView.setMvpButtonValue("我是网络或者数据库获取的数据");

    }
}
