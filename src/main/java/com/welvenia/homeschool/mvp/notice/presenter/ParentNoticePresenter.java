/*
 * Handles the parent notice detail screen: loading a notice, marking it read or updating it,
 * mapping content types to labels, and uploading a signature picture. Each network method creates
 * the API service and runs the call through RxSchedulers.observable() and the view's bindToLife
 * transformer. Each one then reports back through mView, treating status 200 as success and
 * showing the server message as a toast otherwise. uploadSignPic does not use that pipeline:
 * ToolsUtil uploads a local file and the view receives the returned file name.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.IParentNoticeContract;
import com.welvenia.homeschool.mvp.notice.bean.NoticeDetailBean;

public class ParentNoticePresenter extends BasePresenter<IParentNoticeContract.View>
        implements IParentNoticeContract.Presenter{

    /**
     * On status 200 the notice data goes to updateDetailView. Any other status only shows the
     * server message, so the view keeps what it already shows.
     */
    @Override
    public void parentNoticeDetais(String id, int type) {
        XRetrofit.create(MyApiService.class)
                .parentNoticeDetais(id, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<NoticeDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<NoticeDetailBean> result) {
                        if(result.status == 200){
                            mView.updateDetailView(result.data);
                        }else {
                            MyApplication.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void parentNoticeUpdateInfo(String id, String content, int type) {
        XRetrofit.create(MyApiService.class)
                .parentNoticeUpdateInfo(id, content, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        if(result.status == 200){
                            // The type passed by the caller picks the success callback. With 0 the
                            // call counts as a read mark (setDetailReadSucc). Any other value, for
                            // example 1, counts as an update (updateInfoSucc).
                            if(type == 0){
                                mView.setDetailReadSucc();
                            }else {
                                mView.updateInfoSucc();
                            }
                        }else {
                            MyApplication.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    /**
     * Any code outside 1, 2, 5, 6 and 7, for example 3 or 4, falls through the switch and returns
     * the empty string, never null.
     */
    @Override
    public String getContentTypeText(int type) {
        String txt = "";
        switch (type){
            case 1:
                txt = "公众号文章";
                break;
            case 2:
                txt = "外部链接";
                break;
            case 5:
                txt = "规则制度";
                break;
            case 6:
                txt = "通知公告";
                break;
            case 7:
                txt = "校园自媒体";
                break;
        }
        return txt;
    }

    @Override
    public void uploadSignPic(String path) {
        // The loading dialog opens before the upload starts and is closed in both callbacks below.
        // The photo name comes from the path, and 400 is passed to the upload call unchanged.
        mView.showLoading("正在提交。。。");
        String photoName = ToolsUtil.returnPhotoName(path);
        ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photoName, path, 400,
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String request_json) {
                        YLWLog.e(request_json);
                        // The upload result JSON is parsed into a Code, and its fn value is what
                        // the view receives as the picture's name.
                        Code code = GsonUtil.getInstance().
                                getRequestEntity(request_json, Code.class);
                        String fn = code.getFn();
                        mView.hideLoading();
                        mView.uploadPicSucc(fn);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // A failure only closes the dialog and logs the message; the view gets no
                        // failure callback.
                        mView.hideLoading();
                        YLWLog.e(errMsg);
                    }
                });
    }
}
