/*
 * Sends a field punch. It reads the shift, group data, wifi address and stype from the "bundle"
 * extra and starts location updates. The punch button is enabled only once a location has arrived.
 * A click disables the button, shows loading and passes coordinates, wifi address, type, stype,
 * trimmed remark, selected pictures and address to the presenter's atendanceCheckin. Success sets
 * RESULT_OK and finishes; failure hides loading and re-enables the button if a location is known.
 * Permission and activity results are passed on to LocationUtils and the picture selector, and
 * location is stopped on destroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendancePunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceMainPunchCardPresenter;

/**
 * 外勤打卡: a punch outside the attendance range, at the current location, with a remark and
 * pictures. Started for a result by the punch-card page, which reloads on RESULT_OK.
 */
public class FieldClockAty extends BaseActivity<IAttendancePunchCardContract.Presenter> implements IAttendancePunchCardContract.View {

    private TextView tvLocation;
    private EditText etRemark;
    private Button btFieldClock;
    private PictureSelectorView pictureSelectorView;
    /**
     * Last location received; null until the first location callback, which is why the button
     * starts disabled.
     */
    private AMapLocation mMapLocation;
    /**
     * Empty string when the extra is absent.
     */
    private String wifiAddress;
    /**
     * 1 when the shift's type is 1, otherwise 0, including when no shift was passed.
     */
    private int mType;
    private int mStype;

    @Override
    protected IAttendancePunchCardContract.Presenter setPresenter() {
        return new AttendanceMainPunchCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_field_clock;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("外勤打卡");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ShiftBean shift = (ShiftBean) bundle.getSerializable("ShiftBean");
        AttendancePushCardData data = (AttendancePushCardData) bundle.getSerializable("AttendancePushCardData");
        wifiAddress = bundle.getString("wifiaddress", "");
        // getInt falls back to 0 when the extra is absent.
        mStype = bundle.getInt("stype");
        // For example, shift.type 2 gives 0; only type 1 carries over as 1.
        mType = shift != null && shift.type == 1 ? 1 : 0;
        ((TextView) findViewById(R.id.tv_push_card_title)).setText(data != null && data.gname != null ? data.gname : "");
        tvLocation = findViewById(R.id.tv_current_location_value);
        etRemark = findViewById(R.id.et_remark);
        btFieldClock = findViewById(R.id.bt_field_clock);
        RecyclerView rvPicture = findViewById(R.id.rv_field_clock);
        pictureSelectorView = new PictureSelectorView(this, rvPicture, 0);
        // Stays disabled until setPushCardAddress has stored a location, so the click handler can
        // read mMapLocation without a null check.
        btFieldClock.setEnabled(false);
        btFieldClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request goes out, so a second tap cannot send another punch
                // while this one runs.
                btFieldClock.setEnabled(false);
                showLoading(null);
                mPresenter.atendanceCheckin(mMapLocation.getLatitude(), mMapLocation.getLongitude(), wifiAddress, mType, mStype,
                        etRemark.getText().toString().trim(), pictureSelectorView.getSelectData(), mMapLocation.getAddress());
            }
        });
        // Every location update goes through setPushCardAddress, so a later fix replaces the
        // stored location and the shown address.
        LocationUtils.start(this, new LocationUtils.OnLocationListenner() {
            @Override
            public void getData(AMapLocation aMapLocation) {
                setPushCardAddress(aMapLocation);
            }
        });
    }

    /** The punch can be sent once a location is known. */
    @Override
    public void setPushCardAddress(AMapLocation aMapLocation) {
        mMapLocation = aMapLocation;
        tvLocation.setText(aMapLocation.getAddress());
        btFieldClock.setEnabled(true);
    }

    @Override
    public void pushCardSucc(PushCardSuccBean bean) {
        hideLoading();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPushCardFail() {
        hideLoading();
        // Re-enables only when a location is stored, so a failure can never leave the button
        // usable with mMapLocation null.
        btFieldClock.setEnabled(mMapLocation != null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so LocationUtils can continue once the location permission request is
        // answered.
        LocationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the picture selector take in pictures picked in the screen it started.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the location service started in initView before the activity is torn down.
        LocationUtils.stopService(this);
        super.onDestroy();
    }

    // The punch-card page's other callbacks do not concern this screen.
    @Override public void setData(AttendancePushCardData data) { }

    @Override public void setAttendanceArea(AttendanceAreaBean bean, AMapLocation aMapLocation) { }

    @Override public void setWifiData(WifiBean bean, AMapLocation aMapLocation) { }

    @Override public void setPushCardTime(String time) { }

    @Override public void setFieldClock(AMapLocation aMapLocation) { }

    @Override public void showOutRangeDailog(GroupInfoBean bean) { }
}
