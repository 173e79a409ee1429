/*
 * Lets the user choose the punch-card methods, location and WiFi, and returns the choice to the
 * caller. startPunchWayAty packs the two check flags, the two lists and a rand string, and
 * initView reads them back and refreshes both rows and the save button. Tapping a row opens
 * ClockInPlaceAty or WifiPunchAty for a result, and onActivityResult merges what comes back.
 * Tapping save returns all the values with RESULT_OK. The flags and lists are state that every
 * step reads or replaces.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用途：打卡方式
 */
public class PunchWayAty extends BaseActivity {

    @BindView(R.id.kv_location_punch)
    KeyValueView kvLocationPunch;
    @BindView(R.id.kv_wifi_punch)
    KeyValueView kvWifiPunch;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * 随机字符串
     */
    private String mRand;
    /**
     * 地点集合
     */
    private List<LocationInfoBean> mAddressList;

    /**
     * 是否校验地点
     */
    private int mAdressCheckeable;
    /**
     * 是否校验Wifi
     */
    private int mWifiCheckable;

    /**
     * Replaced in initView by the caller's list, which is null when none was passed.
     */
    List<LocationInfoBean> mWifiList = new ArrayList<>();

    /**
     * Uses request code 222. Both lists are cast to Serializable, so they must be a serializable
     * List type such as ArrayList, or the cast fails.
     */
    public static void startPunchWayAty(Context context, int address_check, int wifi_check, List<LocationInfoBean> wifiList, List<LocationInfoBean> addressList, String rand) {
        Bundle bundle = new Bundle();
        bundle.putInt("address_check", address_check);
        bundle.putInt("wifi_check", wifi_check);
        bundle.putString("rand", rand);
        bundle.putSerializable("wifi_list", (Serializable) wifiList);
        bundle.putSerializable("address_list", (Serializable) addressList);
        NewIntentUtil.haveResultNewActivity(context, PunchWayAty.class, 222, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_punch_way;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        mRand = getIntent().getBundleExtra("bundle").getString("rand");
        // getInt returns 0 for a missing key, which setWifiState and setAddressState treat the
        // same as an explicit 0 by showing the list summary.
        mAdressCheckeable = getIntent().getBundleExtra("bundle").getInt("address_check");
        mWifiCheckable = getIntent().getBundleExtra("bundle").getInt("wifi_check");
        mAddressList = (List<LocationInfoBean>) getIntent().getBundleExtra("bundle").getSerializable("address_list");
        mWifiList = (List<LocationInfoBean>) getIntent().getBundleExtra("bundle").getSerializable("wifi_list");

        setAddressState();
        setWifiState();
        setSaveState();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_choose_punch_card_way));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        kvLocationPunch.setTypeface(Typeface.DEFAULT_BOLD);
        kvWifiPunch.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Each row passes on only its own data. The location screen gets the address flag, the list
     * and rand with request 1243, and the WiFi screen gets only the list, under the key wifiList,
     * with request 128. Save returns everything under key_ extras, the same keys onActivityResult
     * reads back from ClockInPlaceAty.
     */
    @OnClick({R.id.kv_location_punch, R.id.kv_wifi_punch, R.id.tv_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.kv_location_punch:
                Bundle bundle = new Bundle();
                bundle.putInt("address_check", mAdressCheckeable);
                bundle.putSerializable("address_list", (Serializable) mAddressList);
                bundle.putString("rand", mRand);
                NewIntentUtil.haveResultNewActivity(this, ClockInPlaceAty.class, 1243, bundle);
                break;
            case R.id.kv_wifi_punch:
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("wifiList", (Serializable) mWifiList);
                NewIntentUtil.haveResultNewActivity(this, WifiPunchAty.class, 128, mBundle);
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("key_add_rand", mRand);
                intent.putExtra("key_add_check_address", mAdressCheckeable);
                intent.putExtra("key_add_check_wifi", mWifiCheckable);
                intent.putExtra("key_address_list", (Serializable) mAddressList);
                intent.putExtra("key_wifi_list", (Serializable) mWifiList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The WiFi result is applied whenever data is present, whatever the result code; a missing
        // key_add_check_wifi resets the flag to 0.
        if (128 == requestCode && data != null) {
            mWifiList = (List<LocationInfoBean>) data.getSerializableExtra("wifi_info");
            mWifiCheckable = data.getIntExtra("key_add_check_wifi", 0);
            YLWLog.d("wifiList:" + mWifiList.size());
            setWifiState();
        }

        // The address result is accepted only with RESULT_OK, and it replaces rand, the flag and
        // the list together.
        if (resultCode == Activity.RESULT_OK && 1243 == requestCode) {
            mRand = data.getStringExtra("key_add_rand");
            mAdressCheckeable = data.getIntExtra("key_add_check_address", 0);
            mAddressList = (List<LocationInfoBean>) data.getSerializableExtra("key_address_list");
            setAddressState();
        }
        // Runs after every result, including cancelled ones, so the save button always reflects
        // the current state.
        setSaveState();
    }

    /**
     * Save starts disabled and is enabled when either method has a flag of 0 and a list that
     * passes StringUtils.isNotNull. For example, a WiFi flag of 1 and an address flag of 0 with
     * two places enables save through the second check alone.
     */
    private void setSaveState() {
        mTvSave.setClickable(false);
        mTvSave.setSelected(false);

        if (mWifiCheckable == 0 && StringUtils.isNotNull(mWifiList)) {
            mTvSave.setClickable(true);
            mTvSave.setSelected(true);
        }
        if (mAdressCheckeable == 0 && StringUtils.isNotNull(mAddressList)) {
            mTvSave.setClickable(true);
            mTvSave.setSelected(true);
        }
    }

    private void setWifiState() {
        // Any non-zero flag clears the value. With a flag of 0, three networks show "3个考勤WIFI",
        // one network shows its name, and a null or empty list shows nothing.
        if (mWifiCheckable == 0) {
            if (mWifiList != null && mWifiList.size() > 1) {
                kvWifiPunch.setValue(mWifiList.size() + "个考勤WIFI");
            } else if (mWifiList != null && mWifiList.size() == 1) {
                kvWifiPunch.setValue(mWifiList.get(0).getName());
            } else {
                kvWifiPunch.setValue("");
            }
        } else {
            kvWifiPunch.setValue("");
        }
    }

    private void setAddressState() {
        // Only a flag of exactly 1 clears the row; 0 or any other value shows the place count, so
        // two places show "2个地点".
        if (mAdressCheckeable == 1) {
            kvLocationPunch.setValue("");
        } else {
            if (StringUtils.isNotNull(mAddressList)) {
                kvLocationPunch.setValue(mAddressList.size() + "个地点");
            } else {
                kvLocationPunch.setValue("");
            }
        }
    }
}
