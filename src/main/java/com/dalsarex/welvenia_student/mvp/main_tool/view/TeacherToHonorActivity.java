/*
 * Collects a teacher's honor report: its name, honor level, individual or collective subject,
 * people, award date, awarding unit, reason, optional deeds, reference number, prize, photos and,
 * for a collective, the owning organizations. Pickers and popups write into fields and into the
 * shared record teacherhondata, whose users list is the same object as ko. People and
 * organizations are chosen in other activities: this screen posts a sticky EventBus event before
 * starting them and reads the choice back in the onEventMainThread handlers. The next button opens
 * a confirmation dialog, submit validates and fills the record, setMoImg uploads the photos one
 * after another, and ssSupCheck posts the record as JSON. Registration in onCreate pairs with
 * unregistration in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.HonorToregister;
import com.dalsarex.welvenia_student.Model.ClassExamine.Indicator;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;
import com.dalsarex.welvenia_student.Model.ClassExamine.PunishmentData;
import com.dalsarex.welvenia_student.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia_student.Model.ClassExamine.TeaclassHonorData;
import com.dalsarex.welvenia_student.Model.ClassExamine.TeahonorUsers;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.PromoterDataItem;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ChildBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelOneBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.TitleBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ValueBean;
import com.dalsarex.welvenia_student.mvp.main_tool.events.OwnerShipEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.OwnerShipEventReturn;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.RewardUserTypeCallback;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.QUsertypeBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.utils.CopyUtils;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * gson, showDialog and dissMissDialog are not declared in this class, so they come from
 * BaseRequActivity.
 */
public class TeacherToHonorActivity extends BaseRequActivity {

    /**
     * The visibility of this marker is switched together with the organization fields in the
     * subject popup, so it shows only for a collective subject.
     */
    @BindView(R.id.text_xing)//*
            TextView text_xing;
    @BindView(R.id.inputOne_edt)//颁奖单位
            EditText inputOneEdt;
    @BindView(R.id.inputTwo_edt)//获奖事由
            EditText inputTwoEdt;
    @BindView(R.id.recycler_picture)//照片
            RecyclerView recycler_picture;
    @BindView(R.id.inputThree_edt)//宣扬事迹
            EditText inputThreeEdt;
    @BindView(R.id.themeEdt)//主题名称
            EditText themeEdt;
    /**
     * Each KeyValueView shows a key label and the current choice as its value; clicks on these
     * views reach onClick, which opens the matching picker.
     */
    @BindView(R.id.publish_award_pun_honor_one1)//荣誉等级
            KeyValueView oneKV;
    @BindView(R.id.publish_award_pun_honor_two1)//奖励主体
            KeyValueView twoKV;
    @BindView(R.id.publish_award_pun_honor_three1)//获奖人员
            KeyValueView threeKV;
    @BindView(R.id.publish_award_pun_honor_four1)//获奖时间
            KeyValueView fourKV;
    @BindView(R.id.publish_award_pun_honor_five1)//登记类型
            KeyValueView fiveKV;
    @BindView(R.id.publish_award_pun_honor_shipgroup)//归属组织
            KeyValueView ship_group;
    @BindView(R.id.publish_zuzhi)
    TextView publish_zuzhi;
    @BindView(R.id.publish_zuzhi_name)
    EditText publish_zuzhi_name;
    @BindView(R.id.inputOne_hint_tv)//颁奖单位
            TextView inputOneHintTV;
    @BindView(R.id.inputThree_hint_tv)//宣扬事迹
    TextView inputThreeHintTV;
    @BindView(R.id.inputTwo_total_ll)//事由
            LinearLayout inputTwoTotalLL;
    @BindView(R.id.inputTwo_hint_tv)//事由
            TextView inputTwoHintTV;
    @BindView(R.id.LinearReference)//文号
            LinearLayout LinearReference;
    @BindView(R.id.Edit_Reference)//文号
            EditText Edit_Reference;
    @BindView(R.id.LinearEdprize)//奖品奖金
            LinearLayout LinearEdprize;
    @BindView(R.id.Edit_prize)//奖品奖金
            EditText Edit_prize;
    @BindView(R.id.viewreference_line)
    View viewreference_line;

