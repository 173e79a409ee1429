/*
 * Shows the about page with version text and logo, and lets the user check for updates, open
 * feedback and a function-introduction web page. A version check builds a device-info map and
 * passes it to the network layer. The network layer answers through DownLoadCallBack, either with
 * an update dialog backed by the shared AppDownloadManager or with a latest-version toast. A click
 * on the logo resets a switched base URL. When a token is stored, it logs out on the server first
 * and then requests a guest token. The download manager is created in initView and is resumed or
 * paused with the activity lifecycle.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.DownLoadCallBack;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.PushTypeUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.manager.AppDownloadManager;
import com.dalsarex.welvenia.mvp.userSystem.view.help.MoreClickListener;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;
import com.dalsarex.welvenia.utils.DownUtlis;

import java.util.HashMap;
import java.util.Map;

/**
 * des：关于我们
 */
public class AboutWelveniaAty extends BaseRequActivity {


    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.kv_complaints)
    KeyValueView mKvComplaints;
    @BindView(R.id.iv_welvenia_logo)
    ImageView iv_welvenia_logo;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    @BindView(R.id.kv_function_introduction)
    KeyValueView mKvFunctionIntroduction;

    /**
     * Created in initView and handed to the update dialog. It is null before that, which is why
     * the lifecycle hooks check it.
     */
    private AppDownloadManager mDownloadManager;

    @Override
    public int setContentView() {
        return R.layout.host_aty_about_me;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.host_str_about_me));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        int roundRadiusPx = (int) getResources().getDimension(R.dimen.dp10);
        ImageLoadUtils.loadRaoundByLocalImageRes(this, iv_welvenia_logo, R.mipmap.welvenia_logo2, roundRadiusPx);
        mDownloadManager = new AppDownloadManager(this);

        // The "3.4.8" literal is also sent in both version requests, so all three places must be
        // changed together.
        tvVersion.setText("Version  3.4.8");
        iv_welvenia_logo.setOnClickListener(new MoreClickListener() {
            @Override
            protected void onMoreClick(View v, int count) {

                // Acts only when a base URL is set and differs from the fixed default address;
                // otherwise the click does nothing.
                if (!TextUtils.isEmpty( MyApp.getInstance().getBaseUrl()) && !"https://newapi.example/".equals(MyApp.getInstance().getBaseUrl())) {
                    ToastUtil.showLogToast(AboutWelveniaAty.this, getString(R.string.host_str_clear_switch_platform_state));
                    if (MyApp.getInstance().isSwitchPlatformState()) {
                        MyApp.getInstance().setSwitchPlatformData("");
                    }
                    // Without a token the base URL is reset directly. With a token, the server
                    // logout runs first and the reset happens in its success callback.
                    if (TextUtils.isEmpty(MyApp.getInstance().getToken())) {
                        MyApp.getInstance().initBaseUrl();
                    } else {
                        toExperienceImmediately();
                    }
                }
            }
        });
        ivInfo.setOnClickListener(new MoreClickListener() {
            @Override
            protected void onMoreClick(View v, int count) {
                ToastUtil.showLogToast(AboutWelveniaAty.this, getString(R.string.host_str_get_max_grayscale_version));
                // Passes true, so the request carries type "1" instead of the "0" sent from the
                // update row.
                checkVersion(true);
            }
        });
    }


    /**
     * Posts the logout with an empty parameter map. Only the login callback acts, since noLogin
     * and onFailure have empty bodies.
     */
    private void toExperienceImmediately() {
        HashMap<String, Object> obj = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(AboutWelveniaAty.this, HttpUrlUtil.USER_LOGOUT, obj, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                // Stops the attendance timer and the push session before the base URL reset. The
                // guest-token request comes last, so it is sent after the reset.
                AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(false);
                PushTypeUtil.getInstance(AboutWelveniaAty.this).userLoginOut();
                MyApp.getInstance().initBaseUrl();
                updateGuestToken();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Unlike checkVersion, it sends no "type" key and goes through XRetrofit rather than
     * WelveniaXRetrofit. It also ignores every callback, so its result never reaches the UI.
     */
    private void updateGuestToken() {
        Map<String, Object> obj = new HashMap<>();
        obj.put("version", "3.4.8");
        obj.put("client", "1");
        obj.put("sign", MyApp.getInstance().getApkMd5());
        obj.put("no", DeviceCodeUtil.getDeviceUUID(AboutWelveniaAty.this));
        obj.put("clientname", DeviceCodeUtil.getDeviceName());
        obj.put("systemno", DeviceCodeUtil.getDeviceVersion());
        // The account is sent blank when no token is stored; otherwise the stored account is sent.
        obj.put("account", (TextUtils.isEmpty(MyApp.getInstance().getToken())) ? "" : MyApp.getInstance().getAccount());
        XRetrofit.checkVersion(AboutWelveniaAty.this, obj, false, new DownLoadCallBack() {
            @Override
            public void downLoad(Code code) {

            }

            @Override
            public void getSignKey(String keys) {

            }

            @Override
            public void onError(String err) {

            }
        });
    }

    private void checkVersion(boolean boo) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("version", "3.4.8");
        obj.put("client", "1");
        obj.put("sign", MyApp.getInstance().getApkMd5());
        obj.put("no", DeviceCodeUtil.getDeviceUUID(this));
        obj.put("clientname", DeviceCodeUtil.getDeviceName());
        obj.put("systemno", DeviceCodeUtil.getDeviceVersion());
        obj.put("type", boo ? String.valueOf(1) : String.valueOf(0));
        obj.put("account", (TextUtils.isEmpty(MyApp.getInstance().getToken())) ? "" : MyApp.getInstance().getAccount());

        // downLoad passes the returned Code's content, URL, version and force flag, together with
        // the shared download manager, to the update dialog. getSignKey shows the latest-version
        // toast, and errors are ignored.
        WelveniaXRetrofit.checkVersion(AboutWelveniaAty.this, obj, false, new DownLoadCallBack() {
            @Override
            public void downLoad(Code code) {
                DownUtlis.getInstance(AboutWelveniaAty.this).
                        upDataDialog(AboutWelveniaAty.this,mDownloadManager, code.content, code.getUrl(), code.version, code.force);
            }

            @Override
            public void getSignKey(String keys) {
                MyApp.getInstance().ShowToast(getString(R.string.host_str_is_latest_version));
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after the activity is finished; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the download manager when the activity is destroyed, pairing with the resume call
        // in onResume.
        if (mDownloadManager != null) {
            mDownloadManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDownloadManager != null) {
            mDownloadManager.resume();
        }
    }

    @Override
    public void getData() {

    }


    @OnClick({R.id.kvUpdata, R.id.kv_complaints, R.id.kv_function_introduction,R.id.ivInfo})
    public void onViewClicked(View view) {
        // Only three ids have cases here, so a click from ivInfo that reaches this method matches
        // none of them.
        switch (view.getId()) {
            case R.id.kvUpdata:
                checkVersion(false);
                break;
            case R.id.kv_complaints:
                //吐槽
                NewIntentUtil.noParamtoNewActivity(this, FeedBackAty.class);
                break;
            case R.id.kv_function_introduction:
                //功能简介
                Bundle bundle = new Bundle();
                bundle.putInt("type", 65);
                // Request code 1 identifies this launch when a result comes back, and the only
                // extra is the int under "type".
                NewIntentUtil.haveResultNewActivity(this, HostEduWebViewAty.class, 1, bundle);
                break;
        }
    }
}
