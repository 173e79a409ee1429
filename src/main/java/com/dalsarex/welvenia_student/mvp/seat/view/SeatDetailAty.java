/*
 * Shows one seating chart as a grid of seats, for the record id taken from the launching intent.
 * initView sets up the title bar, the export-type picker and the adapter, then asks the presenter
 * for the seats. The presenter answers through setStudentSeat, which fills in the title and bottom
 * bar, flattens the rows into one list and sizes the grid by the first row. showSeatPic opens a
 * returned URL in whatever app handles it, and the export text opens the wheel picker.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatDetailContract;
import com.dalsarex.welvenia_student.mvp.seat.adapter.SeatDetailAdp;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatItemBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SeatDetailPresenter;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type argument ties this view to its contract, and setPresenter supplies the
 * instance that requestData later uses as mPresenter.
 */
public class SeatDetailAty extends BaseActivity<ISeatDetailContract.Presenter> implements ISeatDetailContract.View {

    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.btn_setup)
    Button btnSetup;
    @BindView(R.id.ll_setting_seat)
    LinearLayout llSettingSeat;
    @BindView(R.id.btn_seat_adjust)
    Button btnSeatAdjust;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_export_seat)
    TextView ivExportSeat;
    @BindView(R.id.btn_adjust)
    Button btnAdjust;
    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    private HeadLayoutModel mHeadLayoutModel;
    private SeatDetailAdp adapter;
    private int type;
    /**
     * Record id read once in initView and passed unchanged to the presenter.
     */
    private String rid;
    private List<GradeTarget> exportType = new ArrayList<>();
    /**
     * Stays null until showExportType builds it, which is why the click handler checks it.
     */
    private WheelBottomPopWindow typePop;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_seat_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a bundle extra named "bundle", because getBundleExtra returns null
        // without it and getString would then throw.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        // The title model and adapter must exist before requestData, because the presenter
        // callback writes to both.
        initTitle();
        showExportType();

        initAdapter();
        requestData();
    }

    private void initAdapter() {
        // Starts with no data, and the seat list arrives later through setNewData.
        adapter = new SeatDetailAdp(R.layout.item_seat_detail, null);
    }

    private void requestData() {
        mPresenter.getStudentSeatPos(rid);
    }

    /**
     * 标题栏
     */
    private void initTitle() {

        mHeadLayoutModel = new HeadLayoutModel(SeatDetailAty.this);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        mHeadLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);

        // The right icon opens the seat adjustment history screen through the router, passing its
        // title and a type key in the bundle.
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "座位调整记录");
                bundle.putString("type", "seat_adjust_history");
                ARouterHelper.getInstance().build(SeatDetailAty.this, "/homeschool/mailBox/GeneralHistoryAty", bundle, 1);
            }
        });
    }

    @Override
    protected ISeatDetailContract.Presenter setPresenter() {
        return new SeatDetailPresenter();
    }

    @Override
    public void setStudentSeat(SeatBaseBeanItem seatDetails) {
        String title = seatDetails.getTname();
        // An empty or null name keeps whatever title the head layout already shows.
        if (!TextUtils.isEmpty(title)) {
            mHeadLayoutModel.setTitle(title);
        }
        List<List<SeatBaseItemData>> list = seatDetails.getList();
        // An auth of 0 hides the bottom actions and 1 shows them, while any other value leaves
        // their current visibility.
        if(seatDetails.getAuth() == 0)
            llBottom.setVisibility(View.GONE);
            else if(seatDetails.getAuth() == 1)
            llBottom.setVisibility(View.VISIBLE);
        List<SeatItemBean> seatBeans = new ArrayList<>();
        // With a null or empty list the grid gets no layout manager and no adapter, so nothing is
        // drawn.
        if (list != null && list.size() > 0) {
            // Rows are appended in order, so with 2 rows of 3 seats, flat positions 0 to 2 are row
            // one and 3 to 5 are row two.
            for (int i = 0; i < list.size(); i++) {
                List<SeatBaseItemData> seat = list.get(i);
                for (SeatBaseItemData data : seat) {
                    SeatItemBean seatItemBean = new SeatItemBean();
                    seatItemBean.data = data;
                    seatBeans.add(seatItemBean);
                }
            }

            // The span count is the length of the first row, so 4 rows of 6 seats give a 6-column
            // grid of 24 cells, and an empty first row gives 0, which GridLayoutManager rejects.
            GridLayoutManager manager = new GridLayoutManager(SeatDetailAty.this, list.get(0).size());
            manager.setOrientation(GridLayoutManager.VERTICAL);
            recycleview.setLayoutManager(manager);
            // Queued before the adapter is set, but the posted check runs only after the next
            // layout, once the width is known.
            isNeedRecycleToCenter();
            recycleview.setAdapter(adapter);
            // New data is pushed after setAdapter, so the grid shows the flattened seats in row
            // order.
            adapter.setNewData(seatBeans);
        }
    }

    @Override
    public void showSeatPic(SeatExportBean data) {
        Uri uri = Uri.parse(data.url);
        Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
        startActivity(viewIntent);
    }

    /**
     * 如果recycleview宽度小于屏幕宽度 静止状态居中
     */
    private void isNeedRecycleToCenter() {
        // Posting defers the width check until the view has been measured, since getWidth is 0
        // before layout.
        recycleview.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the RecyclerView's parent to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recycleview.getLayoutParams();
                if ((recycleview.getWidth()) >= DensityUtil.getScreenWidth(SeatDetailAty.this)) {
                    // -1 is FrameLayout's unspecified gravity, so a grid as wide as the screen
                    // falls back to the default top-start placement.
                    layoutParams.gravity = -1;
                } else {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                // Setting the params again makes the new gravity take effect.
                recycleview.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * One handler serves all three views, and the binding class routes each click here.
     */
    @OnClick({R.id.btn_seat_adjust, R.id.tv_export_seat, R.id.btn_adjust})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_seat_adjust:
                break;
            case R.id.tv_export_seat:
                if(typePop!=null)
                    typePop.showPopWindow(view);
                break;
            case R.id.btn_adjust:
                break;
        }
    }

    /**
     * 导出类型
     */
    private void showExportType(){
        // Two export options with ids "0" and "1", shown in the picker in this order.
        exportType.add(0,new GradeTarget("0","讲台在上面"));
        exportType.add(1,new GradeTarget("1","讲台在右侧"));

        // The picker hands the chosen list item to Confirm, which is why the object is cast to
        // GradeTarget.
        typePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
            }

            @Override
            public void Cancle() {
            }
        });

        typePop.setData(exportType);

    }
}
