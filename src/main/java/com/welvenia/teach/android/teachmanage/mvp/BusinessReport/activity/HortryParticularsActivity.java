/*
 * Shows one business report fetched by listid and lets the current approver agree or reject with a
 * reason, forward the approval, or pick the report as related data. initView reads the launch
 * extras, sets the default tab and visibility, and starts getNewData; the parsed response goes to
 * setdatasList, which fills every section and stores the four audit lists in fields that the tab
 * listener later swaps into one shared adapter. Fields mType, title and count hold the current
 * tab's state and travel with each item click to the per-person detail screen. For accident
 * reports (showType 10–12), queryAccidentButtonState sets buttonState and closeType, and these
 * decide whether a successful submit finishes the screen or shows the close popup. Returns with
 * request code 105 or 1 reload the data.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.ASingleBusParticuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.UnusualAccidentAdp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.WorDocadp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemApproveinfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFileLinkBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFiles;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRecordinfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidenetButtonBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentContentBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentTextOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Auditinfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.DutyJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EventJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataChilds;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HistryBaseData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HistryBaseDataItem;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HistryDetails;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.UnFinishedInfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EventRelatedData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.FileLinkViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ScllcetCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.TurnPopuWindow;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.CustomArrayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity.EmergenciesDetailAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under the path in the annotation. Item clicks, related-data picks and
 * the input dialog's send button all call back into this class through the three interfaces it
 * implements.
 */
@Route(name = "业务汇报历史详情", path = "/teachManage/BusinessReport/HortryParticularsActivity")
public class HortryParticularsActivity extends BaseRequActivity implements ASingleBusParticuAdapter.OnClassMeetExpStudentItemClickListener, ComonChatInputDialog.OnSendMsgClickListener, ASingleBusParticuAdapter.OnRelatedData {
    /**
     * One adapter serves all four audit tabs; the tab listener and setdatasList swap which list it
     * holds instead of creating new adapters.
     */
    private ASingleBusParticuAdapter aSingleBusParticuAdapter;

    /**
     * Holder of the agree and reject buttons; its visibility is set in initView from rtype, then
     * overridden in setdatasList by audit mode, report state and isButton.
     */
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout indicatorInfoOnBtnTotal;
    @BindView(R.id.indicator_info_not_btn)
    Button indicatorInfoNotBtn;
    @BindView(R.id.indicator_info_ok_btn)
    Button indicatorInfoOkBtn;

    /**
     * The four audit tabs; their labels get the entry counts in setdatasList, for example a
     * pending list of 2 entries gives "待处理(2)".
     */
    @BindView(R.id.rd_btn_undone)
    RadioButton rd_btn_undone;
    @BindView(R.id.rd_btn_completed)
    RadioButton rd_btn_completed;
    @BindView(R.id.rd_btn_pass)
    RadioButton rd_btn_pass;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton rd_btn_not_pass;

    @BindView(R.id.tv_time_view)
    TextView tv_time_view;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;
    /**
     * Overtime row, made visible only when the report status is 1; setdatasList never hides it
     * again.
     */
    @BindView(R.id.linear_red)
    LinearLayout linear_red;
    /**
     * Row for either the review countdown (ctype 2) or the offline report time (ctype 1); hidden
     * for other ctype values.
     */
    @BindView(R.id.linearS)
    LinearLayout linearS;
    /**
     * Holds the report's content rows, rebuilt from the childs list on every load; collapsed and
     * expanded by the linear_layout_5 toggle.
     */
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listview_content;
    /**
     * Description row, shown only when the first detail entry has type 0.
     */
    @BindView(R.id.realaout)
    RelativeLayout realaout;
    @BindView(R.id.else_content)
    TextView else_content;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    /**
     * List of audit entries for the checked tab; visible only in multi-person mode, that is when
     * the response carries auditInfo.
     */
    @BindView(R.id.many_people_headlistview)
    HeaderListView many_people_headlistview;
    @BindView(R.id.text_bus_title_con)
    TextView text_bus_title_con;
    @BindView(R.id.att_report_info_status)
    TextView att_report_info_status;
    @BindView(R.id.im_pass_reject)
    ImageView im_pass_reject;

