/*
 * Serves a meeting-creation screen through its view contract. It loads the user's post list,
 * meeting details and report targets from MyApiService, submits meetings and summaries, and
 * uploads pictures and files. It also turns on-screen selection lists into NoticeAreasBean range
 * lists. Each network call follows one pattern: build the request with XRetrofit, put it on
 * RxSchedulers' schedulers, bind it to the view's lifecycle, then report status-200 results back
 * through mView. The startTime and endTime fields are shared by every picker that getSelectTime
 * builds, so a later pick is checked against the bound an earlier pick stored.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.util.DateUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelTwoBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

public class InitiateMeetingPresenter extends BasePresenter<IInitiateMeetingContract.View> implements IInitiateMeetingContract.Preseneter {
    /**
     * Last accepted start and end times, formatted with outType; both start empty, and an empty
     * endTime lets a start pick through with no comparison in getSelectTime.
     */
    String startTime=""; String endTime="";
    /**
     * One pattern is used both to format picked dates and to compare them, which keeps stored
     * start and end strings comparable with each other.
     */
    String outType = "yyyy-MM-dd HH:mm";
    /**
     * Requests the user's post list and passes it to setUserInfo only when ToolsUtil.isListNull
     * rejects it as empty; the loading indicator is hidden on both the result path and the error
     * path.
     */
    @Override
    public void getCurrentDepart() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).getUserPostList().compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            List<PersonIdentity> datas = response.data;
                            if (!ToolsUtil.isListNull(datas)){
                                mView.setUserInfo(datas);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path hides the indicator after the base handling, so a failed
                        // request does not leave loading shown.
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Parses both times with the yyyy-MM-dd HH:mm pattern and asks DateUtils.calculateDifference
     * for three parts, with modes 3, 1 and 2 stored as days, minutes and hours. It then joins the
     * non-zero parts behind 共 with the unit words 天, 小时 and 分钟. For example, days 1, hours 0 and
     * minutes 30 gives 共1天30分钟. When all three are zero, no branch matches and an empty string is
     * passed to setFormatTime.
     */
    @Override
    public void formatTime(String startTime, String endTime) {
        Date startDate = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm");
        Date endDate = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm");
        long dayTime = DateUtils.calculateDifference(startDate, endDate, 3);
        long minuteTime = DateUtils.calculateDifference(startDate, endDate, 1);
        long hourTime = DateUtils.calculateDifference(startDate, endDate, 2);
        YLWLog.d("dayTime:"+dayTime+",minuteTime"+minuteTime+",hourTime:"+hourTime);
        String occupyTime = "";
        // Every condition names all three parts, so at most one branch fits; together the seven
        // branches cover each zero/non-zero mix except all zero.
        if (dayTime!=0 && minuteTime!=0 && hourTime!=0){
            occupyTime = "共"+dayTime+"天"+hourTime+"小时"+minuteTime+"分钟";
        }else if (dayTime!=0 && hourTime==0 && minuteTime==0){
            occupyTime = "共"+dayTime+"天";
        }else if (dayTime!=0 && hourTime==0 && minuteTime!=0){
            occupyTime = "共"+dayTime+"天"+minuteTime+"分钟";
        }else if (dayTime==0 && minuteTime!=0 && hourTime!=0){
            occupyTime = "共"+hourTime+"小时"+minuteTime+"分钟";
        }else if (dayTime==0 && hourTime==0 && minuteTime!=0){
            occupyTime = "共"+minuteTime+"分钟";
        }else if (dayTime==0 && hourTime!=0 && minuteTime==0){
            occupyTime = "共"+hourTime+"小时";
        }else if (dayTime!=0 && minuteTime==0 && hourTime!=0){
            occupyTime = "共"+dayTime+"天"+hourTime+"小时";
        }
        mView.setFormatTime(occupyTime);
    }

    /**
     * Sends the meeting bean, hides the loading indicator, then calls submitCallBack with true and
     * the server message for status 200, or false and the message otherwise.
     */
    @Override
    public void submitMeeting(SubmitMeetingData bean) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).submitMeeting(bean).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            mView.submitCallBack(true, response.msg);
                        }else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }

                });
    }

    /**
     * Chooses the detail endpoint by type: 2 goes to getMtDelayInfo and 3 to getParentMtDelayInfo.
     * Each hides the loading shown here when its request returns or fails; any other type starts
     * no request.
     */
    @Override
    public void getMeetingInfo(String meetingId, int type) {
        mView.showLoading(null);
        if (type==2){ //延期
            getMtDelayInfo(meetingId);
        }else if (type==3){ //家校
            getParentMtDelayInfo(meetingId);
        }
    }

    /**
     * Loads a meeting through getParentMeetingInfo and hands the data to setMeetingInfo; the
     * handling matches getMtDelayInfo, and only the endpoint differs.
     */
    private void getParentMtDelayInfo(String meetingId) {
        XRetrofit.create(MyApiService.class).getParentMeetingInfo(meetingId).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitMeetingData>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitMeetingData> response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            SubmitMeetingData data = response.data;
                            mView.setMeetingInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads a meeting through getMeetingInfo and passes a status-200 payload to setMeetingInfo,
     * hiding loading on result and on error.
     */
    private void getMtDelayInfo(String meetingId){
        XRetrofit.create(MyApiService.class).getMeetingInfo(meetingId).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitMeetingData>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitMeetingData> response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            SubmitMeetingData data = response.data;
                            mView.setMeetingInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }


    /**
     * Same flow as submitMeeting, sent to the submitParentMeeting endpoint; the view learns the
     * outcome only through submitCallBack.
     */
    @Override
    public void submitParentMeeting(SubmitMeetingData params) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).submitParentMeeting(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            mView.submitCallBack(true, response.msg);
                        }else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }

                });
    }


    /**
     * Walks the flattened selection list, collects a NoticeAreasBean for each checked target, and
     * hands the list to setParentSubmitData, the same sink the committee and class builders use.
     * Only TextLevelOneBean entries are read. Their TextLevelTwoBean children are reached through
     * getChilds, so any level-two entries sitting in the flat list itself are skipped.
     */
    @Override
    public void buildParentRangeBean(List<MultiItemEntity> mList) {
        List<NoticeAreasBean> areasBeanList = new ArrayList<>();
        NoticeAreasBean bean ;
        TextLevelOneBean levelOne;
        TextLevelTwoBean levelTwoBean;
        for (MultiItemEntity entity : mList) {
            if (entity instanceof TextLevelOneBean){
                levelOne = (TextLevelOneBean) entity;
                // A level-one entry counts when its check state is 1 or 2, but its children are
                // still filtered one by one on state 2.
                if (levelOne.getCheckState()==2 || levelOne.getCheckState()==1) {
                    // Rid "4" adds a single bean with relationid "0", and the break ends the whole
                    // loop, so later entries are not read; beans added from earlier entries stay
                    // in the list.
                    if (levelOne.getRid().equals("4")) { //全校
                        bean = new NoticeAreasBean();
                        bean.setType(levelOne.getRid());
                        bean.setRelationid("0");
                        areasBeanList.add(bean);
                        break;
                    } else {
                        //class
                        for (TextLevelTwoBean textLevelTwoBean : levelOne.getChilds()) {
                            levelTwoBean = textLevelTwoBean;
                            if (levelTwoBean.getCheckState() == 2) {
                                // Children whose parent rid or own id is empty are left out of the
                                // list.
                                if (!TextUtils.isEmpty(levelOne.getRid()) && !TextUtils.isEmpty(levelTwoBean.getId())) {
                                    bean = new NoticeAreasBean();
                                    bean.setType(levelOne.getRid());
                                    // Example with rid "1" and child id "12": show type 0 gives
                                    // relationid "12" and show type 2 gives "403,12"; any other
                                    // show type still adds the bean, with relationid unset.
                                    if (levelTwoBean.getShowType() == 0) {
                                        bean.setRelationid(levelTwoBean.getId());
                                    } else if (levelTwoBean.getShowType() == 2) {
                                        bean.setRelationid("403," + levelTwoBean.getId());
                                    }
                                    areasBeanList.add(bean);
                                }
                            }
                        }
                    }
                }
            }
        }
        mView.setParentSubmitData(areasBeanList);
    }

    /**
     * When the whole-committee flag is set, one bean of type "5" with relationid "0" stands for
     * everything and mList is not read. Otherwise each CommitteeChildBean becomes a type "50001"
     * bean carrying its fid as relationid and its pid. When StringUtils.isNotNull rejects the
     * list, an empty list is still delivered to setParentSubmitData.
     */
    @Override
    public void buildCommitteeRangeBean(int isUseId, List<CommitteeChildBean> mList, boolean isUseAllSchool) {
        List<NoticeAreasBean> areasBeanList = new ArrayList<>();
        NoticeAreasBean bean ;

        if(isUseAllSchool){  //整个校委会是否被选中
            bean = new NoticeAreasBean();
            bean.setType("5");
            bean.setRelationid("0");
            areasBeanList.add(bean);
        }else if(StringUtils.isNotNull(mList)){
            for (MultiItemEntity entity : mList) {
                if (entity instanceof CommitteeChildBean){
                    CommitteeChildBean levelOne = (CommitteeChildBean) entity;
                    bean = new NoticeAreasBean();
                    bean.setType("50001");
                    bean.setRelationid(levelOne.getFid());
                    bean.setPid(levelOne.getPid());
                    areasBeanList.add(bean);
                }
            }
        }
        mView.setParentSubmitData(areasBeanList);
    }

    /**
     * Each ParentContactBean becomes a type "40001" bean with fid as relationid, sid as childid
     * and fpid as pid. As in the committee builder, an empty list still reaches
     * setParentSubmitData when StringUtils.isNotNull rejects mList.
     */
    @Override
    public void buildClassRangeBean(List<ParentContactBean> mList, boolean isUseAllClass) {
        List<NoticeAreasBean> areasBeanList = new ArrayList<>();
        NoticeAreasBean bean ;
        if(StringUtils.isNotNull(mList)){
            for (MultiItemEntity entity : mList) {
                if (entity instanceof ParentContactBean){
                    ParentContactBean levelOne = (ParentContactBean) entity;
                    bean = new NoticeAreasBean();
                    bean.setType("40001");
                    bean.setRelationid(levelOne.getFid());
                    bean.setChildid(levelOne.getSid());
                    bean.setPid(levelOne.getFpid());
                    areasBeanList.add(bean);
                }
            }
        }
        mView.setParentSubmitData(areasBeanList);
    }


    /**
     * Routes by type: 1 goes to initiativeSubmitMtSummary and 2 to submitParentMeetingSummary. The
     * loading shown here is hidden in whichever result handler runs.
     */
    @Override
    public void submitSummary(SubmitMeetingData bean, int type) {
        mView.showLoading("");
        if (type==1){  //主动邀请
            submitMeetingSummary(bean);
        }else if (type==2){ //家校会议
            submitParentSummary(bean);
        }
    }

    //家校会议总结
    private void submitParentSummary(SubmitMeetingData bean) {
        XRetrofit.create(MyApiService.class).submitParentMeetingSummary(bean).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            mView.submitCallBack(true, response.msg);
                        }else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }

                });
    }

    //主动邀请会议总结
    private void submitMeetingSummary(SubmitMeetingData bean){
        XRetrofit.create(MyApiService.class).initiativeSubmitMtSummary(bean).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {

                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response!=null && response.status == 200){
                            mView.submitCallBack(true, response.msg);
                        }else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }

                });
    }

    /**
     * Compresses the picture into the app's temp directory and uploads the copy with type 2,
     * sending the copy's name as fn. Putting the current millis and an underscore in front of the
     * name means two uploads of the same picture write separate temp files. No loading indicator
     * is shown for this upload.
     */
    @Override
    public void uploadPic(String picPath) {
        YLWLog.i("上传图片路径："+picPath);
        String picName = ToolsUtil.returnPhotoName(picPath);

        String Path = MyApplication.getInstance().getTempFile().getPath()+"/" + System.currentTimeMillis() +"_"+picName;
        // The File wraps whatever path compressImage returns, so the name sent as fn is the
        // compressed copy's name.
        File file = new File(PictureUtil.compressImage(picPath, Path, 100, 400));
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", 2);
        param.put("fn", file.getName());
        // This endpoint answers with a raw ResponseBody through observable2, so the JSON is logged
        // and parsed into Code here. Only status 200 reaches onCallbackPic.
        XRetrofit.create(MyApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), param).compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {

                    @Override
                    protected void onResult(ResponseBody response) {
                        String json = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回："+ json);
                        Code code = new Gson().fromJson(json, Code.class);
                        if (code.getStatus() == 200){
                            mView.onCallbackPic(code);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same endpoint and parameters as uploadPic, but sends the file as given, without
     * compression. filePath is handed back to onCallbackFile so the view can tell which upload
     * finished; it is final because the anonymous observer captures it.
     */
    @Override
    public void uploadFile(final String filePath , File file) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", 2);
        param.put("fn", file.getName());

        XRetrofit.create(MyApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), param).compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {

                    @Override
                    protected void onResult(ResponseBody response) {
                        String json = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传文件："+ json);
                        Code code = new Gson().fromJson(json, Code.class);
                        if (code.getStatus() == 200){
                            mView.onCallbackFile(code, filePath);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up report targets for pid and did. The raw body is parsed with the shared GsonUtil
     * instance into WorkLeader, and only a status-200 result reaches setReportObject.
     */
    @Override
    public void queryReportObject(String pid, String did) {
        XRetrofit.create(MyApiService.class).selectMyLeader(pid, did).compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>(true, true) {
            @Override
            protected void onResult(ResponseBody response) {
                String json = XRetrofit.getResponseBodyString(response);
                WorkLeader reportObject = GsonUtil.getInstance().fromJson(json, WorkLeader.class);
                if (reportObject.getStatus()==200){
                    mView.setReportObject(reportObject);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });
    }

    /**
     * Builds a picker whose earliest selectable moment is now, with no upper bound. Each pick is
     * formatted with outType and checked against the other stored bound. A start later than
     * endTime, or an end earlier than startTime (timeContrast returning 1), shows
     * str_start_sel_error and leaves both fields unchanged. Otherwise the field is stored and sent
     * to setTime together with isStart.
     */
    @Override
    public TimePickerView getSelectTime(boolean isStart) {
        // Held in a final local because the selection listener reads it later for the toast text.
        final Context context = getContext();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String currentTime = TimeUtil.transferTimeFromDate(date,outType);
                // A start pick made while no end is stored is accepted as is, since there is no
                // bound to compare it with yet.
                if (TextUtils.isEmpty(endTime)&&isStart){
                    startTime = currentTime;
                    mView.setTime(startTime,isStart);
                }else {
                    if (isStart){
                        if (TimeUtil.timeContrast(currentTime, endTime,outType) == 1) {
                            MyApplication.getInstance().ShowToast(context.getString(R.string.str_start_sel_error));
                            return;
                        } else {
                            startTime = currentTime;
                            mView.setTime(startTime,isStart);
                        }
                    }else {
                        if (TimeUtil.timeContrast(startTime, currentTime,outType) == 1) {
                            MyApplication.getInstance().ShowToast(context.getString(R.string.str_start_sel_error));
                            return;
                        } else {
                            endTime = currentTime;
                            mView.setTime(endTime,isStart);
                        }
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(selectedDate, null)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(context.getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(context.getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Builds a picker limited to the span from now to the same moment a hundred years ahead.
     * Unlike getSelectTime, it passes each pick straight to callbackTime, with no comparison and
     * no stored state.
     */
    @Override
    public TimePickerView getTimePicker() {
        getContext();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR,100);
        return new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mView.callbackTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
    }
}
