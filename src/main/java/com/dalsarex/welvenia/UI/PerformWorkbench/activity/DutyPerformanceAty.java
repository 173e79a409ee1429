/*
 * An activity that shows three performance rates for a chosen time range: an overall compliance
 * rate, a duty completion rate and a task execution rate. Each rate sits in a tappable block, and
 * a list below it shows detail for the selected block. The intent bundle supplies the record id,
 * the type codes and the starting range; initView builds the blocks, and getData starts the detail
 * request and the week-list request. Each block tap or new time selection updates rType, dType or
 * startTime/endTime and then calls requestNetwork again. requestNetwork writes the rates, applies
 * the prateTip/trateTip visibility rules and binds an adapter chosen by rType.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MultipleTimeSelectDialog;
import com.dalsarex.welvenia.UI.Dialogs.PerformanceDialog;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.AnalysisStandardAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.AverageRataAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.DutyPerformDutiesAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.DutyPerformanceAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.DutyPerformanceOneAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.AnalyzeDetailBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.AnalyzeDetailData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.AverageRateBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PratesBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.RateBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TratesBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostTime;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.MultipleTimeSwitchPopupWindow;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 履职达标率(各个履职履职和任务通知)
 */
public class DutyPerformanceAty extends BaseRequActivity {

    /**
     * Filled by ButterKnife from the layout. Bound fields like this one must not be private, or
     * the generated binder cannot set them.
     */
    @BindView(R.id.title_cut)
    ImageView titleCut;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imgQuest)
    ImageView imgQuest;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    /**
     * This container and the two after it each host one inflated block from initSwitchBolck, and
     * their ids are also the click targets in onViewClicked.
     */
    @BindView(R.id.compliance_with_duty)
    LinearLayout complianceWithDuty;
    @BindView(R.id.duty_completion)
    LinearLayout dutyCompletion;
    @BindView(R.id.task_execution)
    LinearLayout taskExecution;
    /**
     * A single RecyclerView serves all three block modes; each successful response replaces its
     * layout manager and adapter.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Its background depends on the mode: a stroked shape for rType 1 and a white rounded corner
     * for rType 2 and 3.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Empty-state panel shown in place of rv when the server reports that duty or task items are
     * missing.
     */
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.tv_no_conent_msg)
    TextView tvNoConentMsg;
    @BindView(R.id.tv_no_conent_msg_two)
    TextView tvNoConentMsgTwo;
    /**
     * Made visible only in rType 1 when rates has items, and hidden in the other two modes.
     */
    @BindView(R.id.ll_performance_container)
    LinearLayout llPerformanceContainer;

    private DutyPerformanceOneAdp adapter;

    private TextView tvContent;
    private TextView tvContentOne;
    private TextView tvContentTwo;

    /**
     * Percentage text of each block, set to the server string plus "%"; for example "85.5" becomes
     * "85.5%".
     */
    private TextView tvRate, tvRateOne, tvRateTwo;
    private LinearLayout llBg;
    private LinearLayout llBgOne;
    private LinearLayout llBgTwo;
    /**
     * Sent unchanged as the "rid" request parameter.
     */
    private String rid;
    /**
     * dType is sent as "dtype" and is kept equal to selectTimeType + 1, so 1 to 5 follows the
     * order 日, 周, 月, 学期, 年. uType is sent unchanged, and rType picks the selected block from 1 to
     * 3.
     */
    private int dType, uType, rType;
    /**
     * Sent as "begin" and "end"; replaced by the time dialog or by an EventPostTime event.
     */
    private String startTime, endTime;
    /**
     * Only "1" marks the item as present; any other non-null value switches the block to its empty
     * wording, and null leaves the label untouched.
     */
    private String prateTip;//判断职责完成率是否存在----"0"不存在
    private String trateTip;//判断任务执行率是否存在

    private AverageRataAdp rateAdp;
    List<MultiItemEntity> list = new ArrayList<>();

    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    List<AverageRateBean> averageRataList = new ArrayList<>();
    private View view;
    private View viewOne;
    private View viewTwo;


    private String timeStr;

    /**
     * Holds the trates items for DutyPerformanceAdp; it is cleared in each rType branch before the
     * list is rebuilt.
     */
    List<MultiItemEntity> multiList = new ArrayList<>();
    /**
     * Stays null until requestWeekData succeeds and is passed to the time dialog as it is, so
     * opening the dialog before that reply hands it null.
     */
    private List<PerformanceWeekBean> weekBean;
     MultipleTimeSwitchPopupWindow timeSwitchPopupWindow = new MultipleTimeSwitchPopupWindow();
     /**
      * A 0-based index into the five period labels. It starts at dType - 1 so the dialog opens on
      * the tab that matches the current range.
      */
     int selectTimeType;//被选中的item
     /**
      * Set to the tapped block's number in onViewClicked; it starts at 1 whatever rType the intent
      * carried.
      */
     int selectBlock=1;//被选中的方块
    @Override
    public int setContentView() {
        return R.layout.aty_duty_performance;
    }

    @Override
    public void initView() {

        // Registration here pairs with the unregister in onDestroy; without that pair the bus
        // would keep a reference to a finished activity.
        EventBus.getDefault().register(this);
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        dType = getIntent().getBundleExtra("bundle").getInt("dType");
        uType = getIntent().getBundleExtra("bundle").getInt("uType");
        rType = getIntent().getBundleExtra("bundle").getInt("rType");
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        endTime = getIntent().getBundleExtra("bundle").getString("endTime");
        timeStr = getIntent().getBundleExtra("bundle").getString("timeStr");
        // The label shows the caller's text until the dialog replaces it with its own showStr.
        tvChangeTime.setText(timeStr);
        initTitle();

        initSwitchBolck();
        timeSwitchPopupWindow.setRequestData(true);
        // Converts the 1-based period code to the dialog index; for example dType 2 (周) becomes
        // index 1.
        selectTimeType = dType - 1;

    }

    //履职（任务、职责）达标率的三个方块
    private void initSwitchBolck() {

        // All three blocks inflate the same adp_average_rate layout and cache their views in
        // fields; only the label text and the corner badge differ. The rType check at the end
        // highlights one block, and an rType outside 1 to 3 leaves every block at its layout
        // default.
        view = View.inflate(mContext, R.layout.adp_average_rate, null);
        //履职达标率设置的控件
        llBg = (LinearLayout) view.findViewById(R.id.ll_container);
        tvRate = (TextView) view.findViewById(R.id.tv_rate);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        // The corner badge fields are declared further down; setDutyAndTaskNoContent and the two
        // single-item methods later hide or swap these badges.
        tvRightCorner = (TextView) view.findViewById(R.id.tv_upper_right_corner);
        tvContent.setText("履职达标率");
        tvRightCorner.setBackgroundResource(R.mipmap.hundred_percent);
        complianceWithDuty.addView(view);

        //职责完成率设置的控件
        viewOne = View.inflate(mContext, R.layout.adp_average_rate, null);
        llBgOne = (LinearLayout) viewOne.findViewById(R.id.ll_container);
        tvRateOne = (TextView) viewOne.findViewById(R.id.tv_rate);
        tvContentOne = (TextView) viewOne.findViewById(R.id.tv_content);
        tvRightCornerOne = (TextView) viewOne.findViewById(R.id.tv_upper_right_corner);
        tvContentOne.setText("职责完成率");
        // The first block starts with the hundred_percent badge and the other two with
        // fifty_percent; the visibility methods can later switch one of them to hundred_percent.
        tvRightCornerOne.setBackgroundResource(R.mipmap.fifty_percent);
        dutyCompletion.addView(viewOne);

        //任务执行率设置的控件
        viewTwo = View.inflate(mContext, R.layout.adp_average_rate, null);
        llBgTwo = (LinearLayout) viewTwo.findViewById(R.id.ll_container);
        tvRateTwo = (TextView) viewTwo.findViewById(R.id.tv_rate);
        tvContentTwo = (TextView) viewTwo.findViewById(R.id.tv_content);
        tvRightCornerTwo = (TextView) viewTwo.findViewById(R.id.tv_upper_right_corner);
        tvContentTwo.setText("任务执行率");
        tvRightCornerTwo.setBackgroundResource(R.mipmap.fifty_percent);
        taskExecution.addView(viewTwo);

        //rType  1--履职达标率  2--职责完成率 3--任务执行率
        if (rType == 1) {
            // Highlight pattern: the blue background goes on the chosen block, the grey shape on
            // the others, and selected state on that block's label and rate. onViewClicked repeats
            // this pattern, so keep the two copies in step.
            llBg.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            //设置选中状态
            tvContent.setSelected(true);
            tvContentTwo.setSelected(false);
            tvContentOne.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(true);
        } else if (rType == 2) {
            llBgOne.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentOne.setSelected(true);
            tvRateOne.setSelected(true);
            tvContent.setSelected(false);
            tvContentTwo.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(false);
        } else if (rType == 3) {
            llBgTwo.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentTwo.setSelected(true);
            tvContent.setSelected(false);
            tvContentOne.setSelected(false);
            tvRate.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(true);
        }

    }

    private TextView tvRightCorner, tvRightCornerOne, tvRightCornerTwo;

    private void initTitle() {
        // The header's back action simply finishes the activity.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

        // The two requests run independently, with no ordering between their replies; only the
        // detail request shows the progress dialog.
        requestNetwork();
        requestWeekData();
    }


    private void requestNetwork() {
        // Reads startTime, endTime, rid, uType and dType at call time, so callers must update
        // those fields before calling, as onSelected and the block taps do. Every callback path
        // dismisses the dialog opened here.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("rid", rid);
        map.put("utype", uType);
        map.put("dtype", dType);
        // Logs the request parameters serialized as JSON.
        Log.e("TAG", "返回参数：" + gson.toJson(map));
        // The helper reports through one of three callbacks: login with the response body,
        // noLogin, or onFailure with an error string.
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/api/performance/analyze/detail", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        Log.e("TAG", "返回" + returnStr);
                        // If parsing yields null, or the data field is null, nothing on screen
                        // changes, so the rates and the list from the previous response stay
                        // visible.
                        AnalyzeDetailData detailData = (AnalyzeDetailData) gsonUtil.fromJson(returnStr, AnalyzeDetailData.class);
                        if (detailData != null) {
                            final AnalyzeDetailBean data = detailData.getData();
                            if (data != null) {
                                String rate = data.getRate();
                                List<RateBean> rates = data.getRates();
                                String prate = data.getPrate();

                                List<PratesBean> prates = data.getPrates();
                                String trate = data.getTrate();
                                List<TratesBean> trates = data.getTrates();

                                tvRate.setText(rate + "%");
                                tvRateOne.setText(prate + "%");
                                tvRateTwo.setText(trate + "%");

                                // These tips are stored in fields because setDutyAndTaskNoContent,
                                // setDutyNotContent and setTaskNoContent all read them.
                                prateTip = data.getPrateTip();
                                trateTip = data.getTrateTip();//控制任务执行率是否出现

                                // A tip of "1" restores the normal label; any other non-null value
                                // relabels the block and hides its badge; null skips both.
                                if (prateTip != null) {
                                    if (prateTip.equals("1")) {
                                        tvContentOne.setText("职责完成率");
                                    } else {
                                        tvContentOne.setText("无职责事项");
                                        tvRightCornerOne.setVisibility(View.INVISIBLE);
                                    }
                                }

                                if (trateTip != null) {
                                    if (trateTip.equals("1")) {
                                        tvContentTwo.setText("任务执行率");
                                    } else {
                                        tvContentTwo.setText("无任务事项");
                                        tvRightCornerTwo.setVisibility(View.INVISIBLE);
                                    }
                                }

                                // Runs after the labels above, so its branches can override them;
                                // for example, when both tips are "1" it resets all three labels
                                // and shows every rate and badge.
                                setDutyAndTaskNoContent();

                                //选了职责完成率
                                if (rType == 2) {
                                    // The list is rebuilt only when prates has items; prates is
                                    // bound directly, so multiList stays empty in this mode.
                                    multiList.clear();
                                    if (!isListNull(prates)) {
                                        llPerformanceContainer.setVisibility(View.GONE);
                                        llContainer.setBackgroundResource(R.drawable.bg_corner_white_6);
                                        // Called after the performance container is hidden; it
                                        // decides between showing rv and the empty panel from
                                        // prateTip.
                                        setDutyNotContent();
                                        DutyPerformDutiesAdp adapter = new DutyPerformDutiesAdp(R.layout.item_perform_duties_count, prates);
                                        // Duty items are laid out three per row.
                                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                                        rv.setLayoutManager(layoutManager);
                                        rv.setAdapter(adapter);
                                    }
                                }
                                //选了任务执行率
                                else if (rType == 3) {
                                    multiList.clear();
                                    if (!isListNull(trates)) {
                                        llPerformanceContainer.setVisibility(View.GONE);
                                        llContainer.setBackgroundResource(R.drawable.bg_corner_white_6);
                                        setTaskNoContent();
                                        // addAll compiles only because TratesBean is a
                                        // MultiItemEntity subtype, which is the element type
                                        // DutyPerformanceAdp takes.
                                        multiList.addAll(trates);
                                        DutyPerformanceAdp adapter = new DutyPerformanceAdp(R.layout.item_duty_performance_main, multiList);
                                        adapter.setType(3);
                                        // The 1 is LinearLayoutManager.VERTICAL, and false means
                                        // the list is not reversed.
                                        rv.setLayoutManager(new LinearLayoutManager(DutyPerformanceAty.this, 1, false));
                                        rv.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                //选了履职达标率
                                else if (rType == 1) {
                                    multiList.clear();
                                    // Only this mode shows llPerformanceContainer above the list,
                                    // which is why the two other branches hide it again.
                                    if (!isListNull(rates)) {
                                        llContainer.setBackgroundResource(R.drawable.shape_slide_ffff_stroken_ededed_c_6);
                                        llPerformanceContainer.setVisibility(View.VISIBLE);
                                        AnalysisStandardAdp adp = new AnalysisStandardAdp(R.layout.item_analysis_standard,rates);
                                        DutyPerformanceAty.this.rv.setLayoutManager(new LinearLayoutManager(DutyPerformanceAty.this));
                                        DutyPerformanceAty.this.rv.setAdapter(adp);
                                        adp.setNewData(rates);
                                        adp.notifyDataSetChanged();
                                    }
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
                        // Shows the helper's error string as a toast after closing the dialog.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }



    /**
     * 判断职责事项和任务事项是否为空
     */
    public void setDutyAndTaskNoContent() {

        //当两者都没有的时候
        if ("0".equals(prateTip) && "0".equals(trateTip)) {

            // Handles four cases. Because the comparisons use "0".equals and "1".equals, a null or
            // unexpected tip falls into the final else; for example, prateTip null with trateTip
            // "1" shows every block.
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);
            tvNoConentMsg.setVisibility(View.VISIBLE);
            tvRateOne.setVisibility(View.INVISIBLE);
            tvRateTwo.setVisibility(View.INVISIBLE);
            // Both missing: the empty panel explains, over two lines, that neither duty items nor
            // task items exist for the period.
            tvNoConentMsg.setText("该时间段未配置过职责计划事项\n及没有需要执行的任务通知事项");
            tvNoConentMsgTwo.setVisibility(View.INVISIBLE);

        } else if ("0".equals(prateTip) && "1".equals(trateTip)) {
            //当职责事项没有,任务事项有的时候
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            // When duties are missing but tasks exist, the rate text itself carries "无职责事项" at
            // 12sp, the label is hidden, and the task block's badge becomes hundred_percent.
            tvRateOne.setText("无职责事项");
            tvRateOne.setTextSize(12);//设置字体大小
            tvContentOne.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setBackgroundResource(R.mipmap.hundred_percent);
            tvRightCornerTwo.setVisibility(View.VISIBLE);

        } else if ("1".equals(prateTip) && "0".equals(trateTip)) {
            //当职责事项有,任务事项没有的时候
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);
            tvContentOne.setGravity(Gravity.CENTER);
            // The mirror case: the task rate text shows "无任务事项" at 12sp and the duty block's badge
            // becomes hundred_percent.
            tvRateTwo.setText("无任务事项");
            tvRateTwo.setTextSize(12);//设置字体大小
            tvContentTwo.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setVisibility(View.VISIBLE);
            tvRightCornerOne.setBackgroundResource(R.mipmap.hundred_percent);
            tvRightCornerTwo.setVisibility(View.INVISIBLE);

        } else {
            //两者都有的情况
            rv.setVisibility(View.VISIBLE);
            // Restores all labels and makes every rate and badge visible, undoing the visibility
            // changes of the earlier branches.
            tvContent.setText("履职达标率");
            tvContentOne.setText("职责完成率");
            tvContentTwo.setText("任务执行率");
            llNoContent.setVisibility(View.GONE);
            tvContentOne.setVisibility(View.VISIBLE);
            tvContentTwo.setVisibility(View.VISIBLE);
            tvRateOne.setVisibility(View.VISIBLE);
            tvRateTwo.setVisibility(View.VISIBLE);
            tvRightCornerOne.setVisibility(View.VISIBLE);
            tvRightCornerTwo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 判断职责事项是否为空
     */
    public void setDutyNotContent() {

        // Called only in the rType 2 path, after prates has proved non-empty; a prateTip other
        // than "1" still switches to the empty panel with setup guidance.
        if ("1".equals(prateTip)) {
            tvContentOne.setText("职责完成率");
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            tvContentOne.setText("无职责事项");
            // GONE here, unlike the INVISIBLE used in setDutyAndTaskNoContent, so the hidden rate
            // also gives up its space.
            tvRateOne.setVisibility(View.GONE);
            tvRightCornerOne.setVisibility(View.INVISIBLE);
            tvRightCornerTwo.setBackgroundResource(R.mipmap.hundred_percent);
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
            tvNoConentMsg.setText("未配置职责计划事项");
            tvNoConentMsgTwo.setText("如需配置，可联系学校SOM系统管理员进行配置");
        }
    }

    /**
     * 判断任务事项是否为空
     */
    public void setTaskNoContent() {

        // Called only in the rType 3 path once trates has items; it follows the same rule as
        // setDutyNotContent but uses trateTip.
        if ("1".equals(trateTip)) {
            tvContentTwo.setText("任务执行率");
            rv.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            tvRateTwo.setVisibility(View.GONE);
            tvContentTwo.setText("无任务事项");
            tvRightCornerTwo.setVisibility(View.INVISIBLE);
            tvRightCornerOne.setBackgroundResource(R.mipmap.hundred_percent);
            rv.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
            tvNoConentMsg.setText("该时间段没有需要执行的任务通知事项");
            // The second message line is hidden because the task case needs only one line.
            tvNoConentMsgTwo.setVisibility(View.GONE);

        }
    }


    @OnClick({R.id.img_arrow, R.id.tv_change_time, R.id.compliance_with_duty, R.id.duty_completion,
            R.id.task_execution, R.id.iv_rule})
    public void onViewClicked(View view) {
        // The arrow and the time text both open the period chooser; the order of the labels
        // defines the 0-to-4 index that onSelected returns.
        switch (view.getId()) {
            case R.id.img_arrow:
            case R.id.tv_change_time:
                List<String> list=new ArrayList<>();
                list.add("日");
                list.add("周");
                list.add("月");
                list.add("学期");
                list.add("年");
                new MultipleTimeSelectDialog.Builder(this)
                        .setList(list)
                        .setSelectType(selectTimeType)//设置当前弹窗选中的是哪一项 0-4 日周月学期年依次对应
                        .setWeekList(weekBean)
                        .setListener(new MultipleTimeSelectDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String beginTime, String endtime,String showStr,int tabType) {
                                // Stores the new range, then derives the request code; for example
                                // tabType 3 (学期) gives dType 4. Only the detail request is
                                // repeated, and the cached weekBean is reused.
                                startTime=beginTime;
                                endTime=endtime;
                                tvChangeTime.setText(showStr);
                                selectTimeType= tabType;
                                dType=selectTimeType+1;
                                Log.e("TAG","开始时间:"+startTime+"结束时间："+endTime);
                                requestNetwork();
                            }

                        }).show();
                break;
            case R.id.compliance_with_duty:
                // Each block case records selectBlock, recolors the blocks, sets rType and
                // reloads; the server reply then decides what the list shows.
                selectBlock=1;
                llBg.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);

                tvContent.setSelected(true);
                tvContentTwo.setSelected(false);
                tvContentOne.setSelected(false);

                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(true);

                // rType must be set before the request, because the callback reads rType when the
                // response arrives, not when the request was sent.
                rType = 1;
                requestNetwork();
                break;
            case R.id.duty_completion:
                selectBlock=2;
                llBgOne.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);

                tvContentOne.setSelected(true);
                tvRateOne.setSelected(true);

                tvContent.setSelected(false);
                tvContentTwo.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(false);

                rType = 2;
                requestNetwork();
                break;
            case R.id.task_execution:
                selectBlock=3;
                llBgTwo.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);

                tvContentTwo.setSelected(true);
                tvContent.setSelected(false);
                tvContentOne.setSelected(false);

                tvRate.setSelected(false);
                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(true);

                rType = 3;
                requestNetwork();
                break;
            case R.id.iv_rule://查看说明
                // Opens the explanation dialog at position 1.
                new PerformanceDialog.Builder(this)
                        .serPosition(1)
                        .show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime event) {
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        Log.e("TAG","time:"+startTime+"end:"+endTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; it is the counterpart of the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求周数据
     * */
    public void  requestWeekData(){
        // Sends an empty parameter map; on success the week list is cached in weekBean for the
        // time dialog, noLogin does nothing, and a failure shows a toast.
        Map<String,Object> map =new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this,
                "https://service.example:32070/api/performance/get/week", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        PerformanceWeekData weekData= (PerformanceWeekData) gsonUtil.fromJson(returnStr, PerformanceWeekData.class);
                        if(weekData!=null){
                            // Keeps the previous weekBean when parsing yields null.
                            weekBean = weekData.getData();
                        }
                    }

                    @Override
                    public void noLogin() {

                    }
                    @Override
                    public void onFailure(String err) {

                        MyApp.getApp().ShowToast(err);
                    }
                });
    }

}
