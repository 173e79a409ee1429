/*
 * Popup filter form for approval records, where users pick approval states and types from two
 * grids, type an approval number and choose start and end dates from a bottom wheel picker. The
 * constructor that takes a type list builds the four fixed state entries. onCreate then inflates
 * the layout, wires the views and creates the picker, so the picker callback can only fire once
 * the text views exist. Confirming passes the dates, the number, the shifted type positions and
 * the raw state positions to the registered listener, saves both dates to SharedPreferences and
 * closes. While the dialog is shown the host activity window is dimmed, and dismiss restores it.
 */
package com.dalsarex.welvenia.UI.FinancialManager.dialog;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.FilterGvAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FilterDialog extends Dialog implements View.OnClickListener{

    /**
     * Host context; initView and backgroundAlpha cast it to Activity, so it must be one.
     */
    Context context;

    private FilterGvAdapter stateAdapter,typeAdapter;
    /**
     * Fixed approval state labels (in approval, approved, rejected, revoked); each label's index
     * becomes its FilterBean position and the value reported for it.
     */
    List<String> stateList = Arrays.asList("审批中","审批通过","已驳回","已撤销");
    /**
     * Type entries supplied by the caller; stays empty when the one-argument constructor is used.
     */
    List<FilterBean> typeFilter = new ArrayList<>();
    List<FilterBean> stateFilter = new ArrayList<>();
    private EditText etApprovalNumber;
    private TextView tvSure,tvCancle;
    private TextView tvStartTime,tvEndTime;
    private OnFilterClickListener listener;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Set by whichever date row was tapped last, so the shared picker callback knows which date it
     * is filling.
     */
    boolean isSelectStart = false;
    /**
     * Picked dates in yyyy-MM-dd form; empty until a date is picked, and empty again after
     * clearing.
     */
    String startTime = "",endTime = "";
    private String startTime1;

    public FilterDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.context = context;
    }

    /**
     * Runs initData here so the state grid has its four entries before onCreate binds them.
     */
    public FilterDialog(Context context, List<FilterBean> typeList) {
        super(context, R.style.popupDialog);
        this.context = context;
        this.typeFilter = typeList;
        initData();
    }
    private void initData() {
        //初始化审批状态筛选数据
        for (int i = 0; i < stateList.size(); i++){
            FilterBean filterBean = new FilterBean(stateList.get(i),false,i);
            stateFilter.add(filterBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_financial_filter);
        initView();
        initTimeWindow();
    }

    /**
     * Restores the saved dates into both labels, falling back to the prompt texts when no value
     * was stored; the labels exist only after onCreate, so this must be called after it.
     */
    public void getFilterState(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("filter_state", 0);
        String startTime = sharedPreferences.getString("start_time", "请选开始时间");
        String endTime = sharedPreferences.getString("end_time", "请选结束时间");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }
    public void initView() {
        WindowManager windowManager = ((Activity)context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int margin = DensityUtil.dip2px(context, 15);
        // Width is the display width minus the DensityUtil value for 15 on each side; a 1080-pixel
        // display with a converted margin of 45 gives 990.
        lp.width = display.getWidth() - 2 * margin; //设置宽度
        getWindow().setAttributes(lp);
        // Resizes the window instead of panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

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

        etApprovalNumber.addTextChangedListener(new MaxLengthWatcher(200, etApprovalNumber, context));

        LinearLayout llStartTime = findViewById(R.id.ll_start_time);
        LinearLayout llEndTime = findViewById(R.id.ll_end_time);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        TextView ivClearTime = findViewById(R.id.tv_clear_time);
        ivClearTime.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Dims the host activity behind the dialog; dismiss resets it to full opacity.
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * Changes the alpha of the activity's own window, not the dialog's, which
     * dialogBackgroundAlpha handles.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Drops the click when ViewUtil.isFastDoubleClick reports a rapid repeat, so a double tap
        // cannot confirm twice.
        if(ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()){
            case R.id.iv_close:
            case R.id.tv_cancle:
                dismiss();
                break;
            // Resets both labels to their prompts and empties the stored dates, so the next
            // confirm sends and saves empty strings.
            case R.id.tv_clear_time:
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;
            case R.id.tv_sure:
                Set<Integer> selPositionList = typeAdapter.getSelPositionList();
                List<Integer> typeList = new ArrayList<>(selPositionList);
                List<Integer> resetTypeList = new ArrayList<>();
                // Type positions are reported one higher than their grid positions: selected
                // positions 0 and 2 are sent as 1 and 3.
                if(typeList != null && typeList.size() > 0){
                    for(int i = 0;i < typeList.size();i++){
                        resetTypeList.add(typeList.get(i) + 1);
                    }
                }
                // State positions are sent unshifted, so 0 to 3 follow the order of stateList.
                List<Integer> stateList = new ArrayList<>(stateAdapter.getSelPositionList());
                // The listener must have been set through setOnFilterClickListener before confirm
                // is pressed.
                listener.onSendFilterContent(startTime,endTime,etApprovalNumber.getText().toString(),resetTypeList,stateList);
                //保存用户所选的时间筛选
                SharedPreferences sharedPreferences = context.getSharedPreferences("filter_state",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("start_time",startTime);
                editor.putString("end_time",endTime);
                // commit writes synchronously before the dialog closes; getFilterState reads the
                // same file and keys.
                editor.commit();
                dismiss();
                break;
            // Both date rows open the same picker, and only isSelectStart tells its callback which
            // date it serves.
            case R.id.ll_start_time:
                isSelectStart = true;
                if(wheelBottomPopWeekWindow != null){
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
                break;
            case R.id.ll_end_time:
                isSelectStart = false;
                if(wheelBottomPopWeekWindow != null){
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
                break;
        }
    }
    private void saveFilterState(){

    }

    public void setOnFilterClickListener(OnFilterClickListener listener){
        this.listener = listener;
    }

    /**
     * Only onSendFilterContent is called in this dialog; the two getter methods are never invoked
     * here.
     */
    public interface OnFilterClickListener{
        String onGetStartTime(View view);
        String onGetEndTime(View view);
        void onSendFilterContent(String startTime, String endTime,String approvalNumber, List<Integer> typeList, List<Integer> stateList);
    }
    /**
     * 设置dialog的背景透明度
     * @param alpha
     */
    public void dialogBackgroundAlpha(float alpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Creates the single picker shared by both date rows and marks it as opened from the filter
     * window.
     */
    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // Formats the picked value with the pattern yyyy-MM-dd and keeps its first 10
                // characters, the exact length of that pattern.
                String time = DateUtils.formateStringH((String) object, "yyyy-MM-dd");
                // A start pick is stored and shown at once, without any comparison against the end
                // date.
                if(isSelectStart){
                    startTime = time.substring(0,10);
                    tvStartTime.setText(startTime);
                    return;
                }
                endTime = time.substring(0,10);
                // An end pick updates the label only when TimeUtil.timeCompare accepts the pair;
                // otherwise a toast says the end time must be later than the start time.
                if(TimeUtil.timeCompare(startTime,endTime)){
                    tvEndTime.setText(endTime);
                }else{
                    MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                }
            }

            @Override
            public void Cancle() {
            }
        });
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }
}
