/*
 * Drives a three-step manual seat adjustment screen for one class: first the user checks seated
 * students to move out, then fills empty seats from a pool of unplaced students, then confirms and
 * saves. The seat grid arrives through setSeatList. The next and back buttons move the StepView
 * forward or back and switch the HandAdjustSeatAdapter between its check, transferred and last
 * modes. State shared across steps lives in mManualSettingList (the seat cells),
 * mUndistributedStudents (the pool) and two counters that decide the next button's colour and
 * whether it may proceed. Saving goes through a tips dialog whose confirm hands the seat list to
 * the presenter, and saveManualAdjustSeatSucc then opens SeatingChartAty and closes this screen.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.content.Intent;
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
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.StepView;
import com.dalsarex.welvenia.mvp.seat.IManualAdjustSeatContract;
import com.dalsarex.welvenia.mvp.seat.adapter.HandAdjustSeatAdapter;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.StepBean;
import com.dalsarex.welvenia.mvp.seat.presenter.ManualAdjustSeatPresenter;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SeatGifDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SelectAssignStuDialog;
import com.dalsarex.welvenia.mvp.vote.view.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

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
    private HandAdjustSeatAdapter mSeatAdapter;
    List<MultiItemEntity> mManualSettingList;
    @BindView(R.id.manual_title)
    TextView mTvManualTitle;

    String cid;
    /**
     * Number of seats checked for removal in step 0, copied from the adapter's selectCount by
     * allowNextStep; the next button only moves students out when it is non-zero.
     */
    int mDeleteSelectCount;
    /**
     * Incremented each time a student is placed in an empty seat; while non-zero the next button
     * is blue and step 1 may advance to confirmation.
     */
    int mTransferredStudentCount;
    /**
     * Seat data from setSeatList; its type and notice fields are set here before it is handed back
     * to the presenter for saving.
     */
    SeatAdjustBean mCurrentSeatAdjustBean;
    /**
     * Pool of students without a seat: removed seats add clones to it, and placements remove
     * entries from it by index.
     */
    List<SeatBean> mUndistributedStudents;
    SelectAssignStuDialog mSelectAssignStuDialog;
    /**
     * Kept as a field because saveManualAdjustSeatSucc dismisses it after the save.
     */
    SeatTipsDialog.Builder seatTipsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_adjust_seat;
    }

    /**
     * Posted so it runs after layout, when the container's width is measured; a container at least
     * as wide as the screen gets gravity -1 instead of horizontal centering, and a narrower one is
     * centered.
     */
    private void isNeedRecycleToCenter() {
        mRlToRvList.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRlToRvList.getLayoutParams();
                if (mRlToRvList.getWidth() >= DensityUtil.getScreenWidth(ManualAdjustSeatAty.this)) {
                    layoutParams.gravity = -1;
                } else {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                mRlToRvList.setLayoutParams(layoutParams);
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

        HeadLayoutModel headerModel = new HeadLayoutModel(this);
        headerModel.setTitle(getString(R.string.str_manual_setting_seat));
        headerModel.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                new SeatGifDialog.Builder(ManualAdjustSeatAty.this)
                        .setAutoDismiss(false)
                        .setDialogContent(5)
                        .show();
            }
        });

        mManualSettingList = new ArrayList<>();

        // Three step titles, one per adapter mode, in the order the next button walks through
        // them.
        List<String> titleList = new ArrayList<>();
        titleList.add("移出学生");
        titleList.add("调入学生");
        titleList.add("确认调整");
        StepBean stepBean = new StepBean();
        stepBean.setTitles(titleList);
        stepBean.setCompleteStep(0);
        mStepManualAdjustSeat.setStepTitles(titleList);

        // The launching intent must carry a bundle under "bundle" holding the class id, otherwise
        // getString is called on null and throws.
        Bundle manualBundle = getIntent().getBundleExtra("bundle");
        cid = manualBundle.getString("seat_class_id");

        mPresenter.getSeatList(cid, false, 0, false);

        //显示位置图表
        mSeatAdapter = new HandAdjustSeatAdapter(this, mManualSettingList);
        // Placeholder layout; setSeatList later replaces it with a grid sized to the seat columns.
        mRvManualAdjustSeat.setLayoutManager(new LinearLayoutManager(this));
        mRvManualAdjustSeat.setAdapter(mSeatAdapter);

        mSeatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item is cast to FreedomSwopSeatAdjustBean, so the adapter list must hold
                // only that type.
                FreedomSwopSeatAdjustBean bean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
                switch (view.getId()) {
                    case R.id.ll_user://点不可移动学生不响应

                        // In step 1 an empty seat (blank sid) opens the pool so a student can be
                        // placed at this position.
                        if (mSeatAdapter.isTransferredStatus && TextUtils.isEmpty(bean.bean.sid)) {
                            showTransferredDialog(position, false);
                        } else {
                            //可移动学生状态 与不能移动
                            if (mSeatAdapter.isNeedCheckStatus && !bean.bean.isTransferredStatus) {
                                // In step 0 a tap toggles the removal mark, except on a seat
                                // already holding a transferred-in student.
                                bean.bean.isChecked = !bean.bean.isChecked;

                                mSeatAdapter.notifyItemChanged(position);

                                // Keeps the adapter's running count in step with the toggle, e.g.
                                // checking two seats then unchecking one leaves 1, which
                                // allowNextStep stores as mDeleteSelectCount.
                                mSeatAdapter.selectCount = bean.bean.isChecked ? ++mSeatAdapter.selectCount : --mSeatAdapter.selectCount;
                                allowNextStep(true, mSeatAdapter.selectCount);
                            }
                        }

                        break;
                    case R.id.cb_check:
                        // Clicking the checkbox hands the seat to removeTransferredStudent, which
                        // empties it and returns its student to the pool.
                        removeTransferredStudent(position);
                        break;
                }
            }
        });
    }

    private void removeTransferredStudent(int position) {
        if (mStepManualAdjustSeat.getCurrentStep() == 1) {
            mDeleteSelectCount--;
            setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.color_00ccff) : getResources().getColor(R.color.color_D6D6D6));
        }
        // Flags are cleared before cloning so the copy returned to the pool is neither checked nor
        // transferred. The clone is taken before the image, name and id are blanked, so it still
        // carries them.
        FreedomSwopSeatAdjustBean positionBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
        positionBean.bean.isChecked = false;
        positionBean.bean.isTransferredStatus = false;
        SeatBean tempSeatBean = (SeatBean) positionBean.bean.clone();
        mUndistributedStudents.add(tempSeatBean);
        positionBean.bean.img = "";
        positionBean.bean.sname = "";
        positionBean.bean.sid = "";
        mSeatAdapter.notifyItemChanged(position);

    }

    /**
     * With onlyLook true the pool is shown read-only and no selection callback is installed.
     */
    private void showTransferredDialog(int position, boolean onlyLook) {
        showSelectAssignStuDialog(position, onlyLook);
    }

    @OnClick({R.id.tv_allow_transferred, R.id.bt_back, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_allow_transferred:
                showTransferredDialog(0, true);
                break;
            case R.id.bt_back:
                setBtNextContent(R.string.next);
                // The step view has not rewound yet, so every getCurrentStep check in this branch
                // refers to the step being left; leaving step 1 clears the removal count.
                mDeleteSelectCount = mStepManualAdjustSeat.getCurrentStep() == 1 ? 0 : mDeleteSelectCount;
                // Back from confirmation to step 1: next turns blue only if a student has already
                // been placed.
                if (mStepManualAdjustSeat.getCurrentStep() == 2) {
                    setManualAdjustSeatTitle(R.string.str_empty_seat_add_student);
                    setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.color_00ccff) : getResources().getColor(R.color.color_D6D6D6));
                } else {
                    // Back from step 1 to step 0: next is blue and the removal prompt returns.
                    setBtNextBackColor(getResources().getColor(R.color.color_00ccff));
                    setManualAdjustSeatTitle(R.string.str_manual_title_one);
                }
                // The back button and pool link are hidden only when returning to step 0, which
                // also restores check mode in place of transferred mode.
                mBtBack.setVisibility(mStepManualAdjustSeat.getCurrentStep() == 1 ? View.GONE : View.VISIBLE);
                mTvAllowTransferred.setVisibility(mStepManualAdjustSeat.getCurrentStep() == 1 ? View.GONE : View.VISIBLE);
                mSeatAdapter.setTransferredStatus(mStepManualAdjustSeat.getCurrentStep() == 1 ? false : true);
                mSeatAdapter.setCheckStatus(mStepManualAdjustSeat.getCurrentStep() == 1 ? true : false);
                mSeatAdapter.setLastStatus(false);
                // Rewinds only after the checks above; notifyDataSetChanged then redraws every
                // cell in the new mode.
                mStepManualAdjustSeat.setBackStep();
                mSeatAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_next:


                // Check mode means step 0. Each checked seat is cloned into the pool and blanked,
                // e.g. three checked seats add three students to mUndistributedStudents and leave
                // three empty cells to fill in step 1.
                if (mSeatAdapter.isNeedCheckStatus) {
                    setManualAdjustSeatTitle(R.string.str_empty_seat_add_student);
                    if (mDeleteSelectCount != 0) {
                        for (int index = 0; index < mManualSettingList.size(); index++) {
                            FreedomSwopSeatAdjustBean bean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(index);
                            if (bean.bean.isChecked) {
                                bean.bean.isChecked = false;
                                SeatBean deleteBean = (SeatBean) bean.bean.clone();
                                mUndistributedStudents.add(deleteBean);
                                bean.bean.sid = "";
                                bean.bean.sname = "";
                                bean.bean.img = "";
                            }
                        }
                    }

                    // Set on the shared bean so the later save carries it.
                    mCurrentSeatAdjustBean.type = 5;
                    // Called with the field itself and no delete list, to switch the screen into
                    // step 1.
                    removeResultStudent(mManualSettingList, null);

                } else {
                    // Step 1 advances to confirmation only once at least one student has been
                    // placed; with none placed, next does nothing in step 1.
                    if (mTransferredStudentCount != 0 && mSeatAdapter.isTransferredStatus) {
                        mBtNext.setBackgroundColor(getResources().getColor(R.color.color_00ccff));
                        mSeatAdapter.setCheckStatus(false);
                        mSeatAdapter.setTransferredStatus(false);
                        setManualAdjustSeatTitle(R.string.str_confirm_adjust_seat_is_true);
                        setBtNextContent(R.string.str_confirm_no_problem);
                        mSeatAdapter.setLastStatus(true);
                        mTvAllowTransferred.setVisibility(View.GONE);
                        mStepManualAdjustSeat.nextStep();
                        mSeatAdapter.notifyDataSetChanged();
                    } else {
                        if (mStepManualAdjustSeat.getCurrentStep() == 2) {
                            // In the confirm step, next opens the save dialog.
                            confirmSeatStudeent();
                        }
                    }
                }


                break;
            default:
                break;
        }
    }

    private void setManualAdjustSeatTitle(int str) {
        mTvManualTitle.setText(str);
    }

    private void confirmSeatStudeent() {
        seatTipsDialog = new SeatTipsDialog.Builder(this);
        // A non-empty pool adds an extra first title line to the dialog.
        if (mUndistributedStudents != null && mUndistributedStudents.size() != 0) {
            seatTipsDialog.setTitle(R.string.str_has_not_undistributed_student);
            seatTipsDialog.setTitle1(R.string.str_confirm_seat_adjust);
        } else {
            seatTipsDialog.setTitle(R.string.str_confirm_seat_adjust);
        }
        seatTipsDialog.setContent(R.string.str_class_student_seat_adjust_receive_notice);

        seatTipsDialog.setAutoChecked(true);

        seatTipsDialog.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
            @Override
            public void onConfirm() {

                // The notification checkbox starts checked (setAutoChecked above); its state at
                // confirm time becomes notice 1 or 0.
                mCurrentSeatAdjustBean.notice = seatTipsDialog.isCheckedNotification() ? 1 : 0;
                // Sends the bean and the full seat list to the presenter; saveManualAdjustSeatSucc
                // dismisses this dialog afterwards.
                mPresenter.removeOrSaveStudent(mCurrentSeatAdjustBean, mManualSettingList, true);

            }
        });
        seatTipsDialog.show();
    }

    @Override
    public void setSeatList(SeatAdjustBean adjustBean, List<FreedomSwopSeatAdjustBean> list) {
        mCurrentSeatAdjustBean = adjustBean;
        // The pool is the same list object as adjustBean.stulist, so additions and removals here
        // also change the bean that is later saved.
        mUndistributedStudents = adjustBean.stulist;

        // Cleared and refilled in place so the adapter built in initView keeps the same list
        // object.
        mManualSettingList.clear();
        mManualSettingList.addAll(list);
        // Columns come from maxcol and cells fill row by row, e.g. with maxcol 6, position 7 lands
        // in the second row, second column.
        GridLayoutManager manager = new GridLayoutManager(this, adjustBean.maxcol);
        mRvManualAdjustSeat.addItemDecoration(new RvSpaceItemDecoration(DensityUtil.dip2px(this, 4), 0, 1));
        mRvManualAdjustSeat.setLayoutManager(manager);
        mSeatAdapter.setNewData(mManualSettingList);
        isNeedRecycleToCenter();


        // Enters step 0 mode, in which seats can be checked for removal.
        mSeatAdapter.setCheckStatus(true);
    }

    @Override
    public void removeResultStudent(List<MultiItemEntity> list, List<SeatBean> deleteSeatBeanList) {
        // Moves to step 1: the adapter leaves check mode for transferred mode, so tapping an empty
        // seat opens the pool.
        mStepManualAdjustSeat.nextStep();
        mSeatAdapter.setCheckStatus(false);
        mSeatAdapter.setTransferredStatus(true);
        mSeatAdapter.setLastStatus(false);
        setBtNextBackColor(mTransferredStudentCount != 0 ? getResources().getColor(R.color.color_00ccff) : getResources().getColor(R.color.color_D6D6D6));

        mTvAllowTransferred.setVisibility(View.VISIBLE);
        mBtBack.setVisibility(View.VISIBLE);
        // From the next button the argument is the field itself, so the field and the adapter keep
        // pointing at one list.
        mManualSettingList = list;
        mSeatAdapter.notifyDataSetChanged();

    }

    @Override
    public void allowNextStep(boolean isAllow, int selectCount) {
        // In step 0 the count only drives the title prompt; in the other steps it only sets the
        // next button colour.
        if (mSeatAdapter.isNeedCheckStatus) {
            mDeleteSelectCount = selectCount;
            setManualAdjustSeatTitle(mDeleteSelectCount == 0 ? R.string.str_manual_title_one : R.string.str_choose_adjust_student_remove_first);
        } else {
            setBtNextBackColor(selectCount != 0 ? getResources().getColor(R.color.color_00ccff) : getResources().getColor(R.color.color_D6D6D6));
        }
    }

    @Override
    public void setUndistributedStudent(List<SeatBean> temUiList, int position, boolean onlyLook) {
        // Replaces the pool with the given list before opening the dialog on it.
        mUndistributedStudents = temUiList;
        showSelectAssignStuDialog(position, onlyLook);
    }

    @Override
    public void saveManualAdjustSeatSucc() {
        // Relies on confirmSeatStudeent having built seatTipsDialog.
        seatTipsDialog.dialogDismiss();
        ToastUtil.showLogToast(this, getString(R.string.str_manual_adjust_seat_succ));
        Intent intent = new Intent();
        intent.setClass(this, SeatingChartAty.class);
        // Opens the seating chart and finishes this activity, so it is removed from the back
        // stack.
        startActivity(intent);
        finish();
    }

    //选择调入学生
    private void showSelectAssignStuDialog(int position, boolean onlyLook) {
        // Created once and reused, so each call resets onlyLook and the data on the same instance.
        if (mSelectAssignStuDialog == null) {
            mSelectAssignStuDialog = new SelectAssignStuDialog(this);
        }

        mSelectAssignStuDialog.setOnlyLook(onlyLook);
        mSelectAssignStuDialog.setAdjustStuData(mUndistributedStudents);
        if (!onlyLook) {
            mSelectAssignStuDialog.setOnSelectStuMessage(new SelectAssignStuDialog.OnSelectStuMessageListener() {
                @Override
                public void selectStuMessage(SeatBean bean, int choosePosition) {
                    // The callback captures this call's seat position. It copies the chosen
                    // student's image, name and id into that seat and marks it transferred, so
                    // step 0 toggling skips it.
                    FreedomSwopSeatAdjustBean positionBean = (FreedomSwopSeatAdjustBean) mManualSettingList.get(position);
                    positionBean.bean.img = bean.img;
                    positionBean.bean.sname = bean.sname;
                    positionBean.bean.sid = bean.sid;
                    positionBean.bean.isTransferredStatus = true;
                    mTransferredStudentCount++;
                    setBtNextBackColor(getResources().getColor(R.color.color_00ccff));
                    // choosePosition indexes mUndistributedStudents, so it must match the order of
                    // the list given to setAdjustStuData.
                    mUndistributedStudents.remove(choosePosition);
                    mSeatAdapter.notifyItemChanged(position);
                }
            });

        }

        mSelectAssignStuDialog.show();

    }

    /**
     * Takes a resolved colour value, as returned by getColor, not a resource id.
     */
    public void setBtNextBackColor(int colorId) {
        mBtNext.setBackgroundColor(colorId);
    }

    public void setBtNextContent(int textId) {
        mBtNext.setText(textId);
    }
}
