/*
 * Uploads a repair record's pictures one at a time and then posts a SubRepair through
 * TeachApiService.submitAssignOther, reporting each step to the view. submitPic keeps its place in
 * the upPicPosition field and calls itself again after each successful upload. It collects the
 * server-assigned names into fns and hands that list to the view once every path is done. Every
 * exit path resets the position to 0, so only one upload chain should run at a time.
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
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IAssignOtherContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class AssignOtherPresenter  extends BasePresenter<IAssignOtherContract.View> implements IAssignOtherContract.Presenter {
    @Override
    public void submitPic(List<String> filePath, List<Filebean> fns, Activity aty) {
        try {
            if (!ToolsUtil.isListNull(filePath)) {
                // Loading is posted to the UI thread because this method is re-entered from the
                // upload callback as well as from the original caller.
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
                            // The upload result is parsed as Code, and its fn value is paired with
                            // the local photo name in the next Filebean.
                            Code re = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            fns.add(new Filebean(re.getFn(), fileName));
                            upPicPosition++;
                            submitPic(filePath, fns, aty);

                        }

                        @Override
                        public void onFailure(String result) {
                            YLWLog.d(result);
                            mView.hideLoading();
                            // Resetting on failure lets a retry start from the first path, but fns
                            // still holds any entries already added.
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
                // With no paths the view receives fns unchanged, so a submission without pictures
                // takes the same route as one whose uploads finished.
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
     * Index into filePath of the next file to upload; it is shared by the recursive calls.
     */
    private int upPicPosition=0;
    @Override
    public void submitData(SubRepair repair) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitAssignOther(repair)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Only status 200 counts as success. Any other status toasts the server's
                        // msg, or the str_net_error string when msg is empty.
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
                        // Transport errors hide loading and pass the throwable's message to the
                        // view.
                        super.onError(t);
                        mView.hideLoading();
                        mView.submitError(t.getMessage());
                    }
                });
    }

}
