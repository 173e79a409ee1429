/*
 * Runs the meeting and parent-meeting form: requests go through XRetrofit's TeachApiService on
 * RxSchedulers, bound to the view's lifecycle, and results come back through view callbacks such
 * as setMeetingInfo, submitCallBack and setParentSubmitData. getMeetingInfo and submitSummary pick
 * one of two endpoints by an int type, while the three build methods turn the user's selection
 * lists into NoticeAreasBean lists that the view sends later. getSelectTime shares the startTime
 * and endTime fields across its pickers, so each new choice is checked against the other end of
 * the range. Uploads wrap a file as multipart and parse the raw response body themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.util.DateUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.NoticeAreasBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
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

/**
 * Each public method starts its own request or builds its own result; only getSelectTime reads and
 * writes the fields below, so every picker it creates shares one start and end pair.
 */
public class InitiateMeetingPresenter extends BasePresenter<IInitiateMeetingContract.View> implements IInitiateMeetingContract.Preseneter {

    /**
     * Last accepted start and end of the range, as text in outType; both stay empty until a pick
     * is accepted. They live as long as the presenter, so a second picker from getSelectTime still
     * checks against a value chosen in the first.
     */
    String startTime="";
    String endTime="";
    /**
     * Pattern used both to format picked dates and to compare them with TimeUtil.timeContrast. Its
     * two hour digits sit at indices 11 and 12, which getTimePicker relies on when it cuts out the
     * hour.
     */
    String outType="yyyy-MM-dd HH:mm";

