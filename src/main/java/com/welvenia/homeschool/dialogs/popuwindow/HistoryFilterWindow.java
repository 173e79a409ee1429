/*
 * Shows a centred popup where the user toggles status labels in a grid and picks date ranges, then
 * passes the choices to a listener. The constructor sizes the window, builds the views in
 * initView, fills the grid for the given filterType and then builds a wheel picker. The two
 * TimeIntervalSelectView children write their ranges into fields through callbacks. On confirm,
 * onClick joins the selected indices and calls the listener that matches filterType. Showing the
 * popup dims the activity window, and the dismiss listener restores it.
 */
package com.welvenia.homeschool.dialogs.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.adapter.GvMultiChoiceaAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryFilterWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * Filter types choose the status list in the grid, whether the leave range is visible, and
     * which listener onClick calls.
     */
    public static final int TYPE_APPROVAL_RECORD = 1;
    public static final int TYPE_ATTENDANCE_HISTORY = 2;
    private GvMultiChoiceaAdp gvAdapter;
    /**
     * onClick reads the selection state from this list; it stays empty for a filterType other than
     * the two constants.
     */
    List<FilterBean> filterBeanList = new ArrayList<>();
    private TextView tvSure;
    private TextView tvCancle;
    private OnFilterClickListener listener;
    private OnApprovalFilterListener approvalFilterListener;
    private Activity aty;
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * Together with isLeaveTimeSel and isSelectStart, decides which field a date confirmed in the
     * wheel picker updates.
     */
    private boolean selectLeaveTime;
    private boolean isLeaveTimeSel;
    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * A label at position i becomes filter index i + 1, so the third label is sent as 3.
     */
    String[] attendanceList = {"审核中", "审核通过", "已驳回", "已撤销", "已销假"};
    String[] approvalList = {"审核中", "审核通过", "已驳回", "已撤销"};
    private int filterType;
    private View parentView;
    /**
     * These are filled only by the TimeIntervalSelectView callbacks and stay empty until a range
     * is reported; they go to the listener unchanged.
     */
    private String submitStartTime = "";
    private String submitEndTime = "";
    private String leaveStartTime = "";
    private String leaveTimeBegin = "";
    private String leaveTimeEnd = "";
    /**
     * Reused on every confirm and cleared before the indices are appended.
     */
    StringBuffer buffer = new StringBuffer();
    String startTime = "";
    String endTime = "";
    boolean isSelectStart = false;

    /**
     * initView must run before initFilterData because it creates gvAdapter, which initFilterData
     * fills.
     */
    public HistoryFilterWindow(Context context, View parentView, int filterType) {
        super(context);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException; the Activity
        // window is what backgroundAlpha dims.
        aty = (Activity) context;
        this.parentView = parentView;
        this.filterType = filterType;
        View contentView = View.inflate(context, R.layout.dialog_filter_data, null);
        int padding_10 = DensityUtil.dip2px(context, 15f);
        // Leaves 15dp on each side; at density 3 on a 1080px screen that is 45px per side, giving
        // a 990px width.
        setWidth(MyApplication.getInstance().getScreenWidth() - padding_10 * 2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        // A non-null background lets the popup handle touch and back-key dismissal on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        setContentView(contentView);
        initView(contentView);
        // With any other filterType the grid stays empty, and confirm sends nothing.
        if (filterType == TYPE_ATTENDANCE_HISTORY)
            initFilterData(attendanceList);
        else if (filterType == TYPE_APPROVAL_RECORD)
            initFilterData(approvalList);
        initTimeWindow();
    }

    /**
     * Appends one unselected FilterBean per label, so calling it twice would list every label
     * twice.
     */
    private void initFilterData(String[] attendanceList) {
        for (int i = 0; i < attendanceList.length; i++) {
            FilterBean filterBean = new FilterBean(attendanceList[i], false, i + 1);
            filterBeanList.add(filterBean);
        }
        gvAdapter.setData(filterBeanList);
    }

    private void initView(View contentView) {
        GridView gvType = contentView.findViewById(R.id.gv_type);
        gvAdapter = new GvMultiChoiceaAdp(context);
        gvType.setAdapter(gvAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterBean filterBean = (FilterBean) gvAdapter.getData().get(position);
                // Each tap flips selection, so a label can be toggled on and off any number of
                // times before confirm.
                filterBean.setSelect(!filterBean.isSelect());
                gvAdapter.notifyDataSetChanged();
            }
        });
        tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        TimeIntervalSelectView timeSelectSubmit = contentView.findViewById(R.id.time_select_submit);
        timeSelectSubmit.setPartentView(parentView);
        timeSelectSubmit.setTitle("提交时间段");
        TimeIntervalSelectView timeSelectLeave = contentView.findViewById(R.id.time_select_leave);
        timeSelectLeave.setPartentView(parentView);
        timeSelectLeave.setTitle("请假时间段");
        timeSelectLeave.setStartTimeStr("提交请假开始时间");
        timeSelectLeave.setEndTimeStr("提交请假结束时间");
        // Stores the submit range exactly as the child view reports it; the child calls back only
        // once both dates are chosen.
        timeSelectSubmit.setOnSelectTimeBackListener(new TimeIntervalSelectView.OnSelectTimeBackListener() {
            @Override
            public void selectTimeBack(String startTime, String endTime) {
                 submitStartTime = startTime;
                submitEndTime = endTime;
            }
        });
        timeSelectLeave.setOnSelectTimeBackListener(new TimeIntervalSelectView.OnSelectTimeBackListener() {
            @Override
            public void selectTimeBack(String startTime, String endTime) {
               // leaveTimeEnd is also written by the wheel picker callback in initTimeWindow.
               leaveStartTime = startTime;
                leaveTimeEnd = endTime;
            }
        });
        if (filterType == TYPE_APPROVAL_RECORD) {
            // Approval records report only the submit range, so the leave range is hidden.
            timeSelectLeave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            int index;
            // Builds a comma-separated list of the selected indices: selecting the first and third
            // labels gives "1,3", and selecting none gives "".
            buffer.setLength(0);
            if (StringUtils.isNotNull(filterBeanList))
                for (int i = 0; i < filterBeanList.size(); i++) {
                    FilterBean filterBean = filterBeanList.get(i);
                    if (filterBean.isSelect()) {
                        index = filterBean.getIndex();
                        if (buffer.length() > 0)
                            buffer.append(",");
                        buffer.append(index + "");

                    }
                }
            YLWLog.e("startTime:" + startTime + ",endTime:" + endTime + "filterState:" + buffer.toString());

            // The listener that matches filterType must be set through the right
            // setOnFilterClickListener overload before confirm is tapped.
            if (filterType == TYPE_APPROVAL_RECORD) {
                approvalFilterListener.onSendApprovalFilter(submitStartTime, submitEndTime, buffer.toString());
            } else if (filterType == TYPE_ATTENDANCE_HISTORY) {
                listener.onSendFilterContent(submitStartTime, submitEndTime,leaveStartTime,leaveTimeEnd, buffer.toString());
            }
            // Dismissing also triggers poponDismissListener, which restores the window alpha.
            dismiss();
        } else if (v.getId() == R.id.tv_cancle) {
            dismiss();
        }
    }

    public void showPopWindow(View view) {
        // The activity is dimmed only after the popup is shown; every later dismissal undoes it.
        this.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = alpha;
        aty.getWindow().setAttributes(lp);
    }


    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * An overload chosen by parameter type; only the listener that matches filterType is ever
     * called.
     */
    public void setOnFilterClickListener(OnApprovalFilterListener approvalFilterListener) {
        this.approvalFilterListener = approvalFilterListener;
    }

    /**
     * Runs on every dismissal (confirm, cancel or system), so the dim is never left behind.
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }

    }

    public interface OnApprovalFilterListener {
        void onSendApprovalFilter(String startTime, String endTime, String buffer);
    }

    public interface OnFilterClickListener {
        void onSendFilterContent(String submitStartTime, String submitEndTime, String leaveStartTime, String leaveTimeEnd, String buffer);
    }

    /**
     * The confirm callback formats the picked value with the yyyy-MM-dd pattern and keeps the
     * first ten characters. It then routes the date by the flags. In the leave branch, the end
     * date is stored before TimeUtil.timeCompare is checked. In the other branch, an end date that
     * fails the check only shows a toast.
     */
    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String s = (String) obj;
                String time = DateUtils.formateStringH(s, "yyyy-MM-dd");


                    if (selectLeaveTime) {     //代表跟换了请假时间段
                        if (isLeaveTimeSel) {
                            leaveTimeBegin = time.substring(0, 10);
                        } else {
                            leaveTimeEnd = time.substring(0, 10);
                            if (!TimeUtil.timeCompare(leaveTimeBegin, leaveTimeEnd)) {
                                MyApplication.getInstance().ShowToast("结束时间必须大于开始时间");
                            }
                        }
                    } else {
                        if (isSelectStart) {
                            startTime = time.substring(0, 10);
                            tvStartTime.setText(startTime);


                        } else {
                            endTime = time.substring(0, 10);
                            if (TimeUtil.timeCompare(startTime, endTime)) {
                                tvEndTime.setText(endTime);

                            } else {
                                MyApplication.getInstance().ShowToast("结束时间必须大于开始时间");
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
