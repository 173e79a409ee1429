/*
 * Collects a teacher's honor report and posts it to the server as JSON. initView sets up the form,
 * loads honor levels for the level popup, and builds the award-subject popup and the date picker.
 * Ownership organizations and award people are picked in other activities: sticky EventBus events
 * carry the current selection there, and the two onEventMainThread handlers receive the results
 * and write them into the shared teacherhondata record. Submitting goes through a confirmation
 * dialog. submit then checks the fields in a fixed order, setMoImg uploads the chosen pictures one
 * at a time, and ssSupCheck posts the finished record.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Edata;
import com.dalsarex.welvenia.Model.ClassExamine.Fdata;
import com.dalsarex.welvenia.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.Model.ClassExamine.TeaclassHonorData;
import com.dalsarex.welvenia.Model.ClassExamine.TeahonorUsers;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainTool.bean.ChildBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.bean.ValueBean;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEvent;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEventReturn;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.HonorToregister;
import com.dalsarex.welvenia.Widget.Wheelview.RegistrationtypePopuwindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherToHonorActivity extends BaseRequActivity {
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

    @BindView(R.id.publish_award_pun_honor_input_two_total1)
    LinearLayout inputTwoTotalLL;

    @BindView(R.id.publish_award_pun_honor_input_one_hint1)
    TextView inputOneHintTV;
    @BindView(R.id.publish_award_pun_honor_input_one1)
    EditText inputOneEdt;

    @BindView(R.id.publish_award_pun_honor_input_two_hint1)
    TextView inputTwoHintTV;
    @BindView(R.id.publish_award_pun_honor_input_two1)
    EditText inputTwoEdt;

    @BindView(R.id.publish_award_pun_honor_input_three1)
    EditText inputThreeEdt;

    @BindView(R.id.publish_award_pun_honor_input_three_hint1)
    TextView inputThreeHintTV;


    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    /**
     * Picture strip drawn into imgListLL. Its two request codes route camera and gallery results
     * back through onRequestPermissionsResult and onActivityResult.
     */
    private HorizontalPicView mPicView_1;

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;


    private DatePicker picker;
    /**
     * Award-subject text chosen in the subject popup; submit refuses to send while it is empty.
     */
    private String result;
    private String types;
    private HonorToregister honorpopu;
    private RegistrationtypePopuwindow<String> registrationtypes;
    List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * The record that is finally posted. The level popup, the subject popup and both event
     * handlers fill parts of it, and submit sets the remaining fields just before upload.
     */
    TeaclassHonorData teacherhondata = new TeaclassHonorData();
    /**
     * Kept as one instance and cleared in place on each people return, so the record that holds
     * this list sees the new contents.
     */
    private List<TeahonorUsers> teahonorUserList = new ArrayList<>();//获奖人员集合
    /**
     * Set on the record as its image list in submit; ssSupCheck replaces it with the uploaded file
     * names when at least one upload succeeded.
     */
    private List<String> picList = new ArrayList<>();//组合上传图片集合
    /**
     * 104 marks that a date was picked; midifyValue switches on this code.
     */
    private int sendTypeTemp;
    /**
     * Picked date as year-month-day text joined by '-'; submit requires it to be non-empty.
     */
    private String sendValueTemp;
    /**
     * Index of the next picture to upload. It advances after every upload, whether it succeeded or
     * failed, and goes back to 0 only when the final post returns.
     */
    int upDataImgPosition = 0;//上传第几张   序号
    private RegistrationtypePopuwindow<String> rtp;
    @BindView(R.id.publish_award_pun_honor_shipgroup)//归属组织
            KeyValueView ship_group;
    @BindView(R.id.text_xing)
    TextView text_xing;

    /**
     * Ownership selection state. It is handed to the ownership picker and replaced by what the
     * picker returns, so reopening the picker starts from the previous choice.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    /**
     * People selection state, handled the same way. Both fields are cleared whenever the award
     * subject is chosen again.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * 0 until a subject is picked. It is sent as rcategory and decides the "from" extra given to
     * the people picker.
     */
    private int shipgroup;   //奖项主体：1个人，2集体
    /**
     * The level id and grade id here are copied into the record as aid and bid; rankText only
     * serves the non-empty check in submit.
     */
    private String rankAid; //荣誉登记等级
    private String rankgradeBid; //荣誉登记等级
    private String rankText;
    @BindView(R.id.publish_zuzhi)
    TextView publish_zuzhi;
    @BindView(R.id.publish_zuzhi_name)//组织名称
            EditText publish_zuzhi_name;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText themeEdt;


    @Override
    public int setContentView() {
        return R.layout.activity_teacher_to_honor;
    }


    @Override
    public void initView() {
        // Runs before fourKV receives its placeholder text, so the picker's initial selection is
        // decided while that row is still untouched.
        getDatafour();
        // The launching intent must carry a Bundle under "bundle"; its "type" value is passed on
        // to the history screen.
        final int type = getIntent().getBundleExtra("bundle").getInt("type");
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("荣誉提报");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        // The header icon opens HonorRecordAty with request code 1, passing the same type and
        // teacherstudentType 2.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", 2);
                NewIntentUtil.haveResultNewActivity(TeacherToHonorActivity.this, HonorRecordAty.class, 1, bundle);
            }
        });
        // The registration-type row is hidden on this form.
        fiveKV.setVisibility(View.GONE);
        PunishmentData punishmentdata = new PunishmentData();
        themeEdt.setHint("输入荣誉名称，限50字以内...");
        oneKV.setKey("荣誉等级");
        twoKV.setKey("奖项主体");
        twoKV.setVisibility(View.VISIBLE);
        threeKV.setKey("获奖人员");
        fourKV.setKey("获奖时间");
        fiveKV.setKey("登记类型");
        oneKV.setValue("请选择荣誉等级");
        twoKV.setValue("请选择奖项主体");
        threeKV.setValue("请选获奖人员");
        fourKV.setValue("请选获奖时间");
        //颁奖单位
        inputOneHintTV.setText("颁奖单位");
        inputOneEdt.setHint("限200字以内...");
        //获奖事由
        inputTwoHintTV.setText("获奖事由");
        inputTwoEdt.setHint("限200字以内...");

        //描述
        inputThreeEdt.setHint("限200字以内...");

        //长度限制
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));

        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, this));
        // 选择照片
        mPicView_1 = new HorizontalPicView(TeacherToHonorActivity.this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        // A null list starts the picture strip with no images.
        mPicView_1.setImgeList(null);
        //组织名称限制
        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200, publish_zuzhi_name, this));
        //颁奖单位限制
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        //事由限制
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        //描述限制
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));

        // Both popups are built asynchronously or lazily. Until the level response arrives,
        // honorpopu stays null and tapping the level row does nothing.
        honorlist();
        Rewardsubject();
    }

    @OnClick({R.id.indicator_info_next_btn, R.id.publish_award_pun_honor_one1, R.id.publish_award_pun_honor_two1, R.id.publish_award_pun_honor_shipgroup, R.id.publish_award_pun_honor_three1, R.id.publish_award_pun_honor_four1, R.id.publish_award_pun_honor_five1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.indicator_info_next_btn://发布
                // Rapid repeat taps are filtered out, so a double tap opens only one confirmation
                // dialog.
                if (!PreventRepeatCilck.isFastDoubleClick())
                    textdialog();
                break;
            case R.id.publish_award_pun_honor_one1://荣誉等级
                if (honorpopu != null) {
                    honorpopu.showPopWindow(oneKV);
                }
                break;

            case R.id.publish_award_pun_honor_two1:
                if (rtp != null) {
                    rtp.showindow(twoKV);

                }
                break;
            case R.id.publish_award_pun_honor_shipgroup://归属组织
                // Sticky, so the ownership screen can still read the current selection after it
                // starts and registers. onDestroy clears these sticky events.
                EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap, parentNameMap));
                Class<OwnershipGroupAty> c = OwnershipGroupAty.class;
                Bundle bundles = new Bundle();
                // The choice comes back as an OwnerShipEventReturn event, not through
                // onActivityResult, which only handles the picture codes.
                NewIntentUtil.haveResultNewActivity(TeacherToHonorActivity.this, c, 10, bundles);
                break;
            case R.id.publish_award_pun_honor_three1:
                // The people picker gets from=0 only for an individual subject; a group subject,
                // or no subject yet (shipgroup 0), gets from=1.
                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));
                if (shipgroup == 1) {
                    Intent intent = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                    intent.putExtra("from", 0);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                    intent2.putExtra("from", 1);
                    startActivity(intent2);
                }
                break;
            case R.id.publish_award_pun_honor_four1://获奖时间
                // picker is built at the start of initView, so this is normally non-null.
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

    private void honorlist() {
        final Map<String, Object> map = new HashMap<>();
        // The level request sends type "0".
        map.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(TeacherToHonorActivity.this, "https://school-api.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // gson comes from the base activity and turns the response into the two lists the
                // level popup shows.
                Indicator indicator = gson.fromJson(returnStr, Indicator.class);
                List<Edata> edatas = indicator.getEdata();
                List<Fdata> fdatas = indicator.getFdata();
                honorpopu = new HonorToregister(TeacherToHonorActivity.this, edatas, fdatas, new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        // The popup returns four strings: level name, grade name, level id, grade
                        // id. For example, {"A","B","1","2"} shows "A B", sets rankText to "AB",
                        // and stores ids 1 and 2.
                        String[] ji = (String[]) obj;
                        List<String> list = Arrays.asList(ji);
                        String rank = list.get(0).toString();
                        String rankgrade = list.get(1).toString();
                        rankAid = list.get(2).toString();
                        rankgradeBid = list.get(3).toString();
                        oneKV.setValue(rank + " " + rankgrade);
                        rankText = rank + rankgrade;
                    }

                    @Override
                    public void Cancle() {
                    }

                    @Override
                    public void OtherTime() {

                    }
                });
            }

            // On no-login or failure nothing is built, so honorpopu stays null and the level row
            // stays inert.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }


        });

    }

    /**
     * 奖项主体
     */
    private void Rewardsubject() {
        List<String> Rslist = new ArrayList<>(Arrays.asList("个人", "集体"));
        rtp = new RegistrationtypePopuwindow<String>(this, Rslist, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The choice is kept in result. The individual branch hides the organization
                // fields; the group branch shows them and renames the people row.
                result = (String) obj;
                if (result == "个人") {
                    ship_group.setVisibility(View.GONE);
                    publish_zuzhi.setVisibility(View.GONE);
                    publish_zuzhi_name.setVisibility(View.GONE);
                    text_xing.setVisibility(View.GONE);
                    shipgroup = 1;
                    // Any earlier people choice is discarded, because the picker mode depends on
                    // the subject. submit then rejects the form until people are chosen again.
                    teacherhondata.setUsers(null);
                    mPeopleList.clear();
                    checkMap.clear();
                    threeKV.setKey("获奖人员");

                } else if (result == "集体") {
                    threeKV.setKey("参与人员");
                    ship_group.setVisibility(View.VISIBLE);
                    publish_zuzhi.setVisibility(View.VISIBLE);
                    publish_zuzhi_name.setVisibility(View.VISIBLE);
                    text_xing.setVisibility(View.VISIBLE);
                    ship_group.setKey("归属组织");
                    shipgroup = 2;
                    teacherhondata.setUsers(null);
                    mPeopleList.clear(); //清空已选中人员
                    checkMap.clear();//清空已选中人员

                }
                // The chosen text is shown whichever branch ran.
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

    /*
     * 获奖时间
     * */
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // Calendar months count from 0, so March reads as 2 and becomes 3 here. This matches the
        // 1-based months the picker uses.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Dates run from 1990-1-1 up to today, so a future award date cannot be picked.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // If fourKV already holds a year-month-day value, it is split on '-' into three integers
        // and preselected; otherwise today is preselected.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            String[] birthdays = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is kept locally and shown in fourKV; it is sent with the record.
                sendValueTemp = year + "-" + month + "-" + day;
                // Setting the type code here is what lets midifyValue recognise the pending value
                // as a date.
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);

            }
        });
    }

    public void midifyValue() {
        // Posts sendValueTemp according to sendTypeTemp: code 104 sends it as "birthday" and shows
        // it in fourKV again on success. The loading dialog is dismissed on success, no-login and
        // failure alike.
        showDialog();
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();
        switch (sendTypeTemp) {
            case 104:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changebirthday";
                map.put("birthday", sendValueTemp);
                break;

            default:
                break;
        }
        ToolsUtil.needLogicIsLoginForPost(TeacherToHonorActivity.this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                switch (sendTypeTemp) {
                    case 104:
                        fourKV.setValue(sendValueTemp);
                        break;

                    default:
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen at once and consumes the key; any other key goes to the
        // default handling.
        boolean mbool = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            mbool = true;
        } else {
            mbool = super.onKeyDown(keyCode, event);
        }
        return mbool;
    }

    /*
     * 登记类型
     * */
    public void getDatafive() {
        // The registration choice is mapped to types "1" or "2" by its position in this list, and
        // the text is shown in fiveKV.
        List<String> strings = new ArrayList<>();
        strings.add(0, "补登过往记录");
        strings.add(1, "正常提报审批");

        registrationtypes = new RegistrationtypePopuwindow<String>(TeacherToHonorActivity.this, strings, new PopOtherTimeCallBack() {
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

    @Override
    public void getData() {

    }


    private void submit() {

        // Checks run top to bottom, and the first empty field shows its toast and stops. The
        // description and organization name are not required.
        if (TextUtils.isEmpty(themeEdt.getText())) {
            MyApp.getInstance().ShowToast("请填写荣誉提报名称");

        } else if (TextUtils.isEmpty(rankText)) {
            MyApp.getInstance().ShowToast("请填写荣誉等级");

        } else if (TextUtils.isEmpty(result)) {
            MyApp.getInstance().ShowToast("请填写奖励主体");

        } else if (teacherhondata.getUsers() == null || teacherhondata.getUsers().isEmpty()) {
            MyApp.getInstance().ShowToast("请奖人员");

        } else if (TextUtils.isEmpty(sendValueTemp)) {
            MyApp.getInstance().ShowToast("请选择时间");

        } else if (TextUtils.isEmpty(inputOneEdt.getText())) {
            MyApp.getInstance().ShowToast("请选择嘉奖单位");

        } else if (TextUtils.isEmpty(inputTwoEdt.getText())) {
            MyApp.getInstance().ShowToast("请选择获奖事由");

        } else {

            // The loading dialog opened here is closed in setMoImg once all pictures are handled.
            showDialog();

            teacherhondata.setTime(sendValueTemp);
            teacherhondata.setRcategory(shipgroup);
            teacherhondata.setRname((themeEdt.getText()).toString());
            //荣誉登记等级
            teacherhondata.setAid(rankAid);
            teacherhondata.setBid(rankgradeBid);
            // Prefixing "" turns the Editable into a String; an empty field gives "".
            teacherhondata.setWinorg("" + publish_zuzhi_name.getText());

            //嘉奖单位
            teacherhondata.setCompany("" + inputOneEdt.getText());
            //获奖事由
            teacherhondata.setReason("" + inputTwoEdt.getText());
            //描述
            teacherhondata.setExplanation("" + inputThreeEdt.getText());
            teacherhondata.setImgs(picList);


            if (null != inputThreeEdt.getText()) {
                teacherhondata.setExplanation("" + inputThreeEdt.getText());
            }
            // Collects server file names of uploaded pictures, in upload order.
            List<String> fns = new ArrayList<>();

            // Upload starts at upDataImgPosition, which the previous post reset to 0.
            setMoImg(teacherhondata, mPicView_1.getPicList(), fns);


        }
    }

    /**
     * Uploads form a callback chain: each success or failure advances the index and calls this
     * method again, so pictures go up one at a time in list order. Failed pictures leave no name
     * in fns. For example, with 3 pictures where the 2nd fails, fns ends with 2 names, the index
     * reaches 3, and the record is posted. With no pictures, the record is posted at once.
     */
    private void setMoImg(final TeaclassHonorData ssc, final List<String> picList, final List<String> fns) {

        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {

                        // The upload reply is parsed as Code, and its fn is the stored file name.
                        Code cd = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(cd.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);

                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }


                });

            } else {//图片已全部处理
                // The record is posted only after every picture has been tried.
                dissMissDialog();
                ssSupCheck(ssc, fns);
            }
        } else {
            dissMissDialog();
            ssSupCheck(ssc, fns);
        }

    }


    private void ssSupCheck(TeaclassHonorData ssc, List<String> fns) {
        // With no successful upload, the record keeps the image list that submit set.
        if (fns != null && fns.size() > 0) {
            ssc.setImgs(fns);
        }
        // The record is posted as JSON built by gson.
        ToolsUtil.postToJson(this, "https://school-api.example:32070/educiotteach/app/add/teaching/honor", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The index is reset on both outcomes, so a later submit starts from the first
                // picture. Dismissal goes through runOnUiThread so it happens on the main thread.
                upDataImgPosition = 0;
                TeacherToHonorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // On success a toast is shown and the screen closes; on failure the form stays
                // open with the server's message.
                finish();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                TeacherToHonorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // The camera request code doubles as the permission request code. Only the first
                // result is checked, and on grant the camera opens with a URI supplied by the
                // picture view.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission Granted
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());

                } else { // Permission Denied
                    MyApp.getInstance().ShowToast("相机权限被禁用了。请务必开启相机权限");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is handled by the picture view. Gallery picks arrive as paths under
        // "files", and an intent without them is ignored.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {//拍照
            HorizontalPicView.setTakePicResult(this, mPicView_1);

        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//相册
            if (data == null || null == data.getStringArrayListExtra("files"))
                return;
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen here so the return events posted by the picker screens reach
        // this activity.
        EventBus.getDefault().register(this);//注册
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, including the selection events this
        // screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn event) {
        List<TeaSondata> teaSondatas = new ArrayList<>();
        // The returned selection replaces the local state, so the next sticky post starts from it.
        mList = event.getList();
        seleMap = event.getSeleMap();
        parentNameMap = event.getParentNameMap();
        // Each selected entry becomes a TeaSondata; ValueBean entries are first-level items and
        // others second-level. A parent of "学校" or "行政部门" gives owner type 3, "课部" gives 5, and
        // any other parent leaves it unset. The record's own ownertype ends up as that of the last
        // matching entry in map order.
        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata teaSon = new TeaSondata();
            if (entry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entry.getValue();
                Log.i("TAG", "第一层级：" + entry.getKey() + "   值的did" + valueBean.getDid());
                teaSon.setDid(valueBean.getDid());
                teaSon.setOwnerorg(valueBean.getName());
                if (valueBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                    teacherhondata.setOwnertype(5);
                }


                teaSondatas.add(teaSon);
            } else {
                ChildBean childBean = (ChildBean) entry.getValue();
                Log.i("TAG", "第二层级：" + entry.getKey() + "   值的did" + childBean.getDid());
                teaSon.setDid(childBean.getDid());
                teaSon.setOwnerorg(childBean.getName());

                if (childBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                    teacherhondata.setOwnertype(5);
                }

                teaSondatas.add(teaSon);
            }

        }

        // Every pass writes the same summary. One organization shows its name; two are joined with
        // "、"; three or more show the first name plus "等3组织" (for three). With no selection the
        // field is left unchanged.
        for (int i = 0; i < teaSondatas.size(); i++) {
            if (teaSondatas.size() == 1) {
                ship_group.setValue(teaSondatas.get(0).getOwnerorg());
            } else if (teaSondatas.size() == 2) {
                ship_group.setValue(teaSondatas.get(0).getOwnerorg() + "、" + teaSondatas.get(1).getOwnerorg());
            } else {
                ship_group.setValue(teaSondatas.get(0).getOwnerorg() + "等" + teaSondatas.size() + "组织");
            }
        }

        // The record's organizations are replaced on every return, by an empty list when nothing
        // was chosen.
        teacherhondata.setOwnerorg(teaSondatas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        if (event == null) {
            threeKV.setValue("请选择获奖人");
        }
        // type counts the entries seen so far, so with two people only the first two passes append
        // a name.
        int type = 0;
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();
        String oldname = "";
        // The list is rebuilt from checkMap on every return. Each checked person contributes
        // userid, did as departid, and pid as postid.
        teahonorUserList.clear();
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {
            LevelTwoBean leveltwobean = entry.getValue();
            TeahonorUsers userbean = new TeahonorUsers();
            userbean.setUserid(leveltwobean.getUserid());
            userbean.setDepartid(leveltwobean.getDid());
            userbean.setPostid(leveltwobean.getPid());
            teahonorUserList.add(userbean);
            type++;
            // For two people, oldname grows from "" to "、A" to "、A、B", and substring(1) drops the
            // leading separator to show "A、B". For three or more, the last name in map order is
            // shown, e.g. "C等3人".
            if (checkMap.size() == 1) {
                threeKV.setValue(leveltwobean.getRealname());
            } else if (checkMap.size() == 2) {
                if (type < 3) {
                    oldname = oldname + "、" + leveltwobean.getRealname();
                    threeKV.setValue(oldname.substring(1, oldname.length()));
                }

            } else {
                threeKV.setValue(leveltwobean.getRealname() + "等" + checkMap.size() + "人");
            }


        }

        // An empty selection leaves threeKV unchanged but sets an empty list, which submit
        // rejects.
        teacherhondata.setUsers(teahonorUserList);

    }

    /**
     * 提交提示
     */
    public void textdialog() {
        final TextDialog textdiualog = new TextDialog(this);
        // Only the right button ("确定") calls submit; the other buttons just close the dialog.
        textdiualog.simpleTextDialog("发起荣誉提报后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textdiualog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textdiualog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textdiualog.dismiss();
                submit();
            }
        });
        textdiualog.show();
    }


}
