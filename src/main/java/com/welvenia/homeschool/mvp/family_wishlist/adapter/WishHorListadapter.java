/*
 * Binds WishCollectDetails items by showing each title and registering taps on that title as child
 * clicks of the adapter.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishCollectDetails;

public class WishHorListadapter extends BaseQuickAdapter<WishCollectDetails, BaseViewHolder> {
    public WishHorListadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishCollectDetails item) {
        TextView text_title = helper.getView(R.id.text_title);
        text_title.setText(item.getTitle());
        helper.addOnClickListener(R.id.text_title);


    }
}
