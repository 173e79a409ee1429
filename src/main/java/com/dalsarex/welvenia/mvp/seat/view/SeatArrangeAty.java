/*
 * Builds an editable seat grid from a column-major list of seat beans passed in the intent bundle,
 * and keeps a pool of students who have no seat yet. The presenter's callbacks fill that pool from
 * the unassigned-student query and, in edit mode, merge the class's existing seats into the grid
 * before it is drawn. In manual mode each empty seat opens a picker over the pool, and a tap on an
 * occupied seat shows a delete button that returns the student to the pool. In auto mode the pool
 * is poured into empty seats and every seated student is shuffled. The next button confirms
 * through a dialog, flattens the grid into a SeatAdjustBean and saves it; on success the seating
 * chart screen opens and this one closes.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.content.Intent;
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

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.seat.ISeatArrangeContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedStuBean;
import com.dalsarex.welvenia.mvp.seat.presenter.SeatArrangePresenter;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SeatTipsDialog;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SelectAssignStuDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设置排座
 */
public class SeatArrangeAty extends BaseActivity<ISeatArrangeContract.Presenter> implements ISeatArrangeContract.View {
    /**
     * Container for one vertical LinearLayout per column; initGridLayout empties and rebuilds it
     * on every redraw.
     */
    @BindView(R.id.ll_seat)
    LinearLayout ll_seat;
    @BindView(R.id.btn_manual)
    Button btn_manual;
    @BindView(R.id.btn_auto)
    Button btn_auto;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_handle)
    TextView tv_handle;


    /**
     * Outer list holds columns; each column's getRowList holds that column's seats from front to
     * back. The (column, row) indices are used for view tags, click lookups and saved positions.
     * shuffleSeat replaces the contents in place.
     */
    private List<SetupSeatBean> seatList = new ArrayList<>();
    /**
     * Pool of students without a seat. It grows from the unassigned query, from seats cleared in
     * updateClassSeatView and from the delete button. It shrinks when the picker or shuffleSeat
     * puts a student in a seat.
     */
    private List<SeatBean> studentList = new ArrayList<>();

    //0手动 1自动
    private int handleType = 0;
    //班级id
    private String classId = "";
    /**
     * When true, the bundle grid is first merged with the server's current seats before drawing.
     */
    private boolean isEditStudent = false;
    /**
     * Set by querySeatCallback and sent as both the adjustment's sid and every seat's owner; it
     * stays empty if that callback has not run before saving.
     */
    private String sid="";
    /**
     * 1 numbers columns from the last index down (labels and saved col), any other value numbers
     * them from the first index up.
     */
    private int ptype = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_seat_arrange;
    }

    @Override
    protected void initView() {
        super.initView();
        // All four values come from the "bundle" extra, so that extra must be present or these
        // calls fail with a null bundle.
        seatList = (List<SetupSeatBean>) getIntent().getBundleExtra("bundle").getSerializable("data_list");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        isEditStudent = getIntent().getBundleExtra("bundle").getBoolean("isEditStudent");
        ptype = getIntent().getBundleExtra("bundle").getInt("ptype");
        initTitleBar();
        btn_manual.setSelected(true);
        btn_auto.setSelected(false);
        // In edit mode drawing waits for updateClassSeatView, which calls initGridLayout after
        // merging; otherwise the bundle grid is drawn at once.
        if(isEditStudent){
            mPresenter.queryClassSeat(classId);
        }else{
            initGridLayout();
        }
        // Both results arrive through querySeatCallback and unassignedListCallback and only change
        // fields, not the views.
        mPresenter.querySeatData(classId);
        mPresenter.queryUnassignedList(classId);
    }


    @Override
    protected ISeatArrangeContract.Presenter setPresenter() {
        return new SeatArrangePresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("设置排座");
    }

    /**
     * Merges server seats into seatList by matching (column, row). Seats whose seatState is 2 are
     * emptied, and any student found there goes back to the pool; other seats take the server's
     * name, image and sid.
     */
    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> slist) {
        try {
            for (int i = 0; i < slist.size(); i++) {
                List<SeatBaseItemData> colList = slist.get(i);
                for (int k = 0; k < colList.size(); k++) {
                    // Only positions present in both grids are merged, so a server grid larger
                    // than the bundle grid has its extra seats ignored.
                    if (i < seatList.size() && k < seatList.get(i).getRowList().size()) {
                        SeatBaseItemData rowSeat = colList.get(k);
                        SetupSeatBean setupSeatBean = seatList.get(i).getRowList().get(k);
                        if(setupSeatBean.getSeatState()==2){
                            if(!TextUtils.isEmpty(rowSeat.getSid())){
                                SeatBean addBean = new SeatBean();
                                addBean.sname = rowSeat.getSn();
                                addBean.sid = rowSeat.getSid();
                                addBean.img = rowSeat.getUserimg();
                                addBean.status = rowSeat.getStatus();
                                studentList.add(addBean);
                            }
                            setupSeatBean.setSname("");
                            setupSeatBean.setSimg("");
                            setupSeatBean.setSid("");
                            // Status 1 makes the seat render blank and ignore taps in
                            // initGridLayout, and shuffleSeat leaves it untouched.
                            setupSeatBean.setStatus(1);
                        }else{
                            setupSeatBean.setSname(rowSeat.getSn());
                            setupSeatBean.setSimg(rowSeat.getUserimg());
                            setupSeatBean.setSid(rowSeat.getSid());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the merge part way; the grid is still redrawn with whatever was
            // merged before it.
            e.printStackTrace();
        }
        initGridLayout();
    }



    @Override
    public void querySeatCallback(SeatAdjustBean bean) {
        // Stored for the save request built in the confirm listener.
        sid = bean.sid;
    }

    @Override
    public void querySeatFail() {

    }

    @Override
    public void unassignedListCallback(UnassignedDataBean unassignedData) {
        List<UnassignedStuBean> unassignedStuList = unassignedData.getStulist();
        // A null or empty list adds nothing to the pool.
        if(unassignedStuList ==null || unassignedStuList.size() ==0){
            unassignedStuList = new ArrayList<>();
        }
        /**
         * 未分配学生
         */
        for(int i=0;i<unassignedStuList.size();i++){
            UnassignedStuBean stuBean = unassignedStuList.get(i);
            SeatBean seatBean = new SeatBean();
            seatBean.img = stuBean.getImg();
            seatBean.sname = stuBean.getSname();
            seatBean.sid = stuBean.getSid();
            // Unassigned students enter the pool with status 0, unlike students pulled from
            // disabled seats, which keep their server status.
            seatBean.status = 0;
            studentList.add(seatBean);
        }
    }

    @OnClick({R.id.btn_last, R.id.btn_next, R.id.btn_manual, R.id.btn_auto, R.id.ll_btn})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_last:
                finish();
                break;
            case R.id.btn_next:
                String dialogTitle = "确认座位表设置正确";
                // A non-empty pool changes only the dialog title; saving is still allowed with
                // students left over.
                if (studentList.size()>0) {
                    dialogTitle = "还有待分配的学生\n确认座位表设置正确";
                }
                // The dialog is shown before the listener is attached; the listener runs only when
                // the user confirms.
                final SeatTipsDialog.Builder builder = new SeatTipsDialog.Builder((FragmentActivity) getActivity());
                builder.setTitle(dialogTitle)
                        .setContent("全班同学收到座位表通知").show();
                builder.setAutoChecked(true);
                builder.setConfirmOnClikListener(new SeatTipsDialog.Builder.ConfirmOnClikListener() {
                    @Override
                    public void onConfirm() {
                        boolean isCheck = builder.isCheckedNotification();
                        SeatAdjustBean seatAdjustBean = new SeatAdjustBean();
                        // The type and auto fields are fixed values sent with every save from this
                        // screen; only notice depends on the dialog's checkbox.
                        seatAdjustBean.type = 6;
                        seatAdjustBean.notice = isCheck ? 1 :0;
                        seatAdjustBean.sid = sid;
                        seatAdjustBean.ptype = ptype;
                        seatAdjustBean.maxcol = seatList.size();
                        // Row count is taken from the first column, so every column is expected to
                        // have the same number of seats.
                        seatAdjustBean.maxrow = seatList.get(0).getRowList().size();
                        seatAdjustBean.autorank = 0;
                        seatAdjustBean.autotype = 2;
                        seatAdjustBean.autovalue = 1;
                        List<SeatBean> seats = new ArrayList<>();
                        for(int i =0;i<seatList.size();i++){
                            SetupSeatBean colBean = seatList.get(i);
                            List<SetupSeatBean> rowList = colBean.getRowList();
                            for(int k = 0;k<rowList.size();k++){
                                SetupSeatBean rowbean = rowList.get(k);
                                SeatBean seatBean = new SeatBean();
                                // Matches the labels in initGridLayout: with 4 columns and ptype
                                // 1, index 0 is saved as col 4 and index 3 as col 1; otherwise
                                // index 0 is col 1.
                                if(ptype == 1){
                                    int colnum = seatList.size();
                                    seatBean.col = colnum-i;
                                }else{
                                    seatBean.col = i+1;
                                }
                                seatBean.row = k+1;
                                seatBean.owner = sid;
                                // Empty seats are sent too, with their empty sid, so the saved
                                // list always covers the whole grid.
                                seatBean.sid = rowbean.getSid();
                                seatBean.status = rowbean.getStatus();
                                seats.add(seatBean);
                            }
                        }
                        seatAdjustBean.seatlist = seats;

                        builder.dialogDismiss();
                        // The outcome comes back through saveClassSeatSuccess.
                        mPresenter.saveClassSeatList(seatAdjustBean);
                    }
                });

                break;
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
                // Switching to auto reshuffles at once, and the bottom button repeats it.
                shuffleSeat();
                break;
            case R.id.ll_btn:
                if (handleType == 0) {
                    SelectAssignStuDialog selectAssignStuDialog = new SelectAssignStuDialog(this);
                    // In manual mode the bottom button only shows the pool; picking happens by
                    // tapping an empty seat.
                    selectAssignStuDialog.setOnlyLook(true);
                    selectAssignStuDialog.setAdjustStuData(studentList);
                    selectAssignStuDialog.show();
                } else {
                    shuffleSeat();
                }
                break;
        }
    }

    /** 打乱座位*/
    private void shuffleSeat()
    {
        // Step one pours the pool into empty seats in column-major order, taking students from the
        // front of studentList. Seats with seatState 2 are skipped.
        for(int i = 0;i<seatList.size();i++){
            SetupSeatBean colBean = seatList.get(i);
            List<SetupSeatBean> rowList = colBean.getRowList();
                for(int k = 0;k<rowList.size();k++){
                    SetupSeatBean rowbean = rowList.get(k);
                    if(rowbean.getSeatState() ==2){
                        continue;
                    }
                    if(TextUtils.isEmpty(rowbean.getSid())){
                        if(studentList!=null && studentList.size()>0){
                            SeatBean bean = studentList.get(0);
                            rowbean.setSimg(bean.img);
                            rowbean.setSname(bean.sname);
                            rowbean.setSid(bean.sid);
                            rowbean.setDel(false);
                            studentList.remove(0);
                        }
                    }
                }
        }

        //按列开始分配
        List<SetupSeatBean> sortlist = new ArrayList<>();
        // Step two copies every occupied seat into sortlist so the students can be shuffled
        // independently of their seats.
        for(int i = 0;i<seatList.size();i++){
            SetupSeatBean colBean = seatList.get(i);
            List<SetupSeatBean> rowList = colBean.getRowList();
            for(int k = 0;k<rowList.size();k++){
                SetupSeatBean bean = rowList.get(k);
                if(TextUtils.isEmpty(bean.getSid())){
                    continue;
                }
                SetupSeatBean newRoewBean = new SetupSeatBean();
                newRoewBean.setSname(bean.getSname());
                newRoewBean.setSimg(bean.getSimg());
                newRoewBean.setSid(bean.getSid());
                newRoewBean.setStatus(bean.getStatus());
                newRoewBean.setSeatState(bean.getSeatState());
                sortlist.add(newRoewBean);
            }
        }
        // Each copy carries its seatState and status along, so these values move with the student
        // to the new seat.
        Collections.shuffle(sortlist);
        //将空的位置塞入集合的后边
        for(int i = 0;i<seatList.size();i++){
            // Empty seats are appended after the shuffled students, so the fill below consumes all
            // students before it reaches an empty entry.
            SetupSeatBean colBean = seatList.get(i);
            List<SetupSeatBean> rowList = colBean.getRowList();
            for(int k = 0;k<rowList.size();k++){
                SetupSeatBean bean = rowList.get(k);
                if(!TextUtils.isEmpty(bean.getSid())){
                    continue;
                }
                SetupSeatBean newRoewBean = new SetupSeatBean();
                newRoewBean.setSname(bean.getSname());
                newRoewBean.setSimg(bean.getSimg());
                newRoewBean.setSid(bean.getSid());
                newRoewBean.setStatus(bean.getStatus());
                newRoewBean.setSeatState(bean.getSeatState());
                sortlist.add(newRoewBean);
            }
        }
        // Transposes the grid into rows (subdatas[row][column]) so the fill below runs across each
        // row, front row first.
        List<List<SetupSeatBean>> subdatas = new ArrayList<>();
        int colSize =  seatList.size();
        SetupSeatBean rowBean = (SetupSeatBean) seatList.get(0);
        int rowSize = rowBean.getRowList().size();
        for(int i = 0;i<rowSize;i++){
            List<SetupSeatBean> subsortList = new ArrayList<>();
            for(int j = 0;j<colSize;j++){
                SetupSeatBean bean = seatList.get(j).getRowList().get(i);
                SetupSeatBean newRoewBean = new SetupSeatBean();
                newRoewBean.setSname(bean.getSname());
                newRoewBean.setSimg(bean.getSimg());
                newRoewBean.setSid(bean.getSid());
                newRoewBean.setStatus(bean.getStatus());
                newRoewBean.setSeatState(bean.getSeatState());
                sortlist.add(newRoewBean);
                subsortList.add(newRoewBean);
            }
            subdatas.add(subsortList);
        }

        // Example with 2 columns × 2 rows, col0 [A, empty], col1 [B, status 1] and pool [C]: step
        // one gives col0 [A, C]; sortlist shuffles to, say, [C, B, A] followed by the blank seat.
        // Row 0 gets C and B, row 1 gets A and then skips the status 1 seat. Transposed back, that
        // gives col0 [C, A] and col1 [B, status 1].
        for(int i =0;i<subdatas.size();i++){
            List<SetupSeatBean> collist = subdatas.get(i);
            for(int k =0;k<collist.size();k++){
                SetupSeatBean rowbean = collist.get(k);
                // Status 1 seats keep their bean and take no student.
                if(rowbean.getStatus() == 1){
                    continue;
                }
                // The seat is reset to a fresh bean before filling, so it stays blank if nothing
                // is taken.
                collist.set(k,new SetupSeatBean());
                if(sortlist.size()>0){
                    SetupSeatBean bean = sortlist.get(0);
                    // A head with no sid is never removed, so once the students run out every
                    // later seat in this loop stays blank.
                    if(TextUtils.isEmpty(bean.getSid())){
                        continue;
                    }
                    SetupSeatBean newRoewBean = new SetupSeatBean();
                    newRoewBean.setSname(bean.getSname());
                    newRoewBean.setSimg(bean.getSimg());
                    newRoewBean.setSid(bean.getSid());
                    newRoewBean.setStatus(bean.getStatus());
                    newRoewBean.setSeatState(bean.getSeatState());
                    collist.set(k,newRoewBean);
                    sortlist.remove(0);
                }
            }
        }
        // Transposes rows back into column beans with fresh row lists; the del flag is not copied,
        // so every seat starts with it unset.
        int rowlength = subdatas.size();
        int collength = subdatas.get(0).size();
        List<SetupSeatBean> list = new ArrayList<>();
        for(int i=0;i<collength;i++){
            SetupSeatBean colBean = new SetupSeatBean();
            List<SetupSeatBean> rowList = new ArrayList<>();
            for(int k=0;k<rowlength;k++){
                SetupSeatBean bean = subdatas.get(k).get(i);
                SetupSeatBean rowItem = new SetupSeatBean();
                rowItem.setSname(bean.getSname());
                rowItem.setSimg(bean.getSimg());
                rowItem.setSid(bean.getSid());
                rowItem.setStatus(bean.getStatus());
                rowItem.setSeatState(bean.getSeatState());
                rowList.add(rowItem);
            }
            colBean.setRowList(rowList);
            list.add(colBean);
        }

        // Contents are replaced rather than the field reassigned, so the click listeners, which
        // read seatList when clicked, see the new grid after the redraw.
        seatList.clear();
        seatList.addAll(list);

        initGridLayout();
    }

    @Override
    public void saveClassSeatSuccess() {
        // Shows the completion toast, opens the seating chart and closes this screen so back
        // navigation skips it.
        ToastUtil.showLogToast(this, "调整完成");
        Intent intent = new Intent();
        intent.setClass(this, SeatingChartAty.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void getSeatList(SeatAdjustBean data, int adjustType) {

    }

    @Override
    public void setDealSeatStudentList(List<SeatBean> list) {

    }

    /**
     * Redraws the whole grid from seatList. Each seat view's tag records its column and row, and
     * its listeners read the bean back through that tag.
     */
    private void initGridLayout() {
        ll_seat.removeAllViews();
        if (seatList != null && seatList.size() > 0) {
            for (int i = 0; i < seatList.size(); i++) {
                LinearLayout colLinearLayout = new LinearLayout(this);
                SetupSeatBean colBean = seatList.get(i);
                List<SetupSeatBean> rowList = colBean.getRowList();
                for (int k = 0; k < rowList.size(); k++) {
                    final SetupSeatBean rowBean = rowList.get(k);
                    colLinearLayout.setOrientation(LinearLayout.VERTICAL);
                    final View itemView = LayoutInflater.from(this).inflate(R.layout.item_seat_arrange, colLinearLayout, false);
                    // The tag "i_k" is parsed in both click handlers to find the bean, e.g. "2_0"
                    // is column 2, row 0.
                    itemView.setTag(i + "_" + k);
                    RelativeLayout seatItem = (RelativeLayout) itemView.findViewById(R.id.seat_item);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) seatItem.getLayoutParams();
                    // Margins are given in pixels, not dp.
                    lp.setMargins(0, 30, 5, 0);
                    seatItem.setLayoutParams(lp);
                    final RelativeLayout bottom_rel_bg = (RelativeLayout) itemView.findViewById(R.id.bottom_rel_bg);
                    final RImageView iv_student = (RImageView) itemView.findViewById(R.id.iv_student);
                    TextView tv_col_row = (TextView) itemView.findViewById(R.id.tv_col_row);
                    final TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                    final ImageButton btn_del = (ImageButton) itemView.findViewById(R.id.btn_del);
                    btn_del.setVisibility(View.GONE);
                    // Status 1 seats show no label, avatar or bottom bar.
                    if (rowBean.getStatus() == 1) {
                        tv_title.setText("");
                        iv_student.setVisibility(View.GONE);
                        bottom_rel_bg.setVisibility(View.GONE);
                    } else {
                        if(ptype == 1){
                            int colnum = seatList.size();
                            tv_col_row.setText((k + 1) + "排" + (colnum-i) + "列");
                        }else{
                            tv_col_row.setText((k + 1) + "排" + (i+1) + "列");
                        }

                        tv_title.setText(rowBean.getSname());
                        // A seat with no name is labelled 空位 (empty seat).
                        if (TextUtils.isEmpty(rowBean.getSname())) {
                            tv_title.setText("空位");
                        }
                        iv_student.setVisibility(View.VISIBLE);
                        //处理前台绑定数据
                        ImageLoadUtils.load(getActivity(), iv_student, rowBean.getSimg(), R.mipmap.default_avatar_bg);
                        bottom_rel_bg.setVisibility(View.VISIBLE);
                    }
                    seatItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String[] itemPos = ((String) itemView.getTag()).split("_");
                            final int mcol = Integer.parseInt(itemPos[0]);
                            final int mrow = Integer.parseInt(itemPos[1]);
                            SetupSeatBean cBean = seatList.get(mcol);
                            List<SetupSeatBean> rList = cBean.getRowList();
                            SetupSeatBean editBean = rList.get(mrow);
                            // Taps on status 1 seats are ignored.
                            if (editBean.getStatus() == 1) {
                                return;
                            }
                            // The first tap on an occupied seat only marks it for deletion and
                            // shows the delete button; removal happens in the button's handler.
                            if (!TextUtils.isEmpty(editBean.getSid())) {
                                editBean.setDel(true);
                                btn_del.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // An empty seat opens the picker over the pool, and the chosen
                                // student is written into this seat.
                                showStudentDialog(tv_title, mcol, mrow);
                            }
                        }
                    });

                    btn_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String[] itemPos = ((String) itemView.getTag()).split("_");
                            final int mcol = Integer.parseInt(itemPos[0]);
                            final int mrow = Integer.parseInt(itemPos[1]);
                            final SetupSeatBean cBean = seatList.get(mcol);
                            List<SetupSeatBean> rList = cBean.getRowList();
                            SetupSeatBean editBean = rList.get(mrow);
                            //放回列表
                            if (!TextUtils.isEmpty(editBean.getSid())) {
                                SeatBean addBean = new SeatBean();
                                addBean.sname = editBean.getSname();
                                addBean.sid = editBean.getSid();
                                addBean.img = editBean.getSimg();
                                studentList.add(addBean);
                            }
                            editBean.setSname("");
                            editBean.setSimg("");
                            editBean.setSid("");
                            // Status 0 keeps the seat tappable so it can be filled again.
                            editBean.setStatus(0);
                            editBean.setDel(false);
                            tv_title.setText("空位");
                            btn_del.setVisibility(View.GONE);
                        }
                    });

                    colLinearLayout.addView(itemView);
                }
                ll_seat.addView(colLinearLayout);
            }
        }
    }

    private void showStudentDialog(final TextView tv, final int col, final int row) {
        // The picker shows the pool and reports the chosen student with its position in that list.
        SelectAssignStuDialog selectAssignStuDialog = new SelectAssignStuDialog(getActivity());
        selectAssignStuDialog.setAdjustStuData(studentList);
        selectAssignStuDialog.setOnSelectStuMessage(new SelectAssignStuDialog.OnSelectStuMessageListener() {
            @Override
            public void selectStuMessage(SeatBean bean, int position) {
                SetupSeatBean cBean = seatList.get(col);
                List<SetupSeatBean> rList = cBean.getRowList();
                SetupSeatBean editBean = rList.get(row);
                editBean.setSimg(bean.img);
                editBean.setSname(bean.sname);
                editBean.setSid(bean.sid);
                // Status 0 is written even if the seat had another status before.
                editBean.setStatus(0);
                String name = editBean.getSname();
                tv.setText(name);
                // Removes by position, which relies on the picker indexing the same studentList it
                // was given.
                studentList.remove(position);
            }
        });
        selectAssignStuDialog.show();
    }

    private void setButtonText() {
        // The label follows handleType: in manual mode the button shows the pool, in auto mode it
        // runs another random assignment.
        if (handleType == 0) {
            tv_handle.setText("查看待分配学生");
        } else {
            tv_handle.setText("再次随机分配");
        }
    }


}
