package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.RequestEx;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelTargetAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeachExamineAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.FlowInspectionShowAreaType;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitTaryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachAreaChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachAreaDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachersBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TfUsers;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 * 教学人员监管巡查
 */

public class TeachExamineAty extends BaseRequActivity implements View.OnClickListener
{
    /**
     * ButterKnife view references from the aty_teach_examine layout; their click listeners are
     * attached by hand in initEvent, not through annotations.
     */
    @BindView(R.id.btn_school)
    Button btnSchool;
    @BindView(R.id.iv_back_action)
    View ivBacKAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_action)
    View ivRightAction;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.btn_layer)
    Button btnLayer;
    @BindView(R.id.btn_dor)
    Button btnDor;
    @BindView(R.id.lv_target_type)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.tv_submit_and_continue)
    TextView tvSubmitAndContinue;
    @BindView(R.id.img_floor_left)
    ImageView imgFloorLeft;
    @BindView(R.id.img_floor_right)
    ImageView imgFloorRight;
    @BindView(R.id.relFloor)
    RelativeLayout relFloor;
    /**
     * Date picker; its Confirm shows the picked date on btnDate and stores only the yyyy-MM-dd
     * part as the submit time.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelRangePopWindow mPopupRangeWindow;//自定义时间选择器
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;//时间段选择器
    private WheelBottomPopWindow mPopupBuildWindow;//区域类型选择器
    private WheelBottomPopWindow mPopupLayerWindow;//楼号或部门选择器
    private WheelBottomPopWindow mPopupRoomWindow;//楼层选择器
    /**
     * Area-type options for mPopupBuildWindow, filled in getData with sids "1", "2" and "3"; the
     * picker's Confirm parses that sid with Integer.parseInt into siteId.
     */
    private List<GradeTarget> typeData = new ArrayList<>();//区域类型数据
    private int siteId = 1;//区域类型ID
    private String siteName = "";//区域类型Name
    /**
     * The single request body. getData, the pickers and the upload chain each fill in parts of it,
     * and getRequestResultFromNet posts it as JSON.
     */
    private SubmitBean mSubmitBean = new SubmitBean();
    /**
     * One entry per submitted target, appended by createSubmitData during the chain; submit clears
     * it so a retry does not send entries twice.
     */
    private List<SubmitTaryBean> mTary = new ArrayList<>();
    List<SubmitClsAryBean> mClsAry = new ArrayList<>();
    /**
     * Submit beans per target sid, one per teacher and in the same order as the display list; they
     * are rebuilt whenever a new teacher list arrives.
     */
    private LinkedHashMap<String, List<SubmitClsAryBean>> mClsAryMap = new LinkedHashMap<>();
    /**
     * Index into mNetChildTarget used to choose mChildTarget when the targets first load; the
     * target list's item click also updates it.
     */
    public int mSelTargetPosition = 0;
    private TextDialog mTextDialog;
    private List<GradeTarget> mDepartmentList = new ArrayList<>();//所有部门
    private List<GradeTarget> mOfficeSpaceList = new ArrayList<>();//办公场地所有楼号
    private List<GradeTarget> mTeachingSpaceList = new ArrayList<>();//教学场地所有楼号
    private HashMap<String, List<GradeTarget>> mOfficeSpaceMap = new HashMap<>();//办公场地所有楼层
    private HashMap<String, List<GradeTarget>> mTeachingSpaceMap = new HashMap<>();//教学场地所有楼层
    /**
     * Sids of the targets now in mNetChildTarget; onActivityResult keeps the two in step so a
     * target is never added twice.
     */
    private ArrayList<String> mPresenceList = new ArrayList<>();//已选择的被检查目标
    private List<ChildTarget> mNetChildTarget = new ArrayList<>();//从网络得到的选中的被检查目标
    private View mHead;
    /**
     * Reused list of search matches; it is cleared and refilled on each change of the search text
     * and after a registration result.
     */
    private List<TeachersDataBean> mSearTeacher = new ArrayList<>();
    private EditText mEtSearch;
    /**
     * Raw teacher list from the last GET_TEACHERS_LIST response; buildTeachersData copies from it
     * for every target, including targets added later through the chooser.
     */
    private List<TeachersDataBean> mNetTeacher = new ArrayList<>();//从网络得到的老师数据源
    /**
     * Display lists per target sid. The adapter shows these same objects, so setting isRegistered
     * on one changes its row and what submit picks up.
     */
    private LinkedHashMap<String, List<TeachersDataBean>> mNetTeacherMap = new LinkedHashMap<>();
    private String mCurYMD = "";//当前年月日
    private String mCurYMDW = "";//当前年月日周几
    private String mCurTime = "";//当前时间
    /**
     * "-1" marks that no server period is chosen; getTime replaces it when the server returns a
     * current period.
     */
    private String mPeriod = "-1";//时间段ID
    private String mStarttime = "";//时间段开始时间
    private String mEndtime = "";//时间段结束时间
    private String mPeriodName = "";
    /**
     * Sent as the type parameter of the RECORD_TIME request in initView.
     */
    private String mTimeType = "7";
    private int mAreaType = 0;//0：办公场地  1：教学场地  2：按部门
    private String mTargetType = "";
    private FlowInspectionShowAreaType mFlowInspectionShowAreaType;
    private TeachExamineAdp mTeachExamineAdp;
    private ImageView mImgclean;
    private SelTargetAdp mSelTargetAdp;
    private ChildTarget mChildTarget;
    private TargetMode mTargetMode;
    private CacheDao cacheDao;
    private Person mSelLeader;
    private ArrayList<TfUsers> mTfusers;
    private LinearLayout mLlEditclass;
    /**
     * "1", "2" or "3", following the area type as in getData's comment. It is copied into each
     * teacher and decides which fields the submit beans carry and how submit matches them against
     * the rows.
     */
    private String mShowAreaType = "";
    private String mTargetModeId;
    private String mStype = "";
    private String mRid = "";
    /**
     * Default sent when the launch stype is not 1003 or 1004; for those two, getData takes luser
     * from the bundle.
     */
    private String mLuser = "0";
    private String mLpid = "";
    private String mLdepartid = "";
    private String mRpid = "";

    @Override
    public int setContentView() {
        return R.layout.aty_teach_examine;
    }

    /**
     * The order sets up the list header and adapters before the pickers, because the pickers'
     * callbacks write to those views. getTime creates mPopupTimeWindow only when its response
     * arrives, so until then a tap on the time button does nothing.
     */
    @Override
    public void initView() {
        cacheDao = new CacheDao();
        mTextDialog = new TextDialog(this);
        initLvHeadView();
        initAdapter();
        initEvent();
        initPop();
        setCurDayAndCurPeriod();
        getTime(mTimeType);//获取时间段
    }

    /**
     * Every value comes from the "bundle" extra, which must be present. The area-type options are
     * filled into mPopupBuildWindow, so initPop must already have run.
     */
    @Override
    public void getData() {
        //区域类型 3:部门 2:教学场地 1:办公场地
        mTargetMode = (TargetMode) getIntent().getBundleExtra("bundle").getSerializable("targetMode");
        mSelLeader = (Person) getIntent().getBundleExtra("bundle").getSerializable("selLeader");
        mTfusers = (ArrayList<TfUsers>) getIntent().getBundleExtra("bundle").getSerializable("tfusers");
        mStype = getIntent().getBundleExtra("bundle").getString("stype");
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        // Only stype 1003 and 1004 send a chosen leader (luser, lpid, ldepartid); every other
        // stype sends luser "0".
        if ("1004".equals(mStype) || "1003".equals(mStype)) {
            mLuser = getIntent().getBundleExtra("bundle").getString("luser");
            mLpid = getIntent().getBundleExtra("bundle").getString("lpid");
            mLdepartid = getIntent().getBundleExtra("bundle").getString("ldepartid");
            mSubmitBean.setLuser(mLuser);
            mSubmitBean.setLpid(mLpid);
            mSubmitBean.setLdepartid(mLdepartid);
        } else {
            mSubmitBean.setLuser("0");
        }
        //按流程包含的区域类型
        if ("1005".equals(mStype)) {
            mFlowInspectionShowAreaType = (FlowInspectionShowAreaType) getIntent().getBundleExtra("bundle").getSerializable("flow_inspection_show_area_type");
            if (mFlowInspectionShowAreaType != null) {
                String depart = mFlowInspectionShowAreaType.getDepart();
                String teachbuilding = mFlowInspectionShowAreaType.getTeachbuilding();
                String room = mFlowInspectionShowAreaType.getRoom();
                if ("1".equals(room))typeData.add(new GradeTarget("1","按办公场地"));
                if ("1".equals(teachbuilding))typeData.add(new GradeTarget("2","按教学场地"));
                if ("1".equals(depart))typeData.add(new GradeTarget("3","按部门"));
            } else {
                typeData.add(new GradeTarget("1","按办公场地"));
                typeData.add(new GradeTarget("2","按教学场地"));
                typeData.add(new GradeTarget("3","按部门"));
            }
        } else {
            typeData.add(new GradeTarget("1","按办公场地"));
            typeData.add(new GradeTarget("2","按教学场地"));
            typeData.add(new GradeTarget("3","按部门"));
        }
        mPopupBuildWindow.setData(typeData);
        // Without a targetMode nothing else starts: the title, the submit ids and the target list
        // stay empty, and getChildTarget is never called.
        if (mTargetMode != null) {
            mRpid = mTargetMode.getRpid();
            mTargetModeId = mTargetMode.getSid();
            mTargetType = mTargetMode.getTargetType();
            tvTitle.setText(mTargetMode.getSname());
            mShowAreaType = mTargetMode.getAreaType();
            mSubmitBean.setCtargetid(mTargetModeId);
            mSubmitBean.setRpid(mRpid);
            mSubmitBean.setStype(mStype);
            mSubmitBean.setRid(mRid);
            // tfusers is added to the submit body only when the list is non-empty.
            if (mTfusers != null && (mTfusers.size() != 0)) {
                mSubmitBean.setTfusers(mTfusers);
            }
            // showAreaType "3" selects department mode (mAreaType 2, submit type 1003), "2"
            // selects teaching space (1, 1002), and any other value selects office space (0,
            // 1001). Department mode hides the floor button because a department has no floors.
            if (mShowAreaType.equals("3")) {//显示到部门
                mAreaType = 2;
                tvFloor.setText("按部门");
                imgFloorRight.setVisibility(View.VISIBLE);
                //显示部门
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择部门");
                btnDor.setVisibility(View.GONE);
                mSubmitBean.setType(String.valueOf(1003));
            } else if (mShowAreaType.equals("2")) {//显示到教学场地
                mAreaType = 1;
                tvFloor.setText("按教学场地");
                imgFloorRight.setVisibility(View.GONE);
                //显示楼号
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择楼号");
                //显示楼层
                btnDor.setVisibility(View.VISIBLE);
                btnDor.setHint("选择楼层");
                mSubmitBean.setType(String.valueOf(1002));
            } else {//显示到办公场地
                mAreaType = 0;
                tvFloor.setText("按办公场地");
                imgFloorRight.setVisibility(View.GONE);
                //显示楼号
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择楼号");
                //显示楼层
                btnDor.setVisibility(View.VISIBLE);
                btnDor.setHint("选择楼层");
                mSubmitBean.setType(String.valueOf(1001));
            }
            tvFloor.setSelected(true);
            relFloor.setSelected(true);
            // Shows the loading dialog and starts the chain that loads the targets and then the
            // buildings or departments.
            getChildTarget(true);
        }
    }

    //监听点击事件
    @Override
    public void onClick(View view)
    {
        // A second tap that ViewUtil judges too quick after the first is dropped, so a double tap
        // cannot open two pickers or two submit dialogs.
        if (ViewUtil.isFastDoubleClick())
        {
            return;
        }

        switch (view.getId())
        {
            case R.id.btn_date://选择日期
                if (wheelBottomPopWeekWindow != null)
                {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time://时间段选择
                if (mPopupTimeWindow != null)
                {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            case R.id.relFloor://选择区域类型
                // The area type can only be changed for stype 1003, 1004 and 1005; for other
                // stypes a tap does nothing. For 1005 with only one allowed option the picker is
                // not opened.
                if ("1003".equals(mStype) || "1004".equals(mStype) || "1005".equals(mStype)) {
                    if ("1005".equals(mStype) && typeData.size() == 1) {
                        return;
                    }
                    if (mPopupBuildWindow != null && mPopupBuildWindow.getData() != null && mPopupBuildWindow.getData().size() > 0)
                    {
                        mPopupBuildWindow.showPopWindow(relFloor);
                    }
                }
                break;
            case R.id.btn_layer://选择楼号或部门
                // The building/department and floor pickers open only once they hold data, so they
                // do nothing until getAreaListFromNet, getTeachersDepartmentFromNet or a building
                // choice has filled them.
                if (mPopupLayerWindow != null && mPopupLayerWindow.getData() != null && mPopupLayerWindow.getData().size() > 0)
                {
                    mPopupLayerWindow.showPopWindow(btnLayer);
                }
                break;
            case R.id.btn_dor://选择楼层
                if (mPopupRoomWindow != null && mPopupRoomWindow.getData() != null && mPopupRoomWindow.getData().size() > 0)
                {
                    mPopupRoomWindow.showPopWindow(btnDor);
                }
                break;
            case R.id.iv_back_action:
                finish();
                break;
            // Opens the target chooser with request code 1500 in multi-select mode.
            // onActivityResult handles its result through result code 100.
            case R.id.iv_right_action:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle",false);
                bundle.putString("targetModeId","teacher");
                bundle.putInt("type",6);
                NewIntentUtil.haveResultNewActivity(this,ChoiceTargetAty.class,1500,bundle);
                break;
            case R.id.tv_submit_and_continue:
                // The checks read the button texts, so the clear methods, which empty those texts,
                // force the user to pick a building, floor or department again.
                String date = btnDate.getText().toString().trim();
                String time = btnTime.getText().toString().trim();
                String guid = btnLayer.getText().toString().trim();
                String choicemid = btnDor.getText().toString().trim();
                if (TextUtils.isEmpty(date))
                {
                    MyApp.getInstance().ShowToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(time))
                {
                    MyApp.getInstance().ShowToast("请选择时间段");
                    return;
                }
                // Building modes (0 and 1) need both a building and a floor; department mode needs
                // only a department.
                if (mAreaType == 0 || mAreaType == 1) {
                    if (TextUtils.isEmpty(guid)) {
                        MyApp.getInstance().ShowToast("请选择楼号");
                        return;
                    }
                    if (TextUtils.isEmpty(choicemid))
                    {
                        MyApp.getInstance().ShowToast("请选择楼层");
                        return;
                    }
                } else if (mAreaType == 2) {
                    if (TextUtils.isEmpty(guid))
                    {
                        MyApp.getInstance().ShowToast("请选择部门");
                        return;
                    }
                }
                // The left button and a plain dismiss both just close the dialog; only the right
                // button calls submit.
                mTextDialog.simpleTextDialog("登记后将不可撤销,确认登记?", "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        mTextDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        mTextDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        mTextDialog.dismiss();
                        submit();
                    }
                });
                mTextDialog.show();
                break;
            default:
                break;
        }
    }

    //listView添加头布局
    private void initLvHeadView() {
        // The search row sits as a list header. It stays invisible until a teacher list loads
        // (getTeachersDataByDid shows it) and is set to GONE by the clear methods.
        mHead = View.inflate(this, R.layout.head_lv_examine_search, null);
        mLlEditclass = (LinearLayout) mHead.findViewById(R.id.ll_edit_class);
        mEtSearch = (EditText) mHead.findViewById(R.id.et_search);
        mImgclean = (ImageView) mHead.findViewById(R.id.img_search_clean);
        lvClass.addHeaderView(mHead);
        mLlEditclass.setVisibility(View.INVISIBLE);
        mEtSearch.setHint("快速寻找老师");
        // Emptying the text fires onTextChanged with length 0, which puts the current target's
        // full list back.
        mImgclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters the selected target's list by substring match on tname, keeping the
                // original order. For example, the key "Li" keeps every teacher whose name
                // contains "Li". An empty key restores the full list. mChildTarget must already be
                // set.
                String key = charSequence.toString();
                int length = key.length();
                if (length != 0) {
                    mImgclean.setVisibility(View.VISIBLE);
                } else {
                    mImgclean.setVisibility(View.GONE);
                }
                if (key.length() != 0) {
                    // When the current target has no list yet, the adapter keeps whatever it was
                    // showing.
                    if (mNetTeacherMap.get(mChildTarget.getSid()) != null && (mNetTeacherMap.get(mChildTarget.getSid())).size() != 0) {
                        if (mSearTeacher.size() != 0) {
                            mSearTeacher.clear();
                        }
                        for (int j = 0; j < mNetTeacherMap.get(mChildTarget.getSid()).size(); j++) {
                            TeachersDataBean teachersDataBean = mNetTeacherMap.get(mChildTarget.getSid()).get(j);
                            if (teachersDataBean.getTname().contains(key)) {
                                mSearTeacher.add(teachersDataBean);
                            }
                        }
                        if (mTeachExamineAdp != null) {
                            mTeachExamineAdp.setData(mSearTeacher);
                        }
                    }
                } else {
                    if (mTeachExamineAdp != null) {
                        mTeachExamineAdp.setData(mNetTeacherMap.get(mChildTarget.getSid()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //listView设置适配器
    private void initAdapter() {
        mSelTargetAdp = new SelTargetAdp(this);
        lvTargetType.setAdapter(mSelTargetAdp);
        // Item, left and right clicks open TeachRegistrationDetailsAty with request code 1600,
        // passing the row position, the teacher and that teacher's submit bean. Left, normal and
        // right clicks also copy the row's checkvalue into the bean. A plain item click does not
        // copy it.
        mTeachExamineAdp = new TeachExamineAdp(this, new TeachExamineAdp.OnTeachItemClickListener() {
            @Override
            public void onTeachItemClick(int postion, TeachersDataBean teachersDataBean) {
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", teachersDataBean);
                // When no submit bean has this tid, the submitClsAryBean extra is left out.
                SubmitClsAryBean submitClsAryBean = getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid());
                if (submitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", submitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }

            @Override
            public void onTeachItemLeftClick(int postion, TeachersDataBean teachersDataBean) {
                // The position may come from the filtered list, so the submit bean is found by
                // the teacher's tid.
                getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid()).setCheckvalue(teachersDataBean.getCheckvalue());
                List<TeachersDataBean> data = mNetTeacherMap.get(mChildTarget.getSid());
                List<TeachersDataBean> data1 = mTeachExamineAdp.getData();
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", teachersDataBean);
                SubmitClsAryBean submitClsAryBean = getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid());
                if (submitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", submitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }

            @Override
            public void onTeachItemNormalClick(int postion, TeachersDataBean teachersDataBean) {
                // Only keeps the submit bean's checkvalue in step with the row toggle; no screen
                // is opened.
                getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid()).setCheckvalue(teachersDataBean.getCheckvalue());
            }

            @Override
            public void onTeachItemRightClick(int postion, TeachersDataBean teachersDataBean) {
                getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid()).setCheckvalue(teachersDataBean.getCheckvalue());
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", teachersDataBean);
                SubmitClsAryBean submitClsAryBean = getCurrentSubmitClsAryBean(mClsAryMap.get(mChildTarget.getSid()), teachersDataBean.getTid());
                if (submitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", submitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }
        });
        lvClass.setAdapter(mTeachExamineAdp);
    }

    private void initPop() {
        // The chosen value is reformatted to yyyy-MM-dd HH:mm for display; substring(0, 10) keeps
        // its yyyy-MM-dd part for the submit body.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                String selectDate = (String) data;
                String selectYmd = DateUtils.formateStringH(selectDate, "yyyy-MM-dd HH:mm");
                btnDate.setText(selectYmd);
                btnDate.setSelected(true);
                mSubmitBean.setTime(selectYmd.substring(0, 10));
            }

            @Override
            public void Cancle() {

            }
        });
        // Custom time range. The submit period ends up as "0" because the second setPeriod
        // overrides the first, while mPeriod stays "-1".
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                String selectTime = (String) data;
                btnTime.setSelected(true);
                btnTime.setText(selectTime);
                mSubmitBean.setPeriod("-1");
                mPeriod = "-1";
                mSubmitBean.setPeriod(String.valueOf(0));
                // A text such as "08:00-09:00" splits into start "08:00" and end "09:00". Text
                // without a dash is used as both start and end.
                int pos = selectTime.indexOf("-");
                if (pos == -1) {
                    mSubmitBean.setStarttime(selectTime);
                    mSubmitBean.setEndtime(selectTime);
                } else {
                    String[] split = selectTime.split("-");
                    mSubmitBean.setStarttime(split[0]);
                    mSubmitBean.setEndtime(split[1]);
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // Area-type picker. It clears the building, floor and teacher selections, switches
        // mAreaType, the submit type and mShowAreaType for the chosen sid, then reloads buildings
        // for modes 0 and 1 or departments for mode 2.
        mPopupBuildWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data)
            {
                GradeTarget gradeTarget = (GradeTarget) data;
                siteName = gradeTarget.getSname();
                siteId = Integer.parseInt(gradeTarget.getSid());
                tvFloor.setText(siteName);
                tvFloor.setSelected(true);
                relFloor.setSelected(true);
                // cleanAllInfo reads mChildTarget, so a target must already be loaded when the
                // area type changes.
                cleanAllInfo();
                switch (siteId) {
                    case 1:
                        btnDor.setVisibility(View.VISIBLE);
                        btnLayer.setHint("选择楼号");
                        btnDor.setHint("选择楼层");
                        mAreaType = 0;
                        mSubmitBean.setType(String.valueOf(1002));
                        mShowAreaType = "1";
                        break;
                    case 2:
                        btnDor.setVisibility(View.VISIBLE);
                        btnLayer.setHint("选择楼号");
                        btnDor.setHint("选择楼层");
                        mAreaType = 1;
                        mSubmitBean.setType(String.valueOf(1001));
                        mShowAreaType = "2";
                        break;
                    case 3:
                        btnDor.setVisibility(View.GONE);
                        btnLayer.setHint("选择部门");
                        mAreaType = 2;
                        mSubmitBean.setType(String.valueOf(1003));
                        mShowAreaType = "3";
                        break;
                    default:
                        break;
                }
                if (mAreaType == 0 || mAreaType == 1) {
                    getAreaListFromNet(false, mAreaType);
                } else {
                    getTeachersDepartmentFromNet(false);
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // Building or department picker. For buildings, the floors of the chosen building are
        // looked up by its sid and fed to the floor picker, and the old floor is cleared. For a
        // department, mid is set to "0" and its teachers load at once with the department id as
        // did.
        mPopupLayerWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data)
            {
                GradeTarget gradeTarget = (GradeTarget) data;
                String layerId = gradeTarget.getSid();
                String layerName = gradeTarget.getSname();
                btnLayer.setText(layerName);
                btnLayer.setSelected(true);
                if (mAreaType != 2) {   //不是按部门
                    // Local list, separate from the field of the same name; it may be null when
                    // the building has no entry in the map.
                    List<GradeTarget> typeData = null;
                    if (mAreaType == 0)
                        typeData = mOfficeSpaceMap.get(layerId);
                    else if (mAreaType == 1)
                        typeData = mTeachingSpaceMap.get(layerId);
                    mPopupRoomWindow.setData(typeData);
                    mSubmitBean.setGid(layerId);
                    cleanRoomInfo();
                } else {    //按部门
                    mSubmitBean.setGid(layerId);
                    mSubmitBean.setMid(String.valueOf(0));
                    if (mChildTarget != null) {
                        getTeachersDataByDid(layerId, mChildTarget);
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });
        // Floor picker. It loads the teachers for the chosen floor id; in teaching-space mode it
        // first needs the date text. mid is set only after those checks, so an early return leaves
        // the previous mid in place.
        mPopupRoomWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data)
            {
                GradeTarget gradeTarget = (GradeTarget) data;
                String roomId = gradeTarget.getSid();
                String roomName = gradeTarget.getSname();
                btnDor.setText(roomName);
                btnDor.setSelected(true);
                if (mAreaType == 1) {//教学场地
                    String btnDate2 = btnDate.getText().toString().trim();
                    String btnTime2 = btnDate.getText().toString().trim();
                    if (TextUtils.isEmpty(btnDate2)) {
                        MyApp.getApp().ShowToast("请选择日期");
                        return;
                    }
                    if (TextUtils.isEmpty(btnTime2)) {
                        MyApp.getApp().ShowToast("请选择课节");
                        return;
                    }
                    if (mChildTarget != null) {
                        getTeachersDataByDid(roomId, mChildTarget);
                    }
                } else {//办公场地
                    if (mChildTarget != null) {
                        getTeachersDataByDid(roomId, mChildTarget);
                    }
                }
                mSubmitBean.setMid(roomId);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    //切换区域类型以后，清除楼号和楼层
    private void cleanAllInfo() {
        // Clears both picked texts and the submit gid and mid, and empties every target's teacher
        // list, so the adapter gets null for the current target until new data loads.
        btnLayer.setText("");
        btnLayer.setSelected(false);
        btnDor.setText("");
        btnDor.setSelected(false);
        mSubmitBean.setGid("");
        mSubmitBean.setMid("");
        if (mNetTeacherMap.size() != 0) {
            mNetTeacherMap.clear();
        }
        mTeachExamineAdp.setData(mNetTeacherMap.get(mChildTarget.getSid()));
        mLlEditclass.setVisibility(View.GONE);
    }

    //切换楼号的时候，清除楼层信息
    private void cleanRoomInfo() {
        // Like cleanAllInfo but keeps the building: it clears only the floor and the teacher
        // lists, since they depend on the floor.
        btnDor.setText("");
        btnDor.setSelected(false);
        if (mNetTeacherMap.size() != 0) {
            mNetTeacherMap.clear();
        }
        mTeachExamineAdp.setData(mNetTeacherMap.get(mChildTarget.getSid()));
        mLlEditclass.setVisibility(View.GONE);
        mSubmitBean.setMid("");
    }

    private void initEvent()
    {
        ivBacKAction.setOnClickListener(this);
        ivRightAction.setOnClickListener(this);
        btnDate.setOnClickListener(this); // 显示时间日期
        btnTime.setOnClickListener(this);
        relFloor.setOnClickListener(this);
        btnLayer.setOnClickListener(this);
        btnDor.setOnClickListener(this);
        tvSubmitAndContinue.setOnClickListener(this);
        // Selecting a target shows that target's own list with the view type given by its s value;
        // the list is null when no teachers have loaded yet.
        lvTargetType.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ChildTarget item = (ChildTarget) adapterView.getItemAtPosition(i);
                mChildTarget = item;
                mSelTargetPosition = i;
                mSelTargetAdp.setSelectPosition(i);
                mSelTargetAdp.notifyDataSetChanged();
                String sid = item.getSid();
                List<TeachersDataBean> teachersDataBeen = mNetTeacherMap.get(sid);
                mTeachExamineAdp.setViewType(item.getS());
                mTeachExamineAdp.setData(teachersDataBeen);
            }
        });
    }

    //获取被检查目标
    public void getChildTarget(boolean isLoading) {
        if (isLoading) {
            showDialog();
        }
        RequestEx requestEx = new RequestEx();
        requestEx.setType(1);
        requestEx.setTid(mTargetModeId);
        if ("1005".equals(mStype)) {
            requestEx.setTrtype(String.valueOf(13));
            requestEx.setTrid(mRid);
        } else {
            requestEx.setTrtype(String.valueOf(6));
            requestEx.setTrid("teacher");
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.RECORD_DTARGET, gson.toJson(requestEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                mNetChildTarget = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()).toString(), ChildTarget.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // An empty or missing list only dismisses the dialog, so no buildings or
                        // departments load. Otherwise every sid goes into mPresenceList, the
                        // target at mSelTargetPosition (0 at first) becomes current, and the area
                        // data for the current mode is fetched.
                        if (mNetChildTarget != null && mNetChildTarget.size() != 0) {
                            for (int i = 0; i < mNetChildTarget.size(); i++) {
                                ChildTarget childTarget = mNetChildTarget.get(i);
                                mPresenceList.add(childTarget.getSid());
                            }
                            mSelTargetAdp.setData(mNetChildTarget);
                            mChildTarget = mNetChildTarget.get(mSelTargetPosition);
                            if (mAreaType == 0 || mAreaType == 1) {
                                getAreaListFromNet(false, mAreaType);
                            } else {
                                getTeachersDepartmentFromNet(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Defaults to today and the current time. btnDate shows the date, three spaces and the
     * weekday, so substring(0, 10) on that text gives the date, assuming getCurrentYMD yields a
     * 10-character date. The period stays "-1", with start and end both set to the current time.
     */
    public void setCurDayAndCurPeriod() {
        mCurYMD = getCurrentYMD();
        mCurYMDW = getCurrentYMD() + "   " + ToolsUtil.getWeekForOtherType(mCurYMD);
        btnDate.setText(mCurYMDW);
        btnDate.setSelected(true);
        mCurTime = getCurrentTime();
        mStarttime = mCurTime;
        mEndtime = mCurTime;
        mPeriod = "-1";
        btnTime.setText(mCurTime);
        btnTime.setSelected(true);
        mSubmitBean.setTime(mCurYMDW.substring(0, 10));
        mSubmitBean.setPeriod(mPeriod);
        mSubmitBean.setStarttime(mStarttime);
        mSubmitBean.setEndtime(mEndtime);
    }

    private void getTime(String type)
    {
        Map<String, Object> kv = new HashMap<>();
        kv.put("type", type);
        // The response holds the current period plus the full period list in getData. A current
        // period with a sid that is neither "0" nor empty replaces the defaults from
        // setCurDayAndCurPeriod.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TIME, kv, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(data, GradeTarget.class);
                if (!"0".equals(gradeTarget.getSid()) && !"".equals(gradeTarget.getSid()))
                {
                    mPeriodName = gradeTarget.getSname();
                    mPeriod = gradeTarget.getSid();
                    mStarttime = gradeTarget.getS();
                    mEndtime = gradeTarget.getE();
                    btnTime.setText(mPeriodName);
                    mSubmitBean.setPeriod(mPeriod);
                    mSubmitBean.setStarttime(mStarttime);
                    mSubmitBean.setEndtime(mEndtime);
                }
                // The period picker is built from the returned list. Its "other time" entry opens
                // the custom range picker anchored at btnDate.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(TeachExamineAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        GradeTarget timeGradeTarget = (GradeTarget) data;
                        btnTime.setText(timeGradeTarget.getSname());
                        mPeriodName = timeGradeTarget.getSname();
                        mPeriod = timeGradeTarget.getSid();
                        mStarttime = timeGradeTarget.getS();
                        mEndtime = timeGradeTarget.getE();
                        mSubmitBean.setPeriod(mPeriod);
                        mSubmitBean.setStarttime(mStarttime);
                        mSubmitBean.setEndtime(mEndtime);
                    }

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
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads buildings and their floors. The stype value sent maps 1005 to "4" (plus rid), 1003 to
     * "2", 1004 to "3" and 1002 to "1"; any other stype sends none.
     */
    private void getAreaListFromNet(boolean isLoading, int areaType) {
        if (isLoading) {
            showDialog();
        }
        Map<String, Object> kv = new HashMap<>();
        kv.put("type", String.valueOf(areaType));
        if ("1005".equals(mStype)) {
            kv.put("stype", "4");
            kv.put("rid", mRid);
        } else if ("1003".equals(mStype)) {
            kv.put("stype", "2");
        } else if ("1004".equals(mStype)) {
            kv.put("stype", "3");
        } else if ("1002".equals(mStype)) {
            kv.put("stype", "1");
        }
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_AREA_LIST, kv, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                TeachAreaBean teachAreaBean = gson.fromJson(response, TeachAreaBean.class);
                if (teachAreaBean != null) {
                    List<TeachAreaDataBean> data = teachAreaBean.getData();
                    if (data != null && data.size() != 0) {
                        // The branches test the field mAreaType when the response arrives, not the
                        // areaType argument. Only the current mode's list and map are rebuilt; an
                        // empty or missing data list leaves the old ones unchanged.
                        if (mAreaType == 0) {
                            mOfficeSpaceList.clear();
                            mOfficeSpaceMap.clear();
                        } else if (mAreaType == 1) {
                            mTeachingSpaceList.clear();
                            mTeachingSpaceMap.clear();
                        }
                        for (int i = 0; i < data.size(); i++) {
                            TeachAreaDataBean teachAreaDataBean = data.get(i);
                            String sname = teachAreaDataBean.getSname();
                            String sid = teachAreaDataBean.getSid();
                            GradeTarget gradeTarget = new GradeTarget(sid, sname);
                            if (mAreaType == 0) {
                                mOfficeSpaceList.add(gradeTarget);
                            } else if (mAreaType == 1) {
                                mTeachingSpaceList.add(gradeTarget);
                            }
                            // Each building's floors are stored under the building sid, which is
                            // how the building picker finds them later.
                            List<TeachAreaChildsBean> childs = teachAreaDataBean.getChilds();
                            List<GradeTarget> childTargetBeans = new ArrayList<>();
                            for (int j = 0; j < childs.size(); j++) {
                                TeachAreaChildsBean teachAreaChildsBean = childs.get(j);
                                String layerName = teachAreaChildsBean.getSname();
                                String layerId = teachAreaChildsBean.getSid();
                                childTargetBeans.add(new GradeTarget(layerId, layerName));
                            }
                            if (mAreaType == 0) {
                                mOfficeSpaceMap.put(sid, childTargetBeans);
                            } else if (mAreaType == 1) {
                                mTeachingSpaceMap.put(sid, childTargetBeans);
                            }
                        }
                        if (mAreaType == 0) {
                            mPopupLayerWindow.setData(mOfficeSpaceList);
                        } else if (mAreaType == 1) {
                            mPopupLayerWindow.setData(mTeachingSpaceList);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads departments with the same stype mapping as getAreaListFromNet; stype 1002 also sends
     * the target's rpid as postid.
     */
    private void getTeachersDepartmentFromNet(boolean isLoading) {
        if (isLoading) {
            showDialog();
        }
        Map<String, Object> kv = new HashMap<>();
        if ("1005".equals(mStype)) {
            kv.put("stype", "4");
            kv.put("rid", mRid);
        } else if ("1003".equals(mStype)) {
            kv.put("stype", "2");
        } else if ("1004".equals(mStype)) {
            kv.put("stype", "3");
        } else if ("1002".equals(mStype)) {
            kv.put("stype", "1");
            kv.put("postid", mRpid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHERS_DEPARTMENT, kv, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                TeachersBean teachersBean = gson.fromJson(response, TeachersBean.class);
                if (teachersBean != null) {
                    List<TeachersDataBean> data = teachersBean.getData();
                    if (data != null && data.size() != 0) {
                        if (mDepartmentList.size() != 0) {
                            mDepartmentList.clear();
                        }
                        // Departments come from teacher records (did, dn), one entry per record,
                        // so three records from the same department give three identical entries.
                        for (int i = 0; i < data.size(); i++) {
                            TeachersDataBean teachersDataBean = data.get(i);
                            String dn = teachersDataBean.getDn();
                            String did = teachersDataBean.getDid();
                            GradeTarget gradeTarget = new GradeTarget(did, dn);
                            mDepartmentList.add(gradeTarget);
                        }
                        mPopupLayerWindow.setData(mDepartmentList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Teaching-space mode sends the type as a string, plus timeId (the chosen period) and
     * recordDate (the first 10 characters of btnDate, the yyyy-MM-dd part). Other modes send
     * mAreaType as an Integer. did is the floor or department id.
     */
    public void getTeachersDataByDid(String did, ChildTarget childTarget) {
        showDialog();
        Map<String, Object> kv = new HashMap<>();
        if (1 == mAreaType) {
            String yearMonthDay = btnDate.getText().toString().substring(0, 10);
            kv.put("type", String.valueOf(mAreaType));
            kv.put("timeId", mPeriod);
            kv.put("recordDate", yearMonthDay);
        } else {
            kv.put("type", mAreaType);
        }

        if ("1005".equals(mStype)) {
            kv.put("stype", "4");
            kv.put("rid", mRid);
        } else if ("1003".equals(mStype)) {
            kv.put("stype", "2");
        } else if ("1004".equals(mStype)) {
            kv.put("stype", "3");
        } else if ("1002".equals(mStype)) {
            kv.put("stype", "1");
            kv.put("postid", mRpid);
        }
        kv.put("did", did);
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_TEACHERS_LIST, kv, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                TeachersBean teachersBean = gson.fromJson(response, TeachersBean.class);
                if (teachersBean != null) {
                    mNetTeacher = teachersBean.getData();
                    if (mNetTeacher == null) {
                        mNetTeacher = new ArrayList<>();
                    }
                    // An empty result changes nothing, so the previous list stays on screen. A
                    // non-empty result drops every target's rows and submit beans, including
                    // registrations already made, and rebuilds them for every target from this one
                    // teacher list.
                    if (mNetTeacher != null && mNetTeacher.size() != 0) {
                        if (mClsAryMap.size() != 0) {
                            mClsAryMap.clear();
                        }
                        if (mNetTeacherMap.size() != 0) {
                            mNetTeacherMap.clear();
                        }
                        if (mNetChildTarget != null && mNetTeacher.size() != 0) {
                            for (int i = 0; i < mNetChildTarget.size(); i++) {
                                ChildTarget target = mNetChildTarget.get(i);
                                buildTeachersData(target);
                            }
                        }
                        String targetId = childTarget.getSid();
                        List<TeachersDataBean> teachersDataBeen = mNetTeacherMap.get(targetId);
                        // Shows the search row and switches the adapter to the current target's
                        // rows and view type.
                        mLlEditclass.setVisibility(View.VISIBLE);
                        mTeachExamineAdp.setViewType(childTarget.getS());
                        mTeachExamineAdp.setData(teachersDataBeen);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Builds, for one target, a display list and a submit list from the same server teacher list.
     * Both lists follow mNetTeacher order, so row i of one corresponds to row i of the other. The
     * click handlers find a row's submit bean by the teacher's tid.
     */
    private void buildTeachersData(ChildTarget childTarget) {
        String targetId = childTarget.getSid();//    给当前被监管目标创建提交参数
        List<SubmitClsAryBean> submitClsAry = new ArrayList<>();//    给当前被监管目标创建集合
        List<TeachersDataBean> teachersDataBeen = new ArrayList<>();//    给当前被监管目标创建页面显示集合
        for (TeachersDataBean teachersDataBean : mNetTeacher) {//    给页面数据填充属性，为提交数据做准备
            // Written onto the server bean too, because the second loop reads showAreaType from it
            // to choose the submit fields.
            teachersDataBean.setShowAreaType(mShowAreaType);
            TeachersDataBean teachersDataBeanShow = new TeachersDataBean();
            teachersDataBeanShow.setCourid(teachersDataBean.getCourid());
            teachersDataBeanShow.setCourn(teachersDataBean.getCourn());
            teachersDataBeanShow.setCid(teachersDataBean.getCid());
            teachersDataBeanShow.setCn(teachersDataBean.getCn());
            teachersDataBeanShow.setRoomid(teachersDataBean.getRoomid());
            teachersDataBeanShow.setRoomn(teachersDataBean.getRoomn());
            teachersDataBeanShow.setDid(teachersDataBean.getDid());
            teachersDataBeanShow.setDn(teachersDataBean.getDn());
            teachersDataBeanShow.setPid(teachersDataBean.getPid());
            teachersDataBeanShow.setPn(teachersDataBean.getPn());
            teachersDataBeanShow.setTid(teachersDataBean.getTid());
            teachersDataBeanShow.setTname(teachersDataBean.getTname());
            teachersDataBeanShow.setUserimg(teachersDataBean.getUserimg());
            teachersDataBeanShow.setShowAreaType(mShowAreaType);
            teachersDataBeanShow.setStatn(teachersDataBean.getStatn());
            teachersDataBeanShow.setStationid(teachersDataBean.getStationid());
            // Target s "1" starts each row ticked and unregistered. Target s "4" starts it
            // unticked and leaves isRegistered unset. Any other s leaves both unset.
            if (childTarget.getS().equals(String.valueOf(1))) {
                teachersDataBeanShow.setCheckvalue(String.valueOf(1));//    默认选中
                teachersDataBeanShow.setIsRegistered(String.valueOf(0));//    默认是没有登记的
            } else if (childTarget.getS().equals(String.valueOf(4))) {
                teachersDataBeanShow.setCheckvalue(String.valueOf(0));//    默认是不选中
            }
            teachersDataBeen.add(teachersDataBeanShow);
        }

        for (int i = 0; i < mNetTeacher.size(); i++) {
            TeachersDataBean teachersDataBean = mNetTeacher.get(i);
            SubmitClsAryBean submitClsAryBean = new SubmitClsAryBean();
            // The bean's cid holds the teacher's tid; getCurrentSubmitClsAryBean, onActivityResult
            // and submit all match on it.
            submitClsAryBean.setCid(teachersDataBean.getTid());
            submitClsAryBean.setPid(teachersDataBean.getPid());
            String areaType = teachersDataBean.getShowAreaType();
            // Teaching space ("2") carries class, room and course. Office space ("1") carries the
            // station id as roomid plus the station name. Department mode carries only cid and
            // pid.
            if (areaType.equals(String.valueOf(2))) {   //按教学场地
                submitClsAryBean.setClassid(teachersDataBean.getCid());
                submitClsAryBean.setRoomid(teachersDataBean.getRoomid());
                submitClsAryBean.setCourse(teachersDataBean.getCourid());
            } else if (areaType.equals(String.valueOf(1))) {   //按办公场地
                submitClsAryBean.setRoomid(teachersDataBean.getStationid());
                submitClsAryBean.setStation(teachersDataBean.getStatn());
            }
            if (childTarget.getS().equals(String.valueOf(1))) {
                submitClsAryBean.setCheckvalue(String.valueOf(1));//    默认选中
            } else if (childTarget.getS().equals(String.valueOf(4))) {
                submitClsAryBean.setCheckvalue(String.valueOf(0));//    默认是不选中
            }
            submitClsAry.add(submitClsAryBean);
        }
        // put replaces any older lists for the same sid.
        mClsAryMap.put(targetId, submitClsAry);
        mNetTeacherMap.put(targetId, teachersDataBeen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 comes from the target chooser. Removed targets leave both
        // mNetChildTarget and mPresenceList. New targets are appended and get rows built from the
        // current mNetTeacher, which is empty before any teacher load.
        if (resultCode == 100) {
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");
            if (newTargetList == null || newTargetList.size() == 0) {
                return;
            }
            for (int i = 0; i < newTargetList.size(); i++) {
                ChildTarget newChildTarget = newTargetList.get(i);
                if (newChildTarget.isDelete()) {//已经被移除
                    String childId = newChildTarget.getSid();
                    if (mPresenceList.contains(childId)) {//如果有
                        for (int j = 0; j < mNetChildTarget.size(); j++) {
                            if (mNetChildTarget.get(j).getSid().equals(childId)) {
                                mNetChildTarget.remove(j);
                                break;
                            }
                        }
                        // indexOf returns an int, so List.remove(int) runs and drops that exact
                        // position rather than searching for an object.
                        mPresenceList.remove(mPresenceList.indexOf(childId));
                    }
                } else {//需要添加
                    String childId = newChildTarget.getSid();
                    if (!mPresenceList.contains(childId)) {//不存在  就去添加
                        mPresenceList.add(newChildTarget.getSid());
                        mNetChildTarget.add(newChildTarget);
                        //创建数据
                        buildTeachersData(newChildTarget);
                    }
                }
            }
            mSelTargetAdp.setData(mNetChildTarget);
        } else {
            // Result from the registration detail screen. Its images, mark and pid are merged into
            // the current target's submit bean with the same cid (tid), and the teacher with that
            // tid is marked registered.
            if (requestCode == 1600) {
                if (data != null) {
                    Object submitClsAryBeanObject = data.getExtras().get("submitClsAryBean");
                    if (submitClsAryBeanObject != null) {
                        SubmitClsAryBean submitClsAryBean = (SubmitClsAryBean) data.getExtras().getSerializable("submitClsAryBean");
                        int postion = data.getExtras().getInt("postion");
                        String cid = submitClsAryBean.getCid();
                        // Only imgs, mark and pid are merged from the returned bean; its
                        // checkvalue and the other fields are not copied.
                        for (int i = 0; i < mClsAryMap.get(mChildTarget.getSid()).size(); i++) {
                            SubmitClsAryBean bean = mClsAryMap.get(mChildTarget.getSid()).get(i);
                            if (bean.getCid().equals(cid)) {
                                bean.setImgs(submitClsAryBean.getImgs());
                                bean.setMark(submitClsAryBean.getMark());
                                bean.setPid(submitClsAryBean.getPid());
                                break;
                            }
                        }
                        // postion may index the filtered list, so the teacher is found by tid.
                        for (TeachersDataBean teacher : mNetTeacherMap.get(mChildTarget.getSid())) {
                            if (teacher.getTid().equals(cid)) {
                                teacher.setIsRegistered(String.valueOf(1));
                                break;
                            }
                        }
                        // Reapplies the current search text so the shown list reflects the new
                        // registered state without clearing the filter.
                        String s = mEtSearch.getText().toString().trim();
                        int length = s.length();
                        if (length != 0) {
                            if (mNetTeacherMap.get(mChildTarget.getSid()) != null && (mNetTeacherMap.get(mChildTarget.getSid())).size() != 0) {
                                if (mSearTeacher.size() != 0) {
                                    mSearTeacher.clear();
                                }
                                for (int j = 0; j < mNetTeacherMap.get(mChildTarget.getSid()).size(); j++) {
                                    TeachersDataBean teachersDataBean = mNetTeacherMap.get(mChildTarget.getSid()).get(j);
                                    if (teachersDataBean.getTname().contains(s)) {
                                        mSearTeacher.add(teachersDataBean);
                                    }
                                }
                                if (mTeachExamineAdp != null) {
                                    mTeachExamineAdp.setData(mSearTeacher);
                                }
                            }
                        } else {
                            if (mTeachExamineAdp != null) {
                                mTeachExamineAdp.setData(mNetTeacherMap.get(mChildTarget.getSid()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search by cid (the teacher tid), returning the first match or null. The list itself
     * must not be null, because size() is called on it.
     */
    private SubmitClsAryBean getCurrentSubmitClsAryBean(List<SubmitClsAryBean> submitClsAryBeans, String cid) {
        if (submitClsAryBeans.size() != 0) {
            for (int i = 0; i < submitClsAryBeans.size(); i++) {
                SubmitClsAryBean submitClsAryBean = submitClsAryBeans.get(i);
                if (submitClsAryBean.getCid().equals(cid)) return submitClsAryBean;
            }
        }
        return null;
    }

    /**
     * Sums the sizes of all lists; for example, target A with 2 beans and target B with 0 gives 2.
     */
    private int getAllSubmitClsAryTotalSize(LinkedHashMap<String, List<SubmitClsAryBean>> allSubmitClsAry) {
        int size = 0;
        Set<String> keys = allSubmitClsAry.keySet();
        for (String key : keys) {
            List<SubmitClsAryBean> ary = allSubmitClsAry.get(key);
            size += ary.size();
        }
        return size;
    }

    /**
     * Drops targets that have nothing to send. Iterator.remove avoids the
     * ConcurrentModificationException that removing from the map inside a for-each would throw.
     */
    private void getRealAllSubmitClsAry(LinkedHashMap<String, List<SubmitClsAryBean>> allSubmitClsAry) {
        Iterator<Map.Entry<String, List<SubmitClsAryBean>>> it = allSubmitClsAry.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<SubmitClsAryBean>> en = it.next();
            List<SubmitClsAryBean> submitClsAryBeen = en.getValue();
            if (submitClsAryBeen.size() == 0) {
                it.remove();
            }
        }
    }

    /**
     * Starts submission. Without any targets it returns before building anything.
     */
    private void submit() {
        showDialog();
        if (mNetChildTarget == null || mNetChildTarget.size() == 0) {
            return;
        }
        LinkedHashMap<String, List<SubmitClsAryBean>> allSubmitClsAry = new LinkedHashMap<>();
        LinkedHashMap<String, HashMap<String, Integer>> allTeacherIndex = new LinkedHashMap<>();
        for (int i = 0; i < mNetChildTarget.size(); i++) {
            ChildTarget childTarget = mNetChildTarget.get(i);
            String targetId = childTarget.getSid();
            List<SubmitClsAryBean> currentSubmitClsAry = mClsAryMap.get(targetId);
            List<TeachersDataBean> currentTeacherList = mNetTeacherMap.get(targetId);
            List<SubmitClsAryBean> allTempClsAry = new ArrayList<>();
            HashMap<String, Integer> currentTeacherIndexs = new HashMap<>();
            // Picks the rows to send. Target s "1" sends registered teachers, and s "4" sends
            // those whose checkvalue is not "0". For example, with three rows where only tid T2 is
            // registered, the map becomes {T2: 1}.
            for (int j = 0; j < currentTeacherList.size(); j++) {
                TeachersDataBean bean = currentTeacherList.get(j);
                if (childTarget.getS().equals(String.valueOf(1))) {
                    if (bean.getIsRegistered().equals(String.valueOf(1))) {   //被登记了
                        currentTeacherIndexs.put(bean.getTid(), j); //登记了的老师
                    }
                } else if (childTarget.getS().equals(String.valueOf(4))) {
                    if (!bean.getCheckvalue().equals(String.valueOf(0))) {
                        currentTeacherIndexs.put(bean.getTid(), j); //选中了的老师
                    }
                }
            }
            // A submit bean is kept only if its teacher was picked and its fields still match that
            // row for the current mode: class, room and course for teaching space; tid and station
            // for office space; tid and pid for department.
            for (int j = 0; j < currentSubmitClsAry.size(); j++) {
                SubmitClsAryBean bean = currentSubmitClsAry.get(j);
                if (currentTeacherIndexs.containsKey(bean.getCid())) {  //登记的老师集合中是否有当前老师
                    int index = currentTeacherIndexs.get(bean.getCid());
                    TeachersDataBean teachersDataBean = currentTeacherList.get(index);
                    if (mShowAreaType.equals(String.valueOf(2))) {   //按教学场地
                        if (teachersDataBean.getCid().equals(bean.getClassid()) && teachersDataBean.getRoomid().equals(bean.getRoomid()) && teachersDataBean.getCourid().equals(bean.getCourse())) {
                            allTempClsAry.add(bean);
                        }
                    } else if (mShowAreaType.equals(String.valueOf(1))) {   //按办公场地
                        if (teachersDataBean.getTid().equals(bean.getCid()) && teachersDataBean.getStationid().equals(bean.getRoomid())) {
                            allTempClsAry.add(bean);
                        }
                    } else {    //按部门
                        if (teachersDataBean.getTid().equals(bean.getCid()) && teachersDataBean.getPid().equals(bean.getPid())) {
                            allTempClsAry.add(bean);
                        }
                    }
                }
            }
            allSubmitClsAry.put(targetId, allTempClsAry);
            allTeacherIndex.put(targetId, currentTeacherIndexs);
        }
        getRealAllSubmitClsAry(allSubmitClsAry);
        int allSubmitClsAryTotalSize = getAllSubmitClsAryTotalSize(allSubmitClsAry);
        // Nothing picked in any target stops here with a toast, and no upload starts.
        if (allSubmitClsAryTotalSize == 0) {
            dissMissDialog();
            MyApp.getApp().ShowToast("请填写检查结果");
            return;
        }
        // The keys are copied in LinkedHashMap insertion order, so the chain walks the targets in
        // the same order as mNetChildTarget by K_INDEX.
        List<String> tempKeys = new ArrayList<>();
        Set<String> keys = allSubmitClsAry.keySet();
        for (String key : keys) {
            tempKeys.add(key);
        }
        K_INDEX = 0;
        if (mTary.size() != 0) {
            mTary.clear();
        }
        buildSubmitData(tempKeys, allSubmitClsAry);
    }

    /**
     * One asynchronous step per target. A single bean with images goes through uploadpicSingle, a
     * single bean without images is added directly, and several beans go through
     * uploadpicMultiple. Each step appends a tary entry, increments K_INDEX and calls back in;
     * after the last target the request is posted.
     */
    private void buildSubmitData(List<String> tempKeys, LinkedHashMap<String, List<SubmitClsAryBean>> allSubmitClsAry) {
        if (K_INDEX <= tempKeys.size() - 1) {
            String key1 = tempKeys.get(K_INDEX);
            final List<SubmitClsAryBean> submitClsAryBeans = allSubmitClsAry.get(key1);
            if (submitClsAryBeans.size() == 1) {
                SubmitClsAryBean clsAryBeen = submitClsAryBeans.get(0);
                final List<String> imgs = clsAryBeen.getImgs();
                if (imgs != null && imgs.size() != 0) { //上传图片
                    // A lone bean with images is marked ticked; without images its checkvalue
                    // stays as it was.
                    clsAryBeen.setCheckvalue(String.valueOf(1));
                    List<String> fns = new ArrayList<>();
                    upDataImgPosition = 0;
                    final SubmitClsAryBean finalSubmitClsAryBeen1 = clsAryBeen;
                    uploadpicSingle(false, submitClsAryBeans, finalSubmitClsAryBeen1, imgs, fns, new upLoadPicFinish() {
                        @Override
                        public void setOnUpLoadPicFinishCallBack() {
                            createSubmitData(key1, submitClsAryBeans, mTary, mSubmitBean);
                            K_INDEX++;
                            buildSubmitData(tempKeys, allSubmitClsAry);
                        }
                    });
                } else {    //不上传图片
                    createSubmitData(key1, submitClsAryBeans, mTary, mSubmitBean);
                    K_INDEX++;
                    buildSubmitData(tempKeys, allSubmitClsAry);
                }
            } else {
                // The bean and image cursors are reset for each multi-bean target, since the
                // previous target may have moved them.
                submitPos = 0;
                upDataImgMultiplePosition = 0;
                uploadpicMultiple(false, submitClsAryBeans, new upLoadPicFinish() {
                    @Override
                    public void setOnUpLoadPicFinishCallBack() {
                        createSubmitData(key1, submitClsAryBeans, mTary, mSubmitBean);
                        K_INDEX++;
                        buildSubmitData(tempKeys, allSubmitClsAry);
                    }
                });
            }
        } else {
            // All targets are done: the collected entries go into the body, the request is sent,
            // and the cursor is reset for the next submit.
            mSubmitBean.setTary(mTary);
            getRequestResultFromNet(false);
            K_INDEX = 0;
        }
    }

    /**
     * Continuation called when a target's uploads finish, so buildSubmitData can move on to the
     * next target.
     */
    interface upLoadPicFinish {
        void setOnUpLoadPicFinishCallBack();
    }

    /**
     * Cursors and buffers shared by the upload chain: K_INDEX is the target, submitPos the bean,
     * upDataImgMultiplePosition and upDataImgPosition the image in the multi and single paths.
     * Because they are fields, two chains at once would corrupt each other.
     */
    int K_INDEX = 0;
    int submitPos = 0;
    int upDataImgMultiplePosition = 0;
    /**
     * Uploaded names for the bean now being handled by uploadpicMultiple; uploadpicSingle uses its
     * own fns parameter instead.
     */
    List<String> fns = new ArrayList<>();
    int upDataImgPosition = 0;
    /**
     * The picked pictures of each bean whose imgs were replaced by uploaded names, so a failed
     * submit can put them back.
     */
    HashMap<SubmitClsAryBean, List<String>> mPickedImgs = new HashMap<>();

    /**
     * A failed upload or submit stops the chain: the cursors and collected names are reset and the
     * beans get their picked pictures back, so a new submit uploads them all again.
     */
    private void submitFailed(String err) {
        K_INDEX = 0;
        submitPos = 0;
        upDataImgMultiplePosition = 0;
        upDataImgPosition = 0;
        fns.clear();
        // Restores each bean's local picture paths so that a retry uploads the files again instead
        // of sending names from the failed attempt.
        for (Map.Entry<SubmitClsAryBean, List<String>> en : mPickedImgs.entrySet()) {
            en.getKey().setImgs(en.getValue());
        }
        mPickedImgs.clear();
        // The failure callbacks may not run on the UI thread, so the dialog and toast are posted
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Uploads the images of each bean in turn. submitPos selects the bean and
     * upDataImgMultiplePosition selects the image within it. Each successful upload advances the
     * cursor and calls back in, so only one upload is in flight at a time. A failed upload stops
     * the submit through submitFailed.
     */
    private void uploadpicMultiple(boolean isLoading, List<SubmitClsAryBean> submitClsAryBeans, upLoadPicFinish upLoadPicFinish) {
        if (submitPos <= submitClsAryBeans.size() - 1) {
            SubmitClsAryBean submitClsAryBeen = submitClsAryBeans.get(submitPos);
            List<String> imgs = submitClsAryBeen.getImgs();
            if (imgs != null && imgs.size() > 0) {
                if (upDataImgMultiplePosition <= imgs.size() - 1) {
                    String img = imgs.get(upDataImgMultiplePosition);
                    ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(img), img, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                            // The upload response is parsed as Code, and its fn (the stored file
                            // name) is collected for the current bean.
                            fns.add(code.getFn());
                            upDataImgMultiplePosition++;
                            uploadpicMultiple(false, submitClsAryBeans, upLoadPicFinish);
                        }

                        @Override
                        public void onFailure(String err) {
                            submitFailed(err);
                        }
                    });
                } else {
                    // All images of this bean are uploaded. The names are copied because fns is
                    // cleared right after; the local paths are kept in mPickedImgs, imgs becomes
                    // the uploaded names and the bean is marked ticked. For example, 2 local paths
                    // become 2 returned names.
                    List<String> fnest = new ArrayList<>();
                    fnest.addAll(fns);
                    mPickedImgs.put(submitClsAryBeen, imgs);
                    submitClsAryBeen.setImgs(fnest);
                    submitPos++;
                    upDataImgMultiplePosition = 0;
                    if (fns.size() != 0) {
                        fns.clear();
                    }
                    submitClsAryBeen.setCheckvalue(String.valueOf(1));
                    uploadpicMultiple(false, submitClsAryBeans, upLoadPicFinish);
                }
            } else {
                // A bean without images gets imgs null. It is forced to ticked only when the
                // selected target mChildTarget has s "1".
                submitClsAryBeen.setImgs(null);
                submitPos++;
                upDataImgMultiplePosition = 0;
                if (mChildTarget.getS().equals(String.valueOf(1))) {
                    submitClsAryBeen.setCheckvalue(String.valueOf(1));
                }
                uploadpicMultiple(false, submitClsAryBeans, upLoadPicFinish);
            }
        } else {
            // Every bean is done, so the bean cursor is reset and the continuation runs.
            submitPos = 0;
            upLoadPicFinish.setOnUpLoadPicFinishCallBack();
        }
    }

    private void createSubmitData(String key, List<SubmitClsAryBean> submitClsAryBeans, List<SubmitTaryBean> submitTaryBeans, SubmitBean submitBean) {
        // Adds one entry per target, with the target sid as tid and the bean list itself as
        // clsAry.
        SubmitTaryBean submitTaryBean = new SubmitTaryBean();
        submitTaryBean.setTid(key);
        submitTaryBean.setClsAry(submitClsAryBeans);
        submitTaryBeans.add(submitTaryBean);
    }

    /**
     * Uploads one bean's images in order, advancing the shared upDataImgPosition on success; a
     * failure stops the submit. When all are done, the bean's imgs becomes the fns list of
     * uploaded names that was passed in.
     */
    private void uploadpicSingle(boolean isLoading, List<SubmitClsAryBean> submitClsAryBeans, SubmitClsAryBean submitClsAryBeen, List<String> imgs, List<String> fns, upLoadPicFinish upLoadPicFinish) {
        if (isLoading) {
            showDialog();
        }
        if (imgs != null && imgs.size() > 0) {
            // Each successful upload advances upDataImgPosition and calls back in, so the images
            // go up one after another in order.
            if (upDataImgPosition <= imgs.size() - 1) {
                String img = imgs.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(img), img, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpicSingle(false, submitClsAryBeans, submitClsAryBeen, imgs, fns, upLoadPicFinish);
                    }

                    @Override
                    public void onFailure(String err) {
                        submitFailed(err);
                    }
                });
            } else {
                // The local paths are kept before imgs is replaced with the uploaded names, so
                // submitFailed can put them back.
                mPickedImgs.put(submitClsAryBeen, imgs);
                submitClsAryBeen.setImgs(fns);
                upLoadPicFinish.setOnUpLoadPicFinishCallBack();
            }
        } else {
            // With no images the bean gets the passed-in fns list, which buildSubmitData creates
            // empty.
            submitClsAryBeen.setImgs(fns);
            upLoadPicFinish.setOnUpLoadPicFinishCallBack();
        }
    }

    /**
     * Posts the whole body as JSON. On success it shows the server message, returns result code 1
     * and closes the screen; a failure goes to submitFailed, so the user can submit again.
     */
    private void getRequestResultFromNet(boolean isLoading) {
        if (isLoading) {
            showDialog();
        }
        ToolsUtil.postToJson(this, Api.GET_SUBMIT_RESULT, gson.toJson(mSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        setResult(1);
                        // For stype 1003 and 1004 the chosen leader and the tfusers are cached.
                        // Each tfuser becomes a Person of type 4 with tuid as sid and tpostid as
                        // pid.
                        if ("1003".equals(mStype) || "1004".equals(mStype)) {
                            if (mSelLeader != null) {
                                cacheDao.saveLeader(mSelLeader);
                            }
                            if (mTfusers != null && mTfusers.size() > 0) {
                                ArrayList<Person> personList = new ArrayList<Person>();
                                for (int i = 0; i < mTfusers.size(); i++) {
                                    TfUsers tfusers = mTfusers.get(i);
                                    Person person = new Person();
                                    person.setSid(tfusers.getTuid());
                                    person.setPid(tfusers.getTpostid());
                                    person.setPersonType(4);
                                    personList.add(person);
                                }
                                cacheDao.savePersonList(personList);
                            }
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                submitFailed(err);
            }
        });
    }
}
