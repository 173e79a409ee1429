/*
 * Fragment for writing and sending a report, in one of two layouts picked from the evensType
 * argument. For 1 or 2 it loads an incident, warning or investigation record from the server into
 * a multi-item RecyclerView, lets the user fill the judgement rows through pickers, pop-ups and
 * other activities, and posts an EvenSubmitBean after the image and document upload helpers report
 * back. For any other value it shows a scrolling form whose NSubmitBussinessData is filled by the
 * type pop-up, person pickers and time wheel, then posted after a recursive chain that uploads
 * images first and attachments second. Picker results come back through onActivityResult request
 * codes and EventBus subscribers, which write into shared fields and into the adapter's item 2, so
 * that item has to be the JudgeBean. The form's draft is cached on pause and on a matching save
 * event and restored in getContent, while the content text is also mirrored into shared
 * preferences as it changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.DataBinder;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.OusersBean;
import com.welvenia.basic.bean.RusersBean;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.submitbr.SubmitBRBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.CharacterSelectorAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.HistoryBusinessReportAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.HortryParticularsActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectBusinnessActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.ShowReportAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SelectTypeItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccessoryTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CallSelectDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.DetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EditReportBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EvenSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EvenUserBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.FilesSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentReportBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentReportDataBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentReportResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentTypeOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.JudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LeaderBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LeftAndRightValueBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Location;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.NSubmitBussinessData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.OusersData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.RusersSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SelectTypeDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.UnFinishedInfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EventRelatedData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.ReturnSelePersonEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SendSelePersonEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.IUpLoadPicSucess;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.IUploadFileSucess;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.SelectReportCallback;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.EventSubmitIssBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.IChange;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.UploadFile;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.UploadPic;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight.SelectReportTypePopuwindow;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.SelTypeAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelLocationCategoryAty;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps both layouts' state in fields shared by the UI callbacks, so most handlers first test
 * evensType: 1 or 2 means the adapter-driven incident list, anything else the free form. It is the
 * listener for the chat-input dialog and for the image and document upload helpers used by the
 * incident submit.
 */
public class SubmittedToTheBusinessFragment extends BasicFragment implements ComonChatInputDialog.OnSendMsgClickListener,IUpLoadPicSucess,IUploadFileSucess {

    private static final String TAG = "SubmittedToTheBusinessFragment";
    @BindView(2131492892)
    KeyValueView ReportedValuePeople;
    /**
     * Chat-style input dialog created in initFragmentView; its send callback is onSendMsgClick,
     * which turns the typed text into an other-report row.
     */
    private ComonChatInputDialog dialog;
    @BindView(2131493726)
    LinearLayout departmentValue;
    @BindView(2131498649)
    EditText text_title;

    @BindView(2131500750)
    TextView tvRelevanceTitle;
    @BindView(2131500748)
    TextView tvRelevanceName;
    @BindView(2131500749)
    TextView tvRelevanceTime;

    @BindView(2131494386)
    HorizontalListView imgListLL_accessory;
    @BindView(2131498656)
    TextView text_type;

    @BindView(2131497508)
    RelativeLayout relativeLayout1;

    @BindView(2131497535)
    KeyValueView reportValue;

    @BindView(2131494772)
    CheckBox itmeCheckbox1;
    @BindView(2131496902)
    EditText publishAwardPunHonorThemes;
    @BindView(2131498483)
    TextView text1Start;


    @BindView(2131497226)
    RecyclerView recycler_department;
    @BindView(2131497247)
    RecyclerView recycler_picture;
    @BindView(2131492908)
    RecyclerView accessory;
    @BindView(2131497149)
    RecyclerView mRecyclerView;
    @BindView(2131496754)
    NestedScrollView mNestedScrollView;
    @BindView(2131496429)
    LinearLayout mLLRev;
    @BindView(2131498367)
    TextView mTvSummit;

    @BindView(2131495624)
    LinearLayout lin_content;

    @BindView(2131492910)
    RelativeLayout accessoryValue;
    @BindView(2131495616)
    LinearLayout lin1;

    //    采集位置
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Location picked through SelLocationCategoryAty; onActivityResult rebuilds it as a one-entry
     * list on each pick, and submitEven sends only that first entry.
     */
    List<Location> location;//采集位置
    /**
     * Report-type pop-up built in initdataType over typeData; its callback maps the picked id to
     * ptype and to the stype sent with the form.
     */
    private SelectReportTypePopuwindow<GradeTarget> selecttypepopu;
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Flipped by the checkbox click in onClick and pushed into the checkbox, whose change listener
     * then shows or hides the offline-time row.
     */
    private boolean isCheck = false;
    /**
     * True while the offline-report-time option is checked; it decides whether the time wheel
     * writes etime, and whether submit sends ctype 1 and insists on a time.
     */
    private boolean isSelectStart1 = false;
    /**
     * Rows shown in recycler_department for the chosen report type; the chat-input send and the
     * request 11 result each clear it and add a single row.
     */
    List<CallSelectDataList> callSelectDataLists = new ArrayList<>();
    List<NSubmitBussinessData.FilesData> filesDataList = new ArrayList<>();
    NSubmitBussinessData.FilesData filedata = new NSubmitBussinessData.FilesData();
    // 图片选择控件
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    private List<MultiItemEntity> mList;
    protected Gson gson = new Gson();
    /**
     * Body of the free-form submit, filled piece by piece by the type pop-up, person pickers, time
     * wheel and related-report events, then posted by ssSbumit.
     */
    NSubmitBussinessData nsubmitbussdata = new NSubmitBussinessData();
    /**
     * Last type picked from the pop-up, starting at 1; while it is 1, submit accepts only stype 4
     * or 13. Picking id 6 leaves it unchanged, so choosing the related report straight away keeps
     * ptype 1 with stype 13, which passes the check.
     */
    private int ptype = 1;

    //******************* 提交事件相关的成员变量  start ********************
    private int evensType;
    /**
     * Record type from the server response: 10 and 11 carry a judgement section with required
     * fields, 12 an editable report body; it also picks which wheel doValueClick opens.
     */
    private int stype;
    /**
     * Copied from the JudgeBean; when it is 1, submitEven stops with a reminder until the adapter
     * reports the judgement as done.
     */
    private int isButton;
    /**
     * Server data loaded by requestData; also read when the report-source row is tapped, so that
     * tap needs the load to have finished.
     */
    private IncidentReportDataBean mDataBean;
    private IncidentReportAdapter mIncidentReportAdapter;
    /**
     * Report object picked through request 21; it is saved into the draft and restored by
     * getContent to redraw the report-object label.
     */
    private PromoterDataItem person = new PromoterDataItem();
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * Reporters for the form; request 22 replaces it with the returned list, a type 5
     * EventChoosePeople appends to it, and NewRateData turns it into rusers and the label.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();//多选人员信息

    /**
     * Id from the influence-level wheel, sent as level only for stype 10.
     */
    private String level;
    private TimePickerView mPvTime;
    /**
     * Discovery time as the picker returned it, without the weekday that the row label shows; sent
     * as time in the incident submit.
     */
    private String time;
    /**
     * Record id from the arguments; sent as sid when loading and as rid in the incident submit.
     */
    private String sid;
    /**
     * Relation id from the arguments; sent as relationid both when loading and when submitting the
     * incident.
     */
    private String rid;
    /**
     * Id from the severity wheel, sent only for stype 11, as an empty string when nothing was
     * picked.
     */
    private String serioustype;
    /**
     * Request code of the location picker; onActivityResult handles it only together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Category id returned with result code 10002, used for both event and warning categories.
     */
    private String cid;//分类ID
    private WheelBottomPopWindow imLeverPop;
    private List<GradeTarget> imLeverData = new ArrayList<>();
    private List<GradeTarget> serioustypeData = new ArrayList<>();
    private WheelBottomPopWindow serioustypePop;

    /**
     * Adapter position of the last child click; the offline-time wheel and the attachment result
     * write back into the item at this position, so it must still point at the bottom bean or the
     * accessory title bean when they arrive.
     */
    private int mSelePos = -1;// 用于记录点击的item的position
    List<FilesSubmitBean> files=new ArrayList<>();  //上传后的附件集合
    List<String> imgs=new ArrayList<>();//上传后的图片集合
    /**
     * Incident submit body; built in submitEven before uploads start, then the upload callbacks
     * add imgs and files to it before commitReportData posts it.
     */
    private EvenSubmitBean mSubmitBean;
    /**
     * Local image paths and document entries captured in submitEven; picResult checks the document
     * list to decide whether documents upload next.
     */
    private List<String> mLocalImgUrl;
    private List<CallSelectData> mLocalFileList;
    private HisTryDataList mRelatedData;
    /**
     * rtype passed to the history details screen; 2 after a related-report event, otherwise the
     * type extra of request 120, which defaults to 1.
     */
    private int mReturnType;


    //******************************  人员选择相关 start *******************************
    private List<LevelTwo> mSingleTeaList = new ArrayList<>();
    /**
     * Single-select result for the responsible person, kept so the next selector launch receives
     * it as already chosen.
     */
    private List<StuTwo> mSingleStuList = new ArrayList<>();

