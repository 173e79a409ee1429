/*
 * Seat-adjust screen that lets the user rearrange a seat grid either by hand or by random draw,
 * then save it. initView reads the class id, ptype, grid size and seat list from the launching
 * bundle and asks the presenter to build the seat data, which comes back through getSeatList.
 * getSeatList keeps two separate deep copies of the seats and of the unassigned-student pool, one
 * for each mode. Radio changes swap the adapter between the copies, so each mode keeps its own
 * edits. The next button confirms through a tips dialog and then calls saveClassSeatList;
 * saveClassSeatSuccess opens SeatingChartAty and closes this screen.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.mvp.seat.ISeatArrangeContract;
import com.dalsarex.welvenia_student.mvp.seat.adapter.SeatSetingRowAdapter;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SeatArrangePresenter;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SelectAssignStuDialog;

import java.util.ArrayList;
import java.util.List;

public class SeatSettingRowActivity extends BaseActivity<ISeatArrangeContract.Presenter> implements ISeatArrangeContract.View {
    @BindView(R.id.rg_seat_setting_type)
    RadioGroup mRaSeatSettingType;
    @BindView(R.id.rv_manual_random_seat)
    RecyclerView mRvManualRandomSeat;
    @BindView(R.id.tv_look_assign_student)
    TextView mTvLookAsssignStudent;
    @BindView(R.id.tv_title_tip)
    TextView mTvTitleTip;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.btn_next)
    Button mBtnNex;
    @BindView(R.id.rb_manual_adjust_seat)
    RadioButton mRbManualAdjustSeat;
    @BindView(R.id.rb_random_adjust_seat)
    RadioButton mRbRandomAdjustSeat;
    @BindView(R.id.rl_rv_list)
    RelativeLayout mRlToRvList;
    /**
     * Seats shown in manual mode; replaced with a deep copy in getSeatList and edited in place by
     * the seat taps and the chooser dialog.
     */
    List<SeatBean> mSeatBeanList;
    /**
     * Seats shown in random mode; kept apart from the manual list so toggling modes never mixes
     * the two arrangements.
     */
    List<SeatBean> mRandomSeatBeanList;
    /**
     * Manual-mode pool of students without a seat; cleared seats add to it and the chooser removes
     * from it.
     */
    List<SeatBean> mUndistributedStudents;
    /**
     * Random-mode pool, passed to the presenter on each redraw.
     */
    List<SeatBean> mRandomUndistributedStudents;
    /**
     * Set only in getSeatList and later reused as the save payload, with its notice, ptype, type
     * and seatlist overwritten on confirm.
     */
    SeatAdjustBean mCurrentSeatAdjustBean;
    SeatSetingRowAdapter mSeatSetingRowAdapter;
    /**
     * True while the random radio button is checked; seat taps are ignored while it is set.
     */
    boolean isRandomAdjustSeatModel;
    /**
     * Created on first use and reused, so its listener and data are reset on each showing.
     */
    SelectAssignStuDialog mSelectAssignStuDialog;
    String classId;
    int ptype;
    /**
     * Kept as a field so saveClassSeatSuccess can dismiss the same dialog that started the save.
     */
    SeatTipsDialog.Builder seatTipsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_setting_row_seat;
    }

    @Override
    protected ISeatArrangeContract.Presenter setPresenter() {
        return new SeatArrangePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_adjust_seat));

        mSeatBeanList = new ArrayList<>();
        mRandomSeatBeanList = new ArrayList<>();
        mUndistributedStudents = new ArrayList<>(); //未分配学生
        mRandomUndistributedStudents = new ArrayList<>();

        // The launching Intent must carry a bundle extra named "bundle"; if it is absent,
        // getBundleExtra returns null and these calls throw NullPointerException.
        classId = getIntent().getBundleExtra("bundle").getString("classid");
        ptype = getIntent().getBundleExtra("bundle").getInt("ptype");
        int column = getIntent().getBundleExtra("bundle").getInt("column");
        int row = getIntent().getBundleExtra("bundle").getInt("row");
        // Unchecked cast; the extra must be a serializable List of SeatBean, or later reads of its
        // items fail with ClassCastException.
        List<SeatBean> seatList = (List<SeatBean>) getIntent().getBundleExtra("bundle").getSerializable("data_list");
        // The built seat data does not return here; it arrives through the getSeatList callback.
        mPresenter.getSeatList(classId, ptype, seatList, row, column);

        // The adapter starts on the empty list created above; getSeatList later hands it the real
        // data with setNewData.
        mSeatSetingRowAdapter = new SeatSetingRowAdapter(R.layout.item_seat_setting_row, mSeatBeanList);
        mRvManualRandomSeat.setAdapter(mSeatSetingRowAdapter);
        mSeatSetingRowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In random mode, taps on a seat's children do nothing.
                if (isRandomAdjustSeatModel) {
                    //系统随机分配 不可操作事件

                } else {
                    //手动分配
                    switch (view.getId()) {
                        // Opens the chooser in select mode, tied to this seat position.
                        case R.id.ll_user:
                            showSelectAssignStuDialog(position, false);
                            break;
                        case R.id.cb_check:
                            // Clears the seat. The occupant is cloned into the pool first because
                            // the seat's own fields are overwritten with empty strings just after.
                            SeatBean seatBean = mSeatBeanList.get(position);
                            mUndistributedStudents.add((SeatBean) seatBean.clone());
                            seatBean.sname = "";
                            seatBean.sid = "";
                            seatBean.img = "";
                            // Only the changed cell is rebound, not the whole grid.
                            mSeatSetingRowAdapter.notifyItemChanged(position);
                            break;
                    }
                }
            }
        });

    }

    /**
     * Both radio buttons share this handler. A switch produces one call for the button being
     * unchecked and one for the button being checked, and only the checked call changes the state.
     */
    @OnCheckedChanged({R.id.rb_manual_adjust_seat, R.id.rb_random_adjust_seat})
    public void onRadioCheck(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.rb_manual_adjust_seat:
                if (isChecked) {
                    mTvTitleTip.setText(R.string.str_click_seat_choose_student_add_one_round);
                    // Mode code 0 is passed to the adapter for manual adjustment.
                    mSeatSetingRowAdapter.setAdjustModel(0); //手动调整时

                    mTvLookAsssignStudent.setText(R.string.str_str_check_assignment_students);
                    Drawable drawable = getResources().getDrawable(R.mipmap.blue_right_arrow);
                    // setCompoundDrawables draws a drawable only within the bounds set on it, so
                    // the bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvLookAsssignStudent.setCompoundDrawables(null, null, drawable, null);


                    isRandomAdjustSeatModel = false;
                    // Gives the adapter the manual list again; edits made there earlier are still
                    // present.
                    mSeatSetingRowAdapter.setNewData(mSeatBeanList);

                }
                break;
            case R.id.rb_random_adjust_seat:
                if (isChecked) {
                    mTvTitleTip.setText(R.string.str_system_random_adjust_seat);
                    // Mode code 1 is passed to the adapter for random adjustment.
                    mSeatSetingRowAdapter.setAdjustModel(1); //随机调整时

                    mTvLookAsssignStudent.setText(R.string.str_rerandom_allocation);
                    Drawable drawable = getResources().getDrawable(R.mipmap.blue_right_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // In random mode the link shows its redraw text with no trailing icon.
                    mTvLookAsssignStudent.setCompoundDrawables(null, null, null, null);


                    isRandomAdjustSeatModel = true;
                    // Shows the random arrangement; the manual list is left untouched.
                    mSeatSetingRowAdapter.setNewData(mRandomSeatBeanList);

                }
                break;
        }
        // Runs for both the unchecking and the checking call, so the grid redraws twice per
        // switch.
        mSeatSetingRowAdapter.notifyDataSetChanged();
    }

    /**
     * 超出屏幕,对齐左侧
     */
    private void isNeedRecycleToCenter() {
        // Posted so the check runs after layout; before layout getWidth returns 0, which would
        // always choose centering.
        mRlToRvList.post(new Runnable() {
            @Override
            public void run() {
                // Cast assumes the list container's parent is a FrameLayout; any other parent
                // layout throws ClassCastException here.
                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mRlToRvList.getLayoutParams();
                // A grid wider than the screen gets gravity -1 so it starts at the left edge; a
                // narrower grid is centered horizontally.
                if (mRlToRvList.getWidth() > DensityUtil.getScreenWidth(SeatSettingRowActivity.this)) {
                    //超出屏幕,对齐左侧
                    linearParams.gravity = -1;
                } else {
                    linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                mRlToRvList.setLayoutParams(linearParams);
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_next, R.id.tv_look_assign_student})
    public void onViewCliked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:

                // Only opens the confirm dialog; nothing is saved until the user confirms.
                sumitSeatAdjust();
                break;
            case R.id.tv_look_assign_student:
                if (mRbManualAdjustSeat.isChecked()) {
                    // Look-only mode registers no new selection listener, so the position argument
                    // is not used here.
                    showSelectAssignStuDialog(0, true);
                } else {
                    //系统随机重新分配学生
                    mPresenter.randomStudents(mRandomSeatBeanList, mRandomUndistributedStudents);
                }
                break;
        }
    }

    private void sumitSeatAdjust() {
        // A new builder is created on each press, and the field is replaced so the success
        // callback dismisses this latest dialog.
        seatTipsDialog = new SeatTipsDialog.Builder(this);
        // The unassigned-student warning appears only in manual mode with a non-empty manual pool;
        // the random pool is never checked.
        if (mUndistributedStudents != null && mUndistributedStudents.size() != 0 && mRbManualAdjustSeat.isChecked()) {
            //有未分配学生
            seatTipsDialog.setTitle(R.string.str_has_not_undistributed_student);
            seatTipsDialog.setTitle1(R.string.str_confirm_seat_adjust);
            seatTipsDialog.setContent(R.string.str_has_seat_receipt_notification);

        } else {
            //无未分配学生
            seatTipsDialog.setTitle(R.string.str_confirm_seat_adjust);
            seatTipsDialog.setContent(R.string.str_class_student_receive_notice);
        }
        seatTipsDialog.setAutoChecked(true);
        seatTipsDialog.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
            @Override
            public void onConfirm() {
                // The dialog's notification checkbox maps to notice 1 when checked and 0 when not.
                mCurrentSeatAdjustBean.notice = seatTipsDialog.isCheckedNotification() ? 1 : 0;
                mCurrentSeatAdjustBean.ptype = ptype;
                mCurrentSeatAdjustBean.type = 6;
                // The list to save is chosen by the radio state at confirm time, not when the
                // dialog opened.
                if (mRbManualAdjustSeat.isChecked()) {
                    //手动
                    mCurrentSeatAdjustBean.seatlist = mSeatBeanList;
                } else {
                    //随机
                    mCurrentSeatAdjustBean.seatlist = mRandomSeatBeanList;
                }
                // The result comes back through saveClassSeatSuccess.
                mPresenter.saveClassSeatList(mCurrentSeatAdjustBean);
            }
        });
        seatTipsDialog.show();
    }

    /**
     * This screen does not use this contract callback, so it is left empty, like the query and
     * unassigned callbacks below.
     */
    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> seatlist) {
    }

    @Override
    public void saveClassSeatSuccess() {
        // Dismisses the dialog saved by sumitSeatAdjust.
        seatTipsDialog.dialogDismiss();
        ToastUtil.showLogToast(this, getString(R.string.str_adjust_finished));
        Intent intent = new Intent();
        intent.setClass(SeatSettingRowActivity.this, SeatingChartAty.class);
        startActivity(intent);
        // Closed after starting the chart screen, so going back does not return to this editor.
        finish();
    }

    @Override
    public void querySeatCallback(SeatAdjustBean data) {


    }

    @Override
    public void querySeatFail() {

    }


    @Override
    public void unassignedListCallback(UnassignedDataBean data) {
        //未安排学生回调 不适用
    }

    @Override
    public void getSeatList(SeatAdjustBean data, int ptype) {
        //手动编辑调座位 数据结构
        mCurrentSeatAdjustBean = data;
        // Each list is replaced only when the incoming list is non-empty; a null or empty list
        // keeps the empty ArrayList from initView.
        if (data.seatlist != null && data.seatlist.size() > 0) {
            mSeatBeanList = StringUtils.deepCopyList(data.seatlist);
        }
        if (data.seatlist != null && data.seatlist.size() > 0) {
            // A second deep copy, separate from the manual one. For example, with 12 seats each
            // mode gets its own 12 SeatBean objects, so clearing manual seat 3 leaves random seat
            // 3 filled.
            mRandomSeatBeanList = StringUtils.deepCopyList(data.seatlist);
        }

        if (data.stulist != null && data.stulist.size() > 0) {
            mUndistributedStudents = StringUtils.deepCopyList(data.stulist);
        }
        if (data.stulist != null && data.stulist.size() > 0) {
            // The pool is also copied twice so the two modes never share student entries.
            mRandomUndistributedStudents = StringUtils.deepCopyList(data.stulist);
        }
        // The grid column count comes from maxcol; GridLayoutManager throws
        // IllegalArgumentException for a span count below 1.
        mRvManualRandomSeat.setLayoutManager(new GridLayoutManager(this, data.maxcol));

        // The manual copy is shown first; the random copy appears when the random radio is
        // checked.
        mSeatSetingRowAdapter.setNewData(mSeatBeanList);
        // Runs after the new data is set, so the width check measures the filled grid.
        isNeedRecycleToCenter();
    }

    @Override
    public void setDealSeatStudentList(List<SeatBean> list) {
        //系统随机重新分配学生
        mRandomSeatBeanList = list;
        mSeatSetingRowAdapter.setNewData(mRandomSeatBeanList);

    }


    /**
     * 查看未安排学生
     *
     * @param isOnlyLook 仅查看，不选择学生
     */
    private void showSelectAssignStuDialog(final int position, boolean isOnlyLook) {
        // Created once and kept for later calls.
        if (mSelectAssignStuDialog == null) {
            mSelectAssignStuDialog = new SelectAssignStuDialog(this);
        }
        mSelectAssignStuDialog.setOnlyLook(isOnlyLook);
        // The chooser always receives the manual pool, in look-only mode too.
        mSelectAssignStuDialog.setAdjustStuData(mUndistributedStudents);
        if (!isOnlyLook) {
            //非仅仅查看=选择学生
            mSelectAssignStuDialog.setOnSelectStuMessage(new SelectAssignStuDialog.OnSelectStuMessageListener() {
                @Override
                public void selectStuMessage(SeatBean seatBean, int choosePosition) {
                    SeatBean addBean = mSeatBeanList.get(position);
                    // Cloned before the seat's fields are overwritten, so the previous occupant
                    // can go back into the pool.
                    SeatBean previousBean = (SeatBean) addBean.clone();
                    addBean.img = seatBean.img;
                    addBean.sname = seatBean.sname;
                    addBean.sid = seatBean.sid;
                    // Removes by index, so choosePosition must be the pick's index in
                    // mUndistributedStudents.
                    mUndistributedStudents.remove(choosePosition);
                    // The old occupant returns only if the seat held a non-empty sid. For example,
                    // a seat holding sid "s1" with pool pick 2 loses pick 2 from the pool, and a
                    // clone of s1 is added at the end.
                    if (previousBean.sid != null && !previousBean.sid.isEmpty()) {
                        mUndistributedStudents.add(previousBean);
                    }
                    mSeatSetingRowAdapter.notifyItemChanged(position);

                }
            });
        }
        mSelectAssignStuDialog.show();
    }

}
