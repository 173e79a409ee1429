/*
 * Loads grouped read information for a notice, filtered by type and choose, and hands both a total
 * count and the group list to the view.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.IReadMoreContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassReadGroupBean;

import java.util.List;

public class ReadMorePresenter extends BasePresenter<IReadMoreContract.View>
        implements IReadMoreContract.Presenter{
    @Override
    public void noticeViewMore(String id, int type, int choose) {
        XRetrofit.create(MyApiService.class)
                .noticeViewMore(id, type, choose)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassReadGroupBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassReadGroupBean>> response) {
                        // The count is pushed before any status check, pairing response.total with
                        // the request's type and choose. Either status then passes response.data
                        // to updateReadGroupView, so the view must cope with whatever data the
                        // response carries.
                        mView.updateReadCount(type, choose, response.total);
                        if(response.status == 200){
                            mView.updateReadGroupView(response.data);
                        } else {
                            mView.updateReadGroupView(response.data);
                        }
                    }
                });
    }

}
