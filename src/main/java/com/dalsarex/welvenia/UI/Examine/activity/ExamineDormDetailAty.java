/*
 * Runs a dormitory inspection screen, where the user picks a grade, a class, an inspection period
 * and a date, then reviews per-dorm entries for each target. initView reads the launch extras,
 * copies the cached TargetMode into tempTargetMode and fires the class-tree and period requests,
 * whose callbacks fill the popups and buttons. Once a class is set, getChildTarget loads the
 * targets, preferring cached ones to the server's, and setChildTargetClass builds, saves and
 * re-reads one row per dorm of that class. tempTargetMode is the shared working state: each
 * confirmed selection writes into it and usually persists it through cacheDao.updateTargetMode.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.ChildTargetDormAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineDormDetailAty extends BaseRequActivity {
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Cached record for this screen, looked up by tabType and targetModeId; when null, the header
     * stays unset and getChildTarget returns at once.
     */
    private TargetMode targetMode;
    private String targetModeId;
    /**
     * gradeSelTarget holds the whole grade tree from the class request; classGradeTarget is the
     * selected class node, and its children are used as the dorm list.
     */
    private GradeTarget gradeSelTarget, classGradeTarget;

    private WheelBottomPopWindow mPopupGradeWindow, mPopupClassWindow;
    private WheelRangePopWindow mPopupRangeWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;

    /**
     * Category passed in the launch bundle; it keys every cacheDao call, and the values 3 and 4
     * add the cid to requests.
     */
    private int tabType = 0;
    private int checktype = 0;
    /**
     * Targets shown in lvTargetType; replaced on each getChildTarget load and appended to by
     * results from AddOtherTargetAty.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    /**
     * Working dorm rows built from classGradeTarget; childTargetCList below holds the rows re-read
     * from the cache, and those are what the dorm adapter shows.
     */
    private List<ChildTargetClass> childTargetClassList = new ArrayList<>();
    private List<ChildTargetClass> childTargetCList;
    private SelTargetAdp selTargetAdp;
    private ChildTargetDormAdp childTargetClassAdp;
    /**
     * Sids of the targets already loaded, passed to AddOtherTargetAty; the shown code only ever
     * adds to it.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Editable copy of targetMode's fields, written back to the cache after selections so a
     * reopened screen can restore them.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();
    public String cid = "";
    public String postid = "";
    /**
     * Index of the selected target, kept so that a reload reselects the same target;
     * getChildTarget resets it to 0 when the new list is shorter.
     */
    public int selTargetPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_examine_dorm;
    }

    @Override
    public void initView() {

        // The launching Intent must carry a Bundle under "bundle"; each of these lookups calls
        // getBundleExtra again on the same extra.
        tabType = getIntent().getBundleExtra("bundle").getInt("tabType", 0);
        targetModeId = getIntent().getBundleExtra("bundle").getString("targetModeId");
        checktype = getIntent().getBundleExtra("bundle").getInt("checktype", 0);

        cid = getIntent().getBundleExtra("bundle").getString("cid");

        postid = getIntent().getBundleExtra("bundle").getString("postid");
        // Normalised so that later code sees an empty string instead of null.
        if (TextUtils.isEmpty(postid)) {
            postid = "";
        }
        selTargetAdp = new SelTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);
        // The adapter is attached before any data arrives; getChildTarget fills it later.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);

        // Copies the period, time, grade, major and class fields so that edits go to
        // tempTargetMode, never to targetMode itself.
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


            HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
            headLayoutModel.setTitle(targetMode.getSname());
            headLayoutModel.setRightText("添加指标");
            headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
                @Override
                public void back(View v) {
                    Goback();
                }
            });

            // Opens AddOtherTargetAty with request code 1; targets added there come back through
            // onActivityResult with result code 100.
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("targetItem", targetMode);
                    bundle.putStringArrayList("presenceList", presenceList);
                    bundle.putInt("type", tabType);
                    NewIntentUtil.haveResultNewActivity(ExamineDormDetailAty.this, AddOtherTargetAty.class, 1, bundle);
                }
            });
        }

        // Both requests run before setDefaultInfo below, yet their success paths use
        // mPopupGradeWindow and mPopupClassWindow, which exist only once setDefaultInfo has run.
        getClassInfo();
        getTime();

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // Reformats the picked value as "yyyy-MM-dd HH:mm", which is the layout getDate
                // relies on when it cuts the first ten characters.
                String time = DateUtils.formateStringH((String) object, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
                tempTargetMode.time = time;
                cacheDao.updateTargetMode(tabType, tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });

        // Custom range picker, reached only through the OtherTime action of the period popup.
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                String time = (String) object;
                btnTime.setSelected(true);
                btnTime.setText(time);
                // Clearing periodName marks the period as custom; getTime relies on this to show
                // start and end instead of a period name when the screen is reopened.
                tempTargetMode.periodName = "";
                tempTargetMode.period = "";

                // A value with no hyphen is used as both start and end; a value such as "A-B"
                // gives starttime "A" and endtime "B".
                if (time.indexOf("-") == -1) {
                    tempTargetMode.starttime = time;
                    tempTargetMode.endtime = time;
                } else {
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
        setDefaultInfo();

        // Switching targets rebuilds the dorm rows for the new target, but only if a class has
        // already produced dorm rows.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                //切换指标刷新项目
                if (childTargetClassList != null && childTargetClassList.size() > 0) {
                    setChildTargetClass(childTargetClassList, ct);
                }
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the date text and the grade and class popups; it must run before the class request
     * returns, because that callback fills these popups.
     */
    private void setDefaultInfo() {
        // Without a stored class this is a fresh record, so the current date and weekday become
        // its time; otherwise the saved time is shown again.
        if (!isHaveClassId()) {
            btnDate.setSelected(true);
            String dateTime = ToolsUtil.getDataTimeAndWeek();
            btnDate.setText(dateTime);
            tempTargetMode.time = dateTime;
        } else {
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }

        mPopupGradeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // Choosing a grade invalidates the class, so cleanClassInfo empties it before the
                // mode is persisted, and the class popup is refilled with this grade's children.
                GradeTarget grade = (GradeTarget) object;
                tempTargetMode.gradeId = grade.getSid();
                tempTargetMode.gradeName = grade.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(grade.getSname());

                cleanClassInfo();
                cacheDao.updateTargetMode(tabType, tempTargetMode);

                tempTargetMode.gradeId = grade.getSid();
                tempTargetMode.gradeName = grade.getSname();

                mPopupClassWindow.setData(grade.getData());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupClassWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // Choosing a class reloads the targets and dorms for it; this callback does not
                // call updateTargetMode itself.
                classGradeTarget = (GradeTarget) object;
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
     * Asks for the period list; for tabType 4 the cid goes along as flowId.
     */
    private void getTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        if (tabType == 4) {
            map.put("flowId", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The parsed root holds the default period in its sid, sname, s and e fields and
                // the selectable periods in getData().
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);

                // A record that already has a class restores its saved period: the name when
                // periodName is set, otherwise the start alone when start equals end, or else
                // "start-end".
                if (isHaveClassId()) {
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
                } else {
                    // A fresh record takes the server default unless its sid is "0" or empty,
                    // which leaves the time button blank and the period getters returning "".
                    if (!gradeTarget.getSid().equals("0") && !gradeTarget.getSid().equals("")) {
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();
                    }
                }
                // The popup is built only after this response arrives, so until then the time
                // button's null check makes taps on it do nothing.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(ExamineDormDetailAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object object) {
                        GradeTarget gradeTarget = (GradeTarget) object;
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

                    // OtherTime switches to the free range picker, anchored to btnDate.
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

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads the grade, class and dorm tree; for tabType 4 the cid is sent as fcheckId.
     */
    private void getClassInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        if (tabType == 4) {
            map.put("fcheckId", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/moral/dormcls", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                gradeSelTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);

                // An empty tree loads nothing further, so no targets are requested.
                if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {
                    // A stored class means a resumed record: the buttons are restored from the
                    // cache rather than from the first entries in the tree.
                    if (isHaveClassId()) {
                        adapterGradeAndProAndClass(gradeSelTarget);
                        getChildTarget();
                    } else {
                        if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {
                            // A fresh record defaults to the first grade and that grade's first
                            // class, and persists the choice; getChildTarget then runs even when
                            // the grade has no classes.
                            GradeTarget defaultGrade = gradeSelTarget.getData().get(0);
                            tempTargetMode.gradeId = defaultGrade.getSid();
                            tempTargetMode.gradeName = defaultGrade.getSname();

                            btnGrade.setSelected(true);
                            btnGrade.setText(defaultGrade.getSname());

                            mPopupGradeWindow.setData(gradeSelTarget.getData());

                            if (defaultGrade.getData() != null && defaultGrade.getData().size() > 0) {
                                mPopupClassWindow.setData(defaultGrade.getData());
                                classGradeTarget = defaultGrade.getData().get(0);
                                tempTargetMode.classId = classGradeTarget.getSid();
                                tempTargetMode.className = classGradeTarget.getSname();
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());
                                cacheDao.updateTargetMode(tabType, tempTargetMode);
                            }
                        }
                        getChildTarget();
                    }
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
     * Requests the targets for the current TargetMode; the cache is read first, so targets added
     * locally or saved earlier win over the server list.
     */
    public void getChildTarget() {
        if (targetMode == null) {
            return;
        }
        showDialog();

        RequestEx re = new RequestEx();
        // trid carries the cid only when the record's own tab type is 3 or 4, and trtype sends
        // that tab type as a string.
        re.setType(1);
        re.setTid(targetMode.getSid());
        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4) {
            re.setTrid(cid);
        }
        re.setTrtype(targetMode.getTabType() + "");

        ToolsUtil.postToJson(this, "https://school-api.example:32070/wxw/task/moral/recordtarget", gson.toJson(re), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Targets are cached per tab, parent sid, grade and class, so a different grade or
                // class gives a separate list.
                childTargetList = (ArrayList<ChildTarget>) cacheDao.findAllChildTargetDorm(tabType, tempTargetMode.getSid(), getGradeId(), getClassId());

                if (childTargetList == null || childTargetList.size() == 0) {
                    // Falls back to the server payload when nothing is cached for this grade and
                    // class.
                    childTargetList = (ArrayList<ChildTarget>) gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                }

                if (childTargetList != null && childTargetList.size() > 0) {

                    // Each target is stamped with the current parent, tab, grade and class and
                    // saved, so the cache lookup above finds it on the next load.
                    for (ChildTarget item : childTargetList) {
                        presenceList.add(item.getSid());
                        item.setParentId(tempTargetMode.getSid());
                        item.setTabType(tabType);
                        item.setGradeId(getGradeId());
                        item.setClassId(getClassId());
                        cacheDao.saveChildTarget(item);
                    }
                }

                // View updates are posted to the UI thread because they run inside the request
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Example: with target 3 selected and a new list of two, the selection
                        // falls back to 0 so that the get call below stays in range.
                        if (childTargetList != null && selTargetPosition >= childTargetList.size()) {
                            selTargetPosition = 0;
                            selTargetAdp.setSelectPosition(0);
                        }
                        selTargetAdp.setData(childTargetList);
                        if (childTargetList == null || childTargetList.isEmpty()) {
                            return;
                        }

                        final ChildTarget ct = childTargetList.get(selTargetPosition);
                        //添加宿舍
                        childTargetClassList.clear();
                        // After a grade change classGradeTarget is null, so no dorm rows are built
                        // until a class is chosen.
                        List<GradeTarget> dormGradeList = classGradeTarget != null ? classGradeTarget.getData() : null;
                        if (dormGradeList != null && dormGradeList.size() > 0) {
                            for (int i = 0, size = dormGradeList.size(); i < size; i++) {
                                GradeTarget dgl = dormGradeList.get(i);
                                ChildTargetClass ctc = new ChildTargetClass();
                                ctc.setSid(dgl.getSid());
                                ctc.setSname(dgl.getSname());
                                childTargetClassList.add(ctc);
                            }
                            setChildTargetClass(childTargetClassList, ct);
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
     * Default time given to dorm rows that have none; set once on first use, so all rows created
     * during this screen share one timestamp.
     */
    private String childTargetTime = "";

    /**
     * Fills in each dorm row's keys for the given target and saves it, then shows the rows read
     * back from the cache for that target, not the in-memory list.
     */
    public void setChildTargetClass(List<ChildTargetClass> childTargetClassList, final ChildTarget ct) {

        if (childTargetClassList != null && childTargetClassList.size() > 0) {
            for (int i = 0, size = childTargetClassList.size(); i < size; i++) {
                ChildTargetClass item = childTargetClassList.get(i);
                item.setTabType(tabType);
                // The parent id here is targetModeId, whereas the targets in getChildTarget use
                // tempTargetMode's sid.
                item.setParentId(targetModeId);
                item.setGradeId(tempTargetMode.gradeId);
                item.setDormId(tempTargetMode.classId);
                item.setTargetId(ct.getSid());
                item.setS(ct.getS());
                item.setE(ct.getE());
                item.setSid(item.getSid());
                item.setGradeName(tempTargetMode.gradeName);

                if(TextUtils.isEmpty(childTargetTime)){
                    childTargetTime = ToolsUtil.getDataTimeAndWeek();
                }

                // Rows that already have a time, such as those reused when switching targets, keep
                // it.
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
                    // The adapter is created once and attached only when lvClass has none, so
                    // later calls only reconfigure it and swap its data.
                    if (childTargetClassAdp == null) {
                        childTargetClassAdp = new ChildTargetDormAdp(ExamineDormDetailAty.this);
                    }
                    // The target's s value is passed to the adapter as its view type, so each
                    // target can use a different row layout.
                    childTargetClassAdp.setViewType(ct.getS());
                    childTargetClassAdp.setGradeId(tempTargetMode.gradeId);
                    childTargetClassAdp.setGradeName(tempTargetMode.gradeName);
                    childTargetClassAdp.setClassId(tempTargetMode.classId);
                    childTargetClassAdp.setClassName(tempTargetMode.className);
                    childTargetClassAdp.setCheckType(checktype);
                    childTargetClassAdp.setTargetName(ct.getSname());

                    if (lvClass != null && lvClass.getAdapter() == null) {
                        lvClass.setAdapter(childTargetClassAdp);
                    }

                    // Re-querying by tab, parent, grade, dorm and target sid returns the saved
                    // rows, including any details recorded earlier.
                    childTargetCList = (List<ChildTargetClass>) cacheDao.findAllChildTargetDorm(tabType, targetModeId, tempTargetMode.gradeId, tempTargetMode.classId, ct.getSid());
                    childTargetClassAdp.setData(childTargetCList);

                    // When no date is set yet, the first cached row's time is used as the screen's
                    // date.
                    if (TextUtils.isEmpty(tempTargetMode.time)){
                        tempTargetMode.time = childTargetCList.get(0).getTime();
                        btnDate.setText(tempTargetMode.time);
                        btnDate.setSelected(true);
                    }
                }
            });
        }
    }

    /**
     * True when the working mode has a non-empty class id; the flag separates a resumed record
     * from a fresh one in every loader.
     */
    public boolean isHaveClassId() {
        if (tempTargetMode.getClassId() != null && !tempTargetMode.getClassId().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" instead of null so that cache keys and stamped items always get a string.
     */
    public String getGradeId() {
        if (TextUtils.isEmpty(tempTargetMode.gradeId)) {
            return "";
        }
        return tempTargetMode.gradeId;
    }

    public String getClassId() {
        if (TextUtils.isEmpty(tempTargetMode.classId)) {
            return "";
        }

        return tempTargetMode.classId;
    }

    @Override
    public void getData() {

    }


    /**
     * Clears the class in both the working mode and the button; clearing classGradeTarget also
     * stops getChildTarget from building dorm rows.
     */
    private void cleanClassInfo() {
        tempTargetMode.classId = "";
        tempTargetMode.className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        classGradeTarget = null;
    }


    //获取时间段
    public String getPeriod() {
        // The period is reported only while the time button shows text, so a value stored in
        // tempTargetMode with a blank button still gives "".
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            if (tempTargetMode.period != null && !tempTargetMode.period.equals("")) {
                return tempTargetMode.period;
            }

            return "";
        }
    }

    /**
     * Same rule as getPeriod: the start is reported only while the time button shows a chosen
     * time.
     */
    public String getStartTime() {
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            if (tempTargetMode.starttime != null && !tempTargetMode.starttime.equals("")) {
                return tempTargetMode.starttime;
            }
            return "";
        }
    }

    //获取结束时间
    public String getEndTime() {
        // Same rule as getPeriod: the end is reported only while the time button shows a chosen
        // time.
        String time = btnTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            if (tempTargetMode.endtime != null && !tempTargetMode.endtime.equals("")) {
                return tempTargetMode.endtime;
            }
            return "";
        }
    }


    public String getDate() {
        // Keeps the first ten characters, the yyyy-MM-dd part of a "yyyy-MM-dd HH:mm" value; text
        // shorter than ten characters makes substring throw.
        return btnDate.getText().toString().substring(0, 10);
    }

    /**
     * Restores a resumed record: the buttons get the cached names, the grade popup gets the whole
     * tree, and the stored grade's classes fill the class popup.
     */
    private void adapterGradeAndProAndClass(GradeTarget gradeTarget) {
        btnGrade.setSelected(true);
        btnClass.setSelected(true);
        btnGrade.setText(tempTargetMode.getGradeName());
        btnClass.setText(tempTargetMode.getClassName());

        mPopupGradeWindow.setData(gradeTarget.getData());

        List<GradeTarget> gradeListT = gradeTarget.getData();
        for (int i = 0; i < gradeListT.size(); i++) {
            GradeTarget gradeItem = gradeListT.get(i);
            // The matching grade's first class becomes classGradeTarget, so its children become
            // the dorm rows; if no grade id matches, classGradeTarget stays unchanged and the
            // class popup stays empty.
            if (gradeItem.getSid().equals(tempTargetMode.getGradeId())) {
                classGradeTarget = gradeItem.getData().get(0);
                mPopupClassWindow.setData(gradeItem.getData());
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 returns new targets from AddOtherTargetAty; they are stamped and cached like
        // server targets so that later reloads include them.
        if (resultCode == 100) {
            //添加指标
            Bundle bundle = data.getBundleExtra("bundle");
            // The returned Intent must carry a "bundle" holding a serializable "newTargetList".
            ArrayList<ChildTarget> list = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");
            for (int i = 0; i < list.size(); i++) {
                ChildTarget target = list.get(i);
                presenceList.add(target.getSid());
                target.setParentId(tempTargetMode.getSid());
                target.setTabType(tabType);
                target.setGradeId(getGradeId());
                target.setClassId(getClassId());
                cacheDao.saveChildTarget(target);
            }
            childTargetList.addAll(list);
            selTargetAdp.setData(childTargetList);

        }

        // Code 101 returns one edited dorm row; it is matched by sid in the displayed
        // childTargetCList and its fields are copied over in place.
        if (resultCode == 101) {

            //指标修改
            ChildTargetClass item = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            if (item != null && childTargetCList != null && childTargetCList.size() > 0) {
                for (ChildTargetClass ct : childTargetCList) {
                    if (ct.getSid().equals(item.getSid())) {
                        ct.setGradeId(item.getGradeId());
                        ct.setSid(item.getSid());
                        ct.setGradeName(item.getGradeName());
                        ct.setDataType(item.getDataType());
                        ct.setId(item.getId());
                        ct.setJsonReleaseImgSrc(item.getJsonReleaseImgSrc());
                        ct.setAid(item.getAid());
                        ct.setJsonImageSrc(item.getJsonImageSrc());
                        ct.setLock(item.getLock());
                        ct.setNum(item.getNum());
                        ct.setParentId(item.getParentId());
                        ct.setPersonNum(item.getPersonNum());
                        ct.setPicComplete(item.getPicComplete());
                        ct.setQualified(item.getQualified());
                        ct.setRealNameCount(item.getRealNameCount());
                        // rnum is taken from the returned row's real-name count, not from a
                        // separate value.
                        ct.setRnum(item.getRealNameCount());
                        ct.setS(item.getS());
                        ct.setStudentJsonArr(item.getStudentJsonArr());
                        ct.setTabType(item.getTabType());
                        ct.setTargetId(item.getTargetId());
                        ct.setTime(item.getTime());
                        ct.setRemark(item.getRemark());
                        break;
                    }
                }
            }
            // Refreshes the dorm list whether or not a row matched.
            childTargetClassAdp.notifyDataSetChanged();

        }
    }

    @OnClick({R.id.btn_grade, R.id.btn_class, R.id.btn_date, R.id.btn_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_grade:
                // Each popup opens only when it has data, so a tap before the matching request has
                // returned does nothing.
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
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
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, the same path as the header's back action, and the
        // event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
