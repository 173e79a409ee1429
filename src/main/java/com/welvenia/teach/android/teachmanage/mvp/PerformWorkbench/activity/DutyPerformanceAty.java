/*
 * Shows one person's performance analysis with three rate cards: standard-compliance,
 * duty-completion and task-execution. Startup reads the person, period and selected card from the
 * intent bundle "bundle", builds the cards, then fetches the analysis detail and the week list.
 * The detail response fills the card percentages and decides which card shows a "no items" label.
 * Depending on rType, it then binds the shared RecyclerView to the standard rows, a three-column
 * duty grid or the task list. Tapping a card or picking a new period in the time dialog updates
 * rType or the begin/end/dType fields and re-runs the detail request.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.PopWindow.MultipleTimeSwitchPopupWindow;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MultipleTimeSelectDialog;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.PerformanceDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.AnalysisStandardAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.AverageRataAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.DutyPerformDutiesAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.DutyPerformanceAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.DutyPerformanceOneAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.AnalyzeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.AnalyzeDetailData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.AverageRateBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PratesBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.RateBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TratesBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostTime;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人分析详情页面
 */
public class DutyPerformanceAty extends BaseRequActivity {

    /**
     * Views bound by ButterKnife from aty_duty_performance. They can be used only after binding,
     * which happens outside this class.
     */
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_performance_container)
    LinearLayout llPerformanceContainer;
    @BindView(R.id.compliance_with_duty)
    LinearLayout complianceWithDuty;
    @BindView(R.id.duty_completion)
    LinearLayout dutyCompletion;
    @BindView(R.id.task_execution)
    LinearLayout taskExecution;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.tv_no_conent_msg)
    TextView tvNoConentMsg;
    @BindView(R.id.tv_no_conent_msg_two)
    TextView tvNoConentMsgTwo;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Filled asynchronously by requestWeekData and handed to the time dialog. It stays null until
     * that response arrives, so a dialog opened earlier receives null.
     */
    private List<PerformanceWeekBean> weekBean;         // 周列表
    private String startTime;
    private String endTime;
    private String timeStr;
    private String userImg;
    private String userName;
    /**
     * Sent as "utype" with every detail request; read only from the bundle.
     */
    private int uType;           // 身份
    /**
     * Sent as "dtype" and one-based. It is kept equal to selectTimeType + 1, so it changes
     * whenever a period type is picked in the dialog.
     */
    private int dType;           // 类型
    /**
     * Selected card: 1 = standard rate, 2 = duty completion, 3 = task execution. It picks both the
     * highlighted card and which list the detail response binds to rv. Any other value, such as
     * the 0 that Bundle.getInt returns when the key is absent, highlights no card and binds no
     * list.
     */
    private int rType;           // 模块
    private String rid;

    List<MultiItemEntity> list = new ArrayList<>();

    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    /**
     * Raw "prateTip"/"trateTip" from the last detail response. "1" means that side has data and
     * "0" means it has none. The visibility helpers compare these with equals, so a null tip
     * matches neither value.
     */
    private String prateTip;
    private String trateTip;
    private DutyPerformanceOneAdp adapter;
    private AverageRataAdp rateAdp;

    List<AverageRateBean> averageRataList = new ArrayList<>();
    /**
     * Backing list for the task adapter. It is cleared at the start of every rType branch so rows
     * from an earlier response are not appended twice.
     */
    List<MultiItemEntity> multiList = new ArrayList<>();

    /**
     * Handles into the three rate cards inflated in initSwitchBolck, one set per card. They are
     * kept as fields because the response handler and click handler restyle and relabel them
     * later.
     */
    private TextView tvRate;
    private TextView tvContent;
    private TextView tvRightCorner;
    private ConstraintLayout llBg;

    private TextView tvRateOne;
    private TextView tvContentOne;
    private TextView tvRightCornerOne;
    private ConstraintLayout llBgOne;

    private TextView tvRateTwo;
    private TextView tvContentTwo;
    private TextView tvRightCornerTwo;
    private ConstraintLayout llBgTwo;
    private TextView tvNoDuty;
    private TextView tvNoTask;


    MultipleTimeSwitchPopupWindow timeSwitchPopupWindow = new MultipleTimeSwitchPopupWindow();

    private View view;
    private View viewOne;
    private View viewTwo;

    /**
     * Zero-based index into the dialog's period list (日, 周, 月, 学期, 年).
     */
    int selectTimeType;
    /**
     * Written by the card clicks with the same 1..3 value given to rType.
     */
    int selectBlock = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_duty_performance;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Each field re-reads the same bundle. Missing string keys leave null, and missing int
        // keys leave 0.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        dType = getIntent().getBundleExtra("bundle").getInt("dType");
        uType = getIntent().getBundleExtra("bundle").getInt("uType");
        rType = getIntent().getBundleExtra("bundle").getInt("rType");

        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        endTime = getIntent().getBundleExtra("bundle").getString("endTime");
        timeStr = getIntent().getBundleExtra("bundle").getString("timeStr");
        userName = getIntent().getBundleExtra("bundle").getString("userName");
        userImg = getIntent().getBundleExtra("bundle").getString("userImg");
        tvName.setText(userName);
        ImageLoadUtils.load(mContext, imgHead, userImg, R.mipmap.default_avatar_bg);
        tvChangeTime.setText(timeStr);
        initTitle();
        // The cards must exist before getData, because the response writes into their text views.
        initSwitchBolck();
        timeSwitchPopupWindow.setRequestData(true);
        // 0 1 2 3 4 对应日周月学期年，接口类型从1开始，所以需要减1
        selectTimeType = dType - 1;
    }

    private void initSwitchBolck() {
        // All three cards come from the same layout, teach_adp_average_rate. Each is inflated with
        // no parent and then attached to its own container. Because of this, the same ids
        // (tv_rate, tv_content…) are looked up per card view rather than on the activity.
        view = View.inflate(mContext,R.layout.teach_adp_average_rate,null);
        llBg = view.findViewById(R.id.ll_container);
        tvRate = view.findViewById(R.id.tv_rate);
        tvContent = view.findViewById(R.id.tv_content);
        tvRightCorner = view.findViewById(R.id.tv_upper_right_corner);
        tvContent.setText("履职达标率");
        tvRightCorner.setText("100%");
        complianceWithDuty.addView(view);
        viewOne = View.inflate(mContext,R.layout.teach_adp_average_rate,null);
        llBgOne = viewOne.findViewById(R.id.ll_container);
        tvRateOne = viewOne.findViewById(R.id.tv_rate);
        tvContentOne = viewOne.findViewById(R.id.tv_content);
        tvRightCornerOne = viewOne.findViewById(R.id.tv_upper_right_corner);
        // Only the second and third cards keep their tv_no_item label. The first card never shows
        // a no-data state.
        tvNoDuty = viewOne.findViewById(R.id.tv_no_item);
        tvContentOne.setText("职责完成率");
        // These corner labels are placeholders; setDutyAndTaskNoContent rewrites them to 50% or
        // 100% once tips are known.
        tvRightCornerOne.setText("50%");
        dutyCompletion.addView(viewOne);

        viewTwo = View.inflate(mContext,R.layout.teach_adp_average_rate,null);
        llBgTwo = viewTwo.findViewById(R.id.ll_container);
        tvRateTwo = viewTwo.findViewById(R.id.tv_rate);
        tvContentTwo = viewTwo.findViewById(R.id.tv_content);
        tvRightCornerTwo = viewTwo.findViewById(R.id.tv_upper_right_corner);
        tvNoTask = viewTwo.findViewById(R.id.tv_no_item);
        tvContentTwo.setText("任务执行率");
        tvRightCornerTwo.setText("50%");
        taskExecution.addView(viewTwo);
        // Initial highlight for the card chosen by the caller. The gradient background and
        // setSelected(true) go to the active card, and the flat background goes to the other two.
        // The click handlers repeat this exact pattern, so any styling change must be made in both
        // places.
        if (rType==1) {
            llBg.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContent.setSelected(true);
            tvContentOne.setSelected(false);
            tvContentTwo.setSelected(false);
            tvRate.setSelected(true);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(false);
            tvNoDuty.setSelected(false);
            tvNoTask.setSelected(false);
        } else if (rType == 2) {
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContent.setSelected(false);
            tvContentOne.setSelected(true);
            tvContentTwo.setSelected(false);
            tvRate.setSelected(false);
            tvRateOne.setSelected(true);
            tvRateTwo.setSelected(false);
            tvNoDuty.setSelected(true);
            tvNoTask.setSelected(false);
        } else if (rType == 3) {
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            tvContent.setSelected(false);
            tvContentOne.setSelected(false);
            tvContentTwo.setSelected(true);
            tvRate.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(true);
            tvNoDuty.setSelected(false);
            tvNoTask.setSelected(true);
        }
    }

    private void initTitle() {
        // The header's back action simply closes this screen.
        new HeadLayoutModel(this).setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // The two requests are independent and their callbacks may arrive in either order. Both
        // depend on fields that initView fills from the bundle.
        requestNetwork();
        requestWeekData();
    }
    // 个人详情
    private void requestNetwork() {
        // The progress dialog opened here is dismissed in all three callbacks below, whatever the
        // outcome.
        showDialog();
        // Request body: period bounds, target id, identity type and one-based period type. For
        // example, choosing 月 in the dialog sends dtype 3.
        Map map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("rid", rid);
        map.put("utype", uType);
        map.put("dtype", dType);

        Log.e("TAG", "返回参数：" + gson.toJson(map));
        // The POST goes through ToolsUtil with a login check. The outcome comes back through login
        // (success body as a string), noLogin, or onFailure.
        ToolsUtil.needLogicIsLoginForPost(this, Api.ANALYZE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String tokenObj) {
                dissMissDialog();
                Log.e("TAG", "返回" + tokenObj);
                // Parsing may yield null, and so may the inner data object. In either case the
                // screen keeps whatever it showed before.
                AnalyzeDetailData analyzeDetailData = gsonUtil.fromJson(tokenObj, AnalyzeDetailData.class);
                if (analyzeDetailData != null) {
                    AnalyzeDetailBean analyzeDetailBean = analyzeDetailData.getData();
                    if (analyzeDetailBean != null) {
                        String rate = analyzeDetailBean.getRate();                     // 履职达标率
                        List<RateBean> rates = analyzeDetailBean.getRates();

                        String prate = analyzeDetailBean.getPrate();                     // 职责完成率
                        List<PratesBean> prates = analyzeDetailBean.getPrates();

                        String trate = analyzeDetailBean.getTrate();                     // 任务执行率
                        List<TratesBean> trates = analyzeDetailBean.getTrates();

                        // Each rate string from the server gets a percent sign appended. For
                        // example, "85" is shown as 85%.
                        tvRate.setText(rate + "%");
                        tvRateOne.setText(prate + "%");
                        tvRateTwo.setText(trate + "%");

                        prateTip = analyzeDetailBean.getPrateTip();
                        trateTip = analyzeDetailBean.getTrateTip();

                        // Per-card label setup comes first. setDutyAndTaskNoContent and then the
                        // rType-specific helper run afterwards and overwrite the same views, so
                        // the last call decides the final visibility.
                        if (prateTip != null) {
                            if (prateTip.equals("1")) { // 有数据
                                tvContentOne.setVisibility(View.VISIBLE);
                                tvContentOne.setText("职责完成率");
                                tvNoDuty.setVisibility(View.GONE);

                            } else { // 无数据
                                tvContentOne.setVisibility(View.INVISIBLE);
                                tvNoDuty.setVisibility(View.VISIBLE);
                                tvNoDuty.setText("无职责事项");
                                tvRightCornerOne.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (trateTip != null) {
                            if (trateTip.equals("1")) {  // 有数据
                                tvContentTwo.setVisibility(View.VISIBLE);
                                tvContentTwo.setText("任务执行率");
                                tvNoTask.setVisibility(View.GONE);
                            } else {      // 无数据
                                tvContentTwo.setVisibility(View.INVISIBLE);
                                tvNoTask.setVisibility(View.VISIBLE);
                                tvNoTask.setText("无任务事项");
                                tvRightCornerTwo.setVisibility(View.INVISIBLE);
                            }
                        }
                        // 根据职责数据和任务数据是否为空切换显示
                        setDutyAndTaskNoContent();

                        // Each card mode rebuilds rv from scratch: a new adapter and a new layout
                        // manager per response. This is why switching cards never leaves rows of
                        // another type behind.
                        if (rType == 2) { //---------- 点击对应的条目对应的列表都需要重新显示布局-------//
                            multiList.clear();
                            // The performance container is shown only for rType 1. The other two
                            // modes hide it and use the plain white card background.
                            llPerformanceContainer.setVisibility(View.GONE);
                            llContainer.setBackgroundResource(R.drawable.bg_corner_white_6);
                            //------------- 当职责完成率无数据时 需要显示的数据 ---------//
                            setDutyNotContent();
                            // Duty items are shown three per row in a grid.
                            DutyPerformDutiesAdp dutiesAdp = new DutyPerformDutiesAdp(R.layout.item_perform_duties_count, prates);
                            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                            rv.setLayoutManager(manager);
                            rv.setAdapter(dutiesAdp);
                        } else if (rType == 3) { //----------点击对应的条目对应的列表都需要重新显示布局--------//
                            multiList.clear();
                            llPerformanceContainer.setVisibility(View.GONE);
                            llContainer.setBackgroundResource(R.drawable.bg_corner_white_6);


                            //------------- 当任务执行率无数据时 需要显示的数据 ---------//
                            setTaskNoContent();

                            // Task rows go through multiList so they fit the MultiItemEntity
                            // adapter. setType(3) picks the adapter's task mode.
                            multiList.addAll(trates);
                            DutyPerformanceAdp adapter = new DutyPerformanceAdp(R.layout.teach_item_duty_performance_main, multiList);
                            adapter.setType(3);
                            rv.setLayoutManager(new LinearLayoutManager(DutyPerformanceAty.this, LinearLayoutManager.VERTICAL, false));
                            rv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else if (rType == 1) { // 点击对应的条目对应的列表都需要重新显示布局
                            multiList.clear();
                            // The standard-rate mode uses an outlined background and shows the
                            // performance container above the list.
                            llContainer.setBackgroundResource(R.drawable.shape_slide_ffff_stroken_ededed_c_6);
                            llPerformanceContainer.setVisibility(View.VISIBLE);
                            AnalysisStandardAdp adp=new AnalysisStandardAdp(R.layout.item_analysis_standard,rates);
                            rv.setLayoutManager(new LinearLayoutManager(DutyPerformanceAty.this));
                            rv.setAdapter(adp);
                            adp.setNewData(rates);
                            adp.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Not being logged in only closes the progress dialog. Nothing on screen changes.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                // Failures close the progress dialog and show the server message as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /*----------------------------------根据职责和任务是否有数据切换显示---------------------------------------*/
    public void setDutyAndTaskNoContent() {
        // Picks the card labels and empty panel from the two tips. Only exact "0"/"1" pairs take
        // the first three branches, and every other combination falls to the last one. For
        // example, prateTip "1" with trateTip "0" hides the task rate and sets the duty corner to
        // 100%. Both tips at "1" show both rates, each with a 50% corner. A null tip, such as null
        // with "0", also lands in the last branch.
        if ("0".equals(prateTip) && "0".equals(trateTip)) {  //  职责完成率无数据；任务执行率无数据
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);
            // The combined message covers both cases at once, so the second message line is
            // hidden.
            tvNoConentMsg.setVisibility(View.VISIBLE);
            tvRateOne.setVisibility(View.INVISIBLE);
            tvRateTwo.setVisibility(View.INVISIBLE);
            tvNoConentMsg.setText("该时间段未配置过职责计划事项\n及没有需要执行的任务通知事项");
            tvNoConentMsgTwo.setVisibility(View.INVISIBLE);
        } else if ("0".equals(prateTip) && "1".equals(trateTip))  { // 职责完成率无数据;任务执行率有数据
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvNoDuty.setVisibility(View.VISIBLE);
            tvNoTask.setVisibility(View.GONE);
            tvNoDuty.setText("无职责事项");
            tvRateOne.setVisibility(View.INVISIBLE);
            tvRateTwo.setVisibility(View.VISIBLE);
            tvContentOne.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setText("100%");
            tvRightCornerTwo.setVisibility(View.VISIBLE);

        } else if ("1".equals(prateTip) && "0".equals(trateTip)) { // 职责完成率有数据；任务执行率无数据
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);
            tvContentOne.setGravity(Gravity.CENTER);
            tvNoDuty.setVisibility(View.GONE);
            tvNoTask.setVisibility(View.VISIBLE);
            tvNoTask.setText("无任务事项");

            tvRateOne.setVisibility(View.VISIBLE);
            tvRateTwo.setVisibility(View.INVISIBLE);
            tvContentTwo.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setVisibility(View.VISIBLE);
            tvRightCornerOne.setText("100%");
            tvRightCornerTwo.setVisibility(View.INVISIBLE);

        } else { // 其他情况，按职责完成率和任务执行率都有数据显示
            rv.setVisibility(View.VISIBLE);
            tvContentOne.setVisibility(View.VISIBLE);
            tvContentTwo.setVisibility(View.VISIBLE);
            tvNoDuty.setVisibility(View.GONE);
            tvNoTask.setVisibility(View.GONE);
            tvContent.setText("履职达标率");
            tvContentOne.setText("职责完成率");
            tvContentTwo.setText("任务执行率");
            tvRateOne.setVisibility(View.VISIBLE);
            tvRateTwo.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvRightCornerOne.setVisibility(View.VISIBLE);
            tvRightCornerTwo.setVisibility(View.VISIBLE);
            tvRightCornerOne.setText("50%");
            tvRightCornerTwo.setText("50%");
        }
    }

    /*--------------当职责完成率无数据时的职责完成率关联的信息--------------------*/
    public void setDutyNotContent() {
        // Used only when the duty card is selected. Without duty data it hides rv, shows the empty
        // panel with a two-line hint, and moves the 100% corner onto the task card. When duty data
        // exists, it only restores the duty labels and rv.
        if ("1".equals(prateTip)){  // 如果职责完成率有数据
            tvContentOne.setText("职责完成率");
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvContentOne.setVisibility(View.VISIBLE);
            tvRateOne.setVisibility(View.VISIBLE);
        } else {
            //   显示无职责事项
            tvNoDuty.setVisibility(View.VISIBLE);
            tvNoTask.setVisibility(View.GONE);
            tvNoDuty.setText("无职责事项");
            tvContentOne.setVisibility(View.INVISIBLE);
            tvRateOne.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);

            tvRightCornerTwo.setText("100%");
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
            tvNoConentMsg.setText("未配置职责计划事项");
            tvNoConentMsgTwo.setText("如需配置，可联系学校SOM系统管理员进行配置");

        }
    }

    /*--------------当任务执行率无数据时的任务完成率关联的信息--------------------*/
    public void setTaskNoContent(){
        // Used only when the task card is selected; it mirrors setDutyNotContent. Without task
        // data the panel shows a single message and the 100% corner moves to the duty card.
        if ("1".equals(trateTip)){// 如果任务执行率有数据
            tvContentTwo.setText("任务执行率");
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvRateTwo.setVisibility(View.VISIBLE);
            tvContentTwo.setVisibility(View.VISIBLE);
        } else {
            tvNoDuty.setVisibility(View.GONE);
            tvNoTask.setVisibility(View.VISIBLE);
            tvNoTask.setText("无任务事项");
            tvRateTwo.setVisibility(View.INVISIBLE);
            tvContentTwo.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);

            tvRightCornerOne.setText("100%");
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);

            tvNoConentMsg.setText("该时间段没有需要执行的任务通知事项");
            // Here the second message line is GONE rather than INVISIBLE, so it takes no space in
            // the panel.
            tvNoConentMsgTwo.setVisibility(View.GONE);
        }

    }

    /**
     * Both the time label and its arrow open the same period dialog. Each card click restyles the
     * cards, sets rType and refetches, because the list type depends on the response being handled
     * under the new rType.
     */
    @OnClick({R.id.tv_change_time, R.id.compliance_with_duty,
            R.id.duty_completion, R.id.task_execution, R.id.iv_rule, R.id.img_arrow})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_rule) {
            // Opens the rules dialog at position 1.
            new PerformanceDialog.Builder(DutyPerformanceAty.this).serPosition(1).show();
        } else if (id == R.id.tv_change_time || id == R.id.img_arrow) {
            // The labels are added in index order, so index i matches selectTimeType i and dType i
            // + 1.
            List<String> list = new ArrayList<>();
            list.add("日");
            list.add("周");
            list.add("月");
            list.add("学期");
            list.add("年");

            new MultipleTimeSelectDialog.Builder(DutyPerformanceAty.this)
                    .setList(list).setSelectType(selectTimeType)
                    .setWeekList(weekBean)
                    .setListener(new MultipleTimeSelectDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, String start, String end, String timeText, int selectTimeType) {
                            // The dialog returns the new bounds, display text and zero-based type.
                            // They are stored before requestNetwork so the new request uses them.
                            // For example, picking 学期 (index 3) sets dType to 4. Only the detail
                            // data is refetched; the week list is not reloaded.
                            startTime = start;
                            endTime = end;
                            tvChangeTime.setText(timeText);
                            DutyPerformanceAty.this.selectTimeType = selectTimeType;
                            dType = selectTimeType + 1;
                            Log.e("TAG", "开始时间:" + startTime + "结束时间：" + endTime);
                            requestNetwork();
                        }
                    }).show();
        } else if (id == R.id.compliance_with_duty) {

            // Highlight the standard-rate card and dim the other two, as in initSwitchBolck for
            // rType 1.
            selectBlock = 1;
            llBg.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContent.setSelected(true);
            tvContentTwo.setSelected(false);
            tvContentOne.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(true);
            tvNoDuty.setSelected(false);
            tvNoTask.setSelected(false);

            // rType must be set before the request, because the response handler reads it to
            // choose the list.
            rType = 1;
            requestNetwork();
        } else if (id == R.id.duty_completion) {

            // Highlight the duty card and its no-duty label.
            selectBlock = 2;
            llBgOne.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentOne.setSelected(true);
            tvRateOne.setSelected(true);
            tvContent.setSelected(false);
            tvContentTwo.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(false);
            tvNoDuty.setSelected(true);
            tvNoTask.setSelected(false);

            rType = 2;
            requestNetwork();
        } else if (id == R.id.task_execution) {

            // Highlight the task card and its no-task label.
            selectBlock = 3;
            llBgTwo.setBackgroundResource(R.drawable.teach_shape_gradient_5095f6_335fcf_c_5);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentTwo.setSelected(true);
            tvContent.setSelected(false);
            tvContentOne.setSelected(false);
            tvRate.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(true);
            tvNoDuty.setSelected(false);
            tvNoTask.setSelected(true);

            rType = 3;
            requestNetwork();
        }
    }

    /**
     * ----------  EventBus接口回调  ----------
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime eventPostTime) {
        // Posted periods only update the stored bounds. They are used the next time requestNetwork
        // runs, and no request is made here.
        startTime = eventPostTime.getStartTime();
        endTime = eventPostTime.getEndTime();
        Log.e("TAG", "time:" + startTime + "end:" + endTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the bus stops delivering EventPostTime to this
        // finished screen.
        EventBus.getDefault().unregister(this);
    }
    /**
     * ----------  数据请求  ----------
     */

    /**
     * 周列表
     */
    public void requestWeekData() {
        // The week list takes no parameters. Unlike the detail request, this one shows no progress
        // dialog.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.PERFORMANCE_GET_WEEK, map, new IsLoginCallback() {
            @Override
            public void login(String tokenObj) {
                PerformanceWeekData weekData = gsonUtil.fromJson(tokenObj, PerformanceWeekData.class);
                if (weekData != null) {
                    // The week list is only stored here. It is read when the period dialog is next
                    // opened.
                    weekBean = weekData.getData();
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure weekBean keeps its previous value and the server message is shown as
                // a toast.
                MyApp.getApp().ShowToast(message);
            }

            @Override
            public void noLogin() {
            }
        });
    }

}
