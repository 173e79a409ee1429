/*
 * Shows one seating chart as a grid. initView reads rid from the intent's "bundle" extra, builds
 * the title bar and the export-direction picker, creates the adapter and asks the presenter for
 * seat positions. The result arrives through setStudentSeat, which sets the title, shows the
 * bottom bar only when auth is 1, flattens the rows of seats into one list and takes the grid's
 * column count from the first row. showSeatPic opens a returned URL in any app that handles a view
 * intent. The title's right icon opens a history screen of seat adjustments.
 */
package com.dalsarex.welvenia.mvp.seat.view;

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

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.GeneralHistoryAty;
import com.dalsarex.welvenia.mvp.seat.ISeatDetailContract;
import com.dalsarex.welvenia.mvp.seat.adapter.SeatDetailAdp;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatItemBean;
import com.dalsarex.welvenia.mvp.seat.presenter.SeatDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class SeatDetailAty extends BaseActivity<ISeatDetailContract.Presenter> implements ISeatDetailContract.View {

    @BindView(R.id.tv_export_seat)
    TextView ivExportSeat;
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
    @BindView(R.id.btn_adjust)
    Button btnAdjust;
    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;


    private HeadLayoutModel mHeadLayoutModel;
    private SeatDetailAdp adapter;
    /**
     * Key passed to the presenter to pick which chart to load.
     */
    private String rid;
    private int type;
    private WheelBottomPopWindow typePop;
    /**
     * Options given to the export picker in showExportType.
     */
    private List<GradeTarget> exportType = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_seat_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // getBundleExtra returns null when the caller put no "bundle" extra, and the chained
        // getString then throws, so callers must pass rid inside that bundle.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitle();
        showExportType();
        initAdapter();
        // Runs last so that mHeadLayoutModel and adapter, both used by setStudentSeat, already
        // exist when the result comes back.
        requestData();
    }

    private void initAdapter() {
        // Starts with no data; rows come later through setNewData in setStudentSeat.
        adapter = new SeatDetailAdp(R.layout.item_seat_detail, null);
    }

    private void requestData() {
        mPresenter.getStudentSeatPos(rid);
    }

    private void initTitle() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        mHeadLayoutModel.setRightImgParams(22, 22, R.mipmap.history_icon_1);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "座位调整记录");
                bundle.putString("type", "seat_adjust_history");
                // Opens GeneralHistoryAty with a title and a type key that together ask for the
                // seat adjustment record list.
                NewIntentUtil.haveResultNewActivity(SeatDetailAty.this, GeneralHistoryAty.class, 1, bundle);
            }
        });
    }


    @Override
    protected ISeatDetailContract.Presenter setPresenter() {
        return new SeatDetailPresenter();
    }


    @Override
    public void setStudentSeat(SeatBaseBeanItem data) {
        String tname = data.getTname();
        // A null or empty name keeps whatever title the header already shows.
        if (!TextUtils.isEmpty(tname))
            mHeadLayoutModel.setTitle(tname);
        List<List<SeatBaseItemData>> list = data.getList();
        int auth = data.getAuth();
        // Only auth values 0 and 1 change the bottom bar; any other value leaves its visibility as
        // it was.
        if (auth == 0) {
            llBottom.setVisibility(View.GONE);
        } else if (auth == 1) {
            llBottom.setVisibility(View.VISIBLE);
        }
        List<SeatItemBean> seatList = new ArrayList<>();
        // A null or empty list leaves the grid without a layout manager or adapter.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                List<SeatBaseItemData> seatBaseItemData = list.get(i);
                // Rows are flattened in order, so when every row has n seats, position i*n+j holds
                // row i, column j.
                for (SeatBaseItemData seatItem : seatBaseItemData) {
                    SeatItemBean bean = new SeatItemBean();
                    bean.data = seatItem;
                    seatList.add(bean);
                }
            }
            // Column count comes from the first row only: with rows of 3 and 4 seats the grid uses
            // 3 columns and the fourth seat of the second row wraps to a new line. An empty first
            // row gives a span count of 0, which GridLayoutManager rejects.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, list.get(0).size());
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recycleview.setLayoutManager(gridLayoutManager);
            // The width check is posted, so it runs after this method returns and reads the width
            // then, not at the time of the call.
            isNeedRecycleToCenter();
            recycleview.setAdapter(adapter);
            adapter.setNewData(seatList);
        }

    }

    @Override
    public void showSeatPic(SeatExportBean bean) {
        String url = bean.url;
        // Uri.parse throws on a null url, and startActivity throws ActivityNotFoundException if no
        // installed app handles the view intent.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void isNeedRecycleToCenter() {
        recycleview.post(new Runnable() {
            @Override
            public void run() {
                // The cast assumes the RecyclerView sits in a FrameLayout; any other parent's
                // params would throw ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recycleview.getLayoutParams();
                // A grid as wide as the screen or wider gets no gravity; a narrower one, say 600
                // px on a 1080 px screen, is centred horizontally.
                if (recycleview.getWidth() >= DensityUtil.getScreenWidth(SeatDetailAty.this)) {
                    // unspecified gravity
                    layoutParams.gravity = -1;
                } else {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                // Setting the params again asks for a new layout, so the changed gravity takes
                // effect.
                recycleview.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.btn_seat_adjust, R.id.tv_export_seat, R.id.btn_adjust})
    public void onViewClicked(View view) {
        // Only tv_export_seat has an action here: it shows the picker, anchored to the tapped
        // view, once showExportType has built it.
        switch (view.getId()) {
            case R.id.btn_seat_adjust:
                break;
            case R.id.tv_export_seat:
                if (typePop != null) {
                    typePop.showPopWindow(view);
                }
                break;
            case R.id.btn_adjust:
                break;
        }
    }

    private void showExportType() {
        // The codes "0" and "1" go with labels that read "podium at the top" and "podium on the
        // right".
        exportType.add(new GradeTarget("0", "讲台在上面"));
        exportType.add(new GradeTarget("1", "讲台在右侧"));

        typePop = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget bean = (GradeTarget) obj;
            }

            @Override
            public void Cancle() {

            }
        });
        // Comes after both add calls, so the wheel gets both options.
        typePop.setData(exportType);
    }


}
