/*
 * Hosts the app's bottom tab bar and runs each tab's screen as an embedded child activity through
 * a LocalActivityManager attached to the TabHost. onCreate binds views, registers with EventBus,
 * prepares the child manager, binds the floating-window service and starts the media service, then
 * initView builds the tabs, checks for an app update and registers for push. Which tabs appear
 * depends on the stored token: task and me without one, the fuller set with one, and a later
 * ChangeTabEvent rebuilds them. EduEvent refreshes the visible child screen or sets the task
 * badge, ScanPermissionEvent leads through the camera permission to the scanner, and onDestroy
 * unbinds, unregisters and ends the process.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.Event.ChangeTabEvent;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Event.ScanPermissionEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TabResultListen;
import com.dalsarex.welvenia.Model.NewVersion.AppUpdaDataCheck;
import com.dalsarex.welvenia.Model.XGBean.NotificationService;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaIntentService;
import com.dalsarex.welvenia.UI.Main.service.FloatMonkService;
import com.dalsarex.welvenia.UI.Main.service.MusicConnection;
import com.dalsarex.welvenia.UI.Scaner.CaptureActivity;
import com.dalsarex.welvenia.Utils.AppDownloadManager;
import com.dalsarex.welvenia.Utils.DownUtlis;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.RootUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity

{
    /**
     * Tags given to newTabSpec; the tab-change listener compares the selected tag against these to
     * decide which child to resume.
     */
    public static final String TAG_TASK = "task";

    public static final String TAG_CHECK = "check";
    public static final String TAG_TOOL = "tool";
    public static final String TAG_FIND = "find";
    public static final String TAG_ME = "me";
    public static final String TAG_INTERACTIVE = "interactive";
    @BindView(android.R.id.tabhost)
    TabHost mTabHost;

    /**
     * Owns the child activities shown as tab content; it must exist and have dispatchCreate called
     * before mTabHost.setup(mLAM) and any addTab with an Intent.
     */
    private LocalActivityManager mLAM;
    private MsgReceiver updateListViewReceiver;
    private NotificationService notificationService;
    /**
     * Refreshed from notificationService.getCount() each time MsgReceiver gets its broadcast.
     */
    private int allRecorders;
    private long mill  = 0;
    private Message pushMessage;
    private String account;
    private AppDownloadManager mDownloadManager;
    /**
     * Request code routed in onRequestPermissionsResult; onCreate passes the same value 11 as a
     * literal.
     */
    private final int EXTERNAL_STORAGE = 11;
    /**
     * When true, changeTab leaves out the find tab and the -2 EduEvent skips NewFindAty.queryData.
     */
    private boolean isOnly = false;
    private MusicConnection musicConnection; // 服务连接   floating window

    /**
     * Stays true for 2000 ms after a first back press; a second press inside that window finishes
     * the activity.
     */
    private boolean isExit = false; // 返回的Boolean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_main);
        ButterKnife.bind(this);
        Logger.debug(true);
        EventBus.getDefault().register(this);
        // The true argument puts the manager in single mode, so only the child of the selected tab
        // is kept resumed.
        mLAM = new LocalActivityManager(this, true);
        mDownloadManager = new AppDownloadManager(this);

          notificationService = NotificationService.getInstance(this);
          // Restores child activity state from the saved bundle; this has to run before tabs are
          // added in initView.
          mLAM.dispatchCreate(savedInstanceState);
          MyApp.getInstance().setContext(this);
          musicConnection = new MusicConnection();
          // BIND_AUTO_CREATE creates the service if it is not running; the same connection object
          // is passed to unbindService in onDestroy.
          bindService(new Intent(this, FloatMonkService.class), musicConnection, BIND_AUTO_CREATE);

              Intent intentService = new Intent(this, MediaIntentService.class);
              startService(intentService);

          // Needs mLAM and notificationService set above, since it calls setup(mLAM) and builds
          // the tabs.
          initView();
          if(RootUtil.isRoot ()){
              MyApp.getInstance().ShowToast("检测到手机已经ROOT,请谨慎运行本程序");
          }

          //============检查app应用权限============
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);


    }

    /**
     * 初始化底部Tab
     */
    private void initView() {

        // The second test compares two identical literals, so isOnly is set to true here and
        // changeTab adds three tabs, not four.
        if("https://server.example:32070/".equals("https://server-test.example:2070/")||
                "https://server.example:32070/".equals("https://server.example:32070/")){
            isOnly = true;
        }
        notificationService = NotificationService.getInstance(this);


        // TabHost accepts Intent-based tab content only after setup has been given a
        // LocalActivityManager.
        mTabHost.setup(mLAM);




        // A null or empty token gives only the task and me tabs; any other token gives the fuller
        // set from changeTab.
        if (TextUtils.isEmpty(MyApp.getInstance().getToken())) {
            commonTab();
        } else {
            changeTab();
        }



        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {

                // Re-selects the tab that just became current, so the index read by updateTab
                // matches tabId.
                mTabHost.setCurrentTabByTag(tabId);
                updateTab(mTabHost);

                if (mTabHost.getCurrentTabTag().equals(TAG_CHECK)) {
                    Activity liveActivity = mLAM.getCurrentActivity();
                    if(liveActivity instanceof ExamineAty) {

                    }
                }else if (TAG_TOOL.equals(tabId)) {
                    // Resumes the newly shown child when the tool or me tab is selected; the other
                    // tags get no extra dispatch here.
                    mLAM.dispatchResume();

                }  else if (TAG_ME.equals(tabId)) {
                    mLAM.dispatchResume();
                }
            }
        });

        // Colours the labels once for the initial tab, because the listener only fires on later
        // changes.
        updateTab(mTabHost);

            checkAppVersionCode();
        PullXG();



    }


    /**
     * Runs only when an account is stored: binds the account for push, registers MsgReceiver, then
     * registers push with a callback that reports the outcome through HandlerExtension. It is
     * called from initView and again on each -2 EduEvent.
     */
    public void PullXG() {
        if(MyApp.getInstance().getAccount()!=null) {
            account = MyApp.getInstance().getAccount() ;
            XGPushManager.bindAccount(this, account);
            XGPushConfig.getToken(this);
            updateListViewReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.eduction.UPDATE_LISTVIEW");
            registerReceiver(updateListViewReceiver, intentFilter);
            // Created on the thread calling PullXG, so the result message is handled on that
            // thread's looper.
            Handler messageHandler = new HandlerExtension(this);
            // A single Message is taken per call and filled in by whichever callback runs, then
            // sent once to the handler.
            pushMessage = messageHandler.obtainMessage();
            XGPushManager.registerPush(getApplicationContext(), account, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    Log.w("TPush", "+++ register push sucess. token:" + data + "flag" + flag);
                    pushMessage.obj = "+++ register push sucess. token:" + data;
                    pushMessage.sendToTarget();
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Log.w("TPush", "+++ register push fail. token:" + data
                            + ", errCode:" + errCode + ",msg:"
                            + msg);
                    pushMessage.obj = "+++ register push fail. token:" + data
                            + ", errCode:" + errCode + ",msg:"
                            + msg;
                    pushMessage.sendToTarget();
                }
            });
            XGPushConfig.getToken(this);
        }

    }

    /**
     * Non-static so it can write allRecorders and read notificationService of the enclosing
     * activity.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(notificationService!=null) {
                allRecorders = notificationService.getCount();
            }
        }
    }

    /**
     * Static and holding only a WeakReference, so a queued push-result message does not keep the
     * activity reachable.
     */
    private static class HandlerExtension extends Handler {
        WeakReference<MainActivity> mActivity;

        HandlerExtension(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity theActivity = mActivity.get();
            if (theActivity == null) {
                theActivity = new MainActivity();
            }
            if (msg != null) {
                // msg.obj is the status string set by the push registration callback in PullXG.
                Log.d("TPush", msg.obj.toString());
                Log.e("aaaaaaaaaaaa",XGPushConfig.getToken(theActivity));
            }
        }
    }

    /**
     * 设置当前page
     *
     * @param page
     */
    private void setTabHostPage(int page) {
        mTabHost.setCurrentTab(page);
    }

    /**
     * 创建底部Tab
     *
     * @param textRes
     * @param drawableRes
     */
    private View createTabView(String textRes, int drawableRes, int num) {
        // Inflated with no parent so the view can be handed to setIndicator as a standalone
        // indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_indicator, null);
        ImageView img = (ImageView) view.findViewById(R.id.img_tab);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        // A positive drawable id shows icon and label; zero or less hides the icon and blanks the
        // label, which also keeps updatePoin from matching that tab.
        if (drawableRes > 0) {
            img.setImageResource(drawableRes);
            tv.setCompoundDrawables(getResources().getDrawable(drawableRes), null, null, null);
            tv.setText(textRes);
        } else {
            img.setVisibility(View.INVISIBLE);
            tv.setText("");
        }


        return view;
    }

    /**
     * 更新tab
     */
    private void updateTab(final TabHost tabHost) {
        // Child index follows the order tabs were added, so index i matches getCurrentTab() for
        // the selected one and gets main_color; every other gets grey.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            if (tabHost.getCurrentTab() == i) {
                tv.setTextColor(getResources().getColorStateList(R.color.main_color));
            } else {
                tv.setTextColor(getResources().getColorStateList(R.color.grey));
            }
        }
    }

    /**
     * Finds the tab whose label is the task tab's text and sets its badge view_num_tab. Example: 0
     * hides it; 5 shows "5" at size 11; 42 shows "42" at size 10; 99 shows "99" at size 10; 100 or
     * more shows "99+" at size 9.
     */
    private void updatePoin(int nums) {
        int num = mTabHost.getTabWidget().getChildCount();
        for (int i = 0; i < num; i++) {
            TextView tvName = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            String name = tvName.getText().toString();
            if (name.equals("任务")) {
                TextView tvNum = (TextView) mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.view_num_tab);
                if (nums == 0) {
                    tvNum.setVisibility(View.GONE);
                } else {
                    tvNum.setVisibility(View.VISIBLE);
                    if (nums >= 100) {
                        tvNum.setText("99+");
                        tvNum.setTextSize(9);

                    } else {
                        tvNum.setText(nums + "");
                        if(nums<=9){
                            tvNum.setTextSize(11);
                        }else {
                            tvNum.setTextSize(10);
                        }

                    }
                }
            }
        }
    }


    /**
     * Action -2 refreshes whichever child is on screen and re-runs PullXG; action 132 carries a
     * badge count in the event's position field. Other actions are ignored.
     */
    @Subscribe
    public void EventCallBack(EduEvent event) {
        switch (event.getAction()) {
            case -2:
                // Only the currently displayed child is refreshed; children of other tabs are left
                // untouched.
                Activity liveActivity = mLAM.getCurrentActivity();
                if (liveActivity instanceof TaskAty) {
                    ((TaskAty) liveActivity).initOrganizationSwitch();
                    ((TaskAty)liveActivity).onRefresh();
                }
                if (liveActivity instanceof ToolActivity) {
                    ((ToolActivity) liveActivity).queryData();
                }
                if (liveActivity instanceof NewFindAty&&!isOnly) {
                    ((NewFindAty)liveActivity).queryData();
                }
                PullXG();
                break;
            case 132:
                int nums = event.getPosition();
                updatePoin(nums);
                break;
        }
    }

    /**
     * Results for activities started from inside a child arrive at this parent, so they are passed
     * to the current child through TabResultListen; results with no data are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Activity liveActivity = mLAM.getCurrentActivity();
            TabResultListen liveActivity1 = (TabResultListen) liveActivity;
            liveActivity1.onTabActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * 再按一次返回键退出
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: back at t=0 shows the toast and sets isExit; back again at t=1.5 s finishes;
        // back at t=2.5 s instead finds isExit reset and shows the toast again.
        boolean isQuit = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                isQuit = true;
                break;
        }

        if (isQuit) {
            if (isExit) {
                finish();
            } else {
                MyApp.getInstance().ShowToast("再按一次退出");
                isExit = true;
                // Runs on the main looper and clears isExit after 2000 ms, closing the
                // double-press window.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);

            }
            // Consuming the back key stops the default handling from finishing the activity on the
            // first press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case EXTERNAL_STORAGE:
                if(grantResults!=null && grantResults.length > 0) {
                    if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    }
                }
                break;
            case REQUEST_CAMERA_PERMIISON://摄像头权限
            {

                // grantResults[0] is the CAMERA result, since checkCameraPermission lists CAMERA
                // first; the storage results are not consulted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户已经授权
                    onCameraPermissionGranted();
                } else {
                    MyApp.getInstance().ShowToast("请在手机的照片或相册设置选项中，\n允许育联网访问你的手机相册");
                }
                break;
            }
            // Codes this activity does not own go to the superclass.
            default://声明其他权限...
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Pairs with the bindService call in onCreate.
        if(musicConnection!=null) {
            unbindService(musicConnection);
        }
        if(mDownloadManager!=null){
            // Counterpart of the resume call made in onResume.
            mDownloadManager.onPause();
        }


        EventBus.getDefault().unregister(this);
        // Ends the whole process, so the unregister above has to come first.
        System.exit(0);

    }

    /**
     * Builds the full tab set in order task, tool, find (only when isOnly is false), me, then
     * selects index 0; updateTab relies on this order.
     */
    private void changeTab(){
        // Clearing first lets repeated ChangeTabEvents rebuild the bar without appending duplicate
        // tabs.
        mTabHost.clearAllTabs();

        mTabHost.addTab(mTabHost.newTabSpec(TAG_TASK)
                .setIndicator(createTabView("任务", R.drawable.tab_find_btn, 0))
                .setContent(new Intent(this, TaskAty.class)));

        mTabHost.addTab(mTabHost.newTabSpec(TAG_TOOL)
                .setIndicator(createTabView("工具", R.drawable.tab_bd_btn, 0))
                .setContent(new Intent(this, ToolActivity.class)));

        if(!isOnly) {
            mTabHost.addTab(mTabHost.newTabSpec(TAG_FIND)
                    .setIndicator(createTabView("发现", R.drawable.tab_discover_btn, 0))
                    .setContent(new Intent(this, NewFindAty.class)));
        }

        mTabHost.addTab(mTabHost.newTabSpec(TAG_ME)
                .setIndicator(createTabView("我的", R.drawable.tab_me_btn, 0))
                .setContent(new Intent(this, MeAty.class)));
        setTabHostPage(0);
    }


    /**
     * Wraps type 20 and showBack false in a nested Bundle stored under the extra key "bundle".
     */
    private Intent createDiscoverIntent() {
        Intent intent = new Intent(this, WebSuperVisionExamReportAty.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 20);
        bundle.putBoolean("showBack", false);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Reduced bar for a missing token: task and me only, with task selected.
     */
    private void commonTab(){
        mTabHost.clearAllTabs();
        mTabHost.addTab(mTabHost.newTabSpec(TAG_TASK)
                .setIndicator(createTabView("任务", R.drawable.tab_find_btn, 0))
                .setContent(new Intent(this, TaskAty.class)));
        mTabHost.addTab(mTabHost.newTabSpec(TAG_ME)
                .setIndicator(createTabView("我的", R.drawable.tab_me_btn, 0))
                .setContent(new Intent(this, MeAty.class)));
        setTabHostPage(0);
    }


    /**
     * Type 0 switches to the reduced tab set and 1 to the full one; any other type leaves the tabs
     * unchanged.
     */
    @Subscribe
    public void onRueryEvent(ChangeTabEvent event) {
        switch (event.getType()) {
            case 0:
                commonTab();
                break;
            case 1:
                changeTab();
                break;
        }
    }

    /**
     * Forwards the parent's resume to the visible child: task checks whether to refresh, me is
     * resumed, find re-queries its data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Activity liveActivity = mLAM.getCurrentActivity();
        if(liveActivity instanceof TaskAty) {
            ((TaskAty)liveActivity).checkRefresh();
        }

        if(liveActivity instanceof MeAty) {
            ((MeAty)liveActivity).onResume();
        }
        if(liveActivity instanceof NewFindAty) {
            ((NewFindAty)liveActivity).queryData();
        }
         // Counterpart of the onPause call in onDestroy.
         if(mDownloadManager!=null){
            mDownloadManager.resume();
        }
    }

    /**
     *  检查更新应用的版本号
     */
    public void checkAppVersionCode(){
        // Shows a progress dialog, then posts the app version and client "1"; every callback
        // dismisses the dialog. On success the reply is parsed into AppUpdaDataCheck and its
        // content, url, version and force values go to the update dialog.
        showDialog();
        Map<String,Object> map  = new HashMap<>();
        map.put("version","2.4.4");
        map.put("client", "1");
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/student/findNewVersion", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        AppUpdaDataCheck updata = (AppUpdaDataCheck) gsonUtil.getRequestEntity(returnStr, AppUpdaDataCheck.class);
                        // A reply that does not parse into AppUpdaDataCheck shows no update
                        // dialog.
                        if(updata!=null){
                            DownUtlis.getInstance(context).upDataDialog(MainActivity.this,mDownloadManager,updata.getContent(),updata.getUrl(),updata.getVersion(),updata.getForce());
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                        // An empty or null error message shows no toast.
                        if(!TextUtils.isEmpty(err))
                            MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Request code shared by checkCameraPermission and the camera case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMIISON = 2448;
    /**
     * Delivered on the main thread because the handler may request permissions or start an
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCheckCameraPermission(ScanPermissionEvent event) {
        if(event != null) {
            Log.d("scanPermission start:", event.getMessage());
            // Only the exact message "checkCameraPermission" starts the flow; other messages are
            // just logged.
            if("checkCameraPermission".equals(event.getMessage())) {
                checkCameraPermission();
            }
        }
    }

    /**
     * 检查相机和存储卡权限，已授权则启动扫码
     */

    private void checkCameraPermission() {
        // Below API 23 permissions are granted at install time, so the scanner opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Only CAMERA is checked, but the storage permissions are requested together with it
            // under the same code.
            if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CAMERA_PERMIISON);
            }else{
                onCameraPermissionGranted();
            }
        } else {
            onCameraPermissionGranted();
        }
    }

    /**
     * Opens the scanner with the extra "type" set to 1; reached directly or after the camera
     * grant.
     */
    private void onCameraPermissionGranted() {
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

}
