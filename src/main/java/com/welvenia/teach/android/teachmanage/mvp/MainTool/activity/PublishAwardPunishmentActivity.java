/*
 * Drives a form for publishing a staff award or punishment record. The int "type" extra selects
 * the form: 1 or 3 set up an award, and 2 or 4 set up a punishment. It picks the labels, the title
 * banner and which level list is fetched, and it sets Stype to "0" or "1". Level, time and people
 * are chosen through popups, a date picker and a people-selection screen, which exchanges the
 * current selection with this one through EventBus events. Confirming the next button runs submit.
 * Submit validates the form, fills a PunishmentData, uploads the selected pictures one at a time
 * in setMoImg, then posts the JSON in ssSupCheck, which closes the screen on success. The upload
 * index and the progress dialog are shared state, and every ending path resets or closes them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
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
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.Hdata;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopLessonWindow;
import com.welvenia.basic.popwindows.WheelBottomPopRewardWindow;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Indicator;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PublishAwardPunish;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PunishmentData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.UserTeacher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.HonorRecordAty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布奖惩荣记
 *
 */
@Route(path = "/teachManage/MainTool/PublishAwardPunishmentActivity", name = "教职工奖惩荣誉")
public class PublishAwardPunishmentActivity extends BaseActivity {


    /**
     * Hosts the picture grid that PictureSelectorView manages; the pictures selected there are
     * what submit uploads.
     */
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Banner whose background and titles setMainTitle switches by type; its right icon opens the
     * honor record list.
     */
    @BindView(R.id.class_title_view)
    TitleHeadView mTitleView;

    /**
     * Registration type popup, built only by getDatafive; while it is null, tapping the fifth row
     * does nothing.
     */
    private RegistrationtypePopuwindow<String> registrationtypes;

    /**
     * Tag of the last picked value: onDatePicked sets it to 104, and midifyValue builds its
     * request only for that tag.
     */
    private int sendTypeTemp;

    /**
     * The picked date, as the picker's year, month and day strings joined with dashes; it stays
     * null until the picker confirms, which submit reports as no time chosen.
     */
    private String sendValueTemp;

    /**
     * Award level popup, created in getstate's success callback; it stays null until that request
     * returns.
     */
    private WheelBottomPopRewardWindow<GData> wheelBottomPopRewardWindow;

    /**
     * Punishment level popup, built from the response's Hdata list in getlesson's callback; it
     * stays null until that request returns.
     */
    private WheelBottomPopLessonWindow<Hdata> wheelBottomPopRewardWindow1;

    /**
     * 1:补登过往记录 2:正常提报审批
     */
    private String types = "";

    /**
     * Request body for the submission. Its user list is replaced by each returned people
     * selection, and the remaining fields are filled in submit just before the upload starts.
     */
    PunishmentData pa = new PunishmentData();

    /**
     * Holds the level confirmed in either level popup. A null aid here is what submit reports as
     * no level chosen.
     */
    private PublishAwardPunish publishAwardPunish = new PublishAwardPunish();

    /**
     * "0" for award forms and "1" for punishment forms, assigned only from string literals in
     * initView. The == checks elsewhere match only while that holds, because identical literals
     * are the same String object.
     */
    private String Stype;

    List<PromoterDataItem> relslist = new ArrayList<>();

    /**
     * Rebuilt from checkMap on every people result and handed to pa as its user list, so pa and
     * this field share the same list object.
     */
    List<UserTeacher> userTeachers = new ArrayList<>();

    StringBuffer stringBuffer = new StringBuffer();

    StringBuffer sf = new StringBuffer();

    /**
     * Index of the next picture to upload in setMoImg. It is reset to 0 whenever a submission
     * succeeds or fails, so a retry starts from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * mPeopleList and checkMap are sent to the people screen in a sticky SelePeopleEvent and
     * replaced by whatever SelePeopleReturnEvent brings back; only checkMap's values are read
     * here.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<>();

    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    /**
     * Submission URL, assigned in ssSupCheck right before posting.
     */
    private String SUBMIT;

    /**
     * Created in initView. onActivityResult forwards every result to it, and its getSelectData
     * list is what submit uploads.
     */
    private PictureSelectorView pictureSelectorView;

    /**
     * Year-month-day picker built once in getDatafour during initView; the time row shows it.
     */
    private DatePicker picker;

