/*
 * Launch screen that, unless it was merely brought back to the front, sets its layout, stores the
 * screen size in the MyApp singleton and then, after a fixed delay, replaces itself with either
 * SplashActivity or MainActivity. The choice depends on MyApp's isFirstIn flag, which is read only
 * when the delayed task runs, not when it is scheduled. Both paths finish this activity right
 * after starting the next one, so pressing back from the next screen does not return here.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.MainActivity;
import com.dalsarex.welvenia.UI.Splash.activity.SplashActivity;
import com.dalsarex.welvenia.Utils.Configure;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class WelcomeAty extends AppCompatActivity {
    private ImageView imgFull;

    /**
     * Durations in milliseconds; jumpMainM is the 1000 ms wait before initView's redirect runs.
     */
    private int animatorM = 1000, jumpMainM = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the launch only surfaced an existing task, so
        // the activity closes at once and skips both the layout and the scheduled redirect.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            setContentView(R.layout.aty_welcome);
            ButterKnife.bind(this);
            Logger.debug(false);//关闭deBug模式
            YLWLog.debug(false);//关闭日志模式
            initView();
        }
    }

    private void initView() {
        // Configure.init(this) runs before its static screenHeight and screenWidth are copied into
        // MyApp, so the copy happens only after init has been called.
        Configure.init(this);
        MyApp.getInstance().setScreenHeight(Configure.screenHeight);
        MyApp.getInstance().setScreenWidth(Configure.screenWidth);

        imgFull = (ImageView) findViewById(R.id.imgFull);
            String url = "https://app-prod.example:32070/";//当前环境地址
            if (url.equals("https://app-test.example:2070/")) {//非正式环境时显示启动页图片
                imgFull.setVisibility(View.VISIBLE);
                if ("1".equals("3")) {
                    imgFull.setImageResource(R.mipmap.welvenia_start_page_pro);
                } else if ("1".equals("2")) {
                    imgFull.setImageResource(R.mipmap.welvenia_start_page_try);
                }
            } else {
                imgFull.setVisibility(View.GONE);
            }

        // A Handler built with no Looper uses the calling thread's, here the main thread, so the
        // Runnable runs on the UI thread about 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isFirstIn = MyApp.getInstance().isFirstIn();
                if (!isFirstIn) {
                    // 进入欢迎页面
                    NewIntentUtil.noParamtoNewActivity(WelcomeAty.this, SplashActivity.class);
                    WelcomeAty.this.finish();
                } else {
                    // 进入主页
                    NewIntentUtil.noParamtoNewActivity(WelcomeAty.this, MainActivity.class);
                    WelcomeAty.this.finish();
                }
            }
        }, jumpMainM);
    }
}
