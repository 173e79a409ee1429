/*
 * Builds and submits an honor report: the form collects a title, honor level, award subject
 * (individual or collective), people, date, awarding unit, reason, optional prize and reference
 * number, and pictures. initView starts three network loads: the user type, the class list and the
 * honor-level list. Their callbacks fill usertype, typeData and honorpopu later, so the click
 * handlers check these for null before opening popups. Each selection writes into shared fields
 * such as result, shipgroup, listString, sendValueTemp, rankAid, rankgradeBid and mclassid. submit
 * checks them and copies them into a PunishmentData, setMoImg uploads the pictures one by one, and
 * ssSupCheck posts the report as JSON.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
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
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.ClassExamine.Indicator;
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

/**
 * 学生荣耀提报页面
 */
public class NNToHonorActivity extends BaseRequActivity {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.Edit_prize)
    EditText Edit_prize; // 奖品奖金
    @BindView(R.id.honor_one1)
    KeyValueView oneKV;
    @BindView(R.id.honor_two1)
    KeyValueView twoKV;
    @BindView(R.id.honor_three1)
    KeyValueView threeKV;
    @BindView(R.id.honor_four1)
    KeyValueView fourKV;
    @BindView(R.id.honor_five1)
    KeyValueView fiveKV;
    /**
     * Built only in initlialihonor after the honor-level list arrives, so it stays null until then
     * and a tap on oneKV does nothing.
     */
    private HonorToregister honorpopu;
    @BindView(R.id.Edit_Reference)
    EditText Edit_Reference;//获奖文号或证书编号
    //社团数据源
    private List<ShipData> shipDataNextLevellp1;
    //日期选择器
    private DatePicker picker;
    /**
     * Created in initView; onActivityResult forwards every result that has data to it, and submit
     * reads the chosen picture paths from it.
     */
    private PictureSelectorView pictureSelectorView;
    private RegistrationtypePopuwindow<String> registrationtypes;
    @BindView(R.id.indicator_input_reason_0)
    EditText inputOneEdt;

    @BindView(R.id.indicator_info_reason_0)
    TextView inputOneHintTV;

    @BindView(R.id.indicator_input_reason_1)
    EditText inputTwoEdt;
    @BindView(R.id.indicator_info_reason_1)
    TextView inputTwoHintTV;
    @BindView(R.id.indicator_input_reason_2)
    EditText inputThreeEdt;
    @BindView(R.id.indicator_info_reason_2)
    TextView inputThreeHintTV;
    @BindView(R.id.indicator_info_reason_total_two)
    LinearLayout inputTwoTotalLL;

    @BindView(R.id.indicator_input_theme)
    EditText themeEdt;//名称

    /**
     * Award subject code sent as rcategory: 1 for individual and 2 for collective. It stays 0
     * until the subject picker is confirmed or setUserbean sets it to 1.
     */
    private int shipgroup;
    @BindView(R.id.honor_shipgroup)
    KeyValueView ship_group;
    /**
     * User ids sent as users. In this class only setUserbean adds to it, and submit stops with a
     * toast while it is empty.
     */
    private List<String> listString = new ArrayList<>();// 荣誉参与人员ID
    /**
     * Built by getchildsize only when the class list has more than one entry; for usertype "4" the
     * organization row opens it.
     */
    private WheelBottomPopWindow wheelBottomPopWindow;
    @BindView(R.id.publish_zuzhi)
    TextView publish_zuzhi; // 颁发组织
    /**
     * Individual/collective picker built in Rewardsubject; setawards shows it on a tap of the
     * subject row unless usertype is "2" or "3".
     */
    private RegistrationtypePopuwindow<String> rtp;
    private QUsertypeBean qUsertypeBean;
    /**
     * Type string from the user-type query; it is null until that query answers, and every
     * comparison puts the literal first so null never throws.
     */
    private String usertype;
    @BindView(R.id.text_xing)
    TextView text_xing; // 颁发组织 *
    /**
     * Chosen award subject text, either from the picker or forced to 个人 by setawards; submit
     * requires it to be non-empty.
     */
    private String result;//荣耀提报 个人/集体
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * Set to 1 when a request-31 result carries shipDatalists.
     */
    private int ownertype = -1; // 组织类型
    @BindView(R.id.publish_zuzhi_name)
    EditText publish_zuzhi_name; // 颁发单位

    @BindView(R.id.linear_reference)
    LinearLayout LinearReference; // 获奖文号
    @BindView(R.id.linear_edprize)
    LinearLayout LinearEdprize; // 奖品奖金
    /**
     * Read from results whose resultCode is 31; a positive value sends the organization row to
     * SeledClsDomParentAty with type 1.
     */
    private int classareas;
    /**
     * Read from resultCode-31 results; a positive value sends the organization row to
     * SeledClsDomParentAty with type 2 when classareas is not positive.
     */
    private int dormareas;
    /**
     * Taken from a resultCode-31 result and passed on unchanged to SeledClsDomParentAty.
     */
    private PartolDepartPer partolDepartPer;
    @BindView(R.id.relative_edit)
    RelativeLayout edit_rellayout;
    /**
     * Set to 104 by the date picker; midifyValue chooses its endpoint and parameter only when it
     * holds 104.
     */
    private int sendTypeTemp;
    /**
     * Date joined by the picker as year-month-day; submit sends it as time and refuses to continue
     * while it is empty.
     */
    private String sendValueTemp;
    private List<StudentMsg> stumsgs;//选择学生
    /**
     * Assigned as imgs in submit; ssSupCheck replaces that list with the uploaded file names when
     * at least one upload succeeded.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Reused across submits; submit clears it before adding the single class entry, so a second
     * submit does not send the class twice.
     */
    List<PunishmentDataSubset> publist = new ArrayList<>();
    PunishmentDataSubset punishmentDataSubset = new PunishmentDataSubset();
    private List<ShipData> alreadylist;
    @BindView(R.id.view_reference_line)
    View viewreference_line; // 文号下划线
    /**
     * Class entries for the wheel popup; classselector clears it before each query and
     * classSelectorCallback appends to it.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Index of the next picture to upload in setMoImg; it must be 0 when a submit starts, and
     * every end of the chain resets it.
     */
    int upDataImgPosition = 0;
    /**
     * Set when a level is confirmed in honorpopu; submit treats an empty value as no level chosen.
     */
    private String honorLevelText;

    @Override
    public int setContentView() {
        return R.layout.activity_n_n_to_honor;
    }


    @Override
    public void initView() {
        // The user type query is asynchronous. usertype stays null until it answers, and the click
        // paths compare it null-safely.
        setuserType();
        // Runs here, and again each time setawards sees usertype "4". Each run clears typeData
        // first, so the wheel never shows the same class twice from one refill.
        classselector();
        // Registration lets getEduevent receive the action-10 club list while this screen is
        // alive.
        EventBus.getDefault().register(this);
        // Defaults to -1 when the caller gave no type; the value is only forwarded to the record
        // screen.
        int type = getIntent().getIntExtra("type", -1);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("荣誉提报");
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                //查看提报记录
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", 1);
                // Opens the record list with request code 1; whatever it returns passes through
                // onActivityResult like the other selectors.
                NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, HonorRecordAty.class, 1, bundle);
            }
        });

        // The selector is bound to recycler_picture and keeps the chosen paths that submit later
        // uploads.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // Hints and length limits are set first; the level list then loads in the background,
        // while the subject picker and date picker are built at once.
        inittexthint();
        honorlist();
        Rewardsubject();
        getDatafour();

    }

    /**
     * One handler for the six form rows and the submit button; popups built by network callbacks
     * are null-checked, so taps before data arrives are ignored.
     */
    @OnClick({R.id.honor_one1, R.id.honor_two1, R.id.honor_three1, R.id.publish_award_pun_honor_shipgroup, R.id.honor_four1, R.id.honor_five1, R.id.indicator_info_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // 荣誉等级选择
            case R.id.honor_one1:
                if (honorpopu != null) {
                    honorpopu.showPopWindow(oneKV);
                }
                break;
            // 个/集体展开点击
            case R.id.honor_two1:
                // Passing true lets setawards show the subject picker; the startup call passes
                // false so only the prefill happens.
                setawards(usertype, true);
                break;
            //  参与人员选择
            case R.id.honor_three1:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("student_select", 1);
                bundle1.putSerializable("typepass", 3);
                // For usertype "2" or "3" no screen opens, because setawards has already put the
                // user's own id in listString and own name in threeKV.
                if (!"2".equals(usertype) && !"3".equals(usertype)) {
                    // A non-null stumsgs opens the selection screen pre-filled with it; otherwise
                    // the search screen opens, all with request code 1.
                    if (stumsgs != null) {
                        bundle1.putSerializable("students", (Serializable) stumsgs);
                        NewIntentUtil.haveResultNewActivity(this, StudentSelectActivity.class, 1, bundle1);
                    } else {
                        if ("4".equals(usertype)) {
                            bundle1.putString("classtype", "2");
                        }
                        NewIntentUtil.haveResultNewActivity(this, StudentSearchActivity.class, 1, bundle1);
                    }
                } else {
                    YLWLog.d("-----------------是学生 老师----------------");
                }

                break;
            case R.id.honor_four1:
                if (picker != null) {
                    picker.show();
                }
                break;
            // 登记类型选择
            case R.id.honor_five1:
                if (registrationtypes != null) {
                    registrationtypes.showindow(fiveKV);
                }
                break;
            // 归属组织选择
            case R.id.publish_award_pun_honor_shipgroup:

                // For usertype "4" the organization comes from the class wheel; all other types
                // choose through the screens below.
                if ("4".equals(usertype)) {

                    if (wheelBottomPopWindow != null) {
                        wheelBottomPopWindow.showPopWindow(ship_group);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The first non-empty check wins: whenever shipDataNextLevellp1 has entries,
                    // GetmajorClassActivity opens with typemagor 1 and request code 1.
                    if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                        bundle.putSerializable("typemagor", 1);
                        bundle.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                        NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, GetmajorClassActivity.class, 1, bundle);
                    } else {
                        if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                            bundle.putSerializable("typemagor", 2);
                            bundle.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                            NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, GetmajorClassActivity.class, 11, bundle);
                        } else {
                            if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() > 0) {
                                bundle.putSerializable("typemagor", 3);
                                bundle.putSerializable("shipDataNextLevels", (Serializable) shipDataNextLevellp1);
                                NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, GetmajorClassActivity.class, 8, bundle);
                            } else {
                                // Reached only when shipDataNextLevellp1 is null or empty. A
                                // positive classareas opens the class-area screen with type 1 and
                                // jumpType 2.
                                if (classareas > 0) {//班级区域
                                    bundle.putInt("type", 1);
                                    bundle.putInt("jumpType", 2);
                                    bundle.putSerializable("partolDepartPer", partolDepartPer);
                                    NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, SeledClsDomParentAty.class, 1, bundle);
                                } else {
                                    if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                                        bundle.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                                        NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, OrganizationCheckActivity.class, 17, bundle);
                                    }
                                    if (shipDataNextLevellp1 != null && shipDataNextLevellp1.size() != 0) {
                                        bundle.putSerializable("shipDatalists", (Serializable) shipDataNextLevellp1);
                                        NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, OrganizationCheckActivity.class, 31, bundle);
                                    }
                                    // A positive dormareas opens the dorm-area screen with type 2;
                                    // otherwise ShipGroupActivity opens. Both use request code 1
                                    // and share the same bundle.
                                    if (dormareas > 0) {//寝室区域
                                        bundle.putInt("type", 2);
                                        bundle.putInt("jumpType", 2);
                                        bundle.putSerializable("partolDepartPer", partolDepartPer);
                                        NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, SeledClsDomParentAty.class, 1, bundle);
                                    } else {
                                        NewIntentUtil.haveResultNewActivity(NNToHonorActivity.this, ShipGroupActivity.class, 1, bundle);
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            case R.id.indicator_info_next_btn:
                // A fast second tap returns early, so one press cannot start two upload-and-submit
                // chains that share upDataImgPosition.
                if (PreventRepeatCilck.isFastDoubleClick()) return;
                //下一步提交到线上
                submit();
                break;
        }
    }

    /**
     * Sets the row hints, hides fiveKV and attaches MaxLengthWatcher limits: 50 for the title, 200
     * for the unit name and the three text boxes, and 500 for prize and reference.
     */
    private void inittexthint() {
        oneKV.setEtHint("请选择荣誉等级");
        twoKV.setVisibility(View.VISIBLE);
        twoKV.setEtHint("请选择奖项主体");
        threeKV.setEtHint("请选获奖人员");
        fourKV.setEtHint("请选获奖时间");
        fiveKV.setVisibility(View.GONE);
        fiveKV.setEtHint("请选择登记类型");
        inputOneHintTV.setText("颁奖单位");
        inputOneEdt.setHint("限50字以内...");
        inputTwoHintTV.setText("获奖事由");
        inputTwoEdt.setHint("限200字以内...");
        inputThreeEdt.setHint("限200字以内...");
        Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
        Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, this));
        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200, publish_zuzhi_name, this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, this));

    }

    /**
     * Posts type "0" to RESPONS_COURESETABLE. On a logged-in answer it parses an Indicator and
     * builds honorpopu from its Edata and Fdata lists; noLogin and failure leave honorpopu null,
     * so the level row stays inactive.
     */
    private void honorlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0 + "");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Indicator indicatoor = gson.fromJson(response, Indicator.class);
                List<Edata> edata = indicatoor.getEdata();
                List<Fdata> fdata = indicatoor.getFdata();
                initlialihonor(edata, fdata);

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
     * The two-option picker's confirm stores the chosen text in result, sets shipgroup, updates
     * the organization rows through Rewsubshipgroup and shows the choice in twoKV.
     */
    private void Rewardsubject() {
        List<String> datas = new ArrayList<>(Arrays.asList("个人", "集体"));
        rtp = new RegistrationtypePopuwindow<String>(NNToHonorActivity.this, datas, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                result = (String) object;
                // 个人 maps to shipgroup 1 and hides the organization rows; 集体 maps to 2 and shows
                // them.
                if (result == "个人") {
                    shipgroup = 1;
                    Rewsubshipgroup(1);
                } else if (result == "集体") {
                    shipgroup = 2;
                    Rewsubshipgroup(2);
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
     * Position 1 hides the organization row, label and unit name and labels row three as winners.
     * Position 2 shows them and labels row three as participants. Any other value changes nothing.
     */
    private void Rewsubshipgroup(int position) {
        if (position == 1) {
            ship_group.setVisibility(View.GONE);
            publish_zuzhi.setVisibility(View.GONE);
            publish_zuzhi_name.setVisibility(View.GONE);
            text_xing.setVisibility(View.GONE);
            shipgroup = 1;
            threeKV.setKey("获奖人员");
            threeKV.setEtHint("请选择获奖人员");
        } else if (position == 2) {
            threeKV.setKey("参与人员");
            threeKV.setEtHint("请选择参与人员");
            ship_group.setVisibility(View.VISIBLE);
            publish_zuzhi.setVisibility(View.VISIBLE);
            publish_zuzhi_name.setVisibility(View.VISIBLE);
            text_xing.setVisibility(View.VISIBLE);
            ship_group.setKey("归属组织");
            ship_group.setEtHint("请选择归属组织");
        }

    }

    /**
     * Builds the date picker once, with a range from the first day of 1990 to today.
     * Calendar.MONTH counts from 0, so 1 is added to match the picker's 1-based months.
     */
    public void getDatafour() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // The picker takes one third of the screen height.
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int end_year = calendar.get(Calendar.YEAR);
        int end_month = calendar.get(Calendar.MONTH) + 1;
        int end_day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);//开始范围
        picker.setRangeEnd(end_year, end_month, end_day);//结束范围
        // With fourKV empty, today is preselected. Otherwise its text is split on "-" and the
        // first three parts are parsed as year, month and day; text with fewer than two dashes or
        // non-numeric parts would throw here.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(end_year, end_month, end_day);//设置默认选中的日期
        } else {
            String[] split = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));//设置默认选中的日期
        }


        // The picked date is joined as year-month-day and shown in fourKV at once.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                sendValueTemp = year + "-" + month + "-" + day;//向后台发的时间数据
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }

    /**
     * Posts type "2" to queryParentusertype and parses the body into a QUsertypeBean, which goes
     * to callback. Errors are only logged, so usertype then stays null and the form behaves as for
     * an unknown type.
     */
    private void setuserType() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        XRetrofit.create(StuApiService.class).queryParentusertype(params).compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String string = XRetrofit.getResponseBodyString(responseBody);
                        QUsertypeBean qUsertypeBean = GsonUtil.getInstance().getRequestEntity(string, QUsertypeBean.class);
                        if (callback != null) {
                            callback.onsuccess(qUsertypeBean);
                        } else {
                            YLWLog.d("HTTP", "获取类型失败");
                            callback.onFaile(1);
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
     * Stores the bean, takes usertype from its data and calls setawards with false, which prefills
     * fixed values without opening the subject picker.
     */
    RewardUserTypeCallback callback = new RewardUserTypeCallback() {
        @Override
        public void onsuccess(QUsertypeBean qUsertypeBean1) {
            qUsertypeBean = qUsertypeBean1;
            usertype = qUsertypeBean.getData().getType();
            setawards(usertype, false);
        }

        @Override
        public void onFaile(int code) {

        }
    };
   /**
    * A single class is written straight into ship_group and mclassid. Several classes are copied
    * into typeData as GradeTarget entries and the wheel is built. Null or empty data changes
    * nothing.
    */
   RewardClassSelecorCallback classSelectorCallback = new RewardClassSelecorCallback() {
       @Override
       public void onSuccess(ClassSelectorBean classSelectorBean) {
           if (classSelectorBean.getData() != null) {
               ClassSelectorChildBean datapaArent = classSelectorBean.getData();
               if (datapaArent.getData() != null && datapaArent.getData().size() > 0) {
                   childdata = datapaArent.getData();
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
       public void onFails(int code) {

       }
   };

    /**
     * For "2" and "3", the subject is forced to individual, listString gets the user's own id and
     * threeKV shows the user's real name. For "4", the class list is requested again. For "4" and
     * all other types, the subject picker opens only when honorcli is true.
     */
    private void setawards(String usertype, boolean honorcli) {
        if ("2".equals(usertype)) {
            result = "个人";
            twoKV.setValue("个人");
            setUserbean();
            // qUsertypeBean is set before setawards runs from callback; the tap path needs the
            // query to have answered, or usertype would not match here.
            threeKV.setValue(qUsertypeBean.getData().getRealname()); // 选择学生 主体

        } else if ("3".equals(usertype)) {
            result = "个人";
            twoKV.setValue("个人");
            setUserbean();
            threeKV.setValue(qUsertypeBean.getData().getRealname()); // 选择学生 主体
        } else if ("4".equals(usertype)) {
            classselector();
            if (honorcli) {
                if (rtp != null) {
                    rtp.showindow(twoKV);
                }
            }

        } else {
            if (honorcli) {
                if (rtp != null) {
                    rtp.showindow(twoKV);
                }
            }
        }
    }


    /**
     * Replaces any earlier ids with the single current user id and marks the subject as individual
     * (1), so submit sends just this user.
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
     * Clears typeData before the request, so the entries appended by classSelectorCallback reflect
     * only the newest answer.
     */
    private void classselector() {
        if (typeData.size() != 0) {
            typeData.clear();
        }

        XRetrofit.create(StuApiService.class).getClassList().compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String string = XRetrofit.getResponseBodyString(responseBody);
                        ClassSelectorBean classSelectorBean = GsonUtil.getInstance().getRequestEntity(string, ClassSelectorBean.class);
                        if (callback != null) {
                            classSelectorCallback.onSuccess(classSelectorBean);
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
     * Most recent non-empty class list from classSelectorCallback.
     */
    private List<ClassSelectorSonBean> childdata;

    /**
     * Builds a new wheel over typeData each time. Confirm copies the chosen name into ship_group
     * and its sid into mclassid, which submit sends for a collective report by usertype "4".
     */
    public void getchildsize() {
        wheelBottomPopWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object object) {
                GradeTarget choseObject = (GradeTarget) object;
                ship_group.setValue(choseObject.sname);
                mclassid = choseObject.sid;
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWindow.setData(typeData);
    }

    /**
     * Posts the picked date as birthday to ED_STUDENT_INFO_BIR when sendTypeTemp is 104; for any
     * other value the url stays empty. Success writes the date back to fourKV, and every outcome
     * closes the dialog.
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
            public void login(String response) {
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

    @Override
    public void getData() {

    }

    /**
     * Action 10 carries a club list. It is kept in shipDataNextLevellp1, which then decides which
     * screen the organization row opens, and is summarized in ship_group.
     */
    @Subscribe
    public void getEduevent(EduEvent event) {

        if (event.getAction() == 10) {
            shipDataNextLevellp1 = (List<ShipData>) event.getObj();
            shetuan(shipDataNextLevellp1, "5");
        }

    }


    // 展示社团
    public void shetuan(List<ShipData> clubsgrade, String groupType) {
        // Two or more clubs show the first two names and the count; for clubs A, B and C this
        // gives A、B等3社团. One club shows its own name, and a null or empty list clears the row.
        StringBuffer buffer = new StringBuffer();
        if (clubsgrade != null && clubsgrade.size() > 0) {
            for (int i = 0; i < clubsgrade.size(); i++) {
                buffer.append(clubsgrade.get(i).getDname());
            }
            String s = buffer.toString();
            if (clubsgrade.size() >= 2) {
                String cuburl = clubsgrade.get(0).getDname() + "、" + clubsgrade.get(1).getDname() + "等" + clubsgrade.size() + "社团";
                ship_group.setValue(cuburl);
            } else {
                ship_group.setValue(s);

            }

        }
        if (clubsgrade == null || clubsgrade.size() == 0) {
            ship_group.setValue("");
        }
    }


    /**
     * Back finishes the screen directly and consumes the key; other keys fall through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirm receives a String array. Items 0 and 1 are shown in oneKV joined by a space and
     * saved in honorLevelText without one. Items 2 and 3 are kept as rankAid and rankgradeBid for
     * the aid and bid fields.
     */
    private void initlialihonor(List<Edata> edata, List<Fdata> fdata) {
        honorpopu = new HonorToregister(NNToHonorActivity.this, edata, fdata, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                List<String> values = Arrays.asList((String[]) object);
                String parentID = values.get(0).toString();

                String rankname = values.get(1).toString();

                rankAid = values.get(2).toString();
                rankgradeBid = values.get(3).toString();
                oneKV.setValue(parentID + " " + rankname);
                honorLevelText = parentID + rankname;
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
     * rankAid and rankgradeBid come from the honor-level popup; mclassid comes from the class
     * list, either its only entry or the wheel choice.
     */
    private String rankAid;
    private String rankgradeBid;
    private String mclassid;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are dropped here, before the picture selector sees them.
        if (data == null) {
            return;
        }
        // Every result with data reaches the picture selector first, and it decides by request
        // code whether the result is its own.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // For request 31, the presence of shipDatalists triggers the read, but the list is taken
        // from the shipDataNextLevellp extra.
        if (requestCode == 31 && data != null && data.getSerializableExtra("shipDatalists") != null) {
            shipDataNextLevellp1 = (List<ShipData>) data.getSerializableExtra("shipDataNextLevellp");
            ownertype = 1;
        }

        // This check uses resultCode rather than requestCode; such results carry the area counts
        // and the department object used by the organization row.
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

    }

    List<String> lolist = new ArrayList<>();

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns before the
     * dialog opens. The title, level, subject, people, date, unit and reason are required; prize,
     * reference, explanation and pictures are optional.
     */
    private void submit() {
        if (TextUtils.isEmpty(themeEdt.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请填写荣誉提报名称");
            return;
        }
        if (TextUtils.isEmpty(honorLevelText)) {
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
        // sendValueTemp is set as soon as a date is picked in the date picker.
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

        // The dialog stays open across the picture uploads and the final post; only a failed
        // upload or ssSupCheck closes it.
        showDialog();
        PunishmentData data = new PunishmentData();
        data.setStype(String.valueOf("0"));// 奖 惩 固定值
        data.setTime(sendValueTemp);
        data.setRcategory(shipgroup + "");//荣誉提报的主体 参与方式
        data.setRole("1");
        data.setUsers(listString);//  参与人员的id
        data.setRname(themeEdt.getText().toString());// 名称
        data.setAid(rankAid);// 等级父id
        data.setBid(rankgradeBid); // 等级id

        // rcategory is "2" only when shipgroup is 2. Then ownerorg comes from the unit name box,
        // and for usertype "4" one department entry with ownertype "0" and the chosen mclassid is
        // attached.
        if (data.getRcategory().equals("2")) { // 选择 集体
            data.setOwnerorg(publish_zuzhi_name.getText() + "");
            if ("4".equals(usertype)) {
                PunishmentDataSubset subset = new PunishmentDataSubset();
                subset.setOwnertype("0");
                subset.setSid(mclassid);
                publist.clear();
                publist.add(subset);
                data.setDeparts(publist);// 选择班级的集合
            }
        }
        data.setCompany(inputOneEdt.getText().toString() + "");
        data.setReason(inputTwoEdt.getText().toString() + "");
        data.setExplanation(inputThreeEdt.getText().toString() + "");
        // These are the field's paths; ssSupCheck replaces them with the uploaded names whenever
        // at least one upload finished.
        data.setImgs(picList);// 赋图片值
        if (inputThreeEdt.getText() != null) {
            data.setExplanation(inputThreeEdt.getText() + "");
        }
        data.setType("2");//荣誉提报的服务器判定值
        // Blank prize and reference boxes are sent as empty strings rather than left unset.
        if (!TextUtils.isEmpty(Edit_prize.getText().toString().trim())) {
            data.setPrize(Edit_prize.getText().toString().trim());
        } else {
            data.setPrize("");
        }
        if (!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())) {
            data.setNo(Edit_Reference.getText().toString().trim());
        } else {
            data.setNo("");
        }
        List<String> imgList = new ArrayList<>();
        // This local list shadows the field and holds the selector's paths; imgList starts empty
        // and collects the uploaded names.
        List<String> picList = pictureSelectorView.getSelectData();
        setMoImg(data, picList, imgList);
    }

    /**
     * Uploads the chosen pictures one at a time. Each successful upload moves
     * upDataImgPosition forward and calls this method again. Once the index passes the last path,
     * the report is submitted. A failed upload stops the chain: the index is reset, the dialog
     * closes, the error shows and nothing is submitted.
     */
    private void setMoImg(PunishmentData punishmentData, List<String> imgPathList, List<String> imgList) {
        // With no pictures, or once the index has passed the last path, the report goes straight
        // to ssSupCheck.
        if (imgPathList != null && imgPathList.size() > 0) {
            // upDataImgPosition is a field and is not a parameter, so it must be 0 when a submit
            // starts. ssSupCheck resets it in both of its callbacks, and a failed upload resets it too.
            if (upDataImgPosition <= imgPathList.size() - 1) {
                String imgPath = imgPathList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imgPath), imgPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code string2Http = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        // Names are appended in upload order, which follows the selector's order
                        // because each upload starts only after the previous one succeeds.
                        imgList.add(string2Http.getFn());
                        upDataImgPosition++;
                        setMoImg(punishmentData, imgPathList, imgList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        // The dialog is closed through runOnUiThread so the dismissal runs on the
                        // UI thread whatever thread delivers the upload callback.
                        NNToHonorActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            } else {
                //首先上传图片之后进行提交数据
                ssSupCheck(punishmentData, imgList);
            }
        } else {
            // 首先上传图片之后进行提交数据
            ssSupCheck(punishmentData, imgList);
        }
    }


    /**
     * Uploaded names replace imgs only when the list is non-empty. The report is posted as JSON to
     * SELECT_SUBMIT_REWARD. Success resets the index, closes the dialog, shows a toast and
     * finishes the screen; failure resets the index and keeps the form open for another try.
     */
    private void ssSupCheck(PunishmentData data, List<String> List) {
        if (List != null && List.size() > 0) {
            data.setImgs(List);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SELECT_SUBMIT_REWARD, gson.toJson(data), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                upDataImgPosition = 0;
                NNToHonorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                upDataImgPosition = 0;
                NNToHonorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


}
