/*
 * Hosts the app's main tabbed screen, running each tab as an embedded activity under a
 * LocalActivityManager, and gates entry through a splash screen and a login check. initView
 * registers EventBus, the login broadcast receiver and the download manager, then computes the APK
 * MD5 in setApkMd5, whose completion calls initViewUI. initViewUI may run a version check, and
 * then either opens the splash for result or builds the tabs right away. Login, logout, badge and
 * tab-selection changes arrive later as EventBus events or the login broadcast, and rebuild or
 * switch tabs. KeepAlive heartbeat events start or stop the auto punch-card refresh, and push
 * payloads from launch or new intents are handed to the push manager.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.Manifest;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Event.LoginAty2Event;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.RootUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.DownLoadCallBack;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.basic.net.keepalive.KeepAliveHeartBeatEvent;
import com.welvenia.basic.push.ChannelManufacturerReceiverManager;
import com.welvenia.basic.push.MobPushGodReceiver;
import com.welvenia.basic.push.PushTypeUtil;
import com.welvenia.basic.push.event.TaskBeanEvent;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.Event.EduLogoutEvent;
import com.dalsarex.welvenia.Event.ScanPermissionEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.manager.AppDownloadManager;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.LoginDialogHelp;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;
import com.dalsarex.welvenia.net.receiver.INetStateChangeObserver;
import com.dalsarex.welvenia.net.receiver.NetworkChangeReceiver;
import com.dalsarex.welvenia.utils.ApkClsdexCheckUtil;
import com.dalsarex.welvenia.utils.DownUtlis;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives network callbacks once initViewUI registers it with NetworkChangeReceiver; onDestroy
 * unregisters it.
 */
public class MainActivity extends BaseRequActivity implements INetStateChangeObserver {

    /**
     * Request code for the camera and gallery permission request; onRequestPermissionsResult
     * matches it to open the scanner or show a toast.
     */
    private static final int REQUEST_CAMERA_PERMIISON = 0x990;
    /**
     * Tab tags serve both as TabSpec tags in changeTab and commonTab and as the cases in
     * onTabChanged.
     */
    private static final String TAG_TASK = "task";
    private static final String TAG_FIND = "find";
    private static final String TAG_TOOL = "tool";
    private static final String TAG_ME = "me";
    /**
     * Created in initView and passed to mTabHost.setup, so it owns the tab activities; refreshData
     * and onActivityResult read its current activity.
     */
    private LocalActivityManager mLAM;
    @BindView(android.R.id.tabhost)
    TabHost mTabHost;
    /**
     * Request code for the storage and phone-state request; the result handler checks only the
     * first grant, for READ_EXTERNAL_STORAGE.
     */
    private final int EXTERNAL_STORAGE = 11;
    private int allRecorders;
    private static final String TAG =MainActivity.class.getSimpleName();
    @Override
    protected void onResume() {
        // The dialogs are only shown once the tab host is bound. The first-password flag is
        // cleared before the dialog opens, so the dialog appears on one resume only.
        super.onResume();
        if (mTabHost != null) {
            if (MyApp.getInstance().isFirstModifyPw()) {
                MyApp.getInstance().setFirstModifyPw(false);
                LoginDialogHelp.getInstance().checkFirstModifyPw(this);
            }
            if (MyApp.getInstance().getUserType() == 21) { //家长
                LoginDialogHelp.getInstance().parentsBindIng(this, MyApp.getInstance().getParentBindType());
            }
        }
        // Reconnects the KeepAlive channel only when logged in, a base URL is known and no
        // connection exists, so repeated resumes do not open extra connections.
        if (ToolsUtil.checkLoginState() && !TextUtils.isEmpty(MyApp.getInstance().getBaseUrl()) && !KeepAlive.getInstance().isConnect()) {
            KeepAlive.getInstance().connect();
        }
        if(mDownloadManager!=null){
            mDownloadManager.resume();
        }
    }

