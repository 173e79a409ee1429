/*
 * Activity that collects a decree (title, content, category, importance and urgency levels,
 * pictures, the issuing post, one recipient, supervisors, a planned completion time and optional
 * report deadlines) and posts it as JSON. initView wires the header, pickers and deadline list,
 * requests the user's own posts to preset the issuing post, and registers with EventBus. People
 * and posts come back through onActivityResult or EventCallBack and are kept in fields that
 * ssSubmit reads later. One time picker serves both the completion time and every report-deadline
 * row, with isDistine choosing the target. Submitting validates the form, uploads pictures one at
 * a time through setMoImg, and only then sends the request; success closes the screen.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubmitDecree;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubmitInspectors;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.AddReportProAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The gson and gsonUtil converters and the showDialog, dissMissDialog and isListNull helpers used
 * below are inherited from BaseRequActivity.
 */
public class ReleaseDecreeAty extends BaseRequActivity {
    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R.id.scroll_list_view)
    ScrolListView scListView;
    /**
     * While checked, the report-deadline rows are shown, checked against the completion time and
     * sent with stype "1"; unchecked sends stype "0".
     */
    @BindView(R.id.scb_report)
    SCheckBox scbCheckBox;
    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;


    @BindView(R.id.tvTitleH)
    TextView tvTitleH;
    @BindView(R.id.etTitle)
    ScrollEditText etTitle;
    @BindView(R.id.et_input_reason)
    ScrollEditText etInputContent;
    @BindView(R.id.key_type)
    KeyValueView keyType;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.key_im_level)
    KeyValueView keyImLevel;
    @BindView(R.id.key_ur_level)
    KeyValueView keyUrLevel;
    @BindView(R.id.key_down_identity)
    KeyValueView keyDownIdentity;
    @BindView(R.id.key_up_identity)
    KeyValueView keyUpIdentity;
    @BindView(R.id.ll_method)
    LinearLayout linMethod;
    @BindView(R.id.key_supervise)
    KeyValueView keySupervise;
    /**
     * The text shown here is the only store of the completion time that submit reads; it is parsed
     * back by replaceTimeStr and checkTime.
     */
    @BindView(R.id.key_ex_time)
    KeyValueView keyExTime;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    /**
     * A single picker for two targets; isDistine must be set before each showPopWindow so Confirm
     * writes to the right place.
     */
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;
    private WheelBottomPopWindow typePop;
    /**
     * Stays null until the user confirms a category; ssSubmit then leaves the type unset.
     */
    private GradeTarget typeTarget;
    private List<GradeTarget> typeData = new ArrayList<>();
    private WheelBottomPopWindow imLeverPop;
    private WheelBottomPopWindow urLeverPop;
    private List<GradeTarget> imLeverData = new ArrayList<>();
    private GradeTarget imLeverTarget;
    private GradeTarget urLeverTarget;
    private List<GradeTarget> urLeverData = new ArrayList<>();
    private HorizontalPicView mPicView_1;
    /**
     * Used both as the camera permission request code and as the activity request code for taking
     * a picture.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;

    /**
     * Handed to the picture strip, which fills it; submit reads the pictures back through
     * mPicView_1.getPicList().
     */
    private List<String> picList = new ArrayList<>();


    /**
     * Parts of the last confirmed completion time, written only when isDistine is true.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";

    /**
     * True routes a confirmed time to keyExTime, false to the deadline row at
     * addProcessTimePosition.
     */
    private boolean isDistine = true;

    /**
     * Issuing post; ssSubmit reads its pid without a null check, and the recipient picker needs it
     * before it can open.
     */
    private Person executionMan;
    private String realname;

    /**
     * Recipient; submit refuses to proceed while it is null.
     */
    private PromoterDataItem identityMan;
    private int addProcessTimePosition = 0;

    /**
     * Last list returned by the recipient picker, passed back to it so the previous choice is
     * preselected.
     */
    private List<PromoterDataItem> realations = new ArrayList<>();
    /**
     * Supervisors, filled either by the supervisor picker result or by type-12 events.
     */
    private List<PromoterDataItem> supervices = new ArrayList<>();

    /**
     * Group selection state returned by the recipient picker and handed back on the next open;
     * choose2Group does the same for supervisors.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    private HashMap<String, Integer> choose2Group = new HashMap<>();
    /**
     * Index of the next picture to upload; it advances on each upload outcome and is reset to 0
     * only when the final post fails.
     */
    int upDataImgPosition = 0;

    /**
     * One string per report-deadline row in the form "date weekday HH:mm"; an empty string is a
     * row with no time chosen.
     */
    private List<String> datas;
    private AddReportProAdp adp;
    @Override
    public int setContentView() {
        return R.layout.aty_release_decree;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("政令下达");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {

            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                // Request code 1 is shared with the issuing-post picker; onActivityResult has no
                // branch for code 1, so a result from here only acts if it carries result code
                // 129.
                NewIntentUtil.haveResultNewActivity(ReleaseDecreeAty.this, DecressHistoryAty.class, 1, bundle);
            }
        });

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
               Goback();
            }
        });

        formTextView(tvTitleH,"政令名称","*");
        formTextView(tvRdContentH,"政令内容","*");

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        // Starts checked, so the deadline rows are visible at first.
        scbCheckBox.initChecked(true);
        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked){
                    linMethod.setVisibility(View.VISIBLE);
                }else {
                    linMethod.setVisibility(View.GONE);
                }
            }
        });

        initWordLimit();
        initRecyclerView();
        initReportTime();

        // The post request starts before the pickers are built; its callback only touches
        // keyDownIdentity and executionMan.
        getSendMeId();
        getRelDecType();
        imLeverData();
        urLeverData();
    }

    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picker returns a three-element array: a "year-month-day" date, the hour and
                // the minute.
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                // This branch uses locals, so the start* fields keep the completion time while a
                // deadline row is edited.
                if (!isDistine){
                    String startYear = dataArr[0];
                    String startMonth = dataArr[1];
                    String startDay = dataArr[2];
                    String startHour = beginTime[1];
                    String startMin = beginTime[2];
                    String dateTime = startYear + "-" + startMonth + "-" + startDay;
                    // Builds the row text as date, weekday from TimeUtil, then hour:minute, the
                    // format replaceTimeStr and checkTime expect.
                    datas.set(addProcessTimePosition, dateTime + " " +  TimeUtil.getWeek(dateTime) + " " + startHour + ":" + startMin);
                    adp.notifyDataSetChanged();
                }else {
                    startYear = dataArr[0];
                    startMonth = dataArr[1];
                    startDay = dataArr[2];
                    startHour = beginTime[1];
                    startMin = beginTime[2];
                    String dateTime = startYear + "-" + startMonth + "-" + startDay;
                    // Same format as the rows, so both strings parse the same way at submit.
                    keyExTime.setValue(dateTime + " " +  TimeUtil.getWeek(dateTime) + " " + startHour + ":" + startMin);
                }

            }

            @Override
            public void Cancle() {

            }
        });
    }

    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        // Appends the second text in a red-toned font, used here for the required-field marker.
        String html = oneTxt + "<font color='#FA7770'>" + twoTxt + "</font>";
        tv.setText(Html.fromHtml(html));
    }
    private void initWordLimit() {
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 20, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etInputContent, 500, true);
    }

    private void initRecyclerView() {
        datas = new ArrayList<>();
        // Starts with one empty row so there is always a row to tap.
        datas.add("");
        adp = new AddReportProAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        scListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mTimeWindow != null){
                    // Marks the next confirmed time as belonging to the tapped row.
                    isDistine = false;
                    addProcessTimePosition = position;
                    mTimeWindow.showPopWindow(keyExTime,"选择汇报截至时间");
                }
            }
        });
    }

    private void getRelDecType() {
        // Fixed list of thirteen categories; the sid of the confirmed entry is sent as the decree
        // type.
        typeData.add(new GradeTarget("1","行政管理"));
        typeData.add(new GradeTarget("2","人力资源"));
        typeData.add(new GradeTarget("3","财务管理"));
        typeData.add(new GradeTarget("4","资产管理"));
        typeData.add(new GradeTarget("5","招生管理"));
        typeData.add(new GradeTarget("6","教务教学"));
        typeData.add(new GradeTarget("7","学生管理"));
        typeData.add(new GradeTarget("8","班级管理"));
        typeData.add(new GradeTarget("9","家校联育"));
        typeData.add(new GradeTarget("10","实习就业"));
        typeData.add(new GradeTarget("11","总务后勤"));
        typeData.add(new GradeTarget("12","校园安全"));
        typeData.add(new GradeTarget("13","其他类型"));
        typePop=new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object obj) {
                typeTarget= (GradeTarget) obj;
                keyType.setValue(typeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        typePop.setData(typeData);
    }
    private void imLeverData() {
        // Three fixed levels; the confirmed sid is sent as severity.
        imLeverData.add(new GradeTarget("1","一般"));
        imLeverData.add(new GradeTarget("2","重要"));
        imLeverData.add(new GradeTarget("3","特别重要"));
        imLeverPop=new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object obj) {
                imLeverTarget= (GradeTarget) obj;
                keyImLevel.setValue(imLeverTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        imLeverPop.setData(imLeverData);
    }
    private void urLeverData() {
        // Three fixed levels; the confirmed sid is sent as urgency.
        urLeverData.add(new GradeTarget("1","一般"));
        urLeverData.add(new GradeTarget("2","紧急"));
        urLeverData.add(new GradeTarget("3","特别紧急"));
        urLeverPop=new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object obj) {
                urLeverTarget= (GradeTarget) obj;
                keyUrLevel.setValue(urLeverTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        urLeverPop.setData(urLeverData);
    }
    @Override
    public void getData() {

    }

    private void getSendMeId() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Fetches the user's posts; only the first returned post is used to preset the issuing
        // post.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-server.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()),Person.class);
                if (!isListNull(persons)){
                    executionMan = persons.get(0);
                    realname = executionMan.getSname();
                    String pname = executionMan.getS();
                    // Shows "name(post)" or just the name when the post name is empty.
                    keyDownIdentity.setValue(TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")");
                }
            }

            @Override
            public void noLogin() {
                // Only closes the dialog; what happens on a lost login is left to ToolsUtil.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through Goback, the same path as the header back button,
        // and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void  Goback(){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        // Events with no data item are ignored; type 11 means recipient and type 12 means
        // supervisor, matching the types given to the picker.
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null){
            int type = event.getType();
            if (type == 11){
                // Stores a copy from ToolsUtil.cloneTo; the label is only updated when that
                // returns non-null.
                identityMan = ToolsUtil.cloneTo(dataItem);

                if (identityMan != null){
                    keyUpIdentity.setValue(identityMan.getRealname() + "(" + identityMan.getPname() + ")");
                }
            }else if (type == 12){
                // Appends without checking for duplicates or the picker's limit of ten.
                supervices.add(dataItem);
                if (!isListNull(supervices)){
                    int size = supervices.size();
                    PromoterDataItem item = supervices.get(0);
                    if (size == 1){
                        keySupervise.setValue(item.getRealname() + "(" + item.getPname() + ")");
                    }else {
                        // With several supervisors the label shows the first one followed by the
                        // total count.
                        keySupervise.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + size + "人");
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // Opens the camera only if the first permission was granted; otherwise a toast
                // asks the user to enable it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For these four request codes a null intent (such as a cancelled picker) ends handling
        // here, before any branch reads data.
        if ((requestCode == 107 || requestCode==15 || requestCode==1000 || requestCode==
                10000)&&data==null) {
            return;
        }
        // Result code 129 is checked before any request code, so it wins whatever request produced
        // it; the intent must carry a Person under "selSendMan".
        if (resultCode==129){
            executionMan = (Person) data.getSerializableExtra("selSendMan");
            realname = executionMan.getSname();
            String pname = executionMan.getS();
            keyDownIdentity.setValue(TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")");
        }else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            // The captured file is located by the picture view itself, so this branch does not
            // read the intent.
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // Picked pictures are added only when the intent carries a "files" list; otherwise
            // nothing changes.
            if (data == null){
            }else if (data.getStringArrayListExtra("files") == null){

            }else {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }else if (requestCode == 1000) {
            // Replaces the stored list and group state with the picker's; an empty list clears the
            // recipient label, but identityMan keeps its previous value.
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
            if (!isListNull(realations)){
                identityMan = realations.get(0);
                if (identityMan != null){
                    keyUpIdentity.setValue(identityMan.getRealname() + "(" + identityMan.getPname() + ")");
                }
            }else {
                keyUpIdentity.setValue("");
            }

        }else if (requestCode == 10000) {
            // Replaces the supervisor list wholesale, so people added earlier by events are
            // dropped unless the picker returned them.
            supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            choose2Group = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
            if (!isListNull(supervices)){
                int size = supervices.size();
                PromoterDataItem item = supervices.get(0);
                if (size == 1){
                    keySupervise.setValue(item.getRealname() + "(" + item.getPname() + ")");
                }else {
                    keySupervise.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + size + "人");
                }
            }else {
                keySupervise.setValue("");
            }
        }
    }

    // Strips separators and the weekday so that the time can be compared as a number
    private BigDecimal replaceTimeStr(String timeStr){
        // Turns "yyyy-MM-dd weekday HH:mm" into digits; with the separators gone, characters 0 to
        // 7 are the date, 8 and 9 are taken to be a two-character weekday and are skipped, and the
        // rest is HHmm, giving a twelve-digit yyyyMMddHHmm number.
        String newNumStr = timeStr.replaceAll("-","").replaceAll(" ","").replaceAll(":","");
        String substring1 = newNumStr.substring(0,8);
        String substring2 = newNumStr.substring(10, newNumStr.length());
        String num = substring1 + substring2;
        return new BigDecimal(num);
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            MyApp.getInstance().ShowToast("请输入政令名称");
        }else if (TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("请输入政令内容");
        }else if (identityMan == null){
            MyApp.getInstance().ShowToast("请选择受命者");
        }else if (TextUtils.isEmpty(keyExTime.getRightValue())){
            MyApp.getInstance().ShowToast("请选择预定完成时间");
        }else {
            BigDecimal  ydTime = replaceTimeStr(keyExTime.getRightValue());
            // Only filled rows are compared; any row equal to or later than the completion time
            // stops the submit.
            if (scbCheckBox.isChecked() && !isListNull(datas)){
                for (String dt : datas) {
                    if (!TextUtils.isEmpty(dt)){
                        BigDecimal chTime = replaceTimeStr(dt);
                        // compareTo returns -1, 0 or 1, so "> -1" rejects equal times as well as
                        // later ones.
                        if (chTime.compareTo(ydTime)>-1){
                            MyApp.getInstance().ShowToast("汇报截至时间必须小于预定完成时间");
                            return;
                        }
                    }
                }
            }
            // The dialog stays up through all uploads and the final post; ssSubmit closes it.
            showDialog();
            List<String> fns = new ArrayList<>();
            // Starts the upload chain with an empty name list; ssSubmit runs when the chain ends.
            setMoImg(mPicView_1.getPicList(), fns);
        }

    }
    // Uploads the pictures one after another, then submits
    private void setMoImg(List<String> picList, List<String> fns) {
        // Recursive chain: each callback advances upDataImgPosition and calls back in, and once
        // the index passes the end the collected names go to ssSubmit.
        if (null != picList && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Collects the server-side file name returned for each successful upload.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload is skipped, so the decree is sent with fewer images
                        // rather than aborted.
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                ssSubmit(fns);
            }
        } else {
            ssSubmit(fns);
        }
    }

    // Removes the weekday between date and time
    private String checkTime(String time){
       // Keeps the text before the first space and from the last space on, so "date weekday HH:mm"
       // becomes "date HH:mm".
       return time.substring(0,time.indexOf(" ")) + time.substring(time.lastIndexOf(" "),time.length());
    }
    private void ssSubmit(final List<String> fns) {
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();
        SubmitDecree sd = new SubmitDecree();
        sd.setTitle(title);
        if (typeTarget != null){
            sd.setType(typeTarget.getSid());
        }
        if (!TextUtils.isEmpty(content)){
            sd.setContent(content);
        }
        if (!isListNull(fns)){
            sd.setImgs(fns);
        }
        // Issuing post id; requires executionMan, which is set only by the initial request or a
        // result code 129.
        sd.setPostid(executionMan.getPid());
        if (imLeverTarget != null){
            sd.setSeverity(imLeverTarget.getSid());
        }
        if (urLeverTarget != null){
            sd.setUrgency(urLeverTarget.getSid());
        }

        // Recipient user and post ids, taken from whichever path last set identityMan.
        sd.setTuserid(identityMan.getUserid());
        sd.setTpostid(identityMan.getPid());

        sd.setLasttime(checkTime(keyExTime.getRightValue()));
        // Row 0 becomes ntime and later filled rows go to stime; for rows A, empty, B the result
        // is ntime A and stime [B], and an empty row 0 leaves ntime unset.
        if (scbCheckBox.isChecked() && !isListNull(datas)){
            sd.setStype("1");
            List<String>times = new ArrayList<>() ;
            for (int i=0 ;  i<datas.size() ; i++) {
                String time = datas.get(i);
                if (!TextUtils.isEmpty(time)){
                    if (i == 0){
                        sd.setNtime(checkTime(time));
                    } else {
                        times.add(checkTime(time));
                    }
                }
            }
            if (!isListNull(times)){
                sd.setStime(times);
            }
        }else {
            sd.setStype("0");
        }
        // Each supervisor is reduced to a user id and post id pair.
        if (!isListNull(supervices)){
            List<SubmitInspectors>ips = new ArrayList<SubmitInspectors>();
            for (PromoterDataItem pd : supervices) {
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(pd.getUserid());
                si.setPostid(pd.getPid());
                ips.add(si);
            }
            sd.setInspectors(ips);
        }


        // Sends the built decree as a JSON body; the dialog is closed through runOnUiThread in
        // both outcomes.
        ToolsUtil.postToJson(this, "https://campus-server.example:32070/teach/decree/issue", gson.toJson(sd), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                ReleaseDecreeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Closes the screen right after a successful post.
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resets the upload cursor so a retried submit uploads every picture from the
                // start.
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast(err);
                ReleaseDecreeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }
    @OnClick({R.id.btnSubmit, R.id.key_type, R.id.key_im_level, R.id.key_ur_level, R.id.key_down_identity, R.id.key_up_identity, R.id.key_ex_time, R.id.key_supervise,R.id.relAddprocess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.key_type:
                if (typePop != null){
                    typePop.showPopWindow(view);
                }
                break;
            case R.id.relAddprocess:
                // Adds an empty deadline row; it is filled when tapped.
                datas.add("");
                adp.notifyDataSetChanged();
                break;
            case R.id.key_im_level:
                if (imLeverPop != null){
                    imLeverPop.showPopWindow(view,"请选择重要程度");
                }

                break;
            case R.id.key_ur_level:
                if (urLeverPop != null){
                    urLeverPop.showPopWindow(view,"请选择紧急程度");

                }

                break;
            case R.id.key_down_identity:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                bundle1.putString("title", "选择下令者身份");
                // Opens the issuing-post picker; its result is recognised by result code 129.
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle1);
                break;
            case R.id.key_up_identity:

                // The recipient picker is filtered by the issuing post's pid, so it cannot open
                // until that post is known; otherwise a toast asks the user to retry.
                if (executionMan != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("tab_title","选择受命者");
                    bundle.putInt("limitNum",1);
                    bundle.putInt("type",11);
                    bundle.putString("title_type","搜索并选择受命者");
                    bundle.putString("pid",executionMan.getPid());
                    // Passes the current selection and group state so the picker opens with them
                    // preselected; limitNum 1 allows one recipient.
                    bundle.putSerializable("choosePersons",(Serializable)realations);
                    bundle.putSerializable("chooseGroup",chooseGroup);
                    NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1000, bundle);

                }else {
                    MyApp.getInstance().ShowToast("获取本人职务信息失败,请退出重试");
                }

                break;
            case R.id.key_ex_time:
                if (mTimeWindow != null){
                    // Routes the next confirmed time to keyExTime rather than a deadline row.
                    isDistine = true;
                    mTimeWindow.showPopWindow(view,"选择预定完成时间");

                }
                break;
            case R.id.key_supervise:

                Bundle bundle = new Bundle();
                bundle.putString("tab_title","选择督办者");
                // Up to ten supervisors through the picker; type 12 matches the event type handled
                // in EventCallBack.
                bundle.putInt("limitNum",10);
                bundle.putInt("type",12);
                bundle.putString("title_type","搜索并选择督办者");
                bundle.putSerializable("choosePersons",(Serializable)supervices);
                bundle.putSerializable("chooseGroup",choose2Group);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10000, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only ones this screen used, then stops
        // receiving events.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
