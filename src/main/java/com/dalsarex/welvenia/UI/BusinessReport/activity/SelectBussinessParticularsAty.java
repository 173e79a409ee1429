/*
 * Shows the detail of one business report and lets the viewer approve or reject it. initView reads
 * the launching "bundle" extra, wires the status tabs and the chat-input dialog, then posts a
 * read-state update through getDatas and fetches the report through getNewData. The getNewData
 * callback fills the title, the status badge, the audit tabs, the key/value child rows, the
 * accident sections, and the record text, images and files. The approve and reject buttons set
 * typesubmit and open the input dialog, and onSendMsgClick posts the decision with the typed
 * reason. For showType 10, 11 and 12, an approval can instead open a close popup, configured from
 * the buttonState that queryAccidentButtonState fetched, and closeAccident posts the chosen close.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.ASingleBusParticuAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.UnusualAccidentAdp;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.WorDocadp;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemApproveinfo;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemFiles;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRecordinfo;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASingDetails;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidenetButtonBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentContentBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentOtherBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentTextOne;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsiginBaseData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsiginBaseDataItem;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsinginChilds;
import com.dalsarex.welvenia.UI.BusinessReport.bean.Auditinfo;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DutyJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EventJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataChilds;
import com.dalsarex.welvenia.UI.BusinessReport.bean.UnFinishedInfo;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ScllcetCallBack;
import com.dalsarex.welvenia.UI.GmApproval.popuwindow.TurnPopuWindow;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.EmergenciesDetailAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's row-click callback, so rows of the audit list open a per-person detail
 * screen. Also implements the dialog's send callback, so the typed text becomes the approval or
 * rejection reason.
 */