    @Override
    public void getCurrentDepart() {
        // The spinner shown here is hidden on both the success path and the error path below.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .compose(mView.<BaseResponse<List<PersonIdentity>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> data) {
                        mView.hideLoading();
                        // Only a 200 status with a non-empty list reaches the view; an empty or
                        // failed result leaves the view unchanged and shows no message.
                        if(data!=null&&data.status==200) {
                            List<PersonIdentity> list = data.data;
                            if(!ToolsUtil.isListNull(list)){
                                mView.setUserInfo(list);
                            }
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
     * 计算时间差
     */
    @Override
    public void formatTime(String startTime,String endTime) {
        // Both inputs must match this pattern, the same one outType uses, so strings produced by
        // the pickers can be passed straight in.
        Date startDate = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm");
        Date endDate = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm");
        // 模式: 3 天, 1 分钟, 2 小时
        long dayTime = DateUtils.calculateDifference(startDate, endDate, 3);
        long minuteTime = DateUtils.calculateDifference(startDate, endDate, 1);
        long hourTime = DateUtils.calculateDifference(startDate, endDate, 2);
        YLWLog.d("dayTime:"+dayTime+",minuteTime"+minuteTime+",hourTime:"+hourTime);
        String formatTimeStr="";
        // Each part that is zero is left out of the text. Example: dayTime 0, hourTime 2,
        // minuteTime 30 takes the fourth branch and gives 共2小时30分钟. The seven branches cover every
        // mix with at least one non-zero part; when all three are zero, no branch matches and the
        // view receives an empty string.
        if (dayTime != 0 && minuteTime != 0 && hourTime != 0) {
            formatTimeStr = "共" + dayTime + "天" + hourTime + "小时" + minuteTime + "分钟";
        } else if (dayTime != 0 && hourTime == 0 && minuteTime == 0) {
            formatTimeStr = "共" + dayTime + "天" ;
        } else if (dayTime != 0 && hourTime == 0 && minuteTime != 0) {
            formatTimeStr = "共" + dayTime + "天" + minuteTime + "分钟";
        } else if (dayTime== 0 && minuteTime != 0 && hourTime != 0) {
            formatTimeStr = "共"  + hourTime + "小时" + minuteTime + "分钟";
        } else if (dayTime== 0 && hourTime == 0 && minuteTime != 0) {
            formatTimeStr = "共" + minuteTime + "分钟";
        } else if (dayTime == 0 && hourTime != 0 && minuteTime == 0) {
            formatTimeStr = "共" + hourTime + "小时";
        }else if (dayTime != 0 && minuteTime == 0 && hourTime != 0) {
            formatTimeStr = "共" + dayTime + "天"+ hourTime + "小时" ;
        }
        mView.setFormatTime(formatTimeStr);
    }

    /**
     * 提交会议数据
     */
    @Override
    public void submitMeeting(SubmitMeetingData submitData) {
        // The outcome goes through submitCallBack together with the server's msg in both cases, so
        // the view decides what to show.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitMeeting(submitData)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // Any status other than 200 is reported as a failure, still carrying the
                        // server's message.
                        if(data!=null&&data.status==200)
                            mView.submitCallBack(true,data.msg);
                        else
                            mView.submitCallBack(false,data.msg);
                    }
                });
    }

    /**
     * 获取会议详情
     * @param id
     * @param type  2：会议，3：家长会
     */
    @Override
    public void getMeetingInfo(String id,int type) {
        // Dispatches to one of two endpoints that both decode into SubmitMeetingData and report
        // through the same setMeetingInfo callback; a type other than 2 or 3 sends no request.
        mView.showLoading(null);
        if(type==2){
            getMtDelayInfo(id);
        }else if(type==3){
            getParentMtDelayInfo(id);
        }

    }

    /**
     * Parent-meeting counterpart of getMtDelayInfo, with the same handling against a different
     * endpoint.
     */
    private void getParentMtDelayInfo(String id) {
        XRetrofit.create(TeachApiService.class).getParentMeetingInfo(id)
                .compose(RxSchedulers.<BaseResponse<SubmitMeetingData>>observable())
                .compose(mView.<BaseResponse<SubmitMeetingData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitMeetingData>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitMeetingData> data)  {
                        mView.hideLoading();
                        // On success the body is passed on as it is, with no check of its own
                        // fields.
                        if(data!=null&&data.status==200) {
                            SubmitMeetingData meetingData = data.data;
                            mView.setMeetingInfo(meetingData);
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
     * Loads a regular meeting and hides the spinner that getMeetingInfo showed, on both success
     * and error.
     */
    private void getMtDelayInfo(String id) {
        XRetrofit.create(TeachApiService.class).getMeetingInfo(id)
                .compose(RxSchedulers.<BaseResponse<SubmitMeetingData>>observable())
                .compose(mView.<BaseResponse<SubmitMeetingData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitMeetingData>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitMeetingData> data)  {
                        mView.hideLoading();
                        if(data!=null&&data.status==200) {
                            SubmitMeetingData meetingData = data.data;
                            mView.setMeetingInfo(meetingData);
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
    public void submitParentMeeting(SubmitMeetingData submitData) {
        // Same flow as submitMeeting, but posts to the parent-meeting endpoint; outcomes arrive
        // through the same submitCallBack.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitParentMeeting(submitData)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if(data!=null&&data.status==200)
                            mView.submitCallBack(true,data.msg);
                        else
                            mView.submitCallBack(false,data.msg);
                    }
                });

    }

    @Override
    public void buildParentRangeBean(List<MultiItemEntity> data) {
        // Builds the recipient list from a tree of level-one groups; only level-one entries are
        // inspected directly, and their children are reached through getChilds.
        List<NoticeAreasBean> list=new ArrayList<>();
        for (MultiItemEntity multiItemEntity : data){
            if(multiItemEntity instanceof TextLevelOneBean) {
                TextLevelOneBean bean=(TextLevelOneBean)multiItemEntity;
                // Check states 1 and 2 both let a group through, but a child is taken only when
                // its own state is 2. Example: a group in state 1 with children in states 2, 0 and
                // 2 yields two entries.
                if(bean.getCheckState()==2||bean.getCheckState()==1){
                    // A selected group whose rid is "4" becomes a single entry with relationid
                    // "0", and the loop stops at once. Groups after it are not scanned, while
                    // entries already added from earlier groups stay in the list.
                    if(bean.getRid().equals("4")){
                        NoticeAreasBean beanFull=new NoticeAreasBean();
                        beanFull.setType(bean.getRid());
                        beanFull.setRelationid("0");
                        list.add(beanFull);
                        break;
                    }else {
                        List<TextLevelTwoBean> childs = bean.getChilds();
                        for (TextLevelTwoBean child : childs) {
                            if (child.getCheckState() == 2) {
                                // A child is skipped when either the group rid or the child id is
                                // empty, so every added entry carries both.
                                if (TextUtils.isEmpty(bean.getRid()) || TextUtils.isEmpty(child.getId())) {
                                    continue;
                                }
                                NoticeAreasBean beanChild = new NoticeAreasBean();
                                beanChild.setType(bean.getRid());
                                // showType 0 sends the bare child id; showType 2 prefixes it with
                                // "403,", so an id of 17 becomes "403,17".
                                if(child.getShowType() == 0){
                                    beanChild.setRelationid(child.getId());
                                }else if(child.getShowType() == 2){
                                    beanChild.setRelationid("403," + child.getId());
                                }
                                list.add(beanChild);
                            }
                        }
                    }
                }else {
                    continue;
                }
            }
        }
        // The list is handed over whether or not anything was added, so it can be empty when
        // nothing is selected.
        mView.setParentSubmitData(list);
    }

    @Override
    public void buildCommitteeRangeBean(int checkSize, List<CommitteeChildBean> checkList, boolean isComCheck) {
        List<NoticeAreasBean> list=new ArrayList<>();
        // When the whole-committee flag is set, checkList is ignored, and one entry of type "5"
        // with relationid "0" stands for the whole group.
        if(isComCheck){
            NoticeAreasBean bean=new NoticeAreasBean();
            bean.setType("5");
            bean.setRelationid("0");
            list.add(bean);
        }else {
            // Otherwise each checked child becomes a type "50001" entry keyed by its fid and pid;
            // a list that fails this check gives an empty result.
            if(StringUtils.isNotNull(checkList)){
                for (MultiItemEntity multiItemEntity : checkList){
                    // Null elements fail this instanceof test and are skipped; every other element
                    // of the list passes it.
                    if(multiItemEntity instanceof CommitteeChildBean){
                        CommitteeChildBean childBean=(CommitteeChildBean)multiItemEntity;
                        NoticeAreasBean bean=new NoticeAreasBean();
                        bean.setType("50001");
                        bean.setRelationid(childBean.getFid());
                        bean.setPid(childBean.getPid());
                        list.add(bean);
                    }
                }
            }
        }
        mView.setParentSubmitData(list);
    }

    @Override
    public void buildClassRangeBean(List<ParentContactBean> checklist, boolean fullClass) {
        // Each checked parent contact becomes a type "40001" entry, with fid as relationid, sid as
        // childid and fpid as pid. The result goes to setParentSubmitData like the other two
        // builders, and it is empty when the list fails the null check.
        List<NoticeAreasBean> list=new ArrayList<>();
        if(StringUtils.isNotNull(checklist)){
            for (MultiItemEntity multiItemEntity : checklist){
                if(multiItemEntity instanceof ParentContactBean){
                    ParentContactBean childBean=(ParentContactBean)multiItemEntity;
                    NoticeAreasBean bean=new NoticeAreasBean();
                    bean.setType("40001");
                    bean.setRelationid(childBean.getFid());
                    bean.setChildid(childBean.getSid());
                    bean.setPid(childBean.getFpid());
                    list.add(bean);
                }
            }
        }
        mView.setParentSubmitData(list);
    }

    @Override
    public void submitSummary(SubmitMeetingData submitData, int type) {
        // The spinner is shown once here and hidden by whichever request runs: type 1 posts a
        // meeting summary, type 2 a parent-meeting summary, and any other value sends no request.
        mView.showLoading("");
        if(type==1){
            submitMeetingSummary(submitData);
        }else if(type==2){
            submitParentSummary(submitData);
        }

    }

    /**
     * Posts a parent-meeting summary and reports the outcome through submitCallBack together with
     * the server message.
     */
    private void submitParentSummary( SubmitMeetingData submitData) {
        XRetrofit.create(TeachApiService.class).submitParentMeetingSummary(submitData)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if(data!=null&&data.status==200)
                            mView.submitCallBack(true,data.msg);
                        else
                            mView.submitCallBack(false,data.msg);
                    }
                });
    }

    /**
     * Meeting-summary counterpart of submitParentSummary, posting to the initiativeSubmitMtSummary
     * endpoint.
     */
    private void submitMeetingSummary(SubmitMeetingData submitData) {
        XRetrofit.create(TeachApiService.class).initiativeSubmitMtSummary(submitData)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {

                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if(data!=null&&data.status==200)
                            mView.submitCallBack(true,data.msg);
                        else
                            mView.submitCallBack(false,data.msg);
                    }
                });
    }


    @Override
    public void uploadPic(String path) {
        YLWLog.i("上传图片路径："+path);
        // The compressed copy goes to the app temp folder under a name prefixed with the current
        // millisecond time, so repeated uploads of the same photo get distinct temp names unless
        // they fall in the same millisecond.
        String photoName = ToolsUtil.returnPhotoName(path);
        String TEMP_PHOTO_PATH =  MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" +photoName;
        // The upload uses the path that compressImage returns rather than TEMP_PHOTO_PATH itself.
        String compressPath = PictureUtil.compressImage(path, TEMP_PHOTO_PATH, 100, 400);
        File file = new File(compressPath);

        // Form fields sent with the multipart part: a type of 2 and the name of the compressed
        // file.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type",2);
        map.put("fn",file.getName());  //文件名
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file",file),map)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody data) {
                        // The body arrives undecoded, so it is read as text here and parsed into
                        // Code with a fresh Gson.
                        String response = XRetrofit.getResponseBodyString(data);
                        YLWLog.i("上传图片返回："+response);
                        Code code = new Gson().fromJson(response, Code.class);

                        // Only status 200 reaches the view; other statuses are logged above and
                        // then dropped, and no spinner is involved on either path.
                        if(code.getStatus()==200) {
                            mView.onCallbackPic(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void uploadFile(String fileSTr,File file) {
        // Sends the given file as it is, without compression, to the same upload endpoint as
        // uploadPic. fileSTr is not sent; it is handed back with the result so the view can match
        // the upload to its pick.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type",2);
        map.put("fn",file.getName());  //文件名
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file",file),map)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody data) {
                        String response = XRetrofit.getResponseBodyString(data);
                        YLWLog.i("上传文件："+response);
                        Code code = new Gson().fromJson(response, Code.class);

                        // As in uploadPic, only status 200 is delivered; other statuses end
                        // silently after the log line.
                        if(code.getStatus()==200) {
                            mView.onCallbackFile(code,fileSTr);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void queryReportObject(String shareId,String startTime) {
        // Asks for the leaders matching shareId and startTime. The raw body is parsed with the
        // shared GsonUtil instance into WorkLeader and passed to the view only when its status is
        // 200.
        XRetrofit.create(TeachApiService.class).selectMyLeader(shareId,startTime)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody data) {
                        String result = XRetrofit.getResponseBodyString(data);
                        WorkLeader leader = GsonUtil.getInstance().fromJson(result, WorkLeader.class);
                        if(leader.getStatus()==200){
                            mView.setReportObject(leader);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public TimePickerView getSelectTime(boolean isStart) {
        // The selectable range starts at the current moment, and the wheel opens on it.
        Context context = getContext();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.setTime(new Date());


        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeStr = TimeUtil.transferTimeFromDate(date, outType);
                // The first start picked before any end exists is accepted without comparison.
                // Each later pick is compared with timeContrast against the stored other end, and
                // any result other than 3 shows the error toast and keeps the previous value, so
                // once both are set each new value has passed the check against the other.
                if(TextUtils.isEmpty(endTime) && isStart){
                    startTime = timeStr;
                    mView.setTime(startTime,isStart);
                }else {
                    if(isStart){
                        if(TimeUtil.timeContrast(timeStr,endTime, outType)!=3){
                            MyApp.getInstance().ShowToast(context.getString(R.string.str_start_sel_error));
                            return;
                        }else {
                            startTime = timeStr;
                            mView.setTime(startTime,isStart);
                        }
                    }else {
                        if(TimeUtil.timeContrast(startTime,timeStr, outType)!=3){
                            MyApp.getInstance().ShowToast(context.getString(R.string.str_start_sel_error));
                            return;
                        }else {
                            endTime = timeStr;
                            mView.setTime(endTime,isStart);
                        }
                    }
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(selectedDate,null)
                .setDate(selectedDate)
                .setType(new boolean[]{true,true,true,false,true,true,false})
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setCancelColor(context.getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(context.getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true) //透明度渐变效果

                .build();
    }

    @Override
    public TimePickerView getTimePicker() {
        Context context = getContext();
        // Unlike getSelectTime, this picker keeps no state and hands every pick straight to
        // callbackTime; its range runs from now to 100 years ahead.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Date now = new Date();
        startDate.setTime(now);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR,100);

        String currWeek = TimeUtil.getWeek(TimeUtil.transferTimeFromDate(new Date(), outType));
        // Characters 11 and 12 of an outType string are the two hour digits, which are parsed as
        // an int below.
        String currHour = TimeUtil.transferTimeFromDate(now, outType).substring(11, 13);

        // 周五中午之后，可选开始时间推后三天
        if("周五".equals(currWeek) && Integer.parseInt(currHour)>=12){
            startDate.set(Calendar.HOUR_OF_DAY, 0);//小时
            startDate.set(Calendar.MINUTE, 0);//分钟
            startDate.setTime(TimeUtil.getDateAfter(startDate.getTime(),3));
        }

        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mView.callbackTime(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate,endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true,true,true,true,true,true,false})
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true) //透明度渐变效果
                .build();
    }


}
