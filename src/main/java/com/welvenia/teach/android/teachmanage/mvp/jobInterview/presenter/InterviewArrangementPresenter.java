/*
 * Backs the interview-arrangement screen: it builds the interview types locally, loads
 * score-template choices and template details, submits the arrangement and uploads a file. Every
 * network call follows one pattern: create TeachApiService through XRetrofit, apply the
 * RxSchedulers transformer and the view's bindToLife, log the response as JSON, then report to the
 * view through a callback. getTemplateInfo and getScoreTemplateInfo both deliver ScoreTemplateBean
 * lists to templateInfoCallback, though their responses are shaped differently. uploadFile works
 * through ToolsUtil callbacks rather than an Rx chain.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewArrangementContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterViewBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.TemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.TemplateInfoBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class InterviewArrangementPresenter extends BasePresenter<InterviewArrangementContract.View> implements InterviewArrangementContract.Presenter {
    @Override
    public List<InterviewTypeBean> getInterviewType() {
        // Builds the types locally with no request: typeId is the array index, so the three titles
        // get ids 0, 1 and 2, and only index 0 starts checked, making the first type the default
        // selection.
        List<InterviewTypeBean> data = new ArrayList<>();
        String[] title = {"现场面试", "视频面试", "电话面试"};
        for (int i = 0; i < title.length; i++) {
            InterviewTypeBean interviewType = new InterviewTypeBean();
            interviewType.setTitle(title[i]);
            interviewType.setTypeId(i);
            // Setting false explicitly gives every item a defined check state whatever
            // InterviewTypeBean starts with.
            if (i == 0) {
                interviewType.setCheck(true);
            } else {
                interviewType.setCheck(false);
            }
            data.add(interviewType);
        }
        return data;
    }

    @Override
    public void getTemplateList() {
        // No loading dialog is shown for this request, unlike the other network calls in this
        // class.
        XRetrofit.create(TeachApiService.class)
                .getTemplateList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TemplateBean>>>(true, true) {
            @Override
            protected void onResult(BaseResponse<List<TemplateBean>> baseResponse) {
                YLWLog.i("评分表模板下拉选项：" + new Gson().toJson(baseResponse));
                if (baseResponse.status == 200) {
                    List<TemplateBean> data = baseResponse.data;
                    if (data != null && data.size() > 0) {
                        // Each TemplateBean becomes a GradeTarget built from its id and name,
                        // keeping server order; two templates yield a two-item list in the same
                        // order.
                        List<GradeTarget> list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            TemplateBean bean = data.get(i);
                            GradeTarget value = new GradeTarget(bean.getId(), bean.getName());
                            list.add(value);
                        }
                        mView.templateListCallback(list);
                    }
                }
            }
        });

    }

    @Override
    public void getTemplateInfo(int type, String id) {
        mView.showLoading("加载中");
        // The type and id are forwarded unchanged to the service call.
        XRetrofit.create(TeachApiService.class)
                .getTemplateInfo(type, id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ScoreTemplateBean>>>(true, true) {
            @Override
            protected void onResult(BaseResponse<List<ScoreTemplateBean>> baseResponse) {
                YLWLog.i("评分模板信息：" + new Gson().toJson(baseResponse));
                mView.hideLoading();
                if (baseResponse.status == 200) {
                    List<ScoreTemplateBean> data = baseResponse.data;
                    if (data != null && data.size() > 0) {
                        mView.templateInfoCallback(data);
                    }
                } else {
                    // A non-200 status sends an empty list to templateInfoCallback.
                    mView.templateInfoCallback(new ArrayList<>());
                }
            }
        });

    }

    @Override
    public void getScoreTemplateInfo(String id) {
        mView.showLoading("加载中");
        XRetrofit.create(TeachApiService.class)
                .getScoreTemplateInfo(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TemplateInfoBean>>(true, true) {
            @Override
            protected void onResult(BaseResponse<TemplateInfoBean> baseResponse) {
                YLWLog.i("候选人评分表信息：" + new Gson().toJson(baseResponse));
                mView.hideLoading();
                if (baseResponse.status == 200) {
                    TemplateInfoBean data = baseResponse.data;
                    if (data != null) {
                        // Here the template rows sit one level deeper, inside TemplateInfoBean's
                        // data, whereas in getTemplateInfo the response data is the list itself.
                        List<ScoreTemplateBean> bean = data.getData();
                        if (bean != null && bean.size() > 0) {
                            mView.templateInfoCallback(bean);
                        }
                    } else {
                        // A null body on status 200 and a non-200 status both end in an empty-list
                        // callback.
                        mView.templateInfoCallback(new ArrayList<>());
                    }
                } else {
                    mView.templateInfoCallback(new ArrayList<>());
                }
            }
        });

    }

    @Override
    public void commitInterviewArrangement(InterViewBean bean) {
        mView.showLoading("正在提交");
        XRetrofit.create(TeachApiService.class)
                .commitInterviewArrangement(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                YLWLog.i("面试安排：" + new Gson().toJson(baseResponse));
                mView.hideLoading();
                // Status and message go to the view unfiltered, so commitCallback decides what
                // counts as success and what to show.
                mView.commitCallback(baseResponse.status, baseResponse.msg);
            }
        });

    }

    @Override
    public void uploadFile(String paths) {
        mView.showLoading("正在提交。。。");
        // The upload name is derived from the local path by ToolsUtil.returnPhotoName before the
        // upload starts.
        String fileName = ToolsUtil.returnPhotoName(paths);
        // The application context is used here and the upload is not part of an Rx chain, so
        // bindToLife does not apply to this request.
        ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), fileName, paths, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                YLWLog.d(s);
                // The raw success string is parsed into Code with GsonUtil before loading is
                // hidden and uploadSucc receives it.
                Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                mView.hideLoading();
                mView.uploadSucc(code);
            }

            @Override
            public void onFailure(String s) {
                mView.hideLoading();
                YLWLog.d(s);
            }
        });
    }
}
