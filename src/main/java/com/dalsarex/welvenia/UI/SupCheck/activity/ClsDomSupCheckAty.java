/*
 * Shows the supervision and accountability screen for one checked item. The item is either a class
 * target (ChildTarget) or a dormitory target (ChildTargetClass), chosen by the isClassStyle flag
 * in the launching intent's "bundle" extra. initView reads that bundle, configures
 * AccountabilityAdapter and builds a list header whose controls depend on the target's S value.
 * getData posts the query and fills the header text and the adapter from the parsed SupCheck
 * reply. Header controls edit the held target in place and save it through cacheDao, and leaving
 * by the title back action or the back key hands the edited target back to the caller with result
 * code 101.
 */
package com.dalsarex.welvenia.UI.SupCheck.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.ExamEditStudentAty;
import com.dalsarex.welvenia.UI.SupCheck.adapter.AccountabilityAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类介绍： 监督追责
 */

public class ClsDomSupCheckAty extends BaseRequActivity {

    /**
     * Main list: the summary header is added to it in initView and AccountabilityAdapter supplies
     * its rows.
     */
    @BindView(R.id.accountability_listview)
    ListView accountability_listview;
    @BindView(R.id.lvCheckMan)
    ListView lvCheckMan;
    private AccountabilityAdapter accountabilityAdapter;

    private ImageView img_real;
    private LinearLayout linRecordRightOne;
    private RelativeLayout relRecordRightTwo;
    private RelativeLayout relRecordRightThree;
    private RelativeLayout rel_realName;

    private TextView tvRecordTitle, tvContent, tvClass, tvTime, tvRecordNums, tvRecordReduce, tvRecordAdd, tv_realCount;
    private TextView tvZeroBout, tvOneBout, tv_normal, tv_right, tv_left;

    /**
     * Decides which of childTarget and childTargetClass initView fills; every branch below tests
     * this flag, and the other target field stays null.
     */
    private boolean isClassStyle; //是否是 班级情况的监督

    private ChildTarget childTarget;//班级监督
    private ChildTargetClass childTargetClass;//宿舍监督

    /**
     * Sent as "stype" by getData and as "type" by getClassStudent; defaults to 0 when the launcher
     * omits it.
     */
    private int tabType;
    /**
     * Parsed from type: 1 or 3 selects the class student lookup, 2 the dormitory lookup and
     * dormitory messages.
     */
    private int checktype;//在哪里的监督
    private String className;
    private String gradeName;
    private String targetName;
    /**
     * Passed to the adapter with setE after each successful load in getData.
     */
    private String e;
    /**
     * Only the first five characters of starttime and endtime are sent, so both must hold at least
     * five characters.
     */
    private String starttime;
    private String endtime;
    /**
     * Sent as "tid" in getData and handed to the adapter.
     */
    private String tid;//条目的ID
    private String date;
    /**
     * Used three ways: as the adapter's class id, as "rid" in getData, and as "cid" or "fid" when
     * the real-name row loads students.
     */
    private String rid;//班级的ID
    private String pid;
    private String type;


    @Override
    public int setContentView() {
        return R.layout.aty_cls_dom_supcheck;
    }

