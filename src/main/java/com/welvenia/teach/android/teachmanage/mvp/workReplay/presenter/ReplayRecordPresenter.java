/*
 * Presenter for writing, viewing and approving review records. It fetches review detail from two
 * endpoints, and each result carries a different tag so the view knows which screen asked. It
 * uploads images and attachments one at a time, submits records and approvals, and loads leaders,
 * read lists and record history. It also builds a date-time picker. Each upload step adds the
 * server's Code to the caller's list, advances a position field and calls itself again; once the
 * position passes the list end, it hands the list to the view and resets. Because those positions
 * are shared fields, run only one batch of each kind at a time per presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter;

import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IReplayRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubReviewRecord;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

public class ReplayRecordPresenter extends BasePresenter<IReplayRecordContract.View> implements IReplayRecordContract.Presenter {


    /**
     * Index of the next image in picList; it is 0 between batches and is reset on completion, on a
     * non-200 status and on error.
     */
    private int upPicPosition = 0;
    /**
     * Index of the next attachment for uploadFile, reset the same way as upPicPosition.
     */
    private int upFilePosition = 0;


    /**
     * Reports the detail tagged "send_replay_record" only when data is non-null; the status is not
     * checked, and null data produces no callback at all.
     */
    @Override
    public void getReviewDetail(String reviewID,int type) {
        XRetrofit.create(TeachApiService.class).getReviewDetail(reviewID,type)
                .compose(RxSchedulers.<BaseResponse<RecordDetailBean>>observable())
                .compose(mView.<BaseResponse<RecordDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RecordDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RecordDetailBean> recordDetailBeanBaseResponse) {
                        if(recordDetailBeanBaseResponse.data!=null){
                            mView.reviewDetailCallBack(recordDetailBeanBaseResponse.data,"send_replay_record");
                        }
                    }
                });
    }


    /**
     * The caller must show loading, because this method never does but hides it on every exit.
     * Example with two paths: position 0 uploads, success moves to 1 and recurses, the second
     * upload moves to 2, then 2 <= 1 fails, so loading hides, the position resets and
     * onCallbackPic gets both codes in list order.
     */
    @Override
    public void uploadPic(final List<String> picList, final List<Code> picCodeList) {
        // When StringUtils.isNotNull rejects the list, the view gets picCodeList straight back,
        // unchanged.
        if (StringUtils.isNotNull(picList)) {
            if (upPicPosition <= picList.size() - 1) {
                String picPath = picList.get(upPicPosition);
                YLWLog.i("上传图片路径：" + picPath);
                String photoName = ToolsUtil.returnPhotoName(picPath);
                // The compressed copy goes into the app's temp directory, and the millisecond
                // prefix keeps uploads of files with the same name apart.
                String scalePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
                File file = new File(PictureUtil.compressImage(picPath, scalePath, 100,400));

                HashMap<String, Object> fileMap = new HashMap<>();
                fileMap.put("type", 2);
                // fn is the compressed file's name, so it includes the timestamp prefix.
                fileMap.put("fn", file.getName());
                XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), fileMap)
                        .compose(RxSchedulers.<ResponseBody>observable2())
                        .compose(mView.<ResponseBody>bindToLife())
                        .subscribe(new ResultObserver<ResponseBody>(true, true) {
                            @Override
                            protected void onResult(ResponseBody responseBody) {
                                String result = XRetrofit.getResponseBodyString(responseBody);
                                YLWLog.i("上传图片返回：" + result);
                                Code code = new Gson().fromJson(result, Code.class);
                                // A non-200 status is handled like an upload failure: the batch
                                // stops, loading is hidden and upPicPosition resets.
                                if (code.getStatus() == 200) {
                                    picCodeList.add(code);
                                    upPicPosition++;
                                    // The next upload starts only from this callback, after the
                                    // current one has answered, so uploads never overlap and the
                                    // list order is kept.
                                    uploadPic(picList, picCodeList);
                                } else {
                                    mView.hideLoading();
                                    upPicPosition=0;
                                    // Codes already gathered are dropped on failure, so a retry
                                    // starts from an empty list at position 0.
                                    picCodeList.clear();
                                    MyApp.getInstance().ShowToast("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.hideLoading();
                                upPicPosition=0;
                                picCodeList.clear();
                                MyApp.getInstance().ShowToast("图片上传失败");
                            }
                        });
            } else {
                mView.hideLoading();
                upPicPosition=0;
                mView.onCallbackPic(picCodeList);
            }
        } else {
            mView.hideLoading();
            upPicPosition=0;
            mView.onCallbackPic(picCodeList);
        }
    }





    final List<Code> fileCodeList = new ArrayList<>();
    /**
     * Same step-by-step upload as uploadPic, but for attachments: only image suffixes are
     * compressed, and showLoading runs on every step. Here only the failure paths call
     * hideLoading, and a failure resets the position but leaves codes already added in
     * fileCodeList.
     */
    @Override
    public void uploadFile(final List<String> fileList, final List<Code> fileCodeList) {
        mView.showLoading("");
        if (StringUtils.isNotNull(fileList)){
            if (upFilePosition<=fileList.size()-1){
                String filePath = fileList.get(upFilePosition);
                String photoName = ToolsUtil.getPhotoName(filePath);
                String suffix = "";
                // The suffix starts at the first dot: "a.b.png" gives ".b.png", which matches no
                // image type and is sent uncompressed. The match is case-sensitive, so ".JPG" is
                // not compressed either. index > 0 skips names that start with a dot, and the
                // upper bound skips a trailing dot.
                int index = photoName.indexOf('.');
                if (index>0&&index<photoName.length()-1){
                    suffix = photoName.substring(index);
                }

                File file = new File(filePath);
                if (suffix.equals(".png")
                        ||suffix.equals(".jpg")
                       ||suffix.equals(".gif")
                        ||suffix.equals(".jpeg")){
                    String scalePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
                    file = new File(PictureUtil.compressImage(filePath, scalePath, 100, 400));
                }

                HashMap<String, Object> fileMap = new HashMap<>();
                fileMap.put("type", 2);
                // Unlike uploadPic, fn sends the original name, not the name of the compressed
                // copy.
                fileMap.put("fn", photoName);
                XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), fileMap)
                        .compose(RxSchedulers.<ResponseBody>observable2())
                        .compose(mView.<ResponseBody>bindToLife())
                        .subscribe(new ResultObserver<ResponseBody>(true, true) {
                            @Override
                            protected void onResult(ResponseBody responseBody) {
                                String result = XRetrofit.getResponseBodyString(responseBody);
                                YLWLog.i("上传文件："+result);
                                Code code = new Gson().fromJson(result, Code.class);
                                if (code.getStatus() == 200) {
                                    fileCodeList.add(code);
                                    upFilePosition++;
                                    // Recurses only after a 200 reply, the same way uploadPic
                                    // moves to its next item.
                                    uploadFile(fileList,fileCodeList);
                                } else {
                                    mView.hideLoading();
                                    upFilePosition=0;
                                    MyApp.getInstance().ShowToast("附件上传失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.hideLoading();
                                upFilePosition=0;
                                MyApp.getInstance().ShowToast("附件上传失败");
                            }
                        });
            }else {
                upFilePosition=0;
                mView.onCallbackFile(fileCodeList);
            }
        }else {
            upFilePosition=0;
            mView.onCallbackFile(fileCodeList);
        }
    }

    /**
     * Logs the record as JSON, shows loading, and hides it when the reply comes.
     * submitRecordCallBack gets true only for status 200, together with the server message.
     */
    @Override
    public void submitReviewRecord(SubReviewRecord subReviewRecord) {
        YLWLog.i("提交："+new Gson().toJson(subReviewRecord));
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitReviewRecord(subReviewRecord)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        if (baseResponse!=null&&baseResponse.status==200){
                            mView.submitRecordCallBack(true,baseResponse.msg);
                        }else {
                            mView.submitRecordCallBack(false,baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Works like getReviewDetail but uses the by-record endpoint and the tag
     * "replay_record_detail".
     */
    @Override
    public void getReviewDetailByRecord(String reviewId,int type) {
        XRetrofit.create(TeachApiService.class).getReviewDetailByRecord(reviewId,type)
                .compose(RxSchedulers.<BaseResponse<RecordDetailBean>>observable())
                .compose(mView.<BaseResponse<RecordDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RecordDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RecordDetailBean> recordDetailBeanBaseResponse) {
                        if(recordDetailBeanBaseResponse.data!=null){
                            mView.reviewDetailCallBack(recordDetailBeanBaseResponse.data,"replay_record_detail");
                        }
                    }
                });
    }


    /**
     * Builds a picker whose range runs from now to 100 years ahead, so past times cannot be
     * picked, and it opens on the current time. The chosen Date goes to callbackTime; the change
     * listener does nothing. The type flags turn on the first six columns and off the seventh.
     */
    @Override
    public TimePickerView getTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        //设置时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The upper bound is 100 years after the moment the picker is built.
        endDate.add(Calendar.YEAR, 100);

        return new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mView.callbackTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                //时间改变监听
            }
        }).setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }


    /**
     * Parses the raw body with GsonUtil into a WorkLeader and calls setReportObject only on status
     * 200. Other statuses and errors reach the view through no callback from this method.
     */
    @Override
    public void queryReportObject(String is, String id) {

        XRetrofit.create(TeachApiService.class).selectMyLeader(is,id)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String result = XRetrofit.getResponseBodyString(responseBody);
                        WorkLeader workLeader = GsonUtil.getInstance().fromJson(result, WorkLeader.class);
                        if (workLeader.getStatus()==200){
                            mView.setReportObject(workLeader);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Copies the entries, sorts them by ascending key, and returns them in insertion order, so
     * keys {3, 1, 2} come back as 1, 2, 3. The map passed in is not changed.
     */
    @Override
    public HashMap<Integer, PictureSelectorView> sortHashMap(Map<Integer, PictureSelectorView> unSortMap) {

        // 1. 将 map 中的对象放到 entrylist 中，这样做的目的是为了利用 Collections 工具类的排序
        List<Map.Entry<Integer, PictureSelectorView>> entrylist = new ArrayList<Map.Entry<Integer, PictureSelectorView>>(
                unSortMap.entrySet());
        // 2. 利用 Collections 工具类的 sort 方法排序
        Collections.sort(entrylist, new Comparator<Map.Entry<Integer, PictureSelectorView>>() {
            @Override
            public int compare(Map.Entry<Integer, PictureSelectorView > o1,
                               Map.Entry<Integer, PictureSelectorView > o2) {
                return o1.getKey() - o2.getKey();
            }
        });
        // 3. 将排好序后的 map 值放到新的 resultmap 中
        LinkedHashMap<Integer, PictureSelectorView > resultmap = new LinkedHashMap<Integer, PictureSelectorView>();
        for (Map.Entry<Integer, PictureSelectorView > ent : entrylist) {
            resultmap.put(ent.getKey(), ent.getValue());
        }
        return resultmap;
    }

    /**
     * Passes the read list to setReadList only for a non-null response with status 200; otherwise
     * the view gets nothing.
     */
    @Override
    public void getReadList(String id) {
        XRetrofit.create(TeachApiService.class).getReviewReadList(id)
                .compose(RxSchedulers.<BaseResponse<MeetingIfRead>>observable())
                .compose(mView.<BaseResponse<MeetingIfRead>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingIfRead>>() {
                    @Override
                    protected void onResult(BaseResponse<MeetingIfRead> meetingIfReadBaseResponse) {
                        if (meetingIfReadBaseResponse!=null&&meetingIfReadBaseResponse.status==200){
                            MeetingIfRead readList = meetingIfReadBaseResponse.data;
                            mView.setReadList(readList);
                        }
                    }
                });
    }


    /**
     * Works like submitReviewRecord but posts an approval through getReviewApprove and reports
     * back through submitApproveCallBack.
     */
    @Override
    public void submitReviewApprove(ReviewApproveBean bean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getReviewApprove(bean)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        if (baseResponse!=null&&baseResponse.status==200){
                            mView.submitApproveCallBack(true,baseResponse.msg);
                        }else {
                            mView.submitApproveCallBack(false,baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Passes the record history list to setReviewRecordDetail on status 200; any other status
     * shows the server message as a toast.
     */
    @Override
    public void getReviewRecordDetail(String id) {
        XRetrofit.create(TeachApiService.class).getReviewRecordDetail(id)
                .compose(RxSchedulers.<BaseResponse<List<ReviewRecordBean>>>observable())
                .compose(mView.<BaseResponse<List<ReviewRecordBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReviewRecordBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<ReviewRecordBean>> listBaseResponse) {
                        if (listBaseResponse!=null&&listBaseResponse.status==200){
                            List<ReviewRecordBean> reviewRecordBeans = listBaseResponse.data;
                            mView.setReviewRecordDetail(reviewRecordBeans);
                        }else {
                            MyApp.getInstance().ShowToast(listBaseResponse.msg);
                        }
                    }
                });
    }


}
