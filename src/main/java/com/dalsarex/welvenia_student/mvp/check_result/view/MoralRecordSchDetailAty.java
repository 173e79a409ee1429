/*
 * Shows one school-level moral record for review and lets the user change its date, time period
 * and child-target results before sending it again. initView reads the record keys from the
 * intent's "bundle" extra and wires up the pickers and lists. getData then posts those keys, fills
 * the target-type list and the child-target list, and asks getTime for the period choices. Edits
 * made on another screen come back through onActivityResult and are merged into the shown child
 * targets. submit groups the filled-in child targets by top-level target and starts an
 * asynchronous chain (setTaryList, setChildTargetMode, setMoImg, addChildTargetInfo) that uploads
 * missing images one at a time, builds the submission and posts it, sharing three cursor fields
 * and subCtTargetMap along the way.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia_student.Model.MoralRecordOrReview.ClassTargetSchDetail;
import com.dalsarex.welvenia_student.Model.MoralRecordOrReview.RecordSchClsBase;
import com.dalsarex.welvenia_student.Model.MoralRecordOrReview.RecordSchClsDetail;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MoralClassChildTargetRecordAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelClassSchTargetAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 德育台账--学校
 */

public class MoralRecordSchDetailAty extends BaseRequActivity {
    @BindView(R.id.btn_date)
    Button btnDate;

