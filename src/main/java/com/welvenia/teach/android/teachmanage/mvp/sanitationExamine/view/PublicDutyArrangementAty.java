/*
 * Lets a teacher create or edit a class duty arrangement: title, area, duty items, whether duty
 * goes to groups (type 1) or to single students (type 2), a cycle (one-off, monthly, weekly or
 * daily) with its frequency, start and end, the assigned members, a remark and photos. Member
 * choices arrive from ManuallySettingAty or RandomAllocationAty through onActivityResult, or from
 * ManuallyMebersManager and DutyArrangementSettingDialog callbacks, and are all turned into
 * DutyPlanItemBean rows shown by mDutyPlanAdapter. Submitting runs checkForm, then
 * showRemindDialog, then the recursive picture upload that alternates with onCallbackPic, then
 * commitDutyArrange, whose presenter reply reaches sumitshowdata and opens a preview screen.
 * Passing a non-empty rid loads an existing arrangement through getDetails and initEdit. dutyType,
 * cycle, frequency, the start and end strings and the undistributed-member count are shared state
 * read at submit time.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.imagecompress.common.Logger;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.WeekBean;
import com.welvenia.basic.bean.YearBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.DutyArrangementContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutyPlanAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationExamineAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.AllocationGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.AllocationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyMattersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyPlanItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyUser;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ImageAndTextListBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimes;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.TextItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.Timetabletime;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserImageBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.PublicDutyArrangementPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util.ManuallyMebersManager;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.AddDutyMattersDialog;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.DutyArrangementSettingDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.text.SimpleDateFormat;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.builder.TimePickerBuilder;
import pickerview.listener.CustomListener;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

/**
 * Acts as the view side of DutyArrangementContract: it collects the form, hands server work to
 * mPresenter, and receives results through the callback methods near the end of the class.
 */
public class PublicDutyArrangementAty extends BaseActivity<DutyArrangementContract.Presenter> implements DutyArrangementContract.View {
    @BindView(R.id.tv_duty_alway)      TextView tvDutyAlway;
    @BindView(R.id.tv_duty_month)      TextView tvDutyMonth;
    @BindView(R.id.tv_duty_week)       TextView tvDutyWeek;
    @BindView(R.id.tv_duty_day)        TextView tvDutyDay;
    @BindView(R.id.edt_title)          EditText edtTitle;
    @BindView(R.id.edt_area)           EditText edtArea;
    @BindView(R.id.rvDutyItem)     RecyclerView rvDutyItem;
    @BindView(R.id.kv_duty_item)   KeyValueView kvDutyItem;
    @BindView(R.id.kv_take_turns)  KeyValueView kvTakeTurns;
    @BindView(R.id.kv_start_time)  KeyValueView kvStartTime;
    @BindView(R.id.kv_end_time)    KeyValueView kvEndTime;
    @BindView(R.id.tv_duty_team)   TextView tvDutyTeam;
    @BindView(R.id.tv_duty_person) TextView tvDutyPerson;
    @BindView(R.id.ll_add_group)   LinearLayout mLlAddGroup;
    @BindView(R.id.tv_hand)        TextView tvHand;
    @BindView(R.id.tv_random)      TextView tvRandom;
    @BindView(R.id.rv_plan)        RecyclerView rvPlan;
    @BindView(R.id.edt_des)        EditText edtDes;
    @BindView(R.id.picView)        PicView picView;
    @BindView(R.id.btn_ok)         TextView btnOk;
    @BindView(R.id.kv_theme)       KeyValueView kvTheme;
    @BindView(R.id.tv_mon)         TextView mTvMon;
    @BindView(R.id.tv_tue)         TextView mTvTue;
    @BindView(R.id.tv_wed)         TextView mTvWed;
    @BindView(R.id.tv_thu)         TextView mTvThu;
    @BindView(R.id.tv_fri)         TextView mTvFir;
    @BindView(R.id.tv_sat)         TextView mTvSat;
    @BindView(R.id.tv_sun)         TextView mTvSun;
    @BindView(R.id.ll_week)        LinearLayout mLlWeek;
    @BindView(R.id.title_view)     TitleHeadView mTitleView;
    @BindView(R.id.v_01)           View v01;
    @BindView(R.id.v_02)           View v02;
    @BindView(R.id.sc)             NestedScrollView sc;
    @BindView(R.id.kv_term)        KeyValueView mKvTerm;
    /**
     * Weekday toggle buttons in Monday-to-Sunday order; index i is submitted as day number i + 1,
     * so Monday is 1 and Sunday is 7.
     */
    private TextView[] mTvweekArr;                //周
    private TextView[] dutyTypeArr;               //值日安排
    /**
     * Index into mTvweekArr of the weekday button that was just tapped; it is set right before
     * changWeekSeleState reads it, so the initial -1 is never used as an index.
     */
    private int weekSelePosition=-1;              //选择的星期
    private WheelBottomPopWindow mPopupMonthWindow;
    /**
     * Index in dutyTypeArr of the cycle tab currently highlighted; changeBtnSeleState compares it
     * with seleIndex to move the highlight.
     */
    private int currenIndex=0;                    //当前
    /**
     * Index of the cycle tab just chosen, always cycle - 1, so one-off is 0 and daily is 3.
     */
    private int seleIndex=0;                      //选择的值日安排
    /**
     * Also decides which editor opens for a row: 1 opens the group dialog, anything else the
     * single-student picker.
     */
    private int dutyType;                         //值日类型 1：值日班 2：值日人员
    /**
     * Values 1 to 4 drive initItem's row visibility, pick which start and end pickers open, and
     * decide whether the semester or the chosen times are submitted.
     */
    private int cycle;                            //周期 一次性 1 按月 2按周3 4按日
    /**
     * One-based position within the month, week or day frequency list; initEdit looks up the label
     * with frequency - 1.
     */
    private int frequency;                        //1，2….依次按照月周日的顺序
    private GradeTarget selType;                  //当前选择的轮流频率
    private List<GradeTarget> monthList, weekList, dayList;
    private SanitationExamineAdapter mExamineAdapter;
    /**
     * Only meaningful for group duty; it is sent to the preview as stype 1 for manual and 2 for
     * random.
     */
    private int mAddType = 0;                     //添加对象方式 0：手工分配 1：随机
    /**
     * Start and end in the format the server takes; empty means not chosen, and checkForm rejects
     * an empty value for any rotating cycle.
     */
    private String mStartTime = "", mEndTime = "";
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    /**
     * Position of the next picture to process in mLocalImgList during the upload chain; reset to 0
     * before each submit.
     */
    private int tagPic = 0;
    /**
     * File names of uploaded pictures, submitted as imgs; localImgs keeps the matching display
     * paths for the preview, in the same order.
     */
    private List<String> imgs = new ArrayList<>();
    private List<String> localImgs = new ArrayList<>();
    private TimePickerView mStartMonthPickerView, mEndMonthPickerView;
    /**
     * Date the end pickers open on and are bounded by; set by the start pickers or parsed from the
     * saved start in initEdit.
     */
    private Date mCurrentDay;
    private DutyCommitBean mCommitBean;
    private PassDetailsMainBean mPassDetailsMainBean;
    /**
     * Publish type sent with the preview request; nothing in this screen changes it from 1.
     */
    private int pubType = 1;               //发布类型
    private String mClassId;
    private String mRid;
    /**
     * Request code for ManuallySettingAty; its result carries the groups and the undistributed
     * members.
     */
    public static final int CHECK_PERSON_REQUEST_CODE_HAND = 1001;
    /**
     * Request code for RandomAllocationAty; its result carries the randomly formed groups.
     */
    public static final int CHECK_PERSON_REQUEST_CODE_RANDOM = 1002;
    private TimePickerBuilder mEndMonthBuilder;
    private OptionsPickerView mTimeWeekEndPickerView;
    private OptionsPickerView mTimeWeekStartPickerView;
    private TimePickerView mEndDayTimePickerView;
    private TimePickerView mStartDayPickerView;
    private TimePickerBuilder mEndDayBuilder;
    private List<String> mLocalImgList;
    private DutyPlanAdapter mDutyPlanAdapter;
    /**
     * Rows of the duty plan: one per group, or one per student for individual duty; most member
     * logic reads or rebuilds this list.
     */
    List<DutyPlanItemBean> dutyPlanItemBeanList;
    private SemesterTimeBean mSemesterTimeBean;
    List<ClassStudentBean> classStudentBeanList;
    /**
     * Class members not yet placed in any row; deletePerson adds the removed row's members back to
     * it.
     */
    List<ClassStudentBean> undistributedMembersList;//未安排人员
    /**
     * Count shown in the reminder dialog at submit; when above 0 the user must confirm before
     * publishing.
     */
    int undistributedMembersSize=0;
    private List<AllocationGroupBean> mAllocationGroupBeanList=new ArrayList<>();
    private List<GroupItemBean> mMGroupList =new ArrayList<>();
    /**
     * Semester id, submitted only for the one-off cycle; filled by the semester callback or from
     * the saved arrangement.
     */
    private String tid;                       // 学期id
    private String timestr="";                // 时间字符串
    /**
     * Request code for the preview screen; a RESULT_OK from it closes this screen too.
     */
    private static final int FISN_CODE=110;   // 关闭

