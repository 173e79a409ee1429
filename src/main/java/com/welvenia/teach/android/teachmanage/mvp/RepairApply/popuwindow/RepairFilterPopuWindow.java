/*
 * A popup form for filtering repair records. It holds two fixed option groups (damage cause and
 * reporter type), number and title text fields, and a year-month range chosen in a two-column
 * picker dialog. The constructor inflates and sizes the window, fills the option list, puts the
 * adapter over that same list and builds the picker. Confirming gathers every input into a
 * SubmitTaskBean and passes it to the callback. Reset clears the inputs without closing the popup.
 * Showing the popup dims the activity, and any dismissal restores it.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepairFilterRecordsAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.interfaces.FilterCallBack;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.timeView.TimeRandPickerView;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean.FilterRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.configure.PickerOptions;

public class RepairFilterPopuWindow<T> extends PopupWindow implements BaseQuickAdapter.OnItemChildClickListener {
    
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_approval_number)
    EditText etApprovalNumber;
    @BindView(R.id.et_approval_title)
    EditText etApprovalTitle;
    @BindView(R.id.tvSelTime)
    TextView tvSelTime;

    /**
     * Shows allList. reSetData notifies it after clearing selections, because the selection flags
     * change outside the adapter.
     */
    private RepairFilterRecordsAdp adapter;
    private Context mContext;
    /**
     * Optional. When it is null, the sure button only dismisses and nothing is reported.
     */
    private FilterCallBack callBack;
    private Activity mActivity;
    /**
     * Copied straight into the result as ctype. It holds -1 only until the constructor stores the
     * caller's value.
     */
    private int state = -1;
    private TimeRandPickerView mLeftRightPickerView;
    /**
     * After initData it holds exactly two groups. setFilterData and reSetData walk it and tell the
     * groups apart by typeName.
     */
    private List<FilterRecordBean> allList = new ArrayList<>();
    /**
     * Empty until the picker accepts a range, and reSetData empties them again. They are copied
     * into the result as they are, so a range that was never picked is sent as empty strings.
     */
    public String startTime = "";
    public String endTime = "";

    public RepairFilterPopuWindow(Context context, int state, final FilterCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
        this.state = state;
        // The context must be an Activity, because backgroundAlpha edits this activity's window.
        // Any other kind of context throws ClassCastException here.
        mActivity = (Activity) context;
        View view = View.inflate(context, R.layout.teach_pop_repair_filter, null);
        setContentView(view);
        // Binds fields and click handlers to the inflated view. initAdapter, the reset logic and
        // the picker listener all rely on these fields, so this must come before them.
        ButterKnife.bind(this, view);
        // Width is the screen width minus the pixel value DensityUtil returns for 30. Centered,
        // this leaves half of that gap on each side.
        setWidth(MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mContext, 30));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is set alongside outside-touchable so that a touch outside can
        // dismiss the popup. PopupWindow on older platform versions ignores outside touches
        // without a background.
        setBackgroundDrawable(new BitmapDrawable());
        // Restores full opacity however the popup closes, which pairs with the dimming in
        // showPopWindow.
        setOnDismissListener(new poponDismissListener());
        // initData must fill allList before initAdapter hands that list to the adapter, or the
        // first layout would show no groups.
        initData();
        initAdapter();
        setSelRightLeftTime();
    }

    //年月区间
    private void setSelRightLeftTime() {
        //时间选择器
        Calendar nowDate = Calendar.getInstance();
        // Both picker columns start with this same Calendar instance as their selected value.
        nowDate.setTime(new Date());

        Calendar leftStart = Calendar.getInstance();
        Calendar leftEnd = Calendar.getInstance();

        Calendar rightStart = Calendar.getInstance();
        Calendar rightEnd = Calendar.getInstance();

        PickerOptions leftPickerOptions = new PickerOptions(2);
        PickerOptions rightPickerOptions = new PickerOptions(2);
        // Only the first two of the seven column flags are on, so each column shows year and month
        // only.
        leftPickerOptions.type = new boolean[]{true, true, false, false, false, false, false};
        rightPickerOptions.type = new boolean[]{true, true, false, false, false, false, false};

        // Both ranges run from the fixed month 2021-01 to the current month. Parsing with yyyy-MM
        // places each bound on the first day of its month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        try {
            Date leftStartDate = dateFormat.parse("2021-01");
            Date leftEndDate = dateFormat.parse(DateUtils.currentTime("yyyy-MM"));
            leftStart.setTime(leftStartDate);
            leftEnd.setTime(leftEndDate);
            rightStart.setTime(leftStartDate);
            rightEnd.setTime(leftEndDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        leftPickerOptions.context = mContext;
        leftPickerOptions.isDialog = true;
        leftPickerOptions.itemsVisibleCount = 5;//显示行数
        leftPickerOptions.lineSpacingMultiplier = 2f;//行间距
        leftPickerOptions.isAlphaGradient = true;
        leftPickerOptions.startDate = leftStart;//起始终止年月设定
        leftPickerOptions.endDate = leftEnd;
        leftPickerOptions.date = nowDate;//当前选中年月

        rightPickerOptions.context = mContext;
        rightPickerOptions.isDialog = true;
        rightPickerOptions.itemsVisibleCount = 5;//显示行数
        rightPickerOptions.lineSpacingMultiplier = 2f;//行间距
        rightPickerOptions.isAlphaGradient = true;
        rightPickerOptions.startDate = rightStart;//起始终止年月设定
        rightPickerOptions.endDate = rightEnd;
        rightPickerOptions.date = nowDate;//当前选中年月

        mLeftRightPickerView = new TimeRandPickerView(leftPickerOptions, rightPickerOptions);

        // The picker's container is stretched to full width at the bottom of its dialog. The
        // dialog window itself is also pinned to the bottom edge at full width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        mLeftRightPickerView.getDialogContainerLayout().setLayoutParams(params);
        mLeftRightPickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        mLeftRightPickerView.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        mLeftRightPickerView.setOnTimeSelectListener(new TimeRandPickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date1, Date date2) {
                // Rejects a range whose end comes before its start. For example, start 2023-05 and
                // end 2023-03 give a negative compareTo, so a toast appears and the earlier values
                // stay. Equal months pass and give a one-month range.
                if (date2.compareTo(date1) < 0) {
                    MyApp.getInstance().ShowToast("结束时间不能小于开始时间~");
                    return;
                }
                startTime = TimerUtil.timeFormatYM(date1);
                endTime = TimerUtil.timeFormatYM(date2);
                // The label joins the two formatted months with 至 and is the only on-screen sign
                // that a range is set.
                tvSelTime.setText(startTime + "至" + endTime);
            }
        });
    }

    private void initData() {
        FilterRecordBean typeBean = new FilterRecordBean();
        // These group names also act as keys. setFilterData matches these exact strings, so a
        // change here must be made there too.
        typeBean.typeName = "损坏原因";

        List<FilterBean> typeList = new ArrayList<>();
        // Every option starts unselected. The trailing integers are distinct within each group: 1
        // to 3 for causes and 1 to 2 for reporters.
        typeList.add(new FilterBean("人为损坏", false, 1));
        typeList.add(new FilterBean("故障/自损", false, 2));
        typeList.add(new FilterBean("其他原因", false, 3));
        typeBean.list = typeList;

        FilterRecordBean personBean = new FilterRecordBean();
        personBean.typeName = "报修人员";

        List<FilterBean> personList = new ArrayList<>();
        personList.add(new FilterBean("学生报修", false, 1));
        personList.add(new FilterBean("老师报修", false, 2));
        personBean.list = personList;

        allList.add(typeBean);
        allList.add(personBean);

    }


    private void initAdapter() {
        adapter = new RepairFilterRecordsAdp(allList);
        adapter.setType("repare_filter_history");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public void showPopWindow(View v) {
        // v only supplies the window. The popup is centered on it with no offset, and then the
        // activity window is dimmed to 0.6 alpha.
        showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read and discarded, so child clicks in the list have no effect in this class.
        view.getId();
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Full opacity again, undoing the 0.6 set when the popup was shown.
            backgroundAlpha(1f);
        }
    }

    /**
     * 修改透明度 0-1.0
     *
     * @param bgAlpha 透明度从 0 到 1的透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so everything behind the popup fades.
        // The value is passed through without any range check.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /*获取已选中数据集合*/
    public List<String> getSelectList(List<FilterBean> list) {
        // Collects, as strings and in list order, the index of every option marked multi-selected
        // or single-selected. If StringUtils.isNotNull rejects the list, the result is an empty
        // list, not null.
        List<String> selectList = new ArrayList<>();
        if (StringUtils.isNotNull(list)) {
            for (FilterBean filterBean : list) {
                if (filterBean.isSelect() || filterBean.isSingleSelect()) {
                    selectList.add(filterBean.getIndex() + "");
                }
            }
        }
        return selectList;
    }


    public SubmitTaskBean setFilterData() {
        // Title and number are set only when they are non-empty after trimming, so blank fields
        // leave the bean's defaults. The times and ctype are always set, even when the times are
        // empty.
        SubmitTaskBean filterData = new SubmitTaskBean();
        String number = etApprovalNumber.getText().toString().trim();
        String title = etApprovalTitle.getText().toString().trim();
        filterData.setCtype(state);
        filterData.setStarttime(startTime);
        filterData.setEndtime(endTime);
        if (!TextUtils.isEmpty(title)) {
            filterData.setTitle(title);
        }
        if (!TextUtils.isEmpty(number)) {
            filterData.setNo(number);
        }

        // Only the first selected option in each group counts. For example, with causes 1 and 3
        // both marked, the list is "1","3" and stype becomes 1. A group with nothing selected
        // leaves its field unset.
        for (int i = 0; i < allList.size(); i++) {
            FilterRecordBean bean = allList.get(i);
            String name = bean.typeName;
            if ("损坏原因".equals(name)) {
                List<String> list = getSelectList(bean.list);
                if (StringUtils.isNotNull(list)) {
                    filterData.setStype(Integer.parseInt(list.get(0)));   //损坏原因(人为损坏、故障/自损、其他原因)
                }
            } else if ("报修人员".equals(name)) {
                List<String> list = getSelectList(bean.list);
                if (StringUtils.isNotNull(list)) {
                    filterData.setCycle(Integer.parseInt(list.get(0))); //报修人员(学生、老师)
                }
            }
        }
        return filterData;
    }


    /**
     * Clears the range, both text fields and every selection but leaves the popup open. The
     * adapter is refreshed once for each group whose list is non-empty.
     */
    private void reSetData() {
        startTime = "";
        endTime = "";
        tvSelTime.setText("");

        etApprovalNumber.setText("");
        etApprovalTitle.setText("");

        if (ToolsUtil.isListNull(allList)) {
            return;
        }
        for (FilterRecordBean bean : allList) {
            if (ToolsUtil.isListNull(bean.list)) {
                continue;
            }
            for (FilterBean filterBean : bean.list) {
                filterBean.setSelect(false);
                filterBean.setSingleSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Close dismisses without reporting, and cancel only resets. Sure builds the result, passes it
     * to the callback if one is set, and then dismisses. None of these paths calls the callback's
     * onCancel.
     */
    @OnClick({R.id.tvSelTime, R.id.iv_close, R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancle:
                reSetData();
                break;
            case R.id.tv_sure:
                if (callBack != null) {
                    SubmitTaskBean filterData = setFilterData();
                    callBack.onConfirm(filterData);
                }
                dismiss();
                break;
            case R.id.tvSelTime:
                //时间选择器
                if (mLeftRightPickerView != null) {
                    mLeftRightPickerView.show();
                }
                break;
        }
    }


}
