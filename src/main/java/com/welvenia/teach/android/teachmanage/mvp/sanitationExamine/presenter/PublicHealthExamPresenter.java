/*
 * Drives the public health check screen: it fetches periods, areas and per-class check lists from
 * TeachApiService and hands each successful result to the view, and it prepares and submits an
 * area examination. Each request shows the loading indicator first and hides it in onResult or
 * onError. setAreas walks the submitted area list one item at a time, using the three position
 * fields as shared cursors. When an item still has local pictures, setAreas hands off to
 * submitMarkPic or submitFeedMarkPic, which upload one file per callback and report the server
 * file names back to the view. Both upload failure callbacks and the end of the walk reset all
 * three cursors to zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import android.text.TextUtils;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPublicHealthExamContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthCheckGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreaExamine;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PublicHealthExamPresenter extends BasePresenter<IPublicHealthExamContract.View> implements IPublicHealthExamContract.Presenter {

    /**
     * Index of the SubmitAreasBean in setAreas' list that is being prepared. It survives between
     * calls so the walk can resume on the same item after a picture upload, and it is reset to 0
     * when the walk ends or an upload fails.
     */
    private int childTPosition = 0;
    /**
     * Index of the next picture submitMarkPic uploads. Each success callback advances it by one,
     * and it is reset to 0 when its list is done, when setAreas moves to the next item, or on
     * failure.
     */
    private int upLoadMarkPicPos = 0;
    /**
     * Same kind of cursor for submitFeedMarkPic's rectification pictures, with the same reset
     * points.
     */
    private int upLoadFeedMarkPicPos = 0;

    /**
     * Unlike the other requests, this one reads the raw ResponseBody to a string and parses it
     * into GradeTarget with Gson. The view is called only when that parsed status is 200; other
     * statuses just hide the loader.
     */
    @Override
    public void getPeriod(int weekStatus) {
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getPeriod(weekStatus)
                .compose(RxSchedulers.observable2())
                .compose(PublicHealthExamPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        mView.hideLoading();
                        String resultStr = XRetrofit.getResponseBodyString(responseBody);
                        GradeTarget bean = new Gson().fromJson(resultStr, GradeTarget.class);
                        if (responseBody != null && bean.getStatus() == 200) {
                            mView.getPeriod(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The wrapped response's data goes to the view only on status 200; other statuses and errors
     * just hide the loader.
     */
    @Override
    public void getAreaList() {
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getHealthAreaList()
                .compose(RxSchedulers.observable())
                .compose(PublicHealthExamPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GradeTarget>>() {
                    @Override
                    protected void onResult(BaseResponse<GradeTarget> responseBody) {
                        mView.hideLoading();
                        if (responseBody != null && responseBody.status == 200) {
                            GradeTarget bean=responseBody.data;
                            mView.getAreaList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void getCheckList(String classId, int period,String areaId) {
        // Returns without a request or loading indicator when either the class id or the area id
        // is null or empty; the period is passed as given.
        if (TextUtils.isEmpty(classId)|| TextUtils.isEmpty(areaId)) return;
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getHealthCheckList(classId,period,areaId)
                .compose(RxSchedulers.observable())
                .compose(PublicHealthExamPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HealthCheckGroupBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HealthCheckGroupBean> responseBody) {
                        mView.hideLoading();
                        if (responseBody != null && responseBody.status == 200) {
                            HealthCheckGroupBean bean=responseBody.data;
                            mView.getCheckList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }

                });
    }

    /**
     * Prepares each SubmitAreasBean in turn and, once all are done, passes the same list to
     * mView.uploadAreas. markImg and feedMarkImg carry the server file names uploaded for the
     * current item; empty lists mean nothing has been uploaded for it yet.
     */
    @Override
    public void setAreas(List<SubmitAreasBean> data, List<String> markImg, List<String> feedMarkImg) {
        this.mView.showLoading(null);
        // The current item is processed while childTPosition is inside the list; for example, with
        // two items, positions 0 and 1 are handled and position 2 falls to the else branch.
        if (childTPosition <= data.size() - 1) {
            SubmitAreasBean S = data.get(childTPosition);
            //上传评分图片
            if (!ToolsUtil.isListNull(S.getImgs()) && ToolsUtil.isListNull(markImg)) {
                submitMarkPic(S.getImgs(), new ArrayList<>());
                return;
            }
            // Uploaded names replace the item's local picture paths.
            if (!ToolsUtil.isListNull(markImg)) S.setImgs(markImg);
            // Rectification pictures are uploaded the same way, but only for items with ftype 1.
            // The grading names already known are passed along, so uploadFeedMarkPicSucc receives
            // both lists.
            if (S.getFtype() == 1) {//整改
                //上传整改图片
                if (!ToolsUtil.isListNull(S.getFimgs()) && ToolsUtil.isListNull(feedMarkImg)) {
                    submitFeedMarkPic(markImg, S.getFimgs(), new ArrayList<>());
                    return;
                }
                if (!ToolsUtil.isListNull(feedMarkImg)) S.setFimgs(feedMarkImg);
            }
            // Selected target ids win when present; otherwise the existing targetids stay.
            S.setTargetids(ToolsUtil.isListNull(S.getSelTargetids())?S.getTargetids():S.getSelTargetids());
            // type is copied from state and ctargetid from targetid; cid falls back to classid
            // only when it is empty.
            S.setType(S.getState());
            S.setCtargetid(S.getTargetid());
            if (TextUtils.isEmpty(S.getCid())) S.setCid(S.getClassid());
            // Advancing the item cursor and clearing both picture cursors before recursing with
            // empty name lists makes the next item start from its first picture, with nothing
            // marked as uploaded.
            childTPosition++;
            upLoadMarkPicPos = 0;
            upLoadFeedMarkPicPos = 0;
            setAreas(data, new ArrayList<>(), new ArrayList<>());
        } else {
            mView.hideLoading();
            childTPosition = 0;
            upLoadMarkPicPos = 0;
            upLoadFeedMarkPicPos = 0;
            mView.uploadAreas(data);
        }
    }

    /**
     * Uploads picList one file at a time through ToolsUtil.upLoadFileForBack, recursing from the
     * success callback so uploads run strictly in order. The fn field parsed from each response is
     * appended to fileNames, which keeps the same order as picList. For example, for [a, b] the
     * cursor goes 0, 1, 2, and at 2 the list [fnA, fnB] is reported.
     */
    public void submitMarkPic(List<String> picList, List<String> fileNames) {
        if (!ToolsUtil.isListNull(picList)) {
            if (upLoadMarkPicPos <= picList.size() - 1) {
                String picUrl = picList.get(upLoadMarkPicPos);
                String photoName = ToolsUtil.getPhotoName(picUrl);
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, picUrl, 400, new UpLoadPicCallback() {// 压缩图片后上传
                    @Override
                    public void onSuccess(String responseInfo) {
                        YLWLog.d(responseInfo);
                        Code code = GsonUtil.getInstance().getRequestEntity(responseInfo, Code.class);
                        fileNames.add(code.getFn());
                        upLoadMarkPicPos++;
                        submitMarkPic(picList, fileNames);
                    }

                    // One failed upload stops the whole sequence. The loader is hidden and all
                    // three cursors are reset, so the next setAreas call starts again from the
                    // first item, and the view is told through uploadMarkPicFail.
                    @Override
                    public void onFailure(String erroInfo) {
                        YLWLog.d(erroInfo);
                        mView.hideLoading();
                        childTPosition = 0;
                        upLoadMarkPicPos = 0;
                        upLoadFeedMarkPicPos = 0;
                        mView.uploadMarkPicFail();
                    }
                });

            } else {
                // The cursor is reset before a finished list is reported; an empty or null picList
                // reports fileNames unchanged at once.
                upLoadMarkPicPos = 0;
                mView.uploadMarkPicSucc(fileNames);
            }
        } else {
            upLoadMarkPicPos = 0;
            mView.uploadMarkPicSucc(fileNames);
        }
    }

    /**
     * Mirrors submitMarkPic for rectification pictures, using upLoadFeedMarkPicPos and appending
     * to feedMarkImgFns; markImgFns is only carried through to uploadFeedMarkPicSucc.
     */
    public void submitFeedMarkPic(List<String> markImgFns, List<String> picList, List<String> feedMarkImgFns) {
        if (!ToolsUtil.isListNull(picList)) {
            if (upLoadFeedMarkPicPos <= picList.size() - 1) {
                String picUrl = picList.get(upLoadFeedMarkPicPos);
                String photoName = ToolsUtil.getPhotoName(picUrl);
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), photoName, picUrl, 400, new UpLoadPicCallback() {// 压缩图片后上传
                    @Override
                    public void onSuccess(String responseInfo) {
                        YLWLog.d(responseInfo);
                        Code code = GsonUtil.getInstance().getRequestEntity(responseInfo, Code.class);
                        feedMarkImgFns.add(code.getFn());
                        upLoadFeedMarkPicPos++;
                        submitFeedMarkPic(markImgFns, picList, feedMarkImgFns);
                    }

                    // A failure here also resets all three cursors and reports through
                    // uploadMarkPicFail, the same callback the grading upload uses.
                    @Override
                    public void onFailure(String erroInfo) {
                        YLWLog.d(erroInfo);
                        mView.hideLoading();
                        childTPosition = 0;
                        upLoadMarkPicPos = 0;
                        upLoadFeedMarkPicPos = 0;
                        mView.uploadMarkPicFail();
                    }
                });

            } else {
                upLoadFeedMarkPicPos = 0;
                mView.uploadFeedMarkPicSucc(markImgFns, feedMarkImgFns);
            }
        } else {
            upLoadFeedMarkPicPos = 0;
            mView.uploadFeedMarkPicSucc(markImgFns, feedMarkImgFns);
        }
    }

    /**
     * Posts the whole examination. On status 200 the response goes to submitInfoSuccess; otherwise
     * a toast shows the server message or, when that is empty, the str_net_error string.
     */
    @Override
    public void submitInfo(SubmitAreaExamine submitAreaExamine) {
        this.mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitHealthCheckInfo(submitAreaExamine)
                .compose(RxSchedulers.observable())
                .compose(PublicHealthExamPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse responseBody) {
                        mView.hideLoading();
                        if (responseBody.status == 200) {
                            mView.submitInfoSuccess(responseBody);
                        } else {
                            if (TextUtils.isEmpty(responseBody.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(responseBody.msg);
                            }
                        }
                    }

                });
    }
}
