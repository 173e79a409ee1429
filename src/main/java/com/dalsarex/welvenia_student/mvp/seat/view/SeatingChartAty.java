/*
 * Shows a class seating grid and sends the user on to seat setup, adjustment, history and export
 * screens. initView reads a "seat_type" mode from the extras, or from a nested "bundle" extra, and
 * each mode asks the presenter for data in its own way: home mode loads the teacher's classes and
 * a class picker, history mode queries by a record id, and class-table mode queries by a class id.
 * Through the contract callbacks, the presenter hands back class info, seat flags (students
 * present, no-seat rows, export id, highlighted user), and either a grid to draw or a panel
 * explaining why there is none. The mode string and the stored flags then decide which buttons
 * show and what each click launches.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.YScrollview;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatingChartContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SeatingChartPresenter;
import com.dalsarex.welvenia_student.mvp.seat.view.dialog.SelectAdjustSeatDialog;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The history branch of the adjust button routes to this same path, so this activity can open a
 * second copy of itself to show an earlier seating.
 */
@Route(path = "/studentModule/seat/SeatingChartAty",name = "班座位表")
public class SeatingChartAty extends BaseActivity<ISeatingChartContract.Presenter> implements ISeatingChartContract.View {

    @BindView(R.id.tv_title_stu)
    TextView tv_title;
    @BindView(R.id.iv_right_stu)
    ImageView ivRight;
    @BindView(R.id.ll_seatingChart_title_stu)
    LinearLayout ll_seatingChart_title;

    @BindView(R.id.ll_seat_grid_stu)
    LinearLayout ll_seat_grid;

    @BindView(R.id.scroll_vertical_stu)
    YScrollview scroll_vertical;
    @BindView(R.id.btn_setup_stu)
    Button btn_setup;
    @BindView(R.id.btn_adjust_stu)
    Button btn_adjust;
    @BindView(R.id.tv_export_seat_stu)
    TextView tv_export_seat;

    @BindView(R.id.ll_setting_seat_stu)
    LinearLayout ll_setting_seat;
    @BindView(R.id.iv_arrow_stu)
    ImageView ivArrow;

    @BindView(R.id.tv_seat_tips_stu)
    TextView tvSeatTips;

    @BindView(R.id.tv_start_wheel_mode_stu)
    TextView tvStartWheelMode;


    /**
     * Holds one of "seat_home", "seat_history" or "class_seat_table"; any other value, including
     * the "" default, matches no branch in initView, so no query is sent.
     */
    private String type;

    /**
     * Built only in home mode by showSelClassPop, so it stays null in the other modes; the title
     * click checks for that.
     */
    private WheelBottomPopWindow mPopupTypeWindow;

    private String classId = "";//班Id
    /**
     * Filled from the server in callBackSeatData; while it is 0, the setup button shows a dialog
     * instead of opening SetupSeatAty.
     */
    private int isEmpty = 0;//0没有学生
    /**
     * When it is 1, the adjust dialog refuses types 2, 3 and 4.
     */
    private int haveSeat;
    private String tname = "";
    /**
     * Record id of the seating before an adjustment; when it is empty, the adjust button is hidden
     * in history mode.
     */
    private String previousId;
    private String pic;//座位图
    /**
     * Stays null until callBackSeatData runs, and export requests are skipped while it is null.
     */
    private String setid;
    private String suid;//需高亮显示的用户id

    private WheelBottomPopWindow typePop;//导出类型Pop


