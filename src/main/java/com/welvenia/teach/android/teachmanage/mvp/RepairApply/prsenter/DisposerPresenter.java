/*
 * Backs the repair-disposal screen: it fetches RepairRole data, uploads pictures in sequence and
 * posts a SubDispose through submitRepairDispose. submitPic advances the upPicPosition field once
 * per successful upload and re-invokes itself until every path is done. It then gives the view the
 * collected Filebean list. All three flows show loading before their work and hide it when a
 * result or failure arrives.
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
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IDisposeContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubDispose;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class DisposerPresenter extends BasePresenter<IDisposeContract.View>implements IDisposeContract.Presenter {
    /**
     * The view receives role data only when the response is non-null with status 200. Any other
     * result just hides loading, with no message shown here.
     */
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
                // Loading is posted to the UI thread because later calls come from the upload
                // callback rather than from the original caller.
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
                            // The result string is parsed into Code. Its fn value, paired with the
                            // local file name, becomes the Filebean sent with the disposal.
                            Code re = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            fns.add(new Filebean(re.getFn(), fileName));
                            upPicPosition++;
                            submitPic(filePath, fns, aty);

                        }

                        @Override
                        public void onFailure(String result) {
                            YLWLog.d(result);
                            mView.hideLoading();
                            // The position goes back to 0 so the next attempt restarts at the
                            // first path. Filebeans added before the failure stay in fns.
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
                // A null or empty path list skips uploading and gives fns straight back to the
                // view.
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
     * Position of the next path to upload; it must be 0 when a new chain starts, which every exit
     * path ensures.
     */
    private int upPicPosition=0;
    @Override
    public void submitData(SubDispose repair) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitRepairDispose(repair)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Status 200 hands the whole response to the view. Otherwise a toast shows
                        // the server's msg, falling back to str_net_error when msg is empty.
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
                        // After the base handler runs, loading is hidden and the view gets the
                        // throwable's message.
                        super.onError(t);
                        mView.hideLoading();
                        mView.submitError(t.getMessage());
                    }
                });
    }
}
