/*
 * Shows four class assessment pages under a tab bar with custom tab views, opening on the page
 * chosen by the type extra. onCreate sets the layout, binds the views and calls initView. initView
 * reads the type and classId extras and builds one fragment per page. It then wires the pager and
 * tabs, styles the starting tab and adds the listener that restyles tabs as the selection changes.
 * The back icon finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.ClassAssessmentRecordChildFragment;
import com.dalsarex.welvenia_student.mvp.main_user.view.ClassAssessmentRedBlackChildFragment;
import com.dalsarex.welvenia_student.mvp.main_user.view.ClassmentReportChildFragment;
import com.dalsarex.welvenia_student.mvp.main_user.view.ExaminationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:班级 量化
 * 1 考评报告
 * 2 考评记录
 * 3 表现榜单
 * 4 考核
 *
 */
@Route(path = "/studentModule/main_tool/ClassQuantitativeActivity",name = "考核报告,考核记录,表现榜单,考核成绩")
public class ClassQuantitativeActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
   ImageView iv_back;
    @BindView(R.id.tablayout)
     TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Title i labels the fragment added i-th in initView. Both must hold four entries in the same
     * order.
     */
    private String[] titles = new String[]{"考核报告", "考核记录", "表现榜单", "考核成绩"};
    private List<Fragment> mFragments = new ArrayList<>();
    //班级id
    private String classId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_quantitative);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        // type chooses the starting page and defaults to 0. It must be 0 to 3, since
        // getTabAt(type) below is used without a null check.
        int type = getIntent().getIntExtra("type", 0);
        // This local, not the field, carries the extra to every fragment. A missing extra gives
        // null.
        String classId=getIntent().getStringExtra("classId");
        //4个界面
        mFragments.add(ClassAssessmentRecordChildFragment.newFragment("2",classId));
        mFragments.add(ClassmentReportChildFragment.newFragment("1",classId));
        mFragments.add(ClassAssessmentRedBlackChildFragment.newFragment("3",classId));
        mFragments.add(ExaminationFragment.newFragment("4",classId));
        TabFragmentAdapter mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);

        // Keeping all four pages off screen means none is rebuilt when tabs switch.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        // The pager is positioned first, so the tab bar starts on the same page after
        // setupWithViewPager.
        mViewPager.setCurrentItem(type);
        // Custom tab views must be set after this call, because it recreates the tabs from the
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        //自定义Tab
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if(tab!=null){
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }
        //选中效果
        TextView tv = (TextView) mTabLayout.getTabAt(type).getCustomView().findViewById(R.id.tab_layout_text);
        tv.setTextColor(getResources().getColor( R.color.white));
        tv.setBackgroundResource(R.drawable.tablayout_item_pressed);
        setListener();
    }
    @OnClick({R.id.iv_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }

    }

    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private Context mContext;
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);//必须这样写
            this.mContext = context;
            this.mFragments = mFragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles array, so fewer fragments than titles would make
            // getItem fail.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public View getTabView(int currentPosition) {
            // Returns a new view on each call, and it is called once for each tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tab_title = (TextView) view.findViewById(R.id.tab_layout_text);
            tab_title.setText(mTitles[currentPosition]);
            return view;
        }
    }
    public void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv.setTextColor(getResources().getColor( R.color.white));
                    tv.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs keep white text, and only the background changes.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv.setTextColor(getResources().getColor( R.color.white));
                    tv.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