    @BindView(R.id.student_headimage)
    RImageView student_headimage;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.student_type)
    TextView student_type;
    @BindView(R.id.student_major)
    TextView student_major;
    /**
     * Related-person row, shown for a first detail of type 4; clicking it opens the linked
     * complaint, appeal or accountability screen by rtypes.
     */
    @BindView(R.id.linersa)
    LinearLayout lineasa;
    @BindView(R.id.image_small_down)
    ImageView image_small_down;
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;
    @BindView(R.id.linearLayoutSelect1)
    LinearLayout linearLayoutSelect1;

    /**
     * Horizontal container shown in multi-person mode in place of the review progress list.
     */
    @BindView(R.id.many_people_scrview)
    HorizontalScrollView many_people_scrview;
    /**
     * Row for a first detail of type 13, showing the related title, submitter and time.
     */
    @BindView(R.id.llReceive)
    LinearLayout llReceive;
    @BindView(R.id.tv_relevance_time)
    TextView tvRelevanceTime;
    @BindView(R.id.tv_relevance_name)
    TextView tvRelevanceName;
    @BindView(R.id.tv_relevance_title)
    TextView tvRelevanceTitle;

    /**
     * Shows the record info content text from the response.
     */
    @BindView(2131498599)
    TextView textSelectBuContent;
    /**
     * Horizontal list of the record info images, shown only when that list is non-empty.
     */
    @BindView(2131494385)
    HorizontalListView imgListLLs;
    /**
     * List of the record info files, backed by worDocadp over callSelectDataLists.
     */
    @BindView(2131493773)
    RecyclerView documents_file;

    //图片
    @BindView(R.id.ll_images_container)
    LinearLayout ll_images_container;
    //附件
    @BindView(R.id.ll_accessory_container)
    LinearLayout ll_accessory_container;
    //异常事故事件上报详情
    @BindView(R.id.rv_accident_content)
    RecyclerView rvAccident;

    /**
     * True while the content section is collapsed; it starts false, which matches the up arrow set
     * at the end of initView.
     */
    boolean isfalse;
    /**
     * First entry of the response's details list; it stays null until a response with at least one
     * detail arrives.
     */
    private HistryDetails asdesilts;
    /**
     * Values 10 and 11 switch to the accident layout; 10, 11 and 12 all query the close state and
     * use the agree-or-reject hint.
     */
    private int showType;
    /**
     * Shared with worDocadp, so it is cleared and refilled in place and the adapter sees the new
     * entries after notifyDataSetChanged.
     */
    final List<CallSelectData> callSelectDataLists = new ArrayList<>();
    private WorDocadp worDocadp;

    /**
     * Last parsed response, kept so the collapse toggle can check whether details exist.
     */
    private HistryBaseData histryBaseData;

    /**
     * Identifier used to load the report; recordid, when non-empty, takes its place in the submit
     * and forward requests.
     */
    private String listid;
    private String recordid;

    /**
     * Sent as the request type unless typedetails is set; value 1 shows the agree and reject
     * buttons initially, value 2 shows the status text and badge.
     */
    private int rtype;

    private int buttonState;      //1-没有结项事故调查         3-既没结项事故调查，也没关闭隐患 ;这时两个都要关闭

    /**
     * Any non-null value from the extras forces request type 2 in getNewData.
     */
    private String typedetails;
    /**
     * Code of the checked tab: "0" unfinished, "1" pending, "2" passed, "3" not passed; starts as
     * "1" to match the default checked tab.
     */
    private String mType = "1";
    /**
     * Label of the checked tab, passed on to the per-person detail screen.
     */
    private String title = "";
    private ComonChatInputDialog dialog;
    /**
     * Decision to submit, "1" for agree and "2" for reject, set by the button tapped before the
     * input dialog opens.
     */
    private String typesubmit;
    /**
     * Close-accident popup; created only for showType 10, 11 and 12.
     */
    private TurnPopuWindow turnPop;

    /**
     * Review progress users; replaced only when the response carries a non-empty rusers list.
     */
    private List<SimpleBean> mDataList = new ArrayList<SimpleBean>();
    /**
     * Reused for every related-row navigation in onClick, so keys put on earlier clicks stay in
     * it.
     */
    private Bundle bundle = new Bundle();
    /**
     * Pending, passed, not-passed and unfinished audit lists as last received; any of them may be
     * null.
     */
    private List<UnFinishedInfo> pendinfo;
    private List<UnFinishedInfo> passinfo;
    private List<UnFinishedInfo> unFinishedInfos;
    private List<UnFinishedInfo> unFinishedInfos1;

    private String locapath;
    /**
     * Size of the list in the checked tab, sent with each item click; 0 when the list is empty or
     * null.
     */
    private int count;
    /**
     * Entries of the accident RecyclerView, cleared and rebuilt on each load.
     */
    List<MultiItemEntity> accidentData = new ArrayList<>();
    /**
     * Id and type parsed from the last link row; they keep their values across rows and reloads.
     */
    private String accidentId = "";
    private String accidentType = "";
    /**
     * Set when this screen is opened to pick a report as related data; changes the tabs and the
     * adapter's item action.
     */
    private boolean isFromRelatedData;
    /**
     * Bundle.getInt returns 0 for a missing key, so the initial 10001 is replaced by 0 when the
     * launcher sends no requCode.
     */
    private int requCode = 10001;
    private int groupKey = 0;
    /**
     * Form record to fill when picking related data; when null the pick is posted on EventBus
     * instead.
     */
    private RelRecord.RecordItem formRecoreItem;

    /**
     * Layout the base activity inflates before initView runs.
     */
    @Override
    public int setContentView() {
        return R.layout.teach_aty_hortry_particulars;
    }

    /**
     * Sets up the adapter, input dialog and title bar, reads the extras, sets tab and accident
     * defaults, then starts the data request and builds the file adapter.
     */
    @Override
    public void initView() {
        aSingleBusParticuAdapter = new ASingleBusParticuAdapter(this);
        many_people_headlistview.setLayoutManager(new LinearLayoutManager(this));
        many_people_headlistview.setAdapter(aSingleBusParticuAdapter);
        // The related-data listener is set here, before any data arrives, so picks in related-data
        // mode reach onRelatedData.
        aSingleBusParticuAdapter.setOnRelatedDataListener(this);
        onRequestResult();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitleBottomLineState(false);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Extras may be flat or nested under the "bundle" key; when there are no extras at all,
        // the nested bundle is read.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // Missing keys fall back to empty strings or zero, so a launch without extras requests an
        // empty listid.
        listid = bundle.getString("listid", "");
        recordid = bundle.getString("recordid", "");

        rtype = bundle.getInt("rtype", 0);

        showType = bundle.getInt("showType", 0);

        isFromRelatedData = bundle.getBoolean("isFromRelatedData", false);
        formRecoreItem = (RelRecord.RecordItem) bundle.getSerializable("formRecoreItem");
        requCode = bundle.getInt("requCode");
        groupKey = bundle.getInt("groupKey");

        YLWLog.d("isFromRelatedData:" + isFromRelatedData);
        //默认选择待处理
        radioGroup.clearCheck();
        rd_btn_undone.setChecked(true);

        // In related-data mode the not-passed tab is preselected and the pending and unfinished
        // tabs are hidden, so only passed and not-passed reports can be picked.
        if (isFromRelatedData) {
            radioGroup.clearCheck();
            rd_btn_not_pass.setChecked(true);

            rd_btn_undone.setVisibility(View.GONE);
            rd_btn_completed.setVisibility(View.GONE);
            aSingleBusParticuAdapter.isFormRelatedData(true);
        } else {
            rd_btn_undone.setVisibility(View.VISIBLE);
            rd_btn_not_pass.setVisibility(View.VISIBLE);
        }

        // Accident reports 10 and 11 show the accident list and hide the collapse header; the
        // popup is built before the query because the query result writes texts into it.
        if (showType == 10 || showType == 11) {
            rvAccident.setVisibility(View.VISIBLE);
            linear_layout_5.setVisibility(View.GONE);
            initTurnPop();
            queryAccidentButtonState(listid);
        } else {
            rvAccident.setVisibility(View.GONE);
            linearLayoutSelect1.setVisibility(View.VISIBLE);
        }

        // Type 12 keeps the normal layout but still needs the popup and close state for the
        // post-submit step.
        if (showType == 12) {
            initTurnPop();
            queryAccidentButtonState(listid);
        }

        // Initial button and badge visibility; setdatasList overrides it once the report state is
        // known.
        if (rtype == 1) {
            att_report_info_status.setVisibility(View.GONE);
            indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
            im_pass_reject.setVisibility(View.GONE);
        } else if (rtype == 2) {
            att_report_info_status.setVisibility(View.VISIBLE);
            indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            im_pass_reject.setVisibility(View.VISIBLE);
        }

        if (bundle.getString("typedetails") != null) {
            typedetails = bundle.getString("typedetails");
        }
        // Each branch sets mType and fills the shared adapter from its list, with count equal to
        // the list size; a null or empty list hides the list and sets count to 0. For example, 3
        // passed entries give mType "2", title "已通过" and count 3. The unfinished branch alone
        // calls setType(true) and leaves title unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rd_btn_completed) {//未完成
                    mType = "0";
                    if (unFinishedInfos1 != null && unFinishedInfos1.size() > 0) {
                        many_people_headlistview.setVisibility(View.VISIBLE);
                        aSingleBusParticuAdapter.setasdata(unFinishedInfos1);
                        aSingleBusParticuAdapter.setType(true);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(HortryParticularsActivity.this);
                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        count = unFinishedInfos1.size();
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }

                } else if (radioButtonId == R.id.rd_btn_not_pass) {
                    title = "未通过";
                    mType = "3";//不通过的数据
                    if (unFinishedInfos != null && unFinishedInfos.size() > 0) {
                        many_people_headlistview.setVisibility(View.VISIBLE);
                        aSingleBusParticuAdapter.setasdata(unFinishedInfos);
                        aSingleBusParticuAdapter.setType(false);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(HortryParticularsActivity.this);
                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        count = unFinishedInfos.size();
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                } else if (radioButtonId == R.id.rd_btn_undone) {
                    title = "待处理";
                    mType = "1";
                    if (pendinfo != null && pendinfo.size() > 0) {
                        many_people_headlistview.setVisibility(View.VISIBLE);
                        aSingleBusParticuAdapter.setasdata(pendinfo);
                        aSingleBusParticuAdapter.setType(false);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(HortryParticularsActivity.this);

                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        count = pendinfo.size();
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                } else if (radioButtonId == R.id.rd_btn_pass) {
                    title = "已通过";
                    mType = "2";
                    if (passinfo != null && passinfo.size() > 0) {
                        many_people_headlistview.setVisibility(View.VISIBLE);
                        aSingleBusParticuAdapter.setasdata(passinfo);
                        aSingleBusParticuAdapter.setType(false);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(HortryParticularsActivity.this);
                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        count = passinfo.size();
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Up arrow matches the expanded state that isfalse = false stands for.
        image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        getNewData();
        initAdapter();
    }

    /**
     * On Android 6.0 and later asks for write and read storage access with request code 0 when
     * write access is not yet granted.
     */
    private void onRequestResult() {
        //申请动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断版本
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }
    }

    /**
     * Shows the progress dialog, posts type and listid, and parses the JSON with the base class's
     * gson; the result is applied on the UI thread, and every outcome dismisses the dialog. Called
     * from initView and again from onActivityResult to reload.
     */
    private void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        if (typedetails != null) {
            map.put("type", 2);
        } else {
            map.put("type", rtype);
        }
        map.put("listid", listid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.HISYRY_INFO_DETAILS_NEW, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.d("返回：" + result);
                histryBaseData = gson.fromJson(result, HistryBaseData.class);
                HortryParticularsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setdatasList(histryBaseData);
                    }
                });

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Last clicked view, kept as the anchor for the close popup after a successful submit.
     */
    View view;

    @OnClick({R.id.linear_layout_5, R.id.realaout, R.id.linersa, R.id.indicator_info_ok_btn, R.id.indicator_info_not_btn, R.id.btn_go_to})
    public void onClick(View view) {
        // Stored before dispatch so a later submit success can anchor the popup to the agree
        // button.
        this.view = view;
        int id = view.getId();
        // Toggles the content section: collapsing hides content, attachments, images and both
        // detail rows; expanding restores them only where the data supports them.
        if (id == R.id.linear_layout_5) {
            if (isfalse) {
                isfalse = false;
                image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                listview_content.setVisibility(View.VISIBLE);
                ll_accessory_container.setVisibility(View.VISIBLE);
                ll_images_container.setVisibility(View.VISIBLE);
                // The related-person row reappears only when the server sent details, because
                // asdesilts is only set in that case; before the detail arrives there is none.
                if (histryBaseData != null && histryBaseData.getData() != null && histryBaseData.getData().getDetails() != null && histryBaseData.getData().getDetails().size() > 0) {
                    lineasa.setVisibility(View.VISIBLE);
                }
                realaout.setVisibility(asdesilts != null && asdesilts.getType() == 0 ? View.VISIBLE : View.GONE);

            } else {
                isfalse = true;
                image_small_down.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                listview_content.setVisibility(View.GONE);
                ll_accessory_container.setVisibility(View.GONE);
                ll_images_container.setVisibility(View.GONE);
                lineasa.setVisibility(View.GONE);
                realaout.setVisibility(View.GONE);

            }
        } else if (id == R.id.indicator_info_ok_btn) {
            typesubmit = "1";//同意
            if(showType == 10 || showType == 11 || showType == 12){
                showInputDialog("请输入同意或者拒绝理由");
            }else {
                showInputDialog("");
            }
        } else if (id == R.id.indicator_info_not_btn) {
            typesubmit = "2";//拒绝
            if(showType == 10 || showType == 11 || showType == 12){
                showInputDialog("请输入同意或者拒绝理由");
            }else {
                showInputDialog("请输入拒绝理由，100字以内。。。");
            }
        } else if (id == R.id.linersa) {
            int rtypes = asdesilts.getRtypes();
            if (rtypes == 1) {
                bundle.putString("aid", asdesilts.getRelationid());
                bundle.putInt("stype", asdesilts.getRtypes());//1.追责  2.申诉   3.投诉
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_user/ResponsInveAty", bundle, 1);
            } else if (rtypes == 2) {
                bundle.putBoolean("isShowResult", false);
                bundle.putString("taskId", "0");
                bundle.putString("fid", asdesilts.getRelationid());
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
            } else if (rtypes == 3) {
                bundle.putString("cid", asdesilts.getRelationid());
                bundle.putString("type", "2");//student_type  2.投诉
                bundle.putString("pname", "");
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_user/AppedDetailsActivity", bundle, 1);
            }
        } else if (id == R.id.btn_go_to) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("title_type", "搜索并选择转呈审批人");
            bundle.putString("tab_title", "转呈审批人");
            bundle.putInt("limitNum",1);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        }
    }

    /**
     * Shows the dialog, then sets its hint, bottom gravity, animation and a width equal to the
     * display width.
     */
    private void showInputDialog(String hint) {
        dialog.show();
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        window.setWindowAnimations(R.style.mystyle); //添加动画

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        dialog.getWindow().setAttributes(p); //设置生效

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Marks the first user with bean type 1 and every later one with 2, changing the list in
     * place; three users become 1, 2, 2, and an empty list is left as is.
     */
    public void convertData(List<ASiginItemRusers> rusers) {
        for (int i = 0; i < rusers.size(); i++) {
            if (i == 0) {
                rusers.get(i).setBeanType(1);
            } else {
                rusers.get(i).setBeanType(2);
            }
        }
    }

    /**
     * Applies a parsed response to every section; it does nothing when the response has no data.
     * Later blocks override visibility set by earlier ones, so their order decides what is shown.
     */
    public void setdatasList(HistryBaseData histryBaseData) {

        if (histryBaseData.getData() != null) {
            HistryBaseDataItem datas = histryBaseData.getData();
            // Audit info marks a multi-person report: the tab list replaces the review progress
            // and the buttons are hidden; otherwise the single-report layout is shown.
            if (datas.getAuditInfo() != null) {
                review_progress_hlv.setVisibility(View.GONE);
                many_people_scrview.setVisibility(View.VISIBLE);
                indicatorInfoOnBtnTotal.setVisibility(View.GONE);
                many_people_headlistview.setVisibility(View.VISIBLE);
                linearS.setVisibility(View.GONE);
            } else {
                review_progress_hlv.setVisibility(View.VISIBLE);
                many_people_scrview.setVisibility(View.GONE);
                if (rtype == 1) {
                    indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
                }
                many_people_headlistview.setVisibility(View.GONE);
                linearS.setVisibility(View.VISIBLE);
                linearLayoutSelect1.setVisibility(View.VISIBLE);
            }
            text_bus_title_con.setText(datas.getTitle());
            text_bus_title_con.setOnLongClickListener(new MyTextLongClickListener(HortryParticularsActivity.this, text_bus_title_con));
            // State 0 shows the status text for non-pending views, 1 shows the passed badge, 4
            // shows the buttons and text, and any other value shows the rejected badge.
            if (datas.getState() == 0) {
                im_pass_reject.setVisibility(View.GONE);
                if (rtype != 1) {
                    att_report_info_status.setVisibility(View.VISIBLE);
                }
            } else if (datas.getState() == 1) {
                im_pass_reject.setVisibility(View.VISIBLE);
                im_pass_reject.setImageResource(R.mipmap.shenhetongguo);

                att_report_info_status.setVisibility(View.GONE);
                indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            } else if (datas.getState() == 4) {
                im_pass_reject.setVisibility(View.GONE);
                att_report_info_status.setVisibility(View.VISIBLE);
                indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
            } else {
                im_pass_reject.setImageResource(R.mipmap.shenhebohui);
                im_pass_reject.setVisibility(View.VISIBLE);

                att_report_info_status.setVisibility(View.GONE);
                indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            }

            //rtype  1代表待办   2代表历史
            if (rtype == 1) {
                // Runs after the state block, so for pending views the server's isButton flag
                // decides the buttons: "0" shows them, any other value or null hides them.
                String isButton = datas.getIsButton();
                if ("0".equals(isButton)) {
                    indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
                } else {
                    indicatorInfoOnBtnTotal.setVisibility(View.GONE);
                }
            }

            //超时时间
            if (datas.getStatus() == 1) {
                linear_red.setVisibility(View.VISIBLE);
                tv_time_view_overtime.setText(datas.getTime());
            }

            // Overrides the linearS visibility set by the audit block above.
            if (datas.getCtype() == 2) {
                linearS.setVisibility(View.VISIBLE);
                tv_time_view.setText("请及时审核业务汇报 离截止时间剩余" + datas.getRtime());
            } else if (datas.getCtype() == 1) {
                linearS.setVisibility(View.VISIBLE);
                tv_time_view.setText("线下汇报时间" + datas.getEtime());
            } else {
                linearS.setVisibility(View.GONE);
            }

            //未完成，待处理，已通过，未通过数据展示
            if (datas.getAuditInfo() != null) {
                Auditinfo auditInfo = histryBaseData.getData().getAuditInfo();
                title = "未完成";
                if (auditInfo.getUnfinishedInfo() == null) {
                    rd_btn_completed.setText("未完成(0)");
                    count = 0;
                } else {
                    rd_btn_completed.setText("未完成(" + auditInfo.getUnfinishedInfo().size() + ")");
                    count = auditInfo.getUnfinishedInfo().size();
                }
                if (auditInfo.getPendingInfo() == null) {
                    rd_btn_undone.setText("待处理(0)");
                } else {
                    rd_btn_undone.setText("待处理(" + auditInfo.getPendingInfo().size() + ")");
                }

                if (auditInfo.getPassInfo() == null) {
                    rd_btn_pass.setText("已通过(0)");
                } else {
                    rd_btn_pass.setText("已通过(" + auditInfo.getPassInfo().size() + ")");
                }

                if (auditInfo.getNoPassInfo() == null) {
                    rd_btn_not_pass.setText("未通过(0)");
                } else {
                    rd_btn_not_pass.setText("未通过(" + auditInfo.getNoPassInfo().size() + ")");
                }


                //未完成展示的数据
                unFinishedInfos1 = auditInfo.getUnfinishedInfo();

                //待处理展示的数据
                pendinfo = auditInfo.getPendingInfo();

                //已通过展示的数据
                passinfo = auditInfo.getPassInfo();

                //未通过展示的数据
                unFinishedInfos = auditInfo.getNoPassInfo();
                // In related-data mode the not-passed list loads first to match the preselected
                // tab. Otherwise the list of the checked tab loads, pending by default.
                aSingleBusParticuAdapter.setType(false);
                aSingleBusParticuAdapter.setOnChilItemClickListener(HortryParticularsActivity.this);
                if (isFromRelatedData) {
                    aSingleBusParticuAdapter.setasdata(unFinishedInfos);
                    if (mType == "2") {
                        aSingleBusParticuAdapter.setasdata(passinfo);//已通过

                    } else if (mType == "3") {
                        aSingleBusParticuAdapter.setasdata(unFinishedInfos);
                    }
                } else if ("2".equals(mType)) {
                    title = "已通过";
                    aSingleBusParticuAdapter.setasdata(passinfo);
                    count = passinfo == null ? 0 : passinfo.size();
                } else if ("3".equals(mType)) {
                    title = "未通过";
                    aSingleBusParticuAdapter.setasdata(unFinishedInfos);
                    count = unFinishedInfos == null ? 0 : unFinishedInfos.size();
                } else {
                    aSingleBusParticuAdapter.setasdata(pendinfo);
                }

                aSingleBusParticuAdapter.notifyDataSetChanged();
            }
            // Only the first detail entry is used; type 0 fills the description, 4 the
            // related-person row and 13 the related-record row, and other types show neither.
            if (datas.getDetails() != null && datas.getDetails().size() > 0) {
                asdesilts = datas.getDetails().get(0);
                int type = asdesilts.getType();
                if (type == 0) {
                    realaout.setVisibility(View.VISIBLE);
                    else_content.setText(asdesilts.getDescribe());
                } else if (type == 4) {
                    lineasa.setVisibility(View.VISIBLE);
                    HortryParticularsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageLoadUtils.load(HortryParticularsActivity.this, student_headimage,
                                    asdesilts.getUserImg());
                        }
                    });

                    student_name.setText(asdesilts.getRealname());
                    // Other rtypes values leave the type label unchanged.
                    switch (asdesilts.getRtypes()) {
                        case 1:// 相关数据的类型样式  1追责 2申诉 3投诉
                            student_type.setText("提交的追责");
                            break;
                        case 2:
                            student_type.setText("提交的申诉");
                            break;
                        case 3:
                            student_type.setText("提交的投诉");
                            break;
                    }
                    student_major.setText(asdesilts.getTimes());
                } else if (type == 13) {
                    llReceive.setVisibility(View.VISIBLE);
                    tvRelevanceTitle.setText(asdesilts.getRtitle());
                    tvRelevanceName.setText("提交人:" + asdesilts.getRealname());
                    tvRelevanceTime.setText("提交时间：" + asdesilts.getTimes());
                }
            }



            //评审进度
            if (datas.getApproveInfo() != null) {

                ASiginItemApproveinfo approveinfo = datas.getApproveInfo();

                if (approveinfo.getRusers() != null && approveinfo.getRusers().size() > 0) {
                    List<ASiginItemRusers> rusers = approveinfo.getRusers();
                    convertData(rusers);
                    mDataList.clear();
                    mDataList.addAll(rusers);
                }
                ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(this, mDataList);
                reviewProgressAdapter.setCdata((ArrayList) approveinfo.getCrusers());
                reviewProgressAdapter.setReviewDetail(true);
                review_progress_hlv.setAdapter(reviewProgressAdapter);
            }

            //业务汇报内容
            if (datas.getChilds() != null && datas.getChilds().size() > 0) {
                List<HisTryDataChilds> childs = datas.getChilds();
                int length = datas.getChilds().size();
                //动态加载业务汇报数据
                listview_content.removeAllViews();
                for (int i = 0; i < length; i++) {
                    final HisTryDataChilds asData = childs.get(i);
                    View view = View.inflate(this, R.layout.teach_item_left_right_text_with_arrow, null);
                    TextView mKey = (TextView) view.findViewById(R.id.tv_key);
                    TextView mValue = (TextView) view.findViewById(R.id.tv_value);
                    ImageView mArrow = (ImageView) view.findViewById(R.id.iv_arrow);

                    // A "链接" item holds "name&&id,type" in sp. For example "Fire&&12,3" gives the
                    // name "Fire", id "12" and type "3". Each link row keeps the id parsed for it
                    // when it was built. An id part without a comma leaves the previous id in
                    // place.
                    if ("链接".equals(asData.getSt())) {
                        String sp = asData.getSp();
                        sp.lastIndexOf("&");
                        // Split assumes an "&&" separator; the first part is the shown name and
                        // the second part holds the id and type.
                        String[] spSplit = sp.split("&&");
                        final String accidentName = spSplit[0];
                        String accidentIdType = spSplit[1];
                        if (accidentIdType.contains(",")) {
                            String[] accidentIds = accidentIdType.split(",");
                            accidentId = accidentIds[0];
                            accidentType = accidentIds[1];
                        }
                        // Copied into a final local so each row's listener keeps the id parsed for
                        // that row, even though accidentId changes on later rows.
                        final String linkRid = accidentId;
                        mKey.setText("链接站位:");
                        mKey.setVisibility(View.INVISIBLE);
                        mArrow.setVisibility(View.VISIBLE);
                        mValue.setText(accidentName);
                        mValue.setTextColor(getResources().getColor(R.color.main_color));
                        mValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                YLWLog.v(HortryParticularsActivity.class + " >>> clicked >>> " + "跳转到突发事件或者安全预警详情" + EmergenciesDetailAty.class.getName());
                                // An empty id makes the click do nothing; otherwise the detail
                                // opens with request code 1, which reloads this report on return.
                                if (!TextUtils.isEmpty(linkRid)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("rid", linkRid);
                                    NewIntentUtil.haveResultNewActivity(HortryParticularsActivity.this, EmergenciesDetailAty.class, 1, bundle);
                                }
                            }
                        });
                    } else {
                        mKey.setText(asData.getSt());
                        mValue.setText(asData.getSp());
                        mArrow.setVisibility(View.GONE);
                    }
                    // Only the value of the second row, index 1, gets the long-click listener.
                    if (i == 1) {
                        mValue.setOnLongClickListener(new MyTextLongClickListener(HortryParticularsActivity.this, mValue));
                    }

                    listview_content.addItem(view);
                }
            }

            //图片
            List<String> images = datas.getImgs();
            // Images and attachments are drawn into their containers by FileLinkViewUtil.
            FileLinkViewUtil.loadImages(mContext, images, ll_images_container);

            //附件
            List<ASiginItemFileLinkBean> attachments = datas.getFns();
            FileLinkViewUtil.loadView(mContext, attachments, ll_accessory_container);

            // Rebuilds the accident list: a header and one type-102 item per judge entry only when
            // judge is non-empty, then the event and duty beans always, then up to three text
            // sections whose text is non-empty. For example, 2 judge entries and only analyze
            // gives 1 + 2 + 1 + 1 + 1 = 6 entries.
            accidentData.clear();
            UnusualAccidentAdp unusualAccidentAdp = new UnusualAccidentAdp(accidentData);
            rvAccident.setLayoutManager(new LinearLayoutManager(this));
            rvAccident.setAdapter(unusualAccidentAdp);

            List<HisTryDataChilds> judge = datas.getJudge();
            List<HisTryDataChilds> event = datas.getEvent();
            List<HisTryDataChilds> duty = datas.getDuty();
            String analyze = datas.getAnalyze();
            String sc = datas.getSc();
            String lc = datas.getLc();

            List<AccidentOtherBean> dataList;

            if (StringUtils.isNotNull(judge)) {
                accidentData.add(new AccidentTextOne(true));
                // Tells the adapter whether the event review part has content, matching whether
                // the header was added.
                unusualAccidentAdp.setEventReviewVisiable(true);
                for (int i = 0; i < judge.size(); i++) {
                    HisTryDataChilds asData = judge.get(i);
                    AccidentContentBean accidentContentBean = new AccidentContentBean();
                    accidentContentBean.setBean(asData);
                    accidentContentBean.setItemType(102);
                    accidentData.add(accidentContentBean);
                }
            } else {
                unusualAccidentAdp.setEventReviewVisiable(false);
            }
            EventJudgeBean eventJudgeBean = new EventJudgeBean();
            eventJudgeBean.setEventBean(event);
            accidentData.add(eventJudgeBean);

            DutyJudgeBean dutyJudgeBean = new DutyJudgeBean();
            dutyJudgeBean.setDutyBean(duty);
            accidentData.add(dutyJudgeBean);

            dataList = new ArrayList<>();
            if (!TextUtils.isEmpty(analyze)) {
                dataList.add(new AccidentOtherBean("事件原因分析", analyze));
            }
            if (!TextUtils.isEmpty(sc)) {
                dataList.add(new AccidentOtherBean("紧急应对策略", sc));
            }

            if (!TextUtils.isEmpty(lc)) {
                dataList.add(new AccidentOtherBean("长远应对策略", lc));
            }
            accidentData.addAll(dataList);

            // The adapter already holds this list; setNewData refreshes it after the entries are
            // added.
            unusualAccidentAdp.setNewData(accidentData);

            // Record info fills the content text, the horizontal image list and the file list;
            // empty image or file lists leave those views unchanged.
            if (datas.getRecordInfo() != null) {
                ASiginItemRecordinfo aSiginItemRecordinfos = datas.getRecordInfo();
                HortryParticularsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textSelectBuContent.setText(aSiginItemRecordinfos.getContent());
                        textSelectBuContent.setOnLongClickListener(new MyTextLongClickListener(HortryParticularsActivity.this, textSelectBuContent));
                    }
                });
                if (!isListNull(aSiginItemRecordinfos.getImgs())) {
                    imgListLLs.setVisibility(View.VISIBLE);
                    List<String> list1 = aSiginItemRecordinfos.getImgs();
                    List<String> imgLoaction = new ArrayList<>();
                    imgLoaction.clear();
                    for (int i = 0; i < list1.size(); i++) {
                        imgLoaction.add(list1.get(i));
                    }
                    CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(this, imgLoaction);
                    imgListLLs.setAdapter(customArrayAdapter);
                }
                if (!isListNull(aSiginItemRecordinfos.getFiles())) {
                    callSelectDataLists.clear();
                    List<ASiginItemFiles> files = aSiginItemRecordinfos.getFiles();

                    // Each file becomes a CallSelectData with its fn as the path and its sfn as
                    // the title.
                    for (int i = 0; i < files.size(); i++) {
                        CallSelectData callSelectData = new CallSelectData();
                        String sfn = files.get(i).getSfn();
                        callSelectData.setFilepath(files.get(i).getFn());
                        callSelectData.setTitle(sfn);
                        callSelectDataLists.add(callSelectData);
                    }

                    worDocadp.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Delete is hidden, so the file list is read-only; the adapter shares callSelectDataLists with
     * setdatasList.
     */
    private void initAdapter() {
        worDocadp = new WorDocadp(this, callSelectDataLists);
        worDocadp.isShowDelete(false);
        documents_file.setLayoutManager(new LinearLayoutManager(this));
        documents_file.setAdapter(worDocadp);
    }

    @Override
    public void getData() {

    }

    /**
     * Posts the decision, the id (recordid when non-empty, otherwise listid) and the typed reason
     * as JSON. On failure only a toast is shown and the screen stays open.
     */
    @Override
    public void onSendMsgClick(String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("state", typesubmit);//1同意 2不同意
        params.put("listid", TextUtils.isEmpty(recordid) ? listid : recordid);
        params.put("reason", msg);
        ToolsUtil.postToJson(this, HttpUrlUtil.HISSRY_REPORT,
                gson.toJson(params), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {

                        HortryParticularsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApp.getInstance().ShowToast("提交成功");

                                //事故事件上报
                                if (showType == 10 || showType == 11 || showType==12) {

                                    //判断是否需要关闭事故事件
                                    if (buttonState == 0) {
                                        if (!PageForwardControl.isFlow85Type(HortryParticularsActivity.this, getIntent().getBundleExtra("bundle"))) {
                                            setResult(105);
                                            finish();
                                        }

                                    } else {
                                        // Only an agree shows the close popup; a reject leaves the
                                        // screen open after the toast.
                                        if (typesubmit == "1" && turnPop != null) {
                                            turnPop.showPopWindow(view);
                                        }
                                    }
                                } else {
                                    // Non-accident reports finish with result 105 unless
                                    // PageForwardControl.isFlow85Type holds for the launch bundle.
                                    if (!PageForwardControl.isFlow85Type(HortryParticularsActivity.this, getIntent().getBundleExtra("bundle"))) {
                                        setResult(105);
                                        finish();
                                    }

                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        MyApp.getInstance().ShowToast(errorMsg);
                    }
                });
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Reloads after the per-person detail (105) and after the linked screens or approval turn (1);
     * the result code and data are not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int opCode, Intent data) {
        super.onActivityResult(requestCode, opCode, data);
        if (requestCode == 105||requestCode==1) {
            getNewData();
        }
    }

    /**
     * The first option closes with closeType when that is 1 or 2, the second closes both (type 3),
     * the third dismisses; with closeType still 0 the first option does nothing.
     */
    public void initTurnPop() {
        turnPop = new TurnPopuWindow<ASiginItemRusers>(this, "accident_type", new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                if (closeType == 1 || closeType == 2) {
                    closeAccident(listid, closeType);
                }
            }

            @Override
            public void onConfig2() {
                closeAccident(listid, 3);
            }

            @Override
            public void onConfig3() {
                turnPop.dismiss();
            }
        });
        turnPop.setCancelText("取消");
    }

    /**
     * 安全预警事故上报，调查完成后弹出审批关闭的弹窗
     * 1-没有结项事故调查    3-既没结项事故调查，也没关闭隐患
     */
    public void queryAccidentButtonState(String noticeId) {
        // Needs turnPop to exist, which initView guarantees by calling initTurnPop first. State 1
        // and 3 set closeType 1, state 2 sets closeType 2; only state 3 shows a second option, and
        // that option closes both.
        XRetrofit.create(TeachApiService.class)
                .abnormalShowButton(noticeId)
                .compose(RxSchedulers.<BaseResponse<AccidenetButtonBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<AccidenetButtonBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AccidenetButtonBean> response) {
                        if (response.data != null) {
                            buttonState = response.data.state;
                            if (buttonState != 0) {

                                //1-没有结项异常事故调查
                                if (buttonState == 1) {
                                    closeType = 1;
                                    turnPop.setText("本次汇报内容已审批通过，是否关闭本次异常事故调查？");
                                    turnPop.setLineOne("关闭本次异常事故调查");
                                    turnPop.setLineTwoVisable(false);
                                } else if (buttonState == 2) {
                                    closeType = 2;
                                    turnPop.setText("本次汇报内容已审批通过，是否关闭对应的事件/隐患？");
                                    turnPop.setLineOne("关闭对应的事件/隐患");
                                    turnPop.setLineTwoVisable(false);
                                } else if (buttonState == 3) {
                                    closeType = 1;
                                    turnPop.setText("本次汇报内容已审批通过，是否同时关闭本次异常事故调查和对应的事件/隐患？");
                                    turnPop.setLineOne("只关闭本次异常事故调查");
                                    turnPop.setLineTwo("同时关闭本次异常事故调查和对应的事件/隐患");
                                }
                            }
                        }

                    }
                });
    }

    //关闭类型：1-关闭异常事故调查  2-关闭对应的事件/隐患  3-两者同时关闭
    int closeType;

    /**
     * Shows the server's message; only when it is exactly "SUCCESS" does the popup close and the
     * screen finish, with no result set, unless PageForwardControl.isFlow85Type holds.
     */
    public void closeAccident(String rid, int type) {
        XRetrofit.create(TeachApiService.class)
                .abnormalCloseSurvey(rid, type)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        MyApp.getInstance().ShowToast(response.msg);
                        if ("SUCCESS".equals(response.msg)) {
                            turnPop.dismiss();
                            if (!PageForwardControl.isFlow85Type(HortryParticularsActivity.this, getIntent().getBundleExtra("bundle"))) {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 多人 上报列表
     */

    @Override
    public void onStudentItemClick(View view, int position, UnFinishedInfo unFinishedInfo) {
        // Sends the checked tab's title, count and mType with the entry's listid; request code 105
        // makes the return reload this report.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("count", count);
        bundle.putString("id", unFinishedInfo.getListid());
        bundle.putString("mtype", mType);
        NewIntentUtil.haveResultNewActivity(this, HisManyDesLityAty.class, 105, bundle);
    }


    /**
     * Returns the picked report: with no form record it is posted on EventBus; otherwise the
     * record gets the pick's listid as relationid and is passed to Notify and DataTransferManager
     * with requCode and groupKey. Both paths finish the screen.
     */
    @Override
    public void onRelatedData(UnFinishedInfo unFinishedInfo) {
        if (formRecoreItem == null) {
            EventBus.getDefault().post(new EventRelatedData(unFinishedInfo));
            finish();
        } else {
            formRecoreItem.setRelationid(unFinishedInfo.getListid());
            Notify.getInstance().notify(11, requCode, groupKey, formRecoreItem);
            DataTransferManager.getInstance().observerUpdata(new FormStatus<>(6, requCode, groupKey, formRecoreItem));

            finish();
        }

    }

    //转呈审批人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMeaggage(EventApprovalForward event) {
        // Handled on the main thread; opens the approval turn screen with the chosen user, role id
        // and approval id (recordid when non-empty, otherwise listid) using request code 1, so
        // returning reloads this report.
        PromoterDataItem promoterDataItem = event.getPromoterDataItem();
        String userid = promoterDataItem.getUserid();//发起人 用户id
        String pid = promoterDataItem.getPid();//发起人 角色id
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        bundle.putString("username", promoterDataItem.getRealname());
        bundle.putString("pid", pid);
        bundle.putString("approveid", TextUtils.isEmpty(recordid) ? listid : recordid);
        // 审批单号
        bundle.putInt("turn_type", 1);

        NewIntentUtil.haveResultNewActivity(this, ApprovalTurnActivity.class, 1, bundle);
    }
}
