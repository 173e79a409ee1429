/*
 * Shows a centred filter popup that collects multi-choice status selections and date ranges, then
 * hands them to a listener when the user confirms. The constructor inflates the layout and sizes
 * it to the screen width minus 15dp on each side. It then wires the grid and two
 * TimeIntervalSelectView children in initView and fills the grid with the status labels for the
 * chosen filter type. Each child view reports its picked range through a callback that stores it
 * in the submit or leave fields. Confirm joins the indices of the selected items with commas and
 * sends them, with those ranges, to the listener that matches filterType.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.GvMultiChoiceaAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryFilterWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private Activity aty;
    private TextView tvSure, tvCancle;
    List<FilterBean> filterBeanList = new ArrayList<>();
    private GvMultiChoiceaAdp gvAdapter;
    /**
     * Attendance has one more status than approval; the shared first four labels get the same
     * indices in both lists.
     */
    String []  attendanceList = {"审核中","审核通过","已驳回","已撤销","已销假"};
    String []  approvalList = {"审核中","审核通过","已驳回","已撤销"};

    private OnFilterClickListener listener;

    private TextView    tvStartTime;
    private TextView    tvEndTime;
    private View parentView;


    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    boolean isSelectStart;
    private boolean selectLeaveTime;
    private boolean isLeaveTimeSel;

    private int filterType ;

    //筛选类型,1：表示审批记录筛选，2：考勤记录筛选
    public static final int TYPE_APPROVAL_RECORD = 1;
    public static final int TYPE_ATTENDANCE_HISTORY = 2;
    /**
     * The submit fields are filled by the first time view and the leave start and end by the
     * second; each stays "" until a full range is reported.
     */
    private String submitStartTime = "", submitEndTime = "", leaveStartTime = "", leaveTimeBegin = "", leaveTimeEnd = "";

    public HistoryFilterWindow(final Context context , View parentView,int filterType ) {
        super(context);
        this.context = context;
        this.aty = (Activity) context;
        this.parentView=parentView;
        this.filterType = filterType;
        View view = View.inflate(context , R.layout.dialog_filter_data,null);
        int padding = DensityUtil.dip2px(context , 15);
        // Example: a 1080px screen at density 3 gives padding 45 and width 1080 - 90 = 990.
        int width= MyApp.getInstance().getScreenWidth()-(padding*2);

        //设置宽高度
        this.setWidth(width);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());

        //设置 Poppupwindow消失监听器
        this.setOnDismissListener(new poponDismissListener());

        this.setContentView(view);
        // initView must run before initFilterData, because gvAdapter is created in initView and
        // initFilterData calls setData on it.
        initView(view);

        if (filterType == TYPE_ATTENDANCE_HISTORY) {
            initFilterData(attendanceList);
        } else if (filterType == TYPE_APPROVAL_RECORD) {
            initFilterData(approvalList);
        }

        initTimeWindow();
    }

    private void initFilterData(String[] filterData) {

        for (int i = 0; i < filterData.length; i++) {
            // Index is position plus one, so the first label is sent as 1 and the fifth as 5.
            FilterBean filterBean = new FilterBean(filterData[i],false,i + 1);
            filterBeanList.add(filterBean);
        }

        gvAdapter.setData(filterBeanList);
    }

    /**
     * 初始化view
     */
    private void initView( View view) {
        GridView gvType =  view.findViewById(R.id.gv_type);

        gvAdapter  = new GvMultiChoiceaAdp(context);
        gvType.setAdapter(gvAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping flips the item's selected flag and redraws the grid, so each tap toggles
                // that item in or out of the filter.
                FilterBean filterBean = (FilterBean) gvAdapter.getData().get(position);
                filterBean.setSelect(!filterBean.isSelect());
                gvAdapter.notifyDataSetChanged();
            }
        });

        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);

        TimeIntervalSelectView timeSelectView= (TimeIntervalSelectView)view.findViewById(R.id.time_select_submit);
        timeSelectView.setPartentView(parentView);
        timeSelectView.setTitle("提交时间段");

        final TimeIntervalSelectView timeSelectView2= (TimeIntervalSelectView)view.findViewById(R.id.time_select_leave);
        timeSelectView2.setPartentView(parentView);
        timeSelectView2.setTitle("请假时间段");
        timeSelectView2.setStartTimeStr("提交请假开始时间");
        timeSelectView2.setEndTimeStr("提交请假结束时间");

        timeSelectView.setOnSelectTimeBackListener(new TimeIntervalSelectView.OnSelectTimeBackListener() {
            @Override
            public void selectTimeBack(String startTime, String endTime) {
                submitStartTime = startTime;
                submitEndTime = endTime;
            }
        });

        timeSelectView2.setOnSelectTimeBackListener(new TimeIntervalSelectView.OnSelectTimeBackListener() {
            @Override
            public void selectTimeBack(String startTime, String endTime) {
                leaveStartTime = startTime;
                // The leave range is stored in leaveStartTime and leaveTimeEnd, which are the two
                // values confirm sends as the leave range.
                leaveTimeEnd =  endTime;
            }
        });

        // Approval records hide the leave range, and their listener receives only the submit range
        // and states.
        if (filterType == TYPE_APPROVAL_RECORD) {
            timeSelectView2.setVisibility(View.GONE);
        }
    }

    /**
     * Written only by the wheel callback in initTimeWindow and read here only for the debug log.
     */
    String startTime="";
    String endTime="";

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                // The shared buffer is cleared on each confirm so repeated confirms don't
                // accumulate. Selecting the first and third items gives "1,3"; selecting nothing
                // gives "".
                buffer.setLength(0);
                if (StringUtils.isNotNull(filterBeanList)) {
                    for (int i = 0; i < filterBeanList.size(); i++) {
                        FilterBean filterBean = filterBeanList.get(i);
                        if (filterBean.isSelect()) {
                            int index = filterBean.getIndex();
                            if (buffer.length() > 0) {
                                buffer.append(",");
                            }
                            buffer.append(index);
                        }
                    }
                }

                YLWLog.d("startTime:" + startTime + ",endTime:" + endTime + "filterState:" + buffer.toString() );

                // Dispatch follows filterType, so the caller must register the listener overload
                // that matches the type passed to the constructor.
                if (filterType == TYPE_APPROVAL_RECORD) {

                    approvalFilterListener.onSendApprovalFilter(submitStartTime, submitEndTime, buffer.toString());

                } else if (filterType == TYPE_ATTENDANCE_HISTORY) {

                    listener.onSendFilterContent(submitStartTime, submitEndTime, leaveStartTime, leaveTimeEnd, buffer.toString());
                }

                // Dismissing triggers poponDismissListener, which restores the activity alpha to
                // 1.
                dismiss();
                break;

            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public void showPopWindow(View parent) {
        // Dims the whole host activity window to 0.6 once the popup is shown; the dismiss listener
        // undoes it.
        showAtLocation(parent, Gravity.CENTER_VERTICAL, 0, 0);  //显示位置
        backgroundAlpha(0.6f);
    }

    /**
     * 设置窗口的透明度
     * @param bgAlpha:透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();  //获取当前Activity所在的窗口
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);  //设置窗口的透明度
    }
    /**
     * One buffer is reused across confirms and reset at the start of each.
     */
    StringBuffer buffer = new StringBuffer();



    /**
     * 监听poponWindow的消失
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);  //设置透明度
        }
    }

    /**
     * The two overloads differ only by listener type, and each fills its own field, so registering
     * one leaves the other unchanged.
     */
    public void setOnFilterClickListener( OnFilterClickListener listener ) {

        this.listener = listener;
    }

    public void setOnFilterClickListener(OnApprovalFilterListener listener ) {

        this.approvalFilterListener = listener;
    }

    private OnApprovalFilterListener approvalFilterListener;

    public interface OnFilterClickListener{
        void onSendFilterContent( String startSubTime, String endSubTime, String startLeaveTime , String endLeaveTime , String content);
    }

    public interface OnApprovalFilterListener {
        void onSendApprovalFilter( String approvalStartTime , String approvalEndTime ,String state );
    }

    /**
     * Builds a wheel date picker whose confirmation formats the result as yyyy-MM-dd, keeps the
     * first 10 characters and routes the date by selectLeaveTime, isLeaveTimeSel and
     * isSelectStart.
     */
    private void initTimeWindow(){
        wheelBottomPopWeekWindow =new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                String string=DateUtils.formateStringH((String)result, "yyyy-MM-dd");
                if (selectLeaveTime) {
                    if (isLeaveTimeSel) {
                        leaveTimeBegin = string.substring(0 ,10);
                    } else {
                        // The end date is stored before the comparison, so a date that fails the
                        // check still replaces leaveTimeEnd and only a toast is shown.
                        leaveTimeEnd = string.substring( 0, 10);
                        if (!TimeUtil.timeCompare(leaveTimeBegin, leaveTimeEnd)) {

                            MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        }
                    }

                } else {
                    if (isSelectStart) {
                        startTime= string.substring(0,10);
                        tvStartTime.setText(startTime);
                    }else {
                        endTime=string.substring(0,10);
                        // Here a failing end date stays in endTime, but the label keeps its
                        // previous text.
                        if (TimeUtil.timeCompare(startTime,endTime)){
                            tvEndTime.setText(endTime);
                        }else {
                            MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        }
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });

        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }
}
