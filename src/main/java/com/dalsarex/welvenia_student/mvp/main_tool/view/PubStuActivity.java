/*
 * Activity for filling in an administrative commendation or punishment record for students and
 * posting it to the server. The intent's "type" extra sets the wording, banner and which level
 * list is fetched. The level list builds a wheel popup whose choice supplies the record's level
 * id. Row taps open the level popup, a date picker or a student chooser, and chosen students come
 * back through onActivityResult into stumsgs and the uid list ko. The next button asks for
 * confirmation, then submit checks the form, fills PunishmentData, uploads any selected pictures
 * one after another and posts the record as JSON. Shared state that ties these steps together:
 * Stype, ko, publishAwardPunish, sendValueTemp and upDataImgPosition.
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
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.Hdata;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopLessonWindow;
import com.welvenia.basic.popwindows.WheelBottomPopRewardWindow;
import com.dalsarex.welvenia_student.Model.ClassExamine.Indicator;
import com.dalsarex.welvenia_student.Model.ClassExamine.PublishAwardPunish;
import com.dalsarex.welvenia_student.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.Model.ClassExamine.UserTeacher;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.PromoterDataItem;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Intent extra "type": 1 or 3 shows the commendation form, 2, 4 and anything else the punishment form
@Route(path = "/studentModule/main_tool/PubStuActivity", name = "学生行政嘉奖 行政")
public class PubStuActivity extends BaseActivity {


    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.input_one_edt)
    EditText inputOneEdt;

    @BindView(R.id.publish_award_pun_honor_one)
    KeyValueView oneKV;
    @BindView(R.id.two_kv)

    KeyValueView twoKV;
    @BindView(R.id.publish_award_pun_honor_three)

    KeyValueView threeKV;

    @BindView(R.id.publish_award_pun_honor_four)

    KeyValueView fourKV;
    @BindView(R.id.publish_award_pun_honor_five)
    KeyValueView fiveKV;

    /**
     * Request URL for the record post; assigned in ssSupCheck right before the post is sent.
     */
    private String SUBMIT;
    /**
     * Built in initView over recycler_picture; it receives every activity result first, and its
     * getSelectData paths are what setMoImg uploads.
     */
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    @BindView(R.id.ed_student_theme)
    EditText themeEdt;

    @BindView(R.id.input_two_edt)
    EditText inputTwoEdt;

    @BindView(R.id.input_three_edt)
    EditText inputThreeEdt;
    @BindView(R.id.title_def)
    TextView mTvTitleOne;
    @BindView(R.id.tv_second_title)
    TextView mTvSecondTitle;
    @BindView(R.id.input_one_hint_tv)
    TextView inputOneHintTV;
    @BindView(R.id.input_two_hint_tv)
    TextView inputTwoHintTV;
    @BindView(R.id.input_three_hint_tv)
    TextView inputThreeHintTV;
    @BindView(R.id.input_two_total_ll)
    LinearLayout inputTwoTotalLL;
    /**
     * Raw "type" extra read in initView, -1 when absent; besides the form wording it decides which
     * student chooser opens and is passed on to the record screen.
     */
    private int type;
    /**
     * Set to 104 when the picker returns a date; midifyValue checks for 104 before it posts the
     * birthday value.
     */
    private int sendTypeTemp;
    /**
     * Date from the picker as "year-month-day"; submit stops with a toast while it is still null.
     */
    private String sendValueTemp;

    /**
     * Commendation level popup; it is created only inside getstate's reply, so before the reply
     * arrives (or if the request fails) it is null and tapping the level row does nothing.
     */
    private WheelBottomPopRewardWindow<GData> wheelBottomPopRewardWindow;
    /**
     * Punishment level popup; like the commendation one it exists only after getlesson's reply.
     */
    private WheelBottomPopLessonWindow<Hdata> wheelBottomPopRewardWindow1;

    private int tabtype = 0;
    /**
     * Uids of the chosen students, in the same order as stumsgs; upDateUI rebuilds it and submit
     * sends it as the record's users.
     */
    private List<String> ko = new ArrayList<>();
    /**
     * Set to "1" or "2" by the registration-type popup in getDatafive.
     */
    private String types = "";
    /**
     * Current student selection; when it is non-empty it is handed to StudentSelectActivity so the
     * user can edit it instead of searching again.
     */
    private List<StudentMsg> stumsgs = new ArrayList<>();
    /**
     * Request body that submit fills. The same instance is reused if submit runs again on this
     * screen, so fields that a later attempt does not set keep their earlier values.
     */
    PunishmentData pa = new PunishmentData();
    /**
     * Holds the level chosen in a popup; submit treats a null aid as no level picked.
     */
    private PublishAwardPunish publishAwardPunish = new PublishAwardPunish();
    List<PromoterDataItem> relslist = new ArrayList<>();


    List<UserTeacher> userTeachers = new ArrayList<>();
    /**
     * Registration-type popup; only getDatafive creates it, and the row-five handler skips it
     * while it is null.
     */
    private RegistrationtypePopuwindow<String> registrationtypes;
    /**
     * Date picker built once in getDatafour, so the row-four handler always finds it after
     * initView.
     */
    private DatePicker picker;
    private String time;
    /**
     * Forced to 1 in onResume; with value 1, submit refuses to go on until at least one student is
     * chosen, and the value is passed to the record screen.
     */
    private int teacherstudentType;
    StringBuffer sf = new StringBuffer();
    private String s;
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @OnClick(R.id.indicator_info_next_btn)
    public void onViewClicked(View view) {
        // A fast second tap is dropped, so the confirmation dialog cannot be stacked twice.
        if (PreventRepeatCilck.isFastDoubleClick()) return;

        if (view.getId() == R.id.indicator_info_next_btn) {
            // Stype was set to "0" or "1" in initView; the dialog wording follows it, and submit
            // runs only from that dialog's right button.
            if (Stype == "0") {
                textdialog("行政嘉奖");
            } else if (Stype == "1") {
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
        getIntent().getIntExtra("type", -1);
        // Reset on every resume, including the first one after onCreate, so the student check in
        // submit is on whenever the screen is visible.
        teacherstudentType = 1;
        // The registration-type row is hidden on every resume, even though initView gives it a
        // key.
        fiveKV.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set and ButterKnife bound before initView, because initView writes
        // to the bound views right away.
        setContentView(R.layout.stu_activity_publish_award_pun_honor);
        ButterKnife.bind(this);
        initView();


    }

    public void initView() {

        // A missing extra gives -1, which falls through to the default branch and shows the
        // punishment form.
        type = getIntent().getIntExtra("type", -1);
        // The picker is built before the switch relabels fourKV. Its starting date comes from
        // whatever fourKV holds at this point, and an empty value selects today.
        getDatafour();
        // Cases 1 and 3 set the same commendation form, and case 2 and default set the same
        // punishment form. The prize and reference rows are made visible only in the commendation
        // branches.
        switch (type) {
            case 1:
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("表彰先进 激励后进");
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
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
                LinearReference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                View_prize_line.setVisibility(View.VISIBLE);
                ViewReferenceLine.setVisibility(View.VISIBLE);
                // Stype "0" marks a commendation. It picks the toast wording in submit, which
                // level popup opens, the confirmation text, and the stype sent to the server.
                Stype = "0";
                // The level list is fetched asynchronously; the level popup exists only once this
                // request answers.
                getstate();
                break;
            case 2:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("教育惩戒 立德树人");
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
                // Stype "1" marks a punishment and selects the punishment level list and wording.
                Stype = "1";
                getlesson();

                break;
            case 3:
                mTvTitleOne.setText("行政嘉奖");
                mTvSecondTitle.setText("表彰先进 激励后进");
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
                Edit_prize.setVisibility(View.VISIBLE);
                Edit_Reference.setVisibility(View.VISIBLE);
                Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
                View_prize_line.setVisibility(View.VISIBLE);
                ViewReferenceLine.setVisibility(View.VISIBLE);
                Stype = "0";
                getstate();
                break;
            default:
                mTvTitleOne.setText("行政惩戒");
                mTvSecondTitle.setText("教育惩戒 立德树人");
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

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);


        // Length watchers use 50 for the name and 200 for the three text areas, the same limits
        // the hints state.
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt, this));

        // The prize and reference fields get 500-character watchers for every type, but they are
        // shown and sent only for commendations.
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, this));


    }


    @OnClick({R.id.publish_award_pun_honor_one, R.id.publish_award_pun_honor_three, R.id.publish_award_pun_honor_four, R.id.publish_award_pun_honor_five, R.id.img_back, R.id.img_record})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_award_pun_honor_one) {

            // The popup that opens depends on Stype; both are null-checked because they are
            // created in network callbacks.
            if (Stype == "0") {
                if (wheelBottomPopRewardWindow != null) {
                    wheelBottomPopRewardWindow.showindow(oneKV);
                }
            } else if (Stype == "1") {
                if (wheelBottomPopRewardWindow1 != null) {
                    wheelBottomPopRewardWindow1.showindow(oneKV);
                }
            }

        } else if (id == R.id.publish_award_pun_honor_three) {
            // Both branches below build the same bundle and use request code 1. With a non-empty
            // selection the chooser edits the current list; otherwise a search screen opens. For a
            // type outside 1 to 4, nothing opens.
            Bundle bundle = new Bundle();
            bundle.putInt("student_select", 1);
            bundle.putSerializable("typepass",3);
            if (type == 1 || type == 3) {
                if (stumsgs != null && stumsgs.size() != 0) {
                    bundle.putSerializable("students", (Serializable) stumsgs);
                    NewIntentUtil.haveResultNewActivity(this, StudentSelectActivity.class, 1, bundle);
                } else {

                    NewIntentUtil.haveResultNewActivity(this, StudentSearchActivity.class, 1, bundle);
                }
            } else if (type == 2 || type == 4) {

                if (stumsgs != null && stumsgs.size() != 0) {
                    bundle.putSerializable("students", (Serializable) stumsgs);
                    NewIntentUtil.haveResultNewActivity(this, StudentSelectActivity.class, 1, bundle);
                } else {

                    NewIntentUtil.haveResultNewActivity(this, StudentSearchActivity.class, 1, bundle);
                }
            }


        } else if (id == R.id.publish_award_pun_honor_four) {
            if (picker != null) {
                picker.show();
            }

        } else if (id == R.id.publish_award_pun_honor_five) {
            if (registrationtypes != null) {
                registrationtypes.showindow(fiveKV);
            }
        } else if (id == R.id.img_back) {
            finish();

        } else if (id == R.id.img_record) {

            // The record screen opens with the same type and teacherstudentType so it can show the
            // matching kind of records.
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", type);
            bundle1.putInt("teacherstudentType", teacherstudentType);
            NewIntentUtil.haveResultNewActivity(this, HonorRecordAty.class, 1, bundle1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector sees every result first, whatever its resultCode, so picked images
        // are handled before the student codes are checked.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Result code 11 carries the list under "studentm" and 12 carries it under
        // "listremovelist"; either way the whole selection is replaced.
        if (resultCode == 11) {
            upDateUI((List<StudentMsg>) data.getSerializableExtra("studentm"));
        }

        if (resultCode == 12) {
            upDateUI((List<StudentMsg>) data.getSerializableExtra("listremovelist"));
        }

    }

    /**
     * Replaces the selection with stuList, rebuilds ko and relabels the object row. With three
     * students A, B and C the row shows "A、B等3人"; with one it shows that name; with a null or
     * empty list the selection empties and the placeholder for the current type returns.
     */
    private void upDateUI(List<StudentMsg> stuList) {
        if (stumsgs.size() != 0) {
            stumsgs.clear();
        }

        if (stuList != null && stuList.size() != 0) {
            stumsgs.addAll(stuList);
        }

        if (ko.size() != 0) {
            ko.clear();
        }

        StringBuffer stringBuffer = new StringBuffer();
        String s = null;

        if (stumsgs != null && stumsgs.size() != 0) {
            for (int i = 0; i < stumsgs.size(); i++) {
                stringBuffer.append(stumsgs.get(i).getRealname());
                ko.add(stumsgs.get(i).getUid());
            }

            // The names are joined with no separator, but the joined text is shown only when
            // exactly one student is selected.
            s = stringBuffer.toString();
            if (stumsgs.size() >= 2) {
                threeKV.setValue(stumsgs.get(0).getRealname() + "、" + stumsgs.get(1).getRealname() + "等" + stumsgs.size() + "人");
            } else {
                threeKV.setValue(s);
            }
        } else {
            // For a type outside 1 to 4 an empty selection leaves the row text as it was.
            if (1 == type || type == 3) {
                threeKV.setValue("请选择嘉奖对象");
            } else if (2 == type || type == 4) {
                threeKV.setValue("请选择惩戒对象");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * "0" for commendation or "1" for punishment, set only in initView.
     */
    private String Stype;

    @BindView(R.id.Edit_prize)
    EditText Edit_prize;

    @BindView(R.id.View_prize_line)
    View View_prize_line;

    @BindView(R.id.Edit_Reference)
    EditText Edit_Reference;

    @BindView(R.id.LinearEdprize)
    LinearLayout LinearEdprize;

    @BindView(R.id.LinearReference)
    LinearLayout LinearReference;

    @BindView(R.id.ViewReferenceLine)
    View ViewReferenceLine;

    /**
     * Index of the next picture to upload; it goes back to 0 after a failed upload and after any
     * server reply to the record post.
     */
    int upDataImgPosition = 0;

    /**
     * Checks run in order: name, level, students when teacherstudentType is 1, date, reason,
     * basis. The first missing one shows a toast and returns, so nothing is uploaded or sent. The
     * explanation field is not required.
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

        // Only a popup Confirm sets aid, so this check fails until a level has been picked from
        // the fetched list.
        if (publishAwardPunish == null || publishAwardPunish.getAid() == null) {
            MyApp.getInstance().ShowToast("请选择等级");
            return;
        }

        if (teacherstudentType == 1 && ko.size() == 0) {
            MyApp.getInstance().ShowToast("请选择对象");
            return;
        }


        if (sendValueTemp == null) {
            MyApp.getInstance().ShowToast("请选择时间");
            return;
        }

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

        // Every check passed, so the record is filled from the form; role "1" and type "2" are
        // fixed values for this screen.
        pa.setAid(publishAwardPunish.getAid());
        pa.setStype(String.valueOf(Stype));
        pa.setTime(sendValueTemp);
        pa.setUsers(ko);
        pa.setRnames(themeEdt.getText() + "");
        pa.setReason(inputOneEdt.getText() + "");
        pa.setRemark(inputTwoEdt.getText() + "");
        pa.setRole("1");

        // The explanation is copied even when it is empty, giving an empty string.
        if (inputThreeEdt.getText() != null) {
            pa.setExplanation(inputThreeEdt.getText() + "");
        }
        pa.setType("2");


        // Prize and reference number are set only for commendation types; the trimmed text is
        // used, and blank input becomes an empty string.
        if (type==1 || type==3){
            if (!TextUtils.isEmpty(Edit_prize.getText().toString().trim())) {
                pa.setPrize(Edit_prize.getText().toString().trim());
            } else {
                pa.setPrize("");
            }


            if (!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())) {
                pa.setNo(Edit_Reference.getText().toString().trim());
            } else {
                pa.setNo("");
            }
        }


        // showDialog opens the progress dialog before the upload chain starts. It stays open until
        // an upload fails or the server replies to the record post.
        List<String> fn = new ArrayList<>();
        showDialog();
        // A fresh name list is made for every submit; the picture chain starts at
        // upDataImgPosition, which is 0 unless an earlier run ended without resetting it.
        setMoImg(pa, pictureSelectorView.getSelectData(), fn);
    }


    /**
     * Uploads the selected pictures one at a time by calling itself again from each successful
     * upload; a failed upload stops here, closes the dialog and shows the error. upDataImgPosition is the cursor, so uploads never overlap and the collected names
     * in fns follow the selection order. After the last picture, or when nothing is selected, the
     * record is sent while the progress dialog stays open.
     */
    private void setMoImg(final PunishmentData ssc, final List<String> selectData, final List<String> fns) {
        if (selectData != null && selectData.size() > 0) {
            if (upDataImgPosition <= selectData.size() - 1) {
                final String path = selectData.get(upDataImgPosition);
                // Uploads the picture at the cursor under a name returnPhotoName derives from its
                // path.
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // The server's reply is parsed into Code and its fn is kept as the stored
                        // name; the cursor then moves on and the method calls itself for the next
                        // picture.
                        Code code = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, selectData, fns);
                    }

                    @Override
                    public void onFailure(String json) {
                        // After a failed upload the cursor is reset, so the next submit starts
                        // again from the first picture with a new name list.
                        upDataImgPosition = 0;
                        // Dismissal goes through runOnUiThread so the dialog is closed on the main
                        // thread whatever thread the callback uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(json);
                    }
                });
            } else {
                // Every picture has been uploaded, so the record is posted with the collected
                // names.
                ssSupCheck(ssc, fns);
            }
        } else {
            ssSupCheck(ssc, fns);
        }

    }


    private void ssSupCheck(PunishmentData ssc, List<String> fns) {
        // The image list is set only when at least one upload produced a name. With no pictures,
        // the imgs field of the record is left as it was.
        if (fns != null && fns.size() > 0) {
            ssc.setImgs(fns);

        }

        SUBMIT = HttpUrlUtil.SELECT_SUBMIT;
        // The record is serialized with gson and posted as a JSON body to the submit URL.
        ToolsUtil.postToJson(this, SUBMIT, gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                // The cursor is reset after the server replies, whether it succeeds or fails.
                // A later submit on this screen then starts uploading again from the first
                // picture.
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();
                    }
                });


                // On success the screen closes without setting a result.
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String json) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();
                    }
                });

                MyApp.getInstance().ShowToast(json);
            }
        });


    }

    //获取 行政嘉奖   等级
    public void getstate() {
        // Posts type 0 to the level endpoint and builds the commendation popup from the reply's
        // gdata list. Confirm copies the item's sid into aid and its sname into the level row.
        // noLogin and onFailure do nothing, so the popup stays null.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, postMap, new IsLoginCallback() {
            @Override
            public void login(String json) {

                Indicator indicator = gson.fromJson(json, Indicator.class);


                wheelBottomPopRewardWindow = new WheelBottomPopRewardWindow<GData>(PubStuActivity.this, indicator.getGdata(), new PopOtherTimeCallBack() {


                    @Override
                    public void Confirm(Object obj) {
                        GData relations = (GData) obj;
                        publishAwardPunish.setAid(relations.getSid());
                        publishAwardPunish.setRname(relations.getSname());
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
            public void onFailure(String json) {

            }
        });
    }

    //获取 行政惩戒   等级
    public void getlesson() {
        // Same request as getstate, but the popup is built from the reply's hdata list, using the
        // lesson-style wheel window; Confirm stores the chosen level in the same way.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, postMap, new IsLoginCallback() {
            @Override
            public void login(String json) {

                Indicator indicator = gson.fromJson(json, Indicator.class);


                wheelBottomPopRewardWindow1 = new WheelBottomPopLessonWindow<Hdata>(PubStuActivity.this, indicator.getHdata(), new PopOtherTimeCallBack() {


                    @Override
                    public void Confirm(Object obj) {
                        Hdata relations = (Hdata) obj;
                        publishAwardPunish.setAid(relations.getSid());
                        publishAwardPunish.setRname(relations.getSname());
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
            public void onFailure(String json) {

            }
        });
    }

    public void getDatafour() {
        // The picker allows dates from the first day of 1990 up to today. Calendar months count
        // from 0, so one is added: March gives 2, and the picker gets 3.
        Calendar ca = Calendar.getInstance();
        picker = new DatePicker(this, 0);

        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // A stored value is split on "-" into three numbers, the same year-month-day layout
        // onDatePicked writes; any other layout would fail in parseInt.
        if (TextUtils.isEmpty(fourKV.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            String[] listData = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(listData[0]), Integer.parseInt(listData[1]), Integer.parseInt(listData[2]));
        }


        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date the picker hands back is stored for submit and shown in fourKV at once.
                sendValueTemp = year + "-" + month + "-" + day;
                // 104 tags the pending value as a date for midifyValue.
                sendTypeTemp = 104;

                fourKV.setValue(sendValueTemp);
            }
        });
    }


    /**
     * 修改值
     */
    public void midifyValue() {
        // Opens the progress dialog. Only when sendTypeTemp is 104 are the URL and the birthday
        // value set; all three callbacks close the dialog, and a login reply also writes the date
        // into fourKV.
        showDialog();


        String url = "";

        Map<String, Object> postMap = new HashMap<>();
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            postMap.put("birthday", sendValueTemp);
        }


        ToolsUtil.needLogicIsLoginForPost(this, url, postMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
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
            public void onFailure(String json) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(json);
            }
        });


    }


    public void getDatafive() {
        // The two options sit at index 0 and 1; Confirm maps the chosen label to types "1" or "2"
        // and shows the label in fiveKV.
        List<String> datas = new ArrayList<>();
        datas.add(0, "补登过往记录");
        datas.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<String>(this, datas, new PopOtherTimeCallBack() {


            @Override
            public void Confirm(Object obj) {
                String type = (String) obj;
                if (type == "补登过往记录") {
                    types = "1";
                } else if (type == "正常提报审批") {
                    types = "2";
                }
                fiveKV.setValue(type);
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
     * Confirmation dialog built from the given label; the left and outer buttons only dismiss it,
     * and the right button dismisses it and then runs submit.
     */
    public void textdialog(String text) {
        TextDialog textdiualog = new TextDialog(this);
        textdiualog.simpleTextDialog("发起" + text + "后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {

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
