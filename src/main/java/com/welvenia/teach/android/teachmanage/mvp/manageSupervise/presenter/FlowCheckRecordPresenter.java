/*
 * Requests one page of flow check history filtered by a search string and hands the list to the
 * view's updateView. Loading is shown before the request and hidden once onResult has handled the
 * response.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHistoryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowCheckRecordPresenter extends BasePresenter<IFlowCheckRecordContract.View> implements IFlowCheckRecordContract.Presenter {
    @Override
    public void flowcheckHistory(String search,int page, int size) {
        // The indicator is shown for every page request, including later pages.
        mView.showLoading("");
        Map<String,Object>map=new HashMap<>();
        // search, page and size are sent unchanged and unchecked; for example page 2 with size 10
        // goes to the server as the integers 2 and 10.
        map.put("search", search);
        map.put("page", page);
        map.put("size", size);
        XRetrofit.create(TeachApiService.class).flowcheckHistory(map).compose(RxSchedulers.<BaseResponse<List<FlowCheckHistoryBean>>>observable()).compose(mView.<BaseResponse<List<FlowCheckHistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FlowCheckHistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FlowCheckHistoryBean>> response) {
                        if(response.status==200){
                            List<FlowCheckHistoryBean> data=response.data;
                            // An absent list becomes an empty ArrayList, so updateView always gets
                            // a list on a 200 response and an empty page looks the same as no
                            // data.
                            if(data==null){
                                data=new ArrayList<>();
                            }
                            mView.updateView(data);
                        }else{
                            // On any other status the server message is shown and the view keeps
                            // its current list.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Runs after both branches so loading is cleared whatever the status.
                        mView.hideLoading();
                    }
                });

    }
}
