/*
 * Requests one page of users for a notice identified by rid, filtered by type and choose, and
 * gives the view that page together with the server's total.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IReadContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class ReadPresenter extends BasePresenter<IReadContract.View>
                           implements IReadContract.Presenter {


    @Override
    public void noticeChoose(String rid, final int type, final int choose, int pageNum, int pageSize) {
        XRetrofit.create(ApiService.class)
                .noticeChoose(rid,type,choose,pageNum,pageSize)
                .compose(RxSchedulers.<BaseResponse<List<ReadUserBean>>>observable())
                .compose(mView.<BaseResponse<List<ReadUserBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadUserBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadUserBean>> bean) {
                        // total is read from the response apart from bean.data, and
                        // ConfirmedUserFragment compares it with its page size to decide whether
                        // to offer more.
                        int total = bean.total;
                        // Both branches make the same call, so the view is updated with data and
                        // total whatever the status.
                        if(bean.status == 200){
                            mView.updateReadView(bean.data,total);

                        }else {
                            mView.updateReadView(bean.data,total);

                        }
                    }
                });
    }
}
