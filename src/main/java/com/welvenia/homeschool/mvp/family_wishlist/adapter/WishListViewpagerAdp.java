package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;

import java.util.List;

/**
 * Supplies ViewPager pages counted from a list of WishFamilyListBasebean. Page objects are the
 * page views themselves, which is why isViewFromObject compares by identity and destroyItem
 * removes the object from the container.
 */
public class WishListViewpagerAdp extends PagerAdapter {
    List<WishFamilyListBasebean> headlist;
    Context context;

    public WishListViewpagerAdp(List<WishFamilyListBasebean> headlist, Context context) {
        this.headlist = headlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return headlist == null ? 0 : headlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page creation is delegated to the base PagerAdapter.
        return super.instantiateItem(container, position);
    }
}
