/*
 * Binds NewFind items into a KeyValueView row with an icon and a name. Items marked final get a
 * spacer and a different bottom line style. Taps on the row reach the adapter's child click
 * listener.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.NewFind;

public class NewFindAdp extends BaseQuickAdapter<NewFind, BaseViewHolder> {

    private Context mContext;

    public NewFindAdp(Context context, @LayoutRes int layoutResId) {
        // No initial data is given, so rows appear only after the owner supplies a list.
        super(layoutResId);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFind item) {
        KeyValueView mKvLL = helper.getView(R.id.kvLL);
        TextView mTvSpace = helper.getView(R.id.tvSpace);
        ImageLoadUtils.load(mContext, mKvLL.setLeftImage(), item.getIcon());
        mKvLL.setKey(item.getName());
        boolean isFinal = item.isFinal();
        // Both branches set the spacer and the line style, so a recycled row never keeps the
        // previous item's look.
        if (isFinal) {
            mTvSpace.setVisibility(View.VISIBLE);
            mKvLL.setBottomLineStyle(1);
        } else {
            mTvSpace.setVisibility(View.GONE);
            mKvLL.setBottomLineStyle(3);
        }
        helper.addOnClickListener(R.id.kvLL);
    }
}
