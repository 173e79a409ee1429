/*
 * Fills in and submits one inspection record for a class or a dormitory. The user picks a date, a
 * time period, a three-level location (grade, major and class, or building, floor and dormitory),
 * a course and a teacher, then marks child targets in a ListView. Each choice is stored in
 * tempTargetMode and written through cacheDao.updateTargetMode, and child target rows are cached
 * per class id, so reopening the same targetModeId restores the form from the TargetMode that
 * initView reads from the cache. initView builds the list, the adapter and the picker windows,
 * then getClassInfo loads the location tree and, on success, getChildTarget merges server and
 * cached child targets, while getTime loads the period list. submit checks the form, then passes
 * each selected child target through a chain of asynchronous image uploads whose positions are
 * kept in fields. It groups the results by target id and posts a single request, after which the
 * screen either resets for another entry or finishes.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Base.guide.NewbieGuide;
import com.dalsarex.welvenia.Base.guide.model.GuidePage;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.PopTeacherCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClassChild;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.Tuser;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.adapter.ChildClassAdapter;
import com.dalsarex.welvenia.UI.ExamineDetail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.RegistrationDetailAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterDetail;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTeacherWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClassExamineFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Request code used when RegistrationDetailAty is opened from a list row. onActivityResult
     * acts on its result only when this code arrives together with result code 134.
     */
    public static final int DORM_REQUESTCODE = 1001;
    /**
     * Created only in getTime's success callback. Until that response arrives the field is null,
     * and tapping btn_time does nothing because onClick checks for null.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    /**
     * Filled with the majors (or floors) of the grade chosen in mPopupGradeWindow, or by
     * getClassInfo and adapterGradeAndProAndClass when it rebuilds a selection.
     */
    private WheelBottomPopWindow mPopupProWindow;
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow mPopupCourseWindow;//课程选择
    private WheelBottomPopTeacherWindow mPopupTeacherWindow;//老师选择
    private WheelBottomPopWindow mPopupClassWindow;//班级选择
    /**
     * Free start/end time picker, opened from the period window's OtherTime action. Confirming it
     * clears the period id, so later requests send an empty timeId and submit sends period "0".
     */
    private WheelRangePopWindow mPopupRangeWindow;

    /**
     * Full grade, major and class tree returned by getClassInfo. Each GradeTarget's getData holds
     * the next level down.
     */
    private GradeTarget gradeSelTarget;
    /**
     * The class, course and teacher picker confirms all assign this field, so it holds whichever
     * of those three was picked last, not necessarily the class.
     */
    private GradeTarget classGradeTarget;//班级，
    /**
     * Cached snapshot read once in initView. isHaveClassId and getClassInfo read this object, so
     * they reflect the state when the screen opened, not later picks held in tempTargetMode.
     */
    private TargetMode targetMode;
    /**
     * Working copy of every current selection. Each picker callback writes into it and then saves
     * it with cacheDao.updateTargetMode under tabType, which is what lets a reopened screen
     * restore.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();

    /**
     * Sids of the child targets currently offered. It is sent to RegistrationDetailAty, updated by
     * result code 100, rebuilt by getChildTarget, and pruned against mNetSidList after a
     * submit-and-continue.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * List bound to mChildClassAdapter. Several paths replace the reference with another list
     * rather than copying into it, so code that keeps the old reference will not see later
     * changes.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    private ArrayList<ChildTarget> mNetChildTarget = new ArrayList<>();//从网络获取的所有子项目
    /**
     * Appended with every sid received in getChildTarget. After a successful submit-and-continue,
     * cached rows and list items whose sid is not in this list are removed.
     */
    private ArrayList<String> mNetSidList = new ArrayList<>();//从网络获取的所有子项目的SID,用于判断本地数据是否被删掉

    private ChildClassAdapter mChildClassAdapter;
    /**
     * Tab from the host activity. Value 4 sends cid as flowId, fcheckId or rid. Values 2 and 3
     * attach the selected leader and persons on submit and save them on close.
     */
    private int tabType = 0;
    /**
     * 1 means class mode and 2 means dormitory mode. It chooses the picker hints, the location
     * endpoint in getClassInfo, whether rlHead is shown and whether adapterGradeAndProAndClass
     * loads courses.
     */
    private int checktype = 0;
    private String targetModeId;
    private boolean falg = false;
    /**
     * Prompts that submit shows when the grade, major or class button is still empty. initView
     * sets them from checktype.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.lv_childTarget)
    ListView lvChildTarget;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_teacher_in_class)
    TextView tvTeacherInClass;

    @BindView(R.id.tv_headmaster)
    TextView tvHeadmaster;//班主任
    /**
     * Id supplied by the host activity. It is sent as flowId, fcheckId, trid or rid, depending on
     * tabType.
     */
    public String cid = "";
    public String postid = "";

    /**
     * Maps a course id to the teachers who teach it. Each getCourseAndTeacher response rebuilds
     * it, and the course picker's confirm reads it to refill the teacher picker.
     */
    private HashMap<String, List<GradeTarget>> mTeacherMap;//老师与课程对应

    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;

    /**
     * Class id that the cached child target rows were last saved under. When a different class is
     * confirmed, the rows saved under this id are deleted before the new class is stored.
     */
    private String mLastTimeSelectClassId = "";

    /**
     * Leader and persons are read from MyApp when the fragment object is created, not at submit
     * time. They are sent only when tabType is 2 or 3.
     */
    private Person selLeader = MyApp.getInstance().getSelLeader();
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();
    /**
     * Set by submit. The value 1 resets the form after success so another entry can be made; any
     * other value clears the cache and finishes the activity.
     */
    private int SUBMIT_TYPE = -1;

    /**
     * Index into the upload list of the child target now being built. The chain advances it one
     * item at a time, and both upload outcomes set it back to 0.
     */
    int childTPosition = 0;
    /**
     * Groups built entries by target id, so child targets that share a target id end up in one
     * SubmitChildTargetTary with several clsAry entries.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * Upload positions for the current item's description images, its feedback images, its child
     * targets and each child's two image lists. They are shared fields, so the chain assumes one
     * submission runs at a time.
     */
    int upImgPosition = 0;
    int upfImgPosition = 0;
    private int childTargetsChildPosition = 0;
    int upChildImgPosition = 0;
    int upChildFimgPosition = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_examine;
    }

    @Override
    protected void initView(View view) {
        // Binding must come before anything below that touches the @BindView fields.
        ButterKnife.bind(this, view);
        initGuide();

        // Casts the host to ExamineDetailActivity. Any other host activity throws a
        // ClassCastException here.
        tabType = ((ExamineDetailActivity) mAct).getTabType();
        checktype = ((ExamineDetailActivity) mAct).getChecktype();
        targetModeId = ((ExamineDetailActivity) mAct).getTargetModeId();
        cid = ((ExamineDetailActivity) mAct).getCid();
        postid = ((ExamineDetailActivity) mAct).getPostid();
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        btnGrade.setOnClickListener(this);
        btnPro.setOnClickListener(this);
        btnClass.setOnClickListener(this);
        tvSubject.setOnClickListener(this);
        tvTeacherInClass.setOnClickListener(this);
        // targetMode may be null when nothing is cached. getClassInfo and isHaveClassId check
        // for that before reading it.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        // Class mode labels the three pickers grade, major and class. Dormitory mode labels them
        // building, floor and dormitory and hides rlHead.
        if (checktype == 1) {
            btnGrade.setHint("选择年级");
            btnPro.setHint("选择专业");
            btnClass.setHint("选择班级");
            tvShowOne = "请选择年级";
            tvShowTwo = "请选择专业";
            tvShowThree = "请选择班级";
        } else if (checktype == 2) {
            btnGrade.setHint("选择楼号");
            btnPro.setHint("选择楼层");
            btnClass.setHint("选择宿舍");
            tvShowOne = "请选择楼号";
            tvShowTwo = "请选择楼层";
            tvShowThree = "请选择宿舍";
            rlHead.setVisibility(View.GONE);
        }
        // Adds the select-all header before setAdapter is called and creates mImgSelect, which the
        // adapter callbacks below use.
        initLvHeadView();
        mChildClassAdapter = new ChildClassAdapter(mAct, this, checktype,
                new ChildClassAdapter.onImgSelectListener() {
                    @Override
                    public void setOnImgSelectListener(int positon, ChildTarget item) {
                        // Keeps the header checkbox in step with the rows: it is checked only
                        // while the adapter reports every row selected.
                        if (mChildClassAdapter.isAllItemSelected()) {
                            mImgSelect.checked();
                        } else {
                            mImgSelect.unChecked();
                        }
                    }
                },
                new ChildClassAdapter.onAllSelectListener() {
                    @Override
                    public void setOnAllSelectListener(boolean isAllItemSelected) {
                        // This callback only sets the checkbox to checked; unchecking is handled
                        // by the row callback above.
                        if (isAllItemSelected) {
                            mImgSelect.initChecked(true);
                        }
                    }
                },
                new ChildClassAdapter.OnPraiseOrCriticismClickListener() {
                    @Override
                    public void onPraiseOrCriticismClickListener(int type, int position, ChildTarget item) {
                        //处理点击
                        mChildTarget = childTargetList.get(position);
                        // If the cache holds a row with this sid under another class id, the
                        // clicked item is also saved under its own class id.
                        List<ChildTarget> allChildTarget = cacheDao.findAllChildTarget(tabType, targetModeId);
                        for (ChildTarget target1 : allChildTarget) {
                            if (target1.getSid().equals(mChildTarget.getSid())) {
                                if (!mChildTarget.getClassId().equals(target1.getClassId())) {
                                    cacheDao.saveChildTargetByClassId(mChildTarget);
                                }
                            }
                        }
                        RegisterDetail registerDetail = new RegisterDetail();
                        registerDetail.setS(item.getS());
                        registerDetail.setClassId(item.getClassId());
                        registerDetail.setClassName(item.getSname());
                        registerDetail.setTabType(tabType);
                        registerDetail.setE(checktype);//判断是寝室还是班级        1-班级 2-寝室
                        registerDetail.setMark(item.getMark());
                        registerDetail.setFeedremark(item.getFeedremark());
                        registerDetail.setFimgs(item.getFimgs());
                        registerDetail.setImgs(item.getDescImgs());
                        registerDetail.setChildTargets(item.getChildTargets());
                        // Status "1" passes the current course and teacher as well as the class;
                        // any other status passes only the class.
                        if ("1".equals(item.getStatus())) {
                            registerDetail.setCurrentClassId(tempTargetMode.getClassId());
                            registerDetail.setCurrentClassName(tempTargetMode.getClassName());
                            registerDetail.setCurrentCourseId(tempTargetMode.getCourseid());
                            registerDetail.setCurrentCourseName(tempTargetMode.getCourseName());
                            registerDetail.setCurrentTeacherId(tempTargetMode.getTeacherid());
                            registerDetail.setCurrentTeacherName(tempTargetMode.getTeacherName());
                        } else {
                            registerDetail.setCurrentClassId(tempTargetMode.getClassId());
                            registerDetail.setCurrentClassName(tempTargetMode.getClassName());
                        }
                        Intent intent = new Intent(mAct, RegistrationDetailAty.class);
                        intent.putExtra("registerDetail", registerDetail);
                        intent.putExtra("presenceList", presenceList);
                        intent.putExtra("targetItem", targetMode);
                        // Started from the activity, so the result reaches the host activity
                        // first. The 134 branch here runs only when the host passes the result on
                        // to this fragment.
                        mAct.startActivityForResult(intent, DORM_REQUESTCODE);
                    }
                });
        lvChildTarget.setAdapter(mChildClassAdapter);

        // Restores the working copy from the cached record so the pickers and labels can show
        // earlier selections.
        if (targetMode != null) {
            tempTargetMode.setSid(targetMode.getSid());
            tempTargetMode.setTime(targetMode.getTime());
            tempTargetMode.setPeriodName(targetMode.getPeriodName());
            tempTargetMode.setPeriod(targetMode.getPeriod());
            tempTargetMode.setStarttime(targetMode.getStarttime());
            tempTargetMode.setEndtime(targetMode.getEndtime());
            tempTargetMode.setGradeId(targetMode.getGid());
            tempTargetMode.setProId(targetMode.getMid());
            tempTargetMode.setClassId(targetMode.getCid());

            tempTargetMode.setGradeName(targetMode.getGradeName());
            tempTargetMode.setProName(targetMode.getmProName());
            tempTargetMode.setClassName(targetMode.getClassName());

            tempTargetMode.setCourseid(targetMode.getCourseid());
            tempTargetMode.setCourseName(targetMode.getCourseName());
            tempTargetMode.setTeacherid(targetMode.getTeacherid());
            tempTargetMode.setTeacherName(targetMode.getTeacherName());

            tempTargetMode.setHeadmasterId(targetMode.getHeadmasterId());
            tempTargetMode.setHeadmasterName(targetMode.getHeadmasterName());

            // A null cached class id becomes "", so the class confirm compares against an empty
            // string instead of null.
            mLastTimeSelectClassId = tempTargetMode.getClassId() == null ? "" : tempTargetMode.getClassId();
        }
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(mAct, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The "yyyy-MM-dd HH:mm" form matters because getData, getCourseAndTeacher and
                // submit take its first ten characters as the date.
                String time = DateUtils.formateStringH((String) obj, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
                tempTargetMode.time = time;
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                if (!TextUtils.isEmpty(getClassId())) {
                    getCourseAndTeacher(getClassId());
                }
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupRangeWindow = new WheelRangePopWindow<>(mAct, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // A value without "-" becomes both start and end time. For example "08:00-09:30"
                // splits into starttime "08:00" and endtime "09:30".
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);
                // A free time range replaces any named period, so the period id and name are
                // cleared before the times are set.
                tempTargetMode.periodName = "";
                tempTargetMode.period = "";
                if (time.indexOf("-") == -1) {
                    tempTargetMode.starttime = time;
                    tempTargetMode.endtime = time;
                } else {
                    String[] times = time.split("-");
                    tempTargetMode.starttime = times[0];
                    tempTargetMode.endtime = times[1];
                }
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                //更新老师与课程对于关系
                if (!TextUtils.isEmpty(getClassId())) {
                    getCourseAndTeacher(getClassId());
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // getClassInfo and getTime start network requests. setDefaultInfo runs straight after and
        // creates the picker windows that their callbacks later fill.
        getClassInfo();
        getTime();
        setDefaultInfo();
        mImgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all needs a class first: with no class it shows the class or dormitory
                // prompt matching checktype and changes nothing.
                if (TextUtils.isEmpty(getClassId())) {
                    String tip = "";
                    if (checktype == 1) {
                        tip = "请选择班级";
                    } else if (checktype == 2) {
                        tip = "请选择宿舍";
                    }
                    MyApp.getInstance().ShowToast(tip);
                } else {
                    if (!mImgSelect.isChecked()) {
                        mImgSelect.setSelected(true);
                        mImgSelect.checked();
                        mChildClassAdapter.setAllItemSelected(true);
                    } else {
                        mImgSelect.unChecked();
                        mChildClassAdapter.setAllItemSelected(false);
                    }
                }
            }
        });
    }

    /**
     * Shows the guide page under the label "guide1" with a show count of 3; tapping outside the
     * page does not dismiss it.
     */
    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("guide1")
                .setShowCounts(3)//设置重复显示次数
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_1, R.id.tv)
                        .setEverywhereCancelable(false))
                .show();
    }

    private View mHead;
    private SCheckBox mImgSelect;

    private LinearLayout mHeadRootView;

    /**
     * Header row with the select-all checkbox. It is INVISIBLE, not GONE, so it keeps its space
     * until a non-empty list makes it visible.
     */
    private void initLvHeadView() {
        mHead = View.inflate(mAct, R.layout.head_lv_all_select, null);
        mImgSelect = mHead.findViewById(R.id.img_select);
        mHeadRootView = mHead.findViewById(R.id.head_root_view);
        lvChildTarget.addHeaderView(mHead);
        mHeadRootView.setVisibility(View.INVISIBLE);//暂时先隐藏起来

    }

    //清除本地数据
    public void devCleanCacheData() {
        cacheDao.deleteTargetInfo(tabType, targetModeId);
        int count = 0;
        List<ChildTarget> allChildTarget = cacheDao.findAllChildTarget(tabType, targetModeId);
        for (ChildTarget target : allChildTarget) {
            cacheDao.deleteSingleChildTarget(target);
            count++;
        }
        Log.d("xxxfff", "initView: count= " + count);
        List<ChildTarget> allChildTarget2 = cacheDao.findAllChildTarget(tabType, targetModeId);
        Log.d("xxxfff", "initView: allChildTarget size = " + allChildTarget2.size());
    }

    /**
     * For a new record the date label shows the current date, time and weekday, and for a restored
     * one the cached time. It then creates the grade, major, class, course and teacher pickers.
     * Each confirm writes tempTargetMode and saves it.
     */
    private void setDefaultInfo() {
        if (!isHaveClassId()) {
            btnDate.setSelected(true);
            String dateTime = ToolsUtil.getDataTimeAndWeekForOtherType();
            btnDate.setText(dateTime);
            tempTargetMode.time = dateTime;
        } else {
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }
        mPopupGradeWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                tempTargetMode.gradeId = gradeTarget.getSid();
                tempTargetMode.gradeName = gradeTarget.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(gradeTarget.getSname());

                // Choosing a grade invalidates everything below it. Clearing major, class, course
                // and teacher keeps old ids out of the record before the major list is replaced.
                cleanProInfo();
                cleanClassInfo();
                cleanCourseInfo();
                cleanTeacherInfo();

                cacheDao.updateTargetMode(tabType, tempTargetMode);
                // The major window is created further down in this same method, so it exists by
                // the time a user can confirm a grade.
                mPopupProWindow.setData(gradeTarget.getData());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupProWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget proTarget = (GradeTarget) obj;
                tempTargetMode.proId = proTarget.getSid();
                tempTargetMode.proName = proTarget.getSname();
                btnPro.setSelected(true);
                btnPro.setText(proTarget.getSname());

                cleanClassInfo();
                cleanCourseInfo();
                cleanTeacherInfo();

                cacheDao.updateTargetMode(tabType, tempTargetMode);
                // A major or floor of type 1 loads its dormitories from the server with
                // getDormById. Any other type already carries its classes in getData.
                if (proTarget.getType() == 1) {
                    getDormById(proTarget.getSid());
                } else {
                    mPopupClassWindow.setData(proTarget.getData());
                }
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupClassWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                // With no class yet, the current list is reset and saved under the new class.
                // Otherwise the rows saved under the previous class id are deleted.
                if (TextUtils.isEmpty(getClassId())) {
                    //原始mChildTargetList 没有初始化的
                    reSetChildTargetList(childTargetList);
                    for (int i = 0; i < childTargetList.size(); i++) {
                        ChildTarget childTarget = childTargetList.get(i);
                        childTarget.setTabType(tabType);
                        childTarget.setParentId(tempTargetMode.getSid());
                        childTarget.setClassId(classGradeTarget.getSid());
                        childTarget.setClassName(classGradeTarget.getSname());
                        cacheDao.saveChildTargetByClassId(childTarget);
                    }
                } else {
                    ArrayList<ChildTarget> savedTargets = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), mLastTimeSelectClassId);
                    for (int i = 0; i < savedTargets.size(); i++) {
                        cacheDao.deleteSingleChildTargetByClassId(savedTargets.get(i));
                    }
                }
                tempTargetMode.classId = classGradeTarget.getSid();
                tempTargetMode.className = classGradeTarget.getSname();
                mLastTimeSelectClassId = classGradeTarget.getSid();
                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());

                String tid = classGradeTarget.getTid();
                String tname = classGradeTarget.getTname();

                // An empty headmaster name shows the no-headmaster text and stores empty
                // headmaster id and name; otherwise both are kept for submit and for restore.
                if (TextUtils.isEmpty(tname)) {
                    tvHeadmaster.setText("当前无班主任");
                    tempTargetMode.setHeadmasterId("");
                    tempTargetMode.setHeadmasterName("");
                } else {
                    tvHeadmaster.setText("班主任:" + tname);
                    tempTargetMode.setHeadmasterId(tid);
                    tempTargetMode.setHeadmasterName(tname);
                }

                getCourseAndTeacher(tempTargetMode.classId);
                cacheDao.updateTargetMode(tabType, tempTargetMode);

                // Rows were saved under the new class id just above when there was no earlier
                // class, so this query normally finds them and the list is taken from the cache.
                ArrayList<ChildTarget> allChildTarget = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType,
                        tempTargetMode.getSid(),
                        tempTargetMode.getClassId());

                if (allChildTarget.size() != 0) {
                    childTargetList = allChildTarget;
                } else {
                    //原始mChildTargetList 没有初始化的
                    reSetChildTargetList(childTargetList);
                    for (int i = 0; i < childTargetList.size(); i++) {
                        ChildTarget childTarget = childTargetList.get(i);
                        childTarget.setTabType(tabType);
                        childTarget.setParentId(tempTargetMode.getSid());
                        childTarget.setClassId(classGradeTarget.getSid());
                        childTarget.setClassName(classGradeTarget.getSname());
                        cacheDao.saveChildTargetByClassId(childTarget);
                    }
                }

                ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType,
                        tempTargetMode.getSid(),
                        tempTargetMode.getClassId());

                // The select-all header appears only when there is at least one row.
                if (childTargetList != null && childTargetList.size() != 0) {
                    mHeadRootView.setVisibility(View.VISIBLE);
                } else {
                    mHeadRootView.setVisibility(View.INVISIBLE);//暂时先隐藏起来
                }

                mChildClassAdapter.setData(childTargetList);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupCourseWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                String sid = classGradeTarget.getSid();//课程编号
                String sname = classGradeTarget.getSname();//课程名称
                tempTargetMode.setCourseid(sid);
                tempTargetMode.setCourseName(sname);
                tvSubject.setText(sname);
                if (mTeacherMap == null || mTeacherMap.size() == 0) {
                    mPopupTeacherWindow.setData(new ArrayList<>());
                    tvTeacherInClass.setText("无任课老师");
                    tempTargetMode.setTeacherid("");
                    tempTargetMode.setTeacherName("");
                } else {
                    String teacherId = "";
                    String teacherName = "";
                    List<GradeTarget> gradeTargets;
                    if (mTeacherMap.containsKey(sid)) {
                        gradeTargets = mTeacherMap.get(sid);
                        if (gradeTargets.size() == 0) {
                            mPopupTeacherWindow.setData(new ArrayList<>());
                            tvTeacherInClass.setText("无任课老师");
                            tempTargetMode.setTeacherid("");
                            tempTargetMode.setTeacherName("");
                        } else {
                            mPopupTeacherWindow.setData(gradeTargets);
                            if (gradeTargets != null && gradeTargets.size() != 0) {
                                GradeTarget gradeTarget = gradeTargets.get(0);
                                teacherId = gradeTarget.getSid();
                                teacherName = gradeTarget.getSname();
                                tempTargetMode.setTeacherid(teacherId);
                                tempTargetMode.setTeacherName(teacherName);
                                tvTeacherInClass.setText(teacherName);
                            }
                        }
                    } else {
                        mPopupTeacherWindow.setData(new ArrayList<>());
                        tvTeacherInClass.setText("无任课老师");
                        tempTargetMode.setTeacherid("");
                        tempTargetMode.setTeacherName("");
                    }
                }
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupTeacherWindow = new WheelBottomPopTeacherWindow<>(mAct, R.layout.show_teacher_popup_window, new PopTeacherCallBack() {
            @Override
            public void Confirm(Object obj1, Object obj2, View view) {
                classGradeTarget = (GradeTarget) obj1;
                String sid = classGradeTarget.getSid();//老师的id
                String sname = classGradeTarget.getSname();//老师的名字
                tempTargetMode.setTeacherid(sid);
                tempTargetMode.setTeacherName(sname);
                tvTeacherInClass.setText(sname);
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void BottomLeft(Object obj1, Object obj2, View view) {
                GradeTarget gradeTarget = (GradeTarget) obj1;
                gradeTarget.setClassName(tempTargetMode.getClassName());
                gradeTarget.setClassId(tempTargetMode.getClassId());
                gradeTarget.setTime(tempTargetMode.getTime());
                gradeTarget.setPeriod(tempTargetMode.getPeriod());
                gradeTarget.setPeriodName(tempTargetMode.getPeriodName());
                gradeTarget.setStartTime(tempTargetMode.getStarttime());
                gradeTarget.setEndTime(tempTargetMode.getEndtime());
                gradeTarget.setOnlyRegister(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("gradetarget", gradeTarget);
                NewIntentUtil.haveResultNewActivity(mAct, TeachingStaffSuperviseInspectAty.class, 1, bundle);
            }
        });
    }

    /**
     * Clears the class selection, the headmaster label and classGradeTarget. If the class picker
     * has items it is emptied, so btn_class cannot open with classes from another major.
     */
    private void cleanClassInfo() {
        tempTargetMode.classId = "";
        tempTargetMode.className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        tvHeadmaster.setText("当前无班主任");
        classGradeTarget = null;
        if (mPopupClassWindow != null && mPopupClassWindow.getData() != null
                && mPopupClassWindow.getData().size() != 0) {
            mPopupClassWindow.setData(new ArrayList<>());
        }
    }

    private void cleanProInfo() {
        tempTargetMode.proId = "";
        tempTargetMode.proName = "";
        btnPro.setSelected(false);
        btnPro.setText("");
    }

    /**
     * Resets tempTargetMode.courseid and className and shows the no-course text as both text and
     * hint.
     */
    private void cleanCourseInfo() {
        tempTargetMode.courseid = "";
        tempTargetMode.className = "";
        tvSubject.setText("此时间段无课程安排");
        tvSubject.setHint("此时间段无课程安排");
    }

    /**
     * Resets the teacher id and name and shows the no-teacher text.
     */
    private void cleanTeacherInfo() {
        tempTargetMode.teacherid = "";
        tempTargetMode.teacherName = "";
        tvTeacherInClass.setText("无任课老师");
        tvTeacherInClass.setHint("无任课老师");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");
            for (int i = 0; i < list.size(); i++) {
                ChildTarget target = list.get(i);
                // A deleted item is removed only if its sid is in presenceList. Only the first
                // list row with that sid is deleted, from both the cache and the list.
                if (target.isDelete()) {
                    String sid = target.getSid();
                    if (presenceList.contains(sid)) {
                        for (int k = 0; k < childTargetList.size(); k++) {
                            ChildTarget c = childTargetList.get(k);
                            if (c.getSid().equals(sid)) {
                                cacheDao.deleteSingleChildTarget(c);
                                childTargetList.remove(k);
                                break;
                            }
                        }
                        // Removing by indexOf gives the int overload, which is safe here because
                        // contains has just been checked.
                        presenceList.remove(presenceList.indexOf(sid));
                    }
                } else {
                    // A kept item is tied to the current class and user and saved. It is added to
                    // the list only if its sid is new, so returning an existing sid updates the
                    // cache without a duplicate row.
                    target.setTabType(tabType);
                    target.setParentId(tempTargetMode.getSid());
                    target.setClassId(tempTargetMode.getClassId());
                    target.setClassName(tempTargetMode.getClassName());
                    target.setUserId(MyApp.getInstance().getUserId_2());
                    cacheDao.saveChildTargetByClassId(target);
                    if (!presenceList.contains(target.getSid())) {
                        presenceList.add(target.getSid());
                        childTargetList.add(target);
                    }
                }
            }
            mChildClassAdapter.setData(childTargetList);
        }
        if (resultCode == 101) {
            // The edited item is matched by sid. It is marked lock 1 and saved, and
            // notifyDataSetChanged refreshes the rows in place.
            ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (item != null) {
                for (ChildTarget ct : childTargetList) {
                    if (ct.getSid().equals(item.getSid())) {
                        ct.setRealNameCount(item.getRealNameCount());
                        ct.setRnum(item.getRealNameCount());
                        ct.setPersonNum(item.getPersonNum());
                        ct.setRemark(item.getRemark());
                        ct.setDescImgs(item.getMimgs());
                        ct.setFeedremark(item.getFeedremark());
                        ct.setFimgs(item.getFimgs());
                        ct.setData(item.getData());
                        // Lock 1 matters at submit: a nested child target is sent as a child rule
                        // only when it is locked and has a person count above zero.
                        ct.setLock(1);
                        cacheDao.updataChildTarget(ct);
                        break;
                    }
                }
            }
            mChildClassAdapter.notifyDataSetChanged();
        }
        if (requestCode == DORM_REQUESTCODE && resultCode == 134) {
            if (requestCode == DORM_REQUESTCODE && resultCode == 134) {
                // The detail screen's values are copied into mChildTarget, the row clicked last.
                // The mark is written to both mark and remark, and the row is saved; the cache is
                // queried before and after for the log.
                RegisterDetail item = (RegisterDetail) data.getSerializableExtra("registerDetail");
                ChildTarget childTarget = cacheDao.findChildTarget(tabType, targetModeId, mChildTarget.getSid(), tempTargetMode.getClassId());
                Log.d("xxxff", "onActivityResult: " + gson.toJson(childTarget));
                mChildTarget.setE(String.valueOf(item.getE()));
                mChildTarget.setMark(item.getMark());
                mChildTarget.setRemark(item.getMark());
                mChildTarget.setFeedremark(item.getFeedremark());
                mChildTarget.setFimgs(item.getFimgs());
                mChildTarget.setDescImgs(item.getImgs());
                mChildTarget.setChildTargets(item.getChildTargets());

                cacheDao.updataChildTarget(mChildTarget);
                ChildTarget childTarget2 = cacheDao.findChildTarget(tabType, targetModeId, mChildTarget.getSid(), tempTargetMode.getClassId());
                Log.d("xxxff", "onActivityResult: " + gson.toJson(childTarget2));
            }
        }
    }

    private ChildTarget mChildTarget;

    @Override
    public void onClick(View v) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_subject:
                if (mPopupCourseWindow != null) {
                    if (!TextUtils.isEmpty(tempTargetMode.classId) && mPopupCourseWindow.getData() != null && mPopupCourseWindow.getData().size() > 0) {
                        mPopupCourseWindow.showPopWindow(tvSubject);
                    }
                }
                break;
            case R.id.btn_grade:
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            case R.id.btn_pro:
                if (mPopupProWindow != null && !TextUtils.isEmpty(tempTargetMode.gradeId) && mPopupProWindow.getData() != null && mPopupProWindow.getData().size() > 0) {
                    mPopupProWindow.showPopWindow(btnPro);
                }
                break;
            case R.id.btn_class:
                if (mPopupClassWindow != null && mPopupClassWindow.getData() != null && mPopupClassWindow.getData().size() > 0) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }
                break;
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
            case R.id.tv_teacher_in_class:
                if (mPopupTeacherWindow != null && !TextUtils.isEmpty(tempTargetMode.classId) && mPopupTeacherWindow.getData() != null && mPopupTeacherWindow.getData().size() > 0) {
                    mPopupTeacherWindow.showPopWindow(tvTeacherInClass);
                } else {
                    // The teacher picker falls back to a prompt to choose a course when it has no
                    // data or no class is set.
                    MyApp.getApp().ShowToast("请选择课程");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts the class id, the first ten characters of the date label and the period id. The date
     * label must therefore hold at least ten characters. The response rebuilds the course picker
     * and mTeacherMap.
     */
    private void getCourseAndTeacher(String classid) {
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classid);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        map.put("timeId", tempTargetMode.period);
        ToolsUtil.needLogicIsLoginForPost(mAct, "https://server.example:32070/check/selectCourseAndTeacherByTime", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseAndTeacherBean courseAndTeacherBean = gson.fromJson(returnStr, CourseAndTeacherBean.class);
                List<GradeTarget> courseList = new ArrayList<>();
                mTeacherMap = new HashMap<>();
                List<CourseAndTeacherBean.DataBean> data = courseAndTeacherBean.getData();
                // For example, data [{courseid "c1", child [t1, t2]}] gives a course list [c1] and
                // mTeacherMap {"c1": [t1, t2]}. With a class set, c1 and t1 are preselected and
                // saved.
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        CourseAndTeacherBean.DataBean dataBean = data.get(i);
                        String courseid = dataBean.getCourseid();
                        String courseName = dataBean.getCourseName();
                        GradeTarget gradeTarget = new GradeTarget(courseid, courseName);
                        courseList.add(gradeTarget);
                        List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                        List<GradeTarget> teacher = new ArrayList<>();
                        for (int j = 0; j < child.size(); j++) {
                            CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(j);
                            String teacherid = childBean.getTid();
                            String teacherName = childBean.getTname();
                            GradeTarget teacherTarget = new GradeTarget(teacherid, teacherName);
                            teacherTarget.setPname(childBean.getPname());
                            teacherTarget.setPid(childBean.getPid());
                            teacherTarget.setCourseid(childBean.getCourseid());
                            teacherTarget.setCourseName(childBean.getCourseName());
                            teacher.add(teacherTarget);
                        }
                        mTeacherMap.put(courseid, teacher);
                    }
                    mPopupCourseWindow.setData(courseList);
                    if (courseList.size() == 0) {
                        tvSubject.setText("此时间段无课程安排");
                        tvTeacherInClass.setText("无任课老师");
                        tvSubject.setHint("此时间段无课程安排");
                        tvTeacherInClass.setHint("无任课老师");
                    } else {
                        // Preselection and saving happen only when a class is set, so a response
                        // without a class does not fill the course or teacher in the record.
                        if (!TextUtils.isEmpty(getClassId())){
                            tempTargetMode.setCourseName(courseList.get(0).getSname());
                            tempTargetMode.setCourseid(courseList.get(0).getSid());
                            cacheDao.updateTargetMode(tabType, tempTargetMode);
                            tvSubject.setText(tempTargetMode.getCourseName());
                            tvSubject.setHint(tempTargetMode.getCourseName());
                            if (mTeacherMap != null && mTeacherMap.size() != 0 && mTeacherMap.containsKey(tempTargetMode.courseid)) {
                                List<GradeTarget> gradeTargets = mTeacherMap.get(tempTargetMode.courseid);
                                mPopupTeacherWindow.setData(gradeTargets);
                                if (gradeTargets == null || gradeTargets.size() == 0) {
                                    tvTeacherInClass.setText("无任课老师");
                                    tvTeacherInClass.setHint("无任课老师");
                                } else {
                                    tempTargetMode.setTeacherName(gradeTargets.get(0).getSname());
                                    tempTargetMode.setTeacherid(gradeTargets.get(0).getSid());
                                    cacheDao.updateTargetMode(tabType, tempTargetMode);
                                    tvTeacherInClass.setText(tempTargetMode.getTeacherName());
                                    tvTeacherInClass.setHint(tempTargetMode.getTeacherName());
                                }
                            }
                        }


                    }
                } else {
                    tvSubject.setText("此时间段无课程安排");
                    tvTeacherInClass.setText("无任课老师");
                    tvSubject.setHint("此时间段无课程安排");
                    tvTeacherInClass.setHint("无任课老师");
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.d("xxxff", err);
            }
        });


    }

    /**
     * Loads the dormitories of one floor, sending tabType and the floor id fid, and puts them in
     * the class picker. A null parse result leaves the picker unchanged.
     */
    public void getDormById(String fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("fid", fid);
        ToolsUtil.needLogicIsLoginForPost(mAct, "https://server.example:32070/wxw/task/moral/dormclsfd", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                if (gradeTarget != null) {
                    mPopupClassWindow.setData(gradeTarget.getData());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Fetches the child targets of targetMode and merges them with the cached rows for the current
     * class. It reads targetMode without a null check; getClassInfo, its caller here, returns
     * before this when targetMode is null.
     */
    public void getChildTarget() {
        showProgDialog();
        RequestEx re = new RequestEx();
        re.setType(1);
        re.setTid(targetMode.getSid());
        // trid is sent only for tab types 3 and 4, and trtype is the tab type as a string.
        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4) {
            re.setTrid(cid);
        }
        re.setTrtype(targetMode.getTabType() + "");

        ToolsUtil.postToJson(mAct, "https://server.example:32070/wxw/task/moral/recordtarget", gson.toJson(re),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        dissMissDialog();
                        ArrayList<ChildTarget> netChildTarget;
                        BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                        ArrayList<ChildTarget> cacheChildTarget = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), tempTargetMode.getClassId());
                        netChildTarget = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                        // mNetChildTarget is refilled from each response, but mNetSidList and
                        // presenceList are appended to, not cleared, in this loop.
                        if (mNetChildTarget.size() != 0) {
                            mNetChildTarget.clear();
                        }
                        if (netChildTarget != null && netChildTarget.size() > 0) {
                            for (ChildTarget target : netChildTarget) {
                                mNetSidList.add(target.getSid());//缓存所有网络项目SID
                                presenceList.add(target.getSid());//缓存所有能考评项目
                                mNetChildTarget.add(target);//缓存所有网络数据
                            }
                        }

                        // With no class chosen, the server list is shown as-is and nothing is
                        // cached. With a class, cached and server rows are merged, numbered by
                        // position, tied to the class and saved.
                        if (TextUtils.isEmpty(tempTargetMode.getClassId())) {
                            childTargetList = netChildTarget;
                        } else {
                            // Both present means merge, cached rows winning by sid; only one
                            // present means that one is used. If both are empty, childTargetList
                            // keeps its previous value.
                            if (cacheChildTarget != null && cacheChildTarget.size() != 0 && netChildTarget != null && netChildTarget.size() != 0) {
                                childTargetList = getShowChildTargetData(netChildTarget, cacheChildTarget);
                            } else if (cacheChildTarget != null && cacheChildTarget.size() != 0 && (netChildTarget == null || netChildTarget.size() == 0)) {
                                childTargetList = cacheChildTarget;
                            } else if ((cacheChildTarget == null || cacheChildTarget.size() == 0) && netChildTarget != null && netChildTarget.size() != 0) {
                                childTargetList = netChildTarget;
                            }
                            // presenceList is rebuilt from the list that is actually shown, so it
                            // matches the rows after the merge.
                            if (presenceList.size() != 0) presenceList.clear();
                            for (int i = 0; i < childTargetList.size(); i++) {
                                ChildTarget item = childTargetList.get(i);
                                presenceList.add(item.getSid());
                                item.setPosition(i);
                                item.setParentId(tempTargetMode.getSid());
                                item.setTabType(tabType);
                                item.setClassId(tempTargetMode.classId);
                                item.setClassName(tempTargetMode.className);
                                cacheDao.saveChildTargetByClassId(item);
                            }
                        }
                        if (childTargetList != null && childTargetList.size() > 0) {
                            // The adapter update and showing the header are posted with
                            // runOnUiThread. The empty case hides the header directly inside the
                            // callback.
                            mAct.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mHeadRootView.getVisibility() == View.INVISIBLE) {
                                        mHeadRootView.setVisibility(View.VISIBLE);
                                    }
                                    mChildClassAdapter.setData(childTargetList);
                                }
                            });
                        } else {
                            mHeadRootView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                    }
                });
    }

    //获取需要展示的子项目数据优先以本地为准
    private ArrayList<ChildTarget> getShowChildTargetData(List<ChildTarget> netData, List<ChildTarget> cacheData) {
        // Cached rows come first in their own order, followed by server rows whose sid is not
        // cached. For example, cache [A, B] and server [B, C] give [A, B from cache, C].
        ArrayList<ChildTarget> tempData = new ArrayList<>();
        List<String> s = new ArrayList<>();
        for (int i = 0; i < cacheData.size(); i++) {
            ChildTarget childTarget = cacheData.get(i);
            String sid = childTarget.getSid();
            s.add(sid);
            tempData.add(childTarget);
        }
        for (int j = 0; j < netData.size(); j++) {
            ChildTarget childTarget = netData.get(j);
            String sid = childTarget.getSid();
            if (!s.contains(sid)) {//本地不存在的网络项目才补充
                tempData.add(childTarget);
            }
        }
        return tempData;
    }

    /**
     * Loads the period list for tabType, adding flowId for tab 4. The response also carries a
     * current period. The callback sets the time label and working times, then builds
     * mPopupTimeWindow from the list.
     */
    private void getTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        if (tabType == 4) {
            map.put("flowId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(mAct, "https://server.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                if (isHaveClassId()) {
                    // A restored record shows its cached times without saving. A period name of ""
                    // shows start alone when start equals end, else "start-end"; any other name is
                    // shown as-is.
                    if (tempTargetMode.getPeriod() != null && tempTargetMode.getStarttime() != null && tempTargetMode.getEndtime() != null) {
                        if ("".equals(tempTargetMode.getPeriodName())) {
                            if (tempTargetMode.getStarttime().equals(tempTargetMode.getEndtime())) {
                                btnTime.setText(tempTargetMode.getStarttime());
                            } else {
                                btnTime.setText(tempTargetMode.getStarttime() + "-" + tempTargetMode.getEndtime());
                            }
                        } else {
                            btnTime.setText(tempTargetMode.getPeriodName());
                        }
                        btnTime.setSelected(true);
                    }
                }
                else {
                    // A current period id other than "0" or "" is taken from the server. Otherwise
                    // the current hour and minute become both start and end, with no period.
                    if (!gradeTarget.getSid().equals("0") && !gradeTarget.getSid().equals("")) {
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();
                    } else {
                        String s = DateUtils.currentHourMinute();
                        tempTargetMode.periodName = "";
                        tempTargetMode.period = "";
                        tempTargetMode.starttime = s;
                        tempTargetMode.endtime = s;
                        btnTime.setText(s);
                        btnTime.setSelected(true);
                    }
                    cacheDao.updateTargetMode(tabType, tempTargetMode);

                }
                // The period window exists only after this response, which is why onClick checks
                // mPopupTimeWindow for null.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(mAct, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();
                        cacheDao.updateTargetMode(tabType, tempTargetMode);
                        //更新老师与课程对于关系
                        if (!TextUtils.isEmpty(getClassId())) {
                            getCourseAndTeacher(getClassId());
                        }

                    }

                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null){
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

                // On failure no period window is created. The time label is restored only for a
                // restored record that has a non-empty period name.
                if (isHaveClassId()&&!TextUtils.isEmpty(tempTargetMode.getPeriodName())) {
                    if (tempTargetMode.getPeriodName().equals("")) {
                        if (tempTargetMode.getStarttime().equals(tempTargetMode.getEndtime())) {
                            btnTime.setText(tempTargetMode.getStarttime());
                        } else {
                            btnTime.setText(tempTargetMode.getStarttime() + "-" + tempTargetMode.getEndtime());
                        }
                    } else {
                        btnTime.setText(tempTargetMode.getPeriodName());
                    }
                    btnTime.setSelected(true);
                }
            }
        });
    }

    /**
     * Loads the location tree. Class mode posts targetMode.getE() as s; dormitory mode uses
     * another endpoint and omits s; tab 4 adds fcheckId. An empty tree stops here and
     * getChildTarget is not called.
     */
    private void getClassInfo() {
        if (targetMode == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        String url = "";
        if (checktype == 1) {
            map.put("s", targetMode.getE());
            url = "https://server.example:32070/wxw/task/moral/recordcls";
        } else {
            url = "https://server.example:32070/wxw/task/moral/dormcls";
        }
        if (tabType == 4) {
            map.put("fcheckId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(mAct, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                gradeSelTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {
                    // A restored record rebuilds its cascade from the cached ids. A new record
                    // auto-selects each level that has exactly one choice.
                    if (isHaveClassId()) {
                        adapterGradeAndProAndClass(gradeSelTarget);
                    } else {
                        // With one grade holding one major holding one class, all three are filled
                        // and the record is saved. With one grade and two majors, only the grade
                        // is filled and the major picker gets both majors.
                        if (gradeSelTarget.getData().size() == 1) {
                            GradeTarget defaultGrade = gradeSelTarget.getData().get(0);
                            tempTargetMode.gradeId = defaultGrade.getSid();
                            tempTargetMode.gradeName = defaultGrade.getSname();
                            btnGrade.setSelected(true);
                            btnGrade.setText(defaultGrade.getSname());
                            mPopupGradeWindow.setData(gradeSelTarget.getData());
                            if (defaultGrade.getData().size() == 1) {
                                GradeTarget defaultPro = defaultGrade.getData().get(0);
                                tempTargetMode.proId = defaultPro.getSid();
                                tempTargetMode.proName = defaultPro.getSname();
                                btnPro.setSelected(true);
                                btnPro.setText(defaultPro.getSname());
                                if (defaultPro.getData().size() == 1) {
                                    GradeTarget defaultclass = defaultPro.getData().get(0);
                                    classGradeTarget = defaultclass;
                                    tempTargetMode.classId = classGradeTarget.getSid();
                                    tempTargetMode.className = classGradeTarget.getSname();
                                    btnClass.setSelected(true);
                                    btnClass.setText(classGradeTarget.getSname());
                                    cacheDao.updateTargetMode(tabType, tempTargetMode);

                                }
                                // The type check runs whenever the only major was auto-selected,
                                // even if a class was also auto-selected. For type 1 the class
                                // picker is then reloaded with dormitories from the server.
                                if (defaultPro.getType() == 1) {//宿舍
                                    getDormById(defaultPro.getSid());
                                } else {//班级
                                    mPopupClassWindow.setData(defaultPro.getData());
                                }
                            } else {
                                mPopupProWindow.setData(defaultGrade.getData());
                            }
                        } else {
                            mPopupGradeWindow.setData(gradeSelTarget.getData());
                        }
                    }
                    getChildTarget();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("xxxfff", err);
            }
        });
    }

    /**
     * Shows the cached names, then stops at the first grade and first major whose sids match the
     * cached ids to refill the next picker. The cached headmaster name is shown when present, and
     * class mode reloads courses for the cached class.
     */
    private void adapterGradeAndProAndClass(GradeTarget gradeTarget) {
        btnGrade.setSelected(true);
        btnPro.setSelected(true);
        btnClass.setSelected(true);
        btnGrade.setText(tempTargetMode.getGradeName());
        btnPro.setText(tempTargetMode.getProName());
        btnClass.setText(tempTargetMode.getClassName());
        mPopupGradeWindow.setData(gradeTarget.getData());
        GradeTarget gradeItem = null;
        List<GradeTarget> gradeListT = gradeTarget.getData();
        int i;
        for (i = 0; i < gradeListT.size(); i++) {
            gradeItem = gradeListT.get(i);
            if (gradeItem.getSid().equals(tempTargetMode.getGradeId())) {
                mPopupProWindow.setData(gradeItem.getData());
                break;
            }
        }
        if (gradeItem != null) {
            List<GradeTarget> proListT = gradeItem.getData();
            for (i = 0; i < proListT.size(); i++) {
                GradeTarget proItem = proListT.get(i);
                if (proItem.getSid().equals(tempTargetMode.getProId())) {
                    mPopupClassWindow.setData(proItem.getData());
                    if (!TextUtils.isEmpty(tempTargetMode.getHeadmasterName())) {
                        tvHeadmaster.setText("班主任:" + tempTargetMode.getHeadmasterName());
                    }
                    break;
                }
            }
        }
        if (checktype == 1) {
            getCourseAndTeacher(tempTargetMode.classId);
        }
    }

    /**
     * Public entry that takes a list from outside. Each item is added to presenceList, numbered by
     * position and tied to the current class, then saved with saveChildTarget. The parameter
     * shadows the field, so childTargetList itself is not replaced.
     */
    public void setChildTarget(ArrayList<ChildTarget> childTargetList) {
        if (childTargetList != null && childTargetList.size() > 0) {
            int size = childTargetList.size();
            for (int i = 0; i < size; i++) {
                ChildTarget item = childTargetList.get(i);
                presenceList.add(item.getSid());
                item.setPosition(i);
                item.setParentId(tempTargetMode.getSid());
                item.setTabType(tabType);
                item.setClassId(tempTargetMode.classId);//班级ID
                item.setClassName(tempTargetMode.className);//班级名称
                cacheDao.saveChildTarget(item);
            }
            mAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mChildClassAdapter.setData(childTargetList);
                }
            });
        }
    }


    /**
     * Returns every row to an unfilled state: current user, zero counts, qualified -1, lock 0, and
     * empty remark, students and image sources. It then shows the rows; an empty or null list is
     * left alone.
     */
    private void reSetChildTargetList(ArrayList<ChildTarget> childTargetList) {
        if (childTargetList != null && childTargetList.size() > 0) {
            //初始化本地ChildTarget
            for (ChildTarget ct : childTargetList) {
                ct.setUserId(MyApp.getInstance().getUserId_2());
                ct.setPersonNum(0);
                ct.setQualified(-1);
                ct.setRealNameCount(0);
                ct.setRemark("");
                ct.setStudentJsonArr("");
                ct.setJsonReleaseImgSrc("");
                ct.setAid("");
                ct.setJsonImageSrc("");
                ct.setLock(0);
                ct.setPicComplete(0);

            }
            mChildClassAdapter.setData(childTargetList);
        }
    }

    /**
     * Lets the adapter reset with the current select-all state, then unchecks the header if it was
     * checked, so the header and rows start the next entry unselected.
     */
    public void resetData() {
        if (mChildClassAdapter != null) {
            boolean checked = mImgSelect.isChecked();
            mChildClassAdapter.reset(checked);
            if (checked) {
                mImgSelect.unChecked();
            }
        }
    }


    /**
     * Tells whether the cached target mode already had a class, which means the screen is being
     * restored. It reads targetMode, not tempTargetMode, and returns false if targetMode is null.
     */
    public boolean isHaveClassId() {
        return targetMode != null && !(targetMode.getCid() == null || targetMode.getCid().equals(""));
    }

    /**
     * Null and "" both give "", so callers can test with TextUtils.isEmpty alone.
     */
    public String getClassId() {
        return !((tempTargetMode.classId == null) || (tempTargetMode.classId.equals(""))) ? tempTargetMode.classId : "";
    }

    public String getClassName() {
        return !((tempTargetMode.className == null) || (tempTargetMode.className.equals(""))) ? tempTargetMode.className : "";
    }

    /**
     * An empty time label gives "", even if tempTargetMode still holds a period. The same rule
     * holds for getStartTime and getEndTime.
     */
    public String getPeriod() {
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            return !((tempTargetMode.period == null) || (tempTargetMode.period.equals(""))) ? tempTargetMode.period : "";
        }
    }

    public String getStartTime() {
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            return !((tempTargetMode.starttime == null) || (tempTargetMode.starttime.equals(""))) ? tempTargetMode.starttime : "";
        }
    }

    public String getEndTime() {
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            return !((tempTargetMode.endtime == null) || (tempTargetMode.endtime.equals(""))) ? tempTargetMode.endtime : "";
        }
    }

    /**
     * First ten characters of the date label, the yyyy-MM-dd part; a shorter label throws
     * StringIndexOutOfBoundsException.
     */
    public String getData() {
        return btnDate.getText().toString().substring(0, 10);
    }

    public int getTabType() {
        return tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public String getCid() {
        return cid;
    }

    public String getPostid() {
        return postid;
    }

    public String getTargetModeId() {
        return targetModeId;
    }

    public String getGradeId() {
        return !TextUtils.isEmpty(tempTargetMode.gradeId) ? tempTargetMode.gradeId : "";
    }

    public TargetMode getTargetMode() {
        return targetMode;
    }

    public ArrayList<String> getPresenceList() {
        return presenceList;
    }

    /**
     * Reads the cached record again and checks date, time, grade, major and class in that order,
     * showing the first missing one. It then gathers the selected rows and starts the upload
     * chain. A missing cached record returns silently.
     */
    public void submit(int submitType) {
        TargetMode targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        if (targetMode == null) return;
        if (TextUtils.isEmpty(btnDate.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        // The time passes if there is a period id or both a start and an end time, and the label
        // is not empty. For example, period "", start "08:00" and end "" shows the time prompt.
        if (
                (TextUtils.isEmpty(targetMode.getPeriod())
                        && (TextUtils.isEmpty(targetMode.getStarttime()) || TextUtils.isEmpty(targetMode.getEndtime())))
                        || TextUtils.isEmpty(btnTime.getText().toString())
        ) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if (TextUtils.isEmpty(btnGrade.getText().toString())) {
            MyApp.getInstance().ShowToast(tvShowOne);
            return;
        }
        if (TextUtils.isEmpty(btnPro.getText().toString())) {
            MyApp.getInstance().ShowToast(tvShowTwo);
            return;
        }
        if (TextUtils.isEmpty(btnClass.getText().toString())) {
            MyApp.getInstance().ShowToast(tvShowThree);
            return;
        }
        // Selected rows come from the cache for the current class. The in-memory list is used only
        // when the cache returns nothing for that class.
        List<ChildTarget> ctList = cacheDao.findAllChildTarget(tabType, targetModeId, tempTargetMode.getClassId());
        List<ChildTargetClass> uploadCtList = new ArrayList<>();
        if (ctList.size() != 0) {
            for (ChildTarget ct : ctList) {
                if (ct.isSelect()) {
                    uploadCtList.add(new ChildTargetClass(ct));
                }
            }
        } else {
            for (ChildTarget ct : childTargetList) {
                if (ct.isSelect()) {
                    uploadCtList.add(new ChildTargetClass(ct));
                }
            }
        }

        if (uploadCtList.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }
        showProgDialog();
        // Stored before the chain starts because the success callback, reached after all uploads,
        // reads it to choose between resetting and finishing.
        SUBMIT_TYPE = submitType;
        setTaryList(uploadCtList);
    }


    private void setTaryList(List<ChildTargetClass> uploadCtList) {
        // While childTPosition is inside the list, the current item is prepared and the image
        // chain is started; each finished item calls back here with the position advanced. Past
        // the end, the grouped entries are posted.
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass classItem = uploadCtList.get(childTPosition);
            // An existing entry for the same target id is reused, so its class list keeps growing.
            // For example, items X and Y with target T1 give one entry whose clsAry holds both.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                setChildTargetMode(uploadCtList, sctt, sctcList);
            } else {
                SubmitChildTargetTary sctt = subCtTargetMap.get(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList;
                if (sctt == null) {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(classItem.getTargetId());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = sctt.getClsAry();
                }
                setChildTargetMode(uploadCtList, sctt, sctcList);
            }
        } else {
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                // Each map entry becomes one element of tary, in the map's iteration order.
                Iterator<Map.Entry<String, SubmitChildTargetTary>> iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = "" + entry.getKey();
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }

            if (taryList != null && taryList.size() > 0) {
                SubmitTargetClass subT = new SubmitTargetClass();
                subT.setType(tabType);
                subT.setChecktype(checktype);
                subT.setGid(getGradeId());
                // fid is always "0". rid is cid for tab 4 and "0" for every other tab.
                subT.setFid("0");
                if (tabType == 4) {
                    subT.setRid(cid);
                } else {
                    subT.setRid("0");
                }

                subT.setCtargetid(tempTargetMode.getSid());//指标id

                String time = btnDate.getText().toString();//时间
                subT.setTime(time.substring(0, 10));

                String period = tempTargetMode.getPeriod();//时间段
                String starttime = tempTargetMode.getStarttime();
                String endtime = tempTargetMode.getEndtime();

                // An empty period or "-1" is sent as "0". The start and end times are sent as
                // stored either way.
                if (TextUtils.isEmpty(period) || "-1".equals(period)) {//时间段
                    subT.setPeriod("0");
                } else {
                    subT.setPeriod(period);
                }
                subT.setStarttime(starttime);//开始、结束时间
                subT.setEndtime(endtime);

                // Tabs 2 and 3 also carry the chosen leader and the user who sends it, plus every
                // selected person as a Tuser.
                if (tabType == 2 || tabType == 3) {
                    if (selLeader != null) {
                        subT.setLuser(selLeader.getSid());
                        subT.setLpid(selLeader.getPid());
                        subT.setLdepartid(selLeader.getDid());
                        subT.setRpid(MyApp.getInstance().getSendMeId());
                    }

                    if (tusers != null && tusers.size() > 0) {
                        int size = tusers.size();
                        List<Tuser> tuserHt = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            Person person = tusers.get(i);
                            Tuser tt = new Tuser();
                            tt.setTuid(person.getSid());
                            tt.setTpostid(person.getPid());
                            tuserHt.add(tt);
                        }
                        subT.setTfusers(tuserHt);
                    }

                }

                subT.setTary(taryList);

                ToolsUtil.postToJson(mAct, "https://server.example:32070/wxw/task/moral/submitrecordcls", gson.toJson(subT), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Positions and the grouping map are cleared after both success and
                        // failure, so the next submit starts from the first item with no leftover
                        // entries.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();
                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                //提交并继续
                                if (SUBMIT_TYPE == 1) {
                                    for (int k = 0; k < presenceList.size(); k++) {
                                        List<ChildTarget> allChildTarget = cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), getClassId());
                                        //初始化本地ChildTarget
                                        for (ChildTarget i : allChildTarget) {
                                            i.setQualified(-1);
                                            i.setUserId(MyApp.getInstance().getUserId_2());
                                            i.setPersonNum(0);
                                            i.setQualified(-1);
                                            i.setRealNameCount(0);
                                            i.setRemark("");
                                            i.setStudentJsonArr("");
                                            i.setJsonReleaseImgSrc("");
                                            i.setAid("");
                                            i.setJsonImageSrc("");
                                            i.setLock(0);
                                            i.setPicComplete(0);

                                            i.setData(null);
                                            i.setImgs(null);
                                            i.setDescImgs(null);
                                            i.setMark("");
                                            i.setFimgs(null);
                                            i.setFeedremark("");
                                            cacheDao.updataChildTarget(i);
                                        }
                                    }

                                    // Then any sid that the server did not list in mNetSidList is
                                    // removed from the cache, the shown list and presenceList,
                                    // before the rows and header are reset.
                                    List<ChildTarget> cacheChildTarget = cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), getClassId());
                                    Iterator<String> it = presenceList.iterator();
                                    while (it.hasNext()) {
                                        String s = it.next();
                                        if (!mNetSidList.contains(s)) {
                                            for (ChildTarget i : cacheChildTarget) {
                                                if (s.equals(i.getSid())) {
                                                    cacheDao.deleteSingleChildTargetByClassId(i);
                                                }
                                            }
                                            for (int e = 0; e < childTargetList.size(); e++) {
                                                ChildTarget c = childTargetList.get(e);
                                                if (s.equals(c.getSid())) {
                                                    childTargetList.remove(e);
                                                    it.remove();
                                                }
                                            }
                                        }
                                    }
                                    mChildClassAdapter.notifyDataSetChanged();
                                    resetData();
                                }
                                //提交并关闭
                                else {
                                    // Submit-and-close removes the cached record. For tabs 2 and 3
                                    // it keeps the chosen leader and persons through cacheDao
                                    // before finishing the activity.
                                    cacheDao.deleteTargetInfo(tabType, targetModeId);
                                    if (tabType == 2 || tabType == 3) {
                                        if (selLeader != null) {
                                            cacheDao.saveLeader(selLeader);
                                        }
                                        if (tusers != null && tusers.size() > 0) {
                                            cacheDao.savePersonList(MyApp.getInstance().getSelPersons());
                                        }
                                    }
                                    mAct.finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();
                        mAct.runOnUiThread(new Runnable() {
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
    }

    /**
     * Starts one item: the child position returns to 0, and its description and feedback images go
     * to setImg with empty name lists. regDetail is passed as null, so values come from the upload
     * item.
     */
    private void setChildTargetMode(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        childTargetsChildPosition = 0;//每次都初始化
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass classItem = uploadCtList.get(childTPosition);
            List<String> fns = new ArrayList<>();
            List<String> ffns = new ArrayList<>();
            List<String> imgs = classItem.getDescImgs();
            List<String> fimgs = classItem.getFimgs();
            setImg(uploadCtList, sctt, sctcList, null, imgs, fns, fimgs, ffns);
        }
    }


    /**
     * Uploads the description images one at a time through upImgPosition, adding each returned
     * file name to fns. Empty entries and failed uploads are skipped, so imgs ["a", "", "b"] with
     * "b" failing gives fns [name of a]. It then resets the position and moves to setfImg.
     */
    private void setImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns) {
        if (imgs != null && imgs.size() > 0) {
            if (upImgPosition <= imgs.size() - 1) {
                String moItem = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr,
                                    Code.class);
                            fns.add(code.getFn());
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else {
                    upImgPosition++;
                    setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upImgPosition = 0;
                setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
            }
        } else {
            upImgPosition = 0;
            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Same walk for the feedback images: returned names collect in ffns through upfImgPosition.
     * When done, the position is reset and a new child rule list is passed to setChildTargetList.
     */
    private void setfImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns) {
        if (fimgs != null && fimgs.size() > 0) {
            if (upfImgPosition <= fimgs.size() - 1) {
                String moItem = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr,
                                    Code.class);
                            ffns.add(code.getFn());
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else {
                    upfImgPosition++;
                    setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upfImgPosition = 0;
                List<SubmitChildTargetClassChild> childrules = new ArrayList<>();
                setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs,ffns,  childrules);
            }
        } else {
            upfImgPosition = 0;
            List<SubmitChildTargetClassChild> childrules = new ArrayList<>();
            setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs,ffns,  childrules);
        }
    }

    /**
     * Builds the child rules of the current item, then its SubmitChildTargetClass. Each nested
     * child that is locked with a person count above zero has its images uploaded and becomes a
     * rule; the others are skipped. The finished entry is stored by target id and the chain
     * returns to setTaryList.
     */
    private void setChildTargetList(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns, List<SubmitChildTargetClassChild> childrules) {
        if (regDetail != null) {
            if (!ToolsUtil.isListNull(regDetail.getChildTargets())) {
                List<ChildTarget> childTargets = regDetail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget child = childTargets.get(childTargetsChildPosition);
                    // For example, children [c1 locked with 3 people, c2 unlocked] produce one
                    // rule, for c1; c2 only moves the child position on.
                    if (child.isLock() && child.getPersonNum() > 0) {
                        List<String> childFns = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        List<String> childImgs = child.getMimgs();
                        List<String> childFimgs = child.getFimgs();
                        SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    ChildTargetClass classItem = uploadCtList.get(childTPosition);
                    sct.setCid(classItem.getSid());

                    sct.setMark(classItem.getMark());
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem.getFeedremark());
                    sct.setFimgs(ffns);
                    // Score types "1" and "2" submit the person count as checkvalue; any other
                    // type submits getSubmitCheckValue.
                    if (classItem.getS().equals("1") || classItem.getS().equals("2")) {
                        sct.setCheckvalue(classItem.getPersonNum());
                    } else {
                        sct.setCheckvalue(classItem.getSubmitCheckValue());
                    }
                    sct.setChildrules(childrules);
                    sctcList.add(sct);
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    subCtTargetMap.put(classItem.getTargetId(), sctt);
                    setTaryList(uploadCtList);
                }

            }
            else {
                // With a RegisterDetail but no nested children, the class id, mark, feedback and
                // score type come from the detail. The check value still comes from the upload
                // item.
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                ChildTargetClass classItem = uploadCtList.get(childTPosition);
                sct.setCid(regDetail.getClassId());
                sct.setMark(regDetail.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(regDetail.getFeedremark());
                sct.setFimgs(ffns);
                if (regDetail.getS().equals("1") || regDetail.getS().equals("2")) {
                    sct.setCheckvalue(classItem.getPersonNum());//评人数
                } else {
                    sct.setCheckvalue(classItem.getSubmitCheckValue());//评数值
                }
                sctcList.add(sct);
                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(classItem.getTargetId(), sctt);
                setTaryList(uploadCtList);
            }
        }
        else {
            ChildTargetClass classItem = uploadCtList.get(childTPosition);
            if (!ToolsUtil.isListNull(classItem.getChildTargets())) {
                List<ChildTarget> childTargets = classItem.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget child = childTargets.get(childTargetsChildPosition);
                    if (child.isLock() && child.getPersonNum() > 0) {
                        List<String> childFns = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        List<String> childImgs = child.getMimgs();
                        List<String> childFimgs = child.getFimgs();
                        SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    ChildTargetClass classItem1 = uploadCtList.get(childTPosition);
                    sct.setCid(classItem1.getSid());
                    sct.setMark(classItem1.getMark());
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem1.getFeedremark());
                    sct.setFimgs(ffns);
                    if (classItem1.getS().equals("1") || classItem1.getS().equals("2")) {
                        sct.setCheckvalue(classItem1.getPersonNum());
                    } else {
                        sct.setCheckvalue(classItem1.getSubmitCheckValue());
                    }
                    sct.setChildrules(childrules);
                    sctcList.add(sct);
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    subCtTargetMap.put(classItem1.getTargetId(), sctt);
                    setTaryList(uploadCtList);
                }
            } else {
                // An item without nested children also sends the sids of its students from
                // getData, when that list is not empty.
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                ChildTargetClass classItem = uploadCtList.get(childTPosition);
                if (!ToolsUtil.isListNull(classItem.getData())) {
                    List<String> stList = new ArrayList<>();
                    List<Student> dbStudents = classItem.getData();
                    for (Student st : dbStudents) {
                        stList.add(st.getSid());
                    }
                    sct.setStudents(stList);
                }
                sct.setCid(classItem.getSid());
                sct.setMark(classItem.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(classItem.getFeedremark());
                sct.setFimgs(ffns);
                if (classItem.getS().equals("1") || classItem.getS().equals("2")) {
                    sct.setCheckvalue(classItem.getPersonNum());
                } else {
                    sct.setCheckvalue(classItem.getSubmitCheckValue());
                }
                sctcList.add(sct);
                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(classItem.getTargetId(), sctt);
                setTaryList(uploadCtList);
            }
        }
    }

    /**
     * Uploads one child's description images through upChildImgPosition. After each success it
     * stores the names so far on the rule; skips and failures are handled as in setImg. It then
     * resets the position and moves to setDetailChildFImg.
     */
    private void setDetailChildImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns, SubmitChildTargetClassChild scct, ChildTarget child, List<SubmitChildTargetClassChild> childrules) {
        if (childImgs != null && childImgs.size() > 0) {
            if (upChildImgPosition <= childImgs.size() - 1) {
                String moItem = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr,
                                    Code.class);
                            childFns.add(code.getFn());
                            upChildImgPosition++;
                            scct.setImgs(childFns);
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildImgPosition++;
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Same walk for the child's feedback images through upChildFimgPosition, storing the names on
     * the rule after each success. When done it resets the position and calls addChildTargetInfo.
     */
    private void setDetailChildFImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns, SubmitChildTargetClassChild scct, ChildTarget child, List<SubmitChildTargetClassChild> childrules) {
        if (childFimgs != null && childFimgs.size() > 0) {
            if (upChildFimgPosition <= childFimgs.size() - 1) {
                String moItem = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr,
                                    Code.class);
                            childFfns.add(code.getFn());
                            upChildFimgPosition++;
                            scct.setFimgs(childFfns);
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildFimgPosition++;
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Completes the rule for one child with its sid, student sids, mark, person count as
     * checkvalue and feedback, then adds it to childrules. It moves to the next child and returns
     * to setChildTargetList.
     */
    private void addChildTargetInfo(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns, SubmitChildTargetClassChild scct, ChildTarget child, List<SubmitChildTargetClassChild> childrules) {
        scct.setTid(child.getSid());
        if (!ToolsUtil.isListNull(child.getData())) {
            List<String> stList = new ArrayList<>();
            List<Student> dbStudents = child.getData();
            for (Student st : dbStudents) {
                stList.add(st.getSid());
            }
            scct.setStudents(stList);
        }

        scct.setMark(child.getMark());
        scct.setCheckvalue(child.getPersonNum());
        scct.setFeedremark(child.getFeedremark());
        childrules.add(scct);
        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
    }
}
