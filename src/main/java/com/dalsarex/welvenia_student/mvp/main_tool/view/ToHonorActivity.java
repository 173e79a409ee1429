/*
 * Drives a single honor report form: popups and child activities fill in the level, award subject,
 * winners, date and owning organization, and everything gathers into one PunishmentData that
 * submit posts as JSON. Selections come back through onActivityResult, which mostly dispatches on
 * the child's result code, and through an EduEvent subscriber. onResume then turns the stored
 * students and class or dorm counts into row labels, the user id list and department subsets. Two
 * requests started from initView set state the rest depends on: setuserType sets usertype, which
 * decides whether the subject and winner are fixed to the current user or chosen, and
 * classselector fills the class choices. Submitting validates the fields in a fixed order, uploads
 * the selected pictures one after another through setMoImg, and only after the last one posts the
 * form through ssSupCheck.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.HonorToregister;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia_student.Model.ClassExamine.PunishmentDataSubset;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.SeledClsDomParentAty;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.RewardClassSelecorCallback;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.RewardUserTypeCallback;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.ClassSelectorBean;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.ClassSelectorChildBean;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.ClassSelectorSonBean;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.QUsertypeBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Describe:荣誉提报页面
 */
@Route(path = "/studentModule/main_tool/ToHonorActivity", name = "荣誉提报")
public class ToHonorActivity extends BaseRequActivity {
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

    @BindView(R.id.img_banner)
    ImageView mImgBanner;

    @BindView(R.id.edit_rellayout)
    RelativeLayout edit_rellayout;

    @BindView(R.id.publish_award_pun_honor_one1)
    KeyValueView oneKV;//荣誉等级

    @BindView(R.id.publish_award_pun_honor_two1)
    KeyValueView twoKV;//奖项主体

    @BindView(R.id.publish_award_pun_honor_three1)
    KeyValueView threeKV;//获奖人员

    @BindView(R.id.publish_award_pun_honor_four1)
    KeyValueView fourKV;//获奖时间

    @BindView(R.id.publish_award_pun_honor_five1)
    KeyValueView fiveKV;//登记类型

    @BindView(R.id.publish_award_pun_honor_shipgroup)
    KeyValueView ship_group; //选择组织

    @BindView(R.id.Edit_prize)
    EditText Edit_prize; //输入奖品

    @BindView(R.id.Edit_Reference)
    EditText Edit_Reference; //输入证书

    @BindView(R.id.LinearEdprize)
    LinearLayout LinearEdprize;//奖品总布局

    @BindView(R.id.LinearReference)
    LinearLayout LinearReference;//证件总布局

    @BindView(R.id.publish_zuzhi) //归属组织
            TextView publish_zuzhi;

    @BindView(R.id.viewreference_line)
            View viewreference_line;


    @BindView(R.id.text_xing)  //星星
            TextView text_xing;

    @BindView(R.id.publish_zuzhi_name)  //组织名称
            EditText publish_zuzhi_name;

    @BindView(R.id.theme_edt)
    EditText themeEdt;//主题

    @BindView(R.id.input_one_hint)
    TextView inputOneHintTV;

    @BindView(R.id.input_one_edt)
    EditText inputOneEdt;

    @BindView(R.id.input_two_hint)
    TextView inputTwoHintTV;//获得原因标题

    @BindView(R.id.input_two_edt)
    EditText inputTwoEdt;

    @BindView(R.id.input_three_edt)
    EditText inputThreeEdt;

    @BindView(R.id.input_two_total)
    LinearLayout inputTwoTotalLL;

    @BindView(R.id.input_three_hint)
    TextView inputThreeHintTV;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Read from the type extra in initView, -1 when the extra is absent, and only passed on to
     * HonorRecordAty as its type.
     */
    private int mType;
    /**
     * Built once in getDatafour during initView; clicking the time row only shows it.
     */
    private DatePicker picker;
    /**
     * Offers the two award subjects; its Confirm switches the form between the personal and the
     * collective layout.
     */
    private RegistrationtypePopuwindow<String> rewardSubjectPopup;
    //登记类型
    private RegistrationtypePopuwindow<String> registrationtypes;
    //荣誉等级
    private HonorToregister honorpopu;
    /**
     * result holds the chosen subject text and is required by submit; honorLevel is the two level
     * texts joined without a space; rankAid and rankgradeBid are the third and fourth entries of
     * the honor popup answer, sent as aid and bid.
     */
    private String result, types, honorLevel,rankAid,rankgradeBid;
    /**
     * Students returned under result code 11 or 12; onResume derives listString and the winners
     * label from it, and it is handed back to StudentSelectActivity when the winners row is
     * clicked again.
     */
    private List<StudentMsg> stumsgs;
    /**
     * User type string from the server, null until the setuserType reply arrives; "2" and "3" fix
     * the subject and winner to the current user, "4" uses the class wheel for the organization
     * row.
     */
    private String usertype;
    /**
     * The one request body of this screen; the selection methods write departs into it as choices
     * come back, and submit fills the remaining fields before posting it.
     */
    private PunishmentData punishmentData; //奖惩上传
    //时间选择
    private String time;
    /**
     * Set to 104 when a date is picked; midifyValue builds its request only when it holds that
     * value.
     */
    private int sendTypeTemp;
    /**
     * Picked date as year-month-day; submit refuses to continue while it is empty.
     */
    private String sendValueTemp;
    /**
     * User ids sent as users; submit requires at least one.
     */
    private List<String> listString;
    /**
     * Holds the chosen picture paths; it also receives every onActivityResult call that carries
     * data.
     */
    private PictureSelectorView pictureSelectorView;
    private final int OPEN_CANMER = 111;
    /**
     * edatas and fdatas come from the level request and feed the HonorToregister popup.
     */
    private List<Edata> edatas;
    private List<Fdata> fdatas;
    private int size;
    /**
     * Class wheel for usertype "4"; built only when the class list has more than one entry, so it
     * stays null otherwise.
     */
    private WheelBottomPopWindow wheelBottomPopWindow;

