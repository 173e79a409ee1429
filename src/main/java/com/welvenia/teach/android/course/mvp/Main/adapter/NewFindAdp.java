/*
 * Binds each NewFind entry to a KeyValueView row. The row shows the entry's icon, loaded through
 * ImageLoadUtils, and its name. The entry marked final also shows a spacer and uses a different
 * bottom line style. Taps on the row are reported through the adapter's child-click listener.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.NewFind;

public class NewFindAdp extends BaseQuickAdapter<NewFind, BaseViewHolder> {

    private Context mContext;

    public NewFindAdp(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        // Kept for ImageLoadUtils.load in convert.
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewFind item) {
        KeyValueView keyValueView = (KeyValueView) helper.getView(R.id.kvLL);
        TextView tvSpace = (TextView) helper.getView(R.id.tvSpace);
        ImageLoadUtils.load(mContext, keyValueView.setLeftImage(), item.getIcon());
        keyValueView.setKey(item.getName());
        //是最后一项 显示空格栏
        if (item.isFinal()) {
            tvSpace.setVisibility(View.VISIBLE);
            keyValueView.setBottomLineStyle(1);
        } else {
            tvSpace.setVisibility(View.GONE);
            keyValueView.setBottomLineStyle(3);
        }
        // Registers the kvLL view so its clicks reach the child-click listener with that view's
        // id.
        helper.addOnClickListener(R.id.kvLL);
    }
}
