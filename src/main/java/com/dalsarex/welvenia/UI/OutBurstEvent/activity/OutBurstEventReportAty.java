/*
 * Collects an emergency-incident report on one screen and posts it as JSON. initView fills the
 * impact grid, the time wheel and the call popup, and getData loads today's incident records and a
 * list of responsible people, after which three emergency numbers are appended. Location, event
 * type and photos come back through onActivityResult, while related teachers and students arrive
 * as EventBus events, so the bus is registered in initView and unregistered in onDestroy.
 * Submitting checks the shared state (level, mIds, category, financeType, mCheckList, selStuList),
 * asks for confirmation, uploads local photos one at a time, then posts the report and finishes on
 * success.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SelTypeAty;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.DayEmergenciesRecordAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.DutyPeopleAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.ImpactLevelAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DayEmergenciesRecord;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.EventGetPeople;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.EventGetPeopleBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.ImageBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.SubmitEventReport;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.UserBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.dialog.OutBurstEventDialog;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SearchSelStuEvent;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SelStuEvent;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SelectSearchTeacherEvent;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelHourMinutesPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.WeekBean;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.WeekWheelHourMinutePopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.YearBean;
import com.dalsarex.welvenia.Widget.ScrolListView;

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

public class OutBurstEventReportAty extends BaseRequActivity {

    /**
     * Arrow beside the responsible-people header; its image flips between down and up as rl_expand
     * toggles the list.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Shows today's incident records; it is made visible only when the record request returns a
     * non-empty list.
     */
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;

    /**
     * Container handed to HorizontalPicView, which lays out the photo thumbnails in it.
     */
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    /**
     * Grid of the three impact levels; the tapped position becomes level.
     */
    @BindView(R.id.gv_impact_type)
    GridView gvImpactType;

    private ImpactLevelAdp impactAdp;
    private DayEmergenciesRecordAdp recordAdp;
    /**
     * Initial photo list given to mPicView_1; submission reads the pictures back through
     * mPicView_1.getPicList().
     */
    private List<String> picList = new ArrayList<>();

    @BindView(R.id.kv_location)
    KeyValueView kvLocation;

    /**
     * Free-text place box, shown only when the second location level chosen is "其他"; while visible
     * it must be filled, and its text is submitted as the location name.
     */
    @BindView(R.id.et_input_location)
    EditText etInputLocation;

    /**
     * Summary of the selected teachers and students, rewritten by each selection event; its text
     * is not part of the submitted data, which is built from mCheckList and selStuList.
     */
    @BindView(R.id.kv_related_person)
    KeyValueView kvRelatedPerson;

    /**
     * Shows "group-type" after SelTypeAty returns; sumitEventReport only checks that it is
     * non-empty, and the id sent comes from financeType.
     */
    @BindView(R.id.kv_event_type)
    KeyValueView kvEventType;

    @BindView(R.id.kv_impact_type)
    KeyValueView kvImpactType;

    @BindView(R.id.tv_impact_desc)
    TextView tvImpactDesc;

    @BindView(R.id.et_input_event)
    EditText etInputEvent;

    /**
     * Shows the display date plus the picked hour and minute; the submitted time is rebuilt from
     * hourMinuteTime.
     */
    @BindView(R.id.kv_happened_time)
    KeyValueView kvHappenedTime;

    @BindView(R.id.kv_event_desc)
    KeyValueView kvEventDesc;

    @BindView(R.id.btn_event_report)
    Button btnEventReport;

    /**
     * Responsible people followed by the emergency numbers; tapping a row opens the call popup for
     * that row's phone.
     */
    @BindView(R.id.list_view_duty_people)
    ScrolListView listViewDutyPeople;

    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;

    /**
     * Scrolled to the bottom after the list expands, so the newly shown rows come into view.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;




    // 拍照popWindow
    private HorizontalPicView mPicView_1;

    /**
     * Passed to HorizontalPicView as the camera request code; onRequestPermissionsResult also
     * treats it as the code of the camera permission request.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;  // 拍照

    /**
     * Request code for picking from the gallery; the result carries the chosen paths in the
     * "files" string list.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;  // 选择照片


    private WheelHourMinutesPopWindow mPopupRangeWindow;

    /**
     * Order matters: grid positions 0, 1 and 2 map to level 0, 1 and 2.
     */
    List<String> impactList = Arrays.asList("一般", "重大", "特大");

    //选择责任人|老师
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    /**
     * Teacher selection keyed by string, returned by SelePeopleReturnEvent and posted back to the
     * selection page so it can restore the checks.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    /**
     * Selected teachers built from checkMap, plus any added from search; each one becomes a user
     * with userid and postid on submit.
     */
    private List<LevelTwoBean> mCheckList = new ArrayList<>();


    /**
     * Server list of responsible people, extended in place with callList once loaded.
     */
    private List<EventGetPeopleBean> dutyPeopelData; //  责任人数据
    /**
     * Fixed emergency entries, each holding a label and a number.
     */
    private List<EventGetPeopleBean> callList;      // 紧急求助电话号码数据

    /**
     * Location type sent with the report: 3 or 4 from the first-level name, 5 for "其他", or the
     * third level's own category. It is not reset between location picks.
     */
    private int category;
    /**
     * Teacher ids paired with post ids, rebuilt from checkMap on every teacher event.
     */
    private List<SubmitClsAryBean> clsAry = new ArrayList<>();
    /**
     * Id of the deepest location level picked; cleared at the start of each location result.
     */
    private String mIds; // 存放地点id

    String[] callStr = {"遇到不法侵害快速拨打110", "需要医疗救援快速拨打120", "火警快速拨打119"};


    /**
     * Created by initHourMinutes during initView; tapping the time field does nothing while it is
     * still null.
     */
    private WeekWheelHourMinutePopWindow hourMinuteBottomPopWindow;//  当天时间选择


    @Override
    public int setContentView() {
        return R.layout.aty_out_burst_event;

    }

    /**
     * Registers with EventBus first so selection events can reach this screen. The call popup is
     * built before any row is tapped, and the hourMinuteTime set here is overwritten by
     * initHourMinutes, which reads the clock again.
     */
    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        initTitle();
        initLayout();

        initListener();

        initEmergencyCallMsg();

        initCallPopurWindow();

        // ymdTime is only used for display; the date that is submitted is fetched again in
        // ssSbumit.
        ymdTime = ToolsUtil.getDataTimeAndWeekForOtherType();
        hourMinuteTime = getCurrentTime();

        initHourMinutes();

        // Preset to now, so a report sent with no time picked carries the hour and minute at which
        // the page opened.
        kvHappenedTime.setValue(ymdTime + " " + hourMinuteTime);

    }

    /**
     * Builds the three fixed emergency entries (label, number) that getDutyPeople appends after
     * the server's responsible people.
     */
    private void initEmergencyCallMsg() {

        callList = new ArrayList<>();

        EventGetPeopleBean bean = new EventGetPeopleBean("遇到不法侵害快速拨打110", "110");
        EventGetPeopleBean beanTwo = new EventGetPeopleBean("需要医疗救援快速拨打120", "120");
        EventGetPeopleBean beanThree = new EventGetPeopleBean("火警快速拨打119", "119");

        callList.add(bean);
        callList.add(beanTwo);
        callList.add(beanThree);

    }

    private void initListener() {

        gvImpactType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setSelPosition records the chosen cell and notifyDataSetChanged redraws the
                // grid.
                impactAdp.setSelPosition(position);
                impactAdp.notifyDataSetChanged();

                // Each position sets level to the same index and shows that level's description.
                // Until a cell is tapped, level stays -1 even though the first description is
                // preset, so submission asks for a level.
                switch (position) {
                    case 0:
                        level = 0;
                        tvImpactDesc.setText("在校园发生，对师生、学校或社会造成一定影响");
                        break;
                    case 1:
                        level = 1;
                        tvImpactDesc.setText("在校园发生，对师生、学校或社会造成重大影响，或出现人员伤亡");
                        break;
                    case 2:
                        level = 2;
                        tvImpactDesc.setText("在校园发生，对师生、学校或社会造成特大影响，出现跨学校甚至向社会蔓延扩散的态势，或死亡3人以上");
                        break;
                }

            }
        });


        listViewDutyPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Rows are EventGetPeopleBean whether they come from the server or from callList,
                // so the emergency numbers are dialed the same way as people.
                EventGetPeopleBean getPeopleBean = (EventGetPeopleBean) listViewDutyPeople.getItemAtPosition(i);

                phone = getPeopleBean.getPhone();

                YLWLog.e("返回电话" + phone);

                // The popup is rebuilt on each tap, after phone has been stored and before it is
                // shown.
                initCallPopurWindow();

                cpw.showAtLocationFormBottom(listViewDutyPeople, 0, 0);
                // Dims the window; the popup's dismiss listener restores full opacity.
                backgroundAlpha(0.3f);//设置半透明
            }
        });


    }



    private void initLayout() {

        recordAdp = new DayEmergenciesRecordAdp(this);

        scrollListView.setAdapter(recordAdp);

        impactAdp = new ImpactLevelAdp(this);

        gvImpactType.setAdapter(impactAdp);

        impactAdp.setData(impactList); // 影响等级数据

        // The picture view gets both request codes, so camera and gallery results come back to
        // onActivityResult under them.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);

        mPicView_1.setImgeList(picList);


        // MaxLengthWatcher gets 100 for the event brief and 10 for the custom location.
        etInputEvent.addTextChangedListener(new MaxLengthWatcher(100, etInputEvent, this));

        etInputLocation.addTextChangedListener(new MaxLengthWatcher(10, etInputLocation, this));

        // Preset text matches impact position 0 but does not set level.
        tvImpactDesc.setText("在校园发生，对师生、学校或社会造成一定影响");

    }

    /**
     * Back closes the page, the centre icon opens OutBurstEventDialog, and the right icon opens
     * the history page with type 0.
     */
    private void initTitle() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("突发事件");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        headLayoutModel.showTitleCut();
        headLayoutModel.setCutIcon(R.mipmap.rule_desc_icon);
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {

                new OutBurstEventDialog.Builder(OutBurstEventReportAty.this).show();

            }
        });

        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                NewIntentUtil.haveResultNewActivity(OutBurstEventReportAty.this, OutBurstEventHistoryAty.class, 1, bundle);
            }
        });

    }



    /**
     * Starts both requests together; they complete independently and update separate views.
     */
    @Override
    public void getData() {

        getDayEmergenciesRecord();  // 当天突发事件记录

        getDutyPeople();            // 重大区域责任人

    }



    /**
     * Posts type 200002 to the people endpoint behind a login check, with a progress dialog that
     * every callback dismisses.
     */
    private void getDutyPeople() {

        showDialog();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", 200002);

        ToolsUtil.needLogicIsLoginForPost(mContext, "https://server.example:32070/app/event/get/people", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.e("返回" + returnStr);

                dissMissDialog();

                EventGetPeople eventGetPeople = gson.fromJson(returnStr, EventGetPeople.class);

                if (eventGetPeople != null) {

                    dutyPeopelData = eventGetPeople.getData();

                    // When the server returns no people, the list adapter is never set, so the
                    // emergency numbers do not appear either.
                    if (!isListNull(dutyPeopelData)) {

                        // Appends in place to the server's list, putting 110, 120 and 119 after
                        // the responsible people.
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
            public void onFailure(String err) {

                dissMissDialog();

                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    @OnClick({R.id.kv_location, R.id.kv_related_person, R.id.kv_event_type,
            R.id.kv_happened_time, R.id.kv_impact_type, R.id.rl_expand,
            R.id.kv_event_desc, R.id.btn_event_report})
    public void onViewClicked(View view) {
        // Taps in quick succession are ignored through ViewUtil.isFastDoubleClick.
        if (!ViewUtil.isFastDoubleClick()) {

            switch (view.getId()) {
                case R.id.kv_location:// 事发地点

                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", 0);
                    // Request code 100 is the one under which onActivityResult reads the three
                    // location levels.
                    NewIntentUtil.haveResultNewActivity(OutBurstEventReportAty.this, SelLocationCategoryAty.class, 100, bundle);

                    break;
                case R.id.kv_related_person:// 相关人员 选择老师和学生

                    // Sticky posts hand the current teacher and student selections to
                    // SelRelatedPeopleAty, which can read them after it starts; the results come
                    // back through the subscribers below.
                    EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));

                    EventBus.getDefault().postSticky(new SelStuEvent(stuList,stuCheckMap));
                    EventBus.getDefault().postSticky(new SearchSelStuEvent(searchSelStuList));

                    NewIntentUtil.noParamtoNewActivity(OutBurstEventReportAty.this, SelRelatedPeopleAty.class);
                    break;
                case R.id.kv_event_type:// 事件类别

                    Bundle bundles2 = new Bundle();
                    bundles2.putString("title", "请选择事件类别");
                    bundles2.putInt("parentIndex", -1);//上级选择的index
                    bundles2.putInt("childIndex", -1);//二级选择的index
                    bundles2.putInt("type", 3);
                    bundles2.putInt("eventType", 0);
                    // SelTypeAty's answer is recognised in onActivityResult by result code 10002,
                    // not by this request code.
                    NewIntentUtil.haveResultNewActivity(OutBurstEventReportAty.this, SelTypeAty.class, 10002, bundles2);

                    break;
                case R.id.kv_happened_time: // 事件发生时间

                    if (hourMinuteBottomPopWindow != null) {
                        hourMinuteBottomPopWindow.showPopWindow(view);
                    }

                    break;
                case R.id.kv_impact_type:   // 影响类别

                    break;
                case R.id.rl_expand:    // 展开

                    if (isExpanded) {
                        ivArrow.setBackgroundResource(R.mipmap.blue_arrow_down);
                        listViewDutyPeople.setVisibility(View.GONE);
                        isExpanded = false;
                    } else {
                        ivArrow.setBackgroundResource(R.mipmap.blue_arrow_up);
                        listViewDutyPeople.setVisibility(View.VISIBLE);

                        // Posting runs the scroll after the current message, so the list that was
                        // just made visible can be measured before scrolling to the bottom.
                        new Handler().post(new Runnable() {
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);

                            }
                        });

                        isExpanded = true;
                    }


                    break;
                case R.id.kv_event_desc:    // 事件简述

                    break;
                case R.id.btn_event_report: // 事件上报

                    sumitEventReport();

                    break;
            }

        }

    }


    /** 获取紧急事件上报记录
     *  */
    public void getDayEmergenciesRecord() {
        // Sends an empty body; failures are logged and toasted, and a not-logged-in reply changes
        // nothing.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/org/day/emergencies/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                DayEmergenciesRecord dayEmergenciesRecord = gson.fromJson(returnStr, DayEmergenciesRecord.class);
                if (dayEmergenciesRecord != null) {
                    List<String> data = dayEmergenciesRecord.getData();

                    // An empty or missing list leaves scrollListView's visibility untouched.
                    if (!isListNull(data)) {
                        scrollListView.setVisibility(View.VISIBLE);
                        recordAdp.setData(data);
                        recordAdp.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                YLWLog.e("错误信息" + err);
                MyApp.getInstance().ShowToast(err);
            }
        });
    }




    List<String> fns = new ArrayList<>();

    /**
     * Checks the fields in this order and toasts the first one missing: location, custom place
     * text if that box is shown, event type, impact level, then the brief. Only when all pass does
     * the confirmation dialog open; nothing is sent here.
     */
    private void sumitEventReport() {


        // title is kept in a field because ssSbumit sends it as desc after the asynchronous photo
        // uploads finish.
        title = etInputEvent.getText().toString().trim();
        String location = kvLocation.getRightValue(); // 事发地点
        kvRelatedPerson.getRightValue();     // 相关人员
        String eventType = kvEventType.getRightValue();   // 事件类别
        kvImpactType.getRightValue(); // 影响类别

        if (TextUtils.isEmpty(location)) {
            MyApp.getInstance().ShowToast("请选择事发地点");
        } else if (etInputLocation.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(etInputLocation.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请输入其他地点");
        } else if (TextUtils.isEmpty(eventType)) {
            MyApp.getInstance().ShowToast("请选择事件类别");
        } else if (level == -1) {
            MyApp.getInstance().ShowToast("请选择影响级别");
        } else if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入事件简述");
        } else {

            diaplayDialog();


        }

    }

    private void setMoImg(List<String> picList, List<ImageBean> fns) {

        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                final String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                if (moItem.startsWith("http")) {
                    ImageBean bean = new ImageBean(photoName, "");
                    fns.add(bean);
                    upDataImgPosition++;
                    setMoImg(picList, fns);
                } else {
                    YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                    ToolsUtil.upLoadFileForBack(OutBurstEventReportAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {

                            YLWLog.i("评论上传图片参数返回结果：" + returnStr);
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            ImageBean bean = new ImageBean(code.getFn(), code.getSource());
                            fns.add(bean);
                            upDataImgPosition++;
                            setMoImg(picList, fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            // Failure still advances the cursor, so the report goes out without
                            // that image rather than stopping.
                            upDataImgPosition++;
                            setMoImg(picList, fns);
                        }
                    });
                }
            } else {
                ssSbumit(fns);

            }
        } else {
            ssSbumit(fns);
        }
    }


    /**
     * Assembles the report: type "0", time, a single location, the category id from financeType,
     * level, images if any, and users, then posts it as JSON. Teachers contribute userid and
     * postid; students contribute only their student id as userid. On success it toasts and
     * finishes; on failure it resets the upload cursors.
     */
    private void ssSbumit(List<ImageBean> fns) {

        SubmitEventReport submitBean = new SubmitEventReport();
        submitBean.setType("0");
        // The date is always today's, and seconds are fixed at ":00". hourMinuteTime starts at
        // the page-open time and is replaced by the value confirmed in the wheel. Example: 09:05
        // picked, so the time sent is "<today> 09:05:00".
        submitBean.setTime(getCurrentYMD() + " " + hourMinuteTime + ":00");

        // Area id and type come from the last location pick: mIds is the deepest level's id and
        // category is its type.
        LocationBean locationBean = new LocationBean();
        locationBean.setAreaid(mIds);
        locationBean.setType(category);
        String location = etInputLocation.getText().toString();
        // Text typed in the custom-location box, while it is shown, overrides the selected place:
        // its text becomes the name and the type becomes 5. The area id still comes from mIds.
        if (etInputLocation.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(location)) {
            submitLocaion = location;
            locationBean.setType(5);
        }

        // Without custom text this is submitLocaion as built in onActivityResult, for example the
        // second-level name or "second-third".
        locationBean.setName(submitLocaion);

        List<LocationBean> locationList = new ArrayList<>();

        locationList.add(locationBean);

        submitBean.setLocation(locationList);

        // financeType comes from the SelTypeAty result; its type id becomes cid.
        submitBean.setCid(financeType.getTypeid());
        submitBean.setLevel(level);

        if (!isListNull(fns)) {
            submitBean.setImgs(fns);
        }

        List<UserBean> userList = new ArrayList<>();

        if (!isListNull(mCheckList)) {

            for (int i = 0; i < mCheckList.size(); i++) {
                LevelTwoBean levelTwoBean = mCheckList.get(i);
                UserBean userBean = new UserBean();
                userBean.setUserid(levelTwoBean.getUserid());
                userBean.setPostid(levelTwoBean.getPid());
                userList.add(userBean);
            }

        }

        // Only students from the main selection (selStuList) are sent; saveChilddata and
        // searchSelStuList only change the displayed text.
        if (!isListNull(selStuList)) {
            for (int i = 0; i < selStuList.size(); i++) {
                StuLevelTwo stuLevelTwo = selStuList.get(i);
                UserBean stuUser = new UserBean();
                stuUser.setUserid(stuLevelTwo.getStudentId());
                userList.add(stuUser);
            }
        }

        submitBean.setUsers(userList);

        submitBean.setDesc(title);

        // result is only logged; the body that is posted is serialised again from the same bean.
        String result = gson.toJson(submitBean);
        YLWLog.e("返回" + result);

        ToolsUtil.postToJson(this, "https://server.example:32070/app/org/security/warning/reported", gson.toJson(submitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("发布成功");

                // Dismissing the progress dialog is queued to the UI thread, while the toast and
                // finish() are called directly from the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resetting upDataImgPosition lets the next confirmation walk the photo list from
                // the start; fns is a fresh list each time, so local photos are uploaded again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                MyApp.getInstance().ShowToast(err);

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
     * Permission request code for CALL_PHONE, used by call() and matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * 权限请求处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted camera permission opens the camera at once. For the call permission a denial
        // only shows a toast, and a grant dials nothing by itself, because call() returned after
        // making the request; the number has to be tapped again.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:   // 拍照权限申请返回(正常照片上传)

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }

                break;
            case REQUEST_CALL_PERMISSION://拨号权限
                // The result arrays are empty when the request is cancelled, so permissions is
                // checked before grantResults is read.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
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

        // For request codes 107, 15 and 10000 the block runs only when data is non-null; for any
        // other code it always runs.
        if (!(requestCode == 107
                || requestCode == 15
                || requestCode == 10000) || data != null) {

            if (requestCode == TAKE_PIC_REQUEST_CODE_1) {// 拍照后

                // The camera result is handled without reading data.
                HorizontalPicView.setTakePicResult(this, mPicView_1);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {// 选择照片后

                if (data != null) {
                    if (data.getStringArrayListExtra("files") != null) {
                        ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                        HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                    }

                }
            }

            // The event-type page is recognised by its result code, whatever the request code. The
            // result holds the chosen FinanceType and its group name, shown as "group-name", for
            // example "A-B".
            if (resultCode == 10002) {
                financeType = (FinanceType) data.getSerializableExtra("FinanceType");

                String typeName = data.getStringExtra("TypeName");

                kvEventType.setValue(typeName + "-" + financeType.getName());
            }

            // Up to three location levels come back. Each deeper level refines the text shown
            // (selLocation), the name submitted (submitLocaion), the id (mIds) and the category.
            if (requestCode == 100 && resultCode == RESULT_OK) {

                one = (LocationDataOne) data.getSerializableExtra("one");
                two = (LocationDataTwo) data.getSerializableExtra("two");
                three = (LocationDataThree) data.getSerializableExtra("three");

                // Cleared first, so a pick that stops at level one submits an empty id rather than
                // an earlier one.
                mIds = "";

                // Only the two named first-level areas set category here; any other name keeps the
                // previous category unless a deeper level sets it.
                if (StringUtils.isNotNull(one)) {

                    selLocation = one.getName();

                    if (selLocation.equals("宿舍场地")) {

                        category = 3;
                    } else if (selLocation.equals("公共区域")) {

                        category = 4;
                    }
                }

                // Level two replaces the submitted name and extends the display, so "A" becomes
                // "A-B". Choosing "其他" collapses both to "其他", shows the custom box and sets
                // category 5; any other choice hides the box.
                if (StringUtils.isNotNull(two)) {


                    submitLocaion = two.getSname();
                    selLocation += "-" + two.getSname();

                    mIds = two.getSid();

                    if (two.getSname().equals("其他")) {
                        etInputLocation.setVisibility(View.VISIBLE);

                        submitLocaion = "其他";
                        selLocation = "其他";
                        category = 5;
                    } else {
                        etInputLocation.setVisibility(View.GONE);
                    }

                    mIds = two.getSid();
                }

                if (StringUtils.isNotNull(three)) {

                    // For a third level of category 3 or 4 the second level is dropped: the name
                    // is just the third level and the display is "first-third". Otherwise both
                    // grow, for example name "B-C" and display "A-B-C". The third level's id and
                    // category then replace the earlier ones.
                    if (three.getCategory() == 3 || three.getCategory() == 4) {
                        submitLocaion = three.getSname();
                        selLocation = one.getName() + "-" + three.getSname();
                    } else {
                        submitLocaion += "-" + three.getSname();
                        selLocation += "-" + three.getSname();
                    }
                    mIds = three.getSid();
                    category = three.getCategory();

                }

                kvLocation.setValue(selLocation);
            }


        }

    }


    /**
     * Confirmation before sending. The left button only closes the dialog; the right one closes
     * it, shows the progress dialog and starts the photo upload chain with an empty result list,
     * which ends in ssSbumit.
     */
    private void diaplayDialog() {


        final TextDialog dialog = new TextDialog(this);

        dialog.simpleTextContent("", "事件上报后，系统将自动通知学校治理层、决策层及各部门负责人，并启动紧急预案处理", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {

                dialog.dismiss();

            }

            @Override
            public void rightActionCallback() {

                dialog.dismiss();

                showDialog();
                List<ImageBean> fns = new ArrayList<ImageBean>();
                setMoImg(mPicView_1.getPicList(), fns);

            }
        });
        dialog.show();

    }

    /**
     * Location levels from the last pick; each is checked before use in onActivityResult.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    /**
     * Text shown in kvLocation, built level by level.
     */
    String selLocation = "";

    private String title;

    private FinanceType financeType;

    /**
     * Call popup, replaced by initCallPopurWindow on each duty-people tap.
     */
    private CustomPopuWindow cpw;

    /**
     * Number of the last tapped row, read when the popup fills its text and when the call is
     * placed.
     */
    private String phone;



    /**
     * "HH:mm" of the event; the wheel's confirm pads both parts to two digits.
     */
    private String hourMinuteTime;
    private String ymdTime;

    /**
     * -1 means not chosen; 0, 1 and 2 follow impactList.
     */
    private int level = -1;

    /**
     * Location name that is submitted, built from the location levels or replaced by the custom
     * box text.
     */
    private String submitLocaion = "";




    /**
     * Cursor into the photo list for setMoImg's chain; it persists across calls and is reset only
     * when a submit fails.
     */
    int upDataImgPosition = 0;
    /**
     * Reset together with upDataImgPosition on a failed submit; nothing else here reads it.
     */
    int upDataDocPosition = 0;

    /**
     * Whether the responsible-people list is currently shown; starts collapsed.
     */
    boolean isExpanded = false;

    /**
     * 初始化popuwindow
     */
    private void initHourMinutes() {

        // The wheel offers times only up to now: hours 0 through the current hour, and for the
        // current hour minutes 0 through the current minute, other hours 0 to 59. At 14:37 there
        // are 15 hour entries, "00时" to "14时", and the last has 38 minute entries. getCurrentTime
        // must return hours and minutes separated by ":".
        hourMinuteTime = getCurrentTime();

        String[] split = hourMinuteTime.split(":");

        int hLimit = Integer.parseInt(split[0]);

        int mLimit = Integer.parseInt(split[1]);


        if (year == 0) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);//年
            month = calendar.get(Calendar.MONTH);//月

            calendar.setFirstDayOfWeek(Calendar.MONDAY);

            calendar.setTime(new Date());
            calendar.get(Calendar.WEEK_OF_YEAR);
        }

        List<YearBean> yearList = new ArrayList<>();

        for (int i = 0; i <= hLimit; i++) {

            YearBean yearBean = new YearBean();

            if (i == hLimit) {
                yearBean.setWeekList(getMinutList(mLimit));
            } else {
                yearBean.setWeekList(getMinutList(59));
            }

            // Hour names are zero-padded to two digits, so 7 becomes "07时" and 10 stays "10时".
            if (i <= 9) {
                yearBean.setName("0" + i + "时");
            } else {
                yearBean.setName(i + "时");
            }

            yearBean.setId(i);


            yearList.add(yearBean);

        }


        hourMinuteBottomPopWindow = new WeekWheelHourMinutePopWindow(OutBurstEventReportAty.this, yearList, hLimit, mLimit,
                new PopPairTimeCallBack() {
                    @Override
                    public void Confirm(Object objSta, Object objEnd) {

                        // objSta is taken as the hour and objEnd as the minute, both as strings
                        // parsed with Integer.parseInt.
                        String year = (String) objSta;

                        String weekStr = (String) objEnd;

                        // The picked value updates the text shown and the time submitted.
                        // ymdTime keeps today's date.
                        hourMinuteTime = String.format("%02d:%02d", Integer.parseInt(year), Integer.parseInt(weekStr));
                        // The display joins the returned strings unchanged, while hourMinuteTime
                        // pads each part to two digits, so 9 and 5 become "09:05".
                        kvHappenedTime.setValue(ymdTime + " " + year + ":" + weekStr);

                    }

                    @Override
                    public void Cancle() {

                    }
                });
        hourMinuteBottomPopWindow.setTitle("选择今日事件发生时间");

    }

    //分钟
    public List<WeekBean> getMinutList(int limitNum) {
        // Returns limitNum + 1 entries for minutes 0 through limitNum, zero-padded and suffixed
        // "分"; getMinutList(5) gives "00分" to "05分".
        List<WeekBean> weekList = new ArrayList<>();

        for (int j = 0; j <= limitNum; j++) {
            WeekBean weekBean = new WeekBean();

            if (j <= 9) {
                weekBean.setName("0" + j + "分");
            } else {
                weekBean.setName(j + "分");
            }

            weekBean.setId(j);
            weekList.add(weekBean);
        }

        return weekList;
    }

    /**
     * Student tree as last returned from the selection page, posted back to it the next time.
     */
    List<MultiItemEntity> stuList = new ArrayList<>();
    Map<String, StuLevelTwo> stuCheckMap = new HashMap<>();

    /**
     * Selected students rebuilt from stuCheckMap; these are the students that are submitted.
     */
    private List<StuLevelTwo> selStuList = new ArrayList<>();

    /** 选中学生返回值*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStuBack(SelStuEvent event) {

        // Replaces the student selection with the page's result. An empty map clears the students
        // and shows only the teacher names, or nothing. Otherwise selStuList is rebuilt from the
        // map's values in HashMap iteration order, and the summary combines teachers and students:
        // one student alone shows that name, several use buildStuName.
        stuList = event.getList();
        stuCheckMap = event.getCheckMap();

        if (stuCheckMap.size() == 0) {
            if (selStuList.size() != 0) {
                selStuList.clear();
            }

            // 如果当前老师列表不为空
            if (!isListNull(mCheckList)) {

                kvRelatedPerson.setValue(buildName(mCheckList));

            } else {
                kvRelatedPerson.setValue("");
            }

        }

        if(stuCheckMap.size()!=0){

            if (selStuList.size() != 0) {
                selStuList.clear();
            }

            for (String s : stuCheckMap.keySet()) {
                StuLevelTwo l = stuCheckMap.get(s);
                selStuList.add(l);
            }

            if (selStuList.size() == 1) {

                StuLevelTwo stuLevelTwo = selStuList.get(0);

                YLWLog.e("名字" + stuLevelTwo.getStudentName());

                if (!isListNull(mCheckList)) {



                    kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));


                }else{
                    kvRelatedPerson.setValue(stuLevelTwo.getStudentName()) ;
                }

            }else {


                if (!isListNull(mCheckList)) {


                    kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));


                } else {


                    kvRelatedPerson.setValue(buildStuName(selStuList));

                }

            }


        }
    }

    /**
     * Teachers come first, and students add to the count. With three or more teachers:
     * "T1、T2、T3等N人", where N = teachers + students, so 4 teachers and 2 students give "…等6人". With
     * fewer, the earlier teachers come first and the last one is followed by "等N人" if there are
     * two or more students, or by the single student's name: teachers A, B and student S give
     * "A、B、S". Callers only pass a non-empty student list.
     */
    private String buildTeacherAndStuName(List<LevelTwoBean> mCheckList,List<StuLevelTwo> selStuList) {

        StringBuilder s = new StringBuilder();

        for (int i = 0; i < mCheckList.size(); i++) {
            LevelTwoBean bean = mCheckList.get(i);

            if (mCheckList.size() >= 3) {
                // 取前三个
                if (i == 2) {
                    s.append(bean.getRealname());
                    s.append("等" + (mCheckList.size()+selStuList.size()) + "人");
                    break;
                } else {
                    s.append(bean.getRealname());
                    s.append("、");
                }
            } else {

                if (i == mCheckList.size() - 1) {

                    if(selStuList.size()>=2){
                        s.append(bean.getRealname()+"等" + (mCheckList.size()+selStuList.size()) + "人");
                    }else{
                        s.append(bean.getRealname()+"、"+ selStuList.get(0).getStudentName());
                    }

                } else {
                    s.append(bean.getRealname());
                    s.append("、");
                }

            }

        }


        return s.toString();
    }


    /** 选中老师返回值*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {

        // Replaces the teacher selection with the selection page's result. With an empty map the
        // teachers are dropped and the summary falls back to students or blank. Otherwise
        // mCheckList and clsAry are rebuilt from the map, so teachers added earlier from search
        // stay only if they are in the map.
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();

        if (checkMap.size() == 0) {
            if (mCheckList.size() != 0) {
                mCheckList.clear();
            }

            // 如果当前学生列表不为空
            if (!isListNull(selStuList)) {

                kvRelatedPerson.setValue(buildStuName(selStuList));

            } else {
                kvRelatedPerson.setValue("");
            }

        }

        if (checkMap.size() != 0) {

            if (mCheckList.size() != 0) {
                mCheckList.clear();
            }


            if (clsAry.size() != 0) {
                clsAry.clear();
            }


            for (String s : checkMap.keySet()) {
                LevelTwoBean l = checkMap.get(s);
                mCheckList.add(l);

                SubmitClsAryBean clsAryBean = new SubmitClsAryBean();
                clsAryBean.setCid(l.getUserid());
                clsAryBean.setPid(l.getPid());
                clsAry.add(clsAryBean);

            }

            buildPersonValue();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchTeacher(SelectSearchTeacherEvent event){

        // Appends the searched teacher to mCheckList without touching checkMap or clsAry, then
        // refreshes the summary.
        LevelTwoBean bean = event.getBean();

        mCheckList.add(bean);

        buildPersonValue();

    }


    /**
     * One teacher without students shows "name(post)", for example "A(P)". Any students switch to
     * buildTeacherAndStuName, and several teachers alone use buildName.
     */
    private void buildPersonValue() {
        if (mCheckList.size() == 1) {
            LevelTwoBean b = mCheckList.get(0);

            if (!isListNull(selStuList)) {

                kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));

            } else {
                kvRelatedPerson.setValue(b.getRealname() + "(" + b.getPname() + ")");
            }


        } else {



            if (!isListNull(selStuList)) {

                kvRelatedPerson.setValue(buildTeacherAndStuName(mCheckList,selStuList));

            } else {
                kvRelatedPerson.setValue(buildName(mCheckList));
            }
        }
    }

    /** 教职工名字拼接*/
    private String buildName(List<LevelTwoBean> list) {

        // Joins names with "、". With more than three, it shows the first three and the total, so 5
        // names give "A、B、C等5人"; exactly three are all listed as "A、B、C". An empty list gives "".
        StringBuilder s = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            LevelTwoBean bean = list.get(i);

            if (list.size() > 3) {
                // 取前三个
                if (i == 2) {
                    s.append(bean.getRealname());
                    s.append("等" + list.size() + "人");
                    break;
                } else {
                    s.append(bean.getRealname());
                    s.append("、");
                }
            } else {

                if (i == list.size() - 1) {
                    s.append(bean.getRealname());
                } else {
                    s.append(bean.getRealname());
                    s.append("、");
                }

            }

        }

        return s.toString();

    }


    /** 学生名字拼接*/
    private String buildStuName(List<StuLevelTwo> list) {

        // Same rule as buildName, using student names.
        StringBuilder s = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            StuLevelTwo bean = list.get(i);

            if (list.size() > 3) {
                // 取前三个
                if (i == 2) {
                    s.append(bean.getStudentName());
                    s.append("等" + list.size() + "人");
                    break;
                } else {
                    s.append(bean.getStudentName());
                    s.append("、");
                }
            } else {

                if (i == list.size() - 1) {
                    s.append(bean.getStudentName());
                } else {
                    s.append(bean.getStudentName());
                    s.append("、");
                }

            }

        }

        return s.toString();

    }


    /**
     * Students gathered from class and search results, with no repeated studentId; nothing here
     * clears it, so it only grows.
     */
    private List<MajorClassData.Childs> saveChilddata=new ArrayList<>();
    private List<MajorClassData.Childs> childses1=new ArrayList<>();

    /**
     * 学生选中时返回数据
     * @param majorClassDataList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessageData( MajorClassData.MajorClassDataList majorClassDataList){
            // Merges a class's students into saveChilddata, adding only those whose studentId is
            // not yet stored, then rewrites the summary.
            List<MajorClassData.Childs> childses1=majorClassDataList.getChilds();

        if (saveChilddata.size()== 0) {
            saveChilddata.addAll(childses1);
        }else{

            // Stored ids go into the map's values, and containsValue then scans them for each
            // incoming student.
            HashMap<Integer,String> mTempMap = new HashMap<>();
            for(int i=0;i<saveChilddata.size();i++){
                MajorClassData.Childs childs =saveChilddata.get(i);
                String studentId = childs.getStudentId();
                mTempMap.put(i, studentId);
            }

            for(int j=0;j<childses1.size();j++){
                MajorClassData.Childs childs =childses1.get(j);
                String studentId = childs.getStudentId();

                // 缓存集合中没有该学生时才加入
                if(!mTempMap.containsValue(studentId)){
                    saveChilddata.add(childs);
                }

            }
            YLWLog.e("size=="+saveChilddata.size());

        }

                // The loop overwrites the text on each pass, so only the branch for the last index
                // counts. One student shows "class name", two or three show their names separated
                // by spaces, and four or more show the first three plus "等N人", for example "A B
                // C等5人". This replaces any teacher summary.
                if(saveChilddata!=null){

                    List<MajorClassData.Childs> childs=saveChilddata;
                    for(int i=0;i<childs.size();i++){
                        if(i==0){
                            kvRelatedPerson.setValue(childs.get(0).getClassName()+" "+childs.get(0).getStudentName());
                        }
                        if(i==1){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName());
                        }
                        if(i==2){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName()+" "+childs.get(2).getStudentName());
                        }
                        if(i>2){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName()+" "+childs.get(2).getStudentName()+"等"+childs.size()+"人");
                        }
                    }
                }

    }

    /**
     * 搜索时数据返回回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsreachData(List<MajorClassData.Childs> childses){

        // Same merge and summary as getmessageData, but for a search result list, which is also
        // kept in the field childses1; the work is posted with runOnUiThread.
        OutBurstEventReportAty.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childses1=childses;

                // 已缓存学生的学号
                HashMap<Integer,String> mTempMap = new HashMap<>();

                for(int i=0;i<saveChilddata.size();i++){
                    MajorClassData.Childs childs =saveChilddata.get(i);
                    String studentId = childs.getStudentId();
                    mTempMap.put(i, studentId);
                }

                for(int j=0;j<childses1.size();j++){
                    MajorClassData.Childs childs =childses1.get(j);
                    String studentId = childs.getStudentId();

                    // 缓存集合中没有该学生时才加入
                    if(!mTempMap.containsValue(studentId)){
                        saveChilddata.add(childs);
                    }

                }
                YLWLog.e("size"+saveChilddata.size());

                if(saveChilddata!=null){

                    List<MajorClassData.Childs> childs=saveChilddata;
                    for(int i=0;i<childs.size();i++){
                        if(i==0){
                            kvRelatedPerson.setValue(childs.get(0).getClassName()+" "+childs.get(0).getStudentName());
                        }
                        if(i==1){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName());
                        }
                        if(i==2){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName()+" "+childs.get(2).getStudentName());
                        }
                        if(i>2){
                            kvRelatedPerson.setValue(childs.get(0).getStudentName()+" "+childs.get(1).getStudentName()+" "+childs.get(2).getStudentName()+"等"+childs.size()+"人");
                        }
                    }
                }
            }
        });
    }


    /**
     * Students picked on the search page, posted back to that page on the next visit; they change
     * the summary but are not submitted.
     */
    List<StuLevelTwo> searchSelStuList = new ArrayList<>() ; // 搜索页面选中学生列表


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchStuBack(SearchSelStuEvent event){

        // A non-empty search selection overwrites the summary with student names only; an empty
        // one leaves the summary as it was.
        searchSelStuList = event.getList();

        if(!isListNull(searchSelStuList)){

            if (searchSelStuList.size() == 1) {
                kvRelatedPerson.setValue(searchSelStuList.get(0).getStudentName()) ;
            }else{

                kvRelatedPerson.setValue(buildStuName(searchSelStuList)) ;

            }

        }

    }


    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // keeping a reference to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }



    /**
     * Returns true only when the permission is already granted; otherwise it starts the system
     * request under request_code and returns false, leaving the answer to
     * onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String string_permission,int request_code) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, string_permission) == PackageManager.PERMISSION_GRANTED) {//已有权限
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{string_permission}, request_code);//申请权限
        }
        return flag;
    }

    /**
     * tel：拨打号码
     * **/
    public void call(String telPhone) {
        // telPhone must already be a "tel:" URI; ACTION_CALL dials directly, which is why
        // CALL_PHONE is checked first.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(telPhone));
            startActivity(intent);
        }
    }

    private void initCallPopurWindow() {
        // Builds a full-width popup from dialog_call_view. The view callback fills the call text
        // with the current phone and wires the call and cancel buttons; dismissing it by any route
        // restores the window's opacity.
        cpw = new CustomPopuWindow(R.layout.dialog_call_view,
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object view) {

                TextView tvCallPhone = (TextView) ((View) view).findViewById(R.id.tv_call_phone);
                tvCallPhone.setText("呼叫"+phone);
                tvCallPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is refreshed with phone before dialing, and then the popup
                        // closes.
                        tvCallPhone.setText("呼叫"+phone);
                        call("tel:"+phone);
                        cpw.dismiss();

                    }
                });

                TextView tvCancleCall = (TextView) ((View) view).findViewById(R.id.tv_cancel_call);
                tvCancleCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cpw!=null){
                            cpw.dismiss();
                        }

                    }
                });

            }

            @Override
            public void twoParamCallback(Object o, Object o1) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
}
