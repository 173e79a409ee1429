/*
 * Displays a class seating chart in one of three modes picked by the "seat_type" extra: the home
 * chart with a class picker, a historical chart loaded by record id, or a chosen class's chart.
 * initView reads the extras and asks the presenter to load; the presenter answers through the View
 * callbacks, which either rebuild the seat grid or show a setup or no-permission panel.
 * callBackSeatData stores the counts, title, export id and user id that the click handlers and
 * updateClassSeatView later read, so updateClassSeatView depends on that callback having run
 * first. Button and seat clicks open the setup, adjustment, history and image screens.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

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

/******************************
 *  @ClassName 此类是 座位表界面
 *
 ********************************/
@Route(path = "/studentModule/seat/SeatingChartTempAty",name = "班座位表")
public class SeatingChartTempAty extends BaseActivity<ISeatingChartContract.Presenter>  implements ISeatingChartContract.View{

    @BindView(R.id.iv_right_stu)
    ImageView ivRight;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrow;
    @BindView(R.id.btn_setup_stu)
    Button btn_setup;
    @BindView(R.id.btn_adjust_stu)
    Button btn_adjust;
    @BindView(R.id.scroll_vertical_stu)
    YScrollview scroll_vertical;

    @BindView(R.id.ll_seat_grid_stu)
    LinearLayout ll_seat_grid;
    @BindView(R.id.tv_title_stu)
    TextView tv_title;

    @BindView(R.id.ll_seatingChart_title_stu)
    LinearLayout ll_seatingChart_title;
    @BindView(R.id.ll_setting_seat_stu)
    LinearLayout ll_setting_seat;
    @BindView(R.id.tv_seat_tips_stu)
    TextView tvSeatTips;
    @BindView(R.id.tv_export_seat_stu)
    TextView tv_export_seat;
    @BindView(R.id.tv_start_wheel_mode_stu)
    TextView tvStartWheelMode;

    /**
     * Created only by showSelClassPop, which runs only in "seat_home" mode; in other modes it
     * stays null.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Current class id, set from the extras, from updateClassInfo or from the class picker; it is
     * passed to every setup and adjustment screen and used by onNewIntent to reload.
     */
    private String classId ="";

    /**
     * Export key saved by callBackSeatData; while it is null the export click does nothing.
     */
    private  String setid;
    /**
     * User id from the seat info; updateClassSeatView compares it with each seat's id to highlight
     * that seat.
     */
    private String suid;

    /**
     * Copied from the seat info; while it is 0 (also the value before any data arrives) the setup
     * button shows the no-student dialog instead of opening setup.
     */
    private  int isEmpty = 0;
    /**
     * When 1 (the seat info's rseat), the whole-row, whole-column and wheel adjustments (dialog
     * indexes 2, 3 and 4) are refused with a toast.
     */
    private int haveSeat;

    /**
     * Mode from the "seat_type" extra; it stays "" when the extra is missing, so no mode-specific
     * branch runs anywhere.
     */
    private String type;

    private String pic;

