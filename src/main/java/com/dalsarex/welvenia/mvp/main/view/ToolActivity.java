/*
 * Shows the tool menu, fetched from the server as a list of groups, either as tabs with one page
 * per group or as a single list. initView registers with EventBus and sets up the header and list
 * adapter. onResume calls queryData whenever no groups are held, and onDestroy unregisters.
 * queryData fills mainToolTotal and picks the layout: two or more groups get a tabbed ViewPager,
 * while one group fills the single list and the header title.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.Event.TooMinorItemEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.view.fragment.ToolMinorFragment;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.MainTool;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;
import com.dalsarex.welvenia.mvp.tool.view.CommonToolAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 界面导航条接入
 */
public class ToolActivity extends BaseRequActivity implements TabResultListen

{

    @BindView(R.id.info_list)
    HeaderListView mRecyclerView;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ExtendedViewPager mViewPager;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLL;
    @BindView(R.id.single_total_ll)
    LinearLayout singleTotalLL;
    private HeadLayoutModel headLayoutModel;

    private ToolMinorTotalAdapter toolMinorTotalAdapter;
    private ToolPagerAdapter adapter;
    private ToolMinorFragment one;
    private ToolMinorFragment two;
    private List<MainTool> mainToolTotal;       //总的数据
    /**
     * Backing list shared with toolMinorTotalAdapter; setSingleData refills it in place rather
     * than replacing it.
     */
    private List<ToolMinorListTotal> singleData = new ArrayList<>();
    /**
     * Set by ChangeTabEvent; onResume consumes it by clearing mainToolTotal so the data is fetched
     * again.
     */
    private boolean isFefreshData = false;

    @OnClick(R.id.iv_search_menu)
    public void onSearchClick(View view) {
        // Opens the common tool screen with argument 1, the same call the single-list header
        // search action makes.
        CommonToolAty.startCommonToolAty(this,1);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setHideBack();
        headLayoutModel.setTitle("工具");

        toolMinorTotalAdapter = new ToolMinorTotalAdapter(this, singleData);
        mRecyclerView.setAdapter(toolMinorTotalAdapter);
        // The header style follows whether the list can still scroll up; canScrollVertically(-1)
        // is true when the list is not at the top. The style is updated only when the scroll state
        // changes, not on every scrolled pixel.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.canScrollVertically(-1)) {
                    headLayoutModel.setChangeStyle(true);
                } else {
                    headLayoutModel.setChangeStyle(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; EventBus keeps a reference to the activity until
        // this runs.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.activity_tool;
    }


    /**
     * Type 0 only marks the data stale for the next onResume. Type 1 also clears the held groups
     * and queries at once. Other types are ignored.
     */
    @Subscribe
    public void onRueryEvent(ChangeTabEvent event) {
        switch (event.getType()) {
            case 0:
                isFefreshData = true;
                break;
            case 1:
                isFefreshData = true;
                    if (mainToolTotal != null) {
                        mainToolTotal.clear();
                    }
                    queryData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: with the flag set and three groups held, the list is cleared to size 0, so the
        // check below runs queryData and the flag is reset.
        if (isFefreshData && mainToolTotal != null) {
            isFefreshData = false;
            mainToolTotal.clear();

        }
        //没有数据时重新获取
        if (mainToolTotal==null || mainToolTotal.size() == 0) {
            queryData();
        }
    }

    @Subscribe
    public void onEventMainThread(TooMinorItemEvent event) {
        MyApp.getInstance().ShowToast(event.getData().getSname());
    }

    public void queryData() {
        showDialog();
        // Requests tool menus with argument "2" and applies RxSchedulers.observable() before
        // subscribing. The loading dialog shown above is closed in both onResult and onError.
        XRetrofit.create(WelveniaApiService.class)
                .gettoolmenus(String.valueOf(2))
                .compose(RxSchedulers.<BaseResponse<List<MainTool>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<MainTool>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MainTool>> data) {
                        // The response replaces mainToolTotal outright. When it is null or empty
                        // no view changes and only the dialog closes, so the next onResume tries
                        // again.
                        mainToolTotal = data.data;
                        if (mainToolTotal != null && mainToolTotal.size() > 0) {
                            int num = mainToolTotal.size();
                            if (num >= 2) {
                                singleTotalLL.setVisibility(View.GONE);
                                numerousTotalLL.setVisibility(View.VISIBLE);
                                adapter = new ToolPagerAdapter(getSupportFragmentManager());
                                for (int i = 0; i < num; i++) {
                                    MainTool mType = mainToolTotal.get(i);
                                    ToolMinorFragment mFragment = new ToolMinorFragment();
                                    adapter.addFragment(mFragment, mType.getTabName());
                                }
                                mViewPager.setAdapter(adapter);
                                // Example: three groups give three tabs titled by getTabName and
                                // an offscreen limit of three, so no page is destroyed while
                                // switching tabs.
                                mViewPager.setOffscreenPageLimit(num);
                                // 使用XTabLayout和ViewPager相关联，会将title渲染在TabLayout上
                                tabLayout.setupWithViewPager(mViewPager);

                                // Walks the adapter's fragments and pairs fragment i with group i,
                                // casting each back to ToolMinorFragment to hand it that group's
                                // entries.
                                int size = adapter.getmFragments().size();
                                List<Fragment> mFragments = adapter.getmFragments();
                                for (int i = 0; i < size; i++) {
                                    MainTool mType = mainToolTotal.get(i);
                                    ToolMinorFragment fragment = (ToolMinorFragment) mFragments.get(i);
                                    fragment.setData(ToolActivity.this, mType.getTabData());
                                }
                            } else {
                                // With exactly one group, the tab area is hidden, the header shows
                                // that group's name and its entries fill the single list.
                                numerousTotalLL.setVisibility(View.GONE);
                                MainTool mType = mainToolTotal.get(0);
                                headLayoutModel.setTitle(mType.getTabName());
                                setSingleData(mType.getTabData());
                            }
                        }
                        dissMissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }
                });

    }

    /**
     * 设置单条数据
     * @param data
     */
    private void setSingleData(List<ToolMinorListTotal> data) {
        // singleData is cleared and refilled, not reassigned, because the adapter was built on
        // this same list.
        singleData.clear();
        singleData.addAll(data);
        toolMinorTotalAdapter.setData(singleData);
        // Returns the list to the top so a reload starts at the first entry.
        mRecyclerView.scrollToPosition(0);
        singleTotalLL.setVisibility(View.VISIBLE);
        headLayoutModel.setRightImgParams(R.mipmap.ic_search_sc);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                CommonToolAty.startCommonToolAty(ToolActivity.this,1);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is forwarded to the activity that embeds this one, so that parent
            // decides what back does.
            return getParent().onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
