/*
 * Shows one submitted moral-education check record, lets the user re-pick its date and time slot,
 * and resubmits it. The intent bundle supplies the ids, review state and atype, and getData posts
 * those ids to load the record detail. On success, getData fetches the time-slot options, fills
 * the header buttons and the list of child targets, and then getReviewData loads the review
 * progress into a footer under that list. The date, range and time-slot popups write the chosen
 * values into the shared fields period, starttime and endtime, which submit later reads. Submit
 * filters the child targets that have results, uploads any photos that have no file name yet, one
 * at a time through callbacks, and posts the assembled SubmitTarget.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitTarget;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.Model.Task.RecordBase;
import com.dalsarex.welvenia_student.Model.Task.RecordDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MoralChildTargetAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description: 德育处上交记录详情
 */

public class MoralRecordDetailAty extends BaseRequActivity {


    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Read from the intent bundle in initView and sent unchanged as the request body of both the
     * detail and the progress requests.
     */
    private String taskId,rid, pid, fid;
    /**
     * state only picks the status label and its colour; atype picks the header labels and, through
     * switchShowAccom, whether the accompanying-person panel is shown.
     */
    private int state, atype;
    /**
     * period holds the id of a time slot picked from the slot popup or loaded with the record.
     * Picking a custom range empties it, so submit then relies on starttime and endtime alone.
     */
    private String periodName = "", period = "";
    /**
     * Toast texts shown by submit when a grade, major or class id is missing. setDefaulHint fills
     * them for ctype 1 or 2; for any other ctype they stay empty strings.
     */
    public String tvShowOne = "", tvShowTwo = "", tvShowThree = "";


    @BindView(R.id.lv_child_target)
    ListView lvChildTarget;

    /**
     * Created fresh on each detail load and wraps the same list object as recordDetail.getData(),
     * so changes made in onActivityResult show after notifyDataSetChanged.
     */
    private MoralChildTargetAdp childTargetAdp;

