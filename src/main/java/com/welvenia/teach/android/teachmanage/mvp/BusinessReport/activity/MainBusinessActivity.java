package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment.PublishingbusinessFragment;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment.SubmittedToTheBusinessFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务汇报: two tabs, publish a report task and submit a business report. The extra "typesles"
 * (0 publish, 1 submit) picks the first tab; the server's answer to affirmReleaseOrSubmit
 * (type 1 nothing new, 2 new unread submissions) may then switch it.
 */
@Route(path = "/teachManage/BusinessReport/MainBusinessActivity")
public class MainBusinessActivity extends BaseRequActivity {

    @BindView(R.id.imgHistory)
    ImageView imgHistory;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /** Same order as mFragments; the adapter counts pages by these titles. */
    private String[] tabTitles = new String[]{"发布汇报任务", "提交业务汇报"};
    private TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_main_business;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        extras = extras == null ? new Bundle() : extras;
        // the submit tab reads the event the opener names (evenType, sid, relationid) as evensType, sid, rid
        Bundle args = new Bundle();
        args.putInt("evensType", extras.getInt("evenType", 0));
        args.putString("sid", extras.getString("sid"));
        args.putString("rid", extras.getString("relationid"));
        SubmittedToTheBusinessFragment submit = new SubmittedToTheBusinessFragment();
        submit.setArguments(args);
        mFragments.add(new PublishingbusinessFragment());
        mFragments.add(submit);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles, getSupportFragmentManager(), this);
        int typesles = extras.getInt("typesles", 0);
        // Both tabs attach the pager here, so the page shows even if the server's answer fails.
        if (typesles == 0 || typesles == 1) {
            typepage(typesles);
        }
        getNewData();
    }

    @Override
    public void getData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : mFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.iv_back, R.id.imgHistory})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.imgHistory) {
            Bundle bundle = new Bundle(); // the history screen reads its kind from the bundle
            bundle.putString("type", "business_report_history");
            NewIntentUtil.ParamtoNewActivity(this, HistoryBusinessReportAty.class, bundle);
        }
    }

    /** Asks whether there are new unread submissions; the answer decides the first tab. */
    public void getNewData() {
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_AFFIRMRELEASEOR, null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                int type;
                try {
                    type = new JSONObject(returnStr).optInt("type");
                } catch (JSONException e) {
                    return;
                }
                if (type == 1) {//未有新提交未读数据
                    typepage(0);
                } else if (type == 2) {//有新提交未读数据
                    typepage(1);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    public void typepage(int typesles) {
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(tabFragmentAdapter);
        mViewPager.setCurrentItem(typesles);
        tablayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabFragmentAdapter.getTabView(i));
            }
        }
        setTabSelected(tablayout.getTabAt(typesles), true);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
        text.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.assist_text2));
        text.setBackgroundResource(selected ? R.drawable.tablayout_item_pressed : R.drawable.tablayout_item_normal2);
    }

    class TabFragmentAdapter extends FragmentPagerAdapter {
        private Context mContext;
        private List<Fragment> mFragments;
        private String[] mTitles;

        TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        View getTabView(int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout_cc, null);
            TextView tvTitle = view.findViewById(R.id.tab_layout_text);
            tvTitle.setText(mTitles[position]);
            return view;
        }
    }
}
