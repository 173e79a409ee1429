/*
 * Runs a three-step seat adjustment: the user ticks seated students to move out, fills empty seats
 * from the pool of unseated students, then confirms and submits. The presenter supplies the grid
 * through setSeatList. The grid cells in mManualSettingList and the pool in mUndistributedStudents
 * are changed in place by the click handlers. The adapter's check, transferred and last-status
 * flags, together with the StepView's current step, decide what an item click and the next and
 * back buttons do, so every step change must update both. Two counters recolor the next button and
 * gate advancing. After the presenter saves, saveManualAdjustSeatSucc builds the seating-chart
 * route and finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
import com.welvenia.basic.Widget.StepView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.IManualAdjustSeatContract;
import com.dalsarex.welvenia_student.mvp.seat.adapter.HandAdjustSeatAdapter;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.StepBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.ManualAdjustSeatPresenter;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatGifDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SelectAssignStuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 手动调整位置
 */
public class ManualAdjustSeatAty extends BaseActivity<IManualAdjustSeatContract.Presenter> implements IManualAdjustSeatContract.View {
    @BindView(R.id.rv_manual_adjust_seat)
    RecyclerView mRvManualAdjustSeat;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.bt_back)
    Button mBtBack;
    @BindView(R.id.rl_rv_list)
    RelativeLayout mRlToRvList;
    @BindView(R.id.step_view)
    public StepView mStepManualAdjustSeat;
    @BindView(R.id.tv_allow_transferred)
    TextView mTvAllowTransferred;
    @BindView(R.id.manual_title)
    TextView mTvManualTitle;
    /**
     * Seat cells shown by mSeatAdapter. Every click handler casts entries to
     * FreedomSwopSeatAdjustBean, so only that type may be stored. setSeatList refills it with
     * clear and addAll, so the list object the adapter was built with stays the same.
     */
    List<MultiItemEntity> mManualSettingList;
    private HandAdjustSeatAdapter mSeatAdapter;
    /**
     * Pool of students without a seat. It starts as the very stulist list of the loaded
     * SeatAdjustBean, grows when a student is moved out and shrinks when one is placed. Whether it
     * is null or empty picks the confirm dialog's title.
     */
    List<SeatBean> mUndistributedStudents;
    SelectAssignStuDialog mSelectAssignStuDialog;
    SeatTipsDialog.Builder seatTipsDialog;
    int mDeleteSelectCount;//删除选中学生的count
    /**
     * Raised by one each time a pool student is placed into an empty seat. While it is non-zero,
     * the next button uses the main color and step two may advance.
     */
    int mTransferredStudentCount;//转接学生的count
    String cid;
    /**
     * Set by setSeatList. Next and confirm write type and notice into it, so data must have loaded
     * before those buttons are used.
     */
    SeatAdjustBean mCurrentSeatAdjustBean;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_manual_adjust_seat;
    }

    /**
     * 展示的宽度小于屏幕宽度，要居中
     */
    private void isNeedRecycleToCenter() {
        // Posting waits until after layout, so getWidth returns the measured width rather than 0.
        // The cast requires the parent of rl_rv_list to be a FrameLayout.
        mRlToRvList.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRlToRvList.getLayoutParams();
                if (mRlToRvList.getWidth() >= DensityUtil.getScreenWidth(ManualAdjustSeatAty.this)) {
                    // -1 is the unset gravity of FrameLayout.LayoutParams, so a grid at least as
                    // wide as the screen keeps its default placement.
                    lp.gravity = -1;
                } else {
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                }
                mRlToRvList.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected IManualAdjustSeatContract.Presenter setPresenter() {
        return new ManualAdjustSeatPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_manual_setting_seat));
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setTextSize(18);
        headLayoutModel.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int ind) {
                // The help icon opens a SeatGifDialog that does not dismiss itself.
                new SeatGifDialog.Builder(ManualAdjustSeatAty.this).setAutoDismiss(false).setDialogContent(5).show();
            }
        });
        mManualSettingList = new ArrayList<>();
        List<String> stepTitles = new ArrayList<>();
        stepTitles.add(getString(R.string.str_shift_out_student));
        stepTitles.add(getString(R.string.str_fold_student));
        stepTitles.add(getString(R.string.str_confirm_adjust_seat));
        StepBean stepBean = new StepBean();
        stepBean.setTitles(stepTitles);
        stepBean.setCompleteStep(0);
        mStepManualAdjustSeat.setStepTitles(stepTitles);//修改指示器的标题
        Bundle bundle = getIntent().getBundleExtra("bundle");
        cid = bundle.getString("seat_class_id");
        // The result comes back through setSeatList.
        mPresenter.getSeatList(cid, false, 0, false);//获取座位表
        mSeatAdapter = new HandAdjustSeatAdapter(ManualAdjustSeatAty.this, mManualSettingList);
        mRvManualAdjustSeat.setLayoutManager(new LinearLayoutManager(this));
        mRvManualAdjustSeat.setAdapter(mSeatAdapter);
        mSeatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mManualSettingList, which the adapter displays.
                FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
                switch (view.getId()) {
                    case R.id.ll_user://选中
                        if (mSeatAdapter.isTransferredStatus && TextUtils.isEmpty(freedomSwopSeatAdjustBean.bean.sid)) {//转接状态，并且是空的，才可以点击
                            showTransferredDialog(position, false);
                        } else if (mSeatAdapter.isNeedCheckStatus && !freedomSwopSeatAdjustBean.bean.isTransferredStatus) {//选中状态，并且不是转接状态，才可以选中
                            // Example: selectCount is 2 and an unchecked seat is tapped. isChecked
                            // becomes true, selectCount becomes 3, and allowNextStep(true, 3)
                            // stores 3 in mDeleteSelectCount and switches the title.
                            freedomSwopSeatAdjustBean.bean.isChecked = !freedomSwopSeatAdjustBean.bean.isChecked;
                            mSeatAdapter.notifyItemChanged(position);
                            // The prefix ++ or -- already writes selectCount, and the assignment
                            // stores the same value, so the net change is ±1.
                            mSeatAdapter.selectCount = freedomSwopSeatAdjustBean.bean.isChecked ? ++mSeatAdapter.selectCount : --mSeatAdapter.selectCount;
                            allowNextStep(true, mSeatAdapter.selectCount);
                        }
                        break;
                    case R.id.cb_check://移除
                        // Undoes a placement or clears a seat. The method itself returns early
                        // when the seat is empty.
                        removeTransferredStudent(position);
                        break;
                }
            }
        });
    }

    /**
     * 转接中的，删除转接学生信息
     */
    private void removeTransferredStudent(int position) {
        // Clears a seat and returns its student to the pool. The bean is cloned before img, sname
        // and sid are blanked. Adding the bean itself would blank the pool entry too, because both
        // would be the same object.
        FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
        if (TextUtils.isEmpty(freedomSwopSeatAdjustBean.bean.sid)) return;
        // Steps are 0-based, so step 1 is the fill-empty-seats step.
        if (mStepManualAdjustSeat.getCurrentStep() == 1) {//第二步，修改底部按钮背景色
            --mDeleteSelectCount;
            setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.color_D6D6D6));
        }
        freedomSwopSeatAdjustBean.bean.isChecked = false;//设置选中状态为false
        freedomSwopSeatAdjustBean.bean.isTransferredStatus = false;
        SeatBean copySeatBean = (SeatBean) freedomSwopSeatAdjustBean.bean.clone();
        mUndistributedStudents.add(copySeatBean);
        freedomSwopSeatAdjustBean.bean.img = "";
        freedomSwopSeatAdjustBean.bean.sname = "";
        freedomSwopSeatAdjustBean.bean.sid = "";
        mSeatAdapter.notifyItemChanged(position);
    }

    /**
     * 转接中的，点击转接学生
     *
     * @param only     只是查看不给操作
     */
    private void showTransferredDialog(int position, boolean only) {
        // With only set to true, the picker shows the pool without a selection listener.
        showSelectAssignStuDialog(position, only);
    }

    @OnClick({R.id.bt_next, R.id.tv_allow_transferred, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next://下一步
                if (mSeatAdapter.isNeedCheckStatus) {
                    setManualAdjustSeatTitle(R.string.str_empty_seat_add_student);
                    if (mDeleteSelectCount != 0) {
                        for (int i = 0; i < mManualSettingList.size(); i++) {
                            FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(i);
                            if (freedomSwopSeatAdjustBean.bean.isChecked) {
                                freedomSwopSeatAdjustBean.bean.isChecked = false;//选中状态恢复
                                SeatBean copySeatBean = (SeatBean) freedomSwopSeatAdjustBean.bean.clone();
                                mUndistributedStudents.add(copySeatBean);
                                freedomSwopSeatAdjustBean.bean.sid = "";//要删除，否则删除显示不了效果
                                freedomSwopSeatAdjustBean.bean.sname = "";
                                freedomSwopSeatAdjustBean.bean.img = "";
                            }
                        }
                    }
                    // This type value travels in mCurrentSeatAdjustBean to removeOrSaveStudent on
                    // confirm.
                    mCurrentSeatAdjustBean.type = 5;
                    // The same list is passed in, so the reassignment inside removeResultStudent
                    // keeps the adapter and the handlers on one list.
                    removeResultStudent(mManualSettingList, null);//进入转接步骤
                } else if (mTransferredStudentCount != 0 && mSeatAdapter.isTransferredStatus) {//有转接的学生，进入确认步骤
                    mBtNext.setBackgroundColor(getResources().getColor(R.color.main_color));
                    mSeatAdapter.setCheckStatus(false);
                    mSeatAdapter.setTransferredStatus(false);
                    setManualAdjustSeatTitle(R.string.str_confirm_adjust_seat_is_true);
                    setBtNextContent(R.string.str_confirm_no_problem);
                    mSeatAdapter.setLastStatus(true);
                    mTvAllowTransferred.setVisibility(View.GONE);
                    mStepManualAdjustSeat.nextStep();
                    mSeatAdapter.notifyDataSetChanged();
                } else {
                    if (mStepManualAdjustSeat.getCurrentStep() == 2) {//表示最后一步了
                        confirmSeatStudeent();
                    }
                }
                break;
            case R.id.tv_allow_transferred://允许转接
                // Position 0 is never used, because a read-only picker sets no selection listener.
                showTransferredDialog(0, true);
                break;
            case R.id.bt_back://返回上一步
                setBtNextContent(R.string.next);
                // Every read of getCurrentStep here happens before setBackStep, so the flags
                // describe the step being left. Example: leaving step 1 hides back and the
                // allow-transferred view, turns checking on and resets mDeleteSelectCount to 0.
                // Leaving step 2 turns transfer mode back on. Moving setBackStep earlier would
                // shift every one of these checks by one step.
                mDeleteSelectCount = mStepManualAdjustSeat.getCurrentStep() == 1 ? 0 : mDeleteSelectCount;
                if (mStepManualAdjustSeat.getCurrentStep() == 2) {//返回到转接步骤
                    setManualAdjustSeatTitle(R.string.str_empty_seat_add_student);
                    setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.color_D6D6D6));
                } else {
                    setBtNextBackColor(getResources().getColor(R.color.main_color));
                    setManualAdjustSeatTitle(R.string.str_manual_title_one);
                }

                mBtBack.setVisibility(mStepManualAdjustSeat.getCurrentStep() == 1 ? View.GONE : View.VISIBLE);
                mTvAllowTransferred.setVisibility(mStepManualAdjustSeat.getCurrentStep() == 1 ? View.GONE : View.VISIBLE);
                mSeatAdapter.setTransferredStatus(mStepManualAdjustSeat.getCurrentStep() != 1 ? true : false);
                mSeatAdapter.setCheckStatus(mStepManualAdjustSeat.getCurrentStep() == 1 ? true : false);
                mSeatAdapter.setLastStatus(false);
                mStepManualAdjustSeat.setBackStep();
                mSeatAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void setManualAdjustSeatTitle(int res) {
        mTvManualTitle.setText(res);
    }

    /**
     * 确定座位调整的提示
     */
    private void confirmSeatStudeent() {
        seatTipsDialog = new SeatTipsDialog.Builder(this);
        if (mUndistributedStudents == null || mUndistributedStudents.size() == 0) {
            seatTipsDialog.setTitle(R.string.str_confirm_seat_adjust);
        } else {
            seatTipsDialog.setTitle(R.string.str_has_not_undistributed_student);
            seatTipsDialog.setTitle1(R.string.str_confirm_seat_adjust);
        }
        seatTipsDialog.setContent(R.string.str_class_student_seat_adjust_receive_notice);
        seatTipsDialog.setAutoChecked(true);
        seatTipsDialog.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
            @Override
            public void onConfirm() {
                mCurrentSeatAdjustBean.notice = seatTipsDialog.isCheckedNotification() ? 1 : 0;
                mPresenter.removeOrSaveStudent(mCurrentSeatAdjustBean, mManualSettingList, true);
            }
        });
        seatTipsDialog.show();
    }

    /**
     * 实现接口的方法
     */
    @Override
    public void setSeatList(SeatAdjustBean seatAdjustBean, List<FreedomSwopSeatAdjustBean> multiItemEntityList) {
        // Keeps a reference to stulist rather than a copy, so later pool changes also change
        // seatAdjustBean.stulist.
        mCurrentSeatAdjustBean = seatAdjustBean;
        mUndistributedStudents = seatAdjustBean.stulist;
        mManualSettingList.clear();
        mManualSettingList.addAll(multiItemEntityList);
        // maxcol becomes the column count. GridLayoutManager rejects a span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, seatAdjustBean.maxcol);
        // A new spacing decoration is added on each call.
        mRvManualAdjustSeat.addItemDecoration(new RvSpaceItemDecoration(DensityUtil.dip2px(this, 4), 0, 1));
        mRvManualAdjustSeat.setLayoutManager(gridLayoutManager);
        mSeatAdapter.setNewData(mManualSettingList);
        isNeedRecycleToCenter();
        // Leaves the adapter in step-one check mode.
        mSeatAdapter.setCheckStatus(true);
    }

    @Override
    public void removeResultStudent(List<MultiItemEntity> multiItemEntityList, List<SeatBean> undistributedStudents) {
        // Enters the fill step. The next button stays grey while mTransferredStudentCount is 0.
        // The undistributedStudents argument is not read.
        mStepManualAdjustSeat.nextStep();
        mSeatAdapter.setCheckStatus(false);
        mSeatAdapter.setTransferredStatus(true);
        mSeatAdapter.setLastStatus(false);
        setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.color_D6D6D6));
        mTvAllowTransferred.setVisibility(View.VISIBLE);
        mBtBack.setVisibility(View.VISIBLE);
        // Click handlers index mManualSettingList, so the list passed in becomes the one they use.
        mManualSettingList = multiItemEntityList;
        mSeatAdapter.notifyDataSetChanged();
    }

    @Override
    public void allowNextStep(boolean isAllow, int allowCount) {
        if (mSeatAdapter.isNeedCheckStatus) {
            mDeleteSelectCount = allowCount;
            setManualAdjustSeatTitle(mDeleteSelectCount == 0 ? R.string.str_manual_title_one : R.string.str_choose_adjust_student_remove_first);
        } else {
            setBtNextBackColor(allowCount != 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.color_D6D6D6));
        }
    }

    @Override
    public void setUndistributedStudent(List<SeatBean> undistributedStudents, int position, boolean only) {
        // Replaces the pool with the given list before opening the picker, so picks remove
        // students from that new list.
        mUndistributedStudents = undistributedStudents;
        showSelectAssignStuDialog(position, only);
    }

    @Override
    public void saveManualAdjustSeatSucc() {
        // seatTipsDialog is set only in confirmSeatStudeent, so this callback expects the confirm
        // dialog to have been shown.
        seatTipsDialog.dialogDismiss();
        ToastUtil.showLogToast(this, getString(R.string.str_manual_adjust_seat_succ));
        ARouterHelper.getInstance().build("/studentModule/seat/SeatingChartAty", new Bundle());
        finish();
    }

    /**
     * 点击了转接空位
     */
    private void showSelectAssignStuDialog(final int position, boolean only) {
        if (mSelectAssignStuDialog == null) {
            mSelectAssignStuDialog = new SelectAssignStuDialog(this);
        }
        mSelectAssignStuDialog.setOnlyLook(only);
        mSelectAssignStuDialog.setAdjustStuData(mUndistributedStudents);
        if (!only) {
            mSelectAssignStuDialog.setOnSelectStuMessage(new SelectAssignStuDialog.OnSelectStuMessageListener() {
                @Override
                public void selectStuMessage(SeatBean seatBean, int positionStu) {
                    // position is captured from the call, so the student fills the seat that was
                    // tapped.
                    FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
                    freedomSwopSeatAdjustBean.bean.img = seatBean.img;
                    freedomSwopSeatAdjustBean.bean.sname = seatBean.sname;
                    freedomSwopSeatAdjustBean.bean.sid = seatBean.sid;
                    freedomSwopSeatAdjustBean.bean.isTransferredStatus = true;//标记为转接学生
                    ++mTransferredStudentCount;
                    setBtNextBackColor(getResources().getColor(R.color.main_color));
                    // positionStu must index the same pool list handed to the dialog through
                    // setAdjustStuData.
                    mUndistributedStudents.remove(positionStu);
                    mSeatAdapter.notifyItemChanged(position);
                }
            });
        }
        mSelectAssignStuDialog.show();
    }

    /**
     * Expects a resolved color value, not a resource id.
     */
    public void setBtNextBackColor(int color) {
        mBtNext.setBackgroundColor(color);
    }

    public void setBtNextContent(int res) {
        mBtNext.setText(res);
    }
}
