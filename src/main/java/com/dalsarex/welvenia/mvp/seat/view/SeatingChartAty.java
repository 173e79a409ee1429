/*
 * Shows a class seating chart screen that runs in one of three modes, chosen by the "seat_type"
 * string in the intent's "bundle" extra, and starts further seat screens from its buttons.
 * initView picks the mode and asks the presenter for data. The presenter answers through the View
 * callbacks, where callBackSeatData stores server flags (isEmpty, haveSeat, tname, setid, suid)
 * that the click handlers and updateClassSeatView read later. updateClassSeatView rebuilds the
 * grid from scratch on every call. classId is shared state: it is set from the intent, by
 * updateClassInfo or by the class picker, and onNewIntent reuses it to reload the chart.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.YScrollview;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.GeneralHistoryAty;
import com.dalsarex.welvenia.mvp.seat.ISeatingChartContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia.mvp.seat.presenter.SeatingChartPresenter;
import com.dalsarex.welvenia.mvp.seat.view.dialog.SelectAdjustSeatDialog;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级上课座位表功能
 * type = class_seat_table  班级座位表页面入口，传班级id，显示此班级的座位表
 * type = seat_history  班级座位调整记录页面入口，传rid 及上一次调整记录的rid；上一次rid 为'' 表示初始座位表，不显示查看之前座位按钮
 * type = seat_home  座位表主页入口，获取班级list
 */
public class SeatingChartAty extends BaseActivity<ISeatingChartContract.Presenter> implements ISeatingChartContract.View {