    /**
     * Sid of the class shown on the organization row; a collective submit by usertype "4" adds it
     * to the departs with ownertype "0".
     */
    private String mclassid;

    private List<ClassSelectorSonBean> childdata;

    /**
     * Set as imgs before uploading; ssSupCheck replaces imgs with the uploaded file names when
     * there are any.
     */
    private List<String> picList = new ArrayList<>();

    private String fewplace;
    private int fewplaceint;

    /**
     * Sent as stype in submit.
     */
    private int interiorexternal;//内外部
    private JSONArray jsonArray;
    private File file;
    private String gradelevel;//年级
    private int gradelevelint;

    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    /**
     * Class or dorm selection returned from SeledClsDomParentAty; onResume builds department
     * subsets from its selected ids and the organization click passes it back.
     */
    private PartolDepartPer partolDepartPer;

    /**
     * Counts of selected classes and dorms; a non-zero value makes onResume relabel the
     * organization row and rebuild the class or dorm subsets, and makes the organization click
     * reopen SeledClsDomParentAty.
     */
    private int classareas;
    private int dormareas;

    private List<ShipData> shipDataList;
    private WheelBottomPopWeekWindow wheelRangePopWindow;     //范围选择popwindow

    /**
     * Last list returned under result code 17.
     */
    private List<ShipData> alreadylist ;
    List<String> lolist = new ArrayList<>();
    /**
     * Departments sent as departs; the list methods clear and refill it, setClsDomSubsets swaps
     * only its own entries, and submit may append one more.
     */
    List<PunishmentDataSubset> publist = new ArrayList<>();
    /**
     * Exactly the subsets setClsDomSubsets added last, kept so the next call can remove them from
     * publist before adding new ones.
     */
    private List<PunishmentDataSubset> clsDomSubsets = new ArrayList<>();

    /**
     * Shared subset reused by onResume; the list methods replace this reference with a fresh
     * object for each entry they add.
     */
    PunishmentDataSubset punishmentDataSubset = new PunishmentDataSubset();
    /**
     * Class choices for the wheel, cleared at the start of every classselector call.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    /**
     * Index of the next picture to upload; it is shared across the recursive setMoImg calls and
     * must be 0 when a submit begins.
     */
    int upDataImgPosition = 0;
    private List<ShipData> shzonghe = new ArrayList<>();

    private ShipData shipDataNextLevellp;
    /**
     * Most recent organization list returned from a child activity or an event; a non-empty value
     * makes the organization click open GetmajorClassActivity with it.
     */
    private List<ShipData> shipDataNextLevellp1;
    private List<ShipData> shipDataNextLevels;
    private List<ShipData> splist;



    @Override
    public int setContentView() {
        return R.layout.stu_honor_activity;
    }

