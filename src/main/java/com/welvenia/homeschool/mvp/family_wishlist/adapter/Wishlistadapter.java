/*
 * Shows each WishListBean's title in wish_text, and reports taps on that text view through the
 * adapter's child-click listener.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishListBean;

public class Wishlistadapter extends BaseQuickAdapter<WishListBean, BaseViewHolder> {

    public Wishlistadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishListBean item) {
        TextView wish_text = helper.getView(R.id.wish_text);
        wish_text.setText(item.getTitle());
        // Only wish_text is registered, so taps elsewhere in the row do not reach the child-click
        // listener.
        helper.addOnClickListener(R.id.wish_text);
    }
}
