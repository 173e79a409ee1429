/*
 * Runs one class-seat adjustment screen in one of four modes, chosen by "seat_adjust_type" in the
 * launching intent's "bundle" extra (1 free, 2 row, 3 column, 4 automatic rotation). initView asks
 * the presenter for the seat list. The presenter calls back into one of the set*SeatAdjust
 * methods, which refill the shared mSeatList, choose a layout manager and refresh the adapter. In
 * modes 1 to 3 a long press starts a drag that rearranges items. Confirming writes the notice and
 * rotation settings into currentBean, and the presenter saves it with the list; on success the
 * seating chart opens and this screen closes.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.seat.ISeatAdjustContract;
import com.dalsarex.welvenia.mvp.seat.adapter.SeatAdjustAdapter;
import com.dalsarex.welvenia.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.presenter.SeatAdjustPresenter;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SeatGifDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SelectAdjustSeatDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.WheelAdjustDescDialog;
import com.dalsarex.welvenia.mvp.seat.view.helper.InputFilterMinMax;
import com.dalsarex.welvenia.mvp.seat.view.helper.ItemTouchHelperExt;
import com.dalsarex.welvenia.mvp.seat.view.helper.OnRecyclerItemClickListener;
import com.dalsarex.welvenia.mvp.seat.view.helper.RvItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：座位调整主页
 */

