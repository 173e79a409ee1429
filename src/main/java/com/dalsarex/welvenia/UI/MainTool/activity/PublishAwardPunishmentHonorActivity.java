/*
 * Runs a form for publishing an administrative commendation or disciplinary record. The bundle's
 * "type" decides the labels and the mode. Stype "0" is the reward flow and "1" the punishment
 * flow; teacherstudentType (1 or 2) picks the submit endpoint. initView builds the date picker and
 * requests the level list, whose popup exists only after the server replies. People are chosen on
 * SelePopleAty: a sticky SelePeopleEvent goes out and a SelePeopleReturnEvent comes back.
 * Submitting validates the fields, uploads photos one at a time, then posts the PunishmentData as
 * JSON.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GData;
import com.dalsarex.welvenia.Model.ClassExamine.Hdata;
import com.dalsarex.welvenia.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia.Model.ClassExamine.PublishAwardPunish;
import com.dalsarex.welvenia.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia.Model.ClassExamine.UserTeacher;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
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
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopLessonWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopRewardWindow;
import com.dalsarex.welvenia.Widget.Wheelview.RegistrationtypePopuwindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行政嘉奖/惩戒
 */
public class PublishAwardPunishmentHonorActivity extends BaseActivity {

    @BindView(R.id.publish_award_pun_honor_theme)
    EditText themeEdt;
    @BindView(R.id.publish_award_pun_honor_one)
    KeyValueView oneKV;
    @BindView(R.id.publish_award_pun_honor_two)
    KeyValueView twoKV;
    @BindView(R.id.publish_award_pun_honor_three)
    KeyValueView threeKV;
    @BindView(R.id.publish_award_pun_honor_four)
    KeyValueView fourKV;
    @BindView(R.id.publish_award_pun_honor_five)
    KeyValueView fiveKV;
    @BindView(R.id.publish_award_pun_honor_input_one_hint)
    TextView inputOneHintTV;
    @BindView(R.id.publish_award_pun_honor_input_one)
    EditText inputOneEdt;
    @BindView(R.id.publish_award_pun_honor_input_two_hint)
    TextView inputTwoHintTV;
    @BindView(R.id.publish_award_pun_honor_input_two)
    EditText inputTwoEdt;
    @BindView(R.id.publish_award_pun_honor_input_three_hint)
    TextView inputThreeHintTV;
    @BindView(R.id.publish_award_pun_honor_input_three)
    EditText inputThreeEdt;
    @BindView(R.id.publish_award_pun_honor_input_two_total)
    LinearLayout inputTwoTotalLL;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    /**
     * Each request code is used both for the camera permission request and for the activity result
     * that brings back the pictures, so the two handlers below must agree on these values.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Bundle type read once in initView: 1 and 3 give the reward layout, while 2 and any other
     * value give the punishment layout; it also picks the "from" extra for the people picker.
     */
    private int type;
    private HeadLayoutModelNew headLayoutModel;
    /**
     * "0" for reward, "1" for punishment; set in initView and read by the click handlers and by
     * submit to pick the wording and the level popup.
     */
    private String Stype;
    /**
     * Built in getDatafour before any click, so the date row can show it right away.
     */
    private DatePicker picker;
    private String time;
    private String statusText;
    private List<String> itemNames;
    private RegistrationtypePopuwindow<String> registrationtypes;
    private String types = "";
    /**
     * Reward-level popup, still null until getstate's request succeeds; a click on the level row
     * does nothing until then.
     */
    private WheelBottomPopRewardWindow<GData> wheelBottomPopRewardWindow;
    /**
     * Punishment-level popup, filled by getlesson under the same rule as the reward popup.
     */
    private WheelBottomPopLessonWindow<Hdata> wheelBottomPopRewardWindow1;
    /**
     * Request body that collects the people list (from the return event) and every form value in
     * submit; it is then serialized whole in ssSupCheck.
     */
    PunishmentData punishmentData = new PunishmentData();
    /**
     * Holds the level picked in a level popup; a null aid means no level was chosen, and submit
     * stops there.
     */
    private PublishAwardPunish publishAwardPunish = new PublishAwardPunish();
    private HorizontalPicView mPicView_1;
    List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * Endpoint chosen in ssSupCheck from teacherstudentType just before posting.
     */
    private String SUBMIT;
    /**
     * Reused list: cleared and refilled on every selection return, and the same instance is handed
     * to punishmentData.
     */
    List<UserTeacher> userTeachers = new ArrayList<>();
    StringBuffer stringBuffer = new StringBuffer();
    StringBuffer formBuffer = new StringBuffer();
    /**
     * Index of the next photo to upload; setMoImg advances it, and it goes back to 0 only when the
     * final post answers.
     */
    int upDataImgPosition = 0;
    /**
     * Set in onResume: 1 for types 1 and 2, 2 for types 3 and 4; it chooses the endpoint and is
     * passed to the history screen.
     */
    private int teacherstudentType;
    /**
     * Current selection, sent to the picker so it can restore its state; it is replaced by
     * whatever the picker returns.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<MultiItemEntity>();
    /**
     * Selected people keyed by the picker's own keys; its size drives the summary text on the
     * people row.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_award_pun_honor);
        ButterKnife.bind(this);
        // Registering before initView means SelePeopleReturnEvent can be delivered for the whole
        // life of the screen; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
    }


    /**
     * Confirm button handler: it only opens a confirmation dialog, and submit runs from that
     * dialog's right button.
     */
    @OnClick({R.id.indicator_info_next_btn})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too soon after the first, so two dialogs and two
        // submissions can't stack up.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.indicator_info_next_btn:
                // Stype chooses the wording in the dialog; any value other than "0" or "1" shows
                // no dialog at all.
                if (Stype == "0") {

                    textdialog("行政嘉奖");
                } else if (Stype == "1") {
                    textdialog("行政惩戒");
                }

                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume; the bundle must exist, as with initView, because getInt is called
        // on it directly.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int type = bundle.getInt("type");
        // The registration-type row is hidden on every resume, so its popup is never reachable
        // from the screen.
        fiveKV.setVisibility(View.GONE);
        switch (type) {
            case 1:
                // Only here does teacherstudentType get a value; a type outside 1 to 4 leaves it
                // at 0.
                teacherstudentType = 1;
                headLayoutModel.setTitle("行政嘉奖");
                themeEdt.setHint("输入嘉奖名称，限50字以内...");
                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                inputOneHintTV.setText("嘉奖事由");
                inputOneEdt.setHint("输入嘉奖事由，限200字以内...");
                inputTwoHintTV.setText("嘉奖依据");
                inputTwoEdt.setHint("输入嘉奖依据，限200字以内...");
                inputThreeEdt.setHint("输入嘉奖说明，限200字以内...");

                break;
            case 2:

                teacherstudentType = 1;
                headLayoutModel.setTitle("行政惩戒");
                themeEdt.setHint("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");

                break;
            case 3:
                teacherstudentType = 2;
                headLayoutModel.setTitle("行政嘉奖");
                themeEdt.setHint("输入嘉奖名称，限50字以内...");
                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                inputOneHintTV.setText("嘉奖事由");
                inputOneEdt.setHint("输入嘉奖事由，限200字以内...");
                inputTwoHintTV.setText("嘉奖依据");
                inputTwoEdt.setHint("输入嘉奖依据，限200字以内...");
                inputThreeEdt.setHint("输入嘉奖说明，限200字以内...");

                break;
            case 4:
                teacherstudentType = 2;
                headLayoutModel.setTitle("行政惩戒");
                themeEdt.setHint("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                break;
            default:
                break;
        }

        // Starts a new, empty name list on every resume.
        itemNames = new ArrayList<>();
    }


