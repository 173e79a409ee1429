/*
 * Drives an area inspection form: the user picks a date and time period, then a building, floor
 * and room, and the classes found in that room are listed and scored per sub-target. Form state
 * lives in tempTargetMode, a working copy of the cached TargetMode, and picker confirmations write
 * it back through cacheDao.updateTargetMode. initView starts getTime and getChildTarget together;
 * once sub-targets arrive, getSchoolArea fills the building, floor and room maps, and a chosen
 * room leads to getClassListByRoomId and then getCourseAndTeacher. submit validates the form and
 * walks the classes through chained async callbacks that upload images one by one and group
 * classes by sub-target in subCtTargetMap before one final post. Activity results and EventBus
 * events merge edits back into mChildTargetClassList and the cache.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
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
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia_student.mvp.examine_detail.adapter.ChildAreaAdapter;
import com.dalsarex.welvenia_student.mvp.examine_detail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia_student.mvp.examine_detail.bean.SchoolAreaBean;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.AddClassItemEvent;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.DeleteClassItemEvent;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterDetail;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.RegistrationDetailAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 区域考勤
 */
public class AreaExamineFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Request code used when opening RegistrationDetailAty from a class row; onActivityResult
     * handles its reply only when the result code is 134.
     */
    public static final int DORM_REQUESTCODE = 2001;

    /**
     * Returns the tab type copied from the hosting activity in initView; it stays 0 until initView
     * has run.
     */
    public int getTabType() {
        return tabType;
    }

    /**
     * Category of the form read from the activity. Shown branches treat 2 and 3 (leader and
     * persons on submit), 3 and 4 (trid in getChildTarget) and 4 (flowId and rid) specially.
     */
    private int tabType = 0;
    /**
     * Check type from the activity; 2 hides the header row, and the value is sent as checktype on
     * submit and as e to the registration detail screen.
     */
    private int checktype = 0;
    /**
     * Key of the cached target record; together with tabType and the grade id it selects the
     * cached class rows in cacheDao.
     */
    private String targetModeId;

    /**
     * Its text is read back as the record date: getDate, getClassListByRoomId, getCourseAndTeacher
     * and submit take substring(0, 10), so the text must have at least 10 characters, e.g.
     * "2020-01-01 08:00" gives "2020-01-01".
     */
    @BindView(R.id.btn_date)
    Button btnDate;
    /**
     * Shows the chosen period name or a start-end range; getPeriod, getStartTime and getEndTime
     * return "" while this text is blank.
     */
    @BindView(R.id.btn_time)
    Button btnTime;
    //教学楼
    @BindView(R.id.btn_floor)
    Button btnFloor;
    //楼层
    @BindView(R.id.btn_layer)
    Button btnLayer;
    //教室
    @BindView(R.id.btn_dor)
    Button btnDor;
    /**
     * Lists the sub-targets of the main target; a click here decides which sub-target's classes
     * lvClass shows.
     */
    @BindView(R.id.lv_target_type)
    ListView lvTargetType;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_teacher_in_class)
    TextView tvTeacherInClass;
    @BindView(R.id.tv_headmaster)
    TextView tvHeadmaster;
    /**
     * Header row holding the course and teacher fields; hidden when checktype is 2.
     */
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_edit_class)
    TextView tvEditClass;
    /**
     * Tapping this opens ExamineEditClassActivity, which reports changes back through
     * AddClassItemEvent and DeleteClassItemEvent.
     */
    @BindView(R.id.ll_edit_class)
    LinearLayout llEditClass;
    /**
     * Shows mChildTargetClassList through mChildAreaAdapter.
     */
    @BindView(R.id.lv_class)
    ListView lvClass;
    /**
     * Date picker; its confirmation writes a "yyyy-MM-dd HH:mm" string into btnDate and
     * tempTargetMode.time.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Free start-end time picker, opened from the period popup's OtherTime action rather than from
     * a button of its own.
     */
    private WheelRangePopWindow<String> mPopupRangeWindow;
    /**
     * Id from the activity, sent as flowId to RECORD_TIME for tab type 4, as trid for tab types 3
     * and 4, and as rid on submit for tab type 4.
     */
    public String cid = "";
    public String postid = "";
    /**
     * Index of the selected sub-target; getChildTarget uses it to choose mChildTarget, and the
     * edit-class screen receives it.
     */
    public int selTargetPosition =0;
    //主目标适配器
    private SelTargetAdp mSelTargetAdp;
    //当前巡课设置对象
    private TargetMode targetMode;
    /**
     * Currently selected sub-target. Many paths dereference it (class loading, adapter setup,
     * event handlers, activity results), so they depend on getChildTarget or a list click having
     * set it first.
     */
    private ChildTarget mChildTarget;

    /**
     * Class row whose registration detail screen is open; onActivityResult copies the returned
     * values onto this same object.
     */
    private ChildTargetClass mChildTargetClass;

    /**
     * Sub-targets shown in lvTargetType; built by getChildTarget, changed by result code 100 and
     * pruned after a submit of type 1.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    //子目标更多设置内班级数据源
    private List<ChildTargetClass> mChildTargetClassList = new ArrayList<>();
    private ChildAreaAdapter mChildAreaAdapter;
    /**
     * Sids of the sub-targets currently in childTargetList; used to skip duplicate additions, to
     * find rows to delete, and to reset cached classes after a submit of type 1.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Sids returned by the server in getChildTarget; after a submit of type 1, present sub-targets
     * whose sid is not in here are removed.
     */
    private ArrayList<String> mNetSidList = new ArrayList<>();

    /**
     * Working copy of the form; pickers edit its fields and persist it with updateTargetMode, and
     * the time, period and grade id fields drive loading and submission.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();


    /**
     * Toast texts shown by submit when the building, floor or room button is empty; they start as
     * empty strings.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    private WheelBottomPopWindow<GradeTarget> mPopupBuildWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupLayerWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupRoomWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupCourseWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupTeacherWindow;
    /**
     * Buildings from getSchoolArea, in server order; the building picker receives this list at the
     * end of that request.
     */
    private List<GradeTarget> mBuildList = new ArrayList<>();
    /**
     * Building id to its floors, filled in getSchoolArea; the building picker hands the matching
     * list to the floor picker.
     */
    private HashMap<String, List<GradeTarget>> mLayerMap = new HashMap<>();
    /**
     * Floor id to its rooms, filled in getSchoolArea; the floor picker hands the matching list to
     * the room picker.
     */
    private HashMap<String, List<GradeTarget>> mRoomMap = new HashMap<>();
    /**
     * Course id to its teachers; null until getCourseAndTeacher succeeds, then replaced on each
     * success, with a "0" no-teacher entry appended to each list.
     */
    private HashMap<String,List<GradeTarget>> mTeacherMap;
    private CacheDao cacheDao;

    /**
     * Last confirmed course or teacher item; both pickers overwrite it.
     */
    private GradeTarget classGradeTarget;
    private GradeTarget gradeSelTarget;
    /**
     * Period picker; created only inside the getTime success callback, so the time button does
     * nothing until that request has succeeded.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;

    /**
     * Shared default time for class rows; filled from ToolsUtil.getDataTimeAndWeek the first time
     * a row without a time is saved, then reused for later rows.
     */
    private String childTargetTime = "";
    private List<String> aids = new ArrayList<>();

    /**
     * Leader and selected persons read from MyApp when the fragment object is created; submit
     * attaches them for tab types 2 and 3.
     */
    private Person selLeader = MyApp.getInstance().getSelLeader();
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();

    /**
     * Type passed to submit, read in the success callback: 1 keeps the screen and resets the
     * classes, other values clear the cache and finish the activity.
     */
    private int SUBMIT_TYPE = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_area_examine;
    }

    /**
     * Binds views and registers for EventBus before anything else, then copies settings from the
     * host, loads the cached target record, builds the pickers and starts the two network
     * requests.
     */
    @Override
    protected void initView(View view) {
        cacheDao = new CacheDao();
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // The cast requires the fragment to be hosted by ExamineDetailActivity; another host would
        // throw ClassCastException here.
        tabType = ((ExamineDetailActivity) mAct).getTabType();
        checktype = ((ExamineDetailActivity) mAct).getChecktype();
        targetModeId= ((ExamineDetailActivity) mAct).getTargetModeId();
        cid = ((ExamineDetailActivity) mAct).getCid();
        postid = ((ExamineDetailActivity) mAct).getPostid();
        if(checktype==2){
            rlHead.setVisibility(View.GONE);

        }
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        btnFloor.setOnClickListener(this);
        btnLayer.setOnClickListener(this);
        btnDor.setOnClickListener(this);
        llEditClass.setOnClickListener(this);
        tvSubject.setOnClickListener(this);
        tvTeacherInClass.setOnClickListener(this);

        // May return null, in which case tempTargetMode keeps its defaults and getChildTarget
        // returns without loading anything.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);

        // Copies the cached record into tempTargetMode so picker edits can be saved with
        // updateTargetMode; gradeId comes from gid here, while the room picker later sets it to
        // the room id.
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
            tempTargetMode.setTargetId(targetMode.getTargetId());
            tempTargetMode.setTargetName(targetMode.getTargetName());
            tempTargetMode.setBuildId(targetMode.getBuildId());
            tempTargetMode.setBuildName(targetMode.getBuildName());
            tempTargetMode.setLayerId(targetMode.getLayerId());
            tempTargetMode.setLayerName(targetMode.getLayerName());
            tempTargetMode.setRoomId(targetMode.getRoomId());
            tempTargetMode.setRoomName(targetMode.getRoomName());
            //给选择课程赋值
            tempTargetMode.setCourseid(targetMode.getCourseid());
            tempTargetMode.setCourseName(targetMode.getCourseName());
            //给选择老师赋值
            tempTargetMode.setTeacherid(targetMode.getTeacherid());
            tempTargetMode.setTeacherName(targetMode.getTeacherName());


        }

        mSelTargetAdp = new SelTargetAdp<>(mAct);
        lvTargetType.setAdapter(mSelTargetAdp);

        // On confirm the picked date is reformatted to "yyyy-MM-dd HH:mm", shown on btnDate and
        // saved into the cached record.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(mAct, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                String date = (String) val;
                String value = DateUtils.formateStringH(date, "yyyy-MM-dd HH:mm");
                btnDate.setText(value);
                btnDate.setSelected(true);
                tempTargetMode.time = value;
                cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        // On confirm the free range replaces any named period: period and periodName become "",
        // which submit turns into period "0" while sending the start and end times.
        mPopupRangeWindow = new WheelRangePopWindow<>(mAct, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                String timer = (String) val;
                btnTime.setSelected(true);
                btnTime.setText(timer);
                tempTargetMode.periodName = "";
                tempTargetMode.period = "";
                // A value without "-" is one moment, e.g. "08:00" sets start and end to "08:00";
                // "08:00-09:30" splits into start "08:00" and end "09:30".
                if (timer.indexOf("-") == -1) {
                    tempTargetMode.starttime = timer;
                    tempTargetMode.endtime = timer;
                } else {
                    String[] gday = timer.split("-");
                    tempTargetMode.starttime = gday[0];
                    tempTargetMode.endtime = gday[1];
                }
                cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        // Switches the class list to the tapped sub-target: cached classes for that sub-target
        // replace the list, or when the cache has none, the classes on screen are restamped for
        // the new sub-target through setChildTargetClass.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                mChildTarget = ct;

                // Cache lookup is keyed by tab type, target record id, current grade id and the
                // tapped sub-target's sid.
                List<ChildTargetClass> list = cacheDao.findAllChildTargetClass(tabType, targetModeId,tempTargetMode.gradeId,mChildTarget.getSid());
                if(list!=null&&list.size()!=0) {

                    // Cleared first so rows of the previously selected sub-target do not stay in
                    // the list.
                    if (mChildTargetClassList.size() != 0) {
                        mChildTargetClassList.clear();
                    }

                    for (int i = 0; i <list.size() ; i++) {
                        ChildTargetClass childTargetClass=list.get(i);
                        String childTargetId= childTargetClass.getTargetId();
                        String childTargetName =childTargetClass.getTargetName();

                        // A cached row is kept when both its target id and target name equal the
                        // tapped sub-target's sid and name.
                        if(ct.getSid().equals(childTargetId) && ct.getSname().equals(childTargetName)){
                            mChildTargetClassList.add(childTargetClass);
                        }
                    }

                    // The adapter is reconfigured for this sub-target's view type and given the
                    // filtered list only when at least one row matched.
                    if (mChildTargetClassList != null && mChildTargetClassList.size() > 0) {
                        mChildAreaAdapter.setViewType(ct.getS());
                        mChildAreaAdapter.setGradeId(tempTargetMode.gradeId);
                        mChildAreaAdapter.setGradeName(tempTargetMode.gradeName);
                        mChildAreaAdapter.setCheckType(checktype);
                        mChildAreaAdapter.setTargetName(ct.getSname());
                        mChildAreaAdapter.setData(mChildTargetClassList);
                        // When no date is set yet, the first class's stored time is used for the
                        // date button.
                        if(TextUtils.isEmpty(tempTargetMode.time)){
                            tempTargetMode.time = mChildTargetClassList.get(0).getTime();
                            btnDate.setText(tempTargetMode.time);
                            btnDate.setSelected(true);
                        }
                    }
                }else{
                    // With nothing cached for this sub-target, the classes currently listed are
                    // saved again under it.
                    if (mChildTargetClassList != null && mChildTargetClassList.size() > 0) {
                        setChildTargetClass(mChildTargetClassList, ct);
                    }
                }

                // Moves the highlight in the sub-target list to the tapped row.
                mSelTargetAdp.setSelectPosition(position);
                mSelTargetAdp.notifyDataSetChanged();
            }
        });
        //初始化数据
        setDefaultInfo();
        initClassAdapter();

        // getTime and getChildTarget run independently; the school area request waits for
        // getChildTarget's success.
        getTime();
        getChildTarget();  //获取子目标

    }

    /**
     * Deletes the cached sub-targets for the current main target and grade id, then deletes each
     * cached class row for that grade id one by one, logging how many were removed and how many
     * remain.
     */
    private void devCleanCacheData(){
        cacheDao.deleteAllChildTargetByGradeId(tabType,tempTargetMode.getSid(),getGradeId());
        int count=0;
        List<ChildTargetClass> list = cacheDao.findAllChildTargetClassByGradeId(tabType, targetModeId,tempTargetMode.getGradeId());
        for(ChildTargetClass childTargetClass:list){
            cacheDao.deleteSingleChildTargetClass(childTargetClass);
            count++;
        }
        Log.d("xxxfff","initView: count= "+ count);
        Log.d("xxxfff","initView: allChildTarget size = "+ cacheDao.findAllChildTargetClassByGradeId(tabType, targetModeId,tempTargetMode.getGradeId()).size());
    }

    /**
     * Creates the class adapter on the first call, with a row listener that opens the registration
     * detail screen; later calls only refresh the existing adapter.
     */
    private void initClassAdapter() {

        if (mChildAreaAdapter == null) {
            // Builds a RegisterDetail from the tapped row: view type s from the selected
            // sub-target, class id and name from the row, e set to checktype, plus mark, remarks,
            // images and child targets, then waits for result code 134.
            mChildAreaAdapter = new ChildAreaAdapter(mAct, this, new ChildAreaAdapter.OnPraiseOrCriticismClickListener() {
                @Override
                public void onPraiseOrCriticismClickListener(int position, int selectType, ChildTargetClass item) {
                    Log.d("xxxff","onPraiseOrCriticismClickListener: "+gson.toJson(item));
                    mChildTargetClass = item;
                    RegisterDetail registerDetail = new RegisterDetail();
                    registerDetail.setS(mChildTarget.getS());
                    registerDetail.setClassId(item.getSid());
                    registerDetail.setClassName(item.getSname());
                    registerDetail.setTabType(tabType);
                    registerDetail.setE(checktype);
                    registerDetail.setMark(item.getMark());
                    registerDetail.setFeedremark(item.getFeedremark());
                    registerDetail.setFimgs(item.getFimgs());
                    registerDetail.setImgs(item.getDescImgs());
                    registerDetail.setChildTargets(item.getChildTargets());
                    Intent intent = new Intent(mAct, RegistrationDetailAty.class);
                    intent.putExtra("registerDetail", registerDetail);
                    intent.putExtra("presenceList", presenceList);
                    // The cached target record also travels to the detail screen under
                    // "targetItem".
                    intent.putExtra("targetItem", targetMode);
                    startActivityForResult(intent,DORM_REQUESTCODE);
                }
            });
            lvClass.setAdapter(mChildAreaAdapter);
        } else {
            mChildAreaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignores rapid repeat taps, then opens the picker for the tapped control when its
     * prerequisites hold.
     */
    @Override
    public void onClick(View v) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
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
            case R.id.btn_school:
                break;
            case R.id.btn_floor:
                // Buildings exist only after getSchoolArea has filled the picker.
                if (mPopupBuildWindow != null && mPopupBuildWindow.getData() != null && mPopupBuildWindow.getData().size() > 0) {
                    mPopupBuildWindow.showPopWindow(btnFloor);
                }
                break;
            case R.id.btn_layer:
                // A floor can be picked only after a building has been chosen and its floors
                // handed to this picker.
                if (mPopupLayerWindow != null && !TextUtils.isEmpty(tempTargetMode.getBuildId()) && mPopupLayerWindow.getData() != null && mPopupLayerWindow.getData().size() > 0 ) {
                    mPopupLayerWindow.showPopWindow(btnLayer);
                }
                break;
            case R.id.btn_dor:
                // A room can be picked only after a floor has been chosen and its rooms handed to
                // this picker.
                if (mPopupRoomWindow != null && !TextUtils.isEmpty(tempTargetMode.getLayerId()) && mPopupRoomWindow.getData()!=null && mPopupRoomWindow.getData().size() > 0) {
                    mPopupRoomWindow.showPopWindow(btnDor);
                }
                break;
            case R.id.tv_subject:  //课程（班级科目）

                // Course and teacher need a chosen room and the data loaded by
                // getCourseAndTeacher.
                if (mPopupCourseWindow != null && !TextUtils.isEmpty(tempTargetMode.roomId) && mPopupCourseWindow.getData() != null && mPopupCourseWindow.getData().size() > 0) {
                    mPopupCourseWindow.showPopWindow(tvSubject);
                }

                break;
            case R.id.tv_teacher_in_class:  //任课老师

                if (mPopupTeacherWindow != null && !TextUtils.isEmpty(tempTargetMode.roomId) && mPopupTeacherWindow.getData() != null && mPopupTeacherWindow.getData().size() > 0) {
                    mPopupTeacherWindow.showPopWindow(tvTeacherInClass);
                }
                break;
            // Editing classes needs a room; the current class list goes to
            // ExamineEditClassActivity as a Serializable, together with the tab type and selected
            // sub-target position.
            case R.id.ll_edit_class:  //编辑班级
                if (TextUtils.isEmpty(tempTargetMode.roomId)) {
                    MyApp.getInstance().ShowToast("请选择房号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("tab_type", tabType);
                bundle.putInt("select_target_position", selTargetPosition);
                bundle.putSerializable("select_class_target_data", (Serializable) mChildTargetClassList);
                NewIntentUtil.ParamtoNewActivity(mAct,ExamineEditClassActivity.class,bundle);
                break;

        }

    }

    /**
     * Handles three replies: 100 carries added or deleted sub-targets, 101 an edited class detail,
     * and 134 with DORM_REQUESTCODE the registration detail of one class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned sub-target is either deleted (when flagged and present) or stamped and
        // saved; the list adapter then receives childTargetList.
        if (resultCode == 100) {
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
            for (int i = 0; i < newTargetList.size(); i++) {

                ChildTarget childTarget = newTargetList.get(i);
                // Deletion happens only for sids listed in presenceList; the first matching
                // sub-target is removed from the cache and from childTargetList, then its sid from
                // presenceList.
                if (childTarget.isDelete()) {  //如果是要删除的话，将存在的集合中删除
                    String deleteSid = childTarget.getSid();
                    if (presenceList.contains(deleteSid)) {
                        for (int j = 0; j < childTargetList.size(); j++) {
                            ChildTarget tempTarget = childTargetList.get(j);
                            if (tempTarget.getSid().equals(deleteSid)) {
                                cacheDao.deleteSingleChildTargetByGradeId(tempTarget);
                                childTargetList.remove(j);
                                break;
                            }
                        }
                        int index = presenceList.indexOf(deleteSid);
                        presenceList.remove(index);
                    }
                } else {
                    // Added sub-targets get the main target sid as parent, the tab type, and the
                    // grade id as both class id and grade id before saving; an sid already present
                    // is saved again but not appended twice.
                    childTarget.setParentId(tempTargetMode.getSid());
                    childTarget.setTabType(tabType);  //四大基础分类
                    childTarget.setClassId(getGradeId());
                    childTarget.setGradeId(getGradeId());
                    cacheDao.saveChildTargetByGradeId(childTarget);
                    if (!presenceList.contains(childTarget.getSid())) {
                        presenceList.add(childTarget.getSid());
                        childTargetList.add(childTarget);
                    }
                }
            }
            mSelTargetAdp.setData(childTargetList);
            cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
        }
        // Copies the edited values onto the first listed class whose sid equals the returned class
        // id, marks it filled with lock 1 and saves it, then refreshes the class list.
        if (resultCode == 101) {
            ChildTarget  stuDetailList = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if(stuDetailList!=null){
                for (ChildTargetClass itemChildTargetClass:mChildTargetClassList) {
                    if(itemChildTargetClass.getSid().equals(stuDetailList.getClassId())){
                        itemChildTargetClass.setRealNameCount(stuDetailList.getRealNameCount());
                        // The count of named students is also written as rnum.
                        itemChildTargetClass.setRnum(stuDetailList.getRealNameCount());
                        itemChildTargetClass.setPersonNum(stuDetailList.getPersonNum());
                        itemChildTargetClass.setRemark(stuDetailList.getRemark());
                        itemChildTargetClass.setDescImgs(stuDetailList.getMimgs());
                        itemChildTargetClass.setFeedremark(stuDetailList.getFeedremark());
                        itemChildTargetClass.setFimgs(stuDetailList.getFimgs());
                        itemChildTargetClass.setData(stuDetailList.getData());
                        itemChildTargetClass.setLock(1);  //已填写
                        cacheDao.updataChildTargetClass(itemChildTargetClass);
                        break;
                    }
                }
            }
            setChildAreaAdapterData(mChildTargetClassList);
        }

        // Writes the returned registration into the cached row for the selected sub-target and
        // class id, then applies the same values to the in-memory row that was tapped.
        if(requestCode == DORM_REQUESTCODE && resultCode == 134){
            if(requestCode == DORM_REQUESTCODE && resultCode == 134){
                RegisterDetail registerDetail = (RegisterDetail) data.getSerializableExtra("registerDetail");
                Log.d("xxxff","onActivityResult: "+gson.toJson(registerDetail));
                // Lookup key: tab type, target record id, grade id, selected sub-target sid and
                // the returned class id.
                ChildTargetClass childTargetClass = cacheDao.findChildTargetClass(tabType, targetModeId,getGradeId()
                        ,mChildTarget.getSid(),registerDetail.getClassId());
                Log.d("xxxff","onActivityResult: "+gson.toJson(childTargetClass));
                childTargetClass.setE(String.valueOf(registerDetail.getE()));
                childTargetClass.setMark(registerDetail.getMark());
                // Remark is filled from the returned mark, the same value as mark.
                childTargetClass.setRemark(registerDetail.getMark());
                childTargetClass.setFeedremark(registerDetail.getFeedremark());
                childTargetClass.setFimgs(registerDetail.getFimgs());
                childTargetClass.setDescImgs(registerDetail.getImgs());
                childTargetClass.setChildTargets(registerDetail.getChildTargets());
                cacheDao.updataChildTargetClass(childTargetClass);

                // The tapped row object is updated as well, so the list keeps the new values
                // without reloading from the cache.
                mChildTargetClass.setE(String.valueOf(registerDetail.getE()));
                mChildTargetClass.setMark(registerDetail.getMark());
                mChildTargetClass.setRemark(registerDetail.getMark());
                mChildTargetClass.setFeedremark(registerDetail.getFeedremark());
                mChildTargetClass.setFimgs(registerDetail.getFimgs());
                mChildTargetClass.setDescImgs(registerDetail.getImgs());
                mChildTargetClass.setChildTargets(registerDetail.getChildTargets());

                ChildTargetClass temp = cacheDao.findChildTargetClass(tabType, targetModeId,getGradeId()
                        ,mChildTarget.getSid(),registerDetail.getClassId());
                Log.d("xxxff","onActivityResult: "+gson.toJson(temp));

            }
        }
    }

    /**
     * Creates the adapter if missing, configures it for the selected sub-target and the chosen
     * room (room id and name as grade id and name), attaches it to lvClass only when no adapter is
     * set, then gives it the list.
     */
    private void setChildAreaAdapterData(List<ChildTargetClass> childTargetClassList) {
        if (mChildAreaAdapter == null) {
            mChildAreaAdapter = new ChildAreaAdapter(mAct, this, new ChildAreaAdapter.OnPraiseOrCriticismClickListener() {
                @Override
                public void onPraiseOrCriticismClickListener(int position, int selectType, ChildTargetClass item) {
                    mChildTargetClass = item;
                    RegisterDetail registerDetail=new RegisterDetail();
                    registerDetail.setS(mChildTarget.getS());
                    registerDetail.setClassId(item.getSid());
                    registerDetail.setClassName(item.getSname());
                    registerDetail.setTabType(tabType);
                    registerDetail.setE(checktype);
                    registerDetail.setMark(item.getMark());
                    registerDetail.setFeedremark(item.getFeedremark());
                    registerDetail.setFimgs(item.getFimgs());
                    registerDetail.setImgs(item.getDescImgs());

                    Intent intent = new Intent(mAct, RegistrationDetailAty.class);
                    intent.putExtra("registerDetail", registerDetail);
                    intent.putExtra("presenceList", presenceList);
                    startActivityForResult(intent,DORM_REQUESTCODE);
                }
            });
        }
        // Dereferences mChildTarget, so a sub-target must be selected before this runs.
        mChildAreaAdapter.setViewType(mChildTarget.getS());
        mChildAreaAdapter.setGradeId(tempTargetMode.roomId);
        mChildAreaAdapter.setGradeName(tempTargetMode.roomName);
        mChildAreaAdapter.setCheckType(checktype);
        mChildAreaAdapter.setTargetName(mChildTarget.getSname());

        if(lvClass!=null && lvClass.getAdapter()==null)
            lvClass.setAdapter(mChildAreaAdapter);

        mChildAreaAdapter.setData(childTargetClassList);
    }
    //删除班级项刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(DeleteClassItemEvent event) {
        // Replaces the class list with the one carried by the delete event and redraws it;
        // delivered on the main thread.
        if (event != null) {
            mChildTargetClassList = event.getClassData();
            setChildAreaAdapterData(mChildTargetClassList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(AddClassItemEvent event) {
        if (event != null) {
            List<ChildTargetClass> list = event.getClassData();
            mChildTargetClassList.addAll(list);
            if (mChildTargetClassList != null && mChildTargetClassList.size() > 0) {
                for (int i = 0; i < mChildTargetClassList.size(); i++) {
                    ChildTargetClass ct = mChildTargetClassList.get(i);
                    ct.setTabType(tabType);   //4大基础分类序号
                    ct.setParentId(targetModeId);
                    ct.setGradeId(tempTargetMode.roomId);
                    ct.setTargetId(mChildTarget.getSid());
                    ct.setS(mChildTarget.getS());
                    ct.setE(mChildTarget.getE());
                    ct.setSid(ct.getSid());   //班级id
                    ct.setGradeName(tempTargetMode.roomName);
                    ct.setUserId(MyApp.getInstance().getUserId_2());
                    ct.setPersonNum(0);
                    ct.setQualified(-1);
                    ct.setRealNameCount(0);
                    ct.setRemark("");
                    ct.setStudentJsonArr("");
                    ct.setJsonReleaseImgSrc("");
                    ct.setAid("");
                    ct.setJsonImageSrc("");
                    ct.setLock(0);   //表示未填写
                    ct.setPicComplete(0);
                    ct.setData(null);
                    ct.setImgs(null);
                    ct.setDescImgs(null);
                    ct.setMark("");
                    ct.setFimgs(null);
                    ct.setFeedremark("");
                    if (TextUtils.isEmpty(childTargetTime)) {
                        childTargetTime = ToolsUtil.getDataTimeAndWeek();
                    }
                    // A row keeps its own time when it has one; otherwise it takes the shared
                    // childTargetTime.
                    if (!TextUtils.isEmpty(ct.getTime())) {
                        ct.setTime(ct.getTime());
                    } else {
                        ct.setTime(childTargetTime);
                    }
                    cacheDao.saveChildTargetClass(ct);
                }

                // When the cache holds more rows than the list, the list is trimmed to rows whose
                // sid is also cached, e.g. list [A, B] and cache [A, B, C] give [A, B].
                List<ChildTargetClass> list1 = cacheDao.findAllChildTargetClass(tabType, targetModeId,tempTargetMode.gradeId,mChildTarget.getSid());
                if(list1.size()>mChildTargetClassList.size()) {
                    list1 = getSameData(mChildTargetClassList, list1);
                    mChildTargetClassList = list1;
                }
                setChildAreaAdapterData(mChildTargetClassList);
            }

        }
    }

    /**
     * True once gradeId is non-empty, which happens when a cached record supplies it or when a
     * room is picked; callers treat it as a restored form.
     */
    public boolean isHaveGradleId(){
        return tempTargetMode.gradeId != null && !tempTargetMode.gradeId.equals("");
    }

    /**
     * Returns "" instead of null so it can be used directly as a cache key and request value.
     */
    public String getGradeId() {
        if (!TextUtils.isEmpty(tempTargetMode.gradeId)) {
            return tempTargetMode.gradeId;
        } else {
            return "";
        }
    }

    /**
     * Sets the date button (current date for a new form, the saved time for a restored one) and
     * builds the course, teacher, building, floor and room pickers with their confirm handlers.
     */
    private void setDefaultInfo() {

        if(!isHaveGradleId()){
            btnDate.setSelected(true);
            String time = ToolsUtil.getDataTimeAndWeekForOtherType();
            btnDate.setText(time);
            tempTargetMode.time = time;
        }else{
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }

        // Course confirm stores the course, then, when mTeacherMap has teachers for it, hands them
        // to the teacher picker and selects the first teacher as default.
        mPopupCourseWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                classGradeTarget = (GradeTarget) val;
                String classId = classGradeTarget.getSid();
                String className = classGradeTarget.getSname();
                tempTargetMode.setCourseid(classId);
                tempTargetMode.setCourseName(className);

                tvSubject.setText(className);
                tvSubject.setHint(className);

                if (mTeacherMap != null && mTeacherMap.size() != 0 && mTeacherMap.containsKey(classId)) {
                    List<GradeTarget> list = mTeacherMap.get(classId);
                    mPopupTeacherWindow.setData(list);
                    if(list!=null && list.size() != 0) {
                        GradeTarget gradeTarget = list.get(0);
                        String teacherId = gradeTarget.getSid();
                        String teacherName = gradeTarget.getSname();
                        //班级老师默认取返回的第一个老师
                        tempTargetMode.setTeacherid(teacherId);
                        tempTargetMode.setTeacherName(teacherName);

                        tvTeacherInClass.setText(teacherName);
                        tvTeacherInClass.setHint(teacherName);
                    }
                }

                cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {
            }
        });
        // Teacher confirm stores the teacher id and name, updates the label and saves the record.
        mPopupTeacherWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                classGradeTarget = (GradeTarget) val;
                String teacherId = classGradeTarget.getSid();
                String teacherName = classGradeTarget.getSname();

                tempTargetMode.setTeacherid(teacherId);
                tempTargetMode.setTeacherName(teacherName);

                tvTeacherInClass.setText(teacherName);
                tvTeacherInClass.setHint(teacherName);

                cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {
            }
        });
        // Building confirm stores the building, hands its floors to the floor picker, and clears
        // floor, room, course, teacher and the class list, since they belong to the previous
        // building.
        mPopupBuildWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                GradeTarget build = (GradeTarget) val;
                String buildId = build.getSid();
                String buildName = build.getSname();
                tempTargetMode.setBuildName(buildName);
                tempTargetMode.setBuildId(buildId);
                // Yields null for a building without a floors entry; the floor button then stays
                // closed because onClick checks getData for null.
                List<GradeTarget> layerList = mLayerMap.get(buildId);
                mPopupLayerWindow.setData(layerList);

                btnFloor.setText(buildName);
                btnFloor.setSelected(true);

                cleanLayerInfo();
                cleanRoomInfo();

                cleanCourseInfo();
                cleanTeacherInfo();

                // The adapter is told about the emptied list only when there were rows to clear.
                if(mChildTargetClassList.size()!=0){
                    //将实体中的数据清除
                    mChildTargetClassList.clear();
                    //通知adapter改变
                    mChildAreaAdapter.setData(mChildTargetClassList);
                }

                cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        // Floor confirm stores the floor, hands its rooms to the room picker, and clears room,
        // course, teacher and the class list.
        mPopupLayerWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                GradeTarget layer = (GradeTarget) val;
                String layerId = layer.getSid();
                String layerName = layer.getSname();
                tempTargetMode.setLayerName(layerName);
                tempTargetMode.setLayerId(layerId);

                List<GradeTarget> roomList = mRoomMap.get(layerId);
                mPopupRoomWindow.setData(roomList);
                btnLayer.setText(layerName);
                btnLayer.setSelected(true);

                cleanRoomInfo();
                cleanCourseInfo();
                cleanTeacherInfo();

                if(mChildTargetClassList.size()!=0){
                    //将实体中的数据清除
                    mChildTargetClassList.clear();
                    //通知adapter改变
                    mChildAreaAdapter.setData(mChildTargetClassList);
                }
                cacheDao.updateTargetMode(tabType,tempTargetMode);


            }

            @Override
            public void Cancle() {

            }
        });

        // Room confirm stores the room, also uses the room id and name as grade id and name, saves
        // the record and loads the room's classes.
        mPopupRoomWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                GradeTarget room = (GradeTarget) val;
                String roomId = room.getSid();
                String roomName = room.getSname();
                tempTargetMode.setRoomName(roomName);
                tempTargetMode.setRoomId(roomId);

                // From here getGradeId returns the room id, so the cache keys for sub-targets and
                // classes follow the chosen room.
                tempTargetMode.setGradeId(roomId);
                tempTargetMode.setGradeName(roomName);

                btnDor.setText(roomName);
                btnDor.setSelected(true);

                cacheDao.updateTargetMode(tabType,tempTargetMode);
                getClassListByRoomId(roomId);

            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Posts the tab type (and flowId for tab type 4) to RECORD_TIME; the reply holds the current
     * period and, in getData, the period list for the time picker.
     */
    private void getTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        //开始fid
        if (tabType == 4) {
            map.put("flowId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.RECORD_TIME, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(json, GradeTarget.class);

                // A restored form shows its saved time; a new form takes the server's current
                // period, or the current hour and minute when the period sid is "0" or empty.
                if (isHaveGradleId()) {
                    // The label is set only when period, start and end are all non-null.
                    if(tempTargetMode.getPeriod()!=null && tempTargetMode.getStarttime()!=null && tempTargetMode.getEndtime()!=null) {
                        // An empty period name marks a free range: equal ends show one time such
                        // as "08:00", otherwise "08:00-09:30".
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
                } else {
                    if (!gradeTarget.getSid().equals("0")
                            && !gradeTarget.getSid().equals("")) {
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();

                    } else {
                        // Start and end both become the current time, e.g. "14:05", with no
                        // period.
                        String nowTime = DateUtils.currentHourMinute();
                        tempTargetMode.periodName = "";
                        tempTargetMode.period = "";
                        tempTargetMode.starttime = nowTime;
                        tempTargetMode.endtime = nowTime;
                        btnTime.setText(nowTime);
                        btnTime.setSelected(true);
                    }
                    cacheDao.updateTargetMode(tabType,tempTargetMode);
                }
                // The picker lists the server's periods; choosing one sets name, id, start and
                // end, and OtherTime opens the free range picker anchored on btnDate.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<>(mAct, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object val) {
                        GradeTarget gt = (GradeTarget) val;
                        btnTime.setText(gt.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gt.getSname();
                        tempTargetMode.period = gt.getSid();
                        tempTargetMode.starttime = gt.getS();
                        tempTargetMode.endtime = gt.getE();

                        cacheDao.updateTargetMode(tabType,tempTargetMode);
                    }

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
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    //获取教室管理的数据
    private void getSchoolArea() {
        // Posts the tab type to GET_SCHOOL_AREA and turns the three-level reply into mBuildList,
        // mLayerMap and mRoomMap, then, for a restored form, refills the room, floor and building
        // buttons from the saved ids.
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.GET_SCHOOL_AREA, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SchoolAreaBean typeBean = gson.fromJson(json, SchoolAreaBean.class);
                List<SchoolAreaBean.DataBean> buildList = typeBean.getData();//所有（教学楼）分类列表
                // Example: building B1 with floor F1 holding rooms R1 and R2 gives mBuildList
                // [B1], mLayerMap {B1: [F1]} and mRoomMap {F1: [R1, R2]}.
                for (int i = 0; i < buildList.size(); i++) {
                    SchoolAreaBean.DataBean classtype1 = buildList.get(i); //(教学楼)
                    String buildName = classtype1.getSname();  //(教学楼名称)
                    String buildId = classtype1.getSid(); //(教学楼id)
                    GradeTarget buildItem = new GradeTarget(buildId, buildName);
                    // Appended to without clearing first.
                    mBuildList.add(buildItem);
                    List<SchoolAreaBean.DataBean.ChildsBeanX> layerList = classtype1.getChilds();//（所有楼层分类列表)
                    List<GradeTarget> roomListAll=new ArrayList<>();
                    for (int j = 0; j < layerList.size(); j++) {
                        SchoolAreaBean.DataBean.ChildsBeanX secondtype = layerList.get(j); //子分类（某一楼层)
                        String secondTitle = secondtype.getSname();
                        String layerId = secondtype.getSid();
                        GradeTarget layerItem = new GradeTarget(layerId, secondTitle);
                        roomListAll.add(layerItem);

                        List<SchoolAreaBean.DataBean.ChildsBeanX.ChildsBean> roomList = secondtype.getChilds();//（某一教学楼所在楼层内所有教室列表)
                        List<GradeTarget> list = new ArrayList<>();
                        for (int k = 0; k < roomList.size(); k++) {  //某一楼层内的所有教室
                            SchoolAreaBean.DataBean.ChildsBeanX.ChildsBean thridstype=roomList.get(k);
                            String thridstypeTitle = thridstype.getSname();
                            String thridstypeId = thridstype.getSid();
                            GradeTarget targetChild = new GradeTarget(thridstypeId, thridstypeTitle);
                           list.add(targetChild);
                        }
                        // Rooms are keyed by floor id alone, so floor ids share one key space
                        // across buildings.
                        mRoomMap.put(layerId,list);
                    }
                    mLayerMap.put(buildId, roomListAll);
                }
                // Restoring: the floor whose rooms include the saved grade id (the room id) is
                // found, its classes are reloaded, and the room picker gets that floor's rooms.
                if(isHaveGradleId()){
                    String modeRoomSid = tempTargetMode.getGradeId();
                    for (Map.Entry<String, List<GradeTarget>> entry : mRoomMap.entrySet()) {
                        String key = entry.getKey();
                        List<GradeTarget> value = entry.getValue();
                        for (int i = 0; i < value.size(); i++) {
                           GradeTarget gradeTarget=value.get(i);
                           String roomSid=gradeTarget.getSid();
                           if(roomSid.equals(modeRoomSid)){

                               String projectId = tempTargetMode.getRoomId();
                               // Uses the saved room id, which equals the grade id after a room
                               // pick.
                               getClassListByRoomId(projectId);  //通过房间id、日期和时间段获取该教室班级信息

                               String modeGradeName = tempTargetMode.getRoomName();
                               btnDor.setText(modeGradeName);
                               btnDor.setSelected(true);
                               mPopupRoomWindow.setData(mRoomMap.get(key));

                               String tempBuildId="";
                               // Finds the building whose floor list contains the matched floor
                               // key.
                               for (String buildId : mLayerMap.keySet()) {
                                   List<GradeTarget> roomList = mLayerMap.get(buildId);
                                   for (int j = 0; j < roomList.size(); j++) {
                                       GradeTarget roomItem=roomList.get(j);
                                       String roomItemSid=roomItem.getSid();
                                       if(roomItemSid.equals(key)){
                                           tempBuildId=buildId;
                                           break;
                                       }
                                   }
                               }
                               List<GradeTarget> layNameList = mLayerMap.get(tempBuildId);
                               for (int j = 0; j < layNameList.size(); j++) {
                                   GradeTarget layItem = layNameList.get(j);
                                   String layItemSid = layItem.getSid();
                                   // Floor and building labels are filled only when the saved
                                   // layer id is among that building's floors.
                                   if(layItemSid.equals(tempTargetMode.getLayerId())){

                                       String modeFloorName = tempTargetMode.getLayerName();
                                       btnLayer.setText(modeFloorName);
                                       btnLayer.setSelected(true);
                                       mPopupLayerWindow.setData(layNameList);
                                       for (int k = 0; k < mBuildList.size(); k++) {
                                            GradeTarget buildItem=mBuildList.get(k);
                                            String buildId = buildItem.getSid();
                                            if(buildId.equals(tempBuildId)){
                                                String build = buildItem.getSname();
                                                btnFloor.setText(build);
                                                btnFloor.setSelected(true);
                                                break;
                                            }
                                       }
                                       break;
                                   }
                               }
                               break;
                           }
                        }
                    }
                }
                // The building picker gets its data after the maps are complete, so a building tap
                // before this reply opens nothing.
                mPopupBuildWindow.setData(mBuildList);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    //清除楼层信息
    private void cleanLayerInfo() {
        tempTargetMode.setLayerId("");
        tempTargetMode.setLayerName("");

        btnLayer.setText("");
        btnLayer.setSelected(false);
    }
    //清除教室信息
    private void cleanRoomInfo() {
        tempTargetMode.setRoomName("");
        tempTargetMode.setRoomId("");

        btnDor.setText("");
        btnDor.setSelected(false);
    }
    //清除课程信息
    private void cleanCourseInfo() {
        tempTargetMode.courseid = "";
        tempTargetMode.setCourseName("");

        tvSubject.setText("此时间段无课程安排");
        tvSubject.setHint("此时间段无课程安排");
    }
    //清除老师信息
    private void cleanTeacherInfo() {
        tempTargetMode.teacherid = "";
        tempTargetMode.teacherName = "";

        tvTeacherInClass.setText("无任课老师");
        tvTeacherInClass.setHint("无任课老师");
    }
    //获取子目标
    public void getChildTarget() {
        // With no cached target record there is nothing to load.
        if (targetMode == null) {
            return;
        }
        showProgDialog();
        RequestEx ex = new RequestEx();
        ex.setType(1);
        ex.setTid(targetMode.getSid());  //目前所选主目标

        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4) {
            ex.setTrid(cid);
        }
        ex.setTrtype(""+targetMode.getTabType());

        ToolsUtil.postToJson(mAct, HttpUrlUtil.RECORD_DTARGET, gson.toJson(ex), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // UI changes from this callback are posted with runOnUiThread below.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                List<ChildTarget> allTargets = cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
                List<ChildTarget> netChildTargetList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), ChildTarget.class);  //网络中请求下来的子目标
                if(netChildTargetList!=null && netChildTargetList.size()>0) {
                    // Server sids are collected in mNetSidList and presenceList; the grade branch
                    // below rebuilds presenceList from the merged list.
                    for (ChildTarget netChildTarget : netChildTargetList) {
                        mNetSidList.add(netChildTarget.getSid());
                        presenceList.add(netChildTarget.getSid());
                    }
                }
                // Without a grade id the server list is used as is and nothing is cached.
                if (TextUtils.isEmpty(getGradeId())) {
                    childTargetList =  (ArrayList<ChildTarget>)netChildTargetList;
                } else {
                    // When one side is empty the other is used; when both have items, cached ones
                    // come first followed by server ones with new sids, e.g. cache [A, B] and
                    // server [B, C] give [A, B, C].
                    if (allTargets == null || allTargets.size() == 0 || netChildTargetList==null || netChildTargetList.size()==0) {
                        if (allTargets == null || allTargets.size() == 0) {
                            if (netChildTargetList != null && netChildTargetList.size() != 0) {
                                childTargetList = (ArrayList<ChildTarget>) netChildTargetList;
                            }
                        } else {
                            childTargetList = (ArrayList<ChildTarget>) allTargets;
                        }
                    } else {
                        childTargetList = getShowChildTargetData(netChildTargetList, allTargets);
                    }
                    if (presenceList.size() != 0) {
                        presenceList.clear();
                    }
                    // Every merged sub-target is stamped with parent, tab type and grade id,
                    // saved, and listed in presenceList.
                    if (childTargetList != null && childTargetList.size() > 0) {
                        for (ChildTarget childTarget : childTargetList) {
                            presenceList.add(childTarget.getSid());
                            childTarget.setParentId(tempTargetMode.getSid());
                            childTarget.setTabType(tabType); //4大基础分类序号
                            childTarget.setClassId(getGradeId());
                            childTarget.setGradeId(getGradeId());
                            cacheDao.saveChildTargetByGradeId(childTarget);
                        }
                    }
                }


                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // The server list may be null when no grade id exists, so an empty list
                        // stands in for display.
                        if (childTargetList == null) {
                            childTargetList = new ArrayList<>();
                        }
                        mSelTargetAdp.setData(childTargetList);
                        // The rest of the form needs a sub-target, so it is loaded only when at
                        // least one sub-target is returned.
                        if (childTargetList.size() > selTargetPosition) {
                            mChildTarget = childTargetList.get(selTargetPosition);
                            //子目标获取成功后再获取学校区域
                            getSchoolArea();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    //获取筛选后的班级
    private ArrayList<ChildTargetClass> getShowChildTargetClassData(List<ChildTargetClass> allClass, List<ChildTargetClass> customClass) {
        ArrayList<ChildTargetClass> tempChildTargetList = new ArrayList<>();
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < customClass.size(); i++) {
            ChildTargetClass classBean = customClass.get(i);
            tempList.add(classBean.getSid());
            tempChildTargetList.add(classBean);
        }

        for (int i = 0; i < allClass.size(); i++) {
            ChildTargetClass classBean = allClass.get(i);
            if (!tempList.contains(classBean.getSid())) {
                tempChildTargetList.add(classBean);
            }
        }
        return tempChildTargetList;
    }

    /**
     * Same merge for sub-targets: hasChildTargetList first, then netChildTargetList items with
     * sids not yet seen.
     */
    private ArrayList<ChildTarget> getShowChildTargetData(List<ChildTarget> netChildTargetList, List<ChildTarget> hasChildTargetList) {
        ArrayList<ChildTarget> tempChildTargetList = new ArrayList<>();
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < hasChildTargetList.size(); i++) {
            ChildTarget gradeTarget = hasChildTargetList.get(i);
            tempList.add(gradeTarget.getSid());
            tempChildTargetList.add(gradeTarget);
        }

        for (int i = 0; i < netChildTargetList.size(); i++) {
            ChildTarget gradeTarget = netChildTargetList.get(i);
            if (!tempList.contains(gradeTarget.getSid())) {
                tempChildTargetList.add(gradeTarget);
            }
        }
        return tempChildTargetList;
    }

    //根据教室房间号获取班级信息
    private void getClassListByRoomId(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", projectId);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        map.put("timeId", tempTargetMode.period);
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.GET_CLASS_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxff",json);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                List<ChildTargetClass> netChildTargetClassList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), ChildTargetClass.class);  //网络中请求下来的班级
                // Cache key uses the grade id, which equals the room id once a room has been
                // picked.
                List<ChildTargetClass> hasChildTargetClassList = cacheDao.findAllChildTargetClass(tabType, targetModeId,tempTargetMode.gradeId,mChildTarget.getSid());
                // When one side is empty the other is used; when both are empty the previous list
                // stays in place.
                if (hasChildTargetClassList == null || hasChildTargetClassList.size() == 0 || netChildTargetClassList==null || netChildTargetClassList.size()==0) {
                    if (hasChildTargetClassList == null || hasChildTargetClassList.size() == 0) {
                        if (netChildTargetClassList != null && netChildTargetClassList.size() != 0) {
                            mChildTargetClassList = netChildTargetClassList;
                        }
                    } else {
                        mChildTargetClassList = hasChildTargetClassList;
                    }
                } else {
                    mChildTargetClassList = getShowChildTargetClassData(netChildTargetClassList, hasChildTargetClassList);
                }

                // Course and teacher data are requested only when the room has at least one class.
                if(mChildTargetClassList.size()!=0) {
                    setChildTargetClass(mChildTargetClassList, mChildTarget);
                    //设置课程老师数据
                    String classId = mChildTargetClassList.get(0).getSid();  //获取该教室第一个班级信息
                    getCourseAndTeacher(classId);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Log.d("xxxff",msg);
            }
        });
    }
    //根据班级id 获取课程及老师数总据
    private void getCourseAndTeacher(String classId){
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        map.put("timeId", tempTargetMode.period);
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.GET_COURSE_AND_TEACHER, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                CourseAndTeacherBean courseAndTeacherBean = gson.fromJson(json, CourseAndTeacherBean.class);
                List<GradeTarget> courseList=new ArrayList<>();
                // A fresh map replaces the previous one, so course ids from an earlier class do
                // not remain.
                mTeacherMap = new HashMap<>();
                List<CourseAndTeacherBean.DataBean> courseAndTeacherList = courseAndTeacherBean.getData();
                if(courseAndTeacherList==null || courseAndTeacherList.size()==0){
                    tvSubject.setText("此时间段无课程安排");
                    tvSubject.setHint("此时间段无课程安排");

                    tvTeacherInClass.setText("无任课老师");
                    tvTeacherInClass.setHint("无任课老师");
                }else{
                    for (int i = 0; i < courseAndTeacherList.size(); i++) {
                        CourseAndTeacherBean.DataBean dataBean=courseAndTeacherList.get(i);
                        String courseId = dataBean.getCourseid();
                        String courseName = dataBean.getCourseName();

                        GradeTarget courseItem = new GradeTarget(courseId,courseName);
                        courseList.add(courseItem);


                        List<CourseAndTeacherBean.DataBean.ChildBean> teacherList = dataBean.getChild();

                        List<GradeTarget> teacherKeyList = new ArrayList<>();
                        for (int j = 0; j < teacherList.size(); j++) {
                            CourseAndTeacherBean.DataBean.ChildBean item=  teacherList.get(j);
                            String teacherId=item.getTid();
                            String teacherName=item.getTname();
                            GradeTarget teacherItem = new GradeTarget(teacherId,teacherName);
                            teacherKeyList.add(teacherItem);
                        }

                        // Each course's teacher list ends with a "0" entry meaning no teacher, so
                        // the picker can offer that choice.
                        GradeTarget teacherItem = new GradeTarget("0","无任课老师");
                        teacherKeyList.add(teacherItem);

                        mTeacherMap.put(courseId,teacherKeyList);

                    }
                    //设置课程数据
                    mPopupCourseWindow.setData(courseList);
                    if(courseList.size()==0){
                        tvSubject.setText("此时间段无课程安排");
                        tvSubject.setHint("此时间段无课程安排");

                        tvTeacherInClass.setText("无任课老师");
                        tvTeacherInClass.setHint("无任课老师");
                    } else{
                        // Labels and defaults are filled only when a grade id exists, which a room
                        // pick provides.
                        if (isHaveGradleId()) {
                            // With no saved course, the first course is chosen and saved, e.g.
                            // courses [Math, Art] select Math.
                            if(TextUtils.isEmpty(tempTargetMode.getCourseName())){
                                tempTargetMode.setCourseName(courseList.get(0).getSname());
                                tempTargetMode.setCourseid(courseList.get(0).getSid());
                                cacheDao.updateTargetMode(tabType,tempTargetMode);
                            }
                            tvSubject.setText(tempTargetMode.getCourseName());
                            tvSubject.setHint(tempTargetMode.getCourseName());

                            // The teacher list is looked up by the saved course id; a saved course
                            // missing from this reply leaves the teacher label unchanged.
                            if (mTeacherMap != null && mTeacherMap.size() != 0 && mTeacherMap.containsKey(tempTargetMode.courseid)) {
                                List<GradeTarget> teacherNameList = mTeacherMap.get(tempTargetMode.courseid);
                                //设置老师数据
                                mPopupTeacherWindow.setData(teacherNameList);

                                if(teacherNameList==null || teacherNameList.size()==0){
                                    tvTeacherInClass.setText("无任课老师");
                                    tvTeacherInClass.setHint("无任课老师");
                                }else{
                                    // With no saved teacher, the first teacher of that course is
                                    // chosen and saved.
                                    if(TextUtils.isEmpty(tempTargetMode.getTeacherName())) {
                                        tempTargetMode.setTeacherName(teacherNameList.get(0).getSname());
                                        tempTargetMode.setTeacherid(teacherNameList.get(0).getSid());
                                        cacheDao.updateTargetMode(tabType,tempTargetMode);
                                    }
                                    tvTeacherInClass.setText(tempTargetMode.getTeacherName());
                                    tvTeacherInClass.setHint(tempTargetMode.getTeacherName());
                                }

                            }
                        }
                    }
                }



            }


            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // On failure both labels show the no-course and no-teacher placeholders.
                Log.d("xxxff",msg);

                tvSubject.setText("此时间段无课程安排");
                tvTeacherInClass.setText("无任课老师");


                tvSubject.setHint("此时间段无课程安排");
                tvTeacherInClass.setHint("无任课老师");
            }
        });
    }

    /**
     * Stamps every class with the current tab type, the main target, the room and the sub-target,
     * resets the filled-in fields of a class not yet cached for them (lock 0 means not filled in;
     * qualified -1 means no judgement), and saves it to the cache. The list shown afterwards is
     * reloaded from the cache on the UI thread.
     */
    public void setChildTargetClass(List<ChildTargetClass> childTargetClassList,
                                    ChildTarget childTarget) {
        if (childTargetClassList != null && childTargetClassList.size() > 0) {
            // Sids of rows already cached for this sub-target decide which rows keep their entered
            // values.
            List<ChildTargetClass> cachedClasses = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, childTarget.getSid());
            List<String> cachedSids = new ArrayList<>();
            if (cachedClasses != null) {
                for (ChildTargetClass c : cachedClasses) {
                    cachedSids.add(c.getSid());
                }
            }

            for (int i = 0; i < childTargetClassList.size(); i++) {  //班级
                ChildTargetClass ct = childTargetClassList.get(i);
                ct.setTabType(tabType);   //类型序号 4大基础分类序号
                ct.setParentId(targetModeId);
                ct.setGradeId(tempTargetMode.roomId);
                ct.setTargetId(childTarget.getSid());
                ct.setS(childTarget.getS());
                ct.setE(childTarget.getE());
                ct.setSid(ct.getSid());   //班级id
                ct.setGradeName(tempTargetMode.roomName);
                ct.setSv(childTarget.getSv());  //多选分数
                ct.setTargetName(childTarget.getSname());  //子目标名称
                ct.setUserId(MyApp.getInstance().getUserId_2());
                // Example: cached sids [A] and list [A, B] keep A's counts, marks and images while
                // B is reset to unfilled.
                if (!cachedSids.contains(ct.getSid())) {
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
                    ct.setData(null);
                    ct.setImgs(null);
                    ct.setDescImgs(null);
                    ct.setMark("");
                    ct.setFimgs(null);
                    ct.setFeedremark("");
                }
                if (TextUtils.isEmpty(childTargetTime)) {
                    childTargetTime = ToolsUtil.getDataTimeAndWeek();
                }
                if (!TextUtils.isEmpty(ct.getTime())) {
                    ct.setTime(ct.getTime());
                } else {
                    ct.setTime(childTargetTime);
                }
                // Saves the stamped row; rows are saved one at a time in list order.
                cacheDao.saveChildTargetClass(ct);
            }
            // Posted to the UI thread because this method is called from network callbacks.
            mAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mChildAreaAdapter.setViewType(mChildTarget.getS());
                    mChildAreaAdapter.setGradeId(tempTargetMode.roomId);
                    mChildAreaAdapter.setGradeName(tempTargetMode.roomName);
                    mChildAreaAdapter.setCheckType(checktype);
                    mChildAreaAdapter.setTargetName(mChildTarget.getSname());

                    if(lvClass!=null && lvClass.getAdapter()==null)
                        lvClass.setAdapter(mChildAreaAdapter);
                    // The shown list is reloaded from the cache; if the cache has more rows than
                    // were passed in, only rows whose sid was passed in are kept, e.g. passed [A,
                    // B] and cache [A, B, C] give [A, B].
                    mChildTargetClassList = cacheDao.findAllChildTargetClass(tabType, targetModeId,tempTargetMode.gradeId,childTarget.getSid());
                    if(mChildTargetClassList.size()>childTargetClassList.size()) {
                        mChildTargetClassList = getSameData(childTargetClassList, mChildTargetClassList);

                    }
                    mChildAreaAdapter.setData(mChildTargetClassList);
                    // Without a date, the first passed row's time fills the date button.
                    if(TextUtils.isEmpty(tempTargetMode.time)){
                        tempTargetMode.time = childTargetClassList.get(0).getTime();
                        btnDate.setText(tempTargetMode.time);
                        btnDate.setSelected(true);
                    }

                }
            });
        }
    }

    /**
     * Returns the netList items whose sid also occurs in hasList, in netList order and as the
     * netList objects; a sid occurring twice in hasList adds the item twice.
     */
    private List<ChildTargetClass> getSameData(List<ChildTargetClass> netList,List<ChildTargetClass> hasList){
        List<ChildTargetClass> list=new ArrayList<>();

        for (int i = 0; i <netList.size() ; i++) {
            ChildTargetClass ctc1=netList.get(i);
            for (int j = 0; j <hasList.size() ; j++) {
                ChildTargetClass ctc2=hasList.get(j);
                if(ctc1.getSid().equals(ctc2.getSid())){
                    list.add(ctc1);
                }
            }
        }
        return list;
    }

    /**
     * Returns the period id only while the time button shows text; otherwise, or when the period
     * is null or empty, returns "".
     */
    public String getPeriod() {
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }

        if (tempTargetMode.period != null && !tempTargetMode.period.equals("")) {
            return tempTargetMode.period;
        } else {
            return "";
        }
    }

    /**
     * Same rule as getPeriod, for the start time.
     */
    public String getStartTime() {
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }

        if (tempTargetMode.starttime != null && !tempTargetMode.starttime.equals("")) {
            return tempTargetMode.starttime;
        } else {
            return "";
        }
    }

    /**
     * Same rule as getPeriod, for the end time.
     */
    public String getEndTime() {
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }

        if (tempTargetMode.endtime != null && !tempTargetMode.endtime.equals("")) {
            return tempTargetMode.endtime;
        } else {
            return "";
        }
    }

    /**
     * Date part of the date button; a text shorter than 10 characters makes substring throw.
     */
    public String getDate() {
        return btnDate.getText().toString().substring(0, 10);
    }

    public TargetMode getTargetMode() {
        return targetMode;
    }

    public ArrayList<String> getPresenceList() {
        return presenceList;
    }

    /**
     * Clears the adapter's rows through its reset, if the adapter has been created.
     */
    public void resetData() {
        if (mChildAreaAdapter != null) {
            mChildAreaAdapter.reset();
        }
    }

    /**
     * Validates the form, selects cached classes that have a score, and starts the upload chain;
     * type decides what happens after a successful post.
     */
    public void submit(int type) {

        //进行本地提交前的检查
        if (TextUtils.isEmpty(btnDate.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }

        // && binds before ||, so this fails when the time button is empty or when there is no
        // period and start or end is missing, e.g. period "", start "08:00", end "" fails.
        if (TextUtils.isEmpty(tempTargetMode.getPeriod()) &&
                (TextUtils.isEmpty(tempTargetMode.getStarttime()) || TextUtils.isEmpty(tempTargetMode.getEndtime()))
                || TextUtils.isEmpty(btnTime.getText().toString())) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        if (TextUtils.isEmpty(btnFloor.getText().toString())) {
            MyApp.getInstance().ShowToast(tvShowOne);
            return;
        }

        if (TextUtils.isEmpty(btnLayer.getText().toString())
        ) {
            MyApp.getInstance().ShowToast(tvShowTwo);
            return;
        }

        if (TextUtils.isEmpty(btnDor.getText().toString())) {
            MyApp.getInstance().ShowToast(tvShowThree);
            return;
        }

        // When the cache returns more rows than are listed, only those with a listed sid are
        // submitted.
        List<ChildTargetClass> cts = cacheDao.findAllSubmitChildTargetClass(tabType, targetModeId,getGradeId());
        if(cts.size()>mChildTargetClassList.size()){
            cts = getSameData(cts, mChildTargetClassList);
        }

        if (cts == null || cts.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        // A row counts as scored by type s: "1" needs a person count or a named count above 0, "2"
        // a person count above 0, "3" and "4" a qualified value other than -1; rows with any other
        // s are left out.
        List<ChildTargetClass> cts1 = new ArrayList<>();
        for (ChildTargetClass ctc : cts) {
            if (ctc.getS().equals("1")) {
                if (ctc.getPersonNum() > 0 || ctc.getRealNameCount() > 0) {
                    cts1.add(ctc);
                }
            } else if (ctc.getS().equals("2")) {
                if (ctc.getPersonNum() > 0) {
                    cts1.add(ctc);
                }
            } else if (ctc.getS().equals("3")) {
                if (ctc.getQualified() != -1) {
                    cts1.add(ctc);
                }
            } else if (ctc.getS().equals("4")) {
                if (ctc.getQualified() != -1) {
                    cts1.add(ctc);
                }
            }
        }

        if (cts1 == null || cts1.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        //进行网络提交
        showProgDialog();
        // Stored for the success callback, which runs after the whole upload chain.
        SUBMIT_TYPE = type;
        setTaryList(cts1);
    }

    /**
     * Index of the class being processed in the upload chain; advanced in setChildTargetList and
     * reset to 0 when the post succeeds or fails.
     */
    int childTPosition = 0;
    /**
     * Index of the child target being processed within the current class; reset for each new class
     * in setChildTargetMode.
     */
    private int childTargetsChildPosition = 0;
    /**
     * Target id to the group of submitted classes under that sub-target; collected into the final
     * request and cleared after it.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * One step of the submit chain: while classes remain, the class at childTPosition joins the
     * group for its target id and its images are uploaded; after the last class, the groups are
     * posted to SUBMIT_RECORD_SCHOOL.
     */
    private void setTaryList(List<ChildTargetClass> uploadCtList) {
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass cClass = uploadCtList.get(childTPosition);
            List<SubmitChildTargetClass> sctcList = new ArrayList<>();
            // Classes of the same target id share one group, e.g. classes X(t1), Y(t1), Z(t2) end
            // as {t1: [X, Y], t2: [Z]}.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary ctary = new SubmitChildTargetTary();
                ctary.setTid(cClass.getTargetId());
                setChildTargetMode(uploadCtList, ctary, sctcList);
            } else {
                SubmitChildTargetTary ctary = subCtTargetMap.get(cClass.getTargetId());
                if (ctary == null) {
                    ctary = new SubmitChildTargetTary();
                    ctary.setTid(cClass.getTargetId());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = ctary.getClsAry();
                }
                setChildTargetMode(uploadCtList, ctary, sctcList);
            }
        } else {
            // Groups come out in HashMap iteration order, not in class order.
            List<SubmitChildTargetTary> ctaryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                for (Map.Entry<String, SubmitChildTargetTary> entry : subCtTargetMap.entrySet()) {
                    String targetId = entry.getKey() + "";
                    SubmitChildTargetTary ctTary = subCtTargetMap.get(targetId);
                    ctaryList.add(ctTary);
                }
            }

            if (ctaryList != null && ctaryList.size() > 0) {
                SubmitTargetClass mainTarget = new SubmitTargetClass();
                mainTarget.setType(tabType);
                mainTarget.setChecktype(checktype);
                mainTarget.setGid(getGradeId());  //班级

                // fid is "0"; rid is cid for tab type 4 and "0" otherwise.
                mainTarget.setFid("0");
                if (tabType == 4) {
                    mainTarget.setRid(cid);
                } else{
                    mainTarget.setRid("0");
                }
                mainTarget.setCtargetid(tempTargetMode.getSid());
                mainTarget.setTime(btnDate.getText().toString().substring(0, 10));


                String tempPeroid = tempTargetMode.getPeriod();
                String tempStarttime = tempTargetMode.getStarttime();
                String tempEndtime = tempTargetMode.getEndtime();
                // A missing period or "-1" is sent as "0", e.g. a free range from the range picker
                // posts period "0" with its start and end times.
                if (TextUtils.isEmpty(tempPeroid) || "-1".equals(tempPeroid)) {
                    mainTarget.setPeriod("0");
                } else {
                    mainTarget.setPeriod(tempPeroid);
                }
                mainTarget.setStarttime(tempStarttime);
                mainTarget.setEndtime(tempEndtime);

                // Tab types 2 and 3 also carry the selected leader and the selected persons as
                // Tuser entries.
                if (tabType == 2 || tabType == 3) {
                    if (selLeader != null) {
                        mainTarget.setLuser(selLeader.getSid());
                        mainTarget.setLpid(selLeader.getPid());
                        mainTarget.setLdepartid(selLeader.getDid());
                        mainTarget.setRpid(MyApp.getInstance().getSendMeId());
                    }
                    if (tusers != null && tusers.size() > 0) {
                        List<Tuser> tempT = new ArrayList<>();
                        int size = tusers.size();
                        for (int i = 0; i < size; i++) {
                            Person person = tusers.get(i);
                            Tuser user = new Tuser();
                            user.setTuid(person.getSid());
                            user.setTpostid(person.getPid());
                            tempT.add(user);
                        }
                        mainTarget.setTfusers(tempT);
                    }
                }

                mainTarget.setTary(ctaryList);
                ToolsUtil.postToJson(mAct, HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(mainTarget), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {

                        // Cursors and groups are reset so a later submit starts again from the
                        // first class.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();

                        mAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                // Type 1 keeps the screen: cached classes of each present
                                // sub-target are reset to unfilled, sub-targets not sent by the
                                // server are dropped, and the adapter is cleared.
                                if (SUBMIT_TYPE == 1) {
                                    //清除缓存的班级数据
                                    for (int i = 0; i < presenceList.size(); i++) {
                                        List<ChildTargetClass> cts = cacheDao.findAllChildTargetClass(tabType, targetModeId,tempTargetMode.gradeId,presenceList.get(i));
                                        for (ChildTargetClass ctc : cts) {
                                            ctc.setQualified(-1);
                                            ctc.setUserId(MyApp.getInstance().getUserId_2());
                                            ctc.setPersonNum(0);
                                            ctc.setQualified(-1);
                                            ctc.setRealNameCount(0);
                                            ctc.setRemark("");
                                            ctc.setStudentJsonArr("");
                                            ctc.setJsonReleaseImgSrc("");
                                            ctc.setAid("");
                                            ctc.setJsonImageSrc("");
                                            ctc.setLock(0);
                                            ctc.setPicComplete(0);
                                            ctc.setData(null);
                                            ctc.setImgs(null);
                                            ctc.setDescImgs(null);
                                            ctc.setMark("");
                                            ctc.setFimgs(null);
                                            ctc.setFeedremark("");
                                            ctc.setE("");
                                            ctc.setChildTargets(null);
                                            cacheDao.updataChildTargetClass(ctc);
                                        }
                                    }

                                    List<ChildTarget> allTargets = cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
                                    // An Iterator is used so sids can be removed from presenceList
                                    // while walking it.
                                    Iterator<String> it = presenceList.iterator();
                                    while (it.hasNext()) {
                                        String sid = it.next();
                                        if (!mNetSidList.contains(sid)) {
                                            for (ChildTarget gradeTarget : allTargets) {
                                                if (sid.equals(gradeTarget.getSid())) {
                                                    cacheDao.deleteSingleChildTargetByGradeId(gradeTarget);
                                                }
                                            }
                                            for (int i = 0; i < childTargetList.size(); i++) {
                                                if (sid.equals(childTargetList.get(i).getSid())) {
                                                    childTargetList.remove(i);
                                                    it.remove();
                                                }
                                            }
                                        }
                                    }
                                    mSelTargetAdp.notifyDataSetChanged();

                                    resetData();
                                } else {
                                    //提交成功后删除班级和子目标数据
                                    cacheDao.deleteAllChildTargetByGradeId(tabType, tempTargetMode.getSid(),getGradeId());
                                    cacheDao.deleteTargetClassInfo(tabType, targetModeId,getGradeId());

                                    if(tabType == 2 || tabType == 3){
                                        if(selLeader != null){
                                            cacheDao.saveLeader(selLeader);
                                        }
                                        if(tusers!=null && tusers.size()>0){
                                            cacheDao.savePersonList(MyApp.getInstance().getSelPersons());
                                        }
                                    }

                                    mAct.finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed post resets the class cursor, child cursor and groups before
                        // the next attempt.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();

                        mAct.runOnUiThread(new Runnable() {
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
    }

    /**
     * Starts processing one class: the child cursor restarts at 0 and the class's description
     * images and feedback images go into setImg, with no RegisterDetail.
     */
    private void setChildTargetMode(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList) {
        childTargetsChildPosition = 0;
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass cClass = uploadCtList.get(childTPosition);
            new ArrayList<>();
            List<String> photos = new ArrayList<>();
            new ArrayList<>();
            List<String> ffimages = new ArrayList<>();
            //先上传描述图片，再上传反馈图片
            setImg(uploadCtList, ctary, sctcList, null, cClass.getDescImgs(), photos, cClass.getFimgs(), ffimages);
        }
    }

    /**
     * A failed upload stops the submit: every cursor and the grouping map go back to their start
     * state, so a new submit starts again from the first class and image.
     */
    private void uploadFailed(String msg) {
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
        MyApp.getInstance().ShowToast(msg);
    }

    /**
     * Cursor into the current description image list; setImg returns it to 0 when the list is
     * done.
     */
    int upImgPosition = 0;
    /**
     * Cursor into the current feedback image list; setfImg returns it to 0 when the list is done.
     */
    int upfImgPosition = 0;

    /**
     * Uploads picList one image at a time, using upImgPosition as a cursor that persists between
     * calls. Empty paths are skipped; a failed upload stops the submit through uploadFailed. The
     * cursor returns to 0 before control moves on to the feedback images.
     */
    private void setImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                        List<String> picList, List<String> photos, List<String> fimages, List<String> ffimages) {
        if (picList != null && picList.size() > 0) {
            if (upImgPosition <= (picList.size() - 1)) {
                String s = picList.get(upImgPosition);
                if (!TextUtils.isEmpty(s)) {
                    String imgName = ToolsUtil.returnPhotoName(s);
                    ToolsUtil.upLoadFileForBack(mAct, imgName, s, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // The upload reply is parsed into Code and its fn value is kept as the
                            // uploaded name; the next image starts only after this success, so
                            // uploads run one at a time in list order.
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            photos.add(code.getFn());
                            upImgPosition++;
                            setImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    // Empty paths are skipped without an upload.
                    upImgPosition++;
                    setImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
                }
            } else {
                upImgPosition = 0;
                setfImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
            }
        } else {
            upImgPosition = 0;
            setfImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
        }
    }

    /**
     * Uploads the feedback images one at a time the same way, collecting names in ffimages; when
     * done, the cursor returns to 0 and the class's child targets are handled with a new child
     * list.
     */
    private void setfImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                         List<String> picList, List<String> photos, List<String> fimages, List<String> ffimages) {
        if (fimages != null && fimages.size() > 0) {
            if (upfImgPosition <= (fimages.size() - 1)) {
                String s = fimages.get(upfImgPosition);
                if (!TextUtils.isEmpty(s)) {
                    String imgName = ToolsUtil.returnPhotoName(s);
                    ToolsUtil.upLoadFileForBack(mAct, imgName, s, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            // Uploaded names are kept in list order, e.g. two feedback images give
                            // two names in ffimages.
                            ffimages.add(code.getFn());
                            upfImgPosition++;
                            setfImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upfImgPosition++;
                    setfImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages);
                }
            } else {
                upfImgPosition = 0;
                setChildTargetList(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, new ArrayList<>());
            }
        } else {
            upfImgPosition = 0;
            setChildTargetList(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, new ArrayList<>());
        }
    }

    /**
     * Finishes a class: its child targets are walked through their own image uploads, then one
     * SubmitChildTargetClass is built and added to the group, the class cursor advances and
     * setTaryList continues. With a RegisterDetail its class id, mark, feedback remark and s are
     * used; otherwise the row's own values are.
     */
    private void setChildTargetList(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                                    List<String> picList, List<String> photos, List<String> fimages,
                                    List<String> ffimages, List<SubmitChildTargetClassChild> cctcList) {
        if (regDetail != null) {
            if (!ToolsUtil.isListNull(regDetail.getChildTargets())) {
                List<ChildTarget> childTargets = regDetail.getChildTargets();
                // Child targets are visited in order by childTargetsChildPosition; after the last
                // one the class entry is built.
                if (childTargetsChildPosition <= (childTargets.size() - 1)) {
                    ChildTarget cct = childTargets.get(childTargetsChildPosition);
                    // Only child targets marked lock with a person count above 0 are uploaded and
                    // sent; others are skipped.
                    if (cct.isLock() && cct.getPersonNum() > 0) {
                        new ArrayList<>();
                        List<String> childPhotos = new ArrayList<>();
                        new ArrayList<>();
                        List<String> childFfimages = new ArrayList<>();
                        setDetailChildImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, cct.getMimgs(), childPhotos,
                                cct.getFimgs(), childFfimages, new SubmitChildTargetClassChild(), cct, cctcList);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, cctcList);
                    }
                } else {
                    SubmitChildTargetClass sCTClass = new SubmitChildTargetClass();
                    ChildTargetClass cClass1 = uploadCtList.get(childTPosition);
                    sCTClass.setCid(cClass1.getSid());
                    sCTClass.setMark(cClass1.getMark());
                    sCTClass.setImgs(photos);
                    sCTClass.setFeedremark(cClass1.getFeedremark());
                    sCTClass.setFimgs(ffimages);
                    // Types "1" and "2" send the person count as check value, e.g. 3 persons send
                    // 3; other types send getSubmitCheckValue.
                    if (cClass1.getS().equals("1") || cClass1.getS().equals("2")) {
                        sCTClass.setCheckvalue(cClass1.getPersonNum());
                    } else {
                        sCTClass.setCheckvalue(cClass1.getSubmitCheckValue());
                    }
                    sCTClass.setChildrules(cctcList);
                    sctcList.add(sCTClass);

                    ctary.setClsAry(sctcList);
                    ctary.setTid(ctary.getTid());

                    // Advancing before recursing into setTaryList moves the chain to the next
                    // class.
                    childTPosition++;
                    subCtTargetMap.put(cClass1.getTargetId(), ctary);
                    setTaryList(uploadCtList);
                }
            } else {
                // RegisterDetail without child targets: a class entry without child rules is built
                // and the chain continues.
                SubmitChildTargetClass sCTClass = new SubmitChildTargetClass();
                ChildTargetClass cClass1 = uploadCtList.get(childTPosition);
                sCTClass.setCid(regDetail.getClassId());
                sCTClass.setMark(regDetail.getMark());
                sCTClass.setImgs(photos);
                sCTClass.setFeedremark(regDetail.getFeedremark());
                sCTClass.setFimgs(ffimages);
                if (regDetail.getS().equals("1") || regDetail.getS().equals("2")) {
                    sCTClass.setCheckvalue(cClass1.getPersonNum());
                } else {
                    sCTClass.setCheckvalue(cClass1.getSubmitCheckValue());
                }
                sctcList.add(sCTClass);

                ctary.setClsAry(sctcList);
                ctary.setTid(ctary.getTid());

                childTPosition++;
                subCtTargetMap.put(cClass1.getTargetId(), ctary);
                setTaryList(uploadCtList);
            }
        } else {
            // Without a RegisterDetail the class row itself supplies child targets, mark, remarks
            // and type.
            ChildTargetClass cClass = uploadCtList.get(childTPosition);
            if (!ToolsUtil.isListNull(cClass.getChildTargets())) {
                List<ChildTarget> childTargets = cClass.getChildTargets();
                if (childTargetsChildPosition <= (childTargets.size() - 1)) {
                    ChildTarget cct = childTargets.get(childTargetsChildPosition);
                    if (cct.isLock() && cct.getPersonNum() > 0) {
                        new ArrayList<>();
                        List<String> childPhotos = new ArrayList<>();
                        new ArrayList<>();
                        List<String> childFfimages = new ArrayList<>();
                        setDetailChildImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, cct.getMimgs(), childPhotos,
                                cct.getFimgs(), childFfimages, new SubmitChildTargetClassChild(), cct, cctcList);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, cctcList);
                    }
                } else {
                    SubmitChildTargetClass sCTClass = new SubmitChildTargetClass();
                    ChildTargetClass cClass1 = uploadCtList.get(childTPosition);
                    sCTClass.setCid(cClass1.getSid());
                    sCTClass.setMark(cClass1.getMark());
                    sCTClass.setImgs(photos);
                    sCTClass.setFeedremark(cClass1.getFeedremark());
                    sCTClass.setFimgs(ffimages);
                    if (cClass1.getS().equals("1") || cClass1.getS().equals("2")) {
                        sCTClass.setCheckvalue(cClass1.getPersonNum());
                    } else {
                        sCTClass.setCheckvalue(cClass1.getSubmitCheckValue());
                    }
                    sCTClass.setChildrules(cctcList);
                    sctcList.add(sCTClass);

                    ctary.setClsAry(sctcList);
                    ctary.setTid(ctary.getTid());

                    childTPosition++;
                    subCtTargetMap.put(cClass1.getTargetId(), ctary);
                    setTaryList(uploadCtList);
                }
            } else {
                // A class without child targets sends its students' sids, taken from its data
                // list, instead of child rules.
                SubmitChildTargetClass sCTClass = new SubmitChildTargetClass();
                ChildTargetClass cClass1 = uploadCtList.get(childTPosition);
                if (!ToolsUtil.isListNull(cClass1.getData())) {
                    List<String> students = new ArrayList<>();
                    List<Student> data = cClass1.getData();
                    for (Student student : data) {
                        students.add(student.getSid());
                    }
                    sCTClass.setStudents(students);
                }
                sCTClass.setCid(cClass1.getSid());
                sCTClass.setMark(cClass1.getMark());
                sCTClass.setImgs(photos);
                sCTClass.setFeedremark(cClass1.getFeedremark());
                sCTClass.setFimgs(ffimages);
                if (cClass1.getS().equals("1") || cClass1.getS().equals("2")) {
                    sCTClass.setCheckvalue(cClass1.getPersonNum());
                } else {
                    sCTClass.setCheckvalue(cClass1.getSubmitCheckValue());
                }
                sctcList.add(sCTClass);

                ctary.setClsAry(sctcList);
                ctary.setTid(ctary.getTid());

                childTPosition++;
                subCtTargetMap.put(cClass1.getTargetId(), ctary);
                setTaryList(uploadCtList);
            }
        }
    }

    /**
     * Cursors into the current child target's description and feedback images; both return to 0
     * when their list is done.
     */
    int upChildImgPosition = 0;
    int upChildFimgPosition = 0;

    /**
     * Uploads one child target's description images one at a time, storing names in childPhotos
     * and setting them on the child entry after each success, then moves on to its feedback
     * images.
     */
    private void setDetailChildImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                                   List<String> picList, List<String> photos, List<String> fimages,
                                   List<String> ffimages, List<String> childPicList, List<String> childPhotos, List<String> childFimages, List<String> childFfimages,
                                   SubmitChildTargetClassChild sctcc, ChildTarget cct, List<SubmitChildTargetClassChild> cctcList) {
        if (childPicList != null && childPicList.size() > 0) {
            if (upChildImgPosition <= (childPicList.size() - 1)) {
                String s = childPicList.get(upChildImgPosition);
                if (!TextUtils.isEmpty(s)) {
                    String imgName = ToolsUtil.returnPhotoName(s);
                    ToolsUtil.upLoadFileForBack(mAct, imgName, s, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            childPhotos.add(code.getFn());
                            upChildImgPosition++;
                            sctcc.setImgs(childPhotos);
                            setDetailChildImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList,
                                    childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList,
                            childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
                }
            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages,
                        ffimages, childPicList, childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList, childPhotos,
                    childFimages, childFfimages, sctcc, cct, cctcList);

        }
    }

    /**
     * Uploads one child target's feedback images one at a time into childFfimages, setting them on
     * the child entry after each success, then completes the entry in addChildTargetInfo.
     */
    private void setDetailChildFImg(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                                    List<String> picList, List<String> photos, List<String> fimages,
                                    List<String> ffimages, List<String> childPicList, List<String> childPhotos, List<String> childFimages, List<String> childFfimages,
                                    SubmitChildTargetClassChild sctcc, ChildTarget cct, List<SubmitChildTargetClassChild> cctcList) {
        if (childFimages != null && childFimages.size() > 0) {
            if (upChildFimgPosition <= (childFimages.size() - 1)) {
                String s = childFimages.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(s)) {
                    String imgName = ToolsUtil.returnPhotoName(s);
                    ToolsUtil.upLoadFileForBack(mAct, imgName, s, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            childFfimages.add(code.getFn());
                            upChildFimgPosition++;
                            sctcc.setFimgs(childFfimages);
                            setDetailChildFImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList,
                                    childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList,
                            childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, childPicList, childPhotos,
                        childFimages, childFfimages, sctcc, cct, cctcList);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages,
                    childPicList, childPhotos, childFimages, childFfimages, sctcc, cct, cctcList);
        }
    }

    /**
     * Fills the child entry with the child target's sid, student sids, mark, person count as check
     * value and feedback remark, adds it to the class's child rules, advances the child cursor and
     * returns to setChildTargetList for the next child target.
     */
    private void addChildTargetInfo(List<ChildTargetClass> uploadCtList, SubmitChildTargetTary ctary, List<SubmitChildTargetClass> sctcList, RegisterDetail regDetail,
                                    List<String> picList, List<String> photos, List<String> fimages,
                                    List<String> ffimages, List<String> childPicList, List<String> childPhotos, List<String> childFimages,
                                    List<String> childFfimages, SubmitChildTargetClassChild sctcc, ChildTarget cct, List<SubmitChildTargetClassChild> cctcList) {
        sctcc.setTid(cct.getSid());
        if (!ToolsUtil.isListNull(cct.getData())) {
            List<String> students = new ArrayList<>();
            List<Student> data = cct.getData();
            for (Student student : data) {
                students.add(student.getSid());
            }
            sctcc.setStudents(students);
        }
        sctcc.setMark(cct.getMark());
        sctcc.setCheckvalue(cct.getPersonNum());
        sctcc.setFeedremark(cct.getFeedremark());
        cctcList.add(sctcc);
        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, ctary, sctcList, regDetail, picList, photos, fimages, ffimages, cctcList);
    }
}
