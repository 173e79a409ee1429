/*
 * Fetches class information and per-person read status for a notice on the read-status search
 * screen. Each request answers through a single view method that takes a success flag, a message
 * and data. Success, a rejected status and a network error therefore all reach the view in the
 * same place, and both failure paths pass null data.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.ParentNoticeSearchContract;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeClassInfoBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;

import java.util.List;

public class ParentNoticeSearchPresenter extends BasePresenter<ParentNoticeSearchContract.View>
        implements ParentNoticeSearchContract.Presenter{

    @Override
    public void parentNoticeClassInfos(String id) {
        XRetrofit.create(MyApiService.class)
                .parentNoticeClassInfos(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentNoticeClassInfoBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ParentNoticeClassInfoBean> response) {
                        if(response.status == 200){
                            mView.parentNoticeClassInfosSuccess(true, response.msg, response.data);
                        } else {
                            // A non-200 status still goes to the same "Success" method, with false
                            // and null data, so the view must check the flag before using the
                            // data.
                            mView.parentNoticeClassInfosSuccess(false, response.msg, null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer keeps its own error
                        // handling. The view then receives e.getMessage(), which is null for an
                        // exception created without a message.
                        super.onError(e);
                        mView.parentNoticeClassInfosSuccess(false, e.getMessage(), null);
                    }
                });
    }

    @Override
    public void parentNoticeReadStatusInfos(String id, int type, int choose, String groupId, String name, String classId) {
        // All six filters go to the API unchanged. choose is echoed from this call into every
        // callback, so the view can tell which filter a result belongs to.
        XRetrofit.create(MyApiService.class)
                .parentNoticeReadStatusInfos(id, type, choose, groupId, name, classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ParentNoticeReadStatusBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ParentNoticeReadStatusBean>> response) {
                        if(response.status == 200){
                            mView.parentNoticeReadStatusInfosSuccess(true, response.msg, choose, response.data);
                        } else {
                            mView.parentNoticeReadStatusInfosSuccess(false, response.msg, choose, null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.parentNoticeReadStatusInfosSuccess(false, e.getMessage(), choose, null);
                    }
                });
    }
}
