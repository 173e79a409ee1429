/*
 * Loads the grouped read list for a notice identified by rid, filtered by type and choose, and
 * pushes both the total count and the groups to the view.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IReadMoreContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ClassReadGroupBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class ReadMorePresenter extends BasePresenter<IReadMoreContract.View>
                               implements IReadMoreContract.Presenter{

    @Override
    public void noticeViewMore(String rid, final int type,final int choose) {
        XRetrofit.create(ApiService.class)
                .noticeViewMore(rid,type,choose)
                .compose(RxSchedulers.<BaseResponse<List<ClassReadGroupBean>>>observable())
                .compose(mView.<BaseResponse<List<ClassReadGroupBean>>> bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassReadGroupBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassReadGroupBean>> bean) {
                        // The count is reported before the status check, so the view gets
                        // bean.total even when the status is not 200.
                        mView.updateReadCount(type,choose,bean.total);
                        // Both branches hand bean.data to the view, so the group view is refreshed
                        // whatever the status.
                        if(bean.status == 200){
                            mView.updateReadGroupView(bean.data);

                        }else {
                            mView.updateReadGroupView(bean.data);

                        }
                    }
                });
    }
}
