/*
 * Shows the detail of one business report record, picked by the listid in the launching bundle,
 * and lets the viewer approve or reject it. initView reads the bundle, sets which views show from
 * rtype and showType, and wires the status radio group. getNewData then posts to the details
 * endpoint, parses the JSON into HistryBaseData and hands it to setdatasList on the UI thread,
 * which fills the header, audit tabs, detail rows, approval progress, accident sections and file
 * lists. The approve and reject buttons open a bottom input dialog whose send callback posts the
 * decision. For showType 10, 11 and 12, queryAccidentButtonState preloads a popup that can then
 * close the accident through closeAccident. Fields filled from the parsed response (the four audit
 * lists, title, mType, count) are later read by the radio-group handler and by item-click
 * navigation, and a return from request code 105 reloads everything.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.Manifest;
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
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidenetButtonBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentContentBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentOtherBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidentTextOne;
import com.dalsarex.welvenia.UI.BusinessReport.bean.Auditinfo;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DutyJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EventJudgeBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataChilds;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HistryBaseData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HistryBaseDataItem;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HistryDetails;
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
 * Acts as its own item-click listener for the per-person audit adapter and as the send listener
 * for the reason input dialog, so both callbacks land in this activity's shared state.
 */
public class HortryParticularsActivity extends BaseRequActivity implements ASingleBusParticuAdapter.OnClassMeetExpStudentItemClickListener, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.att_report_info_status)
    TextView att_report_info_status;
    @BindView(R.id.image_small_down)
    ImageView image_small_down;
    @BindView(R.id.imgListLL)
    HorizontalListView imgListLLs;
    @BindView(R.id.im_pass_reject)
    ImageView im_pass_reject;
    @BindView(R.id.text_select_bu_content)
    TextView textSelectBuContent;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.documents_file)
    RecyclerView documents_file;
    @BindView(R.id.rd_btn_undone)
    RadioButton rd_btn_undone;
    @BindView(R.id.rd_btn_completed)
    RadioButton rd_btn_completed;
    @BindView(R.id.rd_btn_pass)
    RadioButton rd_btn_pass;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton rd_btn_not_pass;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listview_content;
    @BindView(R.id.many_people_scrview)
    HorizontalScrollView many_people_scrview;
    @BindView(R.id.indicator_info_ok_btn)
    Button indicatorInfoOkBtn;
    @BindView(R.id.indicator_info_not_btn)
    Button indicatorInfoNotBtn;
    @BindView(R.id.indicator_info_on_btn_total)
    LinearLayout indicatorInfoOnBtnTotal;
    @BindView(R.id.linear_layout_select_1)
    LinearLayout linearLayoutSelect1;
    @BindView(R.id.tv_time_view)
    TextView tv_time_view;
    @BindView(R.id.linear_s)
    LinearLayout linearS;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;
    @BindView(R.id.linear_red)
    LinearLayout linear_red;
    @BindView(R.id.text_bus_title_con)
    TextView text_bus_title_con;
    @BindView(R.id.student_headimage)
    RImageView student_headimage;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.student_major)
    TextView student_major;
    @BindView(R.id.student_type)
    TextView student_type;
    @BindView(R.id.linersa)
    LinearLayout lineasa;
    @BindView(R.id.else_content)
    TextView else_content;
    @BindView(R.id.realaout)
    RelativeLayout realaout;
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;
    @BindView(R.id.rv_accident)
    RecyclerView rvAccident;
    @BindView(R.id.many_people_headlistview)
    HeaderListView many_people_headlistview;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    /**
     * Last parsed details response; the expand/collapse toggle also reads it to decide whether the
     * requester card may reappear.
     */
    private HistryBaseData histryBaseData;
    /**
     * When present in the bundle, the details request sends type 2 instead of rtype.
     */
    private String typedetails;
    /**
     * Values 10 and 11 switch to the accident layout; 10, 11 and 12 all load the close-accident
     * popup and use the shared reason hint.
     */
    private int showType;
    /**
     * True while the detail section is collapsed; it starts false, which matches the "up" arrow
     * icon set in initView.
     */
    boolean isfalse;
    /**
     * 1 hides the status text, the approve/reject buttons and the stamp; 2 shows them. It is also
     * the request type unless typedetails is set.
     */
    private int rtype;
    private String listid;
    private ASingleBusParticuAdapter aSingleBusParticuAdapter;
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * First entry of the response's details list. The requester card click reads it, so it stays
     * null until a response with details arrives.
     */
    private HistryDetails asdesilts;
    /**
     * Decision code sent with the reason: "1" for the agree button, "2" for the disagree button.
     */
    private String typesubmit;
    /**
     * Holds the not-passed audit list, despite its name.
     */
    private List<UnFinishedInfo> unFinishedInfos;
    /**
     * Size of the list shown in the current tab, passed on to the per-person detail screen.
     */
    private int count;
    /**
     * Tab code sent to the detail screen: "1" pending, "0" unfinished, "2" passed, "3" not passed.
     */
    private String mType = "1";
    private String title = "";
    private List<UnFinishedInfo> pendinfo;
    private List<UnFinishedInfo> passinfo;
    private ComonChatInputDialog dialog;
    /**
     * Holds the unfinished audit list.
     */
    private List<UnFinishedInfo> unFinishedInfos1;
    /**
     * One bundle reused for every requester-card click, so keys put by an earlier branch stay in
     * it for later launches.
     */
    private Bundle bundle = new Bundle();
    /**
     * Last clicked view from onClick, later used as the anchor for the close-accident popup.
     */
    View view;
    /**
     * Close options reported by the server; 0 means no popup after approval.
     */
    private int buttonState;
    private TurnPopuWindow turnPop;
    /**
     * Close type sent by the popup's first option: 1 closes the investigation, 2 closes the linked
     * event.
     */
    int closeType;

    @Override
    public int setContentView() {
        return R.layout.activity_hortry_particulars;
    }

    @Override
    public void initView() {
        // Created first because the radio handler and setdatasList both feed lists into it.
        aSingleBusParticuAdapter = new ASingleBusParticuAdapter(this);
        onRequestResult();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // The launcher must supply a "bundle" extra; without it getBundleExtra returns null and
        // these reads throw a NullPointerException.
        listid = getIntent().getBundleExtra("bundle").getString("listid");
        rtype = getIntent().getBundleExtra("bundle").getInt("rtype");
        showType = getIntent().getBundleExtra("bundle").getInt("showType");
        // Accident reports (10, 11) show the accident RecyclerView, hide the collapse toggle and
        // prepare the close popup before any approval happens.
        if (showType == 10 || showType == 11) {
            rvAccident.setVisibility(View.VISIBLE);
            linear_layout_5.setVisibility(View.GONE);
            initTurnPop();
            queryAccidentButtonState(listid);
        } else {
            rvAccident.setVisibility(View.GONE);
            linearLayoutSelect1.setVisibility(View.VISIBLE);
        }
        // Type 12 keeps the normal layout but still needs the close popup, so it repeats the popup
        // setup and state query.
        if(showType == 12){
            initTurnPop();
            queryAccidentButtonState(listid);
        }
        // Any rtype other than 1 or 2 leaves these views as the layout defines them.
        if (rtype == 1) {
            att_report_info_status.setVisibility(View.GONE);
            indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            im_pass_reject.setVisibility(View.GONE);
        } else if (rtype == 2) {
            att_report_info_status.setVisibility(View.VISIBLE);
            indicatorInfoOnBtnTotal.setVisibility(View.VISIBLE);
            im_pass_reject.setVisibility(View.VISIBLE);
        }
        if (getIntent().getBundleExtra("bundle").getString("typedetails") != null) {
            typedetails = getIntent().getBundleExtra("bundle").getString("typedetails");
        }
        // Each tab swaps the adapter's data to its own list, records the tab code and list size
        // for item clicks, and hides the list when that list is null or empty. Only the unfinished
        // tab calls setType(true), and it leaves title as it was; setdatasList sets that title
        // when audit info arrives.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rd_btn_undone:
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
                        break;
                    case R.id.rd_btn_completed:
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

                        break;
                    case R.id.rd_btn_pass:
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
                        break;
                    case R.id.rd_btn_not_pass:
                        title = "未通过";
                        mType = "3";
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

                        break;
                    default:
                        break;
                }
            }
        });
        // Matches the initial isfalse == false, meaning expanded.
        image_small_down.setImageResource(R.mipmap.small_open_icon_up);
        // Only starts the request; the views are filled later from the callback.
        getNewData();
        initAdapter();
    }

    /**
     * On Android 6.0 and above, asks for both storage permissions with request code 0 when write
     * access is missing. No result handler here reads that code.
     */
    private void onRequestResult() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
            }
        }
    }

    /**
     * type is 2 when typedetails is set, otherwise rtype. Every callback dismisses the loading
     * dialog, and only a logged-in success updates the screen.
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
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/reporting/history/businessReportingdetails", map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                YLWLog.e("返回：" + str);
                // gson comes from the base activity; a body that does not fit HistryBaseData fails
                // here before anything is shown.
                histryBaseData = gson.fromJson(str, HistryBaseData.class);
                // Posts to the UI thread because setdatasList changes views.
                runOnUiThread(new Runnable() {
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Saves the clicked view first so a later approval can anchor the popup on the button that was
     * pressed.
     */
    @OnClick({R.id.indicator_info_ok_btn, R.id.indicator_info_not_btn, R.id.linersa, R.id.linear_layout_5})
    public void onClick(View view) {
        this.view = view;
        switch (view.getId()) {
            case R.id.indicator_info_ok_btn://同意
                typesubmit = "1";
                // Accident-related types use one shared reason hint for both decisions; otherwise
                // agree has an empty hint and disagree asks for a reason under 100 characters.
                if (showType == 10 || showType == 11 || showType == 12) {
                    showInputDialog("请输入同意或者拒绝理由");
                } else {
                    showInputDialog("");
                }
                break;
            case R.id.indicator_info_not_btn://不同意
                typesubmit = "2";
                if (showType == 10 || showType == 11 || showType == 12) {
                    showInputDialog("请输入同意或者拒绝理由");
                } else {
                    showInputDialog("请输入拒绝理由，100字以内。。。");
                }
                break;
            // Opens the record the requester card refers to, chosen by rtypes: 1 opens
            // ResponsInveAty with "aid", 2 opens ApplyDetailActivity with "fid" and taskId "0",
            // and 3 opens AppedDetailsActivity with "cid" and type "2" without waiting for a
            // result.
            case R.id.linersa:
                int stype = asdesilts.getRtypes();
                if (stype == 1) {
                    bundle.putString("aid", asdesilts.getRelationid());
                    bundle.putInt("stype", asdesilts.getRtypes());
                    NewIntentUtil.haveResultNewActivity(HortryParticularsActivity.this, ResponsInveAty.class, 1, bundle);
                } else if (stype == 2) {
                    bundle.putBoolean("isShowResult", false);
                    bundle.putString("taskId", "0");
                    bundle.putString("fid", asdesilts.getRelationid());
                    NewIntentUtil.haveResultNewActivity(HortryParticularsActivity.this, ApplyDetailActivity.class, 1, bundle);
                } else if (stype == 3) {
                    bundle.putString("cid", asdesilts.getRelationid());
                    bundle.putString("type", "2");
                    bundle.putString("pname", "");
                    NewIntentUtil.ParamtoNewActivity(this, AppedDetailsActivity.class, bundle);
                }
                break;
            case R.id.linear_layout_5:
                // Expanding shows the content list and brings back the requester card only if the
                // response had details. Collapsing hides both. The free-text block is hidden
                // either way.
                if (isfalse) {
                    isfalse = false;
                    image_small_down.setImageResource(R.mipmap.small_open_icon_up);
                    listview_content.setVisibility(View.VISIBLE);
                    if (histryBaseData != null && histryBaseData.getData() != null && histryBaseData.getData().getDetails() != null && histryBaseData.getData().getDetails().size() > 0) {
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
        }
    }

    /**
     * The dialog is shown before its window is touched, then placed at the bottom with the custom
     * animation and stretched to the full display width.
     */
    private void showInputDialog(String value) {
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //底部
        window.setWindowAnimations(R.style.mystyle); //添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Display.getWidth gives the screen width in pixels, so the dialog spans the whole width.
        lp.width = (int) d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Opens MainBusinessActivity with typesles 1 and isNotFromItem true, without asking for a
     * result.
     */
    private void showFragment() {
        Intent intent = new Intent();
        intent.putExtra("typesles", 1);
        intent.putExtra("isNotFromItem", true);
        intent.setClass(HortryParticularsActivity.this, MainBusinessActivity.class);
        startActivity(intent);
    }


    /**
     * Marks the first reviewer with bean type 1 and every later one with 2, so the progress
     * adapter can draw the head row differently. For example, three users become 1, 2, 2; an empty
     * list is left as it is.
     */
    public void convertData(List<ASiginItemRusers> resdata) {//重新组装数据
        for (int i = 0; i < resdata.size(); i++) {
            if (i == 0) {
                resdata.get(i).setBeanType(1);
            } else {
                resdata.get(i).setBeanType(2);
            }
        }
    }


    @Override
    public void getData() {

    }


    @Override
    public void onStudentItemClick(View view, int position, UnFinishedInfo bean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("count", count);
        bundle.putString("id", bean.getListid());
        bundle.putString("mtype", mType);
        NewIntentUtil.haveResultNewActivity(HortryParticularsActivity.this, HisManyDesLityAty.class, 105, bundle);
    }

    /**
     * Does nothing when the response has no data object. Otherwise it fills every section in
     * order, and later steps override visibility set by earlier ones.
     */
    public void setdatasList(HistryBaseData histryBaseData) {

        if (histryBaseData.getData() != null) {
            HistryBaseDataItem histryBaseDataItem = histryBaseData.getData();
            // Audit info present means a many-person report: show the per-person tabs and list and
            // hide the progress list. Absent means a single approval chain: show review progress
            // and the time banner.
            if (histryBaseDataItem.getAuditInfo() != null) {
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

            text_bus_title_con.setText(histryBaseDataItem.getTitle());
            text_bus_title_con.setOnLongClickListener(new MyTextLongClickListener(this,
                    text_bus_title_con));
            // State 0 is still pending, so the status text shows for approvers. State 1 shows the
            // pass stamp, and any other value shows the reject stamp; both hide the approve/reject
            // buttons.
            if (histryBaseDataItem.getState() == 0) {
                im_pass_reject.setVisibility(View.GONE);
                if (rtype != 1) {
                    att_report_info_status.setVisibility(View.VISIBLE);
                }
            } else if (histryBaseDataItem.getState() == 1) {
                im_pass_reject.setVisibility(View.VISIBLE);
                im_pass_reject.setImageResource(R.mipmap.shenhetongguo);
                att_report_info_status.setVisibility(View.GONE);
                indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            } else {
                im_pass_reject.setImageResource(R.mipmap.shenhebohui);
                im_pass_reject.setVisibility(View.VISIBLE);
                att_report_info_status.setVisibility(View.GONE);
                indicatorInfoOnBtnTotal.setVisibility(View.GONE);
            }
            // Status 1 shows the red banner with the overdue time.
            if (histryBaseDataItem.getStatus() == 1) {//状态
                linear_red.setVisibility(View.VISIBLE);
                tv_time_view_overtime.setText(histryBaseDataItem.getTime());
            }
            // ctype 2 shows the remaining time to the review deadline, ctype 1 the offline report
            // time, and any other value hides the banner.
            if (histryBaseDataItem.getCtype() == 2) {
                linearS.setVisibility(View.VISIBLE);
                tv_time_view.setText("请及时审核业务汇报 离截止时间剩余" + histryBaseDataItem.getRtime());
            } else if (histryBaseDataItem.getCtype() == 1) {
                linearS.setVisibility(View.VISIBLE);
                tv_time_view.setText("线下汇报时间" + histryBaseDataItem.getEtime());
            } else {
                linearS.setVisibility(View.GONE);
            }
            // Tab labels show each list's size, and a null list counts as 0; for example, an
            // unfinished list of 3 gives the label with (3) and count 3. The pending list is
            // loaded into the adapter as the initial content.
            if (histryBaseDataItem.getAuditInfo() != null) {
                Auditinfo auditinfo = histryBaseData.getData().getAuditInfo();
                title = "未完成";
                if (auditinfo.getUnfinishedInfo() == null) {
                    rd_btn_completed.setText("未完成" + "(" + 0 + ")");
                    count = 0;
                } else {
                    rd_btn_completed.setText("未完成" + "(" + auditinfo.getUnfinishedInfo().size() + ")");
                    count = auditinfo.getUnfinishedInfo().size();
                }
                if (auditinfo.getPendingInfo() == null) {
                    rd_btn_undone.setText("待处理" + "(" + 0 + ")");
                } else {
                    rd_btn_undone.setText("待处理" + "(" + auditinfo.getPendingInfo().size() + ")");
                }
                if (auditinfo.getPassInfo() == null) {
                    rd_btn_pass.setText("已通过" + "(" + 0 + ")");
                } else {
                    rd_btn_pass.setText("已通过" + "(" + auditinfo.getPassInfo().size() + ")");
                }
                if (auditinfo.getNoPassInfo() == null) {
                    rd_btn_not_pass.setText("未通过" + "(" + 0 + ")");
                } else {
                    rd_btn_not_pass.setText("未通过" + "(" + auditinfo.getNoPassInfo().size() + ")");
                }
                unFinishedInfos1 = auditinfo.getUnfinishedInfo();
                pendinfo = auditinfo.getPendingInfo();
                passinfo = auditinfo.getPassInfo();
                unFinishedInfos = auditinfo.getNoPassInfo();
                aSingleBusParticuAdapter.setasdata(pendinfo);
                aSingleBusParticuAdapter.notifyDataSetChanged();
            }
            // Only the first detail entry is used. Type 0 shows its description text, type 4 shows
            // the requester card with photo, name, time and kind of submission, and other types
            // show nothing.
            if (histryBaseDataItem.getDetails() != null && histryBaseDataItem.getDetails().size() > 0) {
                List<HistryDetails> aSingDetailses = histryBaseDataItem.getDetails();
                asdesilts = aSingDetailses.get(0);
                if (asdesilts.getType() == 0) {
                    realaout.setVisibility(View.VISIBLE);
                    else_content.setText(asdesilts.getDescribe());
                } else if (asdesilts.getType() == 4) {
                    lineasa.setVisibility(View.VISIBLE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageLoadUtils.load(HortryParticularsActivity.this, student_headimage,
                                    asdesilts.getUserImg());
                        }
                    });
                    student_name.setText(asdesilts.getRealname());
                    // rtypes 1, 2 and 3 get different submission labels; any other value leaves
                    // the label unchanged.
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
                    }
                    student_major.setText(asdesilts.getTimes());
                }
            }
            if (histryBaseDataItem.getApproveInfo() != null) {
                ASiginItemApproveinfo aSiginItemApproveinfo = histryBaseDataItem.getApproveInfo();
                // Reviewers are relabelled with convertData, then copied into mDataList for a new
                // progress adapter. The copied list is also given the CC'd users and the
                // review-detail mode.
                if (aSiginItemApproveinfo.getRusers() != null && aSiginItemApproveinfo.getRusers().size() > 0) {
                    List<ASiginItemRusers> aSiginItemRuserses = aSiginItemApproveinfo.getRusers();
                    convertData(aSiginItemRuserses);
                    mDataList.clear();
                    mDataList.addAll(aSiginItemRuserses);
                    ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(this, mDataList);
                    ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) aSiginItemApproveinfo.getCrusers();
                    reviewProgressAdapter.setCdata(attReportCdatas);
                    reviewProgressAdapter.setReviewDetail(true);
                    review_progress_hlv.setAdapter(reviewProgressAdapter);
                }
            }
            // Rebuilds the key/value rows from scratch; removeAllViews stops a reload from adding
            // the rows twice.
            if (histryBaseDataItem.getChilds() != null && histryBaseDataItem.getChilds().size() > 0) {
                List<HisTryDataChilds> childses = histryBaseDataItem.getChilds();
                int count = histryBaseDataItem.getChilds().size();
                listview_content.removeAllViews();
                for (int i = 0; i < count; i++) {
                    HisTryDataChilds childsBean = childses.get(i);
                    View view = View.inflate(this, R.layout.item_left_right_text_with_one_arrow, null);
                    TextView tvKey = view.findViewById(R.id.tv_key);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    ImageView ivArrow = view.findViewById(R.id.iv_arrow);
                    // Link rows hold "name&&id,type", e.g. "Drill&&42,1" gives the name "Drill",
                    // accidentId "42" and accidentType "1". A value without "&&" makes split
                    // return one element, so reading split[1] throws.
                    if ("链接".equals(childsBean.getSt())) {
                        String sp = childsBean.getSp();
                        sp.lastIndexOf("&");
                        // the link value is "name&&id,type"
                        String[] split = sp.split("&&");
                        String linkName = split[0];
                        String  idStr = split[1];
                        if (idStr.contains(",")){
                            String[] split1 = idStr.split(",");
                            accidentId = split1[0];
                            accidentType = split1[1];
                        }
                        // The id is copied into a final local for the click listener. When idStr
                        // has no comma, it keeps whatever accidentId already held, which starts as
                        // "".
                        final String linkRid = accidentId;
                        tvKey.setText("链接站位:");
                        tvKey.setVisibility(View.INVISIBLE);
                        ivArrow.setVisibility(View.VISIBLE);
                        tvValue.setText(linkName);
                        tvValue.setTextColor(getResources().getColor(R.color.main_color));
                        tvValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A click opens the emergency detail screen only when an id was
                                // parsed; an empty id does nothing.
                                if (!TextUtils.isEmpty(linkRid)){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("rid", linkRid);
                                    NewIntentUtil.haveResultNewActivity(HortryParticularsActivity.this, EmergenciesDetailAty.class, 1, bundle);
                                }
                            }
                        });
                    } else {
                        tvKey.setText(childsBean.getSt());
                        tvValue.setText(childsBean.getSp());
                        ivArrow.setVisibility(View.GONE);
                    }
                    // Only the row at index 1 gets the long-click listener.
                    if (i == 1) {
                        tvValue.setOnLongClickListener(new MyTextLongClickListener(this,
                                tvValue));
                    }
                    listview_content.addItem(view);
                }
            }

            // accidentData is cleared and a fresh adapter attached on every load, so reloads do
            // not stack sections.
            accidentData.clear();
            UnusualAccidentAdp accidentAdp = new UnusualAccidentAdp(accidentData);
            rvAccident.setLayoutManager(new LinearLayoutManager(this));
            rvAccident.setAdapter(accidentAdp);

            List<HisTryDataChilds> judge = histryBaseDataItem.getJudge();
            List<HisTryDataChilds> event = histryBaseDataItem.getEvent();
            List<HisTryDataChilds> duty = histryBaseDataItem.getDuty();
            String analyze = histryBaseDataItem.getAnalyze();
            String sc = histryBaseDataItem.getSc();
            String lc = histryBaseDataItem.getLc();
            // The review header and its type-102 entries are added only when judge passes
            // StringUtils.isNotNull, and the adapter's review flag follows the same test.
            if (StringUtils.isNotNull(judge)){
                AccidentTextOne textOne = new AccidentTextOne(true);
                accidentData.add(textOne);
                accidentAdp.setEventReviewVisiable(true);
                for (int i = 0; i < judge.size(); i++) {
                    HisTryDataChilds hisTryDataChilds = judge.get(i);
                    AccidentContentBean judgeBean = new AccidentContentBean();
                    judgeBean.setBean(hisTryDataChilds);
                    judgeBean.setItemType(102);
                    accidentData.add(judgeBean);
                }
            }else {
                accidentAdp.setEventReviewVisiable(false);
            }

            // Event and duty sections are always added, even when their lists are null; the
            // adapter gets whatever the response held.
            EventJudgeBean bean = new EventJudgeBean();
            bean.setEventBean(event);
            accidentData.add(bean);

            DutyJudgeBean dutyBean = new DutyJudgeBean();
            dutyBean.setDutyBean(duty);
            accidentData.add(dutyBean);

            // Analysis, short-term and long-term texts each become a titled entry only when
            // non-empty, always in that order.
            List<AccidentOtherBean> otherBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(analyze)){
                AccidentOtherBean contentOne = new AccidentOtherBean("事件原因分析", analyze);
                otherBeans.add(contentOne);
            }
            if (!TextUtils.isEmpty(sc)){
                AccidentOtherBean contentOne1 = new AccidentOtherBean("紧急应对策略", sc);
                otherBeans.add(contentOne1);
            }
            if (!TextUtils.isEmpty(lc)){
                AccidentOtherBean contentOne2 = new AccidentOtherBean("长远应对策略", lc);
                otherBeans.add(contentOne2);
            }
            accidentData.addAll(otherBeans);

            accidentAdp.setNewData(accidentData);
            // The shared file list is refilled in place because the adapter from initAdapter keeps
            // a reference to this same final list.
            callSelectDataLists.clear();
            // Record info fills the reply text, its image strip and the attached documents list.
            if (histryBaseDataItem.getRecordInfo() != null) {
                ASiginItemRecordinfo aSiginItemRecordinfo = histryBaseDataItem.getRecordInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textSelectBuContent.setText(aSiginItemRecordinfo.getContent());
                        textSelectBuContent.setOnLongClickListener(new MyTextLongClickListener(HortryParticularsActivity.this,
                                textSelectBuContent));
                    }
                });
                // isListNull comes from the base activity; the image strip is shown only for a
                // non-empty list and is otherwise left as it was.
                if (isListNull(aSiginItemRecordinfo.getImgs()) == false) {
                    imgListLLs.setVisibility(View.VISIBLE);
                    List<String> aSiginItemImgses = aSiginItemRecordinfo.getImgs();
                    List<String> images = new ArrayList<>();
                    images.clear();
                    for (int i = 0; i < aSiginItemImgses.size(); i++) {
                        images.add(aSiginItemImgses.get(i));
                    }
                    CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(this, images);
                    imgListLLs.setAdapter(customArrayAdapter);
                }
                // Each attached file becomes a CallSelectData with sfn as the shown title and fn
                // as the path.
                if (isListNull(aSiginItemRecordinfo.getFiles()) == false) {
                    List<ASiginItemFiles> files = aSiginItemRecordinfo.getFiles();
                    for (int i = 0; i < files.size(); i++) {
                        CallSelectData callSelectData = new CallSelectData();
                        String sfn = files.get(i).getSfn();
                        String fn = files.get(i).getFn();
                        callSelectData.setFilepath(fn);
                        callSelectData.setTitle(sfn);
                        callSelectDataLists.add(callSelectData);
                    }
                }
            }
            // Null only if data arrives before initAdapter has run.
            if (worDocadp != null) {
                worDocadp.notifyDataSetChanged();
            }
            // Top-level files go into their own inflated row with a separate adapter, appended
            // after the key/value rows inside the content list.
            if (!isListNull(histryBaseDataItem.getFiles())) {
                View view = View.inflate(this, R.layout.item_ho_pa_file, null);
                List<CallSelectData> list = new ArrayList<>();
                RecyclerView reclerview = view.findViewById(R.id.reclerview);
                WorDocadp worDocadp = new WorDocadp(this, list);
                worDocadp.isShowDelete(false);
                reclerview.setLayoutManager(new LinearLayoutManager(this));
                reclerview.setAdapter(worDocadp);
                List<ASiginItemFiles> files = histryBaseDataItem.getFiles();
                for (int i = 0; i < files.size(); i++) {
                    CallSelectData callSelectData = new CallSelectData();
                    String sfn = files.get(i).getSfn();
                    String fn = files.get(i).getFn();
                    callSelectData.setFilepath(fn);
                    callSelectData.setTitle(sfn);
                    list.add(callSelectData);
                }
                worDocadp.notifyDataSetChanged();
                listview_content.addItem(view);
            }
        }
    }

    /**
     * Adapter for documents_file, bound to callSelectDataLists.
     */
    private WorDocadp worDocadp;
    /**
     * Final so the adapter and setdatasList always share one list instance.
     */
    final List<CallSelectData> callSelectDataLists = new ArrayList<>();

    /**
     * Attaches the documents adapter with delete buttons hidden; setdatasList only has to refill
     * the list and notify.
     */
    private void initAdapter() {
        worDocadp = new WorDocadp(this, callSelectDataLists);
        worDocadp.isShowDelete(false);
        documents_file.setLayoutManager(new LinearLayoutManager(this));
        documents_file.setAdapter(worDocadp);
    }

    /**
     * Posts the decision code, listid and typed reason. Normal reports return result 105 and
     * close. Accident-related types stay open and set result 105, and after an agree they show the
     * close popup when the server reported close options.
     */
    @Override
    public void onSendMsgClick(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", typesubmit);
        map.put("listid", listid);
        map.put("reason", msg);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/reporting/approveReport", map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                MyApp.getInstance().ShowToast("提交成功");
                if(!(showType == 10 || showType == 11 || showType == 12)){
                    setResult(105);
                    finish();
                }else{
                    if (buttonState != 0 && typesubmit == "1" && turnPop != null){
                        turnPop.showPopWindow(view);
                    }
                    setResult(105);
                }
            }

            // A not-logged-in reply does nothing here.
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


    /**
     * Request code 105 reloads the details whatever the result code, so tab counts and states
     * reflect the decision made on the per-person screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            getNewData();
        }
    }

    /**
     * The popup's first option closes with closeType, but only when it is 1 or 2. The second
     * option always closes with type 3, and the third just dismisses.
     */
    public void initTurnPop() {
        turnPop = new TurnPopuWindow<>(this, "accident_type", new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                if (closeType == 1 || closeType == 2){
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
     * Entries for the accident RecyclerView, rebuilt on every setdatasList call.
     */
    List<MultiItemEntity> accidentData = new ArrayList<>();
    /**
     * Last id and type parsed from a link row; the link click reads accidentId through a final
     * copy.
     */
    private String accidentId = "";
    private String accidentType = "";

    /**
     * Needs initTurnPop to have run, since the result writes into turnPop. State 0 leaves the
     * popup unused. State 1 sets closeType 1 and state 2 sets closeType 2, each with one option.
     * State 3 sets closeType 1 and adds a second option, so picking line one sends 1 and line two
     * sends 3.
     */
    public void queryAccidentButtonState(String rid) {
        XRetrofit.create(ApiService.class)
                .abnormalShowButton(rid)
                .compose(RxSchedulers.<BaseResponse<AccidenetButtonBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<AccidenetButtonBean>>() {
                    @Override
                    protected void onResult(final BaseResponse<AccidenetButtonBean> response) {
                        if (response.data != null) {
                            buttonState = response.data.state;
                            if (buttonState != 0) {
                                if (buttonState == 1){
                                    closeType = 1;
                                    turnPop.setText("本次汇报内容已审批通过，是否关闭本次异常事故调查？");
                                    turnPop.setLineOne("关闭本次异常事故调查");
                                    turnPop.setLineTwoVisable(false);
                                }else if (buttonState == 2){
                                    closeType = 2;
                                    turnPop.setText("本次汇报内容已审批通过，是否关闭对应的事件/隐患？");
                                    turnPop.setLineOne("关闭对应的事件/隐患");
                                    turnPop.setLineTwoVisable(false);
                                }else if (buttonState == 3){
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
     * Always shows the server message as a toast. The popup is dismissed and the activity finished
     * only when that message equals "SUCCESS" exactly.
     */
    public void closeAccident(String rid, int type){
        XRetrofit.create(ApiService.class)
                .abnormalCloseSurvey(rid, type)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        MyApp.getInstance().ShowToast(response.msg);
                        if ("SUCCESS".equals(response.msg)) {
                            turnPop.dismiss();
                            finish();
                        }
                    }
                });
    }

}
