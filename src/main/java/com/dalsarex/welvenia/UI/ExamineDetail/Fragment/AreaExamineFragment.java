/*
 * Runs an area inspection screen: the user picks a date, time period, building, floor and room,
 * selects a target and records results per class. initView copies the cached TargetMode into
 * tempTargetMode, builds the pickers and requests periods and targets. The target reply loads the
 * area tree, and a chosen room loads its classes, then the courses and teachers of its first
 * class. Picker confirms write into tempTargetMode and save it to the cache, while class records
 * merge server and cache data and come back edited through onActivityResult and EventBus. submit
 * filters registered records and chains image uploads through shared position fields before one
 * grouped post.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.Fragment;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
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
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineEditClassActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.adapter.ChildAreaAdapter;
import com.dalsarex.welvenia.UI.ExamineDetail.bean.CourseAndTeacherBean;
import com.dalsarex.welvenia.UI.ExamineDetail.bean.SchoolAreaBean;
import com.dalsarex.welvenia.UI.ExamineDetail.event.AddClassItemEvent;
import com.dalsarex.welvenia.UI.ExamineDetail.event.DeleteClassItemEvent;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.RegistrationDetailAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterDetail;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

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
 * Acts as its own click listener so the header pickers share one switch in onClick. Views are
 * bound and pop-ups built in initView, so the other methods assume it has already run.
 */
public class AreaExamineFragment extends BasicFragment implements View.OnClickListener
{
    @BindView(R.id.lv_targetType)
    ListView            lvTargetType;
    @BindView(R.id.tv_edit_class)
    TextView            tvEditClass;
    @BindView(R.id.ll_edit_class)
    LinearLayout        llEditClass;
    @BindView(R.id.lv_class)
    ListView            lvClass;
    @BindView(R.id.rl_head)
    RelativeLayout      rlHead;
    @BindView(R.id.btn_date)
    Button              btnDate;
    @BindView(R.id.btn_time)
    Button              btnTime;
    @BindView(R.id.btn_floor)
    Button              btnFloor;
    @BindView(R.id.btn_layer)
    Button              btnLayer;
    @BindView(R.id.btn_dor)
    Button              btnDor;
    @BindView(R.id.tv_subject)
    TextView            tvSubject;
    @BindView(R.id.tv_teacher_in_class)
    TextView            tvTeacherInClass;
    @BindView(R.id.tv_headmaster)
    TextView            tvHeadmaster;
    /**
     * Task read from the cache in initView; it is null when no cached task matches, and then
     * getChildTarget returns at once so no targets or areas load. It also travels as the
     * targetItem extra to the registration detail screen opened from initClassAdapter's listener.
     */
    private TargetMode  targetMode;

    /**
     * Copied from the host activity in initView and passed to every cacheDao call. Value 4 adds
     * flowId to the period request and cid as rid on submit, and values 3 or 4 add trid to the
     * target request.
     */
    private int    tabType      = 0;
    /**
     * Copied from the host activity; value 2 hides the header row, and the value also goes to the
     * class adapter, to the registration detail through setE and to the submit body.
     */
    private int    checktype    = 0;
    /**
     * Flow id from the host; sent as trid in the target request for tab types 3 and 4, and as
     * flowId in the period request and rid on submit when tabType is 4.
     */
    public  String cid          = "";
    public  String postid       = "";
    private String targetModeId;                            //任务id
    /**
     * getChildTarget uses it to pick mChildTarget from childTargetList, so it has to stay below
     * that list's size; the target list click updates it and the class editor receives it.
     */
    public  int    selTargetPosition = 0;                     //当前选择的指标位置

    /**
     * Left list adapter fed with childTargetList; its select position marks the clicked target.
     */
    private SelTargetAdp        mSelTargetAdp;
    private ChildAreaAdapter    mChildAreaAdapter;
    /**
     * Target whose classes are shown. getChildTarget sets it after targets load and the target
     * list click replaces it; the class row listeners, getClassListByRoomId, setChildTargetClass
     * and the add-class event read it without a null check, so they rely on a target having been
     * loaded.
     */
    private ChildTarget         mChildTarget;
    /**
     * Record whose registration detail was opened last; a result with code 134 copies the returned
     * fields onto this same object so the adapter row changes without a reload.
     */
    private ChildTargetClass    mChildTargetClass;
    /**
     * Targets shown in the left list, built in getChildTarget and changed by the target editor
     * result and by a type 1 submit.
     */
    private ArrayList<ChildTarget> childTargetList   = new ArrayList<>();
    /**
     * Class records for the current target and room that the class adapter shows. Several paths
     * replace the reference instead of filling the list, so anything holding an older list does
     * not see later changes.
     */
    private List<ChildTargetClass> mChildTargetClassList = new ArrayList<>();
    /**
     * Sids of the targets on screen. getChildTarget fills it, the target editor result adds and
     * removes sids, it goes to the registration detail as an extra, and after a type 1 submit each
     * sid drives a cache reset.
     */
    private ArrayList<String>   presenceList = new ArrayList<>();
    /**
     * Sids the server returned for this task; after a type 1 submit, targets whose sid is missing
     * here are removed from the cache and the screen.
     */
    private ArrayList<String>   mNetSidList  = new ArrayList<>();
    /**
     * Working copy of the task that every picker writes to; each change is saved with
     * cacheDao.updateTargetMode, so reopening the same task later restores the choices.
     */
    private TempTargetMode      tempTargetMode = new TempTargetMode();
    /**
     * Toast texts for a missing building, floor or room in submit; they start empty and are public
     * so code outside this class can set them.
     */
    public  String tvShowOne   = "";
    public  String tvShowTwo   = "";
    public  String tvShowThree = "";
    /**
     * Picker pop-ups created in setDefaultInfo and initView; their data comes from server replies,
     * and onClick opens a picker only when it has data.
     */
    private WheelBottomPopWindow<GradeTarget>           mPopupBuildWindow;
    private WheelBottomPopWindow<GradeTarget>           mPopupLayerWindow;
    private WheelBottomPopWindow<GradeTarget>           mPopupRoomWindow;
    private WheelBottomPopWindow<GradeTarget>           mPopupCourseWindow;
    private WheelBottomPopWindow<GradeTarget>           mPopupTeacherWindow;
    /**
     * The time pop-up is built only when the period reply arrives, so until then the time button
     * does nothing.
     */
    private WheelBottomPopOtherTimeWindow<GradeTarget>  mPopupTimeWindow;
    private WheelRangePopWindow<GradeTarget>            mPopupRangeWindow;
    private WheelBottomPopWeekWindow<GradeTarget>       wheelBottomPopWeekWindow;



    /**
     * Area tree filled by getSchoolArea: buildings, floors keyed by building sid, and rooms keyed
     * by floor sid. For example building B1 with floors F1 and F2 gives mLayerMap {B1: [F1, F2]}.
     */
    private List<GradeTarget> mBuildList = new ArrayList<>();
    private HashMap<String, List<GradeTarget>> mLayerMap = new HashMap<>();
    private HashMap<String, List<GradeTarget>> mRoomMap = new HashMap<>();


    /**
     * Default record time, set once from ToolsUtil.getDataTimeAndWeek on first need and reused for
     * every record without a time, so records created in one session share it.
     */
    private String childTargetTime="";

    private List<String> aids = new ArrayList<>();
    /**
     * Read from MyApp when the fragment object is built, not at submit time; used for tab types 2
     * and 3 in the submit body and saved to the cache after a submit that is not type 1.
     */
    private Person       selLeader = MyApp.getInstance().getSelLeader();
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();
    /**
     * Submit mode kept for the success callback: 1 resets the cached records and stays on screen,
     * any other value clears this grade's cache and closes the activity.
     */
    private int  SUBMIT_TYPE = -1;

    /**
     * Last course or teacher confirmed in its picker.
     */
    private GradeTarget         classGradeTarget;
    private GradeTarget         gradeSelTarget;





    @Override
    protected int setLayoutId()
    {
        // Layout the base fragment inflates before initView runs.
        return R.layout.fragment_area_examine;
    }

