/*
 * Drives an emergency-event report form: the user picks a location, event type and impact level,
 * writes a description, optionally attaches pictures and related teachers and students, and
 * adjusts the time of day. initView sets up the widgets, builds a time picker capped at the
 * current moment and restores a cached draft, while getData loads today's records and the on-duty
 * contacts, whose rows open a dial popup. Submitting validates the fields, asks for confirmation,
 * uploads local pictures one by one through setMoImg and then posts a JSON report in ssSbumit,
 * deleting the draft and closing on success. Selections made on other screens come back through
 * onActivityResult or EventBus subscribers that share the selection lists and rewrite the
 * related-people label, and leaving by back saves the form as a draft under Tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.basic.popwindows.WeekWheelHourMinutePopWindow;
import com.welvenia.basic.popwindows.WheelHourMinutesPopWindow;
import com.welvenia.basic.popwindows.bean.WeekBean;
import com.welvenia.basic.popwindows.bean.YearBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.outburevent.OutBurReventBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.SelTypeAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.DayEmergenciesRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.DutyPeopleAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.ImpactLevelAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.DayEmergenciesRecord;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.EventGetPeople;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.EventGetPeopleBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.SubmitEventReport;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.dialog.OutBurstEventDialog;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SearchSelStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SearchStuReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelStuReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelectSearchTeacherEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 突发事件上报
 */

@Route(path = "/teachManage/OutBurstEvent/OutBurstEventReportAty",name = "发布突发事件")
public class OutBurstEventReportAty extends BaseRequActivity {


    /**
     * View fields filled by ButterKnife from the ids in the layout returned by setContentView; the
     * KeyValueView rows hold both the visible labels and the values that sumitEventReport
     * validates.
     */
    @BindView(R.id.title)           TitleHeadView mTitleView;
    @BindView(R.id.et_input_event)  EditText etInputEvent;
    /**
     * Free-text place, shown only after the "其他" location is picked and capped at 20 characters by
     * initLayout.
     */
    @BindView(R.id.et_input_location) EditText etInputLocation;
    @BindView(R.id.btn_event_report) Button btnEventReport;
    /**
     * Grid of the three impact labels; a tap sets level, grivposition and the description in
     * tvImpactDesc.
     */
    @BindView(R.id.gv_impact_type)  GridView gvImpactType;
    /**
     * Host for PictureSelectorView, which keeps the chosen picture paths that are uploaded and
     * saved in drafts.
     */
    @BindView(R.id.recycler_picture) RecyclerView recycler_picture;
    @BindView(R.id.tv_impact_desc)  TextView tvImpactDesc; //影响等级说明
    /**
     * Filled by getDayEmergenciesRecord and made visible only when the server returns at least one
     * record.
     */
    @BindView(R.id.scrollListView)   ScrolListView scrollListView; //当天突发事件记录

    @BindView(R.id.kv_event_desc)    KeyValueView kvEventDesc;
    @BindView(R.id.kv_location)      KeyValueView kvLocation;
    @BindView(R.id.kv_event_type)    KeyValueView kvEventType;
    @BindView(R.id.kv_impact_type)   KeyValueView kvImpactType;
    @BindView(R.id.kv_related_person) KeyValueView kvRelatedPerson;
    @BindView(R.id.kv_happened_time) KeyValueView kvHappenedTime;
    /**
     * Rows come from getDutyPeople; the rl_expand click shows or hides it, and tapping a row opens
     * the dial popup for that row's number.
     */
    @BindView(R.id.list_view_duty_people) ScrolListView listViewDutyPeople;//应急值班人员
    /**
     * Scrolled to the bottom after the duty list is expanded so the newly shown rows come into
     * view.
     */
    @BindView(R.id.scrollView)       ScrollView scrollView;

    /**
     * Adapter for today's records, created in initLayout and refilled by getDayEmergenciesRecord.
     */
    private DayEmergenciesRecordAdp recordAdp;
    /**
     * Adapter for impactList; its selected position is kept equal to level by the grid listener
     * and by setLevelline.
     */
    private ImpactLevelAdp         impactAdp;
    /**
     * Created by initHourMinutes; the kv_happened_time click checks it for null before showing it.
     */
    private WeekWheelHourMinutePopWindow hourMinuteBottomPopWindow;
    private WheelHourMinutesPopWindow mPopupRangeWindow;

    /**
     * Created in initLayout; its selected paths feed setMoImg, savedata and the draft restore, and
     * it receives every onActivityResult.
     */
    private PictureSelectorView pictureSelectorView;

    String[] callStr={
                      "遇到不法侵害快速拨打110",
                      "需要医疗救援快速拨打120",
                      "火警快速拨打119"
                     };

    /**
     * ymdTime is only displayed next to the time; hourMinuteTime holds hour and minute separated
     * by a colon and is the part of the time that ssSbumit sends, joined to the date from
     * getCurrentYMD.
     */
    String ymdTime, hourMinuteTime;

    /**
     * Server duty list with callList appended; it is also the data behind listViewDutyPeople.
     */
    private List<EventGetPeopleBean> dutyPeopelData; //突发事件值班人员

    /**
     * The index in this list is the impact level sent to the server: 0, 1 or 2.
     */
    List<String> impactList=Arrays.asList(new String[]{"一般","重大","特大"});

    //选择的事件类型和影响级别
    private   FinanceType financeType;
    /**
     * Category name returned with financeType by SelTypeAty; shown and cached together with the
     * event name as "typeName-name".
     */
    private   String typeName="";
    /**
     * String form of the chosen impact index, "" until a level is picked; savedata caches it only
     * when set, and setLevelline parses it back.
     */
    private   String grivposition="";


    //已选的相关人员
    List<MultiItemEntity> mPeopleList=new ArrayList<>();
    //已选的相关人员map
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    //选中的相关人员
    private List<LevelTwoBean> mCheckList=new ArrayList<>();
    /**
     * Set to true once the report posts successfully.
     */
    boolean  issave=false;

    /**
     * Students gathered from MajorClassData events, kept free of repeated studentIds after the
     * first event; the related-people label is built from it.
     */
    private List<MajorClassData.Childs> saveChilddata=new ArrayList<>();
    /**
     * Last student list received by getsreachData.
     */
    private List<MajorClassData.Childs> childses1=new ArrayList<>();

    /**
     * Top location level from SelLocationCategoryAty; its name starts selLocation and can set
     * category to 3 or 4.
     */
    private LocationDataOne one;

    /**
     * Second location level; its name and sid give submitLocaion and mIds, and the name "其他"
     * switches to free-text entry.
     */
    private LocationDataTwo two;

