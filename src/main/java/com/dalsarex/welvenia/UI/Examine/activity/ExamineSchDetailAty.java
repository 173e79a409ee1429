/*
 * Lets the user fill in an inspection record for one target under a chosen grade and send it to
 * the server. initView restores the target from the local cache (cacheDao) into tempTargetMode and
 * starts two requests. One fetches the grades and then loads child targets and their classes; the
 * other fetches the time periods. The date, period and grade pickers write their choices into
 * tempTargetMode and save it back to the cache. Class rows are edited in other screens and merged
 * back in onActivityResult. submit() filters the cached rows and uploads each row's images one at
 * a time through a chain of callbacks that share cursor fields, then posts one combined record.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalsarex.welvenia.Model.ClassExamine.ClassData;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.Tuser;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.ChildTargetClassAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExamineSchDetailAty extends BaseRequActivity {

    /**
     * Views bound by ButterKnife; the three buttons show the chosen date, period and grade, and
     * submit() reads their text to validate and build the request.
     */
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Category of the record read from the launching bundle; it is a key for every cache lookup
     * and save, and values 2, 3 and 4 switch on extra request fields and person data.
     */
    private int tabType = 0;
    private int checktype = 0;
    /**
     * Id of the target being recorded; it keys the cached TargetMode and is sent as "tid" and
     * stored as each class row's parent id.
     */
    private String targetModeId;
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelRangePopWindow mPopupRangeWindow;
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();

    private List<ChildTargetClass> childTargetClassList = new ArrayList<>();

    private TargetMode targetMode;
    /**
     * Sids of every child target added so far, passed to AddOtherTargetAty; entries are appended
     * on each child-target load and on each returned batch.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    private SelTargetAdp selTargetAdp;
    private ChildTargetClassAdp childTargetClassAdp;
    /**
     * Working copy of the target's grade, date and period choices; each picker callback changes it
     * and writes it back with cacheDao.updateTargetMode.
     */
    private TempTargetMode tempTargetMode = new TempTargetMode();
    private GradeTarget gradeSelTarget;//年级班级项目
    /**
     * Rows last read from the cache for the selected child target; onActivityResult edits these
     * same objects in place before refreshing the adapter.
     */
    private List<ChildTargetClass> childTargetCList;

    /**
     * Extra id from the bundle, sent as "trid" for tabType 3 or 4, as "fcheckId" or "flowId" for
     * tabType 4, and as the submit "rid" for tabType 4.
     */
    public String cid = "";
    public String postid = "";
    /**
     * Index of the selected child target; getChildTarget resets it to 0 when a reload returns
     * fewer targets than this index.
     */
    public int selTargetPosition = 0;
    /**
     * Timestamp given to class rows that have no time of their own; setChildTargetClass fills it
     * on first need and then reuses it, so all such rows share one value.
     */
    private String childTargetTime = "";
    /**
     * Attachment ids collected from class rows while the submission chain runs; they are sent as
     * "aids" with the final request.
     */
    private List<String> aids = new ArrayList<>();
    /**
     * Read once when the activity object is built, so a leader picked after that is not seen by
     * submit().
     */
    private Person selLeader = MyApp.getInstance().getSelLeader();//负责人
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();//陪同人

    /**
     * Layout resource the base class inflates for this screen.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_examine_sch;
    }

    /**
     * Reads the launch bundle and restores cached state. It wires the header so that its right
     * action opens AddOtherTargetAty with request code 1, starts the grade and period requests,
     * and builds the date and range pickers. setDefaultInfo must run here before a getClassInfo
     * response is handled, because that handler fills the grade picker setDefaultInfo creates.
     */
    @Override
    public void initView() {
        // Every extra is read from a nested Bundle under the key "bundle", not from the Intent's
        // own extras.
        tabType = getIntent().getBundleExtra("bundle").getInt("tabType", 0);
        targetModeId = getIntent().getBundleExtra("bundle").getString("targetModeId");
        checktype = getIntent().getBundleExtra("bundle").getInt("checktype", 0);
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        postid = getIntent().getBundleExtra("bundle").getString("postid");
        // postid is normalised to "" when missing or empty, so it is never null.
        if (TextUtils.isEmpty(postid)) {
            postid = "";
        }
        selTargetAdp = new SelTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);
        // A null result leaves the header unset and tempTargetMode empty; getClassInfo then
        // returns at once and no child targets load.
        targetMode = cacheDao.findTargetModeById(tabType, targetModeId);
        if (targetMode != null) {
            tempTargetMode.setSid(targetMode.getSid());
            tempTargetMode.setTime(targetMode.getTime());
            tempTargetMode.setPeriodName(targetMode.getPeriodName());
            tempTargetMode.setPeriod(targetMode.getPeriod());
            tempTargetMode.setStarttime(targetMode.getStarttime());
            tempTargetMode.setEndtime(targetMode.getEndtime());

            // Copying the cached grade id here is what later makes isHaveGradleId true, which
            // switches getTime, getClassInfo and setDefaultInfo to restoring the saved choices
            // instead of applying server defaults.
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
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("targetItem", targetMode);
                    bundle.putStringArrayList("presenceList", presenceList);
                    bundle.putInt("type", tabType);
                    bundle.putBoolean("isFilterPersonTimeTarget", false);
                    NewIntentUtil.haveResultNewActivity(ExamineSchDetailAty.this, AddOtherTargetAty.class, 1, bundle);
                }
            });
        }
        getClassInfo();
        getTime();
        // Date picker: the chosen value is reformatted to "yyyy-MM-dd HH:mm", shown on btnDate and
        // saved; submit() later sends only the first ten characters of that text.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = DateUtils.formateStringH((String) obj, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
                tempTargetMode.time = time;
                cacheDao.updateTargetMode(tabType, tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });
        // Range picker for a custom period. The named period is cleared so the free range replaces
        // it. Text without "-" sets start and end to the same value. For example, "08:00-09:30"
        // splits into starttime "08:00" and endtime "09:30".
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);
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
            }

            @Override
            public void Cancle() {

            }
        });
        setDefaultInfo();


        // Selecting a child target re-stamps the current class list with that target's id and S/E
        // values and reloads the matching cached rows; nothing happens until a class list has
        // loaded.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                //刷新ChildTargetClass
                if (childTargetClassList != null && childTargetClassList.size() > 0) {
                    setChildTargetClass(childTargetClassList, ct);
                }

                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });

    }

    /**
     * 获取子指标
     */
    public void getChildTarget() {
        showDialog();
        RequestEx re = new RequestEx();
        re.setType(1);
        re.setTid(targetMode.getSid());//目标id
        // Only tab types 3 and 4 send cid as "trid"; the type is read from the cached TargetMode,
        // not from the bundle value.
        if (targetMode.getTabType() == 3 || targetMode.getTabType() == 4) {
            re.setTrid(cid);
        }
        re.setTrtype(targetMode.getTabType() + "");//类型
        ToolsUtil.postToJson(this, "https://school-api.example:32070/wxw/task/moral/recordtarget", gson.toJson(re), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                //查询所有
                childTargetList = (ArrayList) cacheDao.findAllChildTargetClass(tabType, tempTargetMode.getSid(), getGradeId());
                if (childTargetList == null || childTargetList.size() == 0) {
                    childTargetList = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                }
                if (childTargetList != null && childTargetList.size() > 0) {
                    for (ChildTarget item : childTargetList) {
                        presenceList.add(item.getSid());
                        item.setParentId(tempTargetMode.getSid());
                        item.setTabType(tabType);
                        item.setClassId(getGradeId());
                        //保存到数据库
                        cacheDao.saveChildTarget(item);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        selTargetAdp.setData(childTargetList);
                        if (childTargetList != null && childTargetList.size() > 0) {
                            // Keeps the selected index in range after a reload; for example, a
                            // saved index of 3 with two targets falls back to 0 and the adapter
                            // highlight moves to match.
                            if (selTargetPosition >= childTargetList.size()) {
                                selTargetPosition = 0;
                                selTargetAdp.setSelectPosition(0);
                            }
                            ChildTarget ct = childTargetList.get(selTargetPosition);
                            getClassList(ct);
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
     * 获取班级列表
     */
    private void getClassList(ChildTarget ct) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("tid", targetModeId);
        map.put("gid", tempTargetMode.getGradeId());

        if (tabType == 4) {
            map.put("fcheckId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/moral/getschoolclass", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ClassData classData = gson.fromJson(returnStr, ClassData.class);
                childTargetClassList = classData.getData();
                if (childTargetClassList != null && childTargetClassList.size() > 0) {
                    setChildTargetClass(childTargetClassList, ct);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }

    /**
     * Stamps each server class row with the tab, parent target, grade and the child target's id
     * and S/E values. A row keeps its own time if it has one, otherwise it gets childTargetTime.
     * Each row is saved to the cache. The list is then reloaded from the cache for this child
     * target and shown, so rows already edited keep their values.
     */
    public void setChildTargetClass(List<ChildTargetClass> childTargetClassList, ChildTarget ct) {
        if (childTargetClassList != null && childTargetClassList.size() > 0) {
            int size = childTargetClassList.size();
            for (int i = 0; i < size; i++) {
                ChildTargetClass item = childTargetClassList.get(i);
                item.setTabType(tabType);
                item.setParentId(targetModeId);
                item.setGradeId(tempTargetMode.gradeId);
                item.setTargetId(ct.getSid());

                // S decides which input the class adapter shows and how submit() filters and
                // scores the row.
                item.setS(ct.getS());
                item.setE(ct.getE());
                item.setSid(item.getSid());
                item.setGradeName(tempTargetMode.gradeName);
                if (TextUtils.isEmpty(childTargetTime)) {
                    childTargetTime = ToolsUtil.getDataTimeAndWeek();
                }
                if (!TextUtils.isEmpty(item.getTime())) {
                    item.setTime(item.getTime());
                } else {
                    item.setTime(childTargetTime);
                }
                cacheDao.saveChildTargetClass(item);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is created once and attached to lvClass only while the list has
                    // no adapter; later calls just reconfigure it and swap its data.
                    if (childTargetClassAdp == null) {
                        childTargetClassAdp = new ChildTargetClassAdp(ExamineSchDetailAty.this);
                    }
                    childTargetClassAdp.setViewType(ct.getS());
                    childTargetClassAdp.setGradeId(tempTargetMode.gradeId);
                    childTargetClassAdp.setGradeName(tempTargetMode.gradeName);
                    childTargetClassAdp.setCheckType(checktype);
                    childTargetClassAdp.setTargetName(ct.getSname());
                    if (lvClass != null && lvClass.getAdapter()==null) {
                        lvClass.setAdapter(childTargetClassAdp);
                    }
                    childTargetCList = cacheDao.findAllChildTargetClass(tabType, targetModeId, tempTargetMode.gradeId, ct.getSid());
                    childTargetClassAdp.setData(childTargetCList);
                    // When no date has been picked yet, the first cached row's time becomes the
                    // form date and is shown on btnDate.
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
     * Sets the initial date text and builds the grade picker. With no grade chosen the date
     * defaults to the current time from ToolsUtil.getDataTimeAndWeek; with a restored grade, the
     * cached time is shown instead.
     */
    private void setDefaultInfo() {
        if (!isHaveGradleId()) {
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
            public void Confirm(Object obj) {
                // Choosing a grade saves it on the cached target and reloads the child targets,
                // which in turn reloads the classes for that grade.
                GradeTarget gradeTarget = (GradeTarget) obj;
                tempTargetMode.gradeId = gradeTarget.getSid();
                tempTargetMode.gradeName = gradeTarget.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(gradeTarget.getSname());
                cacheDao.updateTargetMode(tabType, tempTargetMode);
                tempTargetMode.gradeId = gradeTarget.getSid();
                tempTargetMode.gradeName = gradeTarget.getSname();
                getChildTarget();
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Requests the available periods and builds the period picker from them; until this response
     * arrives btn_time opens nothing. tabType 4 also sends cid as "flowId".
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
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                //判断是否为以选定指标内容
                if (isHaveGradleId()) {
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
                    // Without a restored grade, the server's top-level entry is used as the
                    // default period, unless its sid is "0" or empty. This default is not written
                    // to the cache until a later picker choice saves it.
                    if (!gradeTarget.getSid().equals("0") && !gradeTarget.getSid().equals("")) {
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName = gradeTarget.getSname();
                        tempTargetMode.period = gradeTarget.getSid();
                        tempTargetMode.starttime = gradeTarget.getS();
                        tempTargetMode.endtime = gradeTarget.getE();
                    }
                }
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(ExamineSchDetailAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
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

                    // The picker's other-time choice opens the custom range picker, anchored at
                    // btnDate.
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
     * Requests the grades for this target, sending the target's E value as "s" and, for tabType 4,
     * cid as "fcheckId". On a non-empty result it fills the grade picker and then loads child
     * targets. A restored grade is kept; otherwise the first grade in the list becomes the
     * default. An empty list, failure or missing login leaves the grade unset and loads nothing.
     */
    private void getClassInfo() {
        if (targetMode == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("s", targetMode.getE());
        if (tabType == 4) {
            map.put("fcheckId", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/moral/recordcls", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                gradeSelTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {
                    if (isHaveGradleId()) {
                        adapterGradeAndProAndClass(gradeSelTarget);
                        getChildTarget();
                    } else {
                        mPopupGradeWindow.setData(gradeSelTarget.getData());
                        GradeTarget defaultGrade = (GradeTarget) gradeSelTarget.getData().get(0);
                        tempTargetMode.gradeId = defaultGrade.getSid();
                        tempTargetMode.gradeName = defaultGrade.getSname();
                        btnGrade.setSelected(true);
                        btnGrade.setText(defaultGrade.getSname());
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
     * Shows the restored grade name and fills the grade picker; it does not change tempTargetMode.
     */
    private void adapterGradeAndProAndClass(GradeTarget gradeTarget) {
        btnGrade.setSelected(true);
        btnGrade.setText(tempTargetMode.getGradeName());
        mPopupGradeWindow.setData(gradeTarget.getData());
    }

    @Override
    public void getData() {

    }

    /**
     * Result code 100 brings new child targets from AddOtherTargetAty; they are tagged, saved and
     * appended to the shown list. Result code 101 brings one edited class row; its values are
     * copied onto the matching row (same sid) in childTargetCList, and the class adapter is
     * refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            ArrayList<ChildTarget> list = (ArrayList) data.getBundleExtra("bundle").getSerializable("newTargetList");
            for (int i = 0; i < list.size(); i++) {
                ChildTarget target = (ChildTarget) list.get(i);
                presenceList.add(target.getSid());
                target.setParentId(tempTargetMode.getSid());
                target.setTabType(tabType);
                target.setClassId(getGradeId());
                //保存到数据库
                cacheDao.saveChildTarget(target);
            }
            childTargetList.addAll(list);
            selTargetAdp.setData(childTargetList);
        }
        if (resultCode == 101) {
            ChildTargetClass item = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            if (item != null && childTargetCList != null && childTargetCList.size() > 0) {
                for (ChildTargetClass ct : childTargetCList) {
                    if (ct.getSid().equals(item.getSid())) {
                        ct.setGradeId(item.getGradeId());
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
                        // Rnum is set from the real-name count rather than from a separate value
                        // on the returned row.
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
            childTargetClassAdp.notifyDataSetChanged();
        }
    }

    /**
     * Each button opens its picker only when that picker exists; the grade picker also needs at
     * least one grade loaded.
     */
    @OnClick({R.id.tv_submit, R.id.btn_grade, R.id.btn_date, R.id.btn_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.btn_grade:
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0)
                    mPopupGradeWindow.showPopWindow(btnGrade);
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

    /**
     * 是否存在年级id
     */
    public boolean isHaveGradleId() {
        return (tempTargetMode.gradeId != null && !tempTargetMode.gradeId.equals("")) ? true : false;
    }

    /**
     * Same grade id, with null turned into "" for cache keys and requests.
     */
    public String getGradeId() {
        return !TextUtils.isEmpty(tempTargetMode.gradeId) ? tempTargetMode.gradeId : "";
    }


    private void Goback() {
        finish();
    }

    /**
     * Checks that a date, a period and a grade are set. It then reads the cached rows marked for
     * submission and keeps the ones that hold a value. It fills the request header and, for tab
     * types 2 and 3, the leader and companions. Finally it hands off to setTaryList, which uploads
     * images and posts the record.
     */
    private void submit() {
        if (tempTargetMode != null) {
            if (TextUtils.isEmpty(btnDate.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择日期");
                return;
            }
            // The period check passes if either a period id is stored or btnTime shows any text,
            // so a custom range with no period id is accepted.
            if (TextUtils.isEmpty(tempTargetMode.getPeriod()) && TextUtils.isEmpty(btnTime.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择时间段");
                return;
            }
            if (TextUtils.isEmpty(btnGrade.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择年级");
                return;
            }
            List<ChildTargetClass> childTargetList = cacheDao.findAllSubmitChildTargetClass(tabType, targetModeId, getGradeId());
            if (childTargetList == null || childTargetList.size() == 0) {
                MyApp.getInstance().ShowToast("请选择指标");
                return;
            }
            List<ChildTargetClass> uploadCtList = new ArrayList<>();
            // Rows count as filled by type: S "1" needs a person count or a real-name count above
            // 0, S "2" needs a person count above 0, and S "3" or "4" needs qualified other than
            // -1. For example, an S "1" row with person count 0 and real-name count 2 is kept, and
            // an S "3" row with qualified -1 is dropped. Any other S is never sent.
            for (ChildTargetClass ct : childTargetList) {
                if (ct.getS().equals("1") && (ct.getPersonNum() > 0 || ct.getRealNameCount() > 0)) {
                    uploadCtList.add(ct);
                } else if (ct.getS().equals("2") && ct.getPersonNum() > 0) {
                    uploadCtList.add(ct);
                } else if (ct.getS().equals("3") && ct.getQualified() != -1) {
                    uploadCtList.add(ct);
                } else if (ct.getS().equals("4") && ct.getQualified() != -1) {
                    uploadCtList.add(ct);
                }
            }
            if (uploadCtList == null || uploadCtList.size() == 0) {
                MyApp.getInstance().ShowToast("请选择指标");
                return;
            }
            showDialog();
            SubmitTargetClass subT = new SubmitTargetClass();
            subT.setType(tabType);
            subT.setChecktype(checktype);
            subT.setGid(getGradeId());
            subT.setFid("0");
            if (tabType == 4)
                subT.setRid(cid);
            else
                subT.setRid("0");
            subT.setCtargetid(tempTargetMode.getSid());//项目Id
            // Takes the first ten characters of the date button text, so that text must be at
            // least ten characters long.
            subT.setTime(btnDate.getText().toString().substring(0, 10));//yyyy-MM-dd
            if (!TextUtils.isEmpty(tempTargetMode.getPeriod())) {
                subT.setPeriod(tempTargetMode.getPeriod());
            }
            subT.setStarttime(tempTargetMode.getStarttime());
            subT.setEndtime(tempTargetMode.getEndtime());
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
            setTaryList(subT, uploadCtList);
        }
    }

    /**
     * Cursors shared by the submission chain: childTPosition indexes the filtered rows and
     * upDataImgPosition indexes images of the current row. Both are reset to 0 when the final
     * request succeeds or fails.
     */
    int childTPosition = 0;
    int upDataImgPosition = 0;
    /**
     * Groups built class entries by child target id, so the final request holds one entry per
     * target with all its classes.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * One step of the submission loop. While rows remain it finds or creates the group for the
     * current row's target id and starts that row's image upload; each finished row calls back
     * here with childTPosition advanced. Once every row is done, it gathers all groups and
     * collected aids into subT and posts it. Success clears the cached class data for this tab,
     * target and grade, saves the leader and companions for tab types 2 and 3, and closes the
     * screen.
     */
    private void setTaryList(SubmitTargetClass subT, List<ChildTargetClass> uploadCtList) {
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass childItem = uploadCtList.get(childTPosition);
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(childItem.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                setChildTargetMode(subT, uploadCtList, sctt, sctcList);
            } else {
                // Reuses the group of an earlier row with the same target id. For example, rows
                // with target ids A, A, B end as group A with two classes and group B with one.
                SubmitChildTargetTary sctt = subCtTargetMap.get(childItem.getTargetId());
                List<SubmitChildTargetClass> sctcList;
                if (sctt == null) {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(childItem.getTargetId());
                    sctcList = new ArrayList<>();
                } else {
                    //获取班级
                    sctcList = sctt.getClsAry();
                }
                setChildTargetMode(subT, uploadCtList, sctt, sctcList);
            }
        } else {
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                // Map order is not insertion order, so the groups may be sent in any order.
                Iterator<Map.Entry<String, SubmitChildTargetTary>> iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = entry.getKey() + "";
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }

            if (taryList != null && taryList.size() > 0) {
                subT.setTary(taryList);
            }
            if (aids != null && aids.size() > 0) {
                subT.setAids(aids);
            }

            ToolsUtil.postToJson(ExamineSchDetailAty.this, "https://school-api.example:32070/wxw/task/moral/submitrecordcls", gson.toJson(subT), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    cacheDao.deleteTargetClassInfo(tabType, targetModeId, getGradeId());
                    if (tabType == 2 || tabType == 3) {
                        if (selLeader != null) {
                            cacheDao.saveLeader(selLeader);
                        }
                        if (tusers != null && tusers.size() > 0) {
                            cacheDao.savePersonList(MyApp.getInstance().getSelPersons());
                        }
                    }
                    MyApp.getInstance().ShowToast("提交成功");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    finish();
                }

                @Override
                public void onFailure(String err) {
                    childTPosition = 0;
                    upDataImgPosition = 0;
                    // Failure clears the groups so a resubmit rebuilds them; aids are not cleared
                    // here.
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable() {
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

    /**
     * Parses the current row's stored image paths from JSON (none when the string is empty) and
     * starts uploading them with an empty list for returned file names.
     */
    private void setChildTargetMode(SubmitTargetClass subT, List<ChildTargetClass> uploadCtList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        if (childTPosition <= uploadCtList.size() - 1) {
            ChildTargetClass childItem = uploadCtList.get(childTPosition);
            String jsonImgArrSth = childItem.getJsonImageSrc();
            List<String> imgs = new ArrayList<>();
            List<String> fns = new ArrayList<>();
            if (!TextUtils.isEmpty(jsonImgArrSth)) {
                imgs = gsonUtil.fromJsonList(jsonImgArrSth, String.class);
                setMoImg(subT, uploadCtList, imgs, fns, childItem, sctt, sctcList);
            } else {
                setMoImg(subT, uploadCtList, imgs, fns, childItem, sctt, sctcList);
            }
        }
    }

    /**
     * Uploads the row's images one at a time, each upload callback recursing with
     * upDataImgPosition advanced. A failed upload or an empty path is skipped, so its name is left
     * out of fns. When the index passes the last image, or there are no images, the row is
     * finished by addChildTargetInfo.
     */
    private void setMoImg(SubmitTargetClass subT, List<ChildTargetClass> uploadCtList, List<String> imgs, List<String> fns, ChildTargetClass childItem, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        if (imgs != null && imgs.size() > 0) {
            if (upDataImgPosition <= imgs.size() - 1) {
                String moItem = imgs.get(upDataImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(ExamineSchDetailAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            // The upload response is parsed into Code, and its file name is what
                            // the record refers to instead of the local path.
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(subT, uploadCtList, imgs, fns, childItem, sctt, sctcList);
                        }

                        @Override
                        public void onFailure(String err) {
                            upDataImgPosition++;
                            setMoImg(subT, uploadCtList, imgs, fns, childItem, sctt, sctcList);
                        }
                    });
                } else {
                    upDataImgPosition++;
                    setMoImg(subT, uploadCtList, imgs, fns, childItem, sctt, sctcList);
                }
            } else {
                //添加到班级
                addChildTargetInfo(subT, uploadCtList, childItem, fns, sctt, sctcList);
            }
        } else {
            addChildTargetInfo(subT, uploadCtList, childItem, fns, sctt, sctcList);
        }
    }

    /**
     * Turns one row into a class entry with its uploaded file names, remark, student ids, check
     * value and class id. It adds the entry to the target's group, stores the group in the map,
     * and advances childTPosition before calling setTaryList for the next row. Resetting
     * upDataImgPosition first lets the next row's images start at index 0.
     */
    private void addChildTargetInfo(SubmitTargetClass subT, List<ChildTargetClass> uploadCtList, ChildTargetClass childItem, List<String> fns, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        upDataImgPosition = 0;
        sctt.setTid(sctt.getTid());
        SubmitChildTargetClass sctc = new SubmitChildTargetClass();
        if (fns != null && fns.size() > 0) {
            sctc.setImgs(fns);
        }
        if (!TextUtils.isEmpty(childItem.getRemark())) {
            sctc.setMark(childItem.getRemark());
        }
        if (!TextUtils.isEmpty(childItem.getStudentJsonArr())) {
            List<Student> dbStudents = GsonUtil.getInstance().fromJsonList(childItem.getStudentJsonArr(), Student.class);
            List<String> stList = new ArrayList<>();
            for (Student st : dbStudents) {
                stList.add(st.getSid());
            }
            sctc.setStudents(stList);
        }

        // S "1" and "2" send the person count as the check value. S "3" and "4" map qualified 0 to
        // 2 and 1 to 1; any other value leaves the check value unset.
        if (childItem.getS().equals("1") || childItem.getS().equals("2")) {
            sctc.setCheckvalue(childItem.getPersonNum());
        } else if (childItem.getS().equals("3") || childItem.getS().equals("4")) {
            if (childItem.getQualified() == 0) {
                sctc.setCheckvalue(2);
            } else if (childItem.getQualified() == 1) {
                sctc.setCheckvalue(1);
            }
        }
        sctc.setCid(childItem.getSid());
        sctcList.add(sctc);
        sctt.setClsAry(sctcList);
        // A non-empty attachment id is collected into aids for the final request; duplicates
        // across rows are kept.
        if (!TextUtils.isEmpty(childItem.getAid())) {
            aids.add(childItem.getAid());
        }
        subCtTargetMap.put(sctt.getTid(), sctt);
        childTPosition++;
        setTaryList(subT, uploadCtList);
    }

    /**
     * Returns the stored period id, but only while btnTime shows text; otherwise returns "".
     * getStartTime and getEndTime apply the same rule to the start and end times.
     */
    public String getPeriod() {
        String time = btnTime.getText().toString().trim();
        return TextUtils.isEmpty(time) ? "" : (tempTargetMode.period != null && !tempTargetMode.period.equals("")) ? tempTargetMode.period : "";
    }

    public String getStartTime() {
        String time = btnTime.getText().toString().trim();
        return TextUtils.isEmpty(time) ? "" : (tempTargetMode.starttime != null && !tempTargetMode.starttime.equals("")) ? tempTargetMode.starttime : "";
    }

    public String getEndTime() {
        String time = btnTime.getText().toString().trim();
        return TextUtils.isEmpty(time) ? "" : (tempTargetMode.endtime != null && !tempTargetMode.endtime.equals("")) ? tempTargetMode.endtime : "";
    }

    /**
     * First ten characters of the date button text, the same slice submit() sends.
     */
    public String getDate() {
        return btnDate.getText().toString().substring(0, 10);
    }
}
