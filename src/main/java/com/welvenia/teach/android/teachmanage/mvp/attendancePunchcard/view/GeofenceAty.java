/*
 * Picks an attendance place. It shows the fence radius passed in by startGeofenceAty followed by
 * 米, and shows the current address as location updates arrive. The first update enables the
 * confirm button. Confirming builds a LocationInfoBean from the latest location, using the address
 * as both name and address and the coordinates as strings, then returns it with RESULT_OK and
 * finishes. Permission results go to LocationUtils, and location is stopped on destroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IGeoFenceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.GeoFencePresenter;

/**
 * Picks an attendance place: the device's current location (with the fence radius in metres);
 * confirming returns it as "location" (LocationInfoBean) under ClockInPlaceAty.REQUEST_CODE.
 */
public class GeofenceAty extends BaseActivity<IGeoFenceContract.Presenter> implements IGeoFenceContract.View {

    private TextView tvAddress;
    private AMapLocation mLocation;

    /**
     * The radius is passed as text and shown unchanged, so "200" becomes "200米".
     */
    public static void startGeofenceAty(Activity activity, String radius) {
        Bundle bundle = new Bundle();
        bundle.putString("radius", radius);
        // Started for a result with ClockInPlaceAty's request code, so the calling activity's
        // onActivityResult receives the picked place under that code.
        NewIntentUtil.haveResultNewActivity(activity, GeofenceAty.class, ClockInPlaceAty.REQUEST_CODE, bundle);
    }

    @Override
    protected IGeoFenceContract.Presenter setPresenter() {
        return new GeoFencePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_geofence;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("考勤地点");
        // Defaults to an empty string, which shows just "米".
        String radius = getIntent().getBundleExtra("bundle").getString("radius", "");
        ((TextView) findViewById(R.id.tv_radius)).setText(radius + "米");
        tvAddress = findViewById(R.id.tv_address);
        final View tvSure = findViewById(R.id.tv_sure);
        // Disabled until a location arrives, so mLocation is set whenever the click handler runs.
        tvSure.setEnabled(false);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationInfoBean info = new LocationInfoBean();
                info.setName(mLocation.getAddress());
                info.setAddress(mLocation.getAddress());
                // Coordinates are stored as strings via String.valueOf, so 30.25 becomes "30.25".
                info.setLatitude(String.valueOf(mLocation.getLatitude()));
                info.setLongitude(String.valueOf(mLocation.getLongitude()));
                Intent intent = new Intent();
                intent.putExtra("location", info);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LocationUtils.start(this, new LocationUtils.OnLocationListenner() {
            @Override
            public void getData(AMapLocation aMapLocation) {
                // Each update replaces the location, so confirming returns the most recent one.
                mLocation = aMapLocation;
                tvAddress.setText(aMapLocation.getAddress());
                tvSure.setEnabled(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // Stops the location updates started in initView.
        LocationUtils.stopService(this);
        super.onDestroy();
    }
}