    public void initView() {
        // Adjusts the header for the status bar height before the header model is built on the
        // same layout.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        headLayoutModel = new HeadLayoutModelNew(this);

        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);//设置标题右边的图片显示
        // Same bundle key that onResume reads; initView runs first, from onCreate, and fixes Stype
        // and the level request.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // Runs before the placeholder values are written below, so the picker's initial-date check
        // sees the date row before any placeholder text is set.
        getDatafour();
        switch (type) {
            case 1:
                headLayoutModel.setTitle("行政嘉奖");
                themeEdt.setHint("输入嘉奖名称，限50字以内...");
                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                oneKV.setValue("请选择嘉奖等级");
                threeKV.setValue("请选择嘉奖对象");
                fourKV.setValue("请选择嘉奖时间");
                inputOneHintTV.setText("嘉奖事由");
                inputOneEdt.setHint("输入嘉奖事由，限200字以内...");
                inputTwoHintTV.setText("嘉奖依据");
                inputTwoEdt.setHint("输入嘉奖依据，限200字以内...");
                inputThreeEdt.setHint("输入嘉奖说明，限200字以内...");
                Stype = "0";
                // Reward mode loads its level list asynchronously; until it arrives,
                // wheelBottomPopRewardWindow stays null.
                getstate();
                break;
            case 2:
                headLayoutModel.setTitle("行政惩戒");
                themeEdt.setHint("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                oneKV.setValue("请选择惩戒等级");
                threeKV.setValue("请选择惩戒对象");
                fourKV.setValue("请选择惩戒时间");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                Stype = "1";
                // Punishment mode loads the Hdata level list into the second popup instead.
                getlesson();

                break;
            case 3:
                headLayoutModel.setTitle("行政嘉奖");
                themeEdt.setHint("输入嘉奖名称，限50字以内...");

                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                oneKV.setValue("请选择嘉奖等级");
                threeKV.setValue("请选择嘉奖对象");
                fourKV.setValue("请选择嘉奖时间");
                inputOneHintTV.setText("嘉奖事由");
                inputOneEdt.setHint("输入嘉奖事由，限200字以内...");
                inputTwoHintTV.setText("嘉奖依据");
                inputTwoEdt.setHint("输入嘉奖依据，限200字以内...");
                inputThreeEdt.setHint("输入嘉奖说明，限200字以内...");
                Stype = "0";
                getstate();
                break;
            default:
                headLayoutModel.setTitle("行政惩戒");
                themeEdt.setHint("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                oneKV.setValue("请选择惩戒等级");
                threeKV.setValue("请选择惩戒对象");
                fourKV.setValue("请选择惩戒时间");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                Stype = "1";
                getlesson();
                break;
        }
        // The picture strip uses the two request codes declared above; onActivityResult sends
        // results back to this same instance.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(null);
        // Limits are 50 for the name and 200 for the three text areas, the same as the hint texts.
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, PublishAwardPunishmentHonorActivity.this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, PublishAwardPunishmentHonorActivity.this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, PublishAwardPunishmentHonorActivity.this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, PublishAwardPunishmentHonorActivity.this));

