/*
 * Lets a teacher set up a duty roster for one room record (rid) in one class (cid). The teacher
 * picks class-group or individual mode, a cycle of term, month, week or day, a rotation frequency,
 * the people on duty, a remark and pictures. People come back from other screens or pickers and
 * are turned into one shared list of DutyPlanItemBean rows shown in rvPlan. The raw picker results
 * are kept in the same order as those rows, so edit and delete can act on both by index.
 * Submitting runs checkForm, an optional warning about unassigned students, a one-by-one image
 * upload, a DutyCommitBean build and a presenter request for timetable preview data. It then opens
 * the submit page and finishes this screen when that page returns RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.DutyArrangementSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutyPlanAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutyTitleItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsTopAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.AllocationGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.AllocationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangementSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyPlanItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyUser;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ImageAndTextListBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimes;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.Timetabletime;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserImageBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.DutyArrangementSettingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util.ManuallyMebersManager;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.DutyArrangementSettingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/*值日安排设置 */
public class DutyArrangementSettingAty extends BaseActivity<DutyArrangementSettingContract.Presenter>
        implements DutyArrangementSettingContract.View {

    /**
     * Roster title received in setData; it is copied into the commit bean and into the submit
     * preview.
     */
    String title = "";

    @BindView(R.id.rv_plan)
    RecyclerView rvPlan;

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.tv_duty_title)
    TextView tvDutyTitle;

    @BindView(R.id.tv_duty_team)
    TextView tvDutyTeam;

    @BindView(R.id.tv_duty_person)
    TextView tvDutyPerson;

    @BindView(R.id.tv_duty_alway)
    TextView tvDutyTerm;

    @BindView(R.id.tv_duty_month)
    TextView tvDutyMonth;

    @BindView(R.id.tv_duty_week)
    TextView tvDutyWeek;

    @BindView(R.id.tv_duty_day)
    TextView tvDutyDay;

    @BindView(R.id.tv_hand)
    TextView tvHand;

    @BindView(R.id.tv_random)
    TextView tvRandom;

    /**
     * Header sections from the server bean; they are shown in rvItem and passed unchanged to the
     * submit preview in sumitshowdata.
     */
    List<PassDetailsChildBean> childs;
    DutyTitleItemAdapter dutyTitleItemAdapter;

    /**
     * Frequency choices per cycle, filled by cycleListCallback after mPresenter.initCycleType().
     * The month, week and day branches of setViewVisibilityStatu and the frequency popup read
     * them.
     */
    private List<GradeTarget> weekList;
    private List<GradeTarget> monthList;
    private List<GradeTarget> dayList;

    // 手动指定 随机分配
    public static final int CHECK_PERSON_REQUEST_CODE_HAND= 1001 ;
    /**
     * Request codes for the two class-mode pickers; onActivityResult tells the manual and random
     * results apart by them.
     */
    public static final int CHECK_PERSON_REQUEST_CODE_RANDOM= 1002 ;
    /**
     * Ids read from the launch bundle. rid drives getData and the commit, and cid is passed to
     * every member picker.
     */
    String rid;
    String cid;
    /**
     * typePerson is the mode in use. currentTypePerson mirrors it so that a click on the mode
     * already selected does nothing and keeps the chosen people.
     */
    int typePerson = 1; // 1班级;2个人
    int currentTypePerson = 1;

    /**
     * Same pairing for the cycle: a click on the current cycle is ignored, so the selection and
     * frequency are not reset.
     */
    int cycle=1; //周期类型1 学期2 月 3 周 4 天
    int currentCycle=1;

    /**
     * Only used in class mode. setViewVisibilityStatu sets it back to 0 whenever the mode or cycle
     * changes, so each change returns to manual assignment.
     */
    int typeCheckPerson = 0 ; // 0 手动指定 1 随机分配

    // 方式
    @BindView(R.id.kv_take_turns)
    KeyValueView kvTakeTurns;
    /**
     * Last entry confirmed in the frequency popup. frequency holds its sid parsed as an int and
     * goes into the commit bean only for non-term cycles.
     */
    private GradeTarget selType;//选择的方式
    private int frequency;//值日频次
    private WheelBottomPopWindow mPopupMonthWindow;

    // 说明
    @BindView(R.id.edt_des)
    EditText edtDes;
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Request code for the submit page; a RESULT_OK with it closes this screen.
     */
    public static final int SATRAT_ACTIVITY_REQUEST_CODE = 1000;

    /**
     * Built in commitDutyArrange and read again in sumitshowdata, so the preview callback depends
     * on commitDutyArrange having run first.
     */
    private DutyCommitBean mCommitBean;
    private DutyPlanAdapter mDutyPlanAdapter;

    /**
     * Local paths taken from the picture selector at submit time; tagPic indexes into this list
     * during the upload chain.
     */
    private List<String> mLocalImgList;

    /**
     * Packs rid and cid into a Bundle under the keys initView reads back, then opens this screen.
     */
    public static void startDutySettingAty(Context mContext, String rid, String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(mContext, DutyArrangementSettingAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrangement_setting;
    }

    @Override
    protected DutyArrangementSettingContract.Presenter setPresenter() {
        return new DutyArrangementSettingPresenter();
    }

    /**
     * Reads the ids, sets up the header, picture picker and frequency popup, and asks the
     * presenter for the frequency lists. It then forces class mode with the term cycle, whose
     * branch in setViewVisibilityStatu does not read those lists.
     */
    @Override
    protected void initView() {
        super.initView();
        // Both values sit in a nested Bundle extra named bundle, under the keys written by
        // startDutySettingAty.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        initTitleView();
        initType();
        mPresenter.initCycleType();
        typePerson = 1;
        currentTypePerson = 1;
        cycle = 1;
        currentCycle = 1;
        setViewCheckStatu();
        setViewVisibilityStatu();
    }

    /*
     * 初始化标题、图片选择与说明输入，并请求数据
     * */
    private void initTitleView() {
        new WelveniaHeadLayout(this).setTitle("值日安排设置");
        // The selector owns the picture list. Its paths are read in submitData2, and any activity
        // result not handled here is forwarded to it.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 2);
        edtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000,"字数限制1000字")});
        // Loads the title and header sections for the room; the answer arrives in setData.
        mPresenter.getData(rid);
    }

    private void initType() {
        // One popup serves all three rotating cycles; intCycleType swaps its data list before each
        // show.
        mPopupMonthWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                selType = (GradeTarget) object;
                kvTakeTurns.setValue(selType.sname);
                // sid must hold integer text or parseInt throws. Label and frequency change
                // together only on confirm; cancel leaves both as they were.
                frequency = Integer.parseInt(selType.sid);
            }

            @Override
            public void Cancle() { }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({
            R.id.tv_duty_team,R.id.tv_duty_person,R.id.tv_duty_alway,R.id.tv_duty_month,R.id.tv_duty_week,R.id.tv_duty_day, R.id.tv_hand,R.id.tv_random,
            R.id.img_add_obj, R.id.kv_take_turns,R.id.btn_ok
    })
    public void onViewClicked(View view) {
        // Mode and cycle buttons act only when the choice really changes. Each change repaints
        // selection and visibility, which also resets the assignment way to manual and frequency
        // to 1.
        switch (view.getId()) {
            case R.id.tv_duty_team://班级
                if(currentTypePerson != 1) {
                    typePerson = 1;
                    currentTypePerson = typePerson;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                    // Switching mode drops every chosen person, because class rows hold groups
                    // while individual rows hold single students.
                    clearPerson();
                }
                break;
            case R.id.tv_duty_person://个人
                if(currentTypePerson != 2) {
                    typePerson = 2;
                    currentTypePerson = typePerson;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                    clearPerson();
                }
                break;
            case R.id.tv_duty_alway://学期
                if(currentCycle != 1) {
                    cycle = 1;
                    currentCycle = cycle;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                    // Moving to the term cycle also clears the people; moves among month, week and
                    // day keep them.
                    clearPerson();
                }
                break;
            case R.id.tv_duty_month:
                if(currentCycle != 2) {
                    cycle = 2;
                    currentCycle = cycle;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                }
                break;
            case R.id.tv_duty_week:
                if(currentCycle != 3) {
                    cycle = 3;
                    currentCycle = cycle;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                }
                break;
            case R.id.tv_duty_day:
                if(currentCycle != 4) {
                    cycle = 4;
                    currentCycle = cycle;
                    setViewCheckStatu();
                    setViewVisibilityStatu();
                }
                break;
            // The assignment way only decides which picker img_add_obj opens next; rows already
            // chosen stay as they are.
            case R.id.tv_hand://手动指定
                typeCheckPerson = 0;
                tvHand.setSelected(true);
                tvRandom.setSelected(false);
                break;
            case R.id.tv_random://随机分配
                typeCheckPerson = 1;
                tvHand.setSelected(false);
                tvRandom.setSelected(true);
                break;
            case R.id.img_add_obj:
                checkPerson();
                break;
            case R.id.kv_take_turns://选择频次（学期型不显示）
                intCycleType(view);// 选择轮值频次
                break;
            case R.id.btn_ok:
                // Nothing is sent unless checkForm passes.
                if(checkForm()) submitData();
                break;
        }
    }

    //选择人员（添加）
    private void checkPerson() {
        if(typePerson == 1) {
            if(typeCheckPerson == 0) {
                // delType is 0 for the term cycle and 1 otherwise. The groups and students already
                // chosen are sent along so the screen can show them as selected.
                int delType = cycle == 1 ? 0 : 1;// 周期类型1 学期 2 月 3 周4天
                List<GroupItemBean> curList = getCheckPerson();
                classStudentBeanList=getCheckStudent();
                ManuallySettingAty.startManuallySettingAty(getActivity(), cid, curList,classStudentBeanList,delType,true,CHECK_PERSON_REQUEST_CODE_HAND);
            } else if(typeCheckPerson == 1) {
                RandomAllocationAty.startRandomAllocationAty(getActivity(),cid,CHECK_PERSON_REQUEST_CODE_RANDOM);
            }
        } else {
            // 个人模式
            ManuallyMebersManager.OnManuallyMebersListener listener=new ManuallyMebersManager.OnManuallyMebersListener() {
                @Override
                public void onSingleSelected(ClassStudentBean mcs) {
                    // For the term cycle a pick replaces the current people. For other cycles it
                    // is appended, so a rotation can grow over several picks. onMultiSelected
                    // below follows the same rule.
                    if (cycle == 1) {
                        classStudentBeanList.clear();
                    }
                    classStudentBeanList.add(mcs);
                    setSinglePersonData(classStudentBeanList);
                }

                @Override
                public void onMultiSelected(List<ClassStudentBean> mainList) {
                    if (cycle == 1) {
                        classStudentBeanList.clear();
                    }
                    classStudentBeanList.addAll(mainList);
                    setSinglePersonData(classStudentBeanList);
                }

                @Override
                public void onUndistributed(List<ClassStudentBean> undistributedStudentList) {
                    // The picker reports the students left out; their count drives the warning in
                    // submitData.
                    undistributedMembersList = new ArrayList<>();
                    undistributedMembersList.addAll(undistributedStudentList);
                    undistributedMembersSize = undistributedMembersList.size();
                }
            };
            // isAdd is true only for the term cycle.
            boolean isAdd = cycle == 1;// 周期类型1 学期 2 月 3 周4天
            // Rebuilt from the plan rows so the picker marks who is already on duty.
            classStudentBeanList=getCheckStudent();
            ManuallyMebersManager.getInstance(this).setOnManuallyMebersListener(listener).setAddGroupLeader(isAdd)
                    .setCheckedClassStudent(classStudentBeanList).setTitle("选择学生").showTips(false).initData(cid);
        }
    }

    /**
     * Flattens every plan row's users into ClassStudentBean copies (id, image, name) in row order.
     * Null rows and rows without users add nothing, and an empty plan yields an empty list.
     */
    private List<ClassStudentBean> getCheckStudent() {
        List<ClassStudentBean> list=new ArrayList<>();
        if (StringUtils.isNotNull(dutyPlanItemBeanList)) {
            // 班级 或 个人
            list.clear();
            for (DutyPlanItemBean bean : dutyPlanItemBeanList) {
                if (bean != null) {
                    List<UserImageBean> userImageBeanList = bean.getImageAndTextListBean().getImages();
                    if (StringUtils.isNotNull(userImageBeanList)) {
                        for (UserImageBean ub : userImageBeanList) {
                            ClassStudentBean ca=new ClassStudentBean();
                            ca.setSid(ub.getUid());
                            ca.setImg(ub.getUimg());
                            ca.setSname(ub.getUname());
                            list.add(ca);
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Turns each plan row back into a GroupItemBean for the manual group screen, splitting users
     * by type: 1 goes to groupLeader and any other value to groupMembers. Example: a row with
     * types 1, 2, 2 gives one leader and two members under the row's team name.
     */
    private List<GroupItemBean> getCheckPerson() {
        List<GroupItemBean> list=new ArrayList<>();
        for(int i=0;i<dutyPlanItemBeanList.size();i++){
            DutyPlanItemBean dutyPlanItemBean=dutyPlanItemBeanList.get(i);
            GroupItemBean groupItemBean=new GroupItemBean();
            groupItemBean.groupName=dutyPlanItemBean.getTeamNum();
            List<ClassStudentBean> liscs=new ArrayList<>();
            List<ClassStudentBean> lisStus=new ArrayList<>();
            List<UserImageBean> userImageBeanList=dutyPlanItemBean.getImageAndTextListBean().getImages();
            for(UserImageBean ui:userImageBeanList){
                ClassStudentBean ca=new ClassStudentBean();
                ca.setSid(ui.getUid());
                ca.setSname(ui.getUname());
                ca.setImg(ui.getUimg());
                ca.isChecked();
                if(ui.getType()==1){
                    liscs.add(ca);
                }else{
                    lisStus.add(ca);
                }
            }
            groupItemBean.groupLeader=liscs;
            groupItemBean.groupMembers=lisStus;
            list.add(groupItemBean);
        }
        return list;
    }

    /**
     * If students are still unassigned, asks first. The right button (continue) goes on to
     * submitData2, and the left button's handler does nothing.
     */
    private void submitData() {
        if (undistributedMembersSize > 0) {
            new SimpleDialog.Builder(this).setWidth(0.7f)
                    .setTitle("班级还有" + undistributedMembersSize + "个人未安排值日是否继续")
                    .setBotmLeftRightTxt("再检查下", "继续")
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void rightAction() {
                            submitData2();
                        }

                        @Override
                        public void leftAction() {
                        }
                    }).show();
        } else {
            submitData2();
        }
    }

    /*发布*/
    private void submitData2() {
        // Upload state is reset on every attempt, so a retry after a failed upload starts again
        // from the first image with empty result lists.
        showLoading("");
        mLocalImgList = pictureSelectorView.getSelectData();
        imgs.clear();
        localImgs.clear();
        tagPic = 0;
        if (StringUtils.isNotNull(mLocalImgList)) {
            // Only the first image is uploaded here; onCallbackPic chains the rest and then calls
            // commitDutyArrange. Example with two images: image 0 uploads, the callback sets
            // tagPic to 1 and uploads image 1, and the next callback makes tagPic 2, equal to the
            // size, and commits.
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else {
            commitDutyArrange();
        }
    }

    /**
     * Checks the rows the adapter holds rather than the field list. Before any pick the adapter is
     * null, so the form fails with a prompt to choose duty targets.
     */
    private boolean checkForm() {
        List<DutyPlanItemBean> dutyPlanItemBeanList = new ArrayList<>();
        if (mDutyPlanAdapter != null) dutyPlanItemBeanList = mDutyPlanAdapter.getData();
        if (!StringUtils.isNotNull(dutyPlanItemBeanList)) {
            MyApp.getInstance().ShowToast("请选择值日对象");
            return false;
        }

        // Individual mode with a rotating cycle needs at least two rows to take turns. Example:
        // two students on a weekly cycle pass, one student fails.
        if (typePerson == 2 && cycle != 1) { // 多个个人值日且周期(周，月，天)必须两个及以上
            if (dutyPlanItemBeanList.size() < 2) {
                MyApp.getInstance().ShowToast("轮流值日至少选择2个值日对象");
                return false;
            }
        }
        return true;
    }

    //选择轮值频次（学期型不显示）
    private void intCycleType(View view) {
        // The row is hidden for the term cycle, so only the three branches below are reached from
        // a click.
        if(cycle==2){
            mPopupMonthWindow.setData(monthList);
        }else if(cycle==3){
            mPopupMonthWindow.setData(weekList);
        }else if(cycle==4){
            mPopupMonthWindow.setData(dayList);
        }
        mPopupMonthWindow.showPopWindow(view);
    }

    @Override
    public void cycleListCallback(List<GradeTarget> monthList, List<GradeTarget> weekList, List<GradeTarget> dayList) {
        this.monthList=monthList;
        this.weekList=weekList;
        this.dayList=dayList;
    }

    /**
     * Marks one mode button and one cycle button as selected from typePerson and cycle. A cycle
     * outside 1 to 4 leaves the cycle buttons untouched.
     */
    private void setViewCheckStatu(){
        // 班级，个人  tvDutyTeam,tvDutyPerson
        if(typePerson == 1) {
            tvDutyTeam.setSelected(true);
            tvDutyPerson.setSelected(false);
        } else {
            tvDutyTeam.setSelected(false);
            tvDutyPerson.setSelected(true);
        }

        //tvDutyTerm,tvDutyMonth,tvDutyWeek,tvDutyDay
        if(cycle == 1) {//学期
            tvDutyTerm.setSelected(true);
            tvDutyMonth.setSelected(false);
            tvDutyWeek.setSelected(false);
            tvDutyDay.setSelected(false);
        } else if(cycle == 2) {//月
            tvDutyTerm.setSelected(false);
            tvDutyMonth.setSelected(true);
            tvDutyWeek.setSelected(false);
            tvDutyDay.setSelected(false);
        } else if(cycle == 3) {//周
            tvDutyTerm.setSelected(false);
            tvDutyMonth.setSelected(false);
            tvDutyWeek.setSelected(true);
            tvDutyDay.setSelected(false);
        } else if(cycle == 4) {//天
            tvDutyTerm.setSelected(false);
            tvDutyMonth.setSelected(false);
            tvDutyWeek.setSelected(false);
            tvDutyDay.setSelected(true);
        }
    }

    /**
     * Shows the frequency row for non-term cycles, labelled with the first entry of the matching
     * list while frequency is reset to 1. The hand and random buttons appear only in class mode
     * with a non-term cycle, and manual is preselected.
     */
    private void setViewVisibilityStatu(){
        //班级显示tvHand,tvRandom  个人隐藏
        if(typePerson == 1) {
            if(cycle == 1) {//学期 隐藏方式及tvHand,tvRandom
                typeCheckPerson = 0;
                kvTakeTurns.setVisibility(View.GONE);// 方式
                tvHand.setVisibility(View.GONE);
                tvRandom.setVisibility(View.GONE);
                tvHand.setSelected(false);
                tvRandom.setSelected(false);
            } else {//月、周、天 显示方式，默认手动指定

                if (cycle == 2) {//月度
                    frequency = 1;//默认月度 第一项
                    if (monthList.size() > 0) kvTakeTurns.setValue(monthList.get(0).sname);
                } else if (cycle == 3) {//周
                    frequency = 1;//默认周度 第一项
                    if (weekList.size() > 0) kvTakeTurns.setValue(weekList.get(0).sname);
                } else if (cycle == 4) { //天
                    frequency = 1;//默认天度 第一项
                    if (dayList.size() > 0) kvTakeTurns.setValue(dayList.get(0).sname);
                }

                kvTakeTurns.setVisibility(View.VISIBLE);
                tvHand.setVisibility(View.VISIBLE);
                tvRandom.setVisibility(View.VISIBLE);
                typeCheckPerson = 0;
                tvHand.setSelected(true);
                tvRandom.setSelected(false);
            }
        } else {//个人 隐藏tvHand,tvRandom
            if(cycle == 1) {//学期
                kvTakeTurns.setVisibility(View.GONE);
            } else {//月、周、天

                if (cycle == 2) {//月度
                    frequency = 1;//默认月度 第一项
                    if (monthList.size() > 0) kvTakeTurns.setValue(monthList.get(0).sname);
                } else if (cycle == 3) {//周
                    frequency = 1;//默认周度 第一项
                    if (weekList.size() > 0) kvTakeTurns.setValue(weekList.get(0).sname);
                } else if (cycle == 4) { //天
                    frequency = 1;//默认天度 第一项
                    if (dayList.size() > 0) kvTakeTurns.setValue(dayList.get(0).sname);
                }

                kvTakeTurns.setVisibility(View.VISIBLE);
            }
            tvHand.setVisibility(View.GONE);
            tvRandom.setVisibility(View.GONE);
            tvHand.setSelected(false);
            tvRandom.setSelected(false);
        }
    }

    /**
     * Empties every source of people and the plan list and zeroes the unassigned count. The plan
     * list is the instance last handed to the adapter in setPersonData, so it is cleared in place
     * before notifying.
     */
    private void clearPerson() {
        mAllocationGroupBeanList.clear();
        mMGroupList.clear();
        classStudentBeanList.clear();
        undistributedMembersList.clear();
        undistributedMembersSize = 0;
        dutyPlanItemBeanList.clear();
        if (mDutyPlanAdapter != null) {
            mDutyPlanAdapter.notifyDataSetChanged();
        }
    }

    /*收到报文显示*/
    @Override
    public void setData(DutyArrangementSettingBean dutyArrangementSettingBean) {
        title = dutyArrangementSettingBean.getTitle();
        tvDutyTitle.setText(title);
        childs=dutyArrangementSettingBean.getChilds();
        PassivityDetailsTopAdp adp = new PassivityDetailsTopAdp(R.layout.passivity_head_viewhouder, childs);
        if (dutyArrangementSettingBean.getTime() != null && dutyArrangementSettingBean.getTime().size() != 0) {
            adp.settimes(dutyArrangementSettingBean.getTime());
        }

        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setAdapter(adp);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linear:
                        PublicRoomStandardAty.start(getActivity(),rid,3);
                        break;
                }
            }
        });
    }

    @Override
    public void onCallbackFail(String err, int code) {
        hideLoading();
        MyApp.getInstance().ShowToast("图片上传异常~");
    }

    /**
     * Index in mLocalImgList of the image now being uploaded.
     */
    private int tagPic = 0;
    /**
     * Both lists grow in upload order, one entry per image, so imgs and localImgs line up with
     * mLocalImgList.
     */
    private List<String> imgs = new ArrayList<>(); //用于提交-----文件
    private List<String> localImgs = new ArrayList<>(); //用于展示
    @Override
    public void onCallbackPic(Code bean) {
        imgs.add(bean.getFn());
        localImgs.add(bean.getUrl());
        tagPic++;
        if (tagPic < mLocalImgList.size()) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else {
            commitDutyArrange();
        }
    }

    /**
     * Raw picker results kept in the same order as the plan rows, so deletePerson and editPerson
     * can update them by row index. Only the list for the current mode and way is filled.
     */
    private List<AllocationGroupBean> mAllocationGroupBeanList = new ArrayList<>();//随机
    private List<GroupItemBean> mMGroupList = new ArrayList<>(); //手动
    List<ClassStudentBean> classStudentBeanList=new ArrayList<>();  //返回选择学生用于回显
    /**
     * Students not placed in any row. Its size is what submitData warns about, and deletePerson
     * adds removed people back to it.
     */
    List<ClassStudentBean> undistributedMembersList=new ArrayList<>();
    int undistributedMembersSize=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHECK_PERSON_REQUEST_CODE_RANDOM && resultCode == RESULT_OK) {
            // 随机分配
            List<AllocationGroupBean> list = (List<AllocationGroupBean>) data.getSerializableExtra("user_group_list");
            mAllocationGroupBeanList.clear();
            mAllocationGroupBeanList.addAll(list);
            setRandomPersonData(mAllocationGroupBeanList);
            undistributedMembersSize = 0;
        } else if (requestCode == CHECK_PERSON_REQUEST_CODE_HAND && resultCode == RESULT_OK) { // 手动指定
            List<GroupItemBean> groupItemBeans = (List<GroupItemBean>) data.getSerializableExtra("GroupItemBeans");
            mMGroupList.clear();
            mMGroupList.addAll(groupItemBeans);
            // The count comes from its own extra, defaulting to 0, not from the size of this list.
            undistributedMembersList= (List<ClassStudentBean>) data.getSerializableExtra("undistributed_members_list");
            undistributedMembersSize=data.getIntExtra("undistributed_members",0);
            setHandPersonData(mMGroupList);
        } else if (requestCode == SATRAT_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            //提交成功
            finish();
        }
        else {
            // Any other result, including a cancelled person picker, goes to the picture selector.
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The rows shown in rvPlan. Each setter builds a new list, stores it here and hands this same
     * instance to setPersonData, so later deletes on this field act on the rows displayed.
     */
    List<DutyPlanItemBean> dutyPlanItemBeanList=new ArrayList<>();
    /*手动指定*/
    private void setHandPersonData(List<GroupItemBean> list) {
        // 班级模式
        if (StringUtils.isNotNull(list)) {
            dutyPlanItemBeanList=new ArrayList<>();

            for (GroupItemBean bean : list) {
                dutyPlanItemBeanList.add(getDutyPlanItemBean(bean));
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) { // 清空
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }

    /**
     * Leaders come first with type 1 and the leader label, then members with type 2;
     * getCheckPerson and editPerson use type 1 to split them back apart.
     */
    private DutyPlanItemBean getDutyPlanItemBean(GroupItemBean bean) {
        ImageAndTextListBean dataBean = new ImageAndTextListBean();
        List<UserImageBean> images = new ArrayList<>();
        for (ClassStudentBean csBean : bean.groupLeader) {
            images.add(new UserImageBean(csBean.getSid(), csBean.getImg(), csBean.getSname(), "组长", 1));
        }
        for (ClassStudentBean csBean : bean.groupMembers) {
            images.add(new UserImageBean(csBean.getSid(), csBean.getImg(), csBean.getSname(), "", 2));
        }

        dataBean.setImages(images);

        DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
        dutyPlanItemBean.setTeamNum(bean.groupName);
        dutyPlanItemBean.setImageAndTextListBean(dataBean);
        return dutyPlanItemBean;
    }

    /*随机分配*/
    private void setRandomPersonData(List<AllocationGroupBean> list) {
        // 班级模式
        if (StringUtils.isNotNull(list)) {
            dutyPlanItemBeanList=new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AllocationGroupBean bean = list.get(i);
                ImageAndTextListBean dataBean = new ImageAndTextListBean();
                List<UserImageBean> images = new ArrayList<>();
                for (AllocationUserBean suBean : bean.getUsers()) {
                    images.add(new UserImageBean(suBean.getUserid(), suBean.getUserimg(), suBean.getRealname(), "组长", suBean.getUtype()));
                }

                dataBean.setImages(images);

                DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                dutyPlanItemBean.setTeamNum("第" + bean.getNum() + "组");
                dutyPlanItemBean.setImageAndTextListBean(dataBean);
                dutyPlanItemBeanList.add(dutyPlanItemBean);
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) { // 清空
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }

    /*个人*/
    private void setSinglePersonData(List<ClassStudentBean> list) {
        // 个人模式
        if (StringUtils.isNotNull(list)) {
            dutyPlanItemBeanList=new ArrayList<>();
            for (ClassStudentBean bean : list) {
                ImageAndTextListBean dataBean = new ImageAndTextListBean();
                List<UserImageBean> images = new ArrayList<>();
                images.add(new UserImageBean(bean.getSid(), bean.getImg(), bean.getSname(), "", 0));

                dataBean.setImages(images);

                DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                dutyPlanItemBean.setTeamNum("值日人员");
                dutyPlanItemBean.setImageAndTextListBean(dataBean);
                dutyPlanItemBeanList.add(dutyPlanItemBean);
            }
            setPersonData(dutyPlanItemBeanList);
        } else {
            if (mDutyPlanAdapter != null) { // 清空
                mDutyPlanAdapter.setNewData(null);
            }
        }
    }
    /**
     * Creates a new adapter on every call and attaches it. The click listener captures this
     * method's parameter, which is the list just passed, and nested scrolling is off so the list
     * scrolls with the page.
     */
    private void setPersonData(List<DutyPlanItemBean> dutyPlanItemBeanList) {
        mDutyPlanAdapter = new DutyPlanAdapter(dutyPlanItemBeanList);
        rvPlan.setLayoutManager(new LinearLayoutManager(this));
        rvPlan.setAdapter(mDutyPlanAdapter);
        rvPlan.setVisibility(View.VISIBLE);
        rvPlan.setNestedScrollingEnabled(false);
        mDutyPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit://编辑
                        // Class rows open the group edit dialog; individual rows reopen the member
                        // picker for that one position.
                        if(typePerson == 1) {//团队
                            editPerson(dutyPlanItemBeanList.get(position),position);
                        } else {//个人

                            editPersonSingle(position);
                        }
                        break;
                    case R.id.tv_delete://删除
                        deletePerson(position);
                        break;
                }
            }
        });
    }

    /*删除*/
    private void deletePerson(int position) {
        // 数据源处理
        if(dutyPlanItemBeanList.size()>position){
            DutyPlanItemBean dutyPlanItemBean=dutyPlanItemBeanList.get(position);
            if (dutyPlanItemBean != null) {
                List<UserImageBean> userImageBeanList = dutyPlanItemBean.getImageAndTextListBean().getImages();
                if (StringUtils.isNotNull(userImageBeanList)) {
                    for (UserImageBean ub : userImageBeanList) {
                        ClassStudentBean ca = new ClassStudentBean();
                        ca.setSid(ub.getUid());
                        ca.setImg(ub.getUimg());
                        ca.setSname(ub.getUname());
                        undistributedMembersList.add(ca);
                    }
                }
            }
            undistributedMembersSize = undistributedMembersList.size();
            dutyPlanItemBeanList.remove(position);
            mDutyPlanAdapter.notifyDataSetChanged();
        }
        if (typePerson == 1) {// 团队
            if (typeCheckPerson == 0) { // 手动指定

                if (mMGroupList.size() > position) {
                    mMGroupList.remove(position);
                }
            } else if (typeCheckPerson == 1){ // 随机分配
                if (mAllocationGroupBeanList.size() > position) {
                    mAllocationGroupBeanList.remove(position);
                }
            }
        } else { // 个人
            if (classStudentBeanList.size() > position) {
                classStudentBeanList.remove(position);
            }
        }
    }

    /*编辑*/
    private void editPersonSingle( int position) {
        ManuallyMebersManager.OnManuallyMebersListener listener=new ManuallyMebersManager.OnManuallyMebersListener() {
            @Override
            public void onSingleSelected(ClassStudentBean mcs) {
                if (mcs != null) {
                    if(classStudentBeanList.size()>position)classStudentBeanList.set(position,mcs);
                    ImageAndTextListBean dataBean = new ImageAndTextListBean();
                    List<UserImageBean> images = new ArrayList<>();
                    images.add(new UserImageBean(mcs.getSid(), mcs.getImg(), mcs.getSname(), "", 0));
                    dataBean.setImages(images);
                    DutyPlanItemBean dutyPlanItemBean = new DutyPlanItemBean();
                    dutyPlanItemBean.setTeamNum("值日人员");
                    dutyPlanItemBean.setImageAndTextListBean(dataBean);
                    if(dutyPlanItemBeanList.size()>position)dutyPlanItemBeanList.set(position,dutyPlanItemBean);
                    setPersonData(dutyPlanItemBeanList);
                }
            }

            @Override
            public void onUndistributed(List<ClassStudentBean> undistributedStudentList) {
                undistributedMembersList = new ArrayList<>();
                undistributedMembersList.addAll(undistributedStudentList);
                undistributedMembersSize = undistributedMembersList.size();
            }

            @Override
            public void onMultiSelected(List<ClassStudentBean> mainList) {
            }
        };
        // 带入已选
        classStudentBeanList=getCheckStudent();
        ManuallyMebersManager.getInstance(this).setOnManuallyMebersListener(listener).setAddGroupLeader(true)
                .setCheckedClassStudent(classStudentBeanList).initData(cid);
    }

    /**
     * Rebuilds a GroupItemBean from the row and opens the edit dialog with the checked students
     * and the class id. On update, the returned group is written back to the row and, in manual
     * mode, to mMGroupList at the same index.
     */
    private void editPerson(DutyPlanItemBean dutyPlanItemBean,int position) {
        if (dutyPlanItemBean != null) {
            GroupItemBean groupItemBean=new GroupItemBean();
            groupItemBean.groupName=dutyPlanItemBean.getTeamNum();
            List<ClassStudentBean> liscs=new ArrayList<>();
            List<ClassStudentBean> lisStus=new ArrayList<>();
            List<UserImageBean> userImageBeanList=dutyPlanItemBean.getImageAndTextListBean().getImages();
            for(UserImageBean ui:userImageBeanList){
                ClassStudentBean ca=new ClassStudentBean();
                ca.setSid(ui.getUid());
                ca.setSname(ui.getUname());
                ca.setImg(ui.getUimg());
                ca.isChecked();
                if(ui.getType()==1){
                    liscs.add(ca);
                }else{
                    lisStus.add(ca);
                }
            }
            groupItemBean.groupLeader=liscs;
            groupItemBean.groupMembers=lisStus;

            DutyArrangementSettingDialog.Builder.OnUpdateGroupItemListener listener=new DutyArrangementSettingDialog.Builder.OnUpdateGroupItemListener() {
                @Override
                public void onResultUpdateItem(GroupItemBean gi,List<ClassStudentBean> lisUndist) {
                    // The dialog's leftover list replaces the unassigned list outright, and its
                    // size becomes the count.
                    undistributedMembersList=lisUndist;
                    undistributedMembersSize=undistributedMembersList.size();
                    if(dutyPlanItemBeanList.size()>position)dutyPlanItemBeanList.set(position,getDutyPlanItemBean(gi));

                    if (mDutyPlanAdapter != null) mDutyPlanAdapter.notifyDataSetChanged();
                    if (typeCheckPerson == 0) { // 手动指定
                        if (mMGroupList.size() > position) {
                            mMGroupList.set(position, gi);
                        }
                    } else if (typeCheckPerson == 1){ // 随机分配
                    }
                }

                @Override
                public void deleteClassStudent(ClassStudentBean mcs) {

                }
            };
            // 带入已选
            classStudentBeanList=getCheckStudent();
            new DutyArrangementSettingDialog.Builder(this)
                    .showDelete(true)
                    .setOnUpdateGroupItemListener(listener)
                    .initView(groupItemBean)
                    .setCheckedMenbersList(classStudentBeanList)
                    .setClassId(cid)
                    .show();
        }
    }

    /**
     * Builds the request from the current state: a group list in class mode, a flat user id list
     * in individual mode, and frequency only for non-term cycles. It then asks the presenter for
     * preview data, which comes back in sumitshowdata.
     */
    private void commitDutyArrange() {
        mCommitBean = new DutyCommitBean();
        mCommitBean.setRid(rid);
        mCommitBean.setClassid(cid);
        mCommitBean.setTitle(title);
        mCommitBean.setArea("");
        ArrayList<String> items=new ArrayList<>();
        mCommitBean.setItems(items);
        mCommitBean.setType(typePerson); //  1班级 2个人
        mCommitBean.setCycle(cycle); //周期类型1 学期 2 月   3 周 4天
        // Start and end times are sent empty for every cycle, as are timestr for the day cycle and
        // tid for the term cycle.
        if (cycle != 1) {
            mCommitBean.setFrequency(frequency);
            mCommitBean.setStarttime("");
            mCommitBean.setEndtime("");
        } else {
            mCommitBean.setStarttime("");
            mCommitBean.setEndtime("");
        }

        if (cycle == 4) { // 天
            mCommitBean.setTimestr("");
        }

        if (cycle == 1) { //  学期
            mCommitBean.setTid("");
        }

        //数据源
        List<DutyPlanItemBean> dutyPlanItemBeans=new ArrayList<>();

        if (mDutyPlanAdapter != null) dutyPlanItemBeans = mDutyPlanAdapter.getData();

        List<GroupBean> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Each row becomes a GroupBean. Users are typed 1 for leader and 2 for everything else, so
        // type 0 rows from individual mode go out as 2. Every uid is also collected into ids in
        // row order.
        if (StringUtils.isNotNull(dutyPlanItemBeans)) {
            for (DutyPlanItemBean bean : dutyPlanItemBeans) {
                if (bean != null) {
                    List<UserImageBean> userImageBeanList = bean.getImageAndTextListBean().getImages();
                    GroupBean groupBean = new GroupBean();
                    groupBean.setName(bean.getTeamNum());
                    List<DutyUser> dutyUsers = new ArrayList<>();
                    if (StringUtils.isNotNull(userImageBeanList)) {
                        for (UserImageBean ub : userImageBeanList) {
                            ids.add(ub.getUid());
                            DutyUser dutyUser = new DutyUser();
                            dutyUser.setType(ub.getType() == 1 ? 1 : 2);// 1组长 2成员
                            dutyUser.setUserid(ub.getUid());
                            dutyUsers.add(dutyUser);
                        }
                        groupBean.setUsers(dutyUsers);
                    }
                    list.add(groupBean);
                }
            }
        }

        if (typePerson == 1) {
            mCommitBean.setGroup(list);  // 模式1 班级
        } else if (typePerson == 2){
            mCommitBean.setUsers(ids); // 模式2 个人
        }
        mCommitBean.setRemark(edtDes.getText().toString());
        mCommitBean.setImgs(imgs);
        YLWLog.i("提交的数据：" + new Gson().toJson(mCommitBean));

        /*获取提交页展示数据*/
        PassivityBeanRspBean Data = new PassivityBeanRspBean();
        Data.setRid(mCommitBean.getRid());
        Data.setType(pubType);
        Data.setGnum(dutyPlanItemBeans.size());
        Data.setCycle(cycle);
        Data.setFrequency(frequency);
        Data.setClassid(cid);
        Data.setEndtime(mCommitBean.getEndtime());
        Data.setRemark(mCommitBean.getRemark());
        Data.setStarttime(mCommitBean.getStarttime());
        Data.setTermid(mCommitBean.getTid());
        Data.setStype(mCommitBean.getType());
        mPresenter.showSubmitdata(Data);
    }
    private int pubType = 2;//1 : 发布中 2 发布
    /*拼装子页面上要用的数据*/
    @Override
    public void sumitshowdata(PassivityShowBean passivityShowBean) {
        String Des = edtDes.getText().toString();
        int type = typePerson;
        PassDetailsMainBean passDetailsMainBean = new PassDetailsMainBean();
        passDetailsMainBean.setChilds(childs);
        passDetailsMainBean.setTimestr(mCommitBean.getTimestr());
        passDetailsMainBean.setState(1);//1:发布中 2 发布
        passDetailsMainBean.setTitle(mCommitBean.getTitle());
        // The preview shows the uploaded URLs, while imgs, holding the file names, is passed to
        // the submit page separately.
        passDetailsMainBean.setImgs(localImgs);
        passDetailsMainBean.setItems(mCommitBean.getItems());
        List<Timetabletime> timetable = passivityShowBean.getTimetable();
        PassDetailsTimetable timetablesnew = new PassDetailsTimetable();
        timetablesnew.setStatus(1);
        List<PassDetailsItemlist> lists = new ArrayList<>();
        List<DutyPlanItemBean> dutyPlanItemBeans=new ArrayList<>();
        if (mDutyPlanAdapter != null) dutyPlanItemBeans = mDutyPlanAdapter.getData();
        for (int i = 0;i<dutyPlanItemBeans.size();i++){
            DutyPlanItemBean dutyPlanItemBean = dutyPlanItemBeans.get(i);
            PassDetailsItemlist itemlist = new PassDetailsItemlist();
            itemlist.setGname(dutyPlanItemBean.getTeamNum());;
            List<PassDetailsTimes> times = new ArrayList<>();
            Timetabletime timetabletime = timetable.get(i);
            if (StringUtils.isNotNull(timetabletime.getTimetable())){
                times.addAll(timetabletime.getTimetable());
            }
            itemlist.setTimes(times);

            List<UserImageBean> userImageBeanList =   dutyPlanItemBean.getImageAndTextListBean().getImages();
            List<PassDetailsBottomItem> itemList = new ArrayList<>();
            for (UserImageBean userImage : userImageBeanList ) {
                PassDetailsBottomItem item = new PassDetailsBottomItem();
                item.setUserid(userImage.getUid());
                item.setRealname(userImage.getUname());
                item.setUserimg(userImage.getUimg());
                item.setUtype(userImage.getType()==1?1:2);
                itemList.add(item);
            }
            itemlist.setUsers(itemList);

            itemlist.setGname(dutyPlanItemBean.getTeamNum());
            lists.add(itemlist);
        }
        timetablesnew.setData(lists);
        passDetailsMainBean.setTimetable(timetablesnew);
        /*跳转提交页面*/
        PassivitySubmitAty.start(getActivity(), 0,  rid, cid, 2,cycle,frequency,  Des, type,passDetailsMainBean,imgs,SATRAT_ACTIVITY_REQUEST_CODE,lists.size());
    }
}
