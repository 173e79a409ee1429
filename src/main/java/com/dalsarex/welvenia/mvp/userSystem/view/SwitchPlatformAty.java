/*
 * Shows a screen that offers to switch the app to another platform environment. The environment's
 * details arrive as JSON in the launching intent and are parsed into mData, which later steps use.
 * If the user confirms, a logout request is sent through a login check. The target base and socket
 * URLs and the current credentials are then saved, and the local session is cleared. A version
 * request follows, and its guest token and sign key are stored before the login screen opens with
 * the switch data.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.AesUtils;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.SwitchPlatformBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.push.PushTypeUtil;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia.Application.WelveniaApplication;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.SwitchPlatformDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SwitchPlatformAty extends BaseActivity {

    @BindView(R.id.tv_first_dot_content)
    TextView mTvFirstDotContent;
    @BindView(R.id.tv_second_dot_content)
    TextView mTvSecondDotContent;
    @BindView(R.id.tv_third_dot_content)
    TextView mTvThirdDotContent;
    @BindView(R.id.iv_app_logo)
    ImageView mIvAppLogo;
    @BindView(R.id.bt_no_experience)
    Button mBtNoExperience;
    @BindView(R.id.bt_experience_immediately)
    Button mBtExperienceImmediately;
    /**
     * Stays null when the payload is missing or has no data; toExperienceImmediately returns early
     * in that case, so loginout and toLogin only run with a non-null value.
     */
    SwitchPlatformBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_switch_platform;
    }


    @Override
    protected void initView() {
        super.initView();

        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);

        // The launching intent must carry a Bundle extra named "bundle" that holds a
        // "switchenv_data" JSON string.
        String switchenv_data = getIntent().getBundleExtra("bundle").getString("switchenv_data");
        // The JSON is a BaseResponse wrapper, and the platform bean is read from its data.param
        // field.
        BaseResponse<SwitchPlatformDataBean> switchPlatformDataBean =
                GsonUtil.getInstance().fromJson(switchenv_data, new TypeToken<BaseResponse<SwitchPlatformDataBean>>() {
                });
        if (switchPlatformDataBean != null)
            mData = switchPlatformDataBean.data.param;

        // Without data the plain default title is used; otherwise the platform name is formatted
        // into it, and that title is reused in the explanatory lines below.
        String titleStr;
        if (mData == null) {
            titleStr = getString(R.string.host_str_switch_platform_default_title);
        }else {
            titleStr = getString(R.string.host_str_switch_platform_default_title_format, mData.name);
        }

        headLayout.setTitle(titleStr);
        // A remote icon is loaded with the default logo as placeholder; the default logo is set
        // directly when there is no data or the icon is empty.
        if (mData != null && !TextUtils.isEmpty(mData.icon)) {
            ImageLoadUtils.load(this, mIvAppLogo,mData.icon, R.mipmap.ic_welvenia_default);
        }else {
            mIvAppLogo.setImageResource(R.mipmap.ic_welvenia_default);
        }

        // The font tags are rendered by Html.fromHtml so the button names appear coloured inside
        // the text.
        String firstDot = "若您选择<font color='#002FA7'>【立即体验】</font>进入此版本之后，您后续的所有操作数据都将在此" +
                titleStr +"本内;";

        String secondDot = "若您选择<font color='#002FA7'>【暂不体验】</font>则自动返回到原版本中使用。";

        String thirdDot = "若您想结束" +
                titleStr +"本的体验，请联系给您二维码的示例科技工作人员，让其帮您在后台停止版本的体验试用。";
        mTvFirstDotContent.setText(Html.fromHtml(firstDot));
        mTvSecondDotContent.setText(Html.fromHtml(secondDot));
        mTvThirdDotContent.setText(Html.fromHtml(thirdDot));
    }


    /**
     * ButterKnife routes both buttons here: confirm starts the switch, decline just closes this
     * screen.
     */
    @OnClick({R.id.bt_experience_immediately, R.id.bt_no_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_experience_immediately://立即体验
                toExperienceImmediately();
                break;
            case R.id.bt_no_experience://暂不体验
                finish();
                break;
        }
    }


    /**
     * 立即体验
     */
    private void toExperienceImmediately() {
        // Returns before showLoading, so no loading indicator is left open when there is nothing
        // to switch to.
        if (mData == null) {
            return;
        }
        showLoading(null);
        Map<String, Object> parmas = new HashMap<String, Object>();

        // Posts to the logout URL through the login check; a logged-in result continues into
        // loginout, and a failure shows a network error and hides loading.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.USER_LOGOUT, parmas, new IsLoginCallback() {
            @Override
            public void login(String isLogin) {
                loginout();
            }

            @Override
            public void noLogin() {
                YLWLog.d("");
            }

            @Override
            public void onFailure(String info) {
                ToastUtil.showLogToast(SwitchPlatformAty.this, getString(R.string.str_net_error));
                hideLoading();
            }
        });
    }

    private void loginout() {
        String tempphone = MyApp.getInstance().getAccount();
        // The stored password is encrypted with AesUtils before it is placed into mData.
        String temppw = AesUtils.encrypt(MyApp.getInstance().getUserPw(), "KEY_PLACEHOLDER_");

        // Account and encrypted password go into mData so the saved JSON and the bundle passed on
        // in toLogin both carry them.
        mData.account = tempphone;
        mData.userPw = temppw;

        // The new URLs are set before the version request below is made; mData is then stored as
        // JSON on the application.
        MyApp.getInstance().setBaseUrl(mData.url);
        MyApp.getInstance().setSocketUrl(mData.socketurl);
        WelveniaApplication.getInstance().setSwitchPlatformData(GsonUtil.getInstance().format(mData));

        MyApp.getInstance().setDeleteSwitchPlatformTag(true);

        MyApp.getInstance().setGuestToken("");

        // The cached user is deleted by the account still held in MyApp, which is unchanged by
        // this point.
        EdciotCacheDao.deleteUser(MyApp.getInstance().getAccount());

        AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(false);

        PushTypeUtil.getInstance(this).userLoginOut();

        // Version query parameters: a fixed version string, client "1", the APK MD5 as sign, and
        // the device UUID, name and system version.
        Map<String, Object> parmasMap = new HashMap<String, Object>();
        parmasMap.put("version", "3.4.8");
        parmasMap.put("client", "1");
        parmasMap.put("sign", MyApp.getInstance().getApkMd5());
        parmasMap.put("no", DeviceCodeUtil.getDeviceUUID(this));
        parmasMap.put("clientname", DeviceCodeUtil.getDeviceName());
        parmasMap.put("systemno", DeviceCodeUtil.getDeviceVersion());

        XRetrofit.create(ApiService.class)
                .findNewVersion(parmasMap)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody t) {
                        String str = XRetrofit.getResponseBodyString(t);
                        // A successful response whose type is not 1 supplies the guest token and
                        // sign key and moves on to login. Type 1 shows the modify tip, and an
                        // unsuccessful response shows the version-info error. Both of those
                        // branches hide loading.
                        Code code = GsonUtil.getInstance().getRequestEntity(str, Code.class);
                        if (code.isSuccess()) {
                            if (code.type != 1) {
                                MyApp.getInstance().setGuestToken(code.token);
                                MyApp.getInstance().setSignKey(code.signKey);
                                toLogin();
                            } else {
                                MyApp.getInstance().ShowToast(StringUtils.xmlToStr(SwitchPlatformAty.this, R.string.user_app_modify_tips));
                                hideLoading();
                            }
                        } else {
                            String errorMsg = getString(R.string.str_net_error);
                            errorMsg = getString(R.string.host_str_cannot_get_version_information);
                            ToastUtil.showLogToast(SwitchPlatformAty.this, errorMsg);
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; loading is then hidden so the
                        // screen is usable again.
                        super.onError(e);
                        hideLoading();
                    }
                });

    }


    /**
     * Hides loading and opens the login screen with isAutoLogin true, empty phone and password,
     * and the switch bean. It then finishes so this screen is not left in the back stack.
     */
    private void toLogin() {
        hideLoading();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isAutoLogin", true);
        bundle.putString("phone", "");
        bundle.putString("password", "");
        bundle.putSerializable("SwitchPlatformBean", mData);
        Intent intent = new Intent(this, UserLoginAty.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        finish();
    }
}
