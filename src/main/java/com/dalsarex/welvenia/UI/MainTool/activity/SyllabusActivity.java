/*
 * Shows a weekly timetable screen: onCreate writes today's date into a header and calls getData.
 * getData posts a request for the course list and, on success, builds seven day fragments from the
 * same data and hands them to querydata, which wires the ViewPager, the tab strip and the custom
 * tab views. Styling depends on call order: the selection listener is added and the tabs are
 * created before the custom views are attached, so the first tab is styled by hand. The tab count
 * comes from the str titles, which must stay the same length as mFragments.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.SyllabusData;
import com.dalsarex.welvenia.Model.MainUser.SyllabusDataitem;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainTool.fragment.SyllabusFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyllabusActivity extends CommentActivity {

    @BindView(R.id.text_syllabus)
    TextView text_syllabus;
    @BindView(R.id.xtablayout_syllabus)
    TabLayout xTabLayout;
    @BindView(R.id.view_pager_syllabus)
    ViewPager viewPager;

    private ToolPagerAdapter adapter;
    /**
     * Tab titles, one per day from Monday to Sunday, each a day number and a weekday name on two
     * lines; TabFragmentAdapter takes its page count from this array.
     */
    private String[] str = {"1\n周一", "2\n周二", "3\n周三", "4\n周四", "5\n周五", "6\n周六", "7\n周日"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Course entries from the last successful response, passed unfiltered to all seven fragments;
     * each fragment receives its own day key.
     */
    private List<SyllabusDataitem> syllabusitem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        ButterKnife.bind(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("课程表");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        //日期设置
        Calendar cd = Calendar.getInstance();
        String year = String.valueOf(cd.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so January gives 0 and is shown as 1.
        String month = String.valueOf(cd.get(Calendar.MONTH) + 1);
        String data = String.valueOf(cd.get(Calendar.DATE));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the order of
        // weekArr. For a Wednesday, week is 4 and substring(3, 4) yields the fourth character.
        int week = cd.get(Calendar.DAY_OF_WEEK);
        String weekArr = new String("日一二三四五六");
        String s = weekArr.substring(week - 1, week);
        text_syllabus.setText("今天是星期" + s + " " + year + "年" + month + "月" + data + "日");
        getData();
    }

    /**
     * Registers a listener that swaps the text colour and background of a tab's custom view on
     * selection and deselection; it only restyles, and page switching is left to
     * setupWithViewPager.
     */
    private void onTabonlick() {
        xTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom views are attached after setupWithViewPager, so selection events fired
                // while the tabs are being created find none and are skipped by this check.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.syllabus);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                    tab_layout_text.setTextColor(getResources().getColor(R.color.main_text));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    public void getData() {
        Map<String, Object> map = new HashMap<>();
        // For user type 2 the request is limited to the cid passed in the launching intent's
        // bundle extra; other user types send an empty map.
        if (MyApp.getInstance().getUserType() == 2) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            String cid = bundle.getString("cid");
            map.put("cid", cid);
        }

        // Results arrive through the callback: login receives the response text, noLogin does
        // nothing, and onFailure shows the error as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/campusteach/changed/clazz/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SyllabusData SyllabusData = gson.fromJson(returnStr, SyllabusData.class);
                // With no data list nothing is built and the pager stays without an adapter.
                // Otherwise one fragment is added for each day key from 1 to 7, all sharing
                // syllabusitem.
                if (SyllabusData.getData() != null) {
                    syllabusitem = SyllabusData.getData();
                    mFragments.add(SyllabusFragment.newFragment("1", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("2", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("3", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("4", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("5", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("6", syllabusitem));
                    mFragments.add(SyllabusFragment.newFragment("7", syllabusitem));
                    querydata();
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    private void querydata() {
        TabFragmentAdapter mTabFragmentAdapter = new TabFragmentAdapter(mFragments, str, getSupportFragmentManager(), this);
        // Keeps all seven pages loaded so that switching days does not recreate fragments.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(mTabFragmentAdapter);
        viewPager.setCurrentItem(0);
        onTabonlick();
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom views set
        // earlier would be lost; they are attached in the loop below instead.
        xTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = xTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        //给第一个tab加载选中样式
        TextView tab_layout_text = xTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text_black);
        tab_layout_text.setTextColor(getResources().getColor(R.color.white));
        tab_layout_text.setBackgroundResource(R.drawable.syllabus);

    }

    /**
     * Hook of CommentActivity left empty; this screen does its setup in onCreate.
     */
    @Override
    public void initView() {

    }

    /**
     * Pager adapter over a fixed fragment list and title array, which also inflates the custom
     * view for each tab.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            this.mContext = context;
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so getItem fails with an index error if mFragments
            // holds fewer entries than mTitles.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public View getTabView(int position) {
            // Inflated without a parent, so the tab applies its own layout params when the view is
            // attached.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout_black, null);
            TextView textView = view.findViewById(R.id.tab_layout_text_black);
            textView.setText(mTitles[position]);
            return view;
        }
    }


    /**
     * The remaining CommentActivity hooks are unused here; data arrives through the callback in
     * getData instead.
     */
    @Override
    public void initEntity(String json) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View rootView, Object obj, int position) {

    }
}
