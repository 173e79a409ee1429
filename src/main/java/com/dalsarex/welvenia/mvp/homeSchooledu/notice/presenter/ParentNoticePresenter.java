/*
 * Drives the notice-detail screen: each method sends one ApiService request through XRetrofit,
 * runs it on RxSchedulers' threads, ties it to the view's lifecycle with bindToLife, and hands the
 * reply to a View callback. Replies with status 200 go to the View, and other statuses show the
 * server message as a toast. The signature upload runs through ToolsUtil instead, between
 * showLoading and hideLoading, and gives the View the returned file name.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IParentNoticeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

/**
 * 家长通知的详情界面(回执，意见)
 */
public class ParentNoticePresenter extends BasePresenter<IParentNoticeContract.View> implements IParentNoticeContract.Presenter {


    @Override
    public void parentNoticeDetais(String rid) {
        XRetrofit.create(ApiService.class).parentNoticeDetais(rid)
           .compose(RxSchedulers.observable()).compose(mView.bindToLife())
           .subscribe(new ResultObserver<BaseResponse<NoticeDetailBean>>(){
           @Override
          protected void onResult(BaseResponse<NoticeDetailBean> response) {
          // Any status but 200 skips the View and only shows the server message.
          if (response.status == 200){
              mView.updateDetailView(response.data);

         }else{
             MyApp.getInstance().ShowToast(response.msg);
         }
       }
       });
    }

    @Override
    public void parentNoticeUpdateInfo(String rid, String receipt, int type) {
        XRetrofit.create(ApiService.class).parentNoticeUpdateInfo(rid,receipt,type)
                .compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){
            @Override
            protected void onResult(BaseResponse response) {
                if (response.status == 200){
                    mView.updateInfoSucc();
                }else{
                    MyApp.getInstance().ShowToast(response.msg);
                }
            }
        });
    }

    @Override
    public void noticeChoose(String rid, int type, int choose, int page, int size) {
        // The type and choose values come back unchanged with the total, so the View can tell
        // which count it got.
        XRetrofit.create(ApiService.class).noticeChoose(rid,type,choose,page,size)
                .compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadUserBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<ReadUserBean>> response) {
                        // The status is not checked here; the total is passed on whatever the
                        // reply says.
                        mView.updateReadCount(type,choose,response.total);
                    }
                });
    }



    /**
     * 上传签字图片
     */
    @Override
    public void uploadSignPic(String path) {
        // The loading dialog opens before the upload and both callbacks close it.
        mView.showLoading("正在提交。。。");
        // The upload name is the current time in milliseconds as a decimal string.
        String fn = System.currentTimeMillis() + "";
        ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), fn,
                path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        YLWLog.e(returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Closed before the checks below, so the dialog goes away even when
                        // parsing yields nothing.
                        mView.hideLoading();
                        // A null parse result or an empty fn ends silently, and the View gets no
                        // callback.
                        if (code == null) {
                            return;
                        }
                        String fn = code.getFn();
                        if (fn == null || fn.isEmpty()) {
                            return;
                        }
                        mView.uploadPicSucc(fn);
                    }

                    @Override
                    public void onFailure(String err) {
                        mView.hideLoading();
                        YLWLog.e(err);
                    }
                });
    }
}
