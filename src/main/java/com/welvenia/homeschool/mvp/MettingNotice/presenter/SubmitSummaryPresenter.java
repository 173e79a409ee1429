/*
 * Presenter for submitting a meeting summary. getCurrentDepart fetches the user's post list and
 * gives it to the view, and formatTime turns a start and an end time into a duration label. The
 * list request goes through XRetrofit, RxSchedulers and the view's bindToLife transformer, and
 * hides loading on both result and error. formatTime runs synchronously with no network call: it
 * asks DateUtils for the day, minute and hour differences and picks a text based on which of them
 * are zero.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import cn.qqtheme.framework.util.DateUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MettingNotice.ISubmitSummaryContract;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;

import java.util.Date;
import java.util.List;

public class SubmitSummaryPresenter extends BasePresenter<ISubmitSummaryContract.View> implements ISubmitSummaryContract.Presenter {

    @Override
    public void getCurrentDepart() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> baseResponse) {
                        mView.hideLoading();
                        if (null != baseResponse &&
                                baseResponse.status == 200){

                            List<PersonIdentity> identityList = baseResponse.data;

                            // When ToolsUtil.isListNull is true for the list, setUserInfo is not
                            // called. Non-200 responses likewise get no callback and no toast.
                            if(!ToolsUtil.isListNull(identityList)){
                                mView.setUserInfo(identityList);
                            }
                        }
                    }

                    // Overrides onError so a failed request also hides loading. super.onError runs
                    // first, keeping ResultObserver's own error handling.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void formatTime(String ready, String end) {
        // Both strings are parsed with the pattern yyyy-MM-dd HH:mm before any difference is
        // taken.
        Date read = DateUtils.parseDate(ready, "yyyy-MM-dd HH:mm");
        Date end2 = DateUtils.parseDate(end, "yyyy-MM-dd HH:mm");
        // difference modes: 3 = days, 1 = minutes, 2 = hours
        long day = DateUtils.calculateDifference(read, end2, 3);
        long min = DateUtils.calculateDifference(read, end2, 1);
        long hor = DateUtils.calculateDifference(read, end2, 2);

        // timeStr stays empty when all three differences are 0, so setFormatTime then receives an
        // empty string.
        String timeStr = "";
        // If the calls return day 1, hour 2 and minute 30, this branch gives 共1天2小时30分钟. With day
        // 0, hour 2 and minute 30, the fourth branch gives 共2小时30分钟.
        if (day != 0 && min != 0 && hor != 0) {
            timeStr = "共" + day + "天" + hor + "小时" + min + "分钟";
        } else if (day != 0 && hor == 0 && min == 0) {
            timeStr = "共" + day + "天";
        } else if (day != 0 && hor == 0 && min != 0) {
            timeStr = "共" + day + "天";
        } else if (day == 0 && min != 0 && hor != 0) {
            timeStr = "共" + hor + "小时" + min + "分钟";
        } else if (day == 0 && hor == 0 && min != 0) {
            timeStr = "共" + min + "分钟";
        } else if (day == 0 && hor != 0 && min == 0) {
            timeStr = "共" + hor + "小时";
        } else if (day != 0 && min == 0 && hor != 0) {
            timeStr = "共" + day + "天";
        }

        // The label is delivered only through setFormatTime; the method itself returns nothing.
        mView.setFormatTime(timeStr);
    }
}
