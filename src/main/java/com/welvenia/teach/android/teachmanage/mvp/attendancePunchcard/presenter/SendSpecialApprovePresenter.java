/*
 * Supports a special-approval form: it supplies two fixed approval types, loads the user's first
 * post identity, uploads attached pictures one at a time and submits the form. submitPic calls
 * itself from the upload callback. It tracks its place in the field upPicPosition, which every
 * finishing path resets to 0 so the next run starts at the first picture. Returned file names
 * build up in the caller's fns list, which is handed back to the view through submitPic.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISendSpecialApproveContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SendSpecialApprovePresenter extends BasePresenter<ISendSpecialApproveContract.View>
        implements ISendSpecialApproveContract.Presenter {

    /**
     * Index of the next picture to upload. It is kept in a field because the recursion continues
     * inside an async callback, so only one upload sequence should run at a time.
     */
    private int upPicPosition = 0;

    @Override
    public void getApproveType() {

        // Built locally with no request; each entry pairs an id ("1" or "2") with its display
        // label.
        List<GradeTarget> mList = new ArrayList<>();
        mList.add(new GradeTarget("1","超时驳回"));
        mList.add(new GradeTarget("2","事后加班"));

        mView.getApproveType(mList);

    }

    @Override
    public void getUserInfo(String UserID) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> result) {
                        mView.hideLoading();
                        if (result != null && result.status == 200){

                            List<PersonIdentity> mList = result.data;

                            // On success, only the first identity goes to the view. A null or
                            // empty list sends no getUserInfo call at all, while a failed status
                            // sends null.
                            if (!ToolsUtil.isListNull(mList))
                                 mView.getUserInfo(mList.get(0));

                        }else {

                            mView.getUserInfo(null);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        // A request error reports null as well, so the view handles it like a
                        // failed status.
                        mView.getUserInfo(null);
                    }
                });
    }

    // Uploads the pictures one at a time, collecting the returned file names into fns
    @Override
    public void submitPic(final List<String> picList, final List<String> fns) {

        if (!ToolsUtil.isListNull(picList)){

            // This runs again on each recursive step, once per picture plus the final step; the
            // indicator is hidden only when the run ends or an upload fails.
            mView.showLoading(null);

            // Example with two pictures: position 0 uploads, its name is added, and position
            // becomes 1. Position 1 uploads and position becomes 2. Then 2 <= 1 is false, so the
            // else branch hands fns with two names to the view.
            if (upPicPosition <= picList.size() - 1) {

                String path = picList.get(upPicPosition);

                String photoName = ToolsUtil.getPhotoName(path);

                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, path, 400, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String s) {
                        YLWLog.d(s);
                        // The raw reply is parsed into Code, and its fn is appended, so fns keeps
                        // the same order as picList.
                        Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                        fns.add(code.getFn());
                        upPicPosition += 1;
                        submitPic(picList,fns);
                    }

                    @Override
                    public void onFailure(String s) {
                        YLWLog.d(s);
                        mView.hideLoading();
                        // Resetting makes a retry start from the first picture. fns is not cleared
                        // here, so names from uploads that already succeeded stay in the caller's
                        // list.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });

            }else {

                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fns);
            }

        }else {
            // With no pictures, the view gets fns unchanged right away, without showing a loading
            // indicator.
            upPicPosition = 0;
            mView.submitPic(fns);
        }
    }

    @Override
    public void submitInfo(Map<String, Object> params) {

        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitSpecialApprove(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // A non-200 reply shows the server msg as a toast, or the generic
                        // str_net_error string when msg is empty.
                        if (result.status == 200){

                            mView.submitInfoSuccess(result);

                        }else {

                            if (TextUtils.isEmpty(result.msg)){
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            }else {
                                MyApp.getInstance().ShowToast(result.msg);
                            }

                        }
                    }

                });

    }

}
