/*
 * Shows one submitted business report and lets the current user approve or reject it. The screen
 * reads listid, rtype, stype, count and showType from the launching intent's "bundle" extra, posts
 * listid and type to the report-details URL, and fills every block of the screen from the parsed
 * AsiginBaseData in one login callback. The approve and reject buttons set typesubmit and open
 * ComonChatInputDialog, and onSendMsgClick posts the typed reason. After that post the screen
 * either finishes with result 105 or, on accident screens, opens a TurnPopuWindow whose choice is
 * sent through closeAccident. The radio tabs switch ASingleBusParticuAdapter between the four
 * per-person audit lists kept from the last load. Request codes 1 and 105 reload the whole screen,
 * and an EventBus subscriber, gated by canReceiveEvent, passes a picked promoter to
 * ApprovalTurnActivity with trunListId as the approval id.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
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

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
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
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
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
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASingDetails;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidenetButtonBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentContentBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidentTextOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AsiginBaseData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AsiginBaseDataItem;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AsinginChilds;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.Auditinfo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.DutyJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EventJudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataChilds;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.UnFinishedInfo;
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
 * Implements the adapter's person-click listener and the input dialog's send listener, so a tapped
 * person arrives in onStudentItemClick and the dialog's send arrives in onSendMsgClick, both on
 * this activity.
 */
