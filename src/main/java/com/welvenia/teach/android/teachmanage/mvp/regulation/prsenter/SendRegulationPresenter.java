/*
 * Loads the pick lists for publishing a regulation, uploads attached pictures and documents one at
 * a time, and submits the finished regulation. getReguMode and getDepart tell the view about a
 * failure by passing null. submitPic and submitFile recurse: each successful upload adds a FileFns
 * record, advances a position field and calls the method again, until the position passes the end
 * of the list. The positions are fields reset to 0 on finish or failure, so only one chain of each
 * kind may run at a time. submitInfo sends the built SubRegulation and toasts a message when
 * status is not 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISendRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SubRegulation;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SendRegulationPresenter extends BasePresenter<ISendRegulationContract.View> implements ISendRegulationContract.Presenter {

    /**
     * Index of the next picture in picUrlList; it lives between the recursive submitPic calls and
     * is set back to 0 when the chain ends.
     */
    private int upPicPosition = 0;

    @Override
    public void getReguMode(String id) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getReguModeList(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        mView.hideLoading();
                        // A null response or any status other than 200 is passed to the view as
                        // null, so the view has a single failure signal.
                        if(response == null || response.status != 200) {
                            mView.getReguMode(null);
                            return;
                        }
                        List<GradeTarget> data = response.data;
                        // When isListNull flags the list, no getReguMode callback is made for this
                        // result.
                        if(!ToolsUtil.isListNull(data))
                            mView.getReguMode(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first; the view then gets the same null signal as
                        // for a bad status.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getReguMode(null);
                    }
                });
    }

    @Override
    public void getDepart() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getRegulatDepart()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> response) {
                        mView.hideLoading();
                        // Same null-signals-failure rule as getReguMode.
                        if(response == null ||  response.status != 200) {
                            mView.getDepart(null);
                            return;
                        }
                        List<GradeTarget> data = response.data;
                        if(!ToolsUtil.isListNull(data))
                            mView.getDepart(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getDepart(null);
                    }
                });
    }

    @Override
    public void submitPic(List<String> picUrlList, List<FileFns> fns) {

        // With no pictures to send, the position is reset and fns goes straight back to the view
        // without showing loading.
        if (ToolsUtil.isListNull(picUrlList)) {
            upPicPosition = 0;
            mView.submitPic(fns);
            return;
        }

        mView.showLoading(null);
        // True while upPicPosition is a valid index. With two pictures, positions 0 and 1 each
        // upload, then position 2 fails the test and the else branch finishes the chain.
        if (upPicPosition <= picUrlList.size() - 1) {
            String fullFile = picUrlList.get(upPicPosition);
            String title = ToolsUtil.getPhotoName(fullFile);
            // The next picture starts only from onSuccess, so uploads run one after another, never
            // in parallel.
            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), title, fullFile, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String response) {
                    YLWLog.d(response);
                    Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                    // Pictures are recorded with kind 0 and documents below with kind 1; the title
                    // is derived from the file path and fn comes from the parsed upload response.
                    FileFns fileFns = new FileFns(0, title, code.getFn());
                    fns.add(fileFns);
                    upPicPosition++;
                    // Re-enters with the same lists; showLoading is called again on each step.
                    submitPic(picUrlList,fns);
                }

                @Override
                public void onFailure(String errorString) {
                    YLWLog.d(errorString);
                    mView.hideLoading();
                    // Resetting lets a retry start from the first picture; records already added
                    // to fns stay in that list.
                    upPicPosition = 0;
                    mView.uploadPicFail();
                }
            });
        }
        else{
            mView.hideLoading();
            upPicPosition = 0;
            mView.submitPic(fns);
        }
    }

    /**
     * Index of the next entry in lieFns for submitFile, reset to 0 the same way as upPicPosition.
     */
    int upDataDocPosition = 0;

    @Override
    public void submitFile(List<FileFns> fns, List<CallSelectData> lieFns, List<FileFns> fils) {

        // With no documents selected, fns and fils are returned unchanged and loading is never
        // shown.
        if(ToolsUtil.isListNull(lieFns)) {
            upDataDocPosition = 0;
            mView.submitFile(fns,fils);
            return;
        }

        mView.showLoading(null);
        if (upDataDocPosition <= lieFns.size() - 1) {
            CallSelectData data = lieFns.get(upDataDocPosition);
            String uploadPath = data.getFilepath();
            String uploadTitle = data.getTitle();
            // Uses the entry's own title and path; unlike the picture upload, 0 is passed in place
            // of 400.
            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), uploadTitle, uploadPath, 0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String response) {
                    Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                    FileFns fileFns = new FileFns(1, uploadTitle, code.getFn());
                    // New records go into fils only; fns is passed through untouched to the final
                    // callback.
                    fils.add(fileFns);
                    upDataDocPosition++;
                    submitFile(fns, lieFns, fils);
                }

                @Override
                public void onFailure(String errorString) {
                    mView.hideLoading();
                    upDataDocPosition = 0;
                    // Resetting lets a retry start again from the first document.
                    mView.uploadFileFail();
                }
            });

        }
        else{
            mView.hideLoading();
            upDataDocPosition = 0;
            mView.submitFile(fns,fils);
        }
    }

    @Override
    public void submitInfo(SubRegulation submitInfo) {

        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitRegulatRule(submitInfo)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Only status 200 counts as success; the whole response goes to the view.
                        if(result.status == 200) {
                            mView.submitInfoSuccess(result);
                        }
                        else{
                            // An empty server message falls back to the app's network-error
                            // string, so some toast is always shown on failure.
                            if(TextUtils.isEmpty(result.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }
}
