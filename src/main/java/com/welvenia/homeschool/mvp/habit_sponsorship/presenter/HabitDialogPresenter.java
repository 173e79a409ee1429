/*
 * Posts dialog data, sends a habit id with a state int to two state endpoints, calls a finish
 * endpoint, and uploads a list of pictures one at a time. The four network calls share one shape:
 * each forwards the raw BaseResponse to its own view method, with no status check and no view
 * callback on error. submitPic is recursive and uses the upPicPosition field as its cursor into
 * the picture list. For that reason only one upload run should be in progress per presenter, and
 * picList must not change while it runs.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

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
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitDialogContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class HabitDialogPresenter extends BasePresenter<HabitDialogContract.View> implements HabitDialogContract.Presenter {
    /**
     * Index of the next picture for submitPic to handle. It is shared by the recursive calls and
     * the asynchronous upload callbacks, and it is set back to 0 when a run ends, when the list is
     * empty and when an upload fails.
     */
    private int upPicPosition=0;
    @Override
    public void selectByhabitdetails(RequestupBean bodyJson) {
        XRetrofit.create(MyApiService.class)
                .updatedailogdata(bodyJson)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.updatesuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Resolves each picture, in list order, to an UpdateHabitBaseBean appended to habittitle, then
     * passes that same list to uploadPicSuccessCallback, together with any entries it held
     * beforehand. Example with three pictures where the second is remote: the call at index 0
     * uploads, and onSuccess appends and recurses at 1; the remote picture appends synchronously
     * and recurses at 2; that upload succeeds and recurses at 3, which is past size-1 and ends the
     * run.
     */
    @Override
    public void submitPic(List<LocalMedia> picList, List<UpdateHabitBaseBean> habittitle) {
        // When ToolsUtil.isListNull is true, the run finishes at once without showing loading, and
        // habittitle is passed back unchanged.
        if(!ToolsUtil.isListNull(picList)) {
            // showLoading is called again on every recursive step, but hideLoading runs only once,
            // when the run ends or an upload fails.
            mView.showLoading(null);
            if(upPicPosition<=picList.size()-1) {
                LocalMedia localMedia= picList.get(upPicPosition);
                String path="";
                if(localMedia!=null){
                    // Chooses the file path: a cut but uncompressed image uses its cut path, any
                    // compressed image uses its compressed path, and every other image uses its
                    // original path. A null entry leaves the path empty.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {//裁切
                        // 裁剪过
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {//压缩
                        //压缩过，或者裁剪同时压缩过,以最终压缩过图片为准
                        path = localMedia.getCompressPath();
                    } else {//原图
                        path = localMedia.getPath();
                    }
                }
                // A path starting with http is treated as already stored on the server. It is not
                // uploaded; its fn and name are copied from the LocalMedia before the run moves
                // on.
                if(path.startsWith("http")||path.startsWith("https")){
                    UpdateHabitBaseBean upLoadAnnounceRequestBean = new UpdateHabitBaseBean();
                    upLoadAnnounceRequestBean.setFn(localMedia.getFn());
                    upLoadAnnounceRequestBean.setSource(localMedia.getName());
                    habittitle.add(upLoadAnnounceRequestBean);
                    upPicPosition++;
                    submitPic(picList,habittitle);

                }else{
                    // Local files upload asynchronously, and the next picture is handled only from
                    // onSuccess, so uploads run strictly one after another.
                    String photoName = ToolsUtil.getPhotoName(path);
                    ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String name) {
                            YLWLog.e(name);
                            // The callback string is parsed as JSON into Code, whose fn and source
                            // fill the new entry.
                            Code code = GsonUtil.getInstance().getRequestEntity(name, Code.class);

                            UpdateHabitBaseBean upLoadAnnounceRequestBean = new UpdateHabitBaseBean();
                            upLoadAnnounceRequestBean.setFn(code.getFn());
                            upLoadAnnounceRequestBean.setSource(code.getSource());
                            habittitle.add(upLoadAnnounceRequestBean);
                            upPicPosition++;
                            submitPic(picList,habittitle);
                        }
                        @Override
                        public void onFailure(String msg) {
                            // A failure stops the whole run. Later pictures are not tried, the
                            // cursor resets so the next call starts again from the first picture,
                            // and entries already appended stay in habittitle.
                            YLWLog.e(msg);
                            mView.hideLoading();
                            upPicPosition=0;
                            mView.uploadPicFail();
                        }
                    });
                }


            }else{
                // Every picture has been handled, so loading is hidden, the cursor is reset for
                // the next run, and the filled list is handed back.
                mView.hideLoading();
                upPicPosition=0;
                mView.uploadPicSuccessCallback(habittitle);
            }

        }else{
            upPicPosition=0;
            mView.uploadPicSuccessCallback(habittitle);
        }
    }

    /**
     * Sends the habit id and state and forwards the raw response to ishowhabitmood. isfinishstate
     * and habitfinished below follow the same pattern, each with its own endpoint and view
     * callback.
     */
    @Override
    public void moodremindstate(String habitId, int state) {
        XRetrofit.create(MyApiService.class)
                .ismoodremindstate(habitId,state)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                   mView.ishowhabitmood(baseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void isfinishstate(String habitId, int state) {
        XRetrofit.create(MyApiService.class)
                .isfinishstate(habitId,state)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.isshowfiish(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void habitfinished(String habitId) {
        XRetrofit.create(MyApiService.class)
                .habitinfinish(habitId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.isfinished(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