    /**
     * Order matters here: views are bound and events registered first, parameters are copied, then
     * setDefaultInfo builds the pop-ups before getTime and getChildTarget send requests whose
     * replies fill those pop-ups.
     */
    @Override
    protected void initView(View view)
    {
        // Binding must come before any view access below, since every @BindView field is null
        // until then.
        ButterKnife.bind(this, view);
        // Registers the two EventCallBack methods that receive class add and delete events.
        EventBus.getDefault().register(this);


        // Casts the host, so this fragment works only inside ExamineDetailActivity; any other host
        // throws ClassCastException here.
        tabType = ((ExamineDetailActivity)mAct).getTabType();
        checktype = ((ExamineDetailActivity)mAct).getChecktype();
        targetModeId = ((ExamineDetailActivity)mAct).getTargetModeId();
        cid = ((ExamineDetailActivity)mAct).getCid();
        postid = ((ExamineDetailActivity)mAct).getPostid();

        // Check type 2 hides the header row holding the date, time and location pickers; the
        // pickers are still built below.
        if(checktype == 2){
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


        // targetMode can be null here; getChildTarget below then loads nothing.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        // Copies location, period, course and teacher fields into tempTargetMode; the pickers then
        // change tempTargetMode, leaving targetMode as it was read. When targetMode is null the
        // copy is skipped and tempTargetMode keeps its initial values.
        if(targetMode != null){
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
            tempTargetMode.setTargetId(targetMode.getTargetId());
            tempTargetMode.setTargetName(targetMode.getTargetName());

            tempTargetMode.setBuildId(targetMode.getBuildId());
            tempTargetMode.setBuildName(targetMode.getBuildName());
            tempTargetMode.setLayerId(targetMode.getLayerId());
            tempTargetMode.setLayerName(targetMode.getLayerName());
            tempTargetMode.setRoomId(targetMode.getRoomId());
            tempTargetMode.setRoomName(targetMode.getRoomName());

            tempTargetMode.setCourseid(targetMode.getCourseid());
            tempTargetMode.setCourseName(targetMode.getCourseName());
            tempTargetMode.setTeacherid(targetMode.getTeacherid());
            tempTargetMode.setTeacherName(targetMode.getTeacherName());

        }



        // Created empty; getChildTarget fills it once targets load.
        mSelTargetAdp = new SelTargetAdp(mAct);
        lvTargetType.setAdapter(mSelTargetAdp);



        // Date picker. Confirm reformats the chosen value with the pattern yyyy-MM-dd HH:mm, and
        // the first ten characters of the button text later serve as the date in the class, course
        // and submit requests.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(mAct, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                time = DateUtils.formateStringH(time, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);


                // Saved at once so the chosen date survives leaving the screen.
                tempTargetMode.time = time;
                cacheDao.updateTargetMode(tabType, tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });


        // Custom range picker, opened by the time pop-up's OtherTime callback. A custom range
        // clears period and period name, so submit sends period "0" together with the start and
        // end times.
        mPopupRangeWindow = new WheelRangePopWindow<>(mAct, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);

                tempTargetMode.periodName = "";
                tempTargetMode.period = "";

                // A value without a hyphen is one time used for both ends; otherwise it splits on
                // hyphens, e.g. "08:00-09:30" gives start 08:00 and end 09:30, and any parts after
                // the second are dropped.
                if(time.indexOf("-")==-1){
                    tempTargetMode.starttime = time;
                    tempTargetMode.endtime = time;
                }else{
                    String[] times = time.split("-");
                    tempTargetMode.starttime = times[0];
                    tempTargetMode.endtime = times[1];
                }

                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        // Selecting a target reloads the class list for it. Cached records for this task, grade
        // and target are looked up first; with none, the current list is restamped for the new
        // target through setChildTargetClass, which saves fresh records.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The item comes from the adapter, so it is one of childTargetList's targets.
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                mChildTarget = ct;
                List<ChildTargetClass> allChildTargetClass = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, mChildTarget.getSid());
                if(allChildTargetClass == null || allChildTargetClass.size() == 0){
                    // With no cached records and an empty current list nothing is loaded and the
                    // class list stays empty.
                    if(mChildTargetClassList != null && mChildTargetClassList.size()>0){
                        setChildTargetClass(mChildTargetClassList, ct);
                    }
                }else{
                    // Cached records replace the list, keeping only those whose target id and
                    // target name both match the clicked target.
                    if(mChildTargetClassList.size() != 0){
                        mChildTargetClassList.clear();
                    }
                    for(int j=0; j<allChildTargetClass.size(); j++){
                        ChildTargetClass c = allChildTargetClass.get(j);
                        String targetId = c.getTargetId();
                        String targetName = c.getTargetName();
                        if(ct.getSid().equals(targetId) && ct.getSname().equals(targetName)){
                            mChildTargetClassList.add(c);
                        }
                    }

                    if(mChildTargetClassList != null && mChildTargetClassList.size()>0){
                        // Grade id and name passed here equal the room after a room pick, because
                        // the room confirm copies the room into the grade fields.
                        mChildAreaAdapter.setViewType(ct.getS());
                        mChildAreaAdapter.setGradeId(tempTargetMode.gradeId);
                        mChildAreaAdapter.setGradeName(tempTargetMode.gradeName);
                        mChildAreaAdapter.setCheckType(checktype);
                        mChildAreaAdapter.setTargetName(ct.getSname());
                        mChildAreaAdapter.setData(mChildTargetClassList);
                        // Fills an empty date from the first record's time and shows it.
                        if(TextUtils.isEmpty(tempTargetMode.time)){
                            tempTargetMode.time = mChildTargetClassList.get(0).getTime();
                            btnDate.setText(tempTargetMode.time);
                            btnDate.setSelected(true);
                        }
                    }
                }
                // The highlight moves even when no records were found for the target.
                mSelTargetAdp.setSelectPosition(position);
                mSelTargetAdp.notifyDataSetChanged();
            }
        });


        // setDefaultInfo must run before the network calls, because their replies call setData on
        // the pop-ups it creates.
        setDefaultInfo();

        // Creates the class adapter so later target clicks and replies have one to configure.
        initClassAdapter();

        // Period request; its reply sets the time button and creates the time pop-up.
        getTime();

        // Target request; its reply selects mChildTarget and then loads the area tree.
        getChildTarget();


    }




    /**
     * Creates the class adapter and its row listener once and attaches it to the class list; a
     * second call only refreshes the rows.
     */
    private void initClassAdapter()
    {
        if (mChildAreaAdapter == null)
        {
            mChildAreaAdapter = new ChildAreaAdapter(mAct, this, new ChildAreaAdapter.OnPraiseOrCriticismClickListener()
            {
                @Override
                public void onPraiseOrCriticismClickListener(int type, int position,  ChildTargetClass item)
                {

                    Log.d("xxxff", "onPraiseOrCriticismClickListener: " + gson.toJson(item));
                    // Remembered so the 134 result can update this same object.
                    mChildTargetClass = item;
                    // Packs the record's mark, feedback, images and child targets for the
                    // registration detail screen, whose reply carries the same RegisterDetail type
                    // back.
                    RegisterDetail registerDetail = new RegisterDetail();

                    // mChildTarget must already be set; a row click before targets have loaded
                    // would throw here.
                    registerDetail.setS(mChildTarget.getS());
                    registerDetail.setClassId(item.getSid());
                    registerDetail.setClassName(item.getSname());
                    registerDetail.setTabType(tabType);
                    registerDetail.setE(checktype);
                    registerDetail.setMark(item.getMark());
                    registerDetail.setFeedremark(item.getFeedremark());
                    registerDetail.setFimgs( item.getFimgs());
                    registerDetail.setImgs(item.getDescImgs());
                    registerDetail.setChildTargets(item.getChildTargets());

                    // presenceList and targetMode go along as extras next to the packed record.
                    Intent intent = new Intent(mAct, RegistrationDetailAty.class);
                    intent.putExtra("registerDetail", registerDetail);
                    intent.putExtra("presenceList", presenceList);
                    intent.putExtra("targetItem", targetMode);

                    // The reply arrives in onActivityResult under DORM_REQUESTCODE with result
                    // code 134.
                    startActivityForResult(intent, DORM_REQUESTCODE);
                }
            });
            lvClass.setAdapter(mChildAreaAdapter);
        } else
        {
            mChildAreaAdapter.notifyDataSetChanged();
        }
    }




    /**
     * Opens the picker tied to the tapped view. A picker opens only when it exists, its parent
     * level is chosen and its data list is non-empty, so floors need a building id, rooms a floor
     * id, and course and teacher a room id.
     */
    @Override
    public void onClick(View v)
    {
        // Returns without any action when ViewUtil.isFastDoubleClick reports true.
        if(ViewUtil.isFastDoubleClick()){
            return;
        }

        switch (v.getId()){

            case R.id.tv_subject://科目
                // Course data comes from getCourseAndTeacher, which runs after a room's classes
                // have loaded.
                if(mPopupCourseWindow != null && !TextUtils.isEmpty(tempTargetMode.roomId) && mPopupCourseWindow.getData()!=null && mPopupCourseWindow.getData().size()>0){
                    mPopupCourseWindow.showPopWindow(tvSubject);
                }
                break;
            case R.id.btn_date:
                // The date picker needs no earlier choice.
                if(wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time:
                // Null until the period reply arrives in getTime.
                if(mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            case R.id.btn_layer:
                if(mPopupLayerWindow != null && !TextUtils.isEmpty(tempTargetMode.getBuildId()) && mPopupLayerWindow.getData()!=null && mPopupLayerWindow.getData().size()>0){
                    mPopupLayerWindow.showPopWindow(btnLayer);
                }
                break;
            case R.id.btn_dor:
                if(mPopupRoomWindow != null && !TextUtils.isEmpty(tempTargetMode.getLayerId()) && mPopupRoomWindow.getData()!=null && mPopupRoomWindow.getData().size()>0){
                    mPopupRoomWindow.showPopWindow(btnDor);
                }
                break;
            case R.id.ll_edit_class://编辑班级
                // The class editor needs a room; without one a toast asks for it and nothing
                // opens.
                if(TextUtils.isEmpty(tempTargetMode.roomId)){
                    MyApp.getInstance().ShowToast("请选择房号");
                    return;
                }

                // Passes tab type, selected target position and the current class records to
                // ExamineEditClassActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("tab_type", tabType);
                bundle.putInt("select_target_position", selTargetPosition);
                bundle.putSerializable("select_class_target_data", (Serializable) mChildTargetClassList);
                NewIntentUtil.ParamtoNewActivity(mAct, ExamineEditClassActivity.class, bundle);
                break;
            case R.id.btn_floor://楼
                // The building picker needs no parent choice, only the list loaded by
                // getSchoolArea.
                if(mPopupBuildWindow != null && mPopupBuildWindow.getData()!=null && mPopupBuildWindow.getData().size()>0){
                    mPopupBuildWindow.showPopWindow(btnFloor);
                }

                break;

            case R.id.tv_teacher_in_class://老师
                // The teacher list is set by the course confirm or by getCourseAndTeacher.
                if(mPopupTeacherWindow != null && !TextUtils.isEmpty(tempTargetMode.roomId) && mPopupTeacherWindow.getData()!=null && mPopupTeacherWindow.getData().size()>0){
                    mPopupTeacherWindow.showPopWindow(tvTeacherInClass);
                }
                break;
            default:
                break;
        }
    }


    // 查寝 ///////////////////////
    public static final int DORM_REQUESTCODE = 2001;


    /**
     * Handles three results: code 100 from the target editor, 101 from the class editor and 134
     * from the registration detail. They are separate ifs on the result code, and codes 100 and
     * 101 are acted on whatever the request code is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Target editor result: each returned target is either dropped or saved. A target flagged
        // as deleted is removed from the cache, childTargetList and presenceList; any other target
        // is stamped with the task sid, tab type and grade id, saved, and appended when its sid is
        // new.
        if(resultCode == 100){
            // 指标编辑回调 剔除删除的指标
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
            for (int i = 0; i < list.size(); i++) {
                ChildTarget target = list.get(i);
                if(target.isDelete()){
                    String sid = target.getSid();
                    // Only targets already on screen are removed; a deleted target that was never
                    // shown is skipped.
                    if(presenceList.contains(sid)){
                        for(int k=0; k<childTargetList.size(); k++){
                            ChildTarget c = childTargetList.get(k);
                            if(c.getSid().equals(sid)){
                                // The cached row and the list entry go together, and the loop
                                // stops at the first sid match.
                                cacheDao.deleteSingleChildTargetByGradeId(c);
                                childTargetList.remove(k);
                                break;
                            }
                        }
                        presenceList.remove(presenceList.indexOf(sid));
                    }
                }else{
                    /**将指标存入缓存中，然后设置好属性*/
                    target.setParentId(tempTargetMode.getSid());
                    target.setTabType(tabType);
                    // Class id and grade id both take the grade id, matching how getChildTarget
                    // stamps targets.
                    target.setClassId(getGradeId());
                    target.setGradeId(getGradeId());
                    cacheDao.saveChildTargetByGradeId(target);
                    // A sid already on screen is saved again but not appended a second time.
                    if(!presenceList.contains(target.getSid())){
                        presenceList.add(target.getSid());
                        childTargetList.add(target);

                    }
                }
            }
            // Refreshes the left list with the updated targets.
            mSelTargetAdp.setData(childTargetList);

            cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());

        }
        if(resultCode == 101){
            // 编辑班级回调刷新
            ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");

            // Class editor result: copies counts, remarks, images and students onto the record
            // whose sid matches the returned class id, sets lock to 1 and saves it. Without a
            // match nothing is copied, but the adapter is still refreshed below.
            if(item != null){
                for(ChildTargetClass ct: mChildTargetClassList){
                    if(ct.getSid().equals(item.getClassId())){
                        ct.setRealNameCount(item.getRealNameCount());
                        // The real name count also fills rnum.
                        ct.setRnum(item.getRealNameCount());
                        ct.setPersonNum(item.getPersonNum());
                        ct.setRemark(item.getRemark());
                        ct.setDescImgs(item.getMimgs());
                        ct.setFeedremark(item.getFeedremark());
                        ct.setFimgs(item.getFimgs());
                        ct.setData(item.getData());
                        ct.setLock(1);
                        cacheDao.updataChildTargetClass(ct);
                        break;
                    }
                }
            }
            // Pushes the list to the adapter whether or not a record matched.
            setChildAreaAdapterData(mChildTargetClassList);

        }

        // 登记详情返回回调
        if (requestCode == DORM_REQUESTCODE && resultCode == 134)
        {
            if (requestCode == DORM_REQUESTCODE && resultCode == 134)
            {
                // Registration detail result: the cached record for this task, grade, target and
                // class is reloaded and updated with the returned state, mark, feedback, images
                // and child targets, then the same fields go onto mChildTargetClass so the row on
                // screen matches the cache.
                RegisterDetail item = (RegisterDetail) data.getSerializableExtra("registerDetail");
                Log.d("xxxff", "onActivityResult: " + gson.toJson(item));
                ChildTargetClass childTargetClass = cacheDao.findChildTargetClass(tabType, targetModeId,
                        getGradeId(), mChildTarget.getSid(),
                        item.getClassId());
                Log.d("xxxff", "onActivityResult: " + gson.toJson(childTargetClass));
                childTargetClass.setE(String.valueOf(item.getE()));
                childTargetClass.setMark(item.getMark());
                childTargetClass.setRemark(item.getMark());
                childTargetClass.setFeedremark(item.getFeedremark());
                childTargetClass.setFimgs(item.getFimgs());
                childTargetClass.setDescImgs(item.getImgs());
                childTargetClass.setChildTargets(item.getChildTargets());

                // Saves the updated cached record before the shown record is changed.
                cacheDao.updataChildTargetClass(childTargetClass);

                mChildTargetClass.setE(String.valueOf(item.getE()));
                mChildTargetClass.setMark(item.getMark());
                mChildTargetClass.setRemark(item.getMark());
                mChildTargetClass.setFeedremark(item.getFeedremark());
                mChildTargetClass.setFimgs(item.getFimgs());
                mChildTargetClass.setDescImgs(item.getImgs());
                mChildTargetClass.setChildTargets(item.getChildTargets());



                // Read again only for the log below, to show what the cache holds after the
                // update.
                ChildTargetClass childTargetClass2 = cacheDao.findChildTargetClass(tabType, targetModeId,
                        getGradeId(), mChildTarget.getSid(),
                        item.getClassId());
                Log.d("xxxff", "onActivityResult: " + gson.toJson(childTargetClass2));

            }
        }
    }

    /**
     * Pushes a class list to the adapter, building the adapter with its own row listener when none
     * exists yet, then setting view type, room, check type and target name from mChildTarget and
     * tempTargetMode before the data.
     */
    private void setChildAreaAdapterData(List<ChildTargetClass> classData)
    {
        if (mChildAreaAdapter == null)
        {
            // This listener opens the registration detail like the one in initClassAdapter but
            // sends no child targets and no targetItem extra.
            mChildAreaAdapter = new ChildAreaAdapter(mAct, this, new ChildAreaAdapter.OnPraiseOrCriticismClickListener()
            {
                @Override
                public void onPraiseOrCriticismClickListener(int type, int position,  ChildTargetClass item)
                {

                   // Remembered so the 134 result can update the row that was opened.
                   mChildTargetClass = item;

                    RegisterDetail registerDetail = new RegisterDetail();

                    registerDetail.setS(mChildTarget.getS());
                    registerDetail.setClassId(item.getSid());
                    registerDetail.setClassName(item.getSname());
                    registerDetail.setTabType(tabType);
                    registerDetail.setE(checktype);
                    registerDetail.setMark(item.getMark());
                    registerDetail.setFeedremark(item.getFeedremark());
                    registerDetail.setFimgs( item.getFimgs());
                    registerDetail.setImgs(item.getDescImgs());

                    Intent intent = new Intent(mAct, RegistrationDetailAty.class);
                    intent.putExtra("registerDetail", registerDetail);
                    intent.putExtra("presenceList", presenceList);
                    startActivityForResult(intent, DORM_REQUESTCODE);
                }
            });
        }


        // mChildTarget must be set, since it supplies view type and target name.
        mChildAreaAdapter.setViewType(mChildTarget.getS());
        // Room id and name go in as the grade values; after a room pick they equal
        // tempTargetMode's grade fields.
        mChildAreaAdapter.setGradeId(tempTargetMode.roomId);
        mChildAreaAdapter.setGradeName(tempTargetMode.roomName);
        mChildAreaAdapter.setCheckType(checktype);
        mChildAreaAdapter.setTargetName(mChildTarget.getSname());

        // Attaches the adapter once; a list that already has an adapter keeps it.
        if(lvClass != null && lvClass.getAdapter()==null){
            lvClass.setAdapter(mChildAreaAdapter);
        }
        mChildAreaAdapter.setData(classData);
    }


    /**
     * Delete event: the event's list replaces the current one as it is, with no cache change made
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(DeleteClassItemEvent event)
    {
        if(event != null){
            mChildTargetClassList = event.getClassData();
            setChildAreaAdapterData(mChildTargetClassList);
        }
    }



    /**
     * Add event: appends the new records, then restamps and resets the whole list, not only the
     * added records, to an unregistered state and saves each one; the list is then reread from the
     * cache and trimmed to the shown records when the cache holds more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(AddClassItemEvent event)
    {
        if(event != null){
            List<ChildTargetClass> classData = event.getClassData();
            mChildTargetClassList.addAll(classData);
            if (mChildTargetClassList != null && mChildTargetClassList.size() > 0) {
                for (int i = 0; i < mChildTargetClassList.size(); i++) {
                    ChildTargetClass item = mChildTargetClassList.get(i);
                    item.setTabType(tabType);
                    item.setParentId(targetModeId);
                    // The room id is stored as the record's grade id, which the cache lookup below
                    // reaches through tempTargetMode.gradeId after a room pick.
                    item.setGradeId(tempTargetMode.roomId);
                    item.setTargetId(mChildTarget.getSid());
                    item.setS(mChildTarget.getS());
                    item.setE(mChildTarget.getE());
                    item.setSid(item.getSid());
                    item.setGradeName(tempTargetMode.roomName);
                    item.setUserId(MyApp.getInstance().getUserId_2());
                    item.setPersonNum(0);
                    // Qualified -1 is the unregistered value that submit's filter leaves out for s
                    // values "3" and "4".
                    item.setQualified(-1);
                    item.setRealNameCount(0);
                    item.setRemark("");
                    item.setStudentJsonArr("");
                    item.setJsonReleaseImgSrc("");
                    item.setAid("");
                    item.setJsonImageSrc("");
                    item.setLock(0);
                    item.setPicComplete(0);
                    item.setData(null);
                    item.setImgs(null);
                    item.setDescImgs(null);
                    item.setMark("");
                    item.setFimgs(null);
                    item.setFeedremark("");




                    // Creates the shared default time once, on the first record that needs it.
                    if(TextUtils.isEmpty(childTargetTime)){
                        childTargetTime = ToolsUtil.getDataTimeAndWeek();
                    }


                    // Keeps an existing time and gives timeless records the shared default.
                    if(!TextUtils.isEmpty(item.getTime())){
                        item.setTime(item.getTime());
                    }else{
                        item.setTime(childTargetTime);
                    }


                    // Each record is saved before the cache is read back below.
                    cacheDao.saveChildTargetClass(item);
                }



                // The cache can hold more records for this target and grade than the list;
                // getSameData then keeps the list records found in the cache, e.g. list [A, B] and
                // cache [A, B, C] give [A, B].
                List<ChildTargetClass> cacheChildTargetClass = cacheDao.findAllChildTargetClass(tabType, targetModeId,
                        tempTargetMode.gradeId, mChildTarget.getSid());

                if (cacheChildTargetClass.size() > mChildTargetClassList.size())
                {
                    mChildTargetClassList = getSameData(mChildTargetClassList, cacheChildTargetClass);
                }


                // Shows the final list with the target's view type and the room.
                setChildAreaAdapterData(mChildTargetClassList);
            }
        }
    }



    /**
     * True once the task has a grade id, which after a room pick is the room sid. Several methods
     * use it to tell a restored task, whose stored choices are shown, from a new one, which gets
     * defaults.
     */
    public boolean isHaveGradleId(){
        return tempTargetMode.gradeId != null && !tempTargetMode.gradeId.equals("");
    }

    /**
     * Returns the grade id, or "" when it is null or empty, so cache keys and the submit gid are
     * never null.
     */
    public String getGradeId()
    {

        String gradeId = "";
        if(!TextUtils.isEmpty(tempTargetMode.gradeId)){
            gradeId = tempTargetMode.gradeId;
        }
        return gradeId;
    }

    /**
     * Sets the date button and builds the five header pickers. A new task shows the current
     * date-time from ToolsUtil and stores it; a restored task shows its stored time.
     */
    private void setDefaultInfo(){

        if(!isHaveGradleId()){
            btnDate.setSelected(true);
            String dateTime = ToolsUtil.getDataTimeAndWeekForOtherType();
            btnDate.setText(dateTime);
            tempTargetMode.time = dateTime;
        }else {
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }

        // Course picker. Confirm stores the course and, when mTeacherMap lists teachers for it,
        // gives them to the teacher picker and selects the first; since getCourseAndTeacher
        // appends a "0" no-teacher entry to each course, a course without teachers still yields
        // that entry.
        mPopupCourseWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                String sid = classGradeTarget.getSid();
                String sname = classGradeTarget.getSname();

                tempTargetMode.setCourseid(sid);
                tempTargetMode.setCourseName(sname);
                tvSubject.setText(sname);
                tvSubject.setHint(sname);

                if(mTeacherMap != null && mTeacherMap.size() != 0 && mTeacherMap.containsKey(sid)){
                    List<GradeTarget> gradeTargets = mTeacherMap.get(sid);
                    mPopupTeacherWindow.setData(gradeTargets);
                    if(gradeTargets != null && gradeTargets.size() != 0){
                        GradeTarget gradeTarget = gradeTargets.get(0);
                        String sid2 = gradeTarget.getSid();
                        String sname2 = gradeTarget.getSname();
                        tempTargetMode.setTeacherid(sid2);
                        tempTargetMode.setTeacherName(sname2);
                        tvTeacherInClass.setText(sname2);
                        tvTeacherInClass.setHint(sname2);
                    }
                }
                // Saved whether or not a teacher was chosen along with the course.
                cacheDao.updateTargetMode(tabType, tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });

        // Teacher picker; Confirm stores the chosen teacher id and name, which are "0" and the
        // placeholder for the no-teacher entry.
        mPopupTeacherWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                String sid = classGradeTarget.getSid();
                String sname = classGradeTarget.getSname();

                tempTargetMode.setTeacherid(sid);
                tempTargetMode.setTeacherName(sname);
                tvTeacherInClass.setText(sname);
                tvTeacherInClass.setHint(sname);

                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        // Building picker. Confirm stores the building, loads its floors from mLayerMap into the
        // floor picker, and clears floor, room, course, teacher and the class list so no lower
        // choice from another building stays. Grade id is not cleared, so isHaveGradleId keeps its
        // value until a new room is confirmed.
        mPopupBuildWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();


                tempTargetMode.setBuildName(sname);
                tempTargetMode.setBuildId(sid);

                // A building missing from mLayerMap passes null to the floor picker.
                List<GradeTarget> gradeTargets = mLayerMap.get(sid);
                mPopupLayerWindow.setData(gradeTargets);
                btnFloor.setText(sname);
                btnFloor.setSelected(true);

                cleanLayerInfo();
                cleanRoomInfo();
                cleanCourseInfo();
                cleanTeacherInfo();

                // 清除上个班级指标
                if(mChildTargetClassList.size() != 0){
                    mChildTargetClassList.clear();
                    mChildAreaAdapter.setData(mChildTargetClassList);
                }
                cacheDao.updateTargetMode(tabType, tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });

        // Floor picker. Confirm stores the floor, loads its rooms from mRoomMap into the room
        // picker, clears room, course, teacher and the class list, and saves.
        mPopupLayerWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                tempTargetMode.setLayerName(sname);
                tempTargetMode.setLayerId(sid);

                List<GradeTarget> gradeTargets = mRoomMap.get(sid);
                mPopupRoomWindow.setData(gradeTargets);

                btnLayer.setText(sname);
                btnLayer.setSelected(true);

                cleanRoomInfo();
                cleanCourseInfo();
                cleanTeacherInfo();

                // 清除上个班级指标
                if(mChildTargetClassList.size() != 0){
                    mChildTargetClassList.clear();
                    mChildAreaAdapter.setData(mChildTargetClassList);
                }

                cacheDao.updateTargetMode(tabType, tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });

        // Room picker. Confirm stores the room as both room and grade, so getGradeId,
        // isHaveGradleId and the cache keys follow the room from then on, saves, and loads the
        // room's classes.
        mPopupRoomWindow = new WheelBottomPopWindow<>(mAct, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                tempTargetMode.setRoomName(sname);
                tempTargetMode.setRoomId(sid);
                tempTargetMode.setGradeId(sid);
                tempTargetMode.setGradeName(sname);
                btnDor.setText(sname);
                btnDor.setSelected(true);
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                // The class request uses the date button text and the current period, so those
                // should be set before a room is picked.
                getClassListByRoomId(sid);
            }

            @Override
            public void Cancle() {

            }
        });


    }

    /**
     * Requests the current period and the period list. A restored task shows its stored period,
     * while a new task takes the reply's period, or the current hour and minute as both ends when
     * the reply sid is "0" or empty; the reply's data then fills the time pop-up.
     */
    private void getTime(){
        Map<String, Object> map = new HashMap<>();
        // Tab type 4 also sends cid as flowId.
        map.put("type", tabType);
        if(tabType == 4){
            map.put("flowId", cid);
        }



        ToolsUtil.needLogicIsLoginForPost(mAct, "https://school.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {


                // The reply is parsed as one GradeTarget whose data list holds the selectable
                // periods.
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);

                // Restored task: shows the period name, or the stored range when the name is
                // empty, e.g. start 08:00 and end 08:45 show as "08:00-08:45", while equal ends
                // show one time. Nothing is shown when period, start or end is null.
                if(isHaveGradleId()){
                    if(tempTargetMode.getPeriod()!=null && tempTargetMode.getStarttime()!=null && tempTargetMode.getEndtime()!=null){
                        if("".equals(tempTargetMode.getPeriodName())){
                            if(tempTargetMode.getStarttime().equals(tempTargetMode.getEndtime())){
                                btnTime.setText(tempTargetMode.getStarttime());
                            }else{
                                btnTime.setText(tempTargetMode.getStarttime() + "-" + tempTargetMode.getEndtime());
                            }
                        }else{
                            btnTime.setText(tempTargetMode.getPeriodName());
                        }
                        btnTime.setSelected(true);
                    }
                }else{
                    // Sid "0" or empty means the reply names no current period; the time is then
                    // pinned to now with an empty period, which submit sends as period "0".
                    if(gradeTarget.getSid().equals("0") || gradeTarget.getSid().equals("")){
                        String s = DateUtils.currentHourMinute();
                        tempTargetMode.periodName = "";tempTargetMode.period = "";tempTargetMode.starttime = s;tempTargetMode.endtime = s;
                        btnTime.setText(s);
                        btnTime.setSelected(true);
                    }else{
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);

                        // The reply's period supplies its name, id, and start and end times.
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();
                    }
                    // Saved only for a new task; the restored branch changes no state.
                    cacheDao.updateTargetMode(tabType, tempTargetMode);
                }


                // Built here because its list comes from the reply; the time button stays inert
                // until this runs. Confirm sets period and range from the chosen entry, and
                // OtherTime opens the range picker instead.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<>(mAct, gradeTarget.getData(), new PopOtherTimeCallBack() {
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
                    }

                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void OtherTime() {
                        if(mPopupRangeWindow != null) {
                            // The range picker opens anchored on the date button.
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
                // Failure shows the server text as a toast; the time pop-up is then not built.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Loads the building, floor and room tree and fills the three area collections; for a restored
     * task it also finds the stored room, restores the room, floor and building labels and
     * pickers, and loads the room's classes.
     */
    private void getSchoolArea(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);

        ToolsUtil.needLogicIsLoginForPost(mAct, "https://school.example:32070/check/querySchoolArea", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {



                // Builds three levels from the reply: e.g. building B1 with floors F1 and F2, and
                // F1 with rooms R1 and R2, gives mBuildList [B1], mLayerMap {B1: [F1, F2]} and
                // mRoomMap {F1: [R1, R2], ...}.
                SchoolAreaBean schoolAreaBean = gson.fromJson(returnStr, SchoolAreaBean.class);
                List<SchoolAreaBean.DataBean> data = schoolAreaBean.getData();
                for(int i=0; i<data.size(); i++){

                    SchoolAreaBean.DataBean dataBean = data.get(i);
                    String sname = dataBean.getSname();
                    String sid = dataBean.getSid();

                    GradeTarget gradeTarget = new GradeTarget(sid, sname);
                    mBuildList.add(gradeTarget);

                    List<SchoolAreaBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
                    List<GradeTarget> layar = new ArrayList<>();
                    for(int j=0; j<childs.size(); j++){
                        SchoolAreaBean.DataBean.ChildsBeanX childsBeanX = childs.get(j);
                        String sname1 = childsBeanX.getSname();
                        String sid1 = childsBeanX.getSid();
                        GradeTarget gradeTarget1 = new GradeTarget(sid1, sname1);
                        layar.add(gradeTarget1);
                        List<SchoolAreaBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBeanX.getChilds();
                        List<GradeTarget> room = new ArrayList<>();
                        for(int k=0; k<childs1.size(); k++){
                            SchoolAreaBean.DataBean.ChildsBeanX.ChildsBean childsBean = childs1.get(k);
                            String sname2 = childsBean.getSname();
                            String sid2 = childsBean.getSid();
                            GradeTarget gradeTarget2 = new GradeTarget(sid2, sname2);
                            room.add(gradeTarget2);
                        }
                        // Rooms are keyed by floor sid, so two floors with the same sid would
                        // share one entry, the later one winning.
                        mRoomMap.put(sid1, room);
                    }
                    mLayerMap.put(sid, layar);
                }


                // Restore path: the stored grade id is a room sid, so every floor's room list is
                // scanned for it; the floor key found then leads to the building whose floor list
                // contains it.
                if(isHaveGradleId()){
                    String gradeId = tempTargetMode.getGradeId();
                    for (Map.Entry<String, List<GradeTarget>> room : mRoomMap.entrySet()) {
                        String key = room.getKey();
                        List<GradeTarget> roomGradeTarget = room.getValue();
                        for(int i=0; i<roomGradeTarget.size(); i++){
                            GradeTarget gradeTarget = roomGradeTarget.get(i);
                            if(gradeTarget.getSid().equals(gradeId)){
                                // Loads classes for the stored room as soon as its floor is found.
                                getClassListByRoomId(tempTargetMode.getRoomId());
                                btnDor.setText(tempTargetMode.getRoomName());
                                btnDor.setSelected(true);

                                // The room picker gets the rooms of the floor that holds the
                                // stored room.
                                mPopupRoomWindow.setData(mRoomMap.get(key));

                                String layerKey = "";
                                // Reverse lookup from floor to building; layerKey stays "" when no
                                // building lists the floor.
                                for (String s: mLayerMap.keySet()) {
                                    List<GradeTarget> gradeTargets = mLayerMap.get(s);
                                    for(int li=0; li<gradeTargets.size(); li++){
                                        GradeTarget gradeTarget1 = gradeTargets.get(li);
                                        if(gradeTarget1.getSid().equals(key)){
                                            layerKey = s;
                                            break;
                                        }
                                    }
                                }

                                List<GradeTarget> LayerGradeTarget = mLayerMap.get(layerKey);

                                // Floor and building labels are restored only when the stored
                                // floor id is in that building's floor list.
                                for(int j=0; j<LayerGradeTarget.size(); j++){
                                    GradeTarget gradeTarget1 = LayerGradeTarget.get(j);
                                    if(gradeTarget1.getSid().equals(tempTargetMode.getLayerId())){
                                        btnLayer.setText(tempTargetMode.getLayerName());
                                        btnLayer.setSelected(true);
                                        // The floor picker gets the floors of the building found
                                        // above.
                                        mPopupLayerWindow.setData(LayerGradeTarget);

                                        for(int k=0; k<mBuildList.size(); k++){
                                            GradeTarget gradeTarget2 = mBuildList.get(k);
                                            if(gradeTarget2.getSid().equals(layerKey)){
                                                btnFloor.setText(gradeTarget2.getSname());
                                                btnFloor.setSelected(true);
                                                break;
                                            }
                                        }

                                        break;
                                    }
                                }
                                // Ends the scan of this floor's rooms; the loop over the other
                                // floors goes on.
                                break;
                            }
                        }
                    }

                }
                // Set for new and restored tasks alike, so the building picker can open once the
                // tree has loaded.
                mPopupBuildWindow.setData(mBuildList);


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    /**
     * Clears the floor choice in state and on its button; the building confirm calls it so a floor
     * from another building cannot remain.
     */
    private void cleanLayerInfo(){
        tempTargetMode.setLayerId("");
        tempTargetMode.setLayerName("");
        btnLayer.setText("");
        btnLayer.setSelected(false);
    }

    /**
     * Clears room id and name but leaves the grade id, which only a new room confirm replaces.
     */
    private void cleanRoomInfo(){
        tempTargetMode.setRoomName("");
        tempTargetMode.setRoomId("");
        btnDor.setText("");
        btnDor.setSelected(false);
    }
    /**
     * Resets the course id and shows the no-course placeholder as text and hint.
     */
    private void cleanCourseInfo(){
        tempTargetMode.courseid = "";

        tempTargetMode.className = "";
        tvSubject.setText("此时间段无课程安排");
        tvSubject.setHint("此时间段无课程安排");
    }
    /**
     * Resets teacher id and name and shows the no-teacher placeholder as text and hint.
     */
    private void cleanTeacherInfo(){
        tempTargetMode.teacherid = "";
        tempTargetMode.teacherName = "";
        tvTeacherInClass.setText("无任课老师");
        tvTeacherInClass.setHint("无任课老师");
    }


    /**
     * Loads targets for the task from the server, merges them with cached targets for this grade,
     * then on the UI thread shows them, selects the target at selTargetPosition and starts
     * getSchoolArea. A null targetMode stops it before any request, so no progress dialog opens.
     */
    public void getChildTarget()
    {
        if (targetMode == null) {
            return;
        }
        showProgDialog();
        RequestEx re = new RequestEx();
        // Request body: type 1, the task sid as tid, the tab type as trtype, and cid as trid for
        // tab types 3 and 4.
        re.setType(1);
        re.setTid(targetMode.getSid());
        if(targetMode.getTabType()==3 || targetMode.getTabType()==4){
            re.setTrid(cid);
        }
        re.setTrtype("" + targetMode.getTabType());
        ToolsUtil.postToJson(mAct, "https://school.example:32070/wxw/task/moral/recordtarget", gson.toJson(re), new UpLoadPicCallback()
        {
            @Override
            public void onSuccess(String returnStr)
            {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Cached targets for this task and grade; with an empty grade id the lookup runs
                // with "".
                List<ChildTarget> cacheChildTarget = cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
                List<ChildTarget> netChildTarget = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);

                // Server sids go to both mNetSidList and presenceList; presenceList is rebuilt
                // below when a grade id exists.
                if (netChildTarget != null && netChildTarget.size() > 0) {
                    for (ChildTarget target : netChildTarget){
                        mNetSidList.add(target.getSid());
                        presenceList.add(target.getSid());
                    }
                }

                /**进入编辑任务，指标添加过之后 ，保存*/

                if (TextUtils.isEmpty(getGradeId()))
                {
                    // Without a grade id the server list is shown as it came and nothing is saved
                    // to the cache.
                    childTargetList = (ArrayList<ChildTarget>) netChildTarget;
                } else
                {
                    // With a grade id: cache only, server only, or a merge in which cached targets
                    // come first and keep their cached state, e.g. cache [A, B] and server [B, C]
                    // give [A, B, C] with the cached B.
                    if (cacheChildTarget == null || cacheChildTarget.size() == 0)
                    {
                        if (netChildTarget == null || netChildTarget.size() == 0)
                        {
                            // 为空不操作
                        } else
                        {
                            //网络数据保存到界面
                            childTargetList = (ArrayList<ChildTarget>) netChildTarget;
                        }
                    } else
                    {
                        if (netChildTarget == null || netChildTarget.size() == 0)
                        {
                            //缓存数据保存到界面
                            childTargetList = (ArrayList<ChildTarget>) cacheChildTarget;
                        } else
                        {
                            // 都不为空
                            childTargetList = getShowChildTargetData(netChildTarget, cacheChildTarget);
                        }
                    }
                    // presenceList is rebuilt from the chosen list, and each target is stamped
                    // with the task sid, tab type and grade id and saved back to the cache.
                    if (presenceList.size() != 0){
                        presenceList.clear();
                    }
                    if (childTargetList != null && childTargetList.size() > 0) {
                        for (ChildTarget item : childTargetList) {
                            presenceList.add(item.getSid());
                            item.setParentId(tempTargetMode.getSid());
                            item.setTabType(tabType);
                            item.setClassId(getGradeId());
                            item.setGradeId(getGradeId());
                            cacheDao.saveChildTargetByGradeId(item);
                        }
                    }

                }


                // View and adapter work is posted to the UI thread.
                mAct.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dissMissDialog();
                        // A null list becomes empty so setData and the size check below get a
                        // list.
                        if (childTargetList == null) {
                            childTargetList = new ArrayList<>();
                        }
                        mSelTargetAdp.setData(childTargetList);
                        // selTargetPosition must index into the loaded list. With no targets,
                        // nothing is selected and the school area is not loaded.
                        if (selTargetPosition >= childTargetList.size()) {
                            return;
                        }
                        mChildTarget = childTargetList.get(selTargetPosition);

                        // Area loading starts only after mChildTarget is set, since the class list
                        // it may load reads that target.
                        getSchoolArea ();
                    }
                });
            }

            @Override
            public void onFailure(String err)
            {
                // On failure only the dialog closes; the left list stays as it was.
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });
    }

    /** 得到要现实的指标集合**/
    private ArrayList<ChildTargetClass> getShowChildTargetClassData(List<ChildTargetClass> netData, List<ChildTargetClass> cacheData)
    {
        // Union of cached and server records by sid: cached records come first in their order,
        // then server records whose sid is not cached, so a cached record wins over a server one
        // with the same sid. Example: cache [A, B] and server [B, C] give [A, B (cached), C]. Sid
        // lookup uses a list, so cost grows with the product of both sizes.
        ArrayList<ChildTargetClass> tempData;
        tempData = new ArrayList<>();
        List<String> s = new ArrayList<>();
        for (int i = 0; i < cacheData.size(); i++)
        {
            ChildTargetClass childTargetClass = cacheData.get(i);
            String sid = childTargetClass.getSid();
            s.add(sid);
            tempData.add(childTargetClass);
        }
        for (int j = 0; j < netData.size(); j++)
        {
            ChildTargetClass childTargetClass = netData.get(j);
            String sid = childTargetClass.getSid();
            if (!s.contains(sid))
            {
                tempData.add(childTargetClass);
            }
        }

        return tempData;
    }

    /** 得到要现实的指标集合**/
    private ArrayList<ChildTarget> getShowChildTargetData(List<ChildTarget> netData, List<ChildTarget> cacheData)
    {
        // Same merge for targets: cached targets first, then server targets with new sids, e.g.
        // cache [A] and server [A, B] give [A (cached), B].
        ArrayList<ChildTarget> tempData;
        tempData = new ArrayList<>();
        List<String> s = new ArrayList<>();
        for (int i = 0; i < cacheData.size(); i++)
        {
            ChildTarget childTarget = cacheData.get(i);
            String sid = childTarget.getSid();
            s.add(sid);
            tempData.add(childTarget);
        }
        for (int j = 0; j < netData.size(); j++)
        {
            ChildTarget childTarget = netData.get(j);
            String sid = childTarget.getSid();
            if (!s.contains(sid))
            {
                tempData.add(childTarget);
            }
        }

        return tempData;
    }



    /**
     * Loads class records for a room from the server and merges them with cached records for the
     * current target and grade, then restamps and shows them through setChildTargetClass and
     * requests courses and teachers for the first class. The date button text must have at least
     * ten characters for the substring below.
     */
    private void getClassListByRoomId(String  roomId){
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        // The period id goes as timeId; it is empty after a custom range.
        map.put("timeId", tempTargetMode.period);

        ToolsUtil.needLogicIsLoginForPost(mAct, "https://school.example:32070/check/selectClassByRoomId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxff", returnStr);

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The reply's data is re-serialized and parsed as a list of class records.
                List<ChildTargetClass> netChildTargetClass = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTargetClass.class);
                // The cache key uses gradeId, which a room confirm sets to the room sid.
                List<ChildTargetClass> cacheChildTargetClass = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, mChildTarget.getSid());

                // Same choice as for targets: cache only, server only, or
                // getShowChildTargetClassData's merge with cached records first. With both empty
                // the previous list is kept.
                if(cacheChildTargetClass==null || cacheChildTargetClass.size()==0){
                    if(netChildTargetClass==null || netChildTargetClass.size()==0){
                        // 为空不操作
                    }else{
                        //网络数据保存到界面
                        mChildTargetClassList = netChildTargetClass;
                    }
                }else{
                    if(netChildTargetClass==null || netChildTargetClass.size()==0){
                        //缓存数据保存到界面
                        mChildTargetClassList = cacheChildTargetClass;
                    }else{
                        // 都不为空
                        mChildTargetClassList = getShowChildTargetClassData(netChildTargetClass, cacheChildTargetClass);
                    }
                }

                // 默认选择指标第一个，班级集合第一个
                if(mChildTargetClassList.size() != 0){
                    // An empty result leaves the course and teacher labels and pickers untouched.
                    setChildTargetClass(mChildTargetClassList, mChildTarget);
                    ChildTargetClass childTargetClass = mChildTargetClassList.get(0);
                    String classid = childTargetClass.getSid();
                    // Courses and teachers are looked up for the first class only.
                    getCourseAndTeacher(classid);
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
     * Teachers per course id, rebuilt on each course reply; every list ends with a "0" no-teacher
     * entry.
     */
    private  HashMap<String, List<GradeTarget>> mTeacherMap;
    /**
     * Loads courses and teachers for a class at the chosen date and period, fills the course
     * picker and mTeacherMap, and for a task with a grade id shows the stored or first course and
     * teacher, saving any default it picks.
     */
    private void getCourseAndTeacher(String classid ){
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classid);
        map.put("recordDate", btnDate.getText().toString().substring(0, 10));
        map.put("timeId", tempTargetMode.period);

        ToolsUtil.needLogicIsLoginForPost(mAct, "https://school.example:32070/check/selectCourseAndTeacherByTime", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {


                CourseAndTeacherBean courseAndTeacherBean = gson.fromJson(returnStr, CourseAndTeacherBean.class);

                List<GradeTarget> courseList = new ArrayList<>();
                mTeacherMap = new HashMap<>();


                List<CourseAndTeacherBean.DataBean> data = courseAndTeacherBean.getData();
                // An empty reply shows both placeholders and leaves the course picker with its
                // previous data.
                if(data==null || data.size()==0){
                    tvSubject.setText("此时间段无课程安排");
                    tvSubject.setHint("此时间段无课程安排");
                    tvTeacherInClass.setText("无任课老师");
                    tvTeacherInClass.setHint("无任课老师");
                    return;
                }
                // Example: one course c1 with teacher t1 gives courseList [c1] and mTeacherMap
                // {c1: [t1, 0]}.
                for(int i=0;i<data.size(); i++){
                    CourseAndTeacherBean.DataBean dataBean = data.get(i);
                    String courseid = dataBean.getCourseid();
                    String courseName = dataBean.getCourseName();
                    GradeTarget gradeTarget = new GradeTarget(courseid, courseName);
                    courseList.add(gradeTarget);

                    List<CourseAndTeacherBean.DataBean.ChildBean> child = dataBean.getChild();
                    List<GradeTarget> teacher = new ArrayList<>();
                    for(int j=0; j<child.size(); j++){
                        CourseAndTeacherBean.DataBean.ChildBean childBean = child.get(j);
                        String teacherid = childBean.getTid();
                        String teacherName = childBean.getTname();
                        GradeTarget gradeTarget1 = new GradeTarget(teacherid, teacherName);
                        teacher.add(gradeTarget1);
                    }
                    GradeTarget notTeacher = new GradeTarget("0", "无任课老师");
                    teacher.add(notTeacher);
                    mTeacherMap.put(courseid, teacher);
                }

                // The course picker is filled before any default is chosen, so it opens even for a
                // new task.
                mPopupCourseWindow.setData(courseList);

                if(courseList.size() == 0){
                    tvSubject.setText("此时间段无课程安排");
                    tvSubject.setHint("此时间段无课程安排");
                    tvTeacherInClass.setText("无任课老师");
                    tvTeacherInClass.setHint("无任课老师");
                }else{

                    // Without a grade id the pickers get their data but no default is chosen.
                    if(!isHaveGradleId()){
                        return;
                    }
                    // 给科目设置值

                    if(TextUtils.isEmpty(tempTargetMode.getCourseName())){
                        tempTargetMode.setCourseName(courseList.get(0).getSname());
                        tempTargetMode.setCourseid(courseList.get(0).getSid());
                        cacheDao.updateTargetMode(tabType, tempTargetMode);
                    }

                    tvSubject.setText(tempTargetMode.getCourseName());
                    tvSubject.setHint(tempTargetMode.getCourseName());

                    if(mTeacherMap==null || mTeacherMap.size()==0){
                        return;
                    }
                    // 给对应科目下的老师的设置第一个
                    if(mTeacherMap.containsKey(tempTargetMode.courseid)){
                        List<GradeTarget> gradeTargets = mTeacherMap.get(tempTargetMode.courseid);
                        mPopupTeacherWindow.setData(gradeTargets);
                        if(gradeTargets == null || gradeTargets.size()==0){
                            tvTeacherInClass.setText("无任课老师");
                            tvTeacherInClass.setHint("无任课老师");
                            return;
                        }
                        // The first teacher becomes the default only when none is stored.
                        if(TextUtils.isEmpty(tempTargetMode.getTeacherName())){
                            tempTargetMode.setTeacherName(gradeTargets.get(0).getSname());
                            tempTargetMode.setTeacherid(gradeTargets.get(0).getSid());
                            cacheDao.updateTargetMode(tabType, tempTargetMode);
                        }

                        tvTeacherInClass.setText(tempTargetMode.getTeacherName());
                        tvTeacherInClass.setHint(tempTargetMode.getTeacherName());
                    }
                }
            }


            @Override
            public void noLogin() {

            }

            // Failure shows both placeholders but keeps the stored course and teacher in
            // tempTargetMode.
            @Override
            public void onFailure(String err) {
                Log.d("xxxff", err);
                tvSubject.setText("此时间段无课程安排");
                tvTeacherInClass.setText("无任课老师");
                tvSubject.setHint("此时间段无课程安排");
                tvTeacherInClass.setHint("无任课老师");
            }
        });
    }


    /**
     * Resets every class record not yet cached for this target and room to an unregistered state:
     * counts 0, qualified -1, unlocked, and no images or remarks. It stamps each record with the
     * current target and room and saves it to
     * the cache. The list is then reread from the cache, so the adapter shows cached records.
     */
    public void setChildTargetClass( final List<ChildTargetClass> childTargetClassList, ChildTarget ct)
    {
        // Null or empty input does nothing, leaving the adapter and the date as they were.
        if (childTargetClassList != null && childTargetClassList.size() > 0) {
            // Sids already cached for this target and grade mark the records that keep their
            // registration.
            List<ChildTargetClass> cachedClasses = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, ct.getSid());
            List<String> cachedSids = new ArrayList<>();
            if (cachedClasses != null) {
                for (ChildTargetClass c : cachedClasses) {
                    cachedSids.add(c.getSid());
                }
            }
            for (int i = 0; i < childTargetClassList.size(); i++)
            {
                ChildTargetClass item = childTargetClassList.get(i);
                // Each record, cached or not, is tagged with tab type, task, room, ct's target
                // fields and the current user id.
                item.setTabType(tabType);
                item.setParentId(targetModeId);
                item.setGradeId(tempTargetMode.roomId);
                item.setTargetId(ct.getSid());
                item.setS(ct.getS());
                item.setE(ct.getE());
                item.setSid(item.getSid());
                item.setGradeName(tempTargetMode.roomName);
                item.setSv(ct.getSv());
                item.setTargetName(ct.getSname());
                item.setUserId(MyApp.getInstance().getUserId_2());
                // Only uncached records are reset to the unregistered state; cached ones keep
                // counts, images and remarks.
                if (!cachedSids.contains(item.getSid())) {
                    item.setPersonNum(0);
                    item.setQualified(-1);
                    item.setRealNameCount(0);
                    item.setRemark("");
                    item.setStudentJsonArr("");
                    item.setJsonReleaseImgSrc("");
                    item.setAid("");
                    item.setJsonImageSrc("");
                    item.setLock(0);
                    item.setPicComplete(0);
                    item.setData(null);
                    item.setImgs(null);
                    item.setDescImgs(null);
                    item.setMark("");
                    item.setFimgs(null);
                    item.setFeedremark("");
                }





                // Creates the shared default time once, on the first record that needs it.
                if(TextUtils.isEmpty(childTargetTime)){
                    childTargetTime = ToolsUtil.getDataTimeAndWeek();
                }


                if(!TextUtils.isEmpty(item.getTime())){
                    item.setTime(item.getTime());
                }else{
                    item.setTime(childTargetTime);
                }


                // Saved per record, with the kept fields for cached ones and the reset fields for
                // new ones.
                cacheDao.saveChildTargetClass(item);
            }

            // Adapter work is posted to the UI thread.
            mAct.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    // Reads mChildTarget, not ct; the target click sets mChildTarget to ct first,
                    // and getClassListByRoomId passes mChildTarget.
                    mChildAreaAdapter.setViewType(mChildTarget.getS());
                    mChildAreaAdapter.setGradeId(tempTargetMode.roomId);
                    mChildAreaAdapter.setGradeName(tempTargetMode.roomName);
                    mChildAreaAdapter.setCheckType(checktype);
                    mChildAreaAdapter.setTargetName(mChildTarget.getSname());

                    if(lvClass != null && lvClass.getAdapter()==null){
                        lvClass.setAdapter(mChildAreaAdapter);
                    }

                    // Read back so the adapter shows the records as stored.
                    mChildTargetClassList = cacheDao.findAllChildTargetClass(tabType, targetModeId,
                            tempTargetMode.gradeId, ct.getSid());



                    // When the cache holds more records than were passed, getSameData keeps the
                    // passed records that are cached, e.g. passed [A, B] and cache [A, B, C] give
                    // [A, B] as the passed objects.
                    if (mChildTargetClassList.size() > childTargetClassList.size())
                    {
                        mChildTargetClassList = getSameData(childTargetClassList, mChildTargetClassList);

                    }

                    mChildAreaAdapter.setData(mChildTargetClassList);

                    // An empty date is filled from the first passed record's time.
                    if(TextUtils.isEmpty(tempTargetMode.time)){
                        tempTargetMode.time = childTargetClassList.get(0).getTime();
                        btnDate.setText(tempTargetMode.time);
                        btnDate.setSelected(true);
                    }

                }
            });
        }
    }
    /** 获取相同的数据***/
    private List<ChildTargetClass> getSameData(List<ChildTargetClass> netData, List<ChildTargetClass> cacheData)
    {
        // Returns netData's records whose sid also appears in cacheData, in netData's order and as
        // netData's objects. Example: net [A, B, D] and cache [B, A, C] give [A, B]. A sid
        // repeated in cacheData adds the record once per repeat.
        List<ChildTargetClass> tempData = new ArrayList<>();
        for (int i = 0; i < netData.size(); i++)
        {
            ChildTargetClass netBean = netData.get(i);
            for (int c = 0; c < cacheData.size(); c++)
            {
                ChildTargetClass cacheBean = cacheData.get(c);
                if (netBean.getSid().equals(cacheBean.getSid()))
                {
                    tempData.add(netBean);
                }
            }
        }
        return tempData;
    }


    /**
     * Returns the stored period id, or "" when the time button is empty or no period is set, as
     * after a custom range.
     */
    public  String getPeriod(){
        String time = btnTime.getText().toString().trim();
        if(TextUtils.isEmpty(time)){
            return "";
        }
        String period = "";
        if(tempTargetMode.period != null && !tempTargetMode.period.equals("")){
            period = tempTargetMode.period;
        }
        return period;
    }

    /**
     * Start time of the period or range; "" when the time button shows nothing or no start is
     * stored.
     */
    public String getStartTime(){
        String time = btnTime.getText().toString().trim();
        if(TextUtils.isEmpty(time)){
            return "";
        }
        String starttime = "";
        if(tempTargetMode.starttime != null && !tempTargetMode.starttime.equals("")){
            starttime = tempTargetMode.starttime;
        }
        return starttime;
    }
    /**
     * End time, with the same empty rules as getStartTime.
     */
    public String getEndTime(){
        String time = btnTime.getText().toString().trim();
        if(TextUtils.isEmpty(time)){
            return "";
        }
        String endtime = "";
        if(tempTargetMode.endtime != null && !tempTargetMode.endtime.equals("")){
            endtime = tempTargetMode.endtime;
        }
        return endtime;
    }

    /**
     * Date part of the yyyy-MM-dd HH:mm text the date picker sets; the button text must be at
     * least ten characters long.
     */
    public String getDate(){
        String date = btnDate.getText().toString().substring(0, 10);
        return date;
    }

    public int getTabType()
    {
        return tabType;
    }

    public TargetMode getTargetMode()
    {
        return targetMode;
    }

    public ArrayList<String> getPresenceList()
    {
        return presenceList;
    }

    /**
     * Lets the class adapter clear its own state; does nothing before the adapter exists.
     */
    public void resetData()
    {
        if (mChildAreaAdapter != null)
        {
            mChildAreaAdapter.reset();
        }
    }



    /**
     * Validates the header, filters registered records and starts the upload chain. Checks run in
     * order: date, time, building, floor, room, then records, each failing with a toast and no
     * request.
     */
    public void submit(int submitType)
    {

        if(TextUtils.isEmpty(btnDate.getText().toString())){
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        // Fails when neither a period nor both range ends are set, or when the time button is
        // empty.
        if(TextUtils.isEmpty(tempTargetMode.getPeriod()) && (TextUtils.isEmpty(tempTargetMode.getStarttime()) || TextUtils.isEmpty(tempTargetMode.getEndtime()))|| TextUtils.isEmpty(btnTime.getText().toString())){
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if(TextUtils.isEmpty(btnFloor.getText().toString())){
            MyApp.getInstance().ShowToast(tvShowOne);
            return;
        }
        if(TextUtils.isEmpty(btnLayer.getText().toString())){
            MyApp.getInstance().ShowToast(tvShowTwo);
            return;
        }
        if(TextUtils.isEmpty(btnDor.getText().toString())){
            MyApp.getInstance().ShowToast(tvShowThree);
            return;
        }


        // Records from the cache's submit lookup for this task and grade, which can span several
        // targets.
        List<ChildTargetClass> childTargetList = cacheDao.findAllSubmitChildTargetClass(tabType, targetModeId, getGradeId());

        // A larger cache result is narrowed to records in the current list, e.g. cache [A, B, C]
        // and list [A, B] give [A, B].
        if (childTargetList.size() > mChildTargetClassList.size())
        {
            childTargetList = getSameData(mChildTargetClassList, childTargetList);
        }

        if (childTargetList == null || childTargetList.size() == 0)
        {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }
        List<ChildTargetClass> uploadCtList = new ArrayList<>();
        // Keeps records with a result: s value "1" needs a person or real-name count above 0, "2"
        // a person count above 0, and "3" or "4" a qualified value other than -1; other s values
        // are dropped. E.g. a "3" record still at its reset qualified -1 is left out.
        for (ChildTargetClass ct : childTargetList)
        {
            // 按指标类型筛选已登记的班级
            if (ct.getS().equals("1") && (ct.getPersonNum()>0|| ct.getRealNameCount()>0))
            {
                uploadCtList.add(ct);
            }else if(ct.getS().equals("2") && ct.getPersonNum()>0) {
                uploadCtList.add(ct);
            } else if(ct.getS().equals("3") && ct.getQualified() != -1) {
                uploadCtList.add(ct);
            }else if(ct.getS().equals("4") && ct.getQualified() != -1) {
                uploadCtList.add(ct);
            }
        }


        if (uploadCtList == null || uploadCtList.size() == 0)
        {
            MyApp.getInstance().ShowToast("请选择指标");
        } else
        {
            // The dialog opens before the chain; it closes when the final post succeeds or fails.
            showProgDialog();
            SUBMIT_TYPE = submitType;
            // Starts at childTPosition, which the end of the previous chain reset to 0.
            setTaryList(uploadCtList);
        }
    }
    /**
     * Index of the record being built in the upload chain; it advances as each record finishes and
     * resets to 0 after the final post returns.
     */
    int childTPosition = 0;
    /**
     * Groups built records by target id, one SubmitChildTargetTary per target, until the final
     * post.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * One step of the submit chain: while records remain, takes the record at childTPosition,
     * fetches or creates the group for its target and starts its uploads; once past the end, posts
     * all groups in one body.
     */
    private void setTaryList(final List<ChildTargetClass> uploadCtList)
    {
        if (childTPosition <= uploadCtList.size() - 1)
        {
            ChildTargetClass classItem = uploadCtList.get(childTPosition);
            // An empty map and an unknown target both start a new group with a new class list; a
            // known target reuses its list, so its records accumulate. Example: records r1 and r2
            // for T1 and r3 for T2 give {T1: [r1, r2], T2: [r3]}.
            if (subCtTargetMap.size() == 0)
            {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                setChildTargetMode(uploadCtList, sctt, sctcList);
            } else
            {
                SubmitChildTargetTary sctt =  subCtTargetMap.get(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList;
                if (sctt == null)
                {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(classItem.getTargetId());
                    sctcList = new ArrayList<>();
                } else
                {
                    sctcList = sctt.getClsAry();
                }
                setChildTargetMode(uploadCtList, sctt, sctcList);
            }
        } else
        {
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0)
            {
                // Groups are read from a HashMap, so their order in tary does not follow record
                // order.
                Iterator iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = "" + entry.getKey();
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }
            if (taryList != null && taryList.size() > 0)
            {
                SubmitTargetClass subT = new SubmitTargetClass();
                subT.setType(tabType);
                subT.setChecktype(checktype);
                subT.setGid(getGradeId());
                // fid is "0"; rid is cid for tab type 4 and "0" otherwise.
                subT.setFid("0");
                if(tabType == 4){
                    subT.setRid(cid);
                }else{
                    subT.setRid("0");
                }

                // The task sid goes as ctargetid.
                subT.setCtargetid(tempTargetMode.getSid());
                String time = btnDate.getText().toString();
                // The date is the first ten characters of the date button.
                subT.setTime(time.substring(0, 10));

                String period = tempTargetMode.getPeriod();
                String starttime = tempTargetMode.getStarttime();
                String endtime = tempTargetMode.getEndtime();

                // An empty or "-1" period goes out as "0"; start and end times go as stored.
                if(TextUtils.isEmpty(period) || "-1".equals(period)){
                    subT.setPeriod("0");
                }else{
                    subT.setPeriod(period);
                }
                subT.setStarttime(starttime);
                subT.setEndtime(endtime);



                // Tab types 2 and 3 add the selected leader and the selected persons as tfusers,
                // using the values read when the fragment was built.
                if(tabType==2 || tabType==3){
                    if(selLeader != null){
                        subT.setLuser(selLeader.getSid());
                        subT.setLpid(selLeader.getPid());
                        subT.setLdepartid(selLeader.getDid());
                        subT.setRpid(MyApp.getInstance().getSendMeId());
                    }
                    if(tusers != null && tusers.size()>0){
                        int size = tusers.size();
                        List<Tuser> tuserHt = new ArrayList<Tuser>();
                        for(int i = 0; i < size; i++){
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
                // One post carries all groups; image names were gathered by the uploads before it.
                ToolsUtil.postToJson(mAct, "https://school.example:32070/wxw/task/moral/submitrecordcls", gson.toJson(subT), new UpLoadPicCallback()
                {
                    @Override
                    public void onSuccess(String returnStr)
                    {

                        // Counters and groups reset so the next submit starts again from the first
                        // record.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");

                        subCtTargetMap.clear();

                        mAct.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                dissMissDialog();
                                // Type 1 stays on the screen: every cached record of each target
                                // in presenceList is reset to the unregistered state, then targets
                                // whose sid the server did not return are deleted from the cache,
                                // childTargetList and presenceList.
                                if (SUBMIT_TYPE == 1)
                                {
                                    for (int k = 0; k < presenceList.size(); k++)
                                    {
                                        List<ChildTargetClass> allChildTargetClass = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, presenceList.get(k));
                                        for (ChildTargetClass i : allChildTargetClass)
                                        {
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
                                            cacheDao.updataChildTargetClass(i);
                                        }
                                    }

                                    List<ChildTarget> cacheChildTarget = cacheDao.findAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
                                    Iterator<String> it = presenceList.iterator();
                                    while (it.hasNext()){
                                        String s = it.next();

                                        if(!mNetSidList.contains(s)){
                                            for(ChildTarget i: cacheChildTarget){
                                                if(s.equals(i.getSid())){
                                                    cacheDao.deleteSingleChildTargetByGradeId(i);
                                                }
                                            }

                                            for(int e = 0; e<childTargetList.size(); e++){
                                                ChildTarget c = childTargetList.get(e);
                                                if(s.equals(c.getSid())){
                                                    childTargetList.remove(e);
                                                    it.remove();
                                                }
                                            }
                                        }
                                    }

                                    // The left list and the class adapter are refreshed after the
                                    // resets.
                                    mSelTargetAdp.notifyDataSetChanged();

                                    resetData();
                                }else
                                {


                                    // Other types delete this grade's cached targets and class
                                    // info, store the leader and persons for tab types 2 and 3,
                                    // and close the activity.
                                    cacheDao.deleteAllChildTargetByGradeId(tabType, tempTargetMode.getSid(), getGradeId());
                                    cacheDao.deleteTargetClassInfo(tabType, targetModeId, getGradeId());

                                    if(tabType==2 || tabType==3){
                                        if(selLeader != null){
                                            cacheDao.saveLeader(selLeader);
                                        }
                                        if(tusers != null && tusers.size()>0){
                                            // Saves the list from MyApp at this point, not the
                                            // tusers field.
                                            cacheDao.savePersonList(MyApp.getInstance().getSelPersons());
                                        }
                                    }

                                    mAct.finish();
                                }

                            }
                        });
                    }

                    @Override
                    public void onFailure(String err)
                    {
                        // Failure resets the same state so a retry rebuilds every group; the toast
                        // shows the server text.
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
     * Starts work on the record at childTPosition: resets the child index and hands its
     * description and feedback images to setImg with new name lists. RegisterDetail is passed as
     * null, so setChildTargetList takes the branch for the record's own child targets.
     */
    private void setChildTargetMode(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList)
    {
        childTargetsChildPosition = 0;
        if (childTPosition <= uploadCtList.size() - 1)
        {
            final ChildTargetClass classItem = uploadCtList.get(childTPosition);
            List<String> fns = new ArrayList<>();
            List<String> ffns = new ArrayList<>();

            List<String> imgs = classItem.getDescImgs();
            List<String> fimgs = classItem.getFimgs();
            setImg(uploadCtList, sctt, sctcList, null, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Shared upload indexes for the description and feedback image lists; each is reset to 0 when
     * its list is done so the next record starts at its first image.
     */
    int upImgPosition = 0;
    int upfImgPosition = 0;

    /**
     * Uploads the record's description images one at a time; each upload callback advances
     * upImgPosition and calls back in, so uploads run in order. Empty paths and failed uploads are
     * skipped, e.g. [a, "", c] with c failing leaves fns holding only a's returned name. After the
     * last image, or with none, it moves to setfImg.
     */
    private void setImg(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns)
    {

        if (imgs != null && imgs.size() > 0)
        {


            if (upImgPosition <= imgs.size() - 1)
            {
                String moItem = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(moItem))
                {

                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback()
                    {
                        @Override
                        public void onSuccess(String returnStr)
                        {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            // The reply's fn value is collected in fns for the submit body.
                            fns.add(code.getFn());
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err)
                        {
                            // A failed upload still advances, so one bad image does not stop the
                            // submit.
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else
                {
                    upImgPosition++;
                    setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else
            {
                // Reset before moving on so the next record's images start at index 0.
                upImgPosition = 0;
                setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
            }
        } else
        {
            upImgPosition = 0;
            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Same loop for the feedback images into ffns; at the end it starts a new childrules list and
     * calls setChildTargetList.
     */
    private void setfImg(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns)
    {

        if (fimgs != null && fimgs.size() > 0)
        {



            if (upfImgPosition <= fimgs.size() - 1)
            {
                String moItem = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(moItem))
                {

                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback()
                    {
                        @Override
                        public void onSuccess(String returnStr)
                        {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            ffns.add(code.getFn());
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err)
                        {
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else
                {
                    upfImgPosition++;
                    setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else
            {
                upfImgPosition = 0;
                // A fresh rules list per record keeps child rules of different records apart.
                List<SubmitChildTargetClassChild> childrules = new ArrayList<>();


                setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
            }
        } else
        {
            upfImgPosition = 0;
            List<SubmitChildTargetClassChild> childrules = new ArrayList<>();

            setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);

        }
    }

    /**
     * Index into the current record's child targets; setChildTargetMode resets it for each record.
     */
    private int childTargetsChildPosition = 0;

    /**
     * Builds the submit entry for the record at childTPosition. Each child target that is locked
     * with a person count above 0 goes through setDetailChildImg and addChildTargetInfo, which
     * append a child rule and return here; other children are skipped. Then the entry gets class
     * id, mark, image names, feedback and check value, joins its target group, and childTPosition
     * advances back into setTaryList.
     */
    private void setChildTargetList(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<SubmitChildTargetClassChild> childrules)
    {

        // With a RegisterDetail, class id, mark and feedback come from it when it has no child
        // targets; the check value comes from the record at childTPosition.
        if (regDetail != null)
        {
            if (!ToolsUtil.isListNull(regDetail.getChildTargets()))
            {
                List<ChildTarget> childTargets = regDetail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1)
                {
                    ChildTarget child = childTargets.get(childTargetsChildPosition);
                    if (child.isLock() && child.getPersonNum()>0)
                    {
                        List<String> childFns = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        List<String> childImgs = child.getMimgs();
                        List<String> childFimgs = child.getFimgs();
                        SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);
                    }else{
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }

                } else
                {
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    final ChildTargetClass classItem = uploadCtList.get(childTPosition);
                    sct.setCid(classItem.getSid());
                    sct.setMark(classItem.getMark());
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem.getFeedremark());
                    sct.setFimgs(ffns);

                    // s values "1" and "2" send the person count as check value; others send
                    // getSubmitCheckValue.
                    if(classItem.getS().equals("1") || classItem.getS().equals("2")){
                        sct.setCheckvalue(classItem.getPersonNum());
                    }else{
                        sct.setCheckvalue(classItem.getSubmitCheckValue());
                    }

                    sct.setChildrules(childrules);
                    sctcList.add(sct);
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    // Storing the group again under its target id keeps the map pointing at the
                    // updated class list.
                    subCtTargetMap.put(classItem.getTargetId(), sctt);
                    // Returns to setTaryList for the next record or the final post.
                    setTaryList(uploadCtList);
                }
            } else
            {
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                final ChildTargetClass classItem = uploadCtList.get(childTPosition);
                sct.setCid(regDetail.getClassId());
                sct.setMark(regDetail.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(regDetail.getFeedremark());
                sct.setFimgs(ffns);

                if(regDetail.getS().equals("1") || regDetail.getS().equals("2")){
                    sct.setCheckvalue(classItem.getPersonNum());
                }else{
                    sct.setCheckvalue(classItem.getSubmitCheckValue());
                }

                sctcList.add(sct);
                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(classItem.getTargetId(), sctt);
                setTaryList(uploadCtList);
            }
        } else
        {
            // Record branch: the record's own child targets are walked child by child.
            ChildTargetClass classItem = uploadCtList.get(childTPosition);
            if (!ToolsUtil.isListNull(classItem.getChildTargets()))
            {
                List<ChildTarget> childTargets = classItem.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1)
                {
                    ChildTarget child = childTargets.get(childTargetsChildPosition);
                    // Only a locked child with a person count above 0 becomes a child rule.
                    if (child.isLock() && child.getPersonNum()>0)
                    {
                        List<String> childFns = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        List<String> childImgs = child.getMimgs();
                        List<String> childFimgs = child.getFimgs();
                        SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);
                    }else{
                        // A skipped child advances the index and re-enters at once without an
                        // upload.
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }

                } else
                {
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    ChildTargetClass classItem1 = uploadCtList.get(childTPosition);
                    sct.setCid(classItem1.getSid());
                    sct.setMark(classItem1.getMark());
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem1.getFeedremark());
                    sct.setFimgs(ffns);

                    if(classItem1.getS().equals("1") || classItem1.getS().equals("2")){
                        sct.setCheckvalue(classItem1.getPersonNum());
                    }else{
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
            } else
            {
                // A record without child targets also sends its students' sids from getData;
                // records with child targets send students per child rule instead.
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                final ChildTargetClass classItem1 = uploadCtList.get(childTPosition);
                if (!ToolsUtil.isListNull(classItem1.getData()))
                {
                    List<String> stList = new ArrayList<>();
                    List<Student> dbStudents = classItem1.getData();
                    for (Student st : dbStudents)
                    {
                        stList.add(st.getSid());
                    }
                    sct.setStudents(stList);
                }
                sct.setCid(classItem1.getSid());
                sct.setMark(classItem1.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(classItem1.getFeedremark());
                sct.setFimgs(ffns);
                if(classItem1.getS().equals("1") || classItem1.getS().equals("2")){
                    sct.setCheckvalue(classItem1.getPersonNum());
                }else{
                    sct.setCheckvalue(classItem1.getSubmitCheckValue());
                }
                sctcList.add(sct);
                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(classItem1.getTargetId(), sctt);
                setTaryList(uploadCtList);
            }
        }
    }

    /**
     * Upload indexes for the current child's images; each is reset to 0 when its list finishes.
     */
    int upChildImgPosition = 0;
    int upChildFimgPosition = 0;

    /**
     * Uploads the child's description images in order like setImg; each success appends the name
     * to childFns and sets that list on the child rule, so the rule gets no image list when every
     * upload fails. It then calls setDetailChildFImg.
     */
    private void setDetailChildImg(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList,
                                   final RegisterDetail regDetail,
                                   final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                   final List<String> ffns, final List<String> childImgs, final List<String> childFns,
                                   final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct,

                                   final ChildTarget child, final List<SubmitChildTargetClassChild> childrules)
    {

        if (childImgs != null && childImgs.size() > 0)
        {


            if (upChildImgPosition <= childImgs.size() - 1)
            {
                String moItem = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(moItem))
                {

                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback()
                    {
                        @Override
                        public void onSuccess(String returnStr)
                        {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);

                            childFns.add(code.getFn());
                            upChildImgPosition++;
                            scct.setImgs(childFns);
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err)
                        {
                            // A failed child image advances like a skipped one.
                            upChildImgPosition++;
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else
                {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else
            {
                upChildImgPosition = 0;

                setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else
        {
            upChildImgPosition = 0;

            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);

        }
    }

    /**
     * Same loop for the child's feedback images into childFfns, then addChildTargetInfo.
     */
    private void setDetailChildFImg(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList,
                                    final RegisterDetail regDetail,
                                    final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                    final List<String> ffns, final List<String> childImgs, final List<String> childFns,
                                    final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct,
                                    final ChildTarget child, final List<SubmitChildTargetClassChild> childrules)
    {

        if (childFimgs != null && childFimgs.size() > 0)
        {



            if (upChildFimgPosition <= childFimgs.size() - 1)
            {
                String moItem = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(moItem))
                {

                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(mAct, photoName, moItem, 400, new UpLoadPicCallback()
                    {
                        @Override
                        public void onSuccess(String returnStr)
                        {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            childFfns.add(code.getFn());
                            upChildFimgPosition++;
                            scct.setFimgs(childFfns);
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err)
                        {
                            upChildFimgPosition++;
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else
                {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else
            {
                upChildFimgPosition = 0;

                addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else
        {
            upChildFimgPosition = 0;

            addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Completes the child rule with the child sid, its students' sids, mark, person count as check
     * value and feedback, appends it to childrules, and advances to the next child in
     * setChildTargetList.
     */
    private void addChildTargetInfo(final List<ChildTargetClass> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList,
                                    final RegisterDetail regDetail,
                                    final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                    final List<String> ffns, final List<String> childImgs, final List<String> childFns,
                                    final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct,
                                    final ChildTarget child, final List<SubmitChildTargetClassChild> childrules)
    {
        scct.setTid(child.getSid());
        if (!ToolsUtil.isListNull(child.getData()))
        {
            List<String> stList = new ArrayList<>();
            List<Student> dbStudents = child.getData();
            for (Student st : dbStudents)
            {
                stList.add(st.getSid());
            }
            scct.setStudents(stList);
        }
        scct.setMark(child.getMark());
        // Child rules use the person count as check value regardless of the record's s value.
        scct.setCheckvalue(child.getPersonNum());
        scct.setFeedremark(child.getFeedremark());
        childrules.add(scct);
        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
    }

}