        // The header's right icon opens the history screen with request code 1, passing both type
        // values; onActivityResult has no branch for that code.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", teacherstudentType);
                NewIntentUtil.haveResultNewActivity(PublishAwardPunishmentHonorActivity.this, HonorRecordAty.class, 1, bundle);

            }
        });
    }

    /**
     * Row click handler: each popup or picker is shown only when it has been built, so an early
     * tap does nothing.
     */
    @OnClick({R.id.publish_award_pun_honor_one, R.id.publish_award_pun_honor_three, R.id.publish_award_pun_honor_four, R.id.publish_award_pun_honor_five})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.publish_award_pun_honor_one:

                if (Stype == "0") {
                    if (wheelBottomPopRewardWindow != null) {
                        wheelBottomPopRewardWindow.showindow(oneKV);
                    }
                } else if (Stype == "1") {
                    if (wheelBottomPopRewardWindow1 != null) {
                        wheelBottomPopRewardWindow1.showindow(oneKV);
                    }
                }
                break;
            case R.id.publish_award_pun_honor_three:
                // The current selection is posted as a sticky event before the picker starts, so
                // it can read the event even after it registers; onDestroy clears the sticky
                // events.
                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));
                // from=3 goes with the reward types and from=4 with the punishment types; the
                // picker uses the value it gets.
                if (type == 1 || type == 3) {
                    Intent intent = new Intent(PublishAwardPunishmentHonorActivity.this, SelePopleAty.class);
                    intent.putExtra("from", 3);
                    startActivity(intent);
                } else if (type == 2 || type == 4) {
                    Intent intent = new Intent(PublishAwardPunishmentHonorActivity.this, SelePopleAty.class);
                    intent.putExtra("from", 4);
                    startActivity(intent);
                }
                break;
            case R.id.publish_award_pun_honor_four:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.publish_award_pun_honor_five:
                if (registrationtypes != null) {
                    registrationtypes.showindow(fiveKV);
                }
                break;
        }
    }

    /**
     * Only the camera request code is handled here: with a grant the camera opens at once,
     * otherwise a toast asks for the permission; other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are passed to the picture strip without checking resultCode.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // A cancelled gallery pick gives no data or no "files" list; returning early leaves
            // the current pictures unchanged.
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
    }


    /**
     * Checks run in a fixed order: name, level, people, date, reason, basis. The first gap shows a
     * toast and returns before any dialog or network call; the explanation field is optional.
     */
    private void submit() {

        if (Stype.equals("0")) {
            if (TextUtils.isEmpty(themeEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入嘉奖名称");
                return;
            }
        } else if (Stype.equals("1")) {
            if (TextUtils.isEmpty(themeEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入惩戒名称");
                return;
            }
        }
        // An aid is present only after a level popup's Confirm, so this is the "level picked"
        // check.
        if (publishAwardPunish != null && publishAwardPunish.getAid() != null) {

        } else {
            MyApp.getInstance().ShowToast("请选择等级");
            return;
        }

        // Both teacherstudentType values need at least one selected person; with any other value
        // this check is skipped.
        if (teacherstudentType == 1) {
            if (punishmentData.getUserlist() == null || punishmentData.getUserlist().size() == 0) {
                MyApp.getInstance().ShowToast("请选择对象");
                return;
            }
        } else if (teacherstudentType == 2) {
            if (punishmentData.getUserlist() == null || punishmentData.getUserlist().size() == 0) {
                MyApp.getInstance().ShowToast("请选择对象");
                return;
            }

        }
        // sendValueTemp is written only by the date picker's listener, so null means no date has
        // been picked yet.
        if (sendValueTemp == null) {
            MyApp.getInstance().ShowToast("请选择时间");
            return;
        } else {
            if (Stype.equals("0")) {
                if (TextUtils.isEmpty(inputOneEdt.getText())) {
                    MyApp.getInstance().ShowToast("请输入嘉奖事由");
                    return;
                }
            } else if (Stype.equals("1")) {
                if (TextUtils.isEmpty(inputOneEdt.getText())) {
                    MyApp.getInstance().ShowToast("请输入惩戒事由");
                    return;
                }
            }
            if (Stype.equals("0")) {
                if (TextUtils.isEmpty(inputTwoEdt.getText())) {
                    MyApp.getInstance().ShowToast("请输入嘉奖依据");
                    return;
                }
            } else if (Stype.equals("1")) {
                if (TextUtils.isEmpty(inputTwoEdt.getText())) {
                    MyApp.getInstance().ShowToast("请输入惩戒依据");
                    return;
                }
            }


            // Role "1" and type "2" are fixed for every submission; Stype tells reward from
            // punishment.
            punishmentData.setAid(publishAwardPunish.getAid());
            punishmentData.setStype(Stype + "");
            punishmentData.setTime(sendValueTemp);
            punishmentData.setRnames(themeEdt.getText() + "");
            punishmentData.setReasons(inputOneEdt.getText() + "");
            punishmentData.setRemark(inputTwoEdt.getText() + "");
            punishmentData.setRole("1");
            if (inputThreeEdt.getText() != null) {
                punishmentData.setExplanation(inputThreeEdt.getText() + "");
            }
            punishmentData.setType("2");

            List<String> fns = new ArrayList<>();
            // The progress dialog stays up through the photo uploads; setMoImg dismisses it before
            // the post, and the post's callbacks dismiss it again.
            showDialog();
            // A fresh fns list is passed on each submit, so names from an earlier failed attempt
            // don't carry over.
            setMoImg(punishmentData, mPicView_1.getPicList(), fns);
        }

    }

    /**
     * Uploads photos one after another by recursing from each upload callback, using the field
     * upDataImgPosition as the cursor. A failed upload is skipped, so fns may end up shorter than
     * picList. For example, with 3 photos where the second fails, fns gets 2 names, the cursor
     * reaches 3, and since 3 > 2 the else branch posts.
     */
    private void setMoImg(final PunishmentData ssc, final List<String> picList, final List<String> fns) {
        // With no photos, the post starts at once and no image list is set.
        if (!(picList != null && picList.size() > 0)) {
            dissMissDialog();
            ssSupCheck(ssc, fns);
            return;
        }
        if (upDataImgPosition <= picList.size() - 1) {
            String moItem = picList.get(upDataImgPosition);
            String photoName = ToolsUtil.returnPhotoName(moItem);
            ToolsUtil.upLoadFileForBack(PublishAwardPunishmentHonorActivity.this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // Each successful upload's response is parsed as Code, and its getFn value is
                    // what gets stored for the submission.
                    Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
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
        } else {
            dissMissDialog();
            ssSupCheck(ssc, fns);
        }
    }

    /**
     * Posts the finished record. Images are attached only if at least one upload worked; otherwise
     * the imgs field is left as it was.
     */
    private void ssSupCheck(PunishmentData ssc, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            ssc.setImgs(fns);
        }
        // teacherstudentType 1 posts to the punishment submit endpoint and 2 to the rewards
        // publish endpoint; any other value leaves SUBMIT unchanged.
        if (teacherstudentType == 1) {
            SUBMIT = "https://school-api.example:32070/wxw/do/submitpunish";
        } else if (teacherstudentType == 2) {
            SUBMIT = "https://school-api.example:32070/teach/rewards/publish";

        }
        ToolsUtil.postToJson(PublishAwardPunishmentHonorActivity.this, SUBMIT, gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The cursor is reset on both outcomes; after a failure the user can submit again
                // and all photos upload from the start.
                upDataImgPosition = 0;
                // Dismissal is posted with runOnUiThread, so this callback may run off the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // Success ends the screen; on failure the form stays filled in and shows the
                // server's error text.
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
     * Asks for the level list with type 0 and builds the reward popup from the Gdata part of the
     * reply. On no-login or failure nothing happens, so the level row stays inert and submit stops
     * at the level check.
     */
    public void getstate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);

        ToolsUtil.needLogicIsLoginForPost(PublishAwardPunishmentHonorActivity.this, "https://school-api.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Indicator indicator = gson.fromJson(returnStr, Indicator.class);
                wheelBottomPopRewardWindow = new WheelBottomPopRewardWindow<>(PublishAwardPunishmentHonorActivity.this, indicator.getGdata(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        GData pdata = (GData) obj;
                        // The chosen item's sid becomes the aid that submit requires, and its
                        // sname is shown on the level row.
                        publishAwardPunish.setAid(pdata.getSid());
                        publishAwardPunish.setRname(pdata.getSname());
                        oneKV.setValue(publishAwardPunish.getRname());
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

    /**
     * Sends the same level request as getstate but builds the punishment popup from the Hdata
     * part; confirming fills the same publishAwardPunish fields.
     */
    public void getlesson() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);

        ToolsUtil.needLogicIsLoginForPost(PublishAwardPunishmentHonorActivity.this, "https://school-api.example:32070/wxw/app/responslevel", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Indicator indicator = gson.fromJson(returnStr, Indicator.class);
                wheelBottomPopRewardWindow1 = new WheelBottomPopLessonWindow<>(PublishAwardPunishmentHonorActivity.this, indicator.getHdata(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        Hdata pdata = (Hdata) obj;
                        publishAwardPunish.setAid(pdata.getSid());
                        publishAwardPunish.setRname(pdata.getSname());
                        oneKV.setValue(publishAwardPunish.getRname());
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

    /**
     * Date text as "year-month-day" built by the picker; null until a date is picked, and submit
     * tests for that.
     */
    private String sendValueTemp;
    /**
     * Set to 104 when a date is picked; midifyValue uses it to pick the request.
     */
    private int sendTypeTemp;

    /**
     * Sets up the date picker: the range runs from the first day of 1990 to today, and the default
     * selection is today unless the date row already holds a "y-m-d" value.
     */
    public void getDatafour() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        //设置当前时间
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from 0, so 1 is added to get the 1-to-12 month the picker's range
        // and selection use.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);//年月日
        picker.setRangeEnd(mYear, mMonth, mDay);//年月日
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            // Expects exactly three dash-separated numbers; any other text in the row would make
            // the parse fail.
            String[] birthdays = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are joined with dashes, and the result is both shown on the
                // row and kept for the request body.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }

    /**
     * Posts the picked date as "birthday" when sendTypeTemp is 104, and shows it again on success.
     * That case is the only one that sets a URL and a parameter. Every callback path dismisses the
     * dialog opened at the start.
     */
    public void midifyValue() {
        showDialog();
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();

        switch (sendTypeTemp) {
            case 104:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changebirthday";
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
     * Builds the registration-type popup with two choices: "补登过往记录" sets types to "1" and "正常提报审批"
     * sets it to "2", and the choice is shown on the fifth row. Until this runs, registrationtypes
     * is null and a click on that row does nothing.
     */
    public void getDatafive() {
        List<String> strings = new ArrayList<>();
        strings.add(0, "补登过往记录");
        strings.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<>(this, strings, new PopOtherTimeCallBack() {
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
     * Shows the confirmation that the action can't be undone, with the name of the action in it;
     * only the right button leads on to submit, and the other actions just close the dialog.
     */
    public void textdialog(String name) {
        final TextDialog textdiualog = new TextDialog(this);
        textdiualog.simpleTextDialog("发起" + name + "后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {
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

    /**
     * Takes the picker's result, rebuilds the request's user list and sets the people-row text.
     * With one person it shows the name, with two it shows both names joined by "、", and with
     * three or more it shows one name followed by the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();
        // the returned map holds the whole selection, so rebuild the list from it
        userTeachers.clear();
        // Counts the entries seen so far; it is separate from the field of the same name.
        int type = 0;
        String oldname = "";
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {
            LevelTwoBean leveltwobean = entry.getValue();

            UserTeacher userbean = new UserTeacher();
            userbean.setUserid(leveltwobean.getUserid());
            userbean.setDid(leveltwobean.getDid());
            userbean.setPid(leveltwobean.getPid());
            userTeachers.add(userbean);

            type++;
            if (checkMap.size() == 1) {
                threeKV.setValue(leveltwobean.getRealname());
            } else if (checkMap.size() == 2) {
                if (type < 3) {
                    // With two names, say A then B: oldname goes "、A" then "、A、B", and
                    // substring(1) drops the leading separator, giving "A" and then "A、B".
                    oldname = oldname + "、" + leveltwobean.getRealname();
                    threeKV.setValue(oldname.substring(1, oldname.length()));
                }
            } else {
                // This runs on every pass, so the row ends with the last iterated name, e.g.
                // "B等3人" for three people; which name that is depends on the map's iteration
                // order.
                threeKV.setValue(leveltwobean.getRealname() + "等" + checkMap.size() + "人");
            }
        }
        // An empty returned map leaves an empty list here and the row text unchanged, so submit
        // then stops with "请选择对象".
        punishmentData.setUserlist(userTeachers);

    }

    /**
     * After unregistering, every sticky event on the default bus is removed, including the
     * SelePeopleEvent posted by this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
}
