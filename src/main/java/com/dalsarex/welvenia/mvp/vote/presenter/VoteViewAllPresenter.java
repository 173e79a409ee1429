/*
 * Pages through the users behind one vote option and hands them to the view. When the status is
 * not 200, it shows the server message as a toast instead. The request goes through the
 * XRetrofit-built ApiService with the scheduler and lifecycle transformers, so mView must already
 * be attached.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IVoteViewAllContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserMoreBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class VoteViewAllPresenter extends BasePresenter<IVoteViewAllContract.View> implements IVoteViewAllContract.Presenter {

    @Override
    public void queryVoteUserMore(String rid,String optionid, int range, String datestr, int pageNum, int pageSize) {
        // All six filter and paging arguments are forwarded unchanged, in this order.
        XRetrofit.create(ApiService.class).queryVoteUserMore(rid,optionid,range,datestr,pageNum,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteUserMoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteUserMoreBean>> data) {
                        // Only status 200 calls updateView, so a failed page reaches the user only
                        // as the toast text.
                        if( data.status==200){
                            List<VoteUserMoreBean> datas = data.data;
                            mView.updateView(datas);
                        }else{
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

}
