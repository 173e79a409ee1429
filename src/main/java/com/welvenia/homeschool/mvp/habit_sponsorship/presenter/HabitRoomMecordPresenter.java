/*
 * Sends habit-room requests to the backend and hands each reply to the bound view: the mood list,
 * an update built from a RequestupBean, a deletion and the mood reminder state. Each request
 * method builds the API service through XRetrofit. It then applies the shared RxSchedulers
 * transformer and the view's bindToLife transformer, and forwards the response to a view callback
 * in onResult. submitPic works differently: it handles one picture per call, calls itself for the
 * next one, and keeps its place in the upPicPosition field until every picture is done or one
 * upload fails.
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
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitRoomMecordContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.DelHabitRoomBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodListBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class HabitRoomMecordPresenter extends BasePresenter<HabitRoomMecordContract.View> implements HabitRoomMecordContract.Presenter {
    @Override
    public void selectmoodlist(String selectid) {
        // Only response.data reaches showmoodlist. onError adds nothing beyond ResultObserver's
        // own handling, and the other requests in this class follow the same pattern.
        XRetrofit.create(MyApiService.class)
                .habitmoodList(selectid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HabitMoodListBaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HabitMoodListBaseBean>> response) {
                        mView.showmoodlist(response.data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void selectByhabitdetails(RequestupBean bean) {
        // The whole BaseResponse, not just its data field, goes to updatesuccess.
        XRetrofit.create(MyApiService.class)
                .updatedailogdata(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.updatesuccess(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void deletehabit(DelHabitRoomBean bean) {
        XRetrofit.create(MyApiService.class)
                .deleteitem(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.deletehabitss(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Index of the next picture for submitPic, kept as instance state across its recursive calls.
     * It moves up by one for each handled picture and goes back to 0 on an empty list, on
     * completion and on a failed upload.
     */
    private int upPicPosition = 0;

    /**
     * Handles one picture, appends one UpdateHabitBaseBean to the caller's fns list in place, then
     * calls itself. Example with a remote picture followed by a local one: index 0 reuses the
     * remote bean, index 1 uploads, and index 2 exceeds size - 1 = 1, so the loader hides, the
     * index resets and the view receives both beans.
     */
    @Override
    public void submitPic(List<LocalMedia> picList, List<UpdateHabitBaseBean> fns) {
        // When isListNull is true the call finishes at once, with no loader shown and fns passed
        // back unchanged.
        if (ToolsUtil.isListNull(picList)) {
            upPicPosition = 0;
            mView.uploadPicSuccessCallback(fns);
            return;
        }
        mView.showLoading(null);
        if (upPicPosition > picList.size() - 1) {
            mView.hideLoading();
            upPicPosition = 0;
            mView.uploadPicSuccessCallback(fns);
            return;
        }
        LocalMedia media = picList.get(upPicPosition);
        String path = "";
        // A null entry leaves path empty, and since an empty path does not start with http it
        // takes the upload branch below.
        if (media != null) {
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
        }
        // Pictures already on a server are not uploaded again; the bean reuses the media's own fn
        // and name.
        if (path.startsWith("http") || path.startsWith("https")) {
            UpdateHabitBaseBean bean = new UpdateHabitBaseBean();
            bean.setFn(media.getFn());
            bean.setSource(media.getName());
            fns.add(bean);

            upPicPosition += 1;
            submitPic(picList, fns);
        } else {
            String fileName = ToolsUtil.getPhotoName(path);
            // The next picture is started only from inside these callbacks, so uploads run one
            // after another and fns keeps picture order.
            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), fileName, path, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    YLWLog.e(result);
                    Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                    UpdateHabitBaseBean bean = new UpdateHabitBaseBean();
                    bean.setFn(code.getFn());
                    bean.setSource(code.getSource());
                    fns.add(bean);
                    upPicPosition += 1;
                    submitPic(picList, fns);
                }

                // One failed upload ends the run: the view gets only uploadPicFail, beans already
                // added stay in fns, and the index goes back to 0 so a new call starts from the
                // first picture.
                @Override
                public void onFailure(String message) {
                    YLWLog.e(message);
                    mView.hideLoading();
                    upPicPosition = 0;
                    mView.uploadPicFail();
                }
            });
        }
    }

    @Override
    public void moodremindstate(String habitId, int ppid) {
        // The id and ppid go to ismoodremindstate as given, and the full response goes to
        // ishowhabitmood.
        XRetrofit.create(MyApiService.class)
                .ismoodremindstate(habitId, ppid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.ishowhabitmood(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
