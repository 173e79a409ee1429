/*
 * Drives a replacement-card application. It lists missing punch records, compresses and uploads a
 * proof image, looks up the approver for an owner type, reads which apply functions are enabled
 * and submits the application. Each request is built from TeachApiService through XRetrofit and
 * run on RxSchedulers. Every request except the upload is also bound to the view's lifecycle.
 * Results reach the view only through its callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IApplyReplaceCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApplyFunctionalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LackCardListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

//补卡申请
public class ApplyReplaceCardPresenter extends BasePresenter<IApplyReplaceCardContract.View> implements IApplyReplaceCardContract.Presenter {

    @Override
    public void queryReplaceCardRecord() {
        // Records reach setReplaceCardRecord only on status 200; any other status leaves the view
        // unchanged and shows no message.
        XRetrofit.create(TeachApiService.class).getAttendanceLackList().compose(RxSchedulers.<BaseResponse<List<LackCardListBean>>>observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<LackCardListBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<LackCardListBean>> data) {
                if (data != null && data.getStatus() == 200) {
                    List<LackCardListBean> list = data.getData();
                    mView.setReplaceCardRecord(list);
                }
            }
        });
    }

    @Override
    public void uploadImage(String path) {
        final String fileName = ToolsUtil.returnPhotoName(path);
        // The compressed copy goes to the app's temp folder under a name prefixed with the current
        // milliseconds, so two uploads of the same photo get distinct paths; for example photo.jpg
        // becomes <temp>/<millis>_photo.jpg.
        final String mCurrentPhotoPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + fileName;
        // compressImage gets the source path, the target path and the numbers 100 and 400, and
        // returns the path of the file that is uploaded.
        File file = new File(PictureUtil.compressImage(path, mCurrentPhotoPath, 100, 400));
        HashMap<String, Object> map = new HashMap<>();
        // The form fields sent with the file are type 2 and fn, the compressed file's name
        // including its time prefix.
        map.put("type", 2);
        map.put("fn", file.getName());
        // The response is read as a raw ResponseBody through observable2, and this chain is not
        // composed with bindToLife.
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), map).compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody data) {
                String body = XRetrofit.getResponseBodyString(data);
                YLWLog.i("上传图片返回：" + body);
                // Gson parses the body string into a Code, and the view is called back with it
                // only when its status is 200.
                Code c = new Gson().fromJson(body, Code.class);
                if (c.getStatus() == 200) {
                    mView.oncallBackUpload(c);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void applyReplaceCard(Map<String, Object> map) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).applyAttendanceNewReissue(XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {

                        // Loading is hidden before the outcome is checked, so it clears for both
                        // success and failure.
                        mView.hideLoading();

                        if (data != null && data.getStatus() == 200) {
                            // One callback covers both outcomes, carrying a success flag and the
                            // server message either way.
                            mView.getApplyReplaceCardResult(true,data.getMsg());
                        }else {
                            mView.getApplyReplaceCardResult(false,data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getApprovalUser(int stype) {
        Map<String, Object> params = new HashMap<>();
        // The owner type is sent as the single ownertype field of a request body.
        params.put("ownertype", stype);
        XRetrofit.create(TeachApiService.class).getAuditUserList(XRetrofit.getRequestBody(params))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ApprovalUserBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ApprovalUserBean> data) {

                        if (data != null && data.getStatus() == 200) {
                            ApprovalUserBean bean = data.getData();
                            // Besides status 200, the bean's state must be 1 for the approver to
                            // reach the view, and any other state is ignored. A non-200 status is
                            // reported through getApplyReplaceCardResult(false, msg), the same
                            // callback used for a failed submission.
                            if (bean.state==1){
                                mView.setApprovalUser(bean);
                            }
                        }else {
                            mView.getApplyReplaceCardResult(false,data.getMsg());
                        }
                    }
                });

    }

    @Override
    public void getApplyFunctional() {
        XRetrofit.create(TeachApiService.class).getApplyFunctional()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ApplyFunctionalBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ApplyFunctionalBean> data) {
                        if (data != null && data.getStatus() == 200) {
                            ApplyFunctionalBean bean = data.getData();
                            mView.setApplyFunction(bean);
                        }else {
                            // On failure the only effect is a toast of the server message;
                            // setApplyFunction is not called.
                            MyApp.getInstance().ShowToast(data.getMsg());
                        }
                    }
                });
    }
}
