/*
 * Lets the user pick which nearby access points broadcasting the connected network's name (SSID)
 * to record, and returns the picks to the calling screen. When the bundle's "type" is
 * "add_office_wifi", initView shows a wait dialog and starts a scan. It reads scan results into
 * wifiList right away and again after one second, and after three seconds hides the dialog and
 * hands wifiList to the adapter. Tapping a row toggles its check state and mirrors it in
 * selectWifiList, and save returns that list under "wifi_info" with RESULT_OK. Any other type
 * shows only the message panel saying the connected Wi-Fi has already been added.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AddOfficeWifiAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddOfficeWifiAty extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_no_connect_wifi)
    TextView tvNoConnectWifi;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_wifi_container)
    RelativeLayout llWifiContainer;
    @BindView(R.id.tv_exist_multi_address)
    TextView tvExistMultiAddress;
    /**
     * Read from the intent bundle; only the value "add_office_wifi" turns on scanning and the
     * list.
     */
    private String type;
    private View noConnectWifiView;
    private AddOfficeWifiAdp adp;
    private WifiManager wifiManager;
    /**
     * Grows across every scan read and is never cleared, so later reads only append entries not
     * already present by SSID and BSSID (see containName).
     */
    List<LocationInfoBean> wifiList = new ArrayList<>();
    /**
     * Holds the same bean objects as wifiList, in the order they were checked; this is exactly
     * what save returns.
     */
    List<LocationInfoBean> selectWifiList = new ArrayList<>();
    private WaitRequestDialog waitRequestDialog;
    /**
     * Kept as fields, together with runnable, so onDestroy can cancel the three-second finishing
     * task.
     */
    private Handler seachHandler;
    private Runnable runnable;
    private final static int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1234;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_add_office_wifi;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a bundle under "bundle"; a missing "type" falls back to the
        // default and takes the else branch.
        type = getIntent().getBundleExtra("bundle").getString("type","");
        noConnectWifiView = findViewById(R.id.no_connect_wifi_view);
        initTitle();
        if("add_office_wifi".equals(type)){
            llWifiContainer.setVisibility(View.VISIBLE);
            noConnectWifiView.setVisibility(View.GONE);
            // Created before showDialog, which does nothing while waitRequestDialog is null.
            waitRequestDialog = new WaitRequestDialog(this, R.style.dialog
                    , "搜索WIFI中,请稍等...", R.layout.dialog_waitrequest);
            // Order matters: the adapter must exist before the three-second task calls
            // adp.setNewData, and wifiManager must be set before any read, since a read with no
            // manager returns wifiList unchanged.
            initAdapter();
            showDialog();
            initWifiManager(this);
            initHandle();
            // This first read sees whatever results the system already holds; the delayed read in
            // initHandle picks up results from the scan just requested.
            getConnectedWifiMacAddress(this);

        }else{
            llWifiContainer.setVisibility(View.GONE);
            noConnectWifiView.setVisibility(View.VISIBLE);
            tvNoConnectWifi.setText(R.string.str_the_currently_connected_wifi_has_been_added);
            tvDesc.setText(R.string.str_need_to_add_other_wifi);
        }
    }

    private void initHandle() {
        //定时扫描
        Handler scanWifiHandler = new Handler();
        // Posted once and never re-posted, so there is a single extra read one second after start.
        Runnable wifiRunnable = new Runnable() {
            @Override
            public void run() {
                 getConnectedWifiMacAddress(AddOfficeWifiAty.this);
            }
        };
        scanWifiHandler.postDelayed(wifiRunnable,1000);

        seachHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
                // Drops the one-second read if it is still pending; with the 1000 and 3000 ms
                // delays it has normally already run.
                scanWifiHandler.removeCallbacks(wifiRunnable);
                YLWLog.d("wifi size:"+wifiList.size());
                // Gives the adapter the wifiList object itself, so the beans toggled on tap are
                // the same ones kept in selectWifiList.
                adp.setNewData(wifiList);
                // More than one entry means several BSSIDs share the connected SSID. For example,
                // two access points both named like the connected network give size 2 and show the
                // multi-address hint.
                if(wifiList!=null && wifiList.size()>1){
                    tvExistMultiAddress.setVisibility(View.VISIBLE);
                }else{
                    tvExistMultiAddress.setVisibility(View.GONE);
                }
            }
        };
        seachHandler.postDelayed(runnable,3000);

    }

    private void initAdapter() {
        // Starts with no data; the three-second task supplies the list.
        adp = new AddOfficeWifiAdp(null);
        adp.setType(1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new CommItemDecoration(this,1,getResources().getColor(R.color.color_dddddd),1));
        rvList.setAdapter(adp);

        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationInfoBean bean = (LocationInfoBean) adapter.getData().get(position);
                // Flips 1 to 0; any other value, including 0, becomes 1.
                bean.setCheckState(bean.getCheckState() == 1?0:1);
                // The selection list is updated before the row is redrawn, so both reflect the new
                // state.
                getSelectWifi(bean);
                adp.notifyItemChanged(position);
            }
        };

        adp.setOnItemClickListener(onItemClickListener);

    }

    private void initTitle() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle(R.string.teach_str_add_office_wifi);
    }

    /**
     * Appends a checked bean. An unchecked bean is removed by matching its BSSID (stored as
     * address), not by object identity.
     */
    public void getSelectWifi(LocationInfoBean bean) {
        YLWLog.d("bean:"+bean.getCheckState());
        if(bean.getCheckState() == 1){
            selectWifiList.add(bean);
        }else{
            //wifi没被选中，将缓存列表删除
            if(StringUtils.isNotNull(selectWifiList)){
                for (int i = 0; i < selectWifiList.size(); i++) {
                    LocationInfoBean bean1 = selectWifiList.get(i);
                    if(bean1.getAddress().equals(bean.getAddress())){
                        selectWifiList.remove(i);
                    }

                }
            }
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // A second tap in quick succession is ignored, so the result is set and finish called only
        // once.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        Intent intent = new Intent();
        // The cast works because selectWifiList is an ArrayList; if nothing was checked, an empty
        // list is returned.
        intent.putExtra("wifi_info", (Serializable) selectWifiList);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 初始化wifi
     * @param context
     */
    public void initWifiManager(Context context) {
        // Taken from the application context so the service is not tied to this activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // startScan only requests a scan; results arrive later, which is why the reads are
            // repeated after a delay.
            wifiManager.startScan();
        }
    }

    /**
     * 获取wifi信息
     *  @param context
     * @return
     */
    public List<LocationInfoBean> getConnectedWifiMacAddress(Context context) {
        if(wifiManager!=null){
            List<ScanResult> scanResults = wifiManager.getScanResults();
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String wifiName = "";
            if(wifiInfo!=null){
                YLWLog.d("Connect WIFI:"+wifiInfo.getBSSID()+",name"+wifiInfo.getSSID());
                // Connection info wraps UTF-8 names in double quotes while ScanResult.SSID does
                // not, so the quotes are stripped before comparing.
                wifiName = wifiInfo.getSSID().replace("\"","");
            }
            if( StringUtils.isNotNull(scanResults)){
                for (int i = 0; i < scanResults.size(); i++) {
                    ScanResult scanResult = scanResults.get(i);
                    YLWLog.d("WIFI:"+scanResult.SSID+","+scanResult.BSSID);
                    if(wifiName.equals(scanResult.SSID)){
                        LocationInfoBean bean = new LocationInfoBean();
                        bean.setName(scanResult.SSID);
                        bean.setAddress(scanResult.BSSID);
                        if(wifiInfo.getBSSID().equals(scanResult.BSSID)){
                            bean.setConnectWifi(true);
                        }

                        // Skips entries already recorded by an earlier read, so calling this
                        // method twice does not duplicate rows.
                        if(!containName(wifiList,scanResult)){
                            wifiList.add(bean);
                        }
                    }

                }
            }
        }
        return wifiList;
    }

    /**
     * 判断是否存在同名同地址wifi
     * @param list
     * @param scanResult
     * @return
     */
    public boolean containName(List<LocationInfoBean> list, ScanResult scanResult) {

        for (int i = 0; i < list.size(); i++) {
            LocationInfoBean bean = list.get(i);
            if(!TextUtils.isEmpty(scanResult.SSID) && scanResult.SSID.equals(bean.getName())
                    && scanResult.BSSID.equals(bean.getAddress())){
                return true;
            }
        }
        return false;


    }

    /**
     * 显示
     */
    public void showDialog() {
        // Does nothing if the dialog is already showing. Being cancelable, it can be dismissed
        // early, but the three-second task still runs.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(true);
            waitRequestDialog.show();
        }
    }

    /**
     * 隐藏
     */
    public void dissMissDialog() {
        // Only dismisses a dialog that is showing, so calling it twice or before show is harmless.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending three-second task so it cannot touch the adapter or views after the
        // activity is destroyed.
        if(seachHandler != null){
            seachHandler.removeCallbacks(runnable);
        }

    }
}
