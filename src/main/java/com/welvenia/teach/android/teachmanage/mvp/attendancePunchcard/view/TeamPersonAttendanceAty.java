/*
 * Shows one person's attendance under two tabs; each page is the window of a separate activity
 * embedded through a LocalActivityManager. onCreate sets the layout, binds views, registers for
 * EventBus events, tints the status bar and creates the manager before initView. initView reads
 * the period from the launching bundle and starts MyAttendanceStatisticsAty and
 * TeamAttendanceStatisticsAty with the same period extras. The pages sit in a pager with swiping
 * turned off, so only the tab rows switch them. UpdatePageEvent messages hide or show the tab
 * rows. The pause, resume and destroy callbacks are passed on to the manager so the embedded
 * activities follow this activity's lifecycle.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamPersonAttendanceAty extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_my_attendance)
    RelativeLayout rlMyAttendance;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;


    TermBean termBean;
    private String departid, currentDateStr,userimg, realname;
    private String userId;
    private int date_type;//1 周，2 月，3是学期，4 自定义
    private PerformanceWeekBean weekBean;

    /**
     * Created in onCreate before initView, which needs it to start the embedded activities; the
     * lifecycle callbacks use it afterwards.
     */
    private LocalActivityManager manager = null;
    private int currentTabPosition = 0;//当前Tab该页面

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach_aty_team_user_attendance_statistics);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onUpdatePage receives events only between the
        // two.
        EventBus.getDefault().register(this);
        YLWLog.i("TAG", "当前页面:" + getClass().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//主要是为6.0以上设置
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getStatusBarColor());
            // Light colors get SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw dark; otherwise
            // the flags are reset to SYSTEM_UI_FLAG_VISIBLE.
            if (isLightColor(getStatusBarColor())){
                //light color
                getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                //dark color
                getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        manager = new LocalActivityManager(this, true);
        // The saved state reaches the manager before any embedded activity is started in initView.
        manager.dispatchCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // With no bundle, date_type stays 0 and neither embedded activity gets a period extra
        // below.
        if (bundle != null) {

            date_type=bundle.getInt("date_type",0);
            departid= bundle.getString("departid","");
            userId=bundle.getString("userid", "");
            userimg=bundle.getString("userimg", "");
            realname=bundle.getString("realname", "");
            // Only the period value matching date_type is read: 1 reads weekBean, 2 and 4 read
            // currentDateStr, 3 reads termBean, and any other value, such as the default 0, reads
            // none.
            if(date_type==1){
                weekBean= (PerformanceWeekBean) getIntent().getBundleExtra("bundle").getSerializable("weekBean");
            }else if(date_type==2 || date_type==4){
                currentDateStr=bundle.getString("currentDateStr", "");
            }else if(date_type==3){
                termBean= (TermBean) getIntent().getBundleExtra("bundle").getSerializable("termBean");
            }
        }
        ib_back .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageLoadUtils.load(this,iv_img,userimg,R.mipmap.default_avatar_bg);
        tv_title.setText(realname+"的考勤");

        // The first tab starts selected to match page 0, set at the end of this method, and with
        // swiping off the page changes only through onClickEvent.
        rlMyAttendance.setSelected(true);
        rlTeam.setSelected(false);
        viewpage.setScroll(false);

        ArrayList<View> viewList = new ArrayList<>();//view数组
        // Only the personal page receives realname and userimg; the period extras follow the same
        // date_type branches as the bundle reading above.
        Intent intent = new Intent(this, MyAttendanceStatisticsAty.class);
        intent.putExtra("date_type", date_type);
        intent.putExtra("userid", userId);
        intent.putExtra("realname", realname);
        intent.putExtra("userimg", userimg);
        intent.putExtra("departid", departid);
        intent.putExtra("showHeader", false); //显示头部日期
        if(date_type==1){
            intent.putExtra("weekBean", weekBean);
        }else if(date_type==2 || date_type==4){
            intent.putExtra("currentDateStr", currentDateStr);
        }else if(date_type==3){
            intent.putExtra("termBean", termBean);
        }
        // The string is the embedded activity's id within the manager; its decor view becomes the
        // page, so the page holds that activity's whole window.
        Window subActivity1 = manager.startActivity("MyAttendanceStatisticsAty", intent);
        View page1 = subActivity1.getDecorView();//视图
        viewList.add(page1);

        Intent intent1 = new Intent(this, TeamAttendanceStatisticsAty.class);
        intent1.putExtra("date_type", date_type);
        intent1.putExtra("userid", userId);
        intent1.putExtra("departid", departid);
        intent1.putExtra("showHeader", false); //显示头部日期
        if(date_type==1){
            intent1.putExtra("weekBean", weekBean);
        }else if(date_type==2  || date_type==4){
            intent1.putExtra("currentDateStr", currentDateStr);
        }else if(date_type==3){
            intent1.putExtra("termBean", termBean);
        }
        Window subActivity2 = manager.startActivity("TeamAttendanceStatisticsAty", intent1);
        View page2 = subActivity2.getDecorView();//视图
        viewList.add(page2);

        // Page order follows viewList: index 0 is the personal page and 1 the team page, matching
        // the indices used in onClickEvent.
        viewpage.setAdapter(new MyPagerAdapter(viewList));
        viewpage.setCurrentItem(0);
    }




    @OnClick({R.id.rl_my_attendance, R.id.rl_team,  })
    public void onClickEvent(View view) {
        // Each branch sets the selected state of both rows so that one tab is highlighted, and
        // records the page index while switching to it.
        if (view.getId() == R.id.rl_my_attendance) {//我的
            rlMyAttendance.setSelected(true);
            rlTeam.setSelected(false);
            currentTabPosition = 0;
            viewpage.setCurrentItem(0);
        } else if (view.getId() == R.id.rl_team) {//团队
            rlMyAttendance.setSelected(false);
            rlTeam.setSelected(true);
            currentTabPosition = 1;
            viewpage.setCurrentItem(1);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePage(UpdatePageEvent updatePageEvent) {
        if (updatePageEvent != null) {
            // Message id 1 hides both tab rows and 2 shows them again; a null event or any other
            // id changes nothing, and the pager stays on its current page either way.
            if (updatePageEvent.getMessageId()==1){
                rlMyAttendance.setVisibility(View.GONE);
                rlTeam.setVisibility(View.GONE);
            }else if (updatePageEvent.getMessageId()==2){
                rlMyAttendance.setVisibility(View.VISIBLE);
                rlTeam.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 显示页面
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * Holds the two decor views built in initView; the adapter never creates views, it only
         * attaches and detaches these.
         */
        List<View> list = new ArrayList<View>();

        public MyPagerAdapter(ArrayList<View> list) {
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(list.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View container, Object object) {
            return container == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved or restored; after recreation onCreate rebuilds both pages
            // through initView.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }
    }


    /**
     * 状态栏颜色
     */
    @ColorInt
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this,R.color.assist_bg1_color);
    }

    private boolean isLightColor(@ColorInt int color) {
            // calculateLuminance runs from 0 for black to 1 for white, so white at 1.0 counts as
            // light and black at 0.0 as dark.
            return ColorUtils.calculateLuminance(color) >= 0.5;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the manager whether the embedded activities are finishing along with
        // this one rather than just pausing.
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        manager.dispatchResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The embedded activities are destroyed along with this one, and isFinishing again tells
        // the manager whether they are finishing.
        manager.dispatchDestroy(isFinishing());
    }


}
