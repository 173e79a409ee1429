/*
 * Shows a filter dialog over an Activity. In it the user picks states and types from two grids,
 * enters an approval number, and chooses a start and an end date from one shared wheel picker
 * popup. The two-argument constructor fills the state items, onCreate builds the views and then
 * the picker, and onClick gathers the selections when confirm is pressed and hands them to the
 * OnFilterClickListener. The chosen dates live in the startTime and endTime fields, which the
 * picker callback writes and the clear button empties. They are also stored under the filter_state
 * preferences, from which getFilterState can reload the labels.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.FilterGvAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FilterDialog extends Dialog implements View.OnClickListener {
    Context context;
    /**
     * Fixed state labels. Each label's list index becomes its grid position in initData, and that
     * position is what confirm reports for a selected state.
     */
    List<String> stateList = Arrays.asList("审批中", "审批通过", "已驳回", "已撤销");
    /**
     * Type items supplied by the caller. A selected grid position p is reported on confirm as type
     * id p + 1.
     */
    List<FilterBean>typeFilter = new ArrayList<>();
    List<FilterBean>stateFilter = new ArrayList<>();
    private FilterGvAdapter stateAdapter;
    private FilterGvAdapter typeAdapter;
    private EditText etApprovalNumber;
    private TextView tvSure;
    private TextView tvCancle;
    private OnFilterClickListener listener;

    public FilterDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.context = context;

    }

    /**
     * Only this constructor calls initData, so a dialog built with the one-argument constructor
     * has an empty state grid and an empty type grid.
     */
    public FilterDialog(Context context,List<FilterBean> typeFilter) {
        super(context, R.style.popupDialog);
        this.context = context;
        this.typeFilter = typeFilter;
        initData();
    }

    /**
     * Builds one unselected FilterBean per label with index i, in list order, so grid position 0
     * holds the first label.
     */
    private void initData() {
        for (int i = 0; i < stateList.size(); i++) {
            FilterBean bean = new FilterBean(stateList.get(i),false,i);
            stateFilter.add(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_financial_filter);
        initView();
        // The picker is created only here, so wheelBottomPopWeekWindow stays null until onCreate
        // has run, which onClick checks for.
        initTimeWindow();
    }

    /**
     * Reads tvStartTime and tvEndTime, so onCreate must have run first. The placeholder strings
     * show when nothing has been saved yet. Only the labels are set, not the startTime and endTime
     * fields.
     */
    public void getFilterState() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("filter_state", Context.MODE_PRIVATE);
        String startTime = sharedPreferences.getString("start_time", "请选开始时间");
        String endTime = sharedPreferences.getString("end_time", "请选结束时间");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

    }

    public void initView() {
        // Casting context to Activity means the dialog needs an Activity context; any other
        // Context throws ClassCastException here and in backgroundAlpha.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int margin = DensityUtil.dip2px(context, 15);
        // The width is the display width less the margin on each side; for a 1080px display and a
        // 45px margin that is 990px.
        lp.width = d.getWidth() - 2 * margin; // 设置宽度
        getWindow().setAttributes(lp);
        // Pan mode shifts the window so the focused input stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setCanceledOnTouchOutside(true);
        etApprovalNumber = findViewById(R.id.et_approval_number);
        GridView gvState = findViewById(R.id.gv_state);

        stateAdapter = new FilterGvAdapter(context);
        gvState.setAdapter(stateAdapter);
        stateAdapter.setData(stateFilter);

        GridView gvType = findViewById(R.id.gv_type);

        typeAdapter = new FilterGvAdapter(context);
        gvType.setAdapter(typeAdapter);
        typeAdapter.setData(typeFilter);

        tvSure = findViewById(R.id.tv_sure);
        tvCancle = findViewById(R.id.tv_cancle);
        tvSure.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        etApprovalNumber.addTextChangedListener(new MaxLengthWatcher(200,etApprovalNumber,context));
        LinearLayout llStartTime = findViewById(R.id.ll_start_time);
        LinearLayout llEndTime = findViewById(R.id.ll_end_time);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear_time).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();

        // Lowering the host Activity window's alpha to 0.6 makes it translucent behind the dialog,
        // and dismiss sets it back to 1, so the two overrides must stay paired.
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * Changes the alpha of the owning Activity's window, not the dialog's own window;
     * dialogBackgroundAlpha changes the dialog's window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0f-1.0f
        ((Activity) context).getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        // Clicks that ViewUtil.isFastDoubleClick reports as too quick are dropped before any
        // branch runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sure:


                // Selected type positions are copied into a list and shifted by one, so positions
                // {0, 2} become ids [1, 3]. The list order follows the iteration order of the
                // returned set.
                Set<Integer> typeSet = typeAdapter.getSelPositionList();
                List<Integer> typePositionList = new ArrayList<>(typeSet);
                List<Integer>typeIdList = new ArrayList<>();
                if (typePositionList != null && typePositionList.size()>0){
                    for (int i = 0; i < typePositionList.size(); i++) {
                        typeIdList.add(typePositionList.get(i)+1); //类型id为位置加1
                    }
                }
                // This local shadows the stateList field and holds raw 0-based state positions,
                // which are sent without the +1 applied to types.
                ArrayList<Integer> stateList = new ArrayList(stateAdapter.getSelPositionList());
                // Sends startTime and endTime as they stand, which are empty strings if no date
                // was picked or after clearing. The third argument is the etApprovalNumber text. A
                // listener must be set before confirm is pressed.
                listener.onSendFilterContent(startTime, endTime, etApprovalNumber.getText().toString(),
                        typeIdList, stateList);
                //保存当前的一些筛选条件
                SharedPreferences.Editor edit = context.getSharedPreferences("filter_state", Context.MODE_PRIVATE).edit();
                edit.putString("start_time", startTime);
                edit.putString("end_time", endTime);
                // commit writes synchronously, so the stored dates are saved before the dialog
                // closes.
                edit.commit();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.ll_start_time:  //开始时间
                // isSelectStart tells the shared picker callback which field the next confirmed
                // date belongs to, so it must be set before the popup opens.
                isSelectStart = true;
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
                break;
            case R.id.ll_end_time:  //结束时间
                isSelectStart = false;
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
                break;


            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_clear_time:
                // Clearing resets both labels to their placeholders and both fields to empty
                // strings. Preferences stay unchanged until the next confirm.
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;


        }
    }

    private void saveFilterState() {


    }

    /**
     * Must be called before confirm is pressed, since onClick calls the listener directly.
     */
    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed filter: the start and end dates, the approval-number text, the type
     * ids (position plus one) and the 0-based state positions.
     */
    public interface OnFilterClickListener {
        void onSendFilterContent(String startTime, String endTime, String orderState,
                                 List<Integer> typePositionList, List<Integer> statePositionList);

        String onGetStartTime(View view);

        String onGetEndTime(View view);
    }

    public void dialogBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0f-1.0f
        getWindow().setAttributes(lp);
    }

    /**
     * Created in initTimeWindow and shared by both date rows; isSelectStart chooses which field it
     * fills.
     */
    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    boolean isSelectStart = false;
    /**
     * Both dates start empty and change only through the picker callback or the clear button.
     */
    String startTime = "";
    String endTime = "";

    private TextView tvStartTime;
    private TextView tvEndTime;
    private String startTime1;

    /**
     * The Confirm callback formats the picked value with DateUtils and keeps its first ten
     * characters, the length of a yyyy-MM-dd date. A start date is taken as is, while an end date
     * must first pass TimeUtil.timeCompare against the current start.
     */
    private void initTimeWindow() {

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<String>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String date = (String) obj;
                date = DateUtils.formateStringH(date, "yyyy-MM-dd");
                if (isSelectStart) {
                    startTime = date.substring(0, 10);
                    tvStartTime.setText(startTime);

                } else {
                    String selectedEnd = date.substring(0, 10);
                    // endTime is stored only after the check, so a rejected end date is not sent
                    // on confirm and its label is not updated.
                    if (TimeUtil.timeCompare(startTime, selectedEnd)) {
                        endTime = selectedEnd;
                        tvEndTime.setText(endTime);
                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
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
