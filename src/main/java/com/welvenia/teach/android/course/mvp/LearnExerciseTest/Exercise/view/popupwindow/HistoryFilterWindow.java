/*
 * Shows a centered popup over a dimmed activity in which the user picks one status option from a
 * grid and an optional start and end date, then hands them to OnFilterClickListener. The
 * constructor builds the view and fills filterBeanList with labels and status codes chosen by
 * whichType. It also creates one wheel date picker that both date rows share. The isSelectStart
 * flag, set when a date row is tapped, tells the picker's Confirm callback which date to fill.
 * Confirm reads the selected option's code, sends it with both dates and dismisses, and any
 * dismissal restores the activity's brightness.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.GvSingleChoiceAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.course.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryFilterWindow extends PopupWindow implements View.OnClickListener{

    /**
     * The TYPE_ values choose which option set the constructor loads; any other value leaves the
     * grid empty.
     */
    public final static int TYPE_HOMEWORK=1;
    public final static int TYPE_EXERCISE=2;
    public final static int TYPE_STUDENT_HOMEWORK=3;
    public final static int TYPE_JOB_INTERVIEW=4;

    Context context;
    private View parentView;
    private Activity aty;
    private GvSingleChoiceAdp gvAdapter;
    private OnFilterClickListener listener;
    /**
     * Both dates start empty and are sent empty if never picked; a picked date holds the first ten
     * characters of a yyyy-MM-dd value.
     */
    private String startTime="",endTime="";
    private boolean isSelectStart;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private int whichType;
    List<FilterBean> filterBeanList=new ArrayList<>();
    private String[] teacherHomeWorkList={"全部","已批阅","已截止"};
    private String[] stuHomeWorkList={"全部","待批阅","已批阅","已截止"};
    private String[] exerciseList={"全部","已完成","未完成"};
    private String[] interviewlist={"面试通过","被淘汰","已录用"};
    private TextView tvCancle;
    private TextView tvSure;
    /**
     * Keeps the last confirmed code between confirms and changes only when a selected option is
     * found, so a first confirm with nothing selected sends 0.
     */
    private int filterState;

    /**
     * The context must be an Activity, because it is cast to one to dim the window behind the
     * popup. initView must run before the data methods, since they fill gvAdapter.
     */
    public HistoryFilterWindow(Context context,View parentView,int whichType) {
        this.context=context;
        aty = (Activity) context;
        this.parentView=parentView;
        this.whichType=whichType;
        View view = View.inflate(context, R.layout.dialog_history_filter, null);
        // Leaves a 15dp gap on each side: if 15dp comes to 45px on a 1080px-wide screen, the popup
        // is 1080 - 90 = 990px wide.
        int mWidth = DensityUtil.dip2px(context, 15.0F);
        int windowWidth= MyApp.getInstance().getScreenWidth() - mWidth * 2;
        setWidth(windowWidth);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        setContentView(view);
        initView(view);
        if(whichType==TYPE_HOMEWORK){
            initHomoworkData(teacherHomeWorkList);
        }else if(whichType==TYPE_EXERCISE){
            initExerciseData(exerciseList);
        }else if(whichType==TYPE_STUDENT_HOMEWORK){
            ininStuHomeworkData(stuHomeWorkList);
        }else if(whichType==TYPE_JOB_INTERVIEW){
            initJobInterviewData(interviewlist);
        }
        initTimeWindow();
    }

    /**
     * 就业面试
     * @param mList
     */
    private void initJobInterviewData(String[] mList) {
        // Codes start at 2, so the three interview options carry 2, 3 and 4.
        for (int i=0;i<mList.length;i++){
            FilterBean mFilterBean ;
            mFilterBean=new FilterBean(mList[i],false,i+2);
            filterBeanList.add(mFilterBean);
        }
        gvAdapter.setData(filterBeanList);
    }

    /**
     * 学生作业
     * @param mList
     */
    private void ininStuHomeworkData(String[] mList) {
        // The first option gets -1 and the rest keep their position, giving codes -1, 1, 2 and 3.
        for (int i=0;i<mList.length;i++){
            FilterBean mFilterBean ;
            if (i==0){
                mFilterBean=new FilterBean(mList[0],false,-1);
                filterBeanList.add(mFilterBean);
            }else {
                mFilterBean=new FilterBean(mList[i],false,i);
                filterBeanList.add(mFilterBean);
            }
        }
        gvAdapter.setData(filterBeanList);
    }

    private void initHomoworkData(String[] mList) {
        // Codes here skip 1, so the three options carry 0, 2 and 3.
        FilterBean mFilterBean1=new FilterBean(mList[0],false,0);
        FilterBean mFilterBean2=new FilterBean(mList[1],false,2);
        FilterBean mFilterBean3=new FilterBean(mList[2],false,3);
        filterBeanList.add(mFilterBean1);
        filterBeanList.add(mFilterBean2);
        filterBeanList.add(mFilterBean3);
        gvAdapter.setData(filterBeanList);
    }

    private void initExerciseData(String[] mList) {
        // Codes run in reverse, 2, 1, 0, and all three items start flagged as selected.
        FilterBean mFilterBean1=new FilterBean(mList[0],true,2);
        FilterBean mFilterBean2=new FilterBean(mList[1],true,1);
        FilterBean mFilterBean3=new FilterBean(mList[2],true,0);
        filterBeanList.add(mFilterBean1);
        filterBeanList.add(mFilterBean2);
        filterBeanList.add(mFilterBean3);
        gvAdapter.setData(filterBeanList);
    }

    private void initView(View view) {
        GridView gvType = (GridView) view.findViewById(R.id.gv_type);
        gvAdapter=new GvSingleChoiceAdp(context);
        gvType.setAdapter(gvAdapter);
        // For the interview type no cell starts highlighted.
        if (whichType==TYPE_JOB_INTERVIEW)
        gvAdapter.setSelectPosition(-1);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap moves the adapter's highlight; the code sent on confirm is taken from each
                // bean's isSelect flag, not from this position.
                gvAdapter.setSelectPosition(position);
                gvAdapter.notifyDataSetChanged();
            }
        });

         tvSure =view. findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
         tvCancle =view. findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        LinearLayout llStartTime = (LinearLayout) view.findViewById(R.id.ll_start_time);
         tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        LinearLayout llEndTime = (LinearLayout) view.findViewById(R.id.ll_end_time);
         tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);


        TextView tvClearTime = view.findViewById(R.id.tv_clear_time);
        tvClearTime.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            if(StringUtils.isNotNull(filterBeanList)){
                // If several beans are selected, the last one in list order wins, because the loop
                // does not stop at the first match.
                for (int i=0;i<filterBeanList.size();i++){
                    FilterBean mFilterBean=filterBeanList.get(i);
                    if(mFilterBean.isSelect()){
                        filterState=mFilterBean.getIndex();
                    }
                }
            }
            Log.e("TAG", "startTime:"+startTime+",endTime:"+endTime+"filterState:"+filterState);
            // A listener must be set through setOnFilterClickListener before the user confirms.
            listener.onSendFilterContent(startTime,endTime,filterState);
            dismiss();
        } else if (id == R.id.tv_cancle) {
            dismiss();

        } else if (id == R.id.ll_start_time) {
            // Records which date the shared picker should fill, since Confirm receives only the
            // picked value.
            isSelectStart=true;
            wheelBottomPopWeekWindow.showPopWindow(parentView);
        } else if (id == R.id.ll_end_time) {
            isSelectStart=false;
            wheelBottomPopWeekWindow.showPopWindow(parentView);
        } else if (id == R.id.tv_clear_time) {
            // Clearing touches only the dates; the selected option and filterState stay as they
            // were.
            tvStartTime.setText("请选开始时间");
            tvEndTime.setText("请选结束时间");
            startTime="";
            endTime="";
        }
    }

    public void showPopWindow(View parentView){
        showAtLocation(parentView, Gravity.CENTER_VERTICAL, 0,0);
        // Dims the host activity window to 0.6 alpha while the popup is open; the dismiss listener
        // sets it back to 1.
        backgroundAlpha(0.6f);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on every dismissal, whether from confirm, cancel or the system, so the dimming
            // ends when the popup closes.
            backgroundAlpha(1f);
        }
    }

    /**
     * The alpha applies to the whole activity window, not to the popup, and ranges from 0
     * (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener){
        this.listener=listener;
    }

    public interface OnFilterClickListener{
        void onSendFilterContent(String startTime, String endTime,int filterState);
    }


    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    String[] stateList;
    private void initTimeWindow() {
        wheelBottomPopWeekWindow=new WheelBottomPopWeekWindow(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                    // The picked value is reformatted through DateUtils and then cut to its first
                    // ten characters, the yyyy-MM-dd part.
                    String time1=DateUtils.formateStringH((String)data,"yyyy-MM-dd");
                    if (isSelectStart){
                        startTime=time1.substring(0,10);
                        tvStartTime.setText(startTime);
                    }else {
                        String pickedEnd=time1.substring(0,10);
                        // A rejected end date is neither stored in endTime nor shown, so the
                        // previous end date is kept and sent on confirm.
                        if (TimeUtil.timeCompare(startTime,pickedEnd)){
                            endTime=pickedEnd;
                            tvEndTime.setText(endTime);
                        }else {
                            MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        }

                    }
            }

            // Cancle does nothing, so closing the picker without confirming leaves both dates
            // unchanged.
            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }
}
