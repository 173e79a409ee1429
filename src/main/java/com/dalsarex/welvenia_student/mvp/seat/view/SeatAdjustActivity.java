/*
 * Shows one class's seat layout for one of four adjustment types and lets the teacher reorder it
 * and set automatic rotation before saving. initView reads the class id and type from the intent
 * bundle and asks the presenter for the seats. The presenter answers through one of the
 * set...SeatAdjust callbacks, which store the seat bean and fill the shared list shown by the
 * adapter. A long press drags items, except in type 4. initSeatAdjustPeriod turns on the checkbox
 * handling and fills in the saved rotation settings. On confirmation, startSumitData writes the
 * switches and period into currentBean, and the presenter saves it together with the current
 * mSeatList; success closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatAdjustContract;
import com.dalsarex.welvenia_student.mvp.seat.adapter.SeatAdjustAdapter;
import com.dalsarex.welvenia_student.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SeatAdjustPresenter;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatGifDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SelectAdjustSeatDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.WheelAdjustDescDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.helper.InputFilterMinMax;
import com.dalsarex.welvenia_student.mvp.seat.view.helper.ItemTouchHelperExt;
import com.dalsarex.welvenia_student.mvp.seat.view.helper.OnRecyclerItemClickListener;
import com.dalsarex.welvenia_student.mvp.seat.view.helper.RvItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view for the presenter and also receives drag and auto-scroll callbacks
 * from RvItemTouchCallback.
 */
