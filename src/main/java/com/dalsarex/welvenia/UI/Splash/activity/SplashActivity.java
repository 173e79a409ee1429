/*
 * Shows a three-page intro pager at launch. onCreate sets the layout first. Init then records the
 * screen size on the MyApp singleton through Configure and looks up the ViewPager. addFragment
 * runs last and attaches the adapter, so splash_vp must already be found when it runs. Only the
 * third page gets a non-empty status, which is what lets SplashFragment leave the intro from that
 * page.
 */
package com.dalsarex.welvenia.UI.Splash.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Splash.adapter.SplashOneAdapter;
import com.dalsarex.welvenia.Utils.Configure;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动导航页的适配和判断
 */
public class SplashActivity extends BaseActivity {

    private ViewPager splash_vp;
    private MyApp myApp;
    private ArrayList<Fragment> fraglist;
    private int page=0;
    private int screenheight;
    private int screenwidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fraglist = new ArrayList<Fragment>();
        setContentView(R.layout.activity_splash);
        Init();
        addFragment();    //viewpage添加数据和适配

    }

    private void Init() {
        myApp = MyApp.getInstance();
        // Configure.init(this) has to run before Configure.screenHeight and Configure.screenWidth
        // are read and copied into MyApp.
        Configure.init(this);
        myApp.setScreenHeight(Configure.screenHeight);
        myApp.setScreenWidth(Configure.screenWidth);
        splash_vp = (ViewPager) findViewById(R.id.splash_vp);
    }

    /**
     * viewpage添加数据和适配
     */
    private void addFragment() {
        List<String> statusList = new ArrayList<>();
        statusList.add("");
        statusList.add("");
        // The two lists are paired by index, one picture and one status per page. An empty status
        // gives a page that only shows its image, while a non-empty one such as "end" turns on the
        // leave-on-touch listener in SplashFragment.
        statusList.add("end");
        List<Integer> picList = new ArrayList<>();
        picList.add(R.mipmap.app_start_01);
        picList.add(R.mipmap.app_start_02);
        picList.add(R.mipmap.app_start_03);
        // The count 3 must equal the size of both lists, because getItem indexes them by position.
        SplashOneAdapter adapter = new SplashOneAdapter(getSupportFragmentManager(), 3,picList,statusList);
        splash_vp.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        if(fraglist!=null){
            fraglist.clear();
            fraglist=null;
        }
        super.onDestroy();
    }

}
