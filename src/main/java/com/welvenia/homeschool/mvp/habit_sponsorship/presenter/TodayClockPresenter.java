/*
 * Drives the today-clock screen by loading today's habits, egg counts, habit details and state
 * flags, and by uploading a list of pictures. Each network call goes through the same XRetrofit
 * pipeline and forwards either response.data or the whole BaseResponse to a matching view
 * callback. submitPic uploads pictures one at a time by calling itself, keeps its position in the
 * upPicPosition field, and hands the collected file beans to the view once every picture is done.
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
import com.welvenia.homeschool.mvp.habit_sponsorship.TodayClockContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitCommonBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitGetEggBasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.Habitalleggs;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class TodayClockPresenter extends BasePresenter<TodayClockContract.View> implements TodayClockContract.Presenter {
    @Override
    public void selectPerformhabits() {
        // The loader is shown before the request; here the error path hides it, while onResult
        // only logs and forwards the list.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .queryTodayClock()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TodayClockBaseBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<TodayClockBaseBean>> response) {
                        YLWLog.d("success-----------");
                        mView.showTodayclockList(response.data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YLWLog.d("error-----------");
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void geeggs() {
        // Same loading pattern as the today list: shown here, hidden in onError, with the egg bean
        // passed on in onResult.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .geteggs()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HabitGetEggBasebean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<HabitGetEggBasebean> response) {
                        mView.showeggs(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void habitcommon(String selectid, int state) {
        // No loader for this call; selectid and state are sent as given, and response.data goes to
        // reshabitcomm.
        XRetrofit.create(MyApiService.class)
                .habitcommon(selectid, state)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HabitCommonBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HabitCommonBean> response) {
                        mView.reshabitcomm(response.data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getalleggs() {
        // Fetches the egg totals without a loader and passes response.data to showalleggs.
        XRetrofit.create(MyApiService.class)
                .getalleggs()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Habitalleggs>>() {
                    @Override
                    protected void onResult(BaseResponse<Habitalleggs> response) {
                        mView.showalleggs(response.data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void selectByhabitdetails(RequestupBean id) {
        // The RequestupBean is passed to updatedailogdata as given, and the full response, not
        // just its data, goes to updatesuccess.
        XRetrofit.create(MyApiService.class)
                .updatedailogdata(id)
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

    /**
     * Index of the next picture for submitPic, shared by every call on this presenter. It moves
     * forward one step per handled picture and is set back to 0 on an empty list, on completion or
     * on failure.
     */
    private int upPicPosition = 0;
    /**
     * Processes the picture at upPicPosition, adds one bean to the caller's fns list, then calls
     * itself; the same list is filled in place and finally passed to uploadPicSuccessCallback.
     * With three local pictures the calls run at indexes 0, 1 and 2, each waiting for its upload
     * callback. The fourth call sees 3 > 2, hides the loader, resets the index and delivers three
     * beans.
     */
    @Override
    public void submitPic(List<LocalMedia> picList, List<UpdateHabitBaseBean> fns) {
        if (ToolsUtil.isListNull(picList)) {
            upPicPosition = 0;
            mView.uploadPicSuccessCallback(fns);
            return;
        }
        // This is reached on every recursive step, so showLoading is called once per picture plus
        // once for the finishing call.
        mView.showLoading(null);
        if (upPicPosition > picList.size() - 1) {
            mView.hideLoading();
            upPicPosition = 0;
            mView.uploadPicSuccessCallback(fns);
            return;
        }
        LocalMedia media = picList.get(upPicPosition);
        String path = "";
        // A null entry leaves path empty, which does not start with http, so it goes to the upload
        // branch.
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
        // A path starting with http is treated as already uploaded, so nothing is sent and the
        // bean takes fn and name from the LocalMedia itself.
        if (path.startsWith("http") || path.startsWith("https")) {
            UpdateHabitBaseBean bean = new UpdateHabitBaseBean();
            bean.setFn(media.getFn());
            bean.setSource(media.getName());
            fns.add(bean);

            upPicPosition += 1;
            submitPic(picList, fns);
        } else {
            String fileName = ToolsUtil.getPhotoName(path);
            // Recursion continues only inside onSuccess, so each upload finishes before the next
            // one starts.
            ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), fileName, path, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    YLWLog.e(result);
                    // The upload's response text is parsed into Code, whose fn and source fill the
                    // new bean.
                    Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                    UpdateHabitBaseBean bean = new UpdateHabitBaseBean();
                    bean.setFn(code.getFn());
                    bean.setSource(code.getSource());
                    fns.add(bean);
                    upPicPosition += 1;
                    submitPic(picList, fns);
                }

                // A failure ends the run: the loader is hidden, the index is reset and
                // uploadPicFail is called, while beans already added stay in fns.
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
    public void moodremindstate(String selectid, int state) {
        // Sends the id and state to ismoodremindstate and passes the whole response to
        // ishowhabitmood.
        XRetrofit.create(MyApiService.class)
                .ismoodremindstate(selectid, state)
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

    @Override
    public void isfinishstate(String selectid, int state) {
        // Same shape as the mood reminder call, but the response goes to isshowfiish.
        XRetrofit.create(MyApiService.class)
                .isfinishstate(selectid, state)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.isshowfiish(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void habitfinished(String selectid) {
        // Only the habit id is sent; the full response goes to isfinished, and failures get
        // ResultObserver's default handling alone.
        XRetrofit.create(MyApiService.class)
                .habitinfinish(selectid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.isfinished(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
