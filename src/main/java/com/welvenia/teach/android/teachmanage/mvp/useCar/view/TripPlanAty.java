/*
 * startTripPlanAty packs type and relationid into a Bundle; initView reads them back from the
 * "bundle" extra, sets up the list and two buttons, then calls loadTrip. callback fills the list
 * from childs and shows each button only when its flag is 1. Affirm and read go to the presenter,
 * and their results pass through resultCallback, which toasts msg and reloads after status 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.mvp.common.bean.ReadAndUnReadDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ITripPlanContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.TripPlanAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.FinishTripDataBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripPlanDataBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.TripPlanPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程安排: the trip of one car application ("relationid") as the passenger (type 0) or the leader in
 * charge (type 1) sees it. button 1 lets the passenger confirm the trip, readButton 1 marks it read.
 */
public class TripPlanAty extends BaseActivity<ITripPlanContract.Presenter> implements ITripPlanContract.View {

    /** The trip plan of a passenger and of the leader in charge come from two routes. */
    private static final String URL_PASSENGER_TRIP = HttpUrlUtil.BASE_URL + "educiotteach/car/apply/trip/plan";
    /**
     * loadTrip picks this route when type is 1 and the passenger route for any other value.
     */
    private static final String URL_LEADER_TRIP = HttpUrlUtil.BASE_URL + "educiotteach/car/apply/leader/trip/plan";

    private TripPlanAdapter adapter;
    private View btnAffirm;
    private View btnRead;
    private String relationid;
    private int type;

    public static void startTripPlanAty(Context context, int type, String relationid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("relationid", relationid);
        NewIntentUtil.ParamtoNewActivity(context, TripPlanAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_trip_plan;
    }

    @Override
    protected ITripPlanContract.Presenter setPresenter() {
        return new TripPlanPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without the bundle relationid falls back to "" and type to 0, so the passenger route is
        // requested with an empty id.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        relationid = bundle != null ? bundle.getString("relationid", "") : "";
        type = bundle != null ? bundle.getInt("type") : 0;
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("行程安排");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        RecyclerView recycleView = findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TripPlanAdapter(new ArrayList<MultiItemEntity>());
        // type is handed to the adapter before the first rows arrive.
        adapter.setType(type);
        recycleView.setAdapter(adapter);
        btnAffirm = findViewById(R.id.btn_affirm);
        btnRead = findViewById(R.id.btn_read);
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // relationid is read at click time; it is fixed once initView has run.
                mPresenter.doAffirm(relationid);
            }
        });
        btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.read(relationid);
            }
        });
        // The first load comes last, after adapter, btnAffirm and btnRead exist, because callback
        // writes to all three.
        loadTrip();
    }

    private void loadTrip() {
        mPresenter.getTripPlanDetail(type == 1 ? URL_LEADER_TRIP : URL_PASSENGER_TRIP, relationid);
    }

    @Override
    public void callback(BaseResponse<TripPlanDataBean> response) {
        // On a null response, a status other than 200 or missing data the toast shows msg, or an
        // empty text for a null response, and the list and buttons keep their previous state.
        if (response == null || response.status != 200 || response.data == null) {
            MyApp.getInstance().ShowToast(response == null ? "" : response.msg);
            return;
        }
        TripPlanDataBean data = response.data;
        // rows is rebuilt on each load, so a null childs clears the list instead of leaving old
        // rows.
        List<MultiItemEntity> rows = new ArrayList<>();
        if (data.getChilds() != null) {
            rows.addAll(data.getChilds());
        }
        adapter.setNewData(rows);
        // Any value other than 1, including an unset 0, hides the button.
        btnAffirm.setVisibility(data.getButton() == 1 ? View.VISIBLE : View.GONE);
        btnRead.setVisibility(data.getReadButton() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resultCallback(BaseResponse response) {
        // A null response does nothing; on status 200 the plan is fetched again, so the visible
        // buttons follow the server's new button and readButton values.
        if (response != null) {
            MyApp.getInstance().ShowToast(response.msg);
            if (response.status == 200) {
                loadTrip();
            }
        }
    }

    @Override
    public void callbackRead(BaseResponse<ReadAndUnReadDataBean> response) {
        // Read and finish results share the affirm handling: toast msg, then reload on status 200.
        resultCallback(response);
    }

    @Override
    public void finishCallback(BaseResponse<FinishTripDataBean> response) {
        resultCallback(response);
    }
}