    @BindView(R.id.btn_time)
    Button btnTime;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.lvTargetType)
    ListView lvTargetType;

    @BindView(R.id.lvClass)
    ListView lvClass;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRecordState)
    TextView tvRecordState;

    /**
     * Review state from the intent, default 0; getData shows 0, 1 and 2 as the pending, rejected
     * and approved labels, and any other value leaves the label as laid out.
     */
    private int state;

    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPersons)
    TextView tvPersons;
    @BindView(R.id.relAccomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;

    @BindView(R.id.btnGrade)
    Button btnGrade;

    /**
     * Range picker; its confirmed text fills starttime and endtime and clears the period. It is
     * opened from the period picker's other-time choice.
     */
    private WheelRangePopWindow mPopupRangeWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Built only when getTime's request succeeds, so tapping btn_time does nothing before then.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    private SelClassSchTargetAdp selTargetAdp;
    private MoralClassChildTargetRecordAdp moralClassChildTargetRecordAdp;
    /**
     * Record keys from the intent; they are sent with the detail request and passed on to
     * ReviewDetailAty.
     */
    private String taskId, rid, pid, fid;
    /**
     * Loaded detail; null until getData's request succeeds, and submit returns at once while it is
     * null.
     */
    private RecordSchClsDetail recordDetail;
    /**
     * Chosen time period: period is its id, starttime and endtime its bounds. They are set from
     * the loaded detail, then from getTime's default, then from whichever picker the user confirms
     * last, and submit sends them.
     */
    private String periodName = "", period = "", starttime = "", endtime = "";
    /**
     * tvShowOne is the toast submit shows when the record has no grade id; setDefaulHint assigns
     * it.
     */
    public String tvShowOne = "", tvShowTwo = "", tvShowThree = "";
    /**
     * First visible row index seen on the last user-driven scroll callback; onScroll compares
     * against it to detect a downward scroll.
     */
    private int lastVisibleItemPosition = 0;
    /**
     * Set once the user touch-scrolls or flings the class list, so onScroll ignores earlier
     * callbacks such as those from attaching the adapter. No shown code sets it back to false.
     */
    private boolean scrollFlag = false;
    /**
     * Record kind from the intent, default 1; it decides whether the leader panel shows and which
     * labels it uses.
     */
    private int atype;
    private String departId = "";
    /**
     * Sids of the listed people, appended on each initAccomPersonDetail call.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    /**
     * Child targets of the selected type; onActivityResult merges returned edits into the objects
     * in this list.
     */
    private List<ChildTargetClass> childTargetCList;

    @Override
    public int setContentView() {
        return R.layout.aty_moral_record_sch_detail;
    }

    /**
     * 显示附加信息和附加人员
     */
    private void switchShowAccom(int atype, RecordSchClsDetail recordDetail) {
        // Kinds 1 and 2 hide the outer panel; 3, 4, 6, 7, 9 and 10 show it and fill it; any other
        // kind, such as 5 or 8, leaves its visibility and text as they are.
        switch (atype) {
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
            case 4:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
            case 6:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
            case 7:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
            case 9:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
            case 10:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
        }
    }

    /**
     * Toggles the leader details: when collapsed it shows them with an up arrow and hides the
     * expand text, when open it does the reverse. The scroll listener collapses them the same way.
     */
    private void accomExpan() {
        if (relAccomInfo.getVisibility() == View.GONE) {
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
     * Fills the leader, department and people rows from the detail; does nothing when the detail
     * is null.
     */
    private void initAccomPersonDetail(RecordSchClsDetail recordSchClsDetail) {
        if (recordSchClsDetail != null) {
            String str_leader, str_depart, str_persons; //titles
            // Kinds up to 8 get the leader, leading-department and accompanying-staff labels;
            // higher kinds get the initiator, initiating-department and inspector labels.
            if (atype <= 8) {
                str_leader = "主导人:";
                str_depart = "主导部门:";
                str_persons = "随行人员:";
            } else {
                str_leader = "发起人:";
                str_depart = "发起部门:";
                str_persons = "检查人员:";
            }
            departId = recordSchClsDetail.getDid();
            tvLeader.setText(str_leader + recordSchClsDetail.getLuser());
            tvDepartment.setText(str_depart + recordSchClsDetail.getDname());
            // Names are joined with "、": people A, B and C give "A、B、C".
            StringBuffer personStr = new StringBuffer();

            List<Person> tuser = recordSchClsDetail.getTusers();
            // With no people the row still gets its label alone, and its visibility is not changed
            // here.
            if (tuser != null && tuser.size() > 0) {
                tvPersons.setVisibility(View.VISIBLE);
                for (int i = 0; i < tuser.size(); i++) {
                    Person p = tuser.get(i);
                    if (i == 0) {
                        personStr.append(p.getSname());
                    } else {
                        personStr.append("、" + p.getSname());
                    }
                    // Appended, not replaced, so a second call for the same detail adds the same
                    // sids again.
                    selPersonsSid.add(p.getSid());
                }
            }
            tvPersons.setText(str_persons + personStr.toString());
        }
    }

    /**
     * Only the outer panel changes; the inner details keep their own visibility.
     */
    private void isShowAccomExpan(boolean expan) {
        if (expan) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Each key is read from the "bundle" extra, which the caller must supply.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);
        // The target-type adapter is attached now; the child-target adapter is created later, once
        // the detail has at least one type.
        selTargetAdp = new SelClassSchTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setRightImgParams(R.mipmap.detailed_icon);
        // Opens ReviewDetailAty with request code 1 and the same four keys; onActivityResult acts
        // only on result code 101, whatever the request code.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putString("rid", rid);
                bundle.putString("pid", pid);
                bundle.putString("fid", fid);
                NewIntentUtil.haveResultNewActivity(MoralRecordSchDetailAty.this, ReviewDetailAty.class, 1, bundle);
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        // Date picker; the confirmed text is reformatted to "yyyy-MM-dd HH:mm", and submit later
        // keeps its first ten characters, the date part.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                data = DateUtils.formateStringH((String) data, "yyyy-MM-dd HH:mm");
                btnDate.setText((String) data);
                btnDate.setSelected(true);
            }

            @Override
            public void Cancle() {
            }
        });

        mPopupRangeWindow = new WheelRangePopWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String text = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(text);
                // A free range replaces a named period: period and periodName are cleared, so
                // submit sends only starttime and endtime.
                periodName = "";
                period = "";
                // Text without a dash is a single time used as both bounds; "08:00-09:30" splits
                // into start "08:00" and end "09:30".
                if (text.indexOf("-") == -1) {
                    starttime = text;
                    endtime = text;
                } else {
                    String[] arr = text.split("-");
                    starttime = arr[0];
                    endtime = arr[1];
                }
            }

            @Override
            public void Cancle() {
            }
        });

        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accomExpan();
            }
        });
        // Collapses the leader details once the user scrolls the class list downward.
        lvClass.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The idle state is not handled, so the flag stays set after the first user
                // scroll.
                switch (i) {
                    case SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible row. When it passes the last seen index, for example from
                // 2 to 3, the list has moved down, and the details collapse if both panels are
                // open.
                if (scrollFlag) {
                    // 列表向下滚动时收起附加信息
                    if (i > lastVisibleItemPosition) {
                        if (relOutExpan.getVisibility() == View.VISIBLE && relAccomInfo.getVisibility() == View.VISIBLE) {
                            relAccomInfo.setVisibility(View.GONE);
                            imgArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                            tvExpanTxt.setVisibility(View.VISIBLE);
                        }
                    }
                    // Recorded on every callback after the first user scroll, so scrolling back up
                    // lowers it and the next downward step collapses the details again.
                    lastVisibleItemPosition = i;
                }
            }
        });

        // Selecting a type shows its child targets; recordDetail must already be loaded, since the
        // tapped position indexes its type list.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (moralClassChildTargetRecordAdp == null) {
                    moralClassChildTargetRecordAdp = new MoralClassChildTargetRecordAdp(MoralRecordSchDetailAty.this);
                }
                ClassTargetSchDetail classTarget = recordDetail.getData().get(i);
                if (classTarget != null) {

                    // childTargetCList follows the selection, so results coming back through
                    // onActivityResult are merged into the selected type's items.
                    childTargetCList = classTarget.getData();
                    moralClassChildTargetRecordAdp.setData(childTargetCList);
                    // Marks the tapped row before asking the adapter for its selected target,
                    // whose name the child list then shows.
                    selTargetAdp.setSelectPosition(i);
                    selTargetAdp.notifyDataSetChanged();
                    moralClassChildTargetRecordAdp.setTargetName(selTargetAdp.getSelectTargetClass().getSname());
                }
            }
        });


    }

    @Override
    public void getData() {
        // Shows the loading dialog; both callbacks dismiss it.
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);
        ToolsUtil.postToJson(this, HttpUrlUtil.MORAL_SCHOOL, gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                // The reply's data part is serialized again and parsed as the detail type.
                RecordSchClsBase recordSchClsBase = GsonUtil.getInstance().getRequestEntity(result, RecordSchClsBase.class);
                recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(recordSchClsBase.getData()), RecordSchClsDetail.class);

                // The period fields start from the saved record; getTime's default period
                // overwrites them if its reply has an id other than "0" or empty.
                period = recordDetail.getPeriod(); //时间段id
                starttime = recordDetail.getStarttime();
                endtime = recordDetail.getEndtime();

                // Requests the period options for the record's ptype. Its reply and the UI update
                // below both set btnTime's text, so whichever runs last decides what shows.
                getTime(recordDetail.getPtype());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view updates are posted to the UI thread.
                        switchShowAccom(atype, recordDetail);
                        selTargetAdp.setData(recordDetail.getData());
                        if (recordDetail.getData() != null && recordDetail.getData().size() > 0) {
                            // Tab type, grade and check type are set only when the adapter is
                            // first created; ptype and ctype must parse as integers.
                            if (moralClassChildTargetRecordAdp == null) {
                                moralClassChildTargetRecordAdp = new MoralClassChildTargetRecordAdp(MoralRecordSchDetailAty.this);
                                moralClassChildTargetRecordAdp.setTabType(Integer.parseInt(recordDetail.getPtype()));
                                moralClassChildTargetRecordAdp.setGradeName(recordDetail.getGname());
                                moralClassChildTargetRecordAdp.setGradeId(recordDetail.getGid());
                                moralClassChildTargetRecordAdp.setChecktype(Integer.parseInt(recordDetail.getCtype()));
                            }
                            // The first type is shown by default.
                            ClassTargetSchDetail classTarget = recordDetail.getData().get(0);
                            childTargetCList = classTarget.getData();
                            lvClass.setAdapter(moralClassChildTargetRecordAdp);
                            moralClassChildTargetRecordAdp.setTargetName(selTargetAdp.getSelectTargetClass().getSname());
                            moralClassChildTargetRecordAdp.setData(childTargetCList);
                        }

                        tvContent.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());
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
                        setDefaulHint(recordDetail.getCtype());
                        btnDate.setSelected(true);
                        btnTime.setSelected(true);
                        btnDate.setText(recordDetail.getTime());
                        btnGrade.setText(recordDetail.getGname());
                        btnGrade.setTextColor(getResources().getColor(R.color.line_gray));
                        // With no period id the button shows the saved "start-end" range;
                        // otherwise it shows the period name.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            btnTime.setText(recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            btnTime.setText(recordDetail.getTname());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

        });
    }

    /**
     * Loads the period options for the given type, applies the server's default period when it has
     * a real id, and builds the period picker from the options.
     */
    private void getTime(String teacherType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", teacherType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TIME, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(result, GradeTarget.class);
                // An id of "0" or empty means there is no default, so the values set by getData
                // stay.
                if (!gradeTarget.getSid().equals("0") && !gradeTarget.getSid().equals("")) {
                    btnTime.setText(gradeTarget.getSname());
                    btnTime.setSelected(true);
                    periodName = gradeTarget.getSname(); //班级对应的考核时间段名称
                    period = gradeTarget.getSid();
                    starttime = gradeTarget.getS();
                    endtime = gradeTarget.getE();
                }
                // Rebuilt on each successful reply; btn_time opens it.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(MoralRecordSchDetailAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        GradeTarget gTarget = (GradeTarget) data;
                        btnTime.setText(gTarget.getSname());
                        btnTime.setSelected(true);
                        periodName = gTarget.getSname(); //班级对应的考核时间段名称
                        period = gTarget.getSid();
                        starttime = gTarget.getS();
                        endtime = gTarget.getE();
                    }

                    // The other-time choice opens the range picker anchored on btnDate.
                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }

                    @Override
                    public void Cancle() {

                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * The back key goes through GoBack and is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        this.finish();
    }

    private void setDefaulHint(String checktype) {
        btnGrade.setHint("选择年级");
        tvShowOne = "请选择年级";
        tvShowThree = "请选择班级";
    }

    /**
     * Result code 101 carries an edited child target under "modifyChildTarget". It is matched by
     * sid against the shown items, and its fields are copied onto the first match in place, so the
     * list redraws and submit later reads the new values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            ChildTargetClass childTarget = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            if (null != childTarget) {
                if (childTargetCList != null && childTargetCList.size() > 0) {
                    for (ChildTargetClass cTC : childTargetCList) {
                        if (cTC.getSid().equals(childTarget.getSid())) {
                            cTC.setId(childTarget.getId());
                            cTC.setNum(childTarget.getNum());
                            cTC.setParentId(childTarget.getParentId());
                            cTC.setPersonNum(childTarget.getPersonNum());
                            cTC.setQualified(childTarget.getQualified());
                            cTC.setRealNameCount(childTarget.getRealNameCount());
                            cTC.setRnum(childTarget.getRealNameCount());
                            cTC.setS(childTarget.getS());
                            cTC.setTargetId(childTarget.getTargetId());
                            cTC.setTime(childTarget.getTime());
                            cTC.setData(childTarget.getData());
                            cTC.setRemark(childTarget.getRemark());
                            cTC.setImgs(childTarget.getImgs());
                            break;
                        }
                    }
                }
            }
            // Redraws even when nothing matched; the child adapter must already exist, which
            // getData ensures once the detail has at least one type.
            moralClassChildTargetRecordAdp.notifyDataSetChanged();
        }
    }

    /**
     * The date and time buttons open their pickers once those are built; the submit button starts
     * the upload chain.
     */
    @OnClick({R.id.btn_date, R.id.btn_time, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                // 展示弹框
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

    /**
     * Validates the form, keeps only child targets that have results, groups them by top-level
     * target, and starts the chain; the cursor fields are expected to be zero here, as every end
     * of the chain leaves them.
     */
    private void submit() {
        if (recordDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(btnDate.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }

        // Either a period id or non-empty button text is enough; a range picked by hand has no
        // period but sets the text.
        if (TextUtils.isEmpty(period) && TextUtils.isEmpty(btnTime.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        // A missing grade id stops the submit with tvShowOne as the message.
        if (TextUtils.isEmpty(recordDetail.getGid())) {
            MyApp.getInstance().ShowToast(tvShowOne);
            return;
        }

        SubmitTargetClass subT = new SubmitTargetClass();
        subT.setType(Integer.parseInt(recordDetail.getPtype()));
        subT.setChecktype(Integer.parseInt(recordDetail.getCtype()));
        subT.setGid(recordDetail.getGid());
        subT.setFid(recordDetail.getFid());
        subT.setRid(recordDetail.getRid());
        subT.setCtargetid(recordDetail.getKid());
        // The date is the first ten characters of the button text, which must be at least that
        // long, as the picker's "yyyy-MM-dd HH:mm" output is.
        subT.setTime(btnDate.getText().toString().substring(0, 10));
        // The period id is sent only when set; the bounds are always sent.
        if (!TextUtils.isEmpty(period)) {
            subT.setPeriod(period);
        }

        subT.setStarttime(starttime);
        subT.setEndtime(endtime);

        // Leader ids are sent only when the detail names a leader.
        if (!TextUtils.isEmpty(recordDetail.getLuser())) {
            subT.setLuser(recordDetail.getLuserid());
            subT.setLpid(recordDetail.getLpid());
            subT.setLdepartid(recordDetail.getDid());
        }
        List<ClassTargetSchDetail> childTargets1 = new ArrayList<>();
        ClassTargetSchDetail childItem1;
        ClassTargetSchDetail childItem2;
        List<ClassTargetSchDetail> list = recordDetail.getData();
        List<ChildTargetClass> dataList;
        List<ChildTargetClass> tempList = new ArrayList<>();

        // What counts as filled depends on e: "1" needs a person count or real-name count above
        // zero, "2" a person count above zero, "3" and "4" a qualified value other than -1; all
        // other items are left out. For example, e "2" with person count 0 and real-name count 5
        // is skipped.
        for (ClassTargetSchDetail childTarget : list) {
            dataList = childTarget.getData();
            for (ChildTargetClass con : dataList) {
                if (con.getE().equals("1") && (con.getPersonNum() > 0 || con.getRealNameCount() > 0)) {
                    tempList.add(con);
                    // Each kept item goes into the group for its top-level target, and the group
                    // is created on first use.
                    childItem1 = getUpLoadCtsdItem(childTargets1, childTarget);
                    childItem1.getData().add(con);
                } else if (con.getE().equals("2") && con.getPersonNum() > 0) {
                    tempList.add(con);
                    childItem2 = getUpLoadCtsdItem(childTargets1, childTarget);
                    childItem2.getData().add(con);
                } else if (con.getE().equals("3") && con.getQualified() != -1) {
                    tempList.add(con);
                    childItem1 = getUpLoadCtsdItem(childTargets1, childTarget);
                    childItem1.getData().add(con);
                } else if (con.getE().equals("4") && con.getQualified() != -1) {
                    tempList.add(con);
                    childItem2 = getUpLoadCtsdItem(childTargets1, childTarget);
                    childItem2.getData().add(con);
                }
            }
        }
        // tempList only counts kept items; with none, nothing is sent and no dialog is shown.
        if (tempList.size() == 0) {
            MyApp.getInstance().ShowToast("请填写检查结果");
            return;
        }
        showDialog();
        // The dialog stays up until the chain posts or an image upload fails.
        setTaryList(subT, childTargets1);
    }

    /**
     * Returns the entry in the upload list whose sid matches childItem, adding a copy of childItem
     * without its items first if no entry has that sid. This groups the selected items under one
     * entry per top-level target.
     */
    private ClassTargetSchDetail getUpLoadCtsdItem(List<ClassTargetSchDetail> childTargets, ClassTargetSchDetail childItem) {
        ClassTargetSchDetail temp = null;
        if (childTargets.size() == 0) {
            temp = copyWithoutChildren(childItem);
            childTargets.add(temp);
        } else {
            // A match returns at once, so the flag only matters when the loop finishes without
            // one.
            boolean isNotSame = true;
            for (ClassTargetSchDetail upLoadCtsdItem : childTargets) {
                if (upLoadCtsdItem.getSid().equals(childItem.getSid())) {
                    temp = upLoadCtsdItem;
                    isNotSame = false;//有相同的大目标了
                    return temp;
                }
            }
            if (isNotSame) {
                temp = copyWithoutChildren(childItem);
                childTargets.add(temp);
            }
        }
        return temp;
    }

    /**
     * Copies only the sid and name and gives the copy a fresh empty list, so adding kept items
     * leaves the loaded detail's lists alone.
     */
    private ClassTargetSchDetail copyWithoutChildren(ClassTargetSchDetail item) {
        ClassTargetSchDetail copy = new ClassTargetSchDetail();
        copy.setSid(item.getSid());
        copy.setSname(item.getSname());
        copy.setData(new ArrayList<ChildTargetClass>());
        return copy;
    }

    /**
     * Outer step of the chain. While childTPosition points at a group, it takes that group's entry
     * from subCtTargetMap or makes a new one, resets the item cursor and hands over to
     * setChildTargetMode. After the last group it gathers the map's entries into tary and posts.
     */
    private void setTaryList(SubmitTargetClass subT, List<ClassTargetSchDetail> childTargets) {
        if (childTPosition <= childTargets.size() - 1) {
            ClassTargetSchDetail childItem = childTargets.get(childTPosition);
            SubmitChildTargetTary sctt;
            List<SubmitChildTargetClass> sctcList;
            // An empty map means this is the first group, so a new entry is made; later groups
            // first look up their sid and reuse any entry found.
            if (subCtTargetMap.size() == 0) {
                sctt = new SubmitChildTargetTary();
                sctt.setTid(childItem.getSid());
                sctcList = new ArrayList<>();
                childTClassPosition = 0;
                setChildTargetMode(subT, childTargets, childItem, childItem.getData(), sctt, sctcList);
            } else {
                SubmitChildTargetTary childTary = subCtTargetMap.get(childItem.getSid());
                if (childTary == null) {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(childItem.getSid());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = childTary.getClsAry();
                    sctt = childTary;
                }
                childTClassPosition = 0;
                setChildTargetMode(subT, childTargets, childItem, childItem.getData(), sctt, sctcList);
            }
        } else {
            List<SubmitChildTargetTary> tempList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                // Values are read in HashMap iteration order, which need not match the group
                // order.
                Iterator it = subCtTargetMap.entrySet().iterator();
                while (it.hasNext()) {
                    String key = "" + ((Map.Entry) (it.next())).getKey();
                    tempList.add(subCtTargetMap.get(key));
                }
            }

            if (tempList != null && tempList.size() > 0) {
                subT.setTary(tempList);
            }
            // Both outcomes reset the three cursors and clear the map so that a later submit
            // starts from zero.
            ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(subT), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    childTPosition = 0;
                    childTClassPosition = 0;
                    upDataImgPosition = 0;
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast("提交成功");
                    // Returns result code 106 and closes the screen.
                    setResult(106);
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    childTPosition = 0;
                    childTClassPosition = 0;
                    upDataImgPosition = 0;
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }

    /**
     * Maps a top-level target id to its submission entry; addChildTargetInfo fills it and the end
     * of each submit empties it.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();
    /**
     * Index of the group being processed in the grouped list.
     */
    int childTPosition = 0;
    /**
     * Index of the item being processed within the current group.
     */
    int childTClassPosition = 0;

    /**
     * Middle step: passes the images of the item at childTClassPosition to setMoImg with a new,
     * empty name list. Past the last item it advances childTPosition and returns to setTaryList.
     */
    private void setChildTargetMode(SubmitTargetClass subT, List<ClassTargetSchDetail> childTargets,
                                    ClassTargetSchDetail childItem, List<ChildTargetClass> data,
                                    SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        ChildTargetClass classTargetItem;
        if (childTClassPosition <= data.size() - 1) {
            classTargetItem = data.get(childTClassPosition);
            setMoImg(subT, childTargets, childItem, classTargetItem.getImgs(), new ArrayList<>(), classTargetItem, sctt, sctcList);
        } else {
            childTPosition++;
            setTaryList(subT, childTargets);
        }
    }

    /**
     * Index of the image being processed for the current item; addChildTargetInfo resets it.
     */
    int upDataImgPosition = 0;

    /**
     * Inner step: walks the item's images. An image without a file name is uploaded from its
     * address and takes the returned name and url; an image that has a name keeps it. Each name
     * goes into fns, and after the last image, or when there are none, it moves on to
     * addChildTargetInfo.
     */
    private void setMoImg(SubmitTargetClass subT, List<ClassTargetSchDetail> childTargets, ClassTargetSchDetail childItem,
                          List<MoralImg> data, List<String> fns, ChildTargetClass classTargetItem,
                          SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        if (data != null && data.size() > 0) {
            if (upDataImgPosition <= data.size() - 1) {
                MoralImg moItem = data.get(upDataImgPosition);
                if (TextUtils.isEmpty(moItem.getFn())) {
                    ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(moItem.getAddress()), moItem.getAddress(), 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code sub_Code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            // Storing the name on the image means a later submit sends that name
                            // instead of uploading the image again.
                            moItem.setFn(sub_Code.getFn());
                            moItem.setAddress(sub_Code.getUrl());
                            fns.add(sub_Code.getFn());
                            // Moves to the next image only after this upload replies, so uploads
                            // run one at a time, in order.
                            upDataImgPosition++;
                            setMoImg(subT, childTargets, childItem, data, fns, classTargetItem, sctt, sctcList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed upload stops the submit and resets the cursors and the map,
                            // as a failed post does; images already uploaded keep their name.
                            childTPosition = 0;
                            childTClassPosition = 0;
                            upDataImgPosition = 0;
                            subCtTargetMap.clear();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(msg);
                        }
                    });
                } else {
                    upDataImgPosition++;
                    fns.add(moItem.getFn());
                    setMoImg(subT, childTargets, childItem, data, fns, classTargetItem, sctt, sctcList);
                }
            } else {
                addChildTargetInfo(subT, childTargets, childItem, classTargetItem, fns, sctt, sctcList);
            }
        } else {
            addChildTargetInfo(subT, childTargets, childItem, classTargetItem, fns, sctt, sctcList);
        }
    }

    private void addChildTargetInfo(SubmitTargetClass subT, List<ClassTargetSchDetail> childTargets, ClassTargetSchDetail
            childItem, ChildTargetClass classTargetItem, List<String> fns, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        // Resets the image cursor for the next item before building this one.
        upDataImgPosition = 0;
        sctt.setTid(sctt.getTid());
        SubmitChildTargetClass sctc = new SubmitChildTargetClass();

        // Image names, the remark and student sids are set only when present.
        if (fns != null && fns.size() > 0) {
            sctc.setImgs(fns);
        }
        if (!TextUtils.isEmpty(classTargetItem.getRemark())) {
            sctc.setMark(classTargetItem.getRemark());
        }
        if (classTargetItem.getData() != null && classTargetItem.getData().size() > 0) {

            List<Student> sb = classTargetItem.getData();
            List<String> sidList = new ArrayList<>();
            for (Student s : sb) {
                sidList.add(s.getSid());
            }
            sctc.setStudents(sidList);
        }

        // num is truncated to an int before it is used as a value.
        int targetNum = (int) classTargetItem.getNum();
        // For e "1" and "2" the value is the person count if that is above zero, otherwise num:
        // num 3.0 with person count 0 gives 3, and with person count 2 gives 2.
        if (classTargetItem.getE().equals("1") || classTargetItem.getE().equals("2")) {
            int numRealName = classTargetItem.getPersonNum();
            if (targetNum == 0 && numRealName == 0) {
                sctc.setCheckvalue(targetNum);
            } else if (numRealName == 0) {
                sctc.setCheckvalue(targetNum);
            } else {
                sctc.setCheckvalue(numRealName);
            }
        } else if (classTargetItem.getE().equals("3") || classTargetItem.getE().equals("4")) {
            // For "3" and "4", a qualified of -1 sends num (0 when num is 0), qualified 0 sends 2
            // and qualified 1 sends 1; any other qualified value leaves checkvalue unset.
            int targetNumQualified = classTargetItem.getQualified();
            if (targetNum == 0 && targetNumQualified == -1) {
                sctc.setCheckvalue(0);
            } else if (targetNumQualified == -1 && targetNum != 0) {
                sctc.setCheckvalue(targetNum);
            } else if (targetNumQualified != -1) {
                if (targetNumQualified == 0) {
                    sctc.setCheckvalue(2);
                } else if (targetNumQualified == 1) {
                    sctc.setCheckvalue(1);
                }
            }
        }

        // Adds the item's entry, stores the group under its tid and moves on to the next item, so
        // the chain stays synchronous unless an image needs uploading.
        sctc.setCid(classTargetItem.getSid());
        sctcList.add(sctc);
        sctt.setClsAry(sctcList);
        subCtTargetMap.put(sctt.getTid(), sctt);
        childTClassPosition++;
        setChildTargetMode(subT, childTargets, childItem, childItem.getData(), sctt, sctcList);
    }


}
