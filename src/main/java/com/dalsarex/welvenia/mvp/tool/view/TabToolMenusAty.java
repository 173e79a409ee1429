/*
 * A tabbed menu picker that returns a chosen TabItemBean to the screen that started it. initView
 * requests the menus. setData takes the tab list, builds one TabToolMenusFragment per tab and
 * links the ViewPager to the tab layout. A selection comes back in one of two ways: directly from
 * a fragment via setResultData, or through onActivityResult from a child page. Either way it is
 * returned with RESULT_OK and the activity finishes.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.ITabToolMenusContract;
import com.dalsarex.welvenia.mvp.tool.bean.TabBean;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;
import com.dalsarex.welvenia.mvp.tool.presenter.TabToolMenusPresenter;

import java.util.ArrayList;
import java.util.List;

public class TabToolMenusAty extends BaseActivity<ITabToolMenusContract.Presenter>
        implements ITabToolMenusContract.View ,ViewPager.OnPageChangeListener{

    @BindView(R.id.tablayout)
    XTabLayout mXTab;
    @BindView(R.id.vp_menus)
    ViewPager mVpMenus;
    @BindView(R.id.iv_commonly_used_function)
    ImageView mIvCommonlyUsedFunction;
    @BindView(R.id.iv_back)
    ImageView mIvBack;


    TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Read from the intent in initView, and passed on to every tab fragment.
     */
    int requestCode;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_tab_tool_menus;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle gives requestCode 0 instead of failing.
        requestCode = bundle == null ? 0 : bundle.getInt("requestCode");
        // The menu request uses fixed arguments only; requestCode is not sent with it.
        mPresenter.getToolMenus(String.valueOf(2),"",0);
    }

    @Override
    protected ITabToolMenusContract.Presenter setPresenter() {
        return new TabToolMenusPresenter();
    }

    @Override
    public void setData(List<TabBean> tabBeanList) {
        // A null or empty list leaves the pager without an adapter, so no tabs appear.
        if (tabBeanList == null || tabBeanList.size() == 0) {
            return;
        }
        // titles and fragments are filled in step, so index i in both belongs to the same TabBean.
        // Every fragment receives this activity's requestCode.
        String titles[] = new String[tabBeanList.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i=0;i<tabBeanList.size();i++) {
            TabBean tabBean = tabBeanList.get(i);
            titles[i] = tabBean.tabName;
            fragments.add(TabToolMenusFragment.newInstance(tabBean.tabData,requestCode));
        }
        mTabFragmentAdapter = new TabFragmentAdapter(fragments,
                    titles,
                    getSupportFragmentManager(), this);
        // The offscreen limit equals the tab count, so every fragment stays alive while paging;
        // e.g. with 4 tabs none is destroyed.
        mVpMenus.setOffscreenPageLimit(fragments.size());
        mVpMenus.setAdapter(mTabFragmentAdapter);
        mVpMenus.setCurrentItem(0);
        // The tabs take their titles from the adapter, so this call must come after setAdapter.
        mXTab.setupWithViewPager(mVpMenus);

        // The activity registers itself as page listener, but its three page callbacks do nothing.
        mVpMenus.addOnPageChangeListener(this);
    }

    @OnClick({R.id.iv_commonly_used_function, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_commonly_used_function:
                intoCommonlyUsedFunction();
                break;
        }
    }

    private void intoCommonlyUsedFunction(){
        // Opens the commonly-used-functions screen with 1 as its argument.
        CommonToolAty.startCommonToolAty(this,1);
    }

    /**
     * Starts this screen for a result. The same requestCode serves as the result request code and
     * as a bundle value that every tab fragment later receives.
     */
    public static void startTabToolMenusAty(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        NewIntentUtil.haveResultNewActivity(context, TabToolMenusAty.class,requestCode, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is handled the same way. The intent must carry
        // tab_item_bean, which is passed straight back to this screen's caller.
        if (resultCode == Activity.RESULT_OK) {
            TabItemBean tabItemBean = (TabItemBean) data.getSerializableExtra("tab_item_bean");
            setResultData(tabItemBean);
        }
    }

    /**
     * Returns the item under the same extra key with RESULT_OK and finishes, so the caller reads
     * tab_item_bean from the result intent.
     */
    public void setResultData( TabItemBean tabItemBean) {
        Intent intent = new Intent();
        intent.putExtra("tab_item_bean",tabItemBean);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
