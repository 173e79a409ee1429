/*
 * Shows a welcome pager of four start images and handles the result of a storage and phone
 * permission request. initView is the entry point. If this launch only brought an existing task to
 * the front, it finishes at once. Otherwise it stores the screen size in the app singleton, finds
 * the ViewPager and gives it an adapter built from parallel image and caption lists. A result for
 * request code EXTERNAL_STORAGE either posts a version-check refresh event and sets up the web
 * view, or exits the app.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.Configure;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.SplashOneAdapter;
import com.ycbjie.webviewlib.utils.X5WebUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  @描述：     WelcomePage
 */
public class SplashActivity extends BaseRequActivity {

    private MyApp myApp;
    private int screenwidth; //屏幕宽度
    private int screenheight; //屏幕高度
    private ViewPager splash_vp;
    private int page = 0;

    private ArrayList<Fragment> fraglist = new ArrayList<Fragment>();

    /**
     * Touch coordinates read by dispatchTouchEvent; x1 and y1 are taken again on every
     * ACTION_DOWN.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;

    /**
     * Asks for four permissions under request code EXTERNAL_STORAGE, so the outcome arrives in the
     * matching case of onRequestPermissionsResult. The order of this array decides which
     * permission grantResults[0] refers to.
     */
    private void requestPermissions() {
        /**
         * 请求相应的权限
         */
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE}, EXTERNAL_STORAGE);

    }

    @Override
    public int setContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // When the system reused an existing task and brought it forward, this launch closes
        // immediately so no second welcome pager opens over it. The return skips setting up views
        // that would never be shown.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        Init();
        addFragment();

    }

    /**
     *  @描述：     初始化
     */
    private void Init() {
        myApp = MyApp.getInstance();
        // Configure.init(this) runs before its static screenHeight and screenWidth are read and
        // copied into MyApp.
        Configure.init(this);
        myApp.setScreenHeight(Configure.screenHeight);
        myApp.setScreenWidth(Configure.screenWidth);


        splash_vp = (ViewPager) findViewById(R.id.splash_vp);
    }

    /**
     * @描述 适配器传值
     */
    private void addFragment() {
        // Captions and images pair by position, so caption i goes with image i. Only the fourth,
        // last page is tagged "end", and both lists must keep the same length and order.
        List<String> list = new ArrayList<String>();
        list.add("");
        list.add("");
        list.add("");
        list.add("end");
        List<Integer> listpic = new ArrayList<Integer>();
        listpic.add(R.mipmap.app_start_01);
        listpic.add(R.mipmap.app_start_02);
        listpic.add(R.mipmap.app_start_03);
        listpic.add(R.mipmap.app_start_04);
        SplashOneAdapter adapter = new SplashOneAdapter(getSupportFragmentManager(), listpic, list);
        splash_vp.setAdapter(adapter);

    }

    /**
     * Request code that ties requestPermissions to its case in onRequestPermissionsResult.
     */
    private final int EXTERNAL_STORAGE = 11;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            /**
             * 处理返回值
             */
            case EXTERNAL_STORAGE:
                // An empty result array, as when the request is interrupted, falls through with no
                // action. Only the first entry, READ_EXTERNAL_STORAGE in the request order,
                // decides between going on and exiting.
                if (grantResults == null || grantResults.length <= 0) {
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    YLWLog.d("ccy", "满足检查版本的权限，可以通知刷新版本检测通知");
                    EventBus.getDefault().post("Refresh_check_version");
                    X5WebUtils.init(MyApp.getInstance());
                } else {
                    // A refusal shows the permission error text and then shuts the app down
                    // through MyApp.exit().
                    MyApp.getInstance().ShowToast(StringUtils.xmlToStr(this, R.string.permission_error));
                    MyApp.getInstance().exit();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;
        }
        // Once x2 - x1 exceeds 50 pixels, the event is consumed here and never reaches the pager
        // or its pages.
        if (x2 - x1 > 50) {
            return true;
        }
        return super.dispatchTouchEvent(ev);

    }


    @Override
    public void getData() {

    }

    @Override
    protected void onDestroy() {
        if (fraglist!=null){
            fraglist.clear();
            fraglist = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isFinshedMainAcivity", true);
        // setResult runs before super.onBackPressed finishes the activity, so the caller receives
        // RESULT_OK with isFinshedMainAcivity set to true.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
