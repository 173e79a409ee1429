/*
 * Runs a form for reporting an honour: the user picks a level, a reward subject (individual or
 * group), winners, a date, an owning organisation and pictures, then submits it all as one JSON
 * body. initView fills the labels and starts three helpers: an async fetch that builds the level
 * popup, the subject popup and the date picker. Picker screens return through onActivityResult,
 * which stores their lists and counts, while onResume turns those into summary texts and
 * department entries. State is shared through the pa request object, publist and the reused
 * punishmentDataSubset. submit validates, fills pa and uploads pictures one at a time via setMoImg
 * before ssSupCheck posts pa.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Edata;
import com.dalsarex.welvenia.Model.ClassExamine.Fdata;
import com.dalsarex.welvenia.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia.Model.ClassExamine.PunishmentDataSubset;
import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.HonorToregister;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.RegistrationtypePopuwindow;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * 荣誉提报
 */
public class ToHonorActivity extends BaseRequActivity {
    @BindView(R.id.edit_rellayout)
    RelativeLayout edit_rellayout;
    /**
     * Shown and hidden together with ship_group and the organisation name fields by the reward
     * subject popup.
     */
    @BindView(R.id.text_xing)
    TextView text_xing;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.publish_award_pun_honor_one1)
    KeyValueView oneKV;
    @BindView(R.id.publish_award_pun_honor_two1)
    KeyValueView twoKV;
    @BindView(R.id.publish_award_pun_honor_three1)
    KeyValueView threeKV;
    @BindView(R.id.publish_award_pun_honor_four1)
    KeyValueView fourKV;
    @BindView(R.id.publish_award_pun_honor_five1)
    KeyValueView fiveKV;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText themeEdt;
    /**
     * Summary row for the owning organisation; hidden when the subject is 个人, and its value is
     * rewritten by onResume and every organisation handler.
     */
    @BindView(R.id.publish_award_pun_honor_shipgroup)
    KeyValueView ship_group;


    @BindView(R.id.publish_award_pun_honor_input_one_hint1)
    TextView inputOneHintTV;
    @BindView(R.id.publish_award_pun_honor_input_one1)
    EditText inputOneEdt;
    @BindView(R.id.publish_award_pun_honor_input_two_total1)
    LinearLayout inputTwoTotalLL;
    @BindView(R.id.publish_award_pun_honor_input_two_hint1)
    TextView inputTwoHintTV;
    @BindView(R.id.publish_award_pun_honor_input_two1)
    EditText inputTwoEdt;
    @BindView(R.id.publish_award_pun_honor_input_three_hint1)
    TextView inputThreeHintTV;
    /**
     * Optional explanation field; submit sends it but does not require it.
     */
    @BindView(R.id.publish_award_pun_honor_input_three1)
    EditText inputThreeEdt;

    @BindView(R.id.publish_zuzhi)
    TextView publish_zuzhi;
    /**
     * Free-text organisation name; submit copies its text into pa's owner type.
     */
    @BindView(R.id.publish_zuzhi_name)
    EditText publish_zuzhi_name;

    /**
     * Picture strip built in initView with the two request codes below, which onActivityResult and
     * onRequestPermissionsResult use to route camera and gallery results back to it.
     */
    private HorizontalPicView mPicView_1;
    /**
     * Used both as the camera activity request code and as the permission request code checked in
     * onRequestPermissionsResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private final int OPEN_CANMER = 111;

    /**
     * Built by getDatafive; the register type row opens it only once it exists.
     */
    private RegistrationtypePopuwindow<String> registrationtypes;
    /**
     * User ids of the selected students, rebuilt from stumsgs on every onResume; submit refuses an
     * empty list and sends it as pa's users.
     */
    private List<String> listString;
    private String fewplace;
    private String gradelevel;
    private String types;
    /**
     * Count of selected classes from the class/dorm picker; when non-zero, onResume labels
     * ship_group with it and the organisation click reopens that picker with type 1.
     */
    private int classareas;
    /**
     * Rank and rank grade joined with no separator; submit only checks that it is non-empty.
     */
    private String ko1;
    private int size;
    /**
     * Students chosen in the student screens, replaced by result codes 11 and 12; a non-null list
     * makes the winners click open the selection screen instead of search.
     */
    private List<StudentMsg> stumsgs;
    /**
     * Reward subject chosen in the rtp popup; onResume writes it into twoKV and submit requires
     * it.
     */
    private String result;
    private WheelBottomPopWeekWindow wheelRangePopWindow;
    private List<Edata> edatas;
    private List<Fdata> fdatas;
    private JSONArray jsonArray;
    private List<ShipData> shipDataList;
    /**
     * Count of selected dormitories; when non-zero onResume labels ship_group with 宿舍, and it runs
     * after the class block, so its label wins when both are set.
     */
    private int dormareas;
    /**
     * Request body assembled across the organisation handlers, onResume and submit, then
     * serialised by ssSupCheck.
     */
    private PunishmentData pa;
    private List<ShipData> alreadylist;
    private DatePicker picker;
    private String time;
    private List<ShipData> splist;
    /**
     * submit sends gradelevelint as pa's rtype and interiorexternal as its stype, each as a
     * decimal string.
     */
    private int fewplaceint;
    private int gradelevelint;
    private int interiorexternal;
    /**
     * Created only when the honour level request succeeds, so until then the level row ignores
     * clicks.
     */
    private HonorToregister honorpopu;
    /**
     * Third and fourth entries of the level popup's confirmed array, sent as pa's aid and bid.
     */
    private String rankAid;
    private String rankgradeBid;
    private RegistrationtypePopuwindow<String> rtp;
    private ShipData shipDataNextLevellp;
    /**
     * Reward category sent as rcategory: 1 for 个人, 2 for 集体, 0 until a subject is chosen.
     */
    private int shipgroup;
    private List<ShipData> shipDataNextLevels;
    /**
     * Current organisation selection; replaced by many result codes and by EduEvent action 10, and
     * handed back to the picker screens on the next organisation click.
     */
    private List<ShipData> shipDataNextLevellp1;

    /**
     * Given to the picture strip and set as pa's images; ssSupCheck replaces them with uploaded
     * file names when at least one upload succeeded.
     */
    private List<String> picList = new ArrayList<>();
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private File file;

    @Override
    public int setContentView() {
        // Layout id that the base activity inflates.
        return R.layout.activity_main2;
    }

    @Override
    public void initView() {
        // Registration lets getEduevent receive club selections posted on the default bus.
        EventBus.getDefault().register(this);
        // The starting intent must carry a Bundle under "bundle"; otherwise getBundleExtra returns
        // null and the next line throws a NullPointerException.
        Bundle hor = getIntent().getBundleExtra("bundle");
        final int type = hor.getInt("type");
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("荣誉提报");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        // The history icon opens HonorRecordAty with request code 1, forwarding the same type plus
        // teacherstudentType 1.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", 1);
                NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, HonorRecordAty.class, 1, bundle);
            }
        });

        // The register type row stays hidden on this screen.
        fiveKV.setVisibility(View.GONE);
        pa = new PunishmentData();
        themeEdt.setHint("输入荣誉名称，限50字以内...");
        oneKV.setKey("荣誉等级");
        oneKV.setValue("请选择荣誉登记");
        twoKV.setValue("请选择奖项主体");
        threeKV.setValue("请选获奖人员");
        twoKV.setKey("奖项主体");
        twoKV.setVisibility(View.VISIBLE);
        threeKV.setKey("获奖人员");
        fourKV.setKey("获奖时间");
        fiveKV.setKey("登记类型");
        inputOneHintTV.setText("颁奖单位");
        inputOneEdt.setHint("限200字以内...");
        inputTwoHintTV.setText("获奖事由");
        inputTwoEdt.setHint("限200字以内...");
        inputThreeEdt.setHint("限200字以内...");
        // Length caps: 200 characters for the three text inputs and the organisation name, 50 for
        // the honour name.
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200,inputOneEdt,this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200,inputTwoEdt,this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200,inputThreeEdt,this));
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50,themeEdt,this));
        // The strip gets the camera and gallery request codes so their results can be routed back
        // to it.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200,publish_zuzhi_name,this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200,inputOneEdt,this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200,inputTwoEdt,this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200,inputThreeEdt,this));
        // honorlist finishes asynchronously, while Rewardsubject and getDatafour build their
        // popups at once, so the subject and date rows work immediately.
        honorlist();
        Rewardsubject();
        getDatafour();
    }

    @Override
    public void getData() {
    }


    @Override
    protected void onResume() {
        // onActivityResult is delivered before onResume, so this method turns whatever the
        // returning picker stored into display text and department entries.
        super.onResume();
        StringBuffer stringBuffer = new StringBuffer();
        // A fresh list each time keeps listString in step with stumsgs after every return from a
        // student screen.
        listString = new ArrayList<>();
        if (stumsgs!=null){
            for (int i = 0; i < stumsgs.size(); i++) {
                listString.add(stumsgs.get(i).getUid());
            }
        }


        if (stumsgs != null){
            for (int i = 0; i < stumsgs.size(); i++) {
                stringBuffer.append(stumsgs.get(i).getRealname());
            }
            String ss = stringBuffer.toString();
            // With students A, B and C the row reads "A、B等3人"; a single student shows just that
            // name.
            if (stumsgs.size() >= 2) {
                threeKV.setValue(stumsgs.get(0).getRealname() + "、" + stumsgs.get(1).getRealname() + "等" + stumsgs.size() + "人");
            } else {
                threeKV.setValue(ss);
            }
        }

        // Rewrites twoKV from result on every resume, so the subject row always reflects the last
        // popup choice.
        twoKV.setValue(result);
        // Class selections get owner type "0" and the label "N班级", for example "2班级" when
        // classareas is 2.
        if (classareas != 0) {
            ship_group.setValue(classareas + "班级");
            if (partolDepartPer != null) {
                // The same punishmentDataSubset object is reused. Each pass overwrites its sid, so
                // only the last id is kept, and the instance is added to publist only if it is not
                // already there.
                for (int i = 0; i < partolDepartPer.getSelClsDomsSid().size(); i++) {
                    punishmentDataSubset.setSid(partolDepartPer.getSelClsDomsSid().get(i));
                }
                punishmentDataSubset.setOwnertype("0");
                pa.setOwnertype(punishmentDataSubset.getOwnertype());
                if (!publist.contains(punishmentDataSubset)) {
                    publist.add(punishmentDataSubset);
                }
                pa.setDeparts(publist);
            }
        }
        // This block runs after the class block on the same shared subset, so when both counts are
        // set the label becomes "N宿舍" and the owner type ends as "6".
        if (dormareas != 0) {
            ship_group.setValue(dormareas + "宿舍");
            if (partolDepartPer != null) {
                for (int i = 0; i < partolDepartPer.getSelClsDomsSid().size(); i++) {
                    punishmentDataSubset.setSid(partolDepartPer.getSelClsDomsSid().get(i));
                }
                punishmentDataSubset.setOwnertype("6");
                pa.setOwnertype(punishmentDataSubset.getOwnertype());
                if (!publist.contains(punishmentDataSubset)) {
                    publist.add(punishmentDataSubset);
                }
                pa.setDeparts(publist);
            }
        }
        // A non-null shipDataNextLevels labels ship_group "N组织" and appends the shared subset with
        // owner type "6" without the duplicate check used above.
        if (shipDataNextLevels != null) {
            ship_group.setValue(shipDataNextLevels.size() + "组织");
            if (partolDepartPer != null) {
                for (int i = 0; i < partolDepartPer.getSelClsDomsSid().size(); i++) {
                    punishmentDataSubset.setSid(partolDepartPer.getSelDepartSid().get(i));
                }
                punishmentDataSubset.setOwnertype("6");
                pa.setOwnertype(punishmentDataSubset.getOwnertype());
                publist.add(punishmentDataSubset);
                pa.setDeparts(publist);
            }
        }
    }

    /**
     * This is one of five near-identical handlers for the 归属组织 choice. Each shows a summary in
     * ship_group, stores the chosen dids on pa and fills publist anew with one subset per did. They
     * differ only in the unit word and the owner type: "3" here, "1" for majors, "7" for grades
     * and "5" for clubs and organisations.
     */
    private void shiplistllp1(List<ShipData> shipDataListlist) {
        StringBuffer stringBuffer = new StringBuffer();
        if (shipDataListlist != null && shipDataListlist.size() > 0) {
            for (int i = 0; i < shipDataListlist.size(); i++) {
                stringBuffer.append(shipDataListlist.get(i).getDname());
            }
            String ss = stringBuffer.toString();
            // With two organisations A and B this shows "A、B等2人"; this handler uses 人 as its unit
            // word.
            if (shipDataListlist.size() >= 2) {
                ship_group.setValue(shipDataListlist.get(0).getDname() + "、" + shipDataListlist.get(1).getDname() + "等" + shipDataListlist.size() + "人");
            } else {
                ship_group.setValue(ss);
            }
            // Clearing first makes publist mirror only the latest selection instead of
            // accumulating earlier ones.
            publist.clear();
            if (shipDataListlist != null) {
                for (int i = 0; i < shipDataListlist.size(); i++) {
                    // Each iteration overwrites pa's sid, so pa holds the last did, while every
                    // did gets its own subset in publist.
                    pa.setSid(shipDataListlist.get(i).getDid());
                    punishmentDataSubset = new PunishmentDataSubset();
                    punishmentDataSubset.setSid(shipDataListlist.get(i).getDid());
                    punishmentDataSubset.setOwnertype("3");
                    publist.add(punishmentDataSubset);
                }
            }
            // After the loop punishmentDataSubset refers to the last subset created, which later
            // onResume passes may mutate.
            punishmentDataSubset.setOwnertype("3");
            ToolsUtil.list2JsonArray(lolist);
            pa.setOwnertype(punishmentDataSubset.getOwnertype());
            pa.setDeparts(publist);
        } else if (shipDataListlist == null || shipDataListlist.size() == 0) {
            ship_group.setValue("");
        }
    }

    //专业
    public void shiplist(List<ShipData> shipDataListlist) {
        // Called for result codes 4, 20 and 30; for majors X and Y the summary reads "X、Y等2专业" and
        // each did becomes a subset with owner type "1".
        StringBuffer stringBuffer = new StringBuffer();
        if (shipDataListlist != null && shipDataListlist.size() > 0) {
            for (int i = 0; i < shipDataListlist.size(); i++) {
                stringBuffer.append(shipDataListlist.get(i).getDname());
            }
            String ss = stringBuffer.toString();
            if (shipDataListlist.size() >= 2) {
                ship_group.setValue(shipDataListlist.get(0).getDname() + "、" + shipDataListlist.get(1).getDname() + "等" + shipDataListlist.size() + "专业");
            } else {
                ship_group.setValue(ss);
            }
            publist.clear();
            if (shipDataListlist != null) {
                for (int i = 0; i < shipDataListlist.size(); i++) {
                    pa.setSid(shipDataListlist.get(i).getDid());
                    punishmentDataSubset = new PunishmentDataSubset();
                    punishmentDataSubset.setSid(shipDataListlist.get(i).getDid());
                    punishmentDataSubset.setOwnertype("1");
                    publist.add(punishmentDataSubset);
                }
            }
            // The shared subset now points at the last entry in publist, and its owner type is
            // copied onto pa.
            punishmentDataSubset.setOwnertype("1");
            ToolsUtil.list2JsonArray(lolist);
            pa.setOwnertype(punishmentDataSubset.getOwnertype());
            pa.setDeparts(publist);
        } else if (shipDataListlist == null || shipDataListlist.size() == 0) {
            ship_group.setValue("");
        }
    }

    //年级
    public void gradelist(List<ShipData> gradelist) {
        // Called for result codes 5 and 15; three grades show as "first、second等3年级" and each did
        // becomes a subset with owner type "7".
        StringBuffer stringBuffer = new StringBuffer();
        if (gradelist != null && gradelist.size() > 0) {
            for (int i = 0; i < gradelist.size(); i++) {
                stringBuffer.append(gradelist.get(i).getDname());
            }
            String ss = stringBuffer.toString();
            if (gradelist.size() >= 2) {
                ship_group.setValue(gradelist.get(0).getDname() + "、" + gradelist.get(1).getDname() + "等" + gradelist.size() + "年级");
            } else {
                ship_group.setValue(ss);
            }
            publist.clear();
            if (gradelist != null) {
                for (int i = 0; i < gradelist.size(); i++) {
                    pa.setSid(gradelist.get(i).getDid());
                    punishmentDataSubset = new PunishmentDataSubset();
                    punishmentDataSubset.setSid(gradelist.get(i).getDid());
                    punishmentDataSubset.setOwnertype("7");
                    publist.add(punishmentDataSubset);
                }
            }
            punishmentDataSubset.setOwnertype("7");
            ToolsUtil.list2JsonArray(lolist);
            pa.setOwnertype(punishmentDataSubset.getOwnertype());
            pa.setDeparts(publist);
        } else if (gradelist == null || gradelist.size() == 0) {
            ship_group.setValue("");
        }
    }

    //社团
    public void shetuan(List<ShipData> searshlist) {
        // Called for result code 8 and for EduEvent action 10; the summary uses the unit 社团 and
        // each did becomes a subset with owner type "5".
        StringBuffer stringBuffer = new StringBuffer();
        if (searshlist != null && searshlist.size() > 0) {
            for (int i = 0; i < searshlist.size(); i++) {
                stringBuffer.append(searshlist.get(i).getDname());
            }
            String ss = stringBuffer.toString();
            if (searshlist.size() >= 2) {
                ship_group.setValue(searshlist.get(0).getDname() + "、" + searshlist.get(1).getDname() + "等" + searshlist.size() + "社团");
            } else {
                ship_group.setValue(ss);
            }
            publist.clear();
            if (searshlist != null) {
                for (int i = 0; i < searshlist.size(); i++) {
                    pa.setSid(searshlist.get(i).getDid());
                    punishmentDataSubset = new PunishmentDataSubset();
                    punishmentDataSubset.setSid(searshlist.get(i).getDid());
                    punishmentDataSubset.setOwnertype("5");
                    publist.add(punishmentDataSubset);
                }
            }
            punishmentDataSubset.setOwnertype("5");
            ToolsUtil.list2JsonArray(lolist);
            pa.setOwnertype(punishmentDataSubset.getOwnertype());
            pa.setDeparts(publist);
        }
        // This separate check, not an else branch, blanks the summary for a null or empty list;
        // the result matches the other handlers.
        if (searshlist == null || searshlist.size() == 0) {
            ship_group.setValue("");
        }
    }


    //学生组织
    public void xushengzuzhi(List<ShipData> orichecklist) {
        // Called for result code 1 when no Bundle is attached, and for codes 17 and 159; the unit
        // word is 组织.
        StringBuffer buffer = new StringBuffer();
        if (orichecklist != null && orichecklist.size() > 0) {
            for (int i = 0; i < orichecklist.size(); i++) {
                buffer.append(orichecklist.get(i).getDname());
            }
            String ss = buffer.toString();
            if (orichecklist.size() >= 2) {
                ship_group.setValue(orichecklist.get(0).getDname() + "、" + orichecklist.get(1).getDname() + "等" + orichecklist.size() + "组织");
            } else {
                ship_group.setValue(ss);
            }
            // This loop only sets pa's sid, leaving it at the last selected did.
            if (orichecklist != null) {
                for (int i = 0; i < orichecklist.size(); i++) {
                    pa.setSid(orichecklist.get(i).getDid());
                }
            }
            publist.clear();
            // A new subset is appended once per selected organisation, each carrying its own did.
            for (int i = 0; i < orichecklist.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(orichecklist.get(i).getDid());
                punishmentDataSubset.setOwnertype("5");
                ToolsUtil.list2JsonArray(lolist);
                pa.setOwnertype(punishmentDataSubset.getOwnertype());
                publist.add(punishmentDataSubset);
                pa.setDeparts(publist);
            }
        }
        if (orichecklist == null || orichecklist.size() == 0) {
            ship_group.setValue("");
        }
    }

    /**
     * One handler serves every form row; the next button's case does nothing here, since
     * onViewClicked, bound to the same id, runs the submit.
     */
    @OnClick({R.id.publish_award_pun_honor_one1, R.id.publish_award_pun_honor_two1, R.id.publish_award_pun_honor_shipgroup,
            R.id.publish_award_pun_honor_three1, R.id.publish_award_pun_honor_four1, R.id.indicator_info_next_btn, R.id.publish_award_pun_honor_five1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.indicator_info_next_btn:

                break;
            case R.id.publish_award_pun_honor_one1:
                // The level popup exists only after honorlist's request succeeds.
                if (honorpopu != null) {
                    honorpopu.showPopWindow(oneKV);
                }
                break;
            case R.id.publish_award_pun_honor_two1:
                if (rtp != null) {
                    rtp.showindow(twoKV);
                }
                break;
            case R.id.publish_award_pun_honor_shipgroup:
                Bundle bundle1 = new Bundle();
                // Any non-empty organisation selection reopens GetmajorClassActivity with
                // typemagor 1, request code 1 and the current list, so the user edits the existing
                // choice.
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle1.putSerializable("typemagor", 1);
                    bundle1.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class, 1, bundle1);
                } else if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle1.putSerializable("typemagor", 2);
                    bundle1.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class, 11, bundle1);
                } else if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle1.putSerializable("typemagor", 3);
                    bundle1.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class, 8, bundle1);
                }else if (classareas > 0) {
                    bundle1.putInt("type", 1);
                    bundle1.putInt("jumpType", 2);
                    bundle1.putSerializable("partolDepartPer", partolDepartPer);
                    NewIntentUtil.haveResultNewActivity(this, SeledClsDomParentAty.class, 1, bundle1);
                } else {
                    if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                        bundle1.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                        NewIntentUtil.haveResultNewActivity(this, OrganizationCheckActivity.class, 17, bundle1);
                    }
                    if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                        bundle1.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                        NewIntentUtil.haveResultNewActivity(this, OrganizationCheckActivity.class, 31, bundle1);
                    }
                    // Dormitory selections reopen the same picker in mode 2; with no prior
                    // selection of any kind, the organisation type screen ShipGroupActivity opens
                    // instead.
                    if (dormareas > 0) {
                        bundle1.putInt("type", 2);
                        bundle1.putInt("jumpType", 2);
                        bundle1.putSerializable("partolDepartPer", partolDepartPer);
                        NewIntentUtil.haveResultNewActivity(this, SeledClsDomParentAty.class, 1, bundle1);
                    }else {
                        NewIntentUtil.haveResultNewActivity(this, ShipGroupActivity.class, 1, bundle1);
                    }
                }
                break;
            case R.id.publish_award_pun_honor_three1:
                // Both student screens use request code 1 and receive student_select 1 and
                // typepass 3; the selection screen also gets the current list so it can be edited.
                Bundle bundle = new Bundle();
                bundle.putInt("student_select",1);
                bundle.putSerializable("typepass",3);
                if (stumsgs != null) {
                    bundle.putSerializable("students", (Serializable) stumsgs);
                    NewIntentUtil.haveResultNewActivity(this, StudentSelectActivity.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, StudentSearchActivity.class, 1, bundle);
                }
                break;
            case R.id.publish_award_pun_honor_four1:
                // The picker is built in initView, so this check only guards against a call made
                // before initView.
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.publish_award_pun_honor_five1:
                if (registrationtypes != null) {
                    registrationtypes.showindow(fiveKV);
                }
                break;
        }
    }

    @OnClick(R.id.indicator_info_next_btn)
    public void onViewClicked(View view) {
        // Fast repeated taps return here without submitting, so one tap starts at most one upload
        // and post chain.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.indicator_info_next_btn:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure with a toast: name, level, subject,
        // people, date, awarding unit, reason. The explanation field is optional.
        if (TextUtils.isEmpty(themeEdt.getText())) {
            MyApp.getInstance().ShowToast("请填写荣誉提报名称");
            return;
        }
        if (TextUtils.isEmpty(ko1)) {
            MyApp.getInstance().ShowToast("请填写荣誉等级");
            return;
        }
        if (TextUtils.isEmpty(result)) {
            MyApp.getInstance().ShowToast("请填写奖励主体");
            return;
        }
        if (listString == null || listString.size() == 0) {
            MyApp.getInstance().ShowToast("请选择参与人员");
            return;
        }
        if (TextUtils.isEmpty(sendValueTemp)) {
            MyApp.getInstance().ShowToast("请选择时间");
            return;
        }

        if (TextUtils.isEmpty(inputOneEdt.getText())) {
            MyApp.getInstance().ShowToast("请选择嘉奖单位");
            return;
        }
        if (TextUtils.isEmpty(inputTwoEdt.getText())) {
            MyApp.getInstance().ShowToast("请选择获奖事由");
            return;
        }

        // The progress dialog opened here is dismissed in ssSupCheck's success and failure
        // callbacks.
        showDialog();
        pa.setStype(String.valueOf(interiorexternal));
        pa.setTime(sendValueTemp);
        pa.setRtype(gradelevelint + "");
        pa.setRcategory(shipgroup + "");
        pa.setRole("2");
        pa.setUsers(listString);
        pa.setRnames(themeEdt.getText().toString());
        pa.setAid(rankAid);
        pa.setBid(rankgradeBid);
        // This replaces the owner type code that the organisation handlers put on pa with the
        // typed organisation name; the per-department codes stay in the departs list.
        pa.setOwnertype(publish_zuzhi_name.getText() + "");
        pa.setCompany(inputOneEdt.getText() + "");

        pa.setReasons(inputTwoEdt.getText() + "");
        pa.setExplanation(inputThreeEdt.getText() + "");
        pa.setImgs(picList);
        if (inputThreeEdt.getText() != null) {
            pa.setExplanation(inputThreeEdt.getText() + "");
        }
        // A fresh list collects the server file names returned by each successful upload.
        pa.setType("2");
        ArrayList<String> fns = new ArrayList<>();
        setMoImg(pa, mPicView_1.getPicList(), fns);
    }

    /**
     * Index of the next picture to upload; it persists between callbacks and is reset to 0 only
     * after the final post succeeds or fails.
     */
    int upDataImgPosition = 0;//记录第几张图片上传

    // 上传图片
    private void setMoImg(final PunishmentData ssc, final List<String> picList, final List<String> fns) {

        // An empty or null list posts at once. Otherwise each call uploads the picture at
        // upDataImgPosition, and its callback advances the index and calls again. With 3 pictures,
        // calls run at 0, 1 and 2, and the call at 3 fails the bound check and posts.
        if (picList == null || picList.size() <= 0) {
            ssSupCheck(ssc, fns);
            return;
        }

        if (upDataImgPosition <= picList.size() - 1) {

            String moItem = picList.get(upDataImgPosition);
            String photoName = ToolsUtil.returnPhotoName(moItem);
            // Upload results come back through callbacks, so the chain moves forward only when
            // each upload ends.
            ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // The response is parsed into Code and its fn, the stored file name, is kept;
                    // a failed upload just skips that picture, so fns can be shorter than picList.
                    Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    fns.add(code.getFn());
                    upDataImgPosition++;
                    setMoImg(ssc, picList, fns);
                }

                @Override
                public void onFailure(String err) {
                    upDataImgPosition++;
                    setMoImg(ssc, picList, fns);
                }
            });

            // This frame ends here and the callback continues the chain; without the return,
            // ssSupCheck would post before the uploads finish.
            return;
        }

        ssSupCheck(ssc, fns);
    }


    private void ssSupCheck(final PunishmentData ssc, final List<String> fns) {
        // pa's images become the uploaded file names only when at least one upload succeeded.
        if (fns != null && fns.size() > 0)
            ssc.setImgs(fns);

        // The whole of pa, including departs and users, is serialised with gson and posted as the
        // request body.
        ToolsUtil.postToJson(this, "https://api.example:32070/wxw/do/submitreward", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Resetting the index lets a later submit start uploading from the first picture
                // again.
                upDataImgPosition = 0;
                // runOnUiThread makes the dialog dismissal run on the main thread whichever thread
                // delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // Success closes the screen; failure keeps the form so the user can retry.
                finish();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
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


    /**
     * For the camera code, a first grant result of 0, PackageManager.PERMISSION_GRANTED, opens the
     * camera; otherwise a toast asks for the permission. Other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == 0) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped before any branch, whatever its request or result
        // code.
        if (data == null)
            return;
        // Request codes route picture results; the blocks below test mostly custom result codes
        // chosen by the picker screens, and each is an independent check.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data.getStringArrayListExtra("files") != null) {
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
        if (requestCode == 31) {
            if (data != null && data.getSerializableExtra("shipDatalists") != null) {
                shipDataNextLevellp1=(List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplist(shipDataNextLevellp1);
            }
        }
        // Result code 31 from the class/dorm picker stores each count and the department selection
        // that are present.
        if (resultCode == 31) {
            if (data.getSerializableExtra("classareas") != null) {
                classareas = (int) data.getSerializableExtra("classareas");
            }
            if (data.getSerializableExtra("dormareas") != null) {
                dormareas = (int) data.getSerializableExtra("dormareas");
            }
            if (data.getSerializableExtra("partolDepartPer") != null) {
                partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");

            }

        }
        if (resultCode == 120) {
            if (data.getSerializableExtra("partolDepartPer") != null) {
                partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
                // Both counts get the same size: with 3 ids both become 3, so onResume runs the
                // class block and then the dorm block and ends with "3宿舍".
                dormareas = partolDepartPer.getSelClsDomsSid().size();
                classareas = partolDepartPer.getSelClsDomsSid().size();
                if (dormareas == 0) {
                    ship_group.setValue("");
                }
                if (classareas == 0) {
                    ship_group.setValue("");
                }
                Log.e("aaaaaaaaaaaaaaa", "" + dormareas);
                Log.e("aaaaaaaaaaaaaaa", "" + classareas);
            }

        }
        ///枚举专业类型
        if (resultCode == 30) {
            if (data.getSerializableExtra("affiliation") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("affiliation");
                shiplist(shipDataNextLevellp1);
            }
            if (data.getSerializableExtra("shipDataNextLevellp") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplist(shipDataNextLevellp1);
            }
        }
        if (resultCode == 108 || resultCode == 107) {
            // For codes 107 and 108 both counts must be present, because unboxing a missing extra
            // into an int throws a NullPointerException.
            classareas = (int) data.getSerializableExtra("classareas");
            dormareas = (int) data.getSerializableExtra("dormareas");
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");

        }
        // Code 2 only stores the list; the summary is not updated until another handler runs.
        if (resultCode == 2) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipData");
        }

        //专业类型
        if (resultCode == 4) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("affiliations");
            shiplist(shipDataNextLevellp1);
        }
        //年级
        if (resultCode == 5) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("gradecss");
            gradelist(shipDataNextLevellp1);
        }
        if (resultCode == 20) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("listremovelists");
            shiplist(shipDataNextLevellp1);

        }
        if (resultCode == 15) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("gradelistremove");
            gradelist(shipDataNextLevellp1);
        }
        if (resultCode == 8) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("searshaffiliation");
            shetuan(shipDataNextLevellp1);
        }

        // Student results only store the list; onResume, which runs next, rebuilds listString and
        // the winners summary.
        if (resultCode == 11) {
            stumsgs = (List<StudentMsg>) data.getSerializableExtra("studentm");
        }
        if (resultCode == 12) {
            stumsgs = (List<StudentMsg>) data.getSerializableExtra("listremovelist");
        }


        if (resultCode == 1) {
            // The branch depends on whether a Bundle sits under shipDataNextLevellp; without one
            // the shipDatalists list is treated as student organisations.
            if (data.getBundleExtra("shipDataNextLevellp") !=null){
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplistllp1(shipDataNextLevellp1);
            }else{
                shipDataNextLevellp1=(List<ShipData>) data.getSerializableExtra("shipDatalists");
                xushengzuzhi(shipDataNextLevellp1);
            }


        } else if (resultCode == 17) {
            alreadylist = (List<ShipData>) data.getSerializableExtra("listremovelistlist");
            xushengzuzhi(alreadylist);
        }

        if (resultCode == 159) {
            // This list stays local, so shipDataNextLevellp1 keeps its earlier value for the next
            // organisation click.
            List<ShipData> shipDataNextLevels = (List<ShipData>) data.getSerializableExtra("dianjiorganization");
            xushengzuzhi(shipDataNextLevels);
        }

    }


    @Subscribe
    public void getEduevent(EduEvent eduEvent) {
        // Action 10 delivers a club list through the event bus, handled like result code 8.
        if (eduEvent.getAction() == 10) {
            shipDataNextLevellp1 = (List<ShipData>) eduEvent.getObj();
            shetuan(shipDataNextLevellp1);
        }
    }

    /**
     * Posts type "0" to the level service. On a logged-in success it parses the edata and fdata
     * lists and builds the two-level popup; noLogin and failure leave honorpopu null.
     */
    private void honorlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Indicator indicator = gson.fromJson(returnStr, Indicator.class);
                edatas = indicator.getEdata();
                fdatas = indicator.getFdata();

                honorpopu = new HonorToregister(ToHonorActivity.this, edatas, fdatas, new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        // The confirmed value is a String array that must hold at least four
                        // entries: rank, rank grade, aid and bid.
                        String[] values = (String[]) obj;
                        List<String> list = Arrays.asList(values);
                        String rank = list.get(0).toString();
                        String rankgrade = list.get(1).toString();
                        rankAid = list.get(2).toString();
                        rankgradeBid = list.get(3).toString();
                        // With rank R and grade G, the row shows "R G" while ko1 becomes "RG".
                        oneKV.setValue(rank + " " + rankgrade);
                        ko1 = rank + rankgrade;
                    }

                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void OtherTime() {

                    }
                });
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
            }
        });
    }

    //奖励主体
    private void Rewardsubject() {
        // Two fixed options. 个人 hides the organisation widgets, sets shipgroup 1 and labels people
        // as winners. 集体 shows them, labels people as participants and sets shipgroup 2.
        final List<String> Rslist = new ArrayList<>(Arrays.asList("个人", "集体"));
        rtp = new RegistrationtypePopuwindow<>(this, Rslist, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                result = (String) obj;
                if (result == "个人") {
                    ship_group.setVisibility(View.GONE);
                    publish_zuzhi.setVisibility(View.GONE);
                    publish_zuzhi_name.setVisibility(View.GONE);
                    text_xing.setVisibility(View.GONE);
                    shipgroup = 1;
                    threeKV.setKey("获奖人员");
                } else if (result == "集体") {
                    threeKV.setKey("参与人员");
                    ship_group.setVisibility(View.VISIBLE);
                    publish_zuzhi.setVisibility(View.VISIBLE);
                    publish_zuzhi_name.setVisibility(View.VISIBLE);
                    text_xing.setVisibility(View.VISIBLE);
                    ship_group.setKey("归属组织");
                    shipgroup = 2;
                }
                twoKV.setValue(result);
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void OtherTime() {

            }
        });
    }

    public void getDatafour() {
        // Builds the date picker once, a third of the screen tall, limited to 1990-01-01 through
        // today; a chosen date fills fourKV and sendValueTemp.
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // An empty date row starts on today; otherwise the row must read year-month-day with
        // integer parts, or the split and parseInt fail.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            String[] birthdays = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // sendValueTemp holds the chosen award date, which submit checks and sends.
                sendValueTemp = year + "-" + month + "-" + day;
                // 104 selects the birthday branch in midifyValue.
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }

    /**
     * Posts sendValueTemp as a birthday when sendTypeTemp is 104 and updates fourKV on success;
     * any other type leaves the URL empty. Each callback dismisses the dialog.
     */
    public void midifyValue() {
        showDialog();
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();
        switch (sendTypeTemp) {
            case 104:
                mUrl = "https://api.example:32070/wxw/user/my/archives/changebirthday";
                map.put("birthday", sendValueTemp);
                break;
        }
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                switch (sendTypeTemp) {
                    case 104:
                        fourKV.setValue(sendValueTemp);
                        break;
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
     * Chosen date as year-month-day; submit requires it and sends it as pa's time.
     */
    private String sendValueTemp;
    private int sendTypeTemp;

    /**
     * Back finishes the screen straight away and consumes the event by returning true; other keys
     * go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    //登记类型
    public void getDatafive() {
        // Two fixed options: 补登过往记录 maps types to "1" and 正常提报审批 maps it to "2"; the label is
        // written into fiveKV.
        List<String> strings = new ArrayList<>();
        strings.add(0, "补登过往记录");
        strings.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<>(ToHonorActivity.this, strings, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                String sta = (String) obj;
                if (sta == "补登过往记录") {
                    types = "1";
                } else if (sta == "正常提报审批") {
                    types = "2";
                }
                fiveKV.setValue(sta);
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void OtherTime() {

            }
        });
    }

    /**
     * Shared state for the organisation handlers. Each handler replaces what publist held with a
     * new punishmentDataSubset per selected did.
     */
    List<String> lolist = new ArrayList<>();
    /**
     * Department entries sent as pa's departs; the organisation handlers rebuild it, and onResume
     * appends the shared subset for class and dorm selections.
     */
    List<PunishmentDataSubset> publist = new ArrayList<>();
    /**
     * Shared instance: each organisation handler leaves it pointing at the last subset it added to
     * publist, so later onResume passes change that entry's sid and owner type.
     */
    PunishmentDataSubset punishmentDataSubset = new PunishmentDataSubset();
    /**
     * Class/dorm selection from result codes 31, 120, 107 and 108; it is passed back to the picker
     * on click and read by onResume for the selected ids.
     */
    private PartolDepartPer partolDepartPer;
    private List<ShipData> shzonghe = new ArrayList<>();
}