    /**
     * Third location level; when present, its sid and category win over those of the earlier
     * levels.
     */
    private LocationDataThree three;

    /**
     * Dial popup, rebuilt by initCallPopurWindow before each show so that it reads the current
     * phone.
     */
    private CustomPopuWindow cpw;

    //应急值班里面集合
    private List<EventGetPeopleBean> callList;

    /**
     * Number of the last tapped duty row; read by the popup text and passed to call.
     */
    private String phone;


    /**
     * Rebuilt from checkMap, one user id and post id pair per teacher, whenever a non-empty
     * teacher selection returns.
     */
    private List<SubmitClsAryBean> clsAry=new ArrayList<>();

    /**
     * Location label shown in kvLocation and cached as the draft's location, such as "A-B-C" for
     * three levels.
     */
    String selLocation="";
    List<String> fns = new ArrayList<>();
    /**
     * Area id sent as the location's areaid: the sid of the deepest chosen level, reset to "" on
     * each new pick.
     */
    private String mIds;

    /**
     * Students chosen on the search screen; onEventMainThread and buildPersonValue merge them into
     * selStuList, and only merged entries are submitted.
     */
    List<StuLevelTwo> searchSelStuList=new ArrayList<>();

    //大类索引
    private int category;
    /**
     * Location name sent to the server; replaced by the free-text box's content when that is
     * non-empty.
     */
    private String submitLocaion="";

    /**
     * Trimmed description, set during validation and sent as desc.
     */
    private String title;
    /**
     * Chosen impact level, -1 until picked; sumitEventReport refuses to continue while it is -1.
     */
    private int level = -1;

    /**
     * Cache key of the draft written by savedata, read by getoutburseventdata and deleted after a
     * successful post.
     */
    private String Tag = "OutBurstEventReportAty";
    /**
     * Cursor into the picture list for setMoImg; reset to 0 when an upload or the post fails, so
     * the next attempt starts from the first picture.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;
    /**
     * Whether listViewDutyPeople is expanded; it starts false and is flipped by the rl_expand
     * click.
     */
    boolean isExpanded=false;

    /**
     * Request code for SelLocationCategoryAty; its result is read only together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;    //选择地点
    public static final int TAKE_PIC_REQUEST_CODE_1   =  0x3e9;
    public static final int SELECT_PIC_REQUEST_CODE_1   =  0x3ea;

    /**
     * Request code for CALL_PHONE, used by call and checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;




    @Override
    public int setContentView() {
        return R.layout.teach_aty_out_burst_event;
    }



    /**
     * Registers with EventBus first, so any sticky SelStuReturnEvent or SearchStuReturnEvent
     * already posted is delivered during this call. The draft is restored last because it needs
     * impactAdp and pictureSelectorView from initLayout, and its values must override the defaults
     * set just before it.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initTitle();
        initLayout();
        initListener();
        initEmergencyCallMsg();
        initCallPopurWindow();
        ymdTime=ToolsUtil.getDataTimeAndWeekForOtherType();
        hourMinuteTime=getCurrentTime();
        initHourMinutes();
        // Shows the default happened time: today's date text plus the current hour and minute.
        kvHappenedTime.setValue(ymdTime+" "+hourMinuteTime);
        getoutburseventdata();

    }

    /**
     * Builds the three fixed emergency entries, each a localized label with its number 110, 120 or
     * 119; getDutyPeople adds them after the server's duty people.
     */
    private void initEmergencyCallMsg() {
        callList=new ArrayList<>();
        EventGetPeopleBean eventGetPeopleBean1=new EventGetPeopleBean(getString(R.string.teach_str_when_encountering_illegal_violations_dial_110_quickly),"110");
        EventGetPeopleBean eventGetPeopleBean2=new EventGetPeopleBean(getString(R.string.teach_str_need_medical_assistance_quickly_dial_120),"120");
        EventGetPeopleBean eventGetPeopleBean3=new EventGetPeopleBean(getString(R.string.teach_str_fire_alarm_fast_dial_119),"119");
        callList.add(eventGetPeopleBean1);
        callList.add(eventGetPeopleBean2);
        callList.add(eventGetPeopleBean3);
    }

