/*
 * Runs a school-side examination record screen: it loads one cached target by tab type and id,
 * lets the user pick a date, a time period and a grade through wheel popups, and lists the
 * target's child targets on the left with the class rows of the selected one below. Loading is a
 * chain of requests: getClassInfo fetches the grade options and then calls getChildTarget, which
 * fetches child targets and then calls getClassList, whose rows are stamped, saved through
 * cacheDao and read back for the adapter. Popup picks are written into tempTargetMode and passed
 * to cacheDao.updateTargetMode, so tempTargetMode is the working state that later requests and the
 * submit read. Submitting filters the cached rows and walks them one at a time through
 * setTaryList, setChildTargetMode, setMoImg and addChildTargetInfo, uploading each row's images in
 * turn and grouping rows by target id before posting the whole record once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassData;
import com.dalsarex.welvenia_student.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.Tuser;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ChildTargetClassAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelTargetAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Besides views and popups, the activity holds the submit cursors childTPosition and
 * upDataImgPosition plus subCtTargetMap and aids, which the recursive submit chain shares; both
 * cursors are set back to zero after the final post answers.
 */
public class ExamineSchDetailAty extends BaseRequActivity
{


    /**
     * Created in initView before anything else; every cached target, child target and class row is
     * read and written through it.
     */
    private CacheDao cacheDao;
    @BindView(R.id.lv_target_type)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_grade)
    Button btnGrade;

    //普通弹窗
    private WheelBottomPopWindow mPopupGradeWindow;
    //弹窗--日期
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    //自定义时间区间的时单位段
    private WheelRangePopWindow mPopupRangeWindow;

    //弹窗--时间段
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created on the first call to setChildTargetClass and attached to lvClass only once; later
     * calls only reconfigure it and replace its data.
     */
    private ChildTargetClassAdp childTargetClassAdp;

    private SelTargetAdp selTargetAdp;
    //底部的指标列表
    private List<ChildTargetClass> childTargetCList;
    /**
     * Taken from the launch extras; used as tid in the class-list request, as the parent id
     * stamped on class rows, and as a key for the cache lookups and the delete after a successful
     * submit.
     */
    private String targetModeId;

    //左边的tab 值
    private int tabType = 0;
    /**
     * Taken from the launch extras, defaulting to 0; forwarded to the class adapter and sent as
     * checktype on submit.
     */
    private int checktype = 0;
    //传过来的目标
    private TargetMode targetMode;
    //当前选中目标的子目标
    private ArrayList<ChildTarget> childTargetList=new ArrayList<>();

    //当前子目标下的班级
    private List<ChildTargetClass> childTargetClassList=new ArrayList<>();
    /**
     * Sids of child targets already in the list; handed to the add-target screen. Entries are
     * appended on every child-target load and every added target.
     */
    private ArrayList<String> presenceList=new ArrayList<>();
    /**
     * Working copy filled from targetMode in initView; the popups change only this object, and it
     * is what gets passed to cacheDao.updateTargetMode.
     */
    private TempTargetMode tempTargetMode=new TempTargetMode();
    /**
     * Last grade response from getClassInfo; its getData list feeds the grade popup.
     */
    private GradeTarget gradeSelTarget;
    //来源
    public String cid="";
    public String postid="";
    /**
     * Index of the selected child target; it survives reloads and is reset to 0 in getChildTarget
     * when it no longer fits the new list.
     */
    public int selTargetPosition=0;
    /**
     * Fallback time shared by all class rows that arrive without their own time; filled once from
     * ToolsUtil.getDataTimeAndWeek and then reused.
     */
    private String childTargetTime="";
    /**
     * Collects the non-empty aid of each submitted row during the submit chain; sent as aids when
     * not empty.
     */
    private List<String> aids=new ArrayList<>();
    /**
     * Read from MyApp once, when the activity instance is created; used only for tab types 2 and 3
     * on submit.
     */
    private Person selLeader=MyApp.getInstance().getSelLeader();

    private ArrayList<Person>  tusers= MyApp.getInstance().getSelPersons();
    /**
     * Groups submit entries by target id: each key maps to one SubmitChildTargetTary whose class
     * list grows as rows with that target id are processed. Cleared when the post fails.
     */
    private HashMap<String,SubmitChildTargetTary> subCtTargetMap=new HashMap<>();


    /**
     * Empty; loading is started from initView instead.
     */
    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_examine_sch;
    }

    @Override
    public void initView() {
        cacheDao=new CacheDao();
        // Inputs come from the "bundle" extra, or from the extras themselves when the screen is
        // opened by its route (/studentModule/examine/ExamineCampusDetailActivity). An empty postid
        // is normalised to "".
        Bundle launch = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        // Missing ints fall back to 0, so an absent tabType takes none of the tab-type-specific
        // branches below, which check for 2, 3 or 4.
        tabType=launch.getInt("tabType",0);
        targetModeId=launch.getString("targetModeId");
        checktype=launch.getInt("checktype",0);
        cid=launch.getString("cid");
        postid=launch.getString("postid");
        if(TextUtils.isEmpty(postid)){
            postid="";
        }
        selTargetAdp=new SelTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);
        // Lookup by tab type and id; the result can be null, and everything inside the following
        // block is then skipped.
        targetMode=cacheDao.findTargetModeById(tabType,targetModeId);
        // Header setup and the copy into tempTargetMode happen only when the cached target exists.
        // Without it getClassInfo loads nothing.
        if(targetMode!=null){
            // Copies the cached fields into the working copy; note gradeId comes from getGid,
            // proId from getMid and classId from getCid.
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
                public void back(View view) {
                    Goback();
                }
            });
            // Opens the add-target screen with request code 1; the chosen targets come back
            // through onActivityResult with result code 100.
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("targetItem",targetMode);
                    bundle.putStringArrayList("presenceList",presenceList);
                    bundle.putInt("type",tabType);
                    bundle.putBoolean("isFilterPersonTimeTarget",false);//是否过滤扣分加分指标
                    NewIntentUtil.haveResultNewActivity(ExamineSchDetailAty.this,AddOtherTargetAty.class, 1, bundle);
                }
            });
        }
        // Both requests are started before setDefaultInfo creates mPopupGradeWindow, and the
        // getClassInfo callback calls setData on that popup, so it relies on setDefaultInfo having
        // run by the time the response is handled.
        getClassInfo();
        getTime();

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<Object>(this, true,  new PopActionCallBack() {
            @Override
            public void Confirm(Object actionType) {
                // The picked value is reformatted to yyyy-MM-dd HH:mm before it is shown and
                // stored, which is what lets submit and getDate cut the first ten characters as
                // the date.
                String actionType1 = (String) actionType;
                String newtime= DateUtils.formateStringH(actionType1, "yyyy-MM-dd HH:mm");
                btnDate.setText(newtime);
                btnDate.setSelected(true);
                tempTargetMode.time=newtime;
                cacheDao.updateTargetMode(tabType,tempTargetMode);

            }

            @Override
            public void Cancle() {

            }
        });

        mPopupRangeWindow = new WheelRangePopWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object actionType) {
                // A value without a dash is a single point: "08:00" sets both starttime and
                // endtime to "08:00"; "08:00-09:30" splits into starttime "08:00" and endtime
                // "09:30".
                String str = (String) actionType;
                btnTime.setSelected(true);
                btnTime.setText(str);
                // Clearing period and periodName marks the choice as a custom range: submit then
                // sends no period, and getTime later shows starttime and endtime instead of a
                // name.
                tempTargetMode.periodName="";
                tempTargetMode.period="";
                if (str.indexOf("-") == -1) {
                    tempTargetMode.starttime= str;
                    tempTargetMode.endtime= str;
                } else {
                    String sts[] = str.split("-");
                    tempTargetMode.starttime= sts[0];
                    tempTargetMode.endtime= sts[1];
                }
               cacheDao.updateTargetMode(tabType,tempTargetMode);
            }

            @Override
            public void Cancle() {

            }
        });
        setDefaultInfo();

        //指标点击事件
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Reuses childTargetClassList from the last getClassList response and re-stamps
                // those rows with the clicked target, without a new request.
                ChildTarget childTarget= (ChildTarget) adapterView.getItemAtPosition(position);
                selTargetPosition=position;

                if(childTargetClassList!=null&&childTargetClassList.size()>0){
                    setChildTargetClass(childTargetClassList,childTarget);
                }
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });


    }



    /**
     * Fetches the child targets of the current target, then selects one and loads its classes;
     * called after the grade is known, both from getClassInfo and from the grade popup.
     */
    public void getChildTarget(){
        showDialog();
        RequestEx  requestEx=new RequestEx();
        requestEx.setType(1);
        requestEx.setTid(targetMode.getSid());
        // trid is sent only when the cached target's tab type is 3 or 4; trtype is that tab type
        // as a string.
        if(targetMode.getTabType()==3||targetMode.getTabType()==4){
            requestEx.setTrid(cid);
        }
        requestEx.setTrtype(""+targetMode.getTabType());

        ToolsUtil.postToJson(this, HttpUrlUtil.RECORD_DTARGET, gson.toJson(requestEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                BaseMode basemode=ToolsUtil.jsonToBaseMode(json);
                // Cached child targets for this tab type, target sid and grade win; the server
                // list is used only when the cache has none, so targets added locally survive a
                // reload.
                childTargetList=(ArrayList)cacheDao.findAllChildTargetClass(tabType,tempTargetMode.getSid(),getGradeId());
                if(childTargetList==null||childTargetList.size()==0){
                    childTargetList=gsonUtil.fromJsonList(gson.toJson(basemode.getData()),ChildTarget.class);

                }
                if(childTargetList!=null&&childTargetList.size()>0){
                    // Each child target is stamped with its parent sid, tab type and grade id
                    // before saving, so the cache lookup above finds it next time; its sid also
                    // joins presenceList.
                    for(ChildTarget item:childTargetList){
                        presenceList.add(item.getSid());
                        item.setParentId(tempTargetMode.getSid());
                        item.setTabType(tabType);
                        item.setClassId(getGradeId());
                        cacheDao.saveChildTarget(item);
                    }
                }

                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dissMissDialog();
                        selTargetAdp.setData(childTargetList);
                        // An empty list loads no classes; a position past its end falls back to
                        // the first row.
                        if (childTargetList != null && childTargetList.size() > 0) {
                            // Example: with selTargetPosition 3 and a reloaded list of two items,
                            // the selection falls back to 0 and that row's classes are loaded.
                            if (selTargetPosition >= childTargetList.size()) {
                                selTargetPosition = 0;
                                selTargetAdp.setSelectPosition(0);
                            }
                            ChildTarget childTarget = childTargetList.get(selTargetPosition);
                            getClassList(childTarget);
                        }
                    }
                });



            }

            @Override
            public void onFailure(String json) {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dissMissDialog();
                    }
                });

            }
        });

    }



    /**
     * Requests the school's class list for the current grade (and fcheckId = cid on tab type 4)
     * and hands the rows to setChildTargetClass for the given child target.
     */
    private void getClassList(ChildTarget ct) {
        showDialog();
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("type", tabType);
        formMap.put("tid", targetModeId);
        formMap.put("gid", tempTargetMode.getGradeId());
        if(tabType==4){
            formMap.put("fcheckId", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_SCHOOL_CLASS_LIST, formMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                ClassData  classData=gson.fromJson(json,ClassData.class);
                // Kept in a field so that later clicks in lvTargetType can re-stamp the same rows
                // for another child target.
                childTargetClassList=classData.getData();
                if(childTargetClassList!=null&&childTargetClassList.size()>0){
                    setChildTargetClass(childTargetClassList,ct);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String json) { dissMissDialog();
            }
        });

    }

    /**
     * Stamps every class row with the current tab type, target id, grade and the child target's
     * sid, getS and getE, saves each row, and then shows the cached rows for that child target.
     * Empty or null input does nothing.
     */
    public void setChildTargetClass(List<ChildTargetClass> childTargetClasses,ChildTarget ct) {
        if(childTargetClasses!=null&&childTargetClasses.size()>0){
            for(ChildTargetClass item:childTargetClasses){
                item.setTabType(tabType);
                item.setParentId(targetModeId);
                item.setGradeId(tempTargetMode.gradeId);
                item.setTargetId(ct.getSid());
                item.setS(ct.getS());
                item.setE(ct.getE());
                item.setSid(item.getSid());
                item.setGradeName(tempTargetMode.gradeName);
                // The fallback time is computed once per activity; a row that already carries a
                // time keeps it.
                if(TextUtils.isEmpty(childTargetTime)){
                    childTargetTime= ToolsUtil.getDataTimeAndWeek();
                }
                if(!TextUtils.isEmpty(item.getTime())){
                    item.setTime(item.getTime());
                }else{
                    item.setTime(childTargetTime);
                }
                cacheDao.saveChildTargetClass(item);
            }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(childTargetClassAdp==null){
                            childTargetClassAdp=new ChildTargetClassAdp(ExamineSchDetailAty.this);
                        }
                        childTargetClassAdp.setViewType(ct.getS());
                        childTargetClassAdp.setGradeId(tempTargetMode.gradeId);
                        childTargetClassAdp.setGradeName(tempTargetMode.gradeName);
                        childTargetClassAdp.setCheckType(checktype);
                        childTargetClassAdp.setTargetName(ct.getSname());
                        // The adapter is attached only when lvClass has none yet, so repeated
                        // calls swap data on the same adapter.
                        if(lvClass!=null&&lvClass.getAdapter()==null){
                            lvClass.setAdapter(childTargetClassAdp);
                        }
                        // The adapter shows rows read back from the cache by tab type, target,
                        // grade and child target sid, not the list just received.
                        childTargetCList=cacheDao.findAllChildTargetClass(tabType,targetModeId,tempTargetMode.gradeId,ct.getSid());
                        childTargetClassAdp.setData(childTargetCList);
                        // When no date has been chosen yet, the first cached row's time becomes
                        // the date and is shown on the date button.
                        if(TextUtils.isEmpty(tempTargetMode.time)){
                            tempTargetMode.time=childTargetCList.get(0).getTime();
                            btnDate.setText(tempTargetMode.time);
                            btnDate.setSelected(true);
                        }
                    }
                });
        }
    }

    /**
     * Initialises the date button and builds the grade popup. Without a grade id the date is the
     * current time from ToolsUtil.getDataTimeAndWeek; with one, the cached time is shown.
     */
    private void setDefaultInfo() {
        if(!isHaveGradleId()){
            btnDate.setSelected(true);
            String time2= ToolsUtil.getDataTimeAndWeek();
            btnDate.setText(time2);
            tempTargetMode.time=time2;
        }else{
            btnDate.setSelected(true);
            btnDate.setText(tempTargetMode.time);
        }

        // Confirming a grade stores its sid and name in tempTargetMode, passes it to
        // cacheDao.updateTargetMode and reloads the child targets for the new grade.
        mPopupGradeWindow = new WheelBottomPopWindow<Object>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object actionType) {
                    GradeTarget g= (GradeTarget) actionType;
                    tempTargetMode.gradeId=g.getSid();
                    tempTargetMode.gradeName=g.getSname();

                    btnGrade.setSelected(true);
                    btnGrade.setText(g.getSname());
                    cacheDao.updateTargetMode(tabType,tempTargetMode);
                    tempTargetMode.gradeId = g.getSid();
                    tempTargetMode.gradeName = g.getSname();
                    getChildTarget();

            }

            @Override
            public void Cancle() {

            }
        });
    }


    /**
     * Fetches period options (with flowId = cid on tab type 4), sets the time button's text and
     * builds mPopupTimeWindow from the response; until that callback runs, tapping the time button
     * does nothing.
     */
    private void getTime() {
        Map<String, Object> child = new HashMap<>();
        child.put("type", tabType);
        if(tabType==4){
            child.put("flowId",cid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TIME, child, new IsLoginCallback() {
            @Override
            public void login(String json) {
                GradeTarget g = gsonUtil.getRequestEntity(json, GradeTarget.class);
                // With a grade id the cached target's own time is shown: if any of period,
                // starttime or endtime is null the button is left unchanged.
                if(isHaveGradleId()){
                    if(tempTargetMode.getPeriod()==null||tempTargetMode.getStarttime()==null||tempTargetMode.getEndtime()==null){

                    }else{
                        // An empty periodName means a custom range: start "08:00" and end "08:00"
                        // show "08:00", different ends show "08:00-09:30"; otherwise the period's
                        // name is shown.
                        if("".equals(tempTargetMode.getPeriodName())){
                            if (tempTargetMode.getStarttime().equals(tempTargetMode.getEndtime())) {
                                btnTime.setText(tempTargetMode.getStarttime());
                            } else {
                                btnTime.setText(tempTargetMode.getStarttime() + "-" + tempTargetMode.getEndtime());
                            }
                        }else{
                            btnTime.setText(tempTargetMode.getPeriodName());
                        }
                        btnTime.setSelected(true);
                    }
                }else{
                    // Without a grade id the server's default period is applied unless its sid is
                    // "0" or empty.
                    if (!g.getSid().equals("0") && !g.getSid().equals("")) {
                        btnTime.setText(g.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName= g.getSname();
                        tempTargetMode.period= g.getSid();
                        tempTargetMode.starttime= g.getS();
                        tempTargetMode.endtime= g.getE();
                    }
                }
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<GradeTarget>(ExamineSchDetailAty.this, g.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object actionType) {
                        GradeTarget g = (GradeTarget) actionType;
                        btnTime.setText(g.getSname());
                        btnTime.setSelected(true);
                        tempTargetMode.periodName= g.getSname();
                        tempTargetMode.period= g.getSid();
                        tempTargetMode.starttime= g.getS();
                        tempTargetMode.endtime= g.getE();
                        cacheDao.updateTargetMode(tabType,tempTargetMode);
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

            }

            @Override
            public void onFailure(String json) {
                MyApp.getInstance().ShowToast(json);
            }


        });
    }

    /**
     * Loads the grade options for the cached target and then starts getChildTarget. It does
     * nothing when no cached target exists, and nothing follows when the response carries no
     * grades.
     */
    private void getClassInfo() {
        if (targetMode == null) {
            return;
        }
        Map<String, Object> child = new HashMap<>();
        child.put("type", tabType);
        // Sends targetMode.getE() under the key "s", plus fcheckId = cid on tab type 4.
        child.put("s", targetMode.getE());
        if(tabType==4){
            child.put("fcheckId", cid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_CLASS_INFO, child, new IsLoginCallback()
        {
            @Override
            public void login(String json)
            {
                gradeSelTarget = gsonUtil.getRequestEntity(json, GradeTarget.class);
                if(gradeSelTarget.getData()!=null&&gradeSelTarget.getData().size()>0){
                    // With a cached grade id the stored grade is kept and only the popup's options
                    // are filled; otherwise the first returned grade becomes the current one.
                    if(isHaveGradleId()){
                        adapterGradeAndProAndClass(gradeSelTarget);
                        getChildTarget();
                    }else{
                        mPopupGradeWindow.setData(gradeSelTarget.getData());
                        GradeTarget g = gradeSelTarget.getData().get(0);
                        tempTargetMode.gradeId= g.getSid();
                        tempTargetMode.gradeName= g.getSname();
                        btnGrade.setSelected(true);
                        btnGrade.setText(g.getSname());
                        getChildTarget();
                    }

                }
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String json)
            {

            }


        });
    }
    /**
     * Shows the cached grade name on the grade button and loads the returned grades into the grade
     * popup.
     */
    private void adapterGradeAndProAndClass(GradeTarget g) {
        btnGrade.setSelected(true);
        btnGrade.setText(tempTargetMode.getGradeName());
        mPopupGradeWindow.setData(g.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加指标
        if (resultCode == 100) {
            // Result code 100 carries targets chosen on the add screen: each is stamped and saved
            // like the loaded ones, recorded in presenceList and appended to the list. The request
            // code is not checked.
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> ctarys= (ArrayList<ChildTarget>)bundle.getSerializable("newTargetList");
            for(int i=0;i<ctarys.size();i++){
                ChildTarget item=ctarys.get(i);
                presenceList.add(item.getSid());
                item.setParentId(tempTargetMode.getSid());
                item.setTabType(tabType);
                item.setClassId(getGradeId());
                cacheDao.saveChildTarget(item);
            }
            childTargetList.addAll(ctarys);
            selTargetAdp.setData(childTargetList);
        }
        //修改指标
        if(resultCode==101){
            // Result code 101 carries one edited class row; its values are copied onto the first
            // row in childTargetCList with the same sid, so the adapter's objects are updated in
            // place.
            ChildTargetClass modifyChildTarget= (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            if(modifyChildTarget!=null&&childTargetCList!=null&&childTargetCList.size()>0){
                for(int i=0;i<childTargetCList.size();i++){
                    ChildTargetClass item=childTargetCList.get(i);
                    if(item.getSid().equals(modifyChildTarget.getSid())){
                        item.setGradeId(modifyChildTarget.getGradeId());
                        item.setGradeName(modifyChildTarget.getGradeName());
                        item.setDataType(modifyChildTarget.getDataType());
                        item.setId(modifyChildTarget.getId());
                        item.setJsonReleaseImgSrc(modifyChildTarget.getJsonReleaseImgSrc());
                        item.setAid(modifyChildTarget.getAid());
                        item.setJsonImageSrc(modifyChildTarget.getJsonImageSrc());
                        item.setLock(modifyChildTarget.getLock());
                        item.setNum(modifyChildTarget.getNum());
                        item.setParentId(modifyChildTarget.getParentId());
                        item.setPersonNum(modifyChildTarget.getPersonNum());
                        item.setPicComplete(modifyChildTarget.getPicComplete());
                        item.setQualified(modifyChildTarget.getQualified());
                        item.setRealNameCount(modifyChildTarget.getRealNameCount());
                        item.setRnum(modifyChildTarget.getRealNameCount());
                        item.setS(modifyChildTarget.getS());
                        item.setStudentJsonArr(modifyChildTarget.getStudentJsonArr());
                        item.setTabType(modifyChildTarget.getTabType());
                        item.setTargetId(modifyChildTarget.getTargetId());
                        item.setTime(modifyChildTarget.getTime());
                        item.setRemark(modifyChildTarget.getRemark());

                        break;
                    }
                }
            }
            childTargetClassAdp.notifyDataSetChanged();
        }
    }

    /**
     * The date and time buttons open their popups when those exist; the grade popup opens only
     * once it holds at least one grade.
     */
    @OnClick({R.id.btn_date, R.id.btn_time, R.id.btn_grade,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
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
            case R.id.btn_grade:
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            default:
                break;
        }
    }


    /**
     * True when tempTargetMode holds a non-null, non-empty grade id; it picks between cached
     * values and server defaults in setDefaultInfo, getTime and getClassInfo.
     */
    public boolean isHaveGradleId() {
        return tempTargetMode.gradeId!=null&&!tempTargetMode.gradeId.equals("");
    }

    /**
     * Same test as isHaveGradleId, but returns "" for null so it can be used directly in cache
     * keys and requests.
     */
    public  String getGradeId(){
        if(!TextUtils.isEmpty(tempTargetMode.gradeId)){
           return tempTargetMode.gradeId;
        }
        return "";
    }

    private void Goback() {
        finish();
    }


    /***提交***/

    private void submit(){
            // Checks date, period and grade, loads the cached rows marked for submission, filters
            // them, builds the request header and starts the row-by-row chain; each failed check
            // shows a toast and stops.
            if(tempTargetMode!=null){

                if(TextUtils.isEmpty(btnDate.getText().toString())) {
                    MyApp.getInstance().ShowToast("请选择日期");
                    return;
                }
                // The period check passes if either a named period exists or the time button shows
                // any text, so a custom range without a period is accepted.
                if(TextUtils.isEmpty(tempTargetMode.getPeriod())&&TextUtils.isEmpty(btnTime.getText().toString())) {
                    MyApp.getInstance().ShowToast("请选择时间段");
                    return;
                }
                if(TextUtils.isEmpty(btnGrade.getText().toString())) {
                    MyApp.getInstance().ShowToast("请选择年级");
                    return;
                }
                // Rows come from cacheDao for this tab type, target and grade, not from the
                // adapter's list.
                List<ChildTargetClass> submitChildTargetClass=cacheDao.findAllSubmitChildTargetClass(tabType,targetModeId,getGradeId());
                if(submitChildTargetClass==null||submitChildTargetClass.size()==0){
                    MyApp.getInstance().ShowToast("请选择指标");
                    return;
                }
               //过滤
                List<ChildTargetClass> fiterTargets=new ArrayList<>();
                // Rows are kept by getS: "1" needs personNum or realNameCount above 0, "2" needs
                // personNum above 0, "3" and "4" need qualified other than -1; any other value is
                // dropped.
                for(ChildTargetClass item:submitChildTargetClass){
                    if(item.getS().equals("1")&&(item.getPersonNum()>0||item.getRealNameCount()>0)){
                        fiterTargets.add(item);
                    }else if(item.getS().equals("2")&&item.getPersonNum()>0){
                        fiterTargets.add(item);
                    }else if(item.getS().equals("3")&&item.getQualified()!=-1){
                        fiterTargets.add(item);
                    }else if(item.getS().equals("4")&&item.getQualified()!=-1) {
                        fiterTargets.add(item);
                    }
                }
                if(fiterTargets==null||fiterTargets.size()==0){
                    MyApp.getInstance().ShowToast("请选择指标");
                    return;
                }
                showDialog();
                SubmitTargetClass stc=new SubmitTargetClass();
                stc.setType(tabType);
                stc.setChecktype(checktype);
                stc.setGid(getGradeId());
                stc.setFid("0");
                // rid is cid on tab type 4 and "0" otherwise; fid is always "0".
                if(tabType==4){
                    stc.setRid(cid);
                }else{
                    stc.setRid("0");
                }
                stc.setCtargetid(tempTargetMode.getSid());

                // Only the first ten characters of the date button are sent, e.g. the yyyy-MM-dd
                // part of a yyyy-MM-dd HH:mm text.
                stc.setTime(btnDate.getText().toString().substring(0,10));

                if(!TextUtils.isEmpty(tempTargetMode.getPeriod())){
                    stc.setPeriod(tempTargetMode.getPeriod());
                }
                stc.setStarttime(tempTargetMode.getStarttime());
                stc.setEndtime(tempTargetMode.getEndtime());
                //任课和行政任课 需要加上任课老师
                if(tabType==2||tabType==3){
                    // For tab types 2 and 3 the selected leader and the selected teachers are
                    // attached; each teacher becomes a Tuser of its sid and pid.
                    if(selLeader!=null){
                        stc.setLuser(selLeader.getSid());
                        stc.setLpid(selLeader.getPid());
                        stc.setLdepartid(selLeader.getDid());
                        stc.setRpid(MyApp.getInstance().getSendMeId());
                    }

                    if (tusers != null && tusers.size() > 0) {
                        int length = tusers.size();
                        List<Tuser> tuserses = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            Person selectTeacherEntity = tusers.get(i);
                            Tuser tuser=new Tuser();
                            tuser.setTuid(selectTeacherEntity.getSid());
                            tuser.setTpostid(selectTeacherEntity.getPid());
                            tuserses.add(tuser);
                        }
                        stc.setTfusers(tuserses);
                    }
                }

               // Starts the chain with childTPosition at 0; the post happens only after the last
               // row has been processed.
               setTaryList(stc,fiterTargets);
            }
    }


    /**
     * Index of the row currently processed by the submit chain; advanced in addChildTargetInfo,
     * reset after the post answers.
     */
    int childTPosition=0;
    /**
     * Processes the row at childTPosition, or posts the record once all rows are done. Rows are
     * grouped by target id: for target ids A, B, A the map ends as A with two class entries and B
     * with one.
     */
    private void setTaryList(SubmitTargetClass stc,List<ChildTargetClass> filterList){
        if(childTPosition<=filterList.size()-1){
            ChildTargetClass item=filterList.get(childTPosition);
            SubmitChildTargetTary sctt=null;
            List<SubmitChildTargetClass> sctcList=null;
            // An empty map means the first row: it always gets a new group; later rows reuse the
            // group for their target id when one exists.
            if(subCtTargetMap.size()==0){
                sctt=new SubmitChildTargetTary();
                sctt.setTid(item.getTargetId());
                sctcList=new ArrayList<>();
                setChildTargetMode(stc,filterList,sctt,sctcList);
            }else{
               sctt=subCtTargetMap.get(item.getTargetId());
               if(sctt==null){
                   sctt=new SubmitChildTargetTary();
                   sctt.setTid(item.getTargetId());
                   sctcList=new ArrayList<>();
               }else{
                   sctcList=sctt.getClsAry();
               }
               setChildTargetMode(stc,filterList,sctt,sctcList);
            }
        }else{
            //执行添加
            List<SubmitChildTargetTary> submitChildTargetTaries=new ArrayList<>();
            // Groups are gathered from the map in HashMap iteration order, so tary's order need
            // not match the rows' order.
            if(subCtTargetMap!=null&&subCtTargetMap.size()>0){
                Iterator iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()){
                    Map.Entry entry = (Map.Entry) iter.next();
                    Object key = entry.getKey(); //目标的id
                    String skey = key + "";
                    SubmitChildTargetTary sctt = subCtTargetMap.get(skey);
                    submitChildTargetTaries.add(sctt);
                }
            }
            if(submitChildTargetTaries!=null&&submitChildTargetTaries.size()>0){
                stc.setTary(submitChildTargetTaries);
            }
            if(aids!=null&&aids.size()>0){
                stc.setAids(aids);
            }
            ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(stc), new UpLoadPicCallback() {

                @Override
                public void onSuccess(String json)
                {

                    // On success the cursors are reset and the cached class rows for this tab
                    // type, target and grade are deleted before the screen closes.
                    childTPosition=0;
                    upDataImgPosition=0;
                    cacheDao.deleteTargetClassInfo(tabType,targetModeId,getGradeId());
                    //行政任课和任课：保存所选老师
                    if(tabType==2||tabType==3){
                        if(selLeader!=null){
                            cacheDao.saveLeader(selLeader);
                        }
                        //数据库保存常用语老师
                        if ( tusers!= null && tusers.size() > 0) {
                            cacheDao.savePersonList(MyApp.getInstance().getSelPersons());
                        }
                    }
                    MyApp.getInstance().ShowToast("提交成功");
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            dissMissDialog();
                        }
                    });
                    finish(); //原生提交返回上一个界面
                }

                @Override
                public void onFailure(String json)
                {
                    // On failure the cursors and the group map are reset so another submit starts
                    // over from the first row.
                    childTPosition=0;
                    upDataImgPosition=0;
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(json);
                }
            });
        }
    }


    /**
     * Parses the row's jsonImageSrc into a list of paths (empty when blank) and starts uploading
     * them with setMoImg.
     */
    private void setChildTargetMode(SubmitTargetClass stc,List<ChildTargetClass> filterList, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcs){
        if(childTPosition<=filterList.size()-1) {
            ChildTargetClass item=filterList.get(childTPosition);
            String jsonImageSrc=item.getJsonImageSrc();
            List<String> images=new ArrayList<>();
            List<String> fns=new ArrayList<>();
            if(!TextUtils.isEmpty(jsonImageSrc)){
                 images= (List<String>) gsonUtil.fromJsonList(jsonImageSrc, String.class);
                 setMoImg(stc,filterList,images,fns,item,sctt,sctcs);
            }else{
                 setMoImg(stc,filterList,images,fns,item,sctt,sctcs);
            }
        }
    }

    /**
     * Index of the image being uploaded for the current row; reset to 0 in addChildTargetInfo.
     */
    int upDataImgPosition=0;
    /**
     * Uploads images one at a time, each callback advancing upDataImgPosition and calling back in.
     * Example: ["p1", "", "p3"] with p3 failing gives fns with p1's returned name only; after the
     * third step the row is added.
     */
    private  void setMoImg(final SubmitTargetClass subT, final List<ChildTargetClass> filterList,final List<String> imgs, final List<String> fns, final ChildTargetClass childItem, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList){
        if(imgs!=null&&imgs.size()>0){
            if(upDataImgPosition<=imgs.size()-1){
                String path=imgs.get(upDataImgPosition);
                if(!TextUtils.isEmpty(path)){
                    ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String json) {
                            Code code = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                            fns.add(code.getFn());
                            upDataImgPosition=upDataImgPosition+1;
                            setMoImg(subT,filterList,imgs,fns,childItem,sctt,sctcList);
                        }
                        @Override
                        public void onFailure(String json) {
                            // A failed upload skips that image and moves on; only successful
                            // uploads add a name to fns.
                            upDataImgPosition=upDataImgPosition+1;
                            setMoImg(subT,filterList,imgs,fns,childItem,sctt,sctcList);
                        }
                    });
                }else{
                    upDataImgPosition=upDataImgPosition+1;
                    setMoImg(subT,filterList,imgs,fns,childItem,sctt,sctcList);
                }

            }else{
                addChildTargetInfo(subT,filterList,childItem,fns,sctt,sctcList);
            }
        }else{
            addChildTargetInfo(subT,filterList,childItem,fns,sctt,sctcList);
        }
    }

    /**
     * Builds the submit entry for one row from its uploaded image names, remark, student sids and
     * check value, stores its group in subCtTargetMap, then advances childTPosition and returns to
     * setTaryList.
     */
    private  void addChildTargetInfo(SubmitTargetClass stc,List<ChildTargetClass> filterList,ChildTargetClass scc,List<String> fns,SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList){
        upDataImgPosition=0;
        sctt.setTid(sctt.getTid());

        SubmitChildTargetClass  sctce=new SubmitChildTargetClass();
        if(fns!=null &&fns.size()>0){
            sctce.setImgs(fns);
        }
        if(!TextUtils.isEmpty(scc.getRemark())){
            sctce.setMark(scc.getRemark());
        }
        if(!TextUtils.isEmpty(scc.getStudentJsonArr())){
            List<Student>  students= (List<Student>)GsonUtil.getInstance().fromJsonList(scc.getStudentJsonArr(),Student.class);
            List<String> studentss=new ArrayList<>();
            for(Student s:students){
                studentss.add(s.getSid());
            }
            sctce.setStudents(studentss);
        }
        // getS "1" or "2" sends personNum as checkvalue; for "3" and "4" qualified 0 sends 2 and
        // qualified 1 sends 1, and no checkvalue is set otherwise.
        if(scc.getS().equals("1")||scc.getS().equals("2")){
            sctce.setCheckvalue(scc.getPersonNum());
        }else if(scc.getS().equals("3")||scc.getS().equals("4")){
            //如果是加分和扣分
            if(scc.getQualified()==0){  //0扣  1加 -1没有选择
                sctce.setCheckvalue(2);
            }else if(scc.getQualified()==1){
                sctce.setCheckvalue(1);
            }
        }

        sctce.setCid(scc.getSid());
        sctcList.add(sctce);
        sctt.setClsAry(sctcList);

        if(!TextUtils.isEmpty(scc.getAid())){
            aids.add(scc.getAid());
        }
        // Putting the group again under its target id is harmless for an existing group and adds a
        // new one the first time.
        subCtTargetMap.put(sctt.getTid(),sctt);

        childTPosition=childTPosition+1;
        setTaryList(stc,filterList);
    }


    /**
     * These three return "" when the time button is empty or the field is null or empty, and the
     * stored value otherwise.
     */
    public String  getPeriod(){
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }
        if(tempTargetMode.period==null||tempTargetMode.period.equals("")){
            return "";
        }
        return tempTargetMode.period;
    }
    public String  getStartTime(){
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }
        if(tempTargetMode.starttime==null||tempTargetMode.starttime.equals("")){
            return "";
        }
        return tempTargetMode.starttime;
    }
    public String  getEndTime(){
        if(TextUtils.isEmpty(btnTime.getText().toString().trim())){
            return "";
        }
        if(tempTargetMode.endtime==null||tempTargetMode.endtime.equals("")){
            return "";
        }
        return tempTargetMode.endtime;
    }
    /**
     * Returns the first ten characters of the date button text; the text must be at least ten
     * characters long.
     */
    public String  getDate(){
        String time=btnDate.getText().toString();
        return time.substring(0,10);
    }

    public int getTabType() {
        return tabType;
    }

    public TempTargetMode getTempTargetMode() {
        return tempTargetMode;
    }
}
