/*
 * Runs a business-trip clock-in screen. An AMap location client reports fixes every 2 seconds;
 * each good fix moves the map, replaces the single marker, fills the address label and is kept in
 * mMapLocation. Photos chosen through the picture selector view reach onActivityResult as file
 * paths and are kept in picList, and deleting one removes it from picList. The clock button checks
 * the photo requirement given by useimg and that a fix exists, fills the shared map field and
 * hands it with picList to the presenter. A success callback shows a result dialog whose buttons
 * close it and finish this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkClockPunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PunchResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkClockBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendancePunchCardStateDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.WorkClockPunchCardPresenter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkClockDetailAty extends BaseActivity<IWorkClockPunchCardContract.Presenter> implements IWorkClockPunchCardContract.View {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_push_card_title)
    TextView tvPushCardTitle;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.tv_current_location_value)
    TextView tvCurrentLocationValue;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_field_clock)
    RecyclerView rvFieldClock;
    @BindView(R.id.bt_field_clock)
    Button btFieldClock;
    CameraPosition cameraPosition;
    AMap mAMap;
    MarkerOptions markerOption = null;
    Marker marker;
    AMapLocation mMapLocation;


    AMapLocationClient locationClient = null;
    AMapLocationClientOption locationOption = null;
    AMapLocationListener locationListener;
    PhotoDialogUtils mSelectPhotoDialog;
    /**
     * File paths of chosen photos in the order they were added. Delete callbacks remove entries by
     * grid position, so this list must hold the same items in the same order as the selector's
     * grid.
     */
    List<String> picList=new ArrayList<>();

    /**
     * 打卡结果
     */
    AttendancePunchCardStateDialog.Builder mAttendancePunchCardStateDialog;

    /**
     * Puts the bean and the photo flag into a Bundle and starts this screen for a result with
     * request code 311. onCreate reads both back from the intent's "bundle" extra using these same
     * keys, so the keys must match in both places.
     */
    public static void startWorkClockDetail(Context mContext, WorkClockBean workClockBean, int useimg) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("workClockBean", workClockBean);
        bundle.putInt("useimg",useimg);
        NewIntentUtil.haveResultNewActivity(mContext, WorkClockDetailAty.class,311,bundle);
    }



    private WorkClockBean workClockBean;
    /**
     * A value of 1 means at least one photo is required before clocking in. Any other value skips
     * that check.
     */
    private int useimg;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the intent to carry a "bundle" extra. Without it, getBundleExtra returns null
        // and this line throws.
        workClockBean= (WorkClockBean) getIntent().getBundleExtra("bundle").getSerializable("workClockBean");
        useimg=getIntent().getBundleExtra("bundle").getInt("useimg");
        // Runs after the bean is read because the header title uses workClockBean.target.
        init();
        // One options object serves every fix. drawMarkers overwrites its position and icon each
        // time instead of building new options.
        markerOption = new MarkerOptions()
                .draggable(false);

        // The listener must exist before initLocation runs, because initLocation registers this
        // field with the client.
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Assigned before the null check, so a null or failed update clears the last known
                // location that the clock button reads.
                mMapLocation = (aMapLocation != null && aMapLocation.getErrorCode() == 0) ? aMapLocation : null;

                if (mMapLocation != null) {
                    drawMarkers(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    tvCurrentLocationValue.setText(aMapLocation.getAddress());

                } else {
                    YLWLog.d("定位失败");
                }
            }
        };
        initLocation();
        // The MapView must receive onCreate with the saved state before getMap is called.
        // onDestroy later forwards the matching mapView.onDestroy.
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();

        mAMap.getUiSettings().setZoomControlsEnabled(false);

        tvPushCardTitle.setText(getString(R.string.teach_str_work_clock));
        etRemark.setHint(R.string.teach_str_fill_in_card_desc);
        btFieldClock.setText(getString(R.string.teach_str_work_clock));

        // Caps the remark input using a watcher configured for 500 characters.
        etRemark.addTextChangedListener(new MaxLengthWatcher(500, etRemark, this));
           initPictureSelectView();

    }

    /**
     * 调用的时候 this为activity调用的this为fragment
     */
    private PictureSelectorView mPictureSelectorView;
    private void initPictureSelectView() {
        mPictureSelectorView = new PictureSelectorView(this, rvFieldClock, 1, false, false);
        //传递删除图片的图标
        mPictureSelectorView.setDeleteRes(R.drawable.ic_error_cha_ff6060_circle_16_16);
        //最大可选图片的数量
        mPictureSelectorView.setMaxSelectNum(9);
        mPictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int pos) {
                // pos is the grid position reported by the adapter, and it indexes picList
                // directly.
                picList.remove(pos);
            }
        });
        mPictureSelectorView.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the camera-or-album chooser anchored to the photo grid.
                selectPhotoAlbum(rvFieldClock);
            }
        });
    }

    /**
     * 弹出选择相机还是选择相册
     *
     * @param view
     */
    private void selectPhotoAlbum(View view) {
        // The chooser is built on the first tap only. Later taps just show the same popup again.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new PhotoDialogUtils(this);
            mSelectPhotoDialog.setTitle(getString(R.string.str_please_choose));
            mSelectPhotoDialog.setItem1(getString(R.string.str_photo));
            mSelectPhotoDialog.setItem2(getString(R.string.str_take_photo));
            mSelectPhotoDialog.setCancel(getResources().getString(R.string.cancle));
            mSelectPhotoDialog.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                @Override
                public void photoDialogItem1() {
                    // Album and camera results both come back through onActivityResult, which
                    // appends their paths to picList.
                    mPictureSelectorView.selectPhoto();
                }

                @Override
                public void photoDialogItem2() {
                    mPictureSelectorView.takePhoto();
                }

                // The third item and cancel have no effect on this screen.
                @Override
                public void photoDialogItem3() {

                }

                @Override
                public void photoDialogCancel() {
                }
            });
        }
        mSelectPhotoDialog.showPop(view);
    }


    /**
     * Builds the header. The title is the fixed prefix followed by the bean's target, or the
     * prefix alone when no bean was passed.
     */
    private void init() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);

       if (workClockBean !=null){
           String Target=workClockBean.target;
           headLayout.setTitle("出差"+Target);
       }else {
           headLayout.setTitle("出差");
       }
    }

    private void initLocation() {
        // The permission request is asynchronous, so the client below is created and started
        // without waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 110);
        }

        // Built on the application context. The client is still destroyed in onDestroy.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Prefers network fixes over waiting for GPS, allows a 30 s HTTP timeout, and repeats
        // every 2000 ms instead of stopping after one fix.
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(30000);
        locationOption.setInterval(2000);
        // Asks for a reverse-geocoded address, which the listener shows and the clock button sends
        // as localaddr.
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        // This is a static setter, so it affects every location client in the process, not only
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        locationClient.setLocationOption(locationOption);
        // Starts continuous updates. These stop only when onDestroy destroys the client.
        locationClient.startLocation();

    }



    /**
     * zoom  放大级别
     * Tilt  倾斜角度
     * Bearing 旋转角度
     * @param lat
     * @param lng
     */
    public void drawMarkers(double lat, double lng) {
        LatLng latLng=new LatLng(lat,lng);
        // Each fix moves the camera at once, without animation, to zoom 15, tilt 0 and bearing 30
        // around the new point.
        cameraPosition = new CameraPosition(latLng, 15, 0, 30);
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(cu);

        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_current_location));
        // Removing the previous marker first keeps at most one current-location marker on the map.
        if (marker != null) {
            marker.remove();
        }
        marker = mAMap.addMarker(markerOption);
        marker.showInfoWindow();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_field_clock;
    }



    @OnClick(R.id.bt_field_clock)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_field_clock:
                // The photo check runs before the location check. With useimg 1 and no photos, the
                // photo toast appears even when there is no fix.
                if (useimg==1){
                    if (picList.size()==0){
                        MyApp.getInstance().ShowToast("请上传图片");
                        return;
                    }
                }
                // mMapLocation is null until the first location callback, and it is reset to null
                // by a failed update, so pressing the button before a fix arrives stops here.
                if (mMapLocation == null) {
                    MyApp.getInstance().ShowToast("定位失败");
                    return;
                }
                // The loading indicator is shown only after both checks pass, so a rejected tap
                // never shows it.
                showLoading(null);
                map.put("latitude",mMapLocation.getLatitude());//纬度
                map.put("longitude",mMapLocation.getLongitude());//经度
                map.put("localaddr",mMapLocation.getAddress());//详细地址
                // Unlike init, this reads workClockBean without a null check, so a tap requires
                // the screen to have been started with a bean.
                map.put("tid",workClockBean.tid);
                // The remark is trimmed, so input made only of spaces is left out of the request.
                String inputStr = etRemark.getText().toString().trim();
                //设置备注
                if (!TextUtils.isEmpty(inputStr)) {
                    map.put("remark",inputStr);
                }
                if (StringUtils.isNotNull(picList)) {
                    map.put("imgs",picList);
                }
                YLWLog.d("参数："+new Gson().toJson(map));
                // picList is passed separately even though the map may already hold it under imgs.
                mPresenter.punchWorkCheckin(map,picList);
                break;
        }
    }

    /**
     * A request-parameter map kept as a field and filled each time the clock button is tapped.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the selector view first. Only the two photo request codes then
        // append paths here.
        mPictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty selection returns and leaves picList unchanged.
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            for (LocalMedia localMedia : selectList) {
                String path = "";
                // When an image was cropped, the cropped file's path is stored instead of the
                // original.
                if (localMedia.isCut()) {
                    path = localMedia.getCutPath();
                } else {
                    path = localMedia.getPath();
                }
                picList.add(path);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. The null check covers the case where the view field is
        // already cleared by then.
        if (mapView!=null){
            mapView.onDestroy();
        }

       if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Nulling the client makes the guard above skip teardown if onDestroy runs again.
            locationClient = null;
            locationOption = null;
        }
    }


    @Override
    protected IWorkClockPunchCardContract.Presenter setPresenter() {
        // Supplies the presenter that the base class holds as mPresenter, which the clock button
        // uses.
        return new WorkClockPunchCardPresenter();
    }

    /**
     * This and the other empty contract callbacks do nothing on this screen. Only pushCardSucc
     * reacts to the presenter.
     */
    @Override
    public void setNoData() {

    }

    @Override
    public void setLocalTime(String string) {

    }

    @Override
    public void setCheckinHomePage(WorkCheckinBean workCheckinBean) {

    }

    @Override
    public void punchResult(boolean result, String str) {

    }

    @Override
    public void pushCardSucc(PunchResultBean punchResultBean) {
        // The dialog builder is created on the first success and reused afterwards.
        if (mAttendancePunchCardStateDialog == null) {
            mAttendancePunchCardStateDialog = new AttendancePunchCardStateDialog.Builder(this);
        }
        mAttendancePunchCardStateDialog.setTvPunchCardTitle(R.string.teach_str_work_clock_success);
        // The dialog's time line shows the title text returned in the punch result.
        mAttendancePunchCardStateDialog.setTvPunchCardTime(punchResultBean.title);
        mAttendancePunchCardStateDialog.setStatisticsListener(new AttendancePunchCardStateDialog.OnClickCheckStatisticsListener() {
            @Override
            public void onclick(View view) {
                mAttendancePunchCardStateDialog.closeDialog();
            }
        });

        // Statistics action: closes the dialog, opens the statistics screen with "other" set to
        // false, then finishes this screen.
        mAttendancePunchCardStateDialog.setStatisticsListener(new AttendancePunchCardStateDialog.OnClickCheckStatisticsListener() {
            @Override
            public void onclick(View view) {
                mAttendancePunchCardStateDialog.closeDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("other", false);
                NewIntentUtil.ParamtoNewActivity(WorkClockDetailAty.this, WorkAttendanceStatisticsAty.class, bundle);
                finish();
            }
        });

        // Back action: closes the dialog and finishes this screen without opening another one.
        mAttendancePunchCardStateDialog.setBackListener(new AttendancePunchCardStateDialog.OnClickBackListener() {
            @Override
            public void onclick(View view) {
                mAttendancePunchCardStateDialog.closeDialog();
                finish();
            }
        });

        mAttendancePunchCardStateDialog.show();
    }

    /**
     * A failed punch gets no handling here.
     */
    @Override
    public void setPushCardFail() {

    }
}