    /**
     * Built only inside the honor-level request callback, so it stays null until that request
     * succeeds, and clicks on oneKV do nothing before then.
     */
    private HonorToregister honorpopu;
    /**
     * Assigned only in getDatafive; while it is null the fiveKV click does nothing.
     */
    private RegistrationtypePopuwindow<String> registrationtypes;
    /**
     * Subject popup, created by Rewardsubject during initView; setawards also opens it when asked
     * to.
     */
    private RegistrationtypePopuwindow<String> rtp;//弹出框
    private PictureSelectorView pictureSelectorView;
    /**
     * The two level names joined with no separator; submit only checks that it is not empty.
     */
    private String ko1;
    /**
     * User type code returned by QueryUserType; setawards compares it with "2" and "3".
     */
    private String usertype;
    /**
     * The chosen subject text, either "个人" or "集体"; the subject popup and setawards both set it,
     * and submit requires it.
     */
    private String result;
    /**
     * The third and fourth strings returned by the honor-level popup; they are sent as aid and
     * bid.
     */
    private String rankAid, rankgradeBid;
    /**
     * 0 until a subject is chosen, 1 for individual and 2 for collective; it is sent as rcategory,
     * picks the "from" extra for the people screen and decides whether submit requires an owner
     * organization.
     */
    private int shipgroup;
    /**
     * Set to 104 when a date is picked; midifyValue checks it to choose its url and parameter.
     */
    private int sendTypeTemp;
    /**
     * "1" or "2", depending on which registration type label was confirmed in getDatafive.
     */
    private String types;//登记类型
    /**
     * The last picked date in year-month-day form; submit requires it and stores it as the award
     * time.
     */
    private String sendValueTemp;
    private DatePicker picker;
    private QUsertypeBean qUsertypeBean;
    List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * The record that is finally posted. Its users list is ko itself, so clearing or refilling ko
     * changes the users without another setUsers call.
     */
    TeaclassHonorData teacherhondata = new TeaclassHonorData();
    /**
     * Award people as TeahonorUsers; rebuilt by the people return event or appended to by
     * setUserbean.
     */
    private List<TeahonorUsers> ko = new ArrayList<TeahonorUsers>();
    /**
     * Set as imgs in submit; ssSupCheck swaps in the uploaded file names when at least one upload
     * succeeded.
     */
    private List<String> picList = new ArrayList<>();

    //归属组织
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Selected organizations, replaced with each OwnerShipEventReturn and sent back, re-keyed by
     * did, when the organization screen is opened again.
     */
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    /**
     * Parent names for the organization tree, carried through the events so the selection screen
     * can restore them.
     */
    private Map<String, String> parentNameMap = new HashMap<>();
    //获奖人员
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    /**
     * Checked people, keyed by string; replaced with each SelePeopleReturnEvent and used to
     * rebuild ko.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * Index of the next photo to upload in setMoImg. Every failure and every finished post resets
     * it to 0, so a new attempt starts again at the first photo.
     */
    int upDataImgPosition = 0;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @Override
    public int setContentView() {
        return R.layout.activity_teacher_to_honor;
    }

