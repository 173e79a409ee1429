/*
 * Lets a user pick a date, a time period and a three-level place (grade, major and class when
 * checktype is 1), loads the indicator rows for that place from the server and from CacheDao, lets
 * rows be edited in other screens, and submits the selected rows. The working selection lives in
 * tempTargetMode and is written to CacheDao after most changes, so a later visit with a cached
 * class id restores it. initView starts getClassInfo and getTime, whose callbacks fill the popups
 * that setDefaultInfo builds; getClassInfo's response then calls getChildTarget. Submission runs
 * as a callback chain from setTaryList through the image-upload methods and back, steered by
 * position fields shared across calls.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.guide.NewbieGuide;
import com.welvenia.basic.Base.guide.model.GuidePage;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.PopTeacherCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopTeacherWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClassChild;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.Tuser;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.adapter.ChildClassAdapter;
import com.dalsarex.welvenia_student.mvp.examine_detail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterDetail;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.RegistrationDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Must be hosted by ExamineDetailActivity: initView casts mAct to it to read the tab type, check
 * type, target id, cid and postid, and any other host throws ClassCastException there. Serves as
 * the click listener for the date, time, three place buttons, course and teacher views, and
 * onClick routes each one to its popup.
 */
public class ClassExamineFragment extends BasicFragment implements View.OnClickListener {
    /**
     * Request code for RegistrationDetailAty; onActivityResult applies the returned registerDetail
     * only when this code arrives together with result code 134.
     */
    public static final int DORM_REQUESTCODE = 1001;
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

    /**
     * The grade, pro and class popups form a cascade over the GradeTarget tree: confirming an item
     * on one level feeds the next popup with that item's getData(). mPopupCourseWindow is filled
     * from the getCourseAndTeacher response instead.
     */
    private WheelBottomPopWindow mPopupGradeWindow, mPopupProWindow, mPopupClassWindow, mPopupCourseWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    private WheelRangePopWindow mPopupRangeWindow;
    /**
     * Root of the place tree returned by the class or dorm info request; its getData() is the
     * grade level.
     */
    private GradeTarget gradeSelTarget;
    /**
     * Last item confirmed in the class, course or teacher popup, shared by all three callbacks;
     * cleanClassInfo sets it back to null.
     */
    private GradeTarget classGradeTarget;
    /**
     * Row whose praise-or-criticism action opened RegistrationDetailAty; the result with code 134
     * is written back into this object and into the cache.
     */
    private ChildTarget mChildTarget;
    /**
     * Working copy of the selection, filled from targetMode in initView and persisted with
     * cacheDao.updateTargetMode(tabType, tempTargetMode) after edits, while targetMode keeps the
     * snapshot read at start.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();
    /**
     * Cached record loaded once in initView; null when nothing is cached for tabType and
     * targetModeId, in which case getClassInfo does nothing and isHaveClassId reports a fresh
     * start.
     */
    private TargetMode targetMode;
    private String targetModeId;
    /**
     * Sids of the rows on screen. onActivityResult uses it to avoid adding a row twice and to find
     * rows to drop, it travels to RegistrationDetailAty, and after a type-1 submit it drives which
     * rows are removed.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Rows the adapter shows. Several paths replace it with another list object (cached rows,
     * network rows, merged rows) instead of refilling it, so a reference kept elsewhere can go
     * stale.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    private ArrayList<ChildTarget> mNetChildTarget = new ArrayList<>();  //从后台请求下来的数据
    /**
     * Sids received from getChildTarget responses; entries are appended on each response and not
     * cleared there. After a type-1 submit, rows whose sid is missing from it are deleted, so
     * server rows stay and locally added ones go.
     */
    private ArrayList<String> mNetSidList = new ArrayList<>();  //从后台请求下来的数据id
    public CacheDao cacheDao;
    /**
     * Copied from the host in initView. checktype 1 uses the first set of hints and the course
     * lookups; checktype 2 swaps in other hints, hides rlHead and requests the dorm info instead
     * of the class info.
     */
    private int tabType = 0;
    private int checktype = 0;
    private boolean falg = false;
    /**
     * Toast texts that submit shows when the first, second or third place button is still empty;
     * set per checktype in initView.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    @BindView(R.id.classFindLayout)
    LinearLayout classFindLayout;

    @BindView(R.id.tv_subject)
    TextView tvSubject;

    @BindView(R.id.tv_headmaster)
    TextView tvHeadmaster;

    @BindView(R.id.tv_teacher_in_class)
    TextView tvTeacherInClass;

    @BindView(R.id.lv_child_target)
    ListView lvChildTarget;

    private ChildClassAdapter mChildClassAdapter;
    /**
     * Values from the host; cid is sent as trid for tab types 3 and 4, as flowId and fcheckId for
     * tab type 4, and as rid in the submit for tab type 4.
     */
    public String cid = "";
    public String postid = "";

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    /**
     * List header holding the select-all checkbox; built by initLvHeadView and kept invisible
     * until rows are shown.
     */
    private View mHead;
    private LinearLayout mHeadRootView;
    private SCheckBox mImgSelect;

    /**
     * Course id mapped to its teachers, rebuilt from each getCourseAndTeacher response and read
     * when a course is confirmed.
     */
    private HashMap<String, List<GradeTarget>> mTeacherMap;

    private WheelBottomPopTeacherWindow mPopupTeacherWindow;
    /**
     * Class id selected before the current class confirm; the class popup deletes the cached rows
     * saved under it before moving to the new class.
     */
    private String mLastTimeSelectClassId = "";