    /**
     * The row and student lists are created here so that getCheckStudent and the member callbacks
     * never meet a null list before any data arrives.
     */
    public PublicDutyArrangementAty() {
        dutyPlanItemBeanList=new ArrayList<>();
        classStudentBeanList=new ArrayList<>();
    }

    /**
     * Opens this screen for a result with the class id and arrangement id; initView reads both
     * keys back from the intent's "bundle" extra, and an empty rid means a new arrangement is
     * being created.
     */
    public static void startDuty(Context context, int requestCode, String classid, String rid) {
        Bundle mBundle = new Bundle();
        mBundle.putString("classid", classid);
        mBundle.putString("rid", rid);
        NewIntentUtil.haveResultNewActivity(context, PublicDutyArrangementAty.class,
                requestCode, mBundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_public_duty_arrangement;
    }

    @Override
    protected DutyArrangementContract.Presenter setPresenter() {
        return new PublicDutyArrangementPresenter();
    }


    /**
     * Order matters: the pickers, popup, default state and adapters are built before any presenter
     * request, because initEdit and the click handlers use them. initCycleType fills the month,
     * week and day frequency lists that the cycle tabs and initEdit read.
     */
    @Override
    protected void initView() {
        super.initView();
        // Panning keeps a focused text field visible above the keyboard without resizing the long
        // scrolling form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        mClassId = mBundle.getString("classid");
        mRid = mBundle.getString("rid");
        createPicker();
        initType();
        initTitleView();
        initDefaultView();
        initPicView();
        initAdapter();
        mPresenter.initCycleType();
        mPresenter.getSemesterTime("1");
        // Only an existing arrangement id triggers loading its details into the form through
        // getDetailsCallBack.
        if (!TextUtils.isEmpty(mRid)) {
            mPresenter.getDetails(mRid);
        }
    }

    /**
     * 初始化图片view
     */
    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue(getString(R.string.str_photo));
        // Caps the photo picker at 9 pictures.
        picView.setMaxSelectPicLengh(9);
        picView.setConLayoutVisibility(false);
    }