    @BindView(R.id.btn_setup)
    Button btn_setup;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scroll_vertical)
    YScrollview scroll_vertical;
    @BindView(R.id.ll_seat_grid)
    LinearLayout ll_seat_grid;
    @BindView(R.id.ll_setting_seat)
    LinearLayout ll_setting_seat;
    @BindView(R.id.btn_adjust)
    Button btn_adjust;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_export_seat)
    TextView tv_export_seat;
    @BindView(R.id.tv_start_wheel_mode)
    TextView tvStartWheelMode;
    @BindView(R.id.tv_seat_tips)
    TextView tvSeatTips;
    /**
     * Class picker built by showSelClassPop, which only the seat_home branch of initView calls; in
     * the other modes the arrow that opens it is hidden.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * type holds the entry mode string. classId is the class whose chart is shown; it stays empty
     * in seat_history mode, where queries go by record id.
     */
    private String type, classId = "";
    /**
     * Copy of the server's isempty flag; 0 makes the setup button show the no-students dialog
     * instead of opening SetupSeatAty.
     */
    private int isEmpty = 0;
    private String pic;
    /**
     * Seat-set id from callBackSeatData; an export is requested only once it is non-null.
     */
    private String setid;
    /**
     * Copy of the server's rseat flag; 1 blocks adjust types 2, 3 and 4 in the adjust dialog.
     */
    private int haveSeat;
    private WheelBottomPopWindow typePop;
    /**
     * Record id of the adjustment before the shown one (seat_history mode only); an empty string
     * hides the button that opens it.
     */
    private String previousId;
    /**
     * Chart title from the server, applied in the history and class-table modes.
     */
    private String tname = "";
    private List<GradeTarget> exportType = new ArrayList<>();
    /**
     * Id compared with each seat's sid so that seat can be highlighted; set by callBackSeatData.
     */
    private String suid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seating_chart;
    }

    @Override
    protected ISeatingChartContract.Presenter setPresenter() {
        return new SeatingChartPresenter();
    }

    @Override
    protected void initView() {

        super.initView();
        // The intent must carry a "bundle" extra holding "seat_type"; a type outside the three
        // known values requests no data.
        type = getIntent().getBundleExtra("bundle").getString("seat_type");
        if("seat_home".equals(type)){
            ivArrow.setVisibility(View.VISIBLE);
            tv_export_seat.setVisibility(View.VISIBLE);
            btn_adjust.setText("座位调整");
            // The picker is built before getTeacherClass, because updateClassInfo feeds the class
            // list into it.
            showSelClassPop();
            mPresenter.getTeacherClass();
        }else if("seat_history".equals(type)){
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            tv_export_seat.setVisibility(View.GONE);
            // tname is still empty at this point; the real title arrives later through
            // callBackSeatData and updateClassSeatView.
            tv_title.setText(tname);
            btn_adjust.setText("查看调整之前的座位");
            // seatType is read from the intent itself, not from the bundle; the value 3 shows the
            // wheel-mode label.
            if(getIntent().getIntExtra("seatType", 0) == 3){
                tvStartWheelMode.setVisibility(View.VISIBLE);
            }else {
                tvStartWheelMode.setVisibility(View.GONE);
            }
            String rid = getIntent().getBundleExtra("bundle").getString("seat_history_rid");
            previousId = getIntent().getBundleExtra("bundle").getString("seat_history_previous_rid");
            // History mode queries by record id with an empty class id; class_seat_table mode does
            // the reverse.
            mPresenter.queryClassSeat("", rid);
        }else if("class_seat_table".equals(type)){
            String classId = getIntent().getBundleExtra("bundle").getString("seat_class_id");
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            this.classId = classId;
            mPresenter.queryClassSeat(classId, "");
        }

        // Runs after the mode setup, so every mode starts with the generic title until a callback
        // replaces it.
        initTitleBar();

    }

    private void initTitleBar() {
        tv_title.setText("班座位表");
    }

    /**
     * One handler for all seven clickable views, switched on view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_arrow,
            R.id.btn_setup, R.id.tv_export_seat, R.id.btn_adjust,R.id.tv_start_wheel_mode})
    public void onClickEvent(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                bundle = new Bundle();
                bundle.putString("title","座位调整记录");
                bundle.putString("type","seat_adjust_history");
                NewIntentUtil.haveResultNewActivity(this,GeneralHistoryAty.class,1,bundle);
                break;
            case R.id.iv_arrow:
                mPopupTypeWindow.showPopWindow(tv_title);
                break;
            case R.id.btn_setup:
                // isEmpty keeps its initial 0 until callBackSeatData runs, so a tap before the
                // data arrives also shows the no-students dialog.
                if (isEmpty == 0) {
                    showNoStudentDialog();
                } else {
                    bundle = new Bundle();
                    bundle.putString("classId", classId);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SetupSeatAty.class, bundle);
                }
                break;
            case R.id.tv_export_seat:
                if(setid != null){
                    mPresenter.getExportSeat(setid);
                }
                break;
            case R.id.btn_adjust:
                if("seat_home".equals(type)||"class_seat_table".equals(type)){
                    showSeatAdjustDialog();
                }else if ("seat_history".equals(type)){
                    Bundle bundleOne = new Bundle();
                    bundleOne.putString("seat_history_rid", previousId);
                    bundleOne.putString("seat_type", "seat_history");
                    bundleOne.putString("seat_history_previous_rid", "");
                    NewIntentUtil.haveResultNewActivity(this, SeatingChartAty.class, 1, bundleOne);
                }
                break;
            case R.id.tv_start_wheel_mode:
                // Starts SeatAdjustActivity with adjust type 4 directly, without going through
                // showSeatAdjustDialog.
                Bundle bundleTwo = new Bundle();
                bundleTwo.putString("seat_class_id", classId);
                bundleTwo.putInt("seat_adjust_type", 4);
                NewIntentUtil.haveResultNewActivity(this, SeatAdjustActivity.class, 1, bundleTwo);
                break;
            default:
                break;
        }
    }

    /**
     * Both side buttons only dismiss the dialog; it has no other effect.
     */
    private void showNoStudentDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simeleTextOneButtonDialog("提示",
                "班级暂无学生，请联系SOM系统管理员导入学生后，再进行座位表设置", "我知道了", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {

                    }

                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        textDialog.dismiss();
                    }
                });
        textDialog.show();
    }

    /**
     * Maps the dialog's choice: 6 opens SetupSeatAty in student-edit mode, 5 opens
     * ManualAdjustSeatAty, and every other type goes to SeatAdjustActivity as seat_adjust_type.
     * When haveSeat is 1, types 2, 3 and 4 only show a toast. Example: haveSeat 1 with type 3
     * shows the toast, while haveSeat 0 with type 3 opens SeatAdjustActivity with seat_adjust_type
     * 3.
     */
    private void showSeatAdjustDialog() {
        SelectAdjustSeatDialog.Builder builder = new SelectAdjustSeatDialog.Builder(this);
        builder.setOnClickListener(new SelectAdjustSeatDialog.OnClickListener() {
            @Override
            public void clickListener(int type) {
                if(haveSeat == 1 && (type == 2 || type == 3 || type == 4)){
                    MyApp.getInstance().ShowToast("存在【无座】\n不支持整排/整列/车轮式调整");
                }else if(type == 6){
                    Bundle bundle = new Bundle();
                    bundle.putString("classId",classId);
                    bundle.putBoolean("isEditStudent", true);
                    NewIntentUtil.ParamtoNewActivity(getActivity(),SetupSeatAty.class, bundle);
                }else if(type == 5){
                    Bundle bundle = new Bundle();
                    bundle.putString("seat_class_id", classId);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), ManualAdjustSeatAty.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("seat_class_id", classId);
                    bundle.putInt("seat_adjust_type", type);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SeatAdjustActivity.class, bundle);
                }
            }
        });
        builder.show();
    }

    /**
     * Sets classId in every mode, but only seat_home changes the title and the picker; with a
     * single class the arrow is hidden and the picker gets no data.
     */
    @Override
    public void updateClassInfo(List<GradeTarget> classDatas, String clssName, String clssId) {
        classId = clssId;
        if("seat_home".equals(type)) {
            if (classDatas.size() == 1) {
                ivArrow.setVisibility(View.GONE);
            } else {
                mPopupTypeWindow.setData(classDatas);
            }
            tv_title.setText(clssName + "班座位表");
        }
    }

    /**
     * On confirm, switches classId, updates the title, saves the chosen class with the current
     * user id in the seat_select_class preferences, and reloads the chart for that class.
     */
    public void showSelClassPop() {
        mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object obj) {
                GradeTarget classrecord = (GradeTarget) obj;
                String classname = classrecord.getSname();
                final String cid = classrecord.getSid();
                classId = cid;
                tv_title.setText(classname + "班座位表");

                SharedPreferences sharedPreferences = getSharedPreferences("seat_select_class", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("class_name",classrecord.getSname());
                editor.putString("class_id",classrecord.getSid());
                editor.putString("user_id", MyApp.getInstance().getUserId_2());
                // commit writes synchronously, so the choice is stored before the query starts.
                editor.commit();

                mPresenter.queryClassSeat(classId, "");

            }

            @Override
            public void Cancle() {
            }
        });
    }


    /**
     * Each inner list of seatlist becomes one vertical column, added left to right to
     * ll_seat_grid; k is the row index and i the column index. With direct 1, column numbers count
     * down from the right: with 3 columns, i = 0 is labelled column 3 and i = 2 column 1.
     * Otherwise i = 0 is column 1.
     */
    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> seatlist, int direct) {
        scroll_vertical.setVisibility(View.VISIBLE);
        if("seat_history".equals(type)){
            tv_title.setText(tname);
            if(previousId.equals("")){
                btn_adjust.setVisibility(View.GONE);
            }else {
                btn_adjust.setVisibility(View.VISIBLE);
            }
        }else if("seat_home".equals(type)){
            btn_adjust.setVisibility(View.VISIBLE);
        }else if("class_seat_table".equals(type)){
            tv_title.setText(tname);
        }

        ll_setting_seat.setVisibility(View.GONE);

        // Cleared first so that a reload, for example after picking another class, does not append
        // a second grid.
        ll_seat_grid.removeAllViews();
        for (int i = 0; i < seatlist.size(); i++) {
            List<SeatBaseItemData> colList = seatlist.get(i);
            LinearLayout colLinearLayout = new LinearLayout(this);
            for (int k = 0; k < colList.size(); k++) {

                colLinearLayout.setOrientation(LinearLayout.VERTICAL);
                colLinearLayout.setGravity(Gravity.TOP);

                View itemView = LayoutInflater.from(this).inflate(R.layout.item_seat_arrange, colLinearLayout, false);
                RelativeLayout seatItem = (RelativeLayout) itemView.findViewById(R.id.seat_item);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) seatItem.getLayoutParams();
                // Margins are in pixels: 30 above each seat and 5 to its right.
                lp.setMargins(0,30,5,0);
                seatItem.setLayoutParams(lp);
                RelativeLayout bottom_rel_bg = (RelativeLayout) itemView.findViewById(R.id.bottom_rel_bg);

                RImageView iv_student = (RImageView) itemView.findViewById(R.id.iv_student);
                TextView tv_col_row = (TextView) itemView.findViewById(R.id.tv_col_row);
                // This local tv_title shadows the activity's title field; only the seat's own
                // label is changed below.
                TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);

                SeatBaseItemData seat = colList.get(k);
                // seat is captured per iteration, so each seat's listener opens its own image.
                seatItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only seats with an image URL react to taps; the viewer receives that
                        // single URL as imgList at position 0.
                        if (!TextUtils.isEmpty(seat.getUserimg())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", seat.getUserimg());
                            NewIntentUtil.haveResultNewActivity(getActivity(), AlbmWatcherStrAty.class, 1, bundle);

                        }
                    }
                });

                if (direct == 1) {
                    int colnum = seatlist.size();
                    tv_col_row.setText((k + 1) + "排" + (colnum - i) + "列");
                } else {
                    tv_col_row.setText((k + 1) + "排" + (i + 1) + "列");
                }

                String studenName = seat.getSn();
                int status = seat.getStatus();
                // Status 0 is a normal seat, showing the name, or 空位 when no name is set. Status 1
                // hides the photo and bottom bar and clears the label. Any other value keeps the
                // layout's defaults.
                if (status == 0) {
                    if (TextUtils.isEmpty(studenName)) {
                        tv_title.setText("空位");
                    } else {
                        tv_title.setText(studenName);
                    }
                } else if (status == 1) {
                    tv_title.setText("");
                    iv_student.setVisibility(View.GONE);
                    bottom_rel_bg.setVisibility(View.GONE);
                }
                // suid comes from callBackSeatData, so that callback has to run before this one;
                // the seat whose sid matches is drawn in the main colour.
                if(suid.equals(seat.getSid())){
                    tv_title.setTextColor(getResources().getColor(R.color.main_color));
                    tv_col_row.setTextColor(getResources().getColor(R.color.main_color));
                }
                // The image load runs for every seat, including status 1 seats whose photo view is
                // hidden.
                ImageLoadUtils.load(this, iv_student, seat.getUserimg());
                colLinearLayout.addView(itemView);
            }
            ll_seat_grid.addView(colLinearLayout);
        }

    }

    /**
     * Shown when the class has no chart yet: the grid, adjust button and export are hidden and the
     * setup button is offered.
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
     * Uses the same panel as showSettingSeatView but without the setup button; code 3 picks the
     * no-venue message and any other code picks the not-set-up message.
     */
    @Override
    public void showNoPermissionView(int code) {

        scroll_vertical.setVisibility(View.GONE);
        btn_adjust.setVisibility(View.GONE);
        ll_setting_seat.setVisibility(View.VISIBLE);
        btn_setup.setVisibility(View.GONE);
        tv_export_seat.setVisibility(View.GONE);
        if(code == 3) {
            tvSeatTips.setText("班级未关联场地信息\n请联系学校SOM系统管理员处理");
        }else {
            tvSeatTips.setText("暂未设置班级座位表\n可联系班主任进行设置");
        }

    }

    /**
     * Caches the server flags that the click handlers and the grid rely on; in class_seat_table
     * mode, auth 1 also reveals the history and adjust buttons.
     */
    @Override
    public void callBackSeatData(SeatBaseBeanItem seatBaseBeanItem) {
        isEmpty = seatBaseBeanItem.getIsempty();
        haveSeat = seatBaseBeanItem.getRseat();
        tname = seatBaseBeanItem.getTname();
        int auth = seatBaseBeanItem.getAuth();
        if("class_seat_table".equals(type)) {
            tv_title.setText(tname);
            ivRight.setVisibility(auth == 1 ? View.VISIBLE : View.GONE);
            btn_adjust.setVisibility(auth == 1 ? View.VISIBLE : View.GONE);
        }
        int autorank = seatBaseBeanItem.getAutorank();//1 开启了车轮式座位调整
        // The wheel-mode label is changed only when auth is 1; otherwise it keeps the state set in
        // initView or by the layout.
        if (auth == 1){
            tvStartWheelMode.setVisibility(autorank == 1 ? View.VISIBLE : View.GONE);
        }
        if(autorank == 1){
            int autotype = seatBaseBeanItem.getAutotype();//1周 2月
            int autovalue = seatBaseBeanItem.getAutovalue();//1，2 ... n
            // An autotype other than 1 or 2 leaves the period text empty. Example: autotype 2 with
            // autovalue 3 gives 3月, so the label reads 每3月自动调整一次.
            String wmText = "";
            if(autotype == 1){
                wmText = autovalue + "周";
            }else if(autotype == 2){
                wmText = autovalue + "月";
            }
            tvStartWheelMode.setText("已开启自动车轮式调整\n每" + wmText + "自动调整一次");
        }
        pic =  seatBaseBeanItem.getPic();
        setid = seatBaseBeanItem.getSetid();
        suid = seatBaseBeanItem.getUid();
    }

    /**
     * Opens the export URL with ACTION_VIEW, so whichever installed app handles that URI displays
     * it.
     */
    @Override
    public void showSeatPic(SeatExportBean bean) {
        String url = bean.url;
        //Uri对象
        Uri uri = null;
        uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void showExportType(){
        exportType.add(new GradeTarget("0","讲台在上面"));
        exportType.add(new GradeTarget("1","讲台在右侧"));
        typePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object obj) {
                GradeTarget target = (GradeTarget) obj;
                if(setid != null){
                    mPresenter.getExportSeat(setid);
                }

            }

            @Override
            public void Cancle() {
            }
        });

        typePop.setData(exportType);
    }

    /**
     * Reloads the chart by the current classId whenever a new intent arrives; the extras of the
     * new intent are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        mPresenter.queryClassSeat(classId, "");
    }
}