    /**
     * showExportType appends these two entries on each call.
     */
    private List<GradeTarget> exportType = new ArrayList<>(); //0 讲台在上面 1 讲台在右侧


    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_seating_chart_stu;
    }

    @Override
    protected void initView() {
        super.initView();
        // The mode may arrive as a top-level extra or inside a Bundle under "bundle"; the empty
        // branch keeps the top-level extras when they already carry "seat_type".
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("seat_type")) {
        } else {
            b = getIntent().getBundleExtra("bundle");
        }
        type = b != null && b.containsKey("seat_type") ? b.getString("seat_type") : "";

        if ("seat_home".equals(type)) {//首页跳转过来的
            ivArrow.setVisibility(View.VISIBLE);
            btn_adjust.setText("座位调整");
            // The picker must exist before getTeacherClass returns, because updateClassInfo calls
            // setData on it when there is more than one class.
            showSelClassPop();
            mPresenter.getTeacherClass();

        } else if ("seat_history".equals(type)) {//从座位表历史过来的
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            tv_title.setText(tname);

            btn_adjust.setText("查看调整之前的座位");
            // Only seatType 3 shows the wheel-mode text here; callBackSeatData may change its
            // visibility again when auth is 1.
            int seatType = b != null && b.containsKey("seatType") ? b.getInt("seatType") : 0;
            if (seatType == 3) {
                tvStartWheelMode.setVisibility(View.VISIBLE);
            } else {
                tvStartWheelMode.setVisibility(View.GONE);
            }

            String rid = b != null && b.containsKey("seat_history_rid") ? b.getString("seat_history_rid") : "";
            previousId = b != null && b.containsKey("seat_history_previous_rid") ? b.getString("seat_history_previous_rid") : "";
            // A history query passes an empty class id and the record id, the reverse of the
            // class-table query below.
            mPresenter.queryClassSeat("", rid);
        } else if ("class_seat_table".equals(type)) {
            String seatClassId = b != null && b.containsKey("seat_class_id") ? b.getString("seat_class_id") : "";
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            classId = seatClassId;
            mPresenter.queryClassSeat(seatClassId, "");
        }


        // Runs after the mode branches, so it replaces any title set above (such as tname at the
        // history branch) with the fixed title until the server callbacks set it again.
        initTitleBar();

    }

    @Override
    protected ISeatingChartContract.Presenter setPresenter() {
        return new SeatingChartPresenter();
    }


    private void initTitleBar() {
        tv_title.setText("班座位表");

    }


    /**
     * One handler serves all seven clickable views, and the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_back_stu, R.id.ll_seatingChart_title_stu, R.id.iv_right_stu, R.id.btn_setup_stu, R.id.btn_adjust_stu, R.id.tv_export_seat_stu, R.id.tv_start_wheel_mode_stu})
    public void onClickEvent(View v) {


        switch (v.getId()) {

            case R.id.tv_start_wheel_mode_stu://车轮式调整

                Bundle bundle = new Bundle();
                // Opens SeatAdjustActivity with the current class and adjust type 4, the same code the
                // adjust dialog uses for wheel-style adjustment.
                bundle.putString("seat_class_id", classId);
                bundle.putInt("seat_adjust_type", 4);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SeatAdjustActivity.class, bundle);

                break;
            case R.id.tv_export_seat_stu://导出座位图

                // An export before the seat data has arrived does nothing.
                if (setid != null) {
                    mPresenter.getExportSeat(setid);
                }

                break;
            case R.id.iv_back_stu:
                finish();
                break;
            case R.id.iv_right_stu:
                Bundle b = new Bundle();
                b.putString("title", "座位调整记录");
                b.putString("type", "seat_adjust_history");
                // Opens the adjustment-history list with request code 1.
                ARouterHelper.getInstance().build(this, "/homeschool/mailBox/GeneralHistoryAty", b, 1);

                break;
            case R.id.ll_seatingChart_title_stu:
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(v);
                }
                break;
            case R.id.btn_setup_stu://设置座位表

                // Stops here when the class has no students, so SetupSeatAty is never opened for
                // an empty class.
                if (isEmpty == 0) {
                    showNoStudentDialog();
                    return;
                }
                Bundle bb = new Bundle();
                bb.putString("classId", classId);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SetupSeatAty.class, bb);
                break;
            case R.id.btn_adjust_stu://班座位表：点击座位调整=》展开弹出层

                // Home and class-table modes open the adjust menu, while history mode opens this
                // activity again on previousId.
                if ("seat_home".equals(type) || "class_seat_table".equals(type)) {
                    showSeatAdjustDialog();

                } else if ("seat_history".equals(type)) {//查看调整之前的座位表 通过调整之后的id
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("seat_history_rid", previousId);
                    bundle1.putString("seat_type", "seat_history");
                    // Passing an empty previous id makes the new screen hide its adjust button in
                    // updateClassSeatView, so the chain stops after one step back.
                    bundle1.putString("seat_history_previous_rid", "");
                    ARouterHelper.getInstance().build(this, "/studentModule/seat/SeatingChartAty", bundle1, 1);

                }
                break;
        }

    }

    /**
     * One-button notice; both the left and right callbacks just dismiss it.
     */
    private void showNoStudentDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simeleTextOneButtonDialog("提示", "班级暂无学生，请联系SOM系统管理员导入学生后，再进行座位表设置", "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();

    }

    /**
     * 座位调整
     */
    private void showSeatAdjustDialog() {
        SelectAdjustSeatDialog.Builder builder = new SelectAdjustSeatDialog.Builder(this);
        builder.setOnClickListener(new SelectAdjustSeatDialog.OnClickListener() {
            @Override
            public void clickListener(int type) {
                // The dialog's int decides the target. 2, 3 and 4 are blocked when haveSeat is 1,
                // 6 opens SetupSeatAty in edit-student mode, 5 opens manual adjustment, and any
                // other value goes to SeatAdjustActivity as "seat_adjust_type". For example, 3
                // with haveSeat 0 opens SeatAdjustActivity with seat_adjust_type 3.
                if (haveSeat == 1 && (type == 2 || type == 3 || type == 4)) {
                    MyApp.getInstance().ShowToast("存在【无座】\n不支持整排/整列/车轮式调整");
                } else {

                    if (type == 6) {
                        //编辑座位学生名单
                        Bundle b = new Bundle();
                        b.putString("classId", classId);
                        b.putBoolean("isEditStudent", true);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), SetupSeatAty.class, b);

                    } else if (type == 5) {
                        Bundle b = new Bundle();
                        b.putString("seat_class_id", classId);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), ManualAdjustSeatAty.class, b);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("seat_class_id", classId);
                        bundle.putInt("seat_adjust_type", type);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), SeatAdjustActivity.class, bundle);
                    }

                }

            }
        });
        builder.show();

    }

    @Override
    public void updateClassInfo(List<GradeTarget> gradeTargetList, String schoolName, String classId) {
        // The presenter's class id replaces the field in every mode, not only in home mode.
        this.classId = classId;
        if ("seat_home".equals(type)) {
            // With a single class, the arrow hint is hidden and the picker is not filled.
            if (gradeTargetList.size() == 1) {
                ivArrow.setVisibility(View.GONE);
            } else {
                mPopupTypeWindow.setData(gradeTargetList);
            }
            tv_title.setText(schoolName + "班座位表");

        }

    }

    /**
     * On confirm, sets classId and the title, saves the chosen class name and id and the current
     * user id under "seat_select_class", then queries that class's seats.
     */
    public void showSelClassPop() {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget target = (GradeTarget) object;
                String name = target.getSname();
                String id = target.getSid();
                classId = id;
                tv_title.setText(name + "班座位表");

                SharedPreferences shareRefre = getSharedPreferences("seat_select_class", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = shareRefre.edit();
                editor.putString("class_name", target.getSname());
                editor.putString("class_id", target.getSid());
                editor.putString("user_id", MyApp.getInstance().getUserId_2());
                // commit writes synchronously, so the choice is stored before the new query
                // starts.
                editor.commit();

                mPresenter.queryClassSeat(classId, "");


            }

            @Override
            public void Cancle() {

            }
        });

    }

    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> seatList, int direct, int seatShowExportBtn) {
        // The grid is shown in every mode; the setting and no-permission views hide it again.
        scroll_vertical.setVisibility(View.VISIBLE);
        if ("seat_history".equals(type)) {

            tv_title.setText(tname);
            // previousId is set only in history mode by initView, and this branch runs only in
            // that mode.
            if (previousId.equals("")) {
                btn_adjust.setVisibility(View.GONE);
            } else {
                btn_adjust.setVisibility(View.VISIBLE);

            }
        } else if ("seat_home".equals(type)) {
            btn_adjust.setVisibility(View.VISIBLE);

        } else if ("class_seat_table".equals(type)) {

            tv_title.setText(tname);
        }
        // Export shows only in home and class-table modes, and only for flag values 1 and 0; any
        // other value leaves its visibility as it was.
        if ("seat_home".equals(type) || "class_seat_table".equals(type)) {
            if (seatShowExportBtn == 1) {
                tv_export_seat.setVisibility(View.VISIBLE);
            } else if (seatShowExportBtn == 0) {
                tv_export_seat.setVisibility(View.GONE);
            }

        } else {
            tv_export_seat.setVisibility(View.GONE);
        }

        // Clears the old grid, so re-queries from the picker or from onNewIntent do not stack
        // grids.
        ll_seat_grid.removeAllViews();

        // Each inner list becomes one vertical LinearLayout whose seats stack top to bottom, and
        // these strips are added to ll_seat_grid in list order.
        for (int row = 0; row < seatList.size(); row++) {

            List<SeatBaseItemData> rowList = seatList.get(row);
            LinearLayout ll_middle = new LinearLayout(this);
            for (int col = 0; col < rowList.size(); col++) {
                ll_middle.setOrientation(LinearLayout.VERTICAL);
                ll_middle.setGravity(Gravity.TOP);
                View view = LayoutInflater.from(this).inflate(R.layout.stu_item_seat_arrange, ll_middle, false);
                RelativeLayout seatItem = (RelativeLayout) view.findViewById(R.id.seat_item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seatItem.getLayoutParams();
                // Margins are in pixels: 30 above each seat and 5 to its right.
                layoutParams.setMargins(0, 30, 5, 0);
                seatItem.setLayoutParams(layoutParams);

                RelativeLayout bottom_rel_bg = (RelativeLayout) view.findViewById(R.id.bottom_rel_bg);
                RImageView iv_student = (RImageView) view.findViewById(R.id.iv_student);
                TextView tv_col_row = (TextView) view.findViewById(R.id.tv_col_row);
                // This tv_title is the seat cell's label and shadows the activity's title field
                // inside the loop.
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                SeatBaseItemData seat = rowList.get(col);

                // Tapping a seat that has a photo opens the image viewer on that single image
                // string at position 0 with request code 1; a seat without a photo ignores the
                // tap.
                seatItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (TextUtils.isEmpty(seat.getUserimg())) {

                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", seat.getUserimg());
                        NewIntentUtil.haveResultNewActivity(getActivity(), AlbmWatcherStrAty.class, 1, bundle);

                    }


                });

                // Both branches build the same label from row and column, so row 2, col 3 reads
                // "2排3列" whatever the value of direct.
                if (direct == 1) {


                    seatList.size();

                    tv_col_row.setText(seat.getRow() + "排" + seat.getCol() + "列");

                } else {

                    tv_col_row.setText(seat.getRow() + "排" + seat.getCol() + "列");

                }


                String sn = seat.getSn();
                int status = seat.getStatus();
                // Status 0 shows the student name, or "空位" when the name is empty; status 1 blanks
                // the cell and hides the photo and the bottom bar; any other status keeps the
                // layout defaults.
                if (status == 0) {//实有

                    if (TextUtils.isEmpty(sn)) {
                        tv_title.setText("空位");
                    } else {
                        tv_title.setText(sn);

                    }
                } else if (status == 1) {//无

                    tv_title.setText("");
                    iv_student.setVisibility(View.GONE);
                    bottom_rel_bg.setVisibility(View.GONE);

                }
                // Assumes callBackSeatData has already set suid. The seat whose sid matches it
                // gets the main-color name and a fixed ARGB color on its position label.
                if (suid.equals(seat.getSid())) {
                    tv_title.setTextColor(getResources().getColor(R.color.main_color));
                    tv_col_row.setTextColor(Color.parseColor("#FFFFC80C"));
                }
                // The photo is still loaded for status-1 cells, even though their image view is
                // hidden.
                ImageLoadUtils.load(this, iv_student, seat.getUserimg());
                ll_middle.addView(view);

            }

            ll_seat_grid.addView(ll_middle);

        }


    }

    /**
     * Replaces the grid with the setting panel and offers the setup button, for a class with no
     * seating yet.
     */
    @Override
    public void showSettingSeatView() {
        scroll_vertical.setVisibility(View.GONE);
        btn_adjust.setVisibility(View.GONE);
        ll_setting_seat.setVisibility(View.VISIBLE);
        btn_setup.setVisibility(View.VISIBLE);
        tv_export_seat.setVisibility(View.GONE);


    }

    /**
     * Same panel without the setup button. Type 3 explains that no venue is linked, and any other
     * type says that the seating has not been set up.
     */
    @Override
    public void showNoPermissionView(int type) {
        scroll_vertical.setVisibility(View.GONE);
        btn_adjust.setVisibility(View.GONE);
        ll_setting_seat.setVisibility(View.VISIBLE);
        btn_setup.setVisibility(View.GONE);
        tv_export_seat.setVisibility(View.GONE);
        if (type == 3) {//未关联场地
            tvSeatTips.setText("班级未关联场地信息\n请联系学校SOM系统管理员处理");


        } else {
            tvSeatTips.setText("暂未设置班级座位表\n可联系班主任进行设置");


        }

    }

    @Override
    public void callBackSeatData(SeatBaseBeanItem seatBaseBeanItem) {
        // Stores the flags that later clicks and grid drawing read.
        isEmpty = seatBaseBeanItem.getIsempty();
        haveSeat = seatBaseBeanItem.getRseat();
        tname = seatBaseBeanItem.getTname();
        int auth = seatBaseBeanItem.getAuth();

        if ("class_seat_table".equals(type)) {

            tv_title.setText(tname);
            // In class-table mode, auth 1 shows both the history icon and the adjust button; other
            // values hide them.
            ivRight.setVisibility(auth == 1 ? View.VISIBLE : View.GONE);
            btn_adjust.setVisibility(auth == 1 ? View.VISIBLE : View.GONE);

        }

        int autoType = seatBaseBeanItem.getAutorank();
        // The wheel-mode text's visibility changes only when auth is 1, but its wording below is
        // set whenever auto ranking is on.
        if (auth == 1) {
            tvStartWheelMode.setVisibility(autoType == 1 ? View.VISIBLE : View.GONE);

        }
        if (autoType == 1) {
            int autorule = seatBaseBeanItem.getAutotype();
            int autovalue = seatBaseBeanItem.getAutovalue();
            String str = "";
            // Rule 1 counts weeks and rule 2 counts months, so rule 1 with value 2 gives
            // "每2周自动调整一次"; any other rule leaves the period empty.
            if (autorule == 1) {//周
                str = autovalue + "周";
            } else if (autorule == 2) {//月
                str = autovalue + "月";
            }

            tvStartWheelMode.setText("已开启自动车轮式调整\n每" + str + "自动调整一次");


        }
        pic = seatBaseBeanItem.getPic();
        setid = seatBaseBeanItem.getSetid();
        // suid is read in updateClassSeatView to pick the seat to highlight.
        suid = seatBaseBeanItem.getUid();


    }


    @Override
    public void showSeatPic(SeatExportBean seatExportBean) {
        // Hands the exported file's URL to any app that handles ACTION_VIEW.
        Uri uri = Uri.parse(seatExportBean.url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Fills the two podium-position entries and builds a picker whose confirm requests the export
     * by setid, in the same way as the export button.
     */
    private void showExportType() {
        exportType.add(new GradeTarget("0", "讲台在上面"));
        exportType.add(new GradeTarget("1", "讲台在右侧"));
        typePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget target = (GradeTarget) object;
                if (setid != null) {
                    mPresenter.getExportSeat(setid);
                }

            }

            @Override
            public void Cancle() {

            }
        });

        typePop.setData(exportType);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Re-queries the current classId with no record id whenever the activity receives a new
        // intent.
        mPresenter.queryClassSeat(classId, "");


    }
}
