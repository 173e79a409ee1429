/*
 * Shows and records a dorm inspection. The screen loads a cached inspection record by tab type and
 * id, copies it into tempTargetMode, then asks the server for the grades with their dorms and for
 * the time periods, choosing saved or default values. Once a grade and dorm are known,
 * getChildTarget fetches the sub-indicators for the left list. setChildTargetClass then stamps one
 * row per entry of the chosen dorm with the selected indicator, saves the rows through CacheDao
 * and shows them, as read back from the cache, in the right list. The date, time and grade pickers
 * write into tempTargetMode and persist it with updateTargetMode, and onActivityResult merges new
 * indicators (code 100) and edited rows (code 101) into the shown lists.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ChildTargetDormAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelTargetAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 寝室考核详情
 */
public class ExamineDormDetailAty extends BaseRequActivity {

    /**
     * Tab type from the launch bundle. It is a key for every CacheDao lookup and save and is sent
     * as "type" in both record requests; the value 4 also adds cid to them as flowId or fcheckId.
     */
    private int tabType = 0;
    /**
     * Id of the cached inspection record. With tabType it finds targetMode, and it is the parent
     * id stamped on dorm rows and used to read them back.
     */
    private String targetModeId;
    /**
     * Passed unchanged to the row adapter through setCheckType.
     */
    private int checktype = 0;
    /**
     * Cached record this screen edits; when it is null no header actions are set up and
     * getChildTarget returns at once.
     */
    private TargetMode targetMode;
    private CacheDao cacheDao;
    /**
     * Sub-indicators shown in the left list; replaced by each getChildTarget response and extended
     * by indicators returned from the add screen.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    private SelTargetAdp selTargetAdp;
    private ChildTargetDormAdp childTargetClassAdp;
    /**
     * Working rows, one per entry of the chosen dorm, rebuilt on each getChildTarget and restamped
     * with the tapped indicator before being saved.
     */
    private List<ChildTargetClass> childTargetClassList = new ArrayList<>();
    /**
     * Rows the right list actually shows, as read back from the cache in setChildTargetClass;
     * result code 101 patches these objects in place.
     */
    private List<ChildTargetClass> childTargetCList;

    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_class)
    Button btnClass;
    /**
     * Full dorm-info response: a list of grades, each holding its dorms in getData().
     */
    private GradeTarget gradeSelTarget;

    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow mPopupClassWindow;
    /**
     * Chosen dorm, whose getData() entries become the rows; set to null when the grade changes.
     */
    private GradeTarget classGradeTarget;

    @BindView(R.id.btn_date)
    Button btnDate;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;

    @BindView(R.id.btn_time)
    Button btnTime;
    private WheelRangePopWindow mPopupRangeWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Ids of sub-indicators, appended on each load and each addition and handed to the add screen
     * as "presenceList"; nothing here clears it between loads.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Working copy of the record's selections (time, period, grade, dorm); the pickers change it
     * and updateTargetMode stores it.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();
    /**
     * Sent as flowId, fcheckId or trid depending on the request and the tab type.
     */
    public String cid = "";
    public String postid = "";
    /**
     * Index of the tapped sub-indicator; getChildTarget resets it to 0 when a new list is too
     * short for it.
     */
    public int selTargetPosition = 0;
    /**
     * Default time for rows that have none, taken from ToolsUtil.getDataTimeAndWeek on the first
     * row stamp and reused afterwards.
     */
    private String childTargetTime = "";

    @Override
    public void getData() {
    }

    @Override
    public int setContentView() {
        return R.layout.aty_examine_dorm;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        // Launch values come from the "bundle" extra, or from the extras themselves when the screen
        // is opened by its route (/studentModule/examine/ExamineDormActivity).
        Bundle launch = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        tabType = launch.getInt("tabType", 0);
        targetModeId = launch.getString("targetModeId");
        checktype = launch.getInt("checktype", 0);
        cid = launch.getString("cid");
        postid = launch.getString("postid");
        // A missing postid is stored as "" rather than null.
        if(TextUtils.isEmpty(postid)){
            postid = "";
        }

        selTargetAdp = new SelTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);
        // A missing cached record leaves tempTargetMode empty, so isHaveClassId is false and
        // defaults are chosen below.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        if(null != targetMode) {
            // The saved selections are copied first because isHaveClassId, used by getClassInfo,
            // getTime and setDefaultInfo below, reads tempTargetMode to decide between restoring
            // and defaulting.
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

            HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
            headLayoutModel.setTitle(targetMode.getSname());
            headLayoutModel.setRightText("添加指标");
            headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
                @Override
                public void back(View v) {
                    Goback();
                }
            });
            // Opens the add-indicator screen with request code 1; onActivityResult merges a result
            // code 100 bundle of new indicators.
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("targetItem", targetMode);
                    mBundle.putStringArrayList("presenceList", presenceList);
                    mBundle.putInt("type", tabType);
                    NewIntentUtil.haveResultNewActivity(ExamineDormDetailAty.this, AddOtherTargetAty.class, 1, mBundle);
                }
            });
        }
        // The response handlers of these two requests use the grade and dorm popups that
        // setDefaultInfo creates further down in this method.
        getClassInfo();
        getTime();

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object datTime) {
                // Reformats the picked value to yyyy-MM-dd HH:mm, the form whose first 10
                // characters getDate returns.
                String data = DateUtils.formateStringH((String) datTime, "yyyy-MM-dd HH:mm");
                btnDate.setText(data);
                btnDate.setSelected(true);
                tempTargetMode.time = data;
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });
        // Custom range picker reached through the time popup's OtherTime action; it replaces any
        // named period with explicit start and end times.
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object datTime) {
                String timeRange = (String) datTime;
                btnTime.setSelected(true);
                btnTime.setText(timeRange);
                tempTargetMode.periodName = "";
                tempTargetMode.period = "";
                // A value without a dash is one time used as both start and end; otherwise, for
                // "08:00-09:30", the split gives starttime "08:00" and endtime "09:30".
                if (timeRange.indexOf("-") == -1) {
                    tempTargetMode.starttime = timeRange;
                    tempTargetMode.endtime = timeRange;
                } else {
                    String[] items = timeRange.split("-");
                    tempTargetMode.starttime = items[0];
                    tempTargetMode.endtime = items[1];
                }
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });

        setDefaultInfo();

        // Tapping an indicator restamps the existing dorm rows with it; with no rows only the
        // highlight moves.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChildTarget tItem = (ChildTarget) adapterView.getItemAtPosition(position);
                selTargetPosition = position;
                if (null != childTargetClassList && childTargetClassList.size() > 0) {
                    setChildTargetClass(childTargetClassList, tItem);
                }
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });

    }


    /**
     * Sets the date button and builds the grade and dorm pickers. A record without a dorm gets the
     * current date-time from ToolsUtil; one with a dorm shows its saved time.
     */
    private void setDefaultInfo() {
        if (!isHaveClassId()) {//当前考核记录中有没有寝室信息
            btnDate.setSelected(true);
            String data = ToolsUtil.getDataTimeAndWeek();
            btnDate.setText(data);
            tempTargetMode.time = data;
        } else {
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }

        mPopupGradeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object datTime) {
                // Choosing a grade clears the dorm, saves the record with an empty dorm and loads
                // that grade's dorms into the dorm picker; rows are not reloaded until a dorm is
                // confirmed.
                GradeTarget gradeItem = (GradeTarget) datTime;
                tempTargetMode.gradeId = gradeItem.getSid();
                tempTargetMode.gradeName = gradeItem.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(gradeItem.getSname());
                cleanClassInfo();
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                tempTargetMode.gradeId = gradeItem.getSid();
                tempTargetMode.gradeName = gradeItem.getSname();
                mPopupClassWindow.setData(gradeItem.getData());

            }

            @Override
            public void Cancle() {

            }
        });
        mPopupClassWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object datTime) {
                // Choosing a dorm makes its entries the row source and reloads the indicators for
                // the new grade and dorm.
                classGradeTarget = (GradeTarget) datTime;
                tempTargetMode.classId = classGradeTarget.getSid();
                tempTargetMode.className = classGradeTarget.getSname();
                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());
                getChildTarget();
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Fetches the time periods for this tab type. A record with a dorm shows its saved time;
     * otherwise a server default whose sid is neither "0" nor empty is preselected. The period
     * list then backs mPopupTimeWindow.
     */
    private void getTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        if (tabType == 4) {
            map.put("flowId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TIME, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                GradeTarget gradeTime = gsonUtil.getRequestEntity(response, GradeTarget.class);
                if (isHaveClassId()) {
                    if (null != tempTargetMode.getPeriod() && null != tempTargetMode.getStarttime() && null != tempTargetMode.getEndtime()) {
                        // An empty period name marks a custom range: equal start and end show one
                        // time, otherwise "start-end", matching how the range picker stored them.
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
                    if (!gradeTime.getSid().equals("0") && !gradeTime.getSid().equals("")) {
                        btnTime.setText(gradeTime.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTime.getSname();
                        tempTargetMode.period = gradeTime.getSid();
                        tempTargetMode.starttime = gradeTime.getS();
                        tempTargetMode.endtime = gradeTime.getE();
                    }
                }
                // The time picker is created only when this response arrives, so tapping the time
                // button earlier does nothing.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(ExamineDormDetailAty.this, gradeTime.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object datTime) {
                        GradeTarget gtItem = (GradeTarget) datTime;
                        btnTime.setText(gtItem.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gtItem.getSname();
                        tempTargetMode.period = gtItem.getSid();
                        tempTargetMode.starttime = gtItem.getS();
                        tempTargetMode.endtime = gtItem.getE();
                        cacheDao.updateTargetMode(tabType, tempTargetMode);
                    }

                    @Override
                    public void OtherTime() {
                        // The "other time" action opens the custom range picker, with the date
                        // button as its anchor.
                        if (null != mPopupRangeWindow) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }

                    @Override
                    public void Cancle() {
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Fetches grades with their dorms; an empty list stops here. With a saved dorm the pickers are
     * restored, otherwise the first grade and its first dorm are chosen and saved, and both paths
     * then load the indicators.
     */
    private void getClassInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        if (tabType == 4) {
            map.put("fcheckId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_DORM_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                gradeSelTarget = gsonUtil.getRequestEntity(response, GradeTarget.class);
                if (null != gradeSelTarget.getData() && gradeSelTarget.getData().size() > 0) {
                    if (isHaveClassId()) {
                        adapterGradeAndProAndClass(gradeSelTarget);
                        getChildTarget();
                    } else {
                        if (null != gradeSelTarget.getData() && gradeSelTarget.getData().size() > 0) {
                            GradeTarget gradeTarget = gradeSelTarget.getData().get(0);
                            tempTargetMode.gradeId = gradeTarget.getSid();
                            tempTargetMode.gradeName = gradeTarget.getSname();
                            btnGrade.setSelected(true);
                            btnGrade.setText(gradeTarget.getSname());
                            mPopupGradeWindow.setData(gradeSelTarget.getData());

                            // A grade without dorms leaves the dorm fields and classGradeTarget
                            // unset; getChildTarget still runs and then builds no rows.
                            if (null != gradeTarget.getData() && gradeTarget.getData().size() > 0) {
                                mPopupClassWindow.setData(gradeTarget.getData());
                                classGradeTarget = gradeTarget.getData().get(0);
                                tempTargetMode.classId = classGradeTarget.getSid();
                                tempTargetMode.className = classGradeTarget.getSname();
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());
                                cacheDao.updateTargetMode(tabType, tempTargetMode);
                            }
                            getChildTarget();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 得到子考核指标
     */
    public void getChildTarget() {
        // Without a cached record there is no indicator id to request.
        if (targetMode == null) {
            return;
        }
        showDialog();
        RequestEx requestEx = new RequestEx();
        // The request carries type 1, the record sid as tid and the tab type as a string; tab
        // types 3 and 4 also send cid as trid.
        requestEx.setType(1);
        requestEx.setTid(targetMode.getSid());
        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4)
            requestEx.setTrid(cid);
        requestEx.setTrtype(targetMode.getTabType() + "");
        ToolsUtil.postToJson(this, HttpUrlUtil.RECORD_DTARGET, gson.toJson(requestEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                BaseMode bm = ToolsUtil.jsonToBaseMode(response);
                // Cached indicators for this record, grade and dorm take priority; the parsed
                // server data is used only when the cache has none.
                childTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTargetDorm(tabType, tempTargetMode.getSid(), getGradeId(), getClassId());
                if (null == childTargetList || childTargetList.size() == 0) {
                    childTargetList = gsonUtil.fromJsonList(gson.toJson(bm.getData()), ChildTarget.class);
                }
                if (null != childTargetList && childTargetList.size() > 0) {
                    // Each indicator is recorded in presenceList, tagged with this record, tab,
                    // grade and dorm, and saved with saveChildTarget.
                    for (ChildTarget item : childTargetList) {
                        presenceList.add(item.getSid());
                        item.setParentId(tempTargetMode.getSid());
                        item.setTabType(tabType);
                        item.setGradeId(getGradeId());
                        item.setClassId(getClassId());
                        cacheDao.saveChildTarget(item);
                    }
                }

                // List and row updates are posted to the UI thread through runOnUiThread, which
                // also closes the loading dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Keeps the remembered index inside the new list: index 3 with a two-item
                        // list falls back to 0.
                        if (childTargetList != null && selTargetPosition >= childTargetList.size()) {
                            selTargetPosition = 0;
                            selTargetAdp.setSelectPosition(0);
                        }
                        selTargetAdp.setData(childTargetList);
                        if (childTargetList == null || childTargetList.isEmpty()) {
                            return;
                        }
                        // Indexes the fresh list with the last tapped position, reset above when
                        // the list is shorter.
                        ChildTarget utItem = childTargetList.get(selTargetPosition);
                        // classGradeTarget is null when no dorm is chosen; then no dorm rows are
                        // added.
                        childTargetClassList.clear();
                        List<GradeTarget> proList = classGradeTarget != null ? classGradeTarget.getData() : null;
                        if (null != proList && proList.size() > 0) {
                            int len = proList.size();
                            // Each dorm entry becomes one row carrying only its sid and name;
                            // setChildTargetClass fills in the rest.
                            for (int i = 0; i < len; i++) {
                                GradeTarget gp = proList.get(i);
                                ChildTargetClass ctc = new ChildTargetClass();
                                ctc.setSid(gp.getSid());
                                ctc.setSname(gp.getSname());
                                childTargetClassList.add(ctc);
                            }
                            setChildTargetClass(childTargetClassList, utItem);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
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
     * Stamps each row with the tab, record id, grade, dorm and the given indicator's sid and s/e
     * values, then saves it. The right list then shows the rows read back from the cache for that
     * indicator, not the passed list. A null or empty list does nothing.
     */
    public void setChildTargetClass(List<ChildTargetClass> childTargetClassList, ChildTarget ct) {
        if (null != childTargetClassList && childTargetClassList.size() > 0) {
            int len = childTargetClassList.size();
            for (int i = 0; i < len; i++) {
                ChildTargetClass item = childTargetClassList.get(i);
                item.setTabType(tabType);
                item.setParentId(targetModeId);
                item.setGradeId(tempTargetMode.gradeId);
                item.setDormId(tempTargetMode.classId);
                item.setTargetId(ct.getSid());
                item.setS(ct.getS());
                item.setE(ct.getE());
                item.setSid(item.getSid());
                item.setGradeName(tempTargetMode.gradeName);
                if (TextUtils.isEmpty(childTargetTime)) {
                    childTargetTime = ToolsUtil.getDataTimeAndWeek();
                }
                // A row's own time is kept; only rows with an empty time take the shared default.
                if (!TextUtils.isEmpty(item.getTime())) {
                    item.setTime(item.getTime());
                } else {
                    item.setTime(childTargetTime);
                }
                cacheDao.saveChildTargetDorm(item);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is created once and reconfigured for each indicator; it is
                    // attached to lvClass only the first time.
                    if (null == childTargetClassAdp) {
                        childTargetClassAdp = new ChildTargetDormAdp(ExamineDormDetailAty.this);
                    }
                    // The indicator's s value selects the adapter's view type.
                    childTargetClassAdp.setViewType(ct.getS());
                    childTargetClassAdp.setGradeId(tempTargetMode.gradeId);
                    childTargetClassAdp.setGradeName(tempTargetMode.gradeName);
                    childTargetClassAdp.setClassId(tempTargetMode.classId);
                    childTargetClassAdp.setClassName(tempTargetMode.className);
                    childTargetClassAdp.setCheckType(checktype);
                    childTargetClassAdp.setTargetName(ct.getSname());
                    if (null != lvClass && lvClass.getAdapter() == null) {
                        lvClass.setAdapter(childTargetClassAdp);
                    }
                    // Reads back the rows saved above for this tab, record, grade, dorm and
                    // indicator; result 101 edits are matched against this list.
                    childTargetCList = cacheDao.findAllChildTargetDorm(tabType, targetModeId, tempTargetMode.gradeId, tempTargetMode.classId, ct.getSid());
                    childTargetClassAdp.setData(childTargetCList);
                    // With no date set yet, the first cached row's time fills the date button;
                    // this needs the read-back list to hold at least one row.
                    if (TextUtils.isEmpty(tempTargetMode.time)) {
                        tempTargetMode.time = childTargetCList.get(0).getTime();
                        btnDate.setText(tempTargetMode.time);
                        btnDate.setSelected(true);
                    }
                }
            });
        }
    }

    /**
     * True when the record already names a dorm; this decides between restoring saved choices and
     * picking defaults.
     */
    public boolean isHaveClassId() {
        return (tempTargetMode.getClassId() != null && !tempTargetMode.getClassId().equals(""));
    }


    /**
     * Null or empty ids come back as "", so cache keys and stamped items get "" instead of null.
     */
    public String getGradeId() {
        if (!TextUtils.isEmpty(tempTargetMode.gradeId)) {
            return tempTargetMode.gradeId;
        }
        return "";
    }

    public String getClassId() {
        if (!TextUtils.isEmpty(tempTargetMode.classId)) {
            return tempTargetMode.classId;
        }
        return "";
    }

    /**
     * Clears the dorm choice after a grade change and drops classGradeTarget, so no dorm entries
     * of the old grade are used for rows.
     */
    private void cleanClassInfo() {
        tempTargetMode.classId = "";
        tempTargetMode.className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        classGradeTarget = null;
    }

    /**
     * Period id, start and end are reported only while the time button shows text; an empty button
     * yields "" even when values are stored.
     */
    public String getPeriod() {
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return "";
        }
        if (null != tempTargetMode.period && !tempTargetMode.period.equals("")) {
            return tempTargetMode.period;
        } else {
            return "";
        }
    }

    public String getStartTime() {
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return "";
        }
        if (null != tempTargetMode.starttime && !tempTargetMode.starttime.equals("")) {
            return tempTargetMode.starttime;
        } else {
            return "";
        }
    }

    public String getEndTime() {
        if (TextUtils.isEmpty(btnTime.getText().toString().trim())) {
            return "";
        }
        if (null != tempTargetMode.endtime && !tempTargetMode.endtime.equals("")) {
            return tempTargetMode.endtime;
        } else {
            return "";
        }
    }


    /**
     * Returns the first 10 characters of the date button, the yyyy-MM-dd part of the week picker's
     * yyyy-MM-dd HH:mm format; text shorter than 10 characters makes substring throw.
     */
    public String getDate() {
        return btnDate.getText().toString().substring(0, 10);
    }


    /**
     * Restores a saved grade and dorm: the buttons show the saved names, the grade picker gets all
     * grades, and the saved grade's dorms fill the dorm picker. If the saved grade is not in the
     * response, the dorm picker keeps no data and classGradeTarget stays unset.
     */
    private void adapterGradeAndProAndClass(GradeTarget gradeTarget) {

        btnGrade.setSelected(true);
        btnClass.setSelected(true);

        btnGrade.setText(tempTargetMode.getGradeName());
        btnClass.setText(tempTargetMode.getClassName());

        mPopupGradeWindow.setData(gradeTarget.getData());

        List<GradeTarget> gt = gradeTarget.getData();
        for (int i = 0; i < gt.size(); i++) {
            GradeTarget item = gt.get(i);
            if (item.getSid().equals(tempTargetMode.getGradeId())) {
                // Takes the saved dorm of the saved grade as classGradeTarget.
                if (null != item.getData()) {
                    for (GradeTarget dorm : item.getData()) {
                        if (tempTargetMode.getClassId().equals(dorm.getSid())) {
                            classGradeTarget = dorm;
                            break;
                        }
                    }
                }
                mPopupClassWindow.setData(item.getData());
                break;
            }
        }
    }

    /**
     * Both branches check only the result code, not the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 carries new indicators in the "bundle" extra under "newTargetList"; each is
        // recorded in presenceList, tagged, saved and appended to the left list.
        if (resultCode == 100) {
            Bundle mBundle = data.getBundleExtra("bundle");
            List<ChildTarget> list = (ArrayList<ChildTarget>) mBundle.getSerializable("newTargetList");
            for (int i = 0; i < list.size(); i++) {
                ChildTarget item = list.get(i);
                presenceList.add(item.getSid());
                item.setParentId(tempTargetMode.getSid());
                item.setTabType(tabType);
                item.setGradeId(getGradeId());
                item.setClassId(getClassId());
                cacheDao.saveChildTarget(item);
            }
            childTargetList.addAll(list);
            selTargetAdp.setData(childTargetList);
        }
        // Result 101 carries one edited row. The first shown row with the same sid takes its
        // fields, and "break loop" leaves the labelled if and with it the search.
        if (resultCode == 101) {
            ChildTargetClass ctc = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            loop:
            if (null != ctc) {
                if (null != childTargetCList && childTargetCList.size() > 0) {
                    for (ChildTargetClass ctp : childTargetCList) {
                        if (ctp.getSid().equals(ctc.getSid())) {
                            ctp.setGradeId(ctc.getGradeId());
                            ctp.setSid(ctc.getSid());
                            ctp.setGradeName(ctc.getGradeName());
                            ctp.setDataType(ctc.getDataType());
                            ctp.setId(ctc.getId());
                            ctp.setJsonReleaseImgSrc(ctc.getJsonReleaseImgSrc());
                            ctp.setAid(ctc.getAid());
                            ctp.setJsonImageSrc(ctc.getJsonImageSrc());
                            ctp.setLock(ctc.getLock());
                            ctp.setNum(ctc.getNum());
                            ctp.setParentId(ctc.getParentId());
                            ctp.setPersonNum(ctc.getPersonNum());
                            ctp.setPicComplete(ctc.getPicComplete());
                            ctp.setQualified(ctc.getQualified());
                            ctp.setRealNameCount(ctc.getRealNameCount());
                            ctp.setRnum(ctc.getRealNameCount());
                            ctp.setS(ctc.getS());
                            ctp.setStudentJsonArr(ctc.getStudentJsonArr());
                            ctp.setTabType(ctc.getTabType());
                            ctp.setTargetId(ctc.getTargetId());
                            ctp.setTime(ctc.getTime());
                            ctp.setRemark(ctc.getRemark());
                            break loop;
                        }
                    }
                }
            }
            // Redraws the right list whether or not a row matched.
            childTargetClassAdp.notifyDataSetChanged();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen the same way as the header's back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.tv_submit, R.id.btn_date, R.id.btn_time, R.id.btn_grade, R.id.btn_class,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                if (null != wheelBottomPopWeekWindow) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time:
                if (null != mPopupTimeWindow) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            case R.id.btn_grade:
                // The grade and dorm pickers open only once a response has given them data.
                if (null != mPopupGradeWindow && null != mPopupGradeWindow.getData() && mPopupGradeWindow.getData().size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            case R.id.btn_class:
                if (null != mPopupClassWindow && null != mPopupClassWindow.getData() && mPopupClassWindow.getData().size() > 0) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }
                break;

            case R.id.tv_submit:
                break;
        }
    }


    private void Goback() {
        this.finish();
    }

    public int getTabType() {
        return tabType;
    }
}