    /**
     * Builds the date picker first, then sets labels, hints and length limits, and ends by
     * starting the honor-level request and building the subject popup.
     */
    @Override
    public void initView() {
        getDatafour();
        // The launching intent must carry a Bundle extra "bundle" with an int "type";
        // getBundleExtra returns null when that extra is missing, and the getInt call would then
        // throw.
        final int type = getIntent().getBundleExtra("bundle").getInt("type");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("荣誉提报");
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
        // The right header icon opens HonorRecordAty with request code 1 and passes on the same
        // type, with teacherstudentType 2.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View mView) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", type);
                mBundle.putInt("teacherstudentType", 2);
                NewIntentUtil.haveResultNewActivity(TeacherToHonorActivity.this, HonorRecordAty.class, 1, mBundle);
            }
        });
        // fiveKV is hidden here, so the registration type is not picked on this screen.
        fiveKV.setVisibility(View.GONE);

        PunishmentData punishmentData = new PunishmentData();
        //名称
        themeEdt.setHint("输入荣誉名称，限50字以内...");

        //主题标题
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
        inputOneHintTV.setText("颁奖单位");//颁奖单位
        inputOneEdt.setHint("限200字以内...");
        inputTwoEdt.setHint("限200字以内...");
        inputThreeEdt.setHint("限200字以内...");
        Edit_prize.setHint("若有奖品奖金,可输入;若无,可不输入");
        Edit_Reference.setHint("若有获奖文号或证书编号,可输入;若无,可不输入");
        // 10 * 20 gives the 200-character limit named in the hints; themeEdt is limited to 50
        // characters, matching its hint.
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(10 * 20, inputOneEdt, TeacherToHonorActivity.this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(10 * 20, inputTwoEdt, TeacherToHonorActivity.this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(10 * 20, inputThreeEdt, TeacherToHonorActivity.this));
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt, TeacherToHonorActivity.this));
        //照片
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        //获奖组织
        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200, publish_zuzhi_name, TeacherToHonorActivity.this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(20 * 10, inputOneEdt, this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(20 * 10, inputTwoEdt, this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(20 * 10, inputThreeEdt, this));
        // The optional prize and reference fields accept up to 500 characters.
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize, this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference, this));
        // honorlist fills honorpopu asynchronously; Rewardsubject creates rtp right away.
        honorlist();
        Rewardsubject();
    }


    /**
     * A single handler for the next button and the six KeyValueViews; each case opens its own
     * picker or selection screen.
     */
    @OnClick({R.id.indicator_info_next_btn, R.id.publish_award_pun_honor_two1, R.id.publish_award_pun_honor_three1,
            R.id.publish_award_pun_honor_four1, R.id.publish_award_pun_honor_five1,
            R.id.publish_award_pun_honor_one1, R.id.publish_award_pun_honor_shipgroup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_award_pun_honor_one1://荣誉等级
                // The popup exists only after the honor-level request has returned, so an early
                // click is ignored.
                if (honorpopu != null) {
                    honorpopu.showPopWindow(oneKV);
                }
                break;
            case R.id.publish_award_pun_honor_two1://奖励主体
                if (rtp != null) {
                    rtp.showindow(twoKV);
                }

                break;
            case R.id.publish_award_pun_honor_three1://获奖人员

                //选择部门人员
                List<MultiItemEntity> mListTem = new ArrayList<>();
                // Works on a deep copy, so the selection screen can change its items without
                // touching mPeopleList; the chosen state comes back through SelePeopleReturnEvent.
                List<MultiItemEntity> deepCopy = CloneObjectUtil.cloneList(mPeopleList);
                // Flattens the tree the same way the user left it: each LevelOneBean is followed
                // by its sub items only when it is expanded, and items of any other type are not
                // carried over.
                for (MultiItemEntity multiItemEntity : deepCopy) {
                    if (multiItemEntity instanceof LevelOneBean) {
                        LevelOneBean oneEntity = (LevelOneBean) multiItemEntity;
                        mListTem.add(oneEntity);
                        if (oneEntity.isExpanded()) {
                            mListTem.addAll(oneEntity.getSubItems());
                        }
                    }
                }

                // checkMap is deep-copied as well. The event is posted sticky, so a subscriber
                // that registers after startActivity still receives it.
                SelePeopleEvent selePeopleEvent = new SelePeopleEvent(mListTem, CopyUtils.deepCopy(checkMap));
                EventBus.getDefault().postSticky(selePeopleEvent);

                // "from" is 0 for an individual subject and 1 otherwise, which includes the case
                // where no subject has been chosen yet (shipgroup 0).
                if (shipgroup == 1) {
                    Intent intents = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                    intents.putExtra("from", 0);
                    startActivity(intents);
                } else {
                    Intent intents = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                    intents.putExtra("from", 1);
                    startActivity(intents);
                }
                break;
            case R.id.publish_award_pun_honor_four1://获奖时间
                // The picker is built in initView through getDatafour, before any click can
                // arrive.
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.publish_award_pun_honor_five1://登记类型
                if (registrationtypes != null) {
                    registrationtypes.showindow(fiveKV);
                }
                break;
            case R.id.publish_award_pun_honor_shipgroup://归属组织
                List<MultiItemEntity> mListTem1 = new ArrayList<>();
                // Copies the organization tree and keeps TitleBean and ValueBean items, adding a
                // ValueBean's sub items only when it is expanded and has them; other top-level
                // types are left out.
                List<MultiItemEntity> deepCopy1 = CloneObjectUtil.cloneList(mList);
                for (MultiItemEntity multiItemEntity : deepCopy1) {
                    if (multiItemEntity instanceof TitleBean) {
                        mListTem1.add(multiItemEntity);
                    } else if (multiItemEntity instanceof ValueBean) {
                        ValueBean valueBean = (ValueBean) multiItemEntity;
                        mListTem1.add(multiItemEntity);
                        if (valueBean.isExpanded()) {
                            if (null != valueBean.getSubItems()) {
                                mListTem1.addAll(valueBean.getSubItems());
                            }
                        }
                    }

                }
                // Re-keys the current selection by did and keeps only ValueBean and ChildBean
                // entries. For example, a ValueBean with did "12" is stored under "12" whatever
                // its old key was.
                Map<String, MultiItemEntity> seleMapTem = new HashMap<>();
                for (Map.Entry<String, MultiItemEntity> stringMultiItemEntityEntry : seleMap.entrySet()) {
                    MultiItemEntity multiItemEntity = stringMultiItemEntityEntry.getValue();
                    if (multiItemEntity instanceof ValueBean) {
                        ValueBean valueEntity = (ValueBean) multiItemEntity;
                        seleMapTem.put(valueEntity.getDid(), valueEntity);
                    } else if (multiItemEntity instanceof ChildBean) {
                        ChildBean childEntity = (ChildBean) multiItemEntity;
                        seleMapTem.put(childEntity.getDid(), childEntity);
                    }
                }
                Map<String, String> parentNameMapTem = CopyUtils.deepCopy(parentNameMap);

                OwnerShipEvent ownerShipEvent = new OwnerShipEvent(mListTem1, seleMapTem, parentNameMapTem);
                EventBus.getDefault().postSticky(ownerShipEvent);
                // Uses request code 10, but the choice is read in the OwnerShipEventReturn
                // handler; onActivityResult only passes results on to the picture selector.
                NewIntentUtil.haveResultNewActivity(TeacherToHonorActivity.this, OwnershipGroupAty.class, 10, new Bundle());
                break;
            case R.id.publish_zuzhi_name:

                break;
            case R.id.indicator_info_next_btn://下一步
                // Rapid repeated taps are dropped, so only one confirmation dialog opens.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                textdialog();//弹框
                break;
        }
    }

    //荣誉等级
    private void honorlist() {
        // Posts type "0" to the level endpoint and builds the level popup from the edata and fdata
        // lists in the response. noLogin and onFailure do nothing, so honorpopu stays null in
        // those cases.
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, mParam, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Indicator punishment = gson.fromJson(result, Indicator.class);
                List<Edata> edata = punishment.getEdata();
                List<Fdata> fdata = punishment.getFdata();
                honorpopu = new HonorToregister<>(TeacherToHonorActivity.this, edata, fdata, new PopOtherTimeCallBack() {

                    @Override
                    public void Confirm(Object result) {
                        // The popup returns a String[] with at least four entries: two display
                        // names, then the aid and bid. For example, {"A","B","3","7"} shows "A B",
                        // sets ko1 to "AB", rankAid to "3" and rankgradeBid to "7".
                        List<String> restult = Arrays.asList((String[]) result);
                        String checkedone = restult.get(0).toString();
                        String checkedtwo = restult.get(1).toString();
                        rankAid = restult.get(2).toString();
                        rankgradeBid = restult.get(3).toString();
                        oneKV.setValue(checkedone + " " + checkedtwo);
                        ko1 = checkedone + checkedtwo;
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
            public void onFailure(String result) {

            }
        });
    }

    /**
     * Two fixed choices; the confirmed string decides which fields are shown and which value
     * shipgroup takes.
     */
    private void Rewardsubject() {
        final ArrayList<String> strings = new ArrayList<>(
                Arrays.asList("个人", "集体")
        );
        rtp = new RegistrationtypePopuwindow<String>(this, strings, new PopOtherTimeCallBack() {

            @Override
            public void OtherTime() {

            }

            @Override
            public void Confirm(Object result) {
                // Saved into the field, so submit can check that a subject was chosen.
                TeacherToHonorActivity.this.result = (String) result;
                if (TeacherToHonorActivity.this.result == "个人") {
                    ship_group.setVisibility(View.GONE);
                    publish_zuzhi.setVisibility(View.GONE);
                    publish_zuzhi_name.setVisibility(View.GONE);
                    text_xing.setVisibility(View.GONE);
                    shipgroup = 1;
                    // Changing the subject drops any people already picked, and with them the
                    // users in teacherhondata, which is the same list as ko.
                    mPeopleList.clear();
                    checkMap.clear();
                    ko.clear();
                    threeKV.setValue("");
                    threeKV.setKey("获奖人员");

                } else if (TeacherToHonorActivity.this.result == "集体") {
                    threeKV.setKey("参与人员");
                    ship_group.setVisibility(View.VISIBLE);
                    publish_zuzhi.setVisibility(View.VISIBLE);
                    publish_zuzhi_name.setVisibility(View.VISIBLE);
                    text_xing.setVisibility(View.VISIBLE);
                    ship_group.setKey("归属组织");
                    shipgroup = 2;
                    mPeopleList.clear();
                    checkMap.clear();
                    ko.clear();
                    threeKV.setValue("");
                }
                // twoKV shows the confirmed text whichever branch ran.
                twoKV.setValue(TeacherToHonorActivity.this.result);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    //获奖时间选择器
    public void getDatafour() {
        // The date picker allows dates from 1990-01-01 up to today; it is built once, and its
        // selection is set when it is built.
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));

        int selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-based month the picker expects;
        // month index 0 becomes 1.
        int selectMonth = calendar.get(Calendar.MONTH) + 1;
        int selectDay = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(selectYear, selectMonth, selectDay);
        // With no value in fourKV the picker starts on today. Otherwise the value must be three
        // dash-separated integers, which are parsed as year, month and day.
        if ((TextUtils.isEmpty(fourKV.getRightValue()))) {
            picker.setSelectedItem(selectYear, selectMonth, selectDay);
        } else {
            String[] split = fourKV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is the award time; it is shown at once and sent with the form.
                sendValueTemp = year + "-" + month + "-" + day;
                // 104 is the date marker that midifyValue checks.
                sendTypeTemp = 104;
                fourKV.setValue(sendValueTemp);
            }
        });
    }


    public void midifyValue() {
        showDialog();
        // A url and a "birthday" parameter are set only when sendTypeTemp is 104; in any other
        // case the url stays empty and the map stays empty.
        String url = "";
        Map<String, Object> mParam = new HashMap<>();
        // 104：日期类型
        if (sendTypeTemp == 104) {
            url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
            mParam.put("birthday", sendValueTemp);
        }

        // A dialog is shown before the post and dismissed in all three callbacks. On success the
        // date is shown again; on failure the message is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, url, mParam, new IsLoginCallback() {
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
     * Back finishes the screen at once, with no confirmation, and drops anything entered.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default handling does not also run.
            this.finish();
            return true;
        } else { // 如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    //登记类型
    public void getDatafive() {
        // The two labels map to types "1" and "2" when confirmed, and fiveKV shows the label that
        // was chosen.
        final List<String> types = new ArrayList<>();
        types.add(0, "补登过往记录");
        types.add(1, "正常提报审批");
        registrationtypes = new RegistrationtypePopuwindow<String>(this, types, new
                PopOtherTimeCallBack() {
                    @Override
                    public void OtherTime() {

                    }

                    @Override
                    public void Confirm(Object result) {
                        String checked = (String) result;
                        if (checked == "补登过往记录") {
                            TeacherToHonorActivity.this.types = "1";
                        } else if (checked == "正常提报审批") {
                            TeacherToHonorActivity.this.types = "2";
                        }
                        fiveKV.setValue(checked);
                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }

    /**
     * Checks run in the order the fields appear, and the first missing field shows a toast. A
     * group owner is not required for an individual subject.
     */
    private void submit() {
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
        // The users list is filled either by the people return event or by setUserbean; an empty
        // ko fails here.
        if (teacherhondata.getUsers() == null || teacherhondata.getUsers().isEmpty()) {
            MyApp.getInstance().ShowToast("请填写获奖人员");
            return;
        }
        // sendValueTemp is the last picked date.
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
        // The owner organization is checked only when shipgroup is not 1, which includes the case
        // where no subject was chosen, although that case already stops at the subject check.
        if (shipgroup != 1 && !StringUtils.isNotNull(teacherhondata.getOwnerorg())) {
            MyApp.getInstance().ShowToast("请选择归属组织");
            return;
        }
        // The dialog opened here is closed later by setMoImg or ssSupCheck, on success and on
        // failure.
        showDialog();
        // The record is filled only after every check has passed, so a rejected attempt leaves
        // teacherhondata as it was.
        teacherhondata.setTime(sendValueTemp);//获奖时间
        teacherhondata.setRcategory(shipgroup);//1个人 2集体
        teacherhondata.setRname(this.themeEdt.getText().toString());//名称
        teacherhondata.setAid(rankAid);//等级ID
        teacherhondata.setBid(rankgradeBid);//等级ID

        // Appending "" turns the Editable into a String, so an empty field is stored as "" rather
        // than null.
        teacherhondata.setWinorg(publish_zuzhi_name.getText() + "");//获奖组织(选填)
        teacherhondata.setCompany(inputOneEdt.getText() + "");//颁奖单位
        teacherhondata.setReason(inputTwoEdt.getText() + "");//获奖事由
        teacherhondata.setExplanation(inputThreeEdt.getText() + "");//宣扬事迹
        teacherhondata.setImgs(picList);//照片

        //文号/编号
        if (!TextUtils.isEmpty(this.Edit_Reference.getText().toString().trim())) {
            String NoStr = this.Edit_Reference.getText().toString().trim();
            teacherhondata.setNo(NoStr);
        } else {
            String NoStr = "";
            teacherhondata.setNo(NoStr);
        }
        //奖品/奖金

        if (!TextUtils.isEmpty(this.Edit_prize.getText().toString().trim())) {
            String prize = this.Edit_prize.getText().toString().trim();
            teacherhondata.setPrize(prize);
        } else {
            String prize = "";
            teacherhondata.setPrize(prize);
        }

        if (this.inputThreeEdt.getText() != null) {
            teacherhondata.setExplanation(inputThreeEdt.getText() + "");
        }

        // A new name list for each attempt, so names from an earlier failed attempt are not
        // reused.
        List<String> fns = new ArrayList<>();
        // The selector's local file paths are uploaded first; the record is posted only after the
        // upload chain ends.
        setMoImg(teacherhondata, pictureSelectorView.getSelectData(), fns);
    }

    /**
     * Uploads the photos one at a time, using the field upDataImgPosition as the cursor. A failed
     * upload stops the chain, resets the cursor, closes the dialog and shows the error, so nothing
     * is sent. When the list is used up, the record is sent.
     */
    private void setMoImg(final TeaclassHonorData data, final List<String> picList1, final List<String> fns) {
        // With no photos the dialog is dismissed and the record is posted at once, keeping the
        // imgs list set in submit.
        if (null == picList1 || picList1.size() == 0) {
            dissMissDialog();
            ssSupCheck(data, fns);
            return;
        } else if (upDataImgPosition <= (picList1.size() - 1)) {
            String filePath = picList1.get(upDataImgPosition);
            ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(filePath), filePath, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    // The response is parsed into Code, and its getFn value is the stored file
                    // name that is sent instead of the local path.
                    Code fileName = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                    fns.add(fileName.getFn());
                    upDataImgPosition += 1;
                    // The next upload starts only from this success callback, so fns keeps the
                    // same order as picList1.
                    setMoImg(data, picList1, fns);
                }

                @Override
                public void onFailure(String result) {
                    // The names collected in this attempt are dropped, because the next submit
                    // creates a new fns list and the cursor starts again at 0.
                    upDataImgPosition = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(result);
                }

            });
        } else {
            dissMissDialog();
            ssSupCheck(data, fns);
        }


    }

    /**
     * Puts the uploaded names into the record when there are any, serializes the whole record with
     * gson and posts it as JSON.
     */
    private void ssSupCheck(TeaclassHonorData data, List<String> fns) {
        // If there were no photos, imgs keeps the list set in submit.
        if (null != fns && fns.size() > 0) {
            data.setImgs(fns);
        }
        // Every field set in submit and by the event handlers is sent, including ownerorg and
        // ownertype, whatever subject was chosen.
        ToolsUtil.postToJson(this, HttpUrlUtil.TEACHERING_HONOR, gson.toJson(data), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the cursor is reset, a success toast is shown and the screen
                // finishes.
                upDataImgPosition = 0;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                TeacherToHonorActivity.this.finish();
            }

            @Override
            public void onFailure(String result) {
                // On failure the screen stays open with its fields and the record intact, so the
                // user can confirm again; the cursor restarts at 0.
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(result);
            }

        });
    }


    /**
     * Every result is passed to pictureSelectorView, including those for request codes 1 and 10.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getData() {

    }

    /**
     * Registration is needed for the two onEventMainThread handlers to receive the return events.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * @subscribe 注解该方法使其能够接受信息
     * 事件处理线程：ThreadMode.MAIN
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn events) {
        // Rebuilds the owner organizations from scratch from the returned selection.
        List<TeaSondata> teaSondataList = new ArrayList<>();

        // The returned tree, selection and parent names replace the stored ones, so the next time
        // the organization screen opens it starts from this choice.
        mList = events.getList();
        seleMap = events.getSeleMap();
        parentNameMap = events.getParentNameMap();

        // Each selected entry becomes a TeaSondata with its did and name. A parent of "学校" or
        // "行政部门" gives ownertype 3, and "课部" gives 5; any other parent leaves that entry's type
        // unset. The record's ownertype ends up as the type of the last matching entry in map
        // order.
        for (Map.Entry<String, MultiItemEntity> entityEntry : seleMap.entrySet()) {
            TeaSondata teaSondata = new TeaSondata();

            if (entityEntry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entityEntry.getValue();
                Log.i("TAG", "第一层级：" + entityEntry.getKey() + "   值的did" + valueBean.getDid());
                teaSondata.setDid(valueBean.getDid());
                teaSondata.setOwnerorg(valueBean.getName());
                if (valueBean.getParentName().equals("学校")) {
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("行政部门")) {
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("课部")) {
                    teaSondata.setOwnertype(5);
                    teacherhondata.setOwnertype(5);

                }
                teaSondataList.add(teaSondata);
            } else {
                // Every entry that is not a ValueBean is cast to ChildBean.
                ChildBean childBean = (ChildBean) entityEntry.getValue();
                Log.i("TAG", "第二层级：" + entityEntry.getKey() + "   值的did" + childBean.getDid());
                teaSondata.setDid(childBean.getDid());
                teaSondata.setOwnerorg(childBean.getName());
                if (childBean.getParentName().equals("学校")) {
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("行政部门")) {
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("课部")) {
                    teaSondata.setOwnertype(5);
                    teacherhondata.setOwnertype(5);

                }
                teaSondataList.add(teaSondata);
            }
        }

        // Sets the summary text, which is the same on every pass: one organization "A" shows "A",
        // two show "A、B", and five show "A等5组织".
        for (int i = 0; i < teaSondataList.size(); i++) {
            if (teaSondataList.size() == 1) {
                ship_group.setValue(teaSondataList.get(0).getOwnerorg());
            } else if (teaSondataList.size() == 2) {
                ship_group.setValue(teaSondataList.get(0).getOwnerorg() + "、" + teaSondataList.get(1).getOwnerorg());
            } else {
                ship_group.setValue(teaSondataList.get(0).getOwnerorg() + "等" + teaSondataList.size() + "组织");
            }

        }
        // The record's ownerorg is replaced even when the list is empty.
        teacherhondata.setOwnerorg(teaSondataList);
    }

    /**
     * 选择人员回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent events) {
        // A null event only resets the people text and leaves the earlier selection in place.
        if (events == null) {
            threeKV.setValue("请选择获奖人");
            return;
        }
        // The returned tree and checked map replace the stored ones, and ko is rebuilt from them,
        // which also updates the record's users.
        mPeopleList = events.getList();
        checkMap = events.getCheckMap();
        ko.clear();
        // With nothing checked the loop does not run, so ko stays empty and submit rejects the
        // form.
        if (checkMap.isEmpty()) {
            threeKV.setValue("请选获奖人员");
        }
        int i = 0;
        String names = "";
        // Each checked person becomes a TeahonorUsers with userid, departid taken from did, and
        // postid taken from pid.
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {
            LevelTwoBean entity = entry.getValue();
            TeahonorUsers teahonorUsers = new TeahonorUsers();

            teahonorUsers.setUserid(entity.getUserid());
            teahonorUsers.setDepartid(entity.getDid());
            teahonorUsers.setPostid(entity.getPid());

            ko.add(teahonorUsers);

            i++;
            // Summary text: one person shows that name. For two, each name is added after "、" and
            // substring(1) removes the leading mark, so "、A" shows "A" and "、A、B" shows "A、B". For
            // three or more it shows the name last reached in map order followed by "等N人".
            if (checkMap.size() == 1) {
                threeKV.setValue(entity.getRealname());
            } else if (checkMap.size() == 2) {
                if (i < 3) {
                    names = names + "、" + entity.getRealname();
                    threeKV.setValue(names.substring(1, names.length()));

                }

            } else {
                threeKV.setValue(entity.getRealname() + "等" + checkMap.size() + "人");
            }
        }
        // ko is already the record's users list; this call also covers the case where the record
        // was given no users before.
        teacherhondata.setUsers(ko);
    }

    /**
     * Asks for confirmation before submitting; only the right button goes on to submit, and every
     * button dismisses the dialog first.
     */
    public void textdialog() {
        final TextDialog textdiualog = new TextDialog(this);
        textdiualog.simpleTextDialog("发起荣誉提报后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textdiualog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textdiualog.dismiss();
                submit();
            }

            @Override
            public void buttonActionCallback() {
                textdiualog.dismiss();
            }
        });
        textdiualog.show();
    }

    /**
     * Queries the user type with type "2" and applies it through setawards with isclick false, so
     * the subject popup does not open from this path.
     */
    private void setuserType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        QueryUserType(TeacherToHonorActivity.this, map, new RewardUserTypeCallback() {
            @Override
            public void onsuccess(QUsertypeBean qUsertypeBean) {
                // The bean is kept because setawards and setUserbean read the real name and user
                // id from it.
                TeacherToHonorActivity.this.qUsertypeBean = qUsertypeBean;
                TeacherToHonorActivity.this.usertype = qUsertypeBean.getData().getType();//用户类型
                setawards(TeacherToHonorActivity.this.usertype, false);
            }

            @Override
            public void onFaile(int code) {

            }
        });
    }

    /**
     * 用户类型为2或3时奖励主体直接为个人，否则点击时弹出选择界面
     *
     * @param usertype
     * @param isclick
     */
    private void setawards(String usertype, boolean isclick) {

        // User types "2" and "3" take the same branch: the subject becomes individual, the current
        // user's name is shown and that user is added to ko. shipgroup is not changed and the
        // organization fields are not hidden here.
        if (usertype.equals("2")) {
            this.result = "个人";
            twoKV.setValue("个人");
            threeKV.setValue(qUsertypeBean.getData().getRealname());//人员
            setUserbean();
        } else if (usertype.equals("3")) {
            this.result = "个人";
            twoKV.setValue("个人");
            threeKV.setValue(qUsertypeBean.getData().getRealname());//人员
            setUserbean();
        } else if (isclick && rtp != null) {
            rtp.showindow(twoKV);
        }
    }

    /**
     * Appends the current user to ko with only a userid. It does not look for an existing entry,
     * so calling it twice adds the same user twice.
     */
    public void setUserbean() {
        String userid = qUsertypeBean.getData().getUserid();
        TeahonorUsers teahonorUsers = new TeahonorUsers();
        teahonorUsers.setUserid(userid);
        ko.add(teahonorUsers);
        teacherhondata.setUsers(ko);
    }

    /**
     * 查询用户类型
     */
    public void QueryUserType(final Context context, final Map<String, Object> map, final
    RewardUserTypeCallback callback) {
        // Builds the request with XRetrofit, applies the RxSchedulers.observable2 transformer and
        // parses the body with GsonUtil.
        XRetrofit.create(StuApiService.class).queryParentusertype(map).compose(RxSchedulers
                .<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody body) {
                String result = XRetrofit.getResponseBodyString(body);
                QUsertypeBean qUsertypeBean = GsonUtil.getInstance().
                        getRequestEntity
                                (result, QUsertypeBean.class);
                // A null callback makes the result be dropped without any log.
                if (callback == null) {
                    return;
                }
                // A body that parses to null is logged and reported as onFaile(1).
                if (qUsertypeBean != null) {
                    callback.onsuccess(qUsertypeBean);
                } else {
                    YLWLog.d("HTTP", "获取类型失败");
                    callback.onFaile(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only logged; the callback is not told, so setawards does not
                // run.
                super.onError(e);
                YLWLog.d(e.getMessage());
            }
        });
    }
}