public class SelectBussinessParticularsAty extends BaseRequActivity implements ASingleBusParticuAdapter.OnClassMeetExpStudentItemClickListener, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    @BindView(R.id.but_submit)
    Button but_submit;
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout indicatorInfoOnBtnTotal;
    @BindView(R.id.indicator_info_not_btn)
    Button indicatorInfoNotBtn;
    @BindView(R.id.indicator_info_ok_btn)
    Button indicatorInfoOkBtn;
    @BindView(R.id.many_people_headlistview)
    HeaderListView many_people_headlistview;
    @BindView(R.id.else_content)
    TextView else_content;
    @BindView(R.id.realaout)
    RelativeLayout realaout;
    @BindView(R.id.linearS)
    LinearLayout linearS;
    @BindView(R.id.image_small_down)
    ImageView image_small_down;
    @BindView(R.id.linear_red)
    LinearLayout linear_red;
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;
    @BindView(R.id.linearLayoutSelect1)
    LinearLayout linearLayoutSelect1;
    @BindView(R.id.att_report_info_status)
    TextView att_report_info_status;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rd_btn_undone)
    RadioButton rd_btn_undone;
    @BindView(R.id.rd_btn_pass)
    RadioButton rd_btn_pass;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton rd_btn_not_pass;
    @BindView(R.id.rd_btn_completed)
    RadioButton rd_btn_completed;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listview_content;
    @BindView(R.id.im_pass_reject)
    ImageView im_pass_reject;
    @BindView(R.id.many_people_scrview)
    HorizontalScrollView many_people_scrview;
    @BindView(R.id.classFindLayout)
    RelativeLayout classFindLayout;
    @BindView(R.id.ll_accessory_container)
    LinearLayout ll_accessory_container;
    @BindView(R.id.ll_images_container)
    LinearLayout ll_images_container;

    @BindView(R.id.lineasa)
    LinearLayout lineasa;
    @BindView(R.id.student_headimage)
    RImageView student_headimage;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.student_type)
    TextView student_type;
    @BindView(R.id.student_major)
    TextView student_major;
    @BindView(R.id.text_bus_title_con)
    TextView text_bus_title_con;
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLLs;
    @BindView(R.id.textCon)
    TextView textSelectBuContent;
    @BindView(R.id.tv_time_view)
    TextView tv_time_view;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;
    @BindView(R.id.documents_file)
    RecyclerView documents_file;

    @BindView(R.id.tvRelevanceTitle)
    TextView tvRelevanceTitle;
    @BindView(R.id.tvRelevanceTime)
    TextView tvRelevanceTime;
    @BindView(R.id.tvRelevanceName)
    TextView tvRelevanceName;
    @BindView(R.id.llReceive)
    LinearLayout llReceive;


    /**
     * One input dialog serves both approve and reject; typesubmit, set just before the dialog is
     * shown, decides which state onSendMsgClick posts with the typed text.
     */
    private ComonChatInputDialog dialog;
    /**
     * Only the first entry of this list is used, through asdesilts. Its type chooses which detail
     * block is shown, and its rtypes chooses the route opened when linersa is clicked.
     */
    private List<ASingDetails> aSingDetailses;
    private ASingDetails asdesilts;
    private ASingleBusParticuAdapter aSingleBusParticuAdapter;
    private String listid;
    /**
     * Size of the person list shown in the current tab, sent as count to HisManyDesLityAty. It is
     * first read from the intent, then overwritten by each load and each tab switch, and set to 0
     * when the chosen tab has no entries.
     */
    private int count;
    /**
     * rtype from the intent, sent as the type parameter of the details request.
     */
    private int type;
    /**
     * "1" for approve and "2" for reject, set by the two indicator buttons and read in
     * onSendMsgClick, where "2" makes a reason required.
     */
    private String typesubmit;
    /**
     * unFinishedInfos holds the audit's not-passed list and unFinishedInfos1 its unfinished list;
     * they back rd_btn_not_pass and rd_btn_completed respectively.
     */
    private List<UnFinishedInfo> unFinishedInfos, unFinishedInfos1;
    /**
     * pendinfo backs rd_btn_undone and passinfo backs rd_btn_pass; both are replaced on each load
     * that carries audit info.
     */
    private List<UnFinishedInfo> pendinfo, passinfo;
    /**
     * Report state from the last load: 0 keeps the status text visible, and any other value shows
     * im_pass_reject with one of two images. It is also forwarded to HisManyDesLityAty.
     */
    private int state;
    private String locapath, stype;
    /**
     * Kept from the last successful load so the collapse toggle can check whether details exist;
     * null until the first response with data arrives.
     */
    private AsiginBaseDataItem asiginBaseDataItem;
    /**
     * Type of the first detail entry. Types 0, 4 and 13 each show a different block at load, and
     * 13 also changes which block the collapse toggle hides and shows.
     */
    private int reportType;
    /**
     * Created in initAdapter over callSelectDataLists; the load callback refills that same list
     * and only notifies this adapter.
     */
    private WorDocadp worDocadp;
    /**
     * Set by queryAccidentButtonState. It stays 0 until that request returns data, and while it is
     * 0 an approval on an accident screen finishes the screen instead of opening the close popup.
     */
    private int buttonState; //0:不显示按钮,1:审批完成,关闭事故调用接口2:审批完成,关闭对应事故接口3:审批完成弹框,点击关闭两个接口都调

    /**
     * Visible only when showType is 10 or 11; a new adapter over accidentData is attached to it on
     * every load.
     */
    @BindView(R.id.rvAccident)
    RecyclerView rvAccident;

    /**
     * 汇报置顶显示事故调查关闭的按钮和流程
     */
    private int showType;

    /**
     * Tab code sent to HisManyDesLityAty as mtype: "1" pending, which is the default, "2" passed,
     * "3" not passed, and "0" unfinished.
     */
    private String mType = "1";
    /**
     * Backing list for the review-progress adapter, cleared and refilled from the approvers on
     * each load that has any.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Tab label passed as title on a person click. The unfinished tab does not set it, so that tab
     * keeps the label of the tab chosen before it.
     */
    private String title = "";
    /**
     * One bundle reused by every linersa click, so keys put for one route stay in it when a later
     * click builds another route.
     */
    Bundle bundle = new Bundle();
    /**
     * File rows for worDocadp. They are rebuilt from the record info's files on each load, with fn
     * as the path and sfn as the title.
     */
    private List<CallSelectData> callSelectDataLists = new ArrayList<>();

    /**
     * Filled from the part after "&&" in a link child's sp text; the link's click listener reads
     * accidentId at click time.
     */
    private String accidentId = "";  //事故的id
    private String accidentType = "";  //事故的类型

    /**
     * Item list for the accident adapter. It is cleared before each rebuild so that a reload does
     * not append a second copy of every item.
     */
    List<MultiItemEntity> accidentData = new ArrayList<>();
    /**
     * Last clicked view, saved by onClick so the close popup can be anchored to it after a
     * successful approval.
     */
    View view;
    /**
     * Created only when showType is 10, 11 or 12 and null otherwise, which is why the approval
     * path checks it before showing it.
     */
    private TurnPopuWindow turnPop;
    /**
     * Approval id sent with a forward event. It starts as listid and is switched to a person's
     * listid when that person's screen is opened.
     */
    private String trunListId = "";
    /**
     * Cleared when a person's detail screen is opened and set again in onResume, so forward events
     * posted while that screen is on top are ignored here.
     */
    private boolean canReceiveEvent = true;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_select_bussiness_particulars;
    }

    /**
     * Left empty; loading starts from initView through getNewData.
     */
    @Override
    public void getData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads listid from the intent each time the activity comes back, which also resets
        // trunListId that onStudentItemClick may have pointed at one person's record.
        listid = getIntent().getBundleExtra("bundle").getString("listid");
        trunListId = listid;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; setMeaggage receives forward events in
        // between.
        EventBus.getDefault().register(this);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        aSingleBusParticuAdapter = new ASingleBusParticuAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        many_people_headlistview.setLayoutManager(linearLayoutManager);
        many_people_headlistview.setAdapter(aSingleBusParticuAdapter);
        // The intent must carry the "bundle" extra. listid is read before the accident calls below
        // because they send it as the report id.
        listid = getIntent().getBundleExtra("bundle").getString("listid");
        trunListId = listid;


        count = getIntent().getBundleExtra("bundle").getInt("count");
        type = getIntent().getBundleExtra("bundle").getInt("rtype");
        stype = getIntent().getBundleExtra("bundle").getString("stype");
        // showType 10 and 11 show the accident list, set up the close popup and hide the collapse
        // header. showType 12 keeps the normal layout but still sets up the popup and queries the
        // button state.
        showType = getIntent().getBundleExtra("bundle").getInt("showType");
        if (showType == 10 || showType == 11) {
            rvAccident.setVisibility(View.VISIBLE);
            initTurnPop();
            queryAccidentButtonState(listid);
            linear_layout_5.setVisibility(View.GONE);
        } else {
            rvAccident.setVisibility(View.GONE);
            linear_layout_5.setVisibility(View.VISIBLE);
        }
        if (showType == 12) {
            initTurnPop();
            queryAccidentButtonState(listid);
        }
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // Replaces the manager set above with one that refuses vertical scrolling, so the person
        // list does not scroll by itself inside the page.
        many_people_headlistview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each tab stores its mType and title and shows its list through grouponClick, while a
        // null or empty list hides the person list and sets count to 0. Only the unfinished tab
        // passes true as isPass to the adapter.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rd_btn_completed) {
                    mType = "0";
                    if (unFinishedInfos1 != null && unFinishedInfos1.size() > 0) {
                        grouponClick(unFinishedInfos1, true);
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                } else if (id == R.id.rd_btn_not_pass) {
                    title = "未通过";
                    mType = "3";
                    if (unFinishedInfos != null && unFinishedInfos.size() > 0) {
                        grouponClick(unFinishedInfos, false);
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                } else if (id == R.id.rd_btn_undone) {
                    title = "待处理";
                    mType = "1";
                    if (pendinfo != null && pendinfo.size() > 0) {
                        grouponClick(pendinfo, false);
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                } else if (id == R.id.rd_btn_pass) {
                    title = "已通过";
                    mType = "2";
                    if (passinfo != null && passinfo.size() > 0) {
                        grouponClick(passinfo, false);
                    } else {
                        count = 0;
                        many_people_headlistview.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The arrow starts pointing up, which matches the expanded state that isfalse == false
        // stands for in onClick.
        image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        //获取新接口的信息数据
        getNewData();
        // Runs right after getNewData starts its request, so worDocadp already exists when the
        // asynchronous callback refills callSelectDataLists and notifies it.
        initAdapter();
    }

    /**
     * Shows the progress dialog and posts listid and type to the details URL; each of the three
     * callbacks dismisses the dialog. All view binding happens in the login callback, and a
     * response whose data is null leaves the screen as it was.
     */
    private void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("listid", listid);
        YLWLog.i("listid：====》》" + listid);
        YLWLog.i("url：====》》" + HttpUrlUtil.GET_REPORTING_DETAILS_NEW);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_REPORTING_DETAILS_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.d("返回：" + result);
                AsiginBaseData data = gson.fromJson(result, AsiginBaseData.class);
                if (data.getData() != null) {
                    data.getData().isShow();
                }
                text_bus_title_con.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this, text_bus_title_con));
                if (data.getData() != null) {
                    asiginBaseDataItem = data.getData();
                    state = data.getData().getState();
                    // The title gets a 16dp right margin while state is 0 and 75dp for any other
                    // state, which are the states that show im_pass_reject beside it.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) text_bus_title_con.getLayoutParams();
                    if (state == 0) {
                        linearParams.rightMargin = (int) getResources().getDimension(R.dimen.dp16);
                    } else {
                        linearParams.rightMargin = (int) getResources().getDimension(R.dimen.dp75);
                    }
                    text_bus_title_con.setText(data.getData().getTitle());

                    // For stype "5" the submit button, status text and image are hidden first.
                    // With state 0 the approve and reject row is shown only when there is no audit
                    // info, and other states show one of two images. The isButton checks further
                    // down set that row's visibility again.
                    if (stype.equals("5")) {
                        att_report_info_status.setVisibility(View.GONE);
                        but_submit.setVisibility(View.GONE);
                        im_pass_reject.setVisibility(View.GONE);
                        if (data.getData().getAuditInfo() != null) {
                            indicatorInfoOnBtnTotal.setVisibility(View.GONE);
                        }
                        if (state == 0) {
                            if (data.getData().getAuditInfo() == null) {
                                indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
                            }
                            att_report_info_status.setVisibility(View.GONE);
                        } else if (state == 1) {
                            im_pass_reject.setVisibility(View.VISIBLE);
                            im_pass_reject.setImageResource(R.mipmap.shenhetongguo);
                        } else {
                            im_pass_reject.setVisibility(View.VISIBLE);
                            im_pass_reject.setImageResource(R.mipmap.shenhebohui);
                        }
                    }
                    // Audit info means several people take part: the per-person lists replace the
                    // review-progress list, and linearS is hidden until the ctype check below
                    // decides it.
                    if (data.getData().getAuditInfo() != null) {
                        review_progress_hlv.setVisibility(View.GONE);
                        many_people_scrview.setVisibility(View.VISIBLE);
                        many_people_headlistview.setVisibility(View.VISIBLE);
                        linearS.setVisibility(View.GONE);
                    } else {
                        review_progress_hlv.setVisibility(View.VISIBLE);
                        many_people_scrview.setVisibility(View.GONE);
                        many_people_headlistview.setVisibility(View.GONE);
                        linearS.setVisibility(View.VISIBLE);
                        linearLayoutSelect1.setVisibility(View.VISIBLE);
                    }
                    AsiginBaseDataItem asiginBaseDataItem = data.getData();
                    // For any stype other than "5", state 0 shows the status text. Any other state
                    // hides the text and the submit button and shows one of two images.
                    if (!stype.equals("5")) {
                        if (asiginBaseDataItem.getState() == 0) {
                            im_pass_reject.setVisibility(View.GONE);
                            att_report_info_status.setVisibility(View.VISIBLE);
                        } else if (asiginBaseDataItem.getState() == 1) {
                            im_pass_reject.setVisibility(View.VISIBLE);
                            im_pass_reject.setImageResource(R.mipmap.shenhetongguo);
                            att_report_info_status.setVisibility(View.GONE);
                            but_submit.setVisibility(View.GONE);
                        } else {
                            im_pass_reject.setImageResource(R.mipmap.shenhebohui);
                            im_pass_reject.setVisibility(View.VISIBLE);
                            att_report_info_status.setVisibility(View.GONE);
                            but_submit.setVisibility(View.GONE);
                        }
                        if (asiginBaseDataItem.getState() == 1) {
                            linear_red.setVisibility(View.VISIBLE);
                            tv_time_view_overtime.setText(asiginBaseDataItem.getTime());
                        }
                    }
                    // Any non-null time shows the red time row, whatever the stype and state.
                    if (asiginBaseDataItem.getTime() != null) {
                        linear_red.setVisibility(View.VISIBLE);
                        tv_time_view_overtime.setText(asiginBaseDataItem.getTime());
                    }


                    // ctype 1 shows linearS with the offline report time, and any other value
                    // hides it. This check runs last, so it overrides the visibility set by the
                    // audit branch above.
                    if (asiginBaseDataItem.getCtype() == 1) {
                        linearS.setVisibility(View.VISIBLE);
                        tv_time_view.setText("线下汇报时间" + asiginBaseDataItem.getEtime());
                    } else {
                        linearS.setVisibility(View.GONE);
                    }

                    // Each tab label shows its list size, or 0 for a null list. count ends as the
                    // pending size, or 0 when the pending list is null, because the pending branch
                    // runs after the unfinished one.
                    if (asiginBaseDataItem.getAuditInfo() != null) {
                        Auditinfo auditinfo = asiginBaseDataItem.getAuditInfo();

                        if (auditinfo.getUnfinishedInfo() == null) {
                            rd_btn_completed.setText("未完成(0)");
                        } else {
                            rd_btn_completed.setText("未完成(" + auditinfo.getUnfinishedInfo().size() + ")");
                            count = auditinfo.getUnfinishedInfo().size();
                        }
                        if (auditinfo.getPendingInfo() == null) {
                            rd_btn_undone.setText("待处理(0)");
                            count = 0;
                        } else {
                            title = "待处理";
                            rd_btn_undone.setText("待处理(" + auditinfo.getPendingInfo().size() + ")");
                            count = auditinfo.getPendingInfo().size();
                        }
                        if (auditinfo.getPassInfo() == null) {
                            rd_btn_pass.setText("已通过(0)");
                        } else {
                            rd_btn_pass.setText("已通过(" + auditinfo.getPassInfo().size() + ")");
                        }
                        if (auditinfo.getNoPassInfo() == null) {
                            rd_btn_not_pass.setText("未通过(0)");
                        } else {
                            rd_btn_not_pass.setText("未通过(" + auditinfo.getNoPassInfo().size() + ")");
                        }
                        // The four lists are kept in fields so the radio listener can switch tabs
                        // without a new request.
                        unFinishedInfos1 = auditinfo.getUnfinishedInfo();
                        passinfo = auditinfo.getPassInfo();
                        unFinishedInfos = auditinfo.getNoPassInfo();
                        pendinfo = auditinfo.getPendingInfo();
                        aSingleBusParticuAdapter.setasdata(pendinfo);
                        aSingleBusParticuAdapter.setType(false);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        // Selecting the pending tab runs the radio listener when it changes the
                        // checked button, which shows pendinfo through grouponClick or hides the
                        // list if pendinfo is empty.
                        radioGroup.check(R.id.rd_btn_undone);
                    }
                    if (data.getData().getDetails() != null) {
                        aSingDetailses = data.getData().getDetails();
                        if (StringUtils.isNotNull(aSingDetailses)) {
                            // Only the first detail is used. Type 0 shows the description row, 13
                            // the related-approval block, and 4 the submitter card, whose label is
                            // chosen by rtypes 1 to 3; any other type shows none of these blocks.
                            asdesilts = aSingDetailses.get(0);
                            reportType = asdesilts.getType();
                            if (reportType == 0) {
                                realaout.setVisibility(View.VISIBLE);
                                else_content.setText(asdesilts.getDescribe());
                            } else if (reportType == 13) {
                                //审批关联
                                llReceive.setVisibility(View.VISIBLE);
                                tvRelevanceTitle.setText(asdesilts.getRtitle());
                                tvRelevanceName.setText("提交人:" + asdesilts.getRealname());
                                tvRelevanceTime.setText("提交时间：" + asdesilts.getTimes());
                            } else if (reportType == 4) {
                                lineasa.setVisibility(View.VISIBLE);
                                ImageLoadUtils.load(SelectBussinessParticularsAty.this, student_headimage, asdesilts.getUserImg());
                                student_name.setText(asdesilts.getRealname());
                                switch (asdesilts.getRtypes()) {
                                    case 1:
                                        student_type.setText("提交的追责");
                                        break;
                                    case 2:
                                        student_type.setText("提交的申诉");
                                        break;
                                    case 3:
                                        student_type.setText("提交的投诉");
                                        break;
                                    default:
                                        break;
                                }
                                student_major.setText(asdesilts.getTimes());
                            }
                        }
                    }

                    // Approvers are marked by convertData, so the first is bean type 1 and the
                    // rest type 2, before the progress adapter is built. crusers are handed to the
                    // adapter as its extra data.
                    if (asiginBaseDataItem.getApproveInfo() != null) {
                        ASiginItemApproveinfo aSiginItemApproveinfo = asiginBaseDataItem.getApproveInfo();
                        if (aSiginItemApproveinfo.getRusers() != null && aSiginItemApproveinfo.getRusers().size() > 0) {
                            List<ASiginItemRusers> list = aSiginItemApproveinfo.getRusers();
                            convertData(list);
                            mDataList.clear();
                            mDataList.addAll(list);
                            ReviewProgressAdapter mAdapter = new ReviewProgressAdapter(SelectBussinessParticularsAty.this, mDataList);
                            mAdapter.setCdata((ArrayList) aSiginItemApproveinfo.getCrusers());
                            mAdapter.setReviewDetail(true);
                            review_progress_hlv.setAdapter(mAdapter);
                        }
                    }

                    int isbutton = asiginBaseDataItem.getIsButton(); //等于0显示通过拒绝按钮
                    // isButton 0 shows the approve and reject row, and any other value hides it,
                    // overriding what the stype branch set above.
                    indicatorInfoOnBtnTotal.setVisibility(isbutton == 0 ? View.VISIBLE : View.GONE);
                    // Rebuilds the expandable list: old rows are removed, then one key and value
                    // row is inflated for each child, in order.
                    if (data.getData().getChilds() != null && data.getData().getChilds().size() > 0) {
                        listview_content.removeAllViews();
                        List<AsinginChilds> childs = data.getData().getChilds();
                        int size2 = childs.size();
                        for (int j = 0; j < size2; j++) {
                            AsinginChilds childs2 = childs.get(j);
                            View itemView = View.inflate(SelectBussinessParticularsAty.this, R.layout.item_left_right_text_with_one_arrow, null);
                            TextView tvKey = (TextView) itemView.findViewById(R.id.tv_key);
                            TextView tvValue = (TextView) itemView.findViewById(R.id.tv_value);
                            ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
                            // A child whose st is the link label has sp shaped like text&&id,type.
                            // The part before "&&" is shown, and if the part after it contains a
                            // comma, its first two fields become accidentId and accidentType. For
                            // example "Fire drill&&42,3" shows "Fire drill" and sets accidentId to
                            // "42". sp must have text after "&&", since ss[1] is read without a
                            // length check.
                            if ("链接".equals(childs2.getSt())) {
                                String sp = childs2.getSp();
                                sp.lastIndexOf("&");
                                String[] ss = sp.split("&&");
                                String content = ss[0];
                                String subContent = ss[1];
                                if (subContent.contains(",")) {
                                    String[] subSs = subContent.split(",");
                                    accidentId = subSs[0];
                                    accidentType = subSs[1];
                                }
                                tvKey.setText("");
                                tvValue.setText(content);
                                ivArrow.setVisibility(View.VISIBLE);
                                tvValue.setTextColor(getResources().getColor(R.color.main_color));
                                // The listener reads the accidentId field when clicked, so every
                                // link row opens the id from the last parsed link row. Returning
                                // from the detail screen under request code 1 reloads this screen.
                                tvValue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(accidentId)) {
                                            Bundle bundles = new Bundle();
                                            bundles.putString("rid", accidentId);
                                            NewIntentUtil.haveResultNewActivity(SelectBussinessParticularsAty.this, EmergenciesDetailAty.class,1, bundles);
                                        }
                                    }
                                });
                            } else {
                                tvKey.setText(childs2.getSt());
                                tvValue.setText(childs2.getSp());
                                ivArrow.setVisibility(View.GONE);
                            }
                            // Only the second row, at index 1, gets copy on long press.
                            if (j == 1) {
                                tvValue.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this, tvValue));
                            }
                            listview_content.addItem(itemView);
                        }
                    }
                    //图片加载
                    List<String> imgs = data.getData().getImgs();
                    // Image urls and file links are drawn into their own containers by
                    // FileLinkViewUtil.
                    FileLinkViewUtil.loadImages(mContext, imgs, ll_images_container);
                    //文件加载
                    List<ASiginItemFileLinkBean> fns = data.getData().getFns();
                    FileLinkViewUtil.loadView(mContext, fns, ll_accessory_container);

                    // A new adapter and layout manager are set on every load, both over the shared
                    // accidentData list.
                    UnusualAccidentAdp unusualAccidentAdp = new UnusualAccidentAdp(accidentData);
                    rvAccident.setLayoutManager(new LinearLayoutManager(SelectBussinessParticularsAty.this));
                    rvAccident.setAdapter(unusualAccidentAdp);
                    //事故未出详情
                    List<HisTryDataChilds> joudge = asiginBaseDataItem.getJudge();
                    List<HisTryDataChilds> event = asiginBaseDataItem.getEvent();
                    List<HisTryDataChilds> duty = asiginBaseDataItem.getDuty();
                    String analyze = asiginBaseDataItem.getAnalyze();
                    String sc = asiginBaseDataItem.getSc();
                    String lc = asiginBaseDataItem.getLc();
                    // the list is rebuilt on every reload
                    accidentData.clear();
                    // A non-empty judge list adds one header item followed by one content item of
                    // type 102 for each entry, and turns on the adapter's event-review flag;
                    // otherwise the flag is turned off.
                    if (StringUtils.isNotNull(joudge)) {
                        accidentData.add(new AccidentTextOne(true));
                        unusualAccidentAdp.setEventReviewVisiable(true);
                        for (int i = 0; i < joudge.size(); i++) {
                            HisTryDataChilds chilAcci = joudge.get(i);
                            AccidentContentBean accidentContentBean = new AccidentContentBean();
                            accidentContentBean.setBean(chilAcci);
                            accidentContentBean.setItemType(102);
                            accidentData.add(accidentContentBean);
                        }
                    } else {
                        unusualAccidentAdp.setEventReviewVisiable(false);
                    }
                    //事故经过
                    EventJudgeBean eventJudgeBean = new EventJudgeBean();
                    // The event and duty items are added on every load, even when their lists are
                    // null or empty, and the adapter is left to render them.
                    eventJudgeBean.setEventBean(event);
                    accidentData.add(eventJudgeBean);
                    //事故定责
                    DutyJudgeBean dutyJudgeBean = new DutyJudgeBean();
                    dutyJudgeBean.setDutyBean(duty);
                    accidentData.add(dutyJudgeBean);
                    //其他三个项
                    List<AccidentOtherBean> accidentOtherBeans = new ArrayList<>();
                    // Only non-empty texts produce an item, always in the order analyze, sc, lc,
                    // each paired with its fixed heading.
                    if (!TextUtils.isEmpty(analyze)) {
                        accidentOtherBeans.add(new AccidentOtherBean("事件原因分析", analyze));
                    }
                    if (!TextUtils.isEmpty(sc)) {
                        accidentOtherBeans.add(new AccidentOtherBean("紧急应对策略", sc));
                    }
                    if (!TextUtils.isEmpty(lc)) {
                        accidentOtherBeans.add(new AccidentOtherBean("长远应对策略", lc));
                    }
                    accidentData.addAll(accidentOtherBeans);
                    unusualAccidentAdp.setNewData(accidentData);
                    // Record info supplies the main text with long-press copy, an optional image
                    // strip and an optional file list. Each of these parts is skipped when its
                    // source is null or empty.
                    if (asiginBaseDataItem.getRecordInfo() != null) {
                        ASiginItemRecordinfo ASiginItemRecordinfois = asiginBaseDataItem.getRecordInfo();
                        textSelectBuContent.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this, textSelectBuContent));
                        textSelectBuContent.setText(ASiginItemRecordinfois.getContent());
                        if (ASiginItemRecordinfois.getImgs() != null && ASiginItemRecordinfois.getImgs().size() > 0) {
                            imgListLLs.setVisibility(View.VISIBLE);
                            List<String> listlocal = ASiginItemRecordinfois.getImgs();
                            // The urls are copied into a new list before being handed to the image
                            // adapter.
                            List<String> imageList = new ArrayList<>();
                            imageList.clear();
                            for (int i = 0; i < listlocal.size(); i++) {
                                imageList.add(listlocal.get(i));
                            }
                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(SelectBussinessParticularsAty.this, imageList);
                            imgListLLs.setAdapter(customArrayAdapter);
                        }
                        // Refills callSelectDataLists, which worDocadp has held since initAdapter,
                        // so a notify is enough to show the files. Each file's fn becomes the path
                        // and its sfn the title.
                        if (ASiginItemRecordinfois.getFiles() != null && ASiginItemRecordinfois.getFiles().size() > 0) {
                            List<ASiginItemFiles> aSiginItemFiles = ASiginItemRecordinfois.getFiles();
                            if (!ToolsUtil.isListNull(callSelectDataLists)) {
                                callSelectDataLists.clear();
                            }
                            for (int i = 0; i < aSiginItemFiles.size(); i++) {
                                CallSelectData callSelectData = new CallSelectData();
                                String sfn = aSiginItemFiles.get(i).getSfn();
                                callSelectData.setFilepath(aSiginItemFiles.get(i).getFn());
                                callSelectData.setTitle(sfn);
                                callSelectDataLists.add(callSelectData);
                            }
                            worDocadp.notifyDataSetChanged();

                        }
                    }
                    // The isButton rule is applied again after all other binding, with the same
                    // result as above.
                    indicatorInfoOnBtnTotal.setVisibility(asiginBaseDataItem.getIsButton() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            // A not-logged-in reply only closes the progress dialog and leaves the screen as it
            // is.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            // A failed request closes the progress dialog and toasts the message; earlier data
            // stays on screen.
            @Override
            public void onFailure(String onFailure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(onFailure);
            }
        });
    }

    /**
     * The file adapter hides delete controls, so this screen only lists files.
     */
    public void initAdapter() {
        worDocadp = new WorDocadp(this, callSelectDataLists);
        worDocadp.isShowDelete(false);
        documents_file.setLayoutManager(new LinearLayoutManager(this));
        documents_file.setAdapter(worDocadp);
    }

    /**
     * True while the detail section is collapsed; it starts false, the expanded state.
     */
    boolean isfalse;

    /**
     * ButterKnife routes the listed ids here. The clicked view is saved first because the close
     * popup later anchors to the approve button's view.
     */
    @OnClick({R.id.linear_layout_5, R.id.indicator_info_ok_btn, R.id.indicator_info_not_btn, R.id.realaout, R.id.linersa, R.id.but_submit, R.id.btn_go_to})
    public void onClick(View view) {
        this.view = view;
        switch (view.getId()) {
            // Expanding shows the rows, files and images. When details exist, it also shows the
            // submitter card for any type other than 13, or the related block for 13. realaout is
            // hidden both ways, so the type 0 description row shown at load disappears after the
            // first toggle.
            case R.id.linear_layout_5:
                if (isfalse) {
                    isfalse = false;
                    image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                    listview_content.setVisibility(View.VISIBLE);
                    ll_accessory_container.setVisibility(View.VISIBLE);
                    ll_images_container.setVisibility(View.VISIBLE);
                    if (asiginBaseDataItem != null && asiginBaseDataItem.getDetails() != null && asiginBaseDataItem.getDetails().size() > 0) {
                        if (reportType != 13) {
                            lineasa.setVisibility(View.VISIBLE);
                        } else {
                            llReceive.setVisibility(View.VISIBLE);
                        }
                    }
                    realaout.setVisibility(View.GONE);
                } else {
                    isfalse = true;
                    image_small_down.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    listview_content.setVisibility(View.GONE);
                    ll_accessory_container.setVisibility(View.GONE);
                    ll_images_container.setVisibility(View.GONE);
                    lineasa.setVisibility(View.GONE);
                    realaout.setVisibility(View.GONE);
                    if (reportType==13){
                        llReceive.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.indicator_info_ok_btn:
                // Approval sends state "1"; the hint marks the reason as optional, and
                // onSendMsgClick accepts empty text for it.
                typesubmit = "1";
                if (showType == 10 || showType == 11) {
                    showInputDialog("请输入同意或拒绝理由,1000字以内,选填");
                } else {
                    showInputDialog("请输入同意理由,1000字以内,选填");
                }
                break;
            case R.id.indicator_info_not_btn:
                // Rejection sends state "2"; the required reason is enforced in onSendMsgClick,
                // not by the dialog.
                typesubmit = "2";
                if (showType == 10 || showType == 11) {
                    showInputDialog("请输入拒绝理由,1000字以内,必填");
                } else {
                    showInputDialog("请输入拒绝理由,1000字以内,必填");
                }
                break;
            case R.id.realaout:

                break;
            case R.id.linersa:
                // Opens the related record by rtypes: 1 sends aid and stype, 2 sends fid with
                // isShowResult false and taskId "0", and 3 sends cid, type "2" and an empty pname.
                // Each route uses request code 1, so the screen reloads on return. asdesilts is
                // set only after details have loaded.
                int rtypes = asdesilts.getRtypes();
                if (rtypes == 1) {
                    //追责
                    bundle.putString("aid", asdesilts.getRelationid());
                    bundle.putInt("stype", asdesilts.getRtypes());
                    ARouterHelper.getInstance().build(SelectBussinessParticularsAty.this, "/studentModule/main_user/ResponsInveAty", bundle,1);
                } else if (rtypes == 2) {
                    //申诉
                    bundle.putBoolean("isShowResult", false);
                    bundle.putString("taskId", "0");
                    bundle.putString("fid", asdesilts.getRelationid());
                    ARouterHelper.getInstance().build(SelectBussinessParticularsAty.this, "/studentModule/stu_performance/ApplyDetailActivity", bundle,1);
                } else if (rtypes == 3) {
                    //投诉
                    bundle.putString("cid", asdesilts.getRelationid());
                    bundle.putString("type", "2");
                    bundle.putString("pname", "");
                    ARouterHelper.getInstance().build(SelectBussinessParticularsAty.this, "/studentModule/main_user/AppedDetailsActivity", bundle,1);
                }
                break;
            case R.id.but_submit:
                // Opens MainBusinessActivity through showFragment without waiting for a result.
                showFragment();
                break;
            case R.id.btn_go_to:
                // Opens the promoter picker limited to one person under request code 107.
                // onActivityResult does not reload for 107; the forward continues in setMeaggage
                // when an EventApprovalForward arrives.
                Bundle bundles = new Bundle();
                bundles.putInt("type", 4);
                bundles.putString("title_type", "搜索并选择转呈审批人");
                bundles.putString("tab_title", "转呈审批人");
                bundles.putInt("limitNum", 1);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundles);
                break;

        }
    }

    /**
     * Opens the shared dialog at the bottom of the screen with the given hint and a 1000-character
     * limit, then stretches its window to the width of the default display.
     */
    private void showInputDialog(String hint) {
        dialog.show();
        dialog.setEditTextHint(hint);
        if (showType == 10 || showType == 11) {
            dialog.setMaxLength(1000);
        } else {
            dialog.setMaxLength(1000);
        }
        dialog.setLogicContentIsNull(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 定义dialog布局大小为屏幕宽度
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Marks the beans in place: the first approver gets bean type 1 and every later one type 2, so
     * three users become 1, 2, 2. An empty list is left unchanged.
     */
    public void convertData(List<ASiginItemRusers> mData) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                mData.get(i).setBeanType(1);
            } else {
                mData.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public void onStudentItemClick(View view, int i, UnFinishedInfo unFinishedInfo) {
        canReceiveEvent=false;
        trunListId=unFinishedInfo.getListid();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("count", count);
        bundle.putString("id", unFinishedInfo.getListid());
        bundle.putString("mtype", mType);
        bundle.putInt("state", state);
        NewIntentUtil.haveResultNewActivity(this, HisManyDesLityAty.class, 105, bundle);
    }


    @Override
    public void onSendMsgClick(String content) {
        if ("2".equals(typesubmit) && TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请填写拒绝理由");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("state", typesubmit);
        map.put("listid", listid);
        map.put("reason", content);
        ToolsUtil.postToJson(this, HttpUrlUtil.HISSRY_REPORT, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                // On accident screens with a non-zero buttonState, agreeing opens the close popup
                // instead of leaving. Otherwise, a rejection included, the screen returns result
                // 105 and finishes, unless PageForwardControl.isFlow85Type reports the flow 85 case.
                if (showType == 10 || showType == 11 || showType == 12) {
                    if (buttonState != 0 && !"2".equals(typesubmit)) {
                        if (typesubmit == "1") {
                            //同意弹出是否关闭事故调查  typesubmit 1：同意 2：拒绝
                            if (turnPop != null) {
                                // The popup is anchored to the view saved by onClick, and its text
                                // was prepared earlier by queryAccidentButtonState.
                                turnPop.showPopWindow(view);
                            }
                        }
                    } else {
                        if (!PageForwardControl.isFlow85Type(SelectBussinessParticularsAty.this, getIntent().getBundleExtra("bundle"))){
                            setResult(105);
                            finish();
                        }
                    }
                } else {
                    if (!PageForwardControl.isFlow85Type(SelectBussinessParticularsAty.this, getIntent().getBundleExtra("bundle"))){
                        setResult(105);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed post only toasts; the dialog's text and the screen stay as they are.
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    private void showFragment() {
        // Opens MainBusinessActivity with fixed values: typesles 1, evenType 0, and empty sid and
        // relationid.
        Bundle bundle = new Bundle();
        bundle.putInt("typesles",1);
        bundle.putInt("evenType",0);
        bundle.putString("sid","");
        bundle.putString("relationid","");
        NewIntentUtil.ParamtoNewActivity(this, MainBusinessActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 105, from a person's screen, and 1, from the linked record, accident detail
        // or forward screens, both trigger a full reload whatever the resultCode.
        if (requestCode == 105 ||requestCode == 1) {
            getNewData();
        }
    }

    //关闭按钮弹框
    int closeType;

    /**
     * closeType is 1 or 2 once queryAccidentButtonState has returned, and 0 until then, which
     * onConfig1 ignores. The first action closes with closeType, the second always closes with
     * type 3, and the third only dismisses. The popup's texts are filled in later from the button
     * state.
     */
    public void initTurnPop() {
        turnPop = new TurnPopuWindow(this, "accident_type", new ScllcetCallBack() {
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

    //查询按钮状态 listid:汇报ID
    public void queryAccidentButtonState(String replyId) {
        // Maps the server state onto the popup. 1 and 2 show one line with closeType 1 or 2. 3
        // shows two lines: the first closes with closeType 1, and the second reaches onConfig2,
        // which closes with type 3. A response with null data leaves buttonState at 0 and the
        // popup unconfigured.
        XRetrofit.create(TeachApiService.class)
                .abnormalShowButton(replyId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AccidenetButtonBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AccidenetButtonBean> result) {
                        if (result.data != null) {
                            buttonState = result.data.state;
                            if (buttonState == 0) {
                                //不显示按钮
                            } else if (buttonState == 1) {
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
                });
    }

    //关闭新接口
    public void closeAccident(String listid, int closeType) {
        // Posts the report id and close type. On a result it toasts the server message, dismisses
        // the popup and finishes unless PageForwardControl.isFlow85Type holds. onResult is the
        // only callback overridden here.
        XRetrofit.create(TeachApiService.class)
                .abnormalCloseSurvey(listid, closeType)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        MyApp.getInstance().ShowToast(result.msg);
                        turnPop.dismiss();
                        if (!PageForwardControl.isFlow85Type(SelectBussinessParticularsAty.this, getIntent().getBundleExtra("bundle"))) {
                            finish();
                        }
                    }
                });
    }

    //转办复合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMeaggage(EventApprovalForward mbeans) {
        // Ignored while a person's screen is open. Otherwise the picked user's id, name and pid,
        // with trunListId as approveid and turn_type 1, go to ApprovalTurnActivity, whose return
        // under request code 1 reloads this screen.
        if (canReceiveEvent) {
            PromoterDataItem promoterDataItem = mbeans.getPromoterDataItem();
            String userid = promoterDataItem.getUserid();
            String pid = promoterDataItem.getPid();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            bundle.putString("username", promoterDataItem.getRealname());
            bundle.putString("pid", pid);
            bundle.putString("approveid", trunListId);
            bundle.putInt("turn_type", 1);
            NewIntentUtil.haveResultNewActivity(SelectBussinessParticularsAty.this, ApprovalTurnActivity.class, 1,bundle);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the foreground, for example back from a person's screen, allows forward
        // events again.
        canReceiveEvent=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super so the subscriber registered in initView stops receiving events
        // once the activity is gone.
        EventBus.getDefault().unregister(this);
    }
    public void grouponClick(List<UnFinishedInfo> data, boolean isPass) {
        // Shows the person list with the given entries; isPass is true only for the unfinished
        // tab. count becomes the list size, which onStudentItemClick forwards, so a list of 4
        // sends count 4.
        many_people_headlistview.setVisibility(View.VISIBLE);
        aSingleBusParticuAdapter.setasdata(data);
        aSingleBusParticuAdapter.setType(isPass);
        aSingleBusParticuAdapter.setOnChilItemClickListener(this);
        aSingleBusParticuAdapter.notifyDataSetChanged();
        count = data.size();
    }

}
