/*
 * Collects and submits one administrative award or punishment record, with the mode picked from
 * the "type" int in the launching Intent's "bundle" extra. initView and onResume set the labels,
 * and initView also loads the level list and builds the date picker, whose callbacks fill
 * publishAwardPunish, sendValueTemp and punishmentData. People are chosen in SelePopleAty: the
 * current selection goes out as a sticky SelePeopleEvent and comes back as a
 * SelePeopleReturnEvent. The confirm button opens a dialog, then submit() checks the form, uploads
 * the chosen images one by one through setMoImg, and posts the whole record as JSON in ssSupCheck.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.Hdata;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopLessonWindow;
import com.welvenia.basic.popwindows.WheelBottomPopRewardWindow;
import com.dalsarex.welvenia_student.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia_student.Model.ClassExamine.PublishAwardPunish;
import com.dalsarex.welvenia_student.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia_student.Model.ClassExamine.UserTeacher;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.PromoterDataItem;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleReturnEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 行政嘉奖
 */

public class PublishAwardPunishmentActivity extends BaseActivity {

    /**
     * Wraps the image RecyclerView; it is built in initView and reads picked images through
     * onActivityResult. submit() takes its selected paths for upload.
     */
    private PictureSelectorView pictureSelectorView;
    private WheelBottomPopRewardWindow<GData> wheelBottomPopRewardWindow;
    private WheelBottomPopLessonWindow<Hdata> wheelBottomPopRewardWindow1;
    private DatePicker picker;
    private RegistrationtypePopuwindow<String> registrationtypes;
    /**
     * Mode from the launching Intent: 1 and 3 build an award form with prize and reference rows,
     * and 2 or any other value builds a punishment form.
     */
    private int type;
    private String time;
    private String s;
    private int tabtype = 0;
    /**
     * Date chosen in the picker, joined as year-month-day; submit() refuses to continue while it
     * is still null.
     */
    private int sendTypeTemp;
    private String sendValueTemp;
    /**
     * Stype is "0" for award modes and "1" for punishment modes, set in initView; it picks the
     * level popup, the dialog title and the wording of validation toasts.
     */
    private String Stype,SUBMIT,types="";
    /**
     * Request body built up over the screen's life: the people list is set by each
     * SelePeopleReturnEvent and the other fields by submit().
     */
    PunishmentData punishmentData = new PunishmentData();
    /**
     * Holds only the level picked in a level popup; its aid being null means no level has been
     * chosen yet.
     */
    private PublishAwardPunish publishAwardPunish = new PublishAwardPunish();
    List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * Reused for each selection result; it is cleared and refilled from checkMap and then handed
     * to punishmentData as its user list.
     */
    List<UserTeacher> userTeachers = new ArrayList<>();
    StringBuffer stringBuffer = new StringBuffer();
    StringBuffer textBuffer = new StringBuffer();