    /**
     * Wires the impact grid and the duty-person list; the grid mapping matches setLevelline, which
     * restores the same state from a draft.
     */
    private void initListener() {
        //影响等级
        gvImpactType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping position 1, for example, highlights it, stores "1" in grivposition for
                // the draft and sets level to 1 for submission.
                impactAdp.setSelPosition(position);
                impactAdp.notifyDataSetChanged();
                grivposition=String.valueOf(position);
                switch (position){
                    case 0:
                        level=0;
                        tvImpactDesc.setText(R.string.teach_str_have_a_certain_impact_on_teachers_and_students_schools_or_society);
                        break;
                    case 1:
                        level=1;
                        tvImpactDesc.setText(R.string.teach_str_significant_impact_or_casualties);
                        break;
                    case 2:
                        level=2;
                        tvImpactDesc.setText(R.string.teach_str_there_is_a_situation_of_spreading_across_schools_or_even_to_the_society);
                        break;
                }
            }
        });


        listViewDutyPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the tapped row from the list's adapter, so the rows include both the
                // server's duty people and the fixed emergency numbers.
                EventGetPeopleBean h = (EventGetPeopleBean) listViewDutyPeople.getItemAtPosition(position); //获取选中项
                phone=h.getPhone();
                YLWLog.d("返回电话"+phone);
                // Rebuilt before showing because the popup captures phone into its text when its
                // view is set up; the dimming to 0.3 is undone by its dismiss listener.
                initCallPopurWindow();
                cpw.showAtLocationFormBottom(listViewDutyPeople, 0, 0);//popupWindow显示位置
                backgroundAlpha(0.3f);
            }
        });

    }


    /**
     * Creates the adapters and the picture selector, and caps the description at 1000 and the
     * free-text location at 20 characters through MaxLengthWatcher.
     */
    private void initLayout() {

        recordAdp=new DayEmergenciesRecordAdp(this);
        scrollListView.setAdapter(recordAdp);

        impactAdp=new ImpactLevelAdp(this);
        gvImpactType.setAdapter(impactAdp);
        impactAdp.setData(impactList);

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        etInputEvent.addTextChangedListener(new MaxLengthWatcher(1000, etInputEvent,this));

        etInputLocation.addTextChangedListener(new MaxLengthWatcher(20, etInputLocation,this));
        // Shows the first level's description by default, but level stays -1, so the user still
        // has to tap a level before submitting.
        tvImpactDesc.setText(R.string.teach_str_have_a_certain_impact_on_teachers_and_students_schools_or_society);
    }

    /**
     * Sets up the header: the right icon opens the history screen with type 0 and request code 1,
     * the question icon shows the help dialog, and back goes through onback, which saves a draft.
     */
    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_aqyj_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_out_burst_event));
        mTitleView.setSecondTitle(getString(R.string.teach_str_outburst_sub_title));
        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                NewIntentUtil.haveResultNewActivity(OutBurstEventReportAty.this, OutBurstEventHistoryAty.class, 1, bundle);
            }
        });
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new OutBurstEventDialog.Builder(OutBurstEventReportAty.this).show();
            }
        });
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                onback();
            }
        });
    }

    /**
     * Starts both loads; only getDutyPeople shows the loading dialog.
     */
    @Override
    public void getData() {

        getDayEmergenciesRecord();
        getDutyPeople();
    }



    /**
     * Requests the duty people with the fixed type value 200002 through the login-checked post
     * helper. On success with a non-empty list it appends callList and binds a new DutyPeopleAdp;
     * a null or empty list leaves listViewDutyPeople without an adapter, so the emergency numbers
     * are not shown either. Every callback dismisses the loading dialog, and a failure also shows
     * the message.
     */
    private void getDutyPeople() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type",200002);
        ToolsUtil.needLogicIsLoginForPost(mContext, Api.EVENT_GET_PEOPLE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                YLWLog.d("返回" + data);
                dissMissDialog();
                EventGetPeople eventGetPeople = gson.fromJson(data, EventGetPeople.class);
                if (eventGetPeople != null) {
                    dutyPeopelData = eventGetPeople.getData();
                    if (!isListNull(dutyPeopelData)) {
                        dutyPeopelData.addAll(callList);
                        DutyPeopleAdp dutyPeopleAdp = new DutyPeopleAdp(OutBurstEventReportAty.this);
                        listViewDutyPeople.setAdapter(dutyPeopleAdp);
                        dutyPeopleAdp.setData(dutyPeopelData);
                    }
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
     * Checks the form in a fixed order (location, free-text location when that box is visible,
     * event type, impact level, description) and stops at the first gap with a toast naming it.
     * Related people and pictures are optional. Passing every check only opens the confirmation;
     * nothing is uploaded until that is accepted.
     */
    private void sumitEventReport() {
        title=etInputEvent.getText().toString().trim();//事件描述
        // The location check reads the row's displayed value, which onActivityResult or the draft
        // restore fills.
        String location=kvLocation.getRightValue();//地点

        String relatedPerson=kvRelatedPerson.getRightValue(); //相关人员
        String eventType=kvEventType.getRightValue();  //事件类型
        String impacType=kvImpactType.getRightValue();//影响级别



        if(TextUtils.isEmpty(location)){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_location_of_the_incident));
            return;
        }

        // The box is visible only after the "其他" location was picked, so it must then contain
        // text.
        if (etInputLocation.getVisibility()==View.VISIBLE  && TextUtils.isEmpty(etInputLocation.getText().toString().trim())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_other_location));
            return;
        }

        if(TextUtils.isEmpty(eventType)){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_event_category));
            return;
        }

        if(level==-1){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_impact_level));
            return;
        }

        if(TextUtils.isEmpty(title)){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_event_desc));
            return;
        }
        diaplayDialog();
    }


    /**
     * Uploads the selected pictures one at a time, in list order, using upDataImgPosition as the
     * cursor. Each success advances the cursor and recurses; a failed upload stops the report and
     * shows the error. Once the cursor passes the end, or the list is empty or null, the report is
     * submitted with the images collected.
     */
    private void setMoImg(final List<String> listMos, final List<ImageBean> moList) {
        if (listMos != null && listMos.size() > 0) {
            if (upDataImgPosition <= listMos.size() - 1) {
                final String moItem = listMos.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                // Paths starting with "http" are already on the server, so they are recorded by
                // file name with an empty source and skipped without uploading.
                if (moItem.startsWith("http")) {
                    ImageBean imageBean = new ImageBean(photoName, "");
                    moList.add(imageBean);
                    upDataImgPosition++;
                    setMoImg(listMos, moList);
                } else {
                    YLWLog.i("评论上传图片参数 " + "photoName:" + photoName + "  moItem:" + moItem);
                    // The upload result is parsed into Code, whose fn and source form the
                    // ImageBean; the next picture starts only inside this callback, so the images
                    // stay in list order.
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem,400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            YLWLog.i("评论上传图片参数返回结果：" + result);
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            ImageBean imageBean = new ImageBean(code.getFn(), code.getSource());
                            moList.add(imageBean);

                            upDataImgPosition++;
                            setMoImg(listMos, moList);
                        }

                        @Override
                        public void onFailure(String desc) {
                            // Resetting the cursor makes the next confirmation restart from the
                            // first picture with a fresh list from diaplayDialog, so pictures
                            // already uploaded are uploaded again.
                            upDataImgPosition = 0;
                            MyApp.getInstance().ShowToast(desc);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                        }
                    });
                }
            } else {
                // All pictures are handled; with three paths, for example, the cursor has reached
                // 3 and the collected list is submitted.
                ssSbumit(moList);
            }
        } else {
            ssSbumit(moList);
        }

    }

    /**
     * Builds the report from the current fields: type "0", the time, one location, the event type
     * id, the level, any images, the related users and the description, then posts it as JSON.
     * Teachers carry a user id and post id, students only their student id as user id. Success
     * marks issave, deletes the cached draft and finishes; failure resets the upload cursors and
     * leaves the form as it is.
     */
    private void ssSbumit(List<ImageBean> imageList) {
        final SubmitEventReport submitEventReport = new SubmitEventReport();
        submitEventReport.setType("0");
        // The date part comes from getCurrentYMD, not from ymdTime, and the seconds are fixed, so
        // hourMinuteTime "09:05" yields the date followed by " 09:05:00".
        submitEventReport.setTime(getCurrentYMD() + " " + hourMinuteTime + ":00");

        LocationBean locationBean = new LocationBean();

        // areaid is the deepest level's sid and the type starts as category; both may come from a
        // restored draft.
        locationBean.setAreaid(mIds);
        locationBean.setType(category);

        String valu=etInputLocation.getText().toString();
        // Any text in the "other" location box overrides both the chosen name and the category,
        // forcing type 5. Choosing another place empties the box; text restored from a draft
        // counts even while the box is hidden.
        if(!TextUtils.isEmpty(valu)){
            submitLocaion=valu;
            locationBean.setType(5);
        }

        locationBean.setName(submitLocaion);
        List<LocationBean> locationBeanList = new ArrayList<>();
        locationBeanList.add(locationBean);
        submitEventReport.setLocation(locationBeanList);
        // financeType is set by the event-type result or restored from the draft.
        submitEventReport.setCid(financeType.getTypeid());//类型id
        submitEventReport.setLevel(level);
        // The images field is left unset when no pictures were collected.
        if (!isListNull(imageList)) {
            submitEventReport.setImgs(imageList);
        }

        List<UserBean> uids = new ArrayList<>();
        if (!isListNull(mCheckList)) {
            for (int i = 0; i < mCheckList.size(); i++) {
                LevelTwoBean levelTwoBean = mCheckList.get(i);
                UserBean userBean = new UserBean();
                userBean.setUserid(levelTwoBean.getUserid());
                userBean.setPostid(levelTwoBean.getPid());
                uids.add(userBean);
            }
        }

        // Only selStuList is read here; searched students count once they have been merged into
        // it.
        if (!isListNull(selStuList)) {
            for (int i = 0; i < selStuList.size(); i++) {
                StuLevelTwo stuLevelTwo = selStuList.get(i);
                UserBean userBean = new UserBean();
                userBean.setUserid(stuLevelTwo.getStudentId());
                uids.add(userBean);
            }
        }

        submitEventReport.setUsers(uids);//相关人员
        submitEventReport.setDesc(title);
        YLWLog.d("返回"+gson.toJson(submitEventReport));

        ToolsUtil.postToJson(this, Api.SECURITY_WARNING_REPORTED, gson.toJson(submitEventReport), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                issave=true;
                // The draft is deleted before finish, and this finish does not pass through onback
                // or onKeyDown, so no new draft is written afterwards.
                CacheUtils.deleteCache(OutBurstEventReportAty.this, Tag);
                MyApp.getInstance().ShowToast("发布成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String desc) {
                // Both cursors return to 0 so a retry uploads every local picture again from the
                // start.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                MyApp.getInstance().ShowToast(desc);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * A denied call permission only shows a toast; a grant does not place the call, so the user
     * taps the number again. Other request codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // grantResults[0] is read only when permissions is non-empty.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //用户不同意，向用户展示该权限作用
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_allow_dialing_permission_and_try_again));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



    /**
     * Every result is handed to pictureSelectorView first. Event-type returns are recognised by
     * resultCode 10002, and location returns by REQUEST_CODE together with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // For these request codes a missing intent ends handling here.
        if (requestCode == 107 || requestCode == 15 || requestCode == 10000) {
            if (data == null) {
                return;
            }
        }
        // A type name "X" with event name "Y", for example, shows "X-Y", the same form that
        // savedata caches and the restore splits on "-".
        if (resultCode == 10002) {
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            typeName=data.getStringExtra("TypeName");
            kvEventType.setValue(typeName+"-"+financeType.getName());
        }


        // Builds the label and the submitted name from the three levels. For example, one "A", two
        // "B" and a third level "C" with category 1 give the label "A-B-C", the submitted name
        // "B-C", mIds from C and category 1; if C has category 3 or 4, they become "A-C" and "C".
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            one = (LocationDataOne) data.getSerializableExtra("one");
            two = (LocationDataTwo) data.getSerializableExtra("two");
            three = (LocationDataThree) data.getSerializableExtra("three");

            // Cleared first so that an id from a previous pick does not survive when this pick has
            // no second or third level.
            mIds="";

            if (StringUtils.isNotNull(one)) {
                selLocation=one.getName();
                // Compared against localized resource strings, so the category follows the
                // displayed name of the top level.
                if(selLocation.equals(getString(R.string.teach_str_dormitory_venue))){
                    category=3;
                }else  if(selLocation.equals(getString(R.string.teach_str_public_area))){
                    category=4;
                }
            }

            if (StringUtils.isNotNull(two)) {
                submitLocaion=two.getSname();
                selLocation = selLocation + "-" + two.getSname();
                mIds = two.getSid();

                //其他
                if(two.getSname().equals("其他")){
                    // Picking "其他" shows the free-text box and sets category 5; the text typed
                    // there later replaces the name at submit time.
                    etInputLocation.setVisibility(View.VISIBLE);
                    submitLocaion="其他";
                    selLocation="其他";
                    category=5;
                }else {
                    // Any other choice hides and empties the box, so old text cannot override this
                    // location when submitting.
                    etInputLocation.setVisibility(View.GONE);
                    etInputLocation.setText("");
                }
                mIds = two.getSid();
            }

            if (StringUtils.isNotNull(three)) {
                // For categories 3 and 4 the level-two name is dropped from both the label and the
                // submitted name.
                if(three.getCategory()==3 ||three.getCategory()==4 ){
                    submitLocaion=three.getSname();
                    selLocation=one.getName()+"-"+three.getSname();
                }else {
                    submitLocaion=submitLocaion+"-"+three.getSname();
                    selLocation=selLocation + "-" + three.getSname();
                }
                mIds = three.getSid();
                // The third level's category replaces whatever the first two levels set.
                category=three.getCategory();
            }
            kvLocation.setValue(selLocation);
        }

    }

    /**
     * Click handler for the form rows; a repeated tap that ViewUtil.isFastDoubleClick reports is
     * ignored.
     */
    @OnClick({R.id.btn_event_report, R.id.kv_happened_time,R.id.kv_location,R.id.kv_related_person,R.id.kv_event_type,R.id.kv_impact_type,R.id.kv_event_desc,R.id.rl_expand})
    public void onViewClicked(View view) {

        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_event_report:
                sumitEventReport();
                break;
            case R.id.kv_happened_time:
                // The picker is built only in initView, so its hour range stays capped at the time
                // the screen opened.
                if (hourMinuteBottomPopWindow != null) {
                    hourMinuteBottomPopWindow.showPopWindow(view);
                }
                break;
            case R.id.kv_location:
                // jumpType 0 is passed to the location picker, whose result arrives under
                // REQUEST_CODE.
                Bundle bundle1=new Bundle();
                bundle1.putInt("jumpType",0);
                NewIntentUtil.haveResultNewActivity(this, SelLocationCategoryAty.class, REQUEST_CODE, bundle1);
                break;
            case R.id.kv_related_person:
                // The current selections are posted as sticky events before the picker opens, so
                // SelRelatedPeopleAty can read them once it registers; the answers come back
                // through the SelePeopleReturnEvent, SelStuReturnEvent and SearchStuReturnEvent
                // subscribers.
                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList,checkMap));  //选择老师
                EventBus.getDefault().postSticky(new SelStuEvent(stuList,stuCheckMap));       //选择学生
                EventBus.getDefault().postSticky(new SearchSelStuEvent(searchSelStuList));         //查询页面选择学生

                NewIntentUtil.noParamtoNewActivity(this, SelRelatedPeopleAty.class);

                break;

            case R.id.kv_event_type:
                // Opens SelTypeAty for the event category with no preselected indexes (-1), type 3
                // and eventType 0; the result is read by resultCode 10002.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.teach_str_event_category));
                bundle.putInt("parentIndex", -1);
                bundle.putInt("childIndex", -1);
                bundle.putInt("type", 3);

                bundle.putInt("eventType", 0);
                NewIntentUtil.haveResultNewActivity(this, SelTypeAty.class, 10002, bundle);
                break;
            // The impact and description rows have no click action; the grid and the text box
            // handle those fields.
            case R.id.kv_impact_type:


                break;
            case R.id.kv_event_desc:

                break;
            case R.id.rl_expand:
                // Toggles the duty list and its arrow; expanding also scrolls to the bottom.
                if(isExpanded){
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_small_down_002fa7_12_12);
                    listViewDutyPeople.setVisibility(View.GONE);
                    isExpanded=false;
                }else {
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_small_up_002fa7_12_12);
                    listViewDutyPeople.setVisibility(View.VISIBLE);
                    isExpanded=true;
                    // Posting makes the ScrollView scroll after the click handler has finished,
                    // with the list already set visible.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(scrollView.FOCUS_DOWN);
                        }
                    });

                }
                break;
        }
    }


    /**
     * Arrow beside the duty header, switched between the down and up icons by the rl_expand click.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;


    /**
     * Header row whose click expands or collapses listViewDutyPeople.
     */
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;

    /**
     * Asks for confirmation before any upload. Accepting shows the loading dialog and starts
     * setMoImg with a fresh image list; the cursor is at 0 here because the failure paths reset it
     * and success closes the screen.
     */
    private void diaplayDialog() {
        TextDialog td = new TextDialog(this);
        td.simpleTextContent("", getString(R.string.teach_str_start_emergency_plan_processing), getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                td.dismiss();
            }

            @Override
            public void rightActionCallback() {
                td.dismiss();
                showDialog();
                final List<ImageBean> uploadImgList = new ArrayList<>();
                setMoImg(pictureSelectorView.getSelectData(), uploadImgList);
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        td.show();
    }




    //初始化小时和分钟选择器
    private void initHourMinutes() {

        // Builds the hour-minute wheel limited to the time the screen opened: hours 0 to now, each
        // earlier hour with minutes 0 to 59 and the current hour only up to the current minute. At
        // 09:07, for example, it has ten hours "00时" to "09时", the last with eight minutes "00分"
        // to "07分".
        hourMinuteTime=getCurrentTime();
        String[] split = hourMinuteTime.split(":");

        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        // year and month are filled from the calendar only while year is still 0.
        if (year == 0) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);//从0开始 比月份少1
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            Date date = new Date();
            calendar.setTime(date);
            calendar.get(Calendar.WEEK_OF_YEAR);
        }
        List<YearBean> yearDatas = new ArrayList<>();

        for (int i = 0; i <= hour; i++) {
            YearBean yearBean = new YearBean();
            if(i==hour){
                yearBean.setWeekList(getMinutList(minute));
            }else {
                yearBean.setWeekList(getMinutList(59));
            }

            if(i<=9){
                yearBean.setName("0"+i + "时");
            }else {
                yearBean.setName(i + "时");
            }
            yearBean.setId(i);
            yearDatas.add(yearBean);
        }
        // The wheel opens on the current hour and minute.
        hourMinuteBottomPopWindow = new WeekWheelHourMinutePopWindow(this, yearDatas, hour, minute, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o, Object o2) {
                String hour = (String) o;
                String minute = (String) o2;
                // The displayed value and hourMinuteTime, the field that gets submitted, are
                // both updated here.
                hourMinuteTime = ToolsUtil.addZero(hour) + ":" + ToolsUtil.addZero(minute);
                // The label uses the picker's strings as given, while hourMinuteTime is padded by
                // addZero.
                kvHappenedTime.setValue(ymdTime + " " + hour + ":" + minute);
            }
            @Override
            public void Cancle() {
            }
        });
        hourMinuteBottomPopWindow.setTitle(getString(R.string.teach_str_select_the_time_of_today_event));

    }


    /**
     * Returns count + 1 minute entries, 0 to count inclusive, each named with two digits and "分"
     * and using the minute as id; 59 gives a full hour of 60 entries.
     */
    public List<WeekBean> getMinutList(int count){
        List<WeekBean> list = new ArrayList<>();
        for (int m = 0; m <= count; m++) {
            WeekBean weekBean = new WeekBean();
            if(m<=9){
                weekBean.setName("0"+m + "分");
            }else {
                weekBean.setName(m + "分");
            }
            weekBean.setId(m);
            list.add(weekBean);
        }
        return list;
    }


    /**
     * Loads today's emergency records with an empty request body. A non-empty list makes
     * scrollListView visible and fills recordAdp; an empty result leaves the list's visibility as
     * it was, and failures show a toast. No loading dialog is used here.
     */
    public void getDayEmergenciesRecord(){
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.DAY_EMERGENCIES_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                DayEmergenciesRecord dayEmergenciesRecord = gson.fromJson(data, DayEmergenciesRecord.class);
                if(dayEmergenciesRecord!=null){
                    List<String> strList = dayEmergenciesRecord.getData();
                    if (!isListNull(strList)) {
                        scrollListView.setVisibility(View.VISIBLE);
                        recordAdp.setData(strList);
                        recordAdp.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                YLWLog.d("错误信息"+msg);
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }



    /**
     * Students chosen in the class tree, rebuilt from stuCheckMap; these are the students sent in
     * the report.
     */
    private List<StuLevelTwo> selStuList=new ArrayList<>();

    //已选的相关人员stuList
    List<MultiItemEntity> stuList=new ArrayList<>();
    //已选的相关人员stuMap
    Map<String, StuLevelTwo> stuCheckMap = new HashMap<>();

    /**
     * Sticky, so a result posted before registration is delivered when initView registers. A null
     * list or map becomes an empty one. An empty map clears the chosen students and shows only the
     * teachers' names; otherwise selStuList is rebuilt from the map's values, in HashMap order,
     * and the label combines teachers and students.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventStuBack(SelStuReturnEvent event) {
        stuList = event.getList();
        stuCheckMap = event.getCheckMap();
        if (stuList == null) {
            stuList = new ArrayList<>();
        }
        if (stuCheckMap == null) {
            stuCheckMap = new HashMap<>();
        }

        if (stuCheckMap.size() == 0) {
            if (selStuList.size() != 0) {
                selStuList.clear();
            }
            if (!isListNull(mCheckList)) {
                kvRelatedPerson.setValue(buildName(mCheckList));
            } else {
                kvRelatedPerson.setValue("");
            }
        }

        if (stuCheckMap.size() != 0) {
            if (selStuList.size() != 0) {
                selStuList.clear();
            }

            for (String key : stuCheckMap.keySet()) {
                StuLevelTwo stuLevelTwo = stuCheckMap.get(key);
                selStuList.add(stuLevelTwo);
            }

            // Without teachers, one student shows just that name and several go through
            // buildStuName; with teachers, both cases use buildTeacherAndStuName.
            if (selStuList.size() == 1) {
                StuLevelTwo stuLevelTwo = selStuList.get(0);
                YLWLog.d("名字"+stuLevelTwo.getStudentName());
                if (!isListNull(mCheckList)) {
                    kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));
                } else {
                    kvRelatedPerson.setValue(stuLevelTwo.getStudentName());
                }
            } else {
                if (!isListNull(mCheckList)) {
                    kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));
                } else {
                    kvRelatedPerson.setValue(buildStuName(selStuList));
                }
            }
        }
    }

    /**
     * Label for teachers plus students. With three or more teachers it lists the first three and
     * adds "等N人", with N counting both groups; for example, 3 teachers and 2 students give
     * "A、B、C等5人". With one or two teachers all are listed; then two or more students add "等N人",
     * one student is appended by name, and none adds nothing, as in "A、B、S". An empty teacher list
     * gives "".
     */
    private String buildTeacherAndStuName(List<LevelTwoBean> mCheckList, List<StuLevelTwo> selStuList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mCheckList.size(); i++) {
            LevelTwoBean levelTwoBean = mCheckList.get(i);
            if(mCheckList.size()>=3){
                if (i == 2) {
                    sb.append(levelTwoBean.getRealname());
                    sb.append("等" + (mCheckList.size() + selStuList.size()) + "人");
                    break;
                } else {
                    sb.append(levelTwoBean.getRealname());
                    sb.append("、");
                }
            }else {
                if (i == mCheckList.size() - 1) {
                    if(selStuList.size()>=2){
                        sb.append(levelTwoBean.getRealname()+"等"+(mCheckList.size() + selStuList.size()) + "人");
                    }else if (selStuList.size() == 1){
                        sb.append(levelTwoBean.getRealname()+"、"+selStuList.get(0).getStudentName());
                    }else {
                        sb.append(levelTwoBean.getRealname());
                    }
                } else {
                    sb.append(levelTwoBean.getRealname());
                    sb.append("、");
                }
            }
        }
        return  sb.toString();
    }

    /**
     * Receives the teacher selection. The event's list and map replace mPeopleList and checkMap,
     * which are posted back to the picker on the next visit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();

        // An empty teacher map clears the teachers. Search-picked students are appended to
        // selStuList here, replacing any earlier copies of them.
        if (checkMap.size() == 0) {
            if (mCheckList.size() != 0) {
                mCheckList.clear();
            }
            if (!isListNull(selStuList)) {
                if (StringUtils.isNotNull(searchSelStuList)) {
                    selStuList.removeAll(searchSelStuList);
                    selStuList.addAll(searchSelStuList);
                }
                kvRelatedPerson.setValue(buildStuName(selStuList));
            } else {
                kvRelatedPerson.setValue("");
            }
        }

        // A non-empty map rebuilds mCheckList and clsAry, one entry per teacher in map order,
        // before the label is refreshed.
        if (checkMap.size() != 0) {
            if (mCheckList.size() != 0) {
                mCheckList.clear();
            }
            if (clsAry.size() != 0) {
                clsAry.clear();
            }
            for (String key : checkMap.keySet()) {
                LevelTwoBean levelTwoBean = checkMap.get(key);
                mCheckList.add(levelTwoBean);
                SubmitClsAryBean submitClsAryBean = new SubmitClsAryBean();
                submitClsAryBean.setCid(levelTwoBean.getUserid());
                submitClsAryBean.setPid(levelTwoBean.getPid());
                clsAry.add(submitClsAryBean);
            }
            buildPersonValue();
        }
    }


    /**
     * A teacher picked on the search screen is appended to mCheckList, so it is submitted, while
     * checkMap is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchTeacher(SelectSearchTeacherEvent event) {
        LevelTwoBean levelTwoBean = event.getBean();
        mCheckList.add(levelTwoBean);
        buildPersonValue();
    }

    /**
     * One teacher with no students shows "name(post)". Every other case uses the shared builders.
     * Each call with students appends searchSelStuList into selStuList, replacing earlier copies.
     */
    private void buildPersonValue() {
        if (mCheckList.size() == 1) {
            LevelTwoBean levelTwoBean = mCheckList.get(0);
            if (!isListNull(selStuList)) {
                if (StringUtils.isNotNull(searchSelStuList)) {
                    selStuList.removeAll(searchSelStuList);
                    selStuList.addAll(searchSelStuList);
                }
                kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));
            } else {
                kvRelatedPerson.setValue(levelTwoBean.getRealname()+"("+levelTwoBean.getPname()+")");
            }
        } else {
            if (!isListNull(selStuList)) {
                if (StringUtils.isNotNull(searchSelStuList)) {
                    selStuList.removeAll(searchSelStuList);
                    selStuList.addAll(searchSelStuList);
                }
                kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));
            } else {
                kvRelatedPerson.setValue(buildName(mCheckList));
            }
        }
    }


    /**
     * Joins teacher names with "、". Above three names it keeps the first three and adds the total;
     * for example, five give "A、B、C等5人", while exactly three are all listed as "A、B、C". An empty
     * list gives "".
     */
    private String buildName(List<LevelTwoBean> mCheckList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mCheckList.size(); i++) {
            LevelTwoBean treeBean = mCheckList.get(i);
            if (mCheckList.size() > 3) {
                if (i == 2) {
                    sb.append(treeBean.getRealname());
                    sb.append("等" + mCheckList.size() + "人");
                    break;
                } else {
                    sb.append(treeBean.getRealname());
                    sb.append("、");
                }
            } else {
                if (i == mCheckList.size() - 1) {
                    sb.append(treeBean.getRealname());
                } else {
                    sb.append(treeBean.getRealname());
                    sb.append("、");
                }
            }
        }
        return  sb.toString();

    }

    /**
     * Same rule for student names: four students give "A、B、C等4人", and up to three are listed in
     * full.
     */
    private String buildStuName(List<StuLevelTwo> selStuList) {

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < selStuList.size(); i++) {
            StuLevelTwo studentBean = selStuList.get(i);

            if (selStuList.size() > 3) {
                if (i == 2) {
                    sb.append(studentBean.getStudentName());
                    sb.append("等" + selStuList.size() + "人");
                    break;
                } else {
                    sb.append(studentBean.getStudentName());
                    sb.append("、");
                }
            } else {
                if (i == selStuList.size() - 1) {
                    sb.append(studentBean.getStudentName());
                } else {
                    sb.append(studentBean.getStudentName());
                    sb.append("、");
                }
            }
        }
        return  sb.toString();
    }


    /**
     * Merges students from a MajorClassData event into saveChilddata. The first event is copied
     * whole without checking for repeated ids; later ones add only students whose studentId is not
     * yet present, found by scanning the ids gathered in hm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessageData(MajorClassData.MajorClassDataList data){

        List<MajorClassData.Childs> childs = data.getChilds();

        //第一次获取数据直接集合添加到第一个数据集合中
        if(saveChilddata.size()==0){
            saveChilddata .addAll(childs);
        }else {
            //进行遍历原来的集合和添加勾选的集合对比,如果不重复添加进集合中
            HashMap<Integer, String> hm = new HashMap<Integer, String>();
            for (int i = 0; i < saveChilddata.size(); i++) {
                String idss=saveChilddata.get(i).getStudentId();
                int a = i;
                hm.put(a,idss);
            }

            for(int j=0;j<childs.size();j++){
                MajorClassData.Childs ds = childs.get(j);

                if(hm.containsValue(ds.getStudentId())){

                }else {
                    saveChilddata.add(ds);
                }
            }
            YLWLog.d("size=="+saveChilddata.size());
        }

        // The loop rewrites the label at each step, so only the last step counts: one student
        // gives the class name then the student name, two give both names, three give all three,
        // and four or more give the first three plus "等N人".
        if (saveChilddata != null) {
            List<MajorClassData.Childs> list = saveChilddata;
            for (int c = 0; c < list.size(); c++) {
                if (c == 0) {
                    kvRelatedPerson.setValue(list.get(0).getClassName()+" "+list.get(0).getStudentName());
                }
                if (c == 1) {
                    kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName());
                }
                if (c == 2) {
                    kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName()+" "+list.get(2).getStudentName());
                }
                if (c > 2) {
                    kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName()+" "+list.get(2).getStudentName()+"等"+list.size()+"人");
                }
            }
        }
    }

    /**
     * Merges a searched student list into saveChilddata by studentId, even on the first call, and
     * rewrites the label the same way as getmessageData. The subscriber already runs on the main
     * thread, so runOnUiThread executes the body at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsreachData(final List<MajorClassData.Childs> childses){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childses1=childses;
                //进行遍历原来的集合和添加勾选的集合对比,如果不重复添加进集合中
                HashMap<Integer, String> hm = new HashMap<Integer, String>();
                for (int i = 0; i < saveChilddata.size(); i++) {
                    String idss=saveChilddata.get(i).getStudentId();
                    int a = i;
                    hm.put(a,idss);
                }

                for(int j=0;j<childses1.size();j++){
                    MajorClassData.Childs ds = childses1.get(j);

                    if(hm.containsValue(ds.getStudentId())){

                    }else {
                        saveChilddata.add(ds);
                    }
                }
                YLWLog.d("size"+saveChilddata.size());
                if (saveChilddata != null) {
                    List<MajorClassData.Childs> list = saveChilddata;
                    for (int c = 0; c < list.size(); c++) {
                        if (c == 0) {
                            kvRelatedPerson.setValue(list.get(0).getClassName()+" "+list.get(0).getStudentName());
                        }
                        if (c == 1) {
                            kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName());
                        }
                        if (c == 2) {
                            kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName()+" "+list.get(2).getStudentName());
                        }
                        if (c > 2) {
                            kvRelatedPerson.setValue(list.get(0).getStudentName()+" "+list.get(1).getStudentName()+" "+list.get(2).getStudentName()+"等"+list.size()+"人");
                        }
                    }
                }
            }
        });


    }

    /**
     * Unregisters from EventBus, pairing the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    /**
     * Returns true when the permission is held. Otherwise it asks for the permission under
     * requestCode and returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        //判断是否有改权限
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            //向用户申请该权限
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        } else {
            //已有该权限，执行操作
            return true;
        }
    }

    /**
     * Places the call directly with ACTION_CALL; the caller passes a full "tel:" URI. Without the
     * permission it only requests it, and nothing is dialed this time.
     */
    public void call(String phoneNumber) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber));
            startActivity(intent);
        }
    }

    /**
     * Creates a new full-width dial popup. Its setup callback fills the call text from phone at
     * that moment and wires two buttons: call dials and then dismisses, cancel only dismisses. Any
     * dismissal sets backgroundAlpha back to 1 after the dimming done on show.
     */
    private void initCallPopurWindow() {
        cpw = new CustomPopuWindow(R.layout.dialog_call_view, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object popupView) {
                TextView tv_call_phone = ((View) popupView).findViewById(R.id.tv_call_phone);
                tv_call_phone.setText("呼叫" + phone);
                tv_call_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拨打电话功能代码
                        tv_call_phone.setText("呼叫" + phone);
                        call("tel:" + phone);
                        cpw.dismiss();
                    }
                });
                //取消拨号
                TextView tv_cancel_call = ((View) popupView).findViewById(R.id.tv_cancel_call);
                tv_cancel_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
            }

            @Override
            public void twoParamCallback(Object type, Object popupView) {

            }

            @Override
            public void noParamCallback() {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
    }



    //查询返回
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSearchStuBack(SearchStuReturnEvent event) {
        searchSelStuList.clear();
        searchSelStuList = event.getList();
        YLWLog.d("size:"+searchSelStuList.size());
        if(!isListNull(searchSelStuList)){
            if(searchSelStuList.size()==1){
                kvRelatedPerson.setValue(searchSelStuList.get(0).getStudentName());
            }else {
                kvRelatedPerson.setValue(buildStuName(searchSelStuList));
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key saves a draft, then the default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            savedata();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Path for the title's back button: save the draft, then close.
     */
    public void onback(){
        savedata();
        finish();
    }


    /**
     * Caches the form under Tag: the location label, "typeName-name" when a type was chosen, the
     * impact index when set, the free-text location, the description, picture paths, financeType,
     * category and mIds. Related people, the picked time and the submitted location name are not
     * saved.
     */
    public void savedata(){
        OutBurReventBean outBurReventBean=new OutBurReventBean();
        outBurReventBean.setSincident(selLocation);
        if(financeType!=null){
            outBurReventBean.setEventtype(typeName+"-"+financeType.getName());
        }

        if(!grivposition.equals("")){
            outBurReventBean.setLevelinfluence(grivposition);
        }

        outBurReventBean.setLocations(etInputLocation.getText().toString().trim());
        outBurReventBean.setContent(etInputEvent.getText().toString().trim());
        outBurReventBean.setImagelist(pictureSelectorView.getSelectData());
        Log.e("xxxxxxxxxxxxxxxxxxxx",""+pictureSelectorView.getSelectList().size());
        outBurReventBean.setFinanceType(financeType);
        outBurReventBean.setCategory(category);
        outBurReventBean.setMids(mIds);
        CacheUtils.saveCache(this, Tag, outBurReventBean);
    }

    public void getoutburseventdata() {
        // Restores a draft saved by savedata; each field is applied only when present, except
        // category, which is copied in every case.
        OutBurReventBean tt = CacheUtils.getCacheEntityBean(OutBurstEventReportAty.this, Tag, OutBurReventBean.class);
        if(tt!=null){
            if(!TextUtils.isEmpty(tt.getSincident())){
                // The saved label also becomes the submitted name, so a restored three-level pick
                // sends "A-B-C" rather than the "B-C" a fresh pick would send.
                submitLocaion=tt.getSincident();
                selLocation=tt.getSincident();
                kvLocation.setValue(tt.getSincident());
            }

            if(!TextUtils.isEmpty(tt.getEventtype())){
                String s = tt.getEventtype();
                // Splits the cached "typeName-name" back into its parts; for example, "X-Y" gives
                // typeName "X" and shows "X-Y" again.
                String[] split = s.split("-");
                typeName=split[0];
                String eventName=split[1];
                kvEventType.setValue(typeName+"-"+eventName);
            }

            if(!TextUtils.isEmpty(tt.getLevelinfluence())){
                String levelinfluence = tt.getLevelinfluence();
               // Restores level and the grid highlight through the same mapping as a tap.
               setLevelline(levelinfluence);
            }

           if(!TextUtils.isEmpty(tt.getContent())){
                etInputEvent.setText(tt.getContent());
           }

            if (StringUtils.isNotNull(tt.getImagelist())){
                List<String> imagelist = tt.getImagelist();
               // Cached paths go back into the picture selector, where setMoImg finds them at
               // submit time.
               pictureSelectorView.addLocalMediaString(imagelist);
            }

            if(StringUtils.isNotNull(tt.getFinanceType())){
                financeType=tt.getFinanceType();
            }


            if(!TextUtils.isEmpty(tt.getLocations())){
                String locations = tt.getLocations();
                etInputLocation.setText(locations);
            }

            category=tt.getCategory();

            if (!TextUtils.isEmpty(tt.getMids())){
                mIds=tt.getMids();
            }
        }

    }

    /**
     * Parses the cached index and applies the same selection, level and description as a grid tap;
     * "2" sets level 2 and its description.
     */
    private void setLevelline(String levelinfluence) {
        Integer integer = Integer.parseInt(levelinfluence);
        impactAdp.setSelPosition(integer);
        impactAdp.notifyDataSetChanged();
        switch (integer){
            case 0:
                level=0;
                tvImpactDesc.setText(R.string.teach_str_have_a_certain_impact_on_teachers_and_students_schools_or_society);
                break;
            case 1:
                level=1;
                tvImpactDesc.setText(R.string.teach_str_significant_impact_or_casualties);
                break;
            case 2:
                level=2;
                tvImpactDesc.setText(R.string.teach_str_there_is_a_situation_of_spreading_across_schools_or_even_to_the_society);
                break;
        }
    }

    /**
     * Takes the given teacher and student lists as the current selection, indexes them by id into
     * checkMap and stuCheckMap, and sets the label using the same cases as buildPersonValue, but
     * without merging searchSelStuList. The lists passed in become the fields themselves.
     */
    private void buildEventCorrelationandstu(List<LevelTwoBean> mCheckList,List<StuLevelTwo> selStuList) {
        this.mCheckList = mCheckList;
        this.selStuList=selStuList;

        if(StringUtils.isNotNull(this.selStuList)){
            for(StuLevelTwo stuLevelTwo:this.selStuList){
                stuCheckMap.put(stuLevelTwo.getStudentId(),stuLevelTwo);
            }
        }


        if (!isListNull(this.mCheckList)) {
            for (LevelTwoBean levelTwoBean : this.mCheckList) {
                checkMap.put(levelTwoBean.getUserid(), levelTwoBean);
            }
            if (mCheckList.size() == 1) {
                LevelTwoBean levelTwoBean = mCheckList.get(0);
                if (!isListNull(selStuList)) {
                    kvRelatedPerson.setValue(buildTeacherAndStuName(this.mCheckList, this.selStuList));
                } else {
                    kvRelatedPerson.setValue(levelTwoBean.getRealname() + "(" + levelTwoBean.getPname() + ")");
                }
            } else {
                if (!isListNull(selStuList)) {
                    kvRelatedPerson.setValue(buildTeacherAndStuName(this.mCheckList, this.selStuList));
                } else {
                    kvRelatedPerson.setValue(buildName(this.mCheckList));
                }
            }
        }
    }

    /**
     * Takes the given list as searchSelStuList and shows one name or the buildStuName label; an
     * empty list leaves the label as it was.
     */
    private void buildEventCorrelation1(List<StuLevelTwo> searchSelStuList) {
        this.searchSelStuList=searchSelStuList;
        if(!isListNull(this.searchSelStuList)){
            if(searchSelStuList.size()==1){
                kvRelatedPerson.setValue(this.searchSelStuList.get(0).getStudentName());
            }else {
                kvRelatedPerson.setValue(buildStuName(this.searchSelStuList));
            }
        }
    }


    /**
     * Takes the given list as selStuList, adds each student to stuCheckMap by studentId without
     * removing earlier keys, and shows one name or the buildStuName label.
     */
    private void buildEventCorrelation2(List<StuLevelTwo> selStuList) {
        this.selStuList=selStuList;
        if(!isListNull(this.selStuList)){
            for(StuLevelTwo stuLevelTwo:this.selStuList){
                stuCheckMap.put(stuLevelTwo.getStudentId(),stuLevelTwo);
            }
            if(this.selStuList.size()==1){
                kvRelatedPerson.setValue(this.selStuList.get(0).getStudentName());
            }else {
                kvRelatedPerson.setValue(buildStuName(this.selStuList));
            }
        }
    }

}
