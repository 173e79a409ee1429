/*
 * Drives the screen for filing a new repair request. It loads RepairRole data, uploads the chosen
 * pictures one after another and posts a SubRepair through submitRepair. The upload chain is
 * stateful: upPicPosition marks the next path, advances on each success and is reset to 0 wherever
 * the chain ends. The collected Filebean list is handed to the view, and the request is sent
 * separately through submitData.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter;

import android.app.Activity;
import android.text.TextUtils;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.ISendRepairApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SendRepairApplyPresenter extends BasePresenter<ISendRepairApplyContract.View> implements ISendRepairApplyContract.Presenter {
    @Override
    public void reqRepairRole() {
        //显示Loading
        mView.showLoading("");

        XRetrofit.create(TeachApiService.class)
                .getRepairRole()
                .compose(RxSchedulers.<BaseResponse<RepairRole>>observable())
                .compose(mView.<BaseResponse<RepairRole>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RepairRole>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<RepairRole> response) {
                        //隐藏Loading
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            mView.getRepairRole(response.data);
                        }
                    }
                });
    }

    @Override
    public void submitPic(List<String> filePath, List<Filebean> fns, Activity aty) {
        try {
            if (!ToolsUtil.isListNull(filePath)) {
                // Loading is shown via runOnUiThread because repeat calls originate in the upload
                // callback.
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showLoading(null);
                    }
                });
                if (upPicPosition <= filePath.size() - 1) {
                    String url = filePath.get(upPicPosition);
                    String fileName = ToolsUtil.getPhotoName(url);
                    ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), fileName, url, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            YLWLog.d(result);
                            // The parsed Code supplies the server-side fn, which is stored with
                            // the local photo name as a Filebean.
                            Code re = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            fns.add(new Filebean(re.getFn(), fileName));
                            upPicPosition++;
                            submitPic(filePath, fns, aty);

                        }

                        @Override
                        public void onFailure(String result) {
                            YLWLog.d(result);
                            mView.hideLoading();
                            // Failure resets the position so a new attempt uploads from the first
                            // path again. fns keeps the entries already added.
                            upPicPosition = 0;
                            mView.uploadPicFail();
                        }
                    });
                } else {
                    upPicPosition = 0;
                    mView.submitPic(fns);
                }
            } else {

                upPicPosition = 0;
                // With no paths to upload, fns passes through unchanged so the view can continue
                // straight to submission.
                mView.submitPic(fns);
            }
        }catch (Exception e){
            e.printStackTrace();
            mView.hideLoading();
            upPicPosition = 0;
            mView.uploadPicFail();
        }
    }
    /**
     * Shared cursor into filePath for the recursive upload chain, starting at 0.
     */
    private int upPicPosition=0;
    @Override
    public void submitData(SubRepair repair) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitRepair(repair)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Only status 200 passes the response to the view. Other statuses toast
                        // the server's msg, or str_net_error when msg is empty.
                        if (response.status == 200) {
                            mView.submitInfoSuccess(response);
                        } else {
                            if(TextUtils.isEmpty(response.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handler runs, the throwable's message is forwarded to the
                        // view.
                        super.onError(t);
                        mView.submitError(t.getMessage());
                    }
                });
    }
}
