/*
 * Binds a row of WishdetailsImpl people, loading each photo into rimg_view and putting the
 * relation name in textname. The avatar is the child view that reports clicks.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsImpl;
import com.ruffian.library.widget.RImageView;

public class Wishlistheadadapter extends BaseQuickAdapter<WishdetailsImpl, BaseViewHolder> {


    public Wishlistheadadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishdetailsImpl item) {
        RImageView rimg_view = helper.getView(R.id.rimg_view);
        ImageLoadUtils.load(mContext, rimg_view, item.getPhoto());
        helper.addOnClickListener(R.id.rimg_view);
        // The background resource is set on every bind, so recycled rows never keep an older
        // background. The item's istrue flag is not used by this adapter.
        rimg_view.setBackgroundResource(R.drawable.share_fffffff_10dp);
        TextView textname = helper.getView(R.id.textname);
        textname.setText(item.getRelationname());
    }
}
