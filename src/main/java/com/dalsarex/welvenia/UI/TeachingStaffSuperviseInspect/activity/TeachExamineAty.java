/*
 * Lets a staff member record inspection results for teachers under one target mode. The user picks
 * a date, a period, and either a building and floor or a department; the screen then loads the
 * teachers for that place, lets each one be marked or opened in a detail screen, and submits the
 * results. On start, getData reads the TargetMode and chains three requests: indicators, then
 * areas or departments, which fill the wheel pickers. Each picker confirmation writes into the
 * shared mSubmitBean, and the last selection triggers the teacher query. The teacher list
 * mNetTeacher and the record list mClsAry are rebuilt together, one record per teacher keyed by
 * teacher id. Submit picks records by indicator mode, uploads their pictures one by one through
 * callback recursion, then posts mSubmitBean.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.TeachExamineAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitTaryBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachAreaBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachAreaChildsBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachAreaDataBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachersBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachersDataBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//老师巡课角色
public class TeachExamineAty extends BaseRequActivity implements View.OnClickListener {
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

    @BindView(R.id.btn_layer)
    Button btnLayer;

    @BindView(R.id.btn_dor)
    Button btnDor;
    @BindView(R.id.btn_school)
    Button btnSchool;
    @BindView(R.id.lv_class)
    ListView lvClass;

    @BindView(R.id.tv_submit_and_continue)
    TextView tvSubmitAndContinue;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;

    @BindView(R.id.imgFloorLeft)
    ImageView imgFloorLeft;
    @BindView(R.id.imgFloorRight)
    ImageView imgFloorRight;
    @BindView(R.id.relFloor)
    RelativeLayout relFloor;
    @BindView(R.id.tvFloor)
    TextView tvFloor;

    /**
     * Shows either the full teacher list or the search subset, and reports row, left, right and
     * normal clicks back to this screen.
     */
    private TeachExamineAdp mTeachExamineAdp;
    /**
     * Search header added above the teacher list; it stays invisible until a teacher query returns
     * rows.
     */
    private View mHead;
    private LinearLayout mLlEditclass;
    private EditText mEtSearch;
    private ImageView mImgclean;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;//日期
    /**
     * In department mode mPopupLayerWindow lists departments and mPopupRoomWindow goes unused; in
     * the other modes it lists buildings and mPopupRoomWindow lists the floors of the chosen
     * building.
     */
    private WheelBottomPopWindow mPopupLayerWindow, mPopupBuildWindow, mPopupRoomWindow;//楼层，楼号,楼房<部门>
    private WheelRangePopWindow mPopupRangeWindow;//选择时间段
    /**
     * Created only when the period response arrives in getTime, so it stays null until then and
     * the time button does nothing before that.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;//时间段
    /**
     * Request body shared by every picker callback and by the submit chain; each selection
     * overwrites its own field, and createSubmitData attaches the records just before posting.
     */
    private SubmitBean mSubmitBean = new SubmitBean();
    /**
     * Reused wrapper list; createSubmitData clears it on each submit, so it never holds more than
     * one entry.
     */
    private List<SubmitTaryBean> mTary = new ArrayList<>();
    /**
     * One record per downloaded teacher, in the same order as mNetTeacher, so a row index from the
     * unfiltered list addresses both lists. The record is identified by teacher id in cid.
     */
    List<SubmitClsAryBean> mClsAry = new ArrayList<>();
    /**
     * Index of the selected indicator in lvTargetType; it starts at 0, so the first downloaded
     * indicator is picked after the indicators load.
     */
    public int mSelTargetPosition = 0;
    /**
     * Buildings or departments fed to mPopupLayerWindow. The area and department loaders append to
     * it and never clear it.
     */
    private List<GradeTarget> mCommonList = new ArrayList<>();//通用的
    /**
     * Floors are stored as GradeTarget lists under the building sid, and the building picker looks
     * them up on confirm.
     */
    private HashMap<String, List<GradeTarget>> mLayerMap = new HashMap<>();//KEY=楼号ID   里面是楼层
    private HashMap<String, List<ChildTargetClass>> mClassMap = new HashMap<>();
    private HashMap<String, List<ChildTargetClass>> mMajorMap = new HashMap<>();
    private ArrayList<String> mPresenceList = new ArrayList<>();//下载data的sid,只用于接收添加和移除的对比和删除

    /**
     * Active indicator list. onActivityResult adds and removes entries in place, and mPresenceList
     * mirrors its sids.
     */
    private List<ChildTarget> mNetChildTarget = new ArrayList<>();//下载获取的目标
    /**
     * Filtered subset built by the search watcher; it is rebuilt from mNetTeacher on every
     * non-empty keystroke.
     */
    private List<TeachersDataBean> mSearTeacher = new ArrayList<>();
    /**
     * Replaced wholesale by each teacher query and cleared by cleanRoomInfo; submit, search and
     * the detail result all read it.
     */
    private List<TeachersDataBean> mNetTeacher = new ArrayList<>();//下载的老师


    private String mCurYMD = "";
    private String mCurYMDW = "";//当前的年月日星期
    private String mCurTime = "";
    /**
     * The value "-1" marks a free clock time or range rather than a named period from the server.
     */
    private String mPeriod = "-1";
    private String mStarttime = "";
    private String mEndtime = "";
    private String mPeriodName = "";
    /**
     * Period category sent as the type parameter to the period request in getTime.
     */
    private String mTimeType = "7";

    private ChildTarget mChildTarget;
    private String mTargetModeId;
    private TargetMode mTargetMode;
    /**
     * Internal mode code: 0 for office area, 1 for teaching area, 2 for department. It is also
     * sent as the type to the area and teacher queries.
     */
    private int mAreaType = 0;
    private SelTargetAdp mSelTargetAdp;
    /**
     * Passed to the detail screen with each opened teacher.
     */
    private String mTargetType = "";
    /**
     * Raw area type from TargetMode: "3" means department and "2" means teaching area; any other
     * value falls back to office area. Each teacher bean gets a copy, and the record builder
     * branches on it.
     */
    private String mShowAreaType = "";


    @Override
    public int setContentView() {
        return R.layout.aty_teach_examine;
    }

    @Override
    public void initView() {
        // Order matters: the header must exist before initAdapter, because the search watcher and
        // cleanRoomInfo touch mLlEditclass. Pickers must exist before setCurDayAndCurPeriod writes
        // the default date and time.
        initLvHeadView();
        initAdapter();
        initEvent();
        initPop();
        setCurDayAndCurPeriod();
        // Runs asynchronously. If the server reports a current period, it overwrites the clock
        // time set just above.
        getTime(mTimeType);//获得时间
    }

    private void initLvHeadView() {
        // Inflated with a null parent and attached as a list header, so header positions are
        // counted by the ListView and not by the adapter.
        mHead = View.inflate(this, R.layout.head_lv_examine_search, null);
        mLlEditclass = mHead.findViewById(R.id.ll_edit_class);
        mEtSearch = mHead.findViewById(R.id.et_search);
        mImgclean = mHead.findViewById(R.id.img_search_clean);
        lvClass.addHeaderView(mHead);
        mLlEditclass.setVisibility(View.INVISIBLE);
        mEtSearch.setHint("快速寻找老师");

        mImgclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a plain case-sensitive substring test on the teacher name; for
                // example, "Li" matches "Li Ming" but not "li ming".
                String Keyword = s.toString();
                if (Keyword.length() != 0) {
                    mImgclean.setVisibility(View.VISIBLE);
                } else {
                    mImgclean.setVisibility(View.GONE);
                }

                if (Keyword.length() != 0) {
                    // With no downloaded teachers, typing leaves the adapter as it is.
                    if (mNetTeacher == null || mNetTeacher.size() == 0) {
                    } else {
                        // The subset is rebuilt from scratch on each change, so deleting
                        // characters widens the match again.
                        if (mSearTeacher.size() != 0) {
                            mSearTeacher.clear();
                        }
                        for (int i = 0; i < mNetTeacher.size(); i++) {
                            TeachersDataBean teachersDataBean = mNetTeacher.get(i);
                            if (teachersDataBean.getTname().contains(Keyword)) {
                                mSearTeacher.add(teachersDataBean);
                            }
                        }
                        if (mTeachExamineAdp != null) {
                            mTeachExamineAdp.setData(mSearTeacher);
                        }
                    }
                } else {
                    // An empty box restores the full downloaded list rather than the last subset.
                    if (mTeachExamineAdp != null) {
                        mTeachExamineAdp.setData(mNetTeacher);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void getData() {
        // Expects a "bundle" extra holding a serializable "targetMode"; when that TargetMode is
        // null, the screen loads nothing.
        mTargetMode = (TargetMode) getIntent().getBundleExtra("bundle").getSerializable("targetMode");
        if (mTargetMode != null) {
            mTargetModeId = mTargetMode.getSid();
            mTargetType = mTargetMode.getTargetType();
            tvTitle.setText(mTargetMode.getSname());
            mShowAreaType = mTargetMode.getAreaType();
            // The submit body carries the target mode sid and its rpid from the start, before any
            // picker is used.
            mSubmitBean.setCtargetid(mTargetModeId);
            mSubmitBean.setRpid(mTargetMode.getRpid());
            // Department mode uses a single picker, btnLayer, and hides the floor button. The type
            // code written here goes into the submit body.
            if (mShowAreaType.equals("3")) {//部门
                mAreaType = 2;
                tvFloor.setText("按部门");
                imgFloorRight.setVisibility(View.VISIBLE);
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择部门");
                btnDor.setVisibility(View.GONE);

                mSubmitBean.setType(String.valueOf(1003));
            } else if (mShowAreaType.equals("2")) {//场所
                mAreaType = 1;
                tvFloor.setText("按教学场地");
                imgFloorRight.setVisibility(View.GONE);
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择楼号");
                btnDor.setVisibility(View.VISIBLE);
                btnDor.setHint("选择楼层");

                mSubmitBean.setType(String.valueOf(1002));
            } else {//场地
                mAreaType = 0;
                tvFloor.setText("按办公场地");
                imgFloorRight.setVisibility(View.GONE);
                btnLayer.setVisibility(View.VISIBLE);
                btnLayer.setHint("选择楼号");
                btnDor.setVisibility(View.VISIBLE);
                btnDor.setHint("选择楼层");

                mSubmitBean.setType(String.valueOf(1001));
            }
            tvFloor.setSelected(true);
            relFloor.setSelected(true);

            // Starts the load chain: indicators, then the area or department list. The pickers
            // have no data until this chain returns.
            getChildTarget(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that ViewUtil treats as a rapid repeat, so a double tap cannot, for
        // example, start two submits.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.iv_back_action://关闭
                finish();
                break;
            case R.id.iv_right_action:
                // Opens the indicator chooser with request code 1500. The "teacher" id and type 6
                // match the values getChildTarget sends, and the chooser's changes come back with
                // result code 100.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingle", false);
                bundle.putString("targetModeId", "teacher");
                bundle.putInt("type", 6);
                NewIntentUtil.haveResultNewActivity(this, ChoiceTargetAty.class, 1500, bundle);
                break;
            case R.id.tv_submit_and_continue://提交并添加
                // Validation reads the button texts, not mSubmitBean, so a button text set without
                // a confirmed picker still passes.
                String date = btnDate.getText().toString().trim();
                String time = btnTime.getText().toString().trim();
                String layer = btnLayer.getText().toString().trim();
                String dor = btnDor.getText().toString().trim();

                if (TextUtils.isEmpty(date)) {
                    MyApp.getInstance().ShowToast("请选择日期");
                } else if (TextUtils.isEmpty(time)) {
                    MyApp.getInstance().ShowToast("请选择时间段");
                } else {
                    // Department mode needs only the department; the other modes need both
                    // building and floor before submit runs.
                    if (mShowAreaType.equals("3")) {
                        if (TextUtils.isEmpty(layer)) {
                            MyApp.getInstance().ShowToast("请选择部门");
                        } else {
                            submit();
                        }
                    } else {
                        if (TextUtils.isEmpty(layer)) {
                            MyApp.getInstance().ShowToast("请选择楼号");
                        } else if (TextUtils.isEmpty(dor)) {
                            MyApp.getInstance().ShowToast("请选择楼层");
                        } else {
                            submit();
                        }
                    }
                }
                break;
            case R.id.btn_date://日期
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time://时间段
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            case R.id.btn_layer://楼号
                if (mPopupLayerWindow != null) {
                    // The picker opens only after its list has been loaded; before that, a tap
                    // does nothing.
                    if (mPopupLayerWindow.getData() != null && mPopupLayerWindow.getData().size() > 0) {
                        mPopupLayerWindow.showPopWindow(btnLayer);
                    }
                }
                break;
            case R.id.btn_dor://楼层
                if (mPopupRoomWindow != null) {
                    // The floor picker stays empty until a building is confirmed, because the
                    // building callback supplies its data.
                    if (mPopupRoomWindow.getData() != null && mPopupRoomWindow.getData().size() > 0) {
                        mPopupRoomWindow.showPopWindow(btnDor);
                    }
                }
                break;
        }
    }

    private void initAdapter() {
        mSelTargetAdp = new SelTargetAdp(this);
        lvTargetType.setAdapter(mSelTargetAdp);
        mTeachExamineAdp = new TeachExamineAdp(this, new TeachExamineAdp.OnTeachItemClickListener() {
            @Override
            public void onTeachItemClick(int postion, TeachersDataBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", item);
                SubmitClsAryBean currentSubmitClsAryBean = getCurrentSubmitClsAryBean(mClsAry, item.getTid());//子集里面的每一项
                if (currentSubmitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", currentSubmitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }

            @Override
            public void onTeachItemLeftClick(int postion, TeachersDataBean item) {
                // Copies the mark the adapter just set on the item into the record at the same
                // position, then opens the detail screen.
                SubmitClsAryBean submitClsAryBean = mClsAry.get(postion);
                submitClsAryBean.setCheckvalue(item.getCheckvalue());
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", item);
                SubmitClsAryBean currentSubmitClsAryBean = getCurrentSubmitClsAryBean(mClsAry, item.getTid());//子集里面的每一项
                if (currentSubmitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", currentSubmitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }

            @Override
            public void onTeachItemNormalClick(int postion, TeachersDataBean item) {//正常的点击
                // Only syncs the mark into the record at that position; no screen is opened.
                SubmitClsAryBean submitClsAryBean = mClsAry.get(postion);
                submitClsAryBean.setCheckvalue(item.getCheckvalue());
            }

            @Override
            public void onTeachItemRightClick(int postion, TeachersDataBean item) {
                // Same as the left click: syncs the mark, then opens the detail screen with
                // request code 1600.
                SubmitClsAryBean submitClsAryBean = mClsAry.get(postion);
                submitClsAryBean.setCheckvalue(item.getCheckvalue());
                Bundle bundle = new Bundle();
                bundle.putString("targetType", mTargetType);
                bundle.putInt("postion", postion);
                bundle.putSerializable("teachersDataBean", item);
                SubmitClsAryBean currentSubmitClsAryBean = getCurrentSubmitClsAryBean(mClsAry, item.getTid());//子集里面的每一项
                if (currentSubmitClsAryBean != null) {
                    bundle.putSerializable("submitClsAryBean", currentSubmitClsAryBean);
                }
                NewIntentUtil.haveResultNewActivity(mContext, TeachRegistrationDetailsAty.class, 1600, bundle);
            }
        });
        lvClass.setAdapter(mTeachExamineAdp);
    }

    private void initPop() {
        //日期选择
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picked value is reformatted to "yyyy-MM-dd HH:mm", and its first ten
                // characters, the yyyy-MM-dd part, become the submit date.
                String time = DateUtils.formateStringH((String) obj, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
                mSubmitBean.setTime(time.substring(0, 10));
            }

            @Override
            public void Cancle() {
            }
        });

        //自选时间段
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // A text such as "08:00-09:30" is split on "-" into start "08:00" and end "09:30".
                // A single time without "-" is used as both start and end.
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);
                // After these writes, the submit body's period is "0" while the field mPeriod
                // stays "-1"; the teacher query sends mPeriod as its timeId.
                mSubmitBean.setPeriod("-1");
                mPeriod = "-1";

                mSubmitBean.setPeriod(String.valueOf(0));
                if (time.indexOf("-") == -1) {
                    mSubmitBean.setStarttime(time);
                    mSubmitBean.setEndtime(time);
                } else {
                    String[] times = time.split("-");
                    mSubmitBean.setStarttime(times[0]);
                    mSubmitBean.setEndtime(times[1]);
                }
            }

            @Override
            public void Cancle() {
            }
        });

        //楼号Data设置
        mPopupLayerWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                btnLayer.setText(sname);
                btnLayer.setSelected(true);//设置
                // In department mode the picked id is the department. The local id is fixed at "0"
                // here because there is no floor step, and teachers load right away.
                if (mAreaType == 2) {//按部门
                    mSubmitBean.setGid(sid);
                    mSubmitBean.setMid(String.valueOf(0));
                    if (mChildTarget != null) {
                        getTeachersDataByDid(sid, mChildTarget);//获取老师的信息
                    }
                } else {
                    // In building mode, the floor picker gets that building's floors, and any
                    // earlier floor selection and teacher list are dropped, so stale teachers from
                    // another building cannot be submitted.
                    List<GradeTarget> gradeTargets = mLayerMap.get(sid);
                    mPopupRoomWindow.setData(gradeTargets);
                    mSubmitBean.setGid(sid);
                    cleanRoomInfo();
                }
            }

            @Override
            public void Cancle() {
            }
        });

        //楼层Data设置
        mPopupRoomWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                btnDor.setText(sname);
                btnDor.setSelected(true);

                // In teaching-area mode the teacher query uses the date button text and mPeriod,
                // so the query runs only when that text is non-empty.
                if (mAreaType == 1) {//教学场地
                    String date = btnDate.getText().toString().trim();
                    String time = btnDate.getText().toString().trim();
                    if (TextUtils.isEmpty(date)) {
                        MyApp.getApp().ShowToast("请选择日期");
                    } else if (TextUtils.isEmpty(time)) {
                        MyApp.getApp().ShowToast("请选择课节");
                    } else {
                        if (mChildTarget != null) {
                            getTeachersDataByDid(sid, mChildTarget);//获取老师的信息
                        }
                    }
                } else {
                    if (mChildTarget != null) {
                        getTeachersDataByDid(sid, mChildTarget);//获取老师的信息
                    }
                }
                //最后设置了本地ID
                mSubmitBean.setMid(sid);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Resets the floor selection and the teacher list after a building change. The header is
     * hidden (GONE) until the next query returns teachers.
     */
    private void cleanRoomInfo() {
        btnDor.setText("");
        btnDor.setSelected(false);
        if (mNetTeacher.size() != 0) {
            mNetTeacher.clear();
        }
        mTeachExamineAdp.setData(mNetTeacher);
        mLlEditclass.setVisibility(View.GONE);
        mSubmitBean.setMid("");

    }

    private void initEvent() {
        ivBacKAction.setOnClickListener(this);
        ivRightAction.setOnClickListener(this);
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        relFloor.setOnClickListener(this);
        btnLayer.setOnClickListener(this);
        btnDor.setOnClickListener(this);
        tvSubmitAndContinue.setOnClickListener(this);
        // Switching indicators changes how rows render and which rule submit uses. The records in
        // mClsAry keep the marks set under the previous indicator.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                mChildTarget = ct;
                mSelTargetPosition = position;
                mSelTargetAdp.setSelectPosition(position);
                mSelTargetAdp.notifyDataSetChanged();
                // The adapter's view type is the indicator's s value: "1" is the sign-in style and
                // "4" is the check style, as the teacher query and submit branch on them.
                mTeachExamineAdp.setViewType(ct.getS());
                mTeachExamineAdp.notifyDataSetChanged();

            }
        });
    }

    /**
     * 根据课程模型sid,获取对应的课程指标体系
     */
    public void getChildTarget(boolean isShowDialog) {
        // The load dialog is closed in the callbacks below, on the main thread, on both success
        // and failure.
        if (isShowDialog) {
            showDialog();
        }
        RequestEx re = new RequestEx();
        // Requests the indicators for this target mode under the "teacher" record type 6, the same
        // values the chooser receives.
        re.setType(1);
        re.setTid(mTargetModeId);
        re.setTrid("teacher");
        re.setTrtype(String.valueOf(6));
        ToolsUtil.postToJson(this, "https://service.example:32070/wxw/task/moral/recordtarget", gson.toJson(re), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Parsing happens in the callback's own thread; only the view work below is posted
                // to the UI thread.
                mNetChildTarget = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // An empty indicator list ends the chain here, so the pickers are never
                        // filled and no teachers can be loaded.
                        if (mNetChildTarget == null || mNetChildTarget.size() == 0) {
                        } else {
                            for (int i = 0; i < mNetChildTarget.size(); i++) {
                                ChildTarget childTarget = mNetChildTarget.get(i);
                                // Each loaded sid is recorded so that later adds from the chooser
                                // can skip duplicates and removals can find their entries.
                                mPresenceList.add(childTarget.getSid());
                            }
                            mSelTargetAdp.setData(mNetChildTarget);
                            // Selects the indicator at mSelTargetPosition, which is 0 on first
                            // load, before the area request is sent, so the picker callbacks find
                            // mChildTarget set.
                            mChildTarget = mNetChildTarget.get(mSelTargetPosition);
                            // Modes 0 and 1 load buildings with floors, using the mode as the area
                            // type; mode 2 loads departments.
                            if (mAreaType == 0 || mAreaType == 1) {
                                getAreaListFromNet(false, mAreaType);//查询当前场地
                            } else {
                                getTeachersDepartmentFromNet(false);//查询当前部门Area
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
     * 设置当前的日期和当前时间段
     */
    public void setCurDayAndCurPeriod() {
        mCurYMD = getCurrentYMD();
        // The button shows the date, three spaces, then the weekday. Only the first ten characters
        // are sent in the submit body, and the teacher query also cuts the button text at ten
        // characters.
        mCurYMDW = getCurrentYMD() + "   " + ToolsUtil.getWeekForOtherType(mCurYMD);
        btnDate.setText(mCurYMDW);
        btnDate.setSelected(true);

        // Until a named period arrives from getTime, the current clock time is used as both start
        // and end, with period "-1".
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

    /**
     * 获取当前时间段及可选时间段
     */
    private void getTime(String timeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", timeType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                // A sid of "0" or empty means the server has no current period, so the clock time
                // from setCurDayAndCurPeriod stays in place.
                if ("0".equals(gradeTarget.getSid()) || "".equals(gradeTarget.getSid())) {

                } else {
                    mPeriodName = gradeTarget.getSname();
                    mPeriod = gradeTarget.getSid();
                    mStarttime = gradeTarget.getS();
                    mEndtime = gradeTarget.getE();
                    btnTime.setText(mPeriodName);
                    mSubmitBean.setPeriod(mPeriod);
                    mSubmitBean.setStarttime(mStarttime);
                    mSubmitBean.setEndtime(mEndtime);
                }

                // The period picker is built from the list in the response. Its "other time"
                // action opens the free range picker instead of returning a period.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(TeachExamineAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        // A named period replaces the period id, name and start and end times
                        // together, in both the fields and the submit body.
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        btnTime.setText(gradeTarget.getSname());
                        mPeriodName = gradeTarget.getSname();
                        mPeriod = gradeTarget.getSid();
                        mStarttime = gradeTarget.getS();
                        mEndtime = gradeTarget.getE();
                        mSubmitBean.setPeriod(mPeriod);
                        mSubmitBean.setStarttime(mStarttime);
                        mSubmitBean.setEndtime(mEndtime);
                    }

                    @Override
                    public void Cancle() {
                    }

                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // The load dialog is not closed on this failure path.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 根据场地类型获取楼号及其楼层
     */
    private void getAreaListFromNet(boolean isShowDialog, int areaType) {
        if (isShowDialog) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(areaType));
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/teachsvc/teacher/check/areaList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Each building becomes a GradeTarget in mCommonList, and its floors become a list
                // stored in mLayerMap under the building sid; the building picker reads both.
                TeachAreaBean teachAreaBean = gson.fromJson(returnStr, TeachAreaBean.class);
                if (teachAreaBean != null) {
                    List<TeachAreaDataBean> data = teachAreaBean.getData();
                    if (data == null || data.size() == 0) {
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            TeachAreaDataBean dataBean = data.get(i);
                            String sname = dataBean.getSname();
                            String sid = dataBean.getSid();
                            GradeTarget gradeTarget = new GradeTarget(sid, sname);
                            //通用里面添加，此时添加的是楼号
                            mCommonList.add(gradeTarget);
                            List<TeachAreaChildsBean> childs = dataBean.getChilds();
                            List<GradeTarget> layar = new ArrayList<>();
                            // The childs list of each building is iterated without a null check,
                            // so each building in the response is expected to carry a floor list.
                            for (int j = 0; j < childs.size(); j++) {
                                TeachAreaChildsBean childsBeanX = childs.get(j);
                                String sname1 = childsBeanX.getSname();
                                String sid1 = childsBeanX.getSid();
                                GradeTarget gradeTarget1 = new GradeTarget(sid1, sname1);
                                layar.add(gradeTarget1);
                            }
                            //楼号里面添加，此时添加的是楼层
                            mLayerMap.put(sid, layar);
                        }
                        //初始化楼号
                        mPopupLayerWindow.setData(mCommonList);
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
     * 获取所有部门
     */
    private void getTeachersDepartmentFromNet(boolean isShowDialog) {
        if (isShowDialog) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        // Sends an empty parameter map; the department list does not depend on the area type.
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/teachsvc/teacher/check/departList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                TeachersBean teachersBean = gson.fromJson(returnStr, TeachersBean.class);
                if (teachersBean != null) {
                    List<TeachersDataBean> data = teachersBean.getData();
                    if (data == null || data.size() == 0) {
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            TeachersDataBean dataBean = data.get(i);
                            // Departments reuse the building picker: department name and id are
                            // wrapped as a GradeTarget the same way buildings are.
                            String sname = dataBean.getDn();
                            String sid = dataBean.getDid();//教学部门ID,提交部门接口时使用
                            GradeTarget gradeTarget = new GradeTarget(sid, sname);
                            //通用里面添加，此时添加的是部门
                            mCommonList.add(gradeTarget);
                        }
                        //初始化部门
                        mPopupLayerWindow.setData(mCommonList);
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
     * 根据楼层或部门ID获取老师列表
     */
    public void getTeachersDataByDid(String did, ChildTarget ct) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Only teaching-area mode sends the period id and the first ten characters of the date
        // button text, the yyyy-MM-dd part. The other modes send just the type and did.
        if (1 == mAreaType) {
            String time = btnDate.getText().toString().substring(0, 10);
            map.put("type", String.valueOf(mAreaType));
            map.put("timeId", mPeriod);
            map.put("recordDate", time);
        } else {
            map.put("type", mAreaType);
        }
        map.put("did", did);

        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/teachsvc/teacher/check/queryTeachers", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                TeachersBean teachersBean = gson.fromJson(returnStr, TeachersBean.class);

                if (teachersBean != null) {
                    mNetTeacher = teachersBean.getData();
                    // A response with no data list becomes an empty list, so search and submit
                    // read an empty list instead of null.
                    if (mNetTeacher == null) {
                        mNetTeacher = new ArrayList<>();
                    }
                    // With zero teachers the old records in mClsAry and the list header stay as
                    // they were.
                    if (mNetTeacher == null || mNetTeacher.size() == 0) {
                    } else {
                        for (TeachersDataBean bean : mNetTeacher) {
                            bean.setShowAreaType(mShowAreaType);
                            // Under a sign-in indicator ("1"), every teacher starts marked 1 and
                            // unregistered. Under a check indicator ("4"), every teacher starts at
                            // 0, unchecked; other indicator values leave the marks as received.
                            if (ct.getS().equals(String.valueOf(1))) {
                                bean.setCheckvalue(String.valueOf(1));
                                bean.setIsRegistered(String.valueOf(0));//默认都是未签到状态
                            } else if (ct.getS().equals(String.valueOf(4))) {
                                bean.setCheckvalue(String.valueOf(0));
                            }
                        }

                        // The record list is rebuilt to match mNetTeacher index for index, so the
                        // row click handlers can address a record by row position.
                        mClsAry.clear();
                        for (int i = 0; i < mNetTeacher.size(); i++) {
                            TeachersDataBean bean = mNetTeacher.get(i);
                            SubmitClsAryBean s = new SubmitClsAryBean();
                            s.setCid(bean.getTid());//老师ID
                            s.setPid(bean.getPid());
                            String showAreaType = bean.getShowAreaType();
                            // The area type copied above decides which place fields go into the
                            // record: class, room and course for "2"; station id and name for "1";
                            // neither for department mode "3".
                            if (showAreaType.equals(String.valueOf(2))) {
                                s.setClassid(bean.getCid());//班级ID
                                s.setRoomid(bean.getRoomid());//场所ID
                                s.setCourse(bean.getCourid());//课程
                            } else if (showAreaType.equals(String.valueOf(1))) {
                                s.setRoomid(bean.getStationid());//场地 场所ID
                                s.setStation(bean.getStatn());//场所名
                            }

                            // The record's starting mark mirrors the one given to the teacher bean
                            // above, so both lists agree before any tap.
                            if (ct.getS().equals(String.valueOf(1))) {
                                s.setCheckvalue(String.valueOf(1));
                            } else if (ct.getS().equals(String.valueOf(4))) {
                                s.setCheckvalue(String.valueOf(0));//没有检查
                            }
                            // Records are appended to mClsAry, which is cleared before this loop.
                            mClsAry.add(s);
                        }

                        // The search header appears only once teachers are shown; cleanRoomInfo
                        // hides it again.
                        mLlEditclass.setVisibility(View.VISIBLE);
                        mTeachExamineAdp.setViewType(ct.getS());
                        mTeachExamineAdp.setData(mNetTeacher);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 comes from the indicator chooser. Each returned target either removes a
        // present sid or adds an absent one, so repeated adds are ignored, and so are deletes of
        // sids not present.
        if (resultCode == 100) {
            ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");
            if (list == null || list.size() == 0) {
            } else {
                for (int i = 0; i < list.size(); i++) {
                    ChildTarget target = list.get(i);
                    if (target.isDelete()) {//判断Target移除.
                        String sid = target.getSid();
                        // mPresenceList is the membership test; the indicator itself is removed
                        // from mNetChildTarget by a linear scan for the first matching sid.
                        if (mPresenceList.contains(sid)) {
                            // 1, 取出需要删除的 在原集合的位置并且 从集合删除要删除的Target
                            for (int k = 0; k < mNetChildTarget.size(); k++) {
                                ChildTarget c = mNetChildTarget.get(k);
                                if (c.getSid().equals(sid)) {
                                    mNetChildTarget.remove(k);
                                    break;
                                }
                            }
                            //2, 把移除的 同时从 判断存在的集合移除
                            mPresenceList.remove(mPresenceList.indexOf(sid));
                        }
                    } else {
                        if (!mPresenceList.contains(target.getSid())) {//判断Target增列项.
                            mPresenceList.add(target.getSid());
                            mNetChildTarget.add(target);
                        }
                    }
                }
                //全部通过之后再更新Adapter. //3, 刷新对应的Adaoter
                mSelTargetAdp.setData(mNetChildTarget);
            }
        } else if (requestCode == 1600) {
            if (data == null || data.getExtras().get("submitClsAryBean") == null) {
                return;
            }
            SubmitClsAryBean submitClsAryBean = (SubmitClsAryBean) data.getExtras().getSerializable("submitClsAryBean");
            int pos = data.getExtras().getInt("postion");
            String cid = submitClsAryBean.getCid();

            // Pictures, remark and pid are merged into the existing record with the same teacher
            // id; the mark in that record is not replaced.
            for (int i = 0; i < mClsAry.size(); i++) {
                SubmitClsAryBean s = mClsAry.get(i);
                if (s.getCid().equals(cid)) {
                    s.setImgs(submitClsAryBean.getImgs());
                    s.setMark(submitClsAryBean.getMark());
                    s.setPid(submitClsAryBean.getPid());
                    break;
                }
            }

            // The teacher is found in mNetTeacher by teacher id, since the row index may come
            // from the filtered list. Marking the row registered is what lets submit include it
            // in sign-in mode.
            for (int i = 0; i < mNetTeacher.size(); i++) {
                TeachersDataBean t = mNetTeacher.get(i);
                if (t.getTid().equals(cid)) {
                    t.setIsRegistered(String.valueOf(1));//指定某条目的信息已经签到过了
                    break;
                }
            }
            mTeachExamineAdp.setData(mNetTeacher);
        }
    }

    /**
     * Returns the first record whose cid equals the given teacher id, or null when none matches or
     * the list is empty.
     */
    private SubmitClsAryBean getCurrentSubmitClsAryBean(List<SubmitClsAryBean> mClsAry, String cid) {
        if (mClsAry.size() != 0) {
            for (int i = 0; i < mClsAry.size(); i++) {
                SubmitClsAryBean bean = mClsAry.get(i);
                if (bean.getCid().equals(cid)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Upload cursors for the multi-record path, kept as fields because each step resumes from an
     * async callback: submitPos indexes the record, upDataImgMultiplePosition the picture within
     * it, and fns collects uploaded file names for the current record.
     */
    int submitPos = 0;
    int upDataImgMultiplePosition = 0;
    List<String> fns = new ArrayList<>();

    private void submit() {
        showDialog();
        List<SubmitClsAryBean> submitClsAry = new ArrayList<>();//本次提交的记录集合
        // Maps teacher id to its index in mNetTeacher. A later duplicate id overwrites the earlier
        // index.
        HashMap<String, Integer> submitTidAryMap = new HashMap<>();//需要提交的老师ID及其位置
        for (int i = 0; i < mNetTeacher.size(); i++) {//网络上下载的所有老师
            TeachersDataBean t = mNetTeacher.get(i);
            // Sign-in indicator: only teachers whose detail screen returned a record are sent.
            // Check indicator: every teacher whose mark is not "0" is sent. Under any other
            // indicator value, nothing is selected.
            if (mChildTarget.getS().equals(String.valueOf(1))) {
                if (t.getIsRegistered().equals(String.valueOf(1))) {//老师已经签到过了
                    submitTidAryMap.put(t.getTid(), i);
                }
            } else if (mChildTarget.getS().equals(String.valueOf(4))) {
                if (!t.getCheckvalue().equals(String.valueOf(0))) {//未检查的不上报
                    submitTidAryMap.put(t.getTid(), i);
                }
            }
        }
        //总上报条目<已经检查过得 总共有多少个条目>
        for (int i = 0; i < mClsAry.size(); i++) {
            SubmitClsAryBean s = mClsAry.get(i);
            // A record is kept only when its teacher is selected and its pid still equals the
            // teacher's pid at that index. The detail merge can change the record's pid, so both
            // must agree.
            if (submitTidAryMap.containsKey(s.getCid())) {//如果 老师记录签到的这个老师存在
                Integer index = submitTidAryMap.get(s.getCid());
                TeachersDataBean t = mNetTeacher.get(index);
                if (t.getTid().equals(s.getCid()) && t.getPid().equals(s.getPid())) {
                    submitClsAry.add(s);
                }
            }
        }


        if (submitClsAry.size() == 0) {//没有可提交的记录
            dissMissDialog();
            MyApp.getApp().ShowToast("请填写检查结果");
        } else if (submitClsAry.size() == 1) {
            SubmitClsAryBean s = submitClsAry.get(0);
            List<String> picList = s.getImgs();
            if (picList == null || picList.size() == 0) {//没有图片直接提交
                createSubmitData(mChildTarget, submitClsAry, mTary, mSubmitBean);
                getRequestResultFromNet(false);
            } else {
                // Under either indicator, a lone record with pictures is forced to mark 1 before
                // upload.
                s.setCheckvalue(String.valueOf(1));
                List<String> fns = new ArrayList<>();
                uploadpicSingle(false, submitClsAry, s, picList, fns);
            }
        } else {//>1
            uploadpicMultiple(false, submitClsAry);
        }
    }

    private void uploadpicMultiple(boolean isShowDailog, List<SubmitClsAryBean> submitClsAry) {
        // Once every record is done, the submit body is built and posted, and submitPos is reset
        // so a later submit starts from the first record.
        if (submitPos > submitClsAry.size() - 1) {
            createSubmitData(mChildTarget, submitClsAry, mTary, mSubmitBean);
            getRequestResultFromNet(false);
            submitPos = 0;
        } else {
            SubmitClsAryBean s = submitClsAry.get(submitPos);
            List<String> picList = s.getImgs();
            if (picList != null && picList.size() > 0) {
                // Finishing a record: its local paths are replaced by the uploaded names. A copy
                // is needed because fns is cleared for the next record, which would otherwise
                // empty this one's list.
                if (upDataImgMultiplePosition > picList.size() - 1) {
                    List<String> tempFns = new ArrayList<>();
                    tempFns.addAll(fns);
                    s.setImgs(tempFns);
                    submitPos++;
                    upDataImgMultiplePosition = 0;
                    if (fns.size() != 0) fns.clear();

                    s.setCheckvalue(String.valueOf(1));
                    uploadpicMultiple(false, submitClsAry);
                } else {
                    // Trace for one record with two pictures: position 0 uploads and adds a name,
                    // position 1 does the same, then position 2 passes the end, so the record
                    // takes both names and submitPos advances.
                    String moItem = picList.get(upDataImgMultiplePosition);
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
                            upDataImgMultiplePosition++;
                            uploadpicMultiple(false, submitClsAry);
                        }

                        @Override
                        public void onFailure(String err) {
                            // A failed upload only advances the cursor, so that picture is skipped
                            // and the record gets fewer names than it had paths.
                            upDataImgMultiplePosition++;
                            uploadpicMultiple(false, submitClsAry);
                        }
                    });
                }
            } else {
                // A record without pictures is sent with a null image list. Only under the sign-in
                // indicator is its mark forced to 1; under the check indicator its mark stays as
                // the user set it.
                s.setImgs(null);
                submitPos++;
                upDataImgMultiplePosition = 0;
                if (mChildTarget.getS().equals(String.valueOf(1))) {
                    s.setCheckvalue(String.valueOf(1));
                }
                uploadpicMultiple(false, submitClsAry);
            }
        }
    }

    /**
     * Wraps the records under the current indicator's sid and puts that wrapper into the shared
     * mTary list, replacing any earlier entry. The list is then set on the submit body.
     */
    private void createSubmitData(ChildTarget ct, List<SubmitClsAryBean> submitClsAry, List<SubmitTaryBean> tary, SubmitBean submitBean) {
        SubmitTaryBean taryBean = new SubmitTaryBean();
        // The wrapper is keyed by the currently selected indicator's sid, so records from a submit
        // always go under the selected indicator.
        taryBean.setTid(ct.getSid());//指标ID(特指,老师巡课,德育检查指标结构)
        taryBean.setClsAry(submitClsAry);//记录
        tary.clear();
        tary.add(taryBean);//记录列表
        submitBean.setTary(tary);//实体对象
    }

    /**
     * Picture cursor for the single-record path. It is reset to 0 only when all pictures are
     * processed, which readies the next submit.
     */
    int upDataImgPosition = 0;

    private void uploadpicSingle(boolean isShowDailog, List<SubmitClsAryBean> submitClsAry, SubmitClsAryBean s, List<String> picList, List<String> fns) {
        if (isShowDailog) {
            showDialog();
        }
        if (picList != null && picList.size() > 0) {
            //picList  0,1,2,3  //upDataImgPosition  0 1 2 3
            if (upDataImgPosition > picList.size() - 1) {
                upDataImgPosition = 0;
                s.setImgs(fns);
                createSubmitData(mChildTarget, submitClsAry, mTary, mSubmitBean);
                getRequestResultFromNet(false);
            } else {
                String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpicSingle(false, submitClsAry, s, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // As in the multiple path, a failed picture is skipped by moving the
                        // cursor on, and the rest still upload.
                        upDataImgPosition++;
                        uploadpicSingle(false, submitClsAry, s, picList, fns);
                    }
                });
            }
        } else {
            s.setImgs(fns);
            createSubmitData(mChildTarget, submitClsAry, mTary, mSubmitBean);
            getRequestResultFromNet(false);
        }

    }

    private void getRequestResultFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }
        // The whole shared mSubmitBean is serialized at call time, so every picker value and the
        // records attached by createSubmitData go out in this request.
        ToolsUtil.postToJson(this, "https://service.example:32070/teachsvc/teacher/check/submitrecord", gson.toJson(mSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Any success callback shows the server's message, returns result 1 to the
                        // caller and closes the screen.
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        setResult(1);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // On failure the screen stays open with its data, so the user can submit
                        // again. Cursor fields reset during the last run are already at 0.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }
}
