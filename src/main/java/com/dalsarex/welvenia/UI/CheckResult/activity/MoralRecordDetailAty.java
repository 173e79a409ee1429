/*
 * Shows one moral-education inspection record and lets the user adjust its date and time period
 * and resubmit it. initView reads the record ids from the launching Intent and prepares the popups
 * and listeners. getData posts those ids to load a RecordDetail, then asks getTime for the period
 * choices, fills the header, the child-target list and the state label, and calls getReviewData to
 * append a review-progress footer. On submit, the record is validated and the child targets that
 * hold results are kept. setChildTarget, setMoImg and addChildTargetInfo then call each other
 * through callbacks, uploading any unsent images one at a time before posting the whole
 * SubmitTarget. The two shared cursors, childTPosition and upDataImgPosition, track that progress.
 * onActivityResult merges an edited child target back into the loaded record.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.RecordBase;
import com.dalsarex.welvenia.Model.Task.RecordDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Examine.adapter.MoralChildTargetAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 德育检查详情界面
 *
 */
public class MoralRecordDetailAty extends BaseRequActivity {

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPersons)
    TextView tvPersons;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRecordState)
    TextView tvRecordState;
    @BindView(R.id.lv_childTarget)
    ListView lvChildTarget;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.relAccomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;

    /**
     * Layout mode from the "atype" extra, defaulting to 1. Modes 1 and 2 hide the
     * accompanying-staff section; 3, 4, 6, 7, 9 and 10 show it. Values up to 8 use leader labels,
     * and higher values use initiator labels.
     */
    private int atype;
    private String pid;
    private String taskId;
    private String rid;
    private String fid;
    /**
     * Set from the loaded record's did in initAccomPersonDetail; stays empty when that section is
     * not shown.
     */
    private String departId = "";
    private RecordDetail recordDetail;
    private WheelRangePopWindow mPopupRangeWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    /**
     * Name of the picked period from the period popup. Cleared when the user picks a free time
     * range instead.
     */
    private String periodName = "";
    /**
     * Period id that is sent on submit. getData seeds it from the record. The period popup
     * overwrites it, and the range popup clears it, so an empty value means explicit start and end
     * times apply.
     */
    private String period = "";
    /**
     * Start and end times sent on submit. They come from the record at load, then from whichever
     * time popup the user confirmed last.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Review state from the "state" extra: 0 pending, 1 rejected, 2 approved. It selects the label
     * text and colour in getData.
     */
    private int state;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Prompts that submit shows when grade/building, major/floor or class/dorm ids are missing.
     * setDefaulHint fills them from the check type, and they stay empty for other types.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    /**
     * The list's first visible index at the last scroll callback. onScroll compares against it to
     * detect downward scrolling.
     */
    private int lastVisibleItemPosition = 0;
    /**
     * Set by any touch scroll or fling and never cleared. onScroll ignores events until the user
     * has scrolled once.
     */
    private boolean scrollFlag = false;

    private RecyclerView recycleView;
    private ReviewProgressAdapter progressAdapter;
    /**
     * Reviewer entries shown by progressAdapter. It is cleared and refilled on each successful
     * progress load.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();


    private MoralChildTargetAdp childTargetAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_moral_record_detail;
    }

    /**
     * Shows or hides the accompanying-staff block for the given mode. Unknown modes leave its
     * visibility as the layout set it.
     */
    private void switchShowAccom(int atype, RecordDetail recordDetail) {
        switch (atype) {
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
                initAccomPersonDetail(recordDetail);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the staff detail panel. When expanded, the arrow shows the close icon and the
     * "expand" caption is hidden; when collapsed, the reverse applies.
     */
    private void accomExpan() {
        if (relAccomInfo.getVisibility() == View.GONE) {
            relAccomInfo.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.mipmap.small_close_icon);
            tvExpanTxt.setVisibility(View.GONE);
        } else {
            relAccomInfo.setVisibility(View.GONE);
            imgArrow.setImageResource(R.mipmap.small_open_icon);
            tvExpanTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the leader, department and staff lines from the record. It does nothing for a null
     * record.
     */
    private void initAccomPersonDetail(RecordDetail recordDetail) {
        if (recordDetail != null) {
            String manH = "";
            String dNameH = "";
            String peoplesH = "";
            // Modes up to 8 label the people as leader, leading department and accompanying staff.
            // Higher modes label them as initiator, initiating department and inspectors.
            if (atype <= 8) {
                manH = "主导人:";
                dNameH = "主导部门:";
                peoplesH = "随行人员:";
            } else {
                manH = "发起人:";
                dNameH = "发起部门:";
                peoplesH = "检查人员:";
            }
            departId = recordDetail.getDid();
            tvLeader.setText(manH + recordDetail.getLuser());
            tvDepartment.setText(dNameH + recordDetail.getDname());
            // Joins staff names with "、". For example, users A and B give "A、B". With no users,
            // the line shows only its label prefix.
            StringBuffer sb = new StringBuffer();
            Person pp;
            List<Person> tusers = recordDetail.getTusers();
            if (tusers != null && tusers.size() > 0) {
                tvPersons.setVisibility(View.VISIBLE);
                for (int i = 0; i < tusers.size(); i++) {
                    pp = tusers.get(i);
                    if (i == 0) {
                        sb.append(pp.getSname());
                    } else {
                        sb.append("、" + pp.getSname());
                    }
                    // Collects each staff sid in order. The list is appended to and not cleared
                    // here.
                    selPersonsSid.add(pp.getSid());
                }
            }
            tvPersons.setText(peoplesH + sb.toString());
        }
    }

    /**
     * Controls the outer expandable row, which holds both the toggle and the detail panel.
     */
    private void isShowAccomExpan(boolean isShow) {
        if (isShow) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The Intent must carry a Bundle under "bundle"; without it, getBundleExtra returns null
        // and these reads throw.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // Date popup. On confirm, the picked value is reformatted to "yyyy-MM-dd HH:mm", and
        // submit later takes the first 10 characters of that text as the date.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {
                String time = DateUtils.formateStringH((String) item, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
            }

            @Override
            public void Cancle() {

            }
        });

        // Free time-range popup, also opened from the period popup's "other time" action.
        // Confirming it replaces any period id with explicit times.
        mPopupRangeWindow = new WheelRangePopWindow<String>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);
                periodName = "";
                period = "";
                // A value without "-" is a single time used as both ends. "08:00-09:30" splits
                // into starttime "08:00" and endtime "09:30".
                if (time.indexOf("-") == -1) {
                    starttime = time;
                    endtime = time;
                } else {
                    String[] times = time.split("-");
                    starttime = times[0];
                    endtime = times[1];
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // Header row tap toggles the staff detail panel.
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accomExpan();
            }
        });

        // Tracks scrolling of the child-target list so the staff panel can fold itself away.
        lvChildTarget.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    // Scrolling down past a new first item collapses the detail panel if the outer
                    // row is visible and the panel is open. Scrolling up never re-expands it.
                    if (firstVisibleItem > lastVisibleItemPosition) {//下滑
                        if (relOutExpan.getVisibility() == View.VISIBLE) {
                            if (relAccomInfo.getVisibility() == View.VISIBLE) {
                                relAccomInfo.setVisibility(View.GONE);
                                imgArrow.setImageResource(R.mipmap.small_open_icon);
                                tvExpanTxt.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Saved only after the first user scroll, so programmatic layout changes
                    // before that are not compared.
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
    }


    /**
     * Loads the record detail. The UI fill and the review-progress request both run only after it
     * succeeds.
     */
    @Override
    public void getData() {

        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);

        // Posts the record ids as JSON. On failure, only the dialog is closed and the error
        // toasted, so the screen stays unfilled.
        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/classdetails", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
              dissMissDialog();
                // The response's data field is serialised back to JSON and parsed again as
                // RecordDetail, turning the generic payload into the typed model.
                RecordBase base = (RecordBase) GsonUtil.getInstance().getRequestEntity(returnStr, RecordBase.class);
                recordDetail = (RecordDetail) GsonUtil.getInstance().getRequestEntity(gson.toJson(base.getData()), RecordDetail.class);
                // Seeds the submit-time period and times from the server values. This keeps the
                // record's own time if the user changes nothing.
                period = recordDetail.getPeriod();
                starttime = recordDetail.getStarttime();
                endtime = recordDetail.getEndtime();
                // Loads the period choices for the record's ptype, so the time button's popup
                // exists only after this reply.
                getTime(recordDetail.getPtype());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      // View updates are posted to the UI thread through runOnUiThread.
                      switchShowAccom(atype, recordDetail);

                        // The adapter needs ptype and ctype as numeric strings; Integer.parseInt
                        // throws on anything else.
                        childTargetAdp = new MoralChildTargetAdp(MoralRecordDetailAty.this, Integer.parseInt(recordDetail.getPtype()));
                        childTargetAdp.setClassId(recordDetail.getCid());
                        childTargetAdp.setClassName(recordDetail.getCname());
                        childTargetAdp.setTabType(recordDetail.getPtype());
                        childTargetAdp.setCheckType(Integer.parseInt(recordDetail.getCtype()));
                        childTargetAdp.setData(recordDetail.getData());
                        lvChildTarget.setAdapter(childTargetAdp);

                        tvContent.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());
                        // States other than 0, 1 or 2 leave the label as laid out.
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

                        // Sets the hints and missing-field prompts before the buttons get their
                        // texts. A record without values still shows the right hint for its check
                        // type.
                        setDefaulHint(recordDetail.getCtype());

                        // Marks both pickers as holding a value, since the record already has a
                        // date and time.
                        btnDate.setSelected(true);
                        btnTime.setSelected(true);
                        btnDate.setText(recordDetail.getTime());
                        btnGrade.setText(recordDetail.getGname());
                        btnPro.setText(recordDetail.getMname());
                        btnClass.setText(recordDetail.getCname());

                        // Grade, major and class come from the record and have no picker here, so
                        // they are drawn in grey.
                        btnGrade.setTextColor(getResources().getColor(R.color.line_gray));
                        btnPro.setTextColor(getResources().getColor(R.color.line_gray));
                        btnClass.setTextColor(getResources().getColor(R.color.line_gray));


                        // Without a period id, the button shows "start-end", for example
                        // "08:00-09:30"; otherwise it shows the period's name.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            btnTime.setText(recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            btnTime.setText(recordDetail.getTname());
                        }
                        // Runs after the adapter is set, because it attaches a footer to the same
                        // list.
                        getReviewData();
                    }
                });
        }

            @Override
            public void onFailure(String err) {
            dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Inflates the review-progress block and adds it as a list footer before the request. Each
     * call adds another footer.
     */
    private void getReviewData() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_moral_review, null);
        recycleView = (RecyclerView) headerView.findViewById(R.id.review_progress_hlv);

        // Vertical scrolling is turned off in the nested RecyclerView, leaving vertical scrolling
        // to the outer ListView.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        lvChildTarget.addFooterView(headerView);

        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);

        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/taskprogress", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data field is re-serialised and parsed as a list of reviewer entries.
                final ArrayList<AttReportInfoReviewerMold> checkResults = gsonUtil.fromJsonList(gson.toJson(base.getData()), AttReportInfoReviewerMold.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or null list leaves the footer without an adapter.
                        if (checkResults != null && checkResults.size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(checkResults);
                            // Marks the entries in place before the adapter is built. mDataList
                            // holds the same objects, so it sees the marks.
                            convertData(checkResults);
                            progressAdapter = new ReviewProgressAdapter(MoralRecordDetailAty.this, mDataList);
                            progressAdapter.setReviewDetail(true);
                            recycleView.setAdapter(progressAdapter);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Sets the first entry's bean type to 1 and every later one to 2. For three reviewers this
     * gives 1, 2, 2; an empty list is left unchanged.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }


    /**
     * Fetches the period choices for a check type and builds the time popup from them. If the user
     * is not logged in, nothing happens, so the popup stays null and the time button does nothing.
     */
    private void getTime(String checkType) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", checkType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<GradeTarget>(MoralRecordDetailAty.this,
                        gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        periodName = gradeTarget.getSname();
                        period = gradeTarget.getSid();
                        starttime = gradeTarget.getS();
                        endtime = gradeTarget.getE();
                    }

                    @Override
                    public void Cancle() {

                    }

                    // The "other time" choice opens the free range popup, anchored on the date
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
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Back is consumed here and always returns true after closing the screen; other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rtl = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();

        } else {
            rtl = super.onKeyDown(keyCode, event);
        }

        return rtl;
    }

    private void GoBack() {
        finish();
    }

    /**
     * Check type "1" uses grade, major and class wording, and "2" uses building, floor and dorm
     * wording. ctype must not be null, since equals is called on it.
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
     * Merges an edited child target when the result code is 101, whatever the request code. data
     * must then be non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            ChildTarget modifyChildTarget = (ChildTarget) data.getSerializableExtra("modifyChildTarget");
            if (modifyChildTarget != null) {
                List<ChildTarget> childTargets = recordDetail.getData();
                for (ChildTarget ct : childTargets) {
                    // Matches by sid and stops at the first match. A result with an unknown sid
                    // changes nothing, but the list is still refreshed.
                    if (ct.getSid().equals(modifyChildTarget.getSid())) {
                        ct.setRemark(modifyChildTarget.getRemark());
                        ct.setImgs(modifyChildTarget.getImgs());
                        ct.setData(modifyChildTarget.getData());

                        // The counts follow the student list only when it is non-empty, so an
                        // emptied list keeps the old counts.
                        List<Student> students = modifyChildTarget.getData();
                        if (students != null && students.size() > 0) {
                            ct.setRealNameCount(students.size());
                            ct.setRnum(students.size());
                        }
                        break;
                    }
                }
            }
            childTargetAdp.notifyDataSetChanged();
        }
    }

    private ArrayList<String> selPersonsSid = new ArrayList<>();
    /**
     * Shared cursors for the submit chain: the index of the child target being sent, and of the
     * image within it. Every end of the chain, on success or failure, resets both to 0 so the next
     * submit starts over.
     */
    int childTPosition = 0;
    int upDataImgPosition = 0;

    /**
     * 提交检查
     */
    private void submit() {
        // Checks run in this order, and the first failure toasts and stops: date, time, then the
        // three location ids. Nothing happens while the record is unloaded.
        if (recordDetail != null) {
            if (TextUtils.isEmpty(btnDate.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择日期");
                return;
            } else if (TextUtils.isEmpty(period) && TextUtils.isEmpty(btnTime.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择时间段");
                return;
            } else if (TextUtils.isEmpty(recordDetail.getGid())) {
                MyApp.getInstance().ShowToast(tvShowOne);
                return;
            } else if (TextUtils.isEmpty(recordDetail.getMid())) {
                MyApp.getInstance().ShowToast(tvShowTwo);
                return;
            } else if (TextUtils.isEmpty(recordDetail.getCid())) {
                MyApp.getInstance().ShowToast(tvShowThree);
                return;
            } else {
                SubmitTarget subT = new SubmitTarget();
                subT.setType(Integer.parseInt(recordDetail.getPtype()));
                subT.setChecktype(Integer.parseInt(recordDetail.getCtype()));
                subT.setGid(recordDetail.getGid());
                subT.setMid(recordDetail.getMid());
                subT.setCid(recordDetail.getCid());
                subT.setFid(recordDetail.getFid());
                subT.setRid(recordDetail.getRid());
                subT.setCtargetid(recordDetail.getKid());
                // Takes "yyyy-MM-dd" from the button text, for example "2020-05-06" from
                // "2020-05-06 08:00". Text shorter than 10 characters throws.
                subT.setTime(btnDate.getText().toString().substring(0, 10));
                // The period is sent only when one is chosen; otherwise the start and end times
                // carry the time.
                if (!TextUtils.isEmpty(period)) {
                    subT.setPeriod(period);
                }
                // A non-empty leader name triggers sending the leader's id, person id and
                // department id.
                if (!TextUtils.isEmpty(recordDetail.getLuser())) {
                    subT.setLuser(recordDetail.getLuserid());
                    subT.setLpid(recordDetail.getLpid());
                    subT.setLdepartid(recordDetail.getDid());
                }
                subT.setStarttime(starttime);
                subT.setEndtime(endtime);
                List<SubmitChildTarget> taryList = new ArrayList<>();

                List<ChildTarget> uploadCtList = new ArrayList<>();
                // Only targets with a result are sent. Type "1" needs a person or real-name count,
                // "2" needs a person count, and "3" or "4" need a qualified value other than -1.
                // Targets of other types are skipped, and each target's e must be non-null.
                for (ChildTarget ct : recordDetail.getData()) {
                    if (ct.getE().equals("1") && (ct.getPersonNum() > 0 || ct.getRealNameCount() > 0)) {
                        uploadCtList.add(ct);
                    } else if (ct.getE().equals("2") && ct.getPersonNum() > 0) {
                        uploadCtList.add(ct);
                    } else if (ct.getE().equals("3") && ct.getQualified() != -1) {
                        uploadCtList.add(ct);
                    } else if (ct.getE().equals("4") && ct.getQualified() != -1) {
                        uploadCtList.add(ct);
                    }
                }
                if (uploadCtList.size() == 0) {
                    MyApp.getInstance().ShowToast("请填写检查结果");
                    return;
                }
                // The dialog stays up through the whole upload chain and is closed by whichever
                // callback ends it.
                showDialog();
                setChildTarget(subT, uploadCtList, taryList);
            }
        }
    }

    /**
     * Handles the target at childTPosition and then calls itself again through its helpers. Once
     * the cursor passes the end, it posts everything. For two targets, it runs at positions 0 and
     * 1 and posts at 2.
     */
    public void setChildTarget(final SubmitTarget subT, final List<ChildTarget> childTargets, final List<SubmitChildTarget> taryList) {
        if (childTPosition <= childTargets.size() - 1) {
            SubmitChildTarget sct = new SubmitChildTarget();
            ChildTarget childItem = childTargets.get(childTPosition);
            List<MoralImg> imgs = childItem.getImgs();
            List<String> fns = new ArrayList<>();
            // A fresh name list and submit entry per target. setMoImg fills the names before
            // addChildTargetInfo builds the entry.
            setMoImg(subT, childTargets, imgs, fns, sct, childItem, taryList);
        } else {
            // The tary field is set only when at least one entry was built.
            if (taryList != null && taryList.size() > 0) {
                subT.setTary(taryList);
            }

            ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/submitrecord", gson.toJson(subT), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // The cursors are reset before leaving, so a later submit restarts from the
                    // first target.
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast("提交成功");
                    // Result code 106 tells the caller that the record was resubmitted.
                    setResult(106);
                    finish();

                }

                @Override
                public void onFailure(String err) {
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    /**
     * Walks the target's images by upDataImgPosition. An image without a server file name is
     * uploaded, and the other images reuse their name. After the last image, the target's entry is
     * built. For [A unsent, B with "x"], A is uploaded first, then "x" is added, and the names end
     * as [A's name, "x"].
     */
    private void setMoImg(final SubmitTarget subT, final List<ChildTarget> childTargets, final List<MoralImg> imgs, final List<String> fns, final SubmitChildTarget sct,
                          final ChildTarget childItem, final List<SubmitChildTarget> taryList) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataImgPosition <= imgs.size() - 1) {
                final MoralImg moItem = imgs.get(upDataImgPosition);
                if (TextUtils.isEmpty(moItem.getFn())) {
                    String photoName = ToolsUtil.returnPhotoName(moItem.getAddress());
                    // The upload reply's file name and URL are written back onto the image. A
                    // later retry then treats it as already sent.
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem.getAddress(), 400, new UpLoadPicCallback() {

                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            moItem.setFn(code.getFn());
                            moItem.setAddress(code.getUrl());
                            fns.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(subT, childTargets, imgs, fns, sct, childItem, taryList);
                        }

                        @Override
                        public void onFailure(String err) {
                            // A failed upload ends the chain without posting. It resets both
                            // cursors, so the next submit starts from the first target, but it
                            // skips images that already have names.
                            childTPosition = 0;
                            upDataImgPosition = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
                } else {
                    upDataImgPosition++;
                    fns.add(moItem.getFn());
                    setMoImg(subT, childTargets, imgs, fns, sct, childItem, taryList);
                }
            } else {
                addChildTargetInfo(subT, childTargets, sct, childItem, taryList, fns);
            }
        } else {
            addChildTargetInfo(subT, childTargets, sct, childItem, taryList, fns);
        }
    }


    /**
     * Builds one submit entry from a target and its image names, adds it, and moves to the next
     * target. The image cursor is reset first, so the next target starts from its first image.
     */
    private void addChildTargetInfo(SubmitTarget subT, List<ChildTarget> childTargets, SubmitChildTarget sct, ChildTarget childItem, List<SubmitChildTarget> taryList, List<String> fns) {
        upDataImgPosition = 0;
        if (fns != null && fns.size() > 0) {
            sct.setImgs(fns);
        }
        sct.setTid(childItem.getSid());
        if (!TextUtils.isEmpty(childItem.getRemark())) {
            sct.setMark(childItem.getRemark());
        }
        // Students are sent by sid, in list order, and only when the list is non-empty.
        List<Student> sds = childItem.getData();
        if (sds != null && sds.size() > 0) {
            List<String> stList = new ArrayList<>();
            for (Student st : sds) {
                stList.add(st.getSid());
            }
            sct.setStudents(stList);
        }

        if (fns != null && fns.size() > 0) {
            sct.setImgs(fns);
        }

        // Count types send the person count. Pass/fail types send 1 for qualified 1 and 2 for
        // qualified 0. Any other qualified value leaves the check value unset.
        if (childItem.getE().equals("1") || childItem.getE().equals("2")) {
            sct.setCheckvalue(childItem.getPersonNum());
        } else if (childItem.getE().equals("3") || childItem.getE().equals("4")) {
            if (childItem.getQualified() == 0) {
                sct.setCheckvalue(2);
            } else if (childItem.getQualified() == 1) {
                sct.setCheckvalue(1);
            }
        }

        // Adding the entry, advancing the cursor and recursing must happen in this order.
        // Recursing first would reprocess the same target.
        taryList.add(sct);
        childTPosition++;
        setChildTarget(subT, childTargets, taryList);
    }


    /**
     * The date and time buttons open their popups only once the popups exist, and the time popup
     * depends on getTime's reply.
     */
    @OnClick({R.id.btnSubmit, R.id.btn_time, R.id.btn_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;

            case R.id.btn_time:
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }

                break;

            case R.id.btnSubmit:
                submit();
                break;
        }
    }
}