    /**
     * First visible row at the previous scroll event, compared with the new one to tell the scroll
     * direction.
     */
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    /**
     * Set to true on touch scroll or fling. Nothing in this class sets it back to false, so after
     * the first scroll every onScroll call is compared.
     */
    private boolean scrollFlag = false;// 标记是否滑动

    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_date)
    Button btnDate;

    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_persons)
    TextView tvPersons;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_record_state)
    TextView tvRecordState;

    /**
     * relOutExpan wraps the whole accompanying-person block; relAccomInfo is the part that folds
     * away, with imgArrow and tvExpanTxt showing the folded state.
     */
    @BindView(R.id.rel_outExpan)
    RelativeLayout relOutExpan;
    @BindView(R.id.rel_accomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.rel_expan)
    RelativeLayout relExpan;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.tv_expan_txt)
    TextView tvExpanTxt;

    /**
     * Lives inside the footer view inflated by getReviewData, not in the activity layout.
     */
    private RecyclerView recycleView;
    private ReviewProgressAdapter progressAdapter;

    /**
     * The slot window is built only after the RECORD_TIME response arrives; the other two are
     * built in initView.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    private WheelRangePopWindow mPopupRangeWindow;

    /**
     * Set from the record's did when the accompanying panel is filled.
     */
    private String departId = "";
    /**
     * Collects the sid of every accompanying person in list order. It is created in initView and
     * only appended to, so each call to initAccomPersonDetail adds entries again.
     */
    private ArrayList<String> selPersonsSid;

    /**
     * Backing list shared with ReviewProgressAdapter; it is cleared and refilled before a new
     * adapter is set.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();// 进度集合

    @Override
    public int setContentView() {
        return R.layout.aty_moral_record_detail;
    }

    /**
     * Start and end of the chosen period, sent as-is on submit. The record load, the range popup
     * and the slot popup each overwrite them, and the latest one wins.
     */
    private String starttime = "",endtime = "";


    /**
     * Called with atype, not the record's ptype. Values 1 and 2 hide the panel, while 3, 4, 6, 7,
     * 9 and 10 show it and fill it in. Any other value, such as 5 or 8, leaves the panel's
     * visibility as the layout set it.
     */
    private void switchShowAccom(int ptype, RecordDetail recordinfo) {
        switch (ptype) {
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordinfo);
                break;
        }
    }

    /**
     * Toggles the folded details: opening them shows the up arrow and hides the hint text, and
     * closing does the reverse.
     */
    private void accomExpan() {
        if(relAccomInfo.getVisibility() == View.GONE) {
            relAccomInfo.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
            tvExpanTxt.setVisibility(View.GONE);
        } else {
            relAccomInfo.setVisibility(View.GONE);
            imgArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
            tvExpanTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the leader, department and accompanying-person lines from the record and stores the
     * department id and person sids for later use.
     */
    private void initAccomPersonDetail(RecordDetail recordinfo) {
        if (recordinfo != null) {
            // 初始化
            String str_one;
            String str_two;
            String str_three;
            // Up to 8 uses leader wording; 9 and 10 use initiator and inspector wording. For
            // example, atype 9 gives the "发起人:" prefix.
            if(atype <= 8) {
                str_one = "主导人:";
                str_two = "主导部门:";
                str_three = "随行人员:";
            } else {
                str_one = "发起人:";
                str_two = "发起部门:";
                str_three = "检查人员:";
            }

            departId = recordinfo.getDid();
            tvLeader.setText(str_one +recordinfo.getLuser());
            tvDepartment.setText(str_two+recordinfo.getDname());

            // Joins the names with "、". For example, persons A and B give "A、B", with no separator
            // before the first name.
            StringBuffer buffer = new StringBuffer();
            List<Person> tusers = recordinfo.getTusers();
            if (tusers != null && tusers.size()>0){
                tvPersons.setVisibility(View.VISIBLE);
                for (int i = 0; i < tusers.size(); i++) {
                    Person person = tusers.get(i);
                    if (i == 0){
                        buffer.append(person.getSname());
                    }else {
                        buffer.append("、"+person.getSname());
                    }
                    selPersonsSid.add(person.getSid());
                }
            }
            // Runs even when there are no persons, leaving only the label text.
            tvPersons.setText(str_three+buffer.toString());
        }
    }

    private void isShowAccomExpan(boolean isShow) {
        if (isShow) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    private RecordDetail recordDetail;

    @Override
    public void initView() {
        // Must exist before getData's callback reaches initAccomPersonDetail, which appends to it.
        selPersonsSid = new ArrayList<>();
        // The intent must carry a Bundle under the key "bundle"; every read below depends on it.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        // A missing state falls back to 0 (the pending label) and a missing atype falls back to 1
        // (panel hidden).
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);


        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("审核详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
        // 周
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(this, true, new PopActionCallBack() {
            String week = "";
            @Override
            public void Confirm(Object mode) {
                week = (String) mode;
                week = DateUtils.formateStringH(week, "yyyy-MM-dd HH:mm");
                btnDate.setText(week);
                btnDate.setSelected(true);
            }

            @Override
            public void Cancle() {

            }
        });
        // 时间段
        mPopupRangeWindow = new WheelRangePopWindow<>(this,new PopActionCallBack(){
            String weekRange = "";
            @Override
            public void Confirm(Object mode) {
                weekRange = (String) mode;
                btnTime.setSelected(true);
                btnTime.setText(weekRange);
                // A custom range replaces any chosen slot, so period is cleared and only starttime
                // and endtime carry the choice.
                periodName = "";
                period = "";
                // "08:00-09:00" splits into starttime "08:00" and endtime "09:00". A value without
                // "-" becomes both start and end.
                if (weekRange.indexOf("-") == -1){
                    starttime = weekRange;
                    endtime = weekRange;
                }else {
                    String[] times = weekRange.split("-");
                    starttime = times[0];
                    endtime = times[1];
                }
            }

            @Override
            public void Cancle() {

            }
        });

        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accomExpan();
            }
        });

        // Scrolling the list downward folds the open accompanying-person details to give the list
        // more room. Scrolling up does nothing.
        lvChildTarget.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (scrollFlag) {
                    // A smaller first-visible index means the content moved back toward the top,
                    // so this branch is left empty.
                    if (firstVisibleItem < lastVisibleItemPosition) {
                        //向下滑动
                    } else if (firstVisibleItem > lastVisibleItemPosition) {
                        //向上滑动
                        if (relOutExpan.getVisibility() == View.VISIBLE && relAccomInfo.getVisibility() == View.VISIBLE){
                            relAccomInfo.setVisibility(View.GONE);
                            imgArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                            tvExpanTxt.setVisibility(View.VISIBLE);
                        }
                    }
                    // Updated only while scrollFlag is true, so the comparison always uses the
                    // last position seen during a scroll.
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });

    }

    @Override
    public void getData() {

        // The loading dialog is dismissed by whichever callback runs, success or failure.
        showDialog();
        Record mode = new Record();
        mode.setTaskid(taskId);
        mode.setRid(rid);
        mode.setPid(pid);
        mode.setFid(fid);

        ToolsUtil.postToJson(this, HttpUrlUtil.MORAL_CLASSDETAIL, gson.toJson(mode), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                dissMissDialog();
                RecordBase recordBase = GsonUtil.getInstance().getRequestEntity(s, RecordBase.class);

                // The data part is serialized back to JSON and parsed again so that it becomes a
                // RecordDetail instead of the generic object from RecordBase.
                recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(recordBase.getData()), RecordDetail.class);

                // The loaded period, start and end seed the submit values, so submitting without
                // touching the popups resends them. getTime is then called with the record's ptype
                // to load the slot choices.
                period = recordDetail.getPeriod();
                starttime = recordDetail.getStarttime();
                endtime = recordDetail.getEndtime();

                // 弹窗
                getTime(recordDetail.getPtype());

                // 完善页面数据
                MoralRecordDetailAty.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // 主导人，主导部门展开
                        switchShowAccom(atype, recordDetail);

                        // ptype and ctype arrive as strings and are parsed here. A non-numeric
                        // value throws NumberFormatException inside this UI-thread runnable.
                        childTargetAdp = new MoralChildTargetAdp(MoralRecordDetailAty.this, Integer.parseInt(recordDetail.getPtype()));
                        childTargetAdp.setClassId(recordDetail.getCid());
                        childTargetAdp.setClassName(recordDetail.getCname());
                        childTargetAdp.setTabType(recordDetail.getPtype());
                        childTargetAdp.setCheckType(Integer.parseInt(recordDetail.getCtype()));
                        childTargetAdp.setData(recordDetail.getData());
                        lvChildTarget.setAdapter(childTargetAdp);

                        // 设置记录内容等
                        tvContent.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:"+recordDetail.getOptime());

                        // States 0, 1 and 2 map to pending, rejected and approved labels. Any
                        // other value leaves the layout's default text.
                        if (state == 0) {
                            tvRecordState.setText("待处理");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        } else if (state == 1) {
                            tvRecordState.setText("审核不通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.main_text_red));
                        } else if (state == 2) {
                            tvRecordState.setText("审核通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        }

                        // Must run before submit, because it sets the toast texts that submit
                        // shows for missing ids.
                        setDefaulHint(recordDetail.getCtype());

                        // Both buttons are marked selected right away because the loaded record
                        // already has a date and a time.
                        btnDate.setSelected(true);
                        btnTime.setSelected(true);
                        btnDate.setText(recordDetail.getTime());
                        btnGrade.setText(recordDetail.getGname());
                        btnPro.setText(recordDetail.getMname());
                        btnClass.setText(recordDetail.getCname());


                        // Grade, major and class come from the record and have no picker here, so
                        // they are greyed out.
                        btnGrade.setTextColor(getResources().getColor(R.color.line_gray));
                        btnPro.setTextColor(getResources().getColor(R.color.line_gray));
                        btnClass.setTextColor(getResources().getColor(R.color.line_gray));

                        // Without a period id, the button shows "start-end". For example, "08:00"
                        // and "09:00" give "08:00-09:00", the same shape the range popup produces.
                        // With a period id, it shows the slot's name.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())){
                            btnTime.setText(recordDetail.getStarttime()+"-"+recordDetail.getEndtime());
                        }else {
                            btnTime.setText(recordDetail.getTname());
                        }
                        // Runs only after the detail has loaded, so each successful load adds
                        // another progress footer to the list.
                        getReviewData();
                    }
                });

            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });

    }

    private void getReviewData() {
        // 查看审核进度
        View head_progress_view = LayoutInflater.from(this).inflate(R.layout.head_lv_moral_review, null);
        recycleView = (RecyclerView) head_progress_view.findViewById(R.id.review_progress_hlv);

        // Vertical scrolling is turned off so the footer grows to its full height and scrolls with
        // the ListView.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 禁止纵向滚动
                return false;
            }
        });

        // The header layout is attached as a footer, so the progress appears below the child
        // targets.
        lvChildTarget.addFooterView(head_progress_view);

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskid", taskId);
        map.put("rid", rid);
        map.put("pid", pid);
        map.put("fid", fid);

        ToolsUtil.postToJson(MoralRecordDetailAty.this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String serverJson) {
                dissMissDialog();

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(serverJson);
                final ArrayList<AttReportInfoReviewerMold> checkResults
                        = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), AttReportInfoReviewerMold.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // An empty or null result leaves the footer's RecyclerView without an
                        // adapter, so it shows nothing.
                        if (checkResults != null && checkResults.size() > 0){
                            mDataList.clear();
                            mDataList.addAll(checkResults);
                            // 处理数据
                            convertData(checkResults);

                            // setReviewDetail(true) is passed to the adapter for this detail
                            // screen; what it changes is decided inside ReviewProgressAdapter.
                            progressAdapter = new ReviewProgressAdapter(MoralRecordDetailAty.this, mDataList);
                            progressAdapter.setReviewDetail(true);
                            recycleView.setAdapter(progressAdapter);
                        }
                    }
                });
            }


            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * @Description: 提审人列表转型
     */
    public void convertData(List<AttReportInfoReviewerMold> checkResults) {
        // Marks the first reviewer with bean type 1 and every later one with 2. For example, three
        // reviewers become 1, 2, 2, and a single reviewer becomes 1.
        for (int i = 0; i < checkResults.size(); i++) {
            if (i == 0) {
                checkResults.get(i).setBeanType(1);
            } else if (i == checkResults.size() - 1) {
                checkResults.get(i).setBeanType(2);
            } else {
                checkResults.get(i).setBeanType(2);
            }
        }
    }

    /**
     * Loads the time-slot choices for the given ptype. Until this succeeds, mPopupTimeWindow is
     * null and tapping the time button does nothing.
     */
    private void getTime(String ptype) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", ptype);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TIME, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                GradeTarget gradeTime = gsonUtil.getRequestEntity(response, GradeTarget.class);
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<>(MoralRecordDetailAty.this, gradeTime.getData(), new PopOtherTimeCallBack() {
                    GradeTarget checkTime;
                    @Override
                    public void Confirm(Object modes) {
                        // A chosen slot sets the button text, period id and name, and replaces
                        // starttime and endtime with the slot's own start and end.
                        checkTime = (GradeTarget) modes;
                        btnTime.setText(checkTime.getSname());
                        btnTime.setSelected(true);
                        periodName = checkTime.getSname();
                        period = checkTime.getSid();

                        starttime = checkTime.getS();
                        endtime = checkTime.getE();
                    }

                    @Override
                    public void Cancle() {

                    }

                    // The "other time" choice opens the free range picker, anchored on the date
                    // button.
                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through GoBack, which finishes without setting a result, so the caller
        // does not get 106.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        MoralRecordDetailAty.this.finish();
    }

    /**
     * ctype "1" gives grade, major and class wording, and "2" gives building, floor and dormitory
     * wording. A null ctype throws here.
     */
    private void setDefaulHint(String ctype) {
        if (ctype.equals("1")) {
            btnGrade.setHint("选择年级");
            btnPro.setHint("选择专业");
            btnClass.setHint("选择班级");

            tvShowOne = "请选择年级";
            tvShowTwo = "请选择专业";
            tvShowThree = "请选择班级";
        } else if (ctype.equals("2")) {
            btnGrade.setHint("选择楼号");
            btnPro.setHint("选择楼层");
            btnClass.setHint("选择宿舍");

            tvShowOne = "请选择楼号";
            tvShowTwo = "请选择楼层";
            tvShowThree = "请选择宿舍";
        }
    }

    /**
     * Only the date, time and submit buttons react. Grade, major and class have no handler.
     */
    @OnClick({R.id.btn_date, R.id.btn_time,  R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                if (wheelBottomPopWeekWindow != null) {
                    // 日期
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }

                break;
            case R.id.btn_time:
                if (mPopupTimeWindow != null) {
                    // 时间段
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            case R.id.btnSubmit:
                submit();
                break;
        }
    }

    /**
     * Result code 101 carries an edited child target. The first target with the same sid takes its
     * remark, photos and students. Both counts are set to the student count only when that list is
     * non-empty, so an empty list keeps the old counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            ChildTarget modifyTarget = (ChildTarget) data.getSerializableExtra("modifyChildTarget");
            if (modifyTarget != null) {
                List<ChildTarget> childs = recordDetail.getData();
                Iterator<ChildTarget> iterator = childs.iterator();
                while (iterator.hasNext()) {
                    ChildTarget target = iterator.next();
                    if (target.getSid().equals(modifyTarget.getSid())) {
                        target.setRemark(modifyTarget.getRemark()); // 文字说明
                        target.setImgs(modifyTarget.getImgs()); // 照片
                        target.setData(modifyTarget.getData()); // 名字
                        List<Student> students = modifyTarget.getData();
                        if (students != null && students.size() > 0) {
                            target.setRealNameCount(students.size());
                            target.setRnum(students.size());
                        }

                        break;
                    }
                }

            }
            // Runs for any 101 result, even when the extra was missing and nothing changed.
            childTargetAdp.notifyDataSetChanged();
        }
    }

    /**
     * @Description: 提交数据
     */
    private void submit() {
        // Submit does nothing until the detail has loaded.
        if (recordDetail == null) {
            return;
        }
        // 第一步：首先获取标题的信息
        if (TextUtils.isEmpty(btnDate.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        // Either a slot id or non-empty button text is enough. After a load, the button text is
        // always set, so this mainly catches an empty record.
        if (TextUtils.isEmpty(period) && TextUtils.isEmpty(btnTime.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        // The grade, major and class ids come from the loaded record and are not editable here, so
        // these checks fail only on incomplete server data.
        if (TextUtils.isEmpty(recordDetail.getGid())) {
            MyApp.getInstance().ShowToast(tvShowOne);
            return;
        }
        if (TextUtils.isEmpty(recordDetail.getMid())) {
            MyApp.getInstance().ShowToast(tvShowTwo);
            return;
        }
        if (TextUtils.isEmpty(recordDetail.getCid())) {
            MyApp.getInstance().ShowToast(tvShowThree);
            return;
        }
        SubmitTarget taskMode = new SubmitTarget();

        taskMode.setType(Integer.parseInt(recordDetail.getPtype())); // 类型
        taskMode.setChecktype(Integer.parseInt(recordDetail.getCtype())); // 检查方式
        taskMode.setGid(recordDetail.getGid()); // 年级
        taskMode.setMid(recordDetail.getMid()); // 专业
        taskMode.setCid(recordDetail.getCid()); // 班级
        taskMode.setFid(recordDetail.getFid());

        taskMode.setRid(recordDetail.getRid());
        taskMode.setCtargetid(recordDetail.getKid());
        // Keeps only the date part: "2024-05-06 08:00" becomes "2024-05-06". The text must be at
        // least 10 characters long, or substring throws.
        taskMode.setTime(btnDate.getText().toString().substring(0, 10)); // 日期
        if (!TextUtils.isEmpty(period)) {
            taskMode.setPeriod(period);// 时间段
        }
        // Leader ids are sent only when the record names a leader.
        if (!TextUtils.isEmpty(recordDetail.getLuser())) {
            taskMode.setLuser(recordDetail.getLuserid());// 主导人id
            taskMode.setLpid(recordDetail.getLpid()); // 主导人任职id
            taskMode.setLdepartid(recordDetail.getDid()); // 主导人部门id
        }
        taskMode.setStarttime(starttime);
        taskMode.setEndtime(endtime);

        final List<SubmitChildTarget> taryList = new ArrayList<>();
        List<ChildTarget> childCheckList = new ArrayList<>(); // 检查结果已填写的子目标

        // 第二步：获取子目标的信息
        List<ChildTarget> childs = recordDetail.getData(); // 子目标数据
        // A target counts as filled when e "1" has a positive person count or named count, e "2"
        // has a positive person count, or e "3" or "4" has qualified other than -1. For example, e
        // "3" with qualified -1 is skipped. Targets with other e values never count.
        for (ChildTarget child : childs) {
            if (child.getE().equals("1") && (child.getPersonNum() > 0 || child.getRealNameCount() > 0)) {

                childCheckList.add(child);
            } else if (child.getE().equals("2") && (child.getPersonNum() > 0)) {
                childCheckList.add(child);
            } else if (child.getE().equals("3") && (child.getQualified() != -1)) {
                childCheckList.add(child);
            } else if (child.getE().equals("4") && (child.getQualified() != -1)) {
                childCheckList.add(child);
            }
        }

        final List<ChildTarget> childCheckFinalList = childCheckList;
        if (childCheckFinalList.size() == 0) {
            MyApp.getInstance().ShowToast("请填写检查结果");
            return;
        }

        // The dialog stays up through all photo uploads and the final post. A failure callback
        // dismisses it.
        showDialog();

        // 是否上传图片
        setChildTarget(taskMode, childCheckFinalList, taryList);
    }


    /**
     * Steps through the filled targets using the field childTPosition as the cursor rather than a
     * loop, because each step may wait on upload callbacks. Once the cursor passes the last
     * target, it posts the whole record.
     */
    public void setChildTarget(final SubmitTarget subT, final List<ChildTarget> childTarget, final List<SubmitChildTarget> taryList) {
        if (childTPosition <= childTarget.size() - 1) {
            final SubmitChildTarget sct = new SubmitChildTarget();
            final ChildTarget childItem = childTarget.get(childTPosition);
            List<String> fns = new ArrayList<>();
            setMoImg(subT, childTarget, childItem.getImgs(), fns, sct, childItem,taryList);
        } else {
            // tary is left unset when no child was assembled. Submit's non-empty check makes at
            // least one child reach this point.
            if (taryList != null && taryList.size() > 0) {
                subT.setTary(taryList);
            }
            ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_RECORD, gson.toJson(subT), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String json) {

                    // Both cursors go back to zero so that a later submit starts from the first
                    // target and the first photo.
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    MoralRecordDetailAty.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });

                    MyApp.getInstance().ShowToast("提交成功");
                    // Result 106 tells the caller the record was resubmitted before this screen
                    // closes.
                    setResult(106);
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    MoralRecordDetailAty.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(error);
                }
            });
        }
    }


    /**
     * @Description: 初始化图片(循环上传)
     */
    int childTPosition = 0, upDataImgPosition = 0;

    /**
     * Walks one target's photos with the field upDataImgPosition as the cursor. A photo without a
     * file name is uploaded and the call repeats from the callback, while one that already has a
     * name is reused directly. When all photos are handled, or there are none, it goes on to
     * assemble the target.
     */
    private void setMoImg(final SubmitTarget subT, final List<ChildTarget> childTarget, final List<MoralImg> imgs, final List<String> fns, final SubmitChildTarget sct, final ChildTarget childItem, final List<SubmitChildTarget> taryList) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataImgPosition <= imgs.size() - 1) {
                final MoralImg moItem = imgs.get(upDataImgPosition);

                if (TextUtils.isEmpty(moItem.getFn())) {
                    ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(moItem.getAddress()), moItem.getAddress(), 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                            // The photo is updated in place with the returned name and url. A
                            // second submit after a later failure therefore skips uploads that
                            // already succeeded.
                            moItem.setFn(code.getFn());
                            moItem.setAddress(code.getUrl());
                            fns.add(code.getFn());
                            upDataImgPosition = upDataImgPosition + 1;
                            setMoImg(subT, childTarget, imgs, fns, sct, childItem, taryList);
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failed upload stops the submit and resets both cursors, as a
                            // failed post does; photos already uploaded keep their fn.
                            childTPosition = 0;
                            upDataImgPosition = 0;
                            MoralRecordDetailAty.this.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(error);
                        }
                    });
                } else {
                    // Already uploaded: its existing name is collected without a network call.
                    upDataImgPosition = upDataImgPosition + 1;
                    fns.add(moItem.getFn());
                    setMoImg(subT, childTarget, imgs, fns, sct, childItem, taryList);
                }
            } else {
                //所有图片的fn都添加到sct中--下一步，完善其他的值,然后到外层那一步走
                addChildTargetInfo(subT, childTarget, sct, childItem, taryList, fns);
            }
        } else {
            addChildTargetInfo(subT, childTarget, sct, childItem, taryList, fns);
        }
    }

    /**
     * @Description: 组装子目标内容
     */
    private void addChildTargetInfo(final SubmitTarget subT, final List<ChildTarget> childTarget,
                                    final SubmitChildTarget sct, final ChildTarget childItem,
                                    final List<SubmitChildTarget> taryList, final List<String> urls) {
        // The photo cursor is reset here so the next target starts from its first photo.
        upDataImgPosition = 0;

        if (urls != null && urls.size() > 0) {
            sct.setImgs(urls);
        }
        // The target's sid identifies it in the submitted list.
        sct.setTid(childItem.getSid());

        //检查记录
        if (!TextUtils.isEmpty(childItem.getRemark())) {
            sct.setMark(childItem.getRemark());
        }

        // 名字
        List<Student> students = childItem.getData();
        if (students != null && students.size() > 0) {
            List<String> sids = new ArrayList<>();
            for (Student student : students) {
                sids.add(student.getSid());
            }
            sct.setStudents(sids);
        }

        // 图片
        if (urls != null && urls.size() > 0) {
            sct.setImgs(urls);
        }

        // e 1 and 2 send the person count. For e 3 and 4, qualified 0 sends 2 and qualified 1
        // sends 1, and any other qualified value leaves checkvalue unset.
        if (childItem.getE().equals("1") || childItem.getE().equals("2")) { // 检查次数
            sct.setCheckvalue(childItem.getPersonNum());
        } else if (childItem.getE().equals("3") || childItem.getE().equals("4")) { // 检查结果
            if (childItem.getQualified() == 0) {
                sct.setCheckvalue(2);
            } else if (childItem.getQualified() == 1) {
                sct.setCheckvalue(1);
            }
        }
        taryList.add(sct);

        // Advancing the cursor before recursing makes setChildTarget pick the next target, or post
        // once all are done.
        childTPosition = childTPosition + 1;

        setChildTarget(subT, childTarget, taryList);

    }


}
