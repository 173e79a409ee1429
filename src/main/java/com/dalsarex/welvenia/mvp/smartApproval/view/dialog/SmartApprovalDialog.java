/*
 * Filter dialog for approval records, built from a multi-type list of category rows, one status
 * row and one bottom row. onCreate sets the window size and prepares the date picker before the
 * list data and adapter are built. Clicks on row children set which date is being picked and which
 * labels to update; the picker's Confirm callback then writes the chosen date into startTime or
 * endTime and into the label captured by the last click.
 */
package com.dalsarex.welvenia.mvp.smartApproval.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.UI.FinancialManager.dialog.FilterDialog;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.dalsarex.welvenia.mvp.smartApproval.adapter.SmartApprovalAdp;
import com.dalsarex.welvenia.mvp.smartApproval.bean.ApprovalBottomBean;
import com.dalsarex.welvenia.mvp.smartApproval.bean.ApprovalStateBean;
import com.dalsarex.welvenia.mvp.smartApproval.bean.ApprovalTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A Context that is not an Activity fails in initView, because it is cast to Activity there.
 */
public class SmartApprovalDialog extends Dialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * These labels are reassigned on each child click, so they point into whichever row was tapped
     * last, and they stay null until the first tap.
     */
    private TextView tvStartTime, tvEndTime;
    private FilterDialog.OnFilterClickListener listener;
    /**
     * Both dates start empty and are filled only by the picker's Confirm callback, cut to ten
     * characters.
     */
    private String startTime = "";
    private String endTime = "";
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Set just before the picker is shown, so Confirm knows whether the chosen date is a start or
     * an end date.
     */
    boolean isSelectStart = false;
    /**
     * Rows in display order: four category rows, then the status row, then the bottom row.
     */
    List<MultiItemEntity> allData = new ArrayList<>();


    /**
     * The position of each label in this array becomes its id in initData, from 0 to 3.
     */
    String[] stateStr = new String[]{"审批中", "审批通过" , "已驳回" , "已撤销"};
    /**
     * The ids of the category labels run on from one array to the next, so the personnel ids begin
     * at 1.
     */
    String[] personnelStr = new String[]{"入职申请", "调岗申请" , "离职申报" , "试聘转正" , "试用转正", "离职办理"};
    String[] administrativeStr = new String[]{"用印申请", "合同审批" , "出差申报" , "采购申请" , "物品领用"};
    String[] financeStr = new String[]{"费用申请", "付款申请" , "报销申请" , "备用金申请"};

    public SmartApprovalDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding has to come before the init calls, because they use the bound views; the data is
        // built before the adapter that shows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_smart_approval);
        ButterKnife.bind(this);
        initView();
        initTimeWindow();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        SmartApprovalAdp adapter = new SmartApprovalAdp(allData);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void initData() {

        //人事申请
        List<FilterBean>  personnelList = new ArrayList<>();
        for(int i=0; i<personnelStr.length; i++) {
            // i+1 gives the personnel ids 1 to 6.
            FilterBean bean = new FilterBean(personnelStr[i], false, i+1);
            personnelList.add(bean);
        }

        //行政事务
        List<FilterBean>  adminstrativeList = new ArrayList<>();
        for(int i=0; i<administrativeStr.length; i++) {
            // i+7 carries on after the six personnel ids, giving 7 to 11 for the five
            // administrative labels.
            FilterBean bean = new FilterBean(administrativeStr[i], false, i+7);
            adminstrativeList.add(bean);
        }

        //财务管理申请
        List<FilterBean>  financeList = new ArrayList<>();
        for(int i=0; i<financeStr.length; i++) {
            // i+12 gives 12 to 15 for the four finance labels.
            FilterBean bean = new FilterBean(financeStr[i], false, i+12);
            financeList.add(bean);
        }


        //其他
        List<FilterBean>  otherList = new ArrayList<>();
        // Id 16 follows the last finance id, 15.
        otherList.add(new FilterBean("通用审批", false, 16));

        //审批的分类
        List<ApprovalTypeBean> list = new ArrayList<>();
        list.add(new ApprovalTypeBean("人事审批", personnelList));
        list.add(new ApprovalTypeBean("行政事务审批", adminstrativeList));
        list.add(new ApprovalTypeBean("财务审批", financeList));
        list.add(new ApprovalTypeBean("其他审批", otherList));
        // The category rows go in first, so the status row and bottom row added below come after
        // them.
        allData.addAll(list);

         //审批状态
        List<FilterBean>  stateList = new ArrayList<>();
        for(int i=0; i<stateStr.length; i++) {
            // Status ids start at 0 rather than 1; they are a separate range from the category
            // ids.
            FilterBean bean = new FilterBean(stateStr[i], false, i);
            stateList.add(bean);
        }
        ApprovalStateBean stateBean = new ApprovalStateBean(stateList);
        allData.add(stateBean);
        allData.add(new ApprovalBottomBean());
    }

    private void initView() {
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int margin = DensityUtil.dip2px(context, 15);
        // The dialog leaves a 15dp margin on each side; on a 1080px screen with 45px per margin,
        // the width is 990px.
        lp.width = display.getWidth() - margin*2;
        getWindow().setAttributes(lp);
        // Pan mode shifts the window when the keyboard opens instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setCanceledOnTouchOutside(true);
    }

    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(context, true, new PopActionCallBack() {
            @Override
            public void Cancle() {

            }

            @Override
            public void Confirm(Object obj) {
                // Cutting to ten characters keeps the yyyy-MM-dd part, so the formatted string
                // must be at least that long.
                String time = DateUtils.formateStringH((String)obj,"yyyy-MM-dd");
                if(isSelectStart) { //选择的是开始时间
                    startTime = time.substring(0, 10);
                    if(tvStartTime != null)
                        tvStartTime.setText(startTime);
                } else {
                    endTime = time.substring(0, 10);
                    // startTime is whatever was last confirmed, or empty if no start date was
                    // picked. The end label changes only when timeCompare accepts the pair;
                    // otherwise a toast shows instead.
                    if(TimeUtil.timeCompare(startTime, endTime)){
                        if(tvEndTime != null)
                            tvEndTime.setText(endTime);
                    } else
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                }
            }
        });
        // Marks the picker as opened from a filter window.
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each case below is chosen by the id of the tapped child view.
        int  id = view.getId();
        // The labels are looked up inside the clicked child view (in the whole row for the clear
        // button) and replaced on every click, so
        // later date updates target the row last tapped.
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);

        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The flag is set before the picker opens, so the later Confirm writes to endTime.
            case R.id.ll_end_time:
                isSelectStart = false;
                wheelBottomPopWeekWindow.showPopWindow(view);
                break;
            case R.id.tv_clear_time:
                // The clear button's own view does not contain the labels, so they are fetched
                // from the row at this adapter position.
                tvStartTime = (TextView) adapter.getViewByPosition(recycleView, position, R.id.tv_start_time);
                tvEndTime = (TextView) adapter.getViewByPosition(recycleView, position, R.id.tv_end_time);
                // Only the label texts are reset; the startTime and endTime fields keep their last
                // confirmed values.
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                break;
            case R.id.ll_start_time:
                isSelectStart = true;
                wheelBottomPopWeekWindow.showPopWindow(view);
                break;
        }
    }



    /**
     * The listener is only stored here; the dialog code never calls it.
     */
    public void setOnFilterClickListener(FilterDialog.OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击回调
     */
    public interface OnFilterClickListener {
        //开始时间，结束时间，关键字， 审批的类型，审批的状态
        void onSendFilterContent(String startTime, String endTime, String keyword , List<Integer> typeIds , List<Integer> stateIds);
    }

}
