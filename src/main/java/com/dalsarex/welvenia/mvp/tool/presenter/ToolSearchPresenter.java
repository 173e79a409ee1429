/*
 * Searches the tool menus for a keyword and shows the matching tools in the view. It shows a
 * "searching" indicator, runs the request bound to the view's lifecycle, and hides the indicator
 * once a result arrives.
 */
package com.dalsarex.welvenia.mvp.tool.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.tool.IToolSearchContract;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;

import java.util.List;

public class ToolSearchPresenter extends BasePresenter<IToolSearchContract.View> implements IToolSearchContract.Presenter {
    @Override
    public void menusSearch(int mark, String searchKey) {
        mView.showLoading("正在搜索");
        XRetrofit.create(WelveniaApiService.class)
                .menusSearch(mark,searchKey)
                .compose(RxSchedulers.<BaseResponse<List<CommonToolBean>>>observable())
                .compose(mView.<BaseResponse<List<CommonToolBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> result) {
                        // Only status 200 counts as a hit; any other status shows the server
                        // message as a toast instead of updating the list.
                        if (result.status==200){
                            List<CommonToolBean> data = result.data;
                            mView.updateView(data);
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // Runs on both branches of a delivered result, so a success and a
                        // server-side refusal each close the loading indicator.
                        mView.hideLoading();
                    }
                });

    }
}
