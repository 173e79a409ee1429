/*
 * Shows a tool menu fetched from the server in one of two layouts. Two or more tabs get a tabbed
 * pager with one fragment per tab, while a single tab gets a title and a plain list. The activity
 * is subscribed to EventBus from initView until onDestroy. A ChangeTabEvent sets a refresh flag or
 * reloads at once, and onResume clears the cached menu when flagged and queries whenever the menu
 * is empty. The back key is passed on to the parent activity.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Event.ChangeTabEvent;
import com.dalsarex.welvenia.Event.TooMinorItemEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainTool.MainTool;
import com.dalsarex.welvenia.Model.MainTool.ToolMinorListTotal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainTool.fragment.ToolMinorFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ToolActivity extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;//单一标题
    @BindView(R.id.info_list)
    HeaderListView mRecyclerView;//单一板块
    /**
     * The single-tab adapter is built over this list, and setSingleData refills the same list in
     * place instead of replacing it.
     */
    private List<ToolMinorListTotal> singleData = new ArrayList<>();
    private ToolMinorTotalAdapter toolMinorTotalAdapter;

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;//多版块
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ToolPagerAdapter adapter;
    private ToolMinorFragment one, two;

    @BindView(R.id.single_total_ll)
    LinearLayout singleTotalLL;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLL;


    private HeadLayoutModelNew headLayoutModel;
    /**
     * The parsed menu tabs. This is null before the first query, and onResume queries again
     * whenever it is null or empty.
     */
    private List<MainTool> mainToolTotal;
    /**
     * Set by ChangeTabEvent so that the next onResume clears the menu and fetches it again.
     */
    private boolean isFefreshData = false;

    @Override
    public int setContentView() {
        return R.layout.activity_tool;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
         headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setHideBack();
        headLayoutModel.setTitle("工具");

        toolMinorTotalAdapter = new ToolMinorTotalAdapter(this,singleData);
        mRecyclerView.setAdapter(toolMinorTotalAdapter);
        // The header style follows whether the list is scrolled away from the top, since
        // canScrollVertically(-1) is true while the list can still move up. It updates only when
        // the scroll state changes, not on each scroll step.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean flag = recyclerView.canScrollVertically(-1);
                if(flag){
                    headLayoutModel.setChangeStyle(true);

                }else{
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
    public void getData() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRueryEvent(ChangeTabEvent event) {
        // Type 0 defers the reload to onResume. Type 1 reloads now and also sets the flag, so the
        // next onResume clears the menu and fetches once more. Other types are ignored.
        switch (event.getType()) {
            case 0:
                isFefreshData = true;
                break;
            case 1:
                isFefreshData = true;
                if (mainToolTotal!=null){
                    mainToolTotal.clear();
                }
                queryData();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(TooMinorItemEvent event) {
        MyApp.getInstance().ShowToast(event.getData().getSname());
    }

    public void queryData() {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("client","2");
        // The request sends client "2", and each of the three callbacks dismisses the progress
        // dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/wxw/task/moral/toolMenus", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    // base.getData() is serialized back to JSON and parsed again to get a typed
                    // list of MainTool.
                    mainToolTotal = gsonUtil.fromJsonList(gson.toJson(base.getData()), MainTool.class);
                    // An empty or missing menu changes nothing on screen, and neither layout is
                    // toggled.
                    if (mainToolTotal != null && mainToolTotal.size() > 0) {

                        final int pageSize = mainToolTotal.size();
                        // With two or more tabs the pager layout is used; exactly one tab uses the
                        // single-list layout.
                        if (pageSize>=2){

                            singleTotalLL.setVisibility(View.GONE);
                            numerousTotalLL.setVisibility(View.VISIBLE);
                            // Each query builds a new pager adapter with fresh fragments, one per
                            // tab in menu order.
                            adapter = new ToolPagerAdapter(getSupportFragmentManager());

                            for (int i = 0; i < pageSize; i++) {

                                MainTool item = mainToolTotal.get(i);
                                ToolMinorFragment pageFragment = new ToolMinorFragment();
                                adapter.addFragment(pageFragment, item.getTabName());
                            }
                            mViewPager.setAdapter(adapter);
                            // Keeps every page alive, so each fragment keeps the data set on it
                            // below.
                            mViewPager.setOffscreenPageLimit(pageSize);
                            tabLayout.setupWithViewPager(mViewPager);

                            // Data is handed to the fragments by index. This relies on the adapter
                            // keeping the fragments in the order they were added, which matches
                            // mainToolTotal.
                            List<Fragment> fragments =  adapter.getmFragments();
                            int fsize = fragments.size();
                            for (int i = 0;i<fsize;i++){
                                MainTool item = mainToolTotal.get(i);
                                ToolMinorFragment mfp = (ToolMinorFragment) fragments.get(i);
                                mfp.setData(ToolActivity.this,item.getTabData());
                            }

                        }else {

                            numerousTotalLL.setVisibility(View.GONE);
                            // The single layout becomes visible inside setSingleData.
                            MainTool singleItem = mainToolTotal.get(0);
                            tvTitle.setText(singleItem.getTabName());
                            setSingleData(singleItem.getTabData());
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void setSingleData(List<ToolMinorListTotal> dt){
        // Clears and refills the list the adapter already holds, then scrolls to the top and shows
        // the single layout.
        singleData.clear();
        singleData.addAll(dt);
        toolMinorTotalAdapter.setData(singleData);
        mRecyclerView.scrollToPosition(0);
        singleTotalLL.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is delegated to the parent activity returned by getParent(); other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

        return getParent().onKeyDown(keyCode, event);
    }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after a type-0 ChangeTabEvent with the menu loaded, resume clears the flag and
        // the menu, the size check below sees 0, and queryData runs. On the first resume the menu
        // is still null, so it queries as well.
        if (isFefreshData && mainToolTotal!=null){
            isFefreshData = false;
            mainToolTotal.clear();
        }
       if (mainToolTotal==null || mainToolTotal.size()==0){
           queryData();
       }
    }
}
