/*
 * Drives the screen for sending a work review. It loads the current user's first identity and
 * supplies the fixed review-type and review-cycle option lists. It then uploads pictures and
 * attachments one at a time and finally posts the assembled review. Each upload chain works by
 * having each successful callback advance an index field and call the same method again, until the
 * index passes the list end. The collected fns then go to the view. Because those indices are
 * instance fields, one chain of each kind should run at a time, and each chain resets its index to
 * 0 when it finishes or fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter;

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
import com.welvenia.teach.android.teachmanage.mvp.workReplay.ISendWorkReplayContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubSfnFile;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubWorkReplay;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SendWorkReplayPresenter extends BasePresenter<ISendWorkReplayContract.View> implements ISendWorkReplayContract.Presenter {

    /**
     * Index of the next picture in the current submitPic chain. It is shared across the recursive
     * calls and set back to 0 whenever a chain ends, whether it succeeded or failed.
     */
    private int upPicPosition = 0;


    @Override
    public void getUserInfo(String cid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse!=null){
                             if (baseResponse.status == 200) {
                                List<PersonIdentity> identities = baseResponse.data;
                                if (!ToolsUtil.isListNull(identities)) {
                                    PersonIdentity identity = identities.get(0);
                                    mView.getUserInfo(identity);
                                }
                            }else {
                                 mView.getUserInfo(null);
                             }
                        }else {
                            mView.getUserInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getUserInfo(null);
                    }
                });
    }


    //附件上传
    int upDataDocPosition = 0;

    /**
     * 初始化选择类型
     */
    @Override
    public void getReplayType(boolean isPost) {
        // Codes 1 to 4 are offered only when isPost is true, and code 5 is always appended last,
        // so a non-post caller gets a one-item list.
        List<GradeTarget> list = new ArrayList<>();
        if (isPost) {
            list.add(new GradeTarget("1", "管理复盘"));
            list.add(new GradeTarget("2", "职能复盘"));
            list.add(new GradeTarget("3", "项目复盘"));
            list.add(new GradeTarget("4", "岗位复盘"));
        }
        list.add(new GradeTarget("5", "个人复盘"));

        mView.getReplayType(list);
    }

    /**
     * 初始化复盘周期类型
     */
    @Override
    public void getReplayCycle() {
        // The cycle codes are fixed strings 1 to 5 in display order, and the view receives a
        // freshly built list on each call.
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "年度复盘"));
        list.add(new GradeTarget("2", "学期复盘"));
        list.add(new GradeTarget("3", "月度复盘"));
        list.add(new GradeTarget("4", "周复盘"));
        list.add(new GradeTarget("5", "不定期复盘"));

        mView.getReplayCycle(list);
    }


    /**
     * 提交图片
     *
     * @param picList
     * @param fns
     */
    @Override
    public void submitPic(final List<String> picList, List<String> fns) {
        // When ToolsUtil.isListNull reports no pictures, uploading is skipped and fns goes back
        // unchanged, without showing the loading indicator.
        if (ToolsUtil.isListNull(picList)) {
            upPicPosition = 0;
            mView.submitPic(fns);
        } else {
            // Loading is shown again on every recursive step; it is hidden only at the end of the
            // chain or on failure.
            mView.showLoading(null);
            // Example with two pictures: index 0 uploads, and its success adds one fn and recurses
            // with index 1, which uploads and recurses with index 2. Since 2 <= 1 fails, the else
            // branch hides loading, resets the index and delivers both fns.
            if (upPicPosition <= picList.size() - 1) {
                final String s = picList.get(upPicPosition);
                String picName = ToolsUtil.getPhotoName(s);
                // The next upload starts only from the previous one's success callback, so no two
                // uploads from one chain overlap.
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), picName, s, 400, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String jesonstr) {

                        YLWLog.d(jesonstr);
                        // The server reply is parsed into Code and its fn appended to the caller's
                        // list, so fns grows in the same order as picList.
                        Code code = GsonUtil.getInstance().getRequestEntity(jesonstr, Code.class);
                        fns.add(code.getFn());
                        upPicPosition++;
                        submitPic(picList, fns);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        YLWLog.d(errorMsg);
                        mView.hideLoading();
                        // Resetting the index means a later call restarts from the first picture,
                        // while fns entries from pictures already uploaded stay in the caller's
                        // list.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });
            } else {
                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fns);
            }
        }
    }

    /**
     * 提交文件
     *
     * @param filList  最后要提交的文件数组
     * @param itemList 需要上传文件夹
     *                 `filepath` 文件地址
     *                 `title` 文件名称
     * @param fils     文件提交成功后返回回来的 上传成功后的fn
     *                 fn 文件fn
     *                 filename 文件名称
     */
    @Override
    public void submitFile(List<String> filList, List<CallSelectData> itemList, List<SubSfnFile> fils) {
        // Mirrors submitPic, with upDataDocPosition as the shared index. Each item's filepath is
        // uploaded under its title, and the returned fn is paired with that title in a SubSfnFile.
        // filList is not touched here and is passed back unchanged with the result.
        if (ToolsUtil.isListNull(itemList)) {
            upDataDocPosition = 0;

            mView.submitFile(filList, fils);
        } else {
            mView.showLoading(null);
            if (upDataDocPosition <= itemList.size() - 1) {
                final CallSelectData item = itemList.get(upDataDocPosition);
                String path = item.getFilepath();
                final String title = item.getTitle();
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), title, path, 0, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String jesonstr) {
                        Code code = GsonUtil.getInstance().getRequestEntity(jesonstr, Code.class);
                        String fn = code.getFn();

                        // Only fn is read from the reply, so pairing it with the local title is
                        // what keeps each file's display name.
                        fils.add(new SubSfnFile(fn, title));

                        upDataDocPosition++;
                        submitFile(filList, itemList, fils);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        mView.hideLoading();
                        // As with a failed picture upload, the index is reset on failure, so a
                        // retry starts again from the first file.
                        upDataDocPosition = 0;
                        mView.uploadFileFail();
                    }
                });
            } else {
                mView.hideLoading();
                upDataDocPosition = 0;
                mView.submitFile(filList, fils);
            }
        }
    }

    /**
     * 提交信息
     *
     * @param subWorkReplay
     */
    @Override
    public void submitInfo(SubWorkReplay subWorkReplay) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitWorkReplay(subWorkReplay)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {

                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Loading is hidden before the status check, so it clears on both
                        // outcomes. A failed status shows the server message, or the generic
                        // network-error string when that message is empty.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.submitInfoSuccess(baseResponse);
                        } else {
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        }
                    }
                });
    }

}
