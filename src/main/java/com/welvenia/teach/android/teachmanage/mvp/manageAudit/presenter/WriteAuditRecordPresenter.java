/*
 * Loads an existing audit record for display and sends the completed record back to the server.
 * The view first calls getManageAuditRecordDetail, uploads pictures and files with submitPic and
 * submitFile, and then calls submitAuditRecord with the assembled bean. Each upload method runs a
 * chain: one file uploads at a time, each success starts the next upload, and every parsed Code
 * result is collected in the caller's list. A position field per chain persists between calls and
 * is reset to 0 when the chain ends or fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter;

import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IWriteAuditRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditRecordSubmitBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class WriteAuditRecordPresenter extends BasePresenter<IWriteAuditRecordContract.View> implements IWriteAuditRecordContract.Presenter {
    /**
     * Index of the next picture for submitPic; a separate field from upFilePosition, so the two
     * chains keep their own places.
     */
    private int upPicPosition = 0;
    private int upFilePosition = 0;

    @Override
    public void getManageAuditRecordDetail(String auditCId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getManageAuditRecordDetail(auditCId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AuditDetailData>>() {
                    @Override
                    protected void onResult(BaseResponse<AuditDetailData> bean) {
                        // With status 200 the view receives the detail data; otherwise the server
                        // message is shown as a toast. Loading is hidden after either branch.
                        if(bean.status == 200) {
                            mView.updateView(bean.data);
                        }else{
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitAuditRecord(AuditRecordSubmitBean submitBean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitAuditRecord(submitBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        // On success, the server message is passed to the view rather than shown
                        // here.
                        if(bean.status == 200) {
                            mView.submitSuccss(bean.msg);
                        }else{
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitPic(List<String> picList, List<Code> mCodeList) {
        // Unlike the other presenter, these uploads never show or hide a loading indicator
        // themselves.
        if (ToolsUtil.isListNull(picList)) {
            upPicPosition = 0;
            mView.uploadPicCallback(mCodeList);
            return;
        }

        // With two pictures, positions 0 and 1 upload in turn; at position 2 the chain ends and
        // the collected list goes to the view.
        if (upPicPosition <= picList.size() - 1) {
            String photoPath = picList.get(upPicPosition);
            String photoName = ToolsUtil.getPhotoName(photoPath);

            // Uploads use the application context here rather than the current activity.
            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), photoName, photoPath, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String url) {
                    YLWLog.d(url);
                    Code task = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                    // The whole parsed Code object is kept, not only its fn value, so the view
                    // gets every field of each upload response.
                    mCodeList.add(task);
                    upPicPosition++;
                    submitPic(picList, mCodeList);
                }

                @Override
                public void onFailure(String message) {
                    YLWLog.d(message);
                    // A failure stops the chain and resets the index; Code entries already added
                    // stay in mCodeList.
                    upPicPosition = 0;
                    mView.uploadPicFail();
                }
            });

        } else {
            upPicPosition = 0;
            mView.uploadPicCallback(mCodeList);
        }
    }

    @Override
    public void submitFile(List<String> mList, List<Code> mCodeList) {
        if (ToolsUtil.isListNull(mList)) {
            upFilePosition = 0;
            mView.uploadFileCallback(mCodeList);
            return;
        }

        // Files follow the same one-at-a-time chain as pictures, with their names also taken from
        // the path by getPhotoName.
        if (upFilePosition <= mList.size() - 1) {
            String filePath = mList.get(upFilePosition);
            String fileName = ToolsUtil.getPhotoName(filePath);

            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), fileName, filePath, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String url) {
                    YLWLog.d(url);
                    Code task = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                    mCodeList.add(task);
                    upFilePosition++;
                    submitFile(mList, mCodeList);
                }

                @Override
                public void onFailure(String message) {
                    YLWLog.d(message);
                    // As with pictures, the next submitFile call starts again from the first file.
                    upFilePosition = 0;
                    mView.uploadFileFail();
                }
            });

        } else {
            upFilePosition = 0;
            mView.uploadFileCallback(mCodeList);
        }
    }


}
