/*
 * Collects filter choices: an approval number, selected type and state grid positions, and a
 * start/end date range picked through one shared wheel popup, then passes them to
 * OnFilterClickListener when the confirm button is pressed. The two-argument constructor builds
 * the state entries; onCreate inflates the layout, wires the views and builds the popup, in that
 * order. show and dismiss dim and restore the host window, so the Context must be an Activity.
 * Confirm also saves the dates under the filter_state preferences, which getFilterState reads back
 * into the labels.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.FilterGvAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FilterDialog extends Dialog implements View.OnClickListener{

    private EditText etApprovalNumber;
    private FilterGvAdapter typeAdapter;
    private FilterGvAdapter stateAdapter;
    private TextView tvSure;
    private TextView tvCancle;
    private OnFilterClickListener listener;
    Context context;
    /**
     * initData turns each index into a FilterBean, and the state positions sent on confirm are
     * these same indices, 0 to 3.
     */
    List<String> stateList = Arrays.asList( "审批中","审批通过","已驳回","已撤销");
    /**
     * Replaced by the caller's list in the two-argument constructor; its grid positions reach the
     * listener shifted by one.
     */
    List<FilterBean> typeFilter = new ArrayList<>();//科室缓存
    List<FilterBean> stateFilter = new ArrayList<>();
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;//选时间的
   private TextView tvStartTime;//开始时间
    private TextView tvEndTime;//结束时间
    private String startTime1;
    boolean isSelectStart=false;//是否选开始时间 否则就是结束时间
    /**
     * Empty means no bound chosen; these fields, not the label text, are what confirm sends and
     * saves.
     */
    String  startTime="";
    String  endTime="";
    /**
     * This constructor skips initData, so the state grid gets an empty list and typeFilter stays
     * empty too.
     */
    public FilterDialog(@NonNull Context context) {
        super(context, R.style.popupDialog);
        this.context=context;
    }
    /**
     * The list is kept by reference, not copied, so the type grid shows the caller's own list.
     */
    public FilterDialog(Context context, List<FilterBean>typeFilter) {
        super(context, R.style.popupDialog);
        this.context=context;
        this.typeFilter=typeFilter;
        initData();

    }
    private void initData() {
        for (int i=0;i<stateList.size();i++){
            FilterBean filterBean=new FilterBean(stateList.get(i),false,i);
            stateFilter.add(filterBean);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null; initTimeWindow then creates the popup the date rows open.
        setContentView(R.layout.dialog_financial_filter);
        initView();
        initTimeWindow();
    }

    /**
     * Must run after onCreate, since the labels are found in initView. It restores only label
     * text, not startTime and endTime, and a saved empty string, left by clearing then confirming,
     * comes back as-is instead of the placeholder default.
     */
    public void getFilterState() {
        SharedPreferences preferences=context.getSharedPreferences("filter_state",Context.MODE_PRIVATE);
        String startTime=preferences.getString("start_time","请选开始时间");
        String endTime=preferences.getString("end_time","请选结束时间");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);


    }

    public void initView(){
        Display d =((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        int dialogDistance = DensityUtil.dip2px(context, 15);
        // Leaves a 15 dp margin each side: if dip2px gives 45 px on a 1080 px wide screen, the
        // width is 1080 - 90 = 990 px.
        p.width = d.getWidth() - dialogDistance * 2;
        getWindow().setAttributes(p);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置触摸dialog外围是否关闭
        setCanceledOnTouchOutside(true);
        etApprovalNumber = findViewById(R.id.et_approval_number);
        GridView gvState= findViewById(R.id.gv_state);
        stateAdapter = new FilterGvAdapter(context);
        gvState.setAdapter(stateAdapter);
        stateAdapter.setData(stateFilter);

        GridView gvType=findViewById(R.id.gv_type);
        typeAdapter = new FilterGvAdapter(context);
        gvType.setAdapter(typeAdapter);
        typeAdapter.setData(typeFilter);
        tvSure = findViewById(R.id.tv_sure);
        tvCancle = findViewById(R.id.tv_cancle);
        tvSure.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        etApprovalNumber.addTextChangedListener(new MaxLengthWatcher(200,etApprovalNumber,context));
        LinearLayout llStartTime = findViewById(R.id.ll_start_time);//开始时间布局
        LinearLayout llEndTime = findViewById(R.id.ll_end_time);//结束时间布局
        tvStartTime = findViewById(R.id.tv_start_time);//开始时间
        tvEndTime = findViewById(R.id.tv_end_time);//结束时间
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);//关闭按键
        findViewById(R.id.tv_clear_time).setOnClickListener(this);//时间清空
    }

    @Override
    public void show() {
        super.show();
        // Dims the host Activity, not the dialog; dismiss sets it back to 1.
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1);
    }
    public void backgroundAlpha(float bgAlpha){
        // Changes the Activity window's alpha; the cast throws ClassCastException if the context
        // is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Clicks the helper reports as too soon after the previous one are dropped before any
        // branch runs.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_sure) {
                Set<Integer> select = typeAdapter.getSelPositionList();
                List<Integer> positionList = new ArrayList<>(select);
                List<Integer> listType = new ArrayList<>();
                if (positionList != null && positionList.size() >0){
                    for (int i=0;i<positionList.size();i++){
                        // Type positions are sent one higher, so positions 0 and 2 become 1 and 3;
                        // state positions below are not shifted.
                        listType.add(positionList.get(i)+1);
                    }
                }
                List<Integer>positionState = new ArrayList<>(stateAdapter.getSelPositionList());
                // The listener must be set first, or this throws NullPointerException and nothing
                // is saved.
                listener.onSendFilterContent(startTime,endTime,etApprovalNumber.getText().toString(),listType,positionState);
                //保存过滤状态
                SharedPreferences.Editor editor=context.getSharedPreferences("filter_state",Context.MODE_PRIVATE).edit();
                // Saves the fields, not the labels, so a cleared range is stored as empty strings;
                // commit writes synchronously.
                editor.putString("start_time",startTime);
                editor.putString("end_time",endTime);
                editor.commit();
                dismiss();
        } else if (id == R.id.tv_cancle) {
                dismiss();
        } else if (id == R.id.ll_start_time) {
                // The flag tells the one shared popup callback which date to fill, so it is set
                // before the popup opens.
                isSelectStart=true;
                if (wheelBottomPopWeekWindow!=null){
                    wheelBottomPopWeekWindow.showPopWindow(v);
                }
        } else if (id == R.id.ll_end_time) {
                isSelectStart=false;
                if (wheelBottomPopWeekWindow!=null){

                    wheelBottomPopWeekWindow.showPopWindow(v);
                }
        } else if (id == R.id.iv_close) {
                dismiss();
        } else if (id == R.id.tv_clear_time) {
                // Resets labels and fields together; stored preferences keep the old range until
                // the next confirm.
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime="";
                endTime="";
        }
    }
    public interface OnFilterClickListener{
        /**
         * Receives start, end, the approval number text, the shifted type positions and the raw
         * state positions, in that order.
         */
        void onSendFilterContent( String starTime, String endTime, String appNo, List<Integer> listType, List<Integer> list);
        String onGetStartTime(View v);
        String onGetEndTime(View v);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener){
        this.listener = listener;
    }
    public void dialogBackgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /*选时间*/
    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {

                // substring(0,10) below keeps the first ten characters, the length of a yyyy-MM-dd
                // date; a result shorter than ten throws StringIndexOutOfBoundsException.
                String time = DateUtils.formateStringH((String) o, "yyyy-MM-dd");

                if (isSelectStart){
                    // A new start date is stored without checking it against the current end date.
                    startTime =time.substring(0,10);
                    tvStartTime.setText(startTime);
                }else{
                    // endTime is assigned only after the comparison passes, so a rejected end date
                    // keeps the previous end date and its label.
                    String selectedEnd =time.substring(0,10);
                    //判断开始时间是否大于结束时间
                    boolean compare=TimeUtil.timeCompare(startTime,selectedEnd);

                    if(compare){
                        endTime =selectedEnd;
                        tvEndTime.setText(endTime);
                    }else{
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

    private void saveFilterState() {
    }
}