    private String tname = "";
    /**
     * Record id of the chart before the shown historical one; empty hides the button that opens
     * it.
     */
    private String previousId;
    private WheelBottomPopWindow typePop;
    /**
     * Filled by showExportType; each call appends two more entries to this shared list.
     */
    private List<GradeTarget> exportType = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_seating_chart_stu;
    }

    /******************************
     *  idea:加载布局文件时触发方法:
     ********************************/
    @Override
    protected void initView() {
        super.initView();


        //获取值
        Bundle bundle = getIntent().getExtras();
        // Falls back to a Bundle nested under the "bundle" extra when the top-level extras lack
        // "seat_type".
        if (bundle== null || !bundle.containsKey("seat_type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        type = bundle != null && bundle.containsKey("seat_type") ? bundle.getString("seat_type") : "";
        if ("seat_home".equals(type)) {
            ivArrow.setVisibility(View.VISIBLE);
            btn_adjust.setText("座位调整");
            // The picker is built before the class list is requested so that updateClassInfo has a
            // window to fill.
            showSelClassPop();
            mPresenter.getTeacherClass();
        }else if ("seat_history".equals(type)){ //历史座位表
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // tname is still "" here; the real title arrives later through callBackSeatData and
            // updateClassSeatView.
            tv_title.setText(tname);
            btn_adjust.setText("查看调整之前的座位");
            int seatType = bundle != null && bundle.containsKey("seatType") ? bundle.getInt("seatType") : 0;
            // A seatType of 3 is the only value that shows the wheel-mode entry in history mode.
            if (seatType == 3) {
                tvStartWheelMode.setVisibility(View.VISIBLE);
            }else {
                tvStartWheelMode.setVisibility(View.GONE);
            }
            String rid = bundle != null && bundle.containsKey("seat_history_rid")?bundle.getString("seat_history_rid") : "";
            previousId = bundle != null && bundle.containsKey("seat_history_previous_rid")?bundle.getString("seat_history_previous_rid") : "";
            // History mode loads by record id with an empty class id.
            mPresenter.queryClassSeat("",rid);
        }else if ("class_seat_table".equals(type)){ //选择班级 查看座位表
            String seatClassId = bundle != null && bundle.containsKey("seat_class_id") ? bundle.getString("seat_class_id") : "";
            ivArrow.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            classId = seatClassId;
            mPresenter.queryClassSeat(seatClassId,"");
        }
        // Runs after the branches, so it replaces any title they set with the default; the data
        // callbacks set the final title.
        initTitleBar();
    }



    @Override
    protected ISeatingChartContract.Presenter setPresenter() {
        return new SeatingChartPresenter();
    }


    /******************************
     *  idea:初始化标题栏
     ********************************/
    private void initTitleBar() {
        tv_title.setText("班座位表");
    }

    @OnClick({R.id.iv_back_stu, R.id.ll_seatingChart_title_stu, R.id.iv_right_stu,R.id.btn_setup_stu, R.id.btn_adjust_stu,
            R.id.tv_export_seat_stu,R.id.tv_start_wheel_mode_stu})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_start_wheel_mode_stu: //车轮式调整
                Bundle sBundle = new Bundle();
                sBundle.putString("seat_class_id",classId);
                // The wheel entry opens the adjustment screen with adjust type 4, the same value
                // the adjustment dialog uses for wheel adjustment.
                sBundle.putInt("seat_adjust_type",4);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SeatAdjustActivity.class, sBundle);
                break;
            case R.id.tv_export_seat_stu:
                if (setid!=null) {
                    mPresenter.getExportSeat(setid);
                }
                break;
            case R.id.iv_back_stu: //返回
                finish();
                break;
            case R.id.iv_right_stu: //调整历史

                Bundle bundle = new Bundle();
                bundle.putString("title","座位调整记录");
                bundle.putString("type","seat_adjust_history");
                // Opens the adjustment history list with request code 1.
                ARouterHelper.getInstance().build(this,"/homeschool/mailBox/GeneralHistoryAty", bundle, 1);

                break;
            case R.id.ll_seatingChart_title_stu://选择班级
                // mPopupTypeWindow is only created for the "seat_home" type; in other modes
                // tapping this header does nothing.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(v);
                }
                break;
            case R.id.btn_setup_stu: //设置 （班级为空不能设置）
                //如果班级暂无学生
                if (isEmpty == 0) {
                    showNoStudentDialog();
                    break;
                }
                //批量设置座位跳转
                Bundle bundle1 = new Bundle();
                bundle1.putString("classId",classId);
                NewIntentUtil.ParamtoNewActivity(getActivity(), SetupSeatAty.class, bundle1);
                break;
            case R.id.btn_adjust_stu: //调整座位
                // Home and class modes open the adjustment type dialog; history mode instead opens
                // this route again for the previous record, passing an empty previous id for that
                // record.
                if ("seat_home".equals(type) || "class_seat_table".equals(type)) {
                    showSeatAdjustDialog();
                } else if ("seat_history".equals(type)){
                    //查看调整之前的座位
                    Bundle sBundle1 = new Bundle();
                    sBundle1.putString("seat_history_rid",previousId);
                    sBundle1.putString("seat_type","seat_history");
                    sBundle1.putString("seat_history_previous_rid","");
                    ARouterHelper.getInstance().build(this,"/studentModule/seat/SeatingChartAty",
                            sBundle1, 1);
                }
                break;
        }
    }

    /******************************
     *  idea:班级下面没有学生提示框
     ********************************/
    private void showNoStudentDialog() {
        TextDialog textDialog = new TextDialog(this);
        // Both side callbacks close the dialog; the single-button callback body is empty.
        textDialog.simeleTextOneButtonDialog("提示","班级暂无学生，请联系SOM系统管理员导入学生后，再进行座位表设置",
                "我知道了",new DialogActionCallBack() {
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

    /******************************
     *  idea:座位调整弹窗
     ********************************/
    private void showSeatAdjustDialog() {
        SelectAdjustSeatDialog.Builder builder = new SelectAdjustSeatDialog.Builder(this);
        builder.setOnClickListener(new SelectAdjustSeatDialog.OnClickListener() {
            @Override
            public void clickListener(int index) {
                // Example: with haveSeat 1, picking index 3 shows the toast and returns, while
                // index 1 or 5 still proceeds.
                if ((haveSeat == 1) && (index == 2 || index == 3 || index == 4)) {
                    MyApp.getInstance().ShowToast("存在【无座】\n不支持整排/整列/车轮式调整");
                    return;
                }
                // Index 6 opens setup in student-edit mode, index 5 opens manual adjustment, and
                // any other allowed index is passed on as the adjust type, e.g. index 1 opens
                // SeatAdjustActivity with seat_adjust_type 1.
                if (index == 6) { //修改学生
                    Bundle bundle = new Bundle();
                    bundle.putString("classId",classId);
                    bundle.putBoolean("isEditStudent",true);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SetupSeatAty.class, bundle);
                }else if (index == 5){
                    Bundle bundle = new Bundle();
                    bundle.putString("seat_class_id",classId);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), ManualAdjustSeatAty.class, bundle);
                }else{ //普通调整
                    Bundle bundle = new Bundle();
                    bundle.putString("seat_class_id",classId);
                    bundle.putInt("seat_adjust_type",index);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SeatAdjustActivity.class, bundle);
                }
            }
        });
        builder.show();
    }

    @Override
    public void updateClassInfo(List<GradeTarget> list,String className,String classId) {
        // The class id is stored in every mode, but the picker and title change only in
        // "seat_home" mode.
        this.classId = classId;
        if ("seat_home".equals(type)) {
            // With one class there is nothing to pick, so the arrow is hidden and the picker stays
            // empty; two or more classes fill the picker.
            if (list.size() == 1) {
                ivArrow.setVisibility(View.GONE);
            }else {
                mPopupTypeWindow.setData(list);
            }
            tv_title.setText(className +"班座位表");
        }
    }

    public void showSelClassPop(){
        mPopupTypeWindow =  new WheelBottomPopWindow<>(SeatingChartTempAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The picker hands back the selected GradeTarget, whose sname and sid give the
                // class name and id.
                GradeTarget g = (GradeTarget) o;
                String className = g.getSname();
                String classId = g.getSid();
                SeatingChartTempAty.this.classId = classId;
                tv_title.setText(className +"班座位表");
                // The choice is saved with the current user id under "seat_select_class"; commit
                // writes synchronously before the reload starts.
                SharedPreferences sharedPreferences = getSharedPreferences("seat_select_class", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("class_name",g.getSname());
                edit.putString("class_id",g.getSid());
                edit.putString("user_id", MyApp.getInstance().getUserId_2());
                edit.commit();//提交修改

                // Reloads the chart for the picked class with an empty record id.
                mPresenter.queryClassSeat(classId,"");
            }

            @Override
            public void Cancle() {

            }
        });
    }

    @Override
    public void updateClassSeatView(List<List<SeatBaseItemData>> data,int mode,int exportState) {
        // Showing the grid undoes the hiding done by showSettingSeatView or showNoPermissionView
        // from an earlier load.
        scroll_vertical.setVisibility(View.VISIBLE);
        if ("seat_history".equals(type)) {
            tv_title.setText(tname);
            // An empty previous record id means there is no earlier chart to open, so the adjust
            // button is hidden.
            if (previousId.equals("")) {
                btn_adjust.setVisibility(View.GONE);
            }else {
                btn_adjust.setVisibility(View.VISIBLE);
            }
        }else if ("seat_home".equals(type)) {
            btn_adjust.setVisibility(View.VISIBLE);
        }else if ("class_seat_table".equals(type)) {
            tv_title.setText(tname);
        }
        if ("seat_home".equals(type)) {
            // Export is shown only in home mode with exportState 1; exportState 0 hides it, and
            // any other value leaves its current visibility.
            if (exportState ==1) {
                tv_export_seat.setVisibility(View.VISIBLE);
            }else if (exportState == 0) {
                tv_export_seat.setVisibility(View.GONE);
            }
        }else {
            tv_export_seat.setVisibility(View.GONE);
        }

        // Clears the old grid first, otherwise each reload would append a second copy of every
        // seat.
        ll_seat_grid.removeAllViews();
        // Each inner list becomes one vertical LinearLayout of seat views, added to the grid in
        // list order.
        for (int i = 0; i < data.size(); i++) {
            List<SeatBaseItemData> rowList =  data.get(i);
            LinearLayout row = new LinearLayout(this);
            for (int j = 0; j < rowList.size(); j++) {
                row.setOrientation(LinearLayout.VERTICAL);
                row.setGravity(Gravity.TOP);
                // Inflating with the row as parent but without attaching gives the item
                // LinearLayout params, which the cast below relies on.
                View   view  = LayoutInflater.from(this).inflate(R.layout.stu_item_seat_arrange,row,false);
                RelativeLayout item_rel = view.findViewById(R.id.seat_item);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_rel.getLayoutParams();
                // Margins are raw pixels: 30 above and 5 to the right of every seat.
                params.setMargins(0,30,5,0);
                item_rel.setLayoutParams(params);

                RelativeLayout rel_bg = view.findViewById(R.id.bottom_rel_bg);
                RImageView iv_student = view.findViewById(R.id.iv_student);
                TextView tv_col_row = view.findViewById(R.id.tv_col_row);
                TextView tv_title = view.findViewById(R.id.tv_title);
                SeatBaseItemData seat = rowList.get(j);
                item_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Seats without an image ignore taps; otherwise the single image opens in
                        // the viewer at position 0 with request code 1.
                        if (TextUtils.isEmpty(seat.getUserimg())) {
                            return;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("imgposition",0);
                        bundle2.putString("imgList",seat.getUserimg());
                        NewIntentUtil.haveResultNewActivity(getActivity(), AlbmWatcherStrAty.class,1,bundle2);
                    }
                });
                if (mode == 1) {
                    int p = data.size();
                    // Label reads row then column, e.g. row 2, column 3 gives "2排3列".
                    tv_col_row.setText(seat.getRow() +"排" +seat.getCol()+"列");
                }else {
                    tv_col_row.setText(seat.getRow() +"排" +seat.getCol()+"列");
                }

                String sname = seat.getSn();
                int status = seat.getStatus();
                // Status 0 is a seat that shows the student name or "空位" when empty; status 1
                // hides the image and background and clears the name; other status values keep the
                // inflated defaults.
                if (status == 0) {
                    if (TextUtils.isEmpty(sname)) {
                        tv_title.setText("空位");
                    }else {
                        tv_title.setText(sname);
                    }
                } else if (status == 1) {
                    tv_title.setText("");
                    iv_student.setVisibility(View.GONE);
                    rel_bg.setVisibility(View.GONE);
                }

                // The seat whose id matches the user's uid gets highlighted name and position
                // colours.
                if (suid.equals(seat.getSid())) {
                    tv_title.setTextColor(getResources().getColor(R.color.main_color));
                    tv_col_row.setTextColor(Color.parseColor("#FFFFC80C"));
                }
                // The image is loaded for every seat, including hidden status 1 ones.
                ImageLoadUtils.load(this,iv_student,seat.getUserimg());
                row.addView(view);
            }
            ll_seat_grid.addView(row);
        }

    }

    @Override
    public void showSettingSeatView() {
        // Replaces the grid with the setup panel and its setup button, hiding adjust and export.
        scroll_vertical.setVisibility(View.GONE);
        btn_adjust.setVisibility(View.GONE);
        ll_setting_seat.setVisibility(View.VISIBLE);
        btn_setup.setVisibility(View.VISIBLE);
        tv_export_seat.setVisibility(View.GONE);

    }

    @Override
    public void showNoPermissionView(int auth) {

        scroll_vertical.setVisibility(View.GONE);
        btn_adjust.setVisibility(View.GONE);
        ll_setting_seat.setVisibility(View.VISIBLE);
        btn_setup.setVisibility(View.GONE);
        tv_export_seat.setVisibility(View.GONE);
        // Auth 3 gets the no-venue message; every other value gets the chart-not-set message.
        if (auth == 3) {
            tvSeatTips.setText("班级未关联场地信息\n请联系学校SOM系统管理员处理");
        }else {
            tvSeatTips.setText("暂未设置班级座位表\n可联系班主任进行设置");
        }

    }

    @Override
    public void callBackSeatData(SeatBaseBeanItem info) {
        // These values feed the setup check, the adjustment dialog's limits and the titles set by
        // updateClassSeatView.
        isEmpty = info.getIsempty();
        haveSeat = info.getRseat();
        tname = info.getTname();
        int isAth = info.getAuth();
        if ("class_seat_table".equals(type)) {
            tv_title.setText(tname);
            // In class mode the history icon and adjust button appear only when auth is 1.
            ivRight.setVisibility(isAth ==1?View.VISIBLE:View.GONE);
            btn_adjust.setVisibility(isAth == 1? View.VISIBLE:View.GONE);
        }

        int open = info.getAutorank();  //是否开启自动调整
        // Without auth 1 the wheel label keeps whatever visibility initView gave it.
        if (isAth ==1) {
            //有权限时按是否开启显示
            tvStartWheelMode.setVisibility(open == 1?View.VISIBLE:View.GONE);
        }

        //自动开启
        if (open == 1) {
            String autoString = "";
            int autotype = info.getAutotype(); //调整周期
            int autovalue = info.getAutovalue(); // 几周  几月
            // Autotype 1 means weeks and 2 months, e.g. autotype 1 with autovalue 2 gives
            // "每2周自动调整一次"; any other autotype leaves the period text empty.
            if (autotype == 1) {
                autoString = autovalue+"周";
            } else if (autotype == 2) {
               autoString = autovalue+"月";
            }
            tvStartWheelMode.setText("已开启自动车轮式调整\n每"+autoString+"自动调整一次");
        }
        pic = info.getPic();
        // setid enables export and uid drives the seat highlight in the next grid build.
        setid = info.getSetid();
        suid = info.getUid();
    }

    @Override
    public void showSeatPic(SeatExportBean data) {

        // Hands the export URL to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(data.url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }

    private void showExportType() {
        // Two layout options with ids 0 and 1; calling this again appends duplicates to
        // exportType.
        exportType.add(new GradeTarget("0",  "讲台在上面"));
        exportType.add(new GradeTarget("1",  "讲台在右侧"));
        typePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget g = (GradeTarget) o;
                // Confirm requests the export by setid only once seat info has supplied it.
                if (setid!=null) {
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
        // A new intent reloads the current class with an empty record id.
        mPresenter.queryClassSeat(classId,"");


    }
}