    private List<String> aids = new ArrayList<>();
    /**
     * Leader and persons are read from MyApp when this fragment object is created, not at submit
     * time; submit sends them only for tab types 2 and 3 and saves them to the cache after a final
     * submit.
     */
    private Person selLeader = MyApp.getInstance().getSelLeader();
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_examine;
    }

    /**
     * Wires the screen in a fixed order: views are bound, host values are read, targetMode is
     * loaded (which needs tabType and targetModeId first), the list header is added before the
     * adapter, and then the popups and the two requests are set up.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        cacheDao = new CacheDao();
        initGuide();
        // These casts throw ClassCastException if the host is not ExamineDetailActivity.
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
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        // Hints and toast texts depend on checktype; with a single major the pro button is hidden,
        // and the grade popup then picks the first major by itself.
        if (checktype == 1) {
            btnGrade.setHint("选择年级");
            btnPro.setHint("选择专业");
            btnClass.setHint("选择班级");
            tvShowOne = "请选择年级";
            tvShowTwo = "请选择专业";
            tvShowThree = "请选择班级";
            if (MyApp.getInstance().isSingleMajor()) {
                btnPro.setVisibility(View.GONE);
            }
        } else if (checktype == 2) {
            btnGrade.setHint("选择楼号");
            btnPro.setHint("选择楼层");
            btnClass.setHint("选择宿舍");
            tvShowOne = "请选择楼号";
            tvShowTwo = "请选择楼层";
            tvShowThree = "请选择宿舍";
            rlHead.setVisibility(View.GONE);
        }

        // Must run before the adapter callbacks and the select-all listener below, since both use
        // mImgSelect, and before setAdapter so the header is in place.
        initLvHeadView();

        mChildClassAdapter = new ChildClassAdapter(mAct, this, checktype, new ChildClassAdapter.onImgSelectListener() {
            // Keeps the header checkbox in step with the rows: checked when the adapter reports
            // every row selected, unchecked otherwise.
            @Override
            public void setOnImgSelectListener(int position, ChildTarget childTarget) {
                //子item点击回调
                if (mChildClassAdapter.isAllItemSelected()) {
                    mImgSelect.checked();
                } else {
                    mImgSelect.unChecked();
                }
            }
        }, new ChildClassAdapter.onAllSelectListener() {
            // Only checks the header when the adapter reports all selected; a false value leaves
            // the header as it is.
            @Override
            public void setOnAllSelectListener(boolean allSelect) {
                //全选按钮点击事件
                if (allSelect) {
                    mImgSelect.initChecked(true);
                }

            }
        }, new ChildClassAdapter.OnPraiseOrCriticismClickListener() {
            // Opens RegistrationDetailAty for one row. The row is taken from childTargetList by
            // childPosition, while the fields sent come from the passed childTarget; groupPosition
            // is not used.
            @Override
            public void onPraiseOrCriticismClickListener(int groupPosition, int childPosition, ChildTarget childTarget) {
                mChildTarget = childTargetList.get(childPosition);

                // Scans every cached row of this target across classes; for each with the same sid
                // under a different class id, the clicked row is saved again through
                // saveChildTargetByClassId.
                List<ChildTarget> childAllList = cacheDao.findAllChildTarget(tabType, targetModeId);
                for (ChildTarget child : childAllList) {
                    if (child.getSid().equals(mChildTarget.getSid())) {
                        if (!mChildTarget.getClassId().equals(child.getClassId())) {
                            cacheDao.saveChildTargetByClassId(mChildTarget);
                        }
                    }
                }
                RegisterDetail registerDetail = new RegisterDetail();
                registerDetail.setS(childTarget.getS());
                registerDetail.setClassId(childTarget.getClassId());
                registerDetail.setClassName(childTarget.getSname());
                registerDetail.setTabType(tabType);
                registerDetail.setE(checktype);
                registerDetail.setMark(childTarget.getMark());
                registerDetail.setFeedremark(childTarget.getFeedremark());
                registerDetail.setFimgs(childTarget.getFimgs());
                registerDetail.setImgs(childTarget.getDescImgs());
                registerDetail.setChildTargets(childTarget.getChildTargets());

                Intent intent;
                // Rows with status "1" also carry the current course and teacher to the detail
                // screen; other rows get only the current class.
                if ("1".equals(childTarget.getStatus())) {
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
                intent = new Intent(mAct, RegistrationDetailAty.class);
                intent.putExtra("registerDetail", registerDetail);
                intent.putExtra("presenceList", presenceList);
                intent.putExtra("targetItem", targetMode);
                // The presence list and targetMode go along so the detail screen knows which rows
                // are already listed and which target they belong to.
                mAct.startActivityForResult(intent, DORM_REQUESTCODE);
            }
        });
        lvChildTarget.setAdapter(mChildClassAdapter);

        // Copies every cached field into tempTargetMode so later edits change only the working
        // copy; mLastTimeSelectClassId starts as the restored class id, or "" when none is cached.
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
            tempTargetMode.setProName(targetMode.getMProName());
            tempTargetMode.setClassName(targetMode.getClassName());
            tempTargetMode.setCourseid(targetMode.getCourseid());
            tempTargetMode.setCourseName(targetMode.getCourseName());
            tempTargetMode.setTeacherid(targetMode.getTeacherid());
            tempTargetMode.setTeacherName(targetMode.getTeacherName());
            tempTargetMode.setHeadmasterId(targetMode.getHeadmasterId());
            tempTargetMode.setHeadmasterName(targetMode.getHeadmasterName());

            mLastTimeSelectClassId = tempTargetMode.getClassId() == null ? "" : tempTargetMode.getClassId();
        }

        // Confirmed date-times are shown as yyyy-MM-dd HH:mm, and getData, getCourseAndTeacher and
        // the submit take the first 10 characters as the date. Courses are refetched only when a
        // class is chosen, since that request needs a class id.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(mAct, true, new PopActionCallBack<String>() {
            @Override
            public void Confirm(String times) {
                String showTime = DateUtils.formateStringH(times, "yyyy-MM-dd HH:mm");
                btnDate.setText(showTime);
                btnDate.setSelected(true);
                tempTargetMode.time = showTime;

                cacheDao.updateTargetMode(tabType, tempTargetMode);
                if (!TextUtils.isEmpty(getClassId())) {
                    getCourseAndTeacher(getClassId());
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // Custom time range from the range popup. Period and period name are cleared, so the
        // submit sends period "0" and getTime later shows the range instead of a name. A value
        // like "08:00-09:30" splits into start "08:00" and end "09:30"; a value without a dash
        // becomes both start and end.
        mPopupRangeWindow = new WheelRangePopWindow(mAct, new PopActionCallBack<String>() {
            @Override
            public void Confirm(String aparam) {
                String times = aparam;
                //设置time
                btnTime.setSelected(true);
                btnTime.setText(times);

                tempTargetMode.periodName = "";
                tempTargetMode.period = "";

                if (times.indexOf("-") == -1) {
                    tempTargetMode.starttime = times;
                    tempTargetMode.endtime = times;
                } else {
                    String time[] = times.split("-");
                    //设置开始时间
                    tempTargetMode.starttime = time[0];
                    //设置结束时间
                    tempTargetMode.endtime = time[1];
                }

                cacheDao.updateTargetMode(tabType, tempTargetMode);

                if (!TextUtils.isEmpty(getClassId())) {
                    getCourseAndTeacher(getClassId());
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // Both requests report back through callbacks that use the popup windows setDefaultInfo
        // creates on the next line.
        getClassInfo(); //年级，专业，班级
        getTime(); //时间
        setDefaultInfo();

        // Select-all toggle: refused with a toast while getClassId() is empty; otherwise it flips
        // the header checkbox and selects or clears every row through the adapter.
        mImgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ClassExamineFragment.this.getClassId())) {
                    String s = "";
                    if (ClassExamineFragment.this.checktype == 1) {
                        s = "请选择班级";
                    } else if (ClassExamineFragment.this.checktype == 2) {
                        s = "请选择宿舍";
                    }
                    MyApp.getInstance().ShowToast(s);
                    return;
                }
                if (!mImgSelect.isChecked()) {
                    mImgSelect.setSelected(true);
                    mImgSelect.checked();
                    mChildClassAdapter.setAllItemSelected(true);
                } else {
                    mImgSelect.unChecked();
                    mChildClassAdapter.setAllItemSelected(false);
                }
            }
        });

    }

    /**
     * Shows a one-page newbie guide labelled "guide1" with a show count of 3; the page cannot be
     * dismissed by tapping anywhere.
     */
    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("guide1")
                .setShowCounts(3)
                .addGuidePage(
                        GuidePage.newInstance()
                                .setLayoutRes(R.layout.view_guide_1, R.id.tv)
                                .setEverywhereCancelable(false))
                .show();
    }

    /**
     * Inflates the select-all header and adds it to the list; it starts INVISIBLE and is shown
     * only once rows exist.
     */
    private void initLvHeadView() {
        mHead = View.inflate(mAct, R.layout.head_lv_all_select, null);
        mImgSelect = (SCheckBox) mHead.findViewById(R.id.img_select);
        mHeadRootView = (LinearLayout) mHead.findViewById(R.id.head_root_view);
        lvChildTarget.addHeaderView(mHead);

        mHeadRootView.setVisibility(View.INVISIBLE);
    }


    /**
     * 开发时清除本地数据
     */
    public void devCleanCacheData() {
        // Deletes the cached target info and every cached row for this tabType and targetModeId,
        // then logs how many rows were deleted and how many remain, which should be 0.
        cacheDao.deleteTargetInfo(tabType, targetModeId);
        int i = 0;
        List<ChildTarget> childAllList = cacheDao.findAllChildTarget(tabType, targetModeId);
        for (ChildTarget childTarget : childAllList) {
            cacheDao.deleteSingleChildTarget(childTarget);
            i++;
        }
        Log.d("xxxfff", "initView: count= " + i);
        Log.d("xxxfff", "initView: allChildTarget size = " + cacheDao.findAllChildTarget(tabType, targetModeId).size());
    }


    /**
     * Fills the date button with the current date-time on a fresh start or with the cached time on
     * a restore, then builds the grade, pro, class, course and teacher popups, whose confirm
     * callbacks write into tempTargetMode and persist it.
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
            public void Confirm(Object aparam) {
                // A new grade invalidates everything below it, so pro, class, course and teacher
                // are cleared and persisted before the pro popup gets this grade's children.
                GradeTarget gradeTarget = (GradeTarget) aparam;
                tempTargetMode.gradeId = gradeTarget.getSid();
                tempTargetMode.gradeName = gradeTarget.getSname();

                btnGrade.setSelected(true);
                btnGrade.setText(gradeTarget.getSname());

                cleanProInfo();
                cleanClassInfo();
                cleanCourseInfo();
                cleanTeacherInfo();
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                mPopupProWindow.setData(gradeTarget.getData());

                // With one major the pro step is skipped: the first child is taken as the pro, so
                // a grade with no children would throw here. Its type then decides whether classes
                // come from getDormById or from the tree.
                if (checktype == 1 && MyApp.getInstance().isSingleMajor()) {
                    GradeTarget pro = gradeTarget.getData().get(0);
                    tempTargetMode.proId = pro.getSid();
                    tempTargetMode.proName = pro.getSname();

                    btnPro.setSelected(true);
                    btnPro.setText(pro.getSname());
                    cleanClassInfo();
                    cleanCourseInfo();
                    cleanTeacherInfo();
                    cacheDao.updateTargetMode(tabType, tempTargetMode);
                    if (pro.getType() == 1) {
                        getDormById(pro.getSid());
                    } else {
                        mPopupClassWindow.setData(pro.getData());
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupProWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object aparam) {
                GradeTarget proTarget = (GradeTarget) aparam;
                tempTargetMode.proId = proTarget.getSid();
                tempTargetMode.proName = proTarget.getSname();
                btnPro.setSelected(true);
                btnPro.setText(proTarget.getSname());

                // Choosing a pro clears class, course and teacher, then loads the class popup:
                // type 1 fetches the list by id, other types use the children already in the tree.
                cleanClassInfo();
                cleanCourseInfo();
                cleanTeacherInfo();
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                if (proTarget.getType() == 1) {    //type为1时按id动态加载宿舍数据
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
            public void Confirm(Object aparam) {
                // Class switch. With no class yet, the rows on screen are reset and saved under
                // the new class; otherwise the rows cached under the previous class are deleted.
                // For example, moving from class A to B deletes A's cached rows, then shows B's
                // cached rows if any exist, or resets the current rows and saves them under B.
                classGradeTarget = (GradeTarget) aparam;

                if (TextUtils.isEmpty(getClassId())) { //首次选择时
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
                    ArrayList<ChildTarget> SingleClassSignChildTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), mLastTimeSelectClassId);
                    for (int j = 0; j < SingleClassSignChildTargetList.size(); j++) {
                        cacheDao.deleteSingleChildTargetByClassId(SingleClassSignChildTargetList.get(j));
                    }
                }

                tempTargetMode.classId = classGradeTarget.getSid();
                tempTargetMode.className = classGradeTarget.getSname();

                // Updated before the lookup below, so the next switch deletes the rows saved under
                // this class.
                mLastTimeSelectClassId = classGradeTarget.getSid();

                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());

                String headmasterId = classGradeTarget.getTid();
                String headmasterName = classGradeTarget.getTname();
                // An empty headmaster name stores empty ids and shows a placeholder text.
                if (TextUtils.isEmpty(headmasterName)) {
                    tvHeadmaster.setText("当前无班主任");
                    tempTargetMode.setHeadmasterId("");
                    tempTargetMode.setHeadmasterName("");
                } else {
                    tvHeadmaster.setText("班主任:" + headmasterName);
                    tempTargetMode.setHeadmasterId(headmasterId);
                    tempTargetMode.setHeadmasterName(headmasterName);
                }

                getCourseAndTeacher(tempTargetMode.classId);
                cacheDao.updateTargetMode(tabType, tempTargetMode);

                // Rows already cached for the new class win; when there are none, the current rows
                // are reset and saved under it, so the selected class gets its own cached copy.
                ArrayList<ChildTarget> SingleClassChildTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), tempTargetMode.getClassId());
                if (SingleClassChildTargetList.size() == 0) {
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
                    childTargetList = SingleClassChildTargetList;
                }

                ArrayList<ChildTarget> ZZZSingleClassChildTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), tempTargetMode.getClassId());
                // The select-all header is shown only when the list has rows.
                if (null == childTargetList || childTargetList.size() == 0) {
                    mHeadRootView.setVisibility(View.INVISIBLE);
                } else {
                    mHeadRootView.setVisibility(View.VISIBLE);
                }
                mChildClassAdapter.setData(childTargetList);
            }


            @Override
            public void Cancle() {

            }
        });

        mPopupCourseWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object aparam) {
                // Choosing a course picks its first teacher from mTeacherMap and gives the teacher
                // popup that course's list; with no map entry or an empty list the teacher popup
                // is emptied and the teacher id and name are blanked.
                classGradeTarget = (GradeTarget) aparam;
                String courseid = classGradeTarget.getSid();
                String courseName = classGradeTarget.getSname();
                tempTargetMode.setCourseid(courseid);
                tempTargetMode.setCourseName(courseName);

                tvSubject.setText(courseName);

                if (null == mTeacherMap || mTeacherMap.size() == 0 || !mTeacherMap.containsKey(courseid)) {
                    mPopupTeacherWindow.setData(new ArrayList<>());
                    tvTeacherInClass.setText("无任课老师");
                    tempTargetMode.setTeacherid("");
                    tempTargetMode.setTeacherName("");
                } else {
                    List<GradeTarget> dataList = mTeacherMap.get(courseid);
                    if (dataList.size() == 0) {
                        mPopupTeacherWindow.setData(new ArrayList<>());
                        tvTeacherInClass.setText("无任课老师");
                        tempTargetMode.setTeacherid("");
                        tempTargetMode.setTeacherName("");
                    } else {
                        mPopupTeacherWindow.setData(dataList);
                        if (null != dataList && dataList.size() != 0) {
                            GradeTarget target = dataList.get(0);
                            String teacherId = target.getSid();
                            String teacherName = target.getSname();

                            tempTargetMode.setTeacherid(teacherId);
                            tempTargetMode.setTeacherName(teacherName);
                            tvTeacherInClass.setText(teacherName);
                        }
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
            public void Confirm(Object o, Object o2, View v) {
                // Confirm just records the chosen teacher and persists it.
                classGradeTarget = (GradeTarget) o;
                String teacherId = classGradeTarget.getSid();
                String teacherName = classGradeTarget.getSname();
                tempTargetMode.setTeacherid(teacherId);
                tempTargetMode.setTeacherName(teacherName);
                tvTeacherInClass.setText(teacherName);
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            // BottomLeft forwards the teacher together with the current class and time fields to
            // the supervise-inspect route through ARouter, marked onlyRegister.
            @Override
            public void BottomLeft(Object o, Object o2, View v) {
                GradeTarget target = (GradeTarget) o;
                target.setClassName(tempTargetMode.getClassName());
                target.setClassId(tempTargetMode.getClassId());
                target.setTime(tempTargetMode.getTime());
                target.setPeriod(tempTargetMode.getPeriod());
                target.setPeriodName(tempTargetMode.getPeriodName());
                target.setStartTime(tempTargetMode.getStarttime());
                target.setEndTime(tempTargetMode.getEndtime());
                target.setOnlyRegister(true);

                Bundle bundle = new Bundle();
                bundle.putSerializable("gradetarget", target);
                ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty", bundle);
            }

            @Override
            public void Cancle() {

            }
        });
    }


    /**
     * Resets the class selection and headmaster text; the class popup is emptied only if it holds
     * data, so an already-empty popup is left alone.
     */
    private void cleanClassInfo() {
        tempTargetMode.classId = "";
        tempTargetMode.className = "";

        btnClass.setSelected(false);
        btnClass.setText("");

        tvHeadmaster.setText("当前无班主任");
        classGradeTarget = null;
        if (null != mPopupClassWindow && null != mPopupClassWindow.getData() && mPopupClassWindow.getData().size() != 0) {
            mPopupClassWindow.setData(new ArrayList<GradeTarget>());
        }
    }

    /**
     * Clears only the stored pro and its button; the pro popup keeps its data.
     */
    private void cleanProInfo() {
        tempTargetMode.proId = "";
        tempTargetMode.proName = "";

        btnPro.setSelected(false);
        btnPro.setText("");
    }

    /**
     * Both text and hint get the placeholder, so the view shows it whether or not its text is
     * later cleared.
     */
    private void cleanCourseInfo() {
        tempTargetMode.courseid = "";
        tempTargetMode.setCourseName("");
        tvSubject.setText("此时间段无课程安排");
        tvSubject.setHint("此时间段无课程安排");
    }

    private void cleanTeacherInfo() {
        tempTargetMode.teacherid = "";
        tempTargetMode.teacherName = "";
        tvTeacherInClass.setText("无任课老师");
        tvTeacherInClass.setHint("无任课老师");
    }


    /**
     * Handles three results: 100 adds or removes rows, 101 replaces one row's entered values, and
     * 134 with DORM_REQUESTCODE stores the detail screen's values into mChildTarget. Results 100
     * and 101 read data without a null check, so they assume an Intent was returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            Bundle bundle = data.getBundleExtra("bundle");
            // Rows flagged isDelete are removed from the list, cache and presenceList only if
            // presenceList holds their sid; the others are stamped with the current tab, parent,
            // class and user and saved, but appended only when their sid is new.
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
            for (int i = 0; i < newTargetList.size(); i++) {
                ChildTarget newTarget = newTargetList.get(i);
                if (newTarget.isDelete()) {
                    String tid = newTarget.getSid();
                    if (presenceList.contains(tid)) {
                        for (int j = 0; j < childTargetList.size(); j++) {
                            ChildTarget childTarget = childTargetList.get(j);
                            if (childTarget.getSid().equals(tid)) {
                                cacheDao.deleteSingleChildTarget(childTarget);
                                childTargetList.remove(j);
                                break;
                            }
                        }

                        // presenceList is an ArrayList<String>, so remove(indexOf(tid)) removes by
                        // index.
                        presenceList.remove(presenceList.indexOf(tid));
                    }
                } else {
                    newTarget.setTabType(tabType);
                    newTarget.setParentId(tempTargetMode.getSid());
                    newTarget.setClassId(tempTargetMode.getClassId());
                    newTarget.setClassName(tempTargetMode.getClassName());
                    newTarget.setUserId(MyApp.getInstance().getUserId_2());
                    // The save runs even for a sid already listed, so the cached copy is refreshed
                    // while the list keeps its existing object.
                    cacheDao.saveChildTargetByClassId(newTarget);

                    if (!presenceList.contains(newTarget.getSid())) {
                        presenceList.add(newTarget.getSid());
                        childTargetList.add(newTarget);
                    }

                }

            }
            mChildClassAdapter.setData(childTargetList);
        }

        if (resultCode == 101) {
            // Copies the edited values onto the row with the same sid, sets lock to 1 and updates
            // the cache; only the first match changes. rnum takes the real-name count and descImgs
            // takes mimgs.
            ChildTarget childTarget = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (childTarget != null) {
                for (ChildTarget child : childTargetList) {
                    if (child.getSid().equals(childTarget.getSid())) {
                        child.setRealNameCount(childTarget.getRealNameCount());
                        child.setRnum(childTarget.getRealNameCount());
                        child.setPersonNum(childTarget.getPersonNum());
                        child.setRemark(childTarget.getRemark());
                        child.setDescImgs(childTarget.getMimgs());
                        child.setFeedremark(childTarget.getFeedremark());
                        child.setFimgs(childTarget.getFimgs());
                        child.setData(childTarget.getData());
                        child.setLock(1);
                        cacheDao.updataChildTarget(child);
                        break;
                    }
                }
            }

            mChildClassAdapter.notifyDataSetChanged();

        }

        if (requestCode == DORM_REQUESTCODE && resultCode == 134) {

            if (requestCode == DORM_REQUESTCODE && resultCode == 134) {
                // mChildTarget must still be the row set by the praise-or-criticism click. The
                // mark is written to both mark and remark; the cache is read before and after the
                // update only for logging.
                RegisterDetail mRegisterDetail = (RegisterDetail) data.getSerializableExtra("registerDetail");
                ChildTarget childTarget = cacheDao.findChildTarget(tabType, targetModeId, mChildTarget.getSid(), tempTargetMode.getClassId());
                Log.d("xxxff", "onActivityResult: " + gson.toJson(childTarget));

                mChildTarget.setE(String.valueOf(mRegisterDetail.getE()));
                mChildTarget.setMark(mRegisterDetail.getMark());
                mChildTarget.setRemark(mRegisterDetail.getMark());
                mChildTarget.setFeedremark(mRegisterDetail.getFeedremark());
                mChildTarget.setFimgs(mRegisterDetail.getFimgs());
                mChildTarget.setDescImgs(mRegisterDetail.getImgs());
                mChildTarget.setChildTargets(mRegisterDetail.getChildTargets());
                cacheDao.updataChildTarget(mChildTarget);
                ChildTarget childTarget1 = cacheDao.findChildTarget(tabType, targetModeId, mChildTarget.getSid(), tempTargetMode.getClassId());
                YLWLog.d("onActivityResult: " + gson.toJson(childTarget1));
            }
        }
    }

    /**
     * Ignores fast repeat taps. A popup opens only when it holds data; pro also needs a grade and
     * course needs a class. The time popup stays null until getTime succeeds, so an early tap on
     * the time button does nothing.
     */
    @Override
    public void onClick(View v) {
        if (ViewUtil.isFastDoubleClick())
            return;

        switch (v.getId()) {
            case R.id.btn_date:
                if (null != wheelBottomPopWeekWindow)
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                break;
            case R.id.btn_time:
                if (null != mPopupTimeWindow)
                    mPopupTimeWindow.showPopWindow(btnTime);
                break;
            case R.id.btn_grade:
                if (null != mPopupGradeWindow && null != mPopupGradeWindow.getData() && mPopupGradeWindow.getData().size() > 0)
                    mPopupGradeWindow.showPopWindow(btnGrade);
                break;
            case R.id.btn_pro:
                if (null != mPopupProWindow && !TextUtils.isEmpty(tempTargetMode.gradeId) && null != mPopupProWindow.getData() && mPopupProWindow.getData().size() > 0)
                    mPopupProWindow.showPopWindow(btnPro);
                break;
            case R.id.btn_class:
                if (null != mPopupClassWindow && null != mPopupClassWindow.getData() && mPopupClassWindow.getData().size() > 0)
                    mPopupClassWindow.showPopWindow(btnClass);
                break;

            case R.id.tv_subject:
                if (null != mPopupCourseWindow && !TextUtils.isEmpty(tempTargetMode.classId) && null != mPopupCourseWindow.getData() && mPopupCourseWindow.getData().size() > 0) {
                    mPopupCourseWindow.showPopWindow(tvSubject);
                }
                break;
            // A teacher tap with no class or no teachers loaded shows a toast instead.
            case R.id.tv_teacher_in_class:
                if (null != mPopupTeacherWindow && !TextUtils.isEmpty(tempTargetMode.classId) && null != mPopupTeacherWindow.getData() && mPopupTeacherWindow.getData().size() > 0) {
                    mPopupTeacherWindow.showPopWindow(tvTeacherInClass);
                } else {
                    MyApp.getApp().ShowToast("请选择课程");
                }
                break;
        }

    }

    /**
     * Asks the server for the courses and teachers of a class at the chosen date and period.
     * recordDate is the first 10 characters of the date button, so its text must be at least 10
     * characters long; timeId is "" after a custom range.
     */
    private void getCourseAndTeacher(String classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        map.put("timeId", tempTargetMode.period);

        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.GET_COURSE_AND_TEACHER, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CourseAndTeacherBean bean = gson.fromJson(result, CourseAndTeacherBean.class);
                List<GradeTarget> classData = new ArrayList<>();
                // mTeacherMap is replaced before the data check, so an empty response leaves an
                // empty map and a later course confirm finds no teachers.
                mTeacherMap = new HashMap<>();
                List<CourseAndTeacherBean.DataBean> data = bean.getData();
                if (null == data || data.size() == 0) {//课程列表
                    tvSubject.setText("此时间段无课程安排");
                    tvTeacherInClass.setText("无任课老师");
                    tvSubject.setHint("此时间段无课程安排");
                    tvTeacherInClass.setHint("无任课老师");
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        CourseAndTeacherBean.DataBean dataBean = data.get(i);
                        String courseId = dataBean.getCourseid();
                        String courseName = dataBean.getCourseName();
                        GradeTarget target = new GradeTarget(courseId, courseName);
                        classData.add(target);

                        List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                        //教师列表
                        List<GradeTarget> teacherData = new ArrayList<>();
                        // Each course's child list is read without a null check.
                        for (int x = 0; x < child.size(); x++) {
                            CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(x);
                            String teacherId = childBean.getTid();
                            String teacherName = childBean.getTname();

                            GradeTarget teacherTarget = new GradeTarget(teacherId, teacherName);
                            teacherTarget.setPname(childBean.getPname());
                            teacherTarget.setPid(childBean.getPid());
                            teacherTarget.setCourseid(childBean.getCourseid());
                            teacherTarget.setCourseName(childBean.getCourseName());

                            teacherData.add(teacherTarget);
                        }
                        mTeacherMap.put(courseId, teacherData);
                    }

                    mPopupCourseWindow.setData(classData);

                    if (classData.size() == 0) {
                        tvSubject.setText("此时间段无课程安排");
                        tvTeacherInClass.setText("无任课老师");
                        tvSubject.setHint("此时间段无课程安排");
                        tvTeacherInClass.setHint("无任课老师");
                    } else if (!TextUtils.isEmpty(ClassExamineFragment.this.getClassId())) {
                        tempTargetMode.setCourseName(classData.get(0).getSname());
                        tempTargetMode.setCourseid(classData.get(0).getSid());
                        cacheDao.updateTargetMode(tabType, tempTargetMode);
                        tvSubject.setText(tempTargetMode.getCourseName());
                        tvSubject.setHint(tempTargetMode.getCourseName());

                        if (null != mTeacherMap && mTeacherMap.size() != 0 && mTeacherMap.containsKey(tempTargetMode.courseid)) {
                            List<GradeTarget> dataList = mTeacherMap.get(tempTargetMode.courseid);
                            mPopupTeacherWindow.setData(dataList);
                            if (null != dataList && dataList.size() != 0) {
                                tempTargetMode.setTeacherName(dataList.get(0).getSname());
                                tempTargetMode.setTeacherid(dataList.get(0).getSid());
                                cacheDao.updateTargetMode(tabType, tempTargetMode);
                                tvTeacherInClass.setText(tempTargetMode.getTeacherName());
                                tvTeacherInClass.setHint(tempTargetMode.getTeacherName());
                            } else {
                                tvTeacherInClass.setText("无任课老师");
                                tvTeacherInClass.setHint("无任课老师");
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ErrorInfo) {
                // Failures are only logged; the course and teacher views keep their previous text.
                Log.d("xxxff", ErrorInfo);
            }
        });
    }


    /**
     * Loads the next level for an item whose type is 1: posts the tab type and the item id as fid,
     * and fills the class popup from the response's children. A null response, no login or a
     * failure leaves the popup as it was.
     */
    public void getDormById(String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("fid", sid);

        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.RECORD_DORM_BYCID_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                GradeTarget pro = gsonUtil.getRequestEntity(result, GradeTarget.class);
                if (null != pro) {
                    mPopupClassWindow.setData(pro.getData());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ErrorInfo) {

            }
        });
    }

    /**
     * Fetches the target's indicator rows and merges them with the rows cached for the selected
     * class. targetMode must be non-null; this is reached from getClassInfo, which returns early
     * when targetMode is null. trid is sent only when targetMode's own tab type is 3 or 4.
     */
    public void getChildTarget() {
        showProgDialog();
        RequestEx requestEx = new RequestEx();
        requestEx.setType(1);
        requestEx.setTid(targetMode.getSid());
        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4) {
            requestEx.setTrid(cid);
        }
        requestEx.setTrtype(targetMode.getTabType() + "");
        ToolsUtil.postToJson(mAct, HttpUrlUtil.RECORD_DTARGET, gson.toJson(requestEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<ChildTarget> localChildTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), tempTargetMode.getClassId());
                ArrayList<ChildTarget> netChildTargetList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), ChildTarget.class);

                if (mNetChildTarget.size() != 0) {   //如果集合里有值，清空
                    mNetChildTarget.clear();
                }

                if (netChildTargetList != null && netChildTargetList.size() > 0) {
                    for (ChildTarget childTarget : netChildTargetList) {
                        // Every network sid is appended to mNetSidList and presenceList;
                        // presenceList is rebuilt below when a class is chosen.
                        mNetSidList.add(childTarget.getSid());
                        presenceList.add(childTarget.getSid());
                        mNetChildTarget.add(childTarget);
                    }
                }

                // Merge rules with a class chosen: no cached rows uses the network rows, no
                // network rows uses the cached rows, both present goes through
                // getShowChildTargetData, and both empty leaves childTargetList unchanged.
                if (TextUtils.isEmpty(tempTargetMode.getClassId())) {//尚未选择班级时直接使用网络数据
                    childTargetList = netChildTargetList;
                } else {  //已选择班级时合并本地与网络数据
                    if (localChildTargetList == null || localChildTargetList.size() == 0 || netChildTargetList == null || netChildTargetList.size() == 0) {
                        if (localChildTargetList == null || localChildTargetList.size() == 0) { //本地数据为空
                            if (netChildTargetList != null && netChildTargetList.size() != 0) {
                                childTargetList = netChildTargetList;
                            }
                        } else if (netChildTargetList == null || netChildTargetList.size() == 0){  // 网络数据为空且本地不为空
                            childTargetList = localChildTargetList;
                        }
                    } else {
                        childTargetList = getShowChildTargetData(netChildTargetList, localChildTargetList);
                    }

                    if (presenceList.size() != 0) { //presenceList集合置空
                        presenceList.clear();
                    }

                    // Each shown row gets its list position, parent, tab and current class and is
                    // saved under that class, and presenceList ends up holding exactly the shown
                    // sids.
                    for (int i = 0; i < childTargetList.size(); i++) {
                        ChildTarget childTarget = childTargetList.get(i);
                        presenceList.add(childTarget.getSid());

                        childTarget.setPosition(i);
                        childTarget.setParentId(tempTargetMode.getSid());
                        childTarget.setTabType(tabType);
                        childTarget.setClassId(tempTargetMode.classId);
                        childTarget.setClassName(tempTargetMode.className);
                        cacheDao.saveChildTargetByClassId(childTarget);
                    }

                }

                // With no rows the header is hidden and the adapter is not updated; otherwise the
                // header and adapter change on the UI thread.
                if (null == childTargetList || childTargetList.size() <= 0) {
                    mHeadRootView.setVisibility(View.INVISIBLE);
                } else {
                    //有数据才显示
                    mAct.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mHeadRootView.getVisibility() == View.INVISIBLE) {
                                mHeadRootView.setVisibility(View.VISIBLE);
                            }

                            mChildClassAdapter.setData(childTargetList);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String ErrorInfo) {
                dissMissDialog();
            }
        });


    }

    /**
     * Cached rows come first and keep their values; network rows are appended only when no cached
     * row has the same sid. For cached [a, b] and network [b, c] the result is [a, b, c] with the
     * cached b. netSidList holds the cached sids.
     */
    private ArrayList<ChildTarget> getShowChildTargetData(List<ChildTarget> netChildTargetList, List<ChildTarget> localChildTargetList) {
        ArrayList<ChildTarget> addChildTarget = new ArrayList<>();
        List<String> netSidList = new ArrayList<>();
        for (int j = 0; j < localChildTargetList.size(); j++) {
            ChildTarget localChildTarget = localChildTargetList.get(j);
            netSidList.add(localChildTarget.getSid());
            addChildTarget.add(localChildTarget);
        }

        for (int i = 0; i < netChildTargetList.size(); i++) { //网上数据集合
            ChildTarget netChildTarget = netChildTargetList.get(i);

            if (!netSidList.contains(netChildTarget.getSid())) {
                addChildTarget.add(netChildTarget);
            }
        }
        return addChildTarget;
    }


    /**
     * Fetches the time periods, sending flowId for tab type 4. On restore it only displays the
     * cached period; on a fresh start it takes the server's default period, or the current hour
     * and minute as both start and end when the default sid is "0" or "", and persists that.
     * Either way it then builds the time popup from the response's children.
     */
    private void getTime() {

        Map<String, Object> map = new HashMap<>();

        map.put("type", tabType);
        if (tabType == 4) {
            map.put("flowId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.RECORD_TIME, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                GradeTarget timeSelTarget = gsonUtil.getRequestEntity(result, GradeTarget.class);
                if (isHaveClassId()) {
                    // The cached period, start and end must all be non-null to be shown; otherwise
                    // the button is left as it is.
                    if (tempTargetMode.getPeriod() == null || tempTargetMode.getStarttime() == null || tempTargetMode.getEndtime() == null) {

                    }else {
                        if ("".equals(tempTargetMode.getPeriodName())) {
                            // An empty period name means a custom range: equal start and end show
                            // one time, otherwise "start-end" is shown.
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
                } else {
                    if (!timeSelTarget.getSid().equals("0") && !timeSelTarget.getSid().equals("")) {
                        btnTime.setText(timeSelTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = timeSelTarget.getSname();
                        tempTargetMode.period = timeSelTarget.getSid();
                        tempTargetMode.starttime = timeSelTarget.getS();
                        tempTargetMode.endtime = timeSelTarget.getE();
                    } else {
                        String time = DateUtils.currentHourMinute();

                        tempTargetMode.periodName = "";
                        tempTargetMode.period = "";
                        //设置开始时间
                        tempTargetMode.starttime = time;
                        //设置结束时间
                        tempTargetMode.endtime = time;

                        btnTime.setText(time);
                        btnTime.setSelected(true);
                    }
                    cacheDao.updateTargetMode(tabType, tempTargetMode);
                }


                // The popup exists only after a successful response; confirming a period stores
                // its id, name, start and end and refreshes courses when a class is chosen.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(mAct, timeSelTarget.getData(), new PopOtherTimeCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget aparam) {
                        GradeTarget target = aparam;
                        btnTime.setText(target.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = target.getSname();
                        tempTargetMode.period = target.getSid();
                        tempTargetMode.starttime = target.getS();
                        tempTargetMode.endtime = target.getE();
                        cacheDao.updateTargetMode(tabType, tempTargetMode);
                        if (!TextUtils.isEmpty(getClassId())) {
                            getCourseAndTeacher(getClassId());
                        }
                    }

                    // OtherTime opens the custom range popup, anchored at the date button.
                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null)
                            mPopupRangeWindow.showPopWindow(btnDate);
                    }

                    @Override
                    public void Cancle() {

                    }

                });


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ErrorInfo) {
                // On failure a restore only redisplays the cached time; a fresh start leaves the
                // time button as it is.
                if (isHaveClassId() && !TextUtils.isEmpty(tempTargetMode.getPeriodName())) {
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
     * Loads the place tree: class info with s set from targetMode.getE() for checktype 1, dorm
     * info otherwise, plus fcheckId for tab type 4. Does nothing without a cached targetMode, and
     * an empty tree returns before getChildTarget, so no rows load then.
     */
    private void getClassInfo() {
        if (targetMode == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        String classInfo = HttpUrlUtil.RECORD_CLASS_INFO;
        if (checktype == 1) {//班级
            map.put("s", targetMode.getE());
            classInfo = HttpUrlUtil.RECORD_CLASS_INFO;
        } else {//宿舍
            classInfo = HttpUrlUtil.RECORD_DORM_INFO;
        }
        if (tabType == 4) {
            map.put("fcheckId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(mAct, classInfo, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                gradeSelTarget = gsonUtil.getRequestEntity(result, GradeTarget.class);
                if (null == gradeSelTarget.getData() || gradeSelTarget.getData().size() <= 0) {
                    return;
                }

                // Restore maps the cached ids back onto the tree. A fresh start with one grade
                // selects it, one major below it selects that, and one class below that selects
                // the class; tempTargetMode is persisted only when the chain reaches that single
                // class. Several grades just fill the grade popup.
                if (isHaveClassId()) {
                    adapterGradeAndProAndClass(gradeSelTarget);
                } else if (gradeSelTarget.getData().size() == 1) {
                    GradeTarget grade = gradeSelTarget.getData().get(0);

                    tempTargetMode.gradeId = grade.getSid();
                    tempTargetMode.gradeName = grade.getSname();
                    btnGrade.setSelected(true);
                    btnGrade.setText(grade.getSname());
                    mPopupGradeWindow.setData(gradeSelTarget.getData());
                    // grade.getData() and pro.getData() are read without null checks here.
                    if (grade.getData().size() == 1) {
                        GradeTarget pro = grade.getData().get(0);
                        tempTargetMode.proId = pro.getSid();
                        tempTargetMode.proName = pro.getSname();

                        btnPro.setSelected(true);
                        btnPro.setText(pro.getSname());

                        if (pro.getData().size() == 1) {
                            classGradeTarget = pro.getData().get(0);
                            tempTargetMode.classId = classGradeTarget.getSid();
                            tempTargetMode.className = classGradeTarget.getSname();

                            btnClass.setSelected(true);
                            btnClass.setText(classGradeTarget.getSname());
                            cacheDao.updateTargetMode(tabType, tempTargetMode);
                        }

                        if (pro.getType() == 1) {    //type为1时按id动态加载宿舍数据
                            getDormById(pro.getSid());
                        } else {
                            mPopupClassWindow.setData(pro.getData());
                        }
                    } else {
                        mPopupProWindow.setData(grade.getData());
                    }

                } else {
                    mPopupGradeWindow.setData(gradeSelTarget.getData());
                }

                getChildTarget();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String ErrorInfo) {
                YLWLog.e(ErrorInfo);
            }
        });
    }

    /**
     * Restores button texts from tempTargetMode, then walks the tree: the grade whose sid matches
     * feeds the pro popup, and the matching pro feeds the class popup and shows the cached
     * headmaster. For checktype 1 it also refetches courses and teachers for the cached class.
     */
    private void adapterGradeAndProAndClass(GradeTarget gradeSelTarget) {
        btnGrade.setSelected(true);
        btnPro.setSelected(true);
        btnClass.setSelected(true);
        btnGrade.setText(tempTargetMode.getGradeName());
        btnPro.setText(tempTargetMode.getProName());
        btnClass.setText(tempTargetMode.getClassName());

        mPopupGradeWindow.setData(gradeSelTarget.getData());
        List<GradeTarget> gradeData = gradeSelTarget.getData();
        GradeTarget grade = null;
        for (int i = 0; i < gradeData.size(); i++) {
            grade = gradeData.get(i);
            if (grade.getSid().equals(tempTargetMode.getGradeId())) {
                mPopupProWindow.setData(grade.getData());
                break;
            }
        }
        // If no grade matched, grade holds the last grade tried, and its majors are still
        // searched.
        if (null != grade) {
            List<GradeTarget> proData = grade.getData();
            GradeTarget pro = null;
            for (int j = 0; j < proData.size(); j++) {
                pro = proData.get(j);
                if (pro.getSid().equals(tempTargetMode.getProId())) {
                    mPopupClassWindow.setData(pro.getData());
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
     * Marks each row with position, parent, tab and current class, saves it with saveChildTarget
     * and adds its sid to presenceList, then shows the list on the UI thread. The parameter
     * shadows the field, so childTargetList is not replaced. Null or empty input does nothing.
     */
    public void setChildTarget(final ArrayList<ChildTarget> childTargetList) {
        if (null != childTargetList && childTargetList.size() > 0) {
            int size = childTargetList.size();
            for (int index = 0; index < size; index++) {
                ChildTarget child = childTargetList.get(index);
                presenceList.add(child.getSid());
                child.setPosition(index);
                child.setParentId(tempTargetMode.getSid());
                child.setTabType(tabType);
                child.setClassId(tempTargetMode.classId);
                child.setClassName(tempTargetMode.className);
                cacheDao.saveChildTarget(child);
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
     * Blanks each row's entered values (counts, remark, images, aid, lock, picture flag) and
     * stamps the current user, then shows the list; the class popup calls it before saving rows
     * under a newly chosen class.
     */
    private void reSetChildTargetList(ArrayList<ChildTarget> childTargetList) {
        if (null != childTargetList && childTargetList.size() > 0) {
            for (ChildTarget child : childTargetList) {
                child.setUserId(MyApp.getInstance().getUserId_2());
                child.setPersonNum(0);
                child.setQualified(-1);
                child.setRealNameCount(0);
                child.setRemark("");
                child.setStudentJsonArr("");
                child.setJsonReleaseImgSrc("");
                child.setAid("");
                child.setJsonImageSrc("");
                child.setLock(0);
                child.setPicComplete(0);
            }
            mChildClassAdapter.setData(childTargetList);
        }
    }

    /**
     * Passes the current select-all state to the adapter's reset, then unchecks the header if it
     * was checked.
     */
    public void resetData() {
        if (null != mChildClassAdapter) {
            //重置前看下全选已选中没有，如果已选中，需要取消掉
            boolean checked = mImgSelect.isChecked();
            mChildClassAdapter.reset(checked);
            if (checked) {
                mImgSelect.unChecked();
            }
        }
    }


    /**
     * A cached class id on the stored TargetMode is what separates restoring a saved draft from
     * starting fresh. A null targetMode counts as starting fresh.
     */
    public boolean isHaveClassId() {
        if (targetMode == null || targetMode.getCid() == null || targetMode.getCid().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null and empty both come back as "", so callers test the result with TextUtils.isEmpty.
     */
    public String getClassId() {
        String classId = "";
        if (tempTargetMode.classId == null || tempTargetMode.classId.equals("")) {
            return classId;
        } else {
            classId = tempTargetMode.classId;
        }
        return classId;
    }

    public String getClassName() {
        String className = "";
        if (tempTargetMode.className == null || tempTargetMode.className.equals("")) {
            return className;
        } else {
            className = tempTargetMode.className;
        }
        return className;
    }

    /**
     * The getters for period, start and end return "" while the time button is blank, even if
     * tempTargetMode still holds values.
     */
    public String getPeriod() {
        String time = "";
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return time;
        } else if (tempTargetMode.period == null || tempTargetMode.period.equals("")) {
            return time;
        } else {
            time = tempTargetMode.period;
        }
        return time;
    }

    public String getStartTime() {
        String time = "";
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return time;
        } else if (tempTargetMode.starttime == null || tempTargetMode.starttime.equals("")) {
            return time;
        } else {
            time = tempTargetMode.starttime;
        }
        return time;
    }

    public String getEndTime() {
        String time = "";
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return time;
        } else if (tempTargetMode.endtime == null || tempTargetMode.endtime.equals("")) {
            return time;
        } else {
            time = tempTargetMode.endtime;
        }
        return time;
    }

    /**
     * First 10 characters of the date button, the yyyy-MM-dd part; throws if the text is shorter.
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
        if (!TextUtils.isEmpty(tempTargetMode.gradeId))
            return tempTargetMode.gradeId;
        else
            return "";
    }

    public TargetMode getTargetMode() {
        return targetMode;
    }

    /**
     * Returns the live list, so callers see and can change the same entries.
     */
    public ArrayList<String> getPresenceList() {
        return presenceList;
    }


    /**
     * Submit mode kept for the success callback: 1 keeps the screen and clears the submitted
     * entries, any other value deletes the cached target info and closes the activity.
     */
    private int SUBMIT_TYPE = -1;

    //提交
    public void submit(int type) {
        // Validation uses the cached TargetMode, not tempTargetMode: a missing period is accepted
        // only when both start and end are cached, and the time button must also show text. Checks
        // run in order date, time, then the three place buttons, each stopping with a toast.
        TargetMode tm = cacheDao.findTargetModeById(tabType, targetModeId);
        if (null == tm) {
            return;
        }

        if (TextUtils.isEmpty(btnDate.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }

        if ((TextUtils.isEmpty(tm.getPeriod())
                && (TextUtils.isEmpty(tm.getStarttime())
                || TextUtils.isEmpty(tm.getEndtime())))
                || TextUtils.isEmpty(btnTime.getText().toString())) {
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
        // Selected rows come from the cache for the current class, or from the on-screen list when
        // the cache has none. Nothing selected stops with a toast before any upload starts.
        List<ChildTarget> chlidDataLIst = cacheDao.findAllChildTarget(tabType, targetModeId, tempTargetMode.getClassId());
        List<ChildTargetClass> uploadCtList = new ArrayList<>();
        if (chlidDataLIst.size() != 0) {
            for (ChildTarget child : chlidDataLIst) {
                if (child.isSelect()) {
                    ChildTargetClass ctc = new ChildTargetClass(child);
                    uploadCtList.add(ctc);
                }
            }
        } else {
            for (ChildTarget child : childTargetList) {
                if (child.isSelect()) {
                    ChildTargetClass ctc = new ChildTargetClass(child);
                    uploadCtList.add(ctc);
                }
            }
        }

        if (uploadCtList.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }
        showProgDialog();

        // The rest runs through callbacks; childTPosition must be 0 here, which the success and
        // failure paths restore.
        SUBMIT_TYPE = type;
        setTaryList(uploadCtList); //再处理第一层的图片和文字内容
    }

    /**
     * Index into uploadCtList of the row being assembled; it moves forward once per row, in
     * setChildTargetList.
     */
    int childTPosition = 0; //第一层调用初始为0
    /**
     * Groups rows by target id: each row adds one SubmitChildTargetClass to the clsAry of its
     * target's SubmitChildTargetTary.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * Runs once per row and once more at the end. For rows with target ids X, Y, X the map ends as
     * X with two entries and Y with one. The submit list is taken from HashMap iteration, so its
     * order need not match upload order.
     */
    private void setTaryList(List<ChildTargetClass> uploadCtList) {
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass ctc = uploadCtList.get(childTPosition);
            // On an empty map a fresh Tary is built; otherwise an existing Tary for this target id
            // is reused and its clsAry extended, or a fresh one is built if none exists yet.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary mSctc = new SubmitChildTargetTary();
                mSctc.setTid(ctc.getTargetId());

                List<SubmitChildTargetClass> sctcList = new ArrayList<>();

                setChildTargetMode(uploadCtList, mSctc, sctcList);
            } else {
                SubmitChildTargetTary mSctc = subCtTargetMap.get(ctc.getTargetId());
                List<SubmitChildTargetClass> sctcList;
                if (mSctc == null) {
                    mSctc = new SubmitChildTargetTary();
                    mSctc.setTid(ctc.getTargetId());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = mSctc.getClsAry();
                }
                setChildTargetMode(uploadCtList, mSctc, sctcList);
            }
        } else {
            List<SubmitChildTargetTary> subCtTargetList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                for (Iterator it = subCtTargetMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry mEntry = (Map.Entry) it.next();
                    String key = "" + mEntry.getKey();
                    SubmitChildTargetTary submitChildTargetTary = subCtTargetMap.get(key);
                    subCtTargetList.add(submitChildTargetTary);
                }
            }

            if (null != subCtTargetList && subCtTargetList.size() > 0) {
                SubmitTargetClass mSubmitTargetClass = new SubmitTargetClass();
                mSubmitTargetClass.setType(tabType);
                mSubmitTargetClass.setChecktype(checktype);
                mSubmitTargetClass.setGid(getGradeId());
                mSubmitTargetClass.setFid("0");

                if (tabType == 4) {
                    mSubmitTargetClass.setRid(cid);
                } else {
                    mSubmitTargetClass.setRid("0");
                }
                mSubmitTargetClass.setCtargetid(tempTargetMode.getSid());
                // time is the first 10 characters of the date; an empty or "-1" period is sent as
                // "0", and start and end are sent as stored.
                String date = btnDate.getText().toString();
                mSubmitTargetClass.setTime(date.substring(0, 10));

                String period = tempTargetMode.getPeriod();
                String starttime = tempTargetMode.getStarttime();
                String endtime = tempTargetMode.getEndtime();
                if (TextUtils.isEmpty(period) || "-1".equals(period)) {
                    mSubmitTargetClass.setPeriod("0");
                } else {
                    mSubmitTargetClass.setPeriod(period);
                }
                mSubmitTargetClass.setStarttime(starttime);
                mSubmitTargetClass.setEndtime(endtime);
                // Leader and persons are sent only for tab types 2 and 3; rpid comes from MyApp.
                if (tabType == 2 || tabType == 3) {
                    if (selLeader != null) {
                        mSubmitTargetClass.setLuser(selLeader.getSid());
                        mSubmitTargetClass.setLpid(selLeader.getPid());
                        mSubmitTargetClass.setLdepartid(selLeader.getDid());
                        mSubmitTargetClass.setRpid(MyApp.getInstance().getSendMeId());
                    }

                    if (tusers != null && tusers.size() > 0) {
                        List<Tuser> tusersList = new ArrayList<>();
                        for (int i = 0, number = tusers.size(); i < number; i++) {
                            Person person = tusers.get(i);
                            Tuser tuser = new Tuser();
                            tuser.setTuid(person.getSid());
                            tuser.setTpostid(person.getPid());
                            tusersList.add(tuser);
                        }
                        mSubmitTargetClass.setTfusers(tusersList);
                    }
                }
                mSubmitTargetClass.setTary(subCtTargetList);

                ToolsUtil.postToJson(mAct, HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(mSubmitTargetClass), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Success resets the row and sub-indicator cursors and the grouping map
                        // before the UI work.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();
                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                if (SUBMIT_TYPE == 1) {
                                    // Type 1: the cached rows of the current class have their
                                    // entered values and detail-screen values cleared and are
                                    // written back.
                                    for (int i = 0; i < presenceList.size(); i++) {
                                        List<ChildTarget> childDataList = cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), getClassId());
                                        for (ChildTarget child : childDataList) {
                                            //清空
                                            child.setQualified(-1);
                                            child.setUserId(MyApp.getInstance().getUserId_2());
                                            child.setPersonNum(0);
                                            child.setQualified(-1);
                                            child.setRealNameCount(0);
                                            child.setRemark("");
                                            child.setStudentJsonArr("");
                                            child.setJsonReleaseImgSrc("");
                                            child.setAid("");
                                            child.setJsonImageSrc("");
                                            child.setLock(0);
                                            child.setPicComplete(0);

                                            //原有的字段也要清空了
                                            child.setData(null);
                                            child.setImgs(null);
                                            child.setDescImgs(null);
                                            child.setMark("");
                                            child.setFimgs(null);
                                            child.setFeedremark("");
                                            child.setE("");
                                            child.setChildTargets(null);

                                            cacheDao.updataChildTarget(child); //清理后更新数据
                                        }
                                    }
                                    List<ChildTarget> localChildTargetList = cacheDao.findAllChildTarget(tabType, tempTargetMode.getSid(), getClassId());
                                    // Sids not in mNetSidList are deleted from the cache and, when
                                    // found, from the list and presenceList, so server-supplied
                                    // rows remain for the next entry.
                                    Iterator<String> iterator = presenceList.iterator();

                                    while (iterator.hasNext()) {
                                        String presenceLocalSid = iterator.next();
                                        if (!mNetSidList.contains(presenceLocalSid)) { // 网络下发的指标保留，其余从本地删除
                                            for (ChildTarget localChildTarget : localChildTargetList) {
                                                if (presenceLocalSid.equals(localChildTarget.getSid())) {
                                                    cacheDao.deleteSingleChildTargetByClassId(localChildTarget);
                                                }
                                            }

                                            for (int i = 0; i < childTargetList.size(); i++) {
                                                if (presenceLocalSid.equals(childTargetList.get(i).getSid())) {
                                                    childTargetList.remove(i);
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                    mChildClassAdapter.notifyDataSetChanged();
                                    resetData();
                                } else {
                                    // Any other type removes the cached target info, keeps leader
                                    // and persons in the cache for tab types 2 and 3, and finishes
                                    // the activity.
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
                    public void onFailure(String ErrorInfo) {
                        // Failure resets the cursors and the map so a new submit starts over from
                        // the first row.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();
                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(ErrorInfo);
                    }
                });
            }
        }
    }

    /**
     * Starts one row: resets the sub-indicator cursor and creates fresh file-name lists, then
     * uploads its description images. regDetail is passed as null, so setChildTargetList later
     * reads from the ChildTargetClass.
     */
    private void setChildTargetMode(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        childTargetsChildPosition = 0;
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass ctc = uploadCtList.get(childTPosition);
            List<String> fns = new ArrayList<>();
            List<String> ffns = new ArrayList<>();
            setImg(uploadCtList, sctt, sctcList, null, ctc.getDescImgs(), fns, ctc.getFimgs(), ffns);
        }
    }

    /**
     * Index of the sub-indicator being handled within the current row; reset for each row.
     */
    private int childTargetsChildPosition = 0;

    /**
     * A failed upload stops the submit: every cursor and the grouping map go back to their start
     * state, so a new submit starts again from the first class and image.
     */
    private void uploadFailed(String ErrorInfo) {
        childTPosition = 0;
        childTargetsChildPosition = 0;
        upImgPosition = 0;
        upfImgPosition = 0;
        upChildImgPosition = 0;
        upChildFimgPosition = 0;
        subCtTargetMap.clear();
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
            }
        });
        MyApp.getInstance().ShowToast(ErrorInfo);
    }

    /**
     * Cursors for the row's description and feedback images; each goes back to 0 when its list is
     * finished so the next row starts from its first image.
     */
    int upImgPosition = 0; //第一层图片调用初始为0
    int upfImgPosition = 0; //第一层图片调用初始为0

    /**
     * @param uploadCtList ClassList
     * @param sctt         Tary
     * @param sctcList     ClsAry List
     * @param fns          fns imgs
     * @param ffns         ffns fimgs
     */
    private void setImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns) {
        // Uploads the images one at a time, with upImgPosition as the shared cursor. An empty
        // path advances the cursor and is skipped; a failed upload stops the submit through
        // uploadFailed.
        if (null != imgs && imgs.size() > 0) {
            if (upImgPosition <= imgs.size() - 1) {
                String path = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    // Each success appends the server file name from the Code response to fns, so
                    // fns keeps upload order and has no entry for empty paths.
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(mAct, fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            fns.add(code.getFn());
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String ErrorInfo) {
                            uploadFailed(ErrorInfo);
                        }
                    });
                } else {
                    upImgPosition++;
                    setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }

            } else {
                // Finished or no images: reset the cursor and move on to the feedback images.
                upImgPosition = 0;
                setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
            }
        } else {
            upImgPosition = 0;
            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Uploads the feedback images in the same way into ffns, then hands off to the
     * sub-indicator stage with a fresh childrules list for this indicator.
     */
    private void setfImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs, List<String> ffns) {
        if (null != fimgs && fimgs.size() > 0) {
            if (upfImgPosition <= fimgs.size() - 1) {
                String path = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(mAct, fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {

                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            ffns.add(code.getFn());
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String ErrorInfo) {
                            uploadFailed(ErrorInfo);
                        }

                    });
                } else {
                    upfImgPosition++;
                    setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upfImgPosition = 0;
                setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, new ArrayList<SubmitChildTargetClassChild>());
            }
        } else {
            upfImgPosition = 0;
            setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, new ArrayList<SubmitChildTargetClassChild>());
        }
    }

    /**
     * @param sctt       第一层父TargetTary
     * @param childrules 第二层子指标列表
     */
    private void setChildTargetList(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail detail, List<String> imgs, List<String> fns, List<String> fimgs,
                                       List<String> ffns, List<SubmitChildTargetClassChild> childrules) {
        /** 再处理子指标的图片和文字 start**/

        if (detail != null) {
            // With a RegisterDetail, class id, mark and feedback come from it. A detail with no
            // sub-indicators closes the row right away; otherwise locked sub-indicators with a
            // positive person count are uploaded one by one before the row is closed.
            if (ToolsUtil.isListNull(detail.getChildTargets())) {
                SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                ChildTargetClass ctc = uploadCtList.get(childTPosition);

                sctc.setCid(detail.getClassId()); //班级Id
                sctc.setMark(detail.getMark());
                sctc.setImgs(fns);
                sctc.setFeedremark(detail.getFeedremark());
                sctc.setFimgs(ffns);

                // s of "1" or "2" sends the person count as checkvalue; other values send
                // getSubmitCheckValue().
                if (detail.getS().equals("1") || detail.getS().equals("2")) {
                    sctc.setCheckvalue(ctc.getPersonNum());
                } else {
                    sctc.setCheckvalue(ctc.getSubmitCheckValue());
                }

                sctcList.add(sctc);

                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());

                // Advancing childTPosition before returning to setTaryList is what moves the chain
                // on to the next row.
                childTPosition++;
                subCtTargetMap.put(ctc.getTargetId(), sctt);
                setTaryList(uploadCtList);
            } else {

                List<ChildTarget> childTargets = detail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget mChildTarget = childTargets.get(childTargetsChildPosition);
                    if (mChildTarget.isLock() && mChildTarget.getPersonNum() > 0) {

                        List<String> childFns = new ArrayList<>();  //子指标图片上传成功后的文件名
                        List<String> childFfns = new ArrayList<>();
                        setDetailChildImg(uploadCtList, sctt, sctcList, detail, imgs, fns, fimgs, ffns, mChildTarget.getMimgs(), childFns, mChildTarget.getFimgs(), childFfns, new SubmitChildTargetClassChild(), mChildTarget, childrules);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, detail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {
                    SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                    ChildTargetClass ctc = uploadCtList.get(childTPosition);

                    sctc.setCid(ctc.getSid()); //班级Id
                    sctc.setMark(ctc.getMark());
                    sctc.setImgs(fns);
                    sctc.setFeedremark(ctc.getFeedremark());
                    sctc.setFimgs(ffns);

                    if (ctc.getS().equals("1") || ctc.getS().equals("2")) {
                        sctc.setCheckvalue(ctc.getPersonNum());
                    } else {
                        sctc.setCheckvalue(ctc.getSubmitCheckValue());
                    }

                    sctc.setChildrules(childrules);
                    sctcList.add(sctc);

                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    subCtTargetMap.put(ctc.getTargetId(), sctt);

                    setTaryList(uploadCtList);
                }
            }
        } else {
            // Path taken by submit: fields come from the ChildTargetClass at childTPosition, and
            // cid is that row's sid.
            ChildTargetClass ctc = uploadCtList.get(childTPosition);
            List<ChildTarget> childTargetList1 = ctc.getChildTargets();

            if (ToolsUtil.isListNull(childTargetList1)) { //没有子指标
                SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                ChildTargetClass ctc1 = uploadCtList.get(childTPosition);
                // Student ids are attached only when the row has student data.
                if (!ToolsUtil.isListNull(ctc1.getData())) {
                    List<String> studens = new ArrayList<>();
                    for (Student stu : ctc1.getData()) {
                        studens.add(stu.getSid());
                    }
                    sctc.setStudents(studens);
                }
                sctc.setCid(ctc1.getSid()); //班级Id
                sctc.setMark(ctc1.getMark());
                sctc.setImgs(fns);
                sctc.setFeedremark(ctc1.getFeedremark());
                sctc.setFimgs(ffns);

                if (ctc1.getS().equals("1") || ctc1.getS().equals("2")) {
                    sctc.setCheckvalue(ctc1.getPersonNum());
                } else {
                    sctc.setCheckvalue(ctc1.getSubmitCheckValue());
                }

                sctcList.add(sctc);

                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(ctc1.getTargetId(), sctt);


                setTaryList(uploadCtList);
            } else { //有子指标
                // Sub-indicators are walked by childTargetsChildPosition; only locked ones with a
                // person count above 0 get their images uploaded and an entry in childrules, the
                // rest are skipped. For sub-indicators p (locked, 3 people) and q (unlocked)
                // childrules ends as [p].
                if (childTargetsChildPosition <= childTargetList1.size() - 1) {
                    ChildTarget mChildTarget = childTargetList1.get(childTargetsChildPosition);

                    if (mChildTarget.isLock() && mChildTarget.getPersonNum() > 0) {

                        List<String> childFns = new ArrayList<>();  //子指标图片上传成功后的文件名
                        List<String> childFfns = new ArrayList<>();
                        setDetailChildImg(uploadCtList, sctt, sctcList, detail, imgs, fns, fimgs, ffns, mChildTarget.getMimgs(), childFns, mChildTarget.getFimgs(), childFfns, new SubmitChildTargetClassChild(), mChildTarget, childrules);

                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, detail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {

                    // After the last sub-indicator the row is closed with the collected childrules
                    // and the chain moves to the next row.
                    SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                    ChildTargetClass ctc2 = uploadCtList.get(childTPosition);

                    sctc.setCid(ctc2.getSid()); //班级Id
                    sctc.setMark(ctc2.getMark());
                    sctc.setImgs(fns);
                    sctc.setFeedremark(ctc2.getFeedremark());
                    sctc.setFimgs(ffns);

                    if (ctc2.getS().equals("1") || ctc2.getS().equals("2")) {
                        sctc.setCheckvalue(ctc2.getPersonNum());
                    } else {
                        sctc.setCheckvalue(ctc2.getSubmitCheckValue());
                    }

                    sctc.setChildrules(childrules);

                    sctcList.add(sctc);

                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    subCtTargetMap.put(ctc2.getTargetId(), sctt);

                    setTaryList(uploadCtList);
                }
            }
        }
    }

    /**
     * Cursors for the current sub-indicator's images and feedback images, each reset to 0 when its
     * list is done.
     */
    int upChildImgPosition = 0; //第二层图片调用初始为0
    int upChildFimgPosition = 0; //第二层图片调用初始为0

    private void setDetailChildImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs,
                                   List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns,
                                   SubmitChildTargetClassChild scct, ChildTarget mChildTarget, List<SubmitChildTargetClassChild> childrules) {
        // Second-level image upload, using the same cursor pattern as setImg.
        // The scct image list is set only after a successful upload.
        if (childImgs != null && childImgs.size() > 0) {
            if (upChildImgPosition <= childImgs.size() - 1) {
                String path = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(mAct, fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            childFns.add(code.getFn());
                            upChildImgPosition++;
                            // scct takes the same list object after each success; when no upload
                            // succeeds for this sub-indicator the setter is never called.
                            scct.setImgs(childFns);
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns,
                                    scct, mChildTarget, childrules);
                        }

                        @Override
                        public void onFailure(String ErrorInfo) {
                            uploadFailed(ErrorInfo);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns,
                            scct, mChildTarget, childrules);
                }

            } else {
                // Then the feedback images follow, through setDetailChildFImg.
                upChildImgPosition = 0;
                setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns,
                        scct, mChildTarget, childrules);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns,
                    scct, mChildTarget, childrules);
        }
    }

    /**
     * Uploads the sub-indicator's feedback images the same way into childFfns, setting scct's
     * fimgs after each success, then hands over to addChildTargetInfo.
     */
    private void setDetailChildFImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs,
                                    List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns,
                                    SubmitChildTargetClassChild scct, ChildTarget mChildTarget, List<SubmitChildTargetClassChild> childrules) {
        if (childFimgs != null && childFimgs.size() > 0) {
            if (upChildFimgPosition <= childFimgs.size() - 1) {
                String path = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(mAct, fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            childFfns.add(code.getFn());
                            upChildFimgPosition++;
                            scct.setFimgs(childFfns);
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns,
                                    scct, mChildTarget, childrules);
                        }

                        @Override
                        public void onFailure(String ErrorInfo) {
                            uploadFailed(ErrorInfo);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, mChildTarget, childrules);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, mChildTarget, childrules);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, mChildTarget, childrules);
        }
    }

    /**
     * Finishes one sub-indicator: fills scct with its sid, student ids, mark, person count as
     * checkvalue and feedback, appends it to childrules, advances childTargetsChildPosition and
     * returns to setChildTargetList for the next one.
     */
    private void addChildTargetInfo(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail, List<String> imgs, List<String> fns, List<String> fimgs,
                                    List<String> ffns, List<String> childImgs, List<String> childFns, List<String> childFimgs, List<String> childFfns,
                                    SubmitChildTargetClassChild scct, ChildTarget mChildTarget, List<SubmitChildTargetClassChild> childrules) {
        scct.setTid(mChildTarget.getSid());

        if (!ToolsUtil.isListNull(mChildTarget.getData())) {
            List<String> studens = new ArrayList<>();
            for (Student stu : mChildTarget.getData()) {
                studens.add(stu.getSid());
            }
            scct.setStudents(studens);
        }

        scct.setMark(mChildTarget.getMark());
        scct.setCheckvalue(mChildTarget.getPersonNum());
        scct.setFeedremark(mChildTarget.getFeedremark());

        childrules.add(scct);

        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
    }
}
