/*
 * Screen for one supervision and accountability check item. It reads the check's parameters and a
 * single target record from the launching intent's "bundle" extra, posts them to the
 * responsibility endpoint, and fills a list header and an AccountabilityAdapter from the reply.
 * The target record is either a ChildTarget or a ChildTargetClass, chosen by isClassStyle, and
 * every handler branches on that flag to read and write whichever one is set. A header control
 * panel, picked by the record's s value, edits a person count, a zero/one choice or a three-way
 * rating, and each edit is written straight to CacheDao. Tapping the real-name box loads class or
 * dorm students and opens ExamEditStudentAty for a result; the record it returns is merged back
 * before the panel is rebuilt.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.adapter.AccountabilityAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.view.ExamEditStudentAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClsDomSupCheckAty extends BaseRequActivity {
    @BindView(R.id.lv_checkMan)
    ListView lvCheckMan;
    /**
     * List that shows the adapter's check details under the header view inflated in initView.
     */
    @BindView(R.id.accountability_listview)
    ListView accountability_listview;

    private AccountabilityAdapter accountabilityAdapter;
    private TextView tvContent;
    private TextView tvClass;
    private TextView tvTime;
    private TextView tvRecordTitle;
    private TextView tvRecordReduce;
    private TextView tvRecordNums;
    private TextView tvRecordAdd;
    private ImageView img_real;
    private TextView tv_realCount;
    private RelativeLayout rel_realName;
    private LinearLayout linRecordRightOne;
    private RelativeLayout relRecordRightTwo;
    /**
     * Pair of options used when s is "2"; which one is selected follows whether personNum is 0 or
     * not.
     */
    private TextView tvZeroBout;
    private TextView tvOneBout;
    private RelativeLayout relRecordRightThree;
    /**
     * Three rating options used when s is "3" or "4". Their labels come from
     * setChiltTargetTypeSth, and their selection follows qualified: 1 selects left, -1 selects
     * normal, 0 selects right.
     */
    private TextView tv_left, tv_normal, tv_right;

    private String gradeName, className, targetName;
    /**
     * Raw request parameters copied from the bundle; starttime and endtime are cut to their first
     * five characters when sent, and e is handed to the adapter after each load.
     */
    private String starttime, endtime, pid, type, tid, rid, date, e;
    /**
     * Integer form of type. 1 or 3 loads class students, 2 loads dorm students and keeps only
     * those whose ctype is 2.
     */
    private int checktype;
    /**
     * Only one of these two is read from the bundle, picked by isClassStyle, and the other stays
     * null. Every access must therefore branch on isClassStyle first.
     */
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    private boolean isClassStyle;//是否是班级式
    /**
     * Sent as stype in getData and as type in getClassStudent; it defaults to 0 when the bundle
     * does not hold it.
     */
    private int tabType;
    /**
     * Each header control writes the edited record here right after changing it.
     */
    private CacheDao cacheDao;

    @Override
    public int setContentView() {
        return R.layout.aty_cls_dom_supcheck;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();

        //获取上个列表页面传的项目参数
        isClassStyle = getIntent().getBundleExtra("bundle").getBoolean("isClassStyle");
        if (isClassStyle) {
            // Class-style screens pass the record under "ChildTarget", the others under
            // "ChildTargetClass"; the key must match the flag or the field stays null.
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("ChildTarget");
        } else {
            childTargetClass = (ChildTargetClass) getIntent().getBundleExtra("bundle").getSerializable("ChildTargetClass");
        }

        pid = getIntent().getBundleExtra("bundle").getString("pid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        // parseInt throws NumberFormatException if type is null or not a whole number, so the
        // caller must pass a numeric string.
        checktype = Integer.parseInt(type);
        starttime = getIntent().getBundleExtra("bundle").getString("starttime");
        endtime = getIntent().getBundleExtra("bundle").getString("endtime");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        date = getIntent().getBundleExtra("bundle").getString("date");

        tabType = getIntent().getBundleExtra("bundle").getInt("tabType", 0);
        gradeName = getIntent().getBundleExtra("bundle").getString("gradeName");
        className = getIntent().getBundleExtra("bundle").getString("className");
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");
        e = getIntent().getBundleExtra("bundle").getString("e");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督追责");
        // The header back arrow and the hardware back key both go through Goback, so both hand the
        // edited record back with result code 101.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        //展示列表页面
        accountabilityAdapter = new AccountabilityAdapter(this);
        // The adapter gets the same context values and the active record; one of the two record
        // setters always receives null.
        accountabilityAdapter.setTabType(tabType);
        accountabilityAdapter.setClassId(rid);
        accountabilityAdapter.setChecktype(checktype);
        accountabilityAdapter.setGradeName(gradeName);
        accountabilityAdapter.setClassName(className);
        accountabilityAdapter.setTargetName(targetName);
        accountabilityAdapter.setTid(tid);
        accountabilityAdapter.setChildTarget(childTarget);
        accountabilityAdapter.setChildTargetClass(childTargetClass);
        accountability_listview.setAdapter(accountabilityAdapter);

        //添加headerView
        View item = LayoutInflater.from(this).inflate(R.layout.head_lv_supcheck, null);
        tvContent = (TextView) item.findViewById(R.id.tvContent);
        tvClass = (TextView) item.findViewById(R.id.tvClass);
        tvTime = (TextView) item.findViewById(R.id.tvTime);
        tvRecordTitle = (TextView) item.findViewById(R.id.tvRecordTitle);
        tvRecordReduce = (TextView) item.findViewById(R.id.tvRecordReduce);
        tvRecordNums = (TextView) item.findViewById(R.id.tvRecordNums);
        tvRecordAdd = (TextView) item.findViewById(R.id.tvRecordAdd);
        rel_realName = (RelativeLayout) item.findViewById(R.id.rel_realName);
        img_real = (ImageView) item.findViewById(R.id.img_real);
        tv_realCount = (TextView) item.findViewById(R.id.tv_realCount);
        linRecordRightOne = (LinearLayout) item.findViewById(R.id.linRecordRightOne);
        relRecordRightTwo = (RelativeLayout) item.findViewById(R.id.relRecordRightTwo);
        relRecordRightThree = (RelativeLayout) item.findViewById(R.id.relRecordRightThree);
        tvZeroBout = (TextView) item.findViewById(R.id.tvZeroBout);
        tvOneBout = (TextView) item.findViewById(R.id.tvOneBout);
        tv_left = (TextView) item.findViewById(R.id.tv_left);
        tv_normal = (TextView) item.findViewById(R.id.tv_normal);
        tv_right = (TextView) item.findViewById(R.id.tv_right);
        // Shows and wires the panel matching the record's s value before the header joins the
        // list.
        adapterChildTarget();
        accountability_listview.addHeaderView(item);

        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    @Override
    public void getData() {
        // The dialog is closed in all three callback paths.
        showDialog();

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pid", pid);
        requestMap.put("type", type);
        requestMap.put("stype", tabType);
        // Only the first five characters of each time are sent, so a value shorter than five
        // characters makes substring throw.
        requestMap.put("starttime", starttime.substring(0, 5));
        requestMap.put("endtime", endtime.substring(0, 5));
        requestMap.put("tid", tid);
        requestMap.put("rid", rid);
        requestMap.put("date", date);
        // ToolsUtil performs the POST and answers on one of three callbacks: login with the reply
        // body, noLogin, or onFailure.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.NEW_RESPONSBILITY, requestMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                SupCheck supCheck = GsonUtil.getInstance().getRequestEntity(json, SupCheck.class);
                // When the reply has no data list, nothing on screen changes and the header keeps
                // its earlier text.
                if (supCheck.getData() != null) {
                    //设置需要检查的值
                    tvContent.setText(supCheck.getRname());
                    // Joins three name parts with slashes: gname "A", mname "B" and cname "C" give
                    // "A/B/C". String concatenation turns a null part into the text "null".
                    tvClass.setText(supCheck.getGname() + "/" + supCheck.getMname() + "/" + supCheck.getCname());
                    // The tname is appended after a space only when present; otherwise only the
                    // time is shown.
                    if (supCheck.getTname() != null) {
                        tvTime.setText(supCheck.getTime() + " " + supCheck.getTname());
                    } else {
                        tvTime.setText(supCheck.getTime());
                    }

                    List<CheckDetail> endCheckDetailList = supCheck.getData();
                    // The reply's rname replaces the target name that came from the bundle.
                    accountabilityAdapter.setTargetName(supCheck.getRname());
                    accountabilityAdapter.setSupCheck(supCheck);
                    accountabilityAdapter.setData(supCheck.getData());
                    accountabilityAdapter.setE(e);

                    // Only items whose e is 1 set the view type, and each such item overwrites the
                    // last, so the final matching item decides. For example, if the first e-1 item
                    // is empty and a later one has num 2, the result is "2". If no item has e 1,
                    // setViewType is never called.
                    for (int i = 0; i < supCheck.getData().size(); i++) {
                        int num = endCheckDetailList.get(i).getNum();
                        if (supCheck.getData().get(i).getE() == 1) {
                            // An item counts as empty only when num is 0 and both data and imgList
                            // equal the empty string.
                            if (num == 0 && endCheckDetailList.get(i).getData().equals("") && endCheckDetailList.get(i).getImgList().equals("")) {
                                accountabilityAdapter.setViewType("1");
                            } else {
                                accountabilityAdapter.setViewType("2");
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            // Failures and a missing login only close the dialog; no message is shown and the
            // screen keeps its contents.
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts whichever record is active under "modifyChildTarget" and sets result code 101 before
     * finishing, so the caller receives the edited record whether it is a ChildTarget or a
     * ChildTargetClass.
     */
    private void Goback() {
        Intent intent = new Intent();
        if (isClassStyle) {
            intent.putExtra("modifyChildTarget", childTarget);
        } else {
            intent.putExtra("modifyChildTarget", childTargetClass);
        }
        setResult(101, intent);
        finish();
    }

    /**
     * Reads s, personNum and realNameCount from the active record and shows one panel. "1" shows a
     * counter with a real-name box, "2" a zero/one choice, and "3" or "4" a three-way rating; any
     * other s shows none. s must be non-null because equals is called on it. It runs again after
     * the student picker returns, re-reading the record and replacing the click listeners.
     */
    private void adapterChildTarget() {
        String s;
        int personNum;
        int realNameCount;
        if (isClassStyle) {
            s = childTarget.getS();
            personNum = childTarget.getPersonNum();
            realNameCount = childTarget.getRealNameCount();
        } else {
            s = childTargetClass.getS();
            personNum = childTargetClass.getPersonNum();
            realNameCount = childTargetClass.getRealNameCount();
        }
        if (s.equals("1")) {
            linRecordRightOne.setVisibility(View.VISIBLE);
            tvRecordNums.setText(personNum + "");
            // With no named students the box invites choosing a list. Otherwise a realNameCount of
            // 3, for example, shows the real-name label with 3 and switches the box and icon to
            // the selected state.
            if (realNameCount == 0) {
                tv_realCount.setText("选择名单");
                img_real.setImageResource(R.mipmap.addpersonnel_icon);
                tv_realCount.setSelected(false);
                rel_realName.setSelected(false);
            } else {
                tv_realCount.setText("实名" + realNameCount + "人");
                img_real.setImageResource(R.mipmap.selected_personnel_icon);
                tv_realCount.setSelected(true);
                rel_realName.setSelected(true);
            }

            tvRecordAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that PreventRepeatCilck.isFastDoubleClick flags are dropped before any
                    // change is made.
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    // Reads the count from the record, not from the label, and caches the record
                    // after each step; there is no upper bound.
                    if (isClassStyle) {
                        int personNum = childTarget.getPersonNum() + 1;
                        tvRecordNums.setText(personNum + "");
                        childTarget.setPersonNum(personNum);
                        cacheDao.updateChildTarget(childTarget);
                    } else {
                        int personNum = childTargetClass.getPersonNum() + 1;
                        tvRecordNums.setText(personNum + "");
                        childTargetClass.setPersonNum(personNum);
                        cacheDao.updateChildTargetClass(childTargetClass);
                    }
                }
            });

            tvRecordReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if (isClassStyle) {
                        int personNum = childTarget.getPersonNum();
                        int realNameCount = childTarget.getRealNameCount();

                        // The count stops at 0, and the step is refused only when the count equals
                        // the number of named students. For example, personNum 3 with
                        // realNameCount 3 shows the toast and stays at 3, while personNum 4 with
                        // realNameCount 3 becomes 3.
                        if (personNum == 0) {
                            return;
                        }
                        if (realNameCount == personNum) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (personNum != 0 && personNum > 0) {
                            --personNum;
                            tvRecordNums.setText(personNum + "");
                            childTarget.setPersonNum(personNum);
                            cacheDao.updateChildTarget(childTarget);
                        }

                    } else {
                        // Same rules as the class-style branch, applied to childTargetClass and
                        // its cache update.
                        int personNum = childTargetClass.getPersonNum();
                        int realNameCount = childTargetClass.getRealNameCount();

                        if (personNum == 0) {
                            return;
                        }
                        if (realNameCount == personNum) {
                            MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                            return;
                        }
                        if (personNum != 0 && personNum > 0) {
                            --personNum;
                            tvRecordNums.setText(personNum + "");
                            childTargetClass.setPersonNum(personNum);
                            cacheDao.updateChildTargetClass(childTargetClass);
                        }
                    }
                }
            });

            rel_realName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    // rid is passed as the class or dorm id; getClassStudent decides which by
                    // checktype.
                    getClassStudent(rid);
                }
            });


        } else if (s.equals("2")) {
            relRecordRightTwo.setVisibility(View.VISIBLE);
            // personNum acts as the choice here: 0 selects the zero option and any other value
            // selects the one option.
            setTargetTwo(personNum, tvZeroBout, tvOneBout);


            tvZeroBout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if (isClassStyle) {
                        // A tap on the option already stored returns without touching the views or
                        // the cache. Otherwise personNum becomes 0 and the record is cached.
                        if (childTarget.getPersonNum() == 0) {
                            return;
                        }

                        tvZeroBout.setSelected(true);
                        tvOneBout.setSelected(false);

                        childTarget.setPersonNum(0);
                        cacheDao.updateChildTarget(childTarget);
                    } else {
                        if (childTargetClass.getPersonNum() == 0) {
                            return;
                        }

                        tvZeroBout.setSelected(true);
                        tvOneBout.setSelected(false);

                        childTargetClass.setPersonNum(0);
                        cacheDao.updateChildTargetClass(childTargetClass);
                    }
                }
            });

            tvOneBout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    if (isClassStyle) {
                        // Any stored value other than 1, such as 2, is replaced by 1 and cached.
                        if (childTarget.getPersonNum() == 1) {
                            return;
                        }

                        tvZeroBout.setSelected(false);
                        tvOneBout.setSelected(true);

                        childTarget.setPersonNum(1);
                        cacheDao.updateChildTarget(childTarget);
                    } else {
                        if (childTargetClass.getPersonNum() == 1) {
                            return;
                        }

                        tvZeroBout.setSelected(false);
                        tvOneBout.setSelected(true);

                        childTargetClass.setPersonNum(1);
                        cacheDao.updateChildTargetClass(childTargetClass);
                    }
                }
            });
        } else if (s.equals("3") || s.equals("4")) {
            relRecordRightThree.setVisibility(View.VISIBLE);
            // s is known to be "3" or "4" here, so parseInt cannot fail. The labels are set before
            // setTarget applies the stored selection.
            setChiltTargetTypeSth(Integer.parseInt(s), tv_left, tv_normal, tv_right);
            if (isClassStyle) {
                setTarget(childTarget, tv_left, tv_normal, tv_right);
            } else {
                setTarget(childTargetClass, tv_left, tv_normal, tv_right);
            }

            // Each option passes its position to selectTarget: 1 for left, 2 for normal, 3 for
            // right. These taps skip the double-click guard.
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTarget(tv_left, tv_normal, tv_right, 1);
                }
            });
            tv_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTarget(tv_left, tv_normal, tv_right, 2);
                }
            });
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTarget(tv_left, tv_normal, tv_right, 3);
                }
            });
        }
    }

    /**
     * Loads the student list for id and opens ExamEditStudentAty with request code 1; the result
     * comes back through onActivityResult. checktype 1 or 3 posts to the class endpoint with cid,
     * and 2 posts to the dorm endpoint with fid. Any other checktype leaves the url empty and
     * sends no id.
     */
    private void getClassStudent(String id) {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("type", tabType);

        String url = "";
        if (checktype == 1 || checktype == 3) {
            url = HttpUrlUtil.CLASS_STUDENTS;
            param.put("cid", id);
        } else if (checktype == 2) {
            url = HttpUrlUtil.DORM_STUDENTS;
            param.put("fid", id);
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, param, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // A missing or empty data list is treated the same as finding no students.
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // The raw data list is turned back into JSON and parsed again so each element
                    // becomes a Student.
                    String baseModeJson = gson.toJson(baseMode.getData());
                    ArrayList<Student> students = gsonUtil.fromJsonList(baseModeJson, Student.class);
                    ArrayList<Student> dormStudents = new ArrayList<>();
                    // For dorms only students whose ctype is 2 are kept. A list of 5 with 2 such
                    // students passes on 2; if none match, the empty list leads to
                    // checkStudentNull.
                    if (checktype == 2) {
                        for (Student student : students) {
                            if (student.getCtype() == 2) {
                                dormStudents.add(student);
                            }
                        }
                        students = dormStudents;
                    }

                    if (students != null && students.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", students);
                        // The picker always receives a ChildTarget under "childTarget". For class
                        // style it is the record itself. Otherwise it is a new ChildTarget built
                        // from childTargetClass, so the picker's edits reach childTargetClass only
                        // through the merge in onActivityResult. checktype is stored on the source
                        // record first in both cases.
                        if (isClassStyle) {
                            childTarget.setChecktype(checktype);
                            bundle.putSerializable("childTarget", childTarget);
                        } else {
                            childTargetClass.setChecktype(checktype);
                            bundle.putSerializable("childTarget", new ChildTarget(childTargetClass));
                        }
                        NewIntentUtil.haveResultNewActivity(ClsDomSupCheckAty.this, ExamEditStudentAty.class, 1, bundle);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Failures show the server's message, while noLogin only closes the dialog.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * checktype 3 uses the class endpoint, but no message is shown for it here when the list is
     * empty.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * The s parameter is the person count, not the record's s string.
     */
    private void setTargetTwo(int s, TextView tvZeroBout, TextView tvOneBout) {
        if (s == 0) {
            tvZeroBout.setSelected(true);
            tvOneBout.setSelected(false);
        } else {
            tvZeroBout.setSelected(false);
            tvOneBout.setSelected(true);
        }
    }

    /**
     * Only the side labels differ between types 3 and 4; any other value leaves them unchanged
     * while normal is still relabelled.
     */
    private void setChiltTargetTypeSth(int targetType, TextView tv_left, TextView tv_normal, TextView tv_right) {
        tv_normal.setText("正常");
        switch (targetType) {
            case 3:
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            case 4:
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
        }
    }

    /**
     * Maps qualified to the selected option: 1 selects left, -1 selects normal, 0 selects right.
     * Any other value leaves all three views as they were.
     */
    private void setTarget(ChildTarget childTarget, TextView tv_left, TextView tv_normal, TextView tv_right) {
        switch (childTarget.getQualified()) {
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 0:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
        }
    }

    /**
     * Same mapping as the ChildTarget overload, for the record used when isClassStyle is false.
     */
    private void setTarget(ChildTargetClass childTarget, TextView tv_left, TextView tv_normal, TextView tv_right) {
        switch (childTarget.getQualified()) {
            case -1:
                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);
                break;
            case 0:
                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);
                break;
            case 1:
                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);
                break;
        }
    }

    /**
     * Tapping left or right toggles. It selects that side, or returns to normal (-1) if that side
     * was already selected; tapping normal always sets -1. For example, qualified 1 plus a left
     * tap gives -1, and qualified -1 plus a right tap gives 0. The record is cached at the end in
     * every case.
     */
    private void selectTarget(TextView tv_left, TextView tv_normal, TextView tv_right, int type) {
        int qualified = 0;
        if (isClassStyle) {
            qualified = childTarget.getQualified();
        } else {
            qualified = childTargetClass.getQualified();
        }

        // A qualified value outside -1, 0 and 1 matches no case, so neither record nor views
        // change, though the record is still written to the cache.
        if (type == 1) {
            switch (qualified) {
                case -1:
                case 0:
                    if (isClassStyle) {
                        childTarget.setQualified(1);
                    } else {
                        childTargetClass.setQualified(1);
                    }
                    tv_left.setSelected(true);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(false);
                    break;
                case 1:
                    if (isClassStyle) {
                        childTarget.setQualified(-1);
                    } else {
                        childTargetClass.setQualified(-1);
                    }
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                    break;
            }
        } else if (type == 2) {
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);
            if (isClassStyle) {
                childTarget.setQualified(-1);
            } else {
                childTargetClass.setQualified(-1);
            }
        } else {
            switch (qualified) {
                case -1:
                case 1:
                    if (isClassStyle) {
                        childTarget.setQualified(0);
                    } else {
                        childTargetClass.setQualified(0);
                    }
                    tv_left.setSelected(false);
                    tv_normal.setSelected(false);
                    tv_right.setSelected(true);
                    break;
                case 0:
                    if (isClassStyle) {
                        childTarget.setQualified(-1);
                    } else {
                        childTargetClass.setQualified(-1);
                    }
                    tv_left.setSelected(false);
                    tv_normal.setSelected(true);
                    tv_right.setSelected(false);
                    break;
            }
        }

        if (isClassStyle) {
            cacheDao.updateChildTarget(childTarget);
        } else {
            cacheDao.updateChildTargetClass(childTargetClass);
        }
    }

    /**
     * Result code 106 reloads the page from the server. Result code 101 merges the picker's record
     * into the active one and rebuilds the header panel. Neither check looks at requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 106) {
            getData();
        }
        if (resultCode == 101) {
            if (isClassStyle) {
                // Both branches read the "editStuDetail" extra, a ChildTarget, which the student
                // picker puts in its result.
                ChildTarget modifyChildTarget = (ChildTarget) data.getSerializableExtra("editStuDetail");
                if (modifyChildTarget != null) {
                    // Fields are copied into the existing childTarget instead of replacing it, so
                    // the adapter and the intent built by Goback keep working on the same object.
                    childTarget.setClassId(modifyChildTarget.getClassId());
                    childTarget.setClassName(modifyChildTarget.getClassName());
                    childTarget.setDataType(modifyChildTarget.getDataType());
                    childTarget.setId(modifyChildTarget.getId());
                    childTarget.setJsonReleaseImgSrc(modifyChildTarget.getJsonReleaseImgSrc());
                    childTarget.setJsonImageSrc(modifyChildTarget.getJsonImageSrc());
                    childTarget.setLock(modifyChildTarget.getLock());
                    childTarget.setAid(modifyChildTarget.getAid());
                    childTarget.setNum(modifyChildTarget.getNum());
                    childTarget.setParentId(modifyChildTarget.getParentId());
                    childTarget.setPersonNum(modifyChildTarget.getPersonNum());
                    childTarget.setPicComplete(modifyChildTarget.getPicComplete());
                    childTarget.setPosition(modifyChildTarget.getPosition());
                    childTarget.setQualified(modifyChildTarget.getQualified());
                    childTarget.setRealNameCount(modifyChildTarget.getRealNameCount());
                    // rnum is set twice in this block; the later call with getRnum decides the
                    // final value.
                    childTarget.setRnum(modifyChildTarget.getRealNameCount());
                    childTarget.setS(modifyChildTarget.getS());
                    childTarget.setStudentJsonArr(modifyChildTarget.getStudentJsonArr());
                    childTarget.setTabType(modifyChildTarget.getTabType());
                    childTarget.setRemark(modifyChildTarget.getRemark());
                    childTarget.setRealNameCount(modifyChildTarget.getRealNameCount());
                    childTarget.setRnum(modifyChildTarget.getRnum());
                    childTarget.setMimgs(modifyChildTarget.getMimgs());
                    childTarget.setFeedremark(modifyChildTarget.getFeedremark());
                    childTarget.setFimgs(modifyChildTarget.getFimgs());
                    childTarget.setData(modifyChildTarget.getData());
                    accountabilityAdapter.setChildTarget(childTarget);
                }
            } else {
                // This branch accepts either extra and either record type. A ChildTarget fills
                // counts, names, remarks and images, while a ChildTargetClass also fills ids,
                // lock, time and rating.
                Serializable edited = data.getSerializableExtra("editStuDetail");
                if (edited == null) {
                    edited = data.getSerializableExtra("modifyChildTarget");
                }
                if (edited instanceof ChildTarget) {
                    ChildTarget editedTarget = (ChildTarget) edited;
                    childTargetClass.setPersonNum(editedTarget.getPersonNum());
                    childTargetClass.setRealNameCount(editedTarget.getRealNameCount());
                    // rnum takes the edited real-name count here, not the edited record's own
                    // rnum.
                    childTargetClass.setRnum(editedTarget.getRealNameCount());
                    childTargetClass.setStudentJsonArr(editedTarget.getStudentJsonArr());
                    childTargetClass.setData(editedTarget.getData());
                    childTargetClass.setRemark(editedTarget.getRemark());
                    // The edited record's mimgs are stored as descImgs on childTargetClass.
                    childTargetClass.setDescImgs(editedTarget.getMimgs());
                    childTargetClass.setFeedremark(editedTarget.getFeedremark());
                    childTargetClass.setFimgs(editedTarget.getFimgs());
                    accountabilityAdapter.setChildTargetClass(childTargetClass);
                }
                // The instanceof checks make the two merges exclusive. A ChildTarget reply runs
                // only the first merge, a ChildTargetClass reply runs only the second, and any
                // other value changes nothing.
                ChildTargetClass modifyChildTargetClass = edited instanceof ChildTargetClass ? (ChildTargetClass) edited : null;
                if (modifyChildTargetClass != null) {
                    childTargetClass.setDataType(modifyChildTargetClass.getDataType());
                    childTargetClass.setId(modifyChildTargetClass.getId());
                    childTargetClass.setJsonReleaseImgSrc(modifyChildTargetClass.getJsonReleaseImgSrc());
                    childTargetClass.setAid(modifyChildTargetClass.getAid());
                    childTargetClass.setJsonImageSrc(modifyChildTargetClass.getJsonImageSrc());
                    childTargetClass.setLock(modifyChildTargetClass.getLock());
                    childTargetClass.setNum(modifyChildTargetClass.getNum());
                    childTargetClass.setParentId(modifyChildTargetClass.getParentId());
                    childTargetClass.setPersonNum(modifyChildTargetClass.getPersonNum());
                    childTargetClass.setPicComplete(modifyChildTargetClass.getPicComplete());
                    childTargetClass.setQualified(modifyChildTargetClass.getQualified());
                    childTargetClass.setRealNameCount(modifyChildTargetClass.getRealNameCount());
                    childTargetClass.setRnum(modifyChildTargetClass.getRealNameCount());
                    childTargetClass.setS(modifyChildTargetClass.getS());
                    childTargetClass.setStudentJsonArr(modifyChildTargetClass.getStudentJsonArr());
                    childTargetClass.setTabType(modifyChildTargetClass.getTabType());
                    childTargetClass.setTargetId(modifyChildTargetClass.getTargetId());
                    childTargetClass.setTime(modifyChildTargetClass.getTime());
                    childTargetClass.setRemark(modifyChildTargetClass.getRemark());
                    accountabilityAdapter.setChildTargetClass(childTargetClass);
                }
            }
            // Rebuilding the panel shows the merged counts and rating and installs fresh click
            // listeners on the header views.
            adapterChildTarget();
        }
    }
}