public class SeatAdjustActivity extends BaseActivity<ISeatAdjustContract.Presenter>
        implements ISeatAdjustContract.View,RvItemTouchCallback.OnDragListener,
        RvItemTouchCallback.AutomaticRollingListener{
    @BindView(R.id.rv_class_seat)
    RecyclerView mRvClassSeat;
    @BindView(R.id.rb_next)
    RadioButton mRbNext;
    @BindView(R.id.tv_fine_tuning)
    TextView mTvFineTuning;
    @BindView(R.id.cb_switch)
    SCheckBox mCbSwitchSwop;
    @BindView(R.id.cb_month_switch)
    CheckBox mCbSwitchMonthSwop;
    @BindView(R.id.cb_switch_week)
    CheckBox mCbSwitchWeekSwop;
    @BindView(R.id.rl_month)
    RelativeLayout mRlMonth;
    @BindView(R.id.rl_week)
    RelativeLayout mRlWeek;
    @BindView(R.id.tv_month_line)
    TextView mTvMonthLine;
    @BindView(R.id.et_setting_period)
    EditText mEtSettingPeriod;
    @BindView(R.id.tv_week_line)
    TextView mTvWeekLine;
    @BindView(R.id.et_setting_month_period)
    EditText mEtSettingMonthPeriod;
    @BindView(R.id.rl_to_rv_list)
    RelativeLayout mRlToRvList;
    @BindView(R.id.hs_seat_adjust)
    HorizontalScrollView mHsSeatAdjust;
    @BindView(R.id.rl_foot)
    RelativeLayout mRlFoot;
    @BindView(R.id.line_top_explain)
    RelativeLayout mLineTopExplain;
    @BindView(R.id.tv_seat_adjust_explain)
    TextView mSeatAdjustExplain;
    @BindView(R.id.tv_swop_type)
    TextView mSwopTyp;
    String mClassId;
    SeatAdjustAdapter mSeatAdjustAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so the callbacks clear and
     * refill it in place and then notify the adapter instead of replacing it.
     */
    List<MultiItemEntity> mSeatList;
    int mSpace;
    ItemTouchHelperExt itemTouchHelper;
    SeatTipsDialog.Builder seatTipsDialog;
    /**
     * Adjust mode from the intent: 1 freedom swap, 2 whole-row swap, 3 whole-column swap, 4 wheel
     * swap, following the titles chosen in initView.
     */
    int adjustType;
    /**
     * Stays null until the presenter delivers a seat list, and confirmAdjustFinished checks for
     * that before submitting.
     */
    SeatAdjustBean currentBean;
    int mScreenWidth;
    int mScreenHigh;
    /**
     * Set only for type 4, where long-press dragging is disabled.
     */
    boolean isNotAllowSeatAdjust;

    boolean isAllowNext;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_seat_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        mScreenWidth = DensityUtil.getScreenWidth(this);
        mScreenHigh = DensityUtil.getScreenHigh(this);
        setWheelViewStatus(false);
        mRlFoot.setVisibility(View.GONE);
        // Both extras come from a Bundle stored under the key "bundle", as startFineTuning builds
        // it; a missing bundle would fail here.
        mClassId = getIntent().getBundleExtra("bundle").getString("seat_class_id");
        // Defaults to 1, freedom swap, when no type is passed.
        adjustType = getIntent().getBundleExtra("bundle").getInt("seat_adjust_type", 1);
        String title = getString(R.string.str_freedom_swop);
        switch (adjustType){
            case 1:
                title = getString(R.string.str_freedom_swop);
                mSeatAdjustExplain.setText(R.string.str_click_need_adjustment_student);
                mLineTopExplain.setVisibility(View.GONE);
                break;
            case 2:
                mSeatAdjustExplain.setText(getString(R.string.str_click_need_adjustment_row, getString(R.string.str_row),  getString(R.string.str_row)));
                mLineTopExplain.setVisibility(View.GONE);
                title = getString(R.string.str_all_row_swop);
                break;
            case 3:
                mSeatAdjustExplain.setText(getString(R.string.str_click_need_adjustment_row, getString(R.string.str_col),  getString(R.string.str_col)));
                mLineTopExplain.setVisibility(View.GONE);
                title = getString(R.string.str_all_column_swop);
                break;
            // Wheel mode is the only case that shows the footer, relabels the next button as a
            // confirm action and enables it at once.
            case 4:
                title = getString(R.string.str_wheel_type_swop);
                mSeatAdjustExplain.setText(R.string.str_wheel_adjustment_explain);
                mSwopTyp.setText(R.string.str_wheel_adjustment_made);
                mLineTopExplain.setVisibility(View.VISIBLE);
                isNotAllowSeatAdjust = true;
                mRlFoot.setVisibility(View.VISIBLE);
                mRbNext.setText(R.string.str_confirm_adjust_seat);
                allowNext(true);
                break;
        }
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int flag) {
                showHelperDialog();
            }
        });
        model.setTitle(title);
        TextView tv_head_title = findViewById(R.id.tv_head_title);
        tv_head_title.setTextSize(18);
        // The week period field uses bounds 1 to 4 and the month period field bounds 1 to 2, both
        // passed to InputFilterMinMax.
        mEtSettingPeriod.setFilters(
                new InputFilter[]{
                    new InputFilterMinMax(this,1, 4)
                });
        mEtSettingMonthPeriod.setFilters(
                new InputFilter[]{
                    new InputFilterMinMax(this,1, 2)
                });
        // The request goes out before mSeatList and the adapter are created below, so the seat
        // callbacks depend on those two existing by the time the presenter answers.
        mPresenter.getSeatList(mClassId, adjustType);
        mSeatList = new ArrayList<>();
        mSeatAdjustAdapter = new SeatAdjustAdapter(this, mSeatList);
        mSpace = DensityUtil.dip2px(this, 15);
        mRvClassSeat.setAdapter(mSeatAdjustAdapter);

        RvItemTouchCallback simpleItemTouchCallback = new RvItemTouchCallback(this, mSeatAdjustAdapter);
        simpleItemTouchCallback.setOnDragListener(this).setAutomaticRollingListener(this);
        itemTouchHelper = new ItemTouchHelperExt(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRvClassSeat);
        // Only the long press is handled; it hands the holder to the ItemTouchHelper to begin a
        // drag, and a plain tap does nothing.
        mRvClassSeat.addOnItemTouchListener(new OnRecyclerItemClickListener(mRvClassSeat) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                if(!isNotAllowSeatAdjust){
                    itemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Toggling automatic rotation shows or hides the week and month rows and enables the next
        // button either way.
        mCbSwitchSwop.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                setWheelViewStatus(mCbSwitchSwop.isChecked());
                allowNext(true);
            }
        });

    }
    /**
     * Stays true until initSeatAdjustPeriod runs, so checkbox events fired while the screen is
     * still loading are ignored.
     */
    boolean isInitChecked = true;
    @OnCheckedChanged({R.id.cb_month_switch, R.id.cb_switch_week})
    public void onCheckedChanged(CompoundButton button,boolean isChecked) {
        // Checks made before the saved settings arrive are dropped here, so they cannot uncheck
        // the other option.
        if(isInitChecked){ return; }
        switch (button.getId()){
            case R.id.cb_month_switch :
                // Checking month unchecks week and locks month as unclickable while week stays
                // clickable, so one option stays selected, radio-style.
                if(isChecked){
                    mCbSwitchWeekSwop.setChecked(false);
                    mCbSwitchWeekSwop.setClickable(true);
                    mCbSwitchMonthSwop.setClickable(false);
                    allowNext(true);
                }
                break;
            // Checking this id locks week, clears month and makes month clickable again.
            case R.id.cb_switch :
                if(isChecked){
                    mCbSwitchWeekSwop.setClickable(false);
                    mCbSwitchMonthSwop.setChecked(false);
                    mCbSwitchMonthSwop.setClickable(true);
                    allowNext(true);
                }
                break;
        }
    }

    private void setHeaderAndFootView() {
        View headerView = getHeaderView();
        mSeatAdjustAdapter.setHeaderView(headerView);
        View footView = getFootView();
        mSeatAdjustAdapter.setFooterView(footView);
    }

    private View getFootView() {
        // Inflating against the RecyclerView with attachToRoot false gives the view layout params
        // suited to the list without adding it yet.
        View view = LayoutInflater.from(this).inflate(R.layout.stu_foot_seat_adjust, mRvClassSeat, false);
        return view;
    }

    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.head_seat_adjust, mRvClassSeat, false);
        return view;
    }
    /**
     * The dialog content depends on adjustType, so the help shown matches the current mode.
     */
    private void showHelperDialog(){
        new SeatGifDialog.Builder(this)
                .setAutoDismiss(false)
                .setDialogContent(adjustType)
                .show();
    }

    @Override
    protected ISeatAdjustContract.Presenter setPresenter() {
        return new SeatAdjustPresenter();
    }

    @Override
    public void setFreedomSwopSeatAdjust(SeatAdjustBean currentBean,List<FreedomSwopSeatAdjustBean> list) {
        this.currentBean = currentBean;
        mSeatList.clear();
        // Freedom and column modes lay seats out as a grid with currentBean.maxcol columns, so the
        // bean must come from the same response as the list.
        mRvClassSeat.setLayoutManager(new GridLayoutManager(this, currentBean.maxcol));
        mSeatAdjustAdapter.setRowColnum(currentBean, adjustType);
        mSeatList.addAll(list);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }
    @Override
    public void setRowSopSeatAdjust(SeatAdjustBean currentBean,List<RowSwopSeatAdjustBean> list) {
        this.currentBean = currentBean;
        mSeatList.clear();
        mSeatList.addAll(list);
        // Row mode shows each row as one vertical list entry instead of a grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvClassSeat.setLayoutManager(linearLayoutManager);
        mSeatAdjustAdapter.setRowColnum(currentBean, adjustType);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }
    @Override
    public void setColumnSopSeatAdjust(SeatAdjustBean currentBean, List<ColumnSwopSeatAdjustBean> list ) {
        this.currentBean = currentBean;
        mSeatList.clear();
        mSeatList.addAll(list);
        mRvClassSeat.setLayoutManager(new GridLayoutManager(this, currentBean.maxcol));
        mSeatAdjustAdapter.setRowColnum(currentBean, adjustType);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after the next layout pass, when the container's measured width is known.
     */
    private void isNeedRecycleToCenter(){
        mRlToRvList.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlToRvList.getLayoutParams();
                // For example, on a 1080 px screen a 1400 px container gets unspecified gravity
                // (-1 in FrameLayout) and starts at the left edge for horizontal scrolling, while
                // a 900 px container is centred.
                if(mRlToRvList.getWidth() >= DensityUtil.getScreenWidth(SeatAdjustActivity.this)){
                    layoutParams.gravity = -1;
                }else{
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                mRlToRvList.setLayoutParams(layoutParams);
            }
        });



    }

    @Override
    public void setAdjustSeatSucc(boolean success) {
        ToastUtil.showLogToast(this, success ? getString(R.string.str_adjust_finished) :getString(R.string.str_adjust_seat_fail));
        if (success){
            // Builds the route to the seating chart screen with an empty bundle before this
            // activity finishes.
            ARouterHelper.getInstance().build("/studentModule/seat/SeatingChartAty", new Bundle());
            this.finish();
        }
    }

    @Override
    public void initSeatAdjustPeriod(SeatAdjustBean bean) {
        // Cleared first so the setChecked calls below go through onCheckedChanged and set
        // clickable states to match the saved values.
        isInitChecked =false;
        mCbSwitchSwop.setChecked(bean.autorank != 0);//isAutoAdjust
        // autotype 1 selects week and 2 selects month; any other value leaves both unchecked.
        mCbSwitchWeekSwop.setChecked(bean.autotype == 1);
        mCbSwitchMonthSwop.setChecked(bean.autotype == 2);
        // The saved autovalue goes only into the field of whichever period is checked.
        if(mCbSwitchWeekSwop.isChecked()){
            mEtSettingPeriod.setText(String.valueOf(bean.autovalue));
        }else if(mCbSwitchMonthSwop.isChecked()){
           mEtSettingMonthPeriod.setText(String.valueOf(bean.autovalue));
        }
    }

    @OnClick({R.id.rb_next, R.id.tv_fine_tuning, R.id.iv_question_mark})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rb_next:
                // With rotation off, the button confirms straight away; with it on, a week or
                // month option must be chosen first.
                if(!mCbSwitchSwop.isChecked()){
                    confirmAdjustFinished();
                }else{
                    if(mCbSwitchWeekSwop.isChecked() || mCbSwitchMonthSwop.isChecked()){
                        confirmAdjustFinished();
                    }else {
                        ToastUtil.showLogToast(this, getString(R.string.str_please_choose_adjust_type));
                    }
                }
                break;
            case R.id.tv_fine_tuning:
                startFineTuning();
                break;
            case R.id.iv_question_mark:
                new WheelAdjustDescDialog.Builder(this)
                        .show();
                break;
        }
    }
    private void startFineTuning(){
        new SelectAdjustSeatDialog.Builder(this)
                .setAdjustType(2)
                .setOnClickListener(new SelectAdjustSeatDialog.OnClickListener(){
                    @Override
                    public void clickListener(int adjustType) {
                       // Type 5 opens manual adjustment with only the class id; any other type
                       // reopens this activity for result (request code 1) in that mode.
                       if(adjustType == 5){//手动调整
                           Bundle bundle = new Bundle();
                           bundle.putString("seat_class_id", mClassId);
                           NewIntentUtil.ParamtoNewActivity(getActivity(), ManualAdjustSeatAty.class, bundle);
                       }else{//其它
                           Bundle bundle = new Bundle();
                           bundle.putString("seat_class_id", mClassId);
                           bundle.putInt("seat_adjust_type", adjustType);
                           // The callback's adjustType parameter hides the field, so the new
                           // screen gets the type picked in the dialog, not the current one.
                           NewIntentUtil.haveResultNewActivity(SeatAdjustActivity.this, SeatAdjustActivity.class, 1, bundle);
                       }
                    }
                })
                .show();
    }
    private void confirmAdjustFinished() {
        seatTipsDialog  = new SeatTipsDialog.Builder(this);
        seatTipsDialog.setTitle(R.string.str_confirm_adjust_finished);
        seatTipsDialog.setContent(R.string.str_class_student_seat_adjust_receive_notice);
        // The notification checkbox starts checked, and its state becomes currentBean.notice on
        // confirm.
        seatTipsDialog.setAutoChecked(true);
        seatTipsDialog.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
            @Override
            public void onConfirm() {
                //是否发布调整的通知
                if (currentBean == null) {
                    seatTipsDialog.dialogDismiss();
                    return;
                }
                // The notice flag is set before submission because startSumitData sends
                // currentBean as it stands.
                currentBean.notice = seatTipsDialog.isCheckedNotification() ? 1: 0;
                startSumitData();
                seatTipsDialog.dialogDismiss();
            }
        });
        seatTipsDialog.show();

    }
    private void startSumitData(){
        boolean isAutoAdjust = mCbSwitchSwop.isChecked();
        // The type is written into the bean on every submit, so the saved data records which mode
        // produced the order.
        currentBean.type = adjustType;
        if(isAutoAdjust){//开启自动调整
            currentBean.autorank = 1;//开启
            // The code reaches this point only after onViewClicked has checked that week or month
            // is chosen, so anything other than week is treated as month (2).
            currentBean.autotype = mCbSwitchWeekSwop.isChecked() ? 1 : 2;
            // For example, week checked with "3" typed gives autotype 1 and autovalue 3.
            currentBean.autovalue = mCbSwitchWeekSwop.isChecked() ? parsePeriod(mEtSettingPeriod) : parsePeriod(mEtSettingMonthPeriod);
        }else{
            // With rotation off, autotype and autovalue keep whatever values the bean already had.
            currentBean.autorank = 0;//关闭自动调整
        }
        // Sends mSeatList, the list the adapter shows, so the saved order is whatever the adapter
        // holds at confirm time.
        mPresenter.saveClassSeatList(currentBean, adjustType, mSeatList);
    }
    private int parsePeriod(EditText editText) {
        String text = editText.getText().toString();
        // An empty field counts as period 1; otherwise the text is parsed as an integer.
        return text.isEmpty() ? 1 : Integer.parseInt(text);
    }
    public void setWheelViewStatus(boolean flag){
        // Week and month rows and their divider lines are always shown or hidden together.
        mRlMonth.setVisibility(flag ? View.VISIBLE : View.GONE);
        mRlWeek.setVisibility(flag ? View.VISIBLE : View.GONE);
        mTvMonthLine.setVisibility(flag ? View.VISIBLE : View.GONE);
        mTvWeekLine.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
    public void allowNext(boolean allow) {
        isAllowNext = allow;
        // Whatever the argument, the button is made clickable and checked; the flag is only stored
        // in isAllowNext.
        mRbNext.setClickable(true);
        mRbNext.setChecked(true);
    }

    @Override
    public void onAutomaticRollingX(View targetView, float x, float dragViewMoveX, int fromPosition, int toPosition) {
        // Horizontal auto-rolling during a drag scrolls the seat area so the target item comes
        // into view.
        scrollToFocus(targetView,mScreenWidth);

    }

    @Override
    public void onAutomaticRollingY(View targetView, float y, float dragViewMoveY) {

    }

    @Override
    public void onFinishDrag() {

    }
    private void scrollToFocus(final View itemView, final int screenWidth) {
        // The 500 ms delay lets the drag and layout settle, so getX reads the item's position
        // after it has moved.
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int x = (int)itemView.getX();
                YLWLog.d("ccy","X:"+x);
                // On a 1080 px screen, an item at x 900 that is 150 px wide ends at 1050 and fits,
                // so the view scrolls to 0; at x 1000 it ends at 1150, so it scrolls to 1000.
                if((x + itemView.getWidth()) < screenWidth){//整个卡片屏幕内可以完全显示，滚动到最左边（0）
                    x = 0;
                }
                // Scrolls only horizontally and puts the item's left edge at the left of the
                // scroll view.
                mHsSeatAdjust.smoothScrollTo(x, 0);
            }
        }, 500);

    }

}