    @Override
    public void initView() {
        // Every value comes from the "bundle" extra; if the launcher sends no such bundle, the
        // first call on the null result throws.
        isClassStyle = getIntent().getBundleExtra("bundle").getBoolean("isClassStyle");
        if(isClassStyle){
            childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("ChildTarget");
        }else {
            childTargetClass = (ChildTargetClass) getIntent().getBundleExtra("bundle").getSerializable("ChildTargetClass");
        }
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        // parseInt throws NumberFormatException when type is null or not numeric, so the launcher
        // must send a digit string such as "2".
        checktype = Integer.parseInt(type);
        starttime = getIntent().getBundleExtra("bundle").getString("starttime");
        endtime= getIntent().getBundleExtra("bundle").getString("endtime");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        date = getIntent().getBundleExtra("bundle").getString("date");
        tabType = getIntent().getBundleExtra("bundle").getInt("tabType",0);
        gradeName  = getIntent().getBundleExtra("bundle").getString("gradeName");
        className  = getIntent().getBundleExtra("bundle").getString("className");
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");
        e = getIntent().getBundleExtra("bundle").getString("e");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督追责");
        // The title back action goes through Goback, so the caller gets the same result as with
        // the hardware back key.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // The adapter gets all launch values before it is attached; only one of the two target
        // setters receives a non-null object.
        accountabilityAdapter = new AccountabilityAdapter(this);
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

        // The header layout is inflated with no parent and its views are looked up here;
        // adapterChildTarget later picks which right-hand panel to show.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_supcheck, null);
        tvContent = (TextView) headerView.findViewById(R.id.tvContent);
        tvClass = (TextView) headerView.findViewById(R.id.tvClass);
        tvTime = (TextView) headerView.findViewById(R.id.tvTime);
        tvRecordTitle = (TextView) headerView.findViewById(R.id.tvRecordTitle); //目标 title
        tvRecordReduce = (TextView) headerView.findViewById(R.id.tvRecordReduce); //减
        tvRecordNums = (TextView) headerView.findViewById(R.id.tvRecordNums); //次数
        tvRecordAdd = (TextView) headerView.findViewById(R.id.tvRecordAdd);//加
        rel_realName = (RelativeLayout) headerView.findViewById(R.id.rel_realName);
        img_real = (ImageView) headerView.findViewById(R.id.img_real);
        tv_realCount = (TextView) headerView.findViewById(R.id.tv_realCount);

        linRecordRightOne = (LinearLayout) headerView.findViewById(R.id.linRecordRightOne);
        relRecordRightTwo = (RelativeLayout) headerView.findViewById(R.id.relRecordRightTwo);
        relRecordRightThree = (RelativeLayout) headerView.findViewById(R.id.relRecordRightThree);

		tvZeroBout = (TextView)headerView.findViewById(R.id.tvZeroBout);
		tvOneBout = (TextView)headerView.findViewById(R.id.tvOneBout);
		tv_left = (TextView)headerView.findViewById(R.id.tv_left);
        tv_normal = (TextView) headerView.findViewById(R.id.tv_normal);
        tv_right = (TextView) headerView.findViewById(R.id.tv_right);

        // Fills the header from the held target and wires its click listeners before the header
        // goes into the list.
        adapterChildTarget();

        accountability_listview.addHeaderView(headerView);

    }