public class SeatAdjustActivity extends BaseActivity<ISeatAdjustContract.Presenter>
implements ISeatAdjustContract.View ,RvItemTouchCallback.OnDragListener,RvItemTouchCallback.AutomaticRollingListener{

    @BindView(R.id.tv_seat_adjust_explain)      TextView mSeatAdjustExplain;
    @BindView(R.id.rv_class_seat)               RecyclerView mRvClassSeat;
    @BindView(R.id.rl_line_top_explain)         RelativeLayout mLineTopExplain;
    @BindView(R.id.cb_month_switch)             CheckBox mCbSwitchMonthSwop;
    @BindView(R.id.cb_switch)                   CheckBox mCbSwitchWeekSwop;
    @BindView(R.id.cb_switch_swop)              CheckBox mCbSwitchSwop;
    @BindView(R.id.rl_rv_list)                  RelativeLayout mRlToRvList;
    @BindView(R.id.hs)                          HorizontalScrollView mHsSeatAdjust;
    @BindView(R.id.rb_next)                     RadioButton mRbNext;
    @BindView(R.id.rl_button)                   RelativeLayout mRlFoot;
    @BindView(R.id.et_setting_period)           EditText mEtSettingPeriod;
    @BindView(R.id.et_setting_month_period)     EditText mEtSettingMonthPeriod;
    @BindView(R.id.rl_week)                     RelativeLayout mRlWeek;
    @BindView(R.id.rl_month)                    RelativeLayout mRlMonth;
    @BindView(R.id.tv_line)                     TextView mTvWeekLine;
    @BindView(R.id.tv_button_line)              TextView mTvMonthLine;
    @BindView(R.id.tv_fine_tuning)              TextView mTvFineTuning;
    @BindView(R.id.tv_swop_type)                TextView mSwopTyp;
    @BindView(R.id.imgQuest)                    ImageView mIvQuest;
    /**
     * Class identifier read from the bundle; it is forwarded to the presenter and to the
     * fine-tuning screens.
     */
    String mClassId;
    SeatAdjustAdapter mSeatAdjustAdapter;
    /**
     * The same list instance is handed to the adapter, so callbacks must clear and refill it in
     * place rather than replace it.
     */
    List<MultiItemEntity> mSeatList;
    /**
     * Stays true until initSeatAdjustPeriod runs, and until then onCheckedChanged ignores every
     * checkbox event.
     */
    boolean isInitChecked =true;
    /**
     * Set only in mode 4, where long-press dragging is disabled.
     */
    boolean isNotAllowSeatAdjust;
    int mScreenHigh,mScreenWidth,mSpace;
    SeatTipsDialog.Builder seatTipsDialog;
    /**
     * Latest bean delivered by the presenter; it stays null until the first callback, and
     * confirmation checks for that.
     */
    SeatAdjustBean currentBean;
    /**
     * Adjustment mode from the bundle; it defaults to 1 when the key is absent.
     */
    int adjustType;
    boolean isAllowNext;
    ItemTouchHelperExt itemTouchHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_seat_adjust;
    }

    @Override
    protected void  initView() {
        super.initView();
        // The screen width is cached here for scrollToFocus during horizontal drags.
        mScreenWidth= DensityUtil.getScreenWidth(this);
        mScreenHigh=DensityUtil.getScreenHigh(this);
        // Period rows stay hidden until the rotation switch is turned on.
        setWheelViewStatus(false);
        mRlFoot.setVisibility(View.GONE);
        // The intent must carry a Bundle under "bundle"; without it the next line dereferences
        // null.
        Bundle bundle= getIntent().getBundleExtra("bundle");
        mClassId = bundle.getString("seat_class_id");
        adjustType = bundle.getInt("seat_adjust_type",1);
        // The free-swop title is kept for any adjustType outside 1 to 4.
        String title = getString(R.string.str_freedom_swop);
        switch (adjustType){
            case 1:
                title = getString(R.string.str_freedom_swop);
                mSeatAdjustExplain.setText(R.string.str_click_need_adjustment_student);
                mLineTopExplain.setVisibility(View.GONE);
                break;
            case 2:
                // Row and column modes share one format string and fill both of its placeholders
                // with the same word.
                mSeatAdjustExplain.setText(getString(R.string.str_click_need_adjustment_row,getString(R.string.str_row), getString(R.string.str_row)));
                mLineTopExplain.setVisibility(View.GONE);
                title = getString(R.string.str_all_row_swop);
                break;
            case 3:
                mSeatAdjustExplain.setText(getString(R.string.str_click_need_adjustment_row,getString(R.string.str_col), getString(R.string.str_col)));
                mLineTopExplain.setVisibility(View.GONE);
                title = getString(R.string.str_all_column_swop);
                break;
            // Mode 4 edits rotation settings rather than seats, so the explanation bar and footer
            // are shown and the next button is enabled straight away.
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

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);

        // Tapping the title image opens an animated help dialog for the current mode.
        headLayoutModel.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                showHelperDialog();
            }
        });
        headLayoutModel.setTitle(title);
        // The week field gets filter bounds 1 and 4, and the month field gets bounds 1 and 2.
        mEtSettingPeriod. setFilters(new InputFilter[]{new InputFilterMinMax(this, 1 ,4)});
        mEtSettingMonthPeriod. setFilters(new InputFilter[]{new InputFilterMinMax(this, 1,2)});



        // The presenter callbacks use mSeatList and mSeatAdjustAdapter, which are only created
        // after this request is made.
        mPresenter.getSeatList(mClassId,adjustType);
        mSeatList = new ArrayList<>();
        mSeatAdjustAdapter = new SeatAdjustAdapter(this,mSeatList);
        mSpace = DensityUtil.dip2px(this,15);
        mRvClassSeat.setAdapter(mSeatAdjustAdapter);
        // The drag callback reports drag end and auto-scroll events back to this activity through
        // the two listener interfaces.
        itemTouchHelper = new ItemTouchHelperExt(new RvItemTouchCallback(this,mSeatAdjustAdapter).setOnDragListener(this).setAutomaticRollingListener(this));
        itemTouchHelper.attachToRecyclerView(mRvClassSeat);
        // Plain clicks do nothing; only a long press acts.
        mRvClassSeat.addOnItemTouchListener(new OnRecyclerItemClickListener(mRvClassSeat) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                //长按事件
                if(!isNotAllowSeatAdjust){
                    itemTouchHelper.startDrag(vh);
                }

            }
        });




    }


    /**
     * Week and month act as a radio pair. Checking one unchecks the other and makes itself
     * non-clickable, so the user cannot clear the selection by tapping it again. Unchecking events
     * are ignored.
     */
    @OnCheckedChanged({R.id.cb_switch_swop, R.id.cb_switch, R.id.cb_month_switch})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!isInitChecked){
            switch (buttonView.getId()) {
                case R.id.cb_switch_swop:
                    // The period rows follow the master switch, and the next button is re-enabled
                    // after every change.
                    setWheelViewStatus(mCbSwitchSwop.isChecked());
                    allowNext(true);
                    break;
                case R.id.cb_switch:
                    if (isChecked) {
                        mCbSwitchWeekSwop.setClickable(false);
                        mCbSwitchMonthSwop.setChecked(false);
                        mCbSwitchMonthSwop.setClickable(true);
                        allowNext(true);
                    }
                    break;
                case R.id.cb_month_switch:
                    if (isChecked) {
                        mCbSwitchWeekSwop.setChecked(false);
                        mCbSwitchWeekSwop.setClickable(true);
                        mCbSwitchMonthSwop.setClickable(false);
                        allowNext(true);
                    }

                    break;
            }
        }

    }


    private void setHeaderAndFootView(){
        View headView=getHeaderView();
        mSeatAdjustAdapter.setHeaderView(headView);
        View footerView = getFootView();
        mSeatAdjustAdapter.setFooterView(footerView);
    }

    private View getFootView(){
        // Inflating against the RecyclerView without attaching gives the view that parent's layout
        // params.
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_seat_adjust,mRvClassSeat,false);
        return footView;
    }

    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.head_seat_adjust,mRvClassSeat,false);
        return headerView;
    }


    private void showHelperDialog() {

        // Auto-dismiss is off, so the dialog stays open until it is closed explicitly.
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
    public void setFreedomSwopSeatAdjust(SeatAdjustBean seatAdjust, List<FreedomSwopSeatAdjustBean> beans) {
        this.currentBean = seatAdjust;
        mSeatList.clear();
        mRvClassSeat.setLayoutManager(new GridLayoutManager(this, seatAdjust.maxcol));
        mSeatAdjustAdapter.setRowColnum( seatAdjust ,adjustType);
        mSeatList.addAll(beans);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRowSopSeatAdjust(SeatAdjustBean data,List<RowSwopSeatAdjustBean> beans) {
        this.currentBean = data;
        mSeatList.clear();
        mSeatList.addAll(beans);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRvClassSeat.setLayoutManager(linearLayout);
        mSeatAdjustAdapter.setRowColnum(data,adjustType);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }

    @Override
    public void setColumnSopSeatAdjust(SeatAdjustBean data, List<ColumnSwopSeatAdjustBean> beans) {
        this.currentBean = data;
        mSeatList.clear();
        mSeatList.addAll(beans);
        mRvClassSeat.setLayoutManager(new GridLayoutManager(this, data.maxcol));
        mSeatAdjustAdapter.setRowColnum(data ,adjustType);
        isNeedRecycleToCenter();
        mSeatAdjustAdapter.notifyDataSetChanged();
    }

    /**
     * The check is posted so it runs after layout, when the container's measured width is known. A
     * container at least as wide as the screen gets -1, FrameLayout's unspecified gravity, so it
     * starts at the left and scrolls; a narrower one is centred. Example: on a 1080 px screen, a
     * 1400 px grid is left-aligned and a 900 px grid is centred. The cast needs the parent to
     * supply FrameLayout.LayoutParams.
     */
    private void isNeedRecycleToCenter() {
        mRlToRvList.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlToRvList.getLayoutParams();
                if (mRlToRvList.getWidth() >= (DensityUtil.getScreenWidth(SeatAdjustActivity.this))) {
                    layoutParams.gravity = -1;
                } else {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                mRlToRvList.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void setAdjustSeatSucc(boolean isSucc) {
        ToastUtil.showLogToast(this, isSucc ? getString(R.string.str_adjust_finished) : getString(R.string.str_adjust_seat_fail));
        if(isSucc){
            Intent intent = new Intent();
            intent.setClass(this,SeatingChartAty.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void initSeatAdjustPeriod(SeatAdjustBean data) {
        isInitChecked=false;
        mCbSwitchSwop.setChecked(data.autorank!=0);
        mCbSwitchWeekSwop.setChecked(data.autotype==1);
        mCbSwitchMonthSwop.setChecked(data.autotype==2);
        if(mCbSwitchWeekSwop.isChecked()){
           mEtSettingPeriod.setText(String.valueOf(data.autovalue));
        }else{
            if(mCbSwitchMonthSwop.isChecked()){
                mEtSettingMonthPeriod.setText(String.valueOf(data.autovalue));
            }
        }

    }


    @Override
    public void onFinishDrag() {

    }

    @OnClick({R.id.rb_next, R.id.tv_fine_tuning,R.id.iv_question_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_next:
                // With rotation on, one period type must be picked first. With rotation off,
                // confirmation goes ahead without checking the boxes.
                if (mCbSwitchSwop.isChecked() && !mCbSwitchWeekSwop.isChecked() && !mCbSwitchMonthSwop.isChecked()) {
                    ToastUtil.showLogToast(this, getString(R.string.str_please_choose_adjust_type));
                } else {
                    confirmAdjustFinished();
                }
                break;

            case R.id.tv_fine_tuning:
                 startFineTuning();
                break;
            case R.id.iv_question_mark:
                new WheelAdjustDescDialog.Builder(this).show();
                break;
        }

    }

    private void startFineTuning() {
        // Type 5 opens manual adjustment for the class. Any other type relaunches this activity
        // for result with request code 1 in that mode.
        new SelectAdjustSeatDialog.Builder(this).setAdjustType(2).setOnClickListener(new SelectAdjustSeatDialog.OnClickListener() {
            @Override
            public void clickListener(int type) {
               if(type==5){
                   Bundle bundle = new Bundle();
                   bundle.putString("seat_class_id", mClassId);
                   NewIntentUtil.ParamtoNewActivity(getActivity(), ManualAdjustSeatAty.class, bundle);
               }else{
                   Bundle bundle = new Bundle();
                   bundle.putString("seat_class_id", mClassId);
                   bundle.putInt("seat_adjust_type", type);
                   NewIntentUtil.haveResultNewActivity(SeatAdjustActivity.this, SeatAdjustActivity.class, 1, bundle);
               }
            }
        }).show();
    }

    private void confirmAdjustFinished() {
       // The notification option starts checked. Confirming copies its state into
       // currentBean.notice as 1 or 0 before submitting.
       seatTipsDialog = new SeatTipsDialog.Builder(this);
        seatTipsDialog.setTitle(R.string.str_confirm_adjust_finished);
        seatTipsDialog.setContent(R.string.str_class_student_seat_adjust_receive_notice);
       seatTipsDialog.setAutoChecked(true);
       seatTipsDialog.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
            @Override
            public void onConfirm() {
                // Nothing has loaded yet, so there is nothing to save and the dialog just closes.
                if (currentBean == null) {
                    seatTipsDialog.dialogDismiss();
                    return;
                }
                currentBean.notice = seatTipsDialog.isCheckedNotification()?1:0;
                startSumitData();
                seatTipsDialog.dialogDismiss();
            }
        });
        seatTipsDialog.show();
    }

    private void startSumitData() {

        // When rotation is on, autotype is 1 if the week box is checked and 2 otherwise. The
        // next-button check guarantees that one box is checked. When rotation is off, only
        // autorank is reset, and autotype and autovalue keep their loaded values.
        currentBean.type =adjustType;
       if(mCbSwitchSwop.isChecked()){
           currentBean.autorank =1;
           currentBean.autotype =mCbSwitchWeekSwop.isChecked()?1:2;
           // An empty period field falls back to 1, the lowest value the input filters allow.
           // The input filters limit values to 1 to 4 weeks or 1 to 2
           // months but do not make the field non-empty.
           currentBean.autovalue = mCbSwitchWeekSwop.isChecked()? parsePeriod(mEtSettingPeriod)
                   :parsePeriod(mEtSettingMonthPeriod) ;
       }else{
           currentBean.autorank =0;
       }

       // The presenter receives the list in its current order, which the adapter displays and
       // dragging rearranges.
       mPresenter.saveClassSeatList(currentBean,adjustType,mSeatList);
    }
    /**
     * Returns 1 for an empty field; otherwise it parses the text as a decimal integer.
     */
    private int parsePeriod(EditText editText) {
        String text = editText.getText().toString();
        return text.isEmpty() ? 1 : Integer.parseInt(text);
    }

    /**
     * Both period rows and their divider lines are always shown or hidden together.
     */
    public void setWheelViewStatus(boolean isVisable) {
        mRlMonth.setVisibility(isVisable?View.VISIBLE:View.GONE);
        mRlWeek.setVisibility(isVisable?View.VISIBLE:View.GONE);
        mTvMonthLine.setVisibility(isVisable?View.VISIBLE:View.GONE);
        mTvWeekLine.setVisibility(isVisable?View.VISIBLE:View.GONE);

    }

    /**
     * The flag is stored, but the button is made clickable and checked whatever the argument.
     */
    public void allowNext(boolean isAllowNext) {
        this.isAllowNext = isAllowNext;
        mRbNext.setClickable(true);
        mRbNext.setChecked(true);
    }


    /**
     * During a horizontal drag-scroll, the scroll view is moved so the dragged item stays visible;
     * vertical rolling needs no extra handling.
     */
    @Override
    public void onAutomaticRollingX(View itemView, float pivoX, float translatonX, int fromPosition, int toPosition) {
        scrollToFocus(itemView, mScreenWidth);
    }

    @Override
    public void onAutomaticRollingY(View itemView, float pivoY, float translatonY) {

    }

    /**
     * The 500 ms delay lets the dragged item's position settle before it is read. If the item's
     * right edge fits within the screen, the view scrolls back to 0; otherwise it scrolls to the
     * item's left edge. Example: on a 1080 px screen, an item at x=900 and 120 px wide ends at
     * 1020, so it scrolls to 0. At x=1000 it ends at 1120, so it scrolls to 1000.
     */
    private void scrollToFocus(final View itemView, final int screenWidth){
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int x= (int) itemView.getX();
                YLWLog.d("ccy","X:" + x);
                x= itemView.getWidth()+x<screenWidth ?0:x;
                mHsSeatAdjust.smoothScrollTo(x, 0);
            }
        }, 500);
    }


}
