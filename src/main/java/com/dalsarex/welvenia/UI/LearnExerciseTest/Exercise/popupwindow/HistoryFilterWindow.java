/*
 * Shows a centred filter popup with a single-choice status grid and a date range, then hands the
 * chosen status index and dates to an OnFilterClickListener when the user confirms. The
 * constructor builds the grid adapter, fills it with one of three label sets, and creates one
 * wheel date picker that serves both the start and end date rows. The fields filterBeanList,
 * startTime, endTime and isSelectStart hold what the user has picked until the confirm button
 * reads them. While the popup is shown the host activity's window is dimmed, and the dismiss
 * listener restores it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.GvSingleChoiceAdp;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryFilterWindow extends PopupWindow implements View.OnClickListener {

    public static final int TYPE_HOMEWORK = 1;//我的作业，老师作业
    public static final int TYPE_EXERCISE = 2;//练习
    public static final int TYPE_STUDENT_HOMEWORK = 3;//学生作业
    private Activity aty; //获得Activity对象
    private TextView tvCancle;
    private TextView tvSure;
    private TextView tvStartTime;
    private TextView tvEndTime;
    Context context;
    private View parentView;
    private OnFilterClickListener listener;
    /**
     * The same list is passed to the grid adapter and scanned again on confirm, so the adapter and
     * the confirm handler must see the same bean objects.
     */
    List<FilterBean> filterBeanList = new ArrayList<>();
    private  String[] teacherHomeWorkList = {"全部", "已批阅", "已截止"};
    private  String[] stuHomeWorkList = {"全部", "待批阅", "已批阅", "已截止"};
    private String[] exerciseList = {"全部", "已完成", "未完成"};
    String[] stateList;
    /**
     * Index of the last bean found selected on confirm; it starts at 0 and keeps its previous
     * value if no bean is selected.
     */
    private int filterState;
    /**
     * An empty string means that end of the range is unset; it is sent to the listener as is.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Tells the shared date picker callback whether the result belongs to the start row or the end
     * row.
     */
    private boolean isSelectStart;
    private GvSingleChoiceAdp gvAdapter;
    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;

    public HistoryFilterWindow(Context context, View parentView, int whichType) {
        this.context = context;
        aty = (Activity) context;
        this.parentView = parentView;
        View view = View.inflate(context, R.layout.dialog_history_filter, null);
        // Leaves a 15 dip margin on each side, so the popup width is the screen width minus twice
        // the converted margin.
        int margin = DensityUtil.dip2px(context, 15);
        int width = MyApp.getInstance().getScreenWidth() - margin * 2;
        setWidth(width);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        // Dismissing by any route, including the cancel button, goes through this listener and
        // undoes the dimming.
        setOnDismissListener(new poponDismissListener());
        setContentView(view);
        // initView must run before the data setup below, because every init*Data method calls
        // gvAdapter.setData.
        initView(view);
        // A whichType that matches none of the three constants leaves filterBeanList and the grid
        // empty.
        if (whichType== TYPE_HOMEWORK){
            initHomoworkData(teacherHomeWorkList);
        }else if (whichType== TYPE_EXERCISE){
            initExerciseData(exerciseList);
        }else if (whichType== TYPE_STUDENT_HOMEWORK){
            ininStuHomeworkData(stuHomeWorkList);
        }
        initTimeWindow();
    }

    /**
     * The first label gets index -1 and the others get their own positions, so the four labels map
     * to -1, 1, 2, 3.
     */
    private void ininStuHomeworkData(String[] stuHomeWorkList) {
        for (int i = 0; i < stuHomeWorkList.length; i++) {
            if (i == 0) {
                FilterBean bean = new FilterBean(stuHomeWorkList[0], false, -1);
                filterBeanList.add(bean);
            } else {
                FilterBean bean = new FilterBean(stuHomeWorkList[i], false, i);
                filterBeanList.add(bean);
            }
        }

        gvAdapter.setData(filterBeanList);
    }

    /**
     * The three labels map to the indices 0, 2 and 3; index 1 is not used here.
     */
    private void initHomoworkData(String[] homeWorkList) {
        FilterBean bean = new FilterBean(homeWorkList[0], false, 0);
        FilterBean beanTwo = new FilterBean(homeWorkList[1], false, 2);
        FilterBean beanThree = new FilterBean(homeWorkList[2], false, 3);
        filterBeanList.add(bean);
        filterBeanList.add(beanTwo);
        filterBeanList.add(beanThree);
        gvAdapter.setData(filterBeanList);
    }

    /**
     * Indices run in reverse of display order (2, 1, 0), and all three beans are created with the
     * select flag set.
     */
    private void initExerciseData(String[] typeList) {
        FilterBean bean = new FilterBean(typeList[0], true, 2);
        FilterBean beanTwo = new FilterBean(typeList[1], true, 1);
        FilterBean beanThree = new FilterBean(typeList[2], true, 0);
        filterBeanList.add(bean);
        filterBeanList.add(beanTwo);
        filterBeanList.add(beanThree);
        gvAdapter.setData(filterBeanList);
    }
    private void initView(View view) {
        GridView gvType = (GridView) view.findViewById(R.id.gv_type);
        gvAdapter = new GvSingleChoiceAdp(context);
        gvType.setAdapter(gvAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection state is kept in the adapter; the confirm handler reads it back
                // through the beans' isSelect flags.
                gvAdapter.setSelectPosition(i);
                gvAdapter.notifyDataSetChanged();
            }
        });
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);

        LinearLayout llStartTime = (LinearLayout) view.findViewById(R.id.ll_start_time);
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        LinearLayout llEndTime = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        TextView ivClearTime = (TextView) view.findViewById(R.id.tv_clear_time);
        ivClearTime.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle://取消
                dismiss();
                break;
            case R.id.tv_sure://确定  提交筛选  和选中的值
                // If more than one bean reports selected, the last one in the list decides
                // filterState.
                if(StringUtils.isNotNull(filterBeanList)){
                    for (int i = 0; i < filterBeanList.size(); i++) {
                        FilterBean filterBean=filterBeanList.get(i);
                        if(filterBean.isSelect()){
                            filterState=filterBean.getIndex();
                        }
                    }
                }
                Log.e("TAG","startTime:"+startTime+",endTime:"+endTime+"filterState:"+filterState);
                // setOnFilterClickListener must be called before the user can confirm, since
                // listener is used without a null check.
                listener.onSendFilterContent(startTime, endTime, filterState);
                dismiss();
                break;
            // Resets both labels and dates; the grid selection is left as it is.
            case R.id.tv_clear_time://清空时间
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;
            // Both rows open the same picker; only isSelectStart decides which field the confirmed
            // date updates.
            case R.id.ll_start_time:
                isSelectStart = true;
                wheelBottomPopWeekWindow.showPopWindow(parentView);
                break;
            case R.id.ll_end_time:
                isSelectStart = false;
                wheelBottomPopWeekWindow.showPopWindow(parentView);
                break;
        }

    }

    /**
     * Dims the activity to 0.6 alpha; the dismiss listener sets it back to 1.
     */
    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.6f);
    }

    // 设置屏幕透明度0.0-1.0 1表示完全不透明
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    // add PopupWindow的dismiss事件监听
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // 设置屏幕透明度恢复1.0
            backgroundAlpha(1f);

        }
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public interface OnFilterClickListener {
        void onSendFilterContent(String startTime, String endTime, int filterState);
    }

    private void initTimeWindow() {
        // Created once per filter window and reused for every start and end date pick.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object TimeValue) {
                // The value is formatted with a yyyy-MM-dd pattern, and the first 10 characters
                // are kept, which is exactly the length of that pattern, for example 2020-03-15.
                String time = DateUtils.formateStringH((String) TimeValue, "yyyy-MM-dd");
                if (isSelectStart) {
                    startTime = time.substring(0, 10);
                    tvStartTime.setText(startTime);

                } else {
                    // endTime is stored only when the comparison passes.
                    String selectedEnd = time.substring(0, 10);
                    // The end date is compared with the current startTime, which may still be
                    // empty if no start date has been picked.
                    if(TimeUtil.timeCompare(startTime,selectedEnd)){
                        endTime = selectedEnd;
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

}