    /**
     * Called once to set up the form: it starts the user type and class requests, registers for
     * events, sets labels and hints, attaches the length limits and builds the level, subject and
     * date popups. The level popup appears only after its request answers, while the subject popup
     * and the date picker are ready at once.
     */
    @Override
    public void initView() {

        // Both requests are asynchronous; their replies arrive after the rest of initView and may
        // overwrite the subject, winner and organization rows.
        setuserType();
        classselector();
        // Registration lets getEduevent receive EduEvent posts.
        EventBus.getDefault().register(this);
        mImgBanner.setImageResource(R.mipmap.stu_rongyutibao);
        mType = getIntent().getIntExtra("type", -1);
        // A fresh body each time the screen is created; every later selection writes into this
        // instance.
        punishmentData = new PunishmentData();
        themeEdt.setHint("输入荣誉名称，限50字以内...");
        oneKV.setKey("荣誉等级");
        oneKV.setEtHint("请选择荣誉等级");
        twoKV.setVisibility(View.VISIBLE);
        twoKV.setKey("奖项主体");
        twoKV.setEtHint("请选择奖项主体");
        threeKV.setKey("获奖人员");
        threeKV.setEtHint("请选获奖人员");
        fourKV.setKey("获奖时间");
        fourKV.setEtHint("请选获奖时间");
        // Hidden, so the registration type row is not offered on this screen.
        fiveKV.setVisibility(View.GONE);
        fiveKV.setKey("登记类型");
        fiveKV.setEtHint("请选择登记类型");
        inputOneHintTV.setText("颁奖单位");
        inputOneEdt.setHint("限50字以内...");
        inputTwoHintTV.setText("获奖事由");
        inputTwoEdt.setHint("限200字以内...");
        inputThreeEdt.setHint("限200字以内...");
        Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
        Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");

        // The theme is limited to 50 characters by the shared watcher; the organization name and
        // the three text areas get 200, prize and reference 500.
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, this));

        // Picture grid bound to recycler_picture; submit reads its selected paths.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200, publish_zuzhi_name, this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, this));
        // The level popup exists only after this reply, so a click on the level row before then
        // does nothing.
        honorlist();
        //获奖主体
        Rewardsubject();
        //获奖日期
        getDatafour();
    }

    @Override
    public void getData() {

    }


    /**
     * Runs after onActivityResult each time a child activity returns, turning stored selections
     * into labels and request data. Example: students A, B and C give listString with their three
     * uids and the label A、B等3人; a single student shows just that name. With no students,
     * listString becomes an empty list and the row shows its hint again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StringBuffer sbf = new StringBuffer();
        // A new list each time; for usertype "2" and "3" the setuserType call below puts the
        // user's own id back once its reply arrives.
        listString = new ArrayList<>();
        if (stumsgs != null) {
            for (int i = 0; i < stumsgs.size(); i++) {
                listString.add(stumsgs.get(i).getUid());
            }
        }
        if (stumsgs != null) {
            for (int i = 0; i < stumsgs.size(); i++) {
                sbf.append(stumsgs.get(i).getRealname());
            }
            String s = sbf.toString();
            if (stumsgs.size() >= 2) {
                threeKV.setValue(stumsgs.get(0).getRealname() + "、" + stumsgs.get(1).getRealname() + "等" + stumsgs.size() + "人");
            } else {
                threeKV.setValue(s);
            }

        } else {
            threeKV.setEtHint("请选择获奖人员");
        }
        // Fetches the user type again on every resume, so setawards reruns with the popup flag
        // off.
        setuserType();
        if (!TextUtils.isEmpty(result)) {
            twoKV.setValue(result);
        }
        // A count of 3 shows 3班级 and tags each selected id with ownertype "0".
        if (classareas != 0) {
            ship_group.setValue(classareas + "班级");
            if (partolDepartPer != null) {
                setClsDomSubsets("0");
            }
        }

        // When result code 120 set both counts to the same size, both blocks run: this one
        // relabels the row as dorms and setClsDomSubsets swaps the "0" subsets for "6" ones.
        if (dormareas != 0) {
            ship_group.setValue(dormareas + "宿舍");
            if (partolDepartPer != null) {
                setClsDomSubsets("6");
            }
        }

        // Each pass writes into the one shared subset, which is then appended to publist with
        // ownertype "6".
        if (shipDataNextLevels != null) {
            ship_group.setValue(shipDataNextLevels.size() + "组织");
            if (partolDepartPer != null) {
                for (int i = 0; i < partolDepartPer.getSelClsDomsSid().size(); i++) {
                    punishmentDataSubset.setSid(partolDepartPer.getSelDepartSid().get(i));
                }
                punishmentDataSubset.setOwnertype("6");
                publist.add(punishmentDataSubset);
                punishmentData.setDeparts(publist);
            }
        }
    }



    /**
     * Each selected class or dorm id gets its own subset. The subsets added on an earlier resume
     * are taken out first, so publist holds each id once.
     */
    private void setClsDomSubsets(String ownertype) {
        publist.removeAll(clsDomSubsets);
        clsDomSubsets.clear();
        // Example: sids a and b with ownertype "6" become two subsets; after the swap publist
        // keeps whatever the list methods put there plus exactly these two.
        for (String sid : partolDepartPer.getSelClsDomsSid()) {
            PunishmentDataSubset subset = new PunishmentDataSubset();
            subset.setSid(sid);
            subset.setOwnertype(ownertype);
            clsDomSubsets.add(subset);
        }
        publist.addAll(clsDomSubsets);
        punishmentData.setDeparts(publist);
    }

    /*
        年级
        */
    public void gradelist(List<ShipData> gradels) {
        StringBuffer sbf = new StringBuffer();
        if (gradels != null&&gradels.size()>0) {
            for (int i = 0; i < gradels.size(); i++) {
                sbf.append(gradels.get(i).getDname());
            }
            String s = sbf.toString();
            if (gradels.size() >= 2) {
                ship_group.setValue(gradels.get(0).getDname() + "、" + gradels.get(1).getDname() + "等" + gradels.size() + "年级");
            }else{
                ship_group.setValue(s);
            }
            // Clearing drops every earlier department, including class or dorm subsets, so the
            // latest pick replaces rather than adds to the departs.
            publist.clear();
            for (int i = 0; i < gradels.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(gradels.get(i).getDid());
                punishmentDataSubset.setOwnertype("7");
                publist.add(punishmentDataSubset);
            }
            ToolsUtil.list2JsonArray(lolist);
            punishmentData.setDeparts(publist);

        } else if (gradels == null || gradels.size() == 0) {
            ship_group.setValue("");
        }

    }

    /**
     * Same shape as gradelist with the suffix 人 and ownertype "3"; result codes 30 and 1 land
     * here.
     */
    private void shiplistllp1(List<ShipData> ships) {
        StringBuffer sbf = new StringBuffer();
        if (ships != null&&ships.size()>0) {
            for (int i = 0; i < ships.size(); i++) {
                sbf.append(ships.get(i).getDname());
            }
            String s = sbf.toString();
            if (ships.size() >= 2) {
                ship_group.setValue(ships.get(0).getDname() + "、" + ships.get(1).getDname() + "等" + ships.size() + "人");
            }else{
                ship_group.setValue(s);
            }
            publist.clear();
            for (int i = 0; i < ships.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(ships.get(i).getDid());
                punishmentDataSubset.setOwnertype("3");
                publist.add(punishmentDataSubset);
            }
            ToolsUtil.list2JsonArray(lolist);
            punishmentData.setDeparts(publist);
        } else if (ships == null || ships.size() == 0) {
            ship_group.setValue("");
        }
    }
    /*
    专业
    */
    public void shiplist(List<ShipData> ships) {
        StringBuffer sbf = new StringBuffer();
        if (ships != null&&ships.size()>0) {
            for (int i = 0; i < ships.size(); i++) {
                sbf.append(ships.get(i).getDname());
            }
            String s = sbf.toString();
            if (ships.size() >= 2) {
                ship_group.setValue(ships.get(0).getDname() + "、" + ships.get(1).getDname() + "等" + ships.size() + "专业");
            }else{
                ship_group.setValue(s);
            }
            publist.clear();
            for (int i = 0; i < ships.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(ships.get(i).getDid());
                punishmentDataSubset.setOwnertype("1");
                publist.add(punishmentDataSubset);
            }
            ToolsUtil.list2JsonArray(lolist);
            punishmentData.setDeparts(publist);
        } else if (ships == null || ships.size() == 0) {
            ship_group.setValue("");
        }
    }
    /*
    社团
    */
    public void shetuan(List<ShipData> ships) {
        StringBuffer sbf = new StringBuffer();
        if (ships != null&&ships.size()>0) {
            for (int i = 0; i < ships.size(); i++) {
                sbf.append(ships.get(i).getDname());
            }
            String s = sbf.toString();
            if (ships.size() >= 2) {
                ship_group.setValue(ships.get(0).getDname() + "、" + ships.get(1).getDname() + "等" + ships.size() + "社团");
            }else{
                ship_group.setValue(s);
            }
            publist.clear();
            for (int i = 0; i < ships.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(ships.get(i).getDid());
                punishmentDataSubset.setOwnertype("5");
                publist.add(punishmentDataSubset);
            }
            ToolsUtil.list2JsonArray(lolist);
            punishmentData.setDeparts(publist);
        }
        if (ships == null || ships.size() == 0) {
            ship_group.setValue("");
        }
    }

    /*
        校级组织
         */
    public void xushengzuzhi(List<ShipData> ships) {
        StringBuffer sbf = new StringBuffer();
        if (ships != null&&ships.size()>0) {
            for (int i = 0; i < ships.size(); i++) {
                sbf.append(ships.get(i).getDname());
            }
            String s = sbf.toString();
            if (ships.size() >= 2) {
                ship_group.setValue(ships.get(0).getDname() + "、" + ships.get(1).getDname() + "等" + ships.size() + "组织");
            }else{
                ship_group.setValue(s);
            }
            publist.clear();
            for (int i = 0; i < ships.size(); i++) {
                punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setSid(ships.get(i).getDid());
                punishmentDataSubset.setOwnertype("5");
                ToolsUtil.list2JsonArray(lolist);
                publist.add(punishmentDataSubset);
                punishmentData.setDeparts(publist);
            }
        } else if (ships == null || ships.size() == 0) {
            ship_group.setValue("");
        }
    }

    /**
     * One handler for the form rows and the toolbar; the submit button id is bound here too, but
     * submitting is handled by onViewClicked.
     */
    @OnClick({R.id.publish_award_pun_honor_one1,
            R.id.publish_award_pun_honor_two1,
            R.id.publish_award_pun_honor_three1,
            R.id.indicator_info_next_btn,
            R.id.publish_award_pun_honor_four1,
            R.id.publish_award_pun_honor_five1,
            R.id.publish_award_pun_honor_shipgroup, R.id.img_back, R.id.img_record})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_award_pun_honor_one1) {//荣誉等级
            // Null until the level request answers.
            if (honorpopu != null) {
                honorpopu.showPopWindow(oneKV);
            }
        } else if (id == R.id.publish_award_pun_honor_two1) {//奖项主体

            // With the flag on, user types other than "2" and "3" get the subject popup; those two
            // keep the subject fixed to personal.
            setawards(usertype, true);

        } else if (id == R.id.publish_award_pun_honor_three1) {//获奖人员
            // student_select and typepass go to the student pickers; both pickers launch with
            // request code 1, and their answers return as result code 11 or 12.
            Bundle bundles = new Bundle();
            bundles.putInt("student_select", 1);
            bundles.putSerializable("typepass", 3);
            // Users of type "2" and "3" cannot pick winners; setUserbean has already put their own
            // id in listString.
            if (!"2".equals(usertype) && !"3".equals(usertype)) {
                // An existing selection goes to StudentSelectActivity to be edited; without one
                // the search screen opens, with classtype "2" for usertype "4".
                if (stumsgs != null) {
                    bundles.putSerializable("students", (Serializable) stumsgs);
                    NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, StudentSelectActivity.class, 1, bundles);
                } else {
                    if ("4".equals(usertype)) {
                        bundles.putString("classtype", "2");
                    }
                    NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, StudentSearchActivity.class, 1, bundles);
                }
            } else {
                //这里是学生或者老师登录
                YLWLog.d("-----------------是学生 老师----------------");
            }
        } else if (id == R.id.publish_award_pun_honor_four1) {//获奖时间
            // Built in initView, so it is normally present.
            if (picker != null) {
                picker.show();
            }
        } else if (id == R.id.publish_award_pun_honor_five1) {//登记类型
            if (registrationtypes != null) {
                registrationtypes.showindow(fiveKV);
            }
        } else if (id == R.id.publish_award_pun_honor_shipgroup) {//选择组织
            // Usertype "4" picks one class from the wheel, which exists only when more than one
            // class was returned; with a single class the row was filled automatically.
            if ("4".equals(usertype)) {
                if (wheelBottomPopWindow != null) {
                    wheelBottomPopWindow.showPopWindow(ship_group);
                }
            } else {
                Bundle bundle11 = new Bundle();
                // A held organization list reopens GetmajorClassActivity with it and returns, so
                // every later branch runs only when no list is held.
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle11.putSerializable("typemagor", 1);
                    bundle11.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, GetmajorClassActivity.class, 1, bundle11);
                    return;
                }
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle11.putSerializable("typemagor", 2);
                    bundle11.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, GetmajorClassActivity.class, 11, bundle11);
                    return;
                }
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                    bundle11.putSerializable("typemagor", 3);
                    bundle11.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(ToHonorActivity.this, GetmajorClassActivity.class, 8, bundle11);
                    return;
                }
                // With classes chosen before, the class and dorm selector opens in class mode with
                // the previous selection.
                if (classareas > 0) {
                    bundle11.putInt("type", 1);
                    bundle11.putInt("jumpType", 2);
                    bundle11.putSerializable("partolDepartPer", partolDepartPer);
                    NewIntentUtil.haveResultNewActivity(this, SeledClsDomParentAty.class, 1, bundle11);
                    return;
                }
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                    bundle11.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(this, OrganizationCheckActivity.class, 17, bundle11);
                }
                if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                    bundle11.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                    NewIntentUtil.haveResultNewActivity(this, OrganizationCheckActivity.class, 31, bundle11);
                }
                // Dorm mode when dorms were chosen before; with nothing chosen yet the general
                // organization picker opens.
                if (dormareas > 0) {
                    bundle11.putInt("type", 2);
                    bundle11.putInt("jumpType", 2);
                    bundle11.putSerializable("partolDepartPer", partolDepartPer);
                    NewIntentUtil.haveResultNewActivity(this, SeledClsDomParentAty.class, 1, bundle11);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, ShipGroupActivity.class, 1, bundle11);
                }
            }
        } else if (id != R.id.publish_zuzhi_name) {
            if (id == R.id.img_back) {
                this.finish();
            } else if (id == R.id.img_record) {
                Bundle args = new Bundle();
                args.putInt("type", mType);
                args.putInt("teacherstudentType", 1);
                // The record list gets the type extra this screen was opened with.
                NewIntentUtil.haveResultNewActivity(this, HonorRecordAty.class, 1, args);
            }
        }
    }

    /**
     * 提交
     *
     * @param v
     */
    @OnClick(R.id.indicator_info_next_btn)
    public void onViewClicked(View v) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.indicator_info_next_btn) {
            submit();
        }
    }

    /**
     * Checks the required fields in order and stops at the first gap with a toast: theme, level,
     * subject, users, date, awarding unit and reason. Then it writes the rest of the body and
     * starts the picture chain, whose end posts the form.
     */
    private void submit() {
        if (TextUtils.isEmpty(themeEdt.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请填写荣誉提报名称");
            return;
        }

        if (TextUtils.isEmpty(honorLevel)) {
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

        // The dialog is closed by an upload failure or by either post callback, which between them
        // end every path after this point.
        showDialog();
        punishmentData.setStype(String.valueOf(interiorexternal)); //登记类型
        punishmentData.setTime(sendValueTemp); //时间
        // 1 for personal and 2 for collective, as set by the subject popup or setUserbean.
        punishmentData.setRcategory(shipgroup + ""); //荣誉主体
        punishmentData.setRole("1");
        punishmentData.setUsers(listString);//用户id
        punishmentData.setRname(themeEdt.getText().toString());  //主题
        punishmentData.setAid(rankAid);
        punishmentData.setBid(rankgradeBid);

        // Collective reports carry the typed organization name; for usertype "4" the reporter's
        // class is appended as a department with ownertype "0".
        if (punishmentData.getRcategory().equals("2")) {
            punishmentData.setOwnerorg(publish_zuzhi_name.getText() + ""); //组织名称
            if (usertype.equals("4")) {
                PunishmentDataSubset punishmentDataSubset = new PunishmentDataSubset();
                punishmentDataSubset.setOwnertype("0");
                punishmentDataSubset.setSid(mclassid);
                publist.add(punishmentDataSubset);
                punishmentData.setDeparts(publist);
            }

        }
        punishmentData.setCompany(inputOneEdt.getText().toString() + "");
        punishmentData.setReason(inputTwoEdt.getText().toString() + "");
        punishmentData.setExplanation(inputThreeEdt.getText().toString() + "");

        // Placeholder for the image list; ssSupCheck overwrites it only when at least one picture
        // was uploaded.
        punishmentData.setImgs(picList);
        if (null != inputThreeEdt.getText()) {
            punishmentData.setExplanation(inputThreeEdt.getText() + "");
        }
        // Fixed at "2" for every report sent from this screen.
        punishmentData.setType("2");
        // A blank prize or reference is sent as an empty string rather than left unset.
        if (!TextUtils.isEmpty(Edit_prize.getText().toString().trim())){
            punishmentData.setPrize(Edit_prize.getText().toString().trim()); //奖品
        }else{
            punishmentData.setPrize("");
        }
        if (!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())){
            punishmentData.setNo(Edit_Reference.getText().toString().trim());//证件编号
        }else{
            punishmentData.setNo("");
        }
        // 先逐张上传图片，全部处理完后再提交表单

        final ArrayList<String> fileNames = new ArrayList<>();
        // Paths from the picture grid; fileNames collects the server names as the uploads succeed.
        List<String> selectData = pictureSelectorView.getSelectData();
        setMoImg(punishmentData, selectData, fileNames);


    }

    /**
     * Uploads the selected pictures one at a time, recursing from each successful upload until
     * upDataImgPosition passes the last index, then submits. A failed upload stops the chain,
     * resets the index, closes the dialog and shows the error, so the form is not sent.
     */
    private void setMoImg(final PunishmentData punishmentData, final List<String> picList, final List<String> fileNames) {
        if (picList != null && picList.size() > 0) {
            // upDataImgPosition is a field, not a parameter. It is reset to 0 in the submit
            // callbacks and on a failed upload, so it must be 0 when a new submit starts or earlier pictures are skipped.
            if (upDataImgPosition <= picList.size() - 1) {
                // Worked run with two paths: index 0 uploads and adds its name, index 1 does the
                // same, then index 2 is past the end and the form posts with both names.
                final String imgPath = picList.get(upDataImgPosition);
                // File name for the upload, derived from the local path.
                String path = ToolsUtil.returnPhotoName(imgPath);
                ToolsUtil.upLoadFileForBack(this, path, imgPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The reply is parsed as Code, and its fn value is the stored name kept
                        // for imgs.
                        Code codeEntity = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fileNames.add(codeEntity.getFn());
                        // The index advances before recursing, so the next call picks the next
                        // picture.
                        upDataImgPosition++;
                        setMoImg(punishmentData, picList, fileNames);
                    }

                    @Override
                    public void onFailure(String error) {
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(error);
                    }
                });
            } else {
                // Reached only after every picture has been uploaded, so the form is
                // posted exactly once per submit.
                ssSupCheck(punishmentData, fileNames);
            }
        } else {
            ssSupCheck(punishmentData, fileNames);
        }
    }

    /**
     * Posts the body as JSON built by the inherited gson. Uploaded names replace imgs only when
     * there are any. Success closes the screen; failure leaves it open with the entered values so
     * the user can submit again, and both callbacks reset the upload index.
     */
    private void ssSupCheck(PunishmentData punishmentData, List<String> fileNames) {
        if (fileNames != null && fileNames.size() > 0) {
            punishmentData.setImgs(fileNames);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SELECT_SUBMIT_REWARD, gson.toJson(punishmentData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String error) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(error);
            }
        });
    }


    /**
     * Takes answers from the student, organization and class or dorm pickers. Most branches key on
     * the result code the child set rather than the request code, and they are independent ifs, so
     * only the listed codes change state; the labels for students and for class or dorm counts are
     * applied later by onResume.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Answers without data are dropped before the picture selector sees them, so a cancelled
        // pick changes nothing.
        if (data == null) {
            return;
        }
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 31) {
            if (data!=null&&data.getSerializableExtra("shipDatalists") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplist(shipDataNextLevellp1);
            }
        }
        // Result code 31 only stores the counts and the class or dorm selection; onResume applies
        // them.
        if (resultCode == 31) {
            if (data.getSerializableExtra("classareas") != null) {
                classareas = (Integer) data.getSerializableExtra("classareas");
            }
            if (data.getSerializableExtra("dormareas") != null) {
                dormareas = (Integer) data.getSerializableExtra("dormareas");
            }
            if (data.getSerializableExtra("partolDepartPer") != null) {
                partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");

            }
        }
        // Result code 120 sets both counts to the number of selected ids, so onResume treats the
        // selection as both classes and dorms; an empty selection blanks the row.
        if (resultCode == 120) {
            if (data.getSerializableExtra("partolDepartPer") != null) {
                partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
                dormareas = partolDepartPer.getSelClsDomsSid().size();
                classareas = partolDepartPer.getSelClsDomsSid().size();
                if (dormareas == 0) {
                    ship_group.setValue("");
                }
                if (classareas == 0) {
                    ship_group.setValue("");
                }

                Log.e("aaaaaaaaaaaaaaa", dormareas + "");
                Log.e("aaaaaaaaaaaaaaa", classareas + "");
            }

        }
        // Result code 30 may carry either key; when both are present the second list is the one
        // kept and shown.
        if (resultCode == 30) {
            if (data.getSerializableExtra("affiliation") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("affiliation");
                shiplistllp1(shipDataNextLevellp1);
            }
            if (data.getSerializableExtra("shipDataNextLevellp") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplistllp1(shipDataNextLevellp1);
            }

        }
        // These codes read all three extras as they come and leave labelling to onResume.
        if (resultCode == 108||resultCode == 107) {

            classareas = (Integer) data.getSerializableExtra("classareas");
            dormareas = (Integer) data.getSerializableExtra("dormareas");
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");

        }

        // Result code 2 only stores the list; the row label is not changed here.
        if (resultCode==2){
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipData");
        }

        if (resultCode == 4) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("affiliations");
            shiplist(shipDataNextLevellp1);
        }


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
        // Result codes 11 and 12 replace the students; onResume turns them into ids and the label.
        if (resultCode == 11) {
            stumsgs = (List<StudentMsg>) data.getSerializableExtra("studentm");
        }
        if (resultCode == 12) {
            stumsgs = (List<StudentMsg>) data.getSerializableExtra("listremovelist");
        }
        // Result code 1 picks between the two list shapes by whether a bundle extra named
        // shipDataNextLevellp exists.
        if (resultCode == 1) {

            if (data.getBundleExtra("shipDataNextLevellp") != null) {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
                shiplistllp1(shipDataNextLevellp1);
            } else {
                shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDatalists");
                xushengzuzhi(shipDataNextLevellp1);
            }


        } else if (resultCode == 17) {
            alreadylist = (List<ShipData>) data.getSerializableExtra("listremovelistlist");
            xushengzuzhi(alreadylist);
        }

        if (resultCode == 159) {
            xushengzuzhi((List<ShipData>) data.getSerializableExtra("dianjiorganization"));
        }


    }

    /**
     * EduEvent action 10 carries an organization list that is stored and shown like a club
     * selection; other actions are ignored. The subscriber uses the library's default thread mode,
     * so it runs on the thread that posts.
     */
    @Subscribe
    public void getEduevent(EduEvent event) {

        if (10 == event.getAction()) {
            shipDataNextLevellp1 = (List<ShipData>) event.getObj();
            shetuan(shipDataNextLevellp1);

        }

    }

    /*
    级别
     */
    private void honorlist() {
        Map<String, Object> maplist = new HashMap<>();
        maplist.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, maplist, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Indicator indicators = gson.fromJson(response, Indicator.class);
                edatas = indicators.getEdata();
                fdatas = indicators.getFdata();
                honorpopu = new HonorToregister(ToHonorActivity.this, edatas, fdatas, new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object time) {
                        // The popup answers with a String array of at least four entries, two
                        // labels and two ids. Example: labels A and B with ids x and y show A B on
                        // the row, set honorLevel to AB and send x as aid and y as bid.
                        List<String> times = Arrays.asList((String[]) time);
                        String value = times.get(0).toString();
                        String value2 = times.get(1).toString();
                        rankAid=times.get(2).toString();
                        rankgradeBid=times.get(3).toString();
                        oneKV.setValue(value + " " + value2);
                        honorLevel = value + value2;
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
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * Builds the subject popup with personal and collective. Personal hides the organization rows
     * and sets shipgroup to 1; collective shows them, retitles the winners row as participants and
     * sets shipgroup to 2. Either way result and the subject row take the chosen text.
     */
    private void Rewardsubject() {
        List<String> list = new ArrayList<>(Arrays.asList("个人", "集体"));
        rewardSubjectPopup = new RegistrationtypePopuwindow<>(ToHonorActivity.this, list, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object time) {
                result = (String) time;
                if (result == "个人") {
                    ship_group.setVisibility(View.GONE);
                    publish_zuzhi.setVisibility(View.GONE); //归属组织名字
                    publish_zuzhi_name.setVisibility(View.GONE);
                    text_xing.setVisibility(View.GONE);
                    shipgroup = 1;
                    threeKV.setKey("获奖人员");
                    threeKV.setEtHint("请选择获奖人员");

                } else if (result == "集体") {
                    threeKV.setKey("参与人员");
                    threeKV.setEtHint("请选择参与人员");
                    ship_group.setVisibility(View.VISIBLE);
                    publish_zuzhi.setVisibility(View.VISIBLE);
                    publish_zuzhi_name.setVisibility(View.VISIBLE);
                    text_xing.setVisibility(View.VISIBLE);
                    ship_group.setKey("归属组织");
                    ship_group.setEtHint("请选择归属组织");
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

    /**
     * Builds the date picker once. The range runs from 1 January 1990 to today; Calendar months
     * start at 0, hence the +1, so a date in March gives month 3.
     */
    public void getDatafour() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year, month, day);
        // An existing value in year-month-day form is split on - and parsed back into the
        // selection; otherwise today is preselected.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(year, month, day);
        } else {
            String time = fourKV.getRightValue();
            String[] times = time.split("-");
            picker.setSelectedItem(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stored as year-month-day from the picker's strings; submit sends it as time and
                // requires it.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });

    }


    /**
     * Posts the picked date as birthday when a date was picked and shows it in the time row on
     * success. With sendTypeTemp other than 104 both the url and the map stay empty.
     */
    public void midifyValue() {
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            map.put("birthday", sendValueTemp);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                dissMissDialog();
                if (sendTypeTemp == 104) {
                    fourKV.setValue(sendValueTemp);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Back finishes the screen and consumes the key; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the registration type popup: 补登过往记录 sets types to "1", 正常提报审批 to "2", and the row
     * shows the chosen text.
     */
    public void getDatafive() {
        List<String> list = new ArrayList<>();
        list.add(0, "补登过往记录");
        list.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<>(ToHonorActivity.this, list, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object time) {
                String results = (String) time;
                if (results == "补登过往记录") {
                    types = "1";
                } else if (results == "正常提报审批") {
                    types = "2";
                }
                fiveKV.setValue(results);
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
     * Fetches the current user's type. The reply is passed to callback, which sets usertype and
     * applies setawards. Until it arrives, usertype is null.
     */
    private void setuserType() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "2");
        XRetrofit.create(StuApiService.class)
                .queryParentusertype(param)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(final ResponseBody data) {
                        String res = XRetrofit.getResponseBodyString(data);
                        QUsertypeBean base = GsonUtil.getInstance().getRequestEntity(res, QUsertypeBean.class);
                        if (callback != null) {
                            callback.onsuccess(base);
                        } else {
                            YLWLog.d("HTTP", "获取类型失败");
                            callback.onFaile(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; usertype keeps its previous value, which is null
                        // if no reply has arrived yet.
                        super.onError(e);
                        YLWLog.d(e.getMessage());
                    }
                });
    }

    /**
     * Stores the whole reply for setawards and setUserbean, then applies the type with the popup
     * flag off so no popup opens on load or resume.
     */
    RewardUserTypeCallback callback = new RewardUserTypeCallback() {
        @Override
        public void onsuccess(QUsertypeBean qUsertypeBean) {
            ToHonorActivity.this.qUsertypeBean = qUsertypeBean;
            usertype = qUsertypeBean.getData().getType();
            setawards(usertype, false);

        }

        @Override
        public void onFaile(int type) {

        }
    };
    private QUsertypeBean qUsertypeBean;

    /**
     * Applies a user type. "2" and "3" fix the subject to personal and make the user the only
     * winner, using the stored reply for id and name; "4" refreshes the class list. The subject
     * popup opens only when flag is set and the type is neither "2" nor "3".
     */
    private void setawards(String type, boolean flag) {
        if (type.equals("2")) {
            result = "个人";
            twoKV.setValue("个人");
            setUserbean();
            threeKV.setValue(qUsertypeBean.getData().getRealname());
        } else if (type.equals("3")) {
            result = "个人";
            twoKV.setValue("个人");
            setUserbean();
            threeKV.setValue(qUsertypeBean.getData().getRealname());
        } else if (type.equals("4")) {
            classselector();
            if (flag && rewardSubjectPopup != null) {
                rewardSubjectPopup.showindow(twoKV);
            }
        } else {
            if (flag && rewardSubjectPopup != null) {
                rewardSubjectPopup.showindow(twoKV);
            }
        }
    }


    /**
     * Clears the class choices and requests the class list; the reply goes to
     * classSelectorCallback.
     */
    private void classselector() {

        if (typeData.size() != 0) {
            typeData.clear();
        }
        XRetrofit.create(StuApiService.class)
                .getClassList()
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(final ResponseBody data) {
                        String res = XRetrofit.getResponseBodyString(data);
                        ClassSelectorBean bean = GsonUtil.getInstance().getRequestEntity(res, ClassSelectorBean.class);
                        if (callback != null) {
                            classSelectorCallback.onSuccess(bean);
                        } else {
                            YLWLog.d("HTTP", "获取类型失败");
                            classSelectorCallback.onFails(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        YLWLog.d(e.getMessage());
                    }
                });
    }

    /**
     * One class fills the organization row and mclassid directly and builds no wheel; several
     * become GradeTarget entries and build the wheel. An empty or missing list changes nothing.
     */
    RewardClassSelecorCallback classSelectorCallback = new RewardClassSelecorCallback() {
        @Override
        public void onSuccess(ClassSelectorBean bean) {
            if (bean.getData() != null) {
                ClassSelectorChildBean classSelectorChildBean = bean.getData();
                if (classSelectorChildBean.getData() != null && classSelectorChildBean.getData().size() > 0) {
                    childdata = classSelectorChildBean.getData();
                    if (childdata.size() == 1) {
                        ClassSelectorSonBean classSelectorSonBean = childdata.get(0);
                        ship_group.setValue(classSelectorSonBean.getSname());
                        mclassid = classSelectorSonBean.getSid();
                    } else {
                        for (int i = 0; i < childdata.size(); i++) {
                            ClassSelectorSonBean classSelectorSonBean = childdata.get(i);
                            GradeTarget gradeTarget = new GradeTarget();
                            gradeTarget.setSname(classSelectorSonBean.getSname());
                            gradeTarget.setSid(classSelectorSonBean.getSid());
                            typeData.add(gradeTarget);
                        }
                        getchildsize();
                    }
                }
            }
        }

        @Override
        public void onFails(int type) {

        }
    };

    /**
     * Builds the class wheel from typeData; confirming a class shows its name and makes its sid
     * the class sent with a collective report.
     */
    public void getchildsize() { // 底下班级级联
        wheelBottomPopWindow = new WheelBottomPopWindow<>(ToHonorActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) { //修改学生专业班级
                GradeTarget gradeTarget = (GradeTarget) o;
                ship_group.setValue(gradeTarget.sname);
                mclassid = gradeTarget.sid;

            }

            @Override
            public void Cancle() {


            }
        });
        wheelBottomPopWindow.setData(typeData);
    }

    /**
     * Makes the current user the only entry of listString and marks the report personal.
     * listString must already exist; onResume creates it.
     */
    public void setUserbean() {
        if (listString.size() != 0) {
            listString.clear();
        }
        String userid = qUsertypeBean.getData().getUserid();
        listString.add(userid);
        shipgroup = 1;
    }


    /**
     * Award subject code sent as rcategory: 1 personal, 2 collective, 0 until either is set.
     */
    private int shipgroup;


    /**
     * On each press outside the focused text field, hides the keyboard and drops focus from all
     * seven text fields before the touch is delivered as usual. Other actions skip the check and
     * go to the window and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev) && (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE) != null) {

                closeKeyboard(v);
                if (themeEdt.isFocusable()) {
                    themeEdt.clearFocus();
                }
                if (inputOneEdt.isFocusable()) {
                    inputOneEdt.clearFocus();
                }

                if (inputTwoEdt.isFocusable()) {
                    inputTwoEdt.clearFocus();
                }
                if (inputThreeEdt.isFocusable()) {
                    inputThreeEdt.clearFocus();
                }

                if (publish_zuzhi_name.isFocusable()) {
                    publish_zuzhi_name.clearFocus();
                }
                if (Edit_prize.isFocusable()) {
                    Edit_prize.clearFocus();
                }
                if (Edit_Reference.isFocusable()) {
                    Edit_Reference.clearFocus();
                }

            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);

    }

    /**
     * True only when the focused view is an EditText and the press falls outside its bounds in
     * window coordinates. The bounds are strict: for a field at left 20 and width 300, x of 20 or
     * 320 counts as outside, while 21 to 319 counts as inside.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the view's window; HIDE_NOT_ALWAYS leaves it open if it was
     * shown with SHOW_FORCED.
     */
    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
