/*
 * Collects the fields for a new management audit and submits it through the view contract.
 * getUserInfo loads the user's posts from the server, and four getAudit* methods hand the view
 * fixed option lists. Uploading runs in three steps the view chains together: submitPic uploads
 * pictures one at a time into a list of returned fn values, then submitFile uploads attachments
 * into SubFile entries, then submitInfo posts the SubAudit. The two upload methods keep their
 * progress in position fields that persist between calls and are reset to 0 whenever a sequence
 * finishes or fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.ISendManageAuditContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAudit;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SendManageAuditPresenter extends BasePresenter<ISendManageAuditContract.View> implements ISendManageAuditContract.Presenter{

    /**
     * Index of the next picture in picList; it advances only inside the upload success callback,
     * so one submitPic chain walks the list in order.
     */
    private int upPicPosition = 0;
    /**
     * Index of the next attachment in upDataDocList, kept the same way as upPicPosition but for
     * submitFile.
     */
    int upDataDocPosition = 0;

    @Override
    public void getUserInfo(String userId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> bean) {
                        mView.hideLoading();
                        // A null body or any status other than 200 is reported to the view as a
                        // null identity, so the view can tell failure apart from success.
                        if (bean == null || bean.status != 200){
                            mView.getUserInfo(null);
                            return;
                        }
                        List<PersonIdentity> data = bean.data;
                        // Only the first post is passed on; with an empty list the view is not
                        // called at all, although loading is already hidden.
                        if (!ToolsUtil.isListNull(data))
                            mView.getUserInfo(data.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Network and parse errors also end in a null identity, after the base
                        // observer has handled the error.
                        mView.getUserInfo(null);
                    }
                });
    }

    @Override
    public void getAuditType() {
        // Option ids are the strings "1" to "7" and reach the view in this order; the other option
        // lists below follow the same pattern.
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "管理部门审计"));
        list.add(new GradeTarget("2", "管理过程审计"));
        list.add(new GradeTarget("3", "内部控制审计"));
        list.add(new GradeTarget("4", "廉政公正审计"));
        list.add(new GradeTarget("5", "采购价格审计"));
        list.add(new GradeTarget("6", "经济合同审计"));
        list.add(new GradeTarget("7", "其他类型审计"));
        mView.getAuditType(list);
    }

    @Override
    public void getAuditCycle() {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "年度审计"));
        list.add(new GradeTarget("2", "学期审计"));
        list.add(new GradeTarget("3", "月度审计"));
        list.add(new GradeTarget("4", "不定期审计"));
        mView.getAuditCycle(list);
    }

    @Override
    public void getAuditArea() {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "按部门"));
        list.add(new GradeTarget("2", "按项目"));
        list.add(new GradeTarget("3", "按岗位"));
        list.add(new GradeTarget("4", "按个人"));
        mView.getAuditArea(list);
    }

    @Override
    public void getAuditLevel() {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "绝密"));
        list.add(new GradeTarget("2", "保密"));
        list.add(new GradeTarget("3", "一般"));
        mView.getAuditLevel(list);
    }

    @Override
    public void submitPic(List<String> picList, List<String> fns) {
        // With no pictures, fns is passed on unchanged and no loading indicator is shown.
        if (ToolsUtil.isListNull(picList)){
            upPicPosition = 0;
            mView.submitPic(fns);
            return;
        }
        mView.showLoading(null);
        // For three pictures, positions 0, 1 and 2 each start an upload; position 3 is greater
        // than size - 1 = 2, so the else branch finishes the chain.
        if (upPicPosition <= picList.size() - 1) {
            String photoPath = picList.get(upPicPosition);
            String photoName = ToolsUtil.getPhotoName(photoPath);

            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, photoPath, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String url) {
                    YLWLog.d(url);

                    // The upload response is parsed as Code, and only its fn value is appended to
                    // the caller's fns list, which grows in place.
                    Code sign = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                    fns.add(sign.getFn());

                    upPicPosition++;
                    // The next upload starts only from this callback, so uploads never overlap and
                    // fns keeps the order of picList.
                    submitPic(picList, fns);
                }

                @Override
                public void onFailure(String message) {
                    YLWLog.d(message);
                    mView.hideLoading();
                    // Resetting lets a retry start again from the first picture; fn values already
                    // added to fns are not removed.
                    upPicPosition = 0;
                    mView.uploadPicFail();
                }
            });

        } else {
            // Reached once every picture has succeeded; the position is reset before the view gets
            // the full fns list.
            mView.hideLoading();
            upPicPosition = 0;
            mView.submitPic(fns);
        }
    }

    @Override
    public void submitFile(List<String> fns, List<CallSelectData> upDataDocList, List<SubFile> fils) {
        // Without attachments, fns and fils pass through unchanged to the next step.
        if (ToolsUtil.isListNull(upDataDocList)) {
            //没有附件直接执行下一步
            upDataDocPosition = 0;
            mView.submitFile(fns, fils);
            return;
        }
        mView.showLoading(null);
            if (upDataDocPosition <= upDataDocList.size() - 1) {
                CallSelectData item = upDataDocList.get(upDataDocPosition);
                String filepath = item.getFilepath();
                String title = item.getTitle();

                // Unlike pictures, attachments are uploaded under their own title rather than a
                // name derived from the path.
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String url) {
                        Code sign = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                        String fn = sign.getFn();
                        // Each SubFile pairs the fn returned by the server with the attachment
                        // title.
                        fils.add(new SubFile(fn, title));

                        upDataDocPosition++;
                        submitFile(fns, upDataDocList, fils);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.hideLoading();
                        // After a failure the next submitFile call starts again from the first
                        // attachment. Entries already added to fils stay in the list.
                        upDataDocPosition = 0;

                        mView.uploadFileFail();
                    }
                });
            } else {
                mView.hideLoading();
                upDataDocPosition = 0;
                // Both fns and fils are handed on together, so the view receives the results of
                // the two upload steps at once.
                mView.submitFile(fns, fils);
            }

    }

    @Override
    public void submitInfo(SubAudit subAudit) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitManageAudit(subAudit)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Only status 200 counts as success; for any other status, the server
                        // message is shown if it has one.
                        if (response.status == 200)
                            mView.submitInfoSuccess(response);
                        else {
                            // An empty server message falls back to the generic network error
                            // string from the app resources.
                            if (TextUtils.isEmpty(response.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
