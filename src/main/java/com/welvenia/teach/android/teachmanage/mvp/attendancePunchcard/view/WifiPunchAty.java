/*
 * Lets the user keep a list of office Wi-Fi access points for attendance punching, switch Wi-Fi
 * punching on or off, and hand both back to the caller. The list arrives in the launch intent, is
 * shown through AddOfficeWifiAdp, and is replaced when AddOfficeWifiAty returns a non-empty list
 * or shortened when a row is deleted; either change enables the save button, which returns the
 * list and the on/off flag. Tapping the Wi-Fi row checks GPS, then location permissions on API 23
 * and above, and then getAuthorityProcess opens AddOfficeWifiAty in a mode chosen by whether the
 * connected access point is already listed. A receiver registered in initView and unregistered in
 * onDestroy switches between the connected and not-connected layouts as Wi-Fi state changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AddOfficeWifiAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.GpsUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.WifiManageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WifiPunchAty extends BaseActivity {

    @BindView(R.id.tv_wifi_punch)
    TextView tvWifiPunch;
    @BindView(R.id.cb_open)
    SCheckBox cbOpen;

    /**
     * Shared list behind the adapter, the delete handler, the match in getAuthorityProcess and the
     * save result; initView and onActivityResult each replace the reference outright.
     */
    List<LocationInfoBean> wifiList = new ArrayList<>();
    @BindView(R.id.kv_wifi)
    KeyValueView kvWifi;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.add_wifi_container)
    RelativeLayout addWifiContainer;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Looked up by id in initView rather than bound, and shown or hidden opposite addWifiContainer
     * by setWifiConnectView and setWifiNoConnectView.
     */
    View noConnectWifiView;
    WifiReceiver wifiReceiver;
    @BindView(R.id.tv_no_connect_wifi)
    TextView tvNoConnectWifi;
    //这个权限用于定位，才能Wifi获取的网络列表
    private static final int WIFI_SCAN_PERMISSION_CODE = 1234;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private WifiManageUtil wifiManageUtil;
    private WifiManager wifiManager;
    /**
     * Starts true to match cbOpen.initChecked(true) in initView; each cb_open click flips it, and
     * save turns it into 0 for true or 1 for false.
     */
    boolean isOpen = true;
    AddOfficeWifiAdp addOfficeWifiAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_wifi_punch;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a "bundle" extra; the list is read before initAdapter
        // because the adapter is built from this reference.
        wifiList = (List<LocationInfoBean>) getIntent().getBundleExtra("bundle").getSerializable("wifiList");
        registerBroadcast();
        initTitle();
        initAdapter();
        cbOpen.initChecked(true);
        noConnectWifiView = findViewById(R.id.no_connect_wifi_view);
        isWifiConnect();
        wifiManageUtil = WifiManageUtil.getInstance(this);



        // Save starts grey and unclickable; only a row delete or a non-empty list from the add
        // screen enables it, so toggling cb_open alone does not.
        tvSave.setClickable(false);
        tvSave.setBackgroundColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_divider));


    }



    private void initAdapter() {
        addOfficeWifiAdp = new AddOfficeWifiAdp(wifiList);
        addOfficeWifiAdp.setType(2);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new CommItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.white), 18));

        rvList.setAdapter(addOfficeWifiAdp);

        addOfficeWifiAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row is handled; position indexes wifiList, the
                // list the adapter was built from, and notifyDataSetChanged redraws every row
                // afterwards.
                if (R.id.iv_delete == view.getId()) {
                    if (StringUtils.isNotNull(wifiList)) {
                        wifiList.remove(position);
                        addOfficeWifiAdp.notifyDataSetChanged();

                        tvSave.setClickable(true);
                        tvSave.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }
                }
            }
        });


    }

    /**
     * Must stay paired with unRegisterBroadcast in onDestroy, which runs once per registration
     * made here.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        wifiReceiver = new WifiReceiver();
        registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * 取消注册网络监听广播
     */
    public void unRegisterBroadcast() {
        // Skips unregistering when registerBroadcast never ran, leaving wifiReceiver null.
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
    }


    private void initTitle() {
        WelveniaHeadLayout mHeadLayout = new WelveniaHeadLayout(this);
        mHeadLayout.setTitle("WiFi打卡");

        kvWifi.setTypeface(Typeface.DEFAULT_BOLD);
    }


    public void setWifiConnectView() {
        addWifiContainer.setVisibility(View.VISIBLE);
        noConnectWifiView.setVisibility(View.GONE);

    }

    public void setWifiNoConnectView() {

        addWifiContainer.setVisibility(View.GONE);
        noConnectWifiView.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.cb_open, R.id.kv_wifi, R.id.tv_save})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.cb_open:
                // Example: isOpen true, a click makes it false, unchecks the box and hides both
                // kvWifi and rvList; a second click restores all three.
                isOpen = !isOpen;
                cbOpen.initChecked(isOpen);
                setAddWifiVisiable(isOpen);

                break;
            case R.id.kv_wifi:


                // With location services off the flow stops at a toast, and no permission request
                // or scan follows.
                boolean openGps = GpsUtil.isOpenGps(this);

                if (openGps) {
                    requestLocationPermission();
                } else {
                    MyApp.getInstance().ShowToast("未开启定位服务，搜索不到WIFI");
                }
                YLWLog.d("Gps:" + openGps);


                break;
            case R.id.tv_save:

                // Returns the list as it stands now with RESULT_OK, including an empty list once
                // every row has been deleted.
                Intent intent = new Intent();

                intent.putExtra("wifi_info", (Serializable) wifiList);
                intent.putExtra("key_add_check_wifi", isOpen ? 0 : 1);//0：开启 1：关闭
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    /**
     * Only the add row and the list are hidden; addWifiContainer and the save button keep their
     * visibility.
     */
    public void setAddWifiVisiable(boolean blVisiable) {
        kvWifi.setVisibility(blVisiable ? View.VISIBLE : View.GONE);
        rvList.setVisibility(blVisiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 当前活动网络是否为WiFi
     */
    public boolean isWifiConnect() {
        // Returns false when there is no active network at all, and true only when the active
        // network is Wi-Fi, so a phone on mobile data gives false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        } else {
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    /*************************************根据Android 6.0以上，定位权限才可以搜索Wifi获取列表********************************************/
    public void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The request is made when any of the three permissions is not held. If all are
            // held, the flow continues.
            if (ContextCompat.checkSelfPermission(WifiPunchAty.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(WifiPunchAty.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(WifiPunchAty.this, android.Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {//定位权限为必须权限
                // 提示用户
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Shown only when the system reports that an explanation is due, typically
                    // after an earlier denial; the request below is made either way.
                    Toast.makeText(getActivity(), "自Android 6.0开始需要打开位置权限才可以搜索到WIFI设备", Toast.LENGTH_SHORT).show();
                }
                //申请权限
                ActivityCompat.requestPermissions(WifiPunchAty.this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE},
                        WIFI_SCAN_PERMISSION_CODE);
            } else {
                getAuthorityProcess();
            }
        } else {//API 版本在23以下
            // Below API 23 these permissions are granted at install time, so the flow goes
            // straight on.
            getAuthorityProcess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WIFI_SCAN_PERMISSION_CODE) {
            // Only the first result, ACCESS_FINE_LOCATION, decides: if fine location is granted
            // and coarse is denied, the flow still proceeds.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getAuthorityProcess();
            } else {
                //拒绝授权做的处理,主要需要提醒用户开启权限,可以提醒开启某个功能失败或者其他的
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_need_to_enable_location_permission));

            }
        }
    }


    /**
     * The type string picks the mode of AddOfficeWifiAty, and request code 128 must match the
     * check in onActivityResult for its result to be read.
     */
    public void jumpToAddOfficeWifiAty(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        NewIntentUtil.haveResultNewActivity(WifiPunchAty.this, AddOfficeWifiAty.class, 128, bundle);

    }

    /**
     * 已有WiFi列表时，当前连接的WiFi已在列表中则跳转提示页；否则跳转添加办公WiFi
     */
    public void getAuthorityProcess() {


        // With a list present, the notice screen opens when the connected access point's address
        // is already in the list. Otherwise the add screen opens.
        if (StringUtils.isNotNull(wifiList)) {

            // Of the three callbacks only getConnectWifi opens a screen; wifiConnect and
            // wifiDisconnect leave the screen unchanged.
            wifiManageUtil.getWifiInfo(this, new WifiManageUtil.OnWifiConnectListener() {
                @Override
                public void wifiConnect(WifiInfo wifiInfo) {


                }

                @Override
                public void getConnectWifi(WifiBean wifiBean) {
                    // Example: list addresses A then B and connected address B, so i=1 matches and
                    // opens the "already added" mode; wifiBean.wifiAddress must be non-null
                    // because equals is called on it.
                    for (int i = 0; i < wifiList.size(); i++) {
                        LocationInfoBean locationInfoBean = wifiList.get(i);

                        // return ensures only one screen opens even if the list holds duplicate
                        // addresses.
                        if (wifiBean.wifiAddress.equals(locationInfoBean.getAddress())) {
                            jumpToAddOfficeWifiAty("connection_wifi_has_been_added");
                            return;
                        }
                    }
                    jumpToAddOfficeWifiAty("add_office_wifi");
                }

                @Override
                public void wifiDisconnect() {

                }
            });


        } else {
            // With a null or empty list the connected access point is not queried at all, and the
            // add mode opens directly.
            jumpToAddOfficeWifiAty("add_office_wifi");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request 128 with a data intent is handled; resultCode is not examined, so
        // acceptance rests on the returned list being non-empty.
        if (128 == requestCode && intent != null) {
            List<LocationInfoBean> wifiLs = (List<LocationInfoBean>) intent.getSerializableExtra("wifi_info");
            if (StringUtils.isNotNull(wifiLs)) {

                // The field and the adapter both move to the returned list, so later deletes and
                // the save result use it.
                wifiList = wifiLs;

                addOfficeWifiAdp.setNewData(wifiLs);
                // The first entry's address is stored app-wide; the non-empty check above
                // guarantees get(0) has an element.
                MyApp.getInstance().setWifiMacAddress(wifiLs.get(0).getAddress());

                tvSave.setClickable(true);
                tvSave.setBackgroundColor(getResources().getColor(R.color.main_color));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBroadcast();
    }


    /**
     * Inner class so it can call the activity's view methods directly; a receiver registered
     * without a handler runs on the main thread, so those view calls are on the UI thread.
     */
    class WifiReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
                YLWLog.i(TAG, "wifi信号强度变化");
            }
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                // DISCONNECTED shows the not-connected layout and CONNECTED shows the add
                // container; other states such as connecting leave the views as they are.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    YLWLog.i(TAG, "wifi断开");

                    setWifiNoConnectView();


                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

                    // 获取当前wifi名称
                    YLWLog.i(TAG, "连接到网络 " + wifiManager.getConnectionInfo().getSSID());

                    setWifiConnectView();

                }

            }
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {

                // Falls back to WIFI_STATE_DISABLED when the extra is absent; both branches only
                // log.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);

                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    YLWLog.i(TAG, "系统关闭wifi");

                } else if (state == WifiManager.WIFI_STATE_ENABLED) {
                    YLWLog.i(TAG, "系统开启wifi");
                }


            }
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Defaults to true when the extra is absent and only logs, with no change to the
                // views.
                boolean scanOK = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
                if (scanOK) {
                    YLWLog.i(TAG, "系统开启wifi");

                }
            }


        }
    }


    /**
     * 获取连接的WiFi Mac地址
     */
    public List<WifiBean> getConnectedWifiMacAddress(Context context) {
        // Returns only the scan results whose BSSID equals the connected one, so a list of three
        // results with one match gives one WifiBean; it stays empty when the manager, the results
        // or the connection info is null. startScan only requests a scan, so getScanResults gives
        // the latest results available, which may come from an earlier scan.
        List<WifiBean> scanList = new ArrayList<>();

        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiManager.startScan();
            List<ScanResult> list = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (list != null && wifiInfo != null) {
                for (int i = 0; i < list.size(); i++) {
                    ScanResult result = list.get(i);

                    if (wifiInfo.getBSSID().equals(result.BSSID)) {
                        WifiBean wifiBean = new WifiBean();
                        wifiBean.wifiName = result.SSID;
                        wifiBean.wifiAddress = result.BSSID;

                        YLWLog.d("wifi:" + result.SSID + ">>>" + result.BSSID);

                        scanList.add(wifiBean);
                        String bssid = result.BSSID;
                    }

                }
            }
        }

        return scanList;
    }

}