    @Override
    public void getData() {
        // The progress dialog is dismissed in all three callback branches, whether the call
        // succeeds, needs login or fails.
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("pid",pid);
        map.put("type",type);//类型 1班级 2宿舍
        map.put("stype",tabType);
        // Cuts the times to five characters, e.g. "08:30:00" becomes "08:30"; a shorter string
        // throws StringIndexOutOfBoundsException here.
        map.put("starttime",starttime.substring(0,5));
        map.put("endtime",endtime.substring(0,5));
        map.put("tid",tid);
        map.put("rid",rid);
        map.put("date",date);
        // Posts the map through the login-aware helper; login receives the reply text, while
        // noLogin and onFailure only close the dialog and show nothing.
        ToolsUtil.needLogicIsLoginForPost(this,"https://school-service.example:32070/wxw/app/newresponsbility",map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SupCheck newSupCheck = (SupCheck) GsonUtil.getInstance().getRequestEntity(returnStr,SupCheck.class);
                // The header and adapter are updated only when the reply has a data list;
                // otherwise the screen keeps what it showed before.
                if (newSupCheck.getData() != null){
                    tvContent.setText(newSupCheck.getRname());
                    // Builds the class line from three name parts joined by slashes, e.g. gname
                    // "G1", mname "M2", cname "C3" gives "G1/M2/C3".
                    tvClass.setText(newSupCheck.getGname()+"/"+newSupCheck.getMname()+"/"+newSupCheck.getCname());
                    // Appends tname after the time, separated by a space, only when the reply has
                    // one.
                    if (newSupCheck.getTname()!= null){
                        tvTime.setText(newSupCheck.getTime()+" "+newSupCheck.getTname());
                    }else {
                        tvTime.setText(newSupCheck.getTime());
                    }
                    List<CheckDetail> checkDetails = newSupCheck.getData();
                    // The target name from the reply replaces the one the launcher passed to the
                    // adapter in initView.
                    accountabilityAdapter.setTargetName(newSupCheck.getRname());
                    accountabilityAdapter.setSupCheck(newSupCheck);
                    accountabilityAdapter.setData(newSupCheck.getData());
                    accountabilityAdapter.setE(e);
                    // Only entries whose E is 1 touch the view type, and each setViewType call
                    // overwrites the last, so the last such entry decides. Example: entry A (E 1,
                    // num 0, empty data and images) then entry B (E 1, num 2) leaves "2".
                    for (int i = 0; i < newSupCheck.getData().size(); i++) {
                        int num = checkDetails.get(i).getNum();
                        if (newSupCheck.getData().get(i).getE()==1){
                            // View type "1" needs all three at once: num 0, data equal to "" and
                            // imgList equal to ""; anything else gives "2".
                            if (num == 0 && checkDetails.get(i).getData().equals("") && checkDetails.get(i).getImgList().equals("")){
                                accountabilityAdapter.setViewType("1");

                            }else {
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

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and reported as handled, so only Goback finishes the
        // activity; other keys go to the default handling.
        boolean dealed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            dealed = true;
        } else {
            dealed = super.onKeyDown(keyCode, event);
        }

        return dealed;
    }

    /**
     * Both target kinds go under the same extra key "modifyChildTarget" with result code 101, so
     * the caller reads one key whichever kind was edited.
     */
    private void Goback(){
        Intent intent = new Intent();
        if (isClassStyle){
            intent.putExtra("modifyChildTarget",childTarget);
        }else {
            intent.putExtra("modifyChildTarget",childTargetClass);
        }
        setResult(101,intent);
        finish();
    }
	
	/**
	 * Reads S, personNum and realNameCount from the active target, then shows one panel: "1" the
	 * count stepper, "2" the two-choice buttons, "3" or "4" the three-option buttons. Any other S
	 * shows no panel. It only ever sets a panel VISIBLE, and each call installs new listeners that
	 * replace the earlier ones.
	 */
	private void adapterChildTarget() {
        String typeE ;
        int num;
        int rnum ;
        if (isClassStyle){
            // S must be non-null, since equals is called on it below.
            typeE = childTarget.getS();
            num = childTarget.getPersonNum();
            rnum = childTarget.getRealNameCount();
        }else {
            typeE = childTargetClass.getS();
            num = childTargetClass.getPersonNum();
            rnum = childTargetClass.getRealNameCount();
        }



        if (typeE.equals("1")) {//人数

            linRecordRightOne.setVisibility(View.VISIBLE);
            tvRecordNums.setText("" +  num);

            // A real-name count of 0 shows the "select list" prompt with the add icon, unselected.
            // Otherwise the label reads "实名" plus the count plus "人", e.g. 3 gives "实名3人", and the
            // row is drawn selected.
            if (rnum == 0){
                tv_realCount.setText("选择名单");
                img_real.setImageResource(R.mipmap.addpersonnel_icon);
                tv_realCount.setSelected(false);
                rel_realName.setSelected(false);
            }else {
                tv_realCount.setText("实名"+  rnum + "人");
                img_real.setImageResource(R.mipmap.selected_personnel_icon);
                tv_realCount.setSelected(true);
                rel_realName.setSelected(true);
            }

            // Adds one to personNum with no upper limit, shows it and saves the target through
            // cacheDao. Example: 4 becomes 5.
            tvRecordAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click that isFastDoubleClick flags is ignored, so quick repeat taps do not
                    // step the count twice.
                    if (!PreventRepeatCilck.isFastDoubleClick()) {
                        if (isClassStyle){
                            int cc = childTarget.getPersonNum();
                            cc++;
                            tvRecordNums.setText("" + cc);
                            childTarget.setPersonNum(cc);
                            cacheDao.updateChildTarget(childTarget);
                        }else {
                            int cc = childTargetClass.getPersonNum();
                            cc++;
                            tvRecordNums.setText("" + cc);
                            childTargetClass.setPersonNum(cc);
                            cacheDao.updateChildTargetClass(childTargetClass);
                        }

                    }
                }
            });

            // Subtracts one from personNum, saves it and shows it, but does nothing at 0. When the
            // count equals realNameCount it shows a toast saying the registered count must be at
            // least the real-name count. Example: count 3 with 3 real names is refused; count 4
            // with 3 real names goes to 3.
            tvRecordReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PreventRepeatCilck.isFastDoubleClick()) {

                        if (isClassStyle){
                            int cc = childTarget.getPersonNum();
                            int rCount = childTarget.getRealNameCount();

                            if (cc != 0){
                                if (rCount == cc){
                                    MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                                }else if (cc != 0 && cc > 0){
                                    cc--;
                                    tvRecordNums.setText("" +  cc);
                                    childTarget.setPersonNum(cc);
                                    cacheDao.updateChildTarget(childTarget);
                                }
                            }
                        }else {
                            int cc = childTargetClass.getPersonNum();
                            int rCount = childTargetClass.getRealNameCount();

                            if (cc != 0){
                                if (rCount == cc){
                                    MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                                }else if (cc != 0 && cc > 0){
                                    cc--;
                                    tvRecordNums.setText("" +  cc);
                                    childTargetClass.setPersonNum(cc);
                                    cacheDao.updateChildTargetClass(childTargetClass);
                                }
                            }
                        }

                    }

                }
            });

            // Tapping the real-name row loads the students for rid and, when there are any, opens
            // the student picker.
            rel_realName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PreventRepeatCilck.isFastDoubleClick()) {

                        getClassStudent(rid);
                    }
                }
            });

        } else if (typeE.equals("2")) {//两击
            // S "2" uses personNum as a two-way choice; setTargetTwo selects the zero button when
            // it is 0 and the one button for any other value.
            relRecordRightTwo.setVisibility(View.VISIBLE);
			setTargetTwo(num,tvZeroBout,tvOneBout);

            // Sets personNum to 0 and saves it only when it is not already 0; tapping the already
            // selected button changes and saves nothing.
            tvZeroBout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PreventRepeatCilck.isFastDoubleClick()) {
                        if (isClassStyle){
                            int typePerson = childTarget.getPersonNum();
                            if (typePerson != 0){
                                typePerson = 0;
                                tvZeroBout.setSelected(true);
                                tvOneBout.setSelected(false);
                                childTarget.setPersonNum(typePerson);
                                cacheDao.updateChildTarget(childTarget);
                            }
                        }else {
                            int typePerson = childTargetClass.getPersonNum();
                            if (typePerson != 0){
                                typePerson = 0;
                                tvZeroBout.setSelected(true);
                                tvOneBout.setSelected(false);
                                childTargetClass.setPersonNum(typePerson);
                                cacheDao.updateChildTargetClass(childTargetClass);
                            }
                        }
                    }
                }
            });
            // Mirror of the zero button: sets personNum to 1 and saves it only when it is not
            // already 1.
            tvOneBout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PreventRepeatCilck.isFastDoubleClick()) {
                        if (isClassStyle){
                            int typePerson = childTarget.getPersonNum();
                            if (typePerson != 1) {
                                typePerson = 1;
                                tvZeroBout.setSelected(false);
                                tvOneBout.setSelected(true);
                                childTarget.setPersonNum(typePerson);
                                cacheDao.updateChildTarget(childTarget);
                            }
                        }else {
                            int typePerson = childTargetClass.getPersonNum();
                            if (typePerson != 1) {
                                typePerson = 1;
                                tvZeroBout.setSelected(false);
                                tvOneBout.setSelected(true);
                                childTargetClass.setPersonNum(typePerson);
                                cacheDao.updateChildTargetClass(childTargetClass);
                            }
                        }

                    }
                }
            });

        }  else if (typeE.equals("3") || typeE.equals("4")) {
            // For S "3" or "4", the button labels come from that number, and the current selection
            // comes from the target's qualified value.
            relRecordRightThree.setVisibility(View.VISIBLE);
            int ViewType = Integer.parseInt(typeE);
            setChiltTargetTypeSth(ViewType,tv_left, tv_normal, tv_right);
            if (isClassStyle){
                setTarget(childTarget, tv_left, tv_normal, tv_right);
            }else {
                setTarget(childTargetClass, tv_left, tv_normal, tv_right);
            }

            // The three buttons pass positions 1, 2 and 3 to selectTarget, which holds all of the
            // toggle rules.
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTarget(tv_left,tv_normal,tv_right,1);
                }
            });

            tv_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTarget(tv_left,tv_normal,tv_right,2);
                }
            });

            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTarget(tv_left,tv_normal,tv_right,3);
                }
            });

        }
    }
	
	//根据班级id 查询班级学生
    private void getClassStudent(String classId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // tabType is sent as "type" here, while getData sends it as "stype".
        map.put("type", tabType);


        // For a checktype other than 1, 2 or 3, the URL stays empty and no id key is added to the
        // map.
        String url = "";
        if (checktype == 1 || checktype == 3) {//班级情况
            url = "https://school-service.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        } else if (checktype == 2) {//宿舍情况
            url = "https://school-service.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The reply's data list is serialized back to JSON and parsed again as Student
                // objects, because BaseMode holds it in generic form.
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = (ArrayList<Student>) gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<Student>();

                    // For a dormitory check only students with ctype 2 are kept; class checks keep
                    // the whole list.
                    if (checktype == 2) {//宿舍情况
                        for (Student ss : students) {
                            if (ss.getCtype() == 2) {
                                tempStu.add(ss);
                            }
                        }
                    } else {
                        tempStu = students;
                    }

                    // The student list and the target go to ExamEditStudentAty with request code
                    // 1. checktype is stored on the target first, and a dormitory target is
                    // wrapped in a new ChildTarget, so the picker always receives a ChildTarget
                    // under "childTarget".
                    if (tempStu != null && tempStu.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        if (isClassStyle){
                            childTarget.setChecktype(checktype);
                            bundle.putSerializable("childTarget",childTarget);
                        }else {
                            childTargetClass.setChecktype(checktype);
                            bundle.putSerializable("childTarget", new ChildTarget(childTargetClass));
                        }
                        NewIntentUtil.haveResultNewActivity(ClsDomSupCheckAty.this, ExamEditStudentAty.class, 1, bundle);
                    } else {
                        // Both an empty reply and an empty filtered list end in the same "no
                        // students" message.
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
            public void onFailure(String err) {
                // Unlike getData, a failed student lookup shows the error text as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);

            }
        });

    }

    //宿舍或者班级 没有学生
    private void checkStudentNull() {
        // Only checktype 1 and 2 have a message; checktype 3 shows nothing.
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }
	
	/**
	 * The two views are the zero and one buttons: personNum 0 selects the first, any other value
	 * the second.
	 */
	private void setTargetTwo(int personNum, TextView tv_left, TextView tv_right) {
        if (personNum == 0) {
            tv_left.setSelected(true);
            tv_right.setSelected(false);
        } else {
            tv_left.setSelected(false);
            tv_right.setSelected(true);
        }
    }

    /**
     * The middle button always reads "正常" (normal). Type 3 labels the sides "合格" and "不合格" (pass
     * and fail), type 4 labels them "表扬" and "批评" (praise and criticism); other values leave the
     * side labels as they are.
     */
    private void setChiltTargetTypeSth(int cType,TextView tv_left, TextView tv_normal, TextView tv_right) {
        tv_normal.setText("正常");
        switch (cType) {
            case 3:
                tv_left.setText("合格");
                tv_right.setText("不合格");
                break;
            case 4:
                tv_left.setText("表扬");
                tv_right.setText("批评");
                break;
            default:
                break;
        }

    }

    //  -1 0 1 正常， 不合格，合格
    private void setTarget(ChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        // Maps qualified to one selected button: -1 the middle, 0 the right, 1 the left; any other
        // value leaves the selection unchanged.
        int qualified = item.getQualified();

        switch (qualified) {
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
     * Same mapping as the ChildTarget overload, applied to a dormitory target.
     */
    private void setTarget(ChildTargetClass item, TextView tv_left, TextView tv_normal, TextView tv_right) {
        int qualified = item.getQualified();

        switch (qualified) {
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
     * Works out the next qualified value from the current one and the tapped position, updates the
     * three selection states and saves. The left button toggles between 1 and -1, the middle
     * always sets -1, and the right toggles between 0 and -1. Example: qualified 1, tap left gives
     * -1 (middle selected); qualified 0, tap left gives 1.
     */
    private void selectTarget(TextView tv_left,TextView tv_normal,TextView tv_right, int position) {
        int qualified ;

        if (isClassStyle){
            qualified = childTarget.getQualified();
        }else {
            qualified = childTargetClass.getQualified();
        }

        if (position == 1) {//第一个按钮点击
            if (qualified == -1 || qualified == 0) {
                if (isClassStyle){
                    childTarget.setQualified(1);
                }else {
                    childTargetClass.setQualified(1);
                }

                tv_left.setSelected(true);
                tv_normal.setSelected(false);
                tv_right.setSelected(false);

            } else if (qualified == 1) {
                if (isClassStyle){
                    childTarget.setQualified(-1);
                }else {
                    childTargetClass.setQualified(-1);
                }

                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);

            }
        } else if (position == 2) {
            tv_left.setSelected(false);
            tv_normal.setSelected(true);
            tv_right.setSelected(false);

            if (isClassStyle){
                childTarget.setQualified(-1);
            }else {
                childTargetClass.setQualified(-1);
            }


        } else {//第三个按钮点击
            if (qualified == -1 || qualified == 1) {
                if (isClassStyle){
                    childTarget.setQualified(0);
                }else {
                    childTargetClass.setQualified(0);
                }

                tv_left.setSelected(false);
                tv_normal.setSelected(false);
                tv_right.setSelected(true);

            } else if (qualified == 0) {
                if (isClassStyle){
                    childTarget.setQualified(-1);
                }else {
                    childTargetClass.setQualified(-1);
                }

                tv_left.setSelected(false);
                tv_normal.setSelected(true);
                tv_right.setSelected(false);

            }
        }

        // The target is saved after every tap, even when its value did not change.
        if (isClassStyle){
            cacheDao.updateChildTarget(childTarget);
        }else {
            cacheDao.updateChildTargetClass(childTargetClass);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two result codes are checked on their own: 106 reloads the screen data, and 101
        // copies the edited target back.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 106){//重新获取数据
            getData();
        }
        // A 101 result must carry an intent; data is read without a null check.
        if (resultCode == 101){
            if (isClassStyle){
                // Class targets come back under "editStuDetail", dormitory targets under
                // "modifyChildTarget". The fields are copied into the existing object so that its
                // reference stays the same one Goback later returns.
                ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");
                if (item != null){
                    childTarget.setClassId(item.getClassId());
                    childTarget.setClassName(item.getClassName());
                    childTarget.setDataType(item.getDataType());
                    childTarget.setId(item.getId());
                    childTarget.setJsonReleaseImgSrc(item.getJsonReleaseImgSrc());
                    childTarget.setJsonImageSrc(item.getJsonImageSrc());
                    childTarget.setLock(item.getLock());
                    childTarget.setAid(item.getAid());
                    childTarget.setNum(item.getNum());
                    childTarget.setParentId(item.getParentId());
                    childTarget.setPersonNum(item.getPersonNum());
                    childTarget.setPicComplete(item.getPicComplete());
                    childTarget.setPosition(item.getPosition());
                    childTarget.setQualified(item.getQualified());
                    childTarget.setRealNameCount(item.getRealNameCount());
                    // Rnum is set again below from item.getRnum(), and that later value is the one
                    // that stays.
                    childTarget.setRnum(item.getRealNameCount());
                    childTarget.setS(item.getS());
                    childTarget.setStudentJsonArr(item.getStudentJsonArr());
                    childTarget.setTabType(item.getTabType());
                    childTarget.setRemark(item.getRemark());
                    childTarget.setRealNameCount(item.getRealNameCount());
                    childTarget.setRnum(item.getRnum());
                    childTarget.setMimgs(item.getMimgs());
                    childTarget.setFeedremark(item.getFeedremark());
                    childTarget.setFimgs(item.getFimgs());
                    childTarget.setData(item.getData());

                    accountabilityAdapter.setChildTarget(childTarget);

                }
            }else {
                // The dormitory branch copies targetId and time and skips the class id and name,
                // which the class branch copies.
                ChildTargetClass item = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
                if (item != null){
                    childTargetClass.setDataType(item.getDataType());
                    childTargetClass.setId(item.getId());
                    childTargetClass.setJsonReleaseImgSrc(item.getJsonReleaseImgSrc());
                    childTargetClass.setAid(item.getAid());
                    childTargetClass.setJsonImageSrc(item.getJsonImageSrc());
                    childTargetClass.setLock(item.getLock());
                    childTargetClass.setNum(item.getNum());
                    childTargetClass.setParentId(item.getParentId());
                    childTargetClass.setPersonNum(item.getPersonNum());
                    childTargetClass.setPicComplete(item.getPicComplete());
                    childTargetClass.setQualified(item.getQualified());
                    childTargetClass.setRealNameCount(item.getRealNameCount());
                    childTargetClass.setRnum(item.getRealNameCount());
                    childTargetClass.setS(item.getS());
                    childTargetClass.setStudentJsonArr(item.getStudentJsonArr());
                    childTargetClass.setTabType(item.getTabType());
                    childTargetClass.setTargetId(item.getTargetId());
                    childTargetClass.setTime(item.getTime());
                    childTargetClass.setRemark(item.getRemark());

                    accountabilityAdapter.setChildTargetClass(childTargetClass);
                }
            }

            // Redraws the header from the updated target, e.g. a new real-name count or personNum.
            // This runs even when the returned item was null, redrawing from unchanged values.
            adapterChildTarget();

        }

    }
}