    private int tabtype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach_activity_publish_award_pun_honor);
        // Views must be bound before initView, which touches almost every bound view.
        ButterKnife.bind(this);
        // Registering here lets onEventMainThread receive the people selection returned by
        // SelePopleAty; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Types 1 and 3 get the award banner, and types 2 and 4 the punishment banner; any other value
     * leaves the title view unchanged.
     */
    private void setMainTitle(int type) {
        switch (type) {
            case 1:
            case 3:
                mTitleView.setTitleViewBackground(R.mipmap.teach_xzjj_bg);
                mTitleView.setMainTitle("行政嘉奖");
                mTitleView.setSecondTitle("表彰先进 激励后进");
                break;
            case 2:
            case 4:
                mTitleView.setTitleViewBackground(R.mipmap.teach_xzcj_bg);
                mTitleView.setMainTitle("行政惩戒");
                mTitleView.setSecondTitle("教育惩戒 立德树人");
                break;
        }
    }

    /**
     * Ignores fast repeat taps, then asks for confirmation with wording that matches Stype. Submit
     * runs only from the dialog's confirm button, and if Stype holds neither value nothing
     * happens.
     */
    @OnClick({R.id.indicator_info_next_btn})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.indicator_info_next_btn:
                if (Stype == "0") {
                    // 行政嘉奖
                    textdialog("行政嘉奖");
                } else if (Stype == "1") {
                    // 行政惩戒
                    textdialog("行政惩戒");
                }
                break;
        }


    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Reapplies the row labels and the title from the type extra on every resume, and always hides
     * the fifth (registration type) row. Unlike initView, it reads the extras directly without the
     * nested "bundle" fallback; a missing key yields 0, which matches no case. It does not touch
     * Stype or the row hints, so the level list chosen at creation stays in use.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = getIntent().getExtras();
        int type = bundle.getInt("type");
        fiveKV.setVisibility(View.GONE);
        setMainTitle(type);
        switch (type) {
            case 1:
                themeEdt.setRightHintValue("输入嘉奖名称，限50字以内...");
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
                viewreference_line.setVisibility(View.VISIBLE);
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                ViewPrizeline.setVisibility(View.VISIBLE);
                break;
            case 2:
                themeEdt.setRightHintValue("输入惩戒名称，限50字以内...");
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
                themeEdt.setRightHintValue("输入嘉奖名称，限50字以内...");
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
                themeEdt.setRightHintValue("输入惩戒名称，限50字以内...");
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
        ko = new ArrayList<>();

    }


    /**
     * Name input; submit reads its right-hand value and rejects an empty one.
     */
    @BindView(R.id.publish_award_pun_honor_theme)
    KeyEditTextView themeEdt;

    /**
     * Level row; it shows the name confirmed in whichever level popup the form uses.
     */
    @BindView(R.id.publish_award_pun_honor_one)
    KeyValueView oneKV;

    @BindView(R.id.publish_award_pun_honor_two)
    KeyValueView twoKV;

    /**
     * People row; onEventMainThread writes a summary of the current selection here.
     */
    @BindView(R.id.publish_award_pun_honor_three)
    KeyValueView threeKV;

    /**
     * Time row; getDatafour also reads its text back to preselect the picker.
     */
    @BindView(R.id.publish_award_pun_honor_four)
    KeyValueView fourKV;

    /**
     * Registration type row; onResume hides it every time the screen resumes.
     */
    @BindView(R.id.publish_award_pun_honor_five)
    KeyValueView fiveKV;

    @BindView(R.id.input_one_hint_tv)
    TextView inputOneHintTV;

    @BindView(R.id.input_one_edt)
    EditText inputOneEdt;

    @BindView(R.id.input_two_hint_tv)
    TextView inputTwoHintTV;

    @BindView(R.id.input_two_edt)
    EditText inputTwoEdt;

    @BindView(R.id.input_three_hint_tv)
    TextView inputThreeHintTV;

    /**
     * Explanation field; submit copies it but never requires it.
     */
    @BindView(R.id.input_three_edt)
    EditText inputThreeEdt;

    @BindView(R.id.input_two_total_ll)
    LinearLayout inputTwoTotalLL;

    /**
     * The prize and reference rows are made visible only for types 1 and 3, and submit reads them
     * only for those types.
     */
    @BindView(R.id.Linear_Edprize)
    LinearLayout LinearEdprize;

    @BindView(R.id.Edit_prize)
    EditText Edit_prize;

    @BindView(R.id.Linear_Reference)
    LinearLayout LinearReference;

    @BindView(R.id.Edit_Reference)
    EditText Edit_Reference;

    @BindView(R.id.viewPrizeline)
    View ViewPrizeline;

    @BindView(R.id.viewreference_line)
    View viewreference_line;


    /**
     * Resolves the type, builds the date picker, applies labels and hints for that type and starts
     * the matching level request. It then wires the picture selector, the length limits and the
     * record-list shortcut.
     */
    public void initView() {



        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);

        Bundle bundle = getIntent().getExtras();
        // Uses the extras as they are unless they carry a nested "bundle" entry, in which case the
        // type is read from that nested bundle. A missing "type" key gives 0, which takes the
        // default branch.
        bundle = (bundle != null && !bundle.containsKey("bundle")) ? bundle : getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        themeEdt.setShowLeftTxt(false);
        // The picker is built here only once, so its preselected day is fixed at screen creation.
        getDatafour();// 时间
        setMainTitle(type);
        // The default branch sets up a punishment form exactly as types 2 and 4 do, but
        // setMainTitle leaves the banner unchanged for such types.
        switch (type) {
            case 1:
                themeEdt.setRightHintValue("输入嘉奖名称，限50字以内...");
                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                oneKV.setEtHint("请选择嘉奖等级");
                threeKV.setEtHint("请选择嘉奖对象");
                fourKV.setEtHint("请选择嘉奖时间");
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
                // 获取行政嘉奖的等级分类
                getstate();
                break;
            case 2:
                themeEdt.setRightHintValue("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                oneKV.setEtHint("请选择惩戒等级");
                threeKV.setEtHint("请选择惩戒对象");
                fourKV.setEtHint("请选择惩戒时间");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                Stype = "1";
                // 获取行政惩戒的等级分类
                getlesson();
                break;
            case 3:
                themeEdt.setRightHintValue("输入嘉奖名称，限50字以内...");
                oneKV.setKey("嘉奖等级");
                threeKV.setKey("嘉奖对象");
                fourKV.setKey("嘉奖时间");
                fiveKV.setKey("登记类型");
                oneKV.setEtHint("请选择嘉奖等级");
                threeKV.setEtHint("请选择嘉奖对象");
                fourKV.setEtHint("请选择嘉奖时间");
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
                // 获取行政嘉奖的等级分类
                getstate();
                break;
            case 4:
                themeEdt.setRightHintValue("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                oneKV.setEtHint("请选择惩戒等级");
                threeKV.setEtHint("请选择惩戒对象");
                fourKV.setEtHint("请选择惩戒时间");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                Stype = "1";
                // 获取行政惩戒的等级分类
                getlesson();
                break;
            default:
                themeEdt.setRightHintValue("输入惩戒名称，限50字以内...");
                oneKV.setKey("惩戒等级");
                threeKV.setKey("惩戒对象");
                fourKV.setKey("惩戒时间");
                fiveKV.setKey("登记类型");
                oneKV.setEtHint("请选择惩戒等级");
                threeKV.setEtHint("请选择惩戒对象");
                fourKV.setEtHint("请选择惩戒时间");
                inputOneHintTV.setText("惩戒事由");
                inputOneEdt.setHint("输入惩戒事由，限200字以内...");
                inputTwoHintTV.setText("惩戒依据");
                inputTwoEdt.setHint("输入惩戒依据，限200字以内...");
                inputThreeEdt.setHint("输入惩戒说明，限200字以内...");
                Stype = "1";
                // 获取行政惩戒的等级分类
                getlesson();
                break;

        }

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);


        // Each watcher is given its own limit: 200 for the three text areas, and 500 for the prize
        // and reference fields.
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, PublishAwardPunishmentActivity.this));

        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, PublishAwardPunishmentActivity.this));

        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, PublishAwardPunishmentActivity.this));

        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, PublishAwardPunishmentActivity.this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, PublishAwardPunishmentActivity.this));

        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        // Opens the record list with this type and teacherstudentType 2, using request code 1. Its
        // result also reaches onActivityResult, which hands it to the picture selector like any
        // other result.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", 2);
                NewIntentUtil.haveResultNewActivity(PublishAwardPunishmentActivity.this, HonorRecordAty.class, 1,bundle);

            }
        });
    }

    private String s;
    private String time;
    private int type;

    /**
     * Routes taps on the level, people, time and registration rows; each popup or picker is shown
     * only if it has already been built.
     */
    @OnClick({R.id.publish_award_pun_honor_one ,  R.id.publish_award_pun_honor_three, R.id.publish_award_pun_honor_four, R.id.publish_award_pun_honor_five})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.publish_award_pun_honor_one:
                // Award forms use the Gdata popup and punishment forms the Hdata popup. If the
                // level request has not returned yet, the tap is ignored.
                if (Stype == "0") {
                    //行政嘉奖
                    if (wheelBottomPopRewardWindow != null) {
                        wheelBottomPopRewardWindow.showindow(oneKV);
                    }
                } else if (Stype == "1"){
                   if (wheelBottomPopRewardWindow1 != null) {
                       wheelBottomPopRewardWindow1.showindow(oneKV);
                   }
                }
                break;
            case R.id.publish_award_pun_honor_three:
                // 选择嘉奖或惩戒对象



                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));

                // from is 3 for award types and 4 for punishment types. For a type outside 1–4 the
                // event is still posted but no screen opens.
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
        }
    }

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the picture selector, which
        // handles camera and gallery returns.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Validates in a fixed order: name, level, people, time, reason, then basis. It stops at the
     * first missing item with a toast worded for award or punishment, then copies the form into pa
     * and starts the picture upload chain.
     */
    private void submit() {
        if (Stype.equals("0")) {

            if (TextUtils.isEmpty(themeEdt.getRightValue())) {
                MyApp.getInstance().ShowToast("请输入嘉奖名称");
                return;
            }
        }
        else if (Stype.equals("1")) {
            if (TextUtils.isEmpty(themeEdt.getRightValue())) {
                MyApp.getInstance().ShowToast("请输入惩戒名称");
                return;
            }
        }

        // A level counts as chosen once either popup's Confirm has stored an aid.
        if (publishAwardPunish == null || publishAwardPunish.getAid() == null) {
            MyApp.getInstance().ShowToast("请选择等级");
            return;
        }

        // An empty selection returned from the people screen leaves an empty list here, which is
        // rejected just like having no selection.
        if (pa.getUserlist() == null || pa.getUserlist().size() == 0) {
            MyApp.getInstance().ShowToast("请选择对象");
            return;
        }

        // sendValueTemp is set as soon as a date is picked.
        if (sendValueTemp == null) {
            MyApp.getInstance().ShowToast("请选择时间");
            return;
        }




        if (Stype.equals("0")) {
            if (TextUtils.isEmpty(inputOneEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入嘉奖事由");
                return;
            }
        }

        else if (Stype.equals("1")) {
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
        }
        else if (Stype.equals("1")) {
            if (TextUtils.isEmpty(inputTwoEdt.getText())) {
                MyApp.getInstance().ShowToast("请输入惩戒依据");
                return;
            }
        }

        // Stype is sent as the level kind. The text fields are turned into strings by
        // concatenating with "", so their current contents are sent even when empty, which only
        // the optional explanation can be at this point.
        pa.setAid(publishAwardPunish.getAid());
        pa.setStype(String.valueOf(Stype));//  等级种类
        pa.setTime(sendValueTemp);// 时间
        pa.setRnames("" + themeEdt.getRightValue());//标题
        pa.setReasons("" + inputOneEdt.getText());// 事由
        pa.setRemark("" + inputTwoEdt.getText());// 依据
        pa.setRole("1");
        if (inputThreeEdt.getText() != null) {
            pa.setExplanation("" + inputThreeEdt.getText());// 说明
        }

        pa.setType("2");

        // 奖品
        if (type == 1 || type == 3) {

            if (!TextUtils.isEmpty(Edit_prize.getText().toString().trim())) {
                pa.setPrize(Edit_prize.getText().toString().trim());
            } else {
                pa.setPrize("");
            }
            // 发文号
            if (!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())) {
                pa.setNo(Edit_Reference.getText().toString().trim());
            } else {
                pa.setNo("");
            }
        }

        // fns is new on every submit and collects the file name returned by each upload, in
        // picture order.
        final List<String> fns = new ArrayList<>();
        // The progress dialog opened here is closed in ssSupCheck's callbacks.
        showDialog();
        // Uploading starts at upDataImgPosition, which every earlier submission left at 0 through
        // its success or failure path.
        setMoImg(pa, pictureSelectorView.getSelectData(), fns);


    }
    /**
     * Uploads the selected pictures one at a time: each success moves to the next index and calls
     * this method again until the list is used up, then submits. A failed upload stops the
     * submission, resets the index and shows the error.
     */
    private void setMoImg(final PunishmentData publishTaskData, final List<String> picList, final List<String> fns) {
        // With no pictures selected, the body is posted straight away without images.
        if (picList == null || picList.size() <= 0) {
            ssSupCheck(publishTaskData, fns);
            return;
        }
        // For example, with two pictures, indexes 0 and 1 upload in turn; when the index reaches
        // 2, the else branch posts the body with both file names.
        if (upDataImgPosition <= picList.size() - 1) {
            String path = picList.get(upDataImgPosition);
            final String fileName = ToolsUtil.returnPhotoName(path);
            ToolsUtil.upLoadFileForBack(PublishAwardPunishmentActivity.this, fileName, path, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String arg0) {
                    // The upload response is parsed as Code, and its fn is the stored file name
                    // that goes into fns.
                    Code code = GsonUtil.getInstance().getRequestEntity(arg0, Code.class);
                    fns.add(code.getFn());
                    upDataImgPosition++;
                    setMoImg(publishTaskData, picList, fns);
                }

                @Override
                public void onFailure(String arg0) {
                    // Resetting the index lets the next submit retry from the first picture; names
                    // already gathered were only in this attempt's local fns list.
                    upDataImgPosition = 0;
                    PublishAwardPunishmentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(arg0);
                }

            });
        } else {
            ssSupCheck(publishTaskData, fns);
        }
    }

    /**
     * Attaches the uploaded names only when there are any, serializes pa to JSON and posts it. On
     * success it closes the dialog, shows a toast and finishes the screen. On failure it closes
     * the dialog and shows the returned message, and the form stays filled for another try.
     */
    private void ssSupCheck(PunishmentData publishTaskData, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            publishTaskData.setImgs(fns);
        }
        SUBMIT = HttpUrlUtil.TEACHER_SELECT_SUBMIT;
        String json = gson.toJson(publishTaskData);
        ToolsUtil.postToJson(this, SUBMIT, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String arg0) {
                upDataImgPosition = 0;
                // The dialog is closed through runOnUiThread so the dismissal runs on the main
                // thread, whatever thread delivers this callback.
                PublishAwardPunishmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();

                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String arg0) {
                upDataImgPosition = 0;
                PublishAwardPunishmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(arg0);
            }
        });
    }

    //获取行政嘉奖的分类
    public void getstate() {
        final Map params = new HashMap();
        params.put("type", 0);
        // 行政嘉奖
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, params, new IsLoginCallback() {
            @Override
            public void login(final String result) {
                Indicator onj = gson.fromJson(result, Indicator.class);

                wheelBottomPopRewardWindow = new WheelBottomPopRewardWindow(PublishAwardPunishmentActivity.this, onj.getGdata(),

                        new PopOtherTimeCallBack() {
                            @Override
                            public void Confirm(Object obj) {
                                GData rew  = (GData) obj;
                                publishAwardPunish.setAid(rew.getSid());
                                publishAwardPunish.setRname(rew.getSname());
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
            public void onFailure(final String result) {

            }
        });
    }

    /***
     * 获取行政惩戒
     */
    public void getlesson() {
        final Map params = new HashMap();
        params.put("type", 0);
        // 行政惩戒
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, params, new IsLoginCallback() {
            @Override
            public void login(final String result) {
                final Indicator onj = gson.fromJson(result, Indicator.class);

                wheelBottomPopRewardWindow1 = new WheelBottomPopLessonWindow(PublishAwardPunishmentActivity.this, onj.getHdata(),

                        new PopOtherTimeCallBack() {
                            @Override
                            public void Confirm(Object obj) {
                                Hdata rew = (Hdata) obj;
                                publishAwardPunish.setAid(rew.getSid());
                                publishAwardPunish.setRname(rew.getSname());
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
            public void onFailure(final String result) {

            }
        });
    }

    /**
     * Builds the year-month-day picker at a third of the screen height. Its range runs from the
     * start of 1990 up to today, so future days cannot be chosen.
     */
    public void getDatafour() {
        final Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));//自己定义颜色，下同
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));

        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        final int year = calendar.get(Calendar.YEAR);
        // Calendar months run 0–11 while the picker takes 1–12, hence the +1.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);//选项字体大小
        picker.setSubmitTextSize(15);//选项字体大小
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year, month, day);
        // With an empty time row, today is preselected. Otherwise the row's text is split on
        // dashes into year, month and day, which assumes the format onDatePicked writes there.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(year, month, day);
        } else {
            String[] value = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(value[0]), Integer.parseInt(value[1]), Integer.parseInt(value[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's own year, month and day strings are joined with dashes, so Y, M and
                // D become "Y-M-D"; submit sends this string as the time.
                sendValueTemp = year + "-" + month + "-" + day;
                // 104 tags this change as a time pick.
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }

    /**
     * Shows the progress dialog and, when the last pick was a date (tag 104), posts sendValueTemp
     * as "birthday". For any other tag the URL and params stay empty. Every callback closes the
     * dialog, and success writes the date to the time row again.
     */
    public void midifyValue() {
        showDialog();
        String url = "";
        Map<String, Object> params = new HashMap<>();
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            params.put("birthday", sendValueTemp);
        }

        ToolsUtil.needLogicIsLoginForPost(PublishAwardPunishmentActivity.this, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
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
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    /**
     * Builds the registration type popup from two fixed labels. Confirming the first label sets
     * types to "1" and the second to "2", and the chosen label is shown in the fifth row. The ==
     * checks match only when the popup hands back the same String objects that were put into data.
     */
    public void getDatafive() {
        List<String> data = new ArrayList<String>();
        data.add(0, "补登过往记录");
        data.add(1, "正常提报审批");

        registrationtypes = new RegistrationtypePopuwindow(PublishAwardPunishmentActivity.this, data, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                String str = (String) obj;

                if (str == "补登过往记录") {
                    types = "1";

                } else if (str == "正常提报审批") {
                    types = "2";
                }
                fiveKV.setValue(str);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {

            }

        });
    }

    private List<String> ko;

    /**
     * Shows a warning that the action can't be undone once started. Only the right button runs
     * submit; the other buttons just close the dialog.
     */
    public void textdialog(String type) {
        final TextDialog textdiualog = new TextDialog(PublishAwardPunishmentActivity.this);
        textdiualog.simpleTextDialog("发起" + type + "后，将不可撤销，确认发起", "取消"
                , "确定", new DialogActionCallBack() {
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
     * Takes over the selection returned by the people screen. It rebuilds userTeachers with each
     * chosen person's userid, did and pid, summarises the names in the people row, and hands the
     * list to pa.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        this.mPeopleList = event.getList();
        this.checkMap = event.getCheckMap();
        // the returned selection replaces the previous one
        userTeachers.clear();
        String string = "";
        int i = 0;
        // An empty map skips the loop, so the row text stays as it was while pa receives an empty
        // list.
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {

            LevelTwoBean bean = entry.getValue();
            UserTeacher userTeacher = new UserTeacher();
            userTeacher.setUserid(bean.getUserid());
            userTeacher.setDid(bean.getDid());
            userTeacher.setPid(bean.getPid());

            userTeachers.add(userTeacher);

            i++;
            // With one person the row shows that name. With two, after the first pass string is
            // "、A" and the row shows "A"; after the second it is "、A、B" and shows "A、B". With
            // three or more, each pass overwrites the row, so it ends as the last name iterated
            // plus 等N人, and HashMap order decides which name that is.
            if (checkMap.size() == 1) {
                threeKV.setValue(bean.getRealname());
            } else if (checkMap.size() == 2) {
                if (i < 3) {
                    string += "、" + bean.getRealname();
                    threeKV.setValue(string.substring(1, string.length()));
                }
            } else {
                threeKV.setValue(bean.getRealname() + "等" + checkMap.size() + "人");
            }

        }
        pa.setUserlist(userTeachers);

    }

    /**
     * Unregisters from the bus and clears every sticky event on the default bus, including the
     * SelePeopleEvent posted from this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
}
