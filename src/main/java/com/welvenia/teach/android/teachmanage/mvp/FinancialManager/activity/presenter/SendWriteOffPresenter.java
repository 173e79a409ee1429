/*
 * Fetches user info, uploads pictures and documents one at a time, then posts the SubCost
 * write-off application. Uploads run in sequence: each success callback appends the returned fn,
 * moves a position field forward and calls the same method again. When the position passes the end
 * of the list, the view gets the collected result. The position fields persist between calls and
 * are reset to 0 on completion, failure or empty input, so only one chain of each kind can run at
 * a time. Network calls are tied to the view's lifecycle through bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.contract.ISendWriteOffContract;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SendWriteOffPresenter extends BasePresenter<ISendWriteOffContract.View> implements ISendWriteOffContract.Presenter {

    /**
     * Index of the next picture to upload. It is kept in a field because each step is started from
     * the previous upload's callback.
     */
    private int upPicPosition = 0;
    int upDataDocPosition = 0;

    @Override
    public void getUserInfo() {
        mView.showLoading(null);
        final TeachApiService teachApiService = XRetrofit.create(TeachApiService.class);
        teachApiService.getUserHighest().compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeaSondata>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeaSondata>> response) {
                        mView.hideLoading();
                        // A null response or a non-200 status sends null to the view. A 200 with
                        // an empty list makes no view call at all.
                        if (null != response) {
                            if(response.status == 200){
                                List<TeaSondata> listData = response.data;
                                if(!ToolsUtil.isListNull(listData)){
                                    mView.getUserInfo(listData.get(0));
                                }
                            }else{
                                mView.getUserInfo(null);
                            }
                        }else{
                            mView.getUserInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // A network error also reports null, so the view handles failure and
                        // missing data the same way.
                        mView.getUserInfo(null);
                    }
                });
    }

    @Override
    public void submitPic(final List<String> picList, final List<String> fns) {
        // When isListNull says there are no pictures, nothing is uploaded and fns goes straight to
        // the view.
        if(!ToolsUtil.isListNull(picList)){
            // Called again at every recursive step, once per picture plus once for the final
            // report.
            mView.showLoading(null);
            // For example, with two pictures, positions 0 and 1 upload, and at position 2 the else
            // branch hides loading and reports fns.
            if(upPicPosition <= picList.size() - 1){
                String url = picList.get(upPicPosition);
                String photoName = ToolsUtil.getPhotoName(url);
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, url, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String imgPath) {
                        YLWLog.d(imgPath);
                        // The upload response is parsed as a Code object, and its fn is what the
                        // final list collects.
                        Code fileCode = GsonUtil.getInstance().getRequestEntity(imgPath, Code.class);
                        fns.add(fileCode.getFn());
                        upPicPosition ++;
                        submitPic(picList, fns);
                    }
                    @Override
                    public void onFailure(String errormsg) {
                        YLWLog.d(errormsg);
                        mView.hideLoading();
                        // The reset means a retry starts from the first picture, while fns still
                        // holds the names added before the failure.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });
            }else{
                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fns);
            }
        }else{
            upPicPosition = 0;
            mView.submitPic(fns);
        }
    }

    @Override
    public void submitFile(final List<String> fns, final List<CallSelectData> fileList, final List<SubFile> callFiles) {
        if(!ToolsUtil.isListNull(fileList)){
            mView.showLoading(null);
            if(upDataDocPosition <= fileList.size() - 1){
                CallSelectData doc = fileList.get(upDataDocPosition);
                String uriStr = doc.getFilepath();
                // The title is final so the callback can pair it with the returned fn; it is also
                // passed as the upload name.
                final String title = doc.getTitle();
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), title, uriStr, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String imgPath) {
                        Code fileCode = GsonUtil.getInstance().getRequestEntity(imgPath, Code.class);
                        String fn = fileCode.getFn();
                        // Entries are added in fileList order, each pairing the server fn with the
                        // document title.
                        callFiles.add(new SubFile(fn, title));
                        upDataDocPosition ++;
                        submitFile(fns, fileList, callFiles);
                    }
                    @Override
                    public void onFailure(String errormsg) {
                        mView.hideLoading();
                        upDataDocPosition = 0;
                        mView.uploadFileFail();
                    }
                });
            }else{
                mView.hideLoading();
                upDataDocPosition = 0;
                // fns passes through unchanged, so the view receives the picture names and the
                // document entries together.
                mView.submitFile(fns, callFiles);
            }
        }else{
            upDataDocPosition = 0;
            mView.submitFile(fns, callFiles);
        }
    }

    @Override
    public void submitInfo(SubCost subCost) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitWriteOffApply(subCost)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // Only status 200 reaches the view. Any other status shows a toast with
                        // the server message, or the generic network-error string when that
                        // message is empty.
                        if (response.status ==200){
                            mView.submitInfoSuccess(response);
                            return;
                        }
                        if (TextUtils.isEmpty(response.msg)) {
                            MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
