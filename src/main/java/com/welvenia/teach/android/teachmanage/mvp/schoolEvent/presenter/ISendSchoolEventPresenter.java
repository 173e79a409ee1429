/*
 * Gathers what the school-event form needs and submits it: the user's post identity, the approver
 * for a post, an existing event's detail, and the final submission. Pictures and documents are
 * uploaded one at a time by self-recursion. Each upload callback advances an index field and calls
 * the method again until the list is used up, then reports the collected server file names to the
 * view. Because both indices live on the presenter, only one picture sequence and one document
 * sequence may run at a time. Each index goes back to 0 when its sequence ends.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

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
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISendSchoolEventContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SubmitSchoolEvent;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ISendSchoolEventPresenter extends BasePresenter<ISendSchoolEventContract.View> implements ISendSchoolEventContract.Presenter {

    /**
     * Like upDataDocPosition, it is set back to 0 on completion, on failure and on an empty list,
     * so the next call starts again from the first picture.
     */
    private int upPicPosition = 0;//记录执行到上传图片的位置
    /**
     * Index of the next document to upload. It is set back to 0 on completion, on failure and on
     * an empty list.
     */
    int upDataDocPosition = 0;

    @Override
    public void getUserInfo(String userId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .compose(mView.<BaseResponse<List<PersonIdentity>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> info) {

                        mView.hideLoading();
                        if (info == null || info.status != 200) {
                            mView.getUserInfoCallBack(null);
                            return;
                        }
                        List<PersonIdentity> datas = info.data;
                        if (!ToolsUtil.isListNull(datas)) {
                            mView.getUserInfoCallBack(datas.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getUserInfoCallBack(null);
                    }
                });

    }

    @Override
    public void submitPic(List<String> picDialog, List<LocalMedia> sele, List<String> fns) {

        if (!ToolsUtil.isListNull(picDialog)) {
            mView.showLoading(null);
            if (upPicPosition <= picDialog.size() - 1) {
                String picPath = picDialog.get(upPicPosition);//获取选择图片
                // An entry that starts with http is already on the server, so its known fn is
                // reused and no upload is made.
                if (picPath.startsWith("http") || picPath.startsWith("https")) {
                    fns.add(sele.get(upPicPosition).getFn());
                    upPicPosition++;
                    submitPic(picDialog, sele, fns);//返回成功重新开始执行知道所有图片上传成功
                } else {
                    String photoName = ToolsUtil.getPhotoName(picPath);
                    // The response string is parsed into Code and its fn is appended. The next
                    // recursion starts only inside this callback, so uploads run strictly one
                    // after another. On failure, the fns already added stay in the list, so a
                    // retry should start from a fresh list.
                    ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, picPath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String str) {
                            YLWLog.d(str);
                            Code code = GsonUtil.getInstance().getRequestEntity(str, Code.class);
                            fns.add(code.getFn());
                            upPicPosition++;
                            submitPic(picDialog, sele, fns);//返回成功重新开始执行知道所有图片上传成功
                        }

                        @Override
                        public void onFailure(String str) {
                            YLWLog.d(str);
                            mView.hideLoading();
                            upPicPosition = 0;
                            mView.uploadPicFail();//返回失败
                        }
                    });
                }

            } else {
                mView.hideLoading();
                upPicPosition = 0;
                mView.uploadPicSuccCallback(fns);//返回成功
            }
        } else {
            // A null or empty list reports success at once with fns unchanged, and no loader is
            // shown.
            upPicPosition = 0;
            mView.uploadPicSuccCallback(fns);//返回成功
        }
    }

    @Override
    public void submitFile(List<String> fns, List<CallSelectData> datas, List<SubFile> fils) {
        if (!ToolsUtil.isListNull(datas)) {
            mView.showLoading(null);
            if (upDataDocPosition <= datas.size() - 1) {
                CallSelectData data = datas.get(upDataDocPosition);//获取文件
                String filepath = data.getFilepath();
                String name = data.getTitle();
                if (filepath.startsWith("http") || filepath.startsWith("https")) {
                    // A remote document reuses the fn carried in its CallSelectData instead of
                    // being uploaded again.
                    fils.add(new SubFile(data.getFn(), name));
                    upDataDocPosition++;
                    submitFile(fns, datas, fils);
                    // The recursive call has already handled the rest of the list. Returning stops
                    // this frame from also uploading the same document below.
                    return;
                }
                // The title doubles as the upload file name. This call passes 0 where submitPic
                // passes 400.
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), name, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String str) {
                        String fn = GsonUtil.getInstance().getRequestEntity(str, Code.class).getFn();
                        fils.add(new SubFile(fn, name));
                        upDataDocPosition++;
                        submitFile(fns, datas, fils);//返回成功重新开始执行知道所有文件上传成功
                    }

                    @Override
                    public void onFailure(String str) {
                        mView.hideLoading();
                        // As with pictures, the index is reset, so a later call starts again
                        // from the first document.
                        upDataDocPosition = 0;
                        mView.uploadFileFail();//返回失败
                    }
                });
            } else {
                mView.hideLoading();
                upDataDocPosition = 0;
                mView.uploadFileSuccCallback(fns, fils);//经过所有文件上传
            }
        } else {
            upDataDocPosition = 0;
            mView.uploadFileSuccCallback(fns, fils);//返回成功
        }
    }

    @Override
    public void getApprovalUser(int ownertype, String postid) {
        Map<String, Object> map = new HashMap<>();
        map.put("ownertype", ownertype);
        map.put("postid", postid);
        XRetrofit.create(TeachApiService.class)
                .getAuditUserList(XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.<BaseResponse<ApprovalUserBean>>observable())
                .compose(mView.<BaseResponse<ApprovalUserBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ApprovalUserBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ApprovalUserBean> info) {
                        if (info == null || info.status != 200)
                            return;
                        ApprovalUserBean data = info.data;
                        int state = data.state;
                        if (state == 1) {
                            mView.setApprovalUser(data);
                        } else if (state == 2) {
                            mView.setApprovalUser(null);
                        }
                    }
                });

    }

    @Override
    public void submitInfo(SubmitSchoolEvent submitSchoolEvent) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitSchoolEvent(submitSchoolEvent)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse info) {
                        mView.hideLoading();
                        if (info.status == 200) {
                            mView.submitInfoSuccess(info);
                        } else if (TextUtils.isEmpty(info.msg)) {
                            MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                        } else {
                            MyApp.getInstance().ShowToast(info.msg);
                        }
                    }
                });
    }

    @Override
    public void getSchoolEventDeatil(String eventId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchooleventDetail(eventId)
                .compose(RxSchedulers.<BaseResponse<SchooleventDetailBean>>observable())
                .compose(mView.<BaseResponse<SchooleventDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchooleventDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchooleventDetailBean> info) {
                        mView.hideLoading();
                        if (info == null || info.status != 200) {
                            return;
                        }
                        SchooleventDetailBean data = info.data;
                        mView.setSchoolEventDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                })
        ;
    }

}
