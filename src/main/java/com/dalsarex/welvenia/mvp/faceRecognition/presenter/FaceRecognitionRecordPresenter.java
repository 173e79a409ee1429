/*
 * Presenter for the face-recognition record screen. It turns a list of years into per-year week
 * lists and sends two requests through XRetrofit, each passed through RxSchedulers.observable()
 * and the view's bindToLife() transformer. The title request shows loading on the view and hands
 * the returned titles back with the start and end it was called with. The click request is sent
 * and its reply is ignored. mView must be attached before either request method runs.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.bean.WeekDataBean;
import com.welvenia.basic.bean.YearBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionRecordContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;

import java.util.ArrayList;
import java.util.List;

public class FaceRecognitionRecordPresenter extends BasePresenter<IFaceRecognitionRecordContract.View> implements IFaceRecognitionRecordContract.Presenter {

    /**
     * 按年获取周
     */

    @Override
    public ArrayList<ArrayList<WeekDataBean>> getWeekList(List<YearBean> bean) {
        ArrayList<ArrayList<WeekDataBean>> listWeek = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            // Each year string must parse as an int, or Integer.parseInt throws
            // NumberFormatException. The result holds one week list per input year in the same
            // order, so years "2020" and "2021" give two entries.
            int thisYear = Integer.parseInt(bean.get(i).getYear());
            ArrayList<WeekDataBean> list = TimerUtil.getStartEndOFWeekByYear(thisYear);
            listWeek.add(list);
        }
        return listWeek;
    }

    @Override
    public void facerecTaskRecordsDynamicTitle(String start, String end, int client) {
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .facerecTaskRecordsDynamicTitle(start, end, client)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionRecordTitleBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FaceRecognitionRecordTitleBean>> baseResponse) {
                        // Only a successful response reaches the view, so after a failed reply the
                        // screen keeps its previous titles. start and end are passed back so the
                        // view knows which range the titles cover.
                        if (baseResponse.success()) {
                            mView.setTacerecTaskRecordsDynamicTitle(baseResponse.data, start, end);
                        }
                    }
                });
    }

    @Override
    public void facerecTaskListClick(CheckResultNew bean) {
        // Sends the clicked item's relationid, classid and type. onResult is empty, so the reply
        // changes nothing on screen, and no loading indicator is shown for this call.
        XRetrofit.create(WelveniaApiService.class)
                .facerecTaskListClick(bean.relationid, bean.classid, bean.type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                    }
                });
    }

}