    /**
     * Created in initView and handed to the update dialog in checkVersion; resumed on each
     * onResume and paused in onDestroy.
     */
    private AppDownloadManager mDownloadManager;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkChangeReceiver.unRegisterReceiver(this);
        NetworkChangeReceiver.unRegisterObserver(this);
        ImageLoadUtils.clearMemoryCache(this);
        if(mDownloadManager!=null){
            mDownloadManager.onPause();
        }
        // The receivers are removed inside a try, because unregisterReceiver throws if the
        // receiver is not registered and that must not stop the rest of the teardown.
        try {
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
            if (mobPushGodReceiver != null)
                MobPush.removePushReceiver(mobPushGodReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

        // System.exit ends the whole process, so every unregister and cleanup step has to come
        // before it.
        EventBus.getDefault().unregister(this);
        System.exit(0);
    }

    @Override
    public void initView() {
        // The tab host stays hidden until initLayoutUI shows it, which can happen only after the
        // splash returns.
        mTabHost.setVisibility(View.GONE);
        // Reports the privacy policy grant to MobSDK before any MobPush call made in this class.
        MobSDK.submitPolicyGrantResult(true, null);
        EventBus.getDefault().register(MainActivity.this);
        // The manager must exist before dispatchCreate and before initLayoutUI passes it to
        // mTabHost.setup.
        mLAM = new LocalActivityManager(this, true);
        // After a login, the "user.login.succ" broadcast reaches broadcastReceiver, which rebuilds
        // the tabs through EventBus.
        registerReceiver(broadcastReceiver, new IntentFilter("user.login.succ"));
        mDownloadManager = new AppDownloadManager(this);
        mLAM.dispatchCreate(savedInstanceState);
        MyApp.getInstance().setContext(MainActivity.this);

        if (RootUtil.isRoot()) {
            MyApp.getInstance().ShowToast("检测到手机已经ROOT,请谨慎运行本程序");
        }
        // Handles a push payload carried by the launch intent, as when the app is started from a
        // notification.
        getIntentData(getIntent());
        // The rest of the UI setup runs only when the MD5 observable completes, not here.
        setApkMd5();
    }

    private void getGuestToken() {
            // Runs checkVersion only when no guest token is stored; the network callbacks call
            // this on reconnect.
            if (TextUtils.isEmpty(MyApp.getInstance().getGuestToken()) ) {
                checkVersion();
            }
    }


    private void setApkMd5() {
        // Computes the APK MD5 on the scheduler given by RxSchedulers and stores it on MyApp,
        // where checkVersion sends it as "sign". onComplete then continues with initViewUI. This
        // also runs again after the storage permission is granted, which repeats initViewUI.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter emitter) {
                MyApp.getInstance().setApkMd5(ApkClsdexCheckUtil.getApkMd5(MainActivity.this));
                emitter.onComplete();
            }
        }).compose(RxSchedulers.observable()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onComplete() {
                initViewUI();
            }

            @Override
            protected void onResult(Object result) {

            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YLWLog.d(TAG,"收到消息，重新进入Main页面onNewIntent");
        try {
            // Reruns the splash and login gate before parsing the new intent, so a push that
            // reopens this screen still goes through it.
            initLoginOrSplash();
            getIntentData(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void getIntentData(Intent intent) {
        // The badge count is reset to zero on every call, even when the intent carries no extras.
        MobPushGodReceiver.mBadgeCount =0;
        MobPush.setBadgeCounts(MobPushGodReceiver.mBadgeCount);
        if(intent==null|| intent.getExtras()==null){
            return;
        }
        // Only the first array element whose "data" is non-empty is passed on, and the method then
        // returns. For example, with [{data:""},{data:"x"}], "x" is delivered. A missing "data"
        // key throws JSONException, which is logged, and the loop moves on to the next element.
        JSONArray arr = MobPushUtils.parseMainPluginPushIntent(intent);
        for (int i = 0; i < arr.length(); i++) {
            try {
                Object data = arr.getJSONObject(i).get("data");
                String content = data.toString();
                if (!TextUtils.isEmpty(content)) {
                    YLWLog.d("MobPush", "content:" + content);
                    ChannelManufacturerReceiverManager.getInstance(this).setPushContentFromServer(content);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                YLWLog.d("MobPush", "App被杀死获取数据异常");
            }
        }
    }

    private void clearBadge() {
        // Asks a launcher content provider to set this activity's badge number to 0. Any failure,
        // such as the provider being absent, is caught and printed.
        try {
            String launcherClassName = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
            Bundle bunlde = new Bundle();
            bunlde.putString("package", getPackageName());
            bunlde.putString("class", launcherClassName);
            bunlde.putInt("badgenumber", 0);
            this.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermissions() {
        // Uses EXTERNAL_STORAGE as the request code. A grant of the first permission leads back
        // through setApkMd5 to initViewUI and the version check.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
        }, EXTERNAL_STORAGE);
    }

    public void initViewUI() {
        // Network callbacks are registered first, so a reconnect can trigger checkVersion through
        // getGuestToken.
        NetworkChangeReceiver.registerReceiver(this);
        NetworkChangeReceiver.registerObserver(this);
        // The version check only runs once storage reading is granted; otherwise it runs later,
        // after the permission result or the "Refresh_check_version" event.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ==
                PackageManager.PERMISSION_GRANTED) {
            checkVersion();
        }
        // If the splash was started, the tabs are built later, in onActivityResult for request
        // 1001.
        if (initLoginOrSplash()) return;
        initLayoutUI();
        // For a logged-in user, caches the stored user as JSON, starts the punch-card timer and
        // notifies the push layer of the login.
        if (ToolsUtil.checkLoginState()) {
            YLWLog.d("KeepAlive","MainActivity登录成功...");
            User userBean = EdciotCacheDao.getUser();
            MyApp.getInstance().setLoginUserBean(GsonUtil.getInstance().format(userBean));
            AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(true);
            PushTypeUtil.getInstance(MyApp.getInstance().getCurrrentActivity()).userLoginSucc();
        }
    }

    private boolean initLoginOrSplash() {
        // Returns true only when the splash is launched, with request code 1001. A missing token
        // or account opens the login screen but still returns false, so the caller goes on to
        // build the tabs behind it.
        if (!MyApp.getInstance().isFirstIn()) {
            Intent intent1 = new Intent(this, SplashActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent1, 1001);
            return true;
        }
        if (TextUtils.isEmpty(MyApp.getInstance().getToken()) || TextUtils.isEmpty(MyApp.getInstance().getAccount())) {
            YLWLog.d("=======MainActivity=========");
            ToolsUtil.jumpLoginAty2(this);
        }
        return false;
    }

    /**
     * Created and registered at most once, only while logged in; onDestroy removes it from
     * MobPush.
     */
    MobPushReceiver mobPushGodReceiver;
    private void initLayoutUI() {
        if(mobPushGodReceiver==null&&ToolsUtil.checkLoginState()){
            mobPushGodReceiver= new MobPushGodReceiver();
            MobPush.addPushReceiver(mobPushGodReceiver);
            MobPush.setShowBadge(true);
            YLWLog.d("MobPush","MobPushGodReceiver注册...");
        }
        // setup with the activity manager is needed before adding tabs whose content is an Intent.
        mTabHost.setVisibility(View.VISIBLE);
        mTabHost.setup(mLAM);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                mTabHost.setCurrentTabByTag(tabId);
                ViewUtil.updateTab(MainActivity.this, mTabHost);
                switch (tabId) {
                    case TAG_TASK:
                        break;
                    case TAG_TOOL:
                        // Only the Tool and Me tabs call dispatchResume on the embedded activities
                        // when selected.
                        mLAM.dispatchResume();
                        break;
                    case TAG_FIND:
                        break;
                    case TAG_ME:
                        mLAM.dispatchResume();
                        break;
                }
            }
        });
        ViewUtil.updateTab(this, mTabHost);

        /** 通用Tab */
        if (!ToolsUtil.checkLoginState()) {
            commonTab();
        } else {
            /** 教职Tab */
            changeTab();
        }
    }

    /**
     * The index refers to the current tab list, so the same number selects different tabs in the
     * three-tab and four-tab layouts.
     */
    public void setTabHostPage(int page) {
        mTabHost.setCurrentTab(page);
    }

    /**
     * 更新首页圆点
     */
    private void updatePoin(int number) {
        // Finds the tab labelled "任务" and sets its count badge. For example, 0 hides it, 5 shows
        // "5" at size 11, 42 shows "42" at size 10, and 150 shows "99+" at size 9.
        int tabCount = mTabHost.getTabWidget().getChildCount();
        for (int i = 0; i < tabCount; i++) {
            String name = ((TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab)).getText().toString();
            if (name.equals("任务")) {
                TextView mTextView = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.view_num_tab);
                if (number == 0) {
                    mTextView.setVisibility(View.GONE);
                } else {
                    mTextView.setVisibility(View.VISIBLE);
                    if (number >= 100) {
                        mTextView.setText("99+");
                        mTextView.setTextSize(9);
                    } else {
                        mTextView.setText(number + "");
                        if (number <= 9)
                            mTextView.setTextSize(11);
                        else
                            mTextView.setTextSize(10);
                    }
                }
            }
        }
    }


    // 教职Tab
    private void changeTab() {
        YLWLog.d(TAG,"changeTab>>>>>>>>>>>>>>>>>>>>>>>>>>1111111111>>>>>>>>>>>>>>>>>>>>>");
        try {
            if (mTabHost!=null) {
                YLWLog.d(TAG,"changeTab>>>>>>>>>>>>>>>22222222222222>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                // Existing tabs are cleared first, so switching between layouts never leaves
                // duplicates. The indices are 0 Task, 1 Tool, 2 Find and 3 Me.
                mTabHost.clearAllTabs();
                mTabHost.addTab(mTabHost.newTabSpec(TAG_TASK)
                        .setIndicator(ViewUtil.createTabView(this, "任务", R.drawable.host_tab_task))
                        .setContent(new Intent(this, TaskAty.class)));

                mTabHost.addTab(mTabHost.newTabSpec(TAG_TOOL)
                        .setIndicator(ViewUtil.createTabView(this, "工具", R.drawable.host_tab_tool))
                        .setContent(new Intent(this, ToolActivity.class)));

                mTabHost.addTab(mTabHost.newTabSpec(TAG_FIND)
                        .setIndicator(ViewUtil.createTabView(this, "发现", R.drawable.host_tab_find))
                        .setContent(new Intent(this, NewFindAty.class)));

                mTabHost.addTab(mTabHost.newTabSpec(TAG_ME)
                        .setIndicator(ViewUtil.createTabView(this, "我的", R.drawable.host_tab_me))
                        .setContent(new Intent(this, MeAty.class)));

                // Resumes the embedded activities after the rebuild, then selects the first tab.
                // Any exception during the rebuild is printed and does not stop the activity.
                mLAM.dispatchResume();

                setTabHostPage(0);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // 通用Tab
    private void commonTab() {
        YLWLog.d(TAG,"commonTab>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // This layout has no Tool tab, so the indices are 0 Task, 1 Find and 2 Me.
        mTabHost.clearAllTabs();

        mTabHost.addTab(mTabHost.newTabSpec(TAG_TASK)
                .setIndicator(ViewUtil.createTabView(this, "任务", R.drawable.host_tab_task))
                .setContent(new Intent(this, TaskAty.class)));

        mTabHost.addTab(mTabHost.newTabSpec(TAG_FIND)
                .setIndicator(ViewUtil.createTabView(this, "发现", R.drawable.host_tab_find))
                .setContent(new Intent(this, NewFindAty.class)));

        mTabHost.addTab(mTabHost.newTabSpec(TAG_ME)
                .setIndicator(ViewUtil.createTabView(this, "我的", R.drawable.host_tab_me))
                .setContent(new Intent(this, MeAty.class)));

        setTabHostPage(0);
    }

    @Subscribe
    public void onRueryEvent(Object object) {
        // Receives every posted event as Object, on the posting thread. Type 0 builds the common
        // tabs and posts EduLogoutEvent, and type 1 builds the staff tabs. Types 5, 6, 7 and 4
        // select indices 0, 1, 2 and 3. With staff tabs, type 6 opens Tool; with common tabs, it
        // opens Find.
        if (object instanceof ChangeTabEvent) {
            switch (((ChangeTabEvent) object).getType()) {
                case 0:
                    commonTab();
                    EventBus.getDefault().post(new EduLogoutEvent());
                    break;
                case 1:
                    YLWLog.d(TAG,"通知登录事件>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    changeTab();
                    break;
                case 5:
                    setTabHostPage(0);
                    break;
                case 6:
                    setTabHostPage(1);
                    break;
                case 7:
                    setTabHostPage(2);
                    break;
                case 4:
                    setTabHostPage(3);
                    break;
            }
        } else if (object instanceof String) {
            // Posted as the plain string "Refresh_check_version", this reruns the version check.
            if(((String)object).equals("Refresh_check_version")) {
                YLWLog.d("ccy", "获得权限，正在刷新检查版本...");
                checkVersion();
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCheckCameraPermission(ScanPermissionEvent msg) {
        // Delivered on the main thread, because checkCameraPermission may start an activity or a
        // permission dialog.
        if (msg == null) {
            return;
        }
        YLWLog.d("scanPermission start:" , msg.getMessage());
        if ("checkCameraPermission".equals(msg.getMessage())) {
            checkCameraPermission();
        }
    }

    @Subscribe
    public void EventCallBack(LoginAty2Event event) {
        // Does nothing when the event comes from the login screen itself. Otherwise, any
        // foreground activity other than this screen or one of its four tab activities is finished
        // first.
        if (event.isLoginAty instanceof UserLoginAty) {
            return;
        }
        if (!(MyApp.getInstance().getCurrrentActivity() instanceof MainActivity)
                && !(MyApp.getInstance().getCurrrentActivity() instanceof TaskAty)
                && !(MyApp.getInstance().getCurrrentActivity() instanceof ToolActivity)
                && !(MyApp.getInstance().getCurrrentActivity() instanceof NewFindAty)
                && !(MyApp.getInstance().getCurrrentActivity() instanceof MeAty)){
            YLWLog.d(TAG,"===MainActivity EventCallBack =======>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            if(!MyApp.getInstance().getCurrrentActivity().isFinishing()){
                MyApp.getInstance().getCurrrentActivity().finish();
            }
        }
        YLWLog.d(TAG,"===jumpLoginAty2===="+event.isLoginAty);
        // The login screen starts from the event's context with request code 16, so its result
        // goes to that activity. The context must be an Activity for the cast.
        Intent intent = new Intent(event.isLoginAty, UserLoginAty.class);
        if (!TextUtils.isEmpty(event.account))
            intent.putExtra("account",event.account);
        intent.putExtra("istologin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        ((Activity) event.isLoginAty).startActivityForResult(intent, 16);

    }

    @Subscribe
    public void EventCallBack(TaskBeanEvent event) {
        YLWLog.d("ccy","点击通知栏进入到通知列表...");
        TaskUtil.getInstance().clickItem(this,event.taskBean);
    }

    @Subscribe
    public void EventCallBack(EduEvent event) {
        // Action 132 uses the event position as the task badge count. Action -2, which the login
        // broadcast posts, requests permissions and refreshes the visible tab.
        switch (event.getAction()) {
            case 132:
                updatePoin(event.getPosition());
                break;
            case -2:
                requestPermissions();
                refreshData();
                break;
        }

    }

    private void refreshData(){
        // Only the tab currently shown by the activity manager is refreshed, and the Me tab has no
        // refresh here.
        Activity activity=mLAM.getCurrentActivity();
        if(activity instanceof TaskAty){
            ((TaskAty) activity).onRefresh();
        }
        if(activity instanceof  ToolActivity){
            ((ToolActivity) activity).queryData();
        }
        if(activity instanceof  NewFindAty){
            ((NewFindAty) activity).queryData();
        }
    }



    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // EventBus's default mode delivers these posts in order on the posting thread, so the
            // staff tabs are rebuilt before the refresh for -2 runs.
            EventBus.getDefault().post(new ChangeTabEvent(1));
            EventBus.getDefault().post(new EduEvent(-2));
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped entirely and are not forwarded to the tab
        // activity either.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            // For the splash, the "isFinshedMainAcivity" extra set to true finishes this screen;
            // otherwise the tabs are built now.
            boolean timeOut = false;
            if (data != null) {
                timeOut = data.getBooleanExtra("isFinshedMainAcivity", false);
            }
            if (resultCode == Activity.RESULT_OK && !timeOut) {
                initLayoutUI();
            } else if (timeOut) {
                finish();
                return;
            }
        }
        if (requestCode == 16) {
            YLWLog.d("ccy","登录界面返回重新刷新任务列表.......>>>>>>>>>>>>>>>>>>>>>.......");
            refreshData();
        }
        // Any OK result carrying data is forwarded to the current tab activity, which must
        // implement TabResultListen for the cast.
        if(data!=null) {
            ((TabResultListen) mLAM.getCurrentActivity()).onTabActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 未开启权限，点击扫一扫功能弹出动态权限申请页面
     */
    private void checkCameraPermission() {
        // Below Android M, permissions are granted at install time, so the scanner opens straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 申请 相机、相册的权限.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CAMERA_PERMIISON);

            } else {
                onCameraPermissionGranted();
            }
        } else {
            onCameraPermissionGranted();
        }
    }

    /**
     * 获得相机、相册权限,载入二维码扫码页
     */
    private void onCameraPermissionGranted() {
        // Opens the scanning screen with type 1.
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);
        openCameraIntent.putExtra("type", 1);
        startActivity(openCameraIntent);
    }


    private void checkVersion() {
        // The account is sent only when a token exists, otherwise as an empty string. The sign is
        // the MD5 stored by setApkMd5.
        Map<String, Object> maps = new HashMap<>();
        maps.put("version", "3.4.8");
        maps.put("client", "1");
        String account = !TextUtils.isEmpty(MyApp.getInstance().getToken()) ? MyApp.getInstance().getAccount() : "";
        maps.put("account", account);
        maps.put("sign", MyApp.getInstance().getApkMd5());
        maps.put("no", DeviceCodeUtil.getDeviceUUID(this));
        maps.put("clientname", DeviceCodeUtil.getDeviceName());
        maps.put("systemno", DeviceCodeUtil.getDeviceVersion());

        YLWLog.v("READ_EXTERNAL_STORAGE", GsonUtil.getInstance().getGson().toJson(maps));
        WelveniaXRetrofit.checkVersion(this,
                maps, false, new DownLoadCallBack() {

                    @Override
                    public void downLoad(Code code) {
                        // The update dialog is shown only when the foreground activity is one of
                        // these four classes. Errors and sign keys are ignored.
                        if(MyApp.getInstance().getCurrrentActivity() instanceof TaskAty ||
                                MyApp.getInstance().getCurrrentActivity() instanceof MainActivity  ||
                                MyApp.getInstance().getCurrrentActivity() instanceof UserLoginAty   ||
                                MyApp.getInstance().getCurrrentActivity() instanceof AndroidOPermissionActivity    )
                            DownUtlis.getInstance(MainActivity.this).upDataDialog(MainActivity.this,mDownloadManager, code.content, code.getUrl(), code.version, code.force);
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void getSignKey(String key) {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMIISON:
                // An empty grant array, as after an interrupted request, counts as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCameraPermissionGranted();
                } else {
                    MyApp.getInstance().ShowToast("请在手机的照片或相册设置选项中，\n允许育联网访问你的手机相册");
                }
                break;
            case EXTERNAL_STORAGE:
                // Only the first result, READ_EXTERNAL_STORAGE, decides the outcome. A grant
                // reruns setApkMd5, which leads through initViewUI to a version check that now
                // passes the permission test.
                if (grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        YLWLog.d(TAG, "获取权限成功>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        setApkMd5();

                    } else {
                        YLWLog.d(TAG, "获取权限失败>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        MyApp.getInstance().ShowToast(StringUtils.xmlToStr(this, R.string.permission_error));
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }


    /**
     * Set by the first back press and cleared 2000 ms later by a delayed Handler task.
     */
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms finishes the activity, whose onDestroy then exits the
        // process. The back key is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                finish();
            } else {
                MyApp.getInstance().ShowToast("再按一次退出");
                isExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_main;
    }

    @Override
    public void onWifiConnect() {
        YLWLog.d("HTTP", "onWifiConnect网络重新连接.....");
        // On reconnection, a version check runs only if no guest token is stored.
        getGuestToken();
    }

    @Override
    public void onMobileConnect() {
        YLWLog.d("HTTP", "onMobileConnect网络重新连接.....");
        getGuestToken();
    }

    @Override
    public void onDisconnect() {

    }

    private void refreshAutoCardData() {
        // Looks up the punch-card service by its ARouter path and sends AutoPunchCardState 1. If
        // no service is found, the call is skipped.
        IBasicArouterService iBasicArouterService= (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if(iBasicArouterService!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("AutoPunchCardState", 1);
            iBasicArouterService.setData(bundle);
        }
    }

    @Subscribe
    public void KeepAliveCallBack(KeepAliveHeartBeatEvent event) {
        // Heartbeat state 2 refreshes the auto punch-card data, state 3 stops the punch timer, and
        // other states are ignored.
        switch (event.heartBeatState) {
            case 2:
                YLWLog.d("心跳连接成功");
                refreshAutoCardData();
                break;
            case 3:
                YLWLog.d("心跳连接断开");
                AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(false);
                break;
        }

    }
}
