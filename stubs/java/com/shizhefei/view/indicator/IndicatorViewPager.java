// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.IndicatorViewPager): joins a FixedIndicatorView and
// a support ViewPager. The adapter gives the tab view and the page view of each position (page views are reused);
// changing the page moves the selected tab and tells the OnIndicatorPageChangeListener, a tab click turns the page.
package com.shizhefei.view.indicator;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public class IndicatorViewPager {
    private final FixedIndicatorView indicator;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener pageChangeListener;

    public IndicatorViewPager(FixedIndicatorView indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setTabClickListener(new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                IndicatorViewPager.this.viewPager.setCurrentItem(position, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previous = IndicatorViewPager.this.indicator.getCurrentItem();
                IndicatorViewPager.this.indicator.setCurrentItem(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onIndicatorPageChange(previous, position);
                }
            }
        });
    }

    /**
     * Here each tab view is made once, with a null convertView. In the library, the adapter can
     * later call notifyDataSetChanged to rebuild the tabs; this stub has no such path, so changes
     * to the adapter's data never reach the tabs.
     */
    public void setAdapter(final IndicatorPagerAdapter adapter) {
        View[] tabs = new View[adapter.getCount()];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = adapter.getViewForTab(i, null, indicator);
        }
        indicator.setTabs(tabs);
        final Deque<View> recycled = new ArrayDeque<>();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = adapter.getViewForPage(position, recycled.poll(), container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                recycled.push((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return adapter.getItemPosition(object);
            }
        });
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public abstract static class IndicatorPagerAdapter {
        public abstract int getCount();

        /** The tab view of a position; convertView is null the first time. */
        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        /** The page view of a position; convertView is a page no longer shown, or null. */
        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }

    public abstract static class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {
    }
}
