/*
 * Drives the work clock-in screen in three parts: a clock ticks every second, a request loads the
 * check-in home data, and a punch uploads its photos before sending the punch form. The punch
 * upload is a recursive chain. Each successful upload adds the server-returned name to
 * uploadFileList and moves uploadIndex forward. It then calls punchWorkCheckin again until every
 * photo is sent, and sumitPushCard then sends the form with those names. Both fields are shared by
 * the whole chain, so a second punch must not start while one is still running.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkClockPunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PunchResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WorkClockPunchCardPresenter extends BasePresenter<IWorkClockPunchCardContract.View> implements
        IWorkClockPunchCardContract.Presenter {

    /**
     * Set by setUserVisibleHint and read on every clock tick. It starts false, so no time is shown
     * until the view reports that it is visible.
     */
    boolean isVisibleToUser;

    @Override
    public void getLocalTime() {
        // The first tick comes after one second and then one every second. Nothing here disposes
        // the subscription apart from the view lifecycle binding, so each call to this method
        // starts another ticker.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onResult(Object o) {
                        // Ticks still arrive while the screen is hidden and are simply skipped, so
                        // the next visible tick shows the correct current time.
                        if (!isVisibleToUser) {
                            return;
                        }
                        String str = DateUtils.format(new Date(), "HH:mm:ss");
                        mView.setLocalTime(str);
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void getCheckinHomePage() {
        XRetrofit.create(TeachApiService.class)
                .getCheckinHomePage()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<WorkCheckinBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkCheckinBean> response) {
                        // Only status 200 counts as success. A null response or any other status
                        // shows the empty state instead.
                        if (response != null && response.status == 200) {
                            WorkCheckinBean checkinBean = response.data;
                            mView.setCheckinHomePage(checkinBean);
                        } else {

                            mView.setNoData();
                        }
                    }
                });
    }

    /**
     * uploadIndex is the position in imgs of the next photo to send. uploadFileList holds the
     * server names in upload order. With three photos, after the second success uploadIndex is 2
     * and the list holds two names.
     */
    int uploadIndex = 0;
    List<String> uploadFileList = new ArrayList<>();
    @Override
    public void punchWorkCheckin(Map<String, Object> maps, List<String> imgs) {

        // With no photos the form is sent at once, and sumitPushCard then sets "imgs" to an empty
        // string.
        if (imgs == null || imgs.size() == 0) {
            sumitPushCard(maps, imgs);
            return;
        }

        // Each recursive call reads the photo at the current index. A new punch therefore has to
        // begin with uploadIndex at 0, which every path that ends the chain restores.
        String pictureFile = imgs.get(uploadIndex);
        String pictureName = ToolsUtil.getPhotoName(pictureFile);
        File file = new File(pictureFile);

        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        // The upload name is the current time in milliseconds, an underscore and the photo name,
        // so repeated uploads of the same photo get different names.
        map.put("fn", System.currentTimeMillis() + "_" + pictureName);
        XRetrofit.create(TeachApiService.class)
                .uploadFile1(XRetrofit.getMultipartBody(file), map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {

                        // A non-success response ends the chain, resets the upload state and
                        // reports failure.
                        if (response.success()) {
                            uploadFileList.add(response.fn);
                            uploadIndex++;
                            // With three photos, the third success leaves uploadIndex at 3. The
                            // test 3 <= 2 fails, so the form is sent with all three names.
                            if (uploadIndex <= imgs.size() - 1) {
                                punchWorkCheckin(maps, imgs);
                            } else {
                                YLWLog.d("HTTP", "工作打卡图片全部上传完成...");
                                sumitPushCard(maps, uploadFileList);
                                // Reset after submitting so the next punch starts from the first
                                // image; uploadFileList is cleared once the submit completes.
                                uploadIndex = 0;
                            }
                        } else {
                            uploadIndex = 0;
                            uploadFileList.clear();
                            mView.hideLoading();
                            mView.setPushCardFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the loading state on upload failure and resets uploadIndex and
                        // uploadFileList.
                        uploadIndex = 0;
                        uploadFileList.clear();
                        mView.hideLoading();
                        mView.setPushCardFail();
                    }
                });
    }

    private void sumitPushCard(Map<String, Object> maps, List<String> uploadFileList2) {

        // The server names are joined by StringUtils.list2String and stored under "imgs"; a null
        // or empty list stores "". The caller's maps is changed in place.
        if (uploadFileList2 != null && uploadFileList2.size() != 0)
            maps.put("imgs", StringUtils.list2String(uploadFileList2));
        else
            maps.put("imgs", "");
        YLWLog.d("work punch" + new Gson().toJson(maps));

        //提交数据
        XRetrofit.create(TeachApiService.class)
                .workCheckin(maps)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PunchResultBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<PunchResultBean> response) {
                        // Cleared whatever the result, so a retry starts with no collected names.
                        uploadFileList.clear();
                        if (response.success()) {
                            PunchResultBean dataBean = response.data;
                            mView.pushCardSucc(dataBean);
                        } else {
                            // A rejection from the server only shows its message as a toast.
                            // Unlike onError, this branch does not call setPushCardFail.
                            ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uploadFileList.clear();
                        mView.setPushCardFail();
                    }
                });
    }
}
