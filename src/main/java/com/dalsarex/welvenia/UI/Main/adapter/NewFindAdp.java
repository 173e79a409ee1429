/*
 * BaseQuickAdapter that renders NewFind items into a KeyValueView row. convert loads the icon into
 * the left image, sets the name as the key, and uses isFinal to pick the spacer and bottom-line
 * style. Taps on kvLL are registered as child clicks, so they reach the adapter's child-click
 * listener.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.bean.NewFind;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class NewFindAdp extends BaseQuickAdapter<NewFind, BaseViewHolder> {
    private Context mContext;
    public NewFindAdp(Context mContext, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFind item) {
        KeyValueView kvll = helper.getView(R.id.kvLL);
        TextView tvSpace = helper.getView(R.id.tvSpace);
        //图标
        ImageLoadUtils.load(mContext,kvll.setLeftImage(),item.getIcon());
        //名字
        kvll.setKey(item.getName());
        // Final items show the spacer with line style 1; other items hide it and use style 3.
        if (item.isFinal()) {
            tvSpace.setVisibility(View.VISIBLE);
            kvll.setBottomLineStyle(1);
        } else {
            tvSpace.setVisibility(View.GONE);
            kvll.setBottomLineStyle(3);
        }

        helper.addOnClickListener(R.id.kvLL);
    }
}