    @BindView(R.id.publish_award_pun_honor_two)
    KeyValueView twoKV;
    @BindView(R.id.publish_award_pun_honor_input_three_hint)
    TextView inputThreeHintTV;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.theme_edt)
    EditText themeEdt;
    @BindView(R.id.publish_award_pun_honor_one)
    KeyValueView oneKV;
    @BindView(R.id.publish_award_pun_honor_three)
    KeyValueView threeKV;
    @BindView(R.id.publish_award_pun_honor_four)
    KeyValueView fourKV;
    @BindView(R.id.publish_award_pun_honor_five)
    KeyValueView fiveKV;
    @BindView(R.id.mTv_title_one)
    TextView mTvTitleOne;
    @BindView(R.id.input_one_hint_tv)
    TextView inputOneHintTV;
    @BindView(R.id.input_one_edt)
    EditText inputOneEdt;
    @BindView(R.id.input_two_hint_tv)
    TextView inputTwoHintTV;
    @BindView(R.id.input_two_edt)
    EditText inputTwoEdt;
    @BindView(R.id.input_three_edt)
    EditText inputThreeEdt;
    @BindView(R.id.selector_pic_view)
    RecyclerView recycler_picture;
    @BindView(R.id.mTv_second_title)
    TextView mTvSecondTitle;
    @BindView(R.id.Linear_edprize)
    LinearLayout LinearEdprize;
    @BindView(R.id.input_four_edt)
    EditText Edit_prize;
    @BindView(R.id.LinearReference)
    LinearLayout LinearReference;
    @BindView(R.id.Edit_Reference)
    EditText Edit_Reference;
    @BindView(R.id.input_two_total_ll)
    LinearLayout inputTwoTotalLL;
    @BindView(R.id.viewprizeline)
    View ViewPrizeline;
    @BindView(R.id.viewreference_line)
    View viewreference_line;
    private List<String> itemList;

    /**
     * 请求图片
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Index of the next image to upload; it rises by one per successful upload and is set back to
     * 0 after any upload failure and after the final post, success or failure.
     */
    int upDataImgPosition = 0;
    /**
     * Selection state sent out to SelePopleAty and replaced by the returned event, so reopening
     * the picker shows the last selection.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    /**
     * Chosen people keyed by string; its entries are what become the submitted user list.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them, and registering with EventBus here
        // lets the people picker's result event reach this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_activity_publish_award_pun_honor);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Handles only the confirm button; fast repeat taps are dropped so only one confirmation
     * dialog opens.
     */
    @OnClick(R.id.indicator_info_next_btn)
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // The dialog title follows the mode, and submit() runs only from the dialog's right-hand
        // button.
        if (view.getId() == R.id.indicator_info_next_btn) {
            if (Stype=="0"){
                textdialog("行政嘉奖");
            }else if(Stype=="1"){
                textdialog("行政惩戒");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the people picker, so only keys, hints
        // and visibility are reapplied here and chosen values stay on screen; this needs the
        // launching Intent to carry a Bundle under "bundle".
        int type = getIntent().getBundleExtra("bundle").getInt("type");
        // The registration-type row is hidden each time the screen resumes.
        fiveKV.setVisibility(View.GONE);
        switch (type) {
            case 1:
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("做的好 行政嘉奖少不了");
                imgBanner.setImageResource(R.mipmap.stu_icon_xing_zheng_jia_jiang);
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
                // Award modes show the optional prize and reference inputs with their divider
                // lines; punishment modes leave those views as they are.
                LinearEdprize.setVisibility(View.VISIBLE);
                Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
                LinearReference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                viewreference_line.setVisibility(View.VISIBLE);
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                ViewPrizeline.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("做过的错事 都在这里警示");
                imgBanner.setImageResource(R.mipmap.stu_xing_zheng_cheng_jie);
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
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("做的好 行政嘉奖少不了");
                imgBanner.setImageResource(R.mipmap.stu_icon_xing_zheng_jia_jiang);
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
                LinearEdprize.setVisibility(View.VISIBLE);
                Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
                LinearReference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                viewreference_line.setVisibility(View.VISIBLE);
                ViewPrizeline.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("做过的错事 都在这里警示");
                imgBanner.setImageResource(R.mipmap.stu_xing_zheng_cheng_jie);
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
        }
        // A new empty list replaces itemList on every resume.
        itemList = new ArrayList<>();
    }

    public void initView() {

        // Same Intent lookup as in onResume, so the same "bundle" extra is needed when the screen
        // is created.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // The picker is built before the mode branches write the placeholder values into fourKV.
        getDatafour();
        switch (type) {
            case 1:
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("做的好 行政嘉奖少不了");
                imgBanner.setImageResource(R.mipmap.stu_icon_xing_zheng_jia_jiang);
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
                LinearEdprize.setVisibility(View.VISIBLE);
                Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
                LinearReference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                viewreference_line.setVisibility(View.VISIBLE);
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                ViewPrizeline.setVisibility(View.VISIBLE);
                // Award modes load their level list through getstate() and keep it in the GData
                // popup.
                Stype = "0";
                getstate();
                break;
            case 2:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("做过的错事 都在这里警示");
                imgBanner.setImageResource(R.mipmap.stu_xing_zheng_cheng_jie);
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
            case 3:
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("做的好 行政嘉奖少不了");
                imgBanner.setImageResource(R.mipmap.stu_icon_xing_zheng_jia_jiang);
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
                LinearEdprize.setVisibility(View.VISIBLE);
                Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
                LinearReference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                viewreference_line.setVisibility(View.VISIBLE);
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                ViewPrizeline.setVisibility(View.VISIBLE);
                Stype = "0";
                getstate();
                break;
            // Mode 2 and any unknown value both end here and become a punishment form that loads
            // its levels through getlesson().
            default:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("做过的错事 都在这里警示");
                imgBanner.setImageResource(R.mipmap.stu_xing_zheng_cheng_jie);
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


        /**
         * 图片添加按钮
         */
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        /**
         * edittext字数限制
         */
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, this));
        // Limits: 50 for the title, 200 for each of the three text areas, and 500 for the prize
        // and reference fields.
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, this));
    }

    /**
     * Dispatches the clickable rows plus the back and record buttons in the title bar.
     */
    @OnClick({R.id.publish_award_pun_honor_one, R.id.publish_award_pun_honor_three, R.id.publish_award_pun_honor_four, R.id.publish_award_pun_honor_five, R.id.img_back, R.id.img_record})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.publish_award_pun_honor_one:

                // The level popup is created only after its list request returns, so taps before
                // that, or after a failed load, do nothing.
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
                // Sends the current selection before the picker starts, so it can read it as a
                // sticky event; "from" is 3 for award modes and 4 for punishment modes.
                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));
                if (type == 1 || type == 3) {
                    Intent intent = new Intent(this, SelePopleAty.class);
                    intent.putExtra("from", 3);
                    startActivity(intent);
                } else if (type == 2 || type == 4) {
                    Intent intent = new Intent(this, SelePopleAty.class);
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

            case R.id.img_back:
                finish();
                break;
            case R.id.img_record:
                // Opens the record list for the same mode with request code 1, passing
                // teacherstudentType 2.
                Bundle b = new Bundle();
                b.putInt("type", type);
                b.putInt("teacherstudentType", 2);
                NewIntentUtil.haveResultNewActivity(this, HonorRecordAty.class, 1, b);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the picture selector, which handles the picture-taking and
        // picking results.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Checks in a fixed order: name, level, people, time, reason, then basis. The first gap shows
     * a toast and stops, so nothing is uploaded until all of them pass.
     */
    private void submit() {
        if (Stype.equals("0")) {//行政嘉奖
            if (TextUtils.isEmpty(themeEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入嘉奖名称");
                return;
            }
        } else if (Stype.equals("1")) {// 行政惩戒
            if (TextUtils.isEmpty(themeEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入惩戒名称");
                return;
            }
        }

        // A level counts as chosen only once a popup's Confirm has stored an aid.
        if (publishAwardPunish == null || publishAwardPunish.getAid() == null) {
            MyApp.getInstance().ShowToast("请选择等级");
            return;
        }
        // The user list exists only after at least one SelePeopleReturnEvent has arrived.
        if (punishmentData.getUserlist() == null || punishmentData.getUserlist().size() == 0) {
            MyApp.getInstance().ShowToast("请选择对象");
            return;
        }
        // Checks sendValueTemp rather than fourKV's text, because fourKV starts out showing a
        // placeholder prompt.
        if (sendValueTemp == null) {
            MyApp.getInstance().ShowToast("请选择时间");
            return;
        }


        if (Stype.equals("0")) {//行政嘉奖
            if (TextUtils.isEmpty(inputOneEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入嘉奖事由");
                return;
            }
        } else if (Stype.equals("1")) {// 行政惩戒
            if (TextUtils.isEmpty(inputOneEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入惩戒事由");
                return;
            }
        }

        if (Stype.equals("0")) {//行政嘉奖
            if (TextUtils.isEmpty(inputTwoEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入嘉奖依据");
                return;
            }
        } else if (Stype.equals("1")) {// 行政惩戒
            if (TextUtils.isEmpty(inputTwoEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入惩戒依据");
                return;
            }
        }

        // Text fields are read with + "" so an Editable becomes a String.
        punishmentData.setAid(publishAwardPunish.getAid());
        punishmentData.setStype(String.valueOf(Stype));
        punishmentData.setTime(sendValueTemp);
        punishmentData.setRnames(themeEdt.getText() + "");
        punishmentData.setReason(inputOneEdt.getText() + "");
        punishmentData.setRemark(inputTwoEdt.getText() + "");
        // Role and type are fixed at "1" and "2" for every record sent from this screen.
        punishmentData.setRole("1");
        if (inputThreeEdt.getText() != null) {
            punishmentData.setExplanation(inputThreeEdt.getText() + "");
        }
        punishmentData.setType("2");
        // Only award modes fill prize and reference number; a blank entry is sent as an empty
        // string.
        if (type == 1 || type == 3) {
            if (!TextUtils.isEmpty(Edit_prize.getText().toString().trim())) {
                punishmentData.setPrize(Edit_prize.getText().toString().trim());
                YLWLog.d("奖品奖金", Edit_prize.getText().toString().trim());
            } else {
                punishmentData.setPrize("");
            }

            if (!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())) {
                punishmentData.setNo(Edit_Reference.getText().toString().trim());
                YLWLog.d("文字编号", Edit_Reference.getText().toString().trim());
            } else {
                punishmentData.setNo("");
            }
        }
        // Collects the server file names of uploaded images in upload order; ssSupCheck attaches
        // them to the request.
        List<String> fileNames = new ArrayList<>();
        // The progress dialog opened here is closed in ssSupCheck once the server replies.
        showDialog();
        setMoImg(punishmentData, pictureSelectorView.getSelectData(), fileNames);

    }

    //    上传图片
    private void setMoImg(PunishmentData punishmentData, List<String> allpicList, List<String> fileNames) {
        // With no images selected, the form is posted straight away.
        if (null == allpicList || allpicList.size() <= 0) {
            ssSupCheck(punishmentData, fileNames);
        } else {
            // Images upload one at a time. Each success moves upDataImgPosition forward and calls
            // setMoImg again, so the request is submitted only after the last image has finished.
            // For example, three images give callbacks at positions 0, 1 and 2, and position 3
            // then falls to the else branch.
            if (upDataImgPosition <= allpicList.size() - 1) {
                // Each image's upload name is derived from its own local path.
                String imgUrl = allpicList.get(upDataImgPosition);
                String fileName = ToolsUtil.returnPhotoName(imgUrl);
                // Upload failures close the progress dialog on the UI thread because the callback
                // thread is not assumed to be the main one.
                ToolsUtil.upLoadFileForBack(this, fileName, imgUrl, 400, new UpLoadPicCallback() {
                    @Override
                    public void onFailure(String errorMessage) {
                        // A failed upload stops the submission; the position is reset so that a
                        // later submit starts again from the first image.
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(String strData) {
                        // Parses the upload reply and keeps its file name before moving on to the
                        // next image.
                        Code code = GsonUtil.getInstance().getRequestEntity(strData, Code.class);
                        fileNames.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(punishmentData, allpicList, fileNames);
                    }
                });
            } else {
                ssSupCheck(punishmentData, fileNames);
            }
        }
    }

    /**
     * Attaches the image names only when there are some, then posts punishmentData as JSON to the
     * submit endpoint; either outcome closes the progress dialog opened by submit().
     */
    private void ssSupCheck(PunishmentData punishmentData, List<String> fileNames) {
        if (null != fileNames && fileNames.size() > 0) {
            punishmentData.setImgs(fileNames);
        }
        SUBMIT = HttpUrlUtil.TEACHER_SELECT_SUBMIT;
        // A successful post shows a toast and closes the screen, while a failure keeps the screen
        // so the form can be submitted again.
        ToolsUtil.postToJson(this, SUBMIT, gson.toJson(punishmentData), new UpLoadPicCallback() {
            @Override
            public void onFailure(String errorMessage) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(errorMessage);
            }


            @Override
            public void onSuccess(String strData) {
                // Reset here too, so every attempt starts from the first image.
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
        });
    }

    /**
     * Requests the level lists with type 0 and builds the award level popup from the GData part of
     * the reply; the popup stays null if the request fails or the user is not logged in.
     */
    public void getstate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Indicator indicator = gson.fromJson(response, Indicator.class);
                wheelBottomPopRewardWindow = new WheelBottomPopRewardWindow<GData>(PublishAwardPunishmentActivity.this, indicator.getGdata(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object time) {
                        GData data = (GData) time;
                        // A chosen level stores its sid as the aid that submit() requires, and
                        // shows its name on the level row.
                        publishAwardPunish.setAid(data.getSid());
                        publishAwardPunish.setRname(data.getSname());
                        oneKV.setValue(publishAwardPunish.getRname());
                    }

                    @Override
                    public void OtherTime() {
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
            public void onFailure(String errorMessage) {

            }


        });
    }

    /**
     * Same request as getstate(), but builds the punishment level popup from the Hdata part of the
     * reply.
     */
    public void getlesson() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Indicator indicator = gson.fromJson(response, Indicator.class);
                // Confirm keeps the sid and name in the same way as the award popup, so submit()
                // checks both modes alike.
                wheelBottomPopRewardWindow1 = new WheelBottomPopLessonWindow<Hdata>(PublishAwardPunishmentActivity.this, indicator.getHdata(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object time) {
                        Hdata data = (Hdata) time;
                        publishAwardPunish.setAid(data.getSid());
                        publishAwardPunish.setRname(data.getSname());
                        oneKV.setValue(publishAwardPunish.getRname());
                    }

                    @Override
                    public void OtherTime() {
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
            public void onFailure(String errorMessage) {

            }


        });
    }

    /**
     * Builds the date picker once in initView; oneKV's tap only shows it.
     */
    public void getDatafour() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp app = MyApp.getInstance();
        // The picker takes one third of the screen height.
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Dates are limited to 1990-01-01 through today, so no future date can be chosen.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(startYear, startMonth, startDay);

        // An empty row value starts the picker on today; otherwise the row text is split on "-"
        // and expected to hold year, month and day as numbers.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(startYear, startMonth, startDay);
        } else {
            String[] valueUrl = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(valueUrl[0]), Integer.parseInt(valueUrl[1]),
                    Integer.parseInt(valueUrl[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The row shows the same hyphen-joined string that submit() sends as the time.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }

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
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });
    }

    public void getDatafive() {
        //登记类型
        List<String> list = new ArrayList<>();
        list.add(0, "补登过往记录");
        list.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<>(this, list, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object time) {
                String grade = (String) time;
                if (grade == "补登过往记录") {
                    types = "1";
                } else if (grade == "正常提报审批") {
                    types = "2";
                }
                fiveKV.setValue(grade);
            }

            @Override
            public void OtherTime() {
            }

            @Override
            public void Cancle() {

            }
        });
    }


    /**
     * Asks for confirmation before sending, since a sent record cannot be withdrawn; the left
     * button and outside dismissal only close the dialog.
     */
    public void textdialog(String title) {
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextDialog("发起" + title + "后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // The dialog closes before submit() runs, so a failed check leaves just the toast
                // on screen.
                dialog.dismiss();
                submit();
            }
        });
        dialog.show();

    }

    /**
     * Receives the people picker's result on the main thread, because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        // The returned list and map replace the local ones, so the next SelePeopleEvent carries
        // this selection.
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();
        String textord = "";
        int size = 0;
        // checkMap holds the whole current selection, so rebuild the list from it
        userTeachers.clear();
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {
            LevelTwoBean value = entry.getValue();
            UserTeacher userTeacher = new UserTeacher();
            userTeacher.setUserid(value.getUserid());
            userTeacher.setDid(value.getDid());
            userTeacher.setPid(value.getPid());
            userTeachers.add(userTeacher);
            size =size + 1;
            // Row text depends on the count: one person shows the name, two show both names joined
            // by "、", and three or more show one name plus "等N人".
            if (checkMap.size() == 1) {
                threeKV.setValue(value.getRealname());
            } else if (checkMap.size() == 2) {

                // With two people, textord grows as "、A" then "、A、B", and substring(1) drops the
                // leading separator to show "A" and then "A、B".
                if (size < 3) {
                    textord = textord + "、" + value.getRealname();
                    threeKV.setValue(textord.substring(1, textord.length()));
                }

            } else {
                // Rewritten on each pass, so the shown name is the last entry the map iterates.
                threeKV.setValue(value.getRealname() + "等" + checkMap.size() + "人");
            }

        }
        // Handing over the rebuilt list is what satisfies the people check in submit().
        punishmentData.setUserlist(userTeachers);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops selection events from reaching a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including the SelePeopleEvent posted from
        // this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