public class SelectBussinessParticularsAty extends BaseRequActivity implements ASingleBusParticuAdapter.OnClassMeetExpStudentItemClickListener, ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    /**
     * Filled from the item's time and shown inside linear_red only when that time is non-null.
     */
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;//逾期
    @BindView(R.id.tv_time_view)
    TextView tv_time_view;

    /**
     * Reject button; sets typesubmit to "2", for which onSendMsgClick demands a non-empty reason.
     */
    @BindView(R.id.indicator_info_not_btn)
    Button indicatorInfoNotBtn;

    /**
     * Approve button; sets typesubmit to "1", for which the reason may be left empty.
     */
    @BindView(R.id.indicator_info_ok_btn)
    Button indicatorInfoOkBtn;

    /**
     * When stype is "5", getNewData hides this when audit info exists and shows it when state is 0
     * and there is no audit info. In any other case it keeps its layout visibility.
     */
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout indicatorInfoOnBtnTotal;

    /**
     * Badge image that shows the passed icon for state 1 and the rejected icon for any state other
     * than 0 or 1.
     */
    @BindView(R.id.im_pass_reject)
    ImageView im_pass_reject;

    /**
     * Shown only when stype is not "5" and the state is 0; every other branch of getNewData hides
     * it.
     */
    @BindView(R.id.att_report_info_status)
    TextView att_report_info_status;

    /**
     * Opens MainBusinessActivity via showFragment; both status branches of getNewData hide it
     * whenever data is present.
     */
    @BindView(R.id.but_submit)
    Button but_submit;//提交按钮

    /**
     * getNewData sets this title and gives it a long-click listener; titles longer than 15
     * characters are broken onto two lines.
     */
    @BindView(R.id.text_bus_title_con)
    TextView text_bus_title_con;

    /**
     * Arrow that mirrors the collapse state of linear_layout_5: the up icon when expanded, the
     * plain icon when collapsed.
     */
    @BindView(R.id.image_small_down)
    ImageView image_small_down;

    /**
     * File list backed by worDocadp and callSelectDataLists, so refilling that list and notifying
     * the adapter updates it.
     */
    @BindView(R.id.documents_file)
    RecyclerView documents_file;


    /**
     * Collapse header for the detail rows; hidden when showType is 10 or 11, where rvAccident is
     * shown instead.
     */
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;

    @BindView(R.id.text_select_bu_content)
    TextView textSelectBuContent;//内容

    /**
     * Horizontal strip of record images, made visible only when the record has at least one image.
     */
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLLs;//图片

    /**
     * Holds the rows built from the report's child entries; getNewData clears it before adding
     * rows, so a reload does not duplicate them.
     */
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listview_content;


    /**
     * Four status tabs; each one swaps which audit list the adapter shows and resets count to that
     * list's size.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rd_btn_undone)
    RadioButton rd_btn_undone;
    @BindView(R.id.rd_btn_completed)
    RadioButton rd_btn_completed;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton rd_btn_not_pass;
    @BindView(R.id.rd_btn_pass)
    RadioButton rd_btn_pass;

    /**
     * Overdue row, made visible only when the item's time is non-null.
     */
    @BindView(R.id.linear_red)
    LinearLayout linear_red;

    /**
     * Shows the audit list of the selected tab; its layout manager is replaced in initView by one
     * that refuses vertical scrolling.
     */
    @BindView(R.id.many_people_headlistview)
    HeaderListView many_people_headlistview;

    /**
     * Approval-chain list, used when the report has no audit info; its adapter is built from the
     * approve info's rusers.
     */
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;

    @BindView(R.id.student_headimage)
    RImageView student_headimage;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.student_type)
    TextView student_type;
    @BindView(R.id.student_major)
    TextView student_major;
    @BindView(R.id.else_content)
    TextView else_content;
    /**
     * Shown when the first detail's rtype is "其他汇报", holding that detail's description instead of
     * a submitter header.
     */
    @BindView(R.id.realaout)
    RelativeLayout realaout;
    /**
     * Submitter header for the first detail; tapping it opens a different screen depending on the
     * detail's rtypes.
     */
    @BindView(R.id.linersa)
    LinearLayout lineasa;
    /**
     * Shown with the audit list when audit info exists and hidden otherwise.
     */
    @BindView(R.id.many_people_scrview)
    HorizontalScrollView many_people_scrview;

    /**
     * Offline-time row; the ctype check in getNewData runs after the audit branch, so that check
     * decides its final visibility.
     */
    @BindView(R.id.linear_s)
    LinearLayout linearS;

    /**
     * Made visible only when the report has no audit info.
     */
    @BindView(R.id.linear_layout_select_1)
    LinearLayout linearLayoutSelect1;
    /**
     * The view last clicked in onClick; onSendMsgClick uses it as the anchor for the close popup.
     */
    View view;

    /**
     * Report id from the launching bundle; every request of this screen sends it.
     */
    private String listid;
    /**
     * Compared with "5" in getNewData to pick which status widgets and buttons are shown.
     */
    private String stype;
    /**
     * "1" for approve and "2" for reject, set by the two buttons and sent as "state" by
     * onSendMsgClick.
     */
    private String typesubmit;
    private ASingleBusParticuAdapter aSingleBusParticuAdapter;
    /**
     * Built in initAdapter, which initView calls after getNewData; the files branch of the
     * getNewData callback relies on it being set by the time the callback runs.
     */
    private WorDocadp worDocadp;
    /**
     * count holds the size of the list on the current tab and is passed to the detail screen. type
     * comes from the "rtype" extra and is sent as "type". showType defaults to 0, and the values
     * 10, 11 and 12 switch on the accident behaviour.
     */
    private int count, type, showType;
    private List<ASingDetails> aSingDetailses;
    private ASingDetails asdesilts;
    /**
     * Filled from the audit info: unFinishedInfos1 holds the unfinished list, passinfo the passed
     * list, unFinishedInfos the not-passed list, and pendinfo the pending list.
     */
    private List<UnFinishedInfo> unFinishedInfos1, passinfo, unFinishedInfos, pendinfo;
    private String locapath;
    private String mType = "1";//1 待处理 2 已通过 3 未通过 0 未完成
    /**
     * Holds the review-chain users, cleared and refilled on each load before it is handed to a new
     * ReviewProgressAdapter.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private String title = "";
    /**
     * Report state from the last load, passed to the per-person detail screen.
     */
    private int state;
    /**
     * Kept from the last load so the collapse toggle can check whether there are details to show
     * again.
     */
    private AsiginBaseDataItem asiginBaseDataItem;
    private ComonChatInputDialog dialog;
    /**
     * Shared bundle that the submitter-header click fills before opening a detail screen; it is
     * reused across clicks.
     */
    Bundle bundle = new Bundle();
    /**
     * True while the detail rows are collapsed; it starts false, matching the up arrow set in
     * initView.
     */
    boolean isfalse;

    /**
     * Created only when showType is 10, 11 or 12, so it stays null for other types; onSendMsgClick
     * checks it for null before showing it.
     */
    private TurnPopuWindow turnPop;
    /**
     * Set by queryAccidentButtonState: buttonState 1 gives 1, 2 gives 2, and 3 gives 1. It is then
     * sent by the popup's first option.
     */
    int closeType;
    /**
     * Server state for the close popup; it stays 0 until the query answers, and 0 makes an
     * approval close the screen directly.
     */
    private int buttonState;

    @Override
    public int setContentView() {
        return R.layout.aty_select_bussiness_particulars;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the report id from the same launching bundle when the screen comes back into
        // view.
        listid = getIntent().getBundleExtra("bundle").getString("listid");
    }

    /**
     * Backs worDocadp; getNewData clears and refills it in place, so the adapter sees the new
     * files after a notify.
     */
    private List<CallSelectData> callSelectDataLists = new ArrayList<>();

    /**
     * Sets up widgets and listeners from the launching extras, then starts both requests and
     * builds the file adapter.
     */
    @Override
    public void initView() {
        // One dialog serves both approve and reject; showInputDialog reconfigures its hint and
        // maximum length each time it opens.
        dialog = new ComonChatInputDialog(SelectBussinessParticularsAty.this);
        dialog.setOnSendMsgClickListener(this);
        aSingleBusParticuAdapter = new ASingleBusParticuAdapter(this);
        many_people_headlistview.setLayoutManager(new LinearLayoutManager(SelectBussinessParticularsAty.this));
        many_people_headlistview.setAdapter(aSingleBusParticuAdapter);

        // All extras are read from the "bundle" extra; if it were absent, getBundleExtra would
        // return null and these calls would throw.
        listid = getIntent().getBundleExtra("bundle").getString("listid");
        count = getIntent().getBundleExtra("bundle").getInt("count");
        type = getIntent().getBundleExtra("bundle").getInt("rtype");
        stype = getIntent().getBundleExtra("bundle").getString("stype");
        showType = getIntent().getBundleExtra("bundle").getInt("showType", 0);
        // Example: showType 10 shows the accident list, builds the popup, queries the button state
        // and hides the collapse header. showType 12 builds the popup and queries the state but
        // keeps the normal layout.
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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(SelectBussinessParticularsAty.this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                SelectBussinessParticularsAty.this.finish();
            }
        });

        // Replaces the manager set above with one whose canScrollVertically returns false, so the
        // list does no vertical scrolling of its own.
        many_people_headlistview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // Each tab shows its list, or hides the list view and sets count to 0 when that list is
        // null or empty. For example, a pending list of 3 items shows 3 rows and sets count to 3,
        // which the row click later passes on.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rd_btn_undone:
                        title = "待处理";
                        mType = "1";
                        if (pendinfo != null && pendinfo.size() > 0) {
                            many_people_headlistview.setVisibility(View.VISIBLE);
                            aSingleBusParticuAdapter.setasdata(pendinfo);
                            aSingleBusParticuAdapter.setType(false);
                            aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                            aSingleBusParticuAdapter.notifyDataSetChanged();
                            count = pendinfo.size();
                        } else {
                            count = 0;
                            many_people_headlistview.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rd_btn_completed:
                        mType = "0";
                        if (unFinishedInfos1 != null && unFinishedInfos1.size() > 0) {
                            many_people_headlistview.setVisibility(View.VISIBLE);
                            aSingleBusParticuAdapter.setasdata(unFinishedInfos1);
                            // Only the unfinished tab calls setType(true); the other three tabs
                            // pass false.
                            aSingleBusParticuAdapter.setType(true);
                            aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                            aSingleBusParticuAdapter.notifyDataSetChanged();
                            count = unFinishedInfos1.size();
                        } else {
                            count = 0;
                            many_people_headlistview.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rd_btn_not_pass:
                        title = "未通过";
                        mType = "3";
                        if (unFinishedInfos != null && unFinishedInfos.size() > 0) {
                            many_people_headlistview.setVisibility(View.VISIBLE);
                            aSingleBusParticuAdapter.setasdata(unFinishedInfos);
                            aSingleBusParticuAdapter.setType(false);
                            aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                            aSingleBusParticuAdapter.notifyDataSetChanged();
                            count = unFinishedInfos.size();
                        } else {
                            count = 0;
                            many_people_headlistview.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rd_btn_pass:
                        title = "已通过";
                        mType = "2";
                        if (passinfo != null && passinfo.size() > 0) {
                            many_people_headlistview.setVisibility(View.VISIBLE);
                            aSingleBusParticuAdapter.setasdata(passinfo);
                            aSingleBusParticuAdapter.setType(false);
                            aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                            aSingleBusParticuAdapter.notifyDataSetChanged();
                            count = passinfo.size();
                        } else {
                            count = 0;
                            many_people_headlistview.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        //get数据
        image_small_down.setImageResource(R.mipmap.small_open_icon_up);
        // The read-state post is sent first, then the detail request; initAdapter runs last.
        getDatas();
        getNewData();
        initAdapter();
    }


    /**
     * Posts listid and type to mark the report as read; a success only writes a log line, and a
     * failure shows the error as a toast.
     */
    private void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("listid", listid);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/teach/reporting/editReadState", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("aaaaaaaa", "bbbbbbbb");

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }

        });
    }

    /**
     * Shows the loading dialog, posts listid and type, and renders the whole screen from the
     * response; each callback path (success, not logged in, failure) dismisses the dialog.
     */
    private void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("listid", listid);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/teach/reporting/tasks/businessReportingdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回：" + returnStr);
                // gson is read here without being declared in this class, so it comes from the
                // base activity.
                AsiginBaseData asiginBaseData = gson.fromJson(returnStr, AsiginBaseData.class);
                // This reads isShow() only when a data field is present.
                if (asiginBaseData.getData() != null) {
                    asiginBaseData.getData().isShow();
                }

                text_bus_title_con.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this,text_bus_title_con));

                if (asiginBaseData.getData() != null) {
                    asiginBaseDataItem = asiginBaseData.getData();
                    state = asiginBaseData.getData().getState();//当前状态：0待处理 1通过 其他驳回
                    // Example: a 20-character title becomes its first 15 characters, a newline,
                    // then the remaining 5.
                    if (asiginBaseData.getData().getTitle().length() > 15) {
                        String sub = asiginBaseData.getData().getTitle().substring(0, 15);
                        String subs = asiginBaseData.getData().getTitle().substring(sub.length(), asiginBaseData.getData().getTitle().length());
                        String su = sub + "\n" + subs;
                        text_bus_title_con.setText(su);
                    } else {
                        text_bus_title_con.setText(asiginBaseData.getData().getTitle());
                    }
                    // With stype "5", the submit button, the status text and the badge start
                    // hidden, and the state then decides the badge or the approve/reject buttons.
                    if (stype.equals("5")) {
                        att_report_info_status.setVisibility(View.GONE);
                        but_submit.setVisibility(View.GONE);
                        im_pass_reject.setVisibility(View.GONE);
                        if (asiginBaseData.getData().getAuditInfo() != null) {
                            indicatorInfoOnBtnTotal.setVisibility(View.GONE);
                        }
                        if (state == 0) {
                            if (asiginBaseData.getData().getAuditInfo() == null) {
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
                    // With audit info the screen shows the per-person tab list; without it, it
                    // shows the approval chain and the offline-time row.
                    if (asiginBaseData.getData().getAuditInfo() != null) {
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
                    AsiginBaseDataItem asiginBaseDataItemList = asiginBaseData.getData();
                    // For any stype other than "5", state 0 shows the pending status text, while 1
                    // and other values show the passed or rejected badge.
                    if (!stype.equals("5")) {

                        //提交按钮弹出逻辑
                        if (asiginBaseDataItemList.getState() == 0) {
                            im_pass_reject.setVisibility(View.GONE);
                            att_report_info_status.setVisibility(View.VISIBLE);
                            but_submit.setVisibility(View.GONE);
                        } else if (asiginBaseDataItemList.getState() == 1) {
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
                    }

                    //逾期
                    if (asiginBaseDataItemList.getTime() != null) {
                        linear_red.setVisibility(View.VISIBLE);
                        tv_time_view_overtime.setText(asiginBaseDataItemList.getTime());
                    }

                    //线上or线下
                    if (asiginBaseDataItemList.getCtype() == 1) {
                        linearS.setVisibility(View.VISIBLE);
                        tv_time_view.setText("线下汇报时间" + asiginBaseDataItemList.getEtime());
                    } else {
                        linearS.setVisibility(View.GONE);
                    }

                    // Fills the tab labels with each list's size, using 0 for a null list. Because
                    // the pending check runs after the unfinished one, count ends as the pending
                    // size or 0. For example, with 2 unfinished and 4 pending items, count ends at
                    // 4.
                    if (asiginBaseDataItemList.getAuditInfo() != null) {
                        Auditinfo auditinfo = asiginBaseDataItemList.getAuditInfo();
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
                        unFinishedInfos1 = auditinfo.getUnfinishedInfo();
                        passinfo = auditinfo.getPassInfo();
                        unFinishedInfos = auditinfo.getNoPassInfo();
                        pendinfo = auditinfo.getPendingInfo();
                        // The pending list is loaded into the adapter directly, so the display is
                        // right even if the check below fires no change event because the tab is
                        // already selected.
                        aSingleBusParticuAdapter.setasdata(pendinfo);
                        aSingleBusParticuAdapter.setType(false);
                        aSingleBusParticuAdapter.setOnChilItemClickListener(SelectBussinessParticularsAty.this);
                        aSingleBusParticuAdapter.notifyDataSetChanged();
                        radioGroup.check(R.id.rd_btn_undone);
                    }

                    //学生头像
                    if (asiginBaseData.getData().getDetails() != null) {
                        aSingDetailses = asiginBaseData.getData().getDetails();
                        if (StringUtils.isNotNull(aSingDetailses)) {
                            asdesilts = aSingDetailses.get(0);
                            if (asdesilts.getRtype().equals("其他汇报")) {
                                realaout.setVisibility(View.VISIBLE);
                                else_content.setText(asdesilts.getDescribe());
                            } else {
                                lineasa.setVisibility(View.VISIBLE);
                                ImageLoadUtils.load(SelectBussinessParticularsAty.this, student_headimage, asdesilts.getUserImg());
                                student_name.setText(asdesilts.getRealname());
                                // rtypes 1, 2 and 3 pick the label; any other value leaves the
                                // label unchanged.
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
                    if (asiginBaseDataItemList.getApproveInfo() != null) {
                        ASiginItemApproveinfo aSiginItemApproveinfo = asiginBaseDataItemList.getApproveInfo();
                        // The chain is shown only when there is at least one ruser; convertData
                        // marks the entries before they are copied into mDataList.
                        if (aSiginItemApproveinfo.getRusers() != null && aSiginItemApproveinfo.getRusers().size() > 0) {
                            List<ASiginItemRusers> aSiginItemRuserses = aSiginItemApproveinfo.getRusers();
                            convertData(aSiginItemRuserses);
                            mDataList.clear();
                            mDataList.addAll(aSiginItemRuserses);
                            ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(SelectBussinessParticularsAty.this, mDataList);
                            ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) aSiginItemApproveinfo.getCrusers();
                            reviewProgressAdapter.setCdata(attReportCdatas);
                            reviewProgressAdapter.setReviewDetail(true);
                            review_progress_hlv.setAdapter(reviewProgressAdapter);
                        }
                    }

                    if (asiginBaseData.getData().getChilds() != null && (asiginBaseData.getData().getChilds().size() > 0)) {
                        listview_content.removeAllViews();
                        List<AsinginChilds> childses = asiginBaseData.getData().getChilds();
                        int size = childses.size();
                        for (int i = 0; i < size; i++) {
                            AsinginChilds childsBean = childses.get(i);
                            View view = View.inflate(SelectBussinessParticularsAty.this, R.layout.item_left_right_text_with_one_arrow, null);
                            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                            ImageView ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
                            // A "链接" row carries "text&&id,type" in sp. For example, "Drill&&42,3"
                            // shows "Drill" and sets accidentId to 42 and accidentType to 3. sp
                            // must contain "&&" or split[1] throws, and an id part without a comma
                            // leaves both fields as they were.
                            if ("链接".equals(childsBean.getSt())) {
                                String sp = childsBean.getSp();
                                sp.lastIndexOf("&");
                                String[] split = sp.split("&&");
                                String str = split[0];
                                String idStr = split[1];
                                if (idStr.contains(",")) {
                                    String[] split1 = idStr.split(",");
                                    accidentId = split1[0];
                                    accidentType = split1[1];
                                }

                                tvKey.setText("");
                                tvValue.setText(str);

                                ivArrow.setVisibility(View.VISIBLE);
                                tvValue.setTextColor(getResources().getColor(R.color.main_color));
                                // The click reads the accidentId field when it fires, so after
                                // several link rows it opens the last id parsed. Nothing opens
                                // while the id is empty.
                                tvValue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(accidentId)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", accidentId);
                                            NewIntentUtil.haveResultNewActivity(SelectBussinessParticularsAty.this, EmergenciesDetailAty.class, 1, bundle);
                                        }
                                    }
                                });
                            } else {
                                tvKey.setText(childsBean.getSt());
                                tvValue.setText(childsBean.getSp());
                                ivArrow.setVisibility(View.GONE);
                            }
                            // Only the second row (index 1) gets the long-click listener.
                            if (i == 1) {
                                tvValue.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this,tvValue));
                            }
                            listview_content.addItem(view);
                        }
                    }

                    // Rebuilt on every load in this order: a judge header and judge rows of item
                    // type 102 if judge is non-empty, then the event and duty beans (always
                    // added), then one row for each non-empty analyze, sc and lc text.
                    accidentData.clear();
                    UnusualAccidentAdp accidentAdp = new UnusualAccidentAdp(accidentData);
                    rvAccident.setLayoutManager(new LinearLayoutManager(SelectBussinessParticularsAty.this));
                    rvAccident.setAdapter(accidentAdp);
                    List<HisTryDataChilds> judge = asiginBaseDataItemList.getJudge();
                    List<HisTryDataChilds> event = asiginBaseDataItemList.getEvent();
                    List<HisTryDataChilds> duty = asiginBaseDataItemList.getDuty();
                    String analyze = asiginBaseDataItemList.getAnalyze();
                    String sc = asiginBaseDataItemList.getSc();
                    String lc = asiginBaseDataItemList.getLc();
                    if (StringUtils.isNotNull(judge)) {
                        accidentData.add(new AccidentTextOne(true));
                        // The adapter's review flag follows whether any judge entries exist.
                        accidentAdp.setEventReviewVisiable(true);
                        for (int i = 0; i < judge.size(); i++) {
                            HisTryDataChilds hisTryDataChilds = judge.get(i);
                            AccidentContentBean judgeBean = new AccidentContentBean();
                            judgeBean.setBean(hisTryDataChilds);
                            judgeBean.setItemType(102);
                            accidentData.add(judgeBean);
                        }
                    } else {
                        accidentAdp.setEventReviewVisiable(false);
                    }
                    EventJudgeBean bean = new EventJudgeBean();
                    bean.setEventBean(event);
                    accidentData.add(bean);
                    DutyJudgeBean dutyBean = new DutyJudgeBean();
                    dutyBean.setDutyBean(duty);
                    accidentData.add(dutyBean);

                    // Example: with analyze and lc set and sc empty, two rows are added, in the
                    // order analyze then lc.
                    List<AccidentOtherBean> otherBeans = new ArrayList<>();
                    if (!TextUtils.isEmpty(analyze)) {
                        AccidentOtherBean contentOne = new AccidentOtherBean("事件原因分析", analyze);
                        otherBeans.add(contentOne);
                    }
                    if (!TextUtils.isEmpty(sc)) {
                        AccidentOtherBean contentOne = new AccidentOtherBean("紧急应对策略", sc);
                        otherBeans.add(contentOne);
                    }
                    if (!TextUtils.isEmpty(lc)) {
                        AccidentOtherBean contentOne = new AccidentOtherBean("长远应对策略", lc);
                        otherBeans.add(contentOne);
                    }

                    accidentData.addAll(otherBeans);
                    accidentAdp.setNewData(accidentData);


                    // The content text, images and files are shown only when record info exists.
                    if (asiginBaseDataItemList.getRecordInfo() != null) {
                        ASiginItemRecordinfo aSiginItemRecordinfo = asiginBaseDataItemList.getRecordInfo();
                        textSelectBuContent.setOnLongClickListener(new MyTextLongClickListener(SelectBussinessParticularsAty.this,textSelectBuContent));
                        textSelectBuContent.setText(aSiginItemRecordinfo.getContent());//内容

                        if (aSiginItemRecordinfo.getImgs() != null && aSiginItemRecordinfo.getImgs().size() > 0) {
                            imgListLLs.setVisibility(View.VISIBLE);
                            List<String> aSiginItemImgses = aSiginItemRecordinfo.getImgs();
                            // A new list is built from the record's image paths and handed to a
                            // fresh adapter on each load.
                            List<String> images = new ArrayList<String>();
                            images.clear();
                            for (int i = 0; i < aSiginItemImgses.size(); i++) {
                                images.add(aSiginItemImgses.get(i));
                            }
                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(SelectBussinessParticularsAty.this, images);
                            imgListLLs.setAdapter(customArrayAdapter);
                        }
                        //文件
                        if (aSiginItemRecordinfo.getFiles() != null && aSiginItemRecordinfo.getFiles().size() > 0) {
                            List<ASiginItemFiles> files = aSiginItemRecordinfo.getFiles();
                            callSelectDataLists.clear();
                            for (int i = 0; i < files.size(); i++) {
                                CallSelectData callSelectData = new CallSelectData();
                                String sfn = files.get(i).getSfn();
                                String fn = files.get(i).getFn();
                                callSelectData.setFilepath(fn);
                                callSelectData.setTitle(sfn);
                                callSelectDataLists.add(callSelectData);
                            }
                            worDocadp.notifyDataSetChanged();
                        }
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

    /**
     * Binds worDocadp to the shared file list with delete hidden; the adapter must exist before
     * the files branch of getNewData notifies it.
     */
    public void initAdapter() {
        worDocadp = new WorDocadp(this, callSelectDataLists);
        worDocadp.isShowDelete(false);
        documents_file.setLayoutManager(new LinearLayoutManager(this));
        documents_file.setAdapter(worDocadp);
    }

    /**
     * Saves the clicked view first so that a later approval can anchor the close popup to it.
     */
    @OnClick({R.id.but_submit, R.id.indicator_info_ok_btn, R.id.linear_layout_5, R.id.indicator_info_not_btn, R.id.linersa, R.id.att_report_info_btn})
    public void onClick(View view) {
        this.view = view;
        switch (view.getId()) {
            case R.id.indicator_info_ok_btn:
                typesubmit = "1";
                // The hint text states 1000 characters for accident types and 100 for others;
                // showInputDialog sets the matching limit.
                if (showType == 10 || showType == 11) {
                    showInputDialog("请输入同意或拒绝理由,1000字以内,选填");
                } else {
                    showInputDialog("请输入同意理由,100字以内,选填");
                }
                break;
            case R.id.indicator_info_not_btn:
                typesubmit = "2";
                if (showType == 10 || showType == 11) {
                    showInputDialog("请输入拒绝理由,1000字以内,必填");
                } else {
                    showInputDialog("请输入拒绝理由,100字以内,必填");
                }
                break;
            // Routes by the first detail's rtypes: 1 opens ResponsInveAty and 2 opens
            // ApplyDetailActivity, both with request code 1, while 3 opens AppedDetailsActivity
            // without a result.
            case R.id.linersa:
                int stypes = asdesilts.getRtypes();
                if (stypes == 1) {
                    bundle.putString("aid", asdesilts.getRelationid());
                    bundle.putInt("stype", asdesilts.getRtypes());
                    NewIntentUtil.haveResultNewActivity(this, ResponsInveAty.class, 1, bundle);
                } else if (stypes == 2) {
                    bundle.putBoolean("isShowResult", false);
                    bundle.putString("taskId", "0");
                    bundle.putString("fid", asdesilts.getRelationid());
                    NewIntentUtil.haveResultNewActivity(this, ApplyDetailActivity.class, 1, bundle);
                } else if (stypes == 3) {
                    bundle.putString("cid", asdesilts.getRelationid());
                    bundle.putString("type", "2");
                    bundle.putString("pname", "");
                    NewIntentUtil.ParamtoNewActivity(this, AppedDetailsActivity.class, bundle);
                }
                break;
            case R.id.linear_layout_5:
                // Expanding shows the rows again and restores the submitter header only when the
                // saved item has details. Collapsing hides both. realaout is hidden either way.
                if (isfalse) {
                    isfalse = false;
                    image_small_down.setImageResource(R.mipmap.small_open_icon_up);
                    listview_content.setVisibility(View.VISIBLE);
                    if (asiginBaseDataItem != null && asiginBaseDataItem.getDetails() != null && asiginBaseDataItem.getDetails().size() > 0) {
                        lineasa.setVisibility(View.VISIBLE);
                    }
                    realaout.setVisibility(View.GONE);
                } else {
                    isfalse = true;
                    image_small_down.setImageResource(R.mipmap.small_open_icon);
                    listview_content.setVisibility(View.GONE);
                    lineasa.setVisibility(View.GONE);
                    realaout.setVisibility(View.GONE);
                }
                break;
            case R.id.but_submit:
                showFragment();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the dialog first and then sets its hint and length limit, 1000 for showType 10 or 11
     * and 100 otherwise. It then pins the window to the bottom at the full display width.
     */
    private void showInputDialog(String value) {
        dialog.show();
        dialog.setEditTextHint(value);

        if (showType == 10 || showType == 11) {
            dialog.setMaxLength(1000);
        } else {
            dialog.setMaxLength(100);
        }

        dialog.setLogicContentIsNull(false);
        //底部对齐
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Opens MainBusinessActivity with fixed extras: typesles 1, evenType 0, and empty sid and rid.
     */
    private void showFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("typesles", 1);
        bundle.putInt("evenType", 0);
        bundle.putString("sid", "");
        bundle.putString("rid", "");
        NewIntentUtil.ParamtoNewActivity(SelectBussinessParticularsAty.this,
                MainBusinessActivity.class, bundle);
    }

    @Override
    public void getData() {

    }

    /**
     * Marks the first entry with bean type 1 and every later entry with 2, changing the list in
     * place. For example, three users become 1, 2, 2.
     */
    public void convertData(List<ASiginItemRusers> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void onStudentItemClick(View view, int position, UnFinishedInfo bean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("count", count);
        bundle.putString("id", bean.getListid());
        bundle.putString("mtype", mType);
        bundle.putInt("state", state);
        NewIntentUtil.haveResultNewActivity(this, HisManyDesLityAty.class, 105, bundle);
    }

    @Override
    public void onSendMsgClick(String msg) {
        if ("2".equals(typesubmit) && TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("请填写拒绝理由");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("state", typesubmit);
        map.put("listid", listid);
        map.put("reason", msg);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/teach/reporting/approveReport", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // For the accident types, an approval with buttonState not 0 keeps the screen open
                // and shows the close popup. With no close option, for a rejection, or for other
                // types, the screen returns result 105 and closes.
                if (showType == 10 || showType == 11 || showType == 12) {
                    // A zero buttonState or a rejection returns 105 and closes; otherwise the
                    // popup is shown anchored to the last clicked view.
                    if (buttonState == 0 || "2".equals(typesubmit)) {
                        setResult(105);
                        finish();
                    } else {//有按钮
                        if (typesubmit == "1" && turnPop != null) {
                            turnPop.showPopWindow(view);
                        }
                    }
                } else {
                    setResult(105);
                    finish();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            getNewData();
        }
    }

    /****************************列表显示异常事故--学校隐患******************************************************************************************************************/
    @BindView(R.id.rv_accident)
    RecyclerView rvAccident;

    /**
     * Builds the close popup. The first option sends closeType when it is 1 or 2, the second sends
     * 3 to close both, and the third only dismisses. Example: buttonState 3 sets closeType 1, so
     * line one closes only the investigation and line two sends 3.
     */
    public void initTurnPop() {
        turnPop = new TurnPopuWindow<>(this, "accident_type", new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                //1 关闭事故  2 关闭隐患 3 关闭事故和隐患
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
     * Filled from the id part of a link row and read when that row is clicked.
     */
    private String accidentId = "";
    private String accidentType = "";

    /**
     * Fetches which close options the report allows and sets the popup text and lines. States 1
     * and 2 show a single line, and 3 shows two lines. A null data or state 0 leaves the popup
     * unconfigured.
     */
    public void queryAccidentButtonState(String rid) {
        XRetrofit.create(ApiService.class)
                .abnormalShowButton(rid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AccidenetButtonBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AccidenetButtonBean> response) {
                        if (response.data != null) {
                            buttonState = response.data.state;
                            //0表示没任何按钮可弹窗  1、表示本次调查可以关闭  2、表示事件/隐患需要关闭
                            if (buttonState != 0) {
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


    /**
     * Posts the close for the given type, shows the server message, dismisses the popup and
     * finishes the screen; no result code is set on this path.
     */
    public void closeAccident(String rid, int type) {
        XRetrofit.create(ApiService.class)
                .abnormalCloseSurvey(rid, type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        MyApp.getInstance().ShowToast(response.msg);
                        turnPop.dismiss();
                        finish();
                    }
                });
    }

    /**
     * Shared with the accident adapter that getNewData creates; it is cleared and rebuilt on each
     * load.
     */
    List<MultiItemEntity> accidentData = new ArrayList<>();

}