    private List<LevelTwo> mTeaList = new ArrayList<>();
    /**
     * Multi-select result for other related people, handed back to the selector on the next launch
     * and turned into users on each return.
     */
    private List<StuTwo> mStuList = new ArrayList<>();
    /**
     * Display text of the picked location, with levels joined by hyphens.
     */
    String selLocation="";//采集位置
    /**
     * Other related people for the incident submit; teachers keep their post id, students get an
     * empty one.
     */
    List<EvenUserBean> users = new ArrayList<>();
    //******************************  人员选择相关 end **********************************
    private int category;
    /**
     * Id of the deepest location level picked, sent as the location's areaid.
     */
    private String mIds;
    /**
     * Location text without the first level, except that the dormitory and public-area categories
     * keep only the level-three name and the other option keeps only that word.
     */
    private String submitLocaion="";
    /**
     * Responsible person (r) and that person's head (d); r comes from the single-select return, d
     * from requestHead, and nature 2 requires ruserid before submitting.
     */
    private String rpostid;
    private String ruserid;
    private String dpostid;
    private String duserid;
    /**
     * Parts of the last offline time confirmed in the wheel, kept as strings and joined without
     * separators to preselect that time when the wheel reopens.
     */
    private String startYear1="";//年
    private String startMonth1="";//月
    private String startDay1="";//日
    private String startHour1="";//时
    private String startMin1="";//分
    /**
     * Request code, checked together with RESULT_OK, for a related business report picked from the
     * history list.
     */
    public static final int RELATED_BUSINESS_REPORT_REQUEST_CODE_1200 = 120;
    /**
     * Shared by the complaint-row click handler, so keys put by earlier clicks are still in it
     * when a later route is opened.
     */
    Bundle bundle = new Bundle();
    /**
     * Set by the click that opens a picker and read by the wheel confirm to decide which row
     * receives the chosen time.
     */
    private int timeType = 0; //时间类型   1代表发现时间  2代表线下汇报时间
    private int bottomHeight;
    //******************* 提交事件相关的成员变量  end ********************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.teach_fragment_submitted_to_the_business;
    }


    @Override
    protected void initView(View view) {
        // Binding has to come first, since every setup step below touches the bound views.
        ButterKnife.bind(this, view);
        // Registered with each view and unregistered in onDestroyView, so a rebuilt view
        // registers again.
        EventBus.getDefault().register(this);
        // getArguments must be present; evensType defaults to 0, which selects the free form.
        evensType = getArguments().getInt("evensType", 0);
        sid = getArguments().getString("sid");
        rid = getArguments().getString("rid");
        YLWLog.i("传过来胡参数：" + evensType);
        YLWLog.i("传过来胡参数2：" + sid);
        YLWLog.i("传过来胡参数3：" + rid);
        // The views are built before getContent so the draft can be restored into the picture and
        // accessory views created during setup.
        initFragmentView();
        getContent();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //设置fragment （根据是哪个界面进来的，就显示哪个界面的适配器）
    private void initFragmentView() {
        // Incident layout: the adapter and the level and severity wheels must exist before
        // requestData, because its response fills mList and the wheels write into those rows.
        if (evensType == 1 || evensType == 2) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            mTvSummit.setText("提交");
            initAdapter();
            initLevelDialog();
            initerSioustypeDialog();
            requestData();
        } else {
            // Free form: the scroll view holds the form fields and the button reads publish.
            mRecyclerView.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            mTvSummit.setText("发布");
        }
        initTimePicker();
        initdataType();
        editHeight();
        // Restores the content text kept by the watcher; it runs before the watcher is attached,
        // so this setText does not write the value back.
        if (!TextUtils.isEmpty(SPUtils.getSP(SPUtils.NAME).getString("submitcontent"))) {
            String submitcontent = SPUtils.getSP(SPUtils.NAME).getString("submitcontent");
            publishAwardPunHonorThemes.setText(submitcontent);
        }
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the content into shared preferences on every change, keeping at most
                // 2000 characters: a 2500-character text is stored as its first 2000.
                String c = s.toString();
                if (!TextUtils.isEmpty(c) && c.length() >= 2000) {
                    SPUtils.getSP(SPUtils.NAME).putString("submitcontent", c.substring(0, 2000));
                } else {
                    SPUtils.getSP(SPUtils.NAME).putString("submitcontent", c);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        publishAwardPunHonorThemes.addTextChangedListener(watcher);
        // Length watchers are attached after the preference watcher, with limits of 50 characters
        // for the title and 5000 for the content.
        text_title.addTextChangedListener(new MaxLengthWatcher(50, text_title, getActivity()));
        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(5000, publishAwardPunHonorThemes, getActivity()));

        // Image picker of the free form; onActivityResult forwards results to it in that layout,
        // and the draft save and restore read it.
        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture,0);//图片控件
        // Showing the time row follows the checkbox state, so any setChecked call, including the
        // one in onClick, also updates isSelectStart1.
        itmeCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSelectStart1 = true;
                    relativeLayout1.setVisibility(View.VISIBLE);
                } else {
                    isSelectStart1 = false;
                    relativeLayout1.setVisibility(View.GONE);
                }
            }
        });
        publishAwardPunHonorThemes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Stops the scrolling parent from taking the touch so the content box can scroll
                // inside it; returning false keeps the EditText's own handling.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Creates the offline-time wheel and the accessory view that the click handlers and
        // getContent rely on.
        initsubmdata();
        initSelAccessory();

    }

    /**
     * Builds the influence-level wheel used for stype 10. On confirm it stores the picked id in
     * level, writes its name into the first judgement row whose label holds the level or severity
     * text, marks the judgement as changed and redraws item 2.
     */
    private void initLevelDialog() {
        //影响级别
        imLeverData.add(new GradeTarget("0", "一般"));
        imLeverData.add(new GradeTarget("2", "特大"));


        imLeverPop = new WheelBottomPopWindow(getContext(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                // Item 2 is read as the JudgeBean, which requestData places there for stype 10 and
                // 11.
                JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
                level = ((GradeTarget) result).getSid();
                for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                    if (postBean.getSp().contains("影响级别") ||  postBean.getSp().contains("严重程度")) {
                        postBean.setSt(((GradeTarget) result).getSname());
                        isChange = true;
                        break;
                    }
                }
                mIncidentReportAdapter.notifyItemChanged(2);
            }

            @Override
            public void Cancle() {
            }
        });

        imLeverPop.setPopTitle("选择影响级别");
        imLeverPop.setData(imLeverData);
    }

    //严重程度类型弹窗
    private void initerSioustypeDialog() {

        // Severity choices for stype 11, listed from id 4 down to 0; the wheel's confirm works
        // like the level wheel but stores the id in serioustype.
        serioustypeData.add(new GradeTarget("4", "非常严重"));
        serioustypeData.add(new GradeTarget("3", "严重"));
        serioustypeData.add(new GradeTarget("2", "一般"));
        serioustypeData.add(new GradeTarget("1", "轻微"));
        serioustypeData.add(new GradeTarget("0", "非常轻微"));

        serioustypePop = new WheelBottomPopWindow(getContext(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
                serioustype = ((GradeTarget) result).getSid();
                for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                    if (postBean.getSp().contains("影响级别") || postBean.getSp().contains("严重程度")) {
                        postBean.setSt(((GradeTarget) result).getSname());
                        isChange = true;
                        break;
                    }
                }
                mIncidentReportAdapter.notifyItemChanged(2);

            }

            @Override
            public void Cancle() {
            }
        });
        serioustypePop.setPopTitle("选择严重程度");
        serioustypePop.setData(serioustypeData);
    }

    /**
     * Date-time picker for the discovery time, opened from doValueClick; it starts at the current
     * time and does not wrap around.
     */
    private void initTimePicker() {
        mPvTime = new TimePickerView(getContext());
        mPvTime.initView(TimePickerView.Type.ALL, true);
        mPvTime.setTime(new Date());
        mPvTime.setCyclic(false);
        mPvTime.setTitle("");
        mPvTime.setCancelable(true);

        mPvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String date) {
                isChange = true;
                JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
                for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                    if (postBean.getSp().contains("发现时间")) {
                        // The label shows the date part, the weekday from ToolsUtil and the time
                        // part, while time keeps the raw picker string; a value without a space
                        // leaves the label unchanged but still sets time.
                        String week = ToolsUtil.getWeekForOtherType(date);
                        String[] split = date.split(" ");
                        if (split.length > 1){
                            postBean.setSt(split[0]+" "+week+" "+split[1]);
                        }
                        time = date;
                        isChange = true;
                        break;
                    }
                }
                mIncidentReportAdapter.notifyItemChanged(2);
            }
        });

    }

    /**
     * Loads the record for sid and builds the adapter rows in this order: type header, details,
     * then the judgement for stype 10 and 11 or an edit body for 12, then the accessory title and
     * the bottom people bean. A status other than 200 only closes the progress dialog.
     */
    private void requestData() {
        showProgDialog();
        String url = HttpUrlUtil.SURVEY_REPORT;
        Map map = new HashMap<>();
        map.put("sid", sid);
        // requestData is called only for evensType 1 or 2, so relationid and type are both sent
        // here.
        if (evensType == 1 || evensType == 2) {
            map.put("relationid", rid);
        }
        if (evensType != 0) {
            map.put("type", evensType);
        }
        Log.i("TAG", "请求参数：" + new Gson().toJson(map));

        ToolsUtil.postToJson(getContext(), url, new Gson().toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                Log.i("TAG", "解析错误？请求返回：" + result);
                IncidentReportResponseBean responseBean = gson.fromJson(result, IncidentReportResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    mDataBean = responseBean.getData();

                    // stype decides both the header label for 10, 11 and 12 and which middle row
                    // is appended.
                    stype = mDataBean.getStype();
                    IncidentTypeOne typeOne = new IncidentTypeOne();
                    typeOne.setTitle(mDataBean.getTitle());
                    typeOne.setStype(stype);
                    if(stype == 10){
                        typeOne.setTypeStr("突发事件");
                    }else if(stype ==11){
                        typeOne.setTypeStr("安全预警");
                    }else if (stype==12){
                        typeOne.setTypeStr("调查汇报");
                    }
                    mList.add(typeOne);

                    DetailsBean detailsBean = mDataBean.getDetails();//事件/预警信息
                    mList.add(detailsBean);

                    if (stype==10 || stype==11){
                        if (StringUtils.isNotNull(mDataBean.getJudge())){
                            JudgeBean judgeBean = mDataBean.getJudge();//调查判定
                            // Nature, range and severity start at -1, which submitEven reads as
                            // not chosen, so the user has to pick each of them.
                            judgeBean.setServerity(-1);
                            judgeBean.setStype(mDataBean.getStype());
                            judgeBean.setNature(-1);
                            judgeBean.setRange(-1);
                            isButton = judgeBean.getIsButton();
                            mList.add(judgeBean);
                        }
                    }else if(stype == 12){
                        EditReportBean reportBean = new EditReportBean();
                        mList.add(reportBean);
                    }

                    AccessoryTitleBean titleBean = new AccessoryTitleBean();
                    mList.add(titleBean);

                    IncidentReportBottomBean reportBottomBean = new IncidentReportBottomBean();
                    reportBottomBean.setOusers(mDataBean.getOusers());
                    reportBottomBean.setRusers(mDataBean.getRusers());
                    mList.add(reportBottomBean);

                    // The list is handed over after every row is appended, so positions 0 and 2
                    // used elsewhere follow the order above.
                    mIncidentReportAdapter.setNewData(mList);


                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * Creates the incident adapter with no data; requestData fills it later. An existing mList is
     * cleared rather than replaced.
     */
    private void initAdapter() {
        if (StringUtils.isNotNull(mList)){
            mList.clear();
        }else {
            mList = new ArrayList<>();
        }

        mIncidentReportAdapter = new IncidentReportAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mIncidentReportAdapter);

        mIncidentReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before any branch so the later result handlers can find the clicked row
                // again.
                mSelePos = position;
                int id = view.getId();
                if (id == R.id.kv_time) {// 线下汇报时间点击
                    timeType = 2;
                    if (wheelbottom1 != null){
                        // Preselects the last chosen time; before any pick all parts are empty, so
                        // the string passed is empty.
                        String times = startYear1+startMonth1+startDay1+startHour1+startMin1;
                        wheelbottom1.showPopWindow(text1Start, times, "", isSelectStart1);
                    }
                } else if (id == R.id.kv_add_document) {// 添加文档
                    if (mIncidentReportAdapter.getAccessoryView() != null){
                        mIncidentReportAdapter.getAccessoryView().SelAccessoryPopShow(5);
                    }
                } else if (id == R.id.tv_judgment_user) {// 责任人
                    //传递已经选好了的人员信息
                    EventBus.getDefault().postSticky(new SendSelePersonEven(mSingleTeaList, mSingleStuList, 1));
                    // The current choice is posted as a sticky event with a limit of 1 before the
                    // selector starts, so a subscriber that registers later still receives it; the
                    // answer comes back in returnSelePerson's single-select branch.
                    startActivity(new Intent(getContext(), CharacterSelectorAty.class));
                } else if (id == R.id.kv_report_from) {// 调查汇报来源
                    Bundle bundle = new Bundle();
                    // Bundle.putBinder exists only from API 18, so on older devices the report
                    // screen opens without the people data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        bundle.putBinder("binder_data", new DataBinder(1,mDataBean.getRusers(),mDataBean.getOusers()));
                    }
                    NewIntentUtil.ParamtoNewActivity(getContext(), ShowReportAty.class,bundle);
                } else if (id == R.id.kv_report_obj) {//调查汇报对象

                }
            }
        });
        // Label taps inside the judgement rows arrive through IChange and are routed by their text
        // in doValueClick.
        mIncidentReportAdapter.setChange(new IChange() {
            @Override
            public void chang(String string, View v) {
                doValueClick(string, v);
            }
        });

    }


    /**
     * An empty message is refused with a toast; otherwise the other-report row replaces any
     * earlier type row and the text becomes the describe field, while stype is left as it was.
     */
    @Override
    public void onSendMsgClick(String msg) {
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("内容不能为空");
            return;
        }
        text_type.setText("其他汇报");
        callSelectDataLists.clear();
        CallSelectDataList itme = new CallSelectDataList();
        itme.setContent(msg);
        itme.setTitle("其他汇报");
        callSelectDataLists.add(itme);
        SelectTypeItemAdapter selectType = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
        recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_department.setAdapter(selectType);
        selectType.setTypeView(2);
        if (selectType.getItemCount() == 0) {
            text_type.setText("选择汇报类型");
        }
        nsubmitbussdata.setDescribe(msg);
    }

    private WheelBottomPopWeekAndTimeWindow wheelbottom1;
    private WheelBottomPopWeekAndTimeWindow wheelbottom2;

    /**
     * Builds the offline-time wheel. Its result is a string array of date, hour and minute, and
     * the date is split on hyphens into year, month and day.
     */
    private void initsubmdata() {

        //线下汇报时间选择弹窗
        wheelbottom1 = new WheelBottomPopWeekAndTimeWindow(getActivity(), new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                String[] strings = (String[]) result;
                String s = strings[0];
                // split[2] needs a date with two hyphens, so the wheel's first entry must be in
                // year-month-day form.
                String[] split = s.split("-");
                startYear1 = split[0];//年
                startMonth1 = split[1];//月
                startDay1 = split[2];//日
                startHour1 = strings[1];//时
                startMin1 = strings[2];//分

                // In the incident layout the assembled year-month-day hour:minute string goes to
                // whichever row timeType names; in the form it is used only while the offline
                // option is checked.
                if (evensType == 1 || evensType == 2){
                    String date = startYear1+"-"+startMonth1+"-"+startDay1+" "+startHour1+":"+startMin1;
                    if(timeType == 2){//表示线下汇报时间
                        // Writes into the row at mSelePos, which the offline-time click set to the
                        // bottom bean.
                        IncidentReportBottomBean bottomBean = (IncidentReportBottomBean) mIncidentReportAdapter.getItem(mSelePos);
                        bottomBean.setTime(date);
                        mIncidentReportAdapter.notifyItemChanged(mSelePos);

                    }else if (timeType == 1){//表示发现时间
                        // Same update as the discovery-time picker, but the label gets no weekday.
                        JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
                        for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                            if (postBean.getSp().contains("发现时间")) {
                                postBean.setSt(date);
                                time = date;
                                isChange = true;
                                break;
                            }
                        }
                        mIncidentReportAdapter.notifyItemChanged(2);
                    }

                }else {
                    if (isSelectStart1) {
                        String time = startYear1 + "-" + startMonth1 + "-" + startDay1 + " " + startHour1 + ":" + startMin1;
                        // etime gets the hyphen and colon format, while the label shows the same
                        // parts with Chinese unit characters between them.
                        nsubmitbussdata.setEtime(time);
                        text1Start.setText(startYear1 + "年" + startMonth1 + "月" + startDay1 + "日" + startHour1 + "时" + startMin1 + "分");
                    }
                }

            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Fills the report-type pop-up. These ids are pop-up keys, not the stype values sent: in the
     * callback 2 becomes stype 0, 3 becomes 6, 4 becomes 7, 5 becomes 8 and 6 becomes 13, while 1
     * waits for a record from request 11.
     */
    private void initdataType() {
        typeData.add(new GradeTarget("3", "工作汇报"));
        typeData.add(new GradeTarget("4", "绩效述职"));
        typeData.add(new GradeTarget("5", "项目汇报"));
        typeData.add(new GradeTarget("1", "投诉/申诉/追责"));
        typeData.add(new GradeTarget("6", "关联业务汇报"));

        typeData.add(new GradeTarget("2", "其他汇报"));

        selecttypepopu = new SelectReportTypePopuwindow<GradeTarget>(getActivity(), typeData, new SelectReportCallback() {
            @Override
            public void config(Object result) {
                String selectreporttype = (String) result;
                if (selectreporttype.equals("1")) {
                    ptype = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("types", "2");
                    // Request 11 is answered in onActivityResult, which sets stype 4 and the
                    // relation id from the chosen record.
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectBusinnessActivity.class, 11, bundle);
                    // stype "4" is set only when a record comes back, so cancelling the picker
                    // does not pass submit's type check.
                    nsubmitbussdata.setStype(null);
                    mLLRev.setVisibility(View.GONE);
                } else if (selectreporttype.equals("2")) {
                    text_type.setText("其他汇报");
                    nsubmitbussdata.setStype("0");
                    mLLRev.setVisibility(View.GONE);
                    ptype = 2;
                } else if (selectreporttype.equals("3")) {
                    text_type.setText("工作汇报");//其他工作汇报
                    nsubmitbussdata.setStype("6");
                    mLLRev.setVisibility(View.GONE);
                    ptype = 3;
                } else if (selectreporttype.equals("4")) {
                    text_type.setText("绩效述职");//绩效述职汇报
                    nsubmitbussdata.setStype("7");
                    mLLRev.setVisibility(View.GONE);
                    ptype = 4;
                } else if (selectreporttype.equals("5")) {
                    text_type.setText("项目汇报");//项目汇报
                    nsubmitbussdata.setStype("8");
                    mLLRev.setVisibility(View.GONE);
                    ptype = 5;
                } else if (selectreporttype.equals("6")) {
                    // The related-report choice sets stype 13 at once and opens the history list;
                    // the relation id and card arrive later through request 120 or
                    // EventRelatedData.
                    nsubmitbussdata.setStype("13");
                    HistoryBusinessReportAty.startHisBusinessReportAty(getActivity(),"choose_business_report");
                }
            }

            @Override
            public void nocofig() {

            }
        });

    }

    private void initSelAccessory() {
        // 10001 is the request code that the attachment branch of onActivityResult checks.
        accessoryView = new AccessoryView(getActivity(),accessory, 10001);
    }

    /**
     * Handles every picker result of both layouts. The image picker gets every result first; the
     * blocks after it are separate tests, so one result can match more than one of them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (evensType == 1 || evensType == 2){
            mIncidentReportAdapter.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);//上传图片选择之中回调
        }else {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);//上传图片选择之中回调
        }
        //采集的位置
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A location pick counts as a judgement change for the unchanged-submit prompt.
            isChange = true;
            one = (LocationDataOne) data.getSerializableExtra("one");
            two = (LocationDataTwo) data.getSerializableExtra("two");
            three = (LocationDataThree) data.getSerializableExtra("three");
            // Each level overrides the id and category of the one above. With level names A and B,
            // B's id b1, and level three C with category 7, the result is selLocation A-B-C,
            // submitLocaion B-C, mIds C's id and category 7.
            mIds = "";//采集的位置ids
            if (StringUtils.isNotNull(one)) {
                selLocation =one.getName();
                // The first level sets category 3 or 4 only for these two names; any other name
                // leaves the previous category in place.
                if (selLocation.equals("宿舍场地")) {
                    category=3;
                }
                if (selLocation.equals("公共区域")) {
                    category=4;
                }
            }
            if (StringUtils.isNotNull(two)) {
                submitLocaion=two.getSname();
                selLocation=selLocation+"-"+two.getSname();
                mIds = two.getSid();
                // The other option at level two collapses both labels to that word and sets
                // category 5.
                if(two.getSname().equals("其他")){
                    submitLocaion="其他";
                    selLocation="其他";
                    category=5;
                }
                mIds = two.getSid();
            }
            if (StringUtils.isNotNull(three)) {
                // Categories 3 and 4 leave level two out of the label, giving the first-level name
                // plus the level-three name.
                if(three.getCategory() == 3 || three.getCategory() == 4) {//宿舍场地/公共区域
                    submitLocaion= three.getSname();
                    selLocation=one.getName()+"-"+three.getSname();
                }else {
                    submitLocaion= submitLocaion+"-"+three.getSname();
                    selLocation=selLocation+"-"+three.getSname();
                }
                mIds = three.getSid();
                category=three.getCategory();
            }

            location = new ArrayList<>();
            Location location2 = new Location();
            location2.setType(category);
            location2.setAreaid(mIds);
            location2.setName(selLocation);
            location.add(location2);

            // Writes the label into the first row whose text names the incident place or the
            // hazard place.
            JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
            for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                if (postBean.getSp().contains("事发地点") || postBean.getSp().contains("隐患地点")) {
                    postBean.setSt(selLocation);
                    break;
                }
            }
            mIncidentReportAdapter.notifyItemChanged(2);
        }

        //事件/预警类别选择
        if (resultCode == 10002) {
            // Matched on result code 10002 alone, whatever the request code, and data must then
            // carry the FinanceType extra.
            isChange = true;
            FinanceType financetype = (FinanceType) data.getSerializableExtra("FinanceType");
            String financestring = data.getStringExtra("TypeName");
            cid = financetype.getTypeid();

            JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
            for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                // The label joins the parent type name from TypeName and the picked type's name
                // with a hyphen.
                if (postBean.getSp().contains("事件类别") || postBean.getSp().contains("预警类别")) {
                    postBean.setSt(financestring + "-" + financetype.getName());
                    break;
                }
            }
            mIncidentReportAdapter.notifyItemChanged(2);

        }

        // 添加附件获取回调
        if (resultCode == Activity.RESULT_OK && requestCode == 10001){
            // The picked files come from AccessoryView's static accessor; in the incident layout
            // they go into the accessory title bean at mSelePos, otherwise into the form's
            // accessory view.
            List<CallSelectData> localFileList = AccessoryView.getPathForData();

            if (evensType == 1 || evensType == 2){
                AccessoryTitleBean titleBean = (AccessoryTitleBean) mIncidentReportAdapter.getItem(mSelePos);
                titleBean.setFileInfo(localFileList);
                mIncidentReportAdapter.notifyItemChanged(mSelePos);
            }else {
                if (accessoryView != null) {
                    accessoryView.setData(localFileList);
                }
            }
        }
        // Complaint, appeal or accountability record picked after pop-up id 1; its types 1, 2 and
        // 3 choose both the type label and the row text.
        if (requestCode == 11) { // 选择投诉、申诉、追责
            // Returning here ends the whole method; the later blocks test other request codes.
            if (data == null) {
                return;
            }
            SelectTypeDataList selcetTypeData = (SelectTypeDataList) data.getSerializableExtra("assocRecord");
            if (null != selcetTypeData) {
                String vrid = selcetTypeData.getRid();
                String vtype = String.valueOf(selcetTypeData.getType());
                mLLRev.setVisibility(View.GONE);
                // Setting stype 4 and the record id here is what lets submit pass the ptype 1
                // check.
                nsubmitbussdata.setStype("4");
                nsubmitbussdata.setRelationid(vrid);

                switch (selcetTypeData.getType()) {
                    case 1:
                        text_type.setText("追责");
                        break;
                    case 2:
                        text_type.setText("申诉");
                        break;
                    case 3:
                        text_type.setText("投诉");
                        break;
                }
                CallSelectDataList selectTypeData = new CallSelectDataList();
                callSelectDataLists.clear();
                selectTypeData.setTitle(selcetTypeData.getRealname());
                if (selcetTypeData.getType() == 1) {
                    selectTypeData.setContent("提交的追责");
                } else if (selcetTypeData.getType() == 2) {
                    selectTypeData.setContent("提交的申诉");
                } else if (selcetTypeData.getType() == 3) {
                    selectTypeData.setContent("提交的投诉");
                }
                selectTypeData.setImg(selcetTypeData.getImg());
                selectTypeData.setTime(selcetTypeData.getTime());
                selectTypeData.setTime(selcetTypeData.getTime());
                callSelectDataLists.add(selectTypeData);
                SelectTypeItemAdapter selectType = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
                recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycler_department.setAdapter(selectType);
                selectType.setTypeView(1);
                // Tapping the row opens the matching detail route, passing the record id under a
                // key that differs per type.
                selectType.setOnLinearOnClick(new SelectTypeItemAdapter.onLinearOnClick() {
                    @Override
                    public void onLinearOnClick(int posion) {
                        if (selcetTypeData.getType() == 1) {
                            bundle.putString("aid", vrid);
                            bundle.putInt("stype", 2);
                            ARouterHelper.getInstance().build(getActivity(), "/studentModule/main_user/ResponsInveAty", bundle, 1);
                        } else if (selcetTypeData.getType() == 2) {
                            bundle.putBoolean("isShowResult", false);
                            bundle.putString("taskId", "0");
                            bundle.putString("fid", vrid);
                            ARouterHelper.getInstance().build(getActivity(), "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                        } else if (selcetTypeData.getType() == 3) {
                            bundle.putString("cid", vrid);
                            bundle.putString("type", "2");
                            bundle.putString("pname", "");
                            ARouterHelper.getInstance().build(getActivity(), "/studentModule/main_user/AppedDetailsActivity", bundle, 1);
                        }
                    }
                });
                selectType.setOnclick(new SelectTypeItemAdapter.onClicklistenter() {
                    @Override
                    public void onClick(int pos) {
                        // Removing the row changes only the list and the label; stype and the
                        // relation id stay as set.
                        callSelectDataLists.remove(pos);
                        selectType.notifyItemChanged(pos);
                        selectType.notifyItemRangeRemoved(pos, selectType.getItemCount());
                        selectType.notifyDataSetChanged();
                        if (callSelectDataLists.size() == 0) {
                            text_type.setText("请选择汇报类型");
                        }
                    }
                });
            }
        }
        // 选择报备人
        if (requestCode == 22) {
            if (data == null) {
                return;
            }
            // The returned list replaces the reporters; an item with an empty user id is passed so
            // NewRateData adds nothing and only rebuilds rusers and the label.
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            PromoterDataItem p = new PromoterDataItem();//选择多人
            p.setUserid("");
            NewRateData(p);
        }

        // 选择汇报对象
        if (requestCode == 21) {
            if (data == null) {
                return;
            }
            // The report object is a single person: ousers is replaced by a one-entry list, and
            // the label is set only when both name and post are present.
            person = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
            if (person != null) {
                List<OusersData> oUsersData = new ArrayList<>();
                OusersData data1 = new OusersData();
                data1.setOuserid(person.getUserid());
                data1.setOpostid(person.getPid());
                oUsersData.add(data1);

                if (!ToolsUtil.isListNull(nsubmitbussdata.getOusers())) {
                    nsubmitbussdata.getOusers().clear();
                }
                nsubmitbussdata.setOusers(oUsersData);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(person.getRealname()) || TextUtils.isEmpty(person.getPname())) {

                        } else {
                            reportValue.setValue(person.getRealname() + "(" + person.getPname() + ")");
                        }
                    }
                });
            }
        }

        if (requestCode == RELATED_BUSINESS_REPORT_REQUEST_CODE_1200 && resultCode == Activity.RESULT_OK){
            // Fills the related-report card and sets stype 13 with the picked list id; the type
            // extra falls back to 1.
            mRelatedData = (HisTryDataList) data.getSerializableExtra("relatedData");
            mReturnType = data.getIntExtra("type",1);
            nsubmitbussdata.setRelationid(mRelatedData.getListid());
            nsubmitbussdata.setStype("13");
            text_type.setText("关联业务汇报");
            mLLRev.setVisibility(View.VISIBLE);
            tvRelevanceTitle.setText(mRelatedData.getTitle());
            tvRelevanceName.setText("提交人："+mRelatedData.getUserName());
            tvRelevanceTime.setText("提交时间："+mRelatedData.getTime());
        }

    }

    /**
     * Saves the form draft when an EventSubmitIssBean with state 100001 names this fragment in its
     * xx field.
     */
    @Subscribe
    public void onEventChoosesubiss(EventSubmitIssBean event) {
        if (event.getSubmitIssueState() == 100001) {
            if (event.getXx().equals("SubmittedToTheBusinessFragment")) {
                savesubmitlocality();
            }
        }
    }

    /**
     * Set by any judgement edit; showDialogRemind submits without asking when it is true or when
     * the adapter state is not 1.
     */
    private boolean isChange = false;
    /**
     * Picker results sent over EventBus: type 4 replaces the report object with one entry and sets
     * its label, adding the post in brackets only when present; type 5 appends a reporter through
     * NewRateData without checking for duplicates.
     */
    @Subscribe
    public void onEventChoosePerson(EventChoosePeople eventChoosePerson) {
        PromoterDataItem item = eventChoosePerson.getDataItem();
        List<OusersData> oUsersData = new ArrayList<>();
        List<NSubmitBussinessData.Rusersdata> rusersdata = new ArrayList<>();
        int type = eventChoosePerson.getType();
        String realname = item.getRealname();
        String pname = item.getPname();

        if (type == 4) {
            if (item != null) {
                OusersData data1 = new OusersData();
                data1.setOuserid(item.getUserid());
                data1.setOpostid(item.getPid());
                oUsersData.add(data1);
            }
            if (!ToolsUtil.isListNull(nsubmitbussdata.getOusers())) {
                nsubmitbussdata.getOusers().clear();
            }
            nsubmitbussdata.setOusers(oUsersData);
            reportValue.setValue(TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")");

        }
        else if(type == 5){//选择的是报备人

            NewRateData(item);

        }
    }

    /**
     * Click routing for the form's bound views; a fast repeat tap is dropped before the id is
     * examined.
     */
    @OnClick({2131493726, 2131492910, 2131498367, 2131498649, 2131496902, 2131494772, 2131497535, 2131492892, 2131497508, 2131494517, 2131496429})
    public void onClick(View view) {
        if (ViewUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.itme_checkbox_1) {
            // isCheck flips on each tap and is pushed into the checkbox, whose listener then shows
            // or hides the time row.
            isCheck = !isCheck;
            itmeCheckbox1.setChecked(isCheck);
        } else if (id == R.id.report_value) {
            Bundle b = new Bundle();//用于标识是哪个模块发起的
            b.putInt("type", 4);
            b.putString("tab_title", "汇报对象");
            b.putString("title_type","选择汇报对象");
            // Request 21 returns the report object; type 4 tells the picker which caller opened
            // it.
            NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 21, b);
        } else if (id == R.id.Reported_value_people) {
            Bundle bundle = new Bundle();//用于标识是哪个模块发起的
            bundle.putInt("type", 5);
            bundle.putString("title_type","报备人");
            bundle.putInt("limitNum", 10);//选择报备人
            bundle.putString("tab_title", "选择报备人");
            // Current reporters are handed in so the picker opens with them selected; at most 10
            // can be chosen, and the result returns as request 22.
            if (choosePersons != null && choosePersons.size() > 0) {
                bundle.putSerializable("choosePersons", choosePersons);
            }
            NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 22, bundle);
        } else if (id == R.id.relative_layout_1) {//线下汇报时间
            // Preselects the last confirmed offline time in the wheel, or nothing before the first
            // pick.
            if (wheelbottom1 != null){
                String times = startYear1+startMonth1+startDay1+startHour1+startMin1;
                wheelbottom1.showPopWindow(text1Start, times, "", isSelectStart1);
            }
        } else if (id == R.id.department_value_ss) {
            if (selecttypepopu != null) {
                selecttypepopu.showPopWindow(departmentValue);
            }
        } else if (id == R.id.accessory_value) {//添加附件
            accessoryView.SelAccessoryPopShow(5);
        } else if (id == R.id.submit_business) {
            // The same button submits either layout, chosen by evensType.
            if (evensType == 1 || evensType == 2){
                submitEven();
            }else {
                submit();
            }
        } else if (id == R.id.img_revs_delete) {
            mLLRev.setVisibility(View.GONE);
            // Clearing the related report resets relationid and the label but keeps stype as it
            // was.
            nsubmitbussdata.setRelationid(null);//置空业务汇报id
            text_type.setText("请选择汇报类型");
        } else if (id == R.id.ll_rev) {
            String listid = nsubmitbussdata.getRelationid();
            Bundle bundle1 = new Bundle();
            bundle1.putString("listid",listid);
            bundle1.putInt("rtype",mReturnType);
            // The card is shown only together with stype 13, so showType here is parsed from that
            // value.
            bundle1.putInt("showType",Integer.parseInt(nsubmitbussdata.getStype()));
            NewIntentUtil.ParamtoNewActivity(getContext(), HortryParticularsActivity.class,bundle1);
        }
    }

    //******************************** 提交事件相关方法 start *****************************************
    private void submitEven() {
        //检查提交之中，必须填写的数据是否填写
        IncidentTypeOne typeOne = (IncidentTypeOne) mIncidentReportAdapter.getItem(0);
        // The judgement check runs before field validation, and confirming its dialog scrolls to
        // item 2.
        if (isButton == 1 && !mIncidentReportAdapter.isJudge()){
            showDialogRemindReport();
            return;
        }
        if (StringUtils.isNotNull(typeOne)) {
            if (TextUtils.isEmpty(typeOne.getTitle())){
                MyApp.getInstance().ShowToast("请按要求填写汇报主题");
                return;
            }
        }
        // Validation stops at the first gap with a toast: title, content for stype 12, offline
        // time when switched on, then for 10 and 11 nature, range, severity for 10 only,
        // responsible person when nature is 2, and the three text fields.
        if (StringUtils.isNullOrEmpty(mIncidentReportAdapter.getContent()) && stype ==12){
            MyApp.getInstance().ShowToast("请按要求填写汇报内容");
            return;
        }
        if (mIncidentReportAdapter.getTime_switch() == 1 ){

            if (TextUtils.isEmpty(mIncidentReportAdapter.getTime())){
                MyApp.getInstance().ShowToast("请选择线下汇报时间");
                return;
            }
        }
        if(stype == 10 || stype ==11){
            if (mIncidentReportAdapter.getNature() == -1){
                MyApp.getInstance().ShowToast("请选择责任性质");
                return;

            }
            if (mIncidentReportAdapter.getRange() == -1){
                MyApp.getInstance().ShowToast("请选择影响范围");
                return;

            }
            if (stype == 10 && mIncidentReportAdapter.getServerity() == -1){
                MyApp.getInstance().ShowToast("请选择严重程度");
                return;

            }

            // Nature 2 needs ruserid, which only the single-select branch of returnSelePerson
            // sets.
            if (mIncidentReportAdapter.getNature() == 2 && TextUtils.isEmpty(ruserid)){
                MyApp.getInstance().ShowToast("请选择直接责任人");
                return;

            }

            if (TextUtils.isEmpty(mIncidentReportAdapter.getAnalyze())){
                MyApp.getInstance().ShowToast("请填写事件原因分析");
                return;
            }

            if (TextUtils.isEmpty(mIncidentReportAdapter.getSc())){
                MyApp.getInstance().ShowToast("请填写紧急应对策略");
                return;
            }

            if (TextUtils.isEmpty(mIncidentReportAdapter.getLc())){
                MyApp.getInstance().ShowToast("请填写长远应对策略");
                return;
            }
        }
        // From here the progress dialog stays up across uploads until commitReportEvens or a
        // failure callback closes it.
        showProgDialog();
        mSubmitBean = new EvenSubmitBean();
        mSubmitBean.setContent(mIncidentReportAdapter.getContent());//内容
        mSubmitBean.setStype(stype);
        mSubmitBean.setRid(sid);
        mSubmitBean.setRelationid(rid);
        mSubmitBean.setCtype(mIncidentReportAdapter.getTime_switch());//是否线下汇报
        mSubmitBean.setEtime(mIncidentReportAdapter.getTime());//线下汇报时间
        mSubmitBean.setState(mIncidentReportAdapter.getState());//状态
        mSubmitBean.setTime(time);//发现时间
        // Only the first location entry is sent.
        if (StringUtils.isNotNull(location)){//位置
            mSubmitBean.setLocation(location.get(0));
        }
        mSubmitBean.setUsers(users); //其他相关人员
        mSubmitBean.setCid(cid);//事件类别

        // level and serioustype are each sent only for their own stype.
        if(stype == 10){
            mSubmitBean.setLevel(level);//影响级别
        }
        if(stype == 11){//严重程度
                mSubmitBean.setSerioustype(TextUtils.isEmpty(serioustype)?"":serioustype);
        }

        mSubmitBean.setNature(mIncidentReportAdapter.getNature());//责任性质
        mSubmitBean.setRange(mIncidentReportAdapter.getRange());//影响范围
        mSubmitBean.setServerity(mIncidentReportAdapter.getServerity());//严重程度

        mSubmitBean.setAnalyze(mIncidentReportAdapter.getAnalyze());//事件原因分析
        mSubmitBean.setSc(mIncidentReportAdapter.getSc());//紧急应对策略
        mSubmitBean.setLc(mIncidentReportAdapter.getLc());//长远应对策略

        mSubmitBean.setRuserid(ruserid);
        mSubmitBean.setRpostid(rpostid);
        mSubmitBean.setDuserid(duserid);
        mSubmitBean.setDpostid(dpostid);

        List<MultiItemEntity> dataList = mIncidentReportAdapter.getData();
        // The title and people come from the adapter's live items: the header gives the title, and
        // the bottom bean's rusers and ousers are mapped from pid and userid into the submit
        // beans.
        for(MultiItemEntity item: dataList){
            if (item instanceof IncidentTypeOne){
                IncidentTypeOne one = (IncidentTypeOne) item;
                mSubmitBean.setTitle(one.getTitle());
            }

            else if (item instanceof IncidentReportBottomBean){
                IncidentReportBottomBean reportBottomBean = (IncidentReportBottomBean) item;
                List<RusersBean> rusers = reportBottomBean.getRusers();
                if (StringUtils.isNotNull(rusers)){
                    List<RusersSubmitBean> rusersSubmitBeans = new ArrayList<>();
                    for (RusersBean bean: rusers){
                        RusersSubmitBean submitBean = new RusersSubmitBean();
                        submitBean.setRpostid(bean.getPid());
                        submitBean.setRuserid(bean.getUserid());
                        rusersSubmitBeans.add(submitBean);
                    }
                    mSubmitBean.setRusers(rusersSubmitBeans);
                }
                List<OusersBean> ousers = reportBottomBean.getOusers();
                if (StringUtils.isNotNull(ousers)){
                    List<OusersData> ousersDataList = new ArrayList<>();
                    for (OusersBean bean: ousers){
                        OusersData  ousersData = new OusersData();
                        ousersData.setOuserid(bean.getUserid());
                        ousersData.setOpostid(bean.getPid());
                        ousersDataList.add(ousersData);
                    }
                    mSubmitBean.setOusers(ousersDataList);
                }
            }
        }

        // Images upload first and picResult chains on to documents; with no images, documents
        // upload directly and fileResult finishes; with neither, the report is committed at once.
        if (mIncidentReportAdapter.getPictureSelectorView() != null){
            mLocalImgUrl = mIncidentReportAdapter.getPictureSelectorView().getSelectData();
        }
        if (mIncidentReportAdapter.getAccessoryView() != null){
            mLocalFileList = mIncidentReportAdapter.getAccessoryView().getAccessoryList();
        }
        if (StringUtils.isNotNull(mLocalImgUrl)){
            //上传图片
            new UploadPic(this,mLocalImgUrl,getContext()).upLoadPic();
        }else if (StringUtils.isNotNull(mLocalFileList)) {
            //上传文档
            new UploadFile(mLocalFileList, getContext(),this).upLoadFile();
        }else {
            commitReportEvens();
        }




    }
    //******************************** 提交事件相关方法 end *****************************************




    private void submit() {
        // Checks run in order and stop at the first failure: title, type, ptype 1 needing stype 4
        // or 13, content, offline time when checked, and report object.
        nsubmitbussdata.setTitle(text_title.getText().toString().trim());//主题

        if (TextUtils.isEmpty(nsubmitbussdata.getTitle())) {
            MyApp.getInstance().ShowToast("请填写汇报主题");
            return;
        }
        if (TextUtils.isEmpty(nsubmitbussdata.getStype())) {
            MyApp.getInstance().ShowToast("请选择汇报类型");
            return;
        }

        if (ptype == 1) {
            if (!nsubmitbussdata.getStype().equals("4") && !nsubmitbussdata.getStype().equals("13")) {
                MyApp.getInstance().ShowToast("请选择汇报类型");
                return;
            }
        }

        nsubmitbussdata.setContent(publishAwardPunHonorThemes.getText().toString().trim());
        if (TextUtils.isEmpty(nsubmitbussdata.getContent())) {
            MyApp.getInstance().ShowToast("请填写汇报内容");
            return;
        }
        if (isSelectStart1) {
            if (text1Start.getText().toString().trim().equals("")) {
                MyApp.getInstance().ShowToast("请选择线下汇报时间");
                return;
            }
            // ctype records whether an offline time goes with the report.
            nsubmitbussdata.setCtype(1);
        } else {
            nsubmitbussdata.setCtype(0);
        }
        // ousers stays null until a report object is picked or restored from the draft.
        if (nsubmitbussdata.getOusers() == null) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }

        showProgDialog();
        List<String> selectData = pictureSelectorView.getSelectData();
        List<String> imgs = new ArrayList<>();
        // Resets the upload cursors and gathered attachments, and gives submitFile a new empty
        // list so it reloads the accessory list for this attempt.
        upDataImgPosition = 0;
        upDataDocPosition = 0;
        subAccessList.clear();
        callSelectDatas = new ArrayList<>();
        // The local imgs list collects the uploaded image names for this attempt and is passed
        // down the chain.
        setMoImg(selectData, imgs);

    }

    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;


    /**
     * Uploads the selected images one at a time by recursion, and upDataImgPosition is the cursor.
     * A failed upload stops the submit and shows the error. When the cursor passes the end, or
     * when there are no images, it moves on to submitFile.
     */
    private void setMoImg(final List<String> pic, final List<String> fn) {

        // Two images run as follows: index 0 uploads and appends its returned fn, the cursor
        // becomes 1 and the method calls itself; after index 1 the cursor is 2, past size minus 1,
        // so submitFile takes over.
        if (pic != null && pic.size() > 0) {

            // The cursor is a field and is reset to 0 at the start of each submit and when the
            // final post fails.
            if (upDataImgPosition <= pic.size() - 1) {
                final String moItem = pic.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);

                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + result);
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // The server's fn for each image, in upload order, is what ssSbumit sends
                        // as img.
                        fn.add(code.getFn());

                        upDataImgPosition++;
                        setMoImg(pic, fn);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the cursor stays where it stopped and the progress dialog is
                        // closed on the UI thread.
                        MyApp.getInstance().ShowToast(msg);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });

            } else {
                submitFile(fn);
            }
        } else {
            submitFile(fn);
        }


    }


    // 逐个上传附件，fn为已上传图片的文件名
    public void submitFile(List<String> fn) {
        // The list is taken from accessoryView only while the cached list is empty, so within one
        // submit the same list is used for every later call.
        if (callSelectDatas.size() == 0) {
            // The accessory list is read here instead of in submit, because submit resets
            // callSelectDatas to an empty list.
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final CallSelectData item = callSelectDatas.get(upDataDocPosition);
                String downLoadUrl = item.getFilepath();
                final String title = item.getTitle();
                ToolsUtil.upLoadFileForBack(getActivity(), title, downLoadUrl, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // Each uploaded attachment is kept as its server fn plus its local title,
                        // later sent as fn and sfn.
                        subAccessList.add(new SubAccessory(code.getFn(), title));
                        upDataDocPosition++;
                        submitFile(fn);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });

            } else {
                // After the last attachment, or when there are none, the collected image names go
                // to the final post.
                ssSbumit(fn);
            }
        } else {
            ssSbumit(fn);
        }
    }

    /**
     * Uploaded attachments of the current form submit; cleared at the start of submit and when the
     * final post fails.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Sends the form: img is set only when images were uploaded and files only when attachments
     * were, then the body is posted as JSON.
     */
    private void ssSbumit(List<String> imgsList) {
        if (!ToolsUtil.isListNull(imgsList)) {
            nsubmitbussdata.setImg(imgsList);
        }

        if (!ToolsUtil.isListNull(subAccessList)) {
            List<NSubmitBussinessData.FilesData > list = new ArrayList<>();
            for (SubAccessory item : subAccessList) {
                NSubmitBussinessData.FilesData filesData = new NSubmitBussinessData.FilesData();
                filesData.setFn(item.getFn());
                filesData.setSfn(item.getSource());
                list.add(filesData);
            }
            nsubmitbussdata.setFiles(list);
        }

        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.GET_VOLUNTARTILY, gson.toJson(nsubmitbussdata), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // issave stops onPause from writing the draft back after it is deleted here; the
                // preference copy of the content is cleared as well.
                issave = true;
                CacheUtils.deleteCache(getActivity(), "SubmittedToTheBusinessFragment");
                MyApp.getInstance().ShowToast("提交成功");

                SPUtils.getSP(SPUtils.NAME).putString("submitcontent", "");

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The activity is finished unless PageForwardControl reports the isFlow85Type case
                // for its bundle extra.
                boolean flow85Type = PageForwardControl.isFlow85Type(getActivity(), getActivity().getIntent().getBundleExtra("bundle"));
                if(!flow85Type){
                    getActivity().finish();
                }

            }

            @Override
            public void onFailure(String msg) {

                // A failed post resets the cursors and attachments so a retry uploads everything
                // again from the start.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }



    //******************* 关联汇报提交事件相关 回调 start ********************
    @Override
    public void picResult(List<String> picUrl) {
        // Called by UploadPic with the uploaded image URLs, which are stored on the submit bean
        // before moving on.
        imgs = picUrl;
        mSubmitBean.setImgs(imgs);
        // Documents are uploaded next when any were selected; otherwise the report is posted.
        if (StringUtils.isNotNull(mLocalFileList)){
            new UploadFile(mLocalFileList, getContext(),this).upLoadFile();
        }else {
            commitReportEvens();
        }
    }

    /**
     * Closes the progress dialog, then for stype 10 and 11 goes through the unchanged-judgement
     * prompt and for 12 posts straight away under a new progress dialog; other stypes post
     * nothing.
     */
    private void commitReportEvens() {
        dissMissDialog();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(stype==10 || stype ==11){
                    showDialogRemind();
                }else if(stype == 12){
                    showProgDialog();
                    commitReportData();
                }
            }
        });
    }


    /**
     * Single-button reminder shown while the judgement step is not done; confirming scrolls the
     * list to the judgement item.
     */
    private void showDialogRemindReport() {
        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("请进行事件审定，确认上报者上报信息的准确性。")
                .setConfirm("我知道了")
                .setSingle(true)
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        mRecyclerView.scrollToPosition(2);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDialogRemind() {

        // With no change and state 1 the user has to confirm; cancelling scrolls to the judgement
        // instead of posting.
        if (isChange || (mIncidentReportAdapter.getState()!=1)){
            showProgDialog();
            commitReportData();
        }else {
            new MessageDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage("事件审定尚未做任何修改，是否要提交汇报？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setAutoDismiss(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            showProgDialog();
                            commitReportData();

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            mRecyclerView.scrollToPosition(2);
                        }
                    })
                    .show();
        }

    }

    /**
     * Posts the incident bean. On status 200 the activity sets the DETAILS_FORM request code as
     * its result and finishes, unless in the isFlow85Type case; other statuses show the server
     * message.
     */
    private void commitReportData() {
        Log.i("TAG", "提交参数1111：" + gson.toJson(mSubmitBean));

        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.GET_VOLUNTARTILY, gson.toJson(mSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.i("提交是否成功：" + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                BaseResponse baseResponse = gson.fromJson(result, BaseResponse.class);
                if (baseResponse.status == 200) {
                    MyApp.getInstance().ShowToast("提交成功");
                    boolean flow85Type = PageForwardControl.isFlow85Type(getActivity(), getActivity().getIntent().getBundleExtra("bundle"));
                    if(!flow85Type){
                        getActivity().setResult(PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode());
                        getActivity().finish();
                    }
                } else {
                    MyApp.getInstance().ShowToast(baseResponse.msg);

                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Called by UploadFile with the uploaded files, the last upload step before committing.
     */
    @Override
    public void fileResult(List<FilesSubmitBean> attachmentUrl) {
        files = attachmentUrl;
        mSubmitBean.setFiles(files);
        commitReportEvens();
    }

    /**
     * An upload failure from either helper closes the progress dialog and shows the message;
     * nothing is posted.
     */
    @Override
    public void upLoadFileFailure(String msg) {
        dissMissDialog();
        MyApp.getInstance().ShowToast(msg);
    }

    @Override
    public void upLoadPicFailure(String msg) {
        dissMissDialog();
        MyApp.getInstance().ShowToast(msg);
    }

    //******************* 关联汇报提交事件相关 回调 end ********************

    //选择人员返回值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnSelePerson(ReturnSelePersonEven even) {
        // The limit posted with the selector request comes back as getMaxSele: anything but 1 is
        // the other-related-people list, 1 is the responsible person.
        YLWLog.i("选好了的数据 老师："+gson.toJson(even.getTeaList()));
        YLWLog.i("选好了的数据 学生："+gson.toJson(even.getStuList()));

        if (even.getMaxSele() != 1){
            isChange = true;
            mTeaList = even.getTeaList();
            mStuList = even.getStuList();


            // users is rebuilt from scratch on each return. Teacher A with post P and student S in
            // class C give users A with P and S with an empty post, and the label A(P)、S(C).
            users.clear();
            String userString = "";
            if (StringUtils.isNotNull(mTeaList)){
                for (LevelTwo levelTwo :mTeaList){
                    EvenUserBean evenUserBean = new EvenUserBean();
                    evenUserBean.setUserid(levelTwo.getUserid());
                    evenUserBean.setPostid(levelTwo.getPid());
                    users.add(evenUserBean);
                    userString = userString + "、"+levelTwo.getRealname()+"("+levelTwo.getPname()+")";
                }
            }
            if (StringUtils.isNotNull(mStuList)){
                for (StuTwo stuTwo:mStuList){
                    EvenUserBean evenUserBean = new EvenUserBean();
                    evenUserBean.setUserid(stuTwo.getStudentId());
                    evenUserBean.setPostid("");
                    users.add(evenUserBean);
                    userString = userString + "、"+stuTwo.getStudentName()+"("+stuTwo.getClassName()+")";

                }
            }
            // Writes the joined names into the other-related-people row of the judgement and
            // redraws item 2.
            JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
            for (LeftAndRightValueBean postBean : judgeBean.getChilds()) {
                if (postBean.getSp().contains("其他相关人")){
                    // Each name is added with a leading "、", so the first is cut off. An empty
                    // selection gives "".
                    postBean.setSt(userString.isEmpty() ? "" : userString.substring(1));//去掉第一个顿号
                    isChange = true;
                    break;
                }
            }
            mIncidentReportAdapter.notifyItemChanged(2);
        }
        else {
            //单选
            mSingleTeaList = even.getTeaList();
            // Single select: a teacher sets ruserid and rpostid, a student sets ruserid only; when
            // both lists hold someone the student is applied last and wins for ruserid. Each
            // choice asks requestHead for that person's head.
            mSingleStuList = even.getStuList();

            JudgeBean judgeBean = (JudgeBean) mIncidentReportAdapter.getItem(2);
            if (StringUtils.isNotNull(mSingleTeaList)){
                LevelTwo levelTwo = mSingleTeaList.get(0);
                ruserid = levelTwo.getUserid();
                rpostid = levelTwo.getPid();
                mIncidentReportAdapter.getTv_judgment_user().setText(levelTwo.getRealname()+"("+levelTwo.getPname()+")");
                requestHead(levelTwo.getUserid(),levelTwo.getPid(),"",judgeBean);
                judgeBean.setJudgment_user(levelTwo.getRealname()+"("+levelTwo.getPname()+")");
                judgeBean.setRuserid(levelTwo.getUserid());
                judgeBean.setRpostid(levelTwo.getPid());
            }
            if (StringUtils.isNotNull(mSingleStuList)){
                StuTwo stuTwo = mSingleStuList.get(0);
                ruserid = stuTwo.getStudentId();
                requestHead(stuTwo.getStudentId(),"",stuTwo.getClassId(),judgeBean);
                judgeBean.setRuserid(stuTwo.getStudentId());
                judgeBean.setRpostid("");

                mIncidentReportAdapter.getTv_judgment_user().setText(stuTwo.getStudentName()+"("+stuTwo.getClassName()+")");
                judgeBean.setJudgment_user(stuTwo.getStudentName()+"("+stuTwo.getClassName()+")");
            }

        }
    }
    /**
     * Looks up the head of the given person; on status 200 with data it stores duserid and dpostid
     * in the fields and in item 2, and shows the head's name with post.
     */
    private void requestHead(String userid,String postid,String classid,JudgeBean judgeBean) {
        Map<String,Object> params = new HashMap<>();
        params.put("userid",userid);
        params.put("postid",postid);
        params.put("classid",classid);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_HEAD, params, new IsLoginCallback(){
            @Override
            public void login(String s) {
                dissMissDialog();
                YLWLog.i("责任人返回："+s);
                LeaderBean leaderBean = gson.fromJson(s, LeaderBean.class);
                if (leaderBean.getStatus() == 200){
                    LeaderBean.DataBean dataBean = leaderBean.getData();
                    if (StringUtils.isNotNull(dataBean)){
                        JudgeBean item = (JudgeBean) mIncidentReportAdapter.getItem(2);
                        duserid = dataBean.getUserid();
                        dpostid = dataBean.getPid();
                        item.setDuserid(duserid);
                        item.setDpostid(dpostid);
                        mIncidentReportAdapter.getTv_judgment_leader().setText(dataBean.getRealname()+"("+dataBean.getPname()+")");
                        judgeBean.setJudgment_leader(dataBean.getRealname()+"("+dataBean.getPname()+")");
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
     * Routes a judgement-row label by the text it contains; the first matching test wins, so the
     * order matters for labels holding more than one keyword.
     */
    private void doValueClick(String string, View view) {
        if (string.contains("发现时间")) {
            // timeType 1 marks a discovery-time pick, though the picker opened here reports
            // through its own listener.
            timeType = 1;
            if (mPvTime != null) {
                mPvTime.show();
            }
        } else if (string.contains("事发地点")) {
            Bundle b = new Bundle();
            b.putInt("jumpType", 0);
            // Both place labels open the same location picker with REQUEST_CODE, answered in
            // onActivityResult.
            NewIntentUtil.haveResultNewActivity(getContext(), SelLocationCategoryAty.class, REQUEST_CODE, b);
        } else if (string.contains("其他相关人")) {

            //传递已经选好了的人员
            EventBus.getDefault().postSticky(new SendSelePersonEven(mTeaList, mStuList, Integer.MAX_VALUE));
            // Sticky post with a limit of Integer.MAX_VALUE, so the return takes the multi-select
            // branch.
            startActivity(new Intent(getContext(), CharacterSelectorAty.class));
        } else if (string.contains("事件类别")) {
            Bundle b = new Bundle();
            b.putString("title", "请选择事件类别");
            b.putInt("parentIndex", -1);
            b.putInt("childIndex", -1);
            b.putInt("type", 3);//调用服务器接口用的
            // Event and warning categories share the picker and request code and are told apart by
            // eventType 0 or 1.
            b.putInt("eventType", 0);//用于区分是事件类别还是预警类别
            NewIntentUtil.haveResultNewActivity(getActivity(), SelTypeAty.class, 10002, b);

        } else if (string.contains("影响级别") || string.contains("严重程度")) {

            // stype 11 opens the severity wheel and 10 the level wheel; other stypes open nothing.
            if (stype == 11) { //严重程度
                serioustypePop.showPopWindow(view);
            } else if (stype == 10) {
                imLeverPop.showPopWindow(view);
            }


        } else if (string.contains("预警类别")) {
            Bundle b = new Bundle();
            b.putString("title", "请选择预警类别");
            b.putInt("parentIndex", -1);
            b.putInt("childIndex", -1);
            b.putInt("type", 3);//调用服务器接口用的
            b.putInt("eventType", 1);//用于区分是事件类别还是预警类别
            NewIntentUtil.haveResultNewActivity(getContext(), SelTypeAty.class, 10002, b);

        } else if (string.contains("隐患地点")) {
            Bundle b = new Bundle();
            b.putInt("jumpType", 0);
            NewIntentUtil.haveResultNewActivity(getContext(), SelLocationCategoryAty.class, REQUEST_CODE, b);

        }

    }



    //判断关联汇报
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRelatadData(EventRelatedData event) {
        // Sets the related report from an event; same effect as the request 120 result, except
        // that mReturnType is fixed at 2 and a null info changes nothing.
        UnFinishedInfo info = event.getInfo();
        if (info != null) {
            nsubmitbussdata.setRelationid(info.getListid());
            nsubmitbussdata.setStype("13");
            text_type.setText("关联业务汇报");
            mReturnType = 2;
            mLLRev.setVisibility(View.VISIBLE);
            tvRelevanceTitle.setText(info.getTitle());
            tvRelevanceName.setText("提交人："+info.getUserName());
            tvRelevanceTime.setText("提交时间："+info.getTime());
        }
    }
    /**
     * Adds item to choosePersons when it has a user id, then rebuilds rusers and the reporter
     * label from the whole list: one person shows the name, three show the first name followed by
     * a count of 3.
     */
    private void NewRateData(PromoterDataItem item) {
        List<NSubmitBussinessData.Rusersdata> rusersdata = new ArrayList<>();//传递的数据集合
        if (item != null && !TextUtils.isEmpty(item.getUserid())){
            choosePersons.add(item);
        }
        nsubmitbussdata.setRusers(rusersdata);
        // A null or empty list leaves rusers empty and clears the label, since the loop below does
        // not run.
        if (choosePersons == null || choosePersons.isEmpty()) {
            ReportedValuePeople.setValue("");
        }
        for (int i = 0; choosePersons != null && i < choosePersons.size(); i++) {
            NSubmitBussinessData.Rusersdata rusersdata1 = new NSubmitBussinessData.Rusersdata();
            rusersdata1.setRuserid(choosePersons.get(i).getUserid());
            rusersdata1.setRpostid(choosePersons.get(i).getPid());
            rusersdata.add(rusersdata1);

            // This is set on every pass with the same growing list, so after the loop it holds
            // every person. When choosePersons is empty the list and label were cleared above.
            nsubmitbussdata.setRusers(rusersdata);
            //报备人 设值
            if (choosePersons != null && choosePersons.size() == 1){
                ReportedValuePeople.setValue(choosePersons.get(0).getRealname());
            }else {
                ReportedValuePeople.setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
            }
        }
    }

    /**
     * Saves the draft each time the fragment pauses, until a successful form submit sets issave.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!issave){
            savesubmitlocality();
        }
    }

    boolean issave = false;
    /**
     * Snapshots the form into the cache under this fragment's key: title, content, selected
     * images, files from PickerManager, report object, reporters and the raw picker results.
     */
    public void savesubmitlocality() {
        SubmitBRBean submitbr = new SubmitBRBean();
        submitbr.setTitle(text_title.getText().toString().trim());
        submitbr.setContent(publishAwardPunHonorThemes.getText().toString().trim());

        submitbr.setImagelist(pictureSelectorView.getSelectData());
        submitbr.setFilelist(PickerManager.getInstance().getFiles());
        submitbr.setReportobject(nsubmitbussdata.getOusers());
        submitbr.setReportedpeople(nsubmitbussdata.getRusers());

        submitbr.setFilelist(PickerManager.getInstance().getFiles());
        submitbr.setReportobject(nsubmitbussdata.getOusers());
        submitbr.setReportedpeople(nsubmitbussdata.getRusers());
        submitbr.setPerson(person);
        submitbr.setPromoterDataItems(choosePersons);
        CacheUtils.saveCache(getActivity(), "SubmittedToTheBusinessFragment", submitbr);
    }

    public void getContent() {
        // Reads the draft saved by savesubmitlocality; each part is restored only when present and
        // non-empty.
        SubmitBRBean submitbr = CacheUtils.getCacheEntityBean(getActivity(), "SubmittedToTheBusinessFragment", SubmitBRBean.class);

        if (submitbr != null) {
            if (!TextUtils.isEmpty(submitbr.getTitle())) {
                text_title.setText(submitbr.getTitle());
            }
            if (!TextUtils.isEmpty(submitbr.getContent())) {
                publishAwardPunHonorThemes.setText(submitbr.getContent());
            }

            if (submitbr.getImagelist() != null && submitbr.getImagelist().size() > 0) {
                List<String> iamge = submitbr.getImagelist();
                pictureSelectorView.addLocalMediaString(iamge);
            }

            if (submitbr.getFilelist() != null && submitbr.getFilelist().size() > 0) {
                // Stored file entries are converted through FileUtil, registered with the picker
                // manager and shown in the accessory view.
                List<FileEntity> filedata = FileUtil.checkFileUrl2(submitbr.getFilelist());
                accessoryView.setPickManagerFile(filedata);
                List<CallSelectData> fileData = accessoryView.getFileData(filedata);
                accessoryView.setData(fileData);
            }

            if (submitbr.getReportobject() != null && submitbr.getReportobject().size() > 0) {
                List<OusersData> ouserdata = submitbr.getReportobject();
                // Restores the payload lists directly, so a restored draft passes submit's
                // report-object check without a new pick.
                nsubmitbussdata.setOusers(ouserdata);

            }

            if (submitbr.getReportedpeople() != null && submitbr.getReportedpeople().size() > 0) {

                List<NSubmitBussinessData.Rusersdata> rusersdata = submitbr.getReportedpeople();
                nsubmitbussdata.setRusers(rusersdata);
            }

            // The report-object label needs both name and post; otherwise it keeps its current
            // text.
            if (submitbr.getPerson() != null) {
                person = submitbr.getPerson();
                final PromoterDataItem person = submitbr.getPerson();
                if (TextUtils.isEmpty(person.getRealname()) || TextUtils.isEmpty(person.getPname())) {

                } else {
                    reportValue.setValue(person.getRealname() + "(" + person.getPname() + ")");
                }
            }

            // Restored reporters replace choosePersons; the label is set for one person and then
            // from the runnable in the count form.
            if (submitbr.getPromoterDataItems() != null && submitbr.getPromoterDataItems().size() > 0) {
                final ArrayList<PromoterDataItem> promoterDataItems = submitbr.getPromoterDataItems();
                choosePersons = promoterDataItems;
                if (promoterDataItems.size() == 1){
                    ReportedValuePeople.setValue(promoterDataItems.get(0).getRealname() + "(" + promoterDataItems.get(0).getPname() + ")");
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ReportedValuePeople.setValue(promoterDataItems.get(0).getRealname()+"等"+promoterDataItems.size()+"人");
                    }
                });
            }
        }
    }

    private void editHeight() {

    }


    /**
     * Dismiss callback of the chat-input dialog; nothing happens here.
     */
    @Override
    public void onDismissClick() {

	}

}