    /**
     * Sets up the two lists: duty items in rvDutyItem and the member plan in rvPlan.
     */
    private void initAdapter() {
        mExamineAdapter = new SanitationExamineAdapter(null);
        rvDutyItem.setLayoutManager(new LinearLayoutManager(this));
        rvDutyItem.setAdapter(mExamineAdapter);
        // Deleting here removes the item from the adapter's data, which is exactly what checkForm
        // and commitDutyArrange read, so the item is neither validated nor submitted.
        mExamineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_dele) {
                mExamineAdapter.remove(position);
            }
        });
        rvDutyItem.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so both lists scroll with the surrounding
        // NestedScrollView instead of inside it.
        rvDutyItem.setNestedScrollingEnabled(false);
        mDutyPlanAdapter = new DutyPlanAdapter(null);
        // Edit opens the group dialog when dutyType is 1 and the single-student picker otherwise;
        // delete returns the row's members to the undistributed pool.
        mDutyPlanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_edit) {
                if (dutyType == 1) {
                    DutyPlanItemBean dutyPlanItemBean = mDutyPlanAdapter.getData().get(position);
                    editPerson(dutyPlanItemBean, position);
                } else {
                    editPersonSingle(position);
                }

            } else if (id == R.id.tv_delete) {
                deletePerson(position);
            }
        });
        rvPlan.setLayoutManager(new LinearLayoutManager(this));
        rvPlan.setAdapter(mDutyPlanAdapter);
        rvPlan.setVisibility(View.VISIBLE);
        rvPlan.setNestedScrollingEnabled(false);
    }

    /**
     * 删除成员
     * @param position 删除的值日项目
     */
    private void deletePerson(int position) {
        // The position is checked against dutyPlanItemBeanList and then used on the adapter, so
        // both must hold the rows in the same order.
        if (dutyPlanItemBeanList.size()>position) {
            DutyPlanItemBean dutyPlanItemBean =dutyPlanItemBeanList.get(position);
            if (dutyPlanItemBean!=null) {
                List<UserImageBean> images = dutyPlanItemBean.getImageAndTextListBean().getImages();
                // Each member of the removed row becomes a ClassStudentBean with id, image and
                // name; nothing is added while undistributedMembersList is still null.
                if (StringUtils.isNotNull(images)) {
                    for (UserImageBean user : images) {
                        ClassStudentBean classStudentBean=new ClassStudentBean();
                        classStudentBean.setSid(user.getUid());
                        classStudentBean.setImg(user.getUimg());
                        classStudentBean.setSname(user.getUname());
                        if (undistributedMembersList!=null) {
                            undistributedMembersList.add(classStudentBean);
                        }
                    }
                }
            }
            // Recounted so the submit reminder matches the pool; for example a pool of 2 plus a
            // removed row of 3 gives 5.
            if (undistributedMembersList!=null) {
                undistributedMembersSize = undistributedMembersList.size();
            }
            mDutyPlanAdapter.remove(position);
        }
    }

    /**
     * Replaces the student of one row in individual duty: the picked student is written to the
     * same position in classStudentBeanList and in dutyPlanItemBeanList, and the plan list is
     * redrawn.
     */
    private void editPersonSingle(int position){
        ManuallyMebersManager.OnManuallyMebersListener onManuallyMebersListener=new ManuallyMebersManager.OnManuallyMebersListener() {
            @Override
            public void onSingleSelected(ClassStudentBean classStudentBean) {
                if (classStudentBean!=null) {
                    //更新选中人员
                    if (classStudentBeanList.size()>position) {
                        classStudentBeanList.set(position,classStudentBean);
                    }
                    ImageAndTextListBean imageAndTextListBean = new ImageAndTextListBean();
                    List<UserImageBean> images = new ArrayList<>();
                    // Type 0 marks a plain student, neither leader (1) nor member (2);
                    // commitDutyArrange sends any type other than 1 as 2.
                    images.add(new UserImageBean(classStudentBean.getSid(),classStudentBean.getImg(),classStudentBean.getSname(),"",0));
                    imageAndTextListBean.setImages(images);
                    DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                    dutyPlanItemBean.setTeamNum("值日人员");
                    dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
                    if (dutyPlanItemBeanList.size()>position) {
                        dutyPlanItemBeanList.set(position, dutyPlanItemBean);
                    }
                    setPersonData(dutyPlanItemBeanList);
                }
            }

            @Override
            public void onMultiSelected(List<ClassStudentBean> classStudentBeanList) {

            }

            @Override
            public void onUndistributed(List<ClassStudentBean> undistributedList) {
                // A fresh copy is stored so later changes to the picker's list do not affect the
                // pool, and its size feeds the submit reminder.
                undistributedMembersList = new ArrayList<>();
                undistributedMembersList.addAll(undistributedList);
                undistributedMembersSize = undistributedMembersList.size();
            }
        };
        // Students already placed in rows are passed as checked so the picker can show them as
        // taken.
        classStudentBeanList=getCheckStudent();
        ManuallyMebersManager.getInstance(this).setOnManuallyMebersListener(onManuallyMebersListener).setAddGroupLeader(true)
                .setCheckedClassStudent(classStudentBeanList).initData(mClassId);
    }
    //手工新增或修改成员
    private void editPerson(DutyPlanItemBean dutyPlanItemBean, int position) {
        if (dutyPlanItemBean != null) {
            GroupItemBean groupItemBean = new GroupItemBean();
            groupItemBean.groupName = dutyPlanItemBean.getTeamNum();
            List<ClassStudentBean> classStudentBeansLeader = new ArrayList<>();
            List<ClassStudentBean> classStudentBeansMember = new ArrayList<>();
            for (UserImageBean user : dutyPlanItemBean.getImageAndTextListBean().getImages()) {
                ClassStudentBean classStudentBean = new ClassStudentBean();
                classStudentBean.setSid(user.getUid());
                classStudentBean.setSname(user.getUname());
                classStudentBean.setImg(user.getUimg());
                classStudentBean.isChecked();
                if (user.getType()==1) {
                    classStudentBeansLeader.add(classStudentBean);
                } else {
                    classStudentBeansMember.add(classStudentBean);
                }
            }
            groupItemBean.groupLeader = classStudentBeansLeader;
            groupItemBean.groupMembers = classStudentBeansMember;
            DutyArrangementSettingDialog.Builder.OnUpdateGroupItemListener listener=new DutyArrangementSettingDialog.Builder.OnUpdateGroupItemListener() {
                @Override
                public void onResultUpdateItem(GroupItemBean groupItemBean, List<ClassStudentBean> un) {
                    undistributedMembersList=un;
                    undistributedMembersSize = undistributedMembersList.size();
                    if (dutyPlanItemBeanList.size()>position) {
                        dutyPlanItemBeanList.set(position, getDutyPlanItemBean(groupItemBean));
                    }
                    if (mDutyPlanAdapter!=null) {
                        mDutyPlanAdapter.notifyDataSetChanged();
                    }
                    //同步更新mMGroupList
                    if (dutyType==0) {
                        if (mMGroupList.size() > position) {
                            mMGroupList.set(position, groupItemBean);
                        }
                    } else if (dutyType==1) {

                    }
                }

                @Override
                public void deleteClassStudent(ClassStudentBean classStudentBean) {

                }
            };
            // Students currently in any row are handed to the dialog as already chosen.
            classStudentBeanList = getCheckStudent();
            new DutyArrangementSettingDialog.Builder(this).showDelete(true)
                    .setOnUpdateGroupItemListener(listener)
                    .initView(groupItemBean)
                    .setCheckedMenbersList(classStudentBeanList)
                    .setClassId(mClassId)
                    .show();
        }
    }

    /**
     * Converts a group back into a row: leaders first with the label "组长" and type 1, then members
     * with type 2; one leader and two members give three entries with the leader first.
     */
    private DutyPlanItemBean getDutyPlanItemBean(GroupItemBean groupItemBean) {
        ImageAndTextListBean imageAndTextListBean = new ImageAndTextListBean();
        List<UserImageBean> images = new ArrayList<>();
        for (ClassStudentBean classStudentBean:groupItemBean.groupLeader) {
            images.add(new UserImageBean(classStudentBean.getSid(),classStudentBean.getImg(),classStudentBean.getSname(),"组长",1));
        }
        for (ClassStudentBean classStudentBean:groupItemBean.groupMembers) {
            images.add(new UserImageBean(classStudentBean.getSid(), classStudentBean.getImg(), classStudentBean.getSname(), "", 2));
        }
        imageAndTextListBean.setImages(images);
        DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
        dutyPlanItemBean.setTeamNum(groupItemBean.groupName);
        dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
        return dutyPlanItemBean;
    }

    /**
     * The frequency popup is shared by the three rotating cycles; intCycleType loads the right
     * list before showing it.
     */
    private void initType() {
        mPopupMonthWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                // On confirm the chosen entry's label is shown and its sid becomes frequency, so
                // sid must be a numeric string; sid "2" gives frequency 2.
                selType = (GradeTarget) data;
                kvTakeTurns.setValue(selType.sname);
                frequency = Integer.parseInt(selType.sid);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * 设置UI默认
     */
    private void initDefaultView() {
        // The Monday-to-Sunday order here fixes the day numbers built in commitDutyArrange and the
        // indexes used in initEdit.
        mTvweekArr = new TextView[]{mTvMon, mTvTue, mTvWed, mTvThu, mTvFir, mTvSat, mTvSun };
        tvDutyTeam.setSelected(true);
        tvDutyPerson.setSelected(false);
        tvHand.setSelected(false);
        tvRandom.setSelected(false);
        dutyTypeArr = new TextView[]{tvDutyAlway, tvDutyMonth, tvDutyWeek, tvDutyDay};
        // seleIndex starts at 0, so the one-off tab is highlighted, matching cycle = 1 set below.
        dutyTypeArr[seleIndex].setSelected(true);
        //最多50个字
        edtTitle.setFilters(new InputFilter[]{
                new MaxTextLengthFilter(50,"字数限制50字")
        });
        //最多200个字
        edtArea.setFilters(new InputFilter[]{
                new MaxTextLengthFilter(200,"字数限制200字")
        });
        //最多1000个字
        edtDes.setFilters(new InputFilter[]{
                new MaxTextLengthFilter(1000,"字数限制1000字")
        });
        edtDes.setHint("请输入备注说明（1000字内）");
        // Defaults are group duty with a one-off cycle; lastDutyType is synced so tapping the
        // already selected type does not clear members.
        dutyType = 1;
        lastDutyType = dutyType;
        cycle = 1;
        initItem();
    }

    /**
     * 值日周期判断
     */
    private void initItem() {
        // One-off shows the semester row and hides rotation, start, end and weekdays; rotating
        // cycles show rotation, start and end, and the weekday row only for daily.
        if (cycle == 1) {
            mKvTerm.setVisibility(View.VISIBLE);
            kvTakeTurns.setVisibility(View.GONE);
            kvStartTime.setVisibility(View.GONE);
            kvEndTime.setVisibility(View.GONE);
            mLlWeek.setVisibility(View.GONE);
        } else {
            mKvTerm.setVisibility(View.GONE);
            kvTakeTurns.setVisibility(View.VISIBLE);
            kvStartTime.setVisibility(View.VISIBLE);
            kvEndTime.setVisibility(View.VISIBLE);
            mLlAddGroup.setVisibility(View.VISIBLE);
            //按天时显示星期选择
            if (cycle == 4) {
                mLlWeek.setVisibility(View.VISIBLE);
            } else {
                mLlWeek.setVisibility(View.GONE);
            }
        }
        // The add-method row is shown only for group duty with a rotating cycle, with manual
        // preselected; this branch also overrides the visibility set above.
        if (dutyType == 1) { // 选中值日班类型
            if (cycle == 1) { // 周期是一次性时，不显示添加方式
                mLlAddGroup.setVisibility(View.GONE);
                tvHand.setSelected(false);
                tvRandom.setSelected(false);
            } else {
                mLlAddGroup.setVisibility(View.VISIBLE);
                tvHand.setSelected(true); // 方式默认手工选择
                tvRandom.setSelected(false);
            }
        } else {
            mLlAddGroup.setVisibility(View.GONE);
            tvHand.setSelected(false);
            tvRandom.setSelected(false);
        }
    }
    /**
     * 设置标题view
     */
    private void initTitleView() {
        // Header artwork and titles, plus a small left padding on the two time rows.
        mTitleView.setTitleViewBackground(R.mipmap.weishengzhiri_bg);
        mTitleView.setMainTitle("值日安排");
        mTitleView.setSecondTitle("学校是我家 卫生靠大家");
        kvStartTime.setPaddingLeft((int) getResources().getDimension(R.dimen.dp3));
        kvEndTime.setPaddingLeft((int) getResources().getDimension(R.dimen.dp3));
    }
    /**
     * Compared with dutyType on each type tap so that switching type clears the members while
     * tapping the same type keeps them.
     */
    private int lastDutyType; //之前值日类型   用作方式变化依据
    @OnClick({R.id.kv_duty_item, R.id.kv_take_turns, R.id.tv_duty_team,
            R.id.tv_duty_person, R.id.tv_duty_alway, R.id.tv_duty_month,
            R.id.tv_duty_week, R.id.tv_duty_day, R.id.tv_hand,
            R.id.tv_random, R.id.img_add_obj, R.id.btn_ok, R.id.kv_start_time, R.id.kv_end_time,
            R.id.tv_mon, R.id.tv_tue, R.id.tv_wed, R.id.tv_thu,
            R.id.tv_fri, R.id.tv_sat, R.id.tv_sun })
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each weekday tap records its index and flips that button's selected state; the selected
        // buttons are read at submit.
        if (id == R.id.tv_mon) {
            weekSelePosition = 0;
            changWeekSeleState();
        } else if (id == R.id.tv_tue) {
            weekSelePosition = 1;
            changWeekSeleState();
        } else if (id == R.id.tv_wed) {
            weekSelePosition = 2;
            changWeekSeleState();
        } else if (id == R.id.tv_thu) {
            weekSelePosition = 3;
            changWeekSeleState();
        } else if (id == R.id.tv_fri) {
            weekSelePosition = 4;
            changWeekSeleState();
        } else if (id == R.id.tv_sat) {
            weekSelePosition = 5;
            changWeekSeleState();
        } else if (id == R.id.tv_sun) {
            weekSelePosition = 6;
            changWeekSeleState();
        } else if (id == R.id.kv_duty_item) {
            // Duty items are capped at 100: at exactly 100 the dialog is not opened, and otherwise
            // it is told the current count through setSize.
            List<DutyMattersBean> datas = mExamineAdapter.getData();
            int size = 0;
            if (StringUtils.isNotNull(datas)) {
                size = datas.size();
            }
            if (size == 100) {
                MyApp.getInstance().ShowToast("最多添加100项值日事项");
                return;
            }
            new AddDutyMattersDialog.Builder(this).setGravity(Gravity.BOTTOM)
                    .setSize(size)
                    .setListener(new AddDutyMattersDialog.Builder.OnGetMattersListener() {
                        @Override
                        public void getMattersList(List<DutyMattersBean> mattersBeanList, BaseDialog mDialog) {
                            mDialog.dismiss();
                            // New items are appended after the existing ones, keeping their order
                            // for submission.
                            mExamineAdapter.addData(mattersBeanList);
                        }
                    }).show();
        } else if (id == R.id.tv_duty_team) {//值日班级
            // Group rows and single-student rows cannot be mixed, so changing the duty type clears
            // every member choice before initItem redraws the rows.
            dutyType = 1;
            if (lastDutyType != dutyType) {
                clearPerson();
                lastDutyType = dutyType;
            }
            tvDutyTeam.setSelected(true);
            tvDutyPerson.setSelected(false);
            initItem();
        } else if (id == R.id.tv_duty_person) {//值日人员
            dutyType = 2;
            if (lastDutyType != dutyType) {
                clearPerson();
                lastDutyType = dutyType;
            }
            tvDutyTeam.setSelected(false);
            tvDutyPerson.setSelected(true);
            initItem();
        } else if (id == R.id.tv_hand) {//安排方式-手工选择
            // Manual and random groups come from different screens, so changing the add method
            // also clears the members.
            mAddType = 0;
            if (lastAddType != mAddType) {
                clearPerson();
                lastAddType = mAddType;
            }
            tvHand.setSelected(true);
            tvRandom.setSelected(false);
        } else if (id == R.id.tv_random) {//安排方式-随机分配
            mAddType = 1;
            if (lastAddType != mAddType) {
                clearPerson();
                lastAddType = mAddType;
            }
            tvHand.setSelected(false);
            tvRandom.setSelected(true);
        } else if (id == R.id.tv_duty_alway) { //一次性
            // One-off needs no times, so both strings are emptied; its time rows are hidden by
            // initItem.
            mStartTime = "";
            mEndTime = "";
            seleIndex = 0;
            cycle = 1;//一次性
            changeBtnSeleState();
            initItem();
        } else if (id == R.id.tv_duty_month) {//按月
            mStartTime = "";
            mEndTime = "";
            // Each rotating tab resets start and end to placeholders, frequency to 1 and the
            // rotation label to the first list entry, so cycleListCallback must already have
            // delivered the lists.
            kvStartTime.setValue("请选择开始时间", R.color.color_999999);
            kvEndTime.setValue("请选择结束时间", R.color.color_999999);
            seleIndex = 1;
            cycle = 2;//按月
            frequency = 1;
            kvTakeTurns.setValue(monthList.get(0).sname);
            changeBtnSeleState();
            initItem();
        } else if (id == R.id.tv_duty_week) {//按周
            mStartTime = "";
            mEndTime = "";
            kvStartTime.setValue("请选择开始时间", R.color.color_999999);
            kvEndTime.setValue("请选择结束时间", R.color.color_999999);
            seleIndex = 2;
            cycle = 3;
            frequency = 1;
            kvTakeTurns.setValue(weekList.get(0).sname);
            changeBtnSeleState();
            initItem();
        } else if (id == R.id.tv_duty_day) {//每日
            mStartTime = "";
            mEndTime = "";
            kvStartTime.setValue("请选择开始时间", R.color.color_999999);
            kvEndTime.setValue("请选择结束时间", R.color.color_999999);
            seleIndex = 3;
            cycle = 4;
            frequency = 1;
            kvTakeTurns.setValue(dayList.get(0).sname);
            changeBtnSeleState();
            initItem();
        } else if (id == R.id.img_add_obj) { //添加对象
            // The method is read from the button state, since initItem changes the buttons without
            // touching mAddType.
            mAddType = tvRandom.isSelected() ? 1 : 0; // 1随机 0手工
            checkPerson();
        } else if (id == R.id.btn_ok) { //提交数据
            // Loading is shown before validation. Every failing branch of checkForm hides it
            // again.
            showLoading("");
            if (checkForm()) {
                showRemindDialog();//首先判断有无剩余人员，存在则弹框
            }
        } else if (id == R.id.kv_take_turns) { //轮流值日
            // Opens the frequency popup anchored on the tapped row.
            intCycleType(view);
        } else if (id == R.id.kv_start_time) { //开始时间
            showStartTime();
        } else if (id == R.id.kv_end_time) {  //结束时间
            // The end pickers are bounded by the start, so a start is required first.
            if (TextUtils.isEmpty(mStartTime)) {
                MyApp.getInstance().ShowToast("请先选择开始时间");
                return;
            }
            showEndStart();
        }
    }

    /**
     * 值日班级按手工选择或者随机分组添加，值日人员则选择学生
     */
    private void checkPerson() {
        // Group duty goes to the manual or random group screens, which answer in onActivityResult;
        // individual duty opens the student picker, which answers through callbacks.
        if (dutyType ==1) { //只适用于值日班级
            if (mAddType == 0) { //手工选择
                // The group screen is told 0 for a one-off cycle and 1 for a rotating one.
                int isIntoGroup = 0;  //一次性周期传0，轮流周期传1
                boolean isCreate = true;
                if (cycle == 1) {
                    isIntoGroup = 0;
                } else {
                    isIntoGroup = 1;
                }
                // Existing rows are passed as groups and their students as taken, so the screen
                // can continue from the current plan.
                List<GroupItemBean> groupItemBeanList=getCheckPerson();
                classStudentBeanList = getCheckStudent();
                ManuallySettingAty.startManuallySettingAty(getActivity(), mClassId, groupItemBeanList,
                        classStudentBeanList, isIntoGroup, isCreate, CHECK_PERSON_REQUEST_CODE_HAND);

            } else if (mAddType == 1) {//随机选择
                RandomAllocationAty.startRandomAllocationAty(getActivity(), mClassId, CHECK_PERSON_REQUEST_CODE_RANDOM);
            }
        } else { // 值日人员
            ManuallyMebersManager.OnManuallyMebersListener onManuallyMebersListener=new ManuallyMebersManager.OnManuallyMebersListener() {
                @Override
                public void onSingleSelected(ClassStudentBean classStudentBeanSelected) {
                    // For a one-off cycle a pick replaces the list; for a rotating cycle it is
                    // appended, so two rows plus three picked students give five rows.
                    if (cycle == 1) {
                        classStudentBeanList.clear();
                    }
                    classStudentBeanList.add(classStudentBeanSelected);
                    setSinglePersonData(classStudentBeanList);
                }
                @Override
                public void onMultiSelected(List<ClassStudentBean> selectedList) {
                    if (cycle == 1) {
                        classStudentBeanList.clear();
                    }
                    classStudentBeanList.addAll(selectedList);
                    setSinglePersonData(classStudentBeanList);
                }

                @Override
                public void onUndistributed(List<ClassStudentBean> undistributedList) {
                    undistributedMembersList = new ArrayList<>();
                    undistributedMembersList.addAll(undistributedList);
                    undistributedMembersSize = undistributedMembersList.size();
                }
            };
            // The list is rebuilt from the rows right before the picker opens, which is what the
            // callbacks above append to.
            classStudentBeanList = getCheckStudent();
            // isCreate is true only for the one-off cycle and is passed on to setAddGroupLeader.
            boolean isCreate = cycle == 1 ? true : false;
            ManuallyMebersManager.getInstance(this).setOnManuallyMebersListener(onManuallyMebersListener).setAddGroupLeader(isCreate)
                    .setCheckedClassStudent(classStudentBeanList).setTitle("选择学生").showTips(false).initData(mClassId);
        }
    }
    //获取已经添加的人员--手动选择
    private List<ClassStudentBean> getCheckStudent() {
        // Flattens every row's users into ClassStudentBeans with id, image and name, dropping
        // roles; with no rows it returns an empty list.
        List<ClassStudentBean> classStudentBeanList=new ArrayList<>();
        if (StringUtils.isNotNull(dutyPlanItemBeanList)) {
            classStudentBeanList.clear();
            for (DutyPlanItemBean dutyPlanItemBean : dutyPlanItemBeanList) {
                if (dutyPlanItemBean != null) {
                    List<UserImageBean> images = dutyPlanItemBean.getImageAndTextListBean().getImages();
                    if (StringUtils.isNotNull(images)) {
                        for (UserImageBean user : images) {
                            ClassStudentBean classStudentBean = new ClassStudentBean();
                            classStudentBean.setSid(user.getUid());
                            classStudentBean.setImg(user.getUimg());
                            classStudentBean.setSname(user.getUname());
                            classStudentBeanList.add(classStudentBean);
                        }
                    }
                }
            }
        }
        return classStudentBeanList;
    }

    /**
     * 获取手动选择的人员
     */
    private List<GroupItemBean> getCheckPerson() {
        // Turns each row into a GroupItemBean, splitting users into leaders (type 1) and members
        // (all other types), in row order.
        List<GroupItemBean> groupItemBeanList = new ArrayList<>();
        for (int i = 0; i < dutyPlanItemBeanList.size(); i++) {
            DutyPlanItemBean dutyPlanItemBean = dutyPlanItemBeanList.get(i);
            GroupItemBean groupItemBean = new GroupItemBean();
            groupItemBean.groupName = dutyPlanItemBean.getTeamNum();
            List<ClassStudentBean> classStudentBeansLeader = new ArrayList<>();
            List<ClassStudentBean> classStudentBeansMember = new ArrayList<>();
            for (UserImageBean user : dutyPlanItemBean.getImageAndTextListBean().getImages()) {
                ClassStudentBean classStudentBean = new ClassStudentBean();
                classStudentBean.setSid(user.getUid());
                classStudentBean.setSname(user.getUname());
                classStudentBean.setImg(user.getUimg());
                classStudentBean.isChecked();
                if (user.getType() == 1) {
                    classStudentBeansLeader.add(classStudentBean);
                } else {
                    classStudentBeansMember.add(classStudentBean);
                }
            }
            groupItemBean.groupLeader = classStudentBeansLeader;
            groupItemBean.groupMembers = classStudentBeansMember;
            groupItemBeanList.add(groupItemBean);
        }
        return groupItemBeanList;
    }

    /**
     * 弹出窗口检测是否还有人未安排，并选择是否继续
     */
    private void showRemindDialog() {
         // With members still unplaced the loading indicator is hidden and the user decides:
         // "再检查下" returns to the form, "继续" publishes the same way as the no-reminder branch.
         if (undistributedMembersSize > 0) {//如果存在还未安排的人员，弹窗选择
             hideLoading();
             new SimpleDialog.Builder(this).setWidth(0.7f) //弹框宽度
                     .setTitle("班级还有"+ undistributedMembersSize + "个人未安排值日是否继续")
                     .setBotmLeftRightTxt("再检查下", "继续")
                     .setAction(new SimpleDialog.SimpleActionCallBack() {
                         @Override
                         public void leftAction() {
                             hideLoading();
                         }

                         @Override
                         public void rightAction() {//提交发布
                             // The result lists are emptied and tagPic reset so a second submit
                             // does not append to the first attempt's uploads.
                             mLocalImgList = picView.getPicList();
                             if (imgs == null) {
                                 imgs = new ArrayList<>();
                             } else {
                                 imgs.clear();
                             }
                             if (localImgs == null) {
                                 localImgs = new ArrayList<>();
                             } else {
                                 localImgs.clear();
                             }
                             tagPic = 0;
                             upLoadLocalAndNetPic();
                         }
                     }).show();
         } else {
             mLocalImgList = picView.getPicList();
             if (imgs == null) {
                 imgs = new ArrayList<>();
             } else {
                 imgs.clear();
             }
             if (localImgs == null) {
                 localImgs = new ArrayList<>();
             } else {
                 localImgs.clear();
             }
             tagPic = 0;
             upLoadLocalAndNetPic();
         }
    }

    /**
     * 上传本地图片和网络图片到服务器
     */
    private void upLoadLocalAndNetPic() {
        // Walks the picture list one item at a time from tagPic, then commits once every picture
        // has a file name.
        int size = mLocalImgList.size();
        if (StringUtils.isNotNull(mLocalImgList) && size > tagPic) {
            String path = mLocalImgList.get(tagPic);
            // A path starting with http is already on the server; its file name is taken from
            // picView's outside images at the same index, so both lists must share one order.
            if (path.startsWith("http")) {
                String fn = picView.getOutPicImages().get(tagPic).getFn();
                imgs.add(fn);
                localImgs.add(path);
                tagPic++;
                upLoadLocalAndNetPic();
            } else {
                // A local file is uploaded through the presenter; onCallbackPic records it,
                // advances tagPic and re-enters this method, and onCallbackFail ends the chain.
                mPresenter.uploadPic(mLocalImgList.get(tagPic));
            }
        } else {
            commitDutyArrange();
        }
    }

    /**
     * 设置人员显示
     * @param classStudentBeanList 选中的学生
     */
    private void setSinglePersonData(List<ClassStudentBean> classStudentBeanList) {
        // Each student becomes a row labelled "值日人员" with one type 0 user; an empty or null list
        // empties the plan adapter instead.
        if (StringUtils.isNotNull(classStudentBeanList)) {
            dutyPlanItemBeanList = new ArrayList<>();
            for (ClassStudentBean classStudentBean : classStudentBeanList) {
                ImageAndTextListBean imageAndTextListBean = new ImageAndTextListBean();
                List<UserImageBean> images = new ArrayList<>();
                images.add(new UserImageBean(classStudentBean.getSid(), classStudentBean.getImg(), classStudentBean.getSname(), "", 0));
                imageAndTextListBean.setImages(images);
                DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                dutyPlanItemBean.setTeamNum("值日人员");
                dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
                dutyPlanItemBeanList.add(dutyPlanItemBean);
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) {
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }

    private void showEndStart() {
        // Monthly end range runs from the first day of the start month to the last day of that
        // month one year later; start "Y-03-15" gives month "03" to 3 to index 2, so the range is
        // Y-03-01 to (Y+1)-03-31.
        if (cycle == 2) {//按月
            Calendar endCalendar = Calendar.getInstance();
            Calendar selectCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(mStartTime)) {
                String[] s = mStartTime.split("-");
                int year = Integer.parseInt(s[0]);
                String month = s[1].trim();
                month = month.startsWith("0") ? month.substring(1) : month;
                int monthInt = Integer.parseInt(month) - 1;
                endCalendar.set(year, monthInt, 1);
                // The last day comes back as a y-m-d string; its day part, with any leading zero
                // dropped, becomes the day field of the range's upper bound.
                String lastDayOfMonth = TimerUtil.getLastDayOfMonthYM(year, monthInt);
                String[] split = lastDayOfMonth.split("-");
                String day = split[2].trim();
                day = day.startsWith("0") ? day.substring(1) : day;
                selectCalendar.set(year, monthInt, Integer.parseInt(day));
            }
            selectCalendar.add(Calendar.YEAR, 1);
            Calendar selectedCalendar = Calendar.getInstance();
            // The wheel opens on the picked start date. mCurrentDay is set by the start pickers,
            // or from the saved start when an arrangement is opened for editing.
            selectedCalendar.setTime(mCurrentDay);
            mEndMonthPickerView = mEndMonthBuilder
                    .setRangDate(endCalendar, selectCalendar)
                    .setDate(selectedCalendar)
                    .build();
            mEndMonthPickerView.show();
        } else if (cycle == 3) { //按周
            // The year and week lists are built from mStartTime each time, so the end wheel lists
            // follow the start the user chose.
            final List<YearBean> options1Items = TimerUtil.getLastYearList(mStartTime, 30);
            final ArrayList<ArrayList<WeekBean>> options2Items = TimerUtil.getLastWeekList(mStartTime, 30);
            mTimeWeekEndPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText();
                    // The label joins the year text and the week text, while mEndTime takes the
                    // week's end in submit format.
                    WeekBean weekBean = options2Items.get(options1).get(options2);
                    kvEndTime.setValue(tx + weekBean.getPickerViewText());
                    mEndTime = weekBean.getCommitEndTime();
                    Logger.i("选择结束周数据：" + tx + weekBean.getPickerViewText());
                }
            }).isRestoreItem(true)
                    .setLayoutRes(R.layout.pickerview_options_week, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tv_title = (TextView) v.findViewById(R.id.tvTitle);
                            tv_title.setText("周选择");
                            // Confirm dismisses the wheel and then calls returnData, which fires
                            // onOptionsSelect with the wheel positions; cancel only dismisses.
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTimeWeekEndPickerView.dismiss();
                                    mTimeWeekEndPickerView.returnData();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTimeWeekEndPickerView.dismiss();
                                }
                            });

                        }
                    })
                    .build();
            mTimeWeekEndPickerView.setPicker(options1Items, options2Items);
            mTimeWeekEndPickerView.show();
        } else if (cycle == 4) { //按天
            // Daily end range runs from the start day to five months after it, opening on the
            // start day.
            Calendar endCalendar = Calendar.getInstance();
            Calendar selectCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(mStartTime)) {
                endCalendar.setTime(mCurrentDay);
                selectCalendar.setTime(mCurrentDay);
            }
            selectCalendar.add(Calendar.MONTH, 5);
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(mCurrentDay);
            mEndDayTimePickerView = mEndDayBuilder
                    .setRangDate(endCalendar, selectCalendar)
                    .setDate(selectedCalendar)
                    .build();
            mEndDayTimePickerView.show();
        }
    }

    /**
     * One-off has no start picker, so a tap does nothing; the null checks cover pickers not yet
     * built.
     */
    private void showStartTime() {
        if (cycle == 2) {
            if (mStartMonthPickerView != null) {
                mStartMonthPickerView.show();
            }
        } else if (cycle == 3) {
            if (mTimeWeekStartPickerView != null) {
                mTimeWeekStartPickerView.show();
            }
        } else if (cycle == 4) {
            if (mStartDayPickerView != null) {
                mStartDayPickerView.show();
            }
        }
    }

    /**
     * 显示轮流频率选择弹窗
     *
     * @param v 弹窗锚点
     */
    private void intCycleType(View v) {
        // The popup shows the list matching the current cycle; the rotation row is hidden for
        // one-off, so the list is always set before it can be opened.
        if (cycle == 2) { //按月
            mPopupMonthWindow.setData(monthList);
        } else if (cycle == 3) {  //按周
            mPopupMonthWindow.setData(weekList);
        } else if (cycle == 4) {  //按天
            mPopupMonthWindow.setData(dayList);
        }
        mPopupMonthWindow.showPopWindow(v);
    }

    /**
     * Builds the submission from the form: text fields, duty item texts in list order, type and
     * cycle.
     */
    private void commitDutyArrange() {
        mCommitBean = new DutyCommitBean();
        mCommitBean.setRid(mRid);
        mCommitBean.setClassid(mClassId);
        mCommitBean.setTitle(edtTitle.getText().toString());
        mCommitBean.setArea(edtArea.getText().toString());
        List<String> items = new ArrayList<>();
        List<DutyMattersBean> datas = mExamineAdapter.getData();
        for (DutyMattersBean dutyMattersBean : datas) {
            items.add(dutyMattersBean.content);
        }
        mCommitBean.setItems(items);
        mCommitBean.setType(dutyType);
        mCommitBean.setCycle(cycle);
        // Rotating cycles send the chosen frequency and times; one-off sends the semester's start
        // and end when the semester has been loaded.
        if (cycle != 1) {
            mCommitBean.setFrequency(frequency);
            mCommitBean.setStarttime(mStartTime);
            mCommitBean.setEndtime(mEndTime);
        } else {
            if (mSemesterTimeBean!=null) {
                mCommitBean.setStarttime(mSemesterTimeBean.getStarttime());
                mCommitBean.setEndtime(mSemesterTimeBean.getEndtime());
            }
        }
        // checkForm requires at least one weekday for daily, so timestr starts with a comma that
        // substring drops; Monday and Wednesday give ",1,3" and then "1,3".
        if (cycle==4) {
            timestr = "";
            for (int i = 1; i < mTvweekArr.length+1; i++) {
                boolean selected = mTvweekArr[i-1].isSelected();
                if (selected){
                    timestr=timestr+","+i;
                }
            }
            mCommitBean.setTimestr(timestr.substring(1));
        }
        if (cycle == 1) {
            mCommitBean.setTid(tid);   // 需要上传学期信息
        }
        // Each row becomes a named GroupBean whose users keep type 1 and turn every other type
        // into 2, while userids collects every user id across rows.
        List<DutyPlanItemBean> datas2 = mDutyPlanAdapter.getData();
        List<GroupBean> users = new ArrayList<>();
        List<String> userids = new ArrayList<>();
        if (StringUtils.isNotNull(datas2)) {
            for (DutyPlanItemBean dutyPlanItemBean : datas2) {
                if (dutyPlanItemBean != null) {
                    List<UserImageBean> images = dutyPlanItemBean.getImageAndTextListBean().getImages();
                    GroupBean groupBean = new GroupBean();
                    groupBean.setName(dutyPlanItemBean.getTeamNum());
                    List<DutyUser> dutyUsers = new ArrayList<>();
                    if (StringUtils.isNotNull(images)) {
                        for (UserImageBean user : images) {
                            userids.add(user.getUid());
                            DutyUser dutyUser = new DutyUser();
                            dutyUser.setType(user.getType() == 1 ? 1 : 2);
                            dutyUser.setUserid(user.getUid());
                            dutyUsers.add(dutyUser);
                        }
                        groupBean.setUsers(dutyUsers);
                    }
                    users.add(groupBean);
                }
            }
        }
        // Group duty submits the groups; individual duty submits only the flat id list.
        if (dutyType == 1) {//班级 组别是组长
            mCommitBean.setGroup(users);
        } else if (dutyType == 2) {// 人员
            mCommitBean.setUsers(userids);
        }
        mCommitBean.setRemark(edtDes.getText().toString());
        mCommitBean.setImgs(imgs);
        YLWLog.i("提交的数据：" + (new Gson().toJson(mCommitBean)));
        // The preview request repeats the submission's settings with gnum set to the number of
        // rows; for daily it receives timestr as built above, still with its leading comma.
        PassivityBeanRspBean mPassivityBeanRspBean=new PassivityBeanRspBean();
        mPassivityBeanRspBean.setRid(mCommitBean.getRid());
        mPassivityBeanRspBean.setType(pubType);
        mPassivityBeanRspBean.setGnum(mDutyPlanAdapter.getData().size());
        mPassivityBeanRspBean.setCycle(cycle);
        mPassivityBeanRspBean.setFrequency(frequency);
        mPassivityBeanRspBean.setClassid(mClassId);
        mPassivityBeanRspBean.setEndtime(mCommitBean.getEndtime());
        mPassivityBeanRspBean.setRemark(mCommitBean.getRemark());
        mPassivityBeanRspBean.setStarttime(mCommitBean.getStarttime());
        mPassivityBeanRspBean.setTermid(mCommitBean.getTid());
        mPassivityBeanRspBean.setStype(mCommitBean.getType());
        if (cycle == 4){
            mPassivityBeanRspBean.setTimestr(timestr);
        }
        // The presenter's reply arrives in sumitshowdata, which opens the preview.
        mPresenter.showSubmitdata(mPassivityBeanRspBean);
    }

    /**
     * Compared with mAddType on method taps so that only a real change of method clears the
     * members.
     */
    private int lastAddType = 0; //之前添加方式 0：手工分配 1：随机
    private void changWeekSeleState() {
        if (mTvweekArr[weekSelePosition].isSelected()) {
            mTvweekArr[weekSelePosition].setSelected(false);
        } else {
            mTvweekArr[weekSelePosition].setSelected(true);
        }
    }

    /**
     * 判断所有数据是否为空
     */
    private boolean checkForm() {
        // Checks run in form order and stop at the first failure with a toast: title, area, duty
        // items, then for rotating cycles start, end and for daily a weekday, then at least one
        // row.
        if (TextUtils.isEmpty(edtTitle.getText())) {
            MyApp.getInstance().ShowToast("请输入主题");
            hideLoading();
            return false;
        }
        if (TextUtils.isEmpty(edtArea.getText())) {
            MyApp.getInstance().ShowToast("请填写值日区域...");
            hideLoading();
            return false;
        }
        List<DutyMattersBean> datas = mExamineAdapter.getData();
        if (!StringUtils.isNotNull(datas)) {
            MyApp.getInstance().ShowToast("请添加值日事项");
            hideLoading();
            return false;
        }
        if (cycle != 1) {
            if (TextUtils.isEmpty(mStartTime)) {
                MyApp.getInstance().ShowToast("请选择开始时间~");
                hideLoading();
                return false;
            }
            if (TextUtils.isEmpty(mEndTime)) {
                MyApp.getInstance().ShowToast("请选择结束时间~");
                hideLoading();
                return false;
            }
            if (cycle == 4) { //判断选择周数
                if (!isSeleDay()) {
                    MyApp.getInstance().ShowToast("请选择值日周数");
                    hideLoading();
                    return false;
                }
            }
        }
        List<DutyPlanItemBean> datas2 = mDutyPlanAdapter.getData();
        if (!StringUtils.isNotNull(datas2)) {
            MyApp.getInstance().ShowToast("请添加值值日对象");
            hideLoading();
            return false;
        }
        //值日人员轮流值日 按周，按月，按日 至少选择两个值日对象
        if (dutyType==2&&cycle!=1) {
            if (dutyPlanItemBeanList.size()<2) {
                MyApp.getInstance().ShowToast("轮流值日至少选择2个值日对象");
                hideLoading();
                return false;
            }
        }
        return true;
    }

    /**
     * Parses a y-m-d string and falls back to the current date when parsing throws, including for
     * null, so mCurrentDay is never left null here.
     */
    private Date parseDay(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * 是否存在选择的周数
     */
    private boolean isSeleDay() {
        // True as soon as any weekday button is selected.
        TextView[] tvweekArr = mTvweekArr;
        for (TextView v : tvweekArr) {
            if (v.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新类型状态
     */
    private void changeBtnSeleState() {
        // Moves the highlight from the old tab to the new one and does nothing when the tab is
        // unchanged; only a switch to one-off clears the members.
        if (currenIndex != seleIndex) {
            if (seleIndex == 0) {//一次性点击清空值日成员
                clearPerson();
            }
            dutyTypeArr[seleIndex].setSelected(true);
            dutyTypeArr[currenIndex].setSelected(false);
            currenIndex = seleIndex;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Random groups replace the stored ones and the rows, and the undistributed count is reset
        // to 0, so no reminder follows.
        if (requestCode == CHECK_PERSON_REQUEST_CODE_RANDOM && resultCode == Activity.RESULT_OK) {//随机分配结果
            List<AllocationGroupBean> groupList = (List<AllocationGroupBean>) data.getSerializableExtra("user_group_list");
            mAllocationGroupBeanList.clear();
            mAllocationGroupBeanList.addAll(groupList);
            setRandomPersonData(mAllocationGroupBeanList);
            undistributedMembersSize=0;
        } else if (requestCode == CHECK_PERSON_REQUEST_CODE_HAND && resultCode == Activity.RESULT_OK) {//手工选择结果
            List<GroupItemBean> groupItemBeans = (List<GroupItemBean>) data.getSerializableExtra("GroupItemBeans");
            mMGroupList.clear();
            mMGroupList.addAll(groupItemBeans);
            undistributedMembersList = (List<ClassStudentBean>) data.getSerializableExtra("undistributed_members_list");
            undistributedMembersSize = data.getIntExtra("undistributed_members",0);
            setHandPersonData(mMGroupList);
        } else if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
        // Checked separately from the chain above: a confirmed preview closes this screen as well.
        if (requestCode == FISN_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void dutyCreateCallback(BaseResponse info) {
        // Status 200 counts as success; otherwise the server message is shown, or a default text
        // when it is empty.
        if (info.status == 200) {
            MyApp.getInstance().ShowToast("发布值日成功~");
        } else {
            if (TextUtils.isEmpty(info.msg)) {
                MyApp.getInstance().ShowToast("发布值日失败~");
            } else {
                MyApp.getInstance().ShowToast(info.msg);
            }
        }
    }

    @Override
    public void getSemesterTimeCallback(SemesterTimeBean mSemesterTimeBean) {//学期
        // The semester is stored, and its id kept for submission, whenever the response is
        // non-null.
        if (StringUtils.isNotNull(mSemesterTimeBean)) {
            this.mSemesterTimeBean=mSemesterTimeBean;
            tid=this.mSemesterTimeBean.getTid();
            mKvTerm.setValue(mSemesterTimeBean.getTime(), R.color.color_333333);
        }
    }

    @Override
    public void onCallbackFail(String errorStr, int type) {
        // A failed upload ends the upload chain, so nothing is committed for that attempt.
        hideLoading();
        MyApp.getInstance().ShowToast("图片上传异常~");
    }

    @Override

    public void onCallbackPic(Code url) {
        // Stores the uploaded file name and URL in matching order, then moves on to the next
        // picture.
        imgs.add(url.getFn());
        localImgs.add(url.getUrl());
        tagPic++;
        upLoadLocalAndNetPic();
    }


    @Override
    public void cycleListCallback(List<GradeTarget> monthList, List<GradeTarget> weekList, List<GradeTarget> dayList) {
        // These lists back the rotation labels in the cycle tabs, the frequency popup and
        // initEdit.
        this.monthList = monthList;
        this.weekList = weekList;
        this.dayList = dayList;
    }

    //预览页面
    @Override
    public void sumitshowdata(PassivityShowBean bean) {
        // Turns the presenter's preview reply and the current rows into the detail bean the
        // preview screen shows in preview state.
        mPassDetailsMainBean = new PassDetailsMainBean();
        List<PassivityTimeBean> childs = bean.getChilds();
        List<PassDetailsChildBean> s = new ArrayList<>();
        for (PassivityTimeBean c:childs) {
            PassDetailsChildBean d = new PassDetailsChildBean();
            d.setSt(c.getSt());
            d.setSp(c.getSp());
            s.add(d);
        }
        mPassDetailsMainBean.setChilds(s);
        mPassDetailsMainBean.setTimestr(mCommitBean.getTimestr());
        mPassDetailsMainBean.setState(1); // 预览
        mPassDetailsMainBean.setTitle(mCommitBean.getTitle());
        mPassDetailsMainBean.setImgs(localImgs);
        mPassDetailsMainBean.setItems(mCommitBean.getItems());
        List<Timetabletime> timetable = bean.getTimetable();
        int count = timetable.size();
        PassDetailsTimetable timetableAll = new PassDetailsTimetable();  //列表
        timetableAll.setStatus(1);
        List<PassDetailsItemlist> d = new ArrayList<>();
        List<DutyPlanItemBean> datas2 = mDutyPlanAdapter.getData();
        // Row i is paired with timetable entry i, so the reply must have at least as many
        // timetable entries as there are rows; a null entry leaves that row's times empty.
        for (int i = 0; i < datas2.size(); i++) {
            DutyPlanItemBean dutyPlanItemBean = datas2.get(i);
            PassDetailsItemlist detailsItemlist = new PassDetailsItemlist();
            detailsItemlist.setGname(dutyPlanItemBean.getTeamNum());
            List<PassDetailsTimes> times = new ArrayList<>();
            Timetabletime timetabletime = timetable.get(i);
            if (StringUtils.isNotNull(timetabletime) && StringUtils.isNotNull(timetabletime.getTimetable())) {
                times.addAll(timetabletime.getTimetable());
            }
            detailsItemlist.setTimes(times);
            List<UserImageBean> users = dutyPlanItemBean.getImageAndTextListBean().getImages();
            List<PassDetailsBottomItem> userss = new ArrayList<>();
            for (UserImageBean userImageBean : users) {
                PassDetailsBottomItem item = new PassDetailsBottomItem();//底部用户
                item.setRealname(userImageBean.getUname());
                item.setUserimg(userImageBean.getUimg());
                // Users of type 1 keep 1 and all others show as 2, matching the submitted types.
                item.setUtype(userImageBean.getType()==1?1:2);
                userss.add(item);
            }
            detailsItemlist.setUsers(userss);
            d.add(detailsItemlist);
        }
        timetableAll.setData(d);
        mPassDetailsMainBean.setTimetable(timetableAll);
        ArrayList<String> time = new ArrayList<>();
        mPassDetailsMainBean.setTime(time);
        Intent intent = new Intent(this, InitiativeDetailsAty.class);
        // stype records the add method for the submission: 1 for manual, 2 for random.
        if (mAddType==0) {
            mCommitBean.setStype(1);
        } else {
            mCommitBean.setStype(2);
        }
        intent.putExtra("show_type", 2);
        intent.putExtra("submit_bean", mCommitBean);
        intent.putExtra("echo_bean", mPassDetailsMainBean);
        // The preview receives both the submission and the display bean; a RESULT_OK from it
        // closes this screen in onActivityResult.
        startActivityForResult(intent, FISN_CODE);

    }

    @Override
    public void getDetailsCallBack(PassDetailsMainBean mPassDetailsMainBean) {
        this.mPassDetailsMainBean = mPassDetailsMainBean;
        initEdit(mPassDetailsMainBean);
    }

    /**
     * 绑定值日安排数据
     *
     * @param bean
     */
    private void initEdit(PassDetailsMainBean bean) {
        // Fills the whole form from a saved arrangement; null leaves the form at its defaults.
        if (bean == null) {
            return;
        }
        edtTitle.setText(bean.getTitle());
        edtArea.setText(bean.getArea());
        List<DutyMattersBean> matterBeanList = new ArrayList<>();
        if (StringUtils.isNotNull(bean.getItems())) {
            for (String s : bean.getItems()) {
                DutyMattersBean dutyMattersBean = new DutyMattersBean();
                dutyMattersBean.content = s;
                matterBeanList.add(dutyMattersBean);
            }
        }
        mExamineAdapter.setNewData(matterBeanList);
        // lastDutyType and lastAddType are synced to the loaded values so the first tap on the
        // same option does not clear the loaded members.
        dutyType = bean.getType();lastDutyType = dutyType;
        if (dutyType == 1) {
            tvDutyTeam.setSelected(true);
            tvDutyPerson.setSelected(false);
        } else if (dutyType == 2) {
            tvDutyTeam.setSelected(false);
            tvDutyPerson.setSelected(true);
        }
        cycle = bean.getCycle();
        mAddType = bean.getStype() == 2 ? 1 : 0;lastAddType = mAddType;
        // Cycle 1 to 4 maps to tab 0 to 3; changeBtnSeleState moves the highlight and initItem
        // sets the rows for the loaded cycle and type.
        seleIndex = cycle - 1;
        changeBtnSeleState();
        initItem();
        if (cycle != 1) {
            frequency = bean.getFrequency();
            if (cycle == 2) {
                // frequency is one-based, so frequency 2 shows the second label; the frequency
                // lists must already be loaded.
                kvTakeTurns.setValue(monthList.get(frequency - 1).sname);
            } else if (cycle == 3) {
                kvTakeTurns.setValue(weekList.get(frequency - 1).sname);
            } else if (cycle == 4) {
                kvTakeTurns.setValue(dayList.get(frequency - 1).sname);
            }
            mStartTime = bean.getStarttime();
            mEndTime = bean.getEndtime();
            mCurrentDay = parseDay(mStartTime);
            kvEndTime.setValue(mEndTime);
            kvStartTime.setValue(mStartTime);
            timestr=bean.getTimestr();
            List<String> week = bean.getWeek();
            if (StringUtils.isNotNull(week)) {
                // Each saved weekday string is used directly as an index into mTvweekArr, where
                // index 0 is Monday.
                for (String w:week) {
                    int s = Integer.parseInt(w);
                    mTvweekArr[s].setSelected(true);
                }
            }
        } else {
            // For one-off the saved timestr is shown in the semester row and the saved semester id
            // is kept for resubmission.
            mKvTerm.setValue(bean.getTimestr());
            tid=bean.getTid();
        }
        if (mAddType == 0) {
            tvHand.setSelected(true);
            tvRandom.setSelected(false);
        } else {
            tvHand.setSelected(false);
            tvRandom.setSelected(true);
        }
        edtDes.setText(bean.getRemark());
        imgs = bean.getImgs();
        // The undistributed count comes from the saved cnum, so the submit reminder reflects it.
        undistributedMembersSize=bean.getCnum();//更新为现有未安排人员
        List<PassDetailsItemlist> timetable = bean.getTimetable().getData();
        List<DutyPlanItemBean> dutyPlanItemBeanList=new ArrayList<>();
        // Each saved timetable entry becomes a row named by its group name, with users typed by
        // utype.
        for (PassDetailsItemlist itemlist : timetable) {
            List<PassDetailsTimes> times = itemlist.getTimes();
            String groupName = itemlist.getGname();
            DutyPlanItemBean dutyPlanItemBean=new DutyPlanItemBean();
            dutyPlanItemBean.setTeamNum(groupName);
            List<UserImageBean> images = new ArrayList<>();
            List<PassDetailsBottomItem> users = itemlist.getUsers();
            for (PassDetailsBottomItem item : users) {
               images.add(new UserImageBean(item.getUserid(), item.getUserimg(), item.getRealname(), "1", item.getUtype()));
            }
            List<TextItemBean> textItemBeanList=new ArrayList<>();
            for (PassDetailsTimes passDetailsTimes : times) {
                textItemBeanList.add(new TextItemBean(passDetailsTimes.getTime(), 1));
            }
            ImageAndTextListBean imageAndTextListBean=new ImageAndTextListBean();
            imageAndTextListBean.setImages(images);
            dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
            dutyPlanItemBeanList.add(dutyPlanItemBean);
        }
        // The field is replaced so later edits, deletions and checks work on the loaded rows.
        this.dutyPlanItemBeanList =dutyPlanItemBeanList;
        mDutyPlanAdapter.setNewData(this.dutyPlanItemBeanList);
        //回显本地图片
        if (!ToolsUtil.isListNull(bean.getImgList())) {
            List<ImageBean> imgList = bean.getImgList();
            List<LocalMedia> selectList = new ArrayList<>();
            int imgSize = imgList.size();
            for (int i = 0; i < imgSize; i++) {//设置图片路径
                ImageBean imageBean = imgList.get(i);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imageBean.getUrl());
                localMedia.setFn(imageBean.getFn());
                localMedia.setPictureType(PictureMimeType.createImageType(localMedia.getPath()));
                localMedia.setMimeType(PictureMimeType.ofImage());
                localMedia.setCompressed(false);
                localMedia.setCut(false);
                selectList.add(localMedia);
            }
            picView.setOutImgsRes(selectList);
        }
    }

    /**
     * Builds the start pickers and the end picker builders once; the end ranges are set each time
     * showEndStart opens them.
     */
    private void createPicker() {
        /**
         * 开始时间
         */
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // Monthly start can be chosen from three months before to three months after today,
        // opening on today.
        startDate.add(Calendar.MONTH, -3);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.MONTH, 3);
        mStartMonthPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                // Picking a start resets the end label; mStartTime keeps the full y-m-d while the
                // row shows year and month only.
                kvEndTime.setValue("请选择结束时间", R.color.color_999999);
                mCurrentDay = date;
                mStartTime = TimerUtil.timeFormatYMD(date);
                kvStartTime.setValue(TimerUtil.timeFormatYM(date));
                Log.i("pvTime", "1onTimeSelectStart:" + mStartTime);
                Log.i("pvTime", "1onTimeSelectEnd:" + mEndTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        /**
         * 结束时间
         */
        mEndMonthBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                kvEndTime.setValue("请选择结束时间", R.color.color_999999);
                mEndTime = TimerUtil.timeFormatYMD(date);
                kvEndTime.setValue(TimerUtil.timeFormatYM(date));
                Log.i("pvTime", "onTimeSelectStart:" + mStartTime);
                Log.i("pvTime", "onTimeSelectEnd:" + mEndTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true);

        /**
         * 天
         */
        Calendar selectedDate2 = Calendar.getInstance();
        Calendar startDate2 = Calendar.getInstance();
        startDate2.setTime(new Date());
        // Daily start can be chosen from 30 days before to 30 days after today.
        startDate2.add(Calendar.DAY_OF_YEAR, -30);
        Calendar endDate2 = Calendar.getInstance();
        endDate2.setTime(new Date());
        endDate2.add(Calendar.DAY_OF_YEAR, 30);
        mStartDayPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                mCurrentDay = date;
                mStartTime = TimerUtil.timeFormatYMD(date);
                kvStartTime.setValue(TimerUtil.timeFormatYMD(date));
                Log.i("pvTime", "1onTimeSelectStart:" + mStartTime);
                Log.i("pvTime", "1onTimeSelectEnd:" + mEndTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate2, endDate2)
                .setDate(selectedDate2)
                .setType(new boolean[]{true, true, true, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        /**
         * 结束时间-天
         */
        mEndDayBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                mEndTime = TimerUtil.timeFormatYMD(date);
                kvEndTime.setValue(TimerUtil.timeFormatYMD(date));
                Log.i("pvTime", "onTimeSelectStart:" + mStartTime);
                Log.i("pvTime", "onTimeSelectEnd:" + mEndTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true);

        /**
         * 开始时间-周
         */
        final List<YearBean> options1Items = TimerUtil.getYearList(-5, 5);
        final ArrayList<ArrayList<WeekBean>> options2Items = TimerUtil.getWeekBeanList(-5, 5);
        mTimeWeekStartPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();
                WeekBean weekBean = options2Items.get(options1).get(options2);
                kvStartTime.setValue(tx + weekBean.getPickerViewText());
                mStartTime = weekBean.getCommitStartTime();
                Logger.i("选择数据：" + tx + weekBean.getPickerViewText());
            }
        }).isRestoreItem(true)
                .setLayoutRes(R.layout.pickerview_options_week, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                        final TextView tv_title = (TextView) v.findViewById(R.id.tvTitle);
                        tv_title.setText("周选择");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeWeekStartPickerView.dismiss();
                                mTimeWeekStartPickerView.returnData();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeWeekStartPickerView.dismiss();
                            }
                        });

                    }
                })
                .build();
        mTimeWeekStartPickerView.setPicker(options1Items, options2Items);
    }

    /**
     * 显示随机分配数据
     * @param allocationGroupBeanList 随机分配数据
     */
    private void setRandomPersonData(List<AllocationGroupBean> allocationGroupBeanList) {
        // Each random group becomes a row named after its number, so group 3 becomes "第3组", with
        // users typed by their utype; an empty result empties the plan list.
        if (StringUtils.isNotNull(allocationGroupBeanList)) {
            dutyPlanItemBeanList = new ArrayList<>();
            for (AllocationGroupBean groupBean : allocationGroupBeanList) {
                ImageAndTextListBean imageAndTextListBean = new ImageAndTextListBean();
                List<UserImageBean> images = new ArrayList<>();
                List<AllocationUserBean> users = groupBean.getUsers();
                for (AllocationUserBean user : users) {
                    images.add(new UserImageBean(user.getUserid(), user.getUserimg(), user.getRealname(), "组长", user.getUtype()));
                }
                imageAndTextListBean.setImages(images);
                DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                dutyPlanItemBean.setTeamNum("第" + groupBean.getNum() + "组");
                dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
                dutyPlanItemBeanList.add(dutyPlanItemBean);
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) {
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }

    //展示值日安排
    private void setPersonData(List<DutyPlanItemBean> dutyPlanItemBeanList) {
        // Single point where rows reach the plan adapter.
        mDutyPlanAdapter.setNewData(dutyPlanItemBeanList);
    }

    /**
     * 手工选择时显示值日安排
     */
    private void setHandPersonData(List<GroupItemBean> groupItemBeanList) {
        // Same conversion as getDutyPlanItemBean, applied to every group from the manual screen;
        // an empty result empties the plan list.
        if (StringUtils.isNotNull(groupItemBeanList)) {
            dutyPlanItemBeanList = new ArrayList<>();
            for (GroupItemBean groupItemBean : groupItemBeanList) {
                ImageAndTextListBean imageAndTextListBean = new ImageAndTextListBean();
                List<UserImageBean> images = new ArrayList<>();
                for (ClassStudentBean classStudentBean:groupItemBean.groupLeader) {
                    images.add(new UserImageBean(classStudentBean.getSid(),classStudentBean.getImg(),classStudentBean.getSname(),"组长",1));
                }
                for (ClassStudentBean classStudentBean:groupItemBean.groupMembers) {
                    images.add(new UserImageBean(classStudentBean.getSid(), classStudentBean.getImg(), classStudentBean.getSname(), "", 2));
                }
                imageAndTextListBean.setImages(images);
                DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                dutyPlanItemBean.setTeamNum(groupItemBean.groupName);
                dutyPlanItemBean.setImageAndTextListBean(imageAndTextListBean);
                dutyPlanItemBeanList.add(dutyPlanItemBean);
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) {
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }

    /**
     * 清除人员数据
     */
    private void clearPerson() {
        // Resets every piece of member state: random and manual groups, chosen students, the
        // undistributed pool and count, and the rows, then redraws the plan list.
        mAllocationGroupBeanList.clear();
        if (mAllocationGroupBeanList == null) {
            mAllocationGroupBeanList = new ArrayList<>();
        } else {
            mAllocationGroupBeanList.clear();
        }
        if (mMGroupList == null) {
            mMGroupList = new ArrayList<>();
        } else {
            mMGroupList.clear();
        }
        if (classStudentBeanList == null) {
            classStudentBeanList = new ArrayList<>();
        } else {
            classStudentBeanList.clear();
        }
        if (undistributedMembersList == null) {
            undistributedMembersList = new ArrayList<>();
        } else {
            undistributedMembersList.clear();
        }
        undistributedMembersSize = 0;
        dutyPlanItemBeanList.clear();
        if (mDutyPlanAdapter != null) {
            mDutyPlanAdapter.notifyDataSetChanged();
        }
    }
}
