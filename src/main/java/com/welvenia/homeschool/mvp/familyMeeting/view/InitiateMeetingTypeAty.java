/*
 * Lets the user choose how to start a family meeting from three cards. Each card opens another
 * screen and then closes this one. initView makes the layout draw behind transparent status and
 * navigation bars and hides the action bar. The screen is registered as an ARouter route, and it
 * also closes itself when an EventPubFinish event is delivered on the main thread.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homeschool/familyMeeting/InitiateMeetingTypeAty",name = "家庭会议之发布")
public class InitiateMeetingTypeAty extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.tv_title_rule)
    TextView tvTitleRule;
    @BindView(R.id.cv_not_public)
    CardView cvNotPublic;
    @BindView(R.id.cv_use_template)
    CardView cvUseTemplate;
    @BindView(R.id.cv_now_public)
    CardView cvNowPublic;

    public static void startInitiateMeetingTypeAty(Context context) {
        // Starts the screen with an empty Bundle, so no extras are passed.
        NewIntentUtil.ParamtoNewActivity(context, InitiateMeetingTypeAty.class,new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_meeting_type;
    }

    @Override
    protected void initView() {
        // setStatusBarColor and setNavigationBarColor exist only from Lollipop on, so older
        // devices keep their default bars.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            // These flags let the content extend under both system bars while keeping insets
            // stable. Combined with the transparent colours set below, the bars appear drawn over
            // the content.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null){
            actionBar.hide();
        }
    }

    /**
     * The back button and all three cards share this handler and are told apart by view id.
     */
    @OnClick({R.id.ib_back, R.id.cv_not_public, R.id.cv_use_template, R.id.cv_now_public})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back)
            finish();
        else if (view.getId() == R.id.cv_not_public) {
            // The "later" card shows a toast, opens the meeting list, and then closes this screen.
            MyApplication.getInstance().ShowToast("我们将日后提醒您发起会议\n期待再会");
            FamilyMeetingListAty.startFamilyMeetingListAty(this);
            finish();
        } else if (view.getId() == R.id.cv_use_template) {
            // The template card and the publish-now card open the same screen. They differ only in
            // the second argument: 1 here and 0 below.
            PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this, 1, "0XFF");
            finish();
        } else if (view.getId() == R.id.cv_now_public) {
            PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this, 0, "0XFF");
            finish();
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread like the click handlers do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish event) {
        finish();
    }

}
