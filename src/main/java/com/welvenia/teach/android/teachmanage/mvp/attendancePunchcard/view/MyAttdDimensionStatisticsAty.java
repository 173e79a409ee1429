/*
 * Shows one person's attendance statistics in four time dimensions (week, month, term, year),
 * switching between cached fragments under a horizontal tab bar. startAty packs the launch
 * arguments into a Bundle, and initView reads them back, builds the title bar and the four tabs,
 * then opens the fragment that matches date_type. Each tab tap goes through
 * changeStatisticsMethod, which creates a dimension's fragment on first use and hands it to
 * switchFragment. switchFragment keeps currentFragment in step, so the next switch hides the
 * fragment that is actually showing.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.StatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.MyAttdDimesionStatisticsFragment;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的维度统计Aty
 */
public class MyAttdDimensionStatisticsAty extends BaseActivity {

    @BindView(R.id.rv_time_tab)
    RecyclerView rv_time_tab;

    /**
     * One cached fragment per dimension, created on first selection and reused afterwards, so each
     * keeps its state across tab switches.
     */
    private MyAttdDimesionStatisticsFragment weekFragment, monthFragment,termFragment, yearFragment;
    /**
     * Read from the launch bundle; changeStatisticsMethod takes date_type-1 as the tab index, so 1
     * opens the week fragment and 4 the year fragment.
     */
    private int date_type = 1;   //传过来的时间维度,1:周 2:月 3:学期 4:年度
    private int datePosition = 0; //时间点 二月、。。。
    private String selectDateStr;
    private String departid;
    private String userid,realname,userimg;
    /**
     * Starts as a plain Fragment that is never added, so the first switch has a non-null object to
     * hide; after that it points at the last fragment passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    TimeTabAdp timeTabAdp;

    /**
     * departid 科室id
     */
    public static void startAty(Context context, int date_type, String dateStr, int datePosition, String userid,String realname,String userimg,String departid){
        // The keys written here must match the ones initView reads; any key missing there falls
        // back to the default given in initView.
        Bundle bundle = new Bundle();
        bundle.putInt("date_type",date_type); //1:周 2:月 3:学期 4:年度
        bundle.putString("selectDateStr", dateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("departid",departid);
        bundle.putString("userid",userid);
        bundle.putString("realname",realname);
        bundle.putString("userimg",userimg);
        NewIntentUtil.ParamtoNewActivity(context, MyAttdDimensionStatisticsAty.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_my_attendance_dimension_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // Accepts arguments either as the intent's own extras or nested under the key "bundle";
        // the nested bundle is used when the extras are absent or contain that key.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        date_type = bundle.getInt("date_type", 1);
        YLWLog.d("date_type =="+date_type);
        selectDateStr = bundle.getString("selectDateStr");
        datePosition = bundle.getInt("datePosition",0);
        // Empty-string defaults keep the later TextUtils.isEmpty check on userid meaningful when
        // the caller passed no user.
        departid = bundle.getString("departid","");
        userid  = bundle.getString("userid","");
        realname = bundle.getString("realname","");
        userimg = bundle.getString("userimg","");

        initTitleBar();

        //初始化项目
        rv_time_tab.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));

        final List<TimeTabBean> tabList = new ArrayList<>();
        tabList.add(new TimeTabBean("周统计",true));
        tabList.add(new TimeTabBean("月报表",false));
        tabList.add(new TimeTabBean("学期报告",false));
        tabList.add(new TimeTabBean("年度分析",false));

        timeTabAdp = new TimeTabAdp(getActivity(),tabList);
        // Example: a display 1080 pixels wide gives each tab 270 pixels, so the four tabs exactly
        // fill the width.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        //将屏幕距离4等分，item的宽度则为屏幕的1/4
        timeTabAdp.setItemWidth(width/4);
        rv_time_tab.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean dataBean, int position) {
                // Only the first and last tabs trigger a scroll, which brings that edge tab into
                // view.
                if(position == 0){
                    rv_time_tab.smoothScrollToPosition(0);
                }
                if(position == tabList.size()-1 ){
                    rv_time_tab.smoothScrollToPosition(tabList.size()-1);
                }
                // A tap passes an empty date and position 0, but these only reach a fragment
                // created by this call; a fragment already built keeps the date it was first
                // given.
                changeStatisticsMethod(position,"",0);
            }
        });

        // Opens the launch dimension with the caller's date and position; as this is the first
        // call, that fragment is created here with those values.
        changeStatisticsMethod(date_type-1,selectDateStr,datePosition);
    }

    private void initTitleBar(){
        WelveniaHeadLayout titleBar = new WelveniaHeadLayout(this);
        titleBar.setRlHeadBg(R.color.teach_color_002fa7);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        ImageButton ib_back = findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);

        RImageView iv_title_left_icon = findViewById(R.id.iv_title_left_icon);
        ImageView right_icon = findViewById(R.id.iv_title_right_icon);
        // A non-empty userid shows that person's avatar and name in the title and hides the
        // description icon; otherwise the title is generic and the icon is shown.
        if (!TextUtils.isEmpty(userid)){
            ImageLoadUtils.load(this,iv_title_left_icon,userimg,R.mipmap.default_avatar_bg);
            iv_title_left_icon.setVisibility(View.VISIBLE);
            right_icon.setVisibility(View.GONE);
            titleBar.setTitle(realname+"的周期统计");
        }else {
            iv_title_left_icon.setVisibility(View.GONE);
            right_icon.setVisibility(View.VISIBLE);
            right_icon.setBackgroundResource(R.mipmap.white_desc_icon);
            titleBar.setTitle("周期统计");
        }

        // The dialog listener is set in both branches, though the right icon is visible only in
        // the generic case.
        titleBar.setTitleRightIconListener(new WelveniaHeadLayout.TitleRightIconListener() {
            @Override
            public void onClick(View v) {
                new StatisticsDescDialog.Builder(MyAttdDimensionStatisticsAty.this).show();
            }
        });
    }

    /*根据时间维度选择，显示哪个fragment，1:周2:月3:学期报告4:年度分析*/
    private void changeStatisticsMethod(int weekOrMonth, String dateStr, int position){
        // Indexes 0 to 3 map to dimensions 1 to 4; any other value does nothing and leaves the
        // current fragment shown.
        if (weekOrMonth == 0) {
            if (weekFragment == null){
                weekFragment = MyAttdDimesionStatisticsFragment.newInstance(1,dateStr,position,userid,realname,userimg,1,departid);
            }
            switchFragment(weekFragment).commit();
        }else if (weekOrMonth == 1){
            if (monthFragment == null){
                monthFragment = MyAttdDimesionStatisticsFragment.newInstance(2,dateStr,position,userid,realname,userimg,1,departid);
            }
            switchFragment(monthFragment).commit();
        }else if (weekOrMonth == 2){
            if (termFragment == null){
                termFragment = MyAttdDimesionStatisticsFragment.newInstance(3,dateStr,position,userid,realname,userimg,1,departid);
            }
            switchFragment(termFragment).commit();
        }else if (weekOrMonth == 3){
            if (yearFragment == null){
                yearFragment = MyAttdDimesionStatisticsFragment.newInstance(4,dateStr,position,userid,realname,userimg,1,departid);
            }
            switchFragment(yearFragment).commit();
        }
    }

    //切换子级fragment
    private FragmentTransaction switchFragment(Fragment fragment){
        // Returns the transaction uncommitted; each caller in changeStatisticsMethod commits it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet added is added to the container after the current one is hidden, so
        // earlier fragments stay in the manager instead of being replaced; an added one is simply
        // hidden or shown.
        if(!fragment.isAdded()) {    //如果fragment没有被加入管理器中则添加
            if(this.currentFragment != null){
                fragmentTransaction.hide(this.currentFragment);
            }
            String simpleName = fragment.getClass().getName();      //获取fragment的String值避免重复
            fragmentTransaction.add(R.id.fm_container, fragment,simpleName);
        }else{
            //隐藏正在显示的fragment，展示需要显示的fragment
            fragmentTransaction.hide(this.currentFragment).show(fragment);
        }
        // Must be updated after the transaction is built so that the next call hides this
        // fragment; picking the fragment already shown hides and shows the same one in one
        // transaction.
        this.currentFragment = fragment; //赋值给当前fragment
        return fragmentTransaction;
    }
}
