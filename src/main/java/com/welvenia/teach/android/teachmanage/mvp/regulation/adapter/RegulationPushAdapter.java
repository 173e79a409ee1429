/*
 * Binds each push-result row to a tab strip and a pager of three RegulationPushFragment pages: on
 * time, late, and not done, at indices 0, 1 and 2. The wording of the tabs depends on the row's
 * pushContentItemType. The row's sort label depends on mOrderBy. The regulation, push type, policy
 * flag and sort order come through the setters and are shared by every row, so they must be set
 * before rows are bound. A view holder that already holds a BaseFragmentAdapter is rebound by
 * pushing new data into its existing pages instead of creating new fragments.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsPushBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.SelfHeightViewPagerN;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPushFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPushShellFragment;

import java.util.ArrayList;
import java.util.List;

public class RegulationPushAdapter extends BaseQuickAdapter<RegulationsPushBean, BaseViewHolder> {

    /**
     * Shell fragment whose child fragment manager hosts the pages and which is told about every
     * page change.
     */
    RegulationPushShellFragment mFragment;
    /**
     * Supplies the rid passed to each page; it must be set before binding, because convert reads
     * mBean.rid directly.
     */
    RegulationsDetailsBean mBean;
    int mPushType;
    boolean isPolicy;
    /**
     * Sort selector: 0 shows the time label, 1 the hot label, and any other value the score label.
     */
    int mOrderBy;

    public RegulationPushAdapter(int layoutResId, @Nullable List<RegulationsPushBean> data, RegulationPushShellFragment fragment) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RegulationsPushBean item) {
        final List<String> titles = new ArrayList<>();
        // Type 0 gets reading titles, 1 test titles, and 3 experience-submission titles; every
        // other value (for example 2) falls through to examination titles.
        if (item.pushContentItemType == 0) {
            titles.add(mContext.getString(R.string.teach_str_reading_on_time));
            titles.add(mContext.getString(R.string.teach_str_reading_timeout));
            titles.add(mContext.getString(R.string.teach_str_not_read));
        } else if (item.pushContentItemType == 1) {
            titles.add(mContext.getString(R.string.teach_str_test_on_time));
            titles.add(mContext.getString(R.string.teach_str_test_timeout));
            titles.add(mContext.getString(R.string.teach_str_not_test,""));
        }else if(item.pushContentItemType == 3){
            titles.add(mContext.getString(R.string.teach_str_experience_submit_on_time));
            titles.add(mContext.getString(R.string.teach_str_experience_submit_time_out));
            titles.add(mContext.getString(R.string.teach_str_experience_not_submit));
        } else {
            titles.add(mContext.getString(R.string.teach_str_examination_on_time));
            titles.add(mContext.getString(R.string.teach_str_examination_timeout));
            titles.add(mContext.getString(R.string.teach_str_not_examination));
        }

        // setGone shows the view when passed true, so type 3 rows show the sort label and hide the
        // search icon, and all other types do the reverse.
        if(item.pushContentItemType == 3){
            helper.setGone(R.id.iv_search,false);
            helper.setGone(R.id.tv_experience_sort,true);
        }else {
            helper.setGone(R.id.iv_search,true);
            helper.setGone(R.id.tv_experience_sort,false);
        }

        String selectContent = "";
        if(mOrderBy == 0){
            selectContent = mContext.getString(R.string.teach_str_txt_time);
        }else if(mOrderBy == 1){
            selectContent = mContext.getString(R.string.teach_str_txt_hot);
        }else {
            selectContent = mContext.getString(R.string.teach_str_txt_score);
        }

        helper.setText(R.id.tv_experience_sort,selectContent);


        XTabLayout tabLayout = helper.getView(R.id.xtab_layout);
        final SelfHeightViewPagerN pagerLayout = helper.getView(R.id.vp_regulations_child_user);
        // Gives each row's pager its own view id, derived from the adapter position; the +1 keeps
        // the first row (position 0) off id 0.
        pagerLayout.setId(helper.getAdapterPosition() + 1);

        final BaseFragmentAdapter pagerAdapter;

        // A recycled holder already carries the pager adapter, so the three existing tabs are
        // retitled and the existing pages get fresh data through setData. This path does not pass
        // isPolicy.
        if (pagerLayout.getAdapter() instanceof BaseFragmentAdapter) {
            for (int i = 0; i < titles.size(); i++) {
                tabLayout.getTabAt(i).setText(titles.get(i));
            }
            pagerAdapter = ((BaseFragmentAdapter) pagerLayout.getAdapter());
            if (pagerAdapter.getItem(0) != null) {
                ((RegulationPushFragment) pagerAdapter.getItem(0)).setData(0, mBean.rid, mPushType,titles,item.pushContentItemType,mOrderBy);
            }
            if (pagerAdapter.getItem(1) != null) {
                ((RegulationPushFragment) pagerAdapter.getItem(1)).setData(1, mBean.rid, mPushType,titles,item.pushContentItemType,mOrderBy);
            }
            if (pagerAdapter.getItem(2) != null) {
                ((RegulationPushFragment) pagerAdapter.getItem(2)).setData(2, mBean.rid, mPushType, titles,item.pushContentItemType,mOrderBy);
            }
        } else {
            // First bind for this holder: the pages are created under the shell fragment's child
            // manager, with indices 0, 1 and 2 matching the title order.
            pagerAdapter = new BaseFragmentAdapter(mFragment.getChildFragmentManager());

            RegulationPushFragment onTime = RegulationPushFragment.newInstance(0, mBean.rid, mPushType, titles,item.pushContentItemType,isPolicy,mOrderBy);
            RegulationPushFragment timeout = RegulationPushFragment.newInstance(1, mBean.rid, mPushType, titles,item.pushContentItemType,isPolicy,mOrderBy);
            RegulationPushFragment nodo = RegulationPushFragment.newInstance(2, mBean.rid, mPushType, titles,item.pushContentItemType,isPolicy,mOrderBy);

            pagerAdapter.addFragment(onTime);
            pagerAdapter.addFragment(timeout);
            pagerAdapter.addFragment(nodo);
            pagerAdapter.addTitle(titles);

            // Setting the limit to the page count (3) keeps every page alive, so switching tabs
            // does not recreate them.
            pagerLayout.setOffscreenPageLimit(pagerAdapter.getCount());
            pagerLayout.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(pagerLayout);
        }

        // Sizes the pager to page 0 to match the setCurrentItem(0) below.
        pagerLayout.resetHeight(0);
        pagerLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes the pager to the selected page. The selection is also reported to the
                // shell fragment and to the page itself.
                pagerLayout.resetHeight(position);

                mFragment.setCheckedPosition(position);
                ((RegulationPushFragment)pagerAdapter.getItem(position)).setCheckedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerLayout.setCurrentItem(0);

        // Taps on the search icon and the sort label go to the adapter's item-child click listener
        // rather than being handled here.
        helper.addOnClickListener(R.id.iv_search);
        helper.addOnClickListener(R.id.tv_experience_sort);

    }

    public void setRegulationsDetails(RegulationsDetailsBean bean) {
        this.mBean = bean;
    }

    public void setPushType(int pushType) {
        this.mPushType = pushType;
    }

    public void setPolicy(boolean policy) {
        this.isPolicy = policy;
    }

    public void setOrderBy(int mOrderBy) {
        this.mOrderBy = mOrderBy;
    }
}
