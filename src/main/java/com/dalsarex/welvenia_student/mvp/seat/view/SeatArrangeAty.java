/*
 * Lets the user fill a class seating grid with students, either seat by seat or by random shuffle,
 * and then submits the layout. initView reads the grid (seatList) and its options from the
 * launching intent. It then asks the presenter for the existing seats, the plan's owner sid and
 * the unassigned students, and the callbacks merge these into seatList and the shared studentList
 * pool. seatList is column-major: the outer index is a column and each entry's rowList holds that
 * column's seats by row, and initGridLayout redraws ll_seat from it after each bulk change. Seat
 * taps, the delete button and the picker dialog move students between seats and studentList, and
 * btn_next turns every cell into a SeatBean payload for saveClassSeatList.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatArrangeContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedStuBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SeatArrangePresenter;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SelectAssignStuDialog;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatArrangeAty extends BaseActivity<ISeatArrangeContract.Presenter> implements ISeatArrangeContract.View {

    @BindView(R.id.btn_manual)
    Button btn_manual;

    @BindView(R.id.btn_auto)
    Button btn_auto;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_handle)
    TextView tv_handle;

    @BindView(R.id.ll_seat)
    LinearLayout ll_seat;

    /**
     * Grid shared by every method: seatList.get(i).getRowList().get(j) is the seat in column i,
     * row j. shuffleSeat replaces its contents in place.
     */
    private List<SetupSeatBean> seatList = new ArrayList<>();
    /**
     * Pool of students who have no seat. updateClassSeatView, unassignedListCallback and the
     * delete button add to it; manual picks and shuffleSeat remove from it. Its size decides
     * whether btn_next shows a warning.
     */
    private List<SeatBean> studentList = new ArrayList<>();
    private int handleType = 0;//0是手动，1是自动
    private String classId = "";
    /**
     * When true, the first draw waits for queryClassSeat's result, so existing assignments are
     * merged before anything is shown.
     */
    private boolean isEditStudent = false;
    /**
     * Plan id from querySeatCallback. On save it is sent both as the request sid and as every
     * seat's owner, and it stays empty if that callback hasn't run.
     */
    private String sid = "";
    private int ptype = 1;//1时列号从右往左数，否则从左往右数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_seat_arrange;
    }

    @Override
    protected void initView() {
        super.initView();
        // All four values come from a Bundle extra named "bundle", which must be present.
        // data_list is cast unchecked to the seat grid.
        seatList = (List<SetupSeatBean>) getIntent().getBundleExtra("bundle").getSerializable("data_list");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        isEditStudent = getIntent().getBundleExtra("bundle").getBoolean("isEditStudent");
        ptype = getIntent().getBundleExtra("bundle").getInt("ptype");
        initTitleBar();
        // Manual mode is the starting state, matching handleType 0.
        btn_manual.setSelected(true);
        btn_auto.setSelected(false);
        if (isEditStudent) {
            mPresenter.queryClassSeat(classId);
        } else {
            initGridLayout();
        }
        // These requests run in both modes. Their callbacks only set sid or append to studentList
        // and never redraw the grid.
        mPresenter.querySeatData(classId);
        mPresenter.queryUnassignedList(classId);
    }

    @Override
    protected ISeatArrangeContract.Presenter setPresenter() {
        return new SeatArrangePresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("设置排座");
    }

    /**
     * Merges the server's existing assignment into seatList cell by cell, over the overlap of the
     * two grids; indices outside seatList are skipped. A seat with seatState 2 can't keep a
     * student: any student found there goes back into studentList, and the seat is cleared and
     * given status 1, which initGridLayout draws blank and unclickable. Other seats take the
     * server's name, image and sid. Any exception is only printed, and the grid is redrawn either
     * way.
     */
    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> dataset) {
        try {
            for (int i = 0; i < dataset.size(); i++) {
                List<SeatBaseItemData> datas = dataset.get(i);
                for (int j = 0; j < datas.size(); j++) {
                    if (i < seatList.size() && j < seatList.get(i).getRowList().size()) {
                        SeatBaseItemData bean = datas.get(j);
                        SetupSeatBean seatBean = seatList.get(i).getRowList().get(j);
                        if (seatBean.getSeatState() == 2) {
                            if (!TextUtils.isEmpty(bean.getSid())) {
                                SeatBean bean1 = new SeatBean();
                                bean1.sname = bean.getSn();
                                bean1.sid = bean.getSid();
                                bean1.img = bean.getUserimg();
                                bean1.status = bean.getStatus();
                                studentList.add(bean1);
                            }
                            seatBean.setSname("");
                            seatBean.setSimg("");
                            seatBean.setSid("");
                            seatBean.setStatus(1);
                        } else {
                            seatBean.setSname(bean.getSn());
                            seatBean.setSimg(bean.getUserimg());
                            seatBean.setSid(bean.getSid());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initGridLayout();
    }

    /**
     * Keeps only the plan's sid from the result; see the field.
     */
    @Override
    public void querySeatCallback(SeatAdjustBean adjustBean) {
        sid = adjustBean.sid;
    }

    /**
     * A null or empty list adds nothing. Each unassigned student is appended with status 0, after
     * whatever is already in the pool.
     */
    @Override
    public void unassignedListCallback(UnassignedDataBean bean) {
        List<UnassignedStuBean> stulist = bean.getStulist();
        if (stulist == null || stulist.size() == 0) {
            stulist = new ArrayList<>();
        }
        for (int i = 0; i < stulist.size(); i++) {
            UnassignedStuBean unassignedStuBean = stulist.get(i);
            SeatBean bean1 = new SeatBean();
            bean1.img = unassignedStuBean.getImg();
            bean1.sname = unassignedStuBean.getSname();
            bean1.sid = unassignedStuBean.getSid();
            bean1.status = 0;
            studentList.add(bean1);
        }
    }

    /**
     * Single handler for the five bound buttons. Switching mode updates the tip text, button
     * selection, handleType and the ll_btn caption, and choosing auto also shuffles at once.
     * ll_btn shows studentList read-only in manual mode and reshuffles in auto mode.
     */
    @OnClick({R.id.btn_manual, R.id.btn_auto, R.id.ll_btn, R.id.btn_last, R.id.btn_next})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_manual:
                tv_tips.setText("点击座位，选择学生，一个一个添加");
                btn_manual.setSelected(true);
                btn_auto.setSelected(false);
                handleType = 0;
                setButtonText();
                break;
            case R.id.btn_auto:
                tv_tips.setText("系统随机自动进行座位分配");
                btn_manual.setSelected(false);
                btn_auto.setSelected(true);
                handleType = 1;
                setButtonText();
                shuffleSeat();
                break;
            case R.id.ll_btn:
                if (handleType == 0) {
                    SelectAssignStuDialog dialog = new SelectAssignStuDialog(this);
                    dialog.setOnlyLook(true);
                    dialog.setAdjustStuData(studentList);
                    dialog.show();
                } else {
                    shuffleSeat();
                }
                break;
            case R.id.btn_last:
                finish();
                break;
            // The confirmation title gains a warning line when studentList still holds students.
            // On confirm, the save request is built from the current grid.
            case R.id.btn_next:
                String tips = "确认座位表设置正确";
                if (studentList.size() > 0) {
                    tips = "还有待分配的学生\n" + tips;
                }
                SeatTipsDialog.Builder builder = new SeatTipsDialog.Builder((FragmentActivity) getActivity());
                builder.setTitle(tips).setContent("全班同学收到座位表通知").show();
                builder.setAutoChecked(true);
                builder.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
                    @Override
                    public void onConfirm() {
                        boolean isChecked = builder.isCheckedNotification();
                        int notice = 0;
                        // notice is 1 only when the notification box is checked in the dialog.
                        if (isChecked) {
                            notice = 1;
                        }
                        SeatAdjustBean infoBean = new SeatAdjustBean();
                        infoBean.type = 6;
                        infoBean.notice = notice;
                        infoBean.sid = sid;
                        infoBean.ptype = ptype;
                        // maxcol is the column count and maxrow is the first column's length, so
                        // seatList must hold at least one column here.
                        infoBean.maxcol = seatList.size();
                        infoBean.maxrow = seatList.get(0).getRowList().size();
                        infoBean.autorank = 0;
                        infoBean.autotype = 2;
                        infoBean.autovalue = 1;
                        List<SeatBean> seatlist = new ArrayList<>();
                        for (int i = 0; i < seatList.size(); i++) {
                            List<SetupSeatBean> beanList = seatList.get(i).getRowList();
                            for (int j = 0; j < beanList.size(); j++) {
                                SetupSeatBean setupSeatBean = beanList.get(j);
                                SeatBean seatDealBean = new SeatBean();
                                // Column numbers follow ptype as in the grid labels. With ptype 1
                                // and 4 columns, i = 0 is sent as col 4 and i = 3 as col 1;
                                // otherwise i = 0 is col 1. Rows are always j + 1.
                                if (ptype == 1) {
                                    seatDealBean.col = seatList.size() - i;
                                } else {
                                    seatDealBean.col = i + 1;
                                }
                                seatDealBean.row = j + 1;
                                seatDealBean.owner = sid;
                                seatDealBean.sid = setupSeatBean.getSid();
                                seatDealBean.status = setupSeatBean.getStatus();
                                seatlist.add(seatDealBean);
                            }
                        }
                        infoBean.seatlist = seatlist;
                        // The dialog closes before saving; on success saveClassSeatSuccess
                        // finishes the activity.
                        builder.dialogDismiss();
                        mPresenter.saveClassSeatList(infoBean);
                    }
                });
                break;
        }
    }

    /**
     * Randomly rearranges the seated students and redraws the grid. seatList must hold at least
     * one column, because the first column's length sets the size of the transposed grid. Every
     * bean written back is a new copy, so the old seat objects no longer belong to the grid.
     */
    private void shuffleSeat() {
        for (int i = 0; i < seatList.size(); i++) {
            List<SetupSeatBean> beans = seatList.get(i).getRowList();
            for (int j = 0; j < beans.size(); j++) {
                SetupSeatBean seatBean = beans.get(j);
                if (seatBean.getSeatState() == 2) {//表示禁用的座位
                    continue;
                }
                String sid = seatBean.getSid();
                // Top-up pass: each empty usable seat takes the head of studentList, which is then
                // removed. Pool order therefore decides who gets seated before the shuffle.
                if (TextUtils.isEmpty(sid) && (studentList != null && studentList.size() > 0)) {
                    SeatBean seatDealBean = studentList.get(0);
                    seatBean.setSimg(seatDealBean.img);
                    seatBean.setSname(seatDealBean.sname);
                    seatBean.setSid(seatDealBean.sid);
                    seatBean.setDel(false);
                    studentList.remove(0);
                }
            }
        }
        // Queue of copies: occupied seats first, in random order after the shuffle, followed by
        // the empty seats.
        List<SetupSeatBean> seatDealBeanList = new ArrayList<>();
        for (int i = 0; i < seatList.size(); i++) {
            List<SetupSeatBean> rowList = seatList.get(i).getRowList();
            for (int j = 0; j < rowList.size(); j++) {
                SetupSeatBean seatBean = rowList.get(j);
                if (!TextUtils.isEmpty(seatBean.getSid())) {
                    SetupSeatBean bean = new SetupSeatBean();
                    bean.setSname(seatBean.getSname());
                    bean.setSimg(seatBean.getSimg());
                    bean.setSid(seatBean.getSid());
                    bean.setStatus(seatBean.getStatus());
                    bean.setSeatState(seatBean.getSeatState());
                    seatDealBeanList.add(bean);
                }
            }
        }
        Collections.shuffle(seatDealBeanList);
        for (int i = 0; i < seatList.size(); i++) {
            List<SetupSeatBean> rowList = seatList.get(i).getRowList();
            for (int j = 0; j < rowList.size(); j++) {
                SetupSeatBean seatBean = rowList.get(j);
                if (TextUtils.isEmpty(seatBean.getSid())) {
                    SetupSeatBean bean = new SetupSeatBean();
                    bean.setSname(seatBean.getSname());
                    bean.setSimg(seatBean.getSimg());
                    bean.setSid(seatBean.getSid());
                    bean.setStatus(seatBean.getStatus());
                    bean.setSeatState(seatBean.getSeatState());
                    seatDealBeanList.add(bean);
                }
            }
        }
        List<List<SetupSeatBean>> temp = new ArrayList<>(); //先将原来的seatList 横纵坐标互相转换下
        int seatListSize = seatList.size();
        // Every column is taken to have the first column's length. In temp, get(i).get(j) is row
        // i, column j.
        int rowSize = seatList.get(0).getRowList().size();
        for (int i = 0; i < rowSize; i++) {
            List<SetupSeatBean> list = new ArrayList<>();
            for (int j = 0; j < seatListSize; j++) {
                SetupSeatBean bean = seatList.get(j).getRowList().get(i);
                SetupSeatBean dealSeatBean = new SetupSeatBean();
                dealSeatBean.setSname(bean.getSname());
                dealSeatBean.setSimg(bean.getSimg());
                dealSeatBean.setSid(bean.getSid());
                dealSeatBean.setStatus(bean.getStatus());
                dealSeatBean.setSeatState(bean.getSeatState());
                seatDealBeanList.add(dealSeatBean);
                list.add(dealSeatBean);
            }
            temp.add(list);
        }
        // Refill runs row by row across the columns. Seats with status 1 stay as they are; the
        // others are reset to a blank bean and then take the queue head when it holds a student.
        for (int i = 0; i < temp.size(); i++) {
            List<SetupSeatBean> list = temp.get(i);
            for (int j = 0; j < list.size(); j++) {
                SetupSeatBean seatBean = list.get(j);
                if (seatBean.getStatus() == 1) {
                    continue;
                }
                list.set(j, new SetupSeatBean());
                if (seatDealBeanList.size() > 0) {
                    SetupSeatBean dealSeatBean = seatDealBeanList.get(0);
                    if (!TextUtils.isEmpty(dealSeatBean.getSid())) {
                        SetupSeatBean bean = new SetupSeatBean();
                        bean.setSname(dealSeatBean.getSname());
                        bean.setSimg(dealSeatBean.getSimg());
                        bean.setSid(dealSeatBean.getSid());
                        bean.setStatus(dealSeatBean.getStatus());
                        bean.setSeatState(dealSeatBean.getSeatState());
                        list.set(j, bean);
                        seatDealBeanList.remove(0);
                    }
                }
            }
        }
        //横纵坐标转换
        int row = temp.size();
        // Transposes temp back into column-major form. For example, a temp of 5 rows by 3 columns
        // becomes three column beans of five seats each.
        int col = temp.get(0).size();
        List<SetupSeatBean> rowList = new ArrayList<>();
        for (int i = 0; i < col; i++) {
            SetupSeatBean rowBean = new SetupSeatBean();
            List<SetupSeatBean> colList = new ArrayList<>();
            for (int j = 0; j < row; j++) {
                SetupSeatBean bean = temp.get(j).get(i);
                SetupSeatBean seatBean = new SetupSeatBean();
                seatBean.setSname(bean.getSname());
                seatBean.setSimg(bean.getSimg());
                seatBean.setSid(bean.getSid());
                seatBean.setStatus(bean.getStatus());
                seatBean.setSeatState(bean.getSeatState());
                colList.add(seatBean);
            }
            rowBean.setRowList(colList);
            rowList.add(rowBean);
        }
        // Replaces the contents rather than the list object, so the field keeps the same list
        // instance.
        seatList.clear();
        seatList.addAll(rowList);
        initGridLayout();
    }

    /**
     * Shows a completion toast, passes the seating-chart route with an empty Bundle to
     * ARouterHelper, then closes this screen.
     */
    @Override
    public void saveClassSeatSuccess() {
        ToastUtil.showLogToast(this, "调整完成");
        Bundle bundle = new Bundle();
        ARouterHelper.getInstance().build("/studentModule/seat/SeatingChartAty", bundle);
        finish();
    }

    /**
     * Rebuilds ll_seat from seatList as one vertical LinearLayout per column, holding one inflated
     * item per row; a null or empty seatList leaves it blank. Each item's tag is "column_row",
     * which the click handlers parse back so they read the seat from seatList at click time rather
     * than the bean captured at build time.
     */
    private void initGridLayout() {
        ll_seat.removeAllViews();
        if (seatList == null || seatList.size() <= 0) {
            return;
        }
        for (int i = 0; i < seatList.size(); i++) {
            final LinearLayout layout = new LinearLayout(this);
            List<SetupSeatBean> rowList = seatList.get(i).getRowList();
            for (int j = 0; j < rowList.size(); j++) {
                final SetupSeatBean dealSeatBean = rowList.get(j);
                layout.setOrientation(LinearLayout.VERTICAL);
                final View itemView = LayoutInflater.from(this).inflate(R.layout.item_seat_arrange, layout, false);
                itemView.setTag(i + "_" + j);
                final RelativeLayout rl_item = itemView.findViewById(R.id.seat_item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_item.getLayoutParams();
                layoutParams.setMargins(0, 30, 5, 0);
                rl_item.setLayoutParams(layoutParams);
                RelativeLayout rl_bg = itemView.findViewById(R.id.bottom_rel_bg);
                final RImageView iv_student = itemView.findViewById(R.id.iv_student);
                TextView tv_col_row = itemView.findViewById(R.id.tv_col_row);
                final TextView tv_title = itemView.findViewById(R.id.tv_title);
                ImageButton btn_del = itemView.findViewById(R.id.btn_del);
                btn_del.setVisibility(View.GONE);
                // A status 1 seat shows no name, avatar, background or row/column label, and its
                // clicks are ignored below.
                if (dealSeatBean.getStatus() == 1) {
                    tv_title.setText("");
                    iv_student.setVisibility(View.GONE);
                    rl_bg.setVisibility(View.GONE);
                } else {
                    // The label reads row, then column. With ptype 1 and 3 columns, i = 0 is shown
                    // as column 3.
                    if (ptype == 1) {
                        tv_col_row.setText((j + 1) + "排" + (seatList.size() - i) + "列");
                    } else {
                        tv_col_row.setText((j + 1) + "排" + (i + 1) + "列");
                    }
                    tv_title.setText(dealSeatBean.getSname());
                    // A seat with no name gets the empty-seat label.
                    if (TextUtils.isEmpty(dealSeatBean.getSname())) {
                        tv_title.setText("空位");
                    }
                    iv_student.setVisibility(View.VISIBLE);
                    ImageLoadUtils.load(SeatArrangeAty.this.getActivity(), iv_student, dealSeatBean.getSimg(), R.mipmap.default_avatar_bg);
                    rl_bg.setVisibility(View.VISIBLE);
                }
                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) itemView.getTag();
                        String[] split = tag.split("_");
                        int col = Integer.parseInt(split[0]);
                        int row = Integer.parseInt(split[1]);
                        final SetupSeatBean dealSeatBean = seatList.get(col).getRowList().get(row);
                        if (dealSeatBean.getStatus() == 1) {
                            return;
                        }
                        String sid = dealSeatBean.getSid();
                        // The first tap on an occupied seat only marks it for deletion and reveals
                        // its delete button; a tap on an empty seat opens the student picker
                        // instead.
                        if (!TextUtils.isEmpty(sid)) {
                            dealSeatBean.setDel(true);
                            btn_del.setVisibility(View.VISIBLE);
                            return;
                        }
                        showStudentDialog(tv_title, col, row);
                    }
                });
                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) itemView.getTag();
                        String[] split = tag.split("_");
                        int col = Integer.parseInt(split[0]);
                        int row = Integer.parseInt(split[1]);
                        final SetupSeatBean dealSeatBean = seatList.get(col).getRowList().get(row);
                        String sid = dealSeatBean.getSid();
                        // Deleting returns the seat's student to studentList without its status.
                        // The seat then becomes an empty status 0 seat and is relabelled in place,
                        // without a full redraw.
                        if (!TextUtils.isEmpty(sid)) {
                            SeatBean bean = new SeatBean();
                            bean.sname = dealSeatBean.getSname();
                            bean.sid = dealSeatBean.getSid();
                            bean.img = dealSeatBean.getSimg();
                            studentList.add(bean);
                        }
                        dealSeatBean.setSname("");
                        dealSeatBean.setSimg("");
                        dealSeatBean.setSid("");
                        dealSeatBean.setStatus(0);
                        dealSeatBean.setDel(false);
                        tv_title.setText("空位");
                        btn_del.setVisibility(View.GONE);
                    }
                });
                layout.addView(itemView);
            }
            ll_seat.addView(layout);
        }
    }

    /**
     * Opens the picker over studentList. A selection writes that student into seat (col, row),
     * relabels tv and removes index pos from studentList, so pos must index the same list the
     * dialog was given.
     */
    private void showStudentDialog(final TextView tv, final int col, final int row) {
        SelectAssignStuDialog dialog = new SelectAssignStuDialog(getActivity());
        dialog.setAdjustStuData(studentList);
        dialog.setOnSelectStuMessage(new SelectAssignStuDialog.OnSelectStuMessageListener() {
            @Override
            public void selectStuMessage(SeatBean bean, int pos) {
                final SetupSeatBean dealSeatBean = seatList.get(col).getRowList().get(row);
                dealSeatBean.setSimg(bean.img);
                dealSeatBean.setSname(bean.sname);
                dealSeatBean.setSid(bean.sid);
                dealSeatBean.setStatus(0);
                String sname = dealSeatBean.getSname();
                tv.setText(sname);
                studentList.remove(pos);
            }
        });
        dialog.show();
    }

    /**
     * Caption for ll_btn, matching what onClickEvent does with that button in each mode.
     */
    private void setButtonText() {
        if (handleType == 0) {
            tv_handle.setText("查看待分配学生");
        } else {
            tv_handle.setText("再次随机分配");
        }
    }

    /**
     * These contract callbacks have empty bodies on this screen.
     */
    @Override
    public void getSeatList(SeatAdjustBean bean, int totalSize) {

    }

    @Override
    public void setDealSeatStudentList(List<SeatBean> dealSeatBeanList) {

    }

    @Override
    public void querySeatFail() {

    }
}
